/*
 * Holds the label and value TextViews of the wallet_item_detail_row layout, whose root is a
 * LinearLayout. inflate builds the layout and passes it to bind, which throws on the first missing
 * id. Other bindings also call bind directly on rows nested inside their own layouts.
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

public final class WalletItemDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailRowLabel;

  @NonNull
  public final TextView tvDetailRowValue;

  /**
   * Assigns without checks; only bind calls it, after both lookups have succeeded.
   */
  private WalletItemDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailRowLabel, @NonNull TextView tvDetailRowValue) {
    this.rootView = rootView;
    this.tvDetailRowLabel = tvDetailRowLabel;
    this.tvDetailRowValue = tvDetailRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and only when the flag is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_item_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains both ids. The ids are the same in every copy of
   * this row, so a failure message does not say which row failed.
   */
  @NonNull
  public static WalletItemDetailRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // tvDetailRowLabel is checked first, so if both views are absent only the label is reported.
    missingId: {
      id = R.id.tvDetailRowLabel;
      TextView tvDetailRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRowLabel == null) {
        break missingId;
      }

      id = R.id.tvDetailRowValue;
      TextView tvDetailRowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRowValue == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a row whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new WalletItemDetailRowBinding((LinearLayout) rootView, tvDetailRowLabel,
          tvDetailRowValue);
    }
    // The id from the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
