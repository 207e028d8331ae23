/*
 * Exposes the fragment_account layout, whose root is a NestedScrollView, through typed fields for
 * three LinearLayout rows and three TextViews. A caller gets an instance from inflate, which
 * builds the view tree and passes its root to bind, or from bind on an existing tree. bind checks
 * all six children in declaration order and throws on the first one missing, so a returned binding
 * never holds a null field.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnChangeBio;

  @NonNull
  public final LinearLayout btnChangeNumber;

  @NonNull
  public final LinearLayout btnChangeUsername;

  @NonNull
  public final TextView tvAccountUsername;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvPhoneNumber;

  private FragmentAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnChangeBio, @NonNull LinearLayout btnChangeNumber,
      @NonNull LinearLayout btnChangeUsername, @NonNull TextView tvAccountUsername,
      @NonNull TextView tvBio, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnChangeBio = btnChangeBio;
    this.btnChangeNumber = btnChangeNumber;
    this.btnChangeUsername = btnChangeUsername;
    this.tvAccountUsername = tvAccountUsername;
    this.tvBio = tvBio;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams for the root. Attachment happens
    // through addView below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if the three btnChange rows are found but tvAccountUsername is not, the break leaves
    // id as R.id.tvAccountUsername. tvBio and tvPhoneNumber are then never looked up.
    missingId: {
      id = R.id.btnChangeBio;
      LinearLayout btnChangeBio = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBio == null) {
        break missingId;
      }

      id = R.id.btnChangeNumber;
      LinearLayout btnChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeNumber == null) {
        break missingId;
      }

      id = R.id.btnChangeUsername;
      LinearLayout btnChangeUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeUsername == null) {
        break missingId;
      }

      id = R.id.tvAccountUsername;
      TextView tvAccountUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountUsername == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentAccountBinding((NestedScrollView) rootView, btnChangeBio, btnChangeNumber,
          btnChangeUsername, tvAccountUsername, tvBio, tvPhoneNumber);
    }
    // getResourceName turns the int id into a readable "package:id/name" string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
