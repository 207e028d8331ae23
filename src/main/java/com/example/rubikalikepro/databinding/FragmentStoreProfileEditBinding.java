/*
 * Holds typed references to every view of the store profile edit layout, so callers can read and
 * fill the form without repeated lookups. Callers get an instance only through inflate or bind.
 * Both inflate overloads build the view tree and pass its root to bind, which looks up each
 * required child by id in a fixed order, casts the root to LinearLayout and hands all references
 * to the private constructor. The instance holds no state beyond those final references, and a
 * missing child stops bind with a NullPointerException naming the first id it could not find.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

/**
 * Implements ViewBinding so code that only knows that interface can still call getRoot(). Every
 * public field is final and assigned once, in the constructor, to a view that bind has already
 * found.
 */
public final class FragmentStoreProfileEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same view that was passed to bind,
   * already cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both auto-complete inputs are looked up as MaterialAutoCompleteTextView, so the layout must
   * declare these ids with that class or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actvCity;

  @NonNull
  public final MaterialAutoCompleteTextView actvProvince;

  /**
   * btnSave and the four upload buttons are plain view references; no click handling is attached
   * here, so listeners must be set by whoever owns this binding.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnUploadLicensePhoto;

  @NonNull
  public final MaterialButton btnUploadNationalCardPhoto;

  @NonNull
  public final MaterialButton btnUploadPersonalPhoto;

  @NonNull
  public final MaterialButton btnUploadPlacePhoto;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etAlley;

  @NonNull
  public final TextInputEditText etBirthDate;

  @NonNull
  public final TextInputEditText etFieldOfActivity;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etFloor;

  @NonNull
  public final TextInputEditText etLandline;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etNationalCode;

  @NonNull
  public final TextInputEditText etPlaque;

  @NonNull
  public final TextInputEditText etShebaNumber;

  @NonNull
  public final TextInputEditText etStoreName;

  @NonNull
  public final TextInputEditText etStreet;

  @NonNull
  public final TextInputEditText etTaxCode;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextInputEditText etWorkplaceName;

  /**
   * Nothing in this class connects an upload button to an image view; any such pairing is made by
   * the caller.
   */
  @NonNull
  public final ImageView imgLicensePhoto;

  @NonNull
  public final ImageView imgNationalCardPhoto;

  @NonNull
  public final ImageView imgPersonalPhoto;

  @NonNull
  public final ImageView imgPlacePhoto;

  /**
   * rbLicenseNo, rbLicenseYes and rgLicense are each looked up on their own, so every one of them
   * needs its own id in the layout.
   */
  @NonNull
  public final RadioButton rbLicenseNo;

  @NonNull
  public final RadioButton rbLicenseYes;

  @NonNull
  public final RadioGroup rgLicense;

  /**
   * tilNationalCode is the only TextInputLayout exposed, and it is a separate lookup from
   * etNationalCode, so both ids must exist.
   */
  @NonNull
  public final TextInputLayout tilNationalCode;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * argument order must match the call in bind exactly, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private FragmentStoreProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView actvCity,
      @NonNull MaterialAutoCompleteTextView actvProvince, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnUploadLicensePhoto,
      @NonNull MaterialButton btnUploadNationalCardPhoto,
      @NonNull MaterialButton btnUploadPersonalPhoto, @NonNull MaterialButton btnUploadPlacePhoto,
      @NonNull TextInputEditText etAccountNumber, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etAlley, @NonNull TextInputEditText etBirthDate,
      @NonNull TextInputEditText etFieldOfActivity, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etFloor, @NonNull TextInputEditText etLandline,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etMobile,
      @NonNull TextInputEditText etNationalCode, @NonNull TextInputEditText etPlaque,
      @NonNull TextInputEditText etShebaNumber, @NonNull TextInputEditText etStoreName,
      @NonNull TextInputEditText etStreet, @NonNull TextInputEditText etTaxCode,
      @NonNull TextInputEditText etUsername, @NonNull TextInputEditText etWorkplaceName,
      @NonNull ImageView imgLicensePhoto, @NonNull ImageView imgNationalCardPhoto,
      @NonNull ImageView imgPersonalPhoto, @NonNull ImageView imgPlacePhoto,
      @NonNull RadioButton rbLicenseNo, @NonNull RadioButton rbLicenseYes,
      @NonNull RadioGroup rgLicense, @NonNull TextInputLayout tilNationalCode,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actvCity = actvCity;
    this.actvProvince = actvProvince;
    this.btnSave = btnSave;
    this.btnUploadLicensePhoto = btnUploadLicensePhoto;
    this.btnUploadNationalCardPhoto = btnUploadNationalCardPhoto;
    this.btnUploadPersonalPhoto = btnUploadPersonalPhoto;
    this.btnUploadPlacePhoto = btnUploadPlacePhoto;
    this.etAccountNumber = etAccountNumber;
    this.etAddress = etAddress;
    this.etAlley = etAlley;
    this.etBirthDate = etBirthDate;
    this.etFieldOfActivity = etFieldOfActivity;
    this.etFirstName = etFirstName;
    this.etFloor = etFloor;
    this.etLandline = etLandline;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etNationalCode = etNationalCode;
    this.etPlaque = etPlaque;
    this.etShebaNumber = etShebaNumber;
    this.etStoreName = etStoreName;
    this.etStreet = etStreet;
    this.etTaxCode = etTaxCode;
    this.etUsername = etUsername;
    this.etWorkplaceName = etWorkplaceName;
    this.imgLicensePhoto = imgLicensePhoto;
    this.imgNationalCardPhoto = imgNationalCardPhoto;
    this.imgPersonalPhoto = imgPersonalPhoto;
    this.imgPlacePhoto = imgPlacePhoto;
    this.rbLicenseNo = rbLicenseNo;
    this.rbLicenseYes = rbLicenseYes;
    this.rgLicense = rgLicense;
    this.tilNationalCode = tilNationalCode;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root is inflated without layout params from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentStoreProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root's layout params are resolved against it, but always
   * with attachToRoot false; attaching is done afterwards with addView, so the view handed to bind
   * is the layout root and not the parent. When attachToParent is true, parent must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static FragmentStoreProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated root, including one not built by inflate, as long as it is a
   * LinearLayout holding all these ids. It returns only when every lookup succeeds.
   */
  @NonNull
  public static FragmentStoreProfileEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so when a lookup returns null, the id left
      // behind is exactly the one that failed.
      id = R.id.actvCity;
      // findChildViewById searches the views beneath rootView and returns null when the id is
      // absent. The result type is inferred from the local variable, so a view of the wrong class
      // fails at this assignment instead of returning null.
      MaterialAutoCompleteTextView actvCity = ViewBindings.findChildViewById(rootView, id);
      if (actvCity == null) {
        break missingId;
      }

      id = R.id.actvProvince;
      MaterialAutoCompleteTextView actvProvince = ViewBindings.findChildViewById(rootView, id);
      if (actvProvince == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUploadLicensePhoto;
      MaterialButton btnUploadLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLicensePhoto == null) {
        break missingId;
      }

      id = R.id.btnUploadNationalCardPhoto;
      MaterialButton btnUploadNationalCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadNationalCardPhoto == null) {
        break missingId;
      }

      id = R.id.btnUploadPersonalPhoto;
      MaterialButton btnUploadPersonalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPersonalPhoto == null) {
        break missingId;
      }

      id = R.id.btnUploadPlacePhoto;
      MaterialButton btnUploadPlacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPlacePhoto == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAlley;
      TextInputEditText etAlley = ViewBindings.findChildViewById(rootView, id);
      if (etAlley == null) {
        break missingId;
      }

      id = R.id.etBirthDate;
      TextInputEditText etBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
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

      id = R.id.etFloor;
      TextInputEditText etFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.etLandline;
      TextInputEditText etLandline = ViewBindings.findChildViewById(rootView, id);
      if (etLandline == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      // For example, if the layout lacks etMobile, the sixteen lookups before it succeed, id is
      // left as R.id.etMobile, and the remaining views are never searched.
      id = R.id.etMobile;
      TextInputEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      // etNationalCode is checked well before tilNationalCode, so a layout missing both reports
      // etNationalCode.
      id = R.id.etNationalCode;
      TextInputEditText etNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (etNationalCode == null) {
        break missingId;
      }

      id = R.id.etPlaque;
      TextInputEditText etPlaque = ViewBindings.findChildViewById(rootView, id);
      if (etPlaque == null) {
        break missingId;
      }

      id = R.id.etShebaNumber;
      TextInputEditText etShebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (etShebaNumber == null) {
        break missingId;
      }

      id = R.id.etStoreName;
      TextInputEditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.etStreet;
      TextInputEditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.etTaxCode;
      TextInputEditText etTaxCode = ViewBindings.findChildViewById(rootView, id);
      if (etTaxCode == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.etWorkplaceName;
      TextInputEditText etWorkplaceName = ViewBindings.findChildViewById(rootView, id);
      if (etWorkplaceName == null) {
        break missingId;
      }

      id = R.id.imgLicensePhoto;
      ImageView imgLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgLicensePhoto == null) {
        break missingId;
      }

      id = R.id.imgNationalCardPhoto;
      ImageView imgNationalCardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgNationalCardPhoto == null) {
        break missingId;
      }

      id = R.id.imgPersonalPhoto;
      ImageView imgPersonalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonalPhoto == null) {
        break missingId;
      }

      id = R.id.imgPlacePhoto;
      ImageView imgPlacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPlacePhoto == null) {
        break missingId;
      }

      id = R.id.rbLicenseNo;
      RadioButton rbLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (rbLicenseNo == null) {
        break missingId;
      }

      id = R.id.rbLicenseYes;
      RadioButton rbLicenseYes = ViewBindings.findChildViewById(rootView, id);
      if (rbLicenseYes == null) {
        break missingId;
      }

      id = R.id.rgLicense;
      RadioGroup rgLicense = ViewBindings.findChildViewById(rootView, id);
      if (rgLicense == null) {
        break missingId;
      }

      id = R.id.tilNationalCode;
      TextInputLayout tilNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilNationalCode == null) {
        break missingId;
      }

      // toolbar is the last check; reaching the constructor call below means all thirty-four child
      // lookups succeeded.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout can pass
      // every check and then fail at this point with ClassCastException.
      return new FragmentStoreProfileEditBinding((LinearLayout) rootView, actvCity, actvProvince,
          btnSave, btnUploadLicensePhoto, btnUploadNationalCardPhoto, btnUploadPersonalPhoto,
          btnUploadPlacePhoto, etAccountNumber, etAddress, etAlley, etBirthDate,
          etFieldOfActivity, etFirstName, etFloor, etLandline, etLastName, etMobile,
          etNationalCode, etPlaque, etShebaNumber, etStoreName, etStreet, etTaxCode, etUsername,
          etWorkplaceName, imgLicensePhoto, imgNationalCardPhoto, imgPersonalPhoto, imgPlacePhoto,
          rbLicenseNo, rbLicenseYes, rgLicense, tilNationalCode, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding; any absent view ends here with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
