/*
 * Looks up every view of one package row and assigns it to the matching field of the row's view
 * holder, and undoes all of it in unbind. The constructor runs on the UI thread with the inflated
 * row as source, after which each listed field of the holder is set; unbind may run once, dropping
 * both the binder's link to the holder and each view field. A field added to the holder must be
 * added to both the constructor and unbind, or it stays null or keeps its view after unbinding.
 */
package com.bradenex.orderprocess.fragment.ordermanager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

/**
 * Connects each field of PackageV4Adapter.PackageViewHolder to its view in row_package_2021 (the row that
 * onCreateViewHolder inflates). Every lookup is required: a missing id or a view of another class throws.
 */
public class PackageV4Adapter$PackageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private PackageV4Adapter.PackageViewHolder target;

  @UiThread
  public PackageV4Adapter$PackageViewHolder_ViewBinding(PackageV4Adapter.PackageViewHolder target, View source) {
    // Kept first so that unbind can later reach the same holder.
    this.target = target;

    // The third argument only feeds the error text: a row without row_package_img_transport fails
    // with a message naming field 'imgTransport'.
    target.imgTransport = Utils.findRequiredViewAsType(source, R.id.row_package_img_transport, "field 'imgTransport'", ImageView.class);
    // CircleImageView is requested, so a plain ImageView under imvAvatar would fail the type check
    // and throw.
    target.imvAvatar = Utils.findRequiredViewAsType(source, R.id.imvAvatar, "field 'imvAvatar'", CircleImageView.class);
    target.txtCustomerAddress = Utils.findRequiredViewAsType(source, R.id.row_package_txt_customer_address, "field 'txtCustomerAddress'", GhtkTextView.class);
    target.txtCost = Utils.findRequiredViewAsType(source, R.id.row_package_txt_cost, "field 'txtCost'", GhtkTextView.class);
    // txt_more keeps the id's snake case as its field name, while most row_package_ ids map to
    // camel case fields, so the id cannot be guessed from the field name.
    target.txt_more = Utils.findRequiredViewAsType(source, R.id.txt_more, "field 'txt_more'", GhtkTextView.class);
    target.txtNoteMessage = Utils.findRequiredViewAsType(source, R.id.row_package_txt_message_note, "field 'txtNoteMessage'", GhtkTextView.class);
    target.txtInsurancePrice = Utils.findRequiredViewAsType(source, R.id.row_package_insurance_price, "field 'txtInsurancePrice'", GhtkTextView.class);
    target.txtLog = Utils.findRequiredViewAsType(source, R.id.row_package_txt_log, "field 'txtLog'", GhtkTextView.class);
    target.textViewAlias = Utils.findRequiredViewAsType(source, R.id.row_package_alias, "field 'textViewAlias'", GhtkTextView.class);
    target.textViewDeliverWorkShift = Utils.findRequiredViewAsType(source, R.id.row_package_deliver_work_shift, "field 'textViewDeliverWorkShift'", GhtkTextView.class);
    // Requested as TextView, so any TextView in the layout satisfies it, unlike the GhtkTextView
    // fields around it.
    target.textViewEvent = Utils.findRequiredViewAsType(source, R.id.textViewEvent, "field 'textViewEvent'", TextView.class);
    // Only the RecyclerView itself is bound; this binding sets no adapter or layout manager on it.
    target.listLog = Utils.findRequiredViewAsType(source, R.id.listLog, "field 'listLog'", RecyclerView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.row_package_txt_state, "field 'txtState'", GhtkTextView.class);
    target.textViewTimeDelay = Utils.findRequiredViewAsType(source, R.id.row_package_time_delay, "field 'textViewTimeDelay'", GhtkTextView.class);
    // llSendRequest is a RelativeLayout despite its ll prefix; turning that view into a
    // LinearLayout would make this line throw.
    target.llSendRequest = Utils.findRequiredViewAsType(source, R.id.row_package_ll_send_request, "field 'llSendRequest'", RelativeLayout.class);
    target.llTakePicture = Utils.findRequiredViewAsType(source, R.id.row_package_ll_take_picture, "field 'llTakePicture'", LinearLayout.class);
    target.txtSendRequest = Utils.findRequiredViewAsType(source, R.id.send_request_txt, "field 'txtSendRequest'", GhtkTextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.row_package_txt_product_name, "field 'txtProductName'", GhtkTextView.class);
    target.llGuarantee = Utils.findRequiredViewAsType(source, R.id.ll_guarantee, "field 'llGuarantee'", LinearLayout.class);
    target.tvAutoPackage = Utils.findRequiredViewAsType(source, R.id.tvAutoPackage, "field 'tvAutoPackage'", GhtkTextView.class);
    target.icGhtkMap = Utils.findRequiredViewAsType(source, R.id.icGhtkMap, "field 'icGhtkMap'", ImageView.class);
    // Requested as plain View, so the divider may be any widget.
    target.viewDivider = Utils.findRequiredViewAsType(source, R.id.viewDivider, "field 'viewDivider'", View.class);
    // The field name row_station_name is the id itself.
    target.row_station_name = Utils.findRequiredViewAsType(source, R.id.row_station_name, "field 'row_station_name'", GhtkTextView.class);
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.llPayment, "field 'llPayment'", LinearLayout.class);
    target.imvDot = Utils.findRequiredViewAsType(source, R.id.imvDot, "field 'imvDot'", ImageView.class);
    target.textIghtk = Utils.findRequiredViewAsType(source, R.id.textIghtk, "field 'textIghtk'", TextView.class);
    target.textActionError = Utils.findRequiredViewAsType(source, R.id.textActionError, "field 'textActionError'", TextView.class);
    target.viewCancelOrder = Utils.findRequiredViewAsType(source, R.id.view_cancel_order, "field 'viewCancelOrder'", LinearLayout.class);
    target.viewMain = Utils.findRequiredViewAsType(source, R.id.viewMain, "field 'viewMain'", View.class);
    // viewCustomer is the only view requested as a ConstraintLayout, so its layout type cannot
    // change without changing the field.
    target.viewCustomer = Utils.findRequiredViewAsType(source, R.id.viewCustomer, "field 'viewCustomer'", ConstraintLayout.class);
    target.textEco = Utils.findRequiredViewAsType(source, R.id.textEco, "field 'textEco'", GhtkTextView.class);
    target.viewActionForOrderError = Utils.findRequiredViewAsType(source, R.id.viewActionForOrderError, "field 'viewActionForOrderError'", View.class);
    target.imvCopy = Utils.findRequiredViewAsType(source, R.id.imv_copy, "field 'imvCopy'", ImageView.class);
    target.viewNormal = Utils.findRequiredViewAsType(source, R.id.viewNormal, "field 'viewNormal'", View.class);
    target.imvShare = Utils.findRequiredViewAsType(source, R.id.imv_share, "field 'imvShare'", ImageView.class);
    target.txtMessageTet = Utils.findRequiredViewAsType(source, R.id.row_package_txt_message_tet, "field 'txtMessageTet'", GhtkTextView.class);
    target.viewOrderError = Utils.findRequiredViewAsType(source, R.id.viewOrderError, "field 'viewOrderError'", View.class);
    target.viewMap = Utils.findRequiredViewAsType(source, R.id.viewMap, "field 'viewMap'", View.class);
    target.imgMap = Utils.findRequiredViewAsType(source, R.id.imgMap, "field 'imgMap'", ImageView.class);
    // Read as a plain View even though the id names a LinearLayout, so layout-specific calls need
    // a cast.
    target.mNormalOptionView = Utils.findRequiredViewAsType(source, R.id.row_package_ll_action_options, "field 'mNormalOptionView'", View.class);
    target.tvNameAvatar = Utils.findRequiredViewAsType(source, R.id.tvNameAvatar, "field 'tvNameAvatar'", GhtkTextView.class);
    target.tvNameCustomer = Utils.findRequiredViewAsType(source, R.id.tvNameCustomer, "field 'tvNameCustomer'", GhtkTextView.class);
    target.tvTimeCreated = Utils.findRequiredViewAsType(source, R.id.tvTimeCreated, "field 'tvTimeCreated'", GhtkTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", GhtkTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", GhtkTextView.class);
    target.tvClientId = Utils.findRequiredViewAsType(source, R.id.tvClientId, "field 'tvClientId'", GhtkTextView.class);
    // viewConnectPoint is a GhtkTextView despite its view prefix.
    target.viewConnectPoint = Utils.findRequiredViewAsType(source, R.id.viewConnectPoint, "field 'viewConnectPoint'", GhtkTextView.class);
    target.textViewSubTitlePrePayMent = Utils.findRequiredViewAsType(source, R.id.textViewSubTitlePrePayMent, "field 'textViewSubTitlePrePayMent'", TextView.class);
    target.tvMessageBlockedAddress = Utils.findRequiredViewAsType(source, R.id.tvMessageBlockedAddress, "field 'tvMessageBlockedAddress'", GhtkTextView.class);
    target.textOrderOld = Utils.findRequiredViewAsType(source, R.id.textOrderOld, "field 'textOrderOld'", TextView.class);
    target.viewOrderOld = Utils.findRequiredViewAsType(source, R.id.viewOrderOld, "field 'viewOrderOld'", View.class);
    target.textReason = Utils.findRequiredViewAsType(source, R.id.textReason, "field 'textReason'", TextView.class);
    target.textReasonDes = Utils.findRequiredViewAsType(source, R.id.textReasonDes, "field 'textReasonDes'", TextView.class);
    // llShowLog reads row_package_ll_log, an id that does not follow the field name.
    target.llShowLog = Utils.findRequiredViewAsType(source, R.id.row_package_ll_log, "field 'llShowLog'", LinearLayout.class);
    target.textStatusDraft = Utils.findRequiredViewAsType(source, R.id.textStatusDraft, "field 'textStatusDraft'", GhtkTextView.class);
    target.textStatusAdvance = Utils.findRequiredViewAsType(source, R.id.textStatusAdvance, "field 'textStatusAdvance'", TextView.class);
    target.textStatusAdvanceReturn = Utils.findRequiredViewAsType(source, R.id.textStatusAdvanceReturn, "field 'textStatusAdvanceReturn'", TextView.class);
    target.textStatusPickForShop = Utils.findRequiredViewAsType(source, R.id.textStatusPickForShop, "field 'textStatusPickForShop'", TextView.class);
    target.textTimeDelayHandling = Utils.findRequiredViewAsType(source, R.id.textTimeDelayHandling, "field 'textTimeDelayHandling'", TextView.class);
    // Last lookup; if any earlier lookup throws, the constructor stops midway, leaving the fields
    // before it set and those after it untouched.
    target.textReceiveAtPostOffice = Utils.findRequiredViewAsType(source, R.id.textReceiveAtPostOffice, "field 'textReceiveAtPostOffice'", GhtkTextView.class);
  }

  /**
   * May run at most once; a second call finds target null and throws. Because of CallSuper, an
   * override in a subclass has to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the holder's fields are.
    PackageV4Adapter.PackageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the link first marks this binder as used before any view field is dropped.
    this.target = null;

    // Fields are nulled in the same order they were bound, so the holder no longer keeps the row's
    // views; code touching them afterwards sees null.
    target.imgTransport = null;
    target.imvAvatar = null;
    target.txtCustomerAddress = null;
    target.txtCost = null;
    target.txt_more = null;
    target.txtNoteMessage = null;
    target.txtInsurancePrice = null;
    target.txtLog = null;
    target.textViewAlias = null;
    target.textViewDeliverWorkShift = null;
    target.textViewEvent = null;
    // Only the reference is dropped; the RecyclerView's adapter and items are left as they are.
    target.listLog = null;
    target.txtState = null;
    target.textViewTimeDelay = null;
    target.llSendRequest = null;
    target.llTakePicture = null;
    target.txtSendRequest = null;
    target.txtProductName = null;
    target.llGuarantee = null;
    target.tvAutoPackage = null;
    target.icGhtkMap = null;
    target.viewDivider = null;
    target.row_station_name = null;
    target.llPayment = null;
    target.imvDot = null;
    target.textIghtk = null;
    target.textActionError = null;
    target.viewCancelOrder = null;
    target.viewMain = null;
    // The ConstraintLayout field is cleared like the rest, with no type-specific step.
    target.viewCustomer = null;
    target.textEco = null;
    target.viewActionForOrderError = null;
    target.imvCopy = null;
    target.viewNormal = null;
    target.imvShare = null;
    target.txtMessageTet = null;
    target.viewOrderError = null;
    target.viewMap = null;
    target.imgMap = null;
    // The plain View field for the option bar is cleared here as well, matching its lookup.
    target.mNormalOptionView = null;
    target.tvNameAvatar = null;
    target.tvNameCustomer = null;
    target.tvTimeCreated = null;
    target.tvInfo = null;
    target.tvStatus = null;
    target.tvClientId = null;
    target.viewConnectPoint = null;
    target.textViewSubTitlePrePayMent = null;
    target.tvMessageBlockedAddress = null;
    target.textOrderOld = null;
    target.viewOrderOld = null;
    target.textReason = null;
    target.textReasonDes = null;
    target.llShowLog = null;
    target.textStatusDraft = null;
    target.textStatusAdvance = null;
    target.textStatusAdvanceReturn = null;
    target.textStatusPickForShop = null;
    target.textTimeDelayHandling = null;
    // Last field cleared; nothing else in the holder is changed by unbind.
    target.textReceiveAtPostOffice = null;
  }
}
