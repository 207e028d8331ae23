/*
 * Binds the item_filter_input layout, whose root is itself a TextInputLayout, and keeps a typed
 * reference to the single edit text inside it. bind performs one id lookup and reuses the root for
 * inputLayout, so getRoot() and inputLayout return the same object.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemFilterInputBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText edtFilterValue;

  @NonNull
  public final TextInputLayout inputLayout;

  private ItemFilterInputBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText edtFilterValue, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.edtFilterValue = edtFilterValue;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_filter_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterInputBinding bind(@NonNull View rootView) {
    // Only the edit text is searched for; if it is absent, id still holds R.id.edtFilterValue when
    // the block is left, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.edtFilterValue;
      TextInputEditText edtFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (edtFilterValue == null) {
        break missingId;
      }

      // The root doubles as inputLayout, so no lookup is done for it, and a root that is not a
      // TextInputLayout fails here with ClassCastException.
      TextInputLayout inputLayout = (TextInputLayout) rootView;

      return new ItemFilterInputBinding((TextInputLayout) rootView, edtFilterValue, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
