/*
 * A dialog for creating or editing a pickup address. When newPickAddress is preset, setupViews
 * loads the full record by its id and fills the text fields; otherwise it starts from an empty
 * PickAddress. Typing in the detail field starts a one-second debounce, after which
 * PackageController parses the text into administrative levels. Those levels are pushed into
 * addressOptionViewSearchOnl and copied back through setDataCustomer. Saving validates the fields,
 * marks errors, may offer a converted phone number, then posts the address and notifies
 * onCallbackSelectAddress. Callers must set newPickAddress and isInvalideAddress before the views
 * are built, because only setupViews reads them.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.addressLV4.AddressOptionViewSearchOnl;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.MessageUpdatePhoneNumberDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Address;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AddPickAddressPopup extends BaseDialogFragment2 {
    private GhtkEditText pickPhoneTxt, pickNameTxt, pickDetailTxt;
    private AddressOptionViewSearchOnl addressOptionViewSearchOnl;

    private RelativeLayout cancelBtn;

    private GhtkButton saveBtn;
    /**
     * Optional listener; every call is null-checked, and it fires after a successful save or from
     * updatePickAddressFinish.
     */
    OnCallbackSelectAddress onCallbackSelectAddress;

    public void setOnCallbackSelectAddress(OnCallbackSelectAddress onCallbackSelectAddress) {
        this.onCallbackSelectAddress = onCallbackSelectAddress;
    }

    /**
     * Takes no arguments; the caller configures the instance afterwards through the setter and the
     * public fields.
     */
    public static AddPickAddressPopup instance() {
        return new AddPickAddressPopup();
    }
    /**
     * Read once in setupViews; true hides the contact layout, so later changes have no effect.
     */
    public Boolean isInvalideAddress = false;

    @Override
    protected int getLayoutId() {
        return R.layout.add_pick_address_popup;
    }

    @Override
    protected void setupViews(View root) {
        pickNameTxt = root.findViewById(R.id.pickNameTxt);
        pickNameTxt.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        pickPhoneTxt = root.findViewById(R.id.pickPhoneTxt);
        pickDetailTxt = root.findViewById(R.id.pickDetailTxt);
        pickDetailTxt.setRawInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        addressOptionViewSearchOnl = root.findViewById(R.id.addressCustomeSelect);

        pickDetailTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ignores text equal to the last searched value, or text shorter than two
                // characters. For example "a" is skipped and "ab" triggers a parse. Re-setting
                // identical text therefore does not re-query.
                if (searchAddress.equals(s.toString())
                        || s.toString().length() < 2) {
                    return;
                }
                // Stored before scheduling so the delayed task parses the newest text.
                searchAddress = s.toString();
                searchAddress();
            }
        });
        saveBtn = root.findViewById(R.id.saveBtn);
        cancelBtn = root.findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePickAddress();
            }
        });
        // A preset object means edit mode, so the full record is fetched by id and replaces this
        // one when it arrives.
        if (newPickAddress == null) {
            newPickAddress = new PickAddress();
        } else {
            getDetailPickAddress();
        }

        if (isInvalideAddress) {
            LinearLayout layoutContact = root.findViewById(R.id.layout_contact);
            layoutContact.setVisibility(View.GONE);
            root.setFocusableInTouchMode(true);
        }
        addressOptionViewSearchOnl.setBaseFragment(this);
        addressOptionViewSearchOnl.setPick(true);

        addressOptionViewSearchOnl.setOnListenerAddressOptionView(new AddressOptionViewSearchOnl.OnListenerAddressOptionView() {
            @Override
            public void onSelectAddress(int addressType, Address address) {
                // Only these listed types copy the view's current selection into newPickAddress;
                // other types leave it untouched.
                if (addressType == 1 || addressType == 2 || addressType == 3 || addressType == 4 || addressType == 444) {
                    setDataCustomer();
                }
            }
        });
        addressOptionViewSearchOnl.viewNote.setVisibility(View.GONE);
    }

    // Parses the typed address one second after the last change
    private void searchAddress() {
        // A cancelled java.util.Timer can never schedule again, so a fresh Timer replaces it. Each
        // keystroke resets the one-second wait.
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread, not the UI thread.
                getAddressDetail();

            }
        }, 1000);
    }

    /**
     * Shared by searchAddress and onDestroyView; the latter cancels it so no parse is scheduled
     * after the view is gone.
     */
    Timer timer = new Timer();
    /**
     * Starts empty, so the first input of two or more characters always passes the equality guard.
     */
    private String searchAddress = "";

    private void getAddressDetail() {
        Customer customerInput = new Customer();
        customerInput.add = searchAddress;
        if (SharedPrefGChat.isMoShop()) {
            // Both add and add_first carry the same text when isMoShop is set.
            customerInput.add_first = searchAddress;
        }
        PackageController.instance(getContext()).parseAddress(customerInput, new IFCallBackController<Customer>() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onDataReturn(Customer customer) {
                // Drops the result if the dialog's context is no longer valid.
                if (!ContextUtils.isValidContext(AddPickAddressPopup.this.getContext())) {
                    return;

                }
                // Because && binds tighter than ||, each clause pairs a non-empty parsed name with
                // a mismatched id. Example: stored province_id "1", parsed prv non-empty with
                // prv_id "2", so every level is overwritten, including levels parsed as empty. A
                // missing stored province always forces the overwrite.
                if (StringUtils.isEmpty(newPickAddress.province) ||
                        !StringUtils.isEmpty(customer.prv) && !newPickAddress.province_id.equals(customer.prv_id)
                        || !StringUtils.isEmpty(customer.dsc) && !newPickAddress.district_id.equals(customer.dsc_id)
                        || !StringUtils.isEmpty(customer.str) && !newPickAddress.street_id.equals(customer.str_id)
                        || !StringUtils.isEmpty(customer.wrd) && !newPickAddress.ward_id.equals(customer.wrd_id)
                        || !StringUtils.isEmpty(customer.hml) && !newPickAddress.hamlet_id.equals(customer.hml_id)) {
                    newPickAddress.province_id = customer.prv_id;
                    newPickAddress.province = customer.prv;
                    newPickAddress.district = customer.dsc;
                    newPickAddress.district_id = customer.dsc_id;
                    newPickAddress.street_id = customer.str_id;
                    newPickAddress.ward_id = customer.wrd_id;
                    newPickAddress.street = customer.str;
                    newPickAddress.ward = customer.wrd;
                    newPickAddress.hamlet_id = customer.hml_id;
                    newPickAddress.hamlet_name = customer.hml;
                    // Pushes the parsed levels into the option view, then reads the view's
                    // resolved selection back, so the stored ids match what the view shows.
                    addressOptionViewSearchOnl.parseAddressPick(newPickAddress);
                    setDataCustomer();
                }
            }

            @Override
            public void onDataReturnList(ArrayList<Customer> arrCustomer) {
            }
        });
    }

    /**
     * Copies the option view's four levels into newPickAddress, turning numeric ids into strings.
     */
    private void setDataCustomer() {
        newPickAddress.province_id = addressOptionViewSearchOnl.getmProvince().id + "";
        newPickAddress.province = addressOptionViewSearchOnl.getmProvince().name;

        newPickAddress.district_id = addressOptionViewSearchOnl.getmDistrict().id + "";
        newPickAddress.district = addressOptionViewSearchOnl.getmDistrict().name;

        Address add3 = addressOptionViewSearchOnl.getmAddress3();
        // The third level is stored as both street and ward when streetWardType is -1, as ward
        // only when it is 1, and as street only otherwise. The unused slot is cleared to "". An id
        // of 0 becomes "", not "0".
        if (add3.streetWardType == -1) {
            newPickAddress.street_id = add3.id == 0 ? "" : add3.id + "";
            newPickAddress.ward_id = add3.id == 0 ? "" : add3.id + "";

            newPickAddress.street = add3.name;
            newPickAddress.ward = add3.name;
        } else if (add3.streetWardType == 1) {
            newPickAddress.ward_id = add3.id == 0 ? "" : add3.id + "";
            newPickAddress.ward = add3.name;

            newPickAddress.street_id = "";
            newPickAddress.street = "";
        } else {
            newPickAddress.street_id = add3.id == 0 ? "" : add3.id + "";
            newPickAddress.street = add3.name;

            newPickAddress.ward_id = "";
            newPickAddress.ward = "";
        }

        // The same id-0-to-empty rule applies to the hamlet level.
        newPickAddress.hamlet_id = addressOptionViewSearchOnl.getmAddress4().id == 0 ? "" : addressOptionViewSearchOnl.getmAddress4().id + "";
        newPickAddress.hamlet_name = addressOptionViewSearchOnl.getmAddress4().name;
    }

    public void updateData() {
        // setText fires the detail TextWatcher, so a loaded address of two or more characters can
        // start a parse.
        pickDetailTxt.setText(newPickAddress.first_address);

        pickNameTxt.setText(newPickAddress.fullname);
        pickPhoneTxt.setText(newPickAddress.tel);

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected void startPresent() {
    }

    @Override
    public void onDestroyView() {
        // Cancelled before super so no pending parse runs against a destroyed view.
        timer.cancel();
        super.onDestroyView();
    }

    /**
     * Preset by the caller to edit, then replaced by the server copy in getDetailPickAddress.
     * Parsing, setDataCustomer and doHandleAddress all mutate it, and it is the object sent on
     * save.
     */
    public PickAddress newPickAddress;

    /**
     * On failure only the progress dialog is hidden, and the preset object stays in use. On
     * success the whole object is swapped and the fields refreshed.
     */
    public void getDetailPickAddress() {
        showProgressDialog(true);
        PackageController.instance(getContext()).getPickAddress(newPickAddress.id, new IFCallBackController<PickAddress>() {
            @Override
            public void onFailure(String msg) {
                showProgressDialog(false);
            }

            @Override
            public void onDataReturn(PickAddress pickAdd) {
                showProgressDialog(false);
                newPickAddress = pickAdd;
                updateData();
            }

            @Override
            public void onDataReturnList(ArrayList<PickAddress> arrPickAddress) {

            }
        });
    }

    private void doHandleAddress() {
        // Text fields are copied at send time, so edits made after a parse are what get saved.
        newPickAddress.fullname = pickNameTxt.getText().toString();
        newPickAddress.tel = pickPhoneTxt.getText().toString();
        newPickAddress.first_address = pickDetailTxt.getText().toString();
        showProgressDialog(true);
        PackageController.instance(getContext()).addNewPickAddress(newPickAddress, new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String msg) {
                // The listener runs before the toast and dismiss. On failure the dialog stays open
                // for another attempt.
                if (onCallbackSelectAddress != null) {
                    onCallbackSelectAddress.onDone();
                }
                showToast(msg);
                showProgressDialog(false);
                dismiss();
            }

            @Override
            public void onFailure(String msg) {
                showProgressDialog(false);
                showToast(msg);
            }
        });
    }

    void savePickAddress() {
        // Called first so error marks update even when the save is then refused.
        showError();
        // Only province, district, name, phone and detail block saving. Street, ward and hamlet
        // are flagged by showError but do not stop the save.
        if (newPickAddress.province_id.equals("")
                || newPickAddress.district_id.equals("")
                || pickNameTxt.getText().toString().equals("")
                || pickPhoneTxt.getText().toString().equals("")
                || pickDetailTxt.getText().toString().equals("")
        ) {
            showToast("Vui lòng nhập đầy đủ thông tin.");
        } else {
            if (!Utils.isValidPhone(pickPhoneTxt.getText().toString())) {
                showToast("Vui lòng nhập số điện thoại chính xác.");
            } else if (Utils.isPhoneNumberNeedChange(pickPhoneTxt.getText().toString())) {
                String newPhone = Utils.convertPhoneNumber(pickPhoneTxt.getText().toString());
                MessageUpdatePhoneNumberDialogFragment dialog = MessageUpdatePhoneNumberDialogFragment.doCreate(pickPhoneTxt.getText().toString(), newPhone);
                dialog.setDialogListener(new IFDialogCallBackListener<String>() {
                    @Override
                    public void onDataResult(String data) {
                        pickPhoneTxt.setText(newPhone);
                        newPickAddress.tel = newPhone;
                        doHandleAddress();
                    }
                });
                dialog.show(getFragmentManager(), "");
            } else doHandleAddress();
        }
    }

    /**
     * Level three is flagged only when both street_id and ward_id are empty. Empty text fields get
     * a red hint, filled ones tag_gray.
     */
    private void showError() {
        addressOptionViewSearchOnl.setErrorProvince(newPickAddress.province_id.equals(""));
        addressOptionViewSearchOnl.setErrorDistrict(newPickAddress.district_id.equals(""));
        addressOptionViewSearchOnl.setErrorAddress3(StringUtils.isEmpty(newPickAddress.street_id) && StringUtils.isEmpty(newPickAddress.ward_id));
        addressOptionViewSearchOnl.setErrorAddress4(newPickAddress.hamlet_id.equals(""));

        if (pickPhoneTxt.getText().toString().equals("")) {
            pickPhoneTxt.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else {
            pickPhoneTxt.setHintTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
        }
        if (pickNameTxt.getText().toString().equals("")) {
            pickNameTxt.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else {
            pickNameTxt.setHintTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
        }
        if (pickDetailTxt.getText().toString().equals("")) {
            pickDetailTxt.setHintTextColor(ContextCompat.getColor(getContext(), R.color.red));
        } else {
            pickDetailTxt.setHintTextColor(ContextCompat.getColor(getContext(), R.color.tag_gray));
        }
    }

    /**
     * Notifies the listener and closes without posting anything.
     */
    public void updatePickAddressFinish() {
        if (onCallbackSelectAddress != null) {
            onCallbackSelectAddress.onDone();
        }
        dismiss();

    }

    public interface OnCallbackSelectAddress {
        void onDone();
    }


}
