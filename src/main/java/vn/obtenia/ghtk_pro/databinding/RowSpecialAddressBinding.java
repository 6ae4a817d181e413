/*
 * Binds the two text views of the row_special_address layout, the detail address and the name,
 * together with its ConstraintLayout root. Callers either inflate the layout through inflate or
 * hand an existing view to bind, and in both cases bind does the lookups, detail address first and
 * then name. A binding exists only when both are found. The first one missing is reported by
 * resource name in a NullPointerException.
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

public final class RowSpecialAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView rowSpecialAddressTxtDetailAddress;

  @NonNull
  public final GhtkTextView rowSpecialAddressTxtName;

  private RowSpecialAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView rowSpecialAddressTxtDetailAddress,
      @NonNull GhtkTextView rowSpecialAddressTxtName) {
    this.rootView = rootView;
    this.rowSpecialAddressTxtDetailAddress = rowSpecialAddressTxtDetailAddress;
    this.rowSpecialAddressTxtName = rowSpecialAddressTxtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpecialAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpecialAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_special_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpecialAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_special_address_txt_detail_address;
      GhtkTextView rowSpecialAddressTxtDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowSpecialAddressTxtDetailAddress == null) {
        break missingId;
      }

      id = R.id.row_special_address_txt_name;
      GhtkTextView rowSpecialAddressTxtName = ViewBindings.findChildViewById(rootView, id);
      if (rowSpecialAddressTxtName == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the view passed to bind has a
      // root of another type.
      return new RowSpecialAddressBinding((ConstraintLayout) rootView,
          rowSpecialAddressTxtDetailAddress, rowSpecialAddressTxtName);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
