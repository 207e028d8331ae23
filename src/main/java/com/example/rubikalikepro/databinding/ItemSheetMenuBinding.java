/*
 * Binds the item_sheet_menu layout, a LinearLayout root with an icon and title and subtitle texts.
 * The inflate overloads build the tree and pass it to bind, which resolves each child once and
 * stores it in public final fields.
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

public final class ItemSheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuSubtitle;

  @NonNull
  public final TextView tvMenuTitle;

  private ItemSheetMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuIcon,
      @NonNull TextView tvMenuSubtitle, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuSubtitle = tvMenuSubtitle;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root is inflated without parent-derived layout params and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetMenuBinding bind(@NonNull View rootView) {
    int id;
    // The order here is icon, subtitle, title, so when several are missing the subtitle is
    // reported before the title.
    missingId: {
      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tvMenuSubtitle;
      TextView tvMenuSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSubtitle == null) {
        break missingId;
      }

      id = R.id.tvMenuTitle;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new ItemSheetMenuBinding((LinearLayout) rootView, ivMenuIcon, tvMenuSubtitle,
          tvMenuTitle);
    }
    // The message joins a fixed prefix with the resource name of the ID that failed; it is thrown
    // as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
