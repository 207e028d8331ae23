/*
 * Binds the item_selected_image layout, a ConstraintLayout root holding an image view and a remove
 * button. Callers get an instance only through inflate or bind, and bind refuses to build one
 * unless both children are present.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSelectedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRemoveImage;

  @NonNull
  public final ImageView ivSelectedImage;

  private ItemSelectedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRemoveImage, @NonNull ImageView ivSelectedImage) {
    this.rootView = rootView;
    this.btnRemoveImage = btnRemoveImage;
    this.ivSelectedImage = ivSelectedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always detaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_selected_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button first, then image. If both are absent the error names btnRemoveImage,
    // because the block exits at the first failure.
    missingId: {
      id = R.id.btnRemoveImage;
      MaterialButton btnRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveImage == null) {
        break missingId;
      }

      id = R.id.ivSelectedImage;
      ImageView ivSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId;
      }

      return new ItemSelectedImageBinding((ConstraintLayout) rootView, btnRemoveImage,
          ivSelectedImage);
    }
    // id still holds the last ID tried, which is the one that failed; getResourceName converts it
    // to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
