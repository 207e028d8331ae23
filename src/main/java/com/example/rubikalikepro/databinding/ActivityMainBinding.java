/*
 * Gives typed access to the views of the activity_main layout, whose root is a DrawerLayout.
 * inflate() builds the layout and hands its root to bind(). bind() looks up each required child by
 * id in a fixed order. It either returns a binding holding all of them or throws an exception
 * naming the first id it could not find. Instances are made only through bind(), so every public
 * field is non-null once a binding exists.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageButton btnHeaderBack;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout headerActionsContainer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MaterialCardView profileIconCard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHeaderTitle;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageButton btnHeaderBack,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout headerActionsContainer,
      @NonNull FragmentContainerView navHostFragment, @NonNull NavigationView navView,
      @NonNull MaterialCardView profileIconCard, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnHeaderBack = btnHeaderBack;
    this.drawerLayout = drawerLayout;
    this.headerActionsContainer = headerActionsContainer;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.profileIconCard = profileIconCard;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // This is the same DrawerLayout object as the drawerLayout field, because bind() takes both
    // from rootView.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is attached nowhere, so the
    // caller must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate() returns the layout root that bind() needs rather than
    // the parent. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. If attachToParent is true and parent is null,
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still set to the lookup that failed. Because lookups run in this order, if both
    // btnHeaderBack and toolbar are missing, the exception names btnHeaderBack.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btnHeaderBack;
      ImageButton btnHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderBack == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast rather than looked up. A root of any other
      // type fails with a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.headerActionsContainer;
      LinearLayout headerActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerActionsContainer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.profileIconCard;
      MaterialCardView profileIconCard = ViewBindings.findChildViewById(rootView, id);
      if (profileIconCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // This line is reached only when all eight child lookups have succeeded, so every argument
      // is non-null.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, btnHeaderBack,
          drawerLayout, headerActionsContainer, navHostFragment, navView, profileIconCard, toolbar,
          tvHeaderTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
