/*
 * Exposes the views of the item_recruitment_spec_row layout: a LinearLayout root with a label
 * text, a value text and a divider view. The inflate overloads feed bind, which resolves the three
 * children in order and stops at the first one missing.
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

public final class ItemRecruitmentSpecRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSpecLabel;

  @NonNull
  public final TextView textSpecValue;

  @NonNull
  public final View viewSpecDivider;

  private ItemRecruitmentSpecRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSpecLabel, @NonNull TextView textSpecValue,
      @NonNull View viewSpecDivider) {
    this.rootView = rootView;
    this.textSpecLabel = textSpecLabel;
    this.textSpecValue = textSpecValue;
    this.viewSpecDivider = viewSpecDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitmentSpecRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitmentSpecRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recruitment_spec_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitmentSpecRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textSpecLabel;
      TextView textSpecLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSpecLabel == null) {
        break missingId;
      }

      id = R.id.textSpecValue;
      TextView textSpecValue = ViewBindings.findChildViewById(rootView, id);
      if (textSpecValue == null) {
        break missingId;
      }

      id = R.id.viewSpecDivider;
      // Because the target type is plain View, any widget with this ID satisfies the lookup; only
      // its absence fails.
      View viewSpecDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecDivider == null) {
        break missingId;
      }

      // Construction happens only after all three lookups succeed. The cast requires rootView to
      // be a LinearLayout, otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new ItemRecruitmentSpecRowBinding((LinearLayout) rootView, textSpecLabel,
          textSpecValue, viewSpecDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
