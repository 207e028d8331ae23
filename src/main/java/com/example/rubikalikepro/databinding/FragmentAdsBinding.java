/*
 * Binds the fragment_ads layout, a LinearLayout root with a plain Button and a TextView, and
 * exposes both as final fields. inflate builds the tree and forwards the root to bind. bind finds
 * btnCreateAd and then tvAds, and throws if either is absent.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

public final class FragmentAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateAd;

  @NonNull
  public final TextView tvAds;

  private FragmentAdsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCreateAd,
      @NonNull TextView tvAds) {
    this.rootView = rootView;
    this.btnCreateAd = btnCreateAd;
    this.tvAds = tvAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout so callers avoid a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up LayoutParams from parent while
    // still being the view that is returned. addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCreateAd;
      Button btnCreateAd = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAd == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      return new FragmentAdsBinding((LinearLayout) rootView, btnCreateAd, tvAds);
    }
    // If btnCreateAd is missing, tvAds is never searched and the message names btnCreateAd only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
