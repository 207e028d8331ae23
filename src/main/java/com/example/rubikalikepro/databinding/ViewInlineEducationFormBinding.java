/*
 * Gives typed, final references to the nine views of the view_inline_education_form layout: a
 * title, confirm and cancel buttons, and degree, field and institution inputs, each with a
 * TextInputLayout alongside. Both inflate overloads build the layout and pass its root to bind,
 * which looks the views up one by one. The binding is constructed only when all nine are found. A
 * missing view stops the lookups at once and throws NullPointerException naming its resource, so a
 * layout that drops or renames an ID fails on the first bind rather than later on a null field.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewInlineEducationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonInlineEducationCancel;

  @NonNull
  public final MaterialButton buttonInlineEducationConfirm;

  /**
   * Unlike the field and institution inputs, the degree input is a MaterialAutoCompleteTextView,
   * so it accepts an adapter of choices through AutoCompleteTextView's API.
   */
  @NonNull
  public final MaterialAutoCompleteTextView editInlineEducationDegree;

  @NonNull
  public final TextInputEditText editInlineEducationField;

  @NonNull
  public final TextInputEditText editInlineEducationInstitution;

  /**
   * The three TextInputLayout fields are references separate from the inputs, so code holding the
   * binding can reach either the layout container or the text widget itself.
   */
  @NonNull
  public final TextInputLayout layoutInlineEducationDegree;

  @NonNull
  public final TextInputLayout layoutInlineEducationField;

  @NonNull
  public final TextInputLayout layoutInlineEducationInstitution;

  @NonNull
  public final TextView textInlineEducationTitle;

  private ViewInlineEducationFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonInlineEducationCancel,
      @NonNull MaterialButton buttonInlineEducationConfirm,
      @NonNull MaterialAutoCompleteTextView editInlineEducationDegree,
      @NonNull TextInputEditText editInlineEducationField,
      @NonNull TextInputEditText editInlineEducationInstitution,
      @NonNull TextInputLayout layoutInlineEducationDegree,
      @NonNull TextInputLayout layoutInlineEducationField,
      @NonNull TextInputLayout layoutInlineEducationInstitution,
      @NonNull TextView textInlineEducationTitle) {
    this.rootView = rootView;
    this.buttonInlineEducationCancel = buttonInlineEducationCancel;
    this.buttonInlineEducationConfirm = buttonInlineEducationConfirm;
    this.editInlineEducationDegree = editInlineEducationDegree;
    this.editInlineEducationField = editInlineEducationField;
    this.editInlineEducationInstitution = editInlineEducationInstitution;
    this.layoutInlineEducationDegree = layoutInlineEducationDegree;
    this.layoutInlineEducationField = layoutInlineEducationField;
    this.layoutInlineEducationInstitution = layoutInlineEducationInstitution;
    this.textInlineEducationTitle = textInlineEducationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInlineEducationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInlineEducationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attachment is done by addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inline_education_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInlineEducationFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // Lookups follow field order. If the layout lacked both editInlineEducationField and
      // textInlineEducationTitle, the fourth lookup would break out first and the message would
      // name editInlineEducationField.
      id = R.id.buttonInlineEducationCancel;
      MaterialButton buttonInlineEducationCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonInlineEducationCancel == null) {
        break missingId;
      }

      id = R.id.buttonInlineEducationConfirm;
      MaterialButton buttonInlineEducationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonInlineEducationConfirm == null) {
        break missingId;
      }

      id = R.id.editInlineEducationDegree;
      // findChildViewById casts to the variable's type, so a view of another class under this ID
      // throws ClassCastException here instead of breaking out.
      MaterialAutoCompleteTextView editInlineEducationDegree = ViewBindings.findChildViewById(rootView, id);
      if (editInlineEducationDegree == null) {
        break missingId;
      }

      id = R.id.editInlineEducationField;
      TextInputEditText editInlineEducationField = ViewBindings.findChildViewById(rootView, id);
      if (editInlineEducationField == null) {
        break missingId;
      }

      id = R.id.editInlineEducationInstitution;
      TextInputEditText editInlineEducationInstitution = ViewBindings.findChildViewById(rootView, id);
      if (editInlineEducationInstitution == null) {
        break missingId;
      }

      id = R.id.layoutInlineEducationDegree;
      TextInputLayout layoutInlineEducationDegree = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineEducationDegree == null) {
        break missingId;
      }

      id = R.id.layoutInlineEducationField;
      TextInputLayout layoutInlineEducationField = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineEducationField == null) {
        break missingId;
      }

      id = R.id.layoutInlineEducationInstitution;
      TextInputLayout layoutInlineEducationInstitution = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineEducationInstitution == null) {
        break missingId;
      }

      id = R.id.textInlineEducationTitle;
      TextView textInlineEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInlineEducationTitle == null) {
        break missingId;
      }

      return new ViewInlineEducationFormBinding((LinearLayout) rootView,
          buttonInlineEducationCancel, buttonInlineEducationConfirm, editInlineEducationDegree,
          editInlineEducationField, editInlineEducationInstitution, layoutInlineEducationDegree,
          layoutInlineEducationField, layoutInlineEducationInstitution, textInlineEducationTitle);
    }
    // Reached only after a break, when id still holds the ID whose lookup returned null.
    // getResourceName turns that ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
