/*
 * Gives typed access to the child views of the filter_order_item row layout, whose root must be a
 * ConstraintLayout. The inflate overloads build the view tree and all of them finish in bind. bind
 * looks up every required child by id and builds the holder only when all seven are found. If any
 * is missing, it throws with the resource name of the first absent id.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class FilterOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowSearchPackageImgSelection;

  @NonNull
  public final LinearLayout rowSearchPackageLlContent;

  @NonNull
  public final LinearLayout rowSearchPackageLlShowDetail;

  @NonNull
  public final GhtkTextView rowSearchPackageTxtAddress;

  @NonNull
  public final GhtkTextView rowSearchPackageTxtAlias;

  @NonNull
  public final GhtkTextView rowSearchPackageTxtCustomerInfo;

  @NonNull
  public final GhtkTextView rowSearchPackageTxtSlection;

  private FilterOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowSearchPackageImgSelection,
      @NonNull LinearLayout rowSearchPackageLlContent,
      @NonNull LinearLayout rowSearchPackageLlShowDetail,
      @NonNull GhtkTextView rowSearchPackageTxtAddress,
      @NonNull GhtkTextView rowSearchPackageTxtAlias,
      @NonNull GhtkTextView rowSearchPackageTxtCustomerInfo,
      @NonNull GhtkTextView rowSearchPackageTxtSlection) {
    this.rootView = rootView;
    this.rowSearchPackageImgSelection = rowSearchPackageImgSelection;
    this.rowSearchPackageLlContent = rowSearchPackageLlContent;
    this.rowSearchPackageLlShowDetail = rowSearchPackageLlShowDetail;
    this.rowSearchPackageTxtAddress = rowSearchPackageTxtAddress;
    this.rowSearchPackageTxtAlias = rowSearchPackageTxtAlias;
    this.rowSearchPackageTxtCustomerInfo = rowSearchPackageTxtCustomerInfo;
    this.rowSearchPackageTxtSlection = rowSearchPackageTxtSlection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand. Passing parent still lets the
    // inflater build matching layout params. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.filter_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id holding the first missing view's id, and the code after the block
    // reports it.
    missingId: {
      id = R.id.row_search_package_img_selection;
      // findChildViewById searches the children of rootView. A null result means the layout lacks
      // that id or has it somewhere else.
      ImageView rowSearchPackageImgSelection = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageImgSelection == null) {
        break missingId;
      }

      id = R.id.row_search_package_ll_content;
      LinearLayout rowSearchPackageLlContent = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageLlContent == null) {
        break missingId;
      }

      id = R.id.row_search_package_ll_show_detail;
      LinearLayout rowSearchPackageLlShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageLlShowDetail == null) {
        break missingId;
      }

      id = R.id.row_search_package_txt_address;
      GhtkTextView rowSearchPackageTxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageTxtAddress == null) {
        break missingId;
      }

      id = R.id.row_search_package_txt_alias;
      GhtkTextView rowSearchPackageTxtAlias = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageTxtAlias == null) {
        break missingId;
      }

      id = R.id.row_search_package_txt_customer_info;
      GhtkTextView rowSearchPackageTxtCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageTxtCustomerInfo == null) {
        break missingId;
      }

      id = R.id.row_search_package_txt_slection;
      GhtkTextView rowSearchPackageTxtSlection = ViewBindings.findChildViewById(rootView, id);
      if (rowSearchPackageTxtSlection == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FilterOrderItemBinding((ConstraintLayout) rootView, rowSearchPackageImgSelection,
          rowSearchPackageLlContent, rowSearchPackageLlShowDetail, rowSearchPackageTxtAddress,
          rowSearchPackageTxtAlias, rowSearchPackageTxtCustomerInfo, rowSearchPackageTxtSlection);
    }
    // Turns the failed id into its full resource name. For example, if
    // row_search_package_ll_content is absent, the message ends with
    // "<package>:id/row_search_package_ll_content", because getResourceName returns the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
