/*
 * Holds typed references to the fourteen child views of the company-profile card layout, so
 * callers reach each view through a field instead of searching the hierarchy. Both inflate
 * overloads build the hierarchy from R.layout.item_company_profile and pass its root to bind. bind
 * looks up every child by id and then calls the private constructor, or throws if any lookup
 * fails. Because bind is the only path to the constructor, a returned object always has every
 * field set and a root that was cast to MaterialCardView.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was built from.
 */
public final class ItemCompanyProfileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip badgeSize;

  @NonNull
  public final Chip badgeVerified;

  @NonNull
  public final ChipGroup badgesGroup;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView imageCompanyLogo;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final LinearLayout metadataRow;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textEmployees;

  @NonNull
  public final TextView textIndustry;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textLogoLetter;

  @NonNull
  public final TextView textOpenPositions;

  @NonNull
  public final TextView textRating;

  /**
   * Stores references without checking them; the non-null promise of each field rests on bind
   * having tested every lookup before calling here.
   */
  private ItemCompanyProfileBinding(@NonNull MaterialCardView rootView, @NonNull Chip badgeSize,
      @NonNull Chip badgeVerified, @NonNull ChipGroup badgesGroup, @NonNull ImageView btnFavorite,
      @NonNull ImageView imageCompanyLogo, @NonNull FrameLayout logoContainer,
      @NonNull LinearLayout metadataRow, @NonNull TextView textCompanyName,
      @NonNull TextView textEmployees, @NonNull TextView textIndustry, @NonNull TextView textLocation,
      @NonNull TextView textLogoLetter, @NonNull TextView textOpenPositions,
      @NonNull TextView textRating) {
    this.rootView = rootView;
    this.badgeSize = badgeSize;
    this.badgeVerified = badgeVerified;
    this.badgesGroup = badgesGroup;
    this.btnFavorite = btnFavorite;
    this.imageCompanyLogo = imageCompanyLogo;
    this.logoContainer = logoContainer;
    this.metadataRow = metadataRow;
    this.textCompanyName = textCompanyName;
    this.textEmployees = textEmployees;
    this.textIndustry = textIndustry;
    this.textLocation = textLocation;
    this.textLogoLetter = textLogoLetter;
    this.textOpenPositions = textOpenPositions;
    this.textRating = textRating;
  }

  /**
   * Narrows the View return type that ViewBinding declares to MaterialCardView, so callers can use
   * card methods on the root without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent the
   * inflater has no parent from which to build layout parameters for the root.
   */
  @NonNull
  public static ItemCompanyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root gets layout parameters of the parent's
   * type, while attachToRoot stays false; attaching, if asked, happens afterwards through addView.
   * A caller passing attachToParent true must also pass a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemCompanyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, so when several views are absent the message names the first
   * in that order; for example, if both badgeSize and textRating are missing, only badgeSize is
   * reported.
   */
  @NonNull
  public static ItemCompanyProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.badgeSize;
      Chip badgeSize = ViewBindings.findChildViewById(rootView, id);
      if (badgeSize == null) {
        break missingId;
      }

      id = R.id.badgeVerified;
      Chip badgeVerified = ViewBindings.findChildViewById(rootView, id);
      if (badgeVerified == null) {
        break missingId;
      }

      id = R.id.badgesGroup;
      ChipGroup badgesGroup = ViewBindings.findChildViewById(rootView, id);
      if (badgesGroup == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.imageCompanyLogo;
      ImageView imageCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageCompanyLogo == null) {
        break missingId;
      }

      id = R.id.logoContainer;
      FrameLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.metadataRow;
      LinearLayout metadataRow = ViewBindings.findChildViewById(rootView, id);
      if (metadataRow == null) {
        break missingId;
      }

      id = R.id.textCompanyName;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.textEmployees;
      TextView textEmployees = ViewBindings.findChildViewById(rootView, id);
      if (textEmployees == null) {
        break missingId;
      }

      id = R.id.textIndustry;
      TextView textIndustry = ViewBindings.findChildViewById(rootView, id);
      if (textIndustry == null) {
        break missingId;
      }

      id = R.id.textLocation;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.textLogoLetter;
      TextView textLogoLetter = ViewBindings.findChildViewById(rootView, id);
      if (textLogoLetter == null) {
        break missingId;
      }

      id = R.id.textOpenPositions;
      TextView textOpenPositions = ViewBindings.findChildViewById(rootView, id);
      if (textOpenPositions == null) {
        break missingId;
      }

      id = R.id.textRating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView has all fourteen children but is not a
      // MaterialCardView, such as the root of a different layout.
      return new ItemCompanyProfileBinding((MaterialCardView) rootView, badgeSize, badgeVerified,
          badgesGroup, btnFavorite, imageCompanyLogo, logoContainer, metadataRow, textCompanyName,
          textEmployees, textIndustry, textLocation, textLogoLetter, textOpenPositions, textRating);
    }
    // getResourceName returns the id's full name in the form package:type/entry, and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
