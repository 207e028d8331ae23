/*
 * Holds typed references to the views of the wallet_fragment_history layout, whose root is a
 * LinearLayout: a back control, three filter TextViews, an empty-state container, a RecyclerView
 * and a count label. inflate builds the layout and passes its root to bind. bind checks each child
 * id in turn and throws on the first one absent, so a returned instance never holds a null view.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

public final class WalletFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed FrameLayout, so the view with this id must be a FrameLayout or a subclass
   * of it.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final TextView chipFilterAll;

  @NonNull
  public final TextView chipFilterIn;

  @NonNull
  public final TextView chipFilterOut;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView txCount;

  /**
   * Assigns without checks; only bind calls it, after every view is known to be present.
   */
  private WalletFragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnBack,
      @NonNull TextView chipFilterAll, @NonNull TextView chipFilterIn,
      @NonNull TextView chipFilterOut, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView rvTransactions, @NonNull TextView txCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chipFilterAll = chipFilterAll;
    this.chipFilterIn = chipFilterIn;
    this.chipFilterOut = chipFilterOut;
    this.emptyView = emptyView;
    this.rvTransactions = rvTransactions;
    this.txCount = txCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the next step.
    View root = inflater.inflate(R.layout.wallet_fragment_history, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all seven ids.
   */
  @NonNull
  public static WalletFragmentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If several ids are absent, the message names the earliest in this order; for example,
    // chipFilterIn is reported ahead of rvTransactions.
    missingId: {
      id = R.id.btnBack;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chipFilterAll;
      TextView chipFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterAll == null) {
        break missingId;
      }

      id = R.id.chipFilterIn;
      TextView chipFilterIn = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterIn == null) {
        break missingId;
      }

      id = R.id.chipFilterOut;
      TextView chipFilterOut = ViewBindings.findChildViewById(rootView, id);
      if (chipFilterOut == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.txCount;
      TextView txCount = ViewBindings.findChildViewById(rootView, id);
      if (txCount == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root that has every child fails here with
      // ClassCastException.
      return new WalletFragmentHistoryBinding((LinearLayout) rootView, btnBack, chipFilterAll,
          chipFilterIn, chipFilterOut, emptyView, rvTransactions, txCount);
    }
    // The id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
