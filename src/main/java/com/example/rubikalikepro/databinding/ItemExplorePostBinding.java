/*
 * Holds typed references to the seven child views of the item_explore_post card, whose root is a
 * MaterialCardView. Both inflate overloads build that card and pass its root to bind. bind looks
 * up every child by id in a fixed order, then either constructs the object through the private
 * constructor or throws NullPointerException naming the first missing id. Because nothing else can
 * call the constructor, every field of a returned object is non-null.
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

public final class ItemExplorePostBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final ImageView icBadgeType;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvSponsoredBadge;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Typed as View, so any widget under this id satisfies bind.
   */
  @NonNull
  public final View viewScrim;

  /**
   * Assigns without checks; the guarantee that no argument is null comes from bind testing each
   * lookup first.
   */
  private ItemExplorePostBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout badgeLayout, @NonNull ImageView icBadgeType,
      @NonNull ImageView imgPost, @NonNull TextView tvCaption, @NonNull TextView tvSponsoredBadge,
      @NonNull TextView tvSubtitle, @NonNull View viewScrim) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.icBadgeType = icBadgeType;
    this.imgPost = imgPost;
    this.tvCaption = tvCaption;
    this.tvSponsoredBadge = tvSponsoredBadge;
    this.tvSubtitle = tvSubtitle;
    this.viewScrim = viewScrim;
  }

  /**
   * Returns the card with its concrete type instead of the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root by hand when asked;
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemExplorePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tvCaption and viewScrim are both missing, the search stops at tvCaption, the fourth id, and
   * the message names it; viewScrim is never looked up.
   */
  @NonNull
  public static ItemExplorePostBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.badgeLayout;
      LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.icBadgeType;
      ImageView icBadgeType = ViewBindings.findChildViewById(rootView, id);
      if (icBadgeType == null) {
        break missingId;
      }

      id = R.id.imgPost;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvSponsoredBadge;
      TextView tvSponsoredBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsoredBadge == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.viewScrim;
      View viewScrim = ViewBindings.findChildViewById(rootView, id);
      if (viewScrim == null) {
        break missingId;
      }

      return new ItemExplorePostBinding((MaterialCardView) rootView, badgeLayout, icBadgeType,
          imgPost, tvCaption, tvSponsoredBadge, tvSubtitle, viewScrim);
    }
    // getResourceName gives the package:type/entry form; an id these resources don't know raises
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
