/*
 * Binds the other-jobs tab layout: a FrameLayout root holding an empty-state layout, a progress
 * bar and a RecyclerView. inflate builds the layout and passes its root to bind. bind looks up the
 * three children by ID and throws a NullPointerException naming the first one absent.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

/**
 * View binding for {@link com.example.rubikalikepro.R.layout#fragment_job_other_jobs_tab}.
 */
public final class FragmentJobOtherJobsTabBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the root to FrameLayout, so the layout must use one at
     * its top.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutOtherJobsEmpty;

    @NonNull
    public final ProgressBar progressOtherJobs;

    @NonNull
    public final RecyclerView recyclerOtherJobs;

    private FragmentJobOtherJobsTabBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutOtherJobsEmpty, @NonNull ProgressBar progressOtherJobs,
            @NonNull RecyclerView recyclerOtherJobs) {
        this.rootView = rootView;
        this.layoutOtherJobsEmpty = layoutOtherJobsEmpty;
        this.progressOtherJobs = progressOtherJobs;
        this.recyclerOtherJobs = recyclerOtherJobs;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobOtherJobsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobOtherJobsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not parent, is returned and bound. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_job_other_jobs_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobOtherJobsTabBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID tried, so a break leaves it pointing at the missing view. If
        // recyclerOtherJobs is absent, the first two lookups succeed and the message names
        // recyclerOtherJobs.
        missingId: {
            id = R.id.layoutOtherJobsEmpty;
            LinearLayout layoutOtherJobsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtherJobsEmpty == null) {
                break missingId;
            }

            id = R.id.progressOtherJobs;
            ProgressBar progressOtherJobs = ViewBindings.findChildViewById(rootView, id);
            if (progressOtherJobs == null) {
                break missingId;
            }

            id = R.id.recyclerOtherJobs;
            RecyclerView recyclerOtherJobs = ViewBindings.findChildViewById(rootView, id);
            if (recyclerOtherJobs == null) {
                break missingId;
            }

            // Reached only with all three views found. The FrameLayout cast throws
            // ClassCastException if the root is another type.
            return new FragmentJobOtherJobsTabBinding((FrameLayout) rootView, layoutOtherJobsEmpty,
                    progressOtherJobs, recyclerOtherJobs);
        }
        // Runs only after a break; converts the failing ID to its full resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
