/*
 * Holds typed references to the views of the item_quick_access layout: a card root carrying an
 * icon, an icon frame and two text views. Both inflate methods and any caller holding an already
 * inflated root end up in bind, which looks up every required child by ID and builds the holder
 * once. After that the public final fields and getRoot give direct access to the views with no
 * further lookups.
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

public final class ItemQuickAccessBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconQuick;

  @NonNull
  public final FrameLayout layoutQuickIcon;

  @NonNull
  public final TextView textQuickSubtitle;

  @NonNull
  public final TextView textQuickTitle;

  private ItemQuickAccessBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconQuick,
      @NonNull FrameLayout layoutQuickIcon, @NonNull TextView textQuickSubtitle,
      @NonNull TextView textQuickTitle) {
    this.rootView = rootView;
    this.iconQuick = iconQuick;
    this.layoutQuickIcon = layoutQuickIcon;
    this.textQuickSubtitle = textQuickSubtitle;
    this.textQuickTitle = textQuickTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false so the root gets layout params from parent without
    // being attached. Attachment is then done by hand, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_quick_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickAccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit: a failed lookup breaks out while id still holds the ID
    // being searched. The exception below therefore names the first missing view in lookup order.
    // For example, if iconQuick is found and layoutQuickIcon is not, id is R.id.layoutQuickIcon
    // when the block ends.
    missingId: {
      id = R.id.iconQuick;
      ImageView iconQuick = ViewBindings.findChildViewById(rootView, id);
      if (iconQuick == null) {
        break missingId;
      }

      id = R.id.layoutQuickIcon;
      FrameLayout layoutQuickIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuickIcon == null) {
        break missingId;
      }

      id = R.id.textQuickSubtitle;
      TextView textQuickSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textQuickSubtitle == null) {
        break missingId;
      }

      id = R.id.textQuickTitle;
      TextView textQuickTitle = ViewBindings.findChildViewById(rootView, id);
      if (textQuickTitle == null) {
        break missingId;
      }

      return new ItemQuickAccessBinding((MaterialCardView) rootView, iconQuick, layoutQuickIcon,
          textQuickSubtitle, textQuickTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
