/*
 * Wraps the fragment_recruitment layout, whose root is a LinearLayout, without looking up any
 * child views. inflate passes the inflated root to bind, which checks it for null and wraps it.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.rubikalikepro.R;

public final class FragmentRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentRecruitmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitmentBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would fail on null, because casting null succeeds;
    // without this check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRecruitmentBinding((LinearLayout) rootView);
  }
}
