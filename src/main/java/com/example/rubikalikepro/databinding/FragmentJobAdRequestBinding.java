/*
 * Binds the fragment_job_ad_request layout to typed view references. Either inflate method
 * inflates that layout resource and passes the root to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up every required child by its resource ID and hands them all to
 * the private constructor. The resulting object exposes the root LinearLayout through getRoot and
 * each child as a public final field, so callers need no findViewById calls of their own. It keeps
 * no other state and never reassigns these references, and a missing ID makes bind throw rather
 * than return a partial binding.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, so getRoot is the contract other code relies on. Instances are only
 * created through bind, because the constructor is private. Every field refers into the single
 * view tree under rootView.
 */
public final class FragmentJobAdRequestBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned through getRoot. bind casts the passed
   * view to LinearLayout before storing it here, so a layout whose root element is some other
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field from here on is final and assigned once in the constructor, so it stays
   * tied to the tree it was bound from. Rebinding means calling bind or inflate again for a new
   * object.
   */
  @NonNull
  public final MaterialButton buttonChangePage;

  @NonNull
  public final MaterialButton buttonNewRequest;

  @NonNull
  public final MaterialButton buttonRegisterPage;

  @NonNull
  public final MaterialButton buttonRetrySubmit;

  @NonNull
  public final MaterialButton buttonSubmitAd;

  @NonNull
  public final MaterialButton buttonViewJobs;

  @NonNull
  public final MaterialCardView cardSelectedPage;

  @NonNull
  public final MaterialCardView cardSubmitError;

  @NonNull
  public final CheckBox checkConfirm;

  /**
   * The four duration chips have their own fields, but they sit beside chipGroupDuration in the
   * same tree, so code can read either a single chip or the group as a whole.
   */
  @NonNull
  public final Chip chipDuration14;

  @NonNull
  public final Chip chipDuration30;

  @NonNull
  public final Chip chipDuration60;

  @NonNull
  public final Chip chipDuration7;

  @NonNull
  public final ChipGroup chipGroupDuration;

  /**
   * The category, city, employment and experience inputs are typed as
   * MaterialAutoCompleteTextView, while the remaining edit fields are TextInputEditText. Code that
   * reads or fills them must use the matching type.
   */
  @NonNull
  public final MaterialAutoCompleteTextView editAdCategory;

  @NonNull
  public final MaterialAutoCompleteTextView editAdCity;

  @NonNull
  public final TextInputEditText editAdCompany;

  @NonNull
  public final TextInputEditText editAdDescription;

  @NonNull
  public final TextInputEditText editAdEmail;

  @NonNull
  public final TextInputEditText editAdEmployerName;

  @NonNull
  public final MaterialAutoCompleteTextView editAdEmployment;

  @NonNull
  public final MaterialAutoCompleteTextView editAdExperience;

  @NonNull
  public final TextInputEditText editAdPageLink;

  @NonNull
  public final TextInputEditText editAdPhone;

  @NonNull
  public final TextInputEditText editAdRequirements;

  @NonNull
  public final TextInputEditText editAdSalary;

  @NonNull
  public final TextInputEditText editAdTitle;

  /**
   * Input layouts are exposed only for city, company, description, email, employer name, page
   * link, phone and title. The other edit fields have no TextInputLayout reference in this class.
   */
  @NonNull
  public final TextInputLayout layoutAdCity;

  @NonNull
  public final TextInputLayout layoutAdCompany;

  @NonNull
  public final TextInputLayout layoutAdDescription;

  @NonNull
  public final TextInputLayout layoutAdEmail;

  @NonNull
  public final TextInputLayout layoutAdEmployerName;

  @NonNull
  public final TextInputLayout layoutAdPageLink;

  @NonNull
  public final TextInputLayout layoutAdPhone;

  @NonNull
  public final TextInputLayout layoutAdTitle;

  /**
   * Unlike the other layout fields, this one and layoutSuccess are plain LinearLayout containers,
   * not TextInputLayout wrappers.
   */
  @NonNull
  public final LinearLayout layoutNeedPage;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final NestedScrollView scrollForm;

  /**
   * textConfirmError and textDurationError are separate TextView fields, so their content and
   * visibility are set on their own views rather than through a TextInputLayout error.
   */
  @NonNull
  public final TextView textConfirmError;

  @NonNull
  public final TextView textDurationError;

  @NonNull
  public final TextView textPageDetails;

  @NonNull
  public final TextView textPageName;

  @NonNull
  public final TextView textPageStatus;

  @NonNull
  public final TextView textSubmitError;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentJobAdRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonChangePage, @NonNull MaterialButton buttonNewRequest,
      @NonNull MaterialButton buttonRegisterPage, @NonNull MaterialButton buttonRetrySubmit,
      @NonNull MaterialButton buttonSubmitAd, @NonNull MaterialButton buttonViewJobs,
      @NonNull MaterialCardView cardSelectedPage, @NonNull MaterialCardView cardSubmitError,
      @NonNull CheckBox checkConfirm, @NonNull Chip chipDuration14, @NonNull Chip chipDuration30,
      @NonNull Chip chipDuration60, @NonNull Chip chipDuration7, @NonNull ChipGroup chipGroupDuration,
      @NonNull MaterialAutoCompleteTextView editAdCategory,
      @NonNull MaterialAutoCompleteTextView editAdCity, @NonNull TextInputEditText editAdCompany,
      @NonNull TextInputEditText editAdDescription, @NonNull TextInputEditText editAdEmail,
      @NonNull TextInputEditText editAdEmployerName,
      @NonNull MaterialAutoCompleteTextView editAdEmployment,
      @NonNull MaterialAutoCompleteTextView editAdExperience,
      @NonNull TextInputEditText editAdPageLink, @NonNull TextInputEditText editAdPhone,
      @NonNull TextInputEditText editAdRequirements, @NonNull TextInputEditText editAdSalary,
      @NonNull TextInputEditText editAdTitle, @NonNull TextInputLayout layoutAdCity,
      @NonNull TextInputLayout layoutAdCompany, @NonNull TextInputLayout layoutAdDescription,
      @NonNull TextInputLayout layoutAdEmail, @NonNull TextInputLayout layoutAdEmployerName,
      @NonNull TextInputLayout layoutAdPageLink, @NonNull TextInputLayout layoutAdPhone,
      @NonNull TextInputLayout layoutAdTitle, @NonNull LinearLayout layoutNeedPage,
      @NonNull LinearLayout layoutSuccess, @NonNull NestedScrollView scrollForm,
      @NonNull TextView textConfirmError, @NonNull TextView textDurationError,
      @NonNull TextView textPageDetails, @NonNull TextView textPageName,
      @NonNull TextView textPageStatus, @NonNull TextView textSubmitError,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonChangePage = buttonChangePage;
    this.buttonNewRequest = buttonNewRequest;
    this.buttonRegisterPage = buttonRegisterPage;
    this.buttonRetrySubmit = buttonRetrySubmit;
    this.buttonSubmitAd = buttonSubmitAd;
    this.buttonViewJobs = buttonViewJobs;
    this.cardSelectedPage = cardSelectedPage;
    this.cardSubmitError = cardSubmitError;
    this.checkConfirm = checkConfirm;
    this.chipDuration14 = chipDuration14;
    this.chipDuration30 = chipDuration30;
    this.chipDuration60 = chipDuration60;
    this.chipDuration7 = chipDuration7;
    this.chipGroupDuration = chipGroupDuration;
    this.editAdCategory = editAdCategory;
    this.editAdCity = editAdCity;
    this.editAdCompany = editAdCompany;
    this.editAdDescription = editAdDescription;
    this.editAdEmail = editAdEmail;
    this.editAdEmployerName = editAdEmployerName;
    this.editAdEmployment = editAdEmployment;
    this.editAdExperience = editAdExperience;
    this.editAdPageLink = editAdPageLink;
    this.editAdPhone = editAdPhone;
    this.editAdRequirements = editAdRequirements;
    this.editAdSalary = editAdSalary;
    this.editAdTitle = editAdTitle;
    this.layoutAdCity = layoutAdCity;
    this.layoutAdCompany = layoutAdCompany;
    this.layoutAdDescription = layoutAdDescription;
    this.layoutAdEmail = layoutAdEmail;
    this.layoutAdEmployerName = layoutAdEmployerName;
    this.layoutAdPageLink = layoutAdPageLink;
    this.layoutAdPhone = layoutAdPhone;
    this.layoutAdTitle = layoutAdTitle;
    this.layoutNeedPage = layoutNeedPage;
    this.layoutSuccess = layoutSuccess;
    this.scrollForm = scrollForm;
    this.textConfirmError = textConfirmError;
    this.textDurationError = textDurationError;
    this.textPageDetails = textPageDetails;
    this.textPageName = textPageName;
    this.textPageStatus = textPageStatus;
    this.textSubmitError = textSubmitError;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout on every call. A fragment would typically hand it back as its
   * content view after inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root is created without a parent to supply
   * layout parameters. Under LayoutInflater rules, the root element's layout_ attributes are
   * therefore not turned into LayoutParams.
   */
  @NonNull
  public static FragmentJobAdRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. With false, parent may be null and only shapes the root's layout parameters.
   */
  @NonNull
  public static FragmentJobAdRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The root is
    // attached by the explicit addView below instead, so the returned binding always wraps the
    // layout's own root view.
    View root = inflater.inflate(R.layout.fragment_job_ad_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so a missing view ID surfaces from here as the same
    // NullPointerException that bind throws.
    return bind(root);
  }

  /**
   * Resolves every field view under rootView in a fixed order and returns a complete binding, or
   * throws on the first ID that is not found. It works on any tree inflated from this layout, not
   * only one built by inflate.
   */
  @NonNull
  public static FragmentJobAdRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labeled block skips the return and lands on the exception code after
    // it. That is the only way to reach that code.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
      // The message built after the block depends on this ordering.
      id = R.id.buttonChangePage;
      // findChildViewById is generic, so the assignment casts to the declared type. A view that
      // exists under this ID but has a different class throws ClassCastException here instead of
      // the missing-ID error.
      MaterialButton buttonChangePage = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID was found under rootView. Control leaves the
      // block at once, so later IDs are never checked and only the first missing one is reported.
      if (buttonChangePage == null) {
        break missingId;
      }

      id = R.id.buttonNewRequest;
      MaterialButton buttonNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewRequest == null) {
        break missingId;
      }

      id = R.id.buttonRegisterPage;
      MaterialButton buttonRegisterPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterPage == null) {
        break missingId;
      }

      id = R.id.buttonRetrySubmit;
      MaterialButton buttonRetrySubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetrySubmit == null) {
        break missingId;
      }

      id = R.id.buttonSubmitAd;
      MaterialButton buttonSubmitAd = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitAd == null) {
        break missingId;
      }

      id = R.id.buttonViewJobs;
      MaterialButton buttonViewJobs = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewJobs == null) {
        break missingId;
      }

      id = R.id.cardSelectedPage;
      MaterialCardView cardSelectedPage = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedPage == null) {
        break missingId;
      }

      id = R.id.cardSubmitError;
      MaterialCardView cardSubmitError = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmitError == null) {
        break missingId;
      }

      id = R.id.checkConfirm;
      CheckBox checkConfirm = ViewBindings.findChildViewById(rootView, id);
      if (checkConfirm == null) {
        break missingId;
      }

      // The chips are looked up in the order 14, 30, 60, 7, not by number. If several chips were
      // missing, the error would name chipDuration14 first.
      id = R.id.chipDuration14;
      Chip chipDuration14 = ViewBindings.findChildViewById(rootView, id);
      if (chipDuration14 == null) {
        break missingId;
      }

      id = R.id.chipDuration30;
      Chip chipDuration30 = ViewBindings.findChildViewById(rootView, id);
      if (chipDuration30 == null) {
        break missingId;
      }

      id = R.id.chipDuration60;
      Chip chipDuration60 = ViewBindings.findChildViewById(rootView, id);
      if (chipDuration60 == null) {
        break missingId;
      }

      id = R.id.chipDuration7;
      Chip chipDuration7 = ViewBindings.findChildViewById(rootView, id);
      if (chipDuration7 == null) {
        break missingId;
      }

      // The group is checked separately from its chips, so a tree that has the chips but lacks
      // this ID still fails here.
      id = R.id.chipGroupDuration;
      ChipGroup chipGroupDuration = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupDuration == null) {
        break missingId;
      }

      // Each lookup must match the declared type. For example, if the editAdCity ID belonged to a
      // plain EditText, the assignment below would throw ClassCastException, because that class is
      // not a MaterialAutoCompleteTextView.
      id = R.id.editAdCategory;
      MaterialAutoCompleteTextView editAdCategory = ViewBindings.findChildViewById(rootView, id);
      if (editAdCategory == null) {
        break missingId;
      }

      id = R.id.editAdCity;
      MaterialAutoCompleteTextView editAdCity = ViewBindings.findChildViewById(rootView, id);
      if (editAdCity == null) {
        break missingId;
      }

      id = R.id.editAdCompany;
      TextInputEditText editAdCompany = ViewBindings.findChildViewById(rootView, id);
      if (editAdCompany == null) {
        break missingId;
      }

      id = R.id.editAdDescription;
      TextInputEditText editAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (editAdDescription == null) {
        break missingId;
      }

      id = R.id.editAdEmail;
      TextInputEditText editAdEmail = ViewBindings.findChildViewById(rootView, id);
      if (editAdEmail == null) {
        break missingId;
      }

      id = R.id.editAdEmployerName;
      TextInputEditText editAdEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (editAdEmployerName == null) {
        break missingId;
      }

      id = R.id.editAdEmployment;
      MaterialAutoCompleteTextView editAdEmployment = ViewBindings.findChildViewById(rootView, id);
      if (editAdEmployment == null) {
        break missingId;
      }

      id = R.id.editAdExperience;
      MaterialAutoCompleteTextView editAdExperience = ViewBindings.findChildViewById(rootView, id);
      if (editAdExperience == null) {
        break missingId;
      }

      id = R.id.editAdPageLink;
      TextInputEditText editAdPageLink = ViewBindings.findChildViewById(rootView, id);
      if (editAdPageLink == null) {
        break missingId;
      }

      id = R.id.editAdPhone;
      TextInputEditText editAdPhone = ViewBindings.findChildViewById(rootView, id);
      if (editAdPhone == null) {
        break missingId;
      }

      id = R.id.editAdRequirements;
      TextInputEditText editAdRequirements = ViewBindings.findChildViewById(rootView, id);
      if (editAdRequirements == null) {
        break missingId;
      }

      id = R.id.editAdSalary;
      TextInputEditText editAdSalary = ViewBindings.findChildViewById(rootView, id);
      if (editAdSalary == null) {
        break missingId;
      }

      id = R.id.editAdTitle;
      TextInputEditText editAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (editAdTitle == null) {
        break missingId;
      }

      // The TextInputLayout lookups start here. They are independent of the edit-text lookups
      // above, so a layout and its inner edit field must each be present under their own IDs.
      id = R.id.layoutAdCity;
      TextInputLayout layoutAdCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdCity == null) {
        break missingId;
      }

      id = R.id.layoutAdCompany;
      TextInputLayout layoutAdCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdCompany == null) {
        break missingId;
      }

      id = R.id.layoutAdDescription;
      TextInputLayout layoutAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdDescription == null) {
        break missingId;
      }

      id = R.id.layoutAdEmail;
      TextInputLayout layoutAdEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdEmail == null) {
        break missingId;
      }

      id = R.id.layoutAdEmployerName;
      TextInputLayout layoutAdEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdEmployerName == null) {
        break missingId;
      }

      id = R.id.layoutAdPageLink;
      TextInputLayout layoutAdPageLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdPageLink == null) {
        break missingId;
      }

      id = R.id.layoutAdPhone;
      TextInputLayout layoutAdPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdPhone == null) {
        break missingId;
      }

      id = R.id.layoutAdTitle;
      TextInputLayout layoutAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdTitle == null) {
        break missingId;
      }

      id = R.id.layoutNeedPage;
      LinearLayout layoutNeedPage = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeedPage == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      // scrollForm must be a NestedScrollView. A plain ScrollView under this ID would fail the
      // cast on assignment.
      id = R.id.scrollForm;
      NestedScrollView scrollForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollForm == null) {
        break missingId;
      }

      id = R.id.textConfirmError;
      TextView textConfirmError = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmError == null) {
        break missingId;
      }

      id = R.id.textDurationError;
      TextView textDurationError = ViewBindings.findChildViewById(rootView, id);
      if (textDurationError == null) {
        break missingId;
      }

      id = R.id.textPageDetails;
      TextView textPageDetails = ViewBindings.findChildViewById(rootView, id);
      if (textPageDetails == null) {
        break missingId;
      }

      id = R.id.textPageName;
      TextView textPageName = ViewBindings.findChildViewById(rootView, id);
      if (textPageName == null) {
        break missingId;
      }

      id = R.id.textPageStatus;
      TextView textPageStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPageStatus == null) {
        break missingId;
      }

      id = R.id.textSubmitError;
      TextView textSubmitError = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitError == null) {
        break missingId;
      }

      // The toolbar is the last ID checked. A return is reached only if every lookup above gave a
      // non-null view.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The explicit LinearLayout cast applies to rootView only. The child views were already cast
      // when they were assigned, so this line can fail only if the root has the wrong class.
      return new FragmentJobAdRequestBinding((LinearLayout) rootView, buttonChangePage,
          buttonNewRequest, buttonRegisterPage, buttonRetrySubmit, buttonSubmitAd, buttonViewJobs,
          cardSelectedPage, cardSubmitError, checkConfirm, chipDuration14, chipDuration30,
          chipDuration60, chipDuration7, chipGroupDuration, editAdCategory, editAdCity,
          editAdCompany, editAdDescription, editAdEmail, editAdEmployerName, editAdEmployment,
          editAdExperience, editAdPageLink, editAdPhone, editAdRequirements, editAdSalary,
          editAdTitle, layoutAdCity, layoutAdCompany, layoutAdDescription, layoutAdEmail,
          layoutAdEmployerName, layoutAdPageLink, layoutAdPhone, layoutAdTitle, layoutNeedPage,
          layoutSuccess, scrollForm, textConfirmError, textDurationError, textPageDetails,
          textPageName, textPageStatus, textSubmitError, toolbar);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if
    // R.id.textPageName was missing, id equals that value and getResourceName returns its full
    // package:type/entry name. That call throws Resources.NotFoundException if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, which keeps the @NonNull contract on
    // bind and on both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
