/*
 * Binds the fragment_notification_settings layout, a ScrollView holding three SwitchMaterial
 * toggles. Both inflate methods build the view tree and defer to bind. bind looks up each switch
 * by ID in order. It either builds the binding or throws a NullPointerException naming the first
 * switch it could not find.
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

public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchMaterial switchInAppSounds;

  @NonNull
  public final SwitchMaterial switchPrivateMessages;

  @NonNull
  public final SwitchMaterial switchVibrate;

  /**
   * Only bind constructs instances, and only after all three lookups succeed.
   */
  private FragmentNotificationSettingsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchMaterial switchInAppSounds,
      @NonNull SwitchMaterial switchPrivateMessages, @NonNull SwitchMaterial switchVibrate) {
    this.rootView = rootView;
    this.switchInAppSounds = switchInAppSounds;
    this.switchPrivateMessages = switchPrivateMessages;
    this.switchVibrate = switchVibrate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is always the inflated ScrollView. Attaching happens
    // next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a null result breaks out with id still naming that
    // switch. For example, the break leaves id equal to R.id.switchVibrate when only the last
    // switch is absent.
    missingId: {
      id = R.id.switchInAppSounds;
      SwitchMaterial switchInAppSounds = ViewBindings.findChildViewById(rootView, id);
      if (switchInAppSounds == null) {
        break missingId;
      }

      id = R.id.switchPrivateMessages;
      SwitchMaterial switchPrivateMessages = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivateMessages == null) {
        break missingId;
      }

      id = R.id.switchVibrate;
      SwitchMaterial switchVibrate = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrate == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws ClassCastException.
      return new FragmentNotificationSettingsBinding((ScrollView) rootView, switchInAppSounds,
          switchPrivateMessages, switchVibrate);
    }
    // Only reached after a break; it resolves the numeric ID to a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
