/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree and passes its root to bind, which checks each
 * required view in turn before the private constructor stores them. One field is a nested binding
 * for an included header, and the swipe-refresh field is the root view itself, not a child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.rubikalikepro.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final MaterialCardView bannerCard;

    @NonNull
    public final LinearLayout bannerIndicator;

    @NonNull
    public final ViewPager2 bannerPager;

    /**
     * Nested binding for the included header, so the header's views are reached through
     * customHeader's own fields rather than through fields of this class.
     */
    @NonNull
    public final LayoutHomeHeaderBinding customHeader;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvServices;

    /**
     * Holds the same object as rootView, so state set through either reference affects one and the
     * same view.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvWelcomeTitle;

    private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull MaterialCardView bannerCard,
            @NonNull LinearLayout bannerIndicator, @NonNull ViewPager2 bannerPager,
            @NonNull LayoutHomeHeaderBinding customHeader, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvServices, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmpty,
            @NonNull TextView tvError, @NonNull TextView tvWelcomeTitle) {
        this.rootView = rootView;
        this.bannerCard = bannerCard;
        this.bannerIndicator = bannerIndicator;
        this.bannerPager = bannerPager;
        this.customHeader = customHeader;
        this.progressBar = progressBar;
        this.rvServices = rvServices;
        this.swipeRefresh = swipeRefresh;
        this.tvEmpty = tvEmpty;
        this.tvError = tvError;
        this.tvWelcomeTitle = tvWelcomeTitle;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same flow as in the other binding classes: inflate without attaching, attach only when
     * asked, then bind. A true attachToParent with a null parent throws NullPointerException at
     * addView.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bannerCard;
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

            // The header is looked up as a plain View because it is an included layout; this null
            // check covers only the include's root, and its inner views are left to
            // LayoutHomeHeaderBinding.bind.
            id = R.id.customHeader;
            View customHeader = ViewBindings.findChildViewById(rootView, id);
            if (customHeader == null) {
                break missingId;
            }
            // Built at once, so the header binding exists before progressBar and the remaining ids
            // of this layout are looked up.
            LayoutHomeHeaderBinding binding_customHeader = LayoutHomeHeaderBinding.bind(customHeader);

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvServices;
            RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
            if (rvServices == null) {
                break missingId;
            }

            // No lookup here, because findChildViewById only searches below rootView and the root
            // itself is the swipe-refresh view. This step can never break out, but it throws
            // ClassCastException if the root is some other type.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvWelcomeTitle;
            TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcomeTitle == null) {
                break missingId;
            }

            return new FragmentHomeBinding((SwipeRefreshLayout) rootView, bannerCard, bannerIndicator, bannerPager,
                    binding_customHeader, progressBar, rvServices, swipeRefresh, tvEmpty, tvError, tvWelcomeTitle);
        }
        // id names the first failed lookup; swipeRefresh never sets id, so it can never be the
        // view reported here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
