/*
 * Holds typed references to the views of the job search layout, so callers don't repeat ID
 * lookups. A caller either inflates fragment_job_search through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind finds each of
 * twenty required child views by ID and hands them all to the private constructor. If any view is
 * absent, it throws instead, naming the first one it could not find. getRoot then returns the top
 * CoordinatorLayout, which a fragment can use as its view.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class FragmentJobSearchBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is kept private and exposed only through getRoot,
   * which narrows the return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarSearch;

  @NonNull
  public final ImageView btnClearCity;

  @NonNull
  public final TextView btnClearFilters;

  @NonNull
  public final FrameLayout btnFilters;

  @NonNull
  public final TextView chipEmployment;

  @NonNull
  public final ChipGroup chipGroupCategories;

  @NonNull
  public final TextView chipPostedTime;

  @NonNull
  public final TextView chipRemote;

  @NonNull
  public final EditText inputSearchQuery;

  @NonNull
  public final LinearLayout layoutCityFilter;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final LinearLayout layoutSaveSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewJobs;

  @NonNull
  public final SwitchCompat switchSaveSearch;

  @NonNull
  public final TextView textCityFilter;

  @NonNull
  public final TextView textCloseSaveSearch;

  @NonNull
  public final TextView textResultsCount;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. bind calls this only after every lookup
   * returned a view, which is what makes the NonNull markings hold.
   */
  private FragmentJobSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarSearch, @NonNull ImageView btnClearCity,
      @NonNull TextView btnClearFilters, @NonNull FrameLayout btnFilters,
      @NonNull TextView chipEmployment, @NonNull ChipGroup chipGroupCategories,
      @NonNull TextView chipPostedTime, @NonNull TextView chipRemote,
      @NonNull EditText inputSearchQuery, @NonNull LinearLayout layoutCityFilter,
      @NonNull LinearLayout layoutEmptyState, @NonNull LinearLayout layoutSaveSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewJobs,
      @NonNull SwitchCompat switchSaveSearch, @NonNull TextView textCityFilter,
      @NonNull TextView textCloseSaveSearch, @NonNull TextView textResultsCount,
      @NonNull TextView textSort, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarSearch = appBarSearch;
    this.btnClearCity = btnClearCity;
    this.btnClearFilters = btnClearFilters;
    this.btnFilters = btnFilters;
    this.chipEmployment = chipEmployment;
    this.chipGroupCategories = chipGroupCategories;
    this.chipPostedTime = chipPostedTime;
    this.chipRemote = chipRemote;
    this.inputSearchQuery = inputSearchQuery;
    this.layoutCityFilter = layoutCityFilter;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutSaveSearch = layoutSaveSearch;
    this.progressBar = progressBar;
    this.recyclerViewJobs = recyclerViewJobs;
    this.switchSaveSearch = switchSaveSearch;
    this.textCityFilter = textCityFilter;
    this.textCloseSaveSearch = textCloseSaveSearch;
    this.textResultsCount = textResultsCount;
    this.textSort = textSort;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params until
   * something adds it to a parent.
   */
  @NonNull
  public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. parent may be null only when
   * attachToParent is false; with true and a null parent, parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so the inflater can build layout params for the root from parent
    // without attaching it. Attaching by hand below means the returned root is always the inflated
    // layout itself, not parent.
    View root = inflater.inflate(R.layout.fragment_job_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree by searching under rootView for each required ID in a
   * fixed order. It returns a binding only if all twenty views are present, and rootView must
   * itself be a CoordinatorLayout or the final cast throws a ClassCastException.
   */
  @NonNull
  public static FragmentJobSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a lookup fails and the break leaves this block, id
    // still holds the ID that was not found. For example, if appBarSearch is found but
    // btnClearCity is not, the break happens with id equal to R.id.btnClearCity and all later
    // lookups are skipped.
    missingId: {
      id = R.id.appBarSearch;
      AppBarLayout appBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (appBarSearch == null) {
        break missingId;
      }

      id = R.id.btnClearCity;
      ImageView btnClearCity = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCity == null) {
        break missingId;
      }

      id = R.id.btnClearFilters;
      TextView btnClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.btnFilters;
      FrameLayout btnFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnFilters == null) {
        break missingId;
      }

      id = R.id.chipEmployment;
      TextView chipEmployment = ViewBindings.findChildViewById(rootView, id);
      if (chipEmployment == null) {
        break missingId;
      }

      id = R.id.chipGroupCategories;
      ChipGroup chipGroupCategories = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCategories == null) {
        break missingId;
      }

      id = R.id.chipPostedTime;
      TextView chipPostedTime = ViewBindings.findChildViewById(rootView, id);
      if (chipPostedTime == null) {
        break missingId;
      }

      id = R.id.chipRemote;
      TextView chipRemote = ViewBindings.findChildViewById(rootView, id);
      if (chipRemote == null) {
        break missingId;
      }

      id = R.id.inputSearchQuery;
      EditText inputSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (inputSearchQuery == null) {
        break missingId;
      }

      id = R.id.layoutCityFilter;
      LinearLayout layoutCityFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCityFilter == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.layoutSaveSearch;
      LinearLayout layoutSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewJobs;
      RecyclerView recyclerViewJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewJobs == null) {
        break missingId;
      }

      id = R.id.switchSaveSearch;
      SwitchCompat switchSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (switchSaveSearch == null) {
        break missingId;
      }

      id = R.id.textCityFilter;
      TextView textCityFilter = ViewBindings.findChildViewById(rootView, id);
      if (textCityFilter == null) {
        break missingId;
      }

      id = R.id.textCloseSaveSearch;
      TextView textCloseSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (textCloseSaveSearch == null) {
        break missingId;
      }

      id = R.id.textResultsCount;
      TextView textResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (textResultsCount == null) {
        break missingId;
      }

      id = R.id.textSort;
      TextView textSort = ViewBindings.findChildViewById(rootView, id);
      if (textSort == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentJobSearchBinding((CoordinatorLayout) rootView, appBarSearch,
          btnClearCity, btnClearFilters, btnFilters, chipEmployment, chipGroupCategories,
          chipPostedTime, chipRemote, inputSearchQuery, layoutCityFilter, layoutEmptyState,
          layoutSaveSearch, progressBar, recyclerViewJobs, switchSaveSearch, textCityFilter,
          textCloseSaveSearch, textResultsCount, textSort, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name of the
    // form package:id/entry, so in the case above the message ends in id/btnClearCity.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never gets a binding with absent views. Only
    // the first missing ID is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
