/*
 * Inflates the fragment_profile layout and gathers nine views found beneath its root into one
 * object whose public final fields replace repeated view lookups. Either inflate overload passes
 * the inflated root to bind. bind looks up each view by id in a fixed order and calls the private
 * constructor only after all of them were found, so an existing instance never holds a null field.
 * getRoot returns the LinearLayout the layout was inflated into; that is the view a caller places
 * on screen.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSaveProfile;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputPhone;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvStatBookmarks;

  @NonNull
  public final TextView tvStatLiked;

  @NonNull
  public final TextView tvStatSubmissions;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * arguments as given, without checks.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSaveProfile, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtPhone, @NonNull TextInputLayout inputName,
      @NonNull TextInputLayout inputPhone, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvStatBookmarks, @NonNull TextView tvStatLiked,
      @NonNull TextView tvStatSubmissions) {
    this.rootView = rootView;
    this.btnSaveProfile = btnSaveProfile;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.toolbar = toolbar;
    this.tvStatBookmarks = tvStatBookmarks;
    this.tvStatLiked = tvStatLiked;
    this.tvStatSubmissions = tvStatSubmissions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards by hand, so bind
    // receives the layout's own root rather than parent. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSaveProfile;
      MaterialButton btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      TextInputEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputPhone;
      TextInputLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvStatBookmarks;
      TextView tvStatBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (tvStatBookmarks == null) {
        break missingId;
      }

      id = R.id.tvStatLiked;
      TextView tvStatLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvStatLiked == null) {
        break missingId;
      }

      id = R.id.tvStatSubmissions;
      TextView tvStatSubmissions = ViewBindings.findChildViewById(rootView, id);
      if (tvStatSubmissions == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; views found before a failed lookup are
      // dropped, never returned.
      return new FragmentProfileBinding((LinearLayout) rootView, btnSaveProfile, edtName, edtPhone,
          inputName, inputPhone, toolbar, tvStatBookmarks, tvStatLiked, tvStatSubmissions);
    }
    // getResourceName gives the "package:type/name" form: a layout lacking edtPhone fails with
    // "Missing required view with ID: com.example.rubikalikepro:id/edtPhone", even though
    // btnSaveProfile and edtName were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
