/*
 * Holds typed references to the two ImageButtons and three TextViews of the item_cv_entry row,
 * whose root is a LinearLayout. Both inflate overloads create the row from that layout and hand
 * the root to bind. bind resolves each child by id in a fixed order, then either constructs the
 * object privately or throws NullPointerException naming the first absent id.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

public final class ItemCvEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to ImageButton, so a plain ImageView under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageButton buttonEntryDelete;

  @NonNull
  public final ImageButton buttonEntryEdit;

  @NonNull
  public final TextView textEntryMeta;

  @NonNull
  public final TextView textEntrySubtitle;

  @NonNull
  public final TextView textEntryTitle;

  /**
   * Stores the root and five children as given; no instance with null fields can be built because
   * only bind reaches here.
   */
  private ItemCvEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonEntryDelete, @NonNull ImageButton buttonEntryEdit,
      @NonNull TextView textEntryMeta, @NonNull TextView textEntrySubtitle,
      @NonNull TextView textEntryTitle) {
    this.rootView = rootView;
    this.buttonEntryDelete = buttonEntryDelete;
    this.buttonEntryEdit = buttonEntryEdit;
    this.textEntryMeta = textEntryMeta;
    this.textEntrySubtitle = textEntrySubtitle;
    this.textEntryTitle = textEntryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root is neither attached nor given a parent's
   * layout parameters.
   */
  @NonNull
  public static ItemCvEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCvEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cv_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all five ids resolve under rootView; for example, a layout lacking
   * buttonEntryEdit fails at the second lookup, and the remaining three are never searched.
   */
  @NonNull
  public static ItemCvEntryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.buttonEntryDelete;
      ImageButton buttonEntryDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntryDelete == null) {
        break missingId;
      }

      id = R.id.buttonEntryEdit;
      ImageButton buttonEntryEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEntryEdit == null) {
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

      return new ItemCvEntryBinding((LinearLayout) rootView, buttonEntryDelete, buttonEntryEdit,
          textEntryMeta, textEntrySubtitle, textEntryTitle);
    }
    // Resolves the id to its package:type/entry name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
