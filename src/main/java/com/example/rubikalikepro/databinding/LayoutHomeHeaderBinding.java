/*
 * Binds layout_home_header by looking up its four required child views by id and keeping them as
 * fields beside the LinearLayout root. inflate creates the layout and passes it to bind. bind
 * either returns a binding with all four views found or throws, so a binding object never holds a
 * null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout_home_header, included by fragment_home as customHeader. The root is a
 * LinearLayout.
 */
public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chipCredit;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotif;

  @NonNull
  public final MaterialCardView searchCard;

  private LayoutHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView chipCredit,
      @NonNull ImageView imgMenu, @NonNull ImageView imgNotif,
      @NonNull MaterialCardView searchCard) {
    this.rootView = rootView;
    this.chipCredit = chipCredit;
    this.imgMenu = imgMenu;
    this.imgNotif = imgNotif;
    this.searchCard = searchCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to the parent before bind
    // checks its children.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // The labeled block lets any failed lookup break past the constructor straight to the shared
    // throw below.
    missingId: {
      id = R.id.chipCredit;
      TextView chipCredit = ViewBindings.findChildViewById(rootView, id);
      if (chipCredit == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgNotif;
      ImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
      if (imgNotif == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new LayoutHomeHeaderBinding((LinearLayout) rootView, chipCredit, imgMenu, imgNotif,
          searchCard);
    }
    // getResourceName turns the int id into its full name, e.g.
    // "com.example.rubikalikepro:id/imgMenu", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
