/*
 * Holds the views of the item_service_grid layout: a ConstraintLayout root, a nested
 * ConstraintLayout icon container, an icon image and a title. Both inflate overloads create the
 * tree and hand it to bind. bind checks the three children in order and throws, naming the first
 * one it could not find.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

public final class ItemServiceGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ImageView imgServiceIcon;

  @NonNull
  public final TextView txtServiceTitle;

  private ItemServiceGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iconContainer, @NonNull ImageView imgServiceIcon,
      @NonNull TextView txtServiceTitle) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.imgServiceIcon = imgServiceIcon;
    this.txtServiceTitle = txtServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconContainer;
      // Assigning the generic result to ConstraintLayout inserts a cast, so a view with this ID of
      // another type throws ClassCastException rather than breaking out of the block.
      ConstraintLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.imgServiceIcon;
      ImageView imgServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceIcon == null) {
        break missingId;
      }

      id = R.id.txtServiceTitle;
      TextView txtServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceTitle == null) {
        break missingId;
      }

      // The root and iconContainer share the ConstraintLayout type, but the root is the view
      // passed in while iconContainer was found beneath it by ID.
      return new ItemServiceGridBinding((ConstraintLayout) rootView, iconContainer, imgServiceIcon,
          txtServiceTitle);
    }
    // Only the failure path reaches here, with id equal to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
