/*
 * Hosts a transaction screen whose body is a child fragment chosen by transaction type. onCreate
 * wires the view model to a wallet service, this view, the opening balance and the type read from
 * the arguments. An observer on the type then swaps in an ExtensionWFragment for type 10. Picking
 * a type in the popup feeds back through the same observer, and doTransaction forwards to the
 * child fragment. The balance is updated through setBalance or an EventBus "UPDATE_BALANCE" event.
 */
package vn.bradenex.epay.transaction;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bradenex.common.base.fragment.BaseFragmentV2;

import kotlin.Pair;

import org.greenrobot.eventbus.Subscribe;

import vn.bradenex.epay.FragmentUtils;
import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.FragmentTransactionBinding;
import vn.bradenex.epay.trans.EwalletServiceImpl;
import vn.bradenex.epay.transaction.extension.ExtensionWFragment;
import vn.bradenex.epay.utils.EventUpdate;
import vn.bradenex.epay.utils.view.PopupTransaction;

public class TransactionFragment extends BaseFragmentV2<TransactionViewModel, FragmentTransactionBinding> implements TransactionViewApi {
    /**
     * Argument keys read in onCreate; CURRENT_BALANCE is read with a literal key instead.
     */
    public static final String TRANSACTION_TYPE = "TRANSACTION_TYPE";
    public static final String EXTENSION_TYPE = "EXTENSION_TYPE";
    public static final String BILL_CODE = "BILL_CODE";
    public static final String PRODUCT_CODE = "PRODUCT_CODE";
    public static final String PROVINCE_ID = "PROVINCE_ID";
    public static final String REF_CODE = "REF_CODE";

    private PopupTransaction popupTransaction;
    private Handler handler;
    private FragmentManager manager;

    /**
     * Used for the first type-10 swap and reset to this value right after it, so later swaps
     * ignore the EXTENSION_TYPE argument.
     */
    private String extensionType = "pay_package_ightk";
    private String billCode = "";
    private String productCode = "";
    /**
     * Stays 0 when there are no arguments or no PROVINCE_ID.
     */
    private int provinceId = 0;

    @Override
    public int getIdLayout() {
        return R.layout.fragment_transaction;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The child manager is kept because doTransaction later looks up the extension fragment in
        // it.
        manager=getChildFragmentManager();
        // Built on the looper of the thread running onCreate, so the posted swap runs later on
        // that same thread, after the observer returns.
        handler = new Handler(Looper.myLooper());
        observeLoading();
        this.viewModel.setEwalletService(new EwalletServiceImpl());
        this.viewModel.setMainView(this);
        this.popupTransaction = new PopupTransaction(getContext());
        this.popupTransaction.setListener(type -> this.viewModel.setTypeTransaction(type));
        double amount = 0;
        if (getArguments() != null) {
            // A missing TRANSACTION_TYPE defaults to 10, so a bare fragment opens the extension
            // screen.
            int type = getArguments().getInt(TRANSACTION_TYPE, 10);
            amount = getArguments().getDouble("CURRENT_BALANCE", 0);
            this.viewModel.setTypeTransaction(type);
            extensionType = getArguments().getString(EXTENSION_TYPE, "pay_package_ightk");
            billCode = getArguments().getString(BILL_CODE, "");
            productCode = getArguments().getString(PRODUCT_CODE, "");
            provinceId = getArguments().getInt(PROVINCE_ID, 0);
        }
        // Set even without arguments, so the view model always gets the default extension type.
        this.viewModel.extensionType.setValue(extensionType);
        this.viewModel.setCurrentBalance(amount);
        // Each type change disables the child views and marks the amount valid before the child
        // fragment is replaced.
        this.viewModel.getTransactionType().observe(this, type -> {
            setChildEnable(false);
            this.viewModel.isValidAmount.setValue(true);
            handler.post(() -> {
                // 10: extension transaction type
                if (type == 10) {
                    ExtensionWFragment extensionFragment = ExtensionWFragment.newInstance(extensionType, billCode, productCode, provinceId, null);
                    FragmentUtils.replaceFragment(R.id.container_transaction, extensionFragment, manager, null, true);
                    extensionType = "pay_package_ightk";
                }
            });
        });
        // Only an explicit false scrolls back to the top; null and true are ignored.
        this.viewModel.isValidAmount.observe(this, isValid -> {
            if (isValid != null && !isValid) {
                scrollToTop();
            }
        });
    }


    public void scrollToTop() {
        binding.scrollContainerView.smoothScrollTo(0, 0);
    }

    public void scrollToBottom() {
        binding.scrollContainerView.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideKeyBoardWhenClickOutSideText(view);
        binding.setViewModel(viewModel);
        binding.setView(this);
        // The currency keyboard receives the activity and this fragment's root view.
        binding.currencyKeyboard.setParrentView(getActivity(), view);
    }

    @Override
    public void doViewCreated(@NonNull View view) {
        // Turns the condition text into a link with its own click listener.
        UtilsKt.makeHyperLink(
                binding.tvCondition,
                new Pair<>("Điều khoản & Quy định.", (View.OnClickListener) v -> {

                })
        );
    }

    public void setChildEnable(boolean enable) {
        this.viewModel.setChildState(enable);
    }

    public void setAmountValid(Long amount) {
        this.viewModel.setAmountValid(amount);
    }

    public void showTransactionType() {
        // The popup is anchored to the service row and given the current type; a choice goes back
        // through the listener set in onCreate, which fires the type observer.
        this.popupTransaction.showPopupWindow(binding.layoutService.lnTransac, viewModel.typeTransaction());
    }

    @Override
    public void selectBank() {

    }

    @Override
    public void kycView() {

    }

    @Override
    public void linkBankingView() {

    }

    public void onStop() {
        super.onStop();
    }


    public void doTransaction() {
        int type = viewModel.typeTransaction();

        if (type == 10) {
            // Returns null when no fragment was added under the canonical class name tag, and then
            // nothing happens.
            ExtensionWFragment fragment = (ExtensionWFragment) manager.findFragmentByTag(ExtensionWFragment.class.getCanonicalName());
            if (fragment != null) {
                fragment.transaction();
            }
        }

    }

    
    /**
     * EventBus calls this for each posted EventUpdate; only the "UPDATE_BALANCE" message changes
     * anything.
     */
    @Subscribe
    public void onEventUpdate(EventUpdate event) {
        if (event.getMsg().equals("UPDATE_BALANCE")) {
            // The value is cast and unboxed as a Double, so a value of any other type throws here.
            double amount = (double) event.getValue();
            viewModel.setBalance(amount);

        }
    }

    public Long getBalance() {
        return viewModel.balanceLong();
    }

    public void setBalance(double amount) {
        viewModel.setBalance(amount);
    }

    public void setExtensionType(String extensionType) {
        this.viewModel.extensionType.setValue(extensionType);
    }
}
