/*
 * Dialog that collects a new pickup address: a name, a phone, a detail line, and a province,
 * district and street or ward chosen through SearchAddressDialogFragment. startPresent must run
 * first. It finds the views, wires the buttons and creates newPickAddress, which the address
 * callback and save both write into. Saving checks the inputs, copies them into the PickAddress,
 * posts them to POST_ADD_PICK_ADDRESS and shows the server's answer. After a success, closing that
 * message sends the address text to CallbackAddAddress and dismisses the dialog.
 */
package com.example.gchat.internalchat.actionpackage;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.gchat.R;
import com.example.gchat.internalchat.popupview.SearchAddressDialogFragment;
import com.example.gchat.internalchat.sendRequest.dto.IFSearchAddressHandler;
import com.bradenex.base.BaseDialogFragment2;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.AddressObject;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.APIConstant;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;

public class CreateNewPickAddressTicketDialogFragment extends BaseDialogFragment2 {

    private EditText pickNameTxt, pickPhoneTxt, pickDetailTxt;
    private TextView selectAddTxt;
    private Button saveBtn, cancelBtn;

    /**
     * Created once in startPresent and kept, so a re-shown dialog keeps the values chosen earlier.
     */
    private PickAddress newPickAddress;
    /**
     * Built on first use and reused, so reopening the picker shows the same search dialog.
     */
    private SearchAddressDialogFragment searchAddressDF;
    private CallbackAddAddress listener;

    public static CreateNewPickAddressTicketDialogFragment instance() {
        return new CreateNewPickAddressTicketDialogFragment();
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected void setupViews(View view) {
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    public void setDialogFragmentCallBack(CallbackAddAddress listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.internal_fragment_dialog_create_new_pick_address_ticket_gchat;
    }

    @Override
    protected void startPresent() {
        // Each input turns off keyboard suggestions through setRawInputType.
        pickNameTxt = (EditText) mRootView.findViewById(R.id.fragment_dialog_create_new_pick_address_ticket_username);
        pickNameTxt.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        pickPhoneTxt = (EditText) mRootView.findViewById(R.id.fragment_dialog_create_new_pick_address_ticket_phone);
        selectAddTxt = (TextView) mRootView.findViewById(R.id.fragment_dialog_create_new_pick_address_ticket_selectAdd);
        pickDetailTxt = (EditText) mRootView.findViewById(R.id.fragment_dialog_create_new_pick_address_ticket_pickDetail);
        pickDetailTxt.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        saveBtn = (Button) mRootView.findViewById(R.id.saveBtn);
        cancelBtn = (Button) mRootView.findViewById(R.id.cancelBtn);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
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
            public void onClick(View v) {
                savePickAddress();
            }
        });

        if (newPickAddress == null) {
            newPickAddress = new PickAddress();
        }
    }

    void selectAddressAction() {
        if (searchAddressDF == null) {
            searchAddressDF = SearchAddressDialogFragment.instance(new IFSearchAddressHandler() {
                @Override
                public void onFinish(AddressObject province, AddressObject district, AddressObject street) {
                    // This label, street then district then province, is also part of the text
                    // later passed to the listener.
                    selectAddTxt.setText(street.name + ", " + district.name + ", " + province.name);
                    newPickAddress.province_id = String.valueOf(province.id);
                    newPickAddress.district_id = String.valueOf(district.id);
                    // streetWardType 1 marks the chosen row as a ward. Exactly one of street_id
                    // and ward_id gets the id, and the other is set to an empty string.
                    if (street.streetWardType == 1) {
                        newPickAddress.street_id = "";
                        newPickAddress.ward_id = String.valueOf(street.id);
                    } else {
                        newPickAddress.street_id = String.valueOf(street.id);
                        newPickAddress.ward_id = "";
                    }
                }
            });
            // Set only when the picker is first created.
            searchAddressDF.isPickedAddress = true;
        }
        searchAddressDF.show(getActivity().getSupportFragmentManager(), "");
    }


    void savePickAddress() {
        // Only exact empty strings count as missing, so "  " passes. street_id and ward_id are not
        // checked.
        if (newPickAddress.province_id.equals("") ||
                newPickAddress.district_id.equals("") ||
                pickNameTxt.getText().toString().equals("") ||
                pickPhoneTxt.getText().toString().equals("") ||
                pickDetailTxt.getText().toString().equals("")) {

            AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Vui lòng nhập đầy đủ thông tin.");
            if (builder != null) builder.show();
            return;
        }
        // The form fields are copied only after the check passes, just before the request.
        newPickAddress.fullname = pickNameTxt.getText().toString();
        newPickAddress.tel = pickPhoneTxt.getText().toString();
        newPickAddress.first_address = pickDetailTxt.getText().toString();
        addNewPickAddress(newPickAddress);
    }

    BaseController baseControllerX;

    /**
     * One BaseController is made lazily and reused for every save from this dialog.
     */
    private BaseController getBasControllerX() {
        if (baseControllerX == null) baseControllerX = new BaseController(getContext());
        return baseControllerX;
    }

    public void addNewPickAddress(PickAddress newPickAddress) {
        showProgressDialog(true);

        BaseController.TYPE_DOMAIN domain;
        String endUrl;
        // Both branches set the same domain and endpoint, so the login type does not change the
        // request.
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.SHOP.toString())) {
            domain = BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG;
            endUrl = APIConstant.POST_ADD_PICK_ADDRESS;
        } else {
            domain = BaseController.TYPE_DOMAIN.DOMAIN_KHACHHANG;
            endUrl = APIConstant.POST_ADD_PICK_ADDRESS;
        }
        RequestParam params = new RequestParam();
        // The keys are indexed [0], so one address is sent per request. Both street_id and ward_id
        // are sent, and one of them is empty.
        params.addParam("PickAddress[0][street_id]", newPickAddress.street_id);
        params.addParam("PickAddress[0][province_id]", newPickAddress.province_id);
        params.addParam("PickAddress[0][fullname]", newPickAddress.fullname);
        params.addParam("PickAddress[0][tel]", newPickAddress.tel);
        params.addParam("PickAddress[0][first_address]", newPickAddress.first_address);
        params.addParam("PickAddress[0][district_id]", newPickAddress.district_id);
        params.addParam("PickAddress[0][ward_id]", newPickAddress.ward_id);

        getBasControllerX().doRequest(domain,
                BaseController.TYPE_METHOD.POST_METHOD
                , true, endUrl
                , params,
                new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        showProgressDialog(false);
                        // On success the server's message is shown. The listener runs only when
                        // the user taps close, not when the request finishes.
                        if (result.success) {
                            AlertDialog.Builder builder = newDialogBuilder("Thông báo", result.msg);
                            if (builder != null) {
                                builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (result.success) {
                                            if (listener != null) {
                                                // The listener gets the detail line, then ", ", then
                                                // the trimmed address label. Example: "12 Lane,
                                                // Street A, District B, Province C".
                                                listener.onFinish(CreateNewPickAddressTicketDialogFragment.this.newPickAddress.first_address + ", " + selectAddTxt.getText().toString().trim());
                                            }
                                            dismissAllowingStateLoss();
                                        }
                                    }
                                });
                                builder.show();
                            }
                        } else {
                            // An unsuccessful result shows a fixed error message and leaves the
                            // dialog open for another try.
                            AlertDialog.Builder builder = newDialogBuilder("Thông báo", "Hệ thống xảy ra lỗi. Vui lòng thử lại sau.");
                            if (builder != null) builder.show();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // A transport failure hides the progress dialog and shows the failure
                        // message as given.
                        showProgressDialog(false);
                        AlertDialog.Builder builder = newDialogBuilder("Thông báo", message);
                        if (builder != null) builder.show();
                    }
                });
    }

    /**
     * Receives the one-line address text built after a successful save.
     */
    public interface CallbackAddAddress {
        void onFinish(String result);
    }
}
