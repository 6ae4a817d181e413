/*
 * Drives the wallet home screen: it checks the wallet session, loads the user profile, and uses
 * the profile's KYC and linked-bank flags to switch the screen between an active and an inactive
 * layout. In the active case it loads the utility categories and the balance for the selected
 * wallet type, then the first page of transaction history, and fetches further pages as the list
 * reaches its bottom. The active flag is kept as the tag of binding.tvActive, and that tag gates
 * balance reloads, the charge button, the send button and each category tile. currentType holds
 * the wallet type sent with balance requests. The charge, withdraw, send and advance dialogs
 * reload the balance when they close, and EventBus messages received between onStart and onStop
 * trigger reloads of balance, history or utilities.
 */
package vn.bradenex.epay.wallet.home;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.RendererRecyclerViewAdapter;
import com.adapter.ViewRenderer;
import com.adapter.binder.ViewBinder;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.factory.GlideFactory;
import com.bradenex.common.base.factory.TimeFactory;
import com.bradenex.common.base.fragment.BaseFragmentV2;
import com.bradenex.common.gui.dialog.iosdialog.DialogReportUtils;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;
import com.bradenex.model.remote.ewallet.transaction.DetailTransaction;
import com.bradenex.model.remote.ewallet.transaction.Transaction;
import com.bradenex.model.remote.ewallet.utilities.TelecomService;
import com.bradenex.model.remote.ewallet.utilities.UtilDto;
import com.bradenex.model.remote.ewallet.utilities.UtilWallet;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.ActiveWalletFragment;
import vn.bradenex.epay.active.EKycNavigateController;
import vn.bradenex.epay.databinding.FragmentWalletBinding;
import vn.bradenex.epay.databinding.ItemWalletCategotyBinding;
import vn.bradenex.epay.preference.GHTKSharePreferences;
import vn.bradenex.epay.service.EpayService;
import vn.bradenex.epay.service.PaymentService;
import vn.bradenex.epay.trans.EwalletServiceImpl;
import vn.bradenex.epay.transaction.TransactionFragment;
import vn.bradenex.epay.transaction.detail.card.DetailBuyCardFragment;
import vn.bradenex.epay.transaction.detail.extension.DetailTransactionExtensionFragment;
import vn.bradenex.epay.transaction.detail.money.DetailTransactionMoneyFragment;
import vn.bradenex.epay.transaction.extension.ticketcar.detail.DetailTicketCarFragment;
import vn.bradenex.epay.transaction.extension.ticketcar.webview.TicketCarLinkWebFragment;
import vn.bradenex.epay.transaction.order.DetailPaymentOrderFragment;
import vn.bradenex.epay.utilities.mobile.model.history_diff_payment.DetailHistoryDiffPaymentData;
import vn.bradenex.epay.utils.EventUpdate;
import vn.bradenex.epay.wallet.EPayMainActivityViewModel;
import vn.bradenex.epay.wallet.advance.AdvanceMoneyDialogFragment;
import vn.bradenex.epay.wallet.home.adapter.TransactionHistoryAdapter;
import vn.bradenex.epay.wallet.home.model.WalletDTO;
import vn.bradenex.epay.wallet.home.model.advancemoney.AdvancePackages;
import vn.bradenex.epay.wallet.home.model.advancemoney.AdvancePackagesResponse;
import vn.bradenex.epay.wallet.home.model.advancemoney.DebtAdvancePackage;
import vn.bradenex.epay.wallet.home.model.detail_order_infor.OrderInfor;
import vn.bradenex.epay.wallet.recharge.ChargeMoneyDialogFragment;
import vn.bradenex.epay.wallet.recharge.NotifyChargeDialogFragment;
import vn.bradenex.epay.wallet.recharge.SwitchMoneyUserDialogFragment;
import vn.bradenex.epay.wallet.recharge.model.BankDepositTmp;
import vn.bradenex.epay.wallet.recharge.model.CashDepositPayment;
import vn.bradenex.epay.wallet.recharge.model.ListVirtualAccount;
import vn.bradenex.epay.wallet.recharge.model.VirtualAccount2;
import vn.bradenex.epay.wallet.utils.NumberUtils;
import vn.bradenex.epay.wallet.withdraw.WithdrawMoneyDialogFragment;
import vn.bradenex.gcore.factory.FragmentUtils;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.sotp.auth.model.EpayUserProfileDto;

/**
 * Implements WalletViewApi, and onViewCreated hands this instance to the layout as its view
 * variable, so both the layout and the view model can call activeWallet, showHistory and
 * showDetailBill here.
 */
public class WalletFragment extends BaseFragmentV2<WalletViewModel, FragmentWalletBinding> implements WalletViewApi {
    /**
     * Bundle key under which the current balance is passed to TransactionFragment; the value is 0
     * when no wallet data has loaded yet.
     */
    public static final String CURRENT_BALANCE = "CURRENT_BALANCE";
    /**
     * Backing list shared with transactionHistoryAdapter. It is cleared and refilled in place and
     * never reassigned, so the adapter keeps reading the same list object.
     */
    private List<Transaction> transactionHistories = new ArrayList<>();
    private TransactionHistoryAdapter transactionHistoryAdapter;
    private WalletDTO walletDTO;
    /**
     * Page number of the last history request: reset to 1 for a fresh load and incremented by
     * loadMore.
     */
    private int page = 1;
    /**
     * Wallet type sent with balance requests. It starts at "4", which is also the first tab's tag,
     * and changes when a tab is selected.
     */
    private String currentType = "4";
    /**
     * True only while the last history page returned at least 20 entries, meaning another page may
     * exist.
     */
    private boolean enableLoadmore = false;
    /**
     * The balance starts masked; the eye icon and the balance title both flip this flag.
     */
    private boolean hiddenBalance = true;
    private boolean isAdvanceEnable = false;
    private boolean isChargePOEnable = false;
    /**
     * Adapter for the utility category grid. It is final, so the renderer registered in
     * getCategory and the items set in handleUtilData always reach the same instance.
     */
    private final RendererRecyclerViewAdapter adapterCategory = new RendererRecyclerViewAdapter();
    /**
     * Time in milliseconds of the last pull-to-refresh that actually reloaded data; used to allow
     * at most one reload per 3 seconds.
     */
    private long time = 0;
    /**
     * Posts the delayed stop of the refresh spinner when a pull is throttled.
     */
    private final Handler mHandler = new Handler();
    /**
     * Activity-scoped view model. It is shared with the withdraw and send dialogs and updated with
     * the profile and wallet data loaded here.
     */
    private EPayMainActivityViewModel activityViewModel;

    @Override
    public int getIdLayout() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void doViewCreated(View view) {
        // Arguments drive three start-up choices: opening the bank confirmation flow right away,
        // showing advances in place of payment, and offering the charge option keyed as post
        // office.
        Bundle bundle = getArguments();
        if(bundle != null && bundle.containsKey("bank_confirm_pending")
                && bundle.getBoolean("bank_confirm_pending", false)){
            showRequestConfirmBank();
        }

        if (bundle != null && bundle.containsKey("epay.extra.enableadvance.type")) {
            isAdvanceEnable = bundle.getBoolean("epay.extra.enableadvance.type", false);
        }

        if (bundle != null && bundle.containsKey("epay.extra.enable.charge.post.office.type")) {
            isChargePOEnable = bundle.getBoolean("epay.extra.enable.charge.post.office.type", false);
        }

        // Advance and payment share one slot, and exactly one of them is visible depending on the
        // argument flag.
        if (isAdvanceEnable) {
            binding.rlAdvance.setVisibility(View.VISIBLE);
            binding.rlPayment.setVisibility(View.GONE);
        } else {
            binding.rlAdvance.setVisibility(View.GONE);
            binding.rlPayment.setVisibility(View.VISIBLE);
        }

        // Gives the view model a new EwalletServiceImpl each time the view is created.
        viewModel.ewalletService = new EwalletServiceImpl();
        // Scoped to the hosting activity, so other users of EPayMainActivityViewModel in that
        // activity see the same profile and wallet data.
        activityViewModel = new ViewModelProvider(getActivity()).get(EPayMainActivityViewModel.class);
        // The inactive hint stays hidden until the token check or the profile load decides the
        // state.
        binding.tvActive.setVisibility(View.GONE);

        binding.backIv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });

        // Starts the load chain: token check, then profile, then, only if the wallet is active,
        // categories, balance and history.
        getWalletInfo();

        // Draws the masked balance immediately, before any wallet data exists.
        bindBalanceView();
        binding.balanceVisibleIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Redraws from the cached walletDTO without making another request.
                hiddenBalance = !hiddenBalance;

                bindBalanceView();
            }
        });
        binding.tvTitleRemain.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The title toggles the same flag as the eye icon, so either one unmasks or masks
                // the balance.
                hiddenBalance = !hiddenBalance;

                bindBalanceView();
            }
        });

        binding.ivTransactionHistoryNextItm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full transaction dialog on top of this screen.
                WalletTransactionDialogFragment dialogFragment = WalletTransactionDialogFragment.newInstance();
                DialogFactory.showDialogFragment(getActivity(), dialogFragment);
            }
        });

        // Runs alongside the wallet load and does not wait for it.
        checkVirtualAccountEnable();
    }

    @Override
    public void showErrorMessage(String message, DialogInterface.OnDismissListener listener) {
        // The dismiss listener is not forwarded; every call in this class passes null.
        DialogReportUtils.showWalletErrorMessage(requireActivity(), message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so reload events posted while the screen is stopped are
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

    }

    private void checkVirtualAccountEnable() {
        // Requests the virtual accounts for wallet type "4" and reports each returned account that
        // has no account number.
        EpayService.getListVirtualAccount("4", new OnLoadDataCompleted<ListVirtualAccount>() {
            @Override
            public void onFinish(ListVirtualAccount data) {
                List<String> errors = new ArrayList<>();
                // Each account with an empty number contributes its message. For example, two such
                // accounts with messages A and B produce one dialog that reads "A, B".
                for (VirtualAccount2 model : data.getVirtualAccounts()) {
                    if (TextUtils.isEmpty(model.getVirtualAccNumber()))
                        errors.add(model.getMessage());
                }
                // Checked after collecting but before touching the UI, because the callback can
                // arrive after the screen has gone.
                if (!isScreenAlive()) {
                    return;
                }
                // When every account has a number, no dialog appears.
                if (!errors.isEmpty()) {
                    showErrorMessage(String.join(", ", errors), null);
                }
            }
            @Override
            public void onError(final int errorCode, final String errorMsg) {
                if (!isScreenAlive()) {
                    return;
                }
                showErrorMessage(errorMsg, null);
            }
        });
    }

    /**
     * Attaches a 4-column grid and the category adapter, then requests the "favorite" categories.
     * The caller's callback decides what happens with the result.
     */
    private void getCategory(OnLoadDataCompleted<UtilDto> callback) {
        adapterCategory.registerRenderer(getChildViewBinder(adapterCategory));
        binding.rvCategory.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvCategory.setAdapter(adapterCategory);
        EpayService.getCategory("favorite", callback);
    }

    /**
     * Reloads only the category grid; it handles the "UTIL" event. An unsuccessful response shows
     * the server's message.
     */
    public void getUtilies() {
        getCategory(new OnLoadDataCompleted<UtilDto>() {
            @Override
            public void onFinish(UtilDto data) {
                if (data.isSuccess()) {
                    handleUtilData(data);
                }else {
                    showErrorMessage(data.getMessage(),null);
                }
            }
            @Override
            public void onError(int errorCode, String errorString) {
                showErrorMessage(errorString,null);
            }
        });
    }

    /**
     * Shows the utilities section and fills the grid only when telecom services are present.
     * Otherwise the section keeps its current visibility and items.
     */
    private void handleUtilData(UtilDto utilDto) {
        UtilWallet utilData = utilDto.getUtilWallet();
        if (utilData.getTelecomServices() != null && !utilData.getTelecomServices().isEmpty()){
            binding.lnUtilities.setVisibility(View.VISIBLE);
            adapterCategory.setItems(utilData.getTelecomServices());
        }
    }

    /**
     * Builds the renderer for one category tile, binding its name, logo, enabled state and click
     * handling.
     */
    private ViewRenderer getChildViewBinder(RendererRecyclerViewAdapter adapterCategory) {
        return new ViewBinder<TelecomService, ItemWalletCategotyBinding>(R.layout.item_wallet_categoty, TelecomService.class, (viewHolder, position, itemViewType, model, binding, payloads) -> {
            // A tile's enabled state comes from the active flag in tvActive's tag. The tag is null
            // until the profile has been evaluated, so tiles stay disabled until then.
            // handleActiveView calls notifyDataSetChanged so tiles rebind after the tag changes.
            if (WalletFragment.this.binding.tvActive.getTag() == null){
                binding.rlMobileData.setEnabled(false);
            }else {
                Boolean isEnable = (Boolean) WalletFragment.this.binding.tvActive.getTag();
                binding.rlMobileData.setEnabled(isEnable);
            }

            binding.tvCategoryName.setText(model.getName());
            // Loads the logo through Glide from the model's URL string.
            GlideFactory.loadImage(Uri.parse(model.getLogoUrl()), binding.imvLogoCategory);
            binding.getRoot().setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // An "inactive" service shows its own message instead of navigating.
                    if (model.getStatus().equals("inactive")) {
                        showErrorMessage(model.getMessage(), null);
                    }else {
                        Bundle bundleExtension = new Bundle();
                        // "car_ticket" opens the web ticket screen with an empty bundle. Any other
                        // code opens TransactionFragment as transaction type 10, with the service
                        // code and the current balance.
                        if ("car_ticket".equals(model.getCode())){
                            FragmentUtils.replaceFragment(getActivity(), R.id.main_frame, new TicketCarLinkWebFragment(), bundleExtension, true);
                        }else {
                            bundleExtension.putInt("TRANSACTION_TYPE", 10);
                            bundleExtension.putString("EXTENSION_TYPE", model.getCode());
                            // Falls back to 0 when no wallet has loaded yet.
                            bundleExtension.putDouble(CURRENT_BALANCE, walletDTO == null ? 0 : walletDTO.getBalance());

                            FragmentUtils.replaceFragment(getActivity(), R.id.main_frame, new TransactionFragment(), bundleExtension, true);
                        }

                    }
                }
            });
        });
    }

    /**
     * Opens the charge dialog. A reload message from it opens a notification dialog whose reload
     * refreshes the balance. Dismissing the charge dialog checks for an unfinished bank deposit,
     * and that check can reopen this same dialog, so the prompt repeats while a pending deposit is
     * reported.
     */
    private void showRequestConfirmBank() {
        showDialogFragment(ChargeMoneyDialogFragment
                .newInstance()
                .enableChargeMoneyAtPO(isChargePOEnable)
                .setOnDataReloadListener(message ->
                        showDialogFragment(new NotifyChargeDialogFragment().setMessage(message).setOnReloadDataListener(() -> getBallance())))
                .setOnDismissListener(dialog -> checkBankDepositNotComplete()));
    }

    private void checkBankDepositNotComplete() {
        showLoadingView();
        // Asks the eKYC navigation API for the current bank deposit transaction, with the loader
        // shown until a callback arrives.
        EKycNavigateController.getInstance().geteKycNavigateApi().getCurrentTransaction(getActivity(), new OnLoadDataCompleted<BankDepositTmp>() {
            @Override
            public void onFinish(BankDepositTmp data) {
                hideLoadingView();
                // Only a positive id counts as a pending deposit. Dismissing the message reopens
                // the charge flow through showRequestConfirmBank.
                if (data.id > 0)
                    DialogFactory.showMessage(getActivity(),
                            "Thông báo",
                            "Vui lòng xác nhận giao dịch nạp tiền ngân hàng chưa hoàn thành!",
                            false, dialogInterface -> {
                                showRequestConfirmBank();
                            });
            }

            @Override
            public void onError(int error, String errorMessage) {
                hideLoadingView();
            }

            // Also clears the loader when a message arrives instead of data.
            public void onMessage(String message) {
                hideLoadingView();
            }
        });
    }

    /**
     * First step of the load chain. The loader stays up through the profile and balance requests,
     * and each failing step hides it.
     */
    private void getWalletInfo() {
        showLoadingView();
        EpayService.verifyEpayRefreshToken(new OnLoadDataCompleted<JSONObject>() {
            @Override
            public void onFinish(JSONObject data) {
                // A valid session hides the inactive hint and moves on to the profile.
                binding.tvActive.setVisibility(View.GONE);
                getUserProfile();
            }

            @Override
            public void onError(int code, String error) {
                hideLoadingView();
                // On failure the inactive hint is shown, but the active tag is not set, so balance
                // reloads, charging and tile taps stay blocked.
                binding.tvActive.setVisibility(View.VISIBLE);

                showErrorMessage(error, null);
            }
        });
    }

    /**
     * Stores the flag as tvActive's tag first, because getBallance, the charge click, the send
     * enablement and each category tile read it from there.
     */
    private void handleActiveView(boolean isActive) {
        binding.tvActive.setTag(isActive);
        // Rebinds the category tiles so their enabled state follows the new tag.
        adapterCategory.notifyDataSetChanged();

        if (isActive) {
            binding.tvActive.setVisibility(View.GONE);
            setBalanceInfoVisible(true);
            binding.ivRecharge.setImageResource(R.drawable.ic_recharge_active);
            binding.tvAddMoney.setTextColor(getResources().getColor(R.color.colorPrimary));

            binding.rlWithdraw.setBackgroundResource(R.drawable.bg_green_w);
            binding.rlWithdraw.setEnabled(true);
            // Each action dialog reloads the balance when it is dismissed, so the displayed amount
            // follows any change it made.
            binding.rlWithdraw.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    WithdrawMoneyDialogFragment dialogFragment = WithdrawMoneyDialogFragment.newInstance(activityViewModel);
                    dialogFragment.setOnDismissListener(dialog -> getBallance());
                    showDialogFragment(dialogFragment);
                }
            });
            binding.rlAdvance.setBackgroundResource(R.drawable.bg_green_w);
            binding.rlAdvance.setEnabled(true);
            binding.rlAdvance.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Packages are fetched first, and the advance dialog opens only when at least
                    // one package is available.
                    getDebtAdvancePackages(packages -> {
                        AdvanceMoneyDialogFragment dialogFragment = AdvanceMoneyDialogFragment.newInstance(packages);
                        dialogFragment.setOnDismissListener(dialog -> getBallance());
                        showDialogFragment(dialogFragment);
                    });
                }
            });
            // The send button's enabled state is set in the tab listener rather than here.
            binding.rlSend.setBackgroundResource(R.drawable.bg_green_w);
            binding.rlSend.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    SwitchMoneyUserDialogFragment dialogFragment = SwitchMoneyUserDialogFragment.newInstance(activityViewModel);
                    dialogFragment.setOnDismissListener(dialog -> getBallance());
                    showDialogFragment(dialogFragment);
                }
            });

        } else {
            // The inactive branch greys out recharge, withdraw and advance and masks the balance
            // row.
            binding.ivRecharge.setImageResource(R.drawable.ic_recharge);
            binding.tvAddMoney.setTextColor(getResources().getColor(R.color.clr_text_second_wallet));

            binding.tvActive.setVisibility(View.VISIBLE);

            binding.rlWithdraw.setBackgroundResource(R.drawable.bg_gray_w);
            binding.rlWithdraw.setEnabled(false);

            binding.rlAdvance.setBackgroundResource(R.drawable.bg_gray_w);
            binding.rlAdvance.setEnabled(false);
            // INVISIBLE rather than GONE keeps the balance row's space in the layout.
            setBalanceInfoVisible(false);
        }
    }

    /**
     * Fetches the available advance packages and passes them to callBack only when the list is
     * non-empty. A null data block or an empty list ends with an error dialog instead.
     */
    private void getDebtAdvancePackages(OnLoadDataCompleted<List<DebtAdvancePackage>> callBack) {
        showLoadingView();
        PaymentService.getAvailableAdvancePackage(new OnLoadDataCompleted<AdvancePackagesResponse>() {
            @Override
            public void onFinish(AdvancePackagesResponse data) {
                hideLoadingView();
                AdvancePackages packages = data.getData();
                if (packages == null) {
                    showErrorMessage(getString(R.string.str_advance_money_get_packages_error), null);
                    return;
                }
                List<DebtAdvancePackage> debtAdvancePackages = packages.getDebtAdvancePackages();
                // Example: an empty list with message "X" shows "X", while an empty list with no
                // message shows the generic packages error string.
                if (debtAdvancePackages.isEmpty()) {
                    String errorMessage = packages.getMessage();
                    if (TextUtils.isEmpty(errorMessage)) {
                        errorMessage = getString(R.string.str_advance_money_get_packages_error);
                    }
                    showErrorMessage(errorMessage, null);
                } else {
                    callBack.onFinish(debtAdvancePackages);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Runs the interface's default onError before hiding the loader and reporting.
                OnLoadDataCompleted.super.onError(errorCode, errorMessage);
                hideLoadingView();
                // A blank error message is replaced by the generic packages error string.
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = getString(R.string.str_advance_money_get_packages_error);
                }
                showErrorMessage(errorMessage, null);
            }
        });
    }

    /**
     * INVISIBLE keeps the layout stable when the balance row is hidden.
     */
    private void setBalanceInfoVisible(boolean isVisible) {
        if (isVisible) {
            binding.tvTitleRemain.setVisibility(View.VISIBLE);
            binding.balanceVisibleIcon.setVisibility(View.VISIBLE);
            binding.tvBalance.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitleRemain.setVisibility(View.INVISIBLE);
            binding.balanceVisibleIcon.setVisibility(View.INVISIBLE);
            binding.tvBalance.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Second step of the load chain, reached only after a successful token check.
     */
    private void getUserProfile() {
        EpayService.getUserProfile(new OnLoadDataCompleted<EpayUserProfileDto>() {
            @Override
            public void onFinish(EpayUserProfileDto data) {
                // Active requires both KYC status 1 and linked bank 1; for example, KYC 1 with
                // linked bank 0 counts as inactive. The active path leaves the loader up for
                // getBallance to hide, while the inactive path hides it here and hides the history
                // section.
                if (data.getData().getKycStatus() == 1 && data.getData().getLinkedBank() == 1) {
                    handleActiveView(true);
                    getBallance();
                    // The activity view model receives the profile only in the active case.
                    activityViewModel.setUserProfileData(data.getData());
                } else {
                    hideLoadingView();
                    handleActiveView(false);
                    binding.lnHistory.setVisibility(View.GONE);
                }
                // Stored in both cases; activeWallet later passes it to the activation screen.
                viewModel.setEpayUserProfileData(data.getData());

                // Persisted locally only when the response reports success.
                if (data.isSuccess()) {
                    GHTKSharePreferences.saveUserWallet(data.getData());
                }
            }

            @Override
            public void onError(int errorCode, String errorString) {
                hideLoadingView();
                showErrorMessage(errorString,null);
            }
        });
    }

    /**
     * Reloads the balance for currentType, but only when the active tag exists and is true. Before
     * the profile has been evaluated the tag is null, so no request is made.
     */
    private void getBallance() {
        if (currentType == null)
            return;

        boolean enable = false;

        if (binding.tvActive.getTag() == null)
            return;

        if (binding.tvActive.getTag() == null)
            enable = false;
        else
            enable = (boolean) binding.tvActive.getTag();

        if (enable) {
            // For type "4" the categories are reloaded first, and the balance is requested from
            // inside their callback. Other types request only the balance.
            if (TextUtils.equals(currentType, "4")) {
                getCategory(new OnLoadDataCompleted<UtilDto>() {
                    @Override
                    public void onFinish(UtilDto utilData) {
                        if (utilData.isSuccess()) {
                            handleUtilData(utilData);
                        }

                        EpayService.getBalanceWallet(currentType, new OnLoadDataCompleted<WalletDTO>() {
                            @Override
                            public void onFinish(WalletDTO data) {
                                // The balance is applied only when the category response
                                // succeeded. A failed category response shows its message, stops
                                // the spinner and leaves walletDTO unchanged.
                                if (utilData.isSuccess()){
                                    UtilWallet utilData1 = utilData.getUtilWallet();
                                    if (utilData1.getTelecomServices() != null && !utilData1.getTelecomServices().isEmpty()) {
                                        binding.lnUtilities.setVisibility(View.VISIBLE);
                                        adapterCategory.setItems(utilData1.getTelecomServices());
                                    }

                                    // walletDTO must be set before bindWallet, which draws it and
                                    // uses its account number to load history.
                                    walletDTO = data;
                                    activityViewModel.setWalletDTO(data);
                                    binding.pullToRefresh.setRefreshing(false);

                                    // Hiding the loader here ends the loading started by
                                    // getWalletInfo.
                                    hideLoadingView();
                                    bindWallet();
                                }else {
                                    binding.pullToRefresh.setRefreshing(false);
                                    showErrorMessage(utilData.getMessage(),null);
                                }
                            }
                            @Override
                            public void onError(int errorCode, String errorString) {
                                binding.pullToRefresh.setRefreshing(false);
                                showErrorMessage(errorString,null);
                            }
                        });

                    }

                    @Override
                    public void onError(int errorCode, String errorString) {
                        // If the category request fails, no balance request is made.
                        showErrorMessage(errorString,null);
                    }
                });
            } else {
                // Types other than "4" skip the category reload and apply the balance directly.
                EpayService.getBalanceWallet(currentType, new OnLoadDataCompleted<WalletDTO>() {
                    @Override
                    public void onFinish(WalletDTO data) {
                        walletDTO = data;
                        activityViewModel.setWalletDTO(data);
                        binding.pullToRefresh.setRefreshing(false);

                        hideLoadingView();
                        bindWallet();
                    }

                    @Override
                    public void onError(int errorCode, String errorString) {
                        binding.pullToRefresh.setRefreshing(false);
                        showErrorMessage(errorString,null);
                    }
                });
            }
        }
    }

    /**
     * Draws the balance first, then starts a fresh history load.
     */
    private void bindWallet() {
        bindBalanceView();
        getHistory();
    }

    /**
     * Example: a balance of 1500000 is shown as NumberUtils.decimalFormat(1500000) followed by "
     * đ". Unmasked with no wallet loaded, the text is "0 đ".
     */
    private void bindBalanceView() {
        if (hiddenBalance) {
            binding.balanceVisibleIcon.setImageResource(R.drawable.ic_gray_invisible);
            binding.tvBalance.setText("***********");
        } else {
            binding.balanceVisibleIcon.setImageResource(R.drawable.ic_gray_visible);
            if (walletDTO == null)
                binding.tvBalance.setText("0 đ");
            else
                binding.tvBalance.setText(NumberUtils.decimalFormat(walletDTO.getBalance()) + " đ");
        }
    }

    /**
     * Clears the shared list before requesting the first page, so a reload does not append to old
     * entries.
     */
    private void getHistory() {
        transactionHistories.clear();
        getHistoryCompleted();
    }

    private void getHistoryCompleted() {
        // Without wallet data there is no account number to query, so the adapter is only
        // refreshed.
        if (walletDTO == null) {
            transactionHistoryAdapter.notifyDataSetChanged();
            return;
        }
        // Paging restarts from the first page for every full reload.
        page = 1;
        EpayService.getTransaction(page, walletDTO.getAccountNo(), new OnLoadDataCompleted<List<Transaction>>() {
            @Override
            public void onFinish(List<Transaction> data) {
                // A page shorter than 20 is treated as the last one: 20 rows enable load-more, and
                // 19 disable it.
                if (data.size() < 20)
                    enableLoadmore = false;
                else
                    enableLoadmore = true;

                for (Transaction transaction :
                        data) {
                    transactionHistories.add(transaction);
                }

                // Keeps the list newest first by comparing createdAt values in descending order,
                // after merging the new rows.
                Collections.sort(transactionHistories, (lhs, rhs) -> rhs.getCreatedAt().compareTo(lhs.getCreatedAt()));
                transactionHistoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int error, String err) {
                // A failed first page disables paging and empties the list.
                enableLoadmore = false;
                transactionHistories.clear();
            }
        });
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes the view model and this screen to the data-bound layout.
        binding.setViewModel(viewModel);
        binding.setView(this);

        binding.pullToRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        // Throttle: a pull more than 3000 ms after the last accepted one restarts the whole load
        // chain, and because time starts at 0, the first pull always qualifies. A quicker pull
        // only stops the spinner after 2000 ms, replacing any stop already pending.
        binding.pullToRefresh.setOnRefreshListener(() -> {
            if ((System.currentTimeMillis() - time) > 3000) {
                time = System.currentTimeMillis();
                getWalletInfo();
            } else {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.pullToRefresh.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        // Reaching the bottom, where the list cannot scroll further down, asks for the next page;
        // loadMore ignores this while paging is off.
        binding.rcvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        // The adapter reads the same list that the history methods clear and fill.
        transactionHistoryAdapter = new TransactionHistoryAdapter(transactionHistories);
        transactionHistoryAdapter.setOnTransactionListener(new TransactionHistoryAdapter.OnTransactionListener() {
            @Override
            public void onClickTransaction(Transaction transaction) {
                // createdAt is parsed with millisecond precision, and only its yyyy-MM-dd date
                // goes to the bill and online detail lookups. "payment" transactions are looked up
                // by id instead.
                Date date = TimeFactory.convertStringToDate(transaction.getCreatedAt(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
                if (transaction.getTransCode().equals("bill")) {
                    viewModel.getDetailTransactionBill(transaction, TimeFactory.convertDateToString(date, "yyyy-MM-dd"));
                } else if (transaction.getTransCode().equals("payment")) {
                    viewModel.getDetailTransactionExtension(transaction.getId(), new Consumer<DetailTransaction>() {
                        @Override
                        public void accept(DetailTransaction data) {

                            // The transaction's description is shown with the fetched detail,
                            // because the detail object is routed by its utility code.
                            navigateToDetailExtension(data, transaction.getDescription());
                        }
                    }, null);
                } else {
                    viewModel.getDetailOnline(transaction, TimeFactory.convertDateToString(date, "yyyy-MM-dd"), new Consumer<Transaction>() {
                        @Override
                        public void accept(Transaction data) {
                            // The detail dialog uses the transCode of the fetched transaction, not
                            // the list item's.
                            DetailTransactionMoneyFragment dialogFragment = DetailTransactionMoneyFragment.newInstance(data, data.getTransCode(), transaction.getDescription());
                            showDialogFragment(dialogFragment);
                        }
                    }, null);
                }
            }
        });
        binding.rcvHistory.setAdapter(transactionHistoryAdapter);

        initTab();
        setupEvent();
        loadDataCashDepositHidden();
    }


    private void navigateToDetailExtension(DetailTransaction data, String description) {
        // Top-up, bill and insurance codes use the extension detail, card purchases use the card
        // detail, and "car_ticket" has its own screen. Any other code also falls back to the
        // extension detail.
        if (data.getUtilityCode().equals("data_topup") ||
                data.getUtilityCode().equals("mobile_topup") ||
                data.getUtilityCode().equals("bill_mobile") ||
                data.getUtilityCode().equals("bill_tv") ||
                data.getUtilityCode().equals("bill_electric") ||
                data.getUtilityCode().equals("bill_water") ||
                data.getUtilityCode().equals("bill_internet") ||
                data.getUtilityCode().equals("insurance_car")||
                data.getUtilityCode().equals("insurance_hospitalized")||
                data.getUtilityCode().equals("insurance_accident")||
                data.getUtilityCode().equals("insurance_moto")) {
            showDialogFragment(DetailTransactionExtensionFragment.newInstance(data, data.getUtilityCode(), description));
        } else if (data.getUtilityCode().equals("data_card") || data.getUtilityCode().equals("mobile_card")) {
            showDialogFragment(DetailBuyCardFragment.newInstance(data, data.getUtilityCode(), description));
        } else {
            if (data.getUtilityCode().equals("car_ticket")){
                showDialogFragment(DetailTicketCarFragment.newInstance(data, data.getUtilityCode(), description));
            }else {
                showDialogFragment(DetailTransactionExtensionFragment.newInstance(data, data.getUtilityCode(), description));
            }
        }
    }

    /**
     * Fetches the details for orderCode, then shows them with the already loaded result in
     * HistoryBillDialogFragment. The loader covers only this request.
     */
    public void getOrderInfor(String orderCode, DetailHistoryDiffPaymentData result) {
        showLoadingView();
        EKycNavigateController.getInstance().geteKycNavigateApi()
                .getOrderDetail(getActivity(), orderCode, new OnLoadDataCompleted<OrderInfor>() {
                    @Override
                    public void onFinish(OrderInfor data) {
                        hideLoadingView();
                        HistoryBillDialogFragment dialogFragment = HistoryBillDialogFragment.newInstance(result, data);
                        DialogFactory.showDialogFragment(getActivity(), dialogFragment);
                    }

                    @Override
                    public void onError(int error, String errorString) {
                        hideLoadingView();
                        showErrorMessage(errorString,null);
                    }
                });
    }

    private void setupEvent() {
        binding.rlCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Charging opens only in the active state; when the tag is unset or false the
                // click does nothing. The dialog receives the current wallet type and post-office
                // flag.
                if (binding.tvActive.getTag() == null)
                    return;
                boolean enable = false;
                if (binding.tvActive.getTag() == null)
                    enable = false;
                else
                    enable = (boolean) binding.tvActive.getTag();
                if (enable) {
                    ChargeMoneyDialogFragment dialogFragment = ChargeMoneyDialogFragment
                            .newInstance()
                            .enableChargeMoneyAtPO(isChargePOEnable)
                            .setCurrentWalletType(currentType)
                            .setOnDataReloadListener(message ->
                                    showDialogFragment(new NotifyChargeDialogFragment()
                                            .setMessage(message)
                                            .setOnReloadDataListener(() -> getBallance())));
                    showDialogFragment(dialogFragment);
                }
            }
        });
    }

    /**
     * Loads the next history page for the current wallet's account and merges it into the shared
     * list.
     */
    private void loadMore() {
        if (!enableLoadmore)
            return;
        // The page advances before the request, and a failure stops paging instead of retrying the
        // same page.
        page++;
        EpayService.getTransaction(page, walletDTO.getAccountNo(), new OnLoadDataCompleted<List<Transaction>>() {
            @Override
            public void onFinish(List<Transaction> data) {
                // Unlike the first page, a full page here leaves enableLoadmore unchanged, and it
                // is already true whenever this code runs.
                if (data.size() < 20)
                    enableLoadmore = false;

                for (Transaction transaction :
                        data) {
                    transactionHistories.add(transaction);
                }
                // The whole list is re-sorted so rows merged from the new page stay newest first.
                Collections.sort(transactionHistories, (lhs, rhs) -> rhs.getCreatedAt().compareTo(lhs.getCreatedAt()));
                transactionHistoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int error, String err) {
                enableLoadmore = false;
            }
        });
    }

    /**
     * Creates two wallet-type tabs whose tags become currentType when selected, then sets the
     * initial button visibility from currentType.
     */
    private void initTab() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Cá Nhân").setTag("4"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Công việc").setTag("5"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching type reloads the balance. The "4" tab shows payment, withdraw, send
                // and utilities, and the other tab hides them and disables send.
                currentType = (String) tab.getTag();

                if (TextUtils.equals(currentType, "4")) {
                    binding.rlPayment.setVisibility(View.VISIBLE);
                    binding.rlWithdraw.setVisibility(View.VISIBLE);
                    binding.rlSend.setVisibility(View.VISIBLE);
                    binding.lnUtilities.setVisibility(View.VISIBLE);

                    // Send follows the active tag and stays disabled while the tag is null.
                    if (binding.tvActive.getTag() == null)
                        binding.rlSend.setEnabled(false);
                    else {

                        if (binding.tvActive.getTag() == null)
                            binding.rlSend.setEnabled(false);
                        else {
                            boolean enable = (boolean) binding.tvActive.getTag();
                            binding.rlSend.setEnabled(enable);
                        }
                    }

                } else {
                    binding.rlPayment.setVisibility(View.GONE);
                    binding.rlWithdraw.setVisibility(View.GONE);
                    binding.lnUtilities.setVisibility(View.GONE);
                    binding.rlSend.setVisibility(View.GONE);
                    binding.rlSend.setEnabled(false);
                }
                getBallance();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Applies the initial layout for the starting type, using INVISIBLE so the rows keep their
        // space.
        if (TextUtils.equals(currentType, "4")) {
            binding.tabLayout.getTabAt(0).select();
            binding.rlPayment.setVisibility(View.VISIBLE);
            binding.rlWithdraw.setVisibility(View.VISIBLE);
            binding.lnUtilities.setVisibility(View.VISIBLE);
            binding.rcvHistory.setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.getTabAt(1).select();
            binding.rlPayment.setVisibility(View.INVISIBLE);
            binding.rlWithdraw.setVisibility(View.INVISIBLE);
            binding.lnUtilities.setVisibility(View.INVISIBLE);
            binding.rcvHistory.setVisibility(View.INVISIBLE);
        }
        // The tab bar is hidden, so the user cannot switch wallet type from this screen.
        binding.tabLayout.setVisibility(View.GONE);
    }

    /**
     * Runs only when post-office charging is enabled, and checks for an unfinished cash deposit.
     */
    private void loadDataCashDepositHidden() {
        if (!isChargePOEnable)
            return;

        EKycNavigateController.getInstance().geteKycNavigateApi().getCashDepositForCod(getActivity(), new OnLoadDataCompleted<CashDepositPayment>() {
            @Override
            public void onFinish(CashDepositPayment data) {
                // Status "2" prompts the user. Closing the prompt opens the charge dialog preset
                // to charge type 2 for the current wallet type.
                if (data != null && ("2").equals(data.getCashDeposit().getStatus()))
                    showPopupMessage("Thông báo", "Bạn đang có 1 giao dịch nạp tiền tại bưu cục/kho chưa hoàn thành. Vui lòng hoàn thành giao dịch", new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ChargeMoneyDialogFragment dialogFragment = ChargeMoneyDialogFragment
                                    .newInstance()
                                    .enableChargeMoneyAtPO(isChargePOEnable)
                                    .setCurrentWalletType(currentType).setCurrentChargeType(2)
                                    .enableChargeMoneyAtPO(isChargePOEnable)
                                    .setOnDataReloadListener(message ->
                                            showDialogFragment(new NotifyChargeDialogFragment().setMessage(message).setOnReloadDataListener(() -> getBallance())));
                            showDialogFragment(dialogFragment);
                        }
                    });
            }

            @Override
            public void onError(int error, String errorMessage) {
                showErrorMessage(errorMessage, null);
            }
        });
    }

    @Override
    public void activeWallet() {
        // Opens the activation screen with the profile stored by getUserProfile under "key_user",
        // adding it to the back stack.
        ActiveWalletFragment nextFragment = new ActiveWalletFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_user", viewModel.getEpayUserProfileData());
        nextFragment.setArguments(bundle);
        FragmentUtils.replaceFragment(getActivity(), R.id.main_frame, nextFragment, null, true);
    }

    /**
     * Has no effect on this screen.
     */
    @Override
    public void showHistory() {

    }

    @Override
    public void showDetailBill(Transaction transaction) {
        // A null transaction is ignored; otherwise its payment order detail opens as a dialog.
        if (transaction != null) {
            DetailPaymentOrderFragment dialogFragment = DetailPaymentOrderFragment.newInstance(transaction, transaction.getDescription());
            showDialogFragment(dialogFragment);
        }
    }

    /**
     * Delivered only between onStart and onStop. Only "RELOAD_ACTIVE_WALLET" messages are handled;
     * the value selects what reloads, and any other value does nothing.
     */
    @Subscribe
    public void onEventUpdate(EventUpdate event) {

        if (event.getMsg().equals("RELOAD_ACTIVE_WALLET")) {
            String value = (String) event.getValue();
            switch (value) {
                // getHistory starts right away and does not wait for the balance request; the
                // balance path also reloads history when it succeeds.
                case "BALANCE_AND_HISTORY":
                    getBallance();
                    getHistory();
                    break;
                case "HISTORY":
                    getHistory();
                    break;
                // Reloads only the category grid, leaving balance and history as they are.
                case "UTIL":
                    getUtilies();
                    break;
            }
        }
    }
}
