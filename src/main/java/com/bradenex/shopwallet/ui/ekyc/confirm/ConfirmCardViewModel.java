/*
 * Backs the screen where a user reviews and edits identity-card data read during eKYC and then
 * submits it. setData parses the card JSON into model and fills the observable fields the layout
 * binds to. Each setter writes one field, and most also recompute enableComplete; isValidData and
 * checkShowError give per-field messages and error flags. confirmData builds a ConfirmKycRequest
 * from the fields and sends it through the repository. On success it merges the returned URLs and
 * status into the encrypted stored shop_info and sets confirmSuccess; on failure it either calls
 * processError or, after repeated face mismatches, sends a broadcast, and both outcomes go through
 * setLog.
 */
package com.bradenex.shopwallet.ui.ekyc.confirm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.log.FtTracingIdConst;
import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.constant.EKYCStatuses;
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted;
import com.bradenex.shopservice.data.model.wallet.KycDataModel;
import com.bradenex.shopservice.data.model.wallet.ShopInfo;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.ConfirmKycRequest;
import com.bradenex.shopservice.data.remote.request.wallet.ekyc.KycData;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.ExtraInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

@HiltViewModel
public class ConfirmCardViewModel extends BaseViewModel implements ILocalConfirmCardCallback, IRemoteConfirmCardCallback {

    /**
     * Card data parsed in setData; stays null until setData receives non-empty JSON, and
     * confirmData reads its ekycId and hometown, so setData must run before a submit.
     */
    private KycDataModel model;
    /**
     * Six of these seven flags are written by checkShowError; errorDateExpired keeps its initial
     * false within this class.
     */
    public ObservableBoolean errorName = new ObservableBoolean(false);
    public ObservableBoolean errorDob = new ObservableBoolean(false);
    public ObservableBoolean errorNational = new ObservableBoolean(false);
    public ObservableBoolean errorAddress = new ObservableBoolean(false);
    public ObservableBoolean errorNumber = new ObservableBoolean(false);
    public ObservableBoolean errorDateProvide = new ObservableBoolean(false);
    public ObservableBoolean errorDateExpired = new ObservableBoolean(false);
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> dob = new ObservableField<>();
    /**
     * True when the gender string equals "Nam"; setData derives it from that string and
     * confirmData maps it back to one of two gender strings.
     */
    public ObservableBoolean male = new ObservableBoolean(true);
    public ObservableField<String> national = new ObservableField<>();
    public ObservableField<String> noNumber = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> addressProvide = new ObservableField<>();
    public ObservableField<String> dateProvide = new ObservableField<>();
    public ObservableField<String> dateExpired = new ObservableField<>();
    /**
     * Terms-acceptance toggle that starts accepted; updateCondition flips it, and both isValidData
     * and checkValidData require it to be true.
     */
    public ObservableBoolean condition = new ObservableBoolean(true);
    /**
     * Gate for confirmData, recomputed by checkValidData; false until the required fields are
     * filled.
     */
    public ObservableBoolean enableComplete = new ObservableBoolean(false);


    private IFancyRepository shopRepository;

    /**
     * Set to true after each successful submit that returns a non-null ShopInfo.
     */
    private MutableLiveData<Boolean> confirmSuccess = new MutableLiveData<>();
    private MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    /**
     * Starts false; set true when the card status, from setData or from a submit response, is
     * confirm-pending or confirm-matched.
     */
    private MutableLiveData<Boolean> isGoneConfirmButton = new MutableLiveData<>(false);

    /**
     * Failed submits with error code face.not.matched since the last success; only onSuccess
     * resets it.
     */
    private int countFaceNotMatched = 0;
    /**
     * This and mEkycData are used only to build the logged request string in confirmData.
     */
    private String mSelfieUri = "";
    private String mEkycData = "";

    /**
     * Application context used for the encrypted prefs, the string resource, the local broadcast
     * and the tracing log.
     */
    private Context context;

    @Inject
    public ConfirmCardViewModel(IFancyRepository shopRepository, @ApplicationContext Context context) {
        this.shopRepository = shopRepository;
        this.context = context;
    }

    /**
     * Setters for fields that checkValidData counts re-run it, so enableComplete follows each
     * edit. The sex and issuing-place setters don't re-run it.
     */
    @Override
    public void setDateOfBirth(String value) {
        dob.set(value);
        checkValidData();
    }

    @Override
    public String getDateOfBirth() {
        return dob.get();
    }

    @Override
    public String getCreateDate() {
        return dateProvide.get();
    }

    @Override
    public void setCreateDate(String value) {
        dateProvide.set(value);
        checkValidData();
    }

    @Override
    public void setExpireDate(String value) {
        dateExpired.set(value);
        checkValidData();
    }

    @Override
    public void setMaleSelected(boolean isMale) {
        male.set(isMale);
    }

    @Override
    public void updateCondition() {
        boolean value = condition.get();
        condition.set(!value);
        checkValidData();
    }

    @Override
    public void setName(String value) {
        name.set(value);
        checkValidData();
    }

    @Override
    public void setNational(String value) {
        national.set(value);
        checkValidData();
    }

    @Override
    public void setProvide(String value) {
        addressProvide.set(value);
    }

    @Override
    public void setAddress(String value) {
        address.set(value);
        checkValidData();
    }

    @Override
    public void setNumber(String value) {
        noNumber.set(value);
        checkValidData();
    }

    @Override
    public String getExpireDate() {
        return dateExpired.get();
    }

    @Override
    public void confirmData() {
        // Does nothing unless checkValidData last found the required fields filled; no message is
        // posted in that case.
        if (enableComplete.get()) {
            setLoading(true);
            ConfirmKycRequest confirmKycRequest = new ConfirmKycRequest();
            // ekycId and hometown are copied unchanged from model; every other card field comes
            // from the editable observables.
            confirmKycRequest.setEkycId(model.getEkycId());
            KycData kycData = new KycData();
            kycData.setAddress(address.get());
            kycData.setDate(dateProvide.get());
            kycData.setDob(dob.get());
            kycData.setExpiredDate(dateExpired.get());
            // Maps the boolean back to the gender strings setData compared against.
            kycData.setGender(male.get() ? "Nam" : "Nữ");
            kycData.setNationality(national.get());
            kycData.setSource(addressProvide.get());
            kycData.setId(noNumber.get());
            kycData.setName(name.get());
            kycData.setHometown(model.getHometown());
            confirmKycRequest.setCardData(kycData);

            // Request-side payload for the tracing log only; for example selfieUri "a" and data
            // "{...}" give "a,{...}". It is not passed to confirmProfile.
            Map<String, String> datas = new HashMap<>();
            datas.put("card_data", mSelfieUri + "," + mEkycData );

            shopRepository.confirmProfile(confirmKycRequest, new IServiceCallback<ShopInfo>() {
                @Override
                public void onSuccess(ShopInfo shopInfo) {
                    // A success clears the face-mismatch streak.
                    countFaceNotMatched = 0;
                    if(shopInfo != null) {
                        // The saved shop_info JSON is read, patched with only the avatar, card
                        // image URLs, KYC flag, ekycId and status, and written back, so every
                        // other stored field is kept.
                        String shopSharredPreLoacal =  SharedPrefsEncrypted.getInstance(context).getString("shop_info", "");
                        ShopInfo shopInfoSharredPre = new Gson().fromJson(shopSharredPreLoacal, ShopInfo.class);
                        shopInfoSharredPre.setAvatarUrl(shopInfo.getAvatarUrl());
                        shopInfoSharredPre.setCardFrontUrl(shopInfo.getCardFrontUrl());
                        shopInfoSharredPre.setCardBackUrl(shopInfo.getCardBackUrl());
                        shopInfoSharredPre.setHasKycData(true);
                        shopInfoSharredPre.setEkycId(model.getEkycId());
                        shopInfoSharredPre.setEkycStatus(shopInfo.getEkycStatus());

                        SharedPrefsEncrypted.getInstance(context).saveString("shop_info", new Gson().toJson(shopInfoSharredPre));

                        confirmSuccess.setValue(true);
                        String status = shopInfo.getEkycStatus();
                        // A pending or matched status hides the confirm button and records that
                        // eKYC was updated; other statuses leave the button visible.
                        if (status.equals(EKYCStatuses.CONFIRM_PENDING.getValue()) || status.equals(EKYCStatuses.CONFIRM_MATCHED.getValue())) {
                            isGoneConfirmButton.setValue(true);
                            GHTKSharePreferences.saveUpdateEkyc(true);
                        }
                    }
                    // Logging and clearing the loading state run even when shopInfo is null, in
                    // which case nothing is stored and confirmSuccess is not set.
                    setLog(new Gson().toJson(datas), true, new Gson().toJson(shopInfo), FtTracingIdConst.TouchPointId.Companion.getSUBMIT_DATA_EKYC_END());
                    setLoading(false);
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    // Logging and the loading reset come first, so they also happen for a null
                    // error, which then returns without showing a message.
                    setLog(new Gson().toJson(datas), false, new Gson().toJson(errorResponse), FtTracingIdConst.TouchPointId.Companion.getSUBMIT_DATA_EKYC_END());
                    setLoading(false);
                    if (errorResponse == null) {
                        return;
                    }
                    if (errorResponse != null && errorResponse.getErrorCode() != null) {
                        if (errorResponse.getErrorCode().equals("face.not.matched")) {
                            // Only this error code counts; other errors leave the streak
                            // unchanged.
                            countFaceNotMatched++;
                        }
                    }
                    // Three or more mismatches since the last success send an ACTION_API_ERROR
                    // broadcast with the face_not_matched text instead of calling processError.
                    // For example, mismatch, other error, mismatch, mismatch reaches 3 on the
                    // fourth call, and every later error also takes this branch until a success
                    // resets the count.
                    if(countFaceNotMatched >= 3) {
                        Intent intent = new Intent("ACTION_API_ERROR");
                        intent.putExtra("WALLET_CHANNEL", true);
                        intent.putExtra("error_msg", context.getString(com.bradenex.shopwallet.R.string.face_not_matched));
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    } else {
                        processError(errorResponse.getCode(), errorResponse.getMessage(), true, true);
                    }
                }
            });
        }

    }

    /**
     * Sends one tracing entry per submit: the fixed tracing id, the given touch point, "success"
     * or "failed", the response JSON and the request string. Nothing is sent when context is null.
     */
    private void setLog(String request, Boolean isSuccess, String response, String touchPoint) {
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setFtTracingId(FtTracingIdConst.FTTRACINGID.Companion.getFT_TRACING_INFORMATION());
        extraInfo.setTouchPointId(touchPoint);
        if  (isSuccess) {
            extraInfo.setResponseStatus("success");
        } else {
            extraInfo.setResponseStatus("failed");
        }
        if (response != null) {
            extraInfo.setResponseData(response);
        }
        extraInfo.setData(request);
        if (this.context != null) {
            LogUserUtils.setLogTracingContextAppshop("ft_tracing_account_information", "ft_tracing_account_information", "ft_tracing_account_information", extraInfo, this.context);
        }
    }

    @Override
    public void setData(String selfieUri, String ekycdata) {
        // Empty or null JSON leaves model and every field as they were, but the raw strings are
        // still stored and enableComplete is recomputed.
        if (!TextUtils.isEmpty(ekycdata)) {
            model = new Gson().fromJson(ekycdata, KycDataModel.class);
            if (model != null) {
                name.set(model.getName());
                dob.set(model.getDob());
                // The match ignores case, so any other gender value selects false.
                male.set(model.getGender().equalsIgnoreCase("Nam"));
                national.set(model.getNationality());
                noNumber.set(model.getId());
                address.set(model.getAddress());
                dateProvide.set(model.getDate());
                dateExpired.set(model.getExpiredDate());
                addressProvide.set(model.getSource());
                // Same status rule as onSuccess, but the update preference is not saved here.
                String status = model.getKycStatus();
                    if (status.equals(EKYCStatuses.CONFIRM_PENDING.getValue()) || status.equals(EKYCStatuses.CONFIRM_MATCHED.getValue())) {
                        isGoneConfirmButton.setValue(true);
                    }
            }
        }
        this.mSelfieUri = selfieUri;
        this.mEkycData = ekycdata;
        // Fields above are set directly, not through the setters, so this single call computes
        // enableComplete for the loaded data.
        checkValidData();
    }

    @Override
    public boolean isValidData() {
        // Checks run in a fixed order and stop at the first empty field, posting only that field's
        // message. They cover the six fields checkValidData tests plus expiry date and issuing
        // place, then the terms toggle.
        if (StringUtils.isEmpty(name.get())) {
            messageLiveData.postValue("Vui lòng nhập họ và tên");
            return false;
        }
        if (StringUtils.isEmpty(dob.get())) {
            messageLiveData.postValue("Vui lòng nhập ngày sinh");
            return false;
        }
        if (StringUtils.isEmpty(national.get())) {
            messageLiveData.postValue("Vui lòng nhập quốc tịch");
            return false;
        }
        if (StringUtils.isEmpty(address.get())) {
            messageLiveData.postValue("Vui lòng nhập nơi thường trú");
            return false;
        }
        if (StringUtils.isEmpty(noNumber.get())) {
            messageLiveData.postValue("Vui lòng nhập số giấy tờ");
            return false;
        }
        if (StringUtils.isEmpty(dateProvide.get())) {
            messageLiveData.postValue("Vui lòng nhập ngày cấp");
            return false;
        }
        if (StringUtils.isEmpty(dateExpired.get())) {
            messageLiveData.postValue("Vui lòng nhập ngày hết hạn");
            return false;
        }
        if (StringUtils.isEmpty(addressProvide.get())) {
            messageLiveData.postValue("Vui lòng nhập nơi cấp");
            return false;
        }
        if (!condition.get()) {
            messageLiveData.postValue("Vui lòng đọc và đồng ý Điều khoản & quy định");
            return false;
        }
        return true;
    }

    @Override
    public void checkShowError() {
        // Each flag is true exactly when StringUtils.isEmpty holds for its field; unlike
        // isValidData, this marks every empty field at once instead of only the first.
        errorName.set(StringUtils.isEmpty(name.get()));
        errorDob.set(StringUtils.isEmpty(dob.get()));
        errorNational.set(StringUtils.isEmpty(national.get()));
        errorAddress.set(StringUtils.isEmpty(address.get()));
        errorNumber.set(StringUtils.isEmpty(noNumber.get()));
        errorDateProvide.set(StringUtils.isEmpty(dateProvide.get()));
    }

    @Override
    public void checkValidData() {
        // True only when name, birth date, nationality, address, number and issue date are all
        // non-empty and the terms toggle is on. Expiry date and issuing place are not part of this
        // test, so enableComplete can be true while isValidData still returns false for one of
        // them.
        enableComplete.set(!StringUtils.isEmpty(name.get()) &&
                !StringUtils.isEmpty(dob.get()) &&
                !StringUtils.isEmpty(national.get()) &&
                !StringUtils.isEmpty(address.get()) &&
                !StringUtils.isEmpty(noNumber.get()) &&
                !StringUtils.isEmpty(dateProvide.get()) && condition.get()
        );
    }

    /**
     * These getters return the held instances themselves, so observers see each later set or post.
     */
    @Override
    public MutableLiveData<Boolean> getConfirmSuccess() {
        return confirmSuccess;
    }

    @Override
    public MutableLiveData<String> getMessageLiveData() {
        return messageLiveData;
    }

    @Override
    public MutableLiveData<Boolean> isGoneConfirmButton() {
        return isGoneConfirmButton;
    }
}
