/*
 * Binds the views of ViewActionRequest to its fields, wires seven of them to click methods, and
 * undoes both in unbind. The constructor finds each view by id under source, casting it to the
 * field's type. For each clickable view it keeps a private reference so unbind can later detach
 * the listener. Clicks pass through DebouncingOnClickListener and call the matching method on the
 * target. unbind nulls every bound field, removes the seven listeners and clears this binding's
 * references; it may run once, since a second call throws.
 */
package com.example.gchat.internalchat.actionpackage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.gchat.R;
import com.example.gchat.internalchat.actionpackage.addressLV4.AddressOptionView;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkTextView;

public class ViewActionRequest_ViewBinding implements Unbinder {
    /**
     * The object whose fields are filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private ViewActionRequest target;

    /**
     * Kept only so unbind can remove the listener set on this view; each of these seven fields
     * pairs with one click method on the target.
     */
    private View clearNoteView;
    private View clearDetailAddressView;
    private View clearCollectionView;
    private View clearValueProductView;
    private View clearNameView;
    private View clearNumberPhoneView;
    /**
     * The send button's view, whose click calls sendRequest.
     */
    private View textAddView;

    /**
     * Uses the target itself as the root to search, so this form fits when ViewActionRequest is
     * the view whose descendants carry every id below.
     */
    public ViewActionRequest_ViewBinding(ViewActionRequest target) {
        this(target, target);
    }

    /**
     * target is final because the anonymous click listeners below capture it and call its methods
     * when clicked.
     */
    public ViewActionRequest_ViewBinding(final ViewActionRequest target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the field name, if the id
        // is missing under source or the view is not of the given class, so binding stops at the
        // first absent view.
        target.rvActionPackage = Utils.findRequiredViewAsType(source, R.id.rv_action_package, "field 'rvActionPackage'", RecyclerView.class);
        target.linearAttemtion = Utils.findRequiredViewAsType(source, R.id.linear_attention, "field 'linearAttemtion'", LinearLayout.class);
        target.linearNote = Utils.findRequiredViewAsType(source, R.id.linear_note, "field 'linearNote'", LinearLayout.class);
        target.linearAppointment = Utils.findRequiredViewAsType(source, R.id.linear_hen_lich, "field 'linearAppointment'", LinearLayout.class);
        // Field names and ids need not match; linearImage, for example, comes from the
        // complain-crash container id.
        target.linearImage = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_complain_crash, "field 'linearImage'", LinearLayout.class);
        target.linearEditNumber = Utils.findRequiredViewAsType(source, R.id.li_edit_number, "field 'linearEditNumber'", LinearLayout.class);
        target.linearEditAddress = Utils.findRequiredViewAsType(source, R.id.li_edit_address, "field 'linearEditAddress'", LinearLayout.class);
        target.textNotifiEcoDeliver = Utils.findRequiredViewAsType(source, R.id.textNotifiEcoDeliver, "field 'textNotifiEcoDeliver'", TextView.class);
        target.linearEditMoneyPackage = Utils.findRequiredViewAsType(source, R.id.li_edit_package_money, "field 'linearEditMoneyPackage'", LinearLayout.class);
        target.linearEditMass = Utils.findRequiredViewAsType(source, R.id.li_edit_mass, "field 'linearEditMass'", LinearLayout.class);
        target.reNote = Utils.findRequiredViewAsType(source, R.id.note, "field 'reNote'", RelativeLayout.class);
        target.txtPackageWeight = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'txtPackageWeight'", TextView.class);
        target.btnShift = Utils.findRequiredViewAsType(source, R.id.txt_session, "field 'btnShift'", TextView.class);
        target.title_ngay_lay = Utils.findRequiredViewAsType(source, R.id.title_ngay_lay, "field 'title_ngay_lay'", TextView.class);
        target.title_buoi_lay = Utils.findRequiredViewAsType(source, R.id.title_buoi_lay, "field 'title_buoi_lay'", TextView.class);
        target.btnDate = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'btnDate'", TextView.class);
        target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_note, "field 'edtComment'", EditText.class);
        // Reused for each view that has both a field and a click method: it is found once as a
        // plain View, cast for the field, stored for unbind and given a listener.
        View view;
        // The description names both the field and the method, so a missing id reports both in the
        // exception.
        view = Utils.findRequiredView(source, R.id.btn_clear_note, "field 'btnClearNote' and method 'clearEdt'");
        target.btnClearNote = Utils.castView(view, R.id.btn_clear_note, "field 'btnClearNote'", ImageView.class);
        clearNoteView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread runs its
        // re-enable step, so a quick double tap calls clearEdt once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the target captured at bind time; once unbind removes the listener, this
                // no longer runs.
                target.clearEdt();
            }
        });
        target.txtReturnDelay = Utils.findRequiredViewAsType(source, R.id.txt_gia_han, "field 'txtReturnDelay'", TextView.class);
        target.edtAddressFirst = Utils.findRequiredViewAsType(source, R.id.edt_detail_address, "field 'edtAddressFirst'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_clear_detail_address, "field 'btnClearDetailAddress' and method 'clearDetailAddress'");
        target.btnClearDetailAddress = Utils.castView(view, R.id.btn_clear_detail_address, "field 'btnClearDetailAddress'", ImageView.class);
        clearDetailAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearDetailAddress();
            }
        });
        target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edtMoney, "field 'edtMoney'", EditText.class);
        // Same find, cast, store and listen steps; the call must match the target's method name
        // clearCollectionn as written.
        view = Utils.findRequiredView(source, R.id.btn_clear_collection, "field 'btnClearCollection' and method 'clearCollectionn'");
        target.btnClearCollection = Utils.castView(view, R.id.btn_clear_collection, "field 'btnClearCollection'", ImageView.class);
        clearCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearCollectionn();
            }
        });
        // This button is bound before edtPackageValue. That order works because
        // clearedtPackageValue runs only on a later click, after the constructor has set every
        // field.
        view = Utils.findRequiredView(source, R.id.btn_clear_value_product, "field 'btnClearValueProduct' and method 'clearedtPackageValue'");
        target.btnClearValueProduct = Utils.castView(view, R.id.btn_clear_value_product, "field 'btnClearValueProduct'", ImageView.class);
        clearValueProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearedtPackageValue();
            }
        });
        target.edtPackageValue = Utils.findRequiredViewAsType(source, R.id.edt_value_product, "field 'edtPackageValue'", EditText.class);
        target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtFullName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_clear_name, "field 'btnClearName' and method 'clearName'");
        target.btnClearName = Utils.castView(view, R.id.btn_clear_name, "field 'btnClearName'", ImageView.class);
        clearNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearName();
            }
        });
        // The cast checks edtTel against EditText, so the view with this id must be an EditText or
        // a subclass of it.
        target.edtTel = Utils.findRequiredViewAsType(source, R.id.txt_number_phone, "field 'edtTel'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_clear_number_phone, "field 'btnClearNumberPhone' and method 'clearNumberPhone'");
        target.btnClearNumberPhone = Utils.castView(view, R.id.btn_clear_number_phone, "field 'btnClearNumberPhone'", ImageView.class);
        clearNumberPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearNumberPhone();
            }
        });
        target.txtShipCost = Utils.findRequiredViewAsType(source, R.id.txtShipCost, "field 'txtShipCost'", TextView.class);
        target.txtTotalCost = Utils.findRequiredViewAsType(source, R.id.txtTotalCost, "field 'txtTotalCost'", TextView.class);
        target.liUrgingReturn = Utils.findRequiredViewAsType(source, R.id.urging_return, "field 'liUrgingReturn'", LinearLayout.class);
        target.tvValueUrginfReturn = Utils.findRequiredViewAsType(source, R.id.tv_value_urging_return, "field 'tvValueUrginfReturn'", TextView.class);
        target.chkBoxShopPay = Utils.findRequiredViewAsType(source, R.id.chkBoxShopPay, "field 'chkBoxShopPay'", CheckBox.class);
        target.chkBoxClientPay = Utils.findRequiredViewAsType(source, R.id.chkBoxClientPay, "field 'chkBoxClientPay'", CheckBox.class);
        target.textViewExtendSaveStoreNew = Utils.findRequiredViewAsType(source, R.id.textViewExtendSaveStoreNew, "field 'textViewExtendSaveStoreNew'", TextView.class);
        target.llEditPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_edit_pick_address, "field 'llEditPickAddress'", LinearLayout.class);
        target.llSelectPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_select_pickaddress, "field 'llSelectPickAddress'", LinearLayout.class);
        // Custom view types such as GhtkTextView, CustomCheckbox and AddressOptionView are cast
        // the same way, so the layout must declare these classes or their subclasses at these ids.
        target.txtPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_pickaddress, "field 'txtPickAddress'", GhtkTextView.class);
        target.spPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_sp_pick_address, "field 'spPickAddress'", Spinner.class);
        target.textNotifiEcoPick = Utils.findRequiredViewAsType(source, R.id.textNotifiEcoPick, "field 'textNotifiEcoPick'", TextView.class);
        target.cbSelectPickAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_cb_select_pickaddress, "field 'cbSelectPickAddress'", CustomCheckbox.class);
        target.txtCreateNewReturnAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_addNewAddress, "field 'txtCreateNewReturnAddress'", GhtkTextView.class);
        target.llSelectNewReturnAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_add_new_return_address, "field 'llSelectNewReturnAddress'", LinearLayout.class);
        target.llSelectReturnAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_select_returnaddress, "field 'llSelectReturnAddress'", LinearLayout.class);
        target.txtReturnAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_txt_returnaddress, "field 'txtReturnAddress'", GhtkTextView.class);
        target.spReturnAddress = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_sp_return_address, "field 'spReturnAddress'", Spinner.class);
        target.addressCustome = Utils.findRequiredViewAsType(source, R.id.addressCustome, "field 'addressCustome'", AddressOptionView.class);
        // These two are kept as plain View, so no cast is made and any view type with that id is
        // accepted.
        target.viewSelectShift = Utils.findRequiredView(source, R.id.viewSelectShift, "field 'viewSelectShift'");
        target.viewNotifySelectShift = Utils.findRequiredView(source, R.id.viewNotifySelectShift, "field 'viewNotifySelectShift'");
        target.viewXFastExpected = Utils.findRequiredViewAsType(source, R.id.viewXFastExpected, "field 'viewXFastExpected'", LinearLayout.class);
        target.btnExpactedPick = Utils.findRequiredViewAsType(source, R.id.btnExpactedPick, "field 'btnExpactedPick'", LinearLayout.class);
        target.textExpactedPick = Utils.findRequiredViewAsType(source, R.id.textExpactedPick, "field 'textExpactedPick'", TextView.class);
        target.spinnerExpactedPick = Utils.findRequiredViewAsType(source, R.id.spinnerExpactedPick, "field 'spinnerExpactedPick'", Spinner.class);
        target.textNotifyXfast = Utils.findRequiredViewAsType(source, R.id.textNotifyXfast, "field 'textNotifyXfast'", TextView.class);
        // The send button follows the same find, cast, store and listen steps as the clear
        // buttons, with sendRequest as its action.
        view = Utils.findRequiredView(source, R.id.textAdd, "field 'textAdd' and method 'sendRequest'");
        target.textAdd = Utils.castView(view, R.id.textAdd, "field 'textAdd'", TextView.class);
        textAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendRequest();
            }
        });
        target.llGetImage = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_ll_get_image, "field 'llGetImage'", LinearLayout.class);
        // Last lookup; if any earlier lookup threw, none of the later fields are set and no later
        // listeners are attached.
        target.imageCrashList = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_create_new_request_image_list, "field 'imageCrashList'", RecyclerView.class);
    }

    /**
     * Expects a fully completed constructor, because it dereferences the seven stored views
     * without null checks.
     */
    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the rest of the method can still
        // reach the target after this binding counts as cleared.
        ViewActionRequest target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the target's references to its child views; the views
        // themselves and their parents are left as they are.
        target.rvActionPackage = null;
        target.linearAttemtion = null;
        target.linearNote = null;
        target.linearAppointment = null;
        target.linearImage = null;
        target.linearEditNumber = null;
        target.linearEditAddress = null;
        target.textNotifiEcoDeliver = null;
        target.linearEditMoneyPackage = null;
        target.linearEditMass = null;
        target.reNote = null;
        target.txtPackageWeight = null;
        target.btnShift = null;
        target.title_ngay_lay = null;
        target.title_buoi_lay = null;
        target.btnDate = null;
        target.edtComment = null;
        target.btnClearNote = null;
        target.txtReturnDelay = null;
        target.edtAddressFirst = null;
        target.btnClearDetailAddress = null;
        target.edtMoney = null;
        target.btnClearCollection = null;
        target.btnClearValueProduct = null;
        target.edtPackageValue = null;
        target.edtFullName = null;
        target.btnClearName = null;
        target.edtTel = null;
        target.btnClearNumberPhone = null;
        target.txtShipCost = null;
        target.txtTotalCost = null;
        target.liUrgingReturn = null;
        target.tvValueUrginfReturn = null;
        target.chkBoxShopPay = null;
        target.chkBoxClientPay = null;
        target.textViewExtendSaveStoreNew = null;
        target.llEditPickAddress = null;
        target.llSelectPickAddress = null;
        target.txtPickAddress = null;
        target.spPickAddress = null;
        target.textNotifiEcoPick = null;
        target.cbSelectPickAddress = null;
        target.txtCreateNewReturnAddress = null;
        target.llSelectNewReturnAddress = null;
        target.llSelectReturnAddress = null;
        target.txtReturnAddress = null;
        target.spReturnAddress = null;
        target.addressCustome = null;
        target.viewSelectShift = null;
        target.viewNotifySelectShift = null;
        target.viewXFastExpected = null;
        target.btnExpactedPick = null;
        target.textExpactedPick = null;
        target.spinnerExpactedPick = null;
        target.textNotifyXfast = null;
        target.textAdd = null;
        target.llGetImage = null;
        target.imageCrashList = null;

        // Detaching each listener stops the anonymous listeners, which hold the target, from
        // calling into it or keeping it reachable through the views.
        clearNoteView.setOnClickListener(null);
        clearNoteView = null;
        clearDetailAddressView.setOnClickListener(null);
        clearDetailAddressView = null;
        clearCollectionView.setOnClickListener(null);
        clearCollectionView = null;
        clearValueProductView.setOnClickListener(null);
        clearValueProductView = null;
        clearNameView.setOnClickListener(null);
        clearNameView = null;
        clearNumberPhoneView.setOnClickListener(null);
        clearNumberPhoneView = null;
        // After this the binding holds no views, and calling unbind again throws.
        textAddView.setOnClickListener(null);
        textAddView = null;
    }
}
