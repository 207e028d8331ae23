/*
 * Binds item_my_ad, a MaterialCardView holding three MaterialButtons and three TextViews, to typed
 * fields. inflate loads the layout and hands its root to bind, which resolves the six child IDs in
 * field order and either constructs the holder or throws on the first absent view. Callers attach
 * listeners to the buttons and set text on the TextViews through these fields.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemMyAdBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * btnDelete, btnEdit and btnPromote are typed as MaterialButton, so bind fails with
   * ClassCastException if any of these IDs belongs to a plain Button.
   */
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final MaterialButton btnPromote;

  /**
   * All three TextViews are required; a layout without tvAdViews cannot be bound.
   */
  @NonNull
  public final TextView tvAdStatus;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvAdViews;

  /**
   * Private constructor; instances come only from bind once all six children are found.
   */
  private ItemMyAdBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnEdit, @NonNull MaterialButton btnPromote,
      @NonNull TextView tvAdStatus, @NonNull TextView tvAdTitle, @NonNull TextView tvAdViews) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnPromote = btnPromote;
    this.tvAdStatus = tvAdStatus;
    this.tvAdTitle = tvAdTitle;
    this.tvAdViews = tvAdViews;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated card rather than parent. parent still supplies
    // the card's layout params when given.
    View root = inflater.inflate(R.layout.item_my_ad, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, where a null parent would fail on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAdBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first one missing breaks out and is reported by ID.
    int id;
    // Six lookups in field order; a null from any of them skips the return and reaches the throw.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnPromote;
      MaterialButton btnPromote = ViewBindings.findChildViewById(rootView, id);
      if (btnPromote == null) {
        break missingId;
      }

      id = R.id.tvAdStatus;
      TextView tvAdStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAdStatus == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvAdViews;
      TextView tvAdViews = ViewBindings.findChildViewById(rootView, id);
      if (tvAdViews == null) {
        break missingId;
      }

      // The card root is cast here, so a different root type throws ClassCastException after the
      // lookups succeed.
      return new ItemMyAdBinding((MaterialCardView) rootView, btnDelete, btnEdit, btnPromote,
          tvAdStatus, tvAdTitle, tvAdViews);
    }
    // Names only the first missing ID, since lookups stop at the first null; a layout lacking both
    // btnEdit and tvAdTitle reports btnEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
