/*
 * Fills the seven view fields of a PackageFilterAdapter.ExcelInforVH from a package row view, and
 * clears them again in unbind. The constructor looks each view up by id in the source view and
 * casts it to the field's declared type. unbind drops its own reference to the holder before
 * nulling the fields, so the holder can be unbound only once.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class PackageFilterAdapter$ExcelInforVH_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by the first unbind; null here is how a repeated
   * unbind is detected.
   */
  private PackageFilterAdapter.ExcelInforVH target;

  @UiThread
  public PackageFilterAdapter$ExcelInforVH_ViewBinding(PackageFilterAdapter.ExcelInforVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the inflated layout or the view has
    // another type. The message names the quoted field, so a layout without any of these ids fails
    // here when the holder is built.
    target.imageSelection = Utils.findRequiredViewAsType(source, R.id.row_search_package_img_selection, "field 'imageSelection'", ImageView.class);
    target.txtSelection = Utils.findRequiredViewAsType(source, R.id.row_search_package_txt_slection, "field 'txtSelection'", GhtkTextView.class);
    target.llShowDetail = Utils.findRequiredViewAsType(source, R.id.row_search_package_ll_show_detail, "field 'llShowDetail'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.row_search_package_ll_content, "field 'llContent'", LinearLayout.class);
    target.txtCustomerInfo = Utils.findRequiredViewAsType(source, R.id.row_search_package_txt_customer_info, "field 'txtCustomerInfo'", GhtkTextView.class);
    target.txtAlias = Utils.findRequiredViewAsType(source, R.id.row_search_package_txt_alias, "field 'txtAlias'", GhtkTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.row_search_package_txt_address, "field 'txtAddress'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    PackageFilterAdapter.ExcelInforVH target = this.target;
    // A second unbind call reaches this check with target already null and throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSelection = null;
    target.txtSelection = null;
    target.llShowDetail = null;
    target.llContent = null;
    target.txtCustomerInfo = null;
    target.txtAlias = null;
    target.txtAddress = null;
  }
}
