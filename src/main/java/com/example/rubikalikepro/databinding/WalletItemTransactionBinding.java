/*
 * Holds typed references to the views of the wallet_item_transaction layout. Unlike the
 * LinearLayout-rooted bindings, its root is a MaterialCardView. inflate builds the layout and
 * passes its root to bind. bind looks up the amount, date, icon, icon background and title by id,
 * throwing on the first one missing, so a returned instance holds no null views.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Immutable holder; the private constructor is reached only from bind.
 */
public final class WalletItemTransactionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txAmount;

  @NonNull
  public final TextView txDate;

  @NonNull
  public final ImageView txIcon;

  @NonNull
  public final FrameLayout txIconBg;

  @NonNull
  public final TextView txTitle;

  private WalletItemTransactionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView txAmount, @NonNull TextView txDate, @NonNull ImageView txIcon,
      @NonNull FrameLayout txIconBg, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.txAmount = txAmount;
    this.txDate = txDate;
    this.txIcon = txIcon;
    this.txIconBg = txIconBg;
    this.txTitle = txTitle;
  }

  /**
   * Returns the root as a MaterialCardView, so card-specific methods need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the card gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the card; attaching happens below when the flag is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView that holds all five ids, or the call throws.
   */
  @NonNull
  public static WalletItemTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // txAmount is checked first and txTitle last; if several are absent, the earliest in this
    // order is the one reported.
    missingId: {
      id = R.id.txAmount;
      TextView txAmount = ViewBindings.findChildViewById(rootView, id);
      if (txAmount == null) {
        break missingId;
      }

      id = R.id.txDate;
      TextView txDate = ViewBindings.findChildViewById(rootView, id);
      if (txDate == null) {
        break missingId;
      }

      id = R.id.txIcon;
      ImageView txIcon = ViewBindings.findChildViewById(rootView, id);
      if (txIcon == null) {
        break missingId;
      }

      id = R.id.txIconBg;
      FrameLayout txIconBg = ViewBindings.findChildViewById(rootView, id);
      if (txIconBg == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups, so a root that is not a MaterialCardView but has
      // every child fails here with ClassCastException.
      return new WalletItemTransactionBinding((MaterialCardView) rootView, txAmount, txDate, txIcon,
          txIconBg, txTitle);
    }
    // The id left by the break becomes a readable resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
