/*
 * Holds typed references to the views of the shimmer_item_bank layout, whose root must be a
 * ConstraintLayout. inflate builds the tree, optionally adds it to parent itself, and then calls
 * bind. bind resolves four required children by ID in turn and throws, naming the first one it
 * cannot find. The constructor only assigns what bind resolved.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view Binding object class generated for the shimmer_item_bank.xml
 * layout file.</p>
 *
 * Provides direct references to all views that have IDs in the associated
 * layout file, and a root reference to the layout.</p>
 */
public final class ShimmerItemBankBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final GhtkTextView tvBankName;

  private ShimmerItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBank,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout rlBank,
      @NonNull GhtkTextView tvBankName) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.ivSelected = ivSelected;
    this.rlBank = rlBank;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.shimmer_item_bank, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemBankBinding bind(@NonNull View rootView) {
    // Tracks the ID under test so the error message can report whichever lookup failed.
    int id;
    // Any null lookup breaks out of this block to the throw, so construction never sees a null
    // view.
    missingId: {
      id = R.id.ivBank;
      // Searches the children of rootView and their descendants, not rootView itself.
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.rlBank;
      // rlBank must be a RelativeLayout; the two lookups before it expect ImageView.
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      GhtkTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // Runs only after all four views are found.
      return new ShimmerItemBankBinding((ConstraintLayout) rootView, ivBank, ivSelected, rlBank,
          tvBankName);
    }
    // Converts the numeric ID into its resource name so the message reads, for example,
    // id/ivSelected when ivSelected was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
