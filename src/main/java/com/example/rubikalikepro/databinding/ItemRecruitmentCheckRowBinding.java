/*
 * Binds the item_recruitment_check_row layout, a LinearLayout root with a single required text
 * view, through the same inflate-then-bind path as the sibling holders.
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

public final class ItemRecruitmentCheckRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCheckItem;

  private ItemRecruitmentCheckRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCheckItem) {
    this.rootView = rootView;
    this.textCheckItem = textCheckItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitmentCheckRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitmentCheckRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recruitment_check_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitmentCheckRowBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the code after this block always means textCheckItem was
    // absent.
    missingId: {
      id = R.id.textCheckItem;
      TextView textCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (textCheckItem == null) {
        break missingId;
      }

      // The cast assumes the caller passed this layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new ItemRecruitmentCheckRowBinding((LinearLayout) rootView, textCheckItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
