/*
 * Binds the row_address layout: a RelativeLayout root with two ImageViews and two GhtkTextViews.
 * The inflate overloads inflate the layout, attach it only on request, and hand it to bind. bind
 * finds each child by id in a fixed order and fails with a NullPointerException naming the first
 * one missing. The public root field is not looked up as a child; it is the same object as the
 * private rootView.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView rowAddressImgCheckIv;

  @NonNull
  public final ImageView rowAddressImgIcShow;

  @NonNull
  public final GhtkTextView rowAddressTxtAddress;

  @NonNull
  public final GhtkTextView rowAddressTxtArea;

  /**
   * Stores the views bind has already checked; rootView and root both receive the same
   * RelativeLayout.
   */
  private RowAddressBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull ImageView rowAddressImgCheckIv, @NonNull ImageView rowAddressImgIcShow,
      @NonNull GhtkTextView rowAddressTxtAddress, @NonNull GhtkTextView rowAddressTxtArea) {
    this.rootView = rootView;
    this.root = root;
    this.rowAddressImgCheckIv = rowAddressImgCheckIv;
    this.rowAddressImgIcShow = rowAddressImgIcShow;
    this.rowAddressTxtAddress = rowAddressTxtAddress;
    this.rowAddressTxtArea = rowAddressTxtArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child can be reported.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.row_address_img_checkIv;
      ImageView rowAddressImgCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressImgCheckIv == null) {
        break missingId;
      }

      id = R.id.row_address_img_ic_show;
      ImageView rowAddressImgIcShow = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressImgIcShow == null) {
        break missingId;
      }

      id = R.id.row_address_txt_address;
      GhtkTextView rowAddressTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressTxtAddress == null) {
        break missingId;
      }

      id = R.id.row_address_txt_area;
      GhtkTextView rowAddressTxtArea = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressTxtArea == null) {
        break missingId;
      }

      return new RowAddressBinding((RelativeLayout) rootView, root, rowAddressImgCheckIv,
          rowAddressImgIcShow, rowAddressTxtAddress, rowAddressTxtArea);
    }
    // Example: with both images present but row_address_txt_address missing, id was last set to
    // that id, so the message reports its resource name and row_address_txt_area is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
