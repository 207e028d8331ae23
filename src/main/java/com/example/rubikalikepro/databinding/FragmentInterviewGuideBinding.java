/*
 * Holds typed references to the views of the fragment_interview_guide layout, whose root is a
 * LinearLayout. inflate builds the tree and hands its root to bind. bind finds all ten required
 * views in a fixed order, stops at the first absent one, and only then creates an instance through
 * the private constructor. Callers therefore never see a partly filled binding: they get every
 * field set, or a NullPointerException naming the missing view.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FragmentInterviewGuideBinding implements ViewBinding {
    /**
     * Same View that was given to bind, narrowed to LinearLayout; getRoot returns it with that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonRetry;

    @NonNull
    public final ChipGroup chipGroupCategories;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final LinearLayout layoutSkeleton;

    @NonNull
    public final RecyclerView recyclerTips;

    @NonNull
    public final HorizontalScrollView scrollCategories;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTipsCount;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Reachable only from bind, which has already checked each argument for null; the constructor
     * stores them without further checks.
     */
    private FragmentInterviewGuideBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonRetry,
            @NonNull ChipGroup chipGroupCategories, @NonNull LinearLayout layoutEmpty,
            @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutSkeleton,
            @NonNull RecyclerView recyclerTips, @NonNull HorizontalScrollView scrollCategories,
            @NonNull TextView textSubtitle, @NonNull TextView textTipsCount, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.chipGroupCategories = chipGroupCategories;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.layoutSkeleton = layoutSkeleton;
        this.recyclerTips = recyclerTips;
        this.scrollCategories = scrollCategories;
        this.textSubtitle = textSubtitle;
        this.textTipsCount = textTipsCount;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root gets no layout params from a parent and stays detached until the
     * caller adds it.
     */
    @NonNull
    public static FragmentInterviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching lets parent shape the root's layout params, and
     * the explicit addView afterwards needs parent to be non-null whenever attachToParent is true.
     */
    @NonNull
    public static FragmentInterviewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_interview_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree already inflated from this layout. Lookups follow the alphabetical order of
     * the ids below, and that order decides which id is reported when several are absent.
     */
    @NonNull
    public static FragmentInterviewGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.buttonRetry;
            MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.chipGroupCategories;
            ChipGroup chipGroupCategories = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupCategories == null) {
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

            id = R.id.layoutSkeleton;
            LinearLayout layoutSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (layoutSkeleton == null) {
                break missingId;
            }

            id = R.id.recyclerTips;
            RecyclerView recyclerTips = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTips == null) {
                break missingId;
            }

            id = R.id.scrollCategories;
            // The declared type must match the layout: a view under this id that is not a
            // HorizontalScrollView fails with ClassCastException on assignment, not with the
            // missing-view error.
            HorizontalScrollView scrollCategories = ViewBindings.findChildViewById(rootView, id);
            if (scrollCategories == null) {
                break missingId;
            }

            id = R.id.textSubtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.textTipsCount;
            TextView textTipsCount = ViewBindings.findChildViewById(rootView, id);
            if (textTipsCount == null) {
                break missingId;
            }

            // The toolbar is checked last, so if it and buttonRetry were both absent, only
            // buttonRetry would be named in the error.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here even after every lookup has succeeded.
            return new FragmentInterviewGuideBinding((LinearLayout) rootView, buttonRetry, chipGroupCategories,
                    layoutEmpty, layoutError, layoutSkeleton, recyclerTips, scrollCategories, textSubtitle,
                    textTipsCount, toolbar);
        }
        // Example: if buttonRetry and chipGroupCategories are found but layoutEmpty is not, id
        // still holds R.id.layoutEmpty and the message ends with its resource name in the form
        // package:id/layoutEmpty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
