/*
 * Wraps a ConstraintLayout row that must contain a single text view, found by id in bind. Both
 * inflate overloads inflate item_address_filter and pass the result to bind, which throws with the
 * resource name if the view is absent.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Item cho address filter
 */
public final class ItemAddressFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView itemAddressFilterTxtAddress;

  private ItemAddressFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView itemAddressFilterTxtAddress) {
    this.rootView = rootView;
    this.itemAddressFilterTxtAddress = itemAddressFilterTxtAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row and not the parent. The parent
    // still supplies layout params, and the row is added manually only when asked. A null parent
    // combined with true fails at addView.
    View root = inflater.inflate(R.layout.item_address_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the search so that a missing view can be named in the error message
      // below.
      id = R.id.item_address_filter_txt_address;
      GhtkTextView itemAddressFilterTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressFilterTxtAddress == null) {
        break missingId;
      }

      // The cast assumes that the layout root is a ConstraintLayout.
      return new ItemAddressFilterBinding((ConstraintLayout) rootView, itemAddressFilterTxtAddress);
    }
    // Reached only through the break. The id is turned into its resource name, for example the
    // package, type and entry of item_address_filter_txt_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
