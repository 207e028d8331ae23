/*
 * Gives typed access to the item_recruitment_banner_page layout, whose FrameLayout root wraps a
 * card holding an image and a title and subtitle pair. The inflate overloads create the view tree
 * and pass it to bind. bind resolves each of the four children in a fixed order and fails on the
 * first one absent.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRecruitmentBannerPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final TextView textBannerSubtitle;

  @NonNull
  public final TextView textBannerTitle;

  private ItemRecruitmentBannerPageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardBanner, @NonNull ImageView imageBanner,
      @NonNull TextView textBannerSubtitle, @NonNull TextView textBannerTitle) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.imageBanner = imageBanner;
    this.textBannerSubtitle = textBannerSubtitle;
    this.textBannerTitle = textBannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitmentBannerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitmentBannerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload reaches this line with parent null and false, so the root is inflated
    // without parent-derived layout params.
    View root = inflater.inflate(R.layout.item_recruitment_banner_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitmentBannerPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardBanner;
      // The generic lookup result is cast on assignment. A view that has this ID but is not a
      // MaterialCardView throws ClassCastException here, not the missing-view exception.
      MaterialCardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      ImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.textBannerSubtitle;
      TextView textBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.textBannerTitle;
      TextView textBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBannerTitle == null) {
        break missingId;
      }

      // rootView must be the FrameLayout at the top of this layout; any other root type fails this
      // cast even when all four children were found.
      return new ItemRecruitmentBannerPageBinding((FrameLayout) rootView, cardBanner, imageBanner,
          textBannerSubtitle, textBannerTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
