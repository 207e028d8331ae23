/*
 * Binds the seventeen views of the fragment_post_page layout to final fields: an action rail with
 * like, comment, share, bookmark and follow controls plus icon and count views, author and caption
 * text, an ImageView, a media3 PlayerView and a progress bar. Callers get an instance from
 * inflate, which builds the layout and passes its root to bind, or from bind on an existing view.
 * bind checks every ID in the order the fields are declared. It returns only when all are found
 * and otherwise throws, naming the first missing one.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;

public final class FragmentPostPageBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the ConstraintLayout roots of the detail and ad
   * bindings, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout actionRail;

  /**
   * btnBookmark, btnComment, btnLike and btnShare are LinearLayout containers, not Button widgets;
   * their icons, such as ivLikeIcon and ivBookmarkIcon, are bound as separate fields.
   */
  @NonNull
  public final LinearLayout btnBookmark;

  @NonNull
  public final LinearLayout btnComment;

  /**
   * btnFollow is a TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivBookmarkIcon;

  /**
   * bind requires both ivImage and videoView to be present; the absence of either one fails the
   * whole binding.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLikeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvViewCount;

  /**
   * The binding only holds this PlayerView reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private FragmentPostPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout actionRail, @NonNull LinearLayout btnBookmark,
      @NonNull LinearLayout btnComment, @NonNull TextView btnFollow,
      @NonNull LinearLayout btnLike, @NonNull LinearLayout btnShare, @NonNull ImageView ivAuthor,
      @NonNull ImageView ivBookmarkIcon, @NonNull ImageView ivImage,
      @NonNull ImageView ivLikeIcon, @NonNull ProgressBar progressBar, @NonNull TextView tvAuthor,
      @NonNull TextView tvCaption, @NonNull TextView tvCommentCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvViewCount, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.actionRail = actionRail;
    this.btnBookmark = btnBookmark;
    this.btnComment = btnComment;
    this.btnFollow = btnFollow;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.ivAuthor = ivAuthor;
    this.ivBookmarkIcon = ivBookmarkIcon;
    this.ivImage = ivImage;
    this.ivLikeIcon = ivLikeIcon;
    this.progressBar = progressBar;
    this.tvAuthor = tvAuthor;
    this.tvCaption = tvCaption;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.tvViewCount = tvViewCount;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own FrameLayout; parent, if given, is used
    // only for layout params.
    View root = inflater.inflate(R.layout.fragment_post_page, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostPageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Checks run in declaration order, so if both btnFollow and videoView are missing, btnFollow
    // is reported: it is checked fourth, and videoView last.
    missingId: {
      id = R.id.actionRail;
      LinearLayout actionRail = ViewBindings.findChildViewById(rootView, id);
      if (actionRail == null) {
        break missingId;
      }

      id = R.id.btnBookmark;
      LinearLayout btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnComment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnLike;
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivBookmarkIcon;
      ImageView ivBookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarkIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLikeIcon;
      ImageView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the bound view to be
      // a FrameLayout, or ClassCastException is thrown.
      return new FragmentPostPageBinding((FrameLayout) rootView, actionRail, btnBookmark, btnComment,
          btnFollow, btnLike, btnShare, ivAuthor, ivBookmarkIcon, ivImage, ivLikeIcon, progressBar,
          tvAuthor, tvCaption, tvCommentCount, tvLikeCount, tvViewCount, videoView);
    }
    // The resource name replaces the raw integer in the message; a missing tvCaption, for example,
    // yields a name ending in id/tvCaption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
