/*
 * Backs the bank-linking screen: it loads banks from the wallet repository, keeps only the
 * unlinked ones in listBank, tracks the selected bank and fetches the user profile when asked.
 * showShimmer is set true when a load starts and false after success or error. Row taps call
 * setSelectedBank, which updates selected and then isEnableLink. getUserProfile stores the profile
 * in two preference stores before posting it to the fragment.
 */
package com.bradenex.shopwallet.ui.main.linkbank;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted;
import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import vn.bradenex.epay.preference.GHTKSharePreferences;
import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;

@HiltViewModel
public class LinkBankViewModel extends BaseViewModel implements ILinkBankLocalCallback, ILinkBankRemoteCallback {
    /**
     * True only while a bank is selected; set by checkEnableLinkButton.
     */
    public ObservableBoolean isEnableLink = new ObservableBoolean(false);
    /**
     * Starts true, before any load has finished.
     */
    public ObservableBoolean showShimmer = new ObservableBoolean(true);

    public final MutableLiveData<List<Integer>> liveUpdatePositions = new MutableLiveData<>();
    private final MutableLiveData<List<BankModel>> listBank = new MutableLiveData<>();
    private final IWalletRepository repository;
    /**
     * Holds the listBank entry last marked by setSelectedBank, or null.
     */
    private BankModel selected = null;
    /**
     * Application context supplied by Hilt, used by getUserProfile to open encrypted preferences.
     */
    private Context context;

    @Inject
    public LinkBankViewModel(IWalletRepository repository, @ApplicationContext Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public void start() {
        getListBankRemote();
    }

    @Override
    public void getListBankRemote() {
        showShimmer.set(true);
        repository.getListBank(new HashMap<>(), new IServiceCallback<List<BankModel>>() {
            @Override
            public void onSuccess(List<BankModel> data) {
                // Only banks that are not linked yet are offered
                List<BankModel> list = new ArrayList<>();
                for (BankModel item: data) {
                    if(!item.isLinked()) {
                        list.add(item);
                    }
                }
                // An empty result is still emitted, which builds an adapter with no rows.
                listBank.setValue(list);
                showShimmer.set(false);
            }

            @Override
            public void onError(ErrorResponse data) {
                showShimmer.set(false);
                processError(data.getCode(), data.getMessage(), true, true);
            }
        });
    }

    private final MutableLiveData<WalletUserModel> _walletUserModel = new MutableLiveData<>();
    public LiveData<WalletUserModel> getWalletUserModel() {
        return _walletUserModel;
    }

    @Override
    public void setSelectedBank(int position, BankModel item) {
        // Finds the entry with the tapped item's id and copies its isLinked flag, which acts here
        // as a selection mark. selected becomes that entry if the flag is set, or null otherwise.
        // Example: with nothing selected, a tap on bank B passing isLinked true marks B, sets
        // selected to B and stops. A later tap on B passing false clears B's mark and sets
        // selected to null.
        List<BankModel> bankModels = listBank.getValue();

        if(bankModels != null) {
            for (BankModel i : bankModels) {
                if (i.getId().equals(item.getId())) {
                    i.setLinked(item.isLinked());

                    // Read before selected is overwritten, so it reflects the state before this
                    // tap.
                    boolean isAddNew = selected == null;

                    selected = i.isLinked() ? i : null;

                    // With no previous selection, stop at the first match
                    if (isAddNew) {
                        break;
                    }
                }
            }

            // Re-emits the same list object so observers see the changed flag.
            listBank.setValue(bankModels);
        }

        // Runs even when the list is still null, keeping the button state tied to selected.
        checkEnableLinkButton();
    }

    @Override
    public MutableLiveData<List<BankModel>> getListBank() {
        return listBank;
    }

    @Override
    public MutableLiveData<List<Integer>> getUpdatePositions() {
        return liveUpdatePositions;
    }

    @Override
    public void checkEnableLinkButton() {
        isEnableLink.set(selected != null);
    }

    @Override
    public BankModel getSelectedBank() {
        return selected;
    }

    @Override
    public void getUserProfile() {
        repository.getUserProfile(new IServiceCallback<WalletUserModel>() {
            @Override
            public void onSuccess(WalletUserModel data) {
                // Saved under "profile", the key linkBank reads, and to GHTKSharePreferences,
                // before the value is posted.
                SharedPrefsEncrypted.getInstance(context).saveString("profile", new Gson().toJson(data));
                GHTKSharePreferences.saveUserWallet(new Gson().toJson(data));
                // postValue works from any thread and delivers to observers on the main thread.
                _walletUserModel.postValue(data);
            }

            @Override
            public void onError(ErrorResponse data) {
                // On failure nothing is posted, so linkBank is not run again.
                processError(data.getCode(), data.getMessage(), true, true);
            }
        });
    }
}
