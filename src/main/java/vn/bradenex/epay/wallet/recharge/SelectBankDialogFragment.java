/*
 * Full-screen dialog that lists BankInfo entries through BankSelectAdapter. The list is filtered
 * as the user types into tvBankName. Tapping a bank hands it to OnChooseBankListener and then
 * closes the dialog, and the back button closes it without choosing anything. The bank list is
 * passed only through newInstance, and doViewCreated checks for it before building any views.
 */
package vn.bradenex.epay.wallet.recharge;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

import java.util.ArrayList;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.ActiveWalletViewModel;
import vn.bradenex.epay.active.adapter.BankSelectAdapter;
import vn.bradenex.epay.active.model.BankInfo;
import vn.bradenex.epay.databinding.DialogFragmentBankSearchBinding;

public class SelectBankDialogFragment extends BaseDialogFragment<ActiveWalletViewModel, DialogFragmentBankSearchBinding> {

    private ArrayList<BankInfo> bankInfos;

    private OnChooseBankListener mOnChooseBankListener;

    public static SelectBankDialogFragment newInstance(ArrayList<BankInfo> banks) {
        SelectBankDialogFragment fragment = new SelectBankDialogFragment();
        // Stored in a plain field rather than in the fragment arguments, so the list does not
        // survive recreation.
        fragment.bankInfos = banks;
        return fragment;
    }

    @Override
    public int getIdLayout() {
        return R.layout.dialog_fragment_bank_search;
    }

    @Override
    public void doViewCreated(View view) {
        if (bankInfos == null) {
            // Recreated by the system without its bank list, so there is nothing to show.
            dismissAllowingStateLoss();
            return;
        }
        initViewAndEvent();
    }

    /**
     * Assigned only in initViewAndEvent, so it stays null when doViewCreated dismisses early.
     */
    private BankSelectAdapter bankSelectAdapter;

    private void initViewAndEvent() {
        this.bankSelectAdapter = new BankSelectAdapter(bankInfos);
        binding.rvBanks.setAdapter(bankSelectAdapter);
        // The same list goes both to the constructor and to submitData. The adapter's filter is
        // what narrows the list shown.
        bankSelectAdapter.submitData(bankInfos);
        //mở sự kiện
        bankSelectAdapter.onItemClickListener = (view, pos, bankInfo) -> {
            // The listener runs before dismissal, so the caller receives the chosen bank while the
            // dialog is still attached. A tap with no listener just closes the dialog.
            if (mOnChooseBankListener != null) {
                mOnChooseBankListener.onChoose(bankInfo);
            }
            dismissAllowingStateLoss();

            bankSelectAdapter.notifyDataSetChanged();
        };

        binding.backIv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        //bắt sự kiện tìm kiếm bank
        binding.tvBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on the whole current text after every edit. Clearing the field passes an
                // empty string to the filter.
                bankSelectAdapter.getFilter().filter(s.toString());
            }
        });

    }

    public interface OnChooseBankListener {
        void onChoose(BankInfo bankInfo);
    }

    /**
     * Must be called after newInstance and before a bank is tapped. Like the bank list, it is not
     * kept when the fragment is recreated.
     */
    public void setmOnChooseBankListener(OnChooseBankListener mOnChooseBankListener) {
        this.mOnChooseBankListener = mOnChooseBankListener;
    }

    @Override
    protected float getWidth() {
        return SIZE_MATCH_PARENT;
    }

    @Override
    protected float getHeight() {
        return SIZE_MATCH_PARENT;
    }
}
