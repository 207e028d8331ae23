/*
 * Holds typed references to the views of the business page form layout. The views are the form
 * inputs and their wrappers, the submit, retry, done and ad-request buttons, the error card and
 * text, the success container, the scroll view and the toolbar. An instance comes from inflate,
 * which builds the layout and hands its root to bind, or from bind called directly on a root that
 * is already inflated. bind looks up each required child in a fixed order and either passes them
 * all to the private constructor or throws with the resource name of the first id it could not
 * find. After construction, each view is a final public field and the root is returned by getRoot.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBusinessPageFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, so it is the one
   * bound view that is not a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before the
   * constructor is reached if any lookup returns null.
   */
  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final MaterialButton buttonGoToAdRequest;

  @NonNull
  public final MaterialButton buttonRetrySubmit;

  @NonNull
  public final MaterialButton buttonSubmitPage;

  @NonNull
  public final MaterialCardView cardSubmitError;

  @NonNull
  public final TextInputEditText editPageAddress;

  @NonNull
  public final MaterialAutoCompleteTextView editPageCategory;

  @NonNull
  public final MaterialAutoCompleteTextView editPageCity;

  @NonNull
  public final TextInputEditText editPageDescription;

  @NonNull
  public final TextInputEditText editPageInstagram;

  @NonNull
  public final TextInputEditText editPageName;

  @NonNull
  public final TextInputEditText editPagePhone;

  @NonNull
  public final TextInputEditText editPageTelegram;

  /**
   * Only city, instagram, name, phone and telegram have their TextInputLayout bound here. Code
   * that needs the wrapper of the address, category or description input has to find it from the
   * root.
   */
  @NonNull
  public final TextInputLayout layoutPageCity;

  @NonNull
  public final TextInputLayout layoutPageInstagram;

  @NonNull
  public final TextInputLayout layoutPageName;

  @NonNull
  public final TextInputLayout layoutPagePhone;

  @NonNull
  public final TextInputLayout layoutPageTelegram;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final NestedScrollView scrollForm;

  @NonNull
  public final TextView textSubmitError;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private FragmentBusinessPageFormBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDone, @NonNull MaterialButton buttonGoToAdRequest,
      @NonNull MaterialButton buttonRetrySubmit, @NonNull MaterialButton buttonSubmitPage,
      @NonNull MaterialCardView cardSubmitError, @NonNull TextInputEditText editPageAddress,
      @NonNull MaterialAutoCompleteTextView editPageCategory,
      @NonNull MaterialAutoCompleteTextView editPageCity,
      @NonNull TextInputEditText editPageDescription,
      @NonNull TextInputEditText editPageInstagram, @NonNull TextInputEditText editPageName,
      @NonNull TextInputEditText editPagePhone, @NonNull TextInputEditText editPageTelegram,
      @NonNull TextInputLayout layoutPageCity, @NonNull TextInputLayout layoutPageInstagram,
      @NonNull TextInputLayout layoutPageName, @NonNull TextInputLayout layoutPagePhone,
      @NonNull TextInputLayout layoutPageTelegram, @NonNull LinearLayout layoutSuccess,
      @NonNull NestedScrollView scrollForm, @NonNull TextView textSubmitError,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.buttonGoToAdRequest = buttonGoToAdRequest;
    this.buttonRetrySubmit = buttonRetrySubmit;
    this.buttonSubmitPage = buttonSubmitPage;
    this.cardSubmitError = cardSubmitError;
    this.editPageAddress = editPageAddress;
    this.editPageCategory = editPageCategory;
    this.editPageCity = editPageCity;
    this.editPageDescription = editPageDescription;
    this.editPageInstagram = editPageInstagram;
    this.editPageName = editPageName;
    this.editPagePhone = editPagePhone;
    this.editPageTelegram = editPageTelegram;
    this.layoutPageCity = layoutPageCity;
    this.layoutPageInstagram = layoutPageInstagram;
    this.layoutPageName = layoutPageName;
    this.layoutPagePhone = layoutPagePhone;
    this.layoutPageTelegram = layoutPageTelegram;
    this.layoutSuccess = layoutSuccess;
    this.scrollForm = scrollForm;
    this.textSubmitError = textSubmitError;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBusinessPageFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentBusinessPageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while
    // parent still supplies layout params. Adding the root afterwards means bind receives the real
    // root in both cases.
    View root = inflater.inflate(R.layout.fragment_business_page_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Works on any view whose descendants include every id below. rootView itself must be a
   * LinearLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static FragmentBusinessPageFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that failed.
    // Lookups stop at the first failure, so when several views are absent only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.buttonDone;
      // The lookup searches the descendants of rootView. Its generic return is cast to the
      // declared type, so a view with this id but a different class fails here with
      // ClassCastException rather than at the null check.
      MaterialButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonGoToAdRequest;
      MaterialButton buttonGoToAdRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToAdRequest == null) {
        break missingId;
      }

      id = R.id.buttonRetrySubmit;
      MaterialButton buttonRetrySubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetrySubmit == null) {
        break missingId;
      }

      id = R.id.buttonSubmitPage;
      MaterialButton buttonSubmitPage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitPage == null) {
        break missingId;
      }

      id = R.id.cardSubmitError;
      MaterialCardView cardSubmitError = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmitError == null) {
        break missingId;
      }

      id = R.id.editPageAddress;
      TextInputEditText editPageAddress = ViewBindings.findChildViewById(rootView, id);
      if (editPageAddress == null) {
        break missingId;
      }

      id = R.id.editPageCategory;
      MaterialAutoCompleteTextView editPageCategory = ViewBindings.findChildViewById(rootView, id);
      if (editPageCategory == null) {
        break missingId;
      }

      id = R.id.editPageCity;
      MaterialAutoCompleteTextView editPageCity = ViewBindings.findChildViewById(rootView, id);
      if (editPageCity == null) {
        break missingId;
      }

      id = R.id.editPageDescription;
      TextInputEditText editPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (editPageDescription == null) {
        break missingId;
      }

      id = R.id.editPageInstagram;
      TextInputEditText editPageInstagram = ViewBindings.findChildViewById(rootView, id);
      if (editPageInstagram == null) {
        break missingId;
      }

      id = R.id.editPageName;
      TextInputEditText editPageName = ViewBindings.findChildViewById(rootView, id);
      if (editPageName == null) {
        break missingId;
      }

      id = R.id.editPagePhone;
      TextInputEditText editPagePhone = ViewBindings.findChildViewById(rootView, id);
      if (editPagePhone == null) {
        break missingId;
      }

      id = R.id.editPageTelegram;
      TextInputEditText editPageTelegram = ViewBindings.findChildViewById(rootView, id);
      if (editPageTelegram == null) {
        break missingId;
      }

      id = R.id.layoutPageCity;
      TextInputLayout layoutPageCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageCity == null) {
        break missingId;
      }

      id = R.id.layoutPageInstagram;
      TextInputLayout layoutPageInstagram = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageInstagram == null) {
        break missingId;
      }

      id = R.id.layoutPageName;
      TextInputLayout layoutPageName = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageName == null) {
        break missingId;
      }

      id = R.id.layoutPagePhone;
      TextInputLayout layoutPagePhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPagePhone == null) {
        break missingId;
      }

      id = R.id.layoutPageTelegram;
      TextInputLayout layoutPageTelegram = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageTelegram == null) {
        break missingId;
      }

      id = R.id.layoutSuccess;
      LinearLayout layoutSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.scrollForm;
      NestedScrollView scrollForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollForm == null) {
        break missingId;
      }

      id = R.id.textSubmitError;
      TextView textSubmitError = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Many arguments share a type (five
      // TextInputEditText, five TextInputLayout, four MaterialButton), so a swapped pair would
      // still compile; the order must match the constructor's parameters.
      return new FragmentBusinessPageFormBinding((LinearLayout) rootView, buttonDone,
          buttonGoToAdRequest, buttonRetrySubmit, buttonSubmitPage, cardSubmitError,
          editPageAddress, editPageCategory, editPageCity, editPageDescription, editPageInstagram,
          editPageName, editPagePhone, editPageTelegram, layoutPageCity, layoutPageInstagram,
          layoutPageName, layoutPagePhone, layoutPageTelegram, layoutSuccess, scrollForm,
          textSubmitError, toolbar);
    }
    // getResourceName gives the full name rather than the raw integer. For example, if the toolbar
    // lookup failed the name is com.example.rubikalikepro:id/toolbar, and it is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The local string named missingId does not clash with the block label of the same name,
    // because Java keeps labels in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
