/*
 * Binds item_job_posting, the widest of these layouts, to seventeen typed fields under a
 * MaterialCardView root. The fields cover four badge TextViews, a ConstraintLayout Barrier, two
 * ImageViews, two LinearLayouts, seven more TextViews and a plain View. inflate feeds the root to
 * bind, which resolves the IDs one by one in alphabetical field order and throws on the first that
 * is absent. The constructor stores each reference once, and the fields stay fixed for the
 * holder's lifetime.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemJobPostingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView badgeRemote;

  @NonNull
  public final TextView badgeSponsored;

  @NonNull
  public final TextView badgeType;

  @NonNull
  public final TextView badgeUrgent;

  /**
   * Barrier is a ConstraintLayout helper that is still a View in the hierarchy, so it is found by
   * ID like any other child and must be present for bind to succeed.
   */
  @NonNull
  public final Barrier barrierHeader;

  /**
   * Declared as ImageView, so only the ImageView and View API is reachable without a cast; clicks
   * go through View listeners.
   */
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView imageLogo;

  /**
   * bind checks only that layoutBadges and layoutMeta exist, not which of the other bound views
   * sit inside them.
   */
  @NonNull
  public final LinearLayout layoutBadges;

  @NonNull
  public final LinearLayout layoutMeta;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textExperience;

  @NonNull
  public final TextView textJobTitle;

  @NonNull
  public final TextView textLocation;

  /**
   * textLogo and imageLogo are both required, so bind fails if the layout lacks either one.
   */
  @NonNull
  public final TextView textLogo;

  @NonNull
  public final TextView textPostedDate;

  @NonNull
  public final TextView textSalary;

  @NonNull
  public final View viewAccentStripe;

  /**
   * Parameters follow the same order in which bind finds the views. Many share the TextView type,
   * so swapping two still compiles and silently binds the wrong view; keep this list, the fields
   * and the call in bind aligned.
   */
  private ItemJobPostingBinding(@NonNull MaterialCardView rootView, @NonNull TextView badgeRemote,
      @NonNull TextView badgeSponsored, @NonNull TextView badgeType, @NonNull TextView badgeUrgent,
      @NonNull Barrier barrierHeader, @NonNull ImageView btnFavorite, @NonNull ImageView imageLogo,
      @NonNull LinearLayout layoutBadges, @NonNull LinearLayout layoutMeta,
      @NonNull TextView textCompanyName, @NonNull TextView textExperience,
      @NonNull TextView textJobTitle, @NonNull TextView textLocation, @NonNull TextView textLogo,
      @NonNull TextView textPostedDate, @NonNull TextView textSalary,
      @NonNull View viewAccentStripe) {
    this.rootView = rootView;
    this.badgeRemote = badgeRemote;
    this.badgeSponsored = badgeSponsored;
    this.badgeType = badgeType;
    this.badgeUrgent = badgeUrgent;
    this.barrierHeader = barrierHeader;
    this.btnFavorite = btnFavorite;
    this.imageLogo = imageLogo;
    this.layoutBadges = layoutBadges;
    this.layoutMeta = layoutMeta;
    this.textCompanyName = textCompanyName;
    this.textExperience = textExperience;
    this.textJobTitle = textJobTitle;
    this.textLocation = textLocation;
    this.textLogo = textLogo;
    this.textPostedDate = textPostedDate;
    this.textSalary = textSalary;
    this.viewAccentStripe = viewAccentStripe;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobPostingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card's layout params come from its own XML alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card, not parent, is handed to bind.
    View root = inflater.inflate(R.layout.item_job_posting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobPostingBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first one missing breaks out and is reported by ID.
    int id;
    // Seventeen lookups follow, each setting id before searching so the throw below can name it.
    missingId: {
      id = R.id.badgeRemote;
      TextView badgeRemote = ViewBindings.findChildViewById(rootView, id);
      if (badgeRemote == null) {
        break missingId;
      }

      id = R.id.badgeSponsored;
      TextView badgeSponsored = ViewBindings.findChildViewById(rootView, id);
      if (badgeSponsored == null) {
        break missingId;
      }

      id = R.id.badgeType;
      TextView badgeType = ViewBindings.findChildViewById(rootView, id);
      if (badgeType == null) {
        break missingId;
      }

      id = R.id.badgeUrgent;
      TextView badgeUrgent = ViewBindings.findChildViewById(rootView, id);
      if (badgeUrgent == null) {
        break missingId;
      }

      id = R.id.barrierHeader;
      // findChildViewById is generic, so the target type comes from this local. If the view with
      // this ID is not a Barrier, the assignment throws ClassCastException instead of reporting a
      // missing ID.
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.layoutBadges;
      LinearLayout layoutBadges = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadges == null) {
        break missingId;
      }

      id = R.id.layoutMeta;
      LinearLayout layoutMeta = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeta == null) {
        break missingId;
      }

      id = R.id.textCompanyName;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.textExperience;
      TextView textExperience = ViewBindings.findChildViewById(rootView, id);
      if (textExperience == null) {
        break missingId;
      }

      id = R.id.textJobTitle;
      TextView textJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textJobTitle == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textLogo;
      TextView textLogo = ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      id = R.id.textPostedDate;
      TextView textPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (textPostedDate == null) {
        break missingId;
      }

      id = R.id.textSalary;
      TextView textSalary = ViewBindings.findChildViewById(rootView, id);
      if (textSalary == null) {
        break missingId;
      }

      id = R.id.viewAccentStripe;
      View viewAccentStripe = ViewBindings.findChildViewById(rootView, id);
      if (viewAccentStripe == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups; the argument order must match the constructor's
      // parameter list.
      return new ItemJobPostingBinding((MaterialCardView) rootView, badgeRemote, badgeSponsored,
          badgeType, badgeUrgent, barrierHeader, btnFavorite, imageLogo, layoutBadges, layoutMeta,
          textCompanyName, textExperience, textJobTitle, textLocation, textLogo, textPostedDate,
          textSalary, viewAccentStripe);
    }
    // Lookups stop at the first null, so a layout missing both badgeType and textSalary reports
    // only badgeType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
