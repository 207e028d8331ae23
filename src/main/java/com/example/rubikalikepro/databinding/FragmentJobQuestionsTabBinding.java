/*
 * Binds the questions tab layout: a FrameLayout root with an empty-state layout and a progress
 * bar. inflate builds the layout and hands its root to bind. bind finds both children by ID, or
 * throws a NullPointerException naming the missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

/**
 * View binding for {@link com.example.rubikalikepro.R.layout#fragment_job_questions_tab}.
 */
public final class FragmentJobQuestionsTabBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the layout's top view to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutQuestionsEmpty;

    @NonNull
    public final ProgressBar progressQuestions;

    private FragmentJobQuestionsTabBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutQuestionsEmpty, @NonNull ProgressBar progressQuestions) {
        this.rootView = rootView;
        this.layoutQuestionsEmpty = layoutQuestionsEmpty;
        this.progressQuestions = progressQuestions;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobQuestionsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobQuestionsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not parent, is what gets bound, which is why attachToRoot is false
        // here. Attachment then happens via addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_job_questions_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobQuestionsTabBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups in order; the first null breaks out with id still set to its ID. If both
        // views are missing, only layoutQuestionsEmpty is reported.
        missingId: {
            id = R.id.layoutQuestionsEmpty;
            LinearLayout layoutQuestionsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuestionsEmpty == null) {
                break missingId;
            }

            id = R.id.progressQuestions;
            ProgressBar progressQuestions = ViewBindings.findChildViewById(rootView, id);
            if (progressQuestions == null) {
                break missingId;
            }

            // Runs only when both views were found; casts the root to FrameLayout.
            return new FragmentJobQuestionsTabBinding((FrameLayout) rootView, layoutQuestionsEmpty,
                    progressQuestions);
        }
        // Reached only through a break; names the failing resource so the exception points at the
        // layout entry to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
