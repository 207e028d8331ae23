/*
 * Gives typed access to the four views of the bottom_sheet_edit_phone layout under a LinearLayout
 * root: two MaterialButtons, a TextInputEditText and a TextInputLayout. inflate() builds the
 * layout and hands its root to bind(). bind() resolves each view by id and either returns a
 * binding with all four or throws an exception naming the first missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  /**
   * Only bind() calls this, and only after all four lookups succeed, so no public field is ever
   * null.
   */
  private BottomSheetEditPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText etPhoneNumber, @NonNull TextInputLayout tilPhoneNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etPhoneNumber = etPhoneNumber;
    this.tilPhoneNumber = tilPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates the layout detached from any parent, and the caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToRoot false, inflate() returns the
    // layout root that bind() expects.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_phone, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run btnCancel, btnSave, etPhoneNumber, tilPhoneNumber, and a break jumps to the
    // throw with id set to the first one not found. So a sheet missing both etPhoneNumber and
    // tilPhoneNumber reports etPhoneNumber.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new BottomSheetEditPhoneBinding((LinearLayout) rootView, btnCancel, btnSave,
          etPhoneNumber, tilPhoneNumber);
    }
    // The numeric id is turned into its resource name so the exception text says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
