/*
 * Binds item_home_banner, whose FrameLayout root holds a plain View and three TextViews. Both
 * inflate overloads end in bind, which checks the four IDs in a fixed order and throws naming the
 * first one absent. Callers then reach the views through the fields and getRoot.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods such as background or visibility are reachable
   * without a cast.
   */
  @NonNull
  public final View bgBanner;

  @NonNull
  public final TextView tvBannerCta;

  @NonNull
  public final TextView tvBannerSubtitle;

  @NonNull
  public final TextView tvBannerTitle;

  private ItemHomeBannerBinding(@NonNull FrameLayout rootView, @NonNull View bgBanner,
      @NonNull TextView tvBannerCta, @NonNull TextView tvBannerSubtitle,
      @NonNull TextView tvBannerTitle) {
    this.rootView = rootView;
    this.bgBanner = bgBanner;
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
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    // The root is added by hand after inflation so that bind receives the inflated root and not
    // parent. A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first one missing breaks out and is reported by ID.
    int id;
    // Four lookups run in order; the first null jumps past the return to the throw below.
    missingId: {
      id = R.id.bgBanner;
      View bgBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgBanner == null) {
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

      // Only reached when all four lookups succeeded. A root that is not a FrameLayout makes this
      // cast throw.
      return new ItemHomeBannerBinding((FrameLayout) rootView, bgBanner, tvBannerCta,
          tvBannerSubtitle, tvBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the full resource name of the ID tried last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
