/*
 * Maps the fragment_ad_submission layout, rooted in a LinearLayout, onto fourteen typed fields: a
 * toolbar, a category drop-down, four TextInputEditText fields, four TextInputLayout fields, two
 * scope TextViews, a submit button and a progress bar. inflate creates the tree and passes its
 * root to bind. bind resolves the children one by one in a fixed order and constructs the binding
 * only once all fourteen are found. A missing view stops the lookup at once and surfaces as a
 * NullPointerException naming that view's id resource.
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

public final class FragmentAdSubmissionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialAutoCompleteTextView, so callers can attach an adapter of choices directly.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actCategory;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText edtContact;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtPrice;

  @NonNull
  public final TextInputEditText edtTitle;

  /**
   * The input fields are the TextInputLayout views and are separate objects from the edt
   * TextInputEditText fields. Both kinds are held, so callers can reach either.
   */
  @NonNull
  public final TextInputLayout inputContact;

  @NonNull
  public final TextInputLayout inputDescription;

  @NonNull
  public final TextInputLayout inputPrice;

  @NonNull
  public final TextInputLayout inputTitle;

  @NonNull
  public final ProgressBar progressSending;

  @NonNull
  public final TextView tabScopeBusiness;

  @NonNull
  public final TextView tabScopePersonal;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The constructor is private. bind is the only path that creates an instance, and that is what
   * guarantees none of these arguments is null.
   */
  private FragmentAdSubmissionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView actCategory, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText edtContact, @NonNull TextInputEditText edtDescription,
      @NonNull TextInputEditText edtPrice, @NonNull TextInputEditText edtTitle,
      @NonNull TextInputLayout inputContact, @NonNull TextInputLayout inputDescription,
      @NonNull TextInputLayout inputPrice, @NonNull TextInputLayout inputTitle,
      @NonNull ProgressBar progressSending, @NonNull TextView tabScopeBusiness,
      @NonNull TextView tabScopePersonal, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actCategory = actCategory;
    this.btnSubmit = btnSubmit;
    this.edtContact = edtContact;
    this.edtDescription = edtDescription;
    this.edtPrice = edtPrice;
    this.edtTitle = edtTitle;
    this.inputContact = inputContact;
    this.inputDescription = inputDescription;
    this.inputPrice = inputPrice;
    this.inputTitle = inputTitle;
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

  @NonNull
  public static FragmentAdSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root view comes back detached and
    // without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because inflating with true would return the parent, not the
    // LinearLayout that bind expects. attachToParent then adds the root by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ad_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdSubmissionBinding bind(@NonNull View rootView) {
    int id;
    // Each block assigns id before its lookup, so breaking out of the labeled block carries the
    // failing id to the throw below with no extra bookkeeping.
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

      id = R.id.edtPrice;
      TextInputEditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      TextInputEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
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

      id = R.id.inputPrice;
      TextInputLayout inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextInputLayout inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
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

      // R.id.toolbar is also used by the author profile layout. The lookup is limited to this
      // rootView's descendants, so a toolbar from another layout cannot satisfy it.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentAdSubmissionBinding((LinearLayout) rootView, actCategory, btnSubmit,
          edtContact, edtDescription, edtPrice, edtTitle, inputContact, inputDescription,
          inputPrice, inputTitle, progressSending, tabScopeBusiness, tabScopePersonal, toolbar);
    }
    // Example: with every view up to edtPrice present but edtTitle absent, id equals R.id.edtTitle
    // and the message reads "Missing required view with ID: <package>:id/edtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
