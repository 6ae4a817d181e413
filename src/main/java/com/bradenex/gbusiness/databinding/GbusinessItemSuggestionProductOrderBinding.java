/*
 * Binds a product suggestion item for an order: a product image, name, subtitle and selected
 * texts, a container and two combo layouts, beneath a RelativeLayout root. Callers inflate it or
 * bind an existing root; bind resolves the seven children in a fixed order and throws naming the
 * first one it cannot find, so a returned binding always has every field set.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class GbusinessItemSuggestionProductOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both combo and rlCombo are RelativeLayouts looked up by different ids; swapping them would
   * compile but bind the wrong views.
   */
  @NonNull
  public final RelativeLayout combo;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView imageProductIV;

  @NonNull
  public final RelativeLayout rlCombo;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvSelected;

  @NonNull
  public final GhtkTextView tvSubTitile;

  private GbusinessItemSuggestionProductOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout combo, @NonNull LinearLayout container,
      @NonNull CircleImageView imageProductIV, @NonNull RelativeLayout rlCombo,
      @NonNull GhtkTextView tvName, @NonNull GhtkTextView tvSelected,
      @NonNull GhtkTextView tvSubTitile) {
    this.rootView = rootView;
    this.combo = combo;
    this.container = container;
    this.imageProductIV = imageProductIV;
    this.rlCombo = rlCombo;
    this.tvName = tvName;
    this.tvSelected = tvSelected;
    this.tvSubTitile = tvSubTitile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GbusinessItemSuggestionProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GbusinessItemSuggestionProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is returned because attachToRoot is false; when the caller asks for
    // attachment, addView does it after inflation so bind still receives the root.
    View root = inflater.inflate(R.layout.gbusiness_item_suggestion_product_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GbusinessItemSuggestionProductOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // id is updated before each search; a null result breaks out carrying that id to the error
    // path.
    missingId: {
      id = R.id.combo;
      RelativeLayout combo = ViewBindings.findChildViewById(rootView, id);
      if (combo == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageProductIV;
      // Stored as CircleImageView; a different view class under this id fails with a
      // ClassCastException rather than a null.
      CircleImageView imageProductIV = ViewBindings.findChildViewById(rootView, id);
      if (imageProductIV == null) {
        break missingId;
      }

      id = R.id.rlCombo;
      RelativeLayout rlCombo = ViewBindings.findChildViewById(rootView, id);
      if (rlCombo == null) {
        break missingId;
      }

      id = R.id.tvName;
      GhtkTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      GhtkTextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvSubTitile;
      GhtkTextView tvSubTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitile == null) {
        break missingId;
      }

      // Only reached when all seven lookups return non-null, which backs the NonNull annotations
      // on every field.
      return new GbusinessItemSuggestionProductOrderBinding((RelativeLayout) rootView, combo,
          container, imageProductIV, rlCombo, tvName, tvSelected, tvSubTitile);
    }
    // getResourceName gives the qualified name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
