/*
 * Inflates or wraps the fragment_page_submission layout and keeps typed, final references to its
 * child views so callers avoid repeated findViewById calls. Both inflate overloads end in bind,
 * which is the only place that searches the view tree and the only caller of the private
 * constructor. bind looks up each required ID in turn and throws a NullPointerException naming the
 * first one it cannot find, so every field of a returned binding is non-null. The root of the tree
 * must be a LinearLayout, because bind casts it to one.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPageSubmissionBinding implements ViewBinding {
  /**
   * The inflated root, reachable from outside only through getRoot; the binding keeps the whole
   * view tree alive for as long as it is referenced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actCategory;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText edtContact;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputLayout inputContact;

  @NonNull
  public final TextInputLayout inputDescription;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final ProgressBar progressSending;

  @NonNull
  public final TextView tabScopeBusiness;

  @NonNull
  public final TextView tabScopePersonal;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view; the
   * references are stored without further checks.
   */
  private FragmentPageSubmissionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView actCategory, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText edtContact, @NonNull TextInputEditText edtDescription,
      @NonNull TextInputEditText edtName, @NonNull TextInputLayout inputContact,
      @NonNull TextInputLayout inputDescription, @NonNull TextInputLayout inputName,
      @NonNull ProgressBar progressSending, @NonNull TextView tabScopeBusiness,
      @NonNull TextView tabScopePersonal, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actCategory = actCategory;
    this.btnSubmit = btnSubmit;
    this.edtContact = edtContact;
    this.edtDescription = edtDescription;
    this.edtName = edtName;
    this.inputContact = inputContact;
    this.inputDescription = inputDescription;
    this.inputName = inputName;
    this.progressSending = progressSending;
    this.tabScopeBusiness = tabScopeBusiness;
    this.tabScopePersonal = tabScopePersonal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment, so no parent is
   * available to supply layout params for the root.
   */
  @NonNull
  public static FragmentPageSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static FragmentPageSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. With a non-null parent the inflater still uses it to
    // build the root's layout params, and attaching by hand below keeps root as the inflated
    // layout rather than the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.fragment_page_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that is already inflated; it is also where both inflate overloads end.
   */
  @NonNull
  public static FragmentPageSubmissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource ID in id before searching, so after a break id holds the ID
    // that failed. Lookups run in field order and stop at the first miss, so only one absent view
    // is reported even when several are missing.
    missingId: {
      id = R.id.actCategory;
      MaterialAutoCompleteTextView actCategory = ViewBindings.findChildViewById(rootView, id);
      if (actCategory == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtContact;
      TextInputEditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.inputContact;
      TextInputLayout inputContact = ViewBindings.findChildViewById(rootView, id);
      if (inputContact == null) {
        break missingId;
      }

      id = R.id.inputDescription;
      TextInputLayout inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.progressSending;
      ProgressBar progressSending = ViewBindings.findChildViewById(rootView, id);
      if (progressSending == null) {
        break missingId;
      }

      id = R.id.tabScopeBusiness;
      TextView tabScopeBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tabScopeBusiness == null) {
        break missingId;
      }

      id = R.id.tabScopePersonal;
      TextView tabScopePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabScopePersonal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new FragmentPageSubmissionBinding((LinearLayout) rootView, actCategory, btnSubmit,
          edtContact, edtDescription, edtName, inputContact, inputDescription, inputName,
          progressSending, tabScopeBusiness, tabScopePersonal, toolbar);
    }
    // Example: if btnSubmit is absent, actCategory is found, id is left at R.id.btnSubmit, and the
    // message ends with that ID's full name in package:type/entry form. The local String reuses
    // the label's name without a clash because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
