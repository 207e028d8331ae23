/*
 * Holds typed references to the views of the wallet_item_earn layout, whose root is a
 * LinearLayout: an amount, an icon, the icon's FrameLayout background, a title and a today label.
 * inflate builds the layout and passes its root to bind. bind checks the five ids in order and
 * throws on the first one absent, so every view field of a returned instance is non-null.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

/**
 * The fields are public and final; they are set once and cannot be reassigned, though the views
 * they point to stay mutable.
 */
public final class WalletItemEarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earnAmount;

  @NonNull
  public final ImageView earnIcon;

  @NonNull
  public final FrameLayout earnIconBg;

  @NonNull
  public final TextView earnTitle;

  @NonNull
  public final TextView earnToday;

  /**
   * Assigns without checks; only bind reaches it, after all five lookups have succeeded.
   */
  private WalletItemEarnBinding(@NonNull LinearLayout rootView, @NonNull TextView earnAmount,
      @NonNull ImageView earnIcon, @NonNull FrameLayout earnIconBg, @NonNull TextView earnTitle,
      @NonNull TextView earnToday) {
    this.rootView = rootView;
    this.earnAmount = earnAmount;
    this.earnIcon = earnIcon;
    this.earnIconBg = earnIconBg;
    this.earnTitle = earnTitle;
    this.earnToday = earnToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemEarnBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is added to it below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_item_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all five ids; otherwise the call throws instead
   * of returning.
   */
  @NonNull
  public static WalletItemEarnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of the lookups decides which id is reported: with earnIcon and earnToday both
    // absent, the message names earnIcon.
    missingId: {
      id = R.id.earnAmount;
      TextView earnAmount = ViewBindings.findChildViewById(rootView, id);
      if (earnAmount == null) {
        break missingId;
      }

      id = R.id.earnIcon;
      ImageView earnIcon = ViewBindings.findChildViewById(rootView, id);
      if (earnIcon == null) {
        break missingId;
      }

      id = R.id.earnIconBg;
      FrameLayout earnIconBg = ViewBindings.findChildViewById(rootView, id);
      if (earnIconBg == null) {
        break missingId;
      }

      id = R.id.earnTitle;
      TextView earnTitle = ViewBindings.findChildViewById(rootView, id);
      if (earnTitle == null) {
        break missingId;
      }

      id = R.id.earnToday;
      TextView earnToday = ViewBindings.findChildViewById(rootView, id);
      if (earnToday == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of the wrong type that has all children
      // fails here with ClassCastException.
      return new WalletItemEarnBinding((LinearLayout) rootView, earnAmount, earnIcon, earnIconBg,
          earnTitle, earnToday);
    }
    // Only reached by a break; the id is resolved to its resource name and thrown as a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
