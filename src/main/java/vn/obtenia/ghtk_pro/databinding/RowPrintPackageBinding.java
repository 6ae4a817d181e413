/*
 * Gives typed access to the print package row: a check image and two text views inside a
 * LinearLayout root. inflate creates the tree detached and passes it to bind. bind looks up the
 * children in order and throws a NullPointerException naming the first id it cannot find.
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

public final class RowPrintPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rowPrintPackageImgCheck;

  /**
   * Refers to the same object as rootView, so the root is stored under two fields.
   */
  @NonNull
  public final LinearLayout rowPrintPackageLlRootView;

  @NonNull
  public final GhtkTextView rowPrintPackageTxtPackageAlias;

  @NonNull
  public final GhtkTextView rowPrintPackageTxtPackageInfo;

  private RowPrintPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rowPrintPackageImgCheck,
      @NonNull LinearLayout rowPrintPackageLlRootView,
      @NonNull GhtkTextView rowPrintPackageTxtPackageAlias,
      @NonNull GhtkTextView rowPrintPackageTxtPackageInfo) {
    this.rootView = rootView;
    this.rowPrintPackageImgCheck = rowPrintPackageImgCheck;
    this.rowPrintPackageLlRootView = rowPrintPackageLlRootView;
    this.rowPrintPackageTxtPackageAlias = rowPrintPackageTxtPackageAlias;
    this.rowPrintPackageTxtPackageInfo = rowPrintPackageTxtPackageInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPrintPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPrintPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and the row is added to parent only by the call below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_print_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPrintPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the block with id set to the lookup that failed.
    missingId: {
      id = R.id.row_print_package_img_check;
      ImageView rowPrintPackageImgCheck = ViewBindings.findChildViewById(rootView, id);
      if (rowPrintPackageImgCheck == null) {
        break missingId;
      }

      // The root itself serves as this view, so no id check applies and this step cannot fail.
      LinearLayout rowPrintPackageLlRootView = (LinearLayout) rootView;

      id = R.id.row_print_package_txt_package_alias;
      GhtkTextView rowPrintPackageTxtPackageAlias = ViewBindings.findChildViewById(rootView, id);
      if (rowPrintPackageTxtPackageAlias == null) {
        break missingId;
      }

      id = R.id.row_print_package_txt_package_info;
      GhtkTextView rowPrintPackageTxtPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowPrintPackageTxtPackageInfo == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as rowPrintPackageLlRootView.
      return new RowPrintPackageBinding((LinearLayout) rootView, rowPrintPackageImgCheck,
          rowPrintPackageLlRootView, rowPrintPackageTxtPackageAlias, rowPrintPackageTxtPackageInfo);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
