/*
 * Binds the row_address_v2_lv2 layout, whose LinearLayout root contains a RelativeLayout with id
 * root, an ImageView and two GhtkTextViews. The inflate overloads inflate the layout unattached,
 * add it to the parent only on request, and pass it to bind. bind looks up the four children in
 * order and builds the instance only when all are found. A missing child ends in a
 * NullPointerException that carries that child's resource name.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowAddressV2Lv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view found under rootView by the id root; it is not the binding root, which getRoot returns
   * as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView rowAddressImgCheckIv;

  @NonNull
  public final GhtkTextView rowAddressTxtAddress;

  @NonNull
  public final GhtkTextView rowAddressTxtArea;

  private RowAddressV2Lv2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout root,
      @NonNull ImageView rowAddressImgCheckIv, @NonNull GhtkTextView rowAddressTxtAddress,
      @NonNull GhtkTextView rowAddressTxtArea) {
    this.rootView = rootView;
    this.root = root;
    this.rowAddressImgCheckIv = rowAddressImgCheckIv;
    this.rowAddressTxtAddress = rowAddressTxtAddress;
    this.rowAddressTxtArea = rowAddressTxtArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressV2Lv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressV2Lv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_address_v2_lv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressV2Lv2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The inner RelativeLayout is looked up first, so if the layout lacks it, the error names
      // root and the other children are never checked.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.row_address_img_checkIv;
      ImageView rowAddressImgCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (rowAddressImgCheckIv == null) {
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

      // The cast to LinearLayout happens only after all four lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new RowAddressV2Lv2Binding((LinearLayout) rootView, root, rowAddressImgCheckIv,
          rowAddressTxtAddress, rowAddressTxtArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
