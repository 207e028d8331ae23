/*
 * Inflates the fragment_recruitment_new layout, whose root is a NestedScrollView, and collects
 * twenty-seven views beneath it into public final fields. Three of those fields hold
 * ItemQuickAccessBinding objects built from views rather than the views themselves. Either inflate
 * overload passes the inflated root to bind. bind searches each id in a fixed order and throws at
 * the first one that is absent; otherwise it hands everything to the private constructor. Every
 * instance therefore has a non-null value in each field, and its nested bindings were built from
 * the same view tree.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentRecruitmentNewBinding implements ViewBinding {
  /**
   * Private and exposed as NestedScrollView by getRoot, so callers get the scroll container
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView badgeNewJobs;

  @NonNull
  public final MaterialButton buttonEmployerCta;

  @NonNull
  public final MaterialButton buttonHomeRetry;

  @NonNull
  public final MaterialButton buttonSearchJobs;

  @NonNull
  public final MaterialCardView cardEmployerCta;

  @NonNull
  public final MaterialCardView cardHomeError;

  /**
   * Holds the ItemQuickAccessBinding that bind builds from the view with id cardQuickCompany, not
   * that view itself; cardQuickCv and cardQuickInterview below follow the same pattern.
   */
  @NonNull
  public final ItemQuickAccessBinding cardQuickCompany;

  @NonNull
  public final ItemQuickAccessBinding cardQuickCv;

  @NonNull
  public final ItemQuickAccessBinding cardQuickInterview;

  @NonNull
  public final MaterialCardView cardSearch;

  /**
   * Declared as a plain EditText, so any EditText subclass in the layout under this id satisfies
   * the lookup.
   */
  @NonNull
  public final EditText inputJobTitle;

  @NonNull
  public final LinearLayout layoutBannerDots;

  @NonNull
  public final LinearLayout layoutDataSource;

  @NonNull
  public final LinearLayout layoutInputCategory;

  @NonNull
  public final LinearLayout layoutInputCity;

  @NonNull
  public final RecyclerView recyclerFeaturedJobs;

  @NonNull
  public final RecyclerView recyclerTopCompanies;

  @NonNull
  public final TextView textCategoryValue;

  @NonNull
  public final TextView textCityValue;

  @NonNull
  public final TextView textDataSourceDot;

  @NonNull
  public final TextView textDataSourceLabel;

  @NonNull
  public final TextView textHeroCities;

  @NonNull
  public final TextView textHeroStats;

  @NonNull
  public final TextView textHomeErrorTitle;

  @NonNull
  public final TextView textSeeAllCompanies;

  @NonNull
  public final TextView textSeeAllJobs;

  @NonNull
  public final ViewPager2 viewPagerBanners;

  /**
   * Private; only bind calls it, after all twenty-seven values were obtained, and it stores each
   * argument unchanged.
   */
  private FragmentRecruitmentNewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView badgeNewJobs, @NonNull MaterialButton buttonEmployerCta,
      @NonNull MaterialButton buttonHomeRetry, @NonNull MaterialButton buttonSearchJobs,
      @NonNull MaterialCardView cardEmployerCta, @NonNull MaterialCardView cardHomeError,
      @NonNull ItemQuickAccessBinding cardQuickCompany,
      @NonNull ItemQuickAccessBinding cardQuickCv,
      @NonNull ItemQuickAccessBinding cardQuickInterview, @NonNull MaterialCardView cardSearch,
      @NonNull EditText inputJobTitle, @NonNull LinearLayout layoutBannerDots,
      @NonNull LinearLayout layoutDataSource, @NonNull LinearLayout layoutInputCategory,
      @NonNull LinearLayout layoutInputCity, @NonNull RecyclerView recyclerFeaturedJobs,
      @NonNull RecyclerView recyclerTopCompanies, @NonNull TextView textCategoryValue,
      @NonNull TextView textCityValue, @NonNull TextView textDataSourceDot,
      @NonNull TextView textDataSourceLabel, @NonNull TextView textHeroCities,
      @NonNull TextView textHeroStats, @NonNull TextView textHomeErrorTitle,
      @NonNull TextView textSeeAllCompanies, @NonNull TextView textSeeAllJobs,
      @NonNull ViewPager2 viewPagerBanners) {
    this.rootView = rootView;
    this.badgeNewJobs = badgeNewJobs;
    this.buttonEmployerCta = buttonEmployerCta;
    this.buttonHomeRetry = buttonHomeRetry;
    this.buttonSearchJobs = buttonSearchJobs;
    this.cardEmployerCta = cardEmployerCta;
    this.cardHomeError = cardHomeError;
    this.cardQuickCompany = cardQuickCompany;
    this.cardQuickCv = cardQuickCv;
    this.cardQuickInterview = cardQuickInterview;
    this.cardSearch = cardSearch;
    this.inputJobTitle = inputJobTitle;
    this.layoutBannerDots = layoutBannerDots;
    this.layoutDataSource = layoutDataSource;
    this.layoutInputCategory = layoutInputCategory;
    this.layoutInputCity = layoutInputCity;
    this.recyclerFeaturedJobs = recyclerFeaturedJobs;
    this.recyclerTopCompanies = recyclerTopCompanies;
    this.textCategoryValue = textCategoryValue;
    this.textCityValue = textCityValue;
    this.textDataSourceDot = textDataSourceDot;
    this.textDataSourceLabel = textDataSourceLabel;
    this.textHeroCities = textHeroCities;
    this.textHeroStats = textHeroStats;
    this.textHomeErrorTitle = textHomeErrorTitle;
    this.textSeeAllCompanies = textSeeAllCompanies;
    this.textSeeAllJobs = textSeeAllJobs;
    this.viewPagerBanners = viewPagerBanners;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added here with
    // addView, which needs a non-null parent; bind still receives the layout's own root, never
    // parent.
    View root = inflater.inflate(R.layout.fragment_recruitment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitmentNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported
      // when several are absent. If both badgeNewJobs and viewPagerBanners are missing, the
      // exception names badgeNewJobs.
      id = R.id.badgeNewJobs;
      // The generic result is cast on assignment, so a view with this id but an unrelated type
      // throws ClassCastException here instead of the missing-view exception; every typed lookup
      // below behaves the same way.
      TextView badgeNewJobs = ViewBindings.findChildViewById(rootView, id);
      if (badgeNewJobs == null) {
        break missingId;
      }

      id = R.id.buttonEmployerCta;
      MaterialButton buttonEmployerCta = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmployerCta == null) {
        break missingId;
      }

      id = R.id.buttonHomeRetry;
      MaterialButton buttonHomeRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonHomeRetry == null) {
        break missingId;
      }

      id = R.id.buttonSearchJobs;
      MaterialButton buttonSearchJobs = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchJobs == null) {
        break missingId;
      }

      id = R.id.cardEmployerCta;
      MaterialCardView cardEmployerCta = ViewBindings.findChildViewById(rootView, id);
      if (cardEmployerCta == null) {
        break missingId;
      }

      id = R.id.cardHomeError;
      MaterialCardView cardHomeError = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeError == null) {
        break missingId;
      }

      id = R.id.cardQuickCompany;
      // Kept as a plain View because it is only handed to ItemQuickAccessBinding.bind, not stored.
      View cardQuickCompany = ViewBindings.findChildViewById(rootView, id);
      if (cardQuickCompany == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // throws propagates out of this method uncaught and skips all later lookups.
      ItemQuickAccessBinding binding_cardQuickCompany = ItemQuickAccessBinding.bind(cardQuickCompany);

      id = R.id.cardQuickCv;
      View cardQuickCv = ViewBindings.findChildViewById(rootView, id);
      if (cardQuickCv == null) {
        break missingId;
      }
      ItemQuickAccessBinding binding_cardQuickCv = ItemQuickAccessBinding.bind(cardQuickCv);

      id = R.id.cardQuickInterview;
      View cardQuickInterview = ViewBindings.findChildViewById(rootView, id);
      if (cardQuickInterview == null) {
        break missingId;
      }
      // The last of the three quick-access cards; a failure here happens after cardQuickCompany
      // and cardQuickCv were already wrapped, and those wrappers are discarded.
      ItemQuickAccessBinding binding_cardQuickInterview = ItemQuickAccessBinding.bind(cardQuickInterview);

      id = R.id.cardSearch;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.inputJobTitle;
      EditText inputJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputJobTitle == null) {
        break missingId;
      }

      id = R.id.layoutBannerDots;
      LinearLayout layoutBannerDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerDots == null) {
        break missingId;
      }

      id = R.id.layoutDataSource;
      LinearLayout layoutDataSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataSource == null) {
        break missingId;
      }

      id = R.id.layoutInputCategory;
      LinearLayout layoutInputCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputCategory == null) {
        break missingId;
      }

      id = R.id.layoutInputCity;
      LinearLayout layoutInputCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputCity == null) {
        break missingId;
      }

      id = R.id.recyclerFeaturedJobs;
      RecyclerView recyclerFeaturedJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeaturedJobs == null) {
        break missingId;
      }

      id = R.id.recyclerTopCompanies;
      RecyclerView recyclerTopCompanies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopCompanies == null) {
        break missingId;
      }

      id = R.id.textCategoryValue;
      TextView textCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryValue == null) {
        break missingId;
      }

      id = R.id.textCityValue;
      TextView textCityValue = ViewBindings.findChildViewById(rootView, id);
      if (textCityValue == null) {
        break missingId;
      }

      id = R.id.textDataSourceDot;
      TextView textDataSourceDot = ViewBindings.findChildViewById(rootView, id);
      if (textDataSourceDot == null) {
        break missingId;
      }

      id = R.id.textDataSourceLabel;
      TextView textDataSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDataSourceLabel == null) {
        break missingId;
      }

      id = R.id.textHeroCities;
      TextView textHeroCities = ViewBindings.findChildViewById(rootView, id);
      if (textHeroCities == null) {
        break missingId;
      }

      id = R.id.textHeroStats;
      TextView textHeroStats = ViewBindings.findChildViewById(rootView, id);
      if (textHeroStats == null) {
        break missingId;
      }

      id = R.id.textHomeErrorTitle;
      TextView textHomeErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHomeErrorTitle == null) {
        break missingId;
      }

      id = R.id.textSeeAllCompanies;
      TextView textSeeAllCompanies = ViewBindings.findChildViewById(rootView, id);
      if (textSeeAllCompanies == null) {
        break missingId;
      }

      id = R.id.textSeeAllJobs;
      TextView textSeeAllJobs = ViewBindings.findChildViewById(rootView, id);
      if (textSeeAllJobs == null) {
        break missingId;
      }

      id = R.id.viewPagerBanners;
      // The last lookup, so reaching the return below means no break occurred.
      ViewPager2 viewPagerBanners = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanners == null) {
        break missingId;
      }

      // The only exit with a result; a binding is built either with all twenty-seven values or not
      // at all.
      return new FragmentRecruitmentNewBinding((NestedScrollView) rootView, badgeNewJobs,
          buttonEmployerCta, buttonHomeRetry, buttonSearchJobs, cardEmployerCta, cardHomeError,
          binding_cardQuickCompany, binding_cardQuickCv, binding_cardQuickInterview, cardSearch,
          inputJobTitle, layoutBannerDots, layoutDataSource, layoutInputCategory, layoutInputCity,
          recyclerFeaturedJobs, recyclerTopCompanies, textCategoryValue, textCityValue,
          textDataSourceDot, textDataSourceLabel, textHeroCities, textHeroStats, textHomeErrorTitle,
          textSeeAllCompanies, textSeeAllJobs, viewPagerBanners);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view, for example "com.example.rubikalikepro:id/cardQuickCv" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so no caller ever receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
