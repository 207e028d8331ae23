/*
 * Binds item_message_received, a ConstraintLayout root holding an inner ConstraintLayout and two
 * TextViews, to fields. inflate leads to bind, which resolves the three IDs in order and throws on
 * the first one absent.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

public final class ItemMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout nested inside the root, not the root itself, so it is found by ID.
   */
  @NonNull
  public final ConstraintLayout bubbleLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ItemMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubbleLayout, @NonNull TextView tvMessage,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached holder; the caller must add getRoot() to a parent before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, goes to bind; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // The layout uses snake_case IDs such as bubble_layout while the fields use camelCase. The
      // lookup goes by the R.id constant, so renaming the field alone does not change what is
      // found.
      id = R.id.bubble_layout;
      ConstraintLayout bubbleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemMessageReceivedBinding((ConstraintLayout) rootView, bubbleLayout, tvMessage,
          tvTime);
    }
    // The message carries the full resource name of whichever of the three IDs failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
