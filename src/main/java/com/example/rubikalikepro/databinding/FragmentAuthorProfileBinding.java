/*
 * Binds the fragment_author_profile layout, rooted in a LinearLayout, to eleven typed views: two
 * MaterialButtons, an avatar ImageView, a ProgressBar, a RecyclerView for posts, a MaterialToolbar
 * and five TextViews. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up each child by id in the order the fields are declared and builds the binding only after
 * all eleven are found. The first absent view ends the search and is reported by resource name in
 * a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentAuthorProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFollowProfile;

  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final ImageView ivAuthorAvatar;

  @NonNull
  public final ProgressBar progressAuthor;

  /**
   * Only the RecyclerView instance is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvAuthorPosts;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvEmptyPosts;

  @NonNull
  public final TextView tvStatFollowers;

  @NonNull
  public final TextView tvStatFollowing;

  @NonNull
  public final TextView tvStatPosts;

  /**
   * Only bind calls this private constructor, after checking each argument, so every field is
   * non-null.
   */
  private FragmentAuthorProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFollowProfile, @NonNull MaterialButton btnMessage,
      @NonNull ImageView ivAuthorAvatar, @NonNull ProgressBar progressAuthor,
      @NonNull RecyclerView rvAuthorPosts, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAuthorName, @NonNull TextView tvEmptyPosts,
      @NonNull TextView tvStatFollowers, @NonNull TextView tvStatFollowing,
      @NonNull TextView tvStatPosts) {
    this.rootView = rootView;
    this.btnFollowProfile = btnFollowProfile;
    this.btnMessage = btnMessage;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.progressAuthor = progressAuthor;
    this.rvAuthorPosts = rvAuthorPosts;
    this.toolbar = toolbar;
    this.tvAuthorName = tvAuthorName;
    this.tvEmptyPosts = tvEmptyPosts;
    this.tvStatFollowers = tvStatFollowers;
    this.tvStatFollowing = tvStatFollowing;
    this.tvStatPosts = tvStatPosts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container. Use the three-argument
    // form when the view will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_author_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findChildViewById call, so at the break it names exactly the view
    // that was not found.
    missingId: {
      id = R.id.btnFollowProfile;
      MaterialButton btnFollowProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowProfile == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      MaterialButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.ivAuthorAvatar;
      ImageView ivAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.progressAuthor;
      ProgressBar progressAuthor = ViewBindings.findChildViewById(rootView, id);
      if (progressAuthor == null) {
        break missingId;
      }

      id = R.id.rvAuthorPosts;
      RecyclerView rvAuthorPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorPosts == null) {
        break missingId;
      }

      // This is the same R.id.toolbar name as in the ad submission layout. The search stays within
      // rootView, so only this layout's toolbar can match.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvEmptyPosts;
      TextView tvEmptyPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPosts == null) {
        break missingId;
      }

      id = R.id.tvStatFollowers;
      TextView tvStatFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvStatFollowers == null) {
        break missingId;
      }

      id = R.id.tvStatFollowing;
      TextView tvStatFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvStatFollowing == null) {
        break missingId;
      }

      id = R.id.tvStatPosts;
      TextView tvStatPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvStatPosts == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // handed a different layout's root.
      return new FragmentAuthorProfileBinding((LinearLayout) rootView, btnFollowProfile, btnMessage,
          ivAuthorAvatar, progressAuthor, rvAuthorPosts, toolbar, tvAuthorName, tvEmptyPosts,
          tvStatFollowers, tvStatFollowing, tvStatPosts);
    }
    // Example: a layout lacking tvEmptyPosts passes the first seven lookups and breaks with id ==
    // R.id.tvEmptyPosts. The three stat TextViews are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
