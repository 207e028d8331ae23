/*
 * Binds the fragment_personal_profile layout, a LinearLayout root, to typed fields covering
 * buttons, a card, an image, two containers and several text views. inflate builds the tree and
 * passes it to bind; bind checks each required ID in a fixed order and throws on the first one
 * absent, otherwise it builds the binding through the private constructor. The binding only holds
 * references: it sets no text, image or visibility, so filling the views and choosing between
 * layoutContent and layoutEmpty is left to the caller.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPersonalProfileBinding implements ViewBinding {
  /**
   * The inflated root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCompleteProfile;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final ImageView imgAvatar;

  /**
   * layoutContent and layoutEmpty are both required and both stay in the tree; the binding never
   * changes their visibility.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvExpertise;

  @NonNull
  public final TextView tvFieldOfActivity;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvInterests;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private; bind is its only caller, and it runs only after all lookups have returned views.
   */
  private FragmentPersonalProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCompleteProfile, @NonNull MaterialButton btnEditProfile,
      @NonNull MaterialCardView cardInfo, @NonNull ImageView imgAvatar,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutEmpty,
      @NonNull TextView tvAboutMe, @NonNull TextView tvBirthDate, @NonNull TextView tvExpertise,
      @NonNull TextView tvFieldOfActivity, @NonNull TextView tvFullName,
      @NonNull TextView tvInterests, @NonNull TextView tvMobile, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnCompleteProfile = btnCompleteProfile;
    this.btnEditProfile = btnEditProfile;
    this.cardInfo = cardInfo;
    this.imgAvatar = imgAvatar;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.tvAboutMe = tvAboutMe;
    this.tvBirthDate = tvBirthDate;
    this.tvExpertise = tvExpertise;
    this.tvFieldOfActivity = tvFieldOfActivity;
    this.tvFullName = tvFullName;
    this.tvInterests = tvInterests;
    this.tvMobile = tvMobile;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachment is asked for, so root is the layout's own root; the
    // next lines attach it and throw if parent is null with attachToParent true.
    View root = inflater.inflate(R.layout.fragment_personal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well as one from inflate; the lookups search below
   * rootView, so views nested inside cardInfo or layoutContent are found directly by ID.
   */
  @NonNull
  public static FragmentPersonalProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from btnCompleteProfile through tvUsername; id is updated before each one so a
    // break leaves it at the first missing view, and later views are then never searched.
    missingId: {
      id = R.id.btnCompleteProfile;
      MaterialButton btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      MaterialButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      MaterialCardView cardInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.tvAboutMe;
      TextView tvAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutMe == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvExpertise;
      TextView tvExpertise = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertise == null) {
        break missingId;
      }

      id = R.id.tvFieldOfActivity;
      TextView tvFieldOfActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldOfActivity == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvInterests;
      TextView tvInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvInterests == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is a view tree whose root is not a
      // LinearLayout.
      return new FragmentPersonalProfileBinding((LinearLayout) rootView, btnCompleteProfile,
          btnEditProfile, cardInfo, imgAvatar, layoutContent, layoutEmpty, tvAboutMe, tvBirthDate,
          tvExpertise, tvFieldOfActivity, tvFullName, tvInterests, tvMobile, tvUsername);
    }
    // For example, with every view present except tvMobile, thirteen lookups succeed, id stays at
    // R.id.tvMobile, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
