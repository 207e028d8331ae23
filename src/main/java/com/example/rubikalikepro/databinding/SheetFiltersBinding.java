/*
 * Gives typed, final references to the views of the sheet_filters layout: an apply button, a close
 * image, a reset text view and a filter container. Both inflate overloads build the layout and
 * pass its root to bind. bind looks up each child by ID and constructs the binding only when all
 * four are present. The fields are assigned once in the private constructor, so a binding keeps
 * pointing at the same views for its whole life.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;

public final class SheetFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final ImageView btnCloseFilters;

  @NonNull
  public final TextView btnResetFilters;

  @NonNull
  public final LinearLayout filterContainer;

  private SheetFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApplyFilters, @NonNull ImageView btnCloseFilters,
      @NonNull TextView btnResetFilters, @NonNull LinearLayout filterContainer) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.btnCloseFilters = btnCloseFilters;
    this.btnResetFilters = btnResetFilters;
    this.filterContainer = filterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the attaching happens below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFiltersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.btnApplyFilters;
      // Lookups run in field order, so if btnApplyFilters and filterContainer were both absent,
      // the exception would name btnApplyFilters.
      MaterialButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btnCloseFilters;
      ImageView btnCloseFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFilters == null) {
        break missingId;
      }

      id = R.id.btnResetFilters;
      TextView btnResetFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilters == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      return new SheetFiltersBinding((LinearLayout) rootView, btnApplyFilters, btnCloseFilters,
          btnResetFilters, filterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
