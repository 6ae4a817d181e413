/*
 * Finds the twenty-two views of one post office row in the given view by id and writes each into
 * the matching field of the holder, then sets all of them back to null on unbind. Each lookup
 * passes the field's name, so a missing id or a view of the wrong type fails at once with a
 * message naming that field. Binding happens in the constructor. Unbind may run only once, and a
 * second call throws IllegalStateException.
 */
package com.solriVia.EComShop.Fragments.CoDFast;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.gms.maps.MapView;

public class PostOfficeTransferAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null on unbind, and that is how a repeated
   * unbind is detected.
   */
  private PostOfficeTransferAdapter.ItemViewHolder target;

  public PostOfficeTransferAdapter$ItemViewHolder_ViewBinding(
      PostOfficeTransferAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order, so the first missing view stops the constructor and leaves the
    // later fields unset.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.row_post_office_ll_root, "field 'llRoot'", LinearLayout.class);
    target.imgSelectClicked = Utils.findRequiredViewAsType(source, R.id.row_post_office_img_select_clicked, "field 'imgSelectClicked'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.row_post_office_img_select, "field 'imgSelect'", ImageView.class);
    target.llPostOfficeInfo = Utils.findRequiredViewAsType(source, R.id.row_post_office_ll_postoffice_info, "field 'llPostOfficeInfo'", LinearLayout.class);
    // The text fields are looked up as GhtkTextView, so the layout must use that class or a
    // subclass for these ids.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_name, "field 'txtName'", GhtkTextView.class);
    target.txtTel = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_tel, "field 'txtTel'", GhtkTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_address, "field 'txtAddress'", GhtkTextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_time, "field 'txtTime'", GhtkTextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_distance, "field 'txtDistance'", GhtkTextView.class);
    target.llShowDetail = Utils.findRequiredViewAsType(source, R.id.row_post_office_ll_show_detail, "field 'llShowDetail'", LinearLayout.class);
    target.txtShowDetailText = Utils.findRequiredViewAsType(source, R.id.row_post_office_txt_show_detail_text, "field 'txtShowDetailText'", GhtkTextView.class);
    // Looked up as an ImageView, because the holder calls setImageResource on it.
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
    // The MapView is bound here. The holder's constructor starts it after binding, and only when
    // mapLayout is not null.
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.row_post_office_map, "field 'mapLayout'", MapView.class);
  }

  @Override
  public void unbind() {
    PostOfficeTransferAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any later call.
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views alive.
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
