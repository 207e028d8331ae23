/*
 * Gives the store screen typed references to its RecyclerView list and its balance text view. Both
 * inflate overloads inflate the store layout and then call bind. bind can also be given an
 * existing root. bind returns an instance only if both views are found, and otherwise it throws,
 * naming the first one that is missing.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

/**
 * Created only by bind through the private constructor, so rvStore and tvStoreBalance are never
 * null.
 */
public final class FragmentStoreBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout once both lookups succeed, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvStoreBalance;

  private FragmentStoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvStore,
      @NonNull TextView tvStoreBalance) {
    this.rootView = rootView;
    this.rvStore = rvStore;
    this.tvStoreBalance = tvStoreBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but the root isn't attached here. Attaching happens only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // id tracks the view being looked up, so a break reports it. For example, if tvStoreBalance is
    // missing, rvStore is found and dropped and the message names tvStoreBalance.
    missingId: {
      id = R.id.rvStore;
      // Searches rootView's descendants by id. A view with this id but another class throws
      // ClassCastException at the cast.
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tvStoreBalance;
      TextView tvStoreBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreBalance == null) {
        break missingId;
      }

      return new FragmentStoreBinding((LinearLayout) rootView, rvStore, tvStoreBalance);
    }
    // getResourceName gives the "package:type/entry" name of the missing id, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
