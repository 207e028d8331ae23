/*
 * Gives typed, final references to the six views of the view_inline_language_form layout: a title,
 * confirm and cancel buttons, a name input with its TextInputLayout, and a proficiency input. The
 * inflate overloads build the layout and hand its root to bind. bind resolves each view by ID and
 * constructs the binding only when all six exist. Only the name input has a TextInputLayout field
 * here; proficiency is bound as a bare MaterialAutoCompleteTextView.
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

public final class ViewInlineLanguageFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonInlineLanguageCancel;

  @NonNull
  public final MaterialButton buttonInlineLanguageConfirm;

  @NonNull
  public final TextInputEditText editInlineLanguageName;

  /**
   * Typed as MaterialAutoCompleteTextView, so proficiency choices can be supplied through
   * AutoCompleteTextView's adapter API.
   */
  @NonNull
  public final MaterialAutoCompleteTextView editInlineLanguageProficiency;

  @NonNull
  public final TextInputLayout layoutInlineLanguageName;

  @NonNull
  public final TextView textInlineLanguageTitle;

  private ViewInlineLanguageFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonInlineLanguageCancel,
      @NonNull MaterialButton buttonInlineLanguageConfirm,
      @NonNull TextInputEditText editInlineLanguageName,
      @NonNull MaterialAutoCompleteTextView editInlineLanguageProficiency,
      @NonNull TextInputLayout layoutInlineLanguageName,
      @NonNull TextView textInlineLanguageTitle) {
    this.rootView = rootView;
    this.buttonInlineLanguageCancel = buttonInlineLanguageCancel;
    this.buttonInlineLanguageConfirm = buttonInlineLanguageConfirm;
    this.editInlineLanguageName = editInlineLanguageName;
    this.editInlineLanguageProficiency = editInlineLanguageProficiency;
    this.layoutInlineLanguageName = layoutInlineLanguageName;
    this.textInlineLanguageTitle = textInlineLanguageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInlineLanguageFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInlineLanguageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, and attaching is done by addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inline_language_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInlineLanguageFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.buttonInlineLanguageCancel;
      // IDs are checked in field order. With editInlineLanguageName and textInlineLanguageTitle
      // both absent, the third lookup breaks first and the message names editInlineLanguageName.
      MaterialButton buttonInlineLanguageCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonInlineLanguageCancel == null) {
        break missingId;
      }

      id = R.id.buttonInlineLanguageConfirm;
      MaterialButton buttonInlineLanguageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonInlineLanguageConfirm == null) {
        break missingId;
      }

      id = R.id.editInlineLanguageName;
      TextInputEditText editInlineLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (editInlineLanguageName == null) {
        break missingId;
      }

      id = R.id.editInlineLanguageProficiency;
      // The result is cast to MaterialAutoCompleteTextView, so a view of a different class under
      // this ID throws ClassCastException rather than reaching the break.
      MaterialAutoCompleteTextView editInlineLanguageProficiency = ViewBindings.findChildViewById(rootView, id);
      if (editInlineLanguageProficiency == null) {
        break missingId;
      }

      id = R.id.layoutInlineLanguageName;
      TextInputLayout layoutInlineLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineLanguageName == null) {
        break missingId;
      }

      id = R.id.textInlineLanguageTitle;
      TextView textInlineLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInlineLanguageTitle == null) {
        break missingId;
      }

      // Every local here is non-null at this point, which is what makes the @NonNull fields hold.
      return new ViewInlineLanguageFormBinding((LinearLayout) rootView,
          buttonInlineLanguageCancel, buttonInlineLanguageConfirm, editInlineLanguageName,
          editInlineLanguageProficiency, layoutInlineLanguageName, textInlineLanguageTitle);
    }
    // id still holds the ID that failed, and getResourceName gives its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
