/*
 * Binds the company list screen's layout to typed view references, covering the search field,
 * category chips, list, empty state and result count. Either inflate overload produces the root
 * view and passes it to bind. bind looks up 16 IDs in order and constructs the binding only when
 * every one is found; otherwise it throws, naming the first missing ID. Each binding holds
 * references into one view tree and nothing else.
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
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * A constructed instance always has all 16 view fields set, because bind throws before
 * construction if any lookup returns null.
 */
public final class FragmentCompanyProfilesBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnClearFilters;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipEcommerce;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipIt;

  @NonNull
  public final Chip chipMedia;

  @NonNull
  public final Chip chipOnline;

  @NonNull
  public final MaterialButton fabFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCompanies;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout textEmpty;

  @NonNull
  public final TextView textEmptySubtitle;

  @NonNull
  public final TextView textEmptyTitle;

  @NonNull
  public final TextView textResultsCount;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private and called only from bind once all lookups succeed; its parameters follow the same
   * order as the lookups.
   */
  private FragmentCompanyProfilesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnClearFilters, @NonNull Chip chipAll, @NonNull Chip chipEcommerce,
      @NonNull ChipGroup chipGroup, @NonNull Chip chipIt, @NonNull Chip chipMedia,
      @NonNull Chip chipOnline, @NonNull MaterialButton fabFilter, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewCompanies, @NonNull SearchView searchView,
      @NonNull LinearLayout textEmpty, @NonNull TextView textEmptySubtitle,
      @NonNull TextView textEmptyTitle, @NonNull TextView textResultsCount,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnClearFilters = btnClearFilters;
    this.chipAll = chipAll;
    this.chipEcommerce = chipEcommerce;
    this.chipGroup = chipGroup;
    this.chipIt = chipIt;
    this.chipMedia = chipMedia;
    this.chipOnline = chipOnline;
    this.fabFilter = fabFilter;
    this.progressBar = progressBar;
    this.recyclerViewCompanies = recyclerViewCompanies;
    this.searchView = searchView;
    this.textEmpty = textEmpty;
    this.textEmptySubtitle = textEmptySubtitle;
    this.textEmptyTitle = textEmptyTitle;
    this.textResultsCount = textResultsCount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static FragmentCompanyProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself, which bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_company_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first ID not found under rootView. It throws
   * ClassCastException if rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static FragmentCompanyProfilesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and falls through to the error path with id
    // set to the failing ID.
    missingId: {
      // When several views are missing, only the first in this order is reported.
      id = R.id.btnClearFilters;
      MaterialButton btnClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipEcommerce;
      Chip chipEcommerce = ViewBindings.findChildViewById(rootView, id);
      if (chipEcommerce == null) {
        break missingId;
      }

      // chipGroup is looked up on its own, like each chip, so the chips are found by their IDs
      // anywhere under rootView, not through chipGroup.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chipIt;
      Chip chipIt = ViewBindings.findChildViewById(rootView, id);
      if (chipIt == null) {
        break missingId;
      }

      id = R.id.chipMedia;
      Chip chipMedia = ViewBindings.findChildViewById(rootView, id);
      if (chipMedia == null) {
        break missingId;
      }

      id = R.id.chipOnline;
      Chip chipOnline = ViewBindings.findChildViewById(rootView, id);
      if (chipOnline == null) {
        break missingId;
      }

      id = R.id.fabFilter;
      MaterialButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewCompanies;
      RecyclerView recyclerViewCompanies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCompanies == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      LinearLayout textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textEmptySubtitle;
      TextView textEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.textEmptyTitle;
      TextView textEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyTitle == null) {
        break missingId;
      }

      id = R.id.textResultsCount;
      TextView textResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (textResultsCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed, so none of these arguments is null.
      return new FragmentCompanyProfilesBinding((CoordinatorLayout) rootView, btnClearFilters,
          chipAll, chipEcommerce, chipGroup, chipIt, chipMedia, chipOnline, fabFilter, progressBar,
          recyclerViewCompanies, searchView, textEmpty, textEmptySubtitle, textEmptyTitle,
          textResultsCount, toolbar);
    }
    // If, say, the first ten lookups succeed and searchView is absent, id is R.id.searchView, and
    // the message ends with a name of the form package:id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
