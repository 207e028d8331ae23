/*
 * Gives typed access to the views of the fragment_store_profile layout: a LinearLayout root with
 * two buttons, four cards, an image, two inner LinearLayouts and fifteen text views. The inflate
 * overloads build the view tree and pass its root to bind, which resolves every required child by
 * id and either returns a filled binding or throws a NullPointerException naming the first id it
 * could not find. All references are final and set once in the private constructor, so a binding
 * holds no state that changes after creation.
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

/**
 * Instances exist only through inflate or bind, because the constructor is private, so every field
 * has been checked as present before the object is built.
 */
public final class FragmentStoreProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null for the life of the binding, since bind refuses to
   * construct one when any of them is absent.
   */
  @NonNull
  public final MaterialButton btnCompleteStoreProfile;

  @NonNull
  public final MaterialButton btnEditStoreProfile;

  @NonNull
  public final MaterialCardView cardAddress;

  @NonNull
  public final MaterialCardView cardContact;

  @NonNull
  public final MaterialCardView cardDetails;

  @NonNull
  public final MaterialCardView cardFinancial;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvFieldOfActivity;

  @NonNull
  public final TextView tvFullAddress;

  @NonNull
  public final TextView tvLandline;

  @NonNull
  public final TextView tvLicenseBadge;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvShebaNumber;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTaxCode;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWorkplaceName;

  /**
   * Only stores the views that bind has already found and null-checked. The argument order must
   * match the call in bind exactly, because most parameters share a type and a swap would still
   * compile.
   */
  private FragmentStoreProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCompleteStoreProfile, @NonNull MaterialButton btnEditStoreProfile,
      @NonNull MaterialCardView cardAddress, @NonNull MaterialCardView cardContact,
      @NonNull MaterialCardView cardDetails, @NonNull MaterialCardView cardFinancial,
      @NonNull ImageView imgStore, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutEmpty, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBirthDate, @NonNull TextView tvFieldOfActivity,
      @NonNull TextView tvFullAddress, @NonNull TextView tvLandline,
      @NonNull TextView tvLicenseBadge, @NonNull TextView tvMobile, @NonNull TextView tvOwnerName,
      @NonNull TextView tvShebaNumber, @NonNull TextView tvStoreName, @NonNull TextView tvTaxCode,
      @NonNull TextView tvUsername, @NonNull TextView tvWorkplaceName) {
    this.rootView = rootView;
    this.btnCompleteStoreProfile = btnCompleteStoreProfile;
    this.btnEditStoreProfile = btnEditStoreProfile;
    this.cardAddress = cardAddress;
    this.cardContact = cardContact;
    this.cardDetails = cardDetails;
    this.cardFinancial = cardFinancial;
    this.imgStore = imgStore;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBirthDate = tvBirthDate;
    this.tvFieldOfActivity = tvFieldOfActivity;
    this.tvFullAddress = tvFullAddress;
    this.tvLandline = tvLandline;
    this.tvLicenseBadge = tvLicenseBadge;
    this.tvMobile = tvMobile;
    this.tvOwnerName = tvOwnerName;
    this.tvShebaNumber = tvShebaNumber;
    this.tvStoreName = tvStoreName;
    this.tvTaxCode = tvTaxCode;
    this.tvUsername = tvUsername;
    this.tvWorkplaceName = tvWorkplaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, so a fragment can return it directly as
    // its content view.
    return rootView;
  }

  @NonNull
  public static FragmentStoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment is
    // always off here and is handled below, so the returned root is the layout's own LinearLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_store_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout missing any required id fails here just as a direct bind call
    // would.
    return bind(root);
  }

  @NonNull
  public static FragmentStoreProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing ends the lookup.
    int id;
    // Labelled block: every failed lookup breaks out of it and skips the return, leaving id
    // holding the resource id of the view that was not found.
    missingId: {
      // Assigning id before each lookup is what lets the error path report the right view; for
      // example, if cardAddress is missing, id still holds R.id.cardAddress when control reaches
      // the throw.
      id = R.id.btnCompleteStoreProfile;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when no match exists.
      MaterialButton btnCompleteStoreProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteStoreProfile == null) {
        break missingId;
      }

      id = R.id.btnEditStoreProfile;
      MaterialButton btnEditStoreProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditStoreProfile == null) {
        break missingId;
      }

      id = R.id.cardAddress;
      MaterialCardView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.cardContact;
      MaterialCardView cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.cardDetails;
      MaterialCardView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.cardFinancial;
      MaterialCardView cardFinancial = ViewBindings.findChildViewById(rootView, id);
      if (cardFinancial == null) {
        break missingId;
      }

      id = R.id.imgStore;
      ImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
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

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBirthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tvFieldOfActivity;
      TextView tvFieldOfActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldOfActivity == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tvLandline;
      TextView tvLandline = ViewBindings.findChildViewById(rootView, id);
      if (tvLandline == null) {
        break missingId;
      }

      id = R.id.tvLicenseBadge;
      TextView tvLicenseBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseBadge == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvShebaNumber;
      TextView tvShebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShebaNumber == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTaxCode;
      TextView tvTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxCode == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvWorkplaceName;
      TextView tvWorkplaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkplaceName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires the root view to be
      // a LinearLayout, otherwise a ClassCastException is thrown here.
      return new FragmentStoreProfileBinding((LinearLayout) rootView, btnCompleteStoreProfile,
          btnEditStoreProfile, cardAddress, cardContact, cardDetails, cardFinancial, imgStore,
          layoutContent, layoutEmpty, tvAccountNumber, tvBirthDate, tvFieldOfActivity,
          tvFullAddress, tvLandline, tvLicenseBadge, tvMobile, tvOwnerName, tvShebaNumber,
          tvStoreName, tvTaxCode, tvUsername, tvWorkplaceName);
    }
    // Converts the failing numeric id into its full resource name, in the package:id/entry form,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so callers never
    // receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
