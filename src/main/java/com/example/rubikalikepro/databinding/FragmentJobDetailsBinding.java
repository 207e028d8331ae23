/*
 * Gives typed access to the job details screen's views: a toolbar, title and company texts, three
 * chips, an apply button inside a card, a tab strip and a pager. The inflate overloads build the
 * layout and pass its CoordinatorLayout root to bind. bind resolves all fourteen child references
 * by ID in a fixed order, and the private constructor stores them. A missing view stops binding
 * with a NullPointerException naming its resource, and no binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for {@link com.example.rubikalikepro.R.layout#fragment_job_details}.
 */
public final class FragmentJobDetailsBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot; bind casts the root to CoordinatorLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Chip badgeRemote;

    @NonNull
    public final Chip badgeType;

    @NonNull
    public final Chip badgeUrgent;

    @NonNull
    public final MaterialButton buttonApply;

    @NonNull
    public final MaterialCardView cardCta;

    @NonNull
    public final ImageView imageCompanyLogo;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textCompanyInitial;

    @NonNull
    public final TextView textCompanyName;

    @NonNull
    public final TextView textJobTitle;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Reachable only from bind, after every lookup has produced a non-null view.
     */
    private FragmentJobDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Chip badgeRemote, @NonNull Chip badgeType, @NonNull Chip badgeUrgent,
            @NonNull MaterialButton buttonApply, @NonNull MaterialCardView cardCta,
            @NonNull ImageView imageCompanyLogo, @NonNull LinearLayout layoutContent,
            @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout,
            @NonNull TextView textCompanyInitial, @NonNull TextView textCompanyName,
            @NonNull TextView textJobTitle, @NonNull MaterialToolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.badgeRemote = badgeRemote;
        this.badgeType = badgeType;
        this.badgeUrgent = badgeUrgent;
        this.buttonApply = buttonApply;
        this.cardCta = cardCta;
        this.imageCompanyLogo = imageCompanyLogo;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.textCompanyInitial = textCompanyInitial;
        this.textCompanyName = textCompanyName;
        this.textJobTitle = textJobTitle;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root stored at construction, typed as CoordinatorLayout so no cast is needed.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the returned root is detached and has no
     * parent-derived layout params until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout root instead of parent; with true the
        // inflater would return parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_job_details, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws. Attachment
        // happens before binding, so a failed bind still leaves the view inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CoordinatorLayout whose descendants carry all fourteen IDs; otherwise
     * this throws NullPointerException for a missing view, or ClassCastException for the wrong
     * root type.
     */
    @NonNull
    public static FragmentJobDetailsBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that after a break it identifies which view
        // was missing.
        int id;
        // Lookups run top to bottom, and the first null breaks to the throw below. For example, if
        // toolbar is absent, id holds R.id.toolbar, viewPager is never looked up, and the message
        // names toolbar.
        missingId: {
            id = R.id.badgeRemote;
            // Searches below rootView only; returns null if no child subtree contains this ID.
            Chip badgeRemote = ViewBindings.findChildViewById(rootView, id);
            if (badgeRemote == null) {
                break missingId;
            }

            id = R.id.badgeType;
            Chip badgeType = ViewBindings.findChildViewById(rootView, id);
            if (badgeType == null) {
                break missingId;
            }

            id = R.id.badgeUrgent;
            Chip badgeUrgent = ViewBindings.findChildViewById(rootView, id);
            if (badgeUrgent == null) {
                break missingId;
            }

            id = R.id.buttonApply;
            MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
            if (buttonApply == null) {
                break missingId;
            }

            id = R.id.cardCta;
            MaterialCardView cardCta = ViewBindings.findChildViewById(rootView, id);
            if (cardCta == null) {
                break missingId;
            }

            id = R.id.imageCompanyLogo;
            ImageView imageCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageCompanyLogo == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.textCompanyInitial;
            TextView textCompanyInitial = ViewBindings.findChildViewById(rootView, id);
            if (textCompanyInitial == null) {
                break missingId;
            }

            id = R.id.textCompanyName;
            TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (textCompanyName == null) {
                break missingId;
            }

            id = R.id.textJobTitle;
            TextView textJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (textJobTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded. The cast happens here, so a wrong root type
            // is detected only after all IDs have been found.
            return new FragmentJobDetailsBinding((CoordinatorLayout) rootView, badgeRemote,
                    badgeType, badgeUrgent, buttonApply, cardCta, imageCompanyLogo, layoutContent,
                    progressBar, tabLayout, textCompanyInitial, textCompanyName, textJobTitle,
                    toolbar, viewPager);
        }
        // Reached only through a break; turns the failing numeric ID into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Any layout edit that removes or renames one of these fourteen IDs makes every inflate
        // and bind call throw here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
