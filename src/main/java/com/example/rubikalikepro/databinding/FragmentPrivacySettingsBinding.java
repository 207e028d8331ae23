/*
 * Binds the two SwitchMaterial toggles of the fragment_privacy_settings layout, switchAppLock and
 * switchLastSeen, under a ScrollView root. inflate builds the layout and hands it to bind, which
 * returns an instance only if both switches are found and otherwise throws, naming the missing ID.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentPrivacySettingsBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the view it receives to that type; a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchMaterial switchAppLock;

  @NonNull
  public final SwitchMaterial switchLastSeen;

  private FragmentPrivacySettingsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchMaterial switchAppLock, @NonNull SwitchMaterial switchLastSeen) {
    this.rootView = rootView;
    this.switchAppLock = switchAppLock;
    this.switchLastSeen = switchLastSeen;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the inflated ScrollView itself; attaching, if
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // switchAppLock is checked first, so if both switches are absent, the message names
    // switchAppLock.
    missingId: {
      id = R.id.switchAppLock;
      SwitchMaterial switchAppLock = ViewBindings.findChildViewById(rootView, id);
      if (switchAppLock == null) {
        break missingId;
      }

      id = R.id.switchLastSeen;
      SwitchMaterial switchLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (switchLastSeen == null) {
        break missingId;
      }

      return new FragmentPrivacySettingsBinding((ScrollView) rootView, switchAppLock,
          switchLastSeen);
    }
    // getResourceName turns id into a readable name, for example one ending in id/switchLastSeen
    // when only that switch is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
