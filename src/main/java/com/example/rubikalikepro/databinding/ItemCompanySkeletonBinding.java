/*
 * Holds typed references to the seven child views of the item_company_skeleton card layout. Both
 * inflate overloads create the hierarchy from that layout and pass its root to bind. bind finds
 * each child by id and builds the object through the private constructor, or throws on the first
 * missing one. Five of the children are typed only as View, so callers get just the base View API
 * for them.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCompanySkeletonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as LinearLayout; the lookup result is cast to the declared type, so a different widget
   * class under this id makes bind throw ClassCastException rather than return null.
   */
  @NonNull
  public final LinearLayout skeletonBadges;

  /**
   * Declared as plain View, so whatever widget carries this id in the layout satisfies bind
   * without a cast to a narrower type.
   */
  @NonNull
  public final View skeletonFavorite;

  @NonNull
  public final View skeletonIndustry;

  @NonNull
  public final View skeletonLogo;

  @NonNull
  public final LinearLayout skeletonMetadata;

  @NonNull
  public final View skeletonPositions;

  @NonNull
  public final View skeletonTitle;

  private ItemCompanySkeletonBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout skeletonBadges, @NonNull View skeletonFavorite,
      @NonNull View skeletonIndustry, @NonNull View skeletonLogo,
      @NonNull LinearLayout skeletonMetadata, @NonNull View skeletonPositions,
      @NonNull View skeletonTitle) {
    this.rootView = rootView;
    this.skeletonBadges = skeletonBadges;
    this.skeletonFavorite = skeletonFavorite;
    this.skeletonIndustry = skeletonIndustry;
    this.skeletonLogo = skeletonLogo;
    this.skeletonMetadata = skeletonMetadata;
    this.skeletonPositions = skeletonPositions;
    this.skeletonTitle = skeletonTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout parameters but attachToRoot false, then adds the root by hand
   * when attachToParent is true; in that case parent must be non-null.
   */
  @NonNull
  public static ItemCompanySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanySkeletonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.skeletonBadges;
      LinearLayout skeletonBadges = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBadges == null) {
        break missingId;
      }

      id = R.id.skeletonFavorite;
      View skeletonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFavorite == null) {
        break missingId;
      }

      id = R.id.skeletonIndustry;
      View skeletonIndustry = ViewBindings.findChildViewById(rootView, id);
      if (skeletonIndustry == null) {
        break missingId;
      }

      id = R.id.skeletonLogo;
      View skeletonLogo = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLogo == null) {
        break missingId;
      }

      id = R.id.skeletonMetadata;
      LinearLayout skeletonMetadata = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMetadata == null) {
        break missingId;
      }

      id = R.id.skeletonPositions;
      View skeletonPositions = ViewBindings.findChildViewById(rootView, id);
      if (skeletonPositions == null) {
        break missingId;
      }

      id = R.id.skeletonTitle;
      View skeletonTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a MaterialCardView; otherwise ClassCastException
      // escapes instead of the missing-view NullPointerException.
      return new ItemCompanySkeletonBinding((MaterialCardView) rootView, skeletonBadges,
          skeletonFavorite, skeletonIndustry, skeletonLogo, skeletonMetadata, skeletonPositions,
          skeletonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
