/*
 * Lets the user buy a mobile data package for the Child passed to newInstance. With the code
 * "data_topup" it tops up a phone number, which is typed, filled from the user profile or picked
 * from contacts. With any other code it calls the card download service with a count from 1 to 10.
 * doViewCreated wires the views, initMobileSelectType sets the mode and the count picker, and
 * initServiceSpecification selects the first provider so that handleSelectProvider fills the
 * product list from that provider's first sorted package group. A product row click stores the
 * product in mobileCardSelected, writes totals into transactionSuccessData and enables confirm;
 * confirming checks smart OTP state, opens the verify dialog, calls EpayService and, on success,
 * pops back and shows a result dialog.
 */
package vn.bradenex.epay.utilities.mobile;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapter.RendererRecyclerViewAdapter;
import com.adapter.ViewRenderer;
import com.adapter.binder.ViewBinder;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.factory.GlideFactory;
import com.bradenex.common.base.fragment.BaseFragment;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.adapter.OnItemClickListener;
import vn.bradenex.epay.databinding.MobileDataDialogFragmentBinding;
import vn.bradenex.epay.databinding.ItemCardMobileBinding;
import vn.bradenex.epay.service.EpayService;
import vn.bradenex.epay.utilities.mobile.adapter.MobileCountCardAdapter;
import vn.bradenex.epay.utilities.mobile.adapter.MobileNetworkSpinerAdapter;
import vn.bradenex.epay.utilities.mobile.adapter.MobileSelectDataPackageAdapter;
import vn.bradenex.epay.utilities.mobile.contacts.MobileContactDialogFragment;
import vn.bradenex.epay.utilities.mobile.contacts.MultiContactPickerAdapter;
import vn.bradenex.epay.utilities.mobile.contacts.rx.Contact;
import vn.bradenex.epay.utilities.mobile.contacts.rx.PhoneNumber;
import vn.bradenex.epay.utilities.mobile.model.MobileCardCount;
import vn.bradenex.epay.utilities.mobile.model.MobileServiceType;
import vn.bradenex.epay.utilities.mobile.model.card_response.MobileCardResponseData;
import vn.bradenex.epay.utilities.mobile.model.specification.Child;
import vn.bradenex.epay.utilities.mobile.model.specification.ProductData4G;
import vn.bradenex.epay.utilities.mobile.model.specification.ProductsDto;
import vn.bradenex.epay.utilities.mobile.model.specification.Provider;
import vn.bradenex.epay.utilities.mobile.model.topup.TopupData;
import vn.bradenex.epay.utils.view.PopupBankSelect;
import vn.bradenex.epay.wallet.EPayMainActivityViewModel;
import vn.bradenex.epay.wallet.recharge.ChargeMoneyViewModel;
import vn.bradenex.epay.wallet.recharge.success.TransactionSuccessData;
import vn.bradenex.gcore.factory.FormatFactory;
import vn.bradenex.gcore.factory.PermissionUtils;
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;
import vn.bradenex.sotp.NativeLib;
import vn.bradenex.sotp.auth.model.EpayUserProfileDto;
import vn.bradenex.sotp.changeOtp.ChangeSmartOTPFragment;
import vn.bradenex.sotp.payment.step1.VerifySOTPFragment;
import vn.bradenex.sotp.register.SOTPFlowRegisterActivity;
import vn.bradenex.sotp.service.SOtpService;

/**
 * Must be created through newInstance, because doViewCreated reads childSelect's code and
 * providers, and the no-argument constructor leaves childSelect null.
 */
public class MobileDataDialogFragment extends BaseFragment<ChargeMoneyViewModel, MobileDataDialogFragmentBinding> {


    /**
     * Request code sent with the READ_CONTACTS request and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_CONTACTS = 100;

    private MobileNetworkSpinerAdapter mobileNetworkSpinerAdapter;
    private MobileCountCardAdapter mobileCountCardAdapter;
    /**
     * The one product row currently ticked. It is null until a row is clicked, and it is set back
     * to null on every provider change, package change or reset.
     */
    private ProductsDto mobileCardSelected;


    private PopupBankSelect mobileNetworkTypeSelect;
    private PopupBankSelect countCardSelect;
    private Child childSelect;
    private MobileSelectDataPackageAdapter mobileSelectDataPackageAdapter;
    private PopupBankSelect selectPackageData;
    /**
     * Replaced by the instance given to newInstance. Its total and unit money are written on each
     * product or count choice, and it is handed to both result dialogs.
     */
    private TransactionSuccessData transactionSuccessData = new TransactionSuccessData("");
    /**
     * Provider passed to the card result dialog. It is set to the first provider at setup and
     * again on each provider pick.
     */
    private Provider providerPaySucess;
    /**
     * dataName and dataPackage hold the name and group name of the last clicked product row, and
     * nameContact holds the last picked contact's display name; all three go to the result
     * dialogs.
     */
    private String dataName;
    private String dataPackage;
    private String nameContact;
    /**
     * Set from the user profile in getUserProfile; the confirm flow reads the phone field instead.
     */
    private String phoneNumber;

    /**
     * Stores the service child and the shared transaction data straight into fields; all other
     * setup waits for doViewCreated.
     */
    public static MobileDataDialogFragment newInstance(Child childName, TransactionSuccessData transactionSuccessData) {

        MobileDataDialogFragment mobileDataDialogFragment = new MobileDataDialogFragment();
        mobileDataDialogFragment.childSelect = childName;
        mobileDataDialogFragment.transactionSuccessData = transactionSuccessData;
        return mobileDataDialogFragment;
    }

    @Override
    public int getIdLayout() {
        return R.layout.mobile_data_dialog_fragment;
    }

    public MobileDataDialogFragment() {
    }

    /**
     * On a pick, the phone field gets the contact's first number, the name label and nameContact
     * get its display name, and the name row is shown. This is reached from the contact icon when
     * READ_CONTACTS is already held, or after that permission is granted.
     */
    private void showSelectContact() {
        MobileContactDialogFragment userMultiSelectContactDialog = MobileContactDialogFragment.newInstance(new MultiContactPickerAdapter.ContactSelectListener() {

            @Override
            public void onContactSelected(Contact contact, int currentPosition) {
                binding.edtPhone.setText(((PhoneNumber) contact.getPhoneNumbers().get(0)).getNumber());
                binding.tvName.setText(contact.getDisplayName());
                nameContact = contact.getDisplayName();
                binding.lnUsername.setVisibility(View.VISIBLE);
            }
        });
        showDialogFragment(userMultiSelectContactDialog);

    }

    /**
     * Only REQUEST_READ_CONTACTS is handled: the picker opens when PermissionUtils reports the
     * results as granted, and a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_READ_CONTACTS:
                if (PermissionUtils.isPermissionsGranted(grantResults)) {
                    showSelectContact();
                }
                break;
        }
    }

    @Override
    public void doViewCreated(View view) {
        // Without the permission it is requested with REQUEST_READ_CONTACTS, and the picker then
        // opens from onRequestPermissionsResult rather than from here.
        binding.imvShowContact.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String[] permission = new String[]{Manifest.permission.READ_CONTACTS};
                if (!PermissionUtils.hasPermissions(getContext(), permission)) {
                    PermissionUtils.needRequestPermissions(getContext(), MobileDataDialogFragment.this, permission, REQUEST_READ_CONTACTS);
                } else {
                    showSelectContact();

                }
            }
        });
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // This watcher only ever disables: with 9 or fewer characters after trimming, confirm
            // goes off, so typing 098765432 disables it. Confirm is turned back on only by a
            // product row click through enableConfirmButton.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() <= 9) {
                    binding.confirmChargeTv.setEnabled(false);
                }
            }
        });
        // Three gates run in order. An empty NativeLib value for preKey3 shows the smart OTP
        // registration prompt. A stored long of zero or less under ChangeSmartOTPFragment's max
        // key shows the over-limit dialog. Otherwise the verify dialog opens and the purchase runs
        // in its callback.
        binding.confirmChargeTv.setOnClickListener(view12 -> {
            if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
                showRegisterSmartOTP();
                return;
            }
            if (SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().getKeyMax()) <= 0) {
                // The register button broadcasts ACTION_VERIFY_INFO_OTP for shop accounts and
                // opens SOTPFlowRegisterActivity for all others; the close button does nothing.
                DialogFactory.showConfirmDialog(getActivity(), "Thông báo",
                        getString(R.string.payment_over_max_enter_pin),
                        "Đăng ký", "Đóng", (dialogInterface, i) -> {

                            if (GHTKSharePreferences.isShopType()) {
                                Intent intent = new Intent("ACTION_VERIFY_INFO_OTP");
                                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                            } else {
                                startActivity(new Intent(getContext(), SOTPFlowRegisterActivity.class));
                            }

                        }, (dialogInterface, i) -> {

                        });
                // Sent as soon as the dialog is shown, without waiting for either button, and the
                // confirm stops here.
                Intent intent = new Intent("ACTION_INTENT_WRONG_PIN_OVER");
                LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                return;
            }

            // The string the verify dialog hands back is passed unchanged to the service call,
            // together with a new NativeLib.genRandomKey() value for each request.
            showDialogFragment(VerifySOTPFragment.Companion.newInstance(1, s -> {
                showLoadingView();
                // A topup sends the trimmed phone field, the name label text and the selected
                // product code. topupPhone is captured before the call so that the result dialog
                // shows the number that was actually sent.
                if (TextUtils.equals(childSelect.getCode(), "data_topup")) {
                    String topupPhone = binding.edtPhone.getText().toString().trim();
                    EpayService.mobileTopup(binding.edtPhone.getText().toString().trim(),
                            binding.tvName.getText().toString(), mobileCardSelected.getCode(),
                            NativeLib.genRandomKey(), s, new OnLoadDataCompleted<TopupData>() {
                                @Override
                                public void onFinish(TopupData data) {
                                    hideLoadingView();
                                    // Pops this screen first, then shows the topup result with the
                                    // package, number, contact name and product name gathered
                                    // during selection.
                                    getActivity().onBackPressed();
                                    NotiPayDataDialogFragment notiPayDataDialogFragment =
                                            NotiPayDataDialogFragment.newInstance("data_topup",
                                                    transactionSuccessData, dataPackage, topupPhone, data, nameContact, dataName);
                                    showDialogFragment(notiPayDataDialogFragment);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    // On failure only the loading view and an error message
                                    // change, so the selection stays in place and confirm can be
                                    // pressed again.
                                    hideLoadingView();
                                    showErrorMessage(message, null);
                                }
                            });
                } else {
                    // A card purchase sends the child code, the product code and the count held in
                    // mobileCountCardAdapter.mobileCardCountSelected, which initMobileSelectType
                    // starts at the entry with value 1.
                    EpayService.mobileDownloadCard(childSelect.getCode(), mobileCardSelected.getCode(),
                             mobileCountCardAdapter.mobileCardCountSelected.getValue(),
                            NativeLib.genRandomKey(), s, new OnLoadDataCompleted<MobileCardResponseData>() {
                                @Override
                                public void onFinish(MobileCardResponseData data) {
                                    hideLoadingView();
                                    getActivity().onBackPressed();
                                    // The same count, the provider from providerPaySucess and the
                                    // stored product names go to the card result dialog, which
                                    // DialogFactory shows on the activity.
                                    NotiPayCardDialogFragment notiPaySucessDialogFragment =
                                            NotiPayCardDialogFragment.newInstance(getContext(), mobileCountCardAdapter.mobileCardCountSelected.getValue(),
                                                    transactionSuccessData, "data_card", data, providerPaySucess, dataName, dataPackage);
                                    DialogFactory.showDialogFragment(getActivity(), notiPaySucessDialogFragment);

                                }

                                @Override
                                public void onError(int code, String message) {
                                    hideLoadingView();
                                    showErrorMessage(message, null);

                                }
                            });
                }
            }));
        });

        // The ProductsDto renderer is registered before the setup calls put items in.
        // initMobileSelectType runs before initServiceSpecification, so tvSelectCountCard already
        // reads 1 and mobileCountCardAdapter exists by the time rows are clicked.
        binding.rvCard.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        RendererRecyclerViewAdapter childAdapter = new RendererRecyclerViewAdapter();
        childAdapter.registerRenderer(getChildViewBinder(childAdapter));
        binding.rvCard.setAdapter(childAdapter);
        initMobileSelectType();
        initServiceSpecification(childAdapter);
        getUserProfile();

    }


    /**
     * Returns true when the untrimmed phone text has at least 9 characters and a product is
     * ticked; in this code it is called only from the product row click.
     */
    private boolean enableConfirmButton() {
        if (binding.edtPhone.getText().toString().length() < 9) {
            return false;
        }
        return mobileCardSelected != null;
    }

    /**
     * Register opens SOTPFlowRegisterActivity whatever the account type; close does nothing.
     */
    private void showRegisterSmartOTP() {
        DialogFactory.showConfirmDialog(getActivity(), "Thông báo",
                getString(R.string.payment_need_register),
                "Đăng ký", "Đóng", (dialogInterface, i) -> {
                    startActivity(new Intent(getContext(), SOTPFlowRegisterActivity.class));
                }, (dialogInterface, i) -> {

                });
    }


    /**
     * Does nothing when the child has no providers, which leaves the provider and package adapters
     * null. Otherwise the first provider is marked selected and its packages are loaded before the
     * popup and listeners are set up.
     */
    private void initServiceSpecification(RendererRecyclerViewAdapter adapter) {
        if (childSelect.getProviders() == null || childSelect.getProviders().isEmpty()) return;
        resetDataSelected();
        mobileNetworkSpinerAdapter = new MobileNetworkSpinerAdapter(childSelect.getProviders());
        childSelect.getProviders().get(0).setSelected(true);
        mobileNetworkSpinerAdapter.providerSelected = childSelect.getProviders().get(0);
        for (Provider provider : childSelect.getProviders()) {

        }
        handleSelectProvider(adapter, mobileNetworkSpinerAdapter.providerSelected);
        mobileNetworkTypeSelect = new PopupBankSelect(getActivity(), mobileNetworkSpinerAdapter);
        mobileNetworkSpinerAdapter.submitData(childSelect.getProviders());
        // Both network rows open the same provider popup, anchored to whichever row was tapped.
        binding.lnSelectNetworkCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mobileNetworkTypeSelect.showPopupWindow(binding.lnSelectNetworkCard);
            }
        });


        binding.lnSelectNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mobileNetworkTypeSelect.showPopupWindow(binding.lnSelectNetwork);
            }
        });

        // A provider pick clears the ticked product, hides the total, disables confirm, and
        // updates both logos and providerPaySucess. handleSelectProvider then replaces the
        // getProductsDto list with the products of the provider's first package group.
        mobileNetworkSpinerAdapter.onItemClickListener = new OnItemClickListener<Provider>() {
            @Override
            public void onItemClick(View view, int position, Provider provider) {
                mobileNetworkTypeSelect.dismiss();
                if (mobileCardSelected != null) {
                    mobileCardSelected.setSelected(false);
                    mobileCardSelected = null;
                }
                adapter.setItems(provider.getProductsDto());
                binding.confirmChargeTv.setEnabled(false);
                binding.lnMoney.setVisibility(View.GONE);
                GlideFactory.loadImage(provider.getLogoUrl(), binding.imvMobileNetworkLogo);
                GlideFactory.loadImage(provider.getLogoUrl(), binding.imvMobileNetworkLogoCard);
                providerPaySucess = provider;
                handleSelectProvider(adapter, provider);
            }

        };
        // Both logo views show the first provider at start, since the click listener updates them
        // only on later picks.
        GlideFactory.loadImage(mobileNetworkSpinerAdapter.providerSelected.getLogoUrl(), binding.imvMobileNetworkLogo);
        GlideFactory.loadImage(mobileNetworkSpinerAdapter.providerSelected.getLogoUrl(), binding.imvMobileNetworkLogoCard);
        providerPaySucess = mobileNetworkSpinerAdapter.providerSelected;
    }

    /**
     * Rebuilds the package picker for a provider. It unticks the previous adapter's selected
     * package, sorts the provider's packages by the digits in their group names, ticks the first
     * one and shows its products, so the list needs at least one package. A new adapter and popup
     * are made on each call, and the package row's listener is replaced to point at the new popup.
     */
    private void handleSelectProvider(RendererRecyclerViewAdapter adapter, Provider provider) {
        List<ProductData4G> productData4GList;
        if (mobileSelectDataPackageAdapter != null) {
            mobileSelectDataPackageAdapter.productData4GSelected.isSelected = false;
        }
        productData4GList = sortPackageDatas(provider.getProductData4GList());
        productData4GList.get(0).isSelected = true;
        adapter.setItems(productData4GList.get(0).providerList);
        binding.tvSelectDataPackage.setText(productData4GList.get(0).groupName);
        mobileSelectDataPackageAdapter = new MobileSelectDataPackageAdapter(productData4GList);
        mobileSelectDataPackageAdapter.submitData(productData4GList);
        // A package pick updates the label, closes the popup, clears the ticked product and shows
        // that group's product list.
        mobileSelectDataPackageAdapter.onItemClickListener = (view, position, packageData) -> {
            binding.tvSelectDataPackage.setText(packageData.groupName);
            selectPackageData.dismiss();
            resetDataSelected();
            adapter.setItems(packageData.providerList);
        };
        selectPackageData = new PopupBankSelect(getContext(), mobileSelectDataPackageAdapter);
        binding.lnSelectDataPackage.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectPackageData.showPopupWindow(binding.lnSelectDataPackage);
            }
        });
        adapter.notifyDataSetChanged();
    }

    /**
     * Sorts the list in place and returns that same list. The key is the number formed by all
     * digits in groupName, compared as a BigInteger so long digit runs cannot overflow; names with
     * no digits count as zero and sort first.
     */
    public List sortPackageDatas(List<ProductData4G> items) {
        Collections.sort(items, new Comparator<ProductData4G>() {


            @Override
            public int compare(ProductData4G a, ProductData4G b) {
                return extractInt(a.groupName).compareTo(extractInt(b.groupName));
            }

            // Every digit is kept and joined, so "1GB" gives 1, "30GB" gives 30 and "3 days 1GB"
            // gives 31, which orders them 1GB, 30GB, 3 days 1GB.
            BigInteger extractInt(String s) {
                String num = s.replaceAll("\\D", "");
                return num.isEmpty() ? BigInteger.ZERO : new BigInteger(num);
            }
        });
        return items;
    }


    /**
     * Returns the form to a no-product state: the ticked product is unticked and dropped, confirm
     * is disabled, and the count and money rows are hidden.
     */
    private void resetDataSelected() {
        if (mobileCardSelected != null) {
            mobileCardSelected.setSelected(false);
            mobileCardSelected = null;
        }
        binding.confirmChargeTv.setEnabled(false);
        binding.lnRowCountCard.setVisibility(View.GONE);
        binding.lnMoney.setVisibility(View.GONE);
    }

    /**
     * Binds one ProductsDto row per item. The checkbox icon follows isSelected, the label shows
     * the name and formatted price, and a cashback label appears when the commission string is
     * non-empty. Clicking the row makes that product the single ticked one and recomputes the
     * total.
     */
    private ViewRenderer getChildViewBinder(RendererRecyclerViewAdapter adapter) {
        return new ViewBinder<ProductsDto, ItemCardMobileBinding>(
                R.layout.item_card_mobile,
                ProductsDto.class,
                (holder, position, viewType, model, binding, args) -> {
                    if (model.isSelected()) {
                        binding.ivSelected.setImageResource(R.drawable.ic_epay_checkbox_enable);
                    } else {
                        binding.ivSelected.setImageResource(R.drawable.ic_epay_checkbox_disable);
                    }
                    final long[] totalMoney = {0};
                    binding.tvValue.setText(model.getName() + " - " + FormatFactory.formatMoneyByVND(String.valueOf(model.getPrice())) + " đ");
                    // Cashback is price times commission percent, divided by 100 in float and
                    // truncated to long: a price of 100000 at 5 percent gives 5000.
                    long calculatorPrice = (long) ((model.getPrice() * model.getCommissionPercent()) / 100.0F);
                    if (!TextUtils.isEmpty(model.getCommission()) && model.getCommission() != null) {

                        binding.tvDiscountMoney.setVisibility(View.VISIBLE);
                        binding.tvDiscountMoney.setText("Hoàn tiền " + FormatFactory.formatMoneyByVND(String.valueOf(calculatorPrice)) + " đ");
                    } else {
                        totalMoney[0] = model.getPrice();
                    }
                    binding.lnRootItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A click on an unticked row ticks it and flips the previous row,
                            // which was ticked, to unticked, so at most one row stays ticked.
                            // Clicking the already ticked row keeps it ticked and only recomputes.
                            if (!model.isSelected()) {
                                model.setSelected(!model.isSelected());

                                if (mobileCardSelected != null) {
                                    mobileCardSelected.setSelected(!mobileCardSelected.isSelected());
                                }
                                mobileCardSelected = model;
                            }
                            // "binding" here is the item binding, so the fragment's views go through the outer instance
                            if (TextUtils.equals(childSelect.getCode(), "data_topup")) {
                                MobileDataDialogFragment.this.binding.lnRowCountCard.setVisibility(View.GONE);
                            } else {
                                MobileDataDialogFragment.this.binding.lnRowCountCard.setVisibility(View.VISIBLE);
                            }
                            MobileDataDialogFragment.this.binding.lnMoney.setVisibility(View.VISIBLE);

                            // With count text "3", price 100000 and 5 percent, the total is
                            // (100000 - 5000) * 3 = 285000; with empty count text a single unit,
                            // 95000, is used.
                            if (!TextUtils.isEmpty(MobileDataDialogFragment.this.binding.tvSelectCountCard.getText()) && MobileDataDialogFragment.this.binding.tvSelectCountCard.getText() != null) {
                                Long cardCount = Long.parseLong(MobileDataDialogFragment.this.binding.tvSelectCountCard.getText().toString());
                                totalMoney[0] = (model.getPrice() - (long) ((model.getPrice() * model.getCommissionPercent()) / 100.0F)) * cardCount;
                            } else {
                                totalMoney[0] = model.getPrice() - (long) ((model.getPrice() * model.getCommissionPercent()) / 100.0F);

                            }

                           MobileDataDialogFragment.this.binding.tvMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(totalMoney[0])) + " đ");
                            // The unit price goes to setMoney and the net total to setTotalMoney.
                            // notifyDataSetChanged redraws every row so the checkbox icons match
                            // the new ticks.
                            MobileDataDialogFragment.this.binding.confirmChargeTv.setEnabled(enableConfirmButton());
                            transactionSuccessData.setTotalMoney(totalMoney[0]);
                            transactionSuccessData.setMoney(mobileCardSelected.getPrice());
                            dataPackage = model.getGroupName();
                            dataName = model.getName();
                            adapter.notifyDataSetChanged();
                        }
                    });

                }
        );
    }

    /**
     * Sets labels and visible sections for the two child codes handled; any other code leaves the
     * layout as inflated. It then builds the count picker with values 1 to 10, with the first
     * value ticked and shown.
     */
    private void initMobileSelectType() {
        switch (childSelect.getCode()) {
            case "data_card":
                binding.confirmChargeTv.setText("Mua mã thẻ");
                binding.lnInputTopup.setVisibility(View.GONE);
                binding.lnSelectNetworkCardRoot.setVisibility(View.VISIBLE);
                binding.lnMoney.setVisibility(View.GONE);
                binding.tvTitleSelectCardNumber.setText("Chọn gói data, mệnh giá và số lượng để nạp");
                break;
            case "data_topup":
                binding.confirmChargeTv.setText("Nạp data");
                binding.lnInputTopup.setVisibility(View.VISIBLE);
                binding.lnSelectNetworkCardRoot.setVisibility(View.GONE);
                binding.lnMoney.setVisibility(View.GONE);
                binding.tvTitleSelectCardNumber.setText("Chọn gói data và mệnh giá để nạp");
                break;
        }

        List<MobileServiceType> mobileServiceTypes = new ArrayList<>();
        mobileServiceTypes.add(new MobileServiceType("PAY_TYPE", "Thanh toán"));
        mobileServiceTypes.get(0).setSelected(true);
        List<MobileCardCount> mobileCardCounts = new ArrayList<>();
        mobileCardCounts.add(new MobileCardCount(1));
        mobileCardCounts.add(new MobileCardCount(2));
        mobileCardCounts.add(new MobileCardCount(3));
        mobileCardCounts.add(new MobileCardCount(4));
        mobileCardCounts.add(new MobileCardCount(5));
        mobileCardCounts.add(new MobileCardCount(6));
        mobileCardCounts.add(new MobileCardCount(7));
        mobileCardCounts.add(new MobileCardCount(8));
        mobileCardCounts.add(new MobileCardCount(9));
        mobileCardCounts.add(new MobileCardCount(10));
        mobileCardCounts.get(0).setSelected(true);

        binding.tvSelectCountCard.setText(String.valueOf(mobileCardCounts.get(0).getValue()));

        mobileCountCardAdapter = new MobileCountCardAdapter(mobileCardCounts);
        mobileCountCardAdapter.mobileCardCountSelected = mobileCardCounts.get(0);
        mobileCountCardAdapter.submitData(mobileCardCounts);
        // Changing the count recomputes the money only when a product is ticked; otherwise the new
        // count waits in tvSelectCountCard for the next row click.
        mobileCountCardAdapter.onItemClickListener = (view, position, mobileCardCount) -> {
            binding.tvSelectCountCard.setText(String.valueOf(mobileCardCount.getValue()));
            countCardSelect.dismiss();
            if (mobileCardSelected == null) {
                return;
            }
            long totalMoney;
            // Each card is charged at its price less its commission percent, computed as in the
            // row click, times the chosen count.
            totalMoney = (mobileCardSelected.getPrice() - (long) ((mobileCardSelected.getPrice() * mobileCardSelected.getCommissionPercent()) / 100.0F)) * mobileCardCount.getValue();
            // Only the total changes here; the unit money stored by the row click still holds.
            transactionSuccessData.setTotalMoney(totalMoney);

            binding.tvMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(totalMoney)));

        };
        countCardSelect = new PopupBankSelect(getContext(), mobileCountCardAdapter);
        binding.lnSelectCountCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countCardSelect.showPopupWindow(binding.lnSelectCountCard);
            }
        });
    }

    /**
     * Puts the user's own mobile number into the phone field, so a topup starts with that number
     * until it is edited or a contact is picked.
     */
    private void getUserProfile() {
        // The view model is scoped to the hosting activity, so the cached profile is the one that
        // activity holds.
        EPayMainActivityViewModel projectViewModel = new ViewModelProvider(getActivity()).get(EPayMainActivityViewModel.class);
        // The activity view model's cached profile is used when present, and the service is called
        // otherwise. phoneNumber keeps the profile's mobile; the number sent, and shown in the
        // topup result dialog, is read from edtPhone at confirm time.
        if (projectViewModel.getUserProfileData() != null) {
            binding.edtPhone.setText(projectViewModel.getUserProfileData().getMobile());
            phoneNumber = projectViewModel.getUserProfileData().getMobile();
        } else {
            SOtpService.getUserProfile(new OnLoadDataCompleted<EpayUserProfileDto>() {
                @Override
                public void onFinish(EpayUserProfileDto data) {
                    binding.edtPhone.setText(data.getData().getMobile());
                    phoneNumber = data.getData().getMobile();
                }
            });
        }
    }
}
