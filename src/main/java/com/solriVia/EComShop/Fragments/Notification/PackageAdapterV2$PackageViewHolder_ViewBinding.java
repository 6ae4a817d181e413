/*
 * Wires the view fields of PackageAdapterV2.PackageViewHolder to views inside one inflated row,
 * and later releases them. The constructor looks up each id under the given source view and stores
 * the result on the holder. It fails at once if any id is absent or has the wrong type. The
 * holder's own constructor calls ButterKnife.bind, which creates this object, so every field is
 * filled before the holder reads textViewDeliverWorkShift and imgTransport. unbind reverses the
 * work by nulling the same fields, and it may run only once; a second call throws.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * ButterKnife.bind finds this class by the holder's binary class name plus the _ViewBinding
 * suffix, then calls its (target, View) constructor reflectively. Renaming the class or changing
 * that signature breaks binding for every row.
 */
public class PackageAdapterV2$PackageViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder. It becomes null after the first unbind, which is how
   * a repeated call is detected.
   */
  private PackageAdapterV2.PackageViewHolder target;

  public PackageAdapterV2$PackageViewHolder_ViewBinding(PackageAdapterV2.PackageViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing under source or the view is
    // not the requested class, and the quoted field name goes into that message. Every id here
    // must therefore exist in the row layout, and the class passed must match the holder field's
    // declared type.
    target.imgTransport = Utils.findRequiredViewAsType(source, R.id.row_package_img_transport, "field 'imgTransport'", ImageView.class);
    target.textViewAlias = Utils.findRequiredViewAsType(source, R.id.row_package_alias, "field 'textViewAlias'", GhtkTextView.class);
    target.textViewDeliverWorkShift = Utils.findRequiredViewAsType(source, R.id.row_package_deliver_work_shift, "field 'textViewDeliverWorkShift'", GhtkTextView.class);
    target.textEco = Utils.findRequiredViewAsType(source, R.id.textEco, "field 'textEco'", GhtkTextView.class);
    target.txtCustomerName = Utils.findRequiredViewAsType(source, R.id.row_package_txt_customer_name, "field 'txtCustomerName'", GhtkTextView.class);
    target.txtCustomerTel = Utils.findRequiredViewAsType(source, R.id.row_package_txt_customer_tel, "field 'txtCustomerTel'", GhtkTextView.class);
    target.txtCustomerAddress = Utils.findRequiredViewAsType(source, R.id.row_package_txt_customer_address, "field 'txtCustomerAddress'", GhtkTextView.class);
    target.txtCost = Utils.findRequiredViewAsType(source, R.id.row_package_txt_cost, "field 'txtCost'", GhtkTextView.class);
    target.txtOtherClientId = Utils.findRequiredViewAsType(source, R.id.row_package_client_id_tv, "field 'txtOtherClientId'", GhtkTextView.class);
    target.txtNoteMessage = Utils.findRequiredViewAsType(source, R.id.row_package_txt_message_note, "field 'txtNoteMessage'", GhtkTextView.class);
    target.txtMessageTet = Utils.findRequiredViewAsType(source, R.id.row_package_txt_message_tet, "field 'txtMessageTet'", GhtkTextView.class);
    target.txtInsurancePrice = Utils.findRequiredViewAsType(source, R.id.row_package_insurance_price, "field 'txtInsurancePrice'", GhtkTextView.class);
    target.llShowLog = Utils.findRequiredViewAsType(source, R.id.row_package_ll_log, "field 'llShowLog'", LinearLayout.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.row_package_txt_state, "field 'txtState'", GhtkTextView.class);
    target.txtLog = Utils.findRequiredViewAsType(source, R.id.row_package_txt_log, "field 'txtLog'", GhtkTextView.class);
    target.llTakePicture = Utils.findRequiredViewAsType(source, R.id.row_package_ll_take_picture, "field 'llTakePicture'", LinearLayout.class);
    target.txtTakePicture = Utils.findRequiredViewAsType(source, R.id.row_package_txt_take_pickture, "field 'txtTakePicture'", GhtkTextView.class);
    target.llSendRequest = Utils.findRequiredViewAsType(source, R.id.row_package_ll_send_request, "field 'llSendRequest'", LinearLayout.class);
    target.txtSendRequest = Utils.findRequiredViewAsType(source, R.id.send_request_txt, "field 'txtSendRequest'", GhtkTextView.class);
    target.llRateService = Utils.findRequiredViewAsType(source, R.id.row_package_ll_rate_service, "field 'llRateService'", LinearLayout.class);
    target.viewAction = Utils.findRequiredViewAsType(source, R.id.view_action, "field 'viewAction'", LinearLayout.class);
    target.viewActionMulti = Utils.findRequiredViewAsType(source, R.id.view_action_multi, "field 'viewActionMulti'", LinearLayout.class);
    // imgMoreOptions is bound as a LinearLayout despite its name, so the holder field must stay
    // that type or this lookup fails.
    target.imgMoreOptions = Utils.findRequiredViewAsType(source, R.id.row_package_img_more_options, "field 'imgMoreOptions'", LinearLayout.class);
    // Plain findRequiredView skips the type check, which fits holder fields declared as View; it
    // still throws on a missing id.
    target.viewPaddingBottom = Utils.findRequiredView(source, R.id.row_package_view_padding_bottom, "field 'viewPaddingBottom'");
    target.viewMain = Utils.findRequiredView(source, R.id.viewMain, "field 'viewMain'");
    target.imgPackageOpen = Utils.findRequiredViewAsType(source, R.id.row_package_img_package_open, "field 'imgPackageOpen'", ImageView.class);
    target.imgPackageLayer = Utils.findRequiredViewAsType(source, R.id.row_package_layer, "field 'imgPackageLayer'", ImageView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.row_package_txt_product_name, "field 'txtProductName'", GhtkTextView.class);
    target.textViewTimeDelay = Utils.findRequiredViewAsType(source, R.id.row_package_time_delay, "field 'textViewTimeDelay'", GhtkTextView.class);
    target.row_station_name = Utils.findRequiredViewAsType(source, R.id.row_station_name, "field 'row_station_name'", GhtkTextView.class);
    target.mActionSendDelayRequest = Utils.findRequiredView(source, R.id.row_package_notification_send_delay_request_area, "field 'mActionSendDelayRequest'");
    target.mNormalOptionView = Utils.findRequiredView(source, R.id.row_package_ll_action_options, "field 'mNormalOptionView'");
    target.lineBottom = Utils.findRequiredView(source, R.id.lineBottom, "field 'lineBottom'");
    target.textViewSubTitlePrePayMent = Utils.findRequiredViewAsType(source, R.id.textViewSubTitlePrePayMent, "field 'textViewSubTitlePrePayMent'", TextView.class);
    target.textViewEvent = Utils.findRequiredViewAsType(source, R.id.textViewEvent, "field 'textViewEvent'", TextView.class);
    target.viewOrderOld = Utils.findRequiredView(source, R.id.viewOrderOld, "field 'viewOrderOld'");
    target.textOrderOld = Utils.findRequiredViewAsType(source, R.id.textOrderOld, "field 'textOrderOld'", TextView.class);
    target.textTimeDelayHandling = Utils.findRequiredViewAsType(source, R.id.textTimeDelayHandling, "field 'textTimeDelayHandling'", TextView.class);
    target.viewNormal = Utils.findRequiredView(source, R.id.viewNormal, "field 'viewNormal'");
    target.viewOrderError = Utils.findRequiredView(source, R.id.viewOrderError, "field 'viewOrderError'");
    target.textReason = Utils.findRequiredViewAsType(source, R.id.textReason, "field 'textReason'", TextView.class);
    target.textReasonDes = Utils.findRequiredViewAsType(source, R.id.textReasonDes, "field 'textReasonDes'", TextView.class);
    target.viewActionForOrderError = Utils.findRequiredView(source, R.id.viewActionForOrderError, "field 'viewActionForOrderError'");
    target.textActionError = Utils.findRequiredViewAsType(source, R.id.textActionError, "field 'textActionError'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before the holder is touched, so a second unbind
    // sees null and throws instead of nulling fields that are already released.
    PackageAdapterV2.PackageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the holder's references to the row's views; a holder used
    // after unbind will throw NullPointerException on any of them. Keep this list in step with the
    // constructor whenever a binding is added or removed.
    target.imgTransport = null;
    target.textViewAlias = null;
    target.textViewDeliverWorkShift = null;
    target.textEco = null;
    target.txtCustomerName = null;
    target.txtCustomerTel = null;
    target.txtCustomerAddress = null;
    target.txtCost = null;
    target.txtOtherClientId = null;
    target.txtNoteMessage = null;
    target.txtMessageTet = null;
    target.txtInsurancePrice = null;
    target.llShowLog = null;
    target.txtState = null;
    target.txtLog = null;
    target.llTakePicture = null;
    target.txtTakePicture = null;
    target.llSendRequest = null;
    target.txtSendRequest = null;
    target.llRateService = null;
    target.viewAction = null;
    target.viewActionMulti = null;
    target.imgMoreOptions = null;
    target.viewPaddingBottom = null;
    target.viewMain = null;
    target.imgPackageOpen = null;
    target.imgPackageLayer = null;
    target.txtProductName = null;
    target.textViewTimeDelay = null;
    target.row_station_name = null;
    target.mActionSendDelayRequest = null;
    target.mNormalOptionView = null;
    target.lineBottom = null;
    target.textViewSubTitlePrePayMent = null;
    target.textViewEvent = null;
    target.viewOrderOld = null;
    target.textOrderOld = null;
    target.textTimeDelayHandling = null;
    target.viewNormal = null;
    target.viewOrderError = null;
    target.textReason = null;
    target.textReasonDes = null;
    target.viewActionForOrderError = null;
    target.textActionError = null;
  }
}
