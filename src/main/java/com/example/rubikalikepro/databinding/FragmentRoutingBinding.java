/*
 * Gives the route screen typed references to twenty views of the routing layout: the from/to
 * inputs and their layouts, the search and start-navigation buttons, the map container with its
 * error text, the route info card with its summary, distance and duration texts, the search card,
 * and an ad banner card with icon, title, subtitle and close button. Both inflate overloads
 * inflate the layout and then call bind. bind can also be given an existing root. bind finds every
 * child or throws for the first one it can't find. The instance holds only final references set in
 * the private constructor.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, so each public field is a found view and never null.
 */
public final class FragmentRoutingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout only after all twenty
   * lookups succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView adBannerCard;

  @NonNull
  public final ImageButton btnCloseAdBanner;

  @NonNull
  public final MaterialButton btnSearchRoute;

  @NonNull
  public final MaterialButton btnStartNavigation;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final TextInputEditText etFrom;

  @NonNull
  public final TextInputEditText etTo;

  @NonNull
  public final ImageView ivAdIcon;

  /**
   * Read from the layout id map_container, which is the one id here that differs from its field
   * name. Renaming the id means changing the lookup in bind as well.
   */
  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ProgressBar progressSearch;

  @NonNull
  public final MaterialCardView routeInfoCard;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextInputLayout tilTo;

  @NonNull
  public final TextView tvAdSubtitle;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvMapError;

  @NonNull
  public final TextView tvRouteDistance;

  @NonNull
  public final TextView tvRouteDuration;

  @NonNull
  public final TextView tvRouteSummary;

  /**
   * Copies the views as bind found them and checks nothing, because bind has already rejected
   * every null.
   */
  private FragmentRoutingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adBannerCard, @NonNull ImageButton btnCloseAdBanner,
      @NonNull MaterialButton btnSearchRoute, @NonNull MaterialButton btnStartNavigation,
      @NonNull LinearLayout buttonGroup, @NonNull TextInputEditText etFrom,
      @NonNull TextInputEditText etTo, @NonNull ImageView ivAdIcon,
      @NonNull FrameLayout mapContainer, @NonNull ProgressBar progressSearch,
      @NonNull MaterialCardView routeInfoCard, @NonNull MaterialCardView searchCard,
      @NonNull TextInputLayout tilFrom, @NonNull TextInputLayout tilTo,
      @NonNull TextView tvAdSubtitle, @NonNull TextView tvAdTitle, @NonNull TextView tvMapError,
      @NonNull TextView tvRouteDistance, @NonNull TextView tvRouteDuration,
      @NonNull TextView tvRouteSummary) {
    this.rootView = rootView;
    this.adBannerCard = adBannerCard;
    this.btnCloseAdBanner = btnCloseAdBanner;
    this.btnSearchRoute = btnSearchRoute;
    this.btnStartNavigation = btnStartNavigation;
    this.buttonGroup = buttonGroup;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.ivAdIcon = ivAdIcon;
    this.mapContainer = mapContainer;
    this.progressSearch = progressSearch;
    this.routeInfoCard = routeInfoCard;
    this.searchCard = searchCard;
    this.tilFrom = tilFrom;
    this.tilTo = tilTo;
    this.tvAdSubtitle = tvAdSubtitle;
    this.tvAdTitle = tvAdTitle;
    this.tvMapError = tvMapError;
    this.tvRouteDistance = tvRouteDistance;
    this.tvRouteDuration = tvRouteDuration;
    this.tvRouteSummary = tvRouteSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater still uses parent to create the root's layout params
    // but doesn't add the root. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_routing, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws when the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRoutingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failing view. For
    // example, if tvMapError is missing, the sixteen earlier views are found and discarded, id
    // holds R.id.tvMapError, and the message names it. Only the first missing view in this order
    // is reported.
    missingId: {
      id = R.id.adBannerCard;
      // findChildViewById searches rootView's descendants by id. The result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException rather
      // than reaching the null check.
      MaterialCardView adBannerCard = ViewBindings.findChildViewById(rootView, id);
      if (adBannerCard == null) {
        break missingId;
      }

      id = R.id.btnCloseAdBanner;
      ImageButton btnCloseAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAdBanner == null) {
        break missingId;
      }

      id = R.id.btnSearchRoute;
      MaterialButton btnSearchRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchRoute == null) {
        break missingId;
      }

      id = R.id.btnStartNavigation;
      MaterialButton btnStartNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNavigation == null) {
        break missingId;
      }

      id = R.id.buttonGroup;
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.etFrom;
      TextInputEditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.etTo;
      TextInputEditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.ivAdIcon;
      ImageView ivAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIcon == null) {
        break missingId;
      }

      // The id is map_container and the variable is mapContainer, so an error message for this
      // view shows map_container.
      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.progressSearch;
      ProgressBar progressSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressSearch == null) {
        break missingId;
      }

      id = R.id.routeInfoCard;
      MaterialCardView routeInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (routeInfoCard == null) {
        break missingId;
      }

      id = R.id.searchCard;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.tilFrom;
      TextInputLayout tilFrom = ViewBindings.findChildViewById(rootView, id);
      if (tilFrom == null) {
        break missingId;
      }

      id = R.id.tilTo;
      TextInputLayout tilTo = ViewBindings.findChildViewById(rootView, id);
      if (tilTo == null) {
        break missingId;
      }

      id = R.id.tvAdSubtitle;
      TextView tvAdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvMapError;
      TextView tvMapError = ViewBindings.findChildViewById(rootView, id);
      if (tvMapError == null) {
        break missingId;
      }

      id = R.id.tvRouteDistance;
      TextView tvRouteDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDistance == null) {
        break missingId;
      }

      id = R.id.tvRouteDuration;
      TextView tvRouteDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteDuration == null) {
        break missingId;
      }

      id = R.id.tvRouteSummary;
      TextView tvRouteSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteSummary == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have returned a view.
      return new FragmentRoutingBinding((ConstraintLayout) rootView, adBannerCard, btnCloseAdBanner,
          btnSearchRoute, btnStartNavigation, buttonGroup, etFrom, etTo, ivAdIcon, mapContainer,
          progressSearch, routeInfoCard, searchCard, tilFrom, tilTo, tvAdSubtitle, tvAdTitle,
          tvMapError, tvRouteDistance, tvRouteDuration, tvRouteSummary);
    }
    // Turns the int id into its "package:type/entry" name for the message. getResourceName throws
    // Resources.NotFoundException for an id it doesn't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
