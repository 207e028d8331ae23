/*
 * Binds the views of a job "about" tab layout, which is rooted at a NestedScrollView, to typed
 * final fields so callers avoid repeated id lookups. The entry point is bind or one of the inflate
 * overloads. Inflate builds the view tree from R.layout.fragment_job_about_tab and passes it to
 * bind. Bind resolves every required child id in a fixed order and builds the object only when all
 * of them are found. If any lookup fails, nothing is returned and a NullPointerException names the
 * first id that was absent.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Immutable holder. Every field is assigned once in the private constructor, so an instance can
 * only come from bind. Each field refers to a view that bind confirmed exists under the root.
 */
public final class FragmentJobAboutTabBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. The ViewBinding interface requires getRoot, and it
     * returns the concrete NestedScrollView type so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialCardView cardDeadline;

    @NonNull
    public final MaterialCardView cardDescription;

    @NonNull
    public final MaterialCardView cardHighlights;

    @NonNull
    public final MaterialCardView cardKeySpecs;

    @NonNull
    public final MaterialCardView cardPublished;

    @NonNull
    public final MaterialCardView cardWorkSpecs;

    @NonNull
    public final Chip chipCategory;

    @NonNull
    public final Chip chipCooperation;

    @NonNull
    public final Chip chipEducation;

    @NonNull
    public final Chip chipExperience;

    /**
     * Found by id like the individual chips, but bind does not check that those chips sit inside
     * this group.
     */
    @NonNull
    public final ChipGroup chipGroupKeySpecs;

    @NonNull
    public final Chip chipSalary;

    @NonNull
    public final LinearLayout layoutHighlights;

    @NonNull
    public final LinearLayout layoutWorkSpecs;

    /**
     * Only the RecyclerView itself is bound here. Its adapter and layout manager must be set by
     * whoever uses this binding.
     */
    @NonNull
    public final RecyclerView recyclerSimilarJobs;

    @NonNull
    public final TextView textDaysLeft;

    @NonNull
    public final TextView textDaysPublished;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textDescriptionSection;

    @NonNull
    public final TextView textDuties;

    @NonNull
    public final TextView textHighlightsSection;

    @NonNull
    public final TextView textReport;

    @NonNull
    public final TextView textSimilarEmpty;

    @NonNull
    public final TextView textSimilarSection;

    @NonNull
    public final TextView textWorkSpecsSection;

    /**
     * Private, so bind alone decides when an instance is valid. The long parameter list mirrors
     * the fields one to one and is filled in the same order as the argument list in bind.
     */
    private FragmentJobAboutTabBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialCardView cardDeadline, @NonNull MaterialCardView cardDescription,
            @NonNull MaterialCardView cardHighlights, @NonNull MaterialCardView cardKeySpecs,
            @NonNull MaterialCardView cardPublished, @NonNull MaterialCardView cardWorkSpecs,
            @NonNull Chip chipCategory, @NonNull Chip chipCooperation, @NonNull Chip chipEducation,
            @NonNull Chip chipExperience, @NonNull ChipGroup chipGroupKeySpecs,
            @NonNull Chip chipSalary, @NonNull LinearLayout layoutHighlights,
            @NonNull LinearLayout layoutWorkSpecs, @NonNull RecyclerView recyclerSimilarJobs,
            @NonNull TextView textDaysLeft, @NonNull TextView textDaysPublished,
            @NonNull TextView textDescription, @NonNull TextView textDescriptionSection,
            @NonNull TextView textDuties, @NonNull TextView textHighlightsSection,
            @NonNull TextView textReport, @NonNull TextView textSimilarEmpty,
            @NonNull TextView textSimilarSection, @NonNull TextView textWorkSpecsSection) {
        // Stores references only. It does not re-check nulls, because bind returns before reaching
        // this constructor if any lookup came back null.
        this.rootView = rootView;
        this.cardDeadline = cardDeadline;
        this.cardDescription = cardDescription;
        this.cardHighlights = cardHighlights;
        this.cardKeySpecs = cardKeySpecs;
        this.cardPublished = cardPublished;
        this.cardWorkSpecs = cardWorkSpecs;
        this.chipCategory = chipCategory;
        this.chipCooperation = chipCooperation;
        this.chipEducation = chipEducation;
        this.chipExperience = chipExperience;
        this.chipGroupKeySpecs = chipGroupKeySpecs;
        this.chipSalary = chipSalary;
        this.layoutHighlights = layoutHighlights;
        this.layoutWorkSpecs = layoutWorkSpecs;
        this.recyclerSimilarJobs = recyclerSimilarJobs;
        this.textDaysLeft = textDaysLeft;
        this.textDaysPublished = textDaysPublished;
        this.textDescription = textDescription;
        this.textDescriptionSection = textDescriptionSection;
        this.textDuties = textDuties;
        this.textHighlightsSection = textHighlightsSection;
        this.textReport = textReport;
        this.textSimilarEmpty = textSimilarEmpty;
        this.textSimilarSection = textSimilarSection;
        this.textWorkSpecsSection = textWorkSpecsSection;
    }

    /**
     * Returns the same NestedScrollView object on every call. It is the view a fragment would hand
     * back from onCreateView.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate with a null parent and attachToParent false. The resulting root has no
     * parent layout params until it is added somewhere.
     */
    @NonNull
    public static FragmentJobAboutTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. With attachToParent true, parent must be non-null, because
     * the root is added through parent.addView.
     */
    @NonNull
    public static FragmentJobAboutTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches the view itself. The parent, when given,
        // still lets the inflater produce layout params that suit it, and attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_job_about_tab, parent, false);
        // The view is attached before bind runs. If bind then throws for a missing id, the root
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after inflation. A layout that lacks any required id fails here with the
        // NullPointerException from bind.
        return bind(root);
    }

    /**
     * Works on any view whose subtree has all 25 required ids. It returns a binding only when
     * every child lookup succeeds, and the root is cast to NestedScrollView only after that.
     */
    @NonNull
    public static FragmentJobAboutTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block turns the 25 checks into one exit path. Before each lookup, id is set
        // to the id about to be searched, so a break always leaves id holding the failing one. For
        // example, if every view up to textReport is found but textSimilarEmpty is not, the break
        // happens with id set to R.id.textSimilarEmpty. Later lookups are skipped, so only the
        // first missing id is reported.
        missingId: {
            id = R.id.cardDeadline;
            // ViewBindings.findChildViewById looks through the children of rootView and their
            // descendants, and returns null when none has the id. The generic return type is
            // inferred from the local variable. A view with the right id but a different class
            // fails with a ClassCastException, not with the missing-view error.
            MaterialCardView cardDeadline = ViewBindings.findChildViewById(rootView, id);
            if (cardDeadline == null) {
                break missingId;
            }

            id = R.id.cardDescription;
            MaterialCardView cardDescription = ViewBindings.findChildViewById(rootView, id);
            if (cardDescription == null) {
                break missingId;
            }

            id = R.id.cardHighlights;
            MaterialCardView cardHighlights = ViewBindings.findChildViewById(rootView, id);
            if (cardHighlights == null) {
                break missingId;
            }

            id = R.id.cardKeySpecs;
            MaterialCardView cardKeySpecs = ViewBindings.findChildViewById(rootView, id);
            if (cardKeySpecs == null) {
                break missingId;
            }

            id = R.id.cardPublished;
            MaterialCardView cardPublished = ViewBindings.findChildViewById(rootView, id);
            if (cardPublished == null) {
                break missingId;
            }

            id = R.id.cardWorkSpecs;
            MaterialCardView cardWorkSpecs = ViewBindings.findChildViewById(rootView, id);
            if (cardWorkSpecs == null) {
                break missingId;
            }

            id = R.id.chipCategory;
            Chip chipCategory = ViewBindings.findChildViewById(rootView, id);
            if (chipCategory == null) {
                break missingId;
            }

            id = R.id.chipCooperation;
            Chip chipCooperation = ViewBindings.findChildViewById(rootView, id);
            if (chipCooperation == null) {
                break missingId;
            }

            id = R.id.chipEducation;
            Chip chipEducation = ViewBindings.findChildViewById(rootView, id);
            if (chipEducation == null) {
                break missingId;
            }

            id = R.id.chipExperience;
            Chip chipExperience = ViewBindings.findChildViewById(rootView, id);
            if (chipExperience == null) {
                break missingId;
            }

            // The group is required like every other entry. A layout that drops the group but
            // keeps its chips still fails at this check.
            id = R.id.chipGroupKeySpecs;
            ChipGroup chipGroupKeySpecs = ViewBindings.findChildViewById(rootView, id);
            if (chipGroupKeySpecs == null) {
                break missingId;
            }

            id = R.id.chipSalary;
            Chip chipSalary = ViewBindings.findChildViewById(rootView, id);
            if (chipSalary == null) {
                break missingId;
            }

            id = R.id.layoutHighlights;
            LinearLayout layoutHighlights = ViewBindings.findChildViewById(rootView, id);
            if (layoutHighlights == null) {
                break missingId;
            }

            id = R.id.layoutWorkSpecs;
            LinearLayout layoutWorkSpecs = ViewBindings.findChildViewById(rootView, id);
            if (layoutWorkSpecs == null) {
                break missingId;
            }

            // Found in the same way as the other views. Whether the list is empty does not matter
            // here, because only the view's presence is checked.
            id = R.id.recyclerSimilarJobs;
            RecyclerView recyclerSimilarJobs = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSimilarJobs == null) {
                break missingId;
            }

            id = R.id.textDaysLeft;
            TextView textDaysLeft = ViewBindings.findChildViewById(rootView, id);
            if (textDaysLeft == null) {
                break missingId;
            }

            id = R.id.textDaysPublished;
            TextView textDaysPublished = ViewBindings.findChildViewById(rootView, id);
            if (textDaysPublished == null) {
                break missingId;
            }

            id = R.id.textDescription;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.textDescriptionSection;
            TextView textDescriptionSection = ViewBindings.findChildViewById(rootView, id);
            if (textDescriptionSection == null) {
                break missingId;
            }

            id = R.id.textDuties;
            TextView textDuties = ViewBindings.findChildViewById(rootView, id);
            if (textDuties == null) {
                break missingId;
            }

            id = R.id.textHighlightsSection;
            TextView textHighlightsSection = ViewBindings.findChildViewById(rootView, id);
            if (textHighlightsSection == null) {
                break missingId;
            }

            id = R.id.textReport;
            TextView textReport = ViewBindings.findChildViewById(rootView, id);
            if (textReport == null) {
                break missingId;
            }

            id = R.id.textSimilarEmpty;
            TextView textSimilarEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textSimilarEmpty == null) {
                break missingId;
            }

            id = R.id.textSimilarSection;
            TextView textSimilarSection = ViewBindings.findChildViewById(rootView, id);
            if (textSimilarSection == null) {
                break missingId;
            }

            // The last check in the chain. Reaching the return below means all 25 lookups returned
            // non-null views.
            id = R.id.textWorkSpecsSection;
            TextView textWorkSpecsSection = ViewBindings.findChildViewById(rootView, id);
            if (textWorkSpecsSection == null) {
                break missingId;
            }

            // The cast is the only type check on the root. If rootView is some other kind of view,
            // this throws ClassCastException even though every child was found.
            return new FragmentJobAboutTabBinding((NestedScrollView) rootView, cardDeadline,
                    cardDescription, cardHighlights, cardKeySpecs, cardPublished, cardWorkSpecs,
                    chipCategory, chipCooperation, chipEducation, chipExperience, chipGroupKeySpecs,
                    chipSalary, layoutHighlights, layoutWorkSpecs, recyclerSimilarJobs, textDaysLeft,
                    textDaysPublished, textDescription, textDescriptionSection, textDuties,
                    textHighlightsSection, textReport, textSimilarEmpty, textSimilarSection,
                    textWorkSpecsSection);
        }
        // Reached only through a break, so id is the first missing one. getResourceName turns it
        // into the full "package:type/entry" form, such as the package name, then "id/", then the
        // entry name, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly instead of returning a partly filled binding. As a result, no caller can
        // ever see a null in one of the @NonNull fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
