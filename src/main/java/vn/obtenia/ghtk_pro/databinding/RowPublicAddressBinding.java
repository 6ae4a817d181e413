/*
 * Gives typed access to the public address row: an expand image plus address and area text views
 * inside a LinearLayout root. Both inflate forms end in bind, which finds each child by id in a
 * fixed order. On the first missing view, bind throws a NullPointerException carrying that id's
 * resource name.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowPublicAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowPublicAddressImgExpand;

  @NonNull
  public final GhtkTextView rowPublicAddressTxtAddress;

  @NonNull
  public final GhtkTextView rowPublicAddressTxtArea;

  private RowPublicAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowPublicAddressImgExpand,
      @NonNull GhtkTextView rowPublicAddressTxtAddress,
      @NonNull GhtkTextView rowPublicAddressTxtArea) {
    this.rootView = rootView;
    this.rowPublicAddressImgExpand = rowPublicAddressImgExpand;
    this.rowPublicAddressTxtAddress = rowPublicAddressTxtAddress;
    this.rowPublicAddressTxtArea = rowPublicAddressTxtArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPublicAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the caller has to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPublicAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps root pointing at the row
    // itself rather than at the parent, and bind relies on that.
    View root = inflater.inflate(R.layout.row_public_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPublicAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, then address, then area, and id holds the one being tried, so the message
    // names the first that failed.
    missingId: {
      id = R.id.row_public_address_img_expand;
      ImageView rowPublicAddressImgExpand = ViewBindings.findChildViewById(rootView, id);
      if (rowPublicAddressImgExpand == null) {
        break missingId;
      }

      id = R.id.row_public_address_txt_address;
      GhtkTextView rowPublicAddressTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowPublicAddressTxtAddress == null) {
        break missingId;
      }

      id = R.id.row_public_address_txt_area;
      GhtkTextView rowPublicAddressTxtArea = ViewBindings.findChildViewById(rootView, id);
      if (rowPublicAddressTxtArea == null) {
        break missingId;
      }

      // The cast holds only if the row layout's root is a LinearLayout.
      return new RowPublicAddressBinding((LinearLayout) rootView, rowPublicAddressImgExpand,
          rowPublicAddressTxtAddress, rowPublicAddressTxtArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
