/*
 * Wraps the fragment_personal_profile_edit layout, whose root is a LinearLayout, and keeps typed
 * references to its text inputs, its save button and its toolbar. inflate creates the view tree
 * and passes it to bind. bind looks up every required ID under the root in a fixed order and
 * throws a NullPointerException naming the first absent one, or else calls the private
 * constructor. The binding reads and writes no field values; getting input text and handling the
 * save button is left to callers.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentPersonalProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etAboutMe;

  @NonNull
  public final TextInputEditText etBirthDate;

  @NonNull
  public final TextInputEditText etExpertise;

  @NonNull
  public final TextInputEditText etFieldOfActivity;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etInterests;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etUsername;

  /**
   * Looked up as R.id.toolbar, the same ID name FragmentPageSubmissionBinding binds; each bind
   * searches only beneath its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind creates instances, after all eleven lookups have returned views.
   */
  private FragmentPersonalProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText etAboutMe,
      @NonNull TextInputEditText etBirthDate, @NonNull TextInputEditText etExpertise,
      @NonNull TextInputEditText etFieldOfActivity, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etInterests, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etMobile, @NonNull TextInputEditText etUsername,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAboutMe = etAboutMe;
    this.etBirthDate = etBirthDate;
    this.etExpertise = etExpertise;
    this.etFieldOfActivity = etFieldOfActivity;
    this.etFirstName = etFirstName;
    this.etInterests = etInterests;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etUsername = etUsername;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; if attachToParent is
    // true the next lines add it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_personal_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated and is also the end point of both inflate overloads.
   */
  @NonNull
  public static FragmentPersonalProfileEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id at the first view that was
    // not found; the views after it are never searched.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAboutMe;
      TextInputEditText etAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (etAboutMe == null) {
        break missingId;
      }

      id = R.id.etBirthDate;
      TextInputEditText etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.etExpertise;
      TextInputEditText etExpertise = ViewBindings.findChildViewById(rootView, id);
      if (etExpertise == null) {
        break missingId;
      }

      id = R.id.etFieldOfActivity;
      TextInputEditText etFieldOfActivity = ViewBindings.findChildViewById(rootView, id);
      if (etFieldOfActivity == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etInterests;
      TextInputEditText etInterests = ViewBindings.findChildViewById(rootView, id);
      if (etInterests == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new FragmentPersonalProfileEditBinding((LinearLayout) rootView, btnSave, etAboutMe,
          etBirthDate, etExpertise, etFieldOfActivity, etFirstName, etInterests, etLastName,
          etMobile, etUsername, toolbar);
    }
    // Example: if etMobile is absent, the eight lookups before it succeed, id remains
    // R.id.etMobile, and the message reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
