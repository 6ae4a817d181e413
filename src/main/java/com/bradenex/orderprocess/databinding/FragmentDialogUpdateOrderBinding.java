/*
 * Binds the views of the fragment_dialog_update_order layout, an order-editing form with name,
 * phone, note and two money inputs, a payment spinner, an address picker, and close, back and save
 * controls. inflate creates the tree and passes it to bind. bind finds each child by id in a fixed
 * order and stops with an exception naming the first id it cannot find. One field is not looked up
 * at all: the package-info container is the root itself, so two public references point to the
 * same LinearLayout. Once built, every reference is final.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public final class FragmentDialogUpdateOrderBinding implements ViewBinding {
    /**
     * Assigned from a cast of the inflated view, so the layout must be rooted at a LinearLayout or
     * bind throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AddressOptionViewSearchOnl addressCustome;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final AutoCompleteTextView createOrderEtLastAddress;

    @NonNull
    public final GhtkTextView createOrderSaveBt;

    @NonNull
    public final ImageButton fragmentCreateNewPackagePickDeliverInfoBtnClose;

    /**
     * Not found by id: bind stores the root here, so this field and getRoot return the same
     * object.
     */
    @NonNull
    public final LinearLayout linearContainerPackageInfo;

    @NonNull
    public final LinearLayout linearListPackage;

    @NonNull
    public final GhtkTextView titleTv;

    @NonNull
    public final GhtkEditText updateOrderNameEt;

    @NonNull
    public final GhtkEditText updateOrderNoteEt;

    @NonNull
    public final Spinner updateOrderPaySp;

    @NonNull
    public final GhtkEditText updateOrderPhoneNoEt;

    @NonNull
    public final GhtkEditText updateOrderPickMoneyEt;

    @NonNull
    public final GhtkEditText updateOrderSafetyMoneyEt;

    /**
     * Private; only bind constructs it, and only after every looked-up child has been found.
     */
    private FragmentDialogUpdateOrderBinding(@NonNull LinearLayout rootView,
                                             @NonNull AddressOptionViewSearchOnl addressCustome,
                                             @NonNull ImageView backIv,
                                             @NonNull AutoCompleteTextView createOrderEtLastAddress,
                                             @NonNull GhtkTextView createOrderSaveBt,
                                             @NonNull ImageButton fragmentCreateNewPackagePickDeliverInfoBtnClose,
                                             @NonNull LinearLayout linearContainerPackageInfo,
                                             @NonNull LinearLayout linearListPackage, @NonNull GhtkTextView titleTv,
                                             @NonNull GhtkEditText updateOrderNameEt,
                                             @NonNull GhtkEditText updateOrderNoteEt,
                                             @NonNull Spinner updateOrderPaySp,
                                             @NonNull GhtkEditText updateOrderPhoneNoEt,
                                             @NonNull GhtkEditText updateOrderPickMoneyEt,
                                             @NonNull GhtkEditText updateOrderSafetyMoneyEt) {
        this.rootView = rootView;
        this.addressCustome = addressCustome;
        this.backIv = backIv;
        this.createOrderEtLastAddress = createOrderEtLastAddress;
        this.createOrderSaveBt = createOrderSaveBt;
        this.fragmentCreateNewPackagePickDeliverInfoBtnClose = fragmentCreateNewPackagePickDeliverInfoBtnClose;
        this.linearContainerPackageInfo = linearContainerPackageInfo;
        this.linearListPackage = linearListPackage;
        this.titleTv = titleTv;
        this.updateOrderNameEt = updateOrderNameEt;
        this.updateOrderNoteEt = updateOrderNoteEt;
        this.updateOrderPaySp = updateOrderPaySp;
        this.updateOrderPhoneNoEt = updateOrderPhoneNoEt;
        this.updateOrderPickMoneyEt = updateOrderPickMoneyEt;
        this.updateOrderSafetyMoneyEt = updateOrderSafetyMoneyEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogUpdateOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and left unattached; the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogUpdateOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout root rather than parent;
        // with attachToParent true, the root is then added by hand, and parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_dialog_update_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogUpdateOrderBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the throw after the block can name the missing
        // view.
        int id;
        // Any failed lookup breaks out of this block; the only exit without an exception is the
        // return at its end.
        missingId: {
            id = R.id.addressCustome;
            // findChildViewById searches below rootView and returns null when nothing has the id.
            // A match of the wrong type, here anything other than AddressOptionViewSearchOnl,
            // throws ClassCastException at this assignment.
            AddressOptionViewSearchOnl addressCustome = ViewBindings.findChildViewById(rootView, id);
            if (addressCustome == null) {
                break missingId;
            }

            id = R.id.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.create_order_et_last_address;
            AutoCompleteTextView createOrderEtLastAddress = ViewBindings.findChildViewById(rootView, id);
            if (createOrderEtLastAddress == null) {
                break missingId;
            }

            id = R.id.create_order_save_bt;
            GhtkTextView createOrderSaveBt = ViewBindings.findChildViewById(rootView, id);
            if (createOrderSaveBt == null) {
                break missingId;
            }

            id = R.id.fragment_create_new_package_pick_deliver_info_btn_close;
            ImageButton fragmentCreateNewPackagePickDeliverInfoBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (fragmentCreateNewPackagePickDeliverInfoBtnClose == null) {
                break missingId;
            }

            // The root view itself is the package info container
            LinearLayout linearContainerPackageInfo = (LinearLayout) rootView;

            // id is not updated for the root assignment above, so if this lookup fails the message
            // names linear_list_package, not the previous id.
            id = R.id.linear_list_package;
            LinearLayout linearListPackage = ViewBindings.findChildViewById(rootView, id);
            if (linearListPackage == null) {
                break missingId;
            }

            id = R.id.titleTv;
            GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.update_order_name_et;
            GhtkEditText updateOrderNameEt = ViewBindings.findChildViewById(rootView, id);
            if (updateOrderNameEt == null) {
                break missingId;
            }

            id = R.id.update_order_note_et;
            GhtkEditText updateOrderNoteEt = ViewBindings.findChildViewById(rootView, id);
            if (updateOrderNoteEt == null) {
                break missingId;
            }

            id = R.id.update_order_pay_sp;
            // A Spinner found here keeps whatever adapter the layout or the caller gives it; bind
            // sets none.
            Spinner updateOrderPaySp = ViewBindings.findChildViewById(rootView, id);
            if (updateOrderPaySp == null) {
                break missingId;
            }

            id = R.id.update_order_phone_no_et;
            GhtkEditText updateOrderPhoneNoEt = ViewBindings.findChildViewById(rootView, id);
            if (updateOrderPhoneNoEt == null) {
                break missingId;
            }

            id = R.id.update_order_pick_money_et;
            GhtkEditText updateOrderPickMoneyEt = ViewBindings.findChildViewById(rootView, id);
            if (updateOrderPickMoneyEt == null) {
                break missingId;
            }

            id = R.id.update_order_safety_money_et;
            GhtkEditText updateOrderSafetyMoneyEt = ViewBindings.findChildViewById(rootView, id);
            if (updateOrderSafetyMoneyEt == null) {
                break missingId;
            }

            return new FragmentDialogUpdateOrderBinding((LinearLayout) rootView, addressCustome, backIv,
                    createOrderEtLastAddress, createOrderSaveBt,
                    fragmentCreateNewPackagePickDeliverInfoBtnClose, linearContainerPackageInfo,
                    linearListPackage, titleTv, updateOrderNameEt, updateOrderNoteEt, updateOrderPaySp,
                    updateOrderPhoneNoEt, updateOrderPickMoneyEt, updateOrderSafetyMoneyEt);
        }
        // Only the first absent id in lookup order is reported, e.g. if both the note and the
        // phone inputs are missing, update_order_note_et is named because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
