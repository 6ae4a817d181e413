/*
 * Runs a wallet top-up dialog with two ways to add money: a bank transfer, where the user enters
 * an amount, picks a bank or virtual account and attaches bill photos, or a cash deposit at a
 * counter, started by scanning a cashier QR code. Mode is held in currentChargeType and the target
 * wallet in currentWalletType. bindChargeType redraws the whole screen from those fields plus the
 * two payment objects, so every server callback stores its result and then calls it. doViewCreated
 * wires the views, starts a 3-second poll that refreshes a cash deposit's status, and restores any
 * pending bank transaction from the server. The camera runs only while the cash scanner is on
 * screen, and it is stopped again on pause and when the mode changes.
 */
package vn.bradenex.epay.wallet.recharge;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.blurry.Blurry;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.EKycNavigateController;
import vn.bradenex.epay.databinding.FragmentChargeMoneyBinding;
import vn.bradenex.epay.service.EpayService;
import vn.bradenex.epay.utils.view.PopupBankSelect;
import vn.bradenex.epay.wallet.EPayMainActivityViewModel;
import vn.bradenex.epay.wallet.home.model.WalletDTO;
import vn.bradenex.epay.wallet.recharge.model.Bank;
import vn.bradenex.epay.wallet.recharge.model.BankCashDepositPayment;
import vn.bradenex.epay.wallet.recharge.model.BankDepositTmp;
import vn.bradenex.epay.wallet.recharge.model.BankDetailData;
import vn.bradenex.epay.wallet.recharge.model.CashDepositPayment;
import vn.bradenex.epay.wallet.recharge.model.ImageItem;
import vn.bradenex.epay.wallet.recharge.model.VirtualAccount2;
import vn.bradenex.epay.wallet.recharge.model.VirtualAccountDto;
import vn.bradenex.epay.wallet.utils.QRCodeEncoderEpay;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;

/**
 * Implements the ZBar result handler so that each decoded QR code from scannerView is delivered to
 * handleResult. Instances are built with newInstance and then configured through the chained
 * setters before the dialog is shown.
 */
public class ChargeMoneyDialogFragment extends BaseDialogFragment<ChargeMoneyViewModel, FragmentChargeMoneyBinding> implements ZBarScannerView.ResultHandler{

    /**
     * Request code passed to requestPermissions for the camera; onRequestPermissionsResult starts
     * the camera only when the result carries this same code.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 101;
    private PopupBankSelect popupBankSelect;

    /**
     * 1 selects bank transfer and 2 selects cash at a counter; any other value, such as the 0 set
     * by cancelCashDeposit, means no mode is chosen and both panels are hidden.
     */
    int currentChargeType = 1;
    /**
     * Only "4" or "5" passes getBalance's check; the labels in bindWalletType name them the
     * personal and work wallets.
     */
    String currentWalletType = "4";
    /**
     * Re-entry guard shared by both amount fields: it is set just before a watcher writes the
     * formatted text back, so the nested afterTextChanged that setText fires skips formatting once
     * and clears the flag.
     */
    boolean isMoneyFormatted = false;

    /**
     * Cash deposit currently open with a cashier; null until a scan creates one or the server
     * returns an existing one. The 3-second poll overwrites it.
     */
    private CashDepositPayment mCashDepositPayment;
    private BankDepositTmp mBankDepositTmp;//dữ liệu giao dịch nạp tiền hiện tại
    /**
     * Bank list cache, filled on first use by checkHaveCurrentTransaction or showSelectBank; the
     * selected flag on each entry mirrors the bank chosen in mBankCashDepositPayment.
     */
    private List<Bank> mBanks;
    /**
     * Bank transfer transaction created by the server, or rebuilt from a pending one; a null value
     * keeps the confirm button from being enabled.
     */
    private BankCashDepositPayment mBankCashDepositPayment;
    private PopupWindow popupWalletSelect;

    /**
     * Bill photos for the bank transfer. The entry flagged setAdd(true) is the "add" tile and is
     * kept as the last element, so the list holds at least one item and size() > 1 means at least
     * one photo was picked.
     */
    private List<ImageItem> mBillImageList;
    private BankDepositImageAdapter mBankDepositImageAdapter;
    /**
     * Debounces amount updates sent for an open cash deposit; pending posts are cleared on each
     * keystroke and in onDestroy.
     */
    private Handler mHandler;
    /**
     * Drives the 3-second cash deposit poll started in doViewCreated.
     */
    private Handler mReloadDataHandler;
    private OnDataReloadListener mOnDataReloadListener;
    private EPayMainActivityViewModel activityViewModel;
    /**
     * Virtual accounts paired with their bank details, as last delivered by the view model; the
     * same list instance is handed to vaAdapter, so it is cleared and refilled rather than
     * replaced.
     */
    private List<Pair<VirtualAccount2, BankDetailData>> virtualAccounts = new ArrayList<>();
    private VirtualAccountAdapter vaAdapter = new VirtualAccountAdapter(new ArrayList<>());
    /**
     * Decides whether the two mode buttons are visible; it must be set before the view is created,
     * because doViewCreated reads it only once.
     */
    private boolean isChargePOEnable = false;
    /**
     * Keeps the poll from stacking a new error dialog every 3 seconds while one is still open.
     */
    private boolean isPollErrorShown = false;

    public static ChargeMoneyDialogFragment newInstance() {
        ChargeMoneyDialogFragment fragment = new ChargeMoneyDialogFragment();
        return fragment;
    }

    /**
     * Any value other than "4" or "5", null included, is replaced with "5". For example "3"
     * becomes "5" and "4" stays "4".
     */
    public ChargeMoneyDialogFragment setCurrentWalletType(String currentWalletType) {
        this.currentWalletType = currentWalletType;
        if(!"4".equals(this.currentWalletType) && !"5".equals(this.currentWalletType)) {
            this.currentWalletType = "5";
        }
        return this;
    }

    /**
     * Supplies the activity's view model up front; when it is not called, initViewModel fetches
     * the activity-scoped instance itself.
     */
    public ChargeMoneyDialogFragment setInforBank(EPayMainActivityViewModel activityViewModel) {
        this.activityViewModel = activityViewModel;
        return this;
    }

    public ChargeMoneyDialogFragment setCurrentChargeType(int currentChargeType) {
        this.currentChargeType = currentChargeType;
        return this;
    }

    public ChargeMoneyDialogFragment enableChargeMoneyAtPO(boolean enable) {
        this.isChargePOEnable = enable;
        return this;
    }

    /**
     * Raises the inherited flag disableInitViewModel; viewModel is then assigned by initViewModel,
     * which doViewCreated calls before anything reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableInitViewModel = true;
    }

    @Override
    public int getIdLayout() {
        return R.layout.fragment_charge_money;
    }

    @Override
    public void doViewCreated(View view) {
        // Must run first, because initBanks calls viewModel and bindChargeType reads
        // activityViewModel.
        initViewModel();
        mHandler = new Handler();
        mReloadDataHandler = new Handler();
        mBillImageList = new ArrayList<>();
        // Seeds the list with the "add" tile, so the photo strip starts with a single button and
        // no photos.
        mBillImageList.add(new ImageItem().setAdd(true));
        mBankDepositImageAdapter = new BankDepositImageAdapter(mBillImageList)
                .setOnItemImageListener(new BankDepositImageAdapter.OnItemImageListener() {
                    @Override
                    public void onAdd() {
                        // Opens the image picker with compression and a 1080x1080 size limit; the
                        // chosen file comes back through onActivityResult as
                        // ImagePicker.REQUEST_CODE.
                        ImagePicker.Companion.with(ChargeMoneyDialogFragment.this)
                                .compress(700)
                                .maxResultSize(1080, 1080)
                                .start();
                    }

                    @Override
                    public void onRemove(int position) {
                        // Re-renders the screen after a photo is removed.
                        bindChargeType();
                    }
                });
        binding.billImageRv.setAdapter(mBankDepositImageAdapter);
        binding.backIv.setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        binding.onlineBt.setOnClickListener(v -> {
            changeChargeType(1);
        });
        binding.offlineBt.setOnClickListener(v -> {
            changeChargeType(2);
        });
        // Both mode buttons share one visibility, so without counter deposits enabled the user
        // cannot switch modes from here.
        binding.offlineBt.setVisibility(isChargePOEnable ? View.VISIBLE : View.GONE);
        binding.onlineBt.setVisibility(isChargePOEnable ? View.VISIBLE : View.GONE);
        binding.edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reformats the cash amount as the user types. Grouping dots, or else commas, are
                // stripped and the digits are regrouped with dots: typing a 5 after "1.234" gives
                // "1.2345", which becomes "12345" and is shown as "12.345". An empty field is
                // shown as "0".
                if (!isMoneyFormatted) {
                    final String column = s.toString().trim();
                    String data = column;
                    if (data.contains(".")) {
                        data = data.replaceAll("\\.", "");

                    } else if (data.contains(",")) {
                        data = data.replaceAll(",", "");
                    }
                    String strFormatted = formatMoneyByVNDV2(data);
                    isMoneyFormatted = true;
                    binding.edtMoney.setText(strFormatted);
                    // Puts the cursor at the end, since replacing the text would otherwise move
                    // it.
                    binding.edtMoney.setSelection( strFormatted.length());
                    int amount = 0;
                    try {
                        // Text that does not parse, such as a value beyond int range, jumps to the
                        // catch, so no server update is scheduled for it.
                        amount = Integer.parseInt(data);
                        // Drops any update that is still pending, so only the amount typed last, 1
                        // second after the final keystroke, reaches the server.
                        mHandler.removeCallbacksAndMessages(null);
                        // An amount is sent only for a cash deposit that already exists; before a
                        // scan, the typed amount is read later in handleResult.
                        if(mCashDepositPayment!=null){
                            String id = mCashDepositPayment.getCashDeposit().getId();
                            int finalAmount = amount;
                            mHandler.postDelayed(() -> {
                                EKycNavigateController.getInstance().geteKycNavigateApi().updateCashDepositForCod(getActivity(), id, finalAmount, new OnLoadDataCompleted<CashDepositPayment>() {
                                    @Override
                                    public void onFinish(CashDepositPayment cashDepositPayment) {
                                        Log.e("@@@@@","Success Update Amount: "+ finalAmount);
                                    }

                                    @Override
                                    public void onError(int errorCode, String message) {
                                        Log.e("@@@@@","Error: "+ message);
                                    }
                                });
                            }, 1000L);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        amount = 0;
                    }
                } else {
                    isMoneyFormatted = false;
                }
            }
        });
        binding.edtBankMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same formatting as the cash field, followed by enabling the bank buttons. The
                // shared isMoneyFormatted flag works because each setText triggers its own nested
                // call synchronously.
                if (!isMoneyFormatted) {
                    final String column = s.toString().trim();
                    String data = column;
                    if (data.contains(".")) {
                        data = data.replaceAll("\\.", "");

                    } else if (data.contains(",")) {
                        data = data.replaceAll(",", "");
                    }
                    String strFormatted = formatMoneyByVNDV2(data);
                    isMoneyFormatted = true;
                    binding.edtBankMoney.setText(strFormatted);
                    binding.edtBankMoney.setSelection( strFormatted.length());
                    int amount = 0;
                    try {
                        amount = Integer.parseInt(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        amount = 0;
                    }

                    // Creating a transaction only needs a positive amount.
                    binding.createTransactionView.setEnabled(amount > 0);
                    // Confirming also needs a server transaction that allows bank transfer and at
                    // least one photo besides the "add" tile. For example, amount 50000 with list
                    // [photo, add] passes, while the same amount with [add] does not.
                    binding.confirmChargeTv.setEnabled(mBankCashDepositPayment!=null && mBankCashDepositPayment.isEnableBankTransaction() && amount > 0 && mBillImageList.size()>1);
                } else {
                    isMoneyFormatted = false;
                }
            }
        });

        binding.pressToScanView.setOnClickListener(v -> {
            // The amount has to be entered first because handleResult sends it together with the
            // scanned user to create the cash deposit.
            if (binding.edtMoney.getText().toString().isEmpty() || "0".equals(binding.edtMoney.getText().toString().trim())) {
                showErrorMessage("Bạn cần nhập số tiền cần nạp trước khi thực hiện thao tác này", null);
            } else {
                hideKeyBroad();
                // Hiding the hover view is what lets rebindScanQrCode and handleResult treat the
                // scanner as active.
                binding.scanHoverView.setVisibility(View.GONE);
                binding.scannerContainerView.setVisibility(View.VISIBLE);
                rebindScanQrCode();
            }
        });
        binding.scannerView.setResultHandler(ChargeMoneyDialogFragment.this);

        binding.cancelChargeTv.setOnClickListener(v -> {
            cancelCashDeposit();
        });
        binding.confirmChargeTv.setOnClickListener(v -> {
            confirmCashDeposit();
        });
        binding.walletTypeView.setOnClickListener(v->{
        });
        binding.createTransactionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 marks text that does not parse, such as digits beyond int range, so the check
                // below reports it as not greater than zero.
                int amount = -1;
                try {
                    String data = binding.edtBankMoney.getText().toString();
                    if (data.contains(".")) {
                        data = data.replaceAll("\\.", "");

                    } else if (data.contains(",")) {
                        data = data.replaceAll(",", "");
                    }
                    amount = Integer.parseInt(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    amount = -1;
                }
                // The empty check comes before the amount check so that each case gets its own
                // message.
                if (binding.edtBankMoney.getText().toString().isEmpty()) {
                    showErrorMessage("Bạn cần nhập số tiền cần nạp trước khi thực hiện thao tác này", null);
                } else if(amount <= 0){
                    showErrorMessage("Bạn cần nhập số tiền lớn hơn 0đ trước khi thực hiện thao tác này", null);
                } else {
                    showLoadingView();
                    EKycNavigateController.getInstance().geteKycNavigateApi().createBankTransferCashWallet(getActivity(), currentWalletType, amount, new OnLoadDataCompleted<BankCashDepositPayment>() {
                        @Override
                        public void onFinish(BankCashDepositPayment bankCashDepositPayment) {
                            hideLoadingView();
                            // A successful creation forces bank transfer mode before redrawing, so
                            // the transaction panel is shown.
                            currentChargeType = 1;
                            mBankCashDepositPayment = bankCashDepositPayment;
                            bindChargeType();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            hideLoadingView();
                            DialogFactory.showMessage(getActivity(), "Thông báo", message, null);
                            bindChargeType();
                        }
                    });
                    // Redraws at once while the request is in flight; the callbacks redraw again
                    // when it finishes.
                    bindChargeType();
                }
            }
        });
        binding.copyTransactionCodeIv.setOnClickListener(v -> {
            // Copies the server transaction code only when one exists; otherwise the tap does
            // nothing.
            if(mBankCashDepositPayment!=null &&mBankCashDepositPayment.getTransactionCode()!=null) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Transaction", mBankCashDepositPayment.getTransactionCode());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Đã copy mã giao dịch" , Toast.LENGTH_SHORT).show();
            }
        });
        // Blurs blurView asynchronously with a dark overlay of alpha 66.
        Blurry.with(getContext())
                .radius(10)
                .sampling(22)
                .color(Color.argb(66, 0, 0, 0))
                .async()
                .onto(binding.blurView);

        // bindWalletType hides both mode panels, so it has to run before bindChargeType, which
        // shows the right one again.
        bindWalletType();
        initBanks();
        bindChargeType();
        getBalance();
        // Starts the endless 3-second poll; it does work only while cash mode is active and stops
        // in onDestroy.
        reloadDataCashDepositBackground();
        // Runs last so that a pending bank transaction from the server overrides the wallet type
        // and mode set above.
        checkHaveCurrentTransaction();
    }

    /**
     * Closes the wallet picker, switches to wallet "4" and reloads its balance; onWorkWalletClick
     * does the same for "5".
     */
    private void onPersonalWalletClick(View v) {
        if(popupWalletSelect!=null){
            popupWalletSelect.dismiss();
            popupWalletSelect = null;
        }
        this.currentWalletType = "4";
        bindWalletType();
        getBalance();
    }

    private void onWorkWalletClick(View v) {
        if(popupWalletSelect!=null){
            popupWalletSelect.dismiss();
            popupWalletSelect = null;
        }
        this.currentWalletType = "5";
        bindWalletType();
        getBalance();
    }

    private void initBanks() {
        // Binds the virtual account list and its callbacks, then asks the view model for the
        // accounts, which arrive through the observer set up in initViewModel.
        binding.rcvListVaBank.setLayoutManager(new LinearLayoutManager(this.getContext()));
        binding.rcvListVaBank.setAdapter(vaAdapter);
        // Copies the tapped account number. The null return satisfies the adapter's callback type,
        // and the same holds for the other two callbacks below.
        vaAdapter.setOnItemClick((accNumber) -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("AccountNumber", accNumber);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(),getString(R.string.str_account_number_copied),Toast.LENGTH_SHORT).show();
            return null;
        });
        // Works like an accordion: the tapped account toggles its expanded state, every other
        // account collapses, and a QR code is generated for the tapped account only. All rows
        // share one QR bitmap in the adapter.
        vaAdapter.setOnQRClick((pos) -> {
            Pair pair = vaAdapter.getMBanks().get(pos);
            for(int i = 0; i < vaAdapter.getMBanks().size(); i++) {
                if(vaAdapter.getMBanks().get(i) != null
                        && vaAdapter.getMBanks().get(i).first != null) {
                    if(i == pos.intValue()) {
                        vaAdapter.getMBanks().get(i).first.setDefaultExpanding(!vaAdapter.getMBanks().get(i).first.getDefaultExpanding());
                    }
                    else {
                        vaAdapter.getMBanks().get(i).first.setDefaultExpanding(false);
                    }
                }
            }

            vaAdapter.setBmQRCode(genQR(((VirtualAccount2) pair.first).getQrData()));
            vaAdapter.notifyDataSetChanged();
            return null;
        });
        // Flips between the collapsed and full list. On collapse, each account's expansion goes
        // back to its isDefault flag, so only the default account stays open.
        vaAdapter.setOnToggleClick(() -> {
            vaAdapter.setCollapsing(!vaAdapter.isCollapsing());
            if(vaAdapter.isCollapsing()) {
                for(int i = 0; i < virtualAccounts.size(); i++) {
                    if(virtualAccounts.get(i) != null
                            && virtualAccounts.get(i).first != null) {
                        virtualAccounts.get(i).first.setDefaultExpanding(virtualAccounts.get(i).first.isDefault());
                    }
                }
            }
            vaAdapter.setDataSet(virtualAccounts);
            return null;
        });
        viewModel.getVirtualBankAccounts();
    }

    /**
     * Encodes the text as a 600-pixel QR bitmap and returns null if encoding fails; the adapter
     * receives that null as is.
     */
    private Bitmap genQR(String code) {
        try {
            QRCodeEncoderEpay qrCodeEncoder =  new QRCodeEncoderEpay(code, null, "TEXT_TYPE", BarcodeFormat.QR_CODE.toString(), 600);
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    private void initViewModel() {
        if (activityViewModel == null) {
            activityViewModel = new ViewModelProvider(getActivity()).get(EPayMainActivityViewModel.class);
        }
        viewModel = new ViewModelProvider(this).get(ChargeMoneyViewModel.class);
        // Before the list is replaced, the QR bitmap is built for the first account marked as
        // default. If none is marked, the previous bitmap stays.
        this.viewModel.getVirtualAccounts().observe(getViewLifecycleOwner(), data -> {
            for(Pair pair: data) {
                if(pair.first != null) {
                    if((boolean)((VirtualAccount2)pair.first).isDefault()) {
                        vaAdapter.setBmQRCode(genQR(((VirtualAccount2)pair.first).getQrData()));
                        break;
                    }
                }
            }
            virtualAccounts.clear();
            virtualAccounts.addAll(data);
            vaAdapter.setDataSet(virtualAccounts);
        });
        this.viewModel.getErrorMsg().observe(getViewLifecycleOwner(), data -> {
            // Every error the view model posts is shown in a dialog whose dismiss handler does
            // nothing.
            showErrorMessage(data, dialog -> {

            });
        });
        this.viewModel.isLoading().observe(getViewLifecycleOwner(), loading -> {
            if(loading) showLoadingView();
            else hideLoadingView();
        });
    }

    /**
     * Asks the server for an unfinished bank transaction. An id of zero or less means there is
     * none and only the loading view is hidden. Otherwise the mode, wallet, amount and transaction
     * are rebuilt from it, and the bank list is loaded so that the bank the transaction used can
     * be marked and attached.
     */
    private void checkHaveCurrentTransaction(){
        showLoadingView();
        EKycNavigateController.getInstance().geteKycNavigateApi().getCurrentTransaction(getActivity(), new OnLoadDataCompleted<BankDepositTmp>() {
            @Override
            public void onFinish(BankDepositTmp bankDepositTmp) {
                if(bankDepositTmp.id<=0){
                    hideLoadingView();
                    return;
                }
                mBankDepositTmp = bankDepositTmp;
                currentChargeType = 1;
                currentWalletType = bankDepositTmp.walletType;
                bindWalletType();
                // Follows bindWalletType because the restored wallet type may differ from the one
                // the dialog opened with.
                getBalance();
                mBankCashDepositPayment = new BankCashDepositPayment();
                // Writing the amount fires the bank watcher, which formats it and sets the button
                // states.
                binding.edtBankMoney.setText(String.valueOf(bankDepositTmp.amount));
                mBankCashDepositPayment.setTransactionId(String.valueOf(bankDepositTmp.id));
                mBankCashDepositPayment.setTransactionCode(bankDepositTmp.code);
                mBankCashDepositPayment.setStatus(bankDepositTmp.status);
                EKycNavigateController.getInstance().geteKycNavigateApi().getListBankCashWallet(getActivity(), new OnLoadDataCompleted<List<Bank>>() {
                    @Override
                    public void onFinish(List<Bank> bank) {
                        hideLoadingView();
                        mBanks = new ArrayList<>(bank);
                        for(Bank bank1: mBanks){
                            // Matches the transaction's bankId against each bank id. For a virtual
                            // account, the saved account number and holder replace the bank's own.
                            if(bankDepositTmp.bankId.equals(bank1.getId())){
                                bank1.setSelected(true);
                                if(bank1.isVirtualAcc()){
                                    bank1.setBankAccountNumber(bankDepositTmp.virtualAccId);
                                    bank1.setBankAccountHolder(bankDepositTmp.virtualAccName);
                                }
                                mBankCashDepositPayment.setBank(bank1);
                                bindChargeType();
                            }else{
                                bank1.setSelected(false);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        hideLoadingView();
                        bindChargeType();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String message) {
                hideLoadingView();
            }
        });

    }

    /**
     * Resets both mode radios to unselected and hides both panels, then labels the wallet "4" or
     * "5", with a generic label for anything else. Whoever calls it has to call bindChargeType
     * afterwards to show a panel again.
     */
    private void bindWalletType() {
        binding.onlineTitleTv.setFont(5);
        binding.offlineTitleTv.setFont(5);
        binding.ivCheckOnline.setImageResource(R.drawable.ic_green_radio);
        binding.ivCheckOffline.setImageResource(R.drawable.ic_green_radio);
        binding.onlineLayout.setVisibility(View.GONE);
        binding.offlineLayout.setVisibility(View.GONE);
        if("4".equals(currentWalletType)){
            binding.walletTypeNameTv.setText("Ví cá nhân");
            binding.balanceWalletTv.setText("Số dư cá nhân");
        }else if("5".equals(currentWalletType)){
            binding.walletTypeNameTv.setText("Ví công việc");
            binding.balanceWalletTv.setText("Số dư công việc");
        }else{
            binding.walletTypeNameTv.setText("");
            binding.balanceWalletTv.setText("Số dư");
        }
    }

    /**
     * Polls once and reschedules itself every 3000 ms on mReloadDataHandler; onDestroy clears that
     * handler to stop the chain.
     */
    private void reloadDataCashDepositBackground() {
        loadDataCashDepositHidden();
        mReloadDataHandler.postDelayed(() -> {
            reloadDataCashDepositBackground();
        }, 3000L);
    }

    /**
     * Requires a bank transaction and refuses once its bank is confirmed. Otherwise it marks the
     * currently chosen bank as selected and builds a PopupBankSelect whose pick goes to setBank,
     * loading the bank list first when it is not cached.
     */
    private void showSelectBank() {
        if(mBankCashDepositPayment==null) return;
        if(mBankCashDepositPayment.isBankConfirmed()){
            Toast.makeText(getContext(), "Bạn cần xác nhận giao dịch nạp tiền ngân hàng chưa hoàn thành!", Toast.LENGTH_SHORT).show();
            return;
        }
        if(popupBankSelect!=null){
            popupBankSelect.dismiss();
        }
        if(mBanks ==null) {
            EKycNavigateController.getInstance().geteKycNavigateApi().getListBankCashWallet(getActivity(), new OnLoadDataCompleted<List<Bank>>() {
                @Override
                public void onFinish(List<Bank> bank) {
                    mBanks = new ArrayList<>(bank);
                    if(mBankCashDepositPayment.getBank()!=null) {
                        for (Bank bank1 : mBanks) {
                            bank1.setSelected(mBankCashDepositPayment.getBank().getId().equals(bank1.getId()));
                        }
                    }else{
                        for(Bank bank1 : mBanks){
                            bank1.setSelected(false);
                        }
                    }
                    popupBankSelect = new PopupBankSelect(getContext(), mBanks, selectedBank -> setBank(selectedBank));
                }

                @Override
                public void onError(int errorCode, String message) {
                    showPopupMessage("Thông báo", message,null);
                }
            });
        }else{
            if(mBankCashDepositPayment.getBank()!=null) {
                for (Bank bank1 : mBanks) {
                    bank1.setSelected(mBankCashDepositPayment.getBank().getId().equals(bank1.getId()));
                }
            }else{
                for(Bank bank1 : mBanks){
                    bank1.setSelected(false);
                }
            }
            popupBankSelect = new PopupBankSelect(getContext(), mBanks, selectedBank -> setBank(selectedBank));
        }
    }

    /**
     * A virtual account bank needs both the transaction id and the bank id as integers, because
     * the server returns the account number and holder for that pair. When either fails to parse
     * it stays -1 and an error is shown. A regular bank is attached at once.
     */
    private void setBank(Bank bank) {
        if(bank.isVirtualAcc()){
            int transactionId = -1;
            int virtualId = -1;
            try{
                transactionId = Integer.parseInt(mBankCashDepositPayment.getTransactionId());
                virtualId = Integer.parseInt(bank.getId());
            }catch (Exception e){
                e.printStackTrace();
            }
            if(transactionId==-1 || virtualId==-1){
                showErrorMessage("Có lỗi xảy ra. Vui lòng thử lại!", null);
                return;
            }
            showLoadingView();
            EKycNavigateController.getInstance().geteKycNavigateApi().getBankVirtualAccount(getActivity(), transactionId, virtualId, new OnLoadDataCompleted<VirtualAccountDto>() {
                @Override
                public void onFinish(VirtualAccountDto data) {
                    hideLoadingView();
                    bank.setBankAccountNumber(data.getData().getVirtualAccountId());
                    bank.setBankAccountHolder(data.getData().getName());
                    mBankCashDepositPayment.setBank(bank);
                    bindChargeType();
                    // A pending transaction restored at startup still needs confirming, so the
                    // user is reminded after picking a bank.
                    if(mBankDepositTmp!=null){
                        showPopupMessage("Thông báo", "Vui lòng xác nhận giao dịch nạp tiền ngân hàng chưa hoàn thành!",null);
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    hideLoadingView();
                    showPopupMessage("Thông báo", message,null);
                }
            });
        }else {
            mBankCashDepositPayment.setBank(bank);
            bindChargeType();
        }
    }

    /**
     * Only wallets "4" and "5" are queried. The result is formatted with dot grouping, for example
     * 2500000 is shown as "2.500.000 đ". A null wallet shows "0 đ" and a failed request shows "___
     * đ".
     */
    private void getBalance() {
        if(!"5".equals(currentWalletType) && !"4".equals(currentWalletType)){
            showErrorMessage("Vui lòng chọn loại ví!", null);
            return;
        }
        showLoadingView();
        EpayService.getBalanceWallet(currentWalletType, new OnLoadDataCompleted<WalletDTO>() {
            @Override
            public void onFinish(WalletDTO data) {
                hideLoadingView();
                // The reply may arrive after the dialog is gone, so nothing touches the binding
                // once the screen is no longer alive.
                if (!isScreenAlive()) {
                    return;
                }
                if (data==null) {
                    binding.balanceTv.setText("0 đ");
                } else {
                    binding.balanceTv.setText(formatMoneyByVNDV2(String.valueOf(data.getBalance())) + " đ");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                hideLoadingView();
                if (!isScreenAlive()) {
                    return;
                }
                binding.balanceTv.setText("___ đ");
            }
        });
    }

    /**
     * In bank mode, cancelling only clears the mode locally. In cash mode, an open deposit is
     * cancelled on the server and the local state is cleared only after the user dismisses the
     * result popup. When no mode is selected, the dialog closes.
     */
    private void cancelCashDeposit() {
        if(currentChargeType==1){//chuyển khoản ngân hàng
            changeChargeType(0);
        }else if(currentChargeType==2){//CK Offline tiền mặt
            if(mCashDepositPayment==null){
                changeChargeType(0);
            }else {
                showLoadingView();
                EKycNavigateController.getInstance().geteKycNavigateApi().cancelCashDeposit(getActivity(), mCashDepositPayment.getCashDeposit().getId(), new OnLoadDataCompleted<String>() {
                    @Override
                    public void onFinish(String data) {
                        hideLoadingView();
                        showPopupMessage("Thông báo", data, (dialog) -> {
                            mCashDepositPayment = null;
                            changeChargeType(0);
                        });
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        hideLoadingView();
                        showPopupMessage("Thông báo", message, null);
                    }
                });
            }
        }else{
            dismissAllowingStateLoss();
        }
    }

    /**
     * Sends the confirmation for the active mode. On success the listener gets an HTML-style
     * message that quotes the amount as it was shown in the field, and the dialog closes. Errors
     * keep the dialog open with a popup.
     */
    private void confirmCashDeposit() {
        if(currentChargeType==1){//chuyển khoản ngân hàng
            if(mBankCashDepositPayment ==null) return;
            // The formatted text is captured before the request, so the success message shows the
            // amount exactly as the user saw it, for example "1.500.000".
            String cacheMoneyFormat = binding.edtBankMoney.getText().toString();
            int amount = 0;
            try {
                String data = binding.edtBankMoney.getText().toString();
                if (data.contains(".")) {
                    data = data.replaceAll("\\.", "");
                } else if (data.contains(",")) {
                    data = data.replaceAll(",", "");
                }
                amount = Integer.parseInt(data);
            } catch (Exception e) {
                e.printStackTrace();
                amount = 0;
            }
            showLoadingView();
            int transactionId = -1;
            try{
                transactionId = Integer.parseInt(mBankCashDepositPayment.getTransactionId());
            }catch (Exception e){
                e.printStackTrace();
            }
            if(transactionId==-1){
                showErrorMessage("Có lỗi xảy ra khi thực hiện giao dịch. Vui lòng thử lại!", null);
                return;
            }
            // Sends the wallet, transaction id, parsed amount, chosen bank id and the photo list
            // to the server.
            EKycNavigateController.getInstance().geteKycNavigateApi().confirmBankTransferCashWallet(getActivity(),currentWalletType, transactionId, amount,  mBankCashDepositPayment.getBank().getId(), mBillImageList, new OnLoadDataCompleted<String>() {
                @Override
                public void onFinish(String data) {
                    hideLoadingView();
                    if(mOnDataReloadListener!=null){
                        mOnDataReloadListener.onReload("Bạn đã thực hiện thành công giao dịch nạp tiền tại ngân hàng <b>"+ cacheMoneyFormat +" đ</b> vào ví");
                    }
                    dismissAllowingStateLoss();
                }

                @Override
                public void onError(int errorCode, String message) {
                    hideLoadingView();
                    showPopupMessage("Thông báo", message,null);
                }
            });
        }else if(currentChargeType==2){//CK Offline tiền mặt
            if(mCashDepositPayment==null) return;
            // The station name and amount text are captured up front for the success message built
            // inside the callback.
            String stationName = mCashDepositPayment.getCashierUser().getStationName();
            String cacheMoneyFormat = binding.edtMoney.getText().toString();
            showLoadingView();
            EKycNavigateController.getInstance().geteKycNavigateApi().confirmCashDepositForCod(getActivity(),currentWalletType, mCashDepositPayment.getCashDeposit().getId(), new OnLoadDataCompleted<String>() {
                @Override
                public void onFinish(String data) {
                    hideLoadingView();
                    if(mOnDataReloadListener!=null){
                        mOnDataReloadListener.onReload("Bạn đã thực hiện thành công giao dịch nạp tiền mặt <b>" + cacheMoneyFormat + " đ</b> tại "+ stationName);
                    }
                    dismissAllowingStateLoss();
                }

                @Override
                public void onError(int errorCode, String message) {
                    hideLoadingView();
                    showPopupMessage("Thông báo", message,null);
                }
            });
        }
    }

    /**
     * Mode 1 and other values switch at once. Mode 2 first asks the server for an existing counter
     * deposit and commits the new mode only when that succeeds; on error the screen is redrawn in
     * the old mode.
     */
    private void changeChargeType(final int chargeType) {
        if(chargeType==1){//chuyển khoản ngân hàng
            currentChargeType = chargeType;
            bindChargeType();
        }else if(chargeType==2){//CK Offline tiền mặt
            rebindScanQrCode();
            showLoadingView();
            EKycNavigateController.getInstance().geteKycNavigateApi().getCashDepositForCod(getActivity(), new OnLoadDataCompleted<CashDepositPayment>() {
                @Override
                public void onFinish(CashDepositPayment data) {
                    currentChargeType = chargeType;
                    hideLoadingView();
                    mCashDepositPayment = data;
                    if(mCashDepositPayment!=null) {
                        // Fills the amount from the existing deposit; the cash watcher then
                        // reformats it.
                        binding.edtMoney.setText(mCashDepositPayment.getCashDeposit().getAmount());
                    }
                    bindChargeType();
                }

                @Override
                public void onError(int errorCode, String message) {
                    hideLoadingView();
                    DialogFactory.showMessage(getActivity(), "Thông báo", message, null);
                    bindChargeType();
                }
            });
        }else{
            currentChargeType = chargeType;
            bindChargeType();
        }
    }

    /**
     * Runs on every poll tick but returns at once unless cash mode is active. Status "2" enables
     * confirm and greys out cancel; any other status does the opposite. A null deposit unlocks the
     * amount field again.
     */
    private void loadDataCashDepositHidden(){
        if(currentChargeType!=2) return;
        EKycNavigateController.getInstance().geteKycNavigateApi().getCashDepositForCod(getActivity(), new OnLoadDataCompleted<CashDepositPayment>() {
            @Override
            public void onFinish(CashDepositPayment data) {
                mCashDepositPayment = data;
                if(mCashDepositPayment!=null) {
                    if("2".equals(mCashDepositPayment.getCashDeposit().getStatus())){
                        // The amount is copied in only while the field is still editable, so it is
                        // written on the first status-"2" tick and the later ticks leave the text
                        // alone.
                        if(binding.edtMoney.isEnabled()) {
                            binding.edtMoney.setText(mCashDepositPayment.getCashDeposit().getAmount());
                            binding.edtMoney.setEnabled(false);
                        }
                        binding.confirmChargeTv.setEnabled(true);
                        binding.cancelChargeTv.setEnabled(false);
                        binding.cancelChargeTv.setTextColor(Color.GRAY);
                    }else{
                        binding.edtMoney.setEnabled(false);
                        binding.confirmChargeTv.setEnabled(false);
                        binding.cancelChargeTv.setEnabled(true);
                        binding.cancelChargeTv.setTextColor(Color.RED);
                    }
                }else{
                    binding.edtMoney.setEnabled(true);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (!isPollErrorShown) {
                    isPollErrorShown = true;
                    showErrorMessage(message, dialog -> {
                        isPollErrorShown = false;
                    });
                }
            }
        });
    }

    /**
     * Redraws the screen for currentChargeType: bank mode shows the transfer panel and stops the
     * camera; cash mode shows either the scanner (no deposit yet) or the cashier card (deposit
     * open); any other value hides both panels. It is safe to call repeatedly, which is how every
     * callback refreshes the screen.
     */
    private void bindChargeType() {
        hideKeyBroad();
        if(currentChargeType==1){
            binding.onlineTitleTv.setFont(1);
            binding.offlineTitleTv.setFont(5);
            binding.ivCheckOnline.setImageResource(R.drawable.ic_green_selected_radio);
            binding.ivCheckOffline.setImageResource(R.drawable.ic_green_radio);
            binding.onlineLayout.setVisibility(View.VISIBLE);
            binding.offlineLayout.setVisibility(View.GONE);
            binding.scannerView.stopCamera();
            binding.confirmChargeTv.setVisibility(View.GONE);
            binding.cancelChargeTv.setVisibility(View.GONE);
            // The account holder label comes from the user profile, when one is loaded.
            if(activityViewModel.getUserProfileData() != null)
                vaAdapter.setVaHolder(activityViewModel.getUserProfileData().getFullName());
        }else if(currentChargeType==2){
            binding.confirmChargeTv.setVisibility(View.VISIBLE);
            binding.cancelChargeTv.setVisibility(View.VISIBLE);
            binding.onlineTitleTv.setFont(5);
            binding.offlineTitleTv.setFont(1);
            binding.ivCheckOnline.setImageResource(R.drawable.ic_green_radio);
            binding.ivCheckOffline.setImageResource(R.drawable.ic_green_selected_radio);
            binding.onlineLayout.setVisibility(View.GONE);
            binding.offlineLayout.setVisibility(View.VISIBLE);
            if(mCashDepositPayment==null){
                binding.scanHoverView.setVisibility(View.VISIBLE);
                binding.scannerContainerView.setVisibility(View.VISIBLE);
                binding.cashierInfoView.setVisibility(View.GONE);
                binding.confirmChargeTv.setEnabled(false);
                binding.edtMoney.setEnabled(true);
                // While the hover view covers the scanner, results are detached from the view; the
                // press-to-scan path attaches the handler again through resumeCameraPreview.
                binding.scannerView.setResultHandler(null);
            }else{
                binding.edtMoney.setEnabled(false);
                binding.scanHoverView.setVisibility(View.GONE);
                binding.scannerContainerView.setVisibility(View.GONE);
                binding.cashierInfoView.setVisibility(View.VISIBLE);
                binding.fullNameTv.setText(mCashDepositPayment.getCodUser().getFullName());
                try{
                    // The cashier avatar loads through Picasso with a placeholder; any exception
                    // falls back to the default avatar image.
                    Log.e("@@@@@@", "Avatar: "+ mCashDepositPayment.getCashierUser().getAvatar());
                    Picasso.get().load(mCashDepositPayment.getCashierUser().getAvatar()).placeholder(R.drawable.unknown_avatar).fit().centerCrop().into(binding.avatarIv);
                }catch (Exception e){
                    e.printStackTrace();
                    binding.avatarIv.setImageResource(R.drawable.unknown_avatar);
                }
                binding.fullNameTv.setText(mCashDepositPayment.getCashierUser().getFullName());
                binding.stationNameTv.setText(mCashDepositPayment.getCashierUser().getStationName());
                binding.telTv.setText(mCashDepositPayment.getCashierUser().getTel());
                binding.transactionIdTv.setText("Mã giao dịch "+mCashDepositPayment.getCashDeposit().getId());

                binding.confirmChargeTv.setEnabled(true);
                // Status "2" allows confirming and locks cancelling, the same rule that
                // loadDataCashDepositHidden applies on each poll.
                if("2".equals(mCashDepositPayment.getCashDeposit().getStatus())) {
                    binding.confirmChargeTv.setEnabled(true);
                    binding.cancelChargeTv.setEnabled(false);
                    binding.cancelChargeTv.setTextColor(Color.GRAY);
                }else{
                    binding.confirmChargeTv.setEnabled(false);
                    binding.cancelChargeTv.setEnabled(true);
                    binding.cancelChargeTv.setTextColor(Color.RED);
                }
                binding.scannerView.setResultHandler(ChargeMoneyDialogFragment.this);
            }
        }else{
            binding.onlineTitleTv.setFont(5);
            binding.offlineTitleTv.setFont(5);
            binding.ivCheckOnline.setImageResource(R.drawable.ic_green_radio);
            binding.ivCheckOffline.setImageResource(R.drawable.ic_green_radio);
            binding.onlineLayout.setVisibility(View.GONE);
            binding.offlineLayout.setVisibility(View.GONE);
            binding.confirmChargeTv.setEnabled(false);
        }
    }

    /**
     * Fetches a bank's details by code; the callbacks currently only hide the loading view.
     */
    public void getBankDetailsToCharge(String bankCode){
        showLoadingView();
        EpayService.getDetailBank(bankCode, new OnLoadDataCompleted<BankDetailData>() {
            @Override
            public void onFinish(BankDetailData data) {
                hideLoadingView();
                if(data.getLogo()!=null&&!TextUtils.isEmpty(data.getLogo())){
                }
                if(data.getShortName()!=null&&!TextUtils.isEmpty(data.getShortName())&&data.getName()!=null&&!TextUtils.isEmpty(data.getName())){
                }

            }

            @Override
            public void onError(int errorCode, String message) {
                hideLoadingView();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the camera when returning to the screen if the scanner is in active use;
        // onPause stops it.
        rebindScanQrCode();
    }

    private void rebindScanQrCode() {
        // The camera runs only when the cash panel is showing and the hover view is gone, that is,
        // after the user pressed to scan. In every other case it is stopped.
        if(binding.offlineLayout.getVisibility() == View.VISIBLE && binding.scanHoverView.getVisibility()!=View.VISIBLE){
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                binding.scannerView.startCamera();// Start camera
                binding.scannerView.resumeCameraPreview(ChargeMoneyDialogFragment.this);
            } else {
                // When permission is missing the camera is not started here;
                // onRequestPermissionsResult starts it if the user grants access.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        }
        else {
            binding.scannerView.stopCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked, since a single permission was requested.
        if (requestCode == REQUEST_CAMERA_PERMISSION
                && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.scannerView.startCamera(); // Start camera
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.scannerView.stopCamera();
    }

    /**
     * Parses the digits as a long and formats them with US comma grouping, then turns the commas
     * into dots. For example "1234567" becomes "1,234,567" and then "1.234.567". Text that does
     * not parse, the empty string included, gives "0".
     */
    public static String formatMoneyByVNDV2(final String unformatedColumn){
        DecimalFormat formatter = new DecimalFormat("###,###,###", DecimalFormatSymbols.getInstance(Locale.US));
        long num = 0;
        try{
            num = Long.parseLong(unformatedColumn);
        }catch (Exception e){
            e.printStackTrace();
            num = 0;
        }
        String result = formatter.format(num).replace(',', '.');
        return result;
    }

    @Override
    public void handleResult(Result result) {
        // Results that arrive while the hover view covers the scanner are dropped, and the preview
        // is resumed so scanning can go on.
        if(binding.scanHoverView.getVisibility()==View.VISIBLE){
            binding.scannerView.resumeCameraPreview(this);
            return;
        }
        Log.e("@@@@@", result.getContents());
        String data = result.getContents();
        // A useful code contains "USER_ID="; removing that marker leaves the cashier's user id, so
        // "USER_ID=42" yields "42". Any other code just resumes the preview.
        if(data.contains("USER_ID=")){
            String userId = data.replace("USER_ID=", "");
            String amountStr = binding.edtMoney.getText().toString().trim();
            if (amountStr.contains(".")) {
                amountStr = amountStr.replaceAll("\\.", "");

            } else if (amountStr.contains(",")) {
                amountStr = amountStr.replaceAll(",", "");
            }
            int amount = 0;
            try {
                // An amount that does not parse skips the request and goes to the catch, which
                // resumes scanning.
                amount = Integer.parseInt(amountStr);
                showLoadingView();
                EKycNavigateController.getInstance().geteKycNavigateApi().createCashDeposit(getActivity(), userId, amount, new OnLoadDataCompleted<CashDepositPayment>() {
                    @Override
                    public void onFinish(CashDepositPayment data) {
                        hideLoadingView();
                        mCashDepositPayment = data;
                        // Once the deposit exists the camera is stopped, and bindChargeType
                        // switches the panel to the cashier card.
                        binding.scannerView.stopCamera();
                        bindChargeType();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        hideLoadingView();
                        showErrorMessage(message, dialog -> {
                            // Scanning resumes only after the user dismisses the error dialog.
                            binding.scannerView.resumeCameraPreview(ChargeMoneyDialogFragment.this);
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                binding.scannerView.resumeCameraPreview(this);
            }

        }else {
            binding.scannerView.resumeCameraPreview(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both handlers cancels any pending amount update and breaks the
        // self-rescheduling poll.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mReloadDataHandler.removeCallbacksAndMessages(null);
        mReloadDataHandler = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the image picker result: the picked file is inserted just before the "add" tile
        // so the tile stays last. For example, [add] becomes [photo, add], and then the size of 2
        // lets confirm be enabled.
        if (resultCode == Activity.RESULT_OK && requestCode == ImagePicker.REQUEST_CODE) {
            if(data==null) return;
            Uri fileUri = data.getData();
            ImageItem imageItem = new ImageItem()
                    .setAdd(false)
                    .setUri(fileUri);
            mBillImageList.add(mBillImageList.size()-1, imageItem);
            mBankDepositImageAdapter.notifyDataSetChanged();
            bindChargeType();
        }
    }

    /**
     * Converts sp to pixels using the display's scaledDensity: 14 sp at a scaledDensity of 2.0
     * gives 28 px.
     */
    public float spToPx(int sp)
    {
        float px = sp * getResources().getDisplayMetrics().scaledDensity;
        return px;
    }

    /**
     * Receives the success message after a confirmed deposit. The text contains <b> tags around
     * the amount, so the receiver has to render it as HTML.
     */
    public interface OnDataReloadListener{
        void onReload(String data);
    }

    public ChargeMoneyDialogFragment setOnDataReloadListener(OnDataReloadListener listener){
        this.mOnDataReloadListener = listener;
        return this;
    }
    
}
