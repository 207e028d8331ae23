/*
 * Gives a screen typed references to the title and description text views of a small layout. Both
 * inflate overloads inflate it and then call bind. bind can also be given an existing root. bind
 * returns an instance only when it finds both views, and otherwise it throws, naming the first one
 * it couldn't find.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

/**
 * Instances come only from bind through the private constructor, so both text views are non-null.
 */
public final class FragmentSimpleBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout after both lookups succeed, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params without attaching it. Attaching happens below only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // id is set before each lookup, so a break reports that view. For example, if only tv_title is
    // missing, tv_description is found and dropped and the message names tv_title.
    missingId: {
      // The ids are snake_case (tv_description, tv_title) while the fields are camelCase, so error
      // messages show the snake_case names.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSimpleBinding((ConstraintLayout) rootView, tvDescription, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" name, and throws
    // Resources.NotFoundException for an id it doesn't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
