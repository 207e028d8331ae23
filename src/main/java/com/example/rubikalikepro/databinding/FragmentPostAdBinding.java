/*
 * Binds the views of the fragment_post_ad layout to typed final fields, so callers can reach them
 * without their own lookups. An instance comes from inflate, which builds the layout and hands its
 * root to bind, or from bind directly on a view that is already inflated. The private constructor
 * only stores what bind has found. bind resolves all eighteen child views by resource ID and
 * either returns a fully populated binding or throws, so a returned instance never holds a missing
 * view. getRoot gives the layout's top-level ConstraintLayout.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPostAdBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; its type is ConstraintLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvCategory;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnPublishAd;

  @NonNull
  public final MaterialButton btnSaveDraft;

  @NonNull
  public final LinearLayout cardImageUpload;

  @NonNull
  public final TextInputEditText etAdTitle;

  @NonNull
  public final TextInputEditText etContactInfo;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * A ConstraintLayout nested under the root; it is a separate view from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView rvSelectedImages;

  /**
   * The til fields are separate view objects from the matching et fields, each looked up by its
   * own ID, so tilPrice and etPrice are two different views.
   */
  @NonNull
  public final TextInputLayout tilAdTitle;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilContactInfo;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextView tvImageUploadText;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument;
   * the constructor stores references and validates nothing itself.
   */
  private FragmentPostAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvCategory, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnPublishAd, @NonNull MaterialButton btnSaveDraft,
      @NonNull LinearLayout cardImageUpload, @NonNull TextInputEditText etAdTitle,
      @NonNull TextInputEditText etContactInfo, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etPrice, @NonNull LinearLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull RecyclerView rvSelectedImages,
      @NonNull TextInputLayout tilAdTitle, @NonNull TextInputLayout tilCategory,
      @NonNull TextInputLayout tilContactInfo, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilPrice, @NonNull TextView tvImageUploadText) {
    this.rootView = rootView;
    this.actvCategory = actvCategory;
    this.btnClose = btnClose;
    this.btnPublishAd = btnPublishAd;
    this.btnSaveDraft = btnSaveDraft;
    this.cardImageUpload = cardImageUpload;
    this.etAdTitle = etAdTitle;
    this.etContactInfo = etContactInfo;
    this.etDescription = etDescription;
    this.etPrice = etPrice;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.rvSelectedImages = rvSelectedImages;
    this.tilAdTitle = tilAdTitle;
    this.tilCategory = tilCategory;
    this.tilContactInfo = tilContactInfo;
    this.tilDescription = tilDescription;
    this.tilPrice = tilPrice;
    this.tvImageUploadText = tvImageUploadText;
  }

  /**
   * Returns the same ConstraintLayout on every call, which satisfies the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated detached, so the root's layout params from a
   * parent are not applied and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPostAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent; passing parent still lets its layout params be generated for that
    // root.
    View root = inflater.inflate(R.layout.fragment_post_ad, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so a layout that lacks any required ID fails here
    // with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentPostAdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still set to the
    // view that was not found, and the only normal exit is the return at the end of the block.
    missingId: {
      // The lookup order decides which ID gets reported: if both actvCategory and
      // tvImageUploadText are absent, the message names actvCategory because its check runs first.
      id = R.id.actvCategory;
      AutoCompleteTextView actvCategory = ViewBindings.findChildViewById(rootView, id);
      if (actvCategory == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPublishAd;
      MaterialButton btnPublishAd = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishAd == null) {
        break missingId;
      }

      id = R.id.btnSaveDraft;
      MaterialButton btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.cardImageUpload;
      LinearLayout cardImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (cardImageUpload == null) {
        break missingId;
      }

      id = R.id.etAdTitle;
      TextInputEditText etAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAdTitle == null) {
        break missingId;
      }

      id = R.id.etContactInfo;
      TextInputEditText etContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (etContactInfo == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etPrice;
      TextInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rvSelectedImages;
      RecyclerView rvSelectedImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedImages == null) {
        break missingId;
      }

      id = R.id.tilAdTitle;
      TextInputLayout tilAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilAdTitle == null) {
        break missingId;
      }

      id = R.id.tilCategory;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.tilContactInfo;
      TextInputLayout tilContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tilContactInfo == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilPrice;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.tvImageUploadText;
      TextView tvImageUploadText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageUploadText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have succeeded. The cast requires the view passed
      // to bind to be a ConstraintLayout, and any other root type throws ClassCastException here.
      return new FragmentPostAdBinding((ConstraintLayout) rootView, actvCategory, btnClose,
          btnPublishAd, btnSaveDraft, cardImageUpload, etAdTitle, etContactInfo, etDescription,
          etPrice, footerLayout, headerLayout, rvSelectedImages, tilAdTitle, tilCategory,
          tilContactInfo, tilDescription, tilPrice, tvImageUploadText);
    }
    // Turns the numeric ID into its resource name, so the message names the view instead of an
    // integer; for example, a missing btnClose gives a name ending in id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a single missing view aborts the whole bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
