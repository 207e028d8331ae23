/*
 * Gives typed, final references to the five views of the view_inline_skill_form layout: a title,
 * confirm and cancel buttons, and a skill name input with its TextInputLayout. The inflate
 * overloads build the layout and pass its root to bind. bind resolves each view by ID and builds
 * the binding only when all five are present. Otherwise it throws NullPointerException with the
 * missing resource name.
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

public final class ViewInlineSkillFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonInlineSkillCancel;

  @NonNull
  public final MaterialButton buttonInlineSkillConfirm;

  @NonNull
  public final TextInputEditText editInlineSkillName;

  @NonNull
  public final TextInputLayout layoutInlineSkillName;

  @NonNull
  public final TextView textInlineSkillTitle;

  private ViewInlineSkillFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonInlineSkillCancel,
      @NonNull MaterialButton buttonInlineSkillConfirm,
      @NonNull TextInputEditText editInlineSkillName,
      @NonNull TextInputLayout layoutInlineSkillName, @NonNull TextView textInlineSkillTitle) {
    this.rootView = rootView;
    this.buttonInlineSkillCancel = buttonInlineSkillCancel;
    this.buttonInlineSkillConfirm = buttonInlineSkillConfirm;
    this.editInlineSkillName = editInlineSkillName;
    this.layoutInlineSkillName = layoutInlineSkillName;
    this.textInlineSkillTitle = textInlineSkillTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInlineSkillFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInlineSkillFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets layout params resolve, and addView below does the attaching, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inline_skill_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInlineSkillFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.buttonInlineSkillCancel;
      // Lookups go in field order. If only textInlineSkillTitle were missing, all four earlier
      // lookups would succeed and the fifth would break out naming it.
      MaterialButton buttonInlineSkillCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonInlineSkillCancel == null) {
        break missingId;
      }

      id = R.id.buttonInlineSkillConfirm;
      MaterialButton buttonInlineSkillConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonInlineSkillConfirm == null) {
        break missingId;
      }

      id = R.id.editInlineSkillName;
      TextInputEditText editInlineSkillName = ViewBindings.findChildViewById(rootView, id);
      if (editInlineSkillName == null) {
        break missingId;
      }

      id = R.id.layoutInlineSkillName;
      TextInputLayout layoutInlineSkillName = ViewBindings.findChildViewById(rootView, id);
      if (layoutInlineSkillName == null) {
        break missingId;
      }

      id = R.id.textInlineSkillTitle;
      TextView textInlineSkillTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInlineSkillTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so each @NonNull field gets a real
      // reference.
      return new ViewInlineSkillFormBinding((LinearLayout) rootView, buttonInlineSkillCancel,
          buttonInlineSkillConfirm, editInlineSkillName, layoutInlineSkillName,
          textInlineSkillTitle);
    }
    // Only a break lands here, with id still set to the ID whose lookup failed. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
