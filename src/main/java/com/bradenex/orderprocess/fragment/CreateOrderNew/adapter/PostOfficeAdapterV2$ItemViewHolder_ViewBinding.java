/*
 * Attaches the views of one post office row to the fields of a PostOfficeAdapterV2.ItemViewHolder,
 * and later detaches them. The constructor looks up each view by id in the row's root view, checks
 * its type and assigns it to the matching holder field. unbind sets the same fields back to null
 * and drops the holder. It may run only once, because a second call finds no holder and throws.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.gms.maps.MapView;

public class PostOfficeAdapterV2$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null to mark the bindings as cleared.
   */
  private PostOfficeAdapterV2.ItemViewHolder target;

  /**
   * Marked for the UI thread. source is the inflated row that every id below is searched in.
   */
  @UiThread
  public PostOfficeAdapterV2$ItemViewHolder_ViewBinding(PostOfficeAdapterV2.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field from the description string when the
    // id is missing from the layout. findRequiredViewAsType also fails when the view found is not
    // of the given class.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.row_post_office_ll_root, "field 'llRoot'", LinearLayout.class);
    target.imgSelectClicked = Utils.findRequiredViewAsType(source, R.id.row_post_office_img_select_clicked, "field 'imgSelectClicked'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.row_post_office_img_select, "field 'imgSelect'", ImageView.class);
    target.llPostOfficeInfo = Utils.findRequiredViewAsType(source, R.id.row_post_office_ll_postoffice_info, "field 'llPostOfficeInfo'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_name, "field 'txtName'", GhtkTextView.class);
    target.txtTel = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_tel, "field 'txtTel'", GhtkTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_address, "field 'txtAddress'", GhtkTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_time, "field 'txtTime'", GhtkTextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_distance, "field 'txtDistance'", GhtkTextView.class);
    target.llShowDetail = Utils.findRequiredViewAsType(source, R.id.row_post_office_ll_show_detail, "field 'llShowDetail'", LinearLayout.class);
    target.txtShowDetailText = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_show_detail_text, "field 'txtShowDetailText'", GhtkTextView.class);
    target.imgShowDetailIcon = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_show_detail_icon, "field 'imgShowDetailIcon'", ImageView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.row_post_office_ll_detail, "field 'llDetail'", LinearLayout.class);
    target.txtMapOption = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_map_option, "field 'txtMapOption'", GhtkTextView.class);
    target.txtImageOption = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_image_option, "field 'txtImageOption'", GhtkTextView.class);
    target.txtWorkTimeOption = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_work_time_option, "field 'txtWorkTimeOption'", GhtkTextView.class);
    target.llWorkTime = Utils.findRequiredViewAsType(source, R.id.row_post_office_ll_work_time, "field 'llWorkTime'", LinearLayout.class);
    target.txtWorkDay = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_work_day, "field 'txtWorkDay'", GhtkTextView.class);
    target.txtWorkTime = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_work_time, "field 'txtWorkTime'", GhtkTextView.class);
    target.txtSelected = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_selected, "field 'txtSelected'", GhtkTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.row_post_office_image, "field 'image'", ImageView.class);
    // Only binds the map view; starting it and asking for the map happen in the holder's
    // constructor.
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.row_post_office_map, "field 'mapLayout'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostOfficeAdapterV2.ItemViewHolder target = this.target;
    // A second call finds target null and throws IllegalStateException, so each binding can be
    // cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer refers to the holder either
    // way.
    this.target = null;

    // Each field bound in the constructor is nulled here, so the holder stops referring to the
    // row's views.
    target.line = null;
    target.llRoot = null;
    target.imgSelectClicked = null;
    target.imgSelect = null;
    target.llPostOfficeInfo = null;
    target.txtName = null;
    target.txtTel = null;
    target.txtAddress = null;
    target.txtTime = null;
    target.txtDistance = null;
    target.llShowDetail = null;
    target.txtShowDetailText = null;
    target.imgShowDetailIcon = null;
    target.llDetail = null;
    target.txtMapOption = null;
    target.txtImageOption = null;
    target.txtWorkTimeOption = null;
    target.llWorkTime = null;
    target.txtWorkDay = null;
    target.txtWorkTime = null;
    target.txtSelected = null;
    target.image = null;
    target.mapLayout = null;
  }
}
