/*
 * A dialog for creating or editing one pickup address, made of a contact name, a phone number, a
 * detail line and a province, district, ward-or-street selection. The caller sets newPickAddress,
 * the two flags and the callbacks before the dialog is shown, because setupViews reads them only
 * once. A preset address is reloaded by id through PackageController and put into the views by
 * updateData. PopupSelectAddress writes its chosen ids and names into the same shared PickAddress.
 * Saving validates the input, may first offer a phone number conversion, and then sends
 * newPickAddress through addNewPickAddress and hands it to onCallbackSelectAddress.
 */
package com.bradenex.orderprocess.fragment;

import android.graphics.Color;
import android.text.Html;
import android.text.InputType;
import android.view.View;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.popup.PopupSelectAddress;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;

public class AddPickAddressDialogFragment extends BaseDialogFragment2 {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_add_pick_address_order;
    }

    /**
     * When true, setupViews hides the contact block and updateData always shows the green prompt
     * instead of the stored full address.
     */
    public Boolean isInvalideAddress = false;
    /**
     * Only the header text depends on this flag, because both branches of doHandleAddress make the
     * same addNewPickAddress call.
     */
    public Boolean isEditAddress = false;
    private GhtkTextView header;

    public static AddPickAddressDialogFragment instance() {
        return new AddPickAddressDialogFragment();
    }

    OnCallbackSelectAddress onCallbackSelectAddress;

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected void setupViews(View view) {
        pickNameTxt = view.findViewById(R.id.pickNameTxt);
        pickNameTxt.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        pickPhoneTxt = view.findViewById(R.id.pickPhoneTxt);
        selectAddTxt = view.findViewById(R.id.selectAddTxt);
        pickDetailTxt = view.findViewById(R.id.pickDetailTxt);
        pickDetailTxt.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        saveBtn = view.findViewById(R.id.saveBtn);
        cancelBtn = view.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The list hands its delete call in through setOnCallBackDelete; the layout's btnDelete fires it.
        view.findViewById(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallBackDelete != null) {
                    onCallBackDelete.onDelete(true);
                }
                dismiss();
            }
        });
        selectAddTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAddressAction();
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePickAddress();
            }
        });

        // With no preset address a blank PickAddress is created, so the selection popup and the
        // save path can write into it. A preset one only needs its id, since the full record is
        // fetched. The fields stay empty until that fetch returns.
        if (newPickAddress == null) {
            newPickAddress = new PickAddress();
        } else {
            getDetailPickAddress();

        }

        if (isInvalideAddress) {
            view.findViewById(R.id.layout_contact).setVisibility(View.GONE);
            view.setFocusableInTouchMode(true);
        }

        header = view.findViewById(R.id.header);
        if (isEditAddress) {
            header.setText(getString(R.string.sua_dia_chi_lay_hang));
        }
    }

    private GhtkButton cancelBtn, saveBtn;

    private GhtkEditText pickNameTxt, pickDetailTxt, pickPhoneTxt;
    private GhtkTextView selectAddTxt;
    /**
     * Shared state for the whole dialog: it is replaced by the fetch, filled in by the selection
     * popup and the save step, and handed to onDone.
     */
    public PickAddress newPickAddress;

    OnCallBackDelete onCallBackDelete;

    public void setOnCallBackDelete(OnCallBackDelete onCallBackDelete) {
        this.onCallBackDelete = onCallBackDelete;
    }

    public void setOnCallbackSelectAddress(OnCallbackSelectAddress onCallbackSelectAddress) {
        this.onCallbackSelectAddress = onCallbackSelectAddress;
    }

    /**
     * Calls equals on province, district, ward and street, so a fetched record must carry all four
     * non-null. The prompt is shown when the province or the district is empty, when the ward and
     * street are both empty, or when isInvalideAddress is set. For example, with ward "" and
     * street "S" the full address is still shown.
     */
    public void updateData() {
        pickDetailTxt.setText(newPickAddress.first_address);
        pickNameTxt.setText(newPickAddress.fullname);
        pickPhoneTxt.setText(newPickAddress.tel);
        if (newPickAddress.province.equals("") || newPickAddress.district.equals("") ||
                (newPickAddress.ward.equals("") && newPickAddress.street.equals("")) || isInvalideAddress) {

            selectAddTxt.setText((Html.fromHtml("<p>" + "Bấm để chọn địa chỉ" + "</p>")));
           if (isInvalideAddress){
                selectAddTxt.setTextColor(Color.parseColor("#00904A"));
            }
        } else {
            selectAddTxt.setText(newPickAddress.getFullAddress());
        }
    }

    /**
     * The returned object replaces newPickAddress instead of being merged into it. On failure only
     * the progress indicator is hidden, so the fields stay blank while the id is kept.
     */
    public void getDetailPickAddress() {
        showProgressDialog(true);
        PackageController.instance(getContext()).getPickAddress(newPickAddress.id, new IFCallBackController<PickAddress>() {
            @Override
            public void onDataReturn(PickAddress data) {
                showProgressDialog(false);
                newPickAddress = data;
                updateData();
            }

            @Override
            public void onDataReturnList(ArrayList<PickAddress> listData) {

            }

            @Override
            public void onFailure(String message) {
                showProgressDialog(false);
            }
        });
    }

    /**
     * The label starts with the hamlet name and a comma only when the hamlet's id isn't -1 and its
     * name is non-empty. Example: hamlet id -1, ward "W", district "D", province "P" gives "W, D,
     * P". Hamlet id 5 named "H" gives "H, W, D, P". hamlet_id is stored as "-1" even when no
     * hamlet is shown.
     */
    void selectAddressAction() {

        PopupSelectAddress addressDialog = PopupSelectAddress.newInstance(new PopupSelectAddress.OnSelectAddress() {
            @Override
            public void onSelectAddress(Address province, Address district, Address streetorWard, Address hamet) {
                String addressFinal = "";
                addressFinal = hamet.id == -1 || hamet.name.isEmpty() ? addressFinal : addressFinal + hamet.name + ", ";
                addressFinal = addressFinal + streetorWard.name + ", " + district.name + ", " + province.name;
                selectAddTxt.setText(addressFinal);

                newPickAddress.province_id = String.valueOf(province.id);
                newPickAddress.province = province.name;
                newPickAddress.district_id = String.valueOf(district.id);
                newPickAddress.district = district.name;
                newPickAddress.hamlet_id = String.valueOf(hamet.id);
                newPickAddress.hamlet_name = hamet.name;

                // A streetWardType of 1 marks the choice as a ward. The other kind is then
                // cleared, so at most one of ward and street stays set, which the empty checks in
                // updateData rely on.
                if (streetorWard.streetWardType == 1) {
                    newPickAddress.street_id = "";
                    newPickAddress.street = "";
                    newPickAddress.ward_id = String.valueOf(streetorWard.id);
                    newPickAddress.ward = streetorWard.name;
                } else {
                    newPickAddress.street_id = String.valueOf(streetorWard.id);
                    newPickAddress.street = streetorWard.name;
                    newPickAddress.ward_id = "";
                    newPickAddress.ward = "";
                }
            }
        });
        addressDialog.setmPickAddress(newPickAddress);
        showDialogFragment(addressDialog);
    }

    /**
     * Copies the three text fields into newPickAddress before sending it. On success the listener
     * gets the same object, then the dialog closes. On failure it stays open with the input kept,
     * so the user can retry.
     */
    private void doHandleAddress() {
        if (isEditAddress) {
            newPickAddress.fullname = pickNameTxt.getText().toString();
            newPickAddress.tel = pickPhoneTxt.getText().toString();
            newPickAddress.first_address = pickDetailTxt.getText().toString();
            showProgressDialog(true);
            PackageController.instance(getContext()).addNewPickAddress(newPickAddress, new IFSimpleCallbackController() {
                @Override
                public void onSuccess(String message) {
                    if (onCallbackSelectAddress != null) {
                        onCallbackSelectAddress.onDone(newPickAddress);
                    }
                    showToast(message);
                    dismiss();
                    showProgressDialog(false);
                }

                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    showToast(message);
                }
            });
        } else {
            newPickAddress.fullname = pickNameTxt.getText().toString();
            newPickAddress.tel = pickPhoneTxt.getText().toString();
            newPickAddress.first_address = pickDetailTxt.getText().toString();
            showProgressDialog(true);
            PackageController.instance(getContext()).addNewPickAddress(newPickAddress, new IFSimpleCallbackController() {
                @Override
                public void onSuccess(String message) {
                    if (onCallbackSelectAddress != null) {
                        onCallbackSelectAddress.onDone(newPickAddress);
                    }
                    showToast(message);
                    showProgressDialog(false);
                    dismiss();
                }

                @Override
                public void onFailure(String message) {
                    showProgressDialog(false);
                    showToast(message);
                }
            });
        }
    }

    /**
     * The phone is checked for validity before the required fields. The province and district ids
     * must come from the selection popup. Ward and street are not checked here.
     */
    void savePickAddress() {

        if (!Utils.isValidPhone(pickPhoneTxt.getText().toString())) {
            showToast("Vui lòng nhập số điện thoại chính xác");
            return;
        }
        if (newPickAddress.province_id.equals("") ||
                newPickAddress.district_id.equals("") ||
                pickNameTxt.getText().toString().equals("") ||
                pickPhoneTxt.getText().toString().equals("") ||
                pickDetailTxt.getText().toString().equals("")
        ) {
            showToast("Vui lòng nhập đầy đủ thông tin.");
            return;
        }

        // check phone number
        String enteredPhone = pickPhoneTxt.getText().toString();
        // When the number needs converting, saving waits for the confirmation dialog's result, and
        // nothing is saved except from its listener. The new number goes both into the field and
        // into newPickAddress, because doHandleAddress reads the field again.
        if(Utils.isPhoneNumberNeedChange(enteredPhone)) {
            String newPhone = Utils.convertPhoneNumber(enteredPhone);
            MessageUpdatePhoneNumberDialogFragment messageUpdatePhoneNumberDialogFragment = MessageUpdatePhoneNumberDialogFragment.doCreate(enteredPhone, newPhone);
            messageUpdatePhoneNumberDialogFragment.setDialogListener(new IFDialogCallBackListener<String>() {
                @Override
                public void onDataResult(String data) {
                    pickPhoneTxt.setText(newPhone);
                    newPickAddress.tel = newPhone;
                    doHandleAddress();
                }
            });
            messageUpdatePhoneNumberDialogFragment.show(getFragmentManager(), "");
        } else {
            doHandleAddress();
        }
    }

    /**
     * Reports the current address and closes without calling PackageController.
     */
    public void updatePickAddressFinish() {
        if (onCallbackSelectAddress != null) {
            onCallbackSelectAddress.onDone(newPickAddress);
        }
        dismiss();
    }

    @Override
    protected void startPresent() {

    }

    /**
     * Both methods have defaults, so an implementer overrides only the form it needs. This dialog
     * always calls the one-argument form.
     */
    public interface OnCallbackSelectAddress {
        default void onDone() {
        }

        /**
         * Hands on the saved address; callers that need no address override onDone().
         */
        default void onDone(PickAddress pickAddress) {
            onDone();
        }
    }

    /**
     * Told when the edited address is to be deleted.
     */
    public interface OnCallBackDelete {
        void onDelete(boolean isDelete);
    }
}
