/*
 * Gives the settings screen typed references to the clear-data button, the toolbar and the version
 * text view. Both inflate overloads end in bind, and bind can also be given an existing root. bind
 * returns an instance only when it finds all three views, and otherwise it throws for the first
 * view it can't find.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private, so bind is the only way to get an instance, and no field is null.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout after the lookups, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClearData;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClearData, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnClearData = btnClearData;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only. Attaching is decided by attachToParent below, and a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // id holds the id of the view being looked up, so a break reports it. For example, if toolbar
    // is missing, btnClearData is found and dropped and the message names toolbar. Views are
    // checked in the order btnClearData, toolbar, tvVersion.
    missingId: {
      id = R.id.btnClearData;
      // Searches rootView's descendants by id. A view with this id but another class throws
      // ClassCastException at the cast.
      MaterialButton btnClearData = ViewBindings.findChildViewById(rootView, id);
      if (btnClearData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((LinearLayout) rootView, btnClearData, toolbar, tvVersion);
    }
    // getResourceName gives the "package:type/entry" name of the missing id, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
