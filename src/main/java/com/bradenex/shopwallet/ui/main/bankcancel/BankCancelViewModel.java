/*
 * View model behind the bank-cancel dialog that changes the default linked account on the server
 * and loads the user's name. isSetDefaultSuccess holds whether the shown account is the default:
 * the dialog seeds it, and setDefaultBank flips it after the server confirms. getUserProfile needs
 * setContext first, caches the profile JSON and publishes the full name through accountName.
 */
package com.bradenex.shopwallet.ui.main.bankcancel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted;
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class BankCancelViewModel extends BaseViewModel implements ILocalCancelCallback, IRemoteCancelCallback {

    @Inject
    public BankCancelViewModel(IWalletRepository repository) {
        this.repository = repository;
    }

    /**
     * Set by the dialog; used only to open the encrypted preferences when caching the profile.
     */
    private Context context;

    private IWalletRepository repository;

    private MutableLiveData<Boolean> isSetDefaultSuccess = new MutableLiveData<>();

    private MutableLiveData<String> accountName = new MutableLiveData<>();

    @Override
    public void start() {
    }

    @Override
    public MutableLiveData<Boolean> getIsSetBankDefault() {
        return isSetDefaultSuccess;
    }

    @Override
    public void setIsSetBankDefault(Boolean isSetBankDefault) {
        isSetDefaultSuccess.setValue(isSetBankDefault);
    }

    /**
     * Worked example: with listId ["a","b","c"] and isDefault true, id "b" sends "c" and the last
     * id "c" wraps to "a"; an id not in the list, a null list or isDefault false sends id itself.
     */
    @Override
    public void setDefaultBank(ArrayList<String> listId, String id, boolean isDefault) {
        setLoading(true);
        String linkId = id;
        // Unsetting the current default passes the default to the next linked account
        if(isDefault && listId != null) {
            Integer position = findIndex(listId, linkId);
            if(position != -1) {
                if(position == (listId.size() - 1)) {
                    linkId = listId.get(0);
                }
                else {
                    linkId = listId.get(position + 1);
                }

            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("linkAccountId", linkId);
        repository.setDefaultBank(params, new IServiceCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // The flag is inverted only when the server returns true and a value was seeded;
                // setLoading(false) runs only on this success path.
                if(data && isSetDefaultSuccess.getValue() != null) {
                    isSetDefaultSuccess.setValue(!isSetDefaultSuccess.getValue());
                }

                setLoading(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                processError(errorResponse.getCode(), errorResponse.getMessage(), true, true);
            }
        });
    }

    public void getUserProfile() {
        // Does nothing when no context has been set.
        if(context != null) {
            repository.getUserProfile(new IServiceCallback<WalletUserModel>() {
                @Override
                public void onSuccess(WalletUserModel data) {
                    // The response is cached before the null check, and postValue lets this
                    // callback run on any thread.
                    SharedPrefsEncrypted.getInstance(context).saveString("profile", new Gson().toJson(data));
                    if (data != null) {
                        accountName.postValue(data.getFullName());
                    }
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    processError(errorResponse.getCode(), errorResponse.getMessage(), false, false);
                }
            });
        }

    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Linear scan returning the first index whose element equals input, or -1 when absent.
     */
    private Integer findIndex(ArrayList<String> listInput, String input) {
        for(int i=0;i<listInput.size();i++) {
            if(listInput.get(i).equals(input)) {
                return i;
            }
        }

        return -1;
    }

    public MutableLiveData<String> getAccountName() {
        return accountName;
    }
}
