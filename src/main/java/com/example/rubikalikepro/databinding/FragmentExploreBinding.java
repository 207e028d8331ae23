/*
 * Holds typed references to the views of the fragment_explore layout, so calling code reaches each
 * view through a field instead of doing its own id lookups. Inflation runs through inflate, which
 * builds the view tree and hands its root to bind. bind looks up all twenty required views in a
 * fixed order and only then calls the private constructor, so an instance either has every field
 * set or is never created. The fields are final, so which views an instance points to cannot
 * change after binding, though the views themselves stay mutable.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentExploreBinding implements ViewBinding {
    /**
     * Same View that was passed to bind, narrowed to ConstraintLayout; it is kept private and
     * exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is assigned once by the constructor, and bind never builds an
     * instance with a missing view, so none of these fields is null.
     */
    @NonNull
    public final MaterialCardView bannerCard;

    @NonNull
    public final LinearLayout bannerIndicator;

    @NonNull
    public final ViewPager2 bannerPager;

    @NonNull
    public final MaterialButton btnEmptyPersonalAction;

    @NonNull
    public final MaterialButton btnTryAgain;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final LinearLayout modeTabsLayout;

    @NonNull
    public final ProgressBar progressBarLoading;

    @NonNull
    public final RecyclerView rvCategories;

    @NonNull
    public final RecyclerView rvExploreGrid;

    @NonNull
    public final RecyclerView rvSubCategories;

    @NonNull
    public final RecyclerView rvSubSubCategories;

    @NonNull
    public final LinearLayout sarkhayabonBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tabModeBusiness;

    @NonNull
    public final TextView tabModePersonal;

    @NonNull
    public final TextView tvEmptyMsg;

    @NonNull
    public final TextView tvErrorMsg;

    @NonNull
    public final TextView tvSectionLatest;

    /**
     * Private, so the only way to get an instance is bind, either directly or through inflate, and
     * bind has already checked each argument for null; the constructor just stores them.
     */
    private FragmentExploreBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView bannerCard,
            @NonNull LinearLayout bannerIndicator, @NonNull ViewPager2 bannerPager,
            @NonNull MaterialButton btnEmptyPersonalAction, @NonNull MaterialButton btnTryAgain,
            @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutError,
            @NonNull LinearLayout modeTabsLayout, @NonNull ProgressBar progressBarLoading,
            @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvExploreGrid,
            @NonNull RecyclerView rvSubCategories, @NonNull RecyclerView rvSubSubCategories,
            @NonNull LinearLayout sarkhayabonBar, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tabModeBusiness, @NonNull TextView tabModePersonal, @NonNull TextView tvEmptyMsg,
            @NonNull TextView tvErrorMsg, @NonNull TextView tvSectionLatest) {
        this.rootView = rootView;
        this.bannerCard = bannerCard;
        this.bannerIndicator = bannerIndicator;
        this.bannerPager = bannerPager;
        this.btnEmptyPersonalAction = btnEmptyPersonalAction;
        this.btnTryAgain = btnTryAgain;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.modeTabsLayout = modeTabsLayout;
        this.progressBarLoading = progressBarLoading;
        this.rvCategories = rvCategories;
        this.rvExploreGrid = rvExploreGrid;
        this.rvSubCategories = rvSubCategories;
        this.rvSubSubCategories = rvSubSubCategories;
        this.sarkhayabonBar = sarkhayabonBar;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tabModeBusiness = tabModeBusiness;
        this.tabModePersonal = tabModePersonal;
        this.tvEmptyMsg = tvEmptyMsg;
        this.tvErrorMsg = tvErrorMsg;
        this.tvSectionLatest = tvSectionLatest;
    }

    /**
     * Returns the narrowed ConstraintLayout type rather than View, so callers can use
     * layout-specific methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params built from a parent and is not
     * attached anywhere; adding it is left to the caller.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater with attachToRoot false lets the root's layout params be
     * built from parent, while the decision to attach stays with the flag below.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_explore, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException; the one-argument inflate always passes false, so its null parent
        // never reaches this line.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Works on any tree already inflated from this layout, not only one from inflate; rootView
     * must be a ConstraintLayout whose descendants carry every id below, each with a matching view
     * type.
     */
    @NonNull
    public static FragmentExploreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Every break jumps past this block with id still holding the failed lookup, so successful
        // binding has to return from inside the block.
        missingId: {
            id = R.id.bannerCard;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when the id is absent; the type comes from the variable, so a view of another class
            // under this id fails with ClassCastException instead.
            MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
            if (bannerCard == null) {
                break missingId;
            }

            id = R.id.bannerIndicator;
            LinearLayout bannerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bannerIndicator == null) {
                break missingId;
            }

            id = R.id.bannerPager;
            ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }

            id = R.id.btnEmptyPersonalAction;
            MaterialButton btnEmptyPersonalAction = ViewBindings.findChildViewById(rootView, id);
            if (btnEmptyPersonalAction == null) {
                break missingId;
            }

            id = R.id.btnTryAgain;
            MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTryAgain == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutError;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.modeTabsLayout;
            LinearLayout modeTabsLayout = ViewBindings.findChildViewById(rootView, id);
            if (modeTabsLayout == null) {
                break missingId;
            }

            id = R.id.progressBarLoading;
            ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoading == null) {
                break missingId;
            }

            id = R.id.rvCategories;
            RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvCategories == null) {
                break missingId;
            }

            id = R.id.rvExploreGrid;
            RecyclerView rvExploreGrid = ViewBindings.findChildViewById(rootView, id);
            if (rvExploreGrid == null) {
                break missingId;
            }

            id = R.id.rvSubCategories;
            RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvSubCategories == null) {
                break missingId;
            }

            id = R.id.rvSubSubCategories;
            RecyclerView rvSubSubCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvSubSubCategories == null) {
                break missingId;
            }

            id = R.id.sarkhayabonBar;
            LinearLayout sarkhayabonBar = ViewBindings.findChildViewById(rootView, id);
            if (sarkhayabonBar == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tabModeBusiness;
            TextView tabModeBusiness = ViewBindings.findChildViewById(rootView, id);
            if (tabModeBusiness == null) {
                break missingId;
            }

            id = R.id.tabModePersonal;
            TextView tabModePersonal = ViewBindings.findChildViewById(rootView, id);
            if (tabModePersonal == null) {
                break missingId;
            }

            id = R.id.tvEmptyMsg;
            TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMsg == null) {
                break missingId;
            }

            id = R.id.tvErrorMsg;
            TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMsg == null) {
                break missingId;
            }

            id = R.id.tvSectionLatest;
            TextView tvSectionLatest = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionLatest == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded; the cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new FragmentExploreBinding((ConstraintLayout) rootView, bannerCard, bannerIndicator, bannerPager,
                    btnEmptyPersonalAction, btnTryAgain, layoutEmpty, layoutError, modeTabsLayout, progressBarLoading,
                    rvCategories, rvExploreGrid, rvSubCategories, rvSubSubCategories, sarkhayabonBar, swipeRefreshLayout,
                    tabModeBusiness, tabModePersonal, tvEmptyMsg, tvErrorMsg, tvSectionLatest);
        }
        // Example: if bannerCard through layoutEmpty are found but layoutError is not, id holds
        // R.id.layoutError here and the message names it in the form package:id/layoutError;
        // lookups after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return promise for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
