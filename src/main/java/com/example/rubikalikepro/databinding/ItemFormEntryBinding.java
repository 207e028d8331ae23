/*
 * Binds the item_form_entry layout to typed fields. Both inflate overloads load the layout and
 * pass its root to bind. bind looks up a delete ImageButton, an icon ImageView and three TextViews
 * by ID, then either builds the holder or throws. Once built, every field holds a non-null view
 * and none is reassigned.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

public final class ItemFormEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonEntryDelete;

  @NonNull
  public final ImageView imageEntryIcon;

  @NonNull
  public final TextView textEntryMeta;

  @NonNull
  public final TextView textEntrySubtitle;

  @NonNull
  public final TextView textEntryTitle;

  /**
   * Private, so the holder can only be made through bind, after all five lookups have succeeded.
   */
  private ItemFormEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonEntryDelete, @NonNull ImageView imageEntryIcon,
      @NonNull TextView textEntryMeta, @NonNull TextView textEntrySubtitle,
      @NonNull TextView textEntryTitle) {
    this.rootView = rootView;
    this.buttonEntryDelete = buttonEntryDelete;
    this.imageEntryIcon = imageEntryIcon;
    this.textEntryMeta = textEntryMeta;
    this.textEntrySubtitle = textEntrySubtitle;
    this.textEntryTitle = textEntryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return parent instead
    // of the layout's root. parent still supplies the root's layout params. Passing true for
    // attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_form_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormEntryBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first one missing breaks out and is reported by ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still holding
    // the ID being searched.
    missingId: {
      id = R.id.buttonEntryDelete;
      ImageButton buttonEntryDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntryDelete == null) {
        break missingId;
      }

      id = R.id.imageEntryIcon;
      ImageView imageEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageEntryIcon == null) {
        break missingId;
      }

      id = R.id.textEntryMeta;
      TextView textEntryMeta = ViewBindings.findChildViewById(rootView, id);
      if (textEntryMeta == null) {
        break missingId;
      }

      id = R.id.textEntrySubtitle;
      TextView textEntrySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textEntrySubtitle == null) {
        break missingId;
      }

      id = R.id.textEntryTitle;
      TextView textEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEntryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemFormEntryBinding((LinearLayout) rootView, buttonEntryDelete, imageEntryIcon,
          textEntryMeta, textEntrySubtitle, textEntryTitle);
    }
    // getResourceName turns the integer into its full resource name, so a missing textEntryMeta is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
