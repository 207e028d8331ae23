/*
 * Binds item_interview_tip, whose root is itself a MaterialCardView exposed twice, as rootView and
 * as cardTip. inflate loads the layout and passes the root to bind. bind casts the root, then
 * looks up an ImageView and three TextViews by ID, throwing on the first one absent.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemInterviewTipBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Always the same object as rootView, since bind fills both from the one root reference.
   */
  @NonNull
  public final MaterialCardView cardTip;

  @NonNull
  public final ImageView imageTipChevron;

  @NonNull
  public final TextView textTipCategory;

  @NonNull
  public final TextView textTipContent;

  @NonNull
  public final TextView textTipTitle;

  private ItemInterviewTipBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardTip, @NonNull ImageView imageTipChevron,
      @NonNull TextView textTipCategory, @NonNull TextView textTipContent,
      @NonNull TextView textTipTitle) {
    this.rootView = rootView;
    this.cardTip = cardTip;
    this.imageTipChevron = imageTipChevron;
    this.textTipCategory = textTipCategory;
    this.textTipContent = textTipContent;
    this.textTipTitle = textTipTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned card is not in any hierarchy
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the return value is the card rather than parent; attaching
    // happens on the next line.
    View root = inflater.inflate(R.layout.item_interview_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewTipBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first one missing breaks out and is reported by ID.
    int id;
    missingId: {
      // Taken from the root directly rather than by lookup, because findChildViewById searches
      // only below the root. The cast runs before any lookup, so a wrong root type throws
      // ClassCastException before any missing ID can be reported.
      MaterialCardView cardTip = (MaterialCardView) rootView;

      id = R.id.imageTipChevron;
      ImageView imageTipChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageTipChevron == null) {
        break missingId;
      }

      id = R.id.textTipCategory;
      TextView textTipCategory = ViewBindings.findChildViewById(rootView, id);
      if (textTipCategory == null) {
        break missingId;
      }

      id = R.id.textTipContent;
      TextView textTipContent = ViewBindings.findChildViewById(rootView, id);
      if (textTipContent == null) {
        break missingId;
      }

      id = R.id.textTipTitle;
      TextView textTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTipTitle == null) {
        break missingId;
      }

      // rootView is cast again here, so both of the first two arguments refer to the same card.
      return new ItemInterviewTipBinding((MaterialCardView) rootView, cardTip, imageTipChevron,
          textTipCategory, textTipContent, textTipTitle);
    }
    // For example, if textTipContent is absent, id still equals R.id.textTipContent here and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
