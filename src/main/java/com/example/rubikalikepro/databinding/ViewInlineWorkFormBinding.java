/*
 * Holds typed references to the views of the view_inline_work_form layout, whose root is a
 * LinearLayout: two buttons, a checkbox, four text inputs, their four wrapping layouts and a
 * title. An instance comes from inflate, which builds the layout and hands its root to bind, or
 * from bind on a view that was inflated elsewhere. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent. It then throws with that id's resource name, so every
 * view field of a returned instance is non-null.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Instances cannot change after construction. The private constructor is reached only from bind,
 * so every reference has already passed the null checks there.
 */
public final class ViewInlineWorkFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the one accessor the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonInlineWorkCancel;

  @NonNull
  public final MaterialButton buttonInlineWorkConfirm;

  @NonNull
  public final CheckBox checkInlineWorkCurrent;

  /**
   * Each edit field has a TextInputLayout field with the same suffix, but bind looks the two up
   * separately by their own ids, so either one alone can cause a failure.
   */
  @NonNull
  public final TextInputEditText editInlineWorkCompany;

  @NonNull
  public final TextInputEditText editInlineWorkEnd;

  @NonNull
  public final TextInputEditText editInlineWorkPosition;

  @NonNull
  public final TextInputEditText editInlineWorkStart;

  @NonNull
  public final TextInputLayout layoutInlineWorkCompany;

  @NonNull
  public final TextInputLayout layoutInlineWorkEnd;

  @NonNull
  public final TextInputLayout layoutInlineWorkPosition;

  @NonNull
  public final TextInputLayout layoutInlineWorkStart;

  @NonNull
  public final TextView textInlineWorkTitle;

  /**
   * Stores the arguments without checking them and relies on bind having rejected any null view
   * first.
   */
  private ViewInlineWorkFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonInlineWorkCancel,
      @NonNull MaterialButton buttonInlineWorkConfirm, @NonNull CheckBox checkInlineWorkCurrent,
      @NonNull TextInputEditText editInlineWorkCompany, @NonNull TextInputEditText editInlineWorkEnd,
      @NonNull TextInputEditText editInlineWorkPosition,
      @NonNull TextInputEditText editInlineWorkStart,
      @NonNull TextInputLayout layoutInlineWorkCompany, @NonNull TextInputLayout layoutInlineWorkEnd,
      @NonNull TextInputLayout layoutInlineWorkPosition,
      @NonNull TextInputLayout layoutInlineWorkStart, @NonNull TextView textInlineWorkTitle) {
    this.rootView = rootView;
    this.buttonInlineWorkCancel = buttonInlineWorkCancel;
    this.buttonInlineWorkConfirm = buttonInlineWorkConfirm;
    this.checkInlineWorkCurrent = checkInlineWorkCurrent;
    this.editInlineWorkCompany = editInlineWorkCompany;
    this.editInlineWorkEnd = editInlineWorkEnd;
    this.editInlineWorkPosition = editInlineWorkPosition;
    this.editInlineWorkStart = editInlineWorkStart;
    this.layoutInlineWorkCompany = layoutInlineWorkCompany;
    this.layoutInlineWorkEnd = layoutInlineWorkEnd;
    this.layoutInlineWorkPosition = layoutInlineWorkPosition;
    this.layoutInlineWorkStart = layoutInlineWorkStart;
    this.textInlineWorkTitle = textInlineWorkTitle;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInlineWorkFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is created without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInlineWorkFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attachment to the step below.
    View root = inflater.inflate(R.layout.view_inline_work_form, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a required child throws
    // even after being added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all twelve ids; otherwise the cast below or the
   * missing-view throw ends the call.
   */
  @NonNull
  public static ViewInlineWorkFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, and the first failure wins: if both editInlineWorkEnd and
    // layoutInlineWorkStart are absent, only editInlineWorkEnd is reported.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id of the view that
      // was being sought.
      id = R.id.buttonInlineWorkCancel;
      MaterialButton buttonInlineWorkCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonInlineWorkCancel == null) {
        break missingId;
      }

      id = R.id.buttonInlineWorkConfirm;
      MaterialButton buttonInlineWorkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonInlineWorkConfirm == null) {
        break missingId;
      }

      id = R.id.checkInlineWorkCurrent;
      CheckBox checkInlineWorkCurrent = ViewBindings.findChildViewById(rootView, id);
      if (checkInlineWorkCurrent == null) {
        break missingId;
      }

      id = R.id.editInlineWorkCompany;
      TextInputEditText editInlineWorkCompany = ViewBindings.findChildViewById(rootView, id);
      if (editInlineWorkCompany == null) {
        break missingId;
      }

      id = R.id.editInlineWorkEnd;
      TextInputEditText editInlineWorkEnd = ViewBindings.findChildViewById(rootView, id);
      if (editInlineWorkEnd == null) {
        break missingId;
      }

      id = R.id.editInlineWorkPosition;
      TextInputEditText editInlineWorkPosition = ViewBindings.findChildViewById(rootView, id);
      if (editInlineWorkPosition == null) {
        break missingId;
      }

      id = R.id.editInlineWorkStart;
      TextInputEditText editInlineWorkStart = ViewBindings.findChildViewById(rootView, id);
      if (editInlineWorkStart == null) {
        break missingId;
      }

      id = R.id.layoutInlineWorkCompany;
      TextInputLayout layoutInlineWorkCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineWorkCompany == null) {
        break missingId;
      }

      id = R.id.layoutInlineWorkEnd;
      TextInputLayout layoutInlineWorkEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineWorkEnd == null) {
        break missingId;
      }

      id = R.id.layoutInlineWorkPosition;
      TextInputLayout layoutInlineWorkPosition = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineWorkPosition == null) {
        break missingId;
      }

      id = R.id.layoutInlineWorkStart;
      TextInputLayout layoutInlineWorkStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineWorkStart == null) {
        break missingId;
      }

      id = R.id.textInlineWorkTitle;
      TextView textInlineWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInlineWorkTitle == null) {
        break missingId;
      }

      // The cast is reached only after all twelve lookups succeed, so a root of the wrong type
      // that has every child fails here with ClassCastException.
      return new ViewInlineWorkFormBinding((LinearLayout) rootView, buttonInlineWorkCancel,
          buttonInlineWorkConfirm, checkInlineWorkCurrent, editInlineWorkCompany, editInlineWorkEnd,
          editInlineWorkPosition, editInlineWorkStart, layoutInlineWorkCompany, layoutInlineWorkEnd,
          layoutInlineWorkPosition, layoutInlineWorkStart, textInlineWorkTitle);
    }
    // Reached only through a break; the integer id is turned into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message names the view, not as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
