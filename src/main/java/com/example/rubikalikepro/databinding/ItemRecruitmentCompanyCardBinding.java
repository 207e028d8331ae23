/*
 * Wraps the item_recruitment_company_card layout: a card root with a logo image, a badge layout
 * and five text views. Either inflate overload creates the views and calls bind, or a caller binds
 * an existing root directly. bind checks all seven children in declaration order before the
 * constructor stores them in public final fields. The exception it throws names only the first
 * view it could not find, so several absent views surface one at a time.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemRecruitmentCompanyCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageCompanyLogo;

  @NonNull
  public final LinearLayout layoutHiringBadge;

  @NonNull
  public final TextView textCompanyCity;

  @NonNull
  public final TextView textCompanyIndustry;

  @NonNull
  public final TextView textCompanyLogo;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textOpenPositions;

  private ItemRecruitmentCompanyCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageCompanyLogo, @NonNull LinearLayout layoutHiringBadge,
      @NonNull TextView textCompanyCity, @NonNull TextView textCompanyIndustry,
      @NonNull TextView textCompanyLogo, @NonNull TextView textCompanyName,
      @NonNull TextView textOpenPositions) {
    this.rootView = rootView;
    this.imageCompanyLogo = imageCompanyLogo;
    this.layoutHiringBadge = layoutHiringBadge;
    this.textCompanyCity = textCompanyCity;
    this.textCompanyIndustry = textCompanyIndustry;
    this.textCompanyLogo = textCompanyLogo;
    this.textCompanyName = textCompanyName;
    this.textOpenPositions = textOpenPositions;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitmentCompanyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitmentCompanyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_recruitment_company_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitmentCompanyCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that on break it identifies the failing view. If the
    // first four views exist but textCompanyLogo does not, the thrown message ends with that ID's
    // entry name, and textCompanyName and textOpenPositions are never looked up.
    missingId: {
      id = R.id.imageCompanyLogo;
      ImageView imageCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageCompanyLogo == null) {
        break missingId;
      }

      id = R.id.layoutHiringBadge;
      LinearLayout layoutHiringBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutHiringBadge == null) {
        break missingId;
      }

      id = R.id.textCompanyCity;
      TextView textCompanyCity = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyCity == null) {
        break missingId;
      }

      id = R.id.textCompanyIndustry;
      TextView textCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.textCompanyLogo;
      TextView textCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyLogo == null) {
        break missingId;
      }

      id = R.id.textCompanyName;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.textOpenPositions;
      TextView textOpenPositions = ViewBindings.findChildViewById(rootView, id);
      if (textOpenPositions == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what lets every field keep
      // its @NonNull contract. The cast requires the bound root to be a MaterialCardView.
      return new ItemRecruitmentCompanyCardBinding((MaterialCardView) rootView, imageCompanyLogo,
          layoutHiringBadge, textCompanyCity, textCompanyIndustry, textCompanyLogo, textCompanyName,
          textOpenPositions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so callers cannot tell it apart
    // from other null failures by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
