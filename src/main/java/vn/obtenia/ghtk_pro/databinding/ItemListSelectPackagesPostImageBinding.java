/*
 * Gives typed access to the LinearLayout root of the item_list_select_packages_post_image layout
 * and its six required children: two plain Views, an ImageView and three GhtkTextViews. Creation
 * always ends in bind, whether the caller inflates through one of the two inflate overloads or
 * already holds the view. bind searches for each child by id, in the same order the fields are
 * declared, and returns a binding only when all six are found. The first missing child stops the
 * search and raises a NullPointerException that carries that child's full resource name.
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

public final class ItemListSelectPackagesPostImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so it can be any widget class in the layout without changing this
   * binding.
   */
  @NonNull
  public final View itemListSelectPackagesPostImageBottomView;

  @NonNull
  public final ImageView itemListSelectPackagesPostImageImgIcon;

  @NonNull
  public final View itemListSelectPackagesPostImageTopView;

  @NonNull
  public final GhtkTextView itemListSelectPackagesPostImageTxtAddress;

  @NonNull
  public final GhtkTextView itemListSelectPackagesPostImageTxtCustomerInfo;

  @NonNull
  public final GhtkTextView itemListSelectPackagesPostImageTxtPackageCode;

  private ItemListSelectPackagesPostImageBinding(@NonNull LinearLayout rootView,
      @NonNull View itemListSelectPackagesPostImageBottomView,
      @NonNull ImageView itemListSelectPackagesPostImageImgIcon,
      @NonNull View itemListSelectPackagesPostImageTopView,
      @NonNull GhtkTextView itemListSelectPackagesPostImageTxtAddress,
      @NonNull GhtkTextView itemListSelectPackagesPostImageTxtCustomerInfo,
      @NonNull GhtkTextView itemListSelectPackagesPostImageTxtPackageCode) {
    this.rootView = rootView;
    this.itemListSelectPackagesPostImageBottomView = itemListSelectPackagesPostImageBottomView;
    this.itemListSelectPackagesPostImageImgIcon = itemListSelectPackagesPostImageImgIcon;
    this.itemListSelectPackagesPostImageTopView = itemListSelectPackagesPostImageTopView;
    this.itemListSelectPackagesPostImageTxtAddress = itemListSelectPackagesPostImageTxtAddress;
    this.itemListSelectPackagesPostImageTxtCustomerInfo = itemListSelectPackagesPostImageTxtCustomerInfo;
    this.itemListSelectPackagesPostImageTxtPackageCode = itemListSelectPackagesPostImageTxtPackageCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSelectPackagesPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSelectPackagesPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the inflater from
    // attaching, so the root is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.item_list_select_packages_post_image, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSelectPackagesPostImageBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and each break leaves id at the failing child; for example, with
    // the address text missing, three lookups succeed and the error names the txt_address id.
    missingId: {
      id = R.id.item_list_select_packages_post_image_bottom_view;
      View itemListSelectPackagesPostImageBottomView = ViewBindings.findChildViewById(rootView, id);
      if (itemListSelectPackagesPostImageBottomView == null) {
        break missingId;
      }

      id = R.id.item_list_select_packages_post_image_img_icon;
      ImageView itemListSelectPackagesPostImageImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemListSelectPackagesPostImageImgIcon == null) {
        break missingId;
      }

      id = R.id.item_list_select_packages_post_image_top_view;
      View itemListSelectPackagesPostImageTopView = ViewBindings.findChildViewById(rootView, id);
      if (itemListSelectPackagesPostImageTopView == null) {
        break missingId;
      }

      id = R.id.item_list_select_packages_post_image_txt_address;
      GhtkTextView itemListSelectPackagesPostImageTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemListSelectPackagesPostImageTxtAddress == null) {
        break missingId;
      }

      id = R.id.item_list_select_packages_post_image_txt_customer_info;
      GhtkTextView itemListSelectPackagesPostImageTxtCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemListSelectPackagesPostImageTxtCustomerInfo == null) {
        break missingId;
      }

      id = R.id.item_list_select_packages_post_image_txt_package_code;
      GhtkTextView itemListSelectPackagesPostImageTxtPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (itemListSelectPackagesPostImageTxtPackageCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemListSelectPackagesPostImageBinding((LinearLayout) rootView,
          itemListSelectPackagesPostImageBottomView, itemListSelectPackagesPostImageImgIcon,
          itemListSelectPackagesPostImageTopView, itemListSelectPackagesPostImageTxtAddress,
          itemListSelectPackagesPostImageTxtCustomerInfo,
          itemListSelectPackagesPostImageTxtPackageCode);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
