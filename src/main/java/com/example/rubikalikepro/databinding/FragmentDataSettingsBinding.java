/*
 * Binds the data settings screen's layout, a scroll view holding a clear-cache button and an
 * auto-download switch, to typed references. Either inflate overload creates the root and hands it
 * to bind. bind looks up both IDs and returns the binding only if both are found, throwing with
 * the first missing ID's resource name otherwise.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Both view fields are non-null in any instance, because bind checks each lookup before
 * construction.
 */
public final class FragmentDataSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnClearCache;

  @NonNull
  public final SwitchMaterial switchAutoDownload;

  private FragmentDataSettingsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnClearCache, @NonNull SwitchMaterial switchAutoDownload) {
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.switchAutoDownload = switchAutoDownload;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the inflater return the ScrollView root itself. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id holding that ID, skipping the return. The
    // button is checked first, so it is the one reported if both views are missing.
    missingId: {
      id = R.id.btnClearCache;
      MaterialButton btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = R.id.switchAutoDownload;
      SwitchMaterial switchAutoDownload = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoDownload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentDataSettingsBinding((ScrollView) rootView, btnClearCache,
          switchAutoDownload);
    }
    // If switchAutoDownload is absent, id is R.id.switchAutoDownload, and the exception message
    // ends with a name of the form package:id/switchAutoDownload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
