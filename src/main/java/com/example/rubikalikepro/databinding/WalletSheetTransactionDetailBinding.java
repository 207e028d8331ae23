/*
 * Holds typed references to the views of the wallet_sheet_transaction_detail layout, whose root is
 * a LinearLayout. Besides a close button and two TextViews, it holds five detail rows, each bound
 * as a nested WalletItemDetailRowBinding. inflate builds the layout and passes its root to bind.
 * bind finds each row by id and binds it right away, so a failure in a row's own lookups ends the
 * whole call before any later ids are checked.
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
import com.google.android.material.button.MaterialButton;

public final class WalletSheetTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCloseDetail;

  /**
   * The five row fields each wrap a separate copy of the detail-row layout, reached through its
   * tvDetailRowLabel and tvDetailRowValue.
   */
  @NonNull
  public final WalletItemDetailRowBinding rowAmount;

  @NonNull
  public final WalletItemDetailRowBinding rowBank;

  @NonNull
  public final WalletItemDetailRowBinding rowDate;

  @NonNull
  public final WalletItemDetailRowBinding rowDesc;

  @NonNull
  public final WalletItemDetailRowBinding rowTracking;

  @NonNull
  public final TextView tvDetailType;

  @NonNull
  public final TextView tvStatusBadge;

  /**
   * Assigns the already-built row bindings without checks; only bind calls it.
   */
  private WalletSheetTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCloseDetail, @NonNull WalletItemDetailRowBinding rowAmount,
      @NonNull WalletItemDetailRowBinding rowBank, @NonNull WalletItemDetailRowBinding rowDate,
      @NonNull WalletItemDetailRowBinding rowDesc, @NonNull WalletItemDetailRowBinding rowTracking,
      @NonNull TextView tvDetailType, @NonNull TextView tvStatusBadge) {
    this.rootView = rootView;
    this.btnCloseDetail = btnCloseDetail;
    this.rowAmount = rowAmount;
    this.rowBank = rowBank;
    this.rowDate = rowDate;
    this.rowDesc = rowDesc;
    this.rowTracking = rowTracking;
    this.tvDetailType = tvDetailType;
    this.tvStatusBadge = tvStatusBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletSheetTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletSheetTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching is a separate step that needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.wallet_sheet_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all seven outer ids, and each row view must itself be a
   * LinearLayout holding both row ids.
   */
  @NonNull
  public static WalletSheetTransactionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order counts: a missing rowDate is reported before a missing tvStatusBadge, and rows are
    // checked before the two TextViews.
    missingId: {
      id = R.id.btnCloseDetail;
      MaterialButton btnCloseDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDetail == null) {
        break missingId;
      }

      id = R.id.rowAmount;
      // Looked up as a plain View because only the nested bind needs its real type.
      View rowAmount = ViewBindings.findChildViewById(rootView, id);
      if (rowAmount == null) {
        break missingId;
      }
      // The nested bind throws its own exception. If this row lacks tvDetailRowValue, the message
      // names tvDetailRowValue rather than rowAmount, and nothing in it shows which of the five
      // rows failed.
      WalletItemDetailRowBinding binding_rowAmount = WalletItemDetailRowBinding.bind(rowAmount);

      id = R.id.rowBank;
      View rowBank = ViewBindings.findChildViewById(rootView, id);
      if (rowBank == null) {
        break missingId;
      }
      WalletItemDetailRowBinding binding_rowBank = WalletItemDetailRowBinding.bind(rowBank);

      id = R.id.rowDate;
      View rowDate = ViewBindings.findChildViewById(rootView, id);
      if (rowDate == null) {
        break missingId;
      }
      WalletItemDetailRowBinding binding_rowDate = WalletItemDetailRowBinding.bind(rowDate);

      id = R.id.rowDesc;
      View rowDesc = ViewBindings.findChildViewById(rootView, id);
      if (rowDesc == null) {
        break missingId;
      }
      WalletItemDetailRowBinding binding_rowDesc = WalletItemDetailRowBinding.bind(rowDesc);

      id = R.id.rowTracking;
      View rowTracking = ViewBindings.findChildViewById(rootView, id);
      if (rowTracking == null) {
        break missingId;
      }
      // Last of the five rows; after it, only the two TextViews still need to be found.
      WalletItemDetailRowBinding binding_rowTracking = WalletItemDetailRowBinding.bind(rowTracking);

      id = R.id.tvDetailType;
      TextView tvDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailType == null) {
        break missingId;
      }

      id = R.id.tvStatusBadge;
      TextView tvStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusBadge == null) {
        break missingId;
      }

      // The outer root cast runs after every row has been bound, so a wrong root type shows up
      // only once all children are present.
      return new WalletSheetTransactionDetailBinding((LinearLayout) rootView, btnCloseDetail,
          binding_rowAmount, binding_rowBank, binding_rowDate, binding_rowDesc, binding_rowTracking,
          tvDetailType, tvStatusBadge);
    }
    // Only outer ids reach here. A failure inside a row is thrown from the nested bind and never
    // comes to this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
