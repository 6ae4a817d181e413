/*
 * Dialog that shows one linked bank account and lets the user cancel the link or change which
 * account is the default. The bank and the list of linked ids arrive as JSON strings in the
 * arguments; setupUI parses them, masks the account number and seeds the view model's default
 * flag. Tapping the toggle asks the view model to call the server, and its LiveData drives the
 * toggle icon and the account name, while the host hears of cancel taps and default changes
 * through the optional callback.
 */
package com.bradenex.shopwallet.ui.main.bankcancel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.shopservice.data.local.SharedPrefsEncrypted;
import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.callback.ICancelLinkedBankCallBack;
import com.bradenex.shopwallet.constant.ParameterField;
import com.bradenex.shopwallet.databinding.DialogBankCancelBinding;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseDialogFragment;

@AndroidEntryPoint(BaseDialogFragment.class)
public class BankCancelDialogFragment extends Hilt_BankCancelDialogFragment<DialogBankCancelBinding, BankCancelViewModel> {
    /**
     * Parsed from the BANK_MODEL_TYPE argument in setupUI; stays null when that argument is
     * missing or empty, and then tapping the toggle does nothing.
     */
    BankModel mBankModel;
    ICancelLinkedBankCallBack callBack;
    private ArrayList<String> mListId = new ArrayList<>();

    /**
     * Count of linked accounts; stays 1 unless a non-null id list is parsed, and the set-default
     * row is shown only when it is above 1.
     */
    int numberLinkedBank = 1;

    public static BankCancelDialogFragment newInstance(String bankModel, String listId, ICancelLinkedBankCallBack callBackValue) {
        BankCancelDialogFragment fragment = new BankCancelDialogFragment();
        Bundle args = new Bundle();
        args.putString(ParameterField.BANK_MODEL_TYPE,bankModel);
        args.putString(ParameterField.LIST_ID, listId);
        fragment.setArguments(args);
        // The callback is set on the field rather than in the Bundle, which holds only the two
        // strings; every use checks it for null.
        fragment.callBack = callBackValue;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bank_cancel;
    }

    @Override
    public void setupViews(View view) {
        // The context must be set before setupUI, because getUserProfile does nothing while the
        // view model has no context.
        getMViewModel().setContext(requireContext());
        getMViewModel().start();
        setupUI();
        setupListener();
        setupObserver();
    }

    private void setupObserver() {
        // When a bank model was given, LiveData also delivers the value seeded in setupUI once the
        // view is active, so onChangeDefault runs on first display as well as after each
        // successful change.
        getMViewModel().getIsSetBankDefault().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    dataBinding.ivSetDefaultStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_on_bank_default));
                } else {
                    dataBinding.ivSetDefaultStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_off_default_bank));
                }
                if(callBack != null) {
                    callBack.onChangeDefault();
                }
            }
        });

        getMViewModel().getAccountName().observe(getViewLifecycleOwner(), data -> {
            if (data != null) {
                dataBinding.tvAccountName.setText(data);
            }
        });
    }

    private void setupListener() {
        dataBinding.tvCancelLinked.setOnClickListener(v -> {
            if(callBack != null) {
                callBack.onCancel();
            }
            dismiss();
        });

        dataBinding.ivSetDefaultStatus.setOnClickListener(v -> {
            // Sends the current flag, treating a not-yet-set value as false; the view model flips
            // the flag only after the server reports success.
            if(mBankModel != null) {
                getMViewModel().setDefaultBank(mListId,
                        mBankModel.getId(),
                        getMViewModel().getIsSetBankDefault().getValue() != null && getMViewModel().getIsSetBankDefault().getValue());
            }
        });

        dataBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void setupUI() {
        if(getArguments() != null) {
            String mJsonBank = getArguments().getString(ParameterField.BANK_MODEL_TYPE);
            if(!TextUtils.isEmpty(mJsonBank)) {
                mBankModel = new Gson().fromJson(mJsonBank, BankModel.class);
            }

            String mJsonListId = getArguments().getString(ParameterField.LIST_ID);
            if(!TextUtils.isEmpty(mJsonListId)) {
                Type listType = new TypeToken<ArrayList<String>>(){}.getType();
                mListId = new Gson().fromJson(mJsonListId, listType);
                if(mListId != null) {
                    numberLinkedBank = mListId.size();
                }
            }
        }

        if(numberLinkedBank > 1) {
            dataBinding.viewLineBottom.setVisibility(View.VISIBLE);
            dataBinding.lnSetDefaultBank.setVisibility(View.VISIBLE);
        }
        else {
            dataBinding.viewLineBottom.setVisibility(View.GONE);
            dataBinding.lnSetDefaultBank.setVisibility(View.GONE);
        }

        if(mBankModel != null) {
            if(!StringUtils.isEmpty(mBankModel.getBankAccountNo())) {
                String stAccountNoEncrypted = mBankModel.getBankAccountNo();
                // Mask every character up to the last '*' (or 'x') and keep the visible tail
                int positionStart = stAccountNoEncrypted.lastIndexOf("*");
                // An 'x' anywhere overrides the '*' position, so the last 'x' marks the end of the
                // masked part.
                if(stAccountNoEncrypted.contains("x")) {
                    positionStart = stAccountNoEncrypted.lastIndexOf("x");
                }
                StringBuilder strAccountNoDecrypt = new StringBuilder();
                // Example: for "970***1234" positionStart is 5, so six stars are written and the
                // tail "1234" appended, giving "******1234"; with neither '*' nor 'x'
                // positionStart is -1 and the number is shown as is.
                for (int i = 0;i <= positionStart;i++) {
                    strAccountNoDecrypt.append("*");
                }
                strAccountNoDecrypt.append(stAccountNoEncrypted.substring(positionStart + 1));
                dataBinding.tvAccountId.setText(strAccountNoDecrypt.toString());
            }
            dataBinding.tvBankName.setText(mBankModel.getName());
            // The model marks the default account with 1; any other value shows the toggle off.
            getMViewModel().setIsSetBankDefault(mBankModel.getDefaultBank() == 1);

        }

        // The profile cached as JSON under "profile" supplies the name; with nothing cached Gson
        // parses the empty string to null, so the profile is fetched from the server and its name
        // reaches tvAccountName through the accountName observer.
        String profileString = SharedPrefsEncrypted.getInstance(requireContext()).getString("profile", "");
        WalletUserModel profile = new Gson().fromJson(profileString, WalletUserModel.class);
        if (profile != null) {
            dataBinding.tvAccountName.setText(profile.getFullName());
        } else {
            getMViewModel().getUserProfile();
        }

    }

    @Override
    protected BankCancelViewModel getMViewModel() {
        // ViewModelProvider keeps the view model in this fragment's store, so each call returns
        // the same instance.
        return new ViewModelProvider(this).get(BankCancelViewModel.class);
    }

    @Override
    protected float setWidth() {
        return 0.95F;
    }

    @Override
    protected float setHeight() {
        return 0.0F;
    }
}
