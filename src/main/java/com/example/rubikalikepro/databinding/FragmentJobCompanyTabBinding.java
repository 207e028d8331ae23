/*
 * Holds direct references to the views of the company tab layout so callers can reach them without
 * repeated lookups. An instance comes only from bind, either on an existing view or through the
 * inflate overloads, which build the layout and hand its root to bind. bind looks up each of the
 * fifteen child views by resource ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Once constructed, every reference is final and never changes.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for {@link com.example.rubikalikepro.R.layout#fragment_job_company_tab}.
 */
public final class FragmentJobCompanyTabBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as NestedScrollView because bind casts
     * the root to that class.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton buttonViewCompanyProfile;

    @NonNull
    public final ImageView imageCompanyLogo;

    @NonNull
    public final LinearLayout layoutCompanyContent;

    @NonNull
    public final LinearLayout layoutCompanyEmpty;

    @NonNull
    public final ProgressBar progressCompany;

    @NonNull
    public final TextView textCityCaption;

    @NonNull
    public final TextView textCityValue;

    @NonNull
    public final TextView textCompanyDescription;

    @NonNull
    public final TextView textCompanyIndustry;

    @NonNull
    public final TextView textCompanyLogo;

    @NonNull
    public final TextView textCompanyName;

    @NonNull
    public final TextView textEmployeesCaption;

    @NonNull
    public final TextView textEmployeesValue;

    @NonNull
    public final TextView textRatingCaption;

    @NonNull
    public final TextView textRatingValue;

    /**
     * Private so that every instance passes through bind, which has already confirmed that each
     * argument was found and is non-null.
     */
    private FragmentJobCompanyTabBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton buttonViewCompanyProfile, @NonNull ImageView imageCompanyLogo,
            @NonNull LinearLayout layoutCompanyContent, @NonNull LinearLayout layoutCompanyEmpty,
            @NonNull ProgressBar progressCompany, @NonNull TextView textCityCaption,
            @NonNull TextView textCityValue, @NonNull TextView textCompanyDescription,
            @NonNull TextView textCompanyIndustry, @NonNull TextView textCompanyLogo,
            @NonNull TextView textCompanyName, @NonNull TextView textEmployeesCaption,
            @NonNull TextView textEmployeesValue, @NonNull TextView textRatingCaption,
            @NonNull TextView textRatingValue) {
        this.rootView = rootView;
        this.buttonViewCompanyProfile = buttonViewCompanyProfile;
        this.imageCompanyLogo = imageCompanyLogo;
        this.layoutCompanyContent = layoutCompanyContent;
        this.layoutCompanyEmpty = layoutCompanyEmpty;
        this.progressCompany = progressCompany;
        this.textCityCaption = textCityCaption;
        this.textCityValue = textCityValue;
        this.textCompanyDescription = textCompanyDescription;
        this.textCompanyIndustry = textCompanyIndustry;
        this.textCompanyLogo = textCompanyLogo;
        this.textCompanyName = textCompanyName;
        this.textEmployeesCaption = textEmployeesCaption;
        this.textEmployeesValue = textEmployeesValue;
        this.textRatingCaption = textRatingCaption;
        this.textRatingValue = textRatingValue;
    }

    /**
     * Returns the same NestedScrollView given to the constructor; the narrower return type spares
     * callers a cast from View.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the root's layout_ attributes
     * get no container to build layout params from, and the view stays detached, so the caller
     * must place getRoot() into a hierarchy itself.
     */
    @NonNull
    public static FragmentJobCompanyTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobCompanyTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the layout's
        // own root rather than the parent. bind needs that root, and attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.fragment_job_company_tab, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException. The view is attached before bind runs, so a missing ID still
        // leaves it added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view that has already been inflated. rootView must be a NestedScrollView with every
     * required ID somewhere beneath it. The cast at the end throws ClassCastException on any other
     * root type, but only after all lookups have succeeded.
     */
    @NonNull
    public static FragmentJobCompanyTabBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed and can be named in the exception.
        int id;
        // Each step stores its ID in id, then breaks out of this block on null, skipping the
        // constructor call. The steps run in this order, so only the first missing view is
        // reported. For example, if imageCompanyLogo is absent, id holds R.id.imageCompanyLogo,
        // the thirteen later lookups never run, and the message names that ID.
        missingId: {
            id = R.id.buttonViewCompanyProfile;
            // findChildViewById searches the children of rootView, not rootView itself, and
            // returns null when nothing below has this ID.
            MaterialButton buttonViewCompanyProfile = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewCompanyProfile == null) {
                break missingId;
            }

            id = R.id.imageCompanyLogo;
            ImageView imageCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageCompanyLogo == null) {
                break missingId;
            }

            id = R.id.layoutCompanyContent;
            LinearLayout layoutCompanyContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompanyContent == null) {
                break missingId;
            }

            id = R.id.layoutCompanyEmpty;
            LinearLayout layoutCompanyEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutCompanyEmpty == null) {
                break missingId;
            }

            id = R.id.progressCompany;
            ProgressBar progressCompany = ViewBindings.findChildViewById(rootView, id);
            if (progressCompany == null) {
                break missingId;
            }

            id = R.id.textCityCaption;
            TextView textCityCaption = ViewBindings.findChildViewById(rootView, id);
            if (textCityCaption == null) {
                break missingId;
            }

            id = R.id.textCityValue;
            TextView textCityValue = ViewBindings.findChildViewById(rootView, id);
            if (textCityValue == null) {
                break missingId;
            }

            id = R.id.textCompanyDescription;
            TextView textCompanyDescription = ViewBindings.findChildViewById(rootView, id);
            if (textCompanyDescription == null) {
                break missingId;
            }

            id = R.id.textCompanyIndustry;
            TextView textCompanyIndustry = ViewBindings.findChildViewById(rootView, id);
            if (textCompanyIndustry == null) {
                break missingId;
            }

            id = R.id.textCompanyLogo;
            TextView textCompanyLogo = ViewBindings.findChildViewById(rootView, id);
            if (textCompanyLogo == null) {
                break missingId;
            }

            id = R.id.textCompanyName;
            TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (textCompanyName == null) {
                break missingId;
            }

            id = R.id.textEmployeesCaption;
            TextView textEmployeesCaption = ViewBindings.findChildViewById(rootView, id);
            if (textEmployeesCaption == null) {
                break missingId;
            }

            id = R.id.textEmployeesValue;
            TextView textEmployeesValue = ViewBindings.findChildViewById(rootView, id);
            if (textEmployeesValue == null) {
                break missingId;
            }

            id = R.id.textRatingCaption;
            TextView textRatingCaption = ViewBindings.findChildViewById(rootView, id);
            if (textRatingCaption == null) {
                break missingId;
            }

            id = R.id.textRatingValue;
            TextView textRatingValue = ViewBindings.findChildViewById(rootView, id);
            if (textRatingValue == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null.
            return new FragmentJobCompanyTabBinding((NestedScrollView) rootView,
                    buttonViewCompanyProfile, imageCompanyLogo, layoutCompanyContent,
                    layoutCompanyEmpty, progressCompany, textCityCaption, textCityValue,
                    textCompanyDescription, textCompanyIndustry, textCompanyLogo, textCompanyName,
                    textEmployeesCaption, textEmployeesValue, textRatingCaption, textRatingValue);
        }
        // Runs only after a break. It turns the numeric ID into its full resource name, in the
        // form package:type/entry, so the error text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown from bind and so from both inflate overloads, so a layout that drops or renames
        // any of these IDs fails at binding time rather than later on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
