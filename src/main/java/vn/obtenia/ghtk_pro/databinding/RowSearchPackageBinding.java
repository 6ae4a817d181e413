/*
 * Holds typed references to the nine child views of the row_search_package layout, whose root is a
 * ConstraintLayout. A binding comes either from inflate, which inflates the layout and hands its
 * root to bind, or from bind called on a view that already holds that layout. bind looks up every
 * child by id in a fixed order and builds the binding only when all are found. Otherwise the first
 * absent id ends the search with a NullPointerException naming that resource.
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

public final class RowSearchPackageBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GhtkTextView rowPackageDeliverWorkShift;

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

  @NonNull
  public final GhtkTextView textEco;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found.
   */
  private RowSearchPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkTextView rowPackageDeliverWorkShift,
      @NonNull ImageView rowSearchPackageImgSelection,
      @NonNull LinearLayout rowSearchPackageLlContent,
      @NonNull LinearLayout rowSearchPackageLlShowDetail,
      @NonNull GhtkTextView rowSearchPackageTxtAddress,
      @NonNull GhtkTextView rowSearchPackageTxtAlias,
      @NonNull GhtkTextView rowSearchPackageTxtCustomerInfo,
      @NonNull GhtkTextView rowSearchPackageTxtSlection, @NonNull GhtkTextView textEco) {
    this.rootView = rootView;
    this.rowPackageDeliverWorkShift = rowPackageDeliverWorkShift;
    this.rowSearchPackageImgSelection = rowSearchPackageImgSelection;
    this.rowSearchPackageLlContent = rowSearchPackageLlContent;
    this.rowSearchPackageLlShowDetail = rowSearchPackageLlShowDetail;
    this.rowSearchPackageTxtAddress = rowSearchPackageTxtAddress;
    this.rowSearchPackageTxtAlias = rowSearchPackageTxtAlias;
    this.rowSearchPackageTxtCustomerInfo = rowSearchPackageTxtCustomerInfo;
    this.rowSearchPackageTxtSlection = rowSearchPackageTxtSlection;
    this.textEco = textEco;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the layout root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent
    // rather than the layout root, and bind needs the root itself; the parent is still passed so
    // the root gets matching layout params.
    View root = inflater.inflate(R.layout.row_search_package, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchPackageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id on the first view not
      // found; if the first three succeed and row_search_package_ll_show_detail is absent, the
      // message names that id and the later lookups never run.
      id = R.id.row_package_deliver_work_shift;
      GhtkTextView rowPackageDeliverWorkShift = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageDeliverWorkShift == null) {
        break missingId;
      }

      id = R.id.row_search_package_img_selection;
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

      id = R.id.textEco;
      GhtkTextView textEco = ViewBindings.findChildViewById(rootView, id);
      if (textEco == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-id error.
      return new RowSearchPackageBinding((ConstraintLayout) rootView, rowPackageDeliverWorkShift,
          rowSearchPackageImgSelection, rowSearchPackageLlContent, rowSearchPackageLlShowDetail,
          rowSearchPackageTxtAddress, rowSearchPackageTxtAlias, rowSearchPackageTxtCustomerInfo,
          rowSearchPackageTxtSlection, textEco);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
