/*
 * Binds the fragment_main layout, which holds a bottom navigation view and a fragment container,
 * and returns its ConstraintLayout root through getRoot. Both inflate methods end in bind, which
 * requires both views to exist and throws otherwise.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView navHostFragmentMain;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView navHostFragmentMain) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.navHostFragmentMain = navHostFragmentMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned view is the layout root. When
    // attachToParent is true, the root is added to parent afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The layout IDs here are the snake_case bottom_navigation and nav_host_fragment_main,
      // unlike the camelCase field names. If bottom_navigation is absent, id keeps that value and
      // the break skips the second lookup.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_main;
      FragmentContainerView navHostFragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentMain == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentMainBinding((ConstraintLayout) rootView, bottomNavigation,
          navHostFragmentMain);
    }
    // Runs only when a lookup returned null. The message then names that ID, for example one
    // ending in id/bottom_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
