/*
 * Binds the company profile detail screen's layout to typed view references. A caller inflates the
 * layout through either inflate overload, or passes an existing view to bind, and gets back an
 * object whose fields point into that one view tree. bind looks up 24 IDs in a fixed order under
 * the root and builds the object only if all of them are found. Otherwise it throws with the
 * resource name of the first ID it could not find. No state is shared between instances; each
 * binding holds only its own tree.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Instances come only from bind, which rejects any null lookup before calling the constructor, so
 * every public field of a constructed binding is non-null.
 */
public final class FragmentCompanyProfileDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete CoordinatorLayout type, so callers can
   * use it as a CoordinatorLayout without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view fields are public and final: they are assigned once in the constructor and refer to
   * descendants of rootView, so they belong to the same tree and are only as current as that tree.
   */
  @NonNull
  public final MaterialCardView cardAbout;

  @NonNull
  public final MaterialCardView cardBenefits;

  @NonNull
  public final MaterialCardView cardSpecs;

  @NonNull
  public final ChipGroup chipGroupBenefits;

  @NonNull
  public final Chip chipOpenPositions;

  @NonNull
  public final ImageView imageCompanyLogo;

  @NonNull
  public final LinearLayout layoutActiveJobsEmpty;

  @NonNull
  public final LinearLayout layoutCompanySpecs;

  @NonNull
  public final LinearLayout layoutVerifiedBadge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerActiveJobs;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAboutSection;

  @NonNull
  public final TextView textActiveJobsSection;

  @NonNull
  public final TextView textBenefitsSection;

  @NonNull
  public final TextView textCityValue;

  @NonNull
  public final TextView textCompanyAbout;

  @NonNull
  public final TextView textCompanyIndustry;

  @NonNull
  public final TextView textCompanyLogo;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textEmployeesValue;

  @NonNull
  public final TextView textRatingValue;

  @NonNull
  public final TextView textSpecsSection;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to build a binding is through bind, after every lookup has succeeded;
   * the argument order must match the call in bind exactly.
   */
  private FragmentCompanyProfileDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardAbout, @NonNull MaterialCardView cardBenefits,
      @NonNull MaterialCardView cardSpecs, @NonNull ChipGroup chipGroupBenefits,
      @NonNull Chip chipOpenPositions, @NonNull ImageView imageCompanyLogo,
      @NonNull LinearLayout layoutActiveJobsEmpty, @NonNull LinearLayout layoutCompanySpecs,
      @NonNull LinearLayout layoutVerifiedBadge, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerActiveJobs, @NonNull NestedScrollView scrollView,
      @NonNull TextView textAboutSection, @NonNull TextView textActiveJobsSection,
      @NonNull TextView textBenefitsSection, @NonNull TextView textCityValue,
      @NonNull TextView textCompanyAbout, @NonNull TextView textCompanyIndustry,
      @NonNull TextView textCompanyLogo, @NonNull TextView textCompanyName,
      @NonNull TextView textEmployeesValue, @NonNull TextView textRatingValue,
      @NonNull TextView textSpecsSection, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardAbout = cardAbout;
    this.cardBenefits = cardBenefits;
    this.cardSpecs = cardSpecs;
    this.chipGroupBenefits = chipGroupBenefits;
    this.chipOpenPositions = chipOpenPositions;
    this.imageCompanyLogo = imageCompanyLogo;
    this.layoutActiveJobsEmpty = layoutActiveJobsEmpty;
    this.layoutCompanySpecs = layoutCompanySpecs;
    this.layoutVerifiedBadge = layoutVerifiedBadge;
    this.progressBar = progressBar;
    this.recyclerActiveJobs = recyclerActiveJobs;
    this.scrollView = scrollView;
    this.textAboutSection = textAboutSection;
    this.textActiveJobsSection = textActiveJobsSection;
    this.textBenefitsSection = textBenefitsSection;
    this.textCityValue = textCityValue;
    this.textCompanyAbout = textCompanyAbout;
    this.textCompanyIndustry = textCompanyIndustry;
    this.textCompanyLogo = textCompanyLogo;
    this.textCompanyName = textCompanyName;
    this.textEmployeesValue = textEmployeesValue;
    this.textRatingValue = textRatingValue;
    this.textSpecsSection = textSpecsSection;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view that bind received, which is the view a fragment would hand back as
   * its content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the inflated root gets no layout params from
   * any parent.
   */
  @NonNull
  public static FragmentCompanyProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentCompanyProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; parent only supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_company_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both paths give the same
    // checks and the same result.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view. It throws ClassCastException if
   * rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static FragmentCompanyProfileDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the error path with id
    // still holding the ID that failed.
    missingId: {
      // The lookup order sets which view is reported when several are missing: only the first
      // failure in this sequence is ever named.
      id = R.id.cardAbout;
      MaterialCardView cardAbout = ViewBindings.findChildViewById(rootView, id);
      if (cardAbout == null) {
        break missingId;
      }

      id = R.id.cardBenefits;
      MaterialCardView cardBenefits = ViewBindings.findChildViewById(rootView, id);
      if (cardBenefits == null) {
        break missingId;
      }

      id = R.id.cardSpecs;
      MaterialCardView cardSpecs = ViewBindings.findChildViewById(rootView, id);
      if (cardSpecs == null) {
        break missingId;
      }

      id = R.id.chipGroupBenefits;
      ChipGroup chipGroupBenefits = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupBenefits == null) {
        break missingId;
      }

      id = R.id.chipOpenPositions;
      Chip chipOpenPositions = ViewBindings.findChildViewById(rootView, id);
      if (chipOpenPositions == null) {
        break missingId;
      }

      id = R.id.imageCompanyLogo;
      ImageView imageCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageCompanyLogo == null) {
        break missingId;
      }

      id = R.id.layoutActiveJobsEmpty;
      LinearLayout layoutActiveJobsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveJobsEmpty == null) {
        break missingId;
      }

      id = R.id.layoutCompanySpecs;
      LinearLayout layoutCompanySpecs = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanySpecs == null) {
        break missingId;
      }

      id = R.id.layoutVerifiedBadge;
      LinearLayout layoutVerifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerActiveJobs;
      RecyclerView recyclerActiveJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActiveJobs == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textAboutSection;
      TextView textAboutSection = ViewBindings.findChildViewById(rootView, id);
      if (textAboutSection == null) {
        break missingId;
      }

      id = R.id.textActiveJobsSection;
      TextView textActiveJobsSection = ViewBindings.findChildViewById(rootView, id);
      if (textActiveJobsSection == null) {
        break missingId;
      }

      id = R.id.textBenefitsSection;
      TextView textBenefitsSection = ViewBindings.findChildViewById(rootView, id);
      if (textBenefitsSection == null) {
        break missingId;
      }

      id = R.id.textCityValue;
      TextView textCityValue = ViewBindings.findChildViewById(rootView, id);
      if (textCityValue == null) {
        break missingId;
      }

      id = R.id.textCompanyAbout;
      TextView textCompanyAbout = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyAbout == null) {
        break missingId;
      }

      id = R.id.textCompanyIndustry;
      TextView textCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyIndustry == null) {
        break missingId;
      }

      id = R.id.textCompanyLogo;
      TextView textCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyLogo == null) {
        break missingId;
      }

      id = R.id.textCompanyName;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.textEmployeesValue;
      TextView textEmployeesValue = ViewBindings.findChildViewById(rootView, id);
      if (textEmployeesValue == null) {
        break missingId;
      }

      id = R.id.textRatingValue;
      TextView textRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (textRatingValue == null) {
        break missingId;
      }

      id = R.id.textSpecsSection;
      TextView textSpecsSection = ViewBindings.findChildViewById(rootView, id);
      if (textSpecsSection == null) {
        break missingId;
      }

      // This is the last of the 24 lookups, so reaching the return below means all of them found a
      // view.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast is what requires the layout root to be a CoordinatorLayout.
      return new FragmentCompanyProfileDetailBinding((CoordinatorLayout) rootView, cardAbout,
          cardBenefits, cardSpecs, chipGroupBenefits, chipOpenPositions, imageCompanyLogo,
          layoutActiveJobsEmpty, layoutCompanySpecs, layoutVerifiedBadge, progressBar,
          recyclerActiveJobs, scrollView, textAboutSection, textActiveJobsSection,
          textBenefitsSection, textCityValue, textCompanyAbout, textCompanyIndustry, textCompanyLogo,
          textCompanyName, textEmployeesValue, textRatingValue, textSpecsSection, toolbar);
    }
    // For example, if cardAbout and cardBenefits are found but cardSpecs is not, id holds
    // R.id.cardSpecs here. getResourceName then yields a name of the form package:id/cardSpecs.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example "Missing
    // required view with ID: package:id/cardSpecs".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
