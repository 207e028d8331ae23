/*
 * Gives a screen typed references to the views of the report submission layout, so it never looks
 * them up itself: the subject, description and contact inputs, the type chips, the progress bar,
 * the toolbar and the submit button. Both inflate overloads inflate the layout and then call bind.
 * bind can also be given a root that was inflated elsewhere. bind finds all thirteen child views
 * or throws. The finished object only holds references set once in the private constructor, and it
 * has no other state.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and the constructor is private, so instances come only from bind, which
 * never passes a null view.
 */
public final class FragmentReportSubmissionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout after all lookups
   * succeed, so a root of any other type ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ChipGroup chipGroupType;

  @NonNull
  public final Chip chipSuggestion;

  @NonNull
  public final Chip chipTechnical;

  @NonNull
  public final Chip chipViolation;

  @NonNull
  public final TextInputEditText edtContact;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtSubject;

  @NonNull
  public final TextInputLayout inputContact;

  @NonNull
  public final TextInputLayout inputDescription;

  @NonNull
  public final TextInputLayout inputSubject;

  @NonNull
  public final ProgressBar progressSending;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the views exactly as bind found them and checks nothing, because bind has already
   * rejected any null view.
   */
  private FragmentReportSubmissionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ChipGroup chipGroupType,
      @NonNull Chip chipSuggestion, @NonNull Chip chipTechnical, @NonNull Chip chipViolation,
      @NonNull TextInputEditText edtContact, @NonNull TextInputEditText edtDescription,
      @NonNull TextInputEditText edtSubject, @NonNull TextInputLayout inputContact,
      @NonNull TextInputLayout inputDescription, @NonNull TextInputLayout inputSubject,
      @NonNull ProgressBar progressSending, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.chipGroupType = chipGroupType;
    this.chipSuggestion = chipSuggestion;
    this.chipTechnical = chipTechnical;
    this.chipViolation = chipViolation;
    this.edtContact = edtContact;
    this.edtDescription = edtDescription;
    this.edtSubject = edtSubject;
    this.inputContact = inputContact;
    this.inputDescription = inputDescription;
    this.inputSubject = inputSubject;
    this.progressSending = progressSending;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentReportSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without adding the root to it. The add happens below, only on request.
    View root = inflater.inflate(R.layout.fragment_report_submission, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing the exception comes after the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportSubmissionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Each step stores an id before its lookup, so a break leaves id naming the view that failed.
    // For example, if chipTechnical is absent, btnSubmit, chipGroupType and chipSuggestion are
    // found and thrown away, id holds R.id.chipTechnical, and the message names that entry. Only
    // the first missing view in this order is ever reported.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the descendants of rootView by id. The result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of reaching the null check.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chipGroupType;
      ChipGroup chipGroupType = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupType == null) {
        break missingId;
      }

      id = R.id.chipSuggestion;
      Chip chipSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (chipSuggestion == null) {
        break missingId;
      }

      id = R.id.chipTechnical;
      Chip chipTechnical = ViewBindings.findChildViewById(rootView, id);
      if (chipTechnical == null) {
        break missingId;
      }

      id = R.id.chipViolation;
      Chip chipViolation = ViewBindings.findChildViewById(rootView, id);
      if (chipViolation == null) {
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

      id = R.id.edtSubject;
      TextInputEditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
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

      id = R.id.inputSubject;
      TextInputLayout inputSubject = ViewBindings.findChildViewById(rootView, id);
      if (inputSubject == null) {
        break missingId;
      }

      id = R.id.progressSending;
      ProgressBar progressSending = ViewBindings.findChildViewById(rootView, id);
      if (progressSending == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned a view.
      return new FragmentReportSubmissionBinding((LinearLayout) rootView, btnSubmit, chipGroupType,
          chipSuggestion, chipTechnical, chipViolation, edtContact, edtDescription, edtSubject,
          inputContact, inputDescription, inputSubject, progressSending, toolbar);
    }
    // getResourceName turns the int id into its full "package:type/entry" name. It throws
    // Resources.NotFoundException for an id the resources don't contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
