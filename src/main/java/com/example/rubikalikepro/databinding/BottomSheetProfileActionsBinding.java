/*
 * Gives typed access to the views of the bottom_sheet_profile_actions layout under a LinearLayout
 * root: a submit button, a TextInputEditText, a TextInputLayout, five LinearLayout rows and a
 * TextView. inflate() builds the layout and passes its root to bind(). bind() resolves nine views
 * by id in a fixed order and returns a binding only if all are found. Otherwise it throws an
 * exception naming the first missing id.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetProfileActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmitAction;

  @NonNull
  public final TextInputEditText etActionMessage;

  /**
   * The five row fields are plain LinearLayouts with no behavior attached by the binding, so any
   * click handling must come from the code that uses the binding.
   */
  @NonNull
  public final LinearLayout rowBlock;

  @NonNull
  public final LinearLayout rowMessage;

  @NonNull
  public final LinearLayout rowReport;

  @NonNull
  public final LinearLayout rowSuggestion;

  @NonNull
  public final LinearLayout rowViolation;

  @NonNull
  public final TextInputLayout tilActionMessage;

  @NonNull
  public final TextView tvBlockLabel;

  /**
   * The constructor is private and is reached only from bind() after all nine lookups succeed, so
   * each public field is non-null.
   */
  private BottomSheetProfileActionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmitAction, @NonNull TextInputEditText etActionMessage,
      @NonNull LinearLayout rowBlock, @NonNull LinearLayout rowMessage,
      @NonNull LinearLayout rowReport, @NonNull LinearLayout rowSuggestion,
      @NonNull LinearLayout rowViolation, @NonNull TextInputLayout tilActionMessage,
      @NonNull TextView tvBlockLabel) {
    this.rootView = rootView;
    this.btnSubmitAction = btnSubmitAction;
    this.etActionMessage = etActionMessage;
    this.rowBlock = rowBlock;
    this.rowMessage = rowMessage;
    this.rowReport = rowReport;
    this.rowSuggestion = rowSuggestion;
    this.rowViolation = rowViolation;
    this.tilActionMessage = tilActionMessage;
    this.tvBlockLabel = tvBlockLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfileActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate() returns the layout root for bind(); the optional
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_profile_actions, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfileActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw with id still naming that lookup, so order decides
    // the message. If rowReport and tvBlockLabel are both absent, rowReport is checked fifth and
    // tvBlockLabel ninth, so rowReport is reported.
    missingId: {
      id = R.id.btnSubmitAction;
      MaterialButton btnSubmitAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAction == null) {
        break missingId;
      }

      id = R.id.etActionMessage;
      TextInputEditText etActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (etActionMessage == null) {
        break missingId;
      }

      id = R.id.rowBlock;
      LinearLayout rowBlock = ViewBindings.findChildViewById(rootView, id);
      if (rowBlock == null) {
        break missingId;
      }

      id = R.id.rowMessage;
      LinearLayout rowMessage = ViewBindings.findChildViewById(rootView, id);
      if (rowMessage == null) {
        break missingId;
      }

      id = R.id.rowReport;
      LinearLayout rowReport = ViewBindings.findChildViewById(rootView, id);
      if (rowReport == null) {
        break missingId;
      }

      id = R.id.rowSuggestion;
      LinearLayout rowSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rowSuggestion == null) {
        break missingId;
      }

      id = R.id.rowViolation;
      LinearLayout rowViolation = ViewBindings.findChildViewById(rootView, id);
      if (rowViolation == null) {
        break missingId;
      }

      id = R.id.tilActionMessage;
      TextInputLayout tilActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilActionMessage == null) {
        break missingId;
      }

      id = R.id.tvBlockLabel;
      TextView tvBlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockLabel == null) {
        break missingId;
      }

      // The root View is cast to LinearLayout, so any other root type fails with a
      // ClassCastException even though every child was found.
      return new BottomSheetProfileActionsBinding((LinearLayout) rootView, btnSubmitAction,
          etActionMessage, rowBlock, rowMessage, rowReport, rowSuggestion, rowViolation,
          tilActionMessage, tvBlockLabel);
    }
    // getResourceName converts the failing numeric id to its resource name so the exception text
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
