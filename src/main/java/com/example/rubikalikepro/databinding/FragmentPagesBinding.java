/*
 * Holds typed references to the views of the fragment_pages layout, whose root is a
 * NestedScrollView. inflate creates the tree and hands it to bind, which finds every required view
 * under the root and throws naming the first absent ID. Otherwise bind calls the private
 * constructor, so every field of a returned binding is non-null.
 */
package com.example.rubikalikepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rubikalikepro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPagesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCreatePage;

  @NonNull
  public final TextInputEditText etPageDesc;

  @NonNull
  public final TextInputEditText etPageName;

  /**
   * A plain platform Spinner; the binding sets no adapter or selection on it, so callers must
   * supply both.
   */
  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextInputLayout tilPageDesc;

  @NonNull
  public final TextInputLayout tilPageName;

  @NonNull
  public final TextView tvPagesList;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private FragmentPagesBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCreatePage, @NonNull TextInputEditText etPageDesc,
      @NonNull TextInputEditText etPageName, @NonNull Spinner spType,
      @NonNull TextInputLayout tilPageDesc, @NonNull TextInputLayout tilPageName,
      @NonNull TextView tvPagesList) {
    this.rootView = rootView;
    this.btnCreatePage = btnCreatePage;
    this.etPageDesc = etPageDesc;
    this.etPageName = etPageName;
    this.spType = spType;
    this.tilPageDesc = tilPageDesc;
    this.tilPageName = tilPageName;
    this.tvPagesList = tvPagesList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the value kept is the layout root. When attachment is
    // requested it happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are tried from btnCreatePage through tvPagesList. A miss leaves the block with id still
    // set to the failing ID, skipping the constructor.
    missingId: {
      id = R.id.btnCreatePage;
      MaterialButton btnCreatePage = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePage == null) {
        break missingId;
      }

      id = R.id.etPageDesc;
      TextInputEditText etPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (etPageDesc == null) {
        break missingId;
      }

      id = R.id.etPageName;
      TextInputEditText etPageName = ViewBindings.findChildViewById(rootView, id);
      if (etPageName == null) {
        break missingId;
      }

      id = R.id.spType;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tilPageDesc;
      TextInputLayout tilPageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tilPageDesc == null) {
        break missingId;
      }

      id = R.id.tilPageName;
      TextInputLayout tilPageName = ViewBindings.findChildViewById(rootView, id);
      if (tilPageName == null) {
        break missingId;
      }

      id = R.id.tvPagesList;
      TextView tvPagesList = ViewBindings.findChildViewById(rootView, id);
      if (tvPagesList == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a NestedScrollView.
      return new FragmentPagesBinding((NestedScrollView) rootView, btnCreatePage, etPageDesc,
          etPageName, spType, tilPageDesc, tilPageName, tvPagesList);
    }
    // Turns the failing ID into its resource name for the message; a missing spType, for example,
    // yields text ending in the name of R.id.spType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
