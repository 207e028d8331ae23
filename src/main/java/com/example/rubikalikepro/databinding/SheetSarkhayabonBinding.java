/*
 * Gives typed, final references to the views of the sheet_sarkhayabon layout: a close image, a
 * wallet chip container, two RecyclerViews and a wallet amount text view. The inflate overloads
 * build the layout and feed its root to bind. bind resolves the five children by ID and constructs
 * the binding only when every one is found. This class sets no adapter or layout manager on either
 * RecyclerView and only exposes them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

public final class SheetSarkhayabonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseSheet;

  @NonNull
  public final LinearLayout chipWallet;

  @NonNull
  public final RecyclerView rvQuickActions;

  @NonNull
  public final RecyclerView rvSheetMenu;

  @NonNull
  public final TextView tvWalletAmount;

  private SheetSarkhayabonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseSheet, @NonNull LinearLayout chipWallet,
      @NonNull RecyclerView rvQuickActions, @NonNull RecyclerView rvSheetMenu,
      @NonNull TextView tvWalletAmount) {
    this.rootView = rootView;
    this.btnCloseSheet = btnCloseSheet;
    this.chipWallet = chipWallet;
    this.rvQuickActions = rvQuickActions;
    this.rvSheetMenu = rvSheetMenu;
    this.tvWalletAmount = tvWalletAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSarkhayabonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSarkhayabonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater resolve layout params against it without attaching. A
    // true attachToParent therefore requires a non-null parent, which addView uses below.
    View root = inflater.inflate(R.layout.sheet_sarkhayabon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSarkhayabonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.btnCloseSheet;
      // Each lookup returns null when no view under the root carries the ID. The first null in
      // this order, starting with btnCloseSheet, decides which ID is reported.
      ImageView btnCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSheet == null) {
        break missingId;
      }

      id = R.id.chipWallet;
      LinearLayout chipWallet = ViewBindings.findChildViewById(rootView, id);
      if (chipWallet == null) {
        break missingId;
      }

      id = R.id.rvQuickActions;
      RecyclerView rvQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickActions == null) {
        break missingId;
      }

      id = R.id.rvSheetMenu;
      RecyclerView rvSheetMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSheetMenu == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      return new SheetSarkhayabonBinding((LinearLayout) rootView, btnCloseSheet, chipWallet,
          rvQuickActions, rvSheetMenu, tvWalletAmount);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
