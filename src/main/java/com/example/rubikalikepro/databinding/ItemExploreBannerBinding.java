/*
 * Holds typed references to the five child views of the item_explore_banner layout, whose root is
 * a FrameLayout. inflate creates the hierarchy and passes its root to bind. bind resolves each
 * child by id and builds the object privately, or throws naming the first missing id.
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

public final class ItemExploreBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget with this id passes bind; callers get only the base View
   * API for it.
   */
  @NonNull
  public final View bgBanner;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvBannerCta;

  @NonNull
  public final TextView tvBannerSubtitle;

  @NonNull
  public final TextView tvBannerTitle;

  /**
   * All references are fixed at construction, so one instance always points into the single tree
   * that bind was given.
   */
  private ItemExploreBannerBinding(@NonNull FrameLayout rootView, @NonNull View bgBanner,
      @NonNull ImageView imgBanner, @NonNull TextView tvBannerCta,
      @NonNull TextView tvBannerSubtitle, @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.bgBanner = bgBanner;
    this.imgBanner = imgBanner;
    this.tvBannerCta = tvBannerCta;
    this.tvBannerSubtitle = tvBannerSubtitle;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater give the root layout parameters of the parent's type;
   * addView runs only when attachToParent is true, and then needs a non-null parent.
   */
  @NonNull
  public static ItemExploreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four typed lookups can also fail with ClassCastException when the id exists but names a
   * widget of another class; bgBanner cannot, being typed as View.
   */
  @NonNull
  public static ItemExploreBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.bgBanner;
      View bgBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgBanner == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tvBannerCta;
      TextView tvBannerCta = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCta == null) {
        break missingId;
      }

      id = R.id.tvBannerSubtitle;
      TextView tvBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all five children
      // were found.
      return new ItemExploreBannerBinding((FrameLayout) rootView, bgBanner, imgBanner, tvBannerCta,
          tvBannerSubtitle, tvBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
