/*
 * Drives a pick-address registration form. It holds one Customer that the view fills piece by
 * piece (name, phone, typed address, map position), turns typed text into a structured address and
 * map coordinates, and finally submits the categories and then the pick address. start() loads the
 * category lists and prefills the form from the shop's first existing pick address. Typed input is
 * debounced by a Timer for 600 ms and geocoding by a main-thread Handler for 1000 ms.
 * createPickAddress validates the form and updates the categories, and only a true result from
 * that update leads on to callAddPickAddress.
 */
package com.bradenex.orderprocess.neworderv3.fragment.pickaddress;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.orderprocess.common.PhoneUtils;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.fragment.listxfast.LocationSearchObj;
import com.bradenex.orderprocess.fragment.registeracc.model.CategoriesObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.interfaceGHTK.IFDialogCallBackListener;
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController;
import com.bradenex.orderprocess.object.Customer;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.model.PickAddress;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.CallbackObj;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AddPickAddressV3Presenter implements AddPickAddressV3Contract.Presenter {

    /**
     * mView and mInteractor are assigned only in newInstance, and start() already uses mView, so a
     * presenter built any other way fails on first use.
     */
    AddPickAddressV3Fragment mView;
    AddPickAddressV3Interacter mInteractor;

    /**
     * A new Timer is made on each getAddressDetail call, because a cancelled Timer cannot schedule
     * further tasks.
     */
    private Timer timer = new Timer();
    /**
     * Shared state of the whole form: the setters change its fields, while getAddress and
     * setDataCustomer replace the whole object.
     */
    private Customer mCustomer = new Customer();

    /**
     * Filled by getCategories, and returned as the live lists, not copies, by getCategoryObjs and
     * getCategoryTransportObjs.
     */
    private List<CategoriesObj> categoriesObjs = new ArrayList<>();
    private List<CategoriesObj> categoriesObjsTransport = new ArrayList<>();

    /**
     * Copied in by the two setters; isValidData checks only that they are non-empty.
     */
    private List<CategoriesObj> categorySelected = new ArrayList<>();
    private List<CategoriesObj> categoryTransportSelected = new ArrayList<>();


    /**
     * Holds the id of the existing pick address once getPickAddress has loaded it, and is sent as
     * the id of the new pick address.
     */
    private String mPickAddressId = "";
    private boolean isAgreeCondition = false;
    /**
     * Rebuilt on each callAddPickAddress, so it holds the last address that was submitted.
     */
    public PickAddress newPickAddress;

    public static AddPickAddressV3Presenter newInstance(AddPickAddressV3Fragment fragment){
        AddPickAddressV3Presenter presenter=new AddPickAddressV3Presenter();
        presenter.mView = fragment;
        AddPickAddressV3Interacter interactor=new AddPickAddressV3Interacter(fragment.getContext());
        presenter.mInteractor = interactor;
        return presenter;
    }

    @Override
    public void start() {
        // The two loads run at the same time, with no order between their callbacks.
        getCategories();
        getPickAddress();
    }

    public void setAgreeCondition(Boolean agreeCondition) {
        isAgreeCondition = agreeCondition;
    }

    public boolean getAgreeCondition() {
        return isAgreeCondition;
    }

    private void getCategories() {
        PackageController.instance(mView.getContext()).getListCategories(new GhtkCallback<List<CategoriesObj>>() {
            @Override
            public void onSuccess(List<CategoriesObj> list) {
                // Both lists are cleared before they are refilled so that repeated calls do not
                // duplicate entries. Entries of type TRANSPORT go to categoriesObjsTransport and
                // all others to categoriesObjs. On failure the lists keep their old contents.
                categoriesObjs.clear();
                categoriesObjsTransport.clear();
                for (CategoriesObj categoriesObj : list) {
                    if(categoriesObj.typeCategories == CategoriesObj.TYPE_CATEGORIES.TRANSPORT){
                        categoriesObjsTransport.add(categoriesObj);
                    } else {
                        categoriesObjs.add(categoriesObj);
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Each call cancels the pending task, so only input that stays unchanged for 600 ms is parsed;
     * typing "a", "ab" and "abc" 200 ms apart parses only "abc", 600 ms after the last key.
     */
    @Override
    public void getAddressDetail(final String address) {
        // Debounce address input before parsing it
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // continue on the UI thread
                if (!ContextUtils.isValidContext(mView.getActivity())) {
                    return;
                }
                mView.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The same text is not parsed twice. Because equals is called on
                        // mCustomer.add, that field must already hold a string here.
                        if (!mCustomer.add.equals(address)){
                            mCustomer.add = address;
                            // Empty text is stored but not parsed, so clearing the field keeps the
                            // parts that were resolved earlier.
                            if (!TextUtils.isEmpty(address)){
                                getAddress();
                            }
                        }
                    }
                });

            }
        }, 600);
    }

    /**
     * Shows the search spinner and parses the current mCustomer; both the result path and the
     * failure path hide the spinner again.
     */
    private void getAddress() {
        mView.showLoadingSearchAddress(true);
        mInteractor.getAddressDetail(mCustomer, new IFCallBackController<Customer>() {
            @Override
            public void onDataReturn(Customer customer) {
                if (!ContextUtils.isValidContext(mView.getContext())) {
                    return;
                }
                // The parsed address replaces the form in three cases: the form has a province but
                // no district and the parsed prv_id matches; the form has no province; or the form
                // has a province and the result has a district, a province and a street or ward.
                // For example, a form with a province and no district, and a result with a
                // different prv_id and no district, is rejected, and the form keeps its parts
                // apart from add, which was set before parsing.
                if ((StringUtils.isEmpty(mCustomer.dsc) && (!StringUtils.isEmpty(mCustomer.prv) && mCustomer.prv_id.equals(customer.prv_id))) ||
                        (StringUtils.isEmpty(mCustomer.prv)) ||
                        (!StringUtils.isEmpty(mCustomer.prv) && !StringUtils.isEmpty(customer.dsc) && !StringUtils.isEmpty(customer.prv) &&
                                (!StringUtils.isEmpty(customer.str) || !StringUtils.isEmpty(customer.wrd)))) {
                    // Unlike setDataCustomer, this does not carry over the name and phone already
                    // typed into the form.
                    mCustomer = customer;
                    mView.displayAddress(mCustomer);
                    displayLocation();
                }
                mView.showLoadingSearchAddress(false);
            }

            @Override
            public void onDataReturnList(ArrayList<Customer> list) {

            }

            @Override
            public void onFailure(String msg) {
                mView.showLoadingSearchAddress(false);

            }
        });
    }

    @Override
    public void setPickName(String name) {
        this.mCustomer.name = name;
    }

    @Override
    public void setPickPhone(String phone) {
        mCustomer.tel = phone;
    }

    /**
     * Adopts the passed object itself, without copying it, but restores the phone and name typed
     * earlier when they are non-null, so prefilling does not overwrite the user's input.
     */
    @Override
    public void setDataCustomer(Customer pickAddress) {
        String beforeTel = mCustomer.tel;
        String beforeName = mCustomer.name;
        mCustomer = pickAddress;
        if (beforeTel != null)mCustomer.tel = beforeTel;
        if (beforeName != null)mCustomer.name = beforeName;
        displayLocation();
    }

    /**
     * Stored coordinates are used when both are non-zero; otherwise the address text is geocoded,
     * so a point with latitude or longitude exactly 0 counts as missing.
     */
    private void displayLocation() {
        if(mCustomer.corner_lat != 0 && mCustomer.corner_lng != 0){
            LocationSearchObj location = new LocationSearchObj();
            location.setLat(mCustomer.corner_lat);
            location.setLng(mCustomer.corner_lng);
            mView.moveCamera(location);
        }else
            getLatLongAddress();
    }

    /**
     * The Handler is bound to the main looper, so the runnable runs on the UI thread whichever
     * thread posts it.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Reads mCustomer when it runs, not when it is posted, so it geocodes the address that is
     * current after the delay, and only if isValidAddressFullLv passes.
     */
    Runnable runnableSearchLocation = new Runnable() {
        @Override
        public void run() {
            if(mCustomer.isValidAddressFullLv()){
                searchLatLog(mCustomer.getFullAddress());
            }
        }
    };

    private void getLatLongAddress() {
        mHandler.removeCallbacks(runnableSearchLocation);
        // Removing the callback before posting restarts the 1000 ms wait, so a burst of calls
        // leads to a single geocode.
        mHandler.postDelayed(runnableSearchLocation, 1000);
    }

    public void searchLatLog(String address) {
        PackageController.instance(mView.getContext()).searchLatLng(address, new GhtkCallback<LocationSearchObj>() {
            @Override
            public void onSuccess(LocationSearchObj location) {
                // A result with latitude or longitude 0 is ignored, and failures are silent, so
                // the camera simply stays where it is.
                if(location.getLat() != 0 && location.getLng() != 0){
                    mView.moveCamera(location);
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    public void setCategorySelected(List<CategoriesObj> categoryId) {
        // Copies the elements into this presenter's own list, so later changes to the caller's
        // list do not affect it.
        categorySelected.clear();
        categorySelected.addAll(categoryId);
    }

    @Override
    public void setCategoryTransportSelected(List<CategoriesObj> categoryId) {
        categoryTransportSelected.clear();
        categoryTransportSelected.addAll(categoryId);
    }

    @Override
    public void setCurrentPosition(double lat, double lng) {
        // The stored position makes the next displayLocation move the camera straight to it
        // instead of geocoding.
        mCustomer.corner_lng = lng;
        mCustomer.corner_lat = lat;
    }

    @Override
    public void createPickAddress() {
        if(isValidData()){
            // After validation, the categories are sent first. A true result saves two preference
            // flags and goes on to callAddPickAddress; false only hides the progress dialog; a
            // failure hides it and shows the message.
            mView.consentTnc();
            mView.showProgressDialog(true);
            RequestParam param = new RequestParam();
            param.addParam("categories", getCategoryId());
            param.addParam("transport_demand_id", getTransportDemandId());
            PackageController.instance(mView.getContext()).updateCategory(param, new IFCallBackController<Boolean>() {
                @Override
                public void onDataReturn(Boolean isSucess) {
                    if(isSucess){
                        SharedPrefGChat.saveUpdateDemand(true);
                        SharedPrefGChat.saveCategory(true);
                        callAddPickAddress();
                    }else {
                        mView.showProgressDialog(false);
                    }
                }

                @Override
                public void onDataReturnList(ArrayList<Boolean> list) {
                }

                @Override
                public void onFailure(String msg) {
                    mView.showProgressDialog(false);
                    mView.showMessageError(msg);
                }
            });
        }
    }

    /**
     * Only entries whose isSelected() is true are sent, so a non-empty categorySelected can still
     * give an empty list.
     */
    private List<String> getCategoryId() {
        List<String> categoryId = new ArrayList<>();
        if (!categorySelected.isEmpty()) {
            for (CategoriesObj categoriesObj : categorySelected) {
                if (categoriesObj.isSelected()) {
                    categoryId.add(categoriesObj.getId());
                }
            }
        }
        return categoryId;
    }

    /**
     * Unlike getCategoryId, this reads the full categoriesObjsTransport list rather than
     * categoryTransportSelected. It returns the first selected id, or null when none is selected:
     * with A unselected and B and C selected, it returns B's id.
     */
    private String getTransportDemandId() {
        List<String> categoryId = new ArrayList<>();
        if (!categoriesObjsTransport.isEmpty()) {
            for (CategoriesObj categoriesObj : categoriesObjsTransport) {
                if (categoriesObj.isSelected()) {
                    categoryId.add(categoriesObj.getId());
                    break;
                }
            }
        }
        if(categoryId.size() > 0) {
            return categoryId.get(0);
        }

        return null;
    }

    @Override
    public void callAddPickAddress() {
        // Copies the form's fields one by one from mCustomer into a fresh PickAddress.
        newPickAddress = new PickAddress();
        newPickAddress.fullname = mCustomer.name;
        newPickAddress.tel = mCustomer.tel;
        newPickAddress.first_address = mCustomer.add;
        newPickAddress.province = mCustomer.prv;
        newPickAddress.province_id = mCustomer.prv_id;
        newPickAddress.district = mCustomer.dsc;
        newPickAddress.district_id = mCustomer.dsc_id;
        newPickAddress.ward = mCustomer.wrd;
        newPickAddress.ward_id = mCustomer.wrd_id;
        newPickAddress.street = mCustomer.str;
        newPickAddress.street_id = mCustomer.str_id;
        newPickAddress.hamlet_id = mCustomer.hml_id;
        newPickAddress.corner = mCustomer.corner;
        newPickAddress.corner_id = mCustomer.corner_id;
        newPickAddress.corner_lat = mCustomer.corner_lat;
        newPickAddress.corner_lng = mCustomer.corner_lng;

        // mPickAddressId starts as "" and is changed only by getPickAddress, so this is skipped
        // only when the loaded customer had a null id.
        if (this.mPickAddressId != null) {
            newPickAddress.id = this.mPickAddressId;
        }
        PackageController.instance(mView.getContext()).addNewPickAddress(newPickAddress, new IFSimpleCallbackController() {
            @Override
            public void onSuccess(String msg) {
                // The view finishes only when the dialog reports a result, not as soon as the
                // request succeeds.
                mView.showDialogMessage(msg, new IFDialogCallBackListener<String>() {
                    @Override
                    public void onDataResult(String data) {
                        mView.finish();
                    }
                });
                mView.showProgressDialog(false);
                logFirebaseEvent("dang_ky_tk_v2_them_dc_lay_hang_thanh_cong", new Bundle());
            }

            @Override
            public void onFailure(String msg) {
                logFirebaseEvent("dang_ky_tk_v2_them_dc_lay_hang_loi", new Bundle());
                mView.showProgressDialog(false);
                mView.showMessageError(msg);
            }
        });
    }

    /**
     * The event is sent as a local broadcast carrying event_name plus the Bundle's extras, and
     * only when isMoShop() is true; otherwise nothing is logged.
     */
    public void logFirebaseEvent(String eventName, Bundle params) {
        if (SharedPrefGChat.isMoShop()) {
            Intent intent = new Intent();
            intent.setAction("moshop.ghtk.vn.LOG_FIREBASE");
            intent.putExtra("event_name", eventName);
            intent.putExtras(params);
            LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intent);
        }
    }

    public void getPickAddress(){
        mInteractor.getListPickAddress(new CallbackObj<List<PickAddress>>() {
            @Override
            public void onSuccess(List<PickAddress> obj) {
                // Only the first pick address is used, and an empty list or an error leaves the
                // form unchanged.
                if(obj != null && !obj.isEmpty()){
                    PickAddress pickAddress = obj.get(0);
                    if (pickAddress != null) {
                        // This local variable hides the field; setDataCustomer then adopts the
                        // copy as the field while keeping any phone and name already entered.
                        Customer mCustomer = new Customer().copy(pickAddress);
                        mView.displayFullAddress(mCustomer);
                        setDataCustomer(mCustomer);
                        mPickAddressId = mCustomer.id;
                    }
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    private boolean isValidData() {
        // Every check runs with no early return, so all invalid fields show their errors at once;
        // an empty name and no transport choice show both NAME and TRANSPORT.
        boolean isValid = true;
        if(!PhoneUtils.isValidPhoneNumber(mCustomer.tel)) {
            mView.showError(InValidType.TEL);
            isValid = false;
        }

        if (TextUtils.isEmpty(mCustomer.name)) {
            mView.showError(InValidType.NAME);
            isValid = false;
        }

        if (!mCustomer.isValidAddressFullLv()){
            mView.showError(InValidType.ADDRESS);
            isValid =  false;
        }

        // Only emptiness is checked here, while getCategoryId later keeps only the entries marked
        // selected.
        if(categorySelected.isEmpty()){
            mView.showError(InValidType.CATEGORY);
            isValid =  false;
        }

        if(categoryTransportSelected.isEmpty()){
            mView.showError(InValidType.TRANSPORT);
            isValid =  false;
        }

        return isValid;
    }

    @Override
    public List<CategoriesObj> getCategoryObjs() {
        return categoriesObjs;
    }

    @Override
    public List<CategoriesObj> getCategoryTransportObjs() {
        return categoriesObjsTransport;
    }

    /**
     * Each constant names the form field that showError should mark as invalid.
     */
    enum InValidType {
        TEL, NAME, ADDRESS, CATEGORY, TRANSPORT
    }

    public Customer getCustomer() {
        return mCustomer;
    }

}
