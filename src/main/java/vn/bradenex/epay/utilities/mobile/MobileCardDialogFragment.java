/*
 * Lets the user buy a prepaid mobile top-up or mobile card codes for the service in childSelect,
 * and its code ("mobile_topup" or "mobile_card") decides which input rows are shown. doViewCreated
 * wires the listeners, then initMobileSelectType builds the card-count popup,
 * initServiceSpecification preselects the first provider and fills the product list, and
 * getUserProfile pre-fills the phone. Tapping a product row stores it in mobileCardSelected and
 * writes the totals into transactionSuccessData. The confirm button checks smart OTP state, asks
 * for the OTP through VerifySOTPFragment, then calls EpayService and, on success, leaves this
 * screen and shows a result dialog.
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
import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.adapter.OnItemClickListener;
import vn.bradenex.epay.databinding.MobileCardDialogFragmentBinding;
import vn.bradenex.epay.databinding.ItemCardMobileBinding;
import vn.bradenex.epay.service.EpayService;
import vn.bradenex.epay.utilities.mobile.adapter.MobileCountCardAdapter;
import vn.bradenex.epay.utilities.mobile.adapter.MobileNetworkSpinerAdapter;
import vn.bradenex.epay.utilities.mobile.contacts.MobileContactDialogFragment;
import vn.bradenex.epay.utilities.mobile.contacts.MultiContactPickerAdapter;
import vn.bradenex.epay.utilities.mobile.contacts.rx.Contact;
import vn.bradenex.epay.utilities.mobile.model.MobileCardCount;
import vn.bradenex.epay.utilities.mobile.model.MobileServiceType;
import vn.bradenex.epay.utilities.mobile.model.card_response.MobileCardResponseData;
import vn.bradenex.epay.utilities.mobile.model.specification.Child;
import vn.bradenex.epay.utilities.mobile.model.specification.ProductsDto;
import vn.bradenex.epay.utilities.mobile.model.specification.Provider;
import vn.bradenex.epay.utilities.mobile.model.topup.TopupData;
import vn.bradenex.epay.utils.view.PopupBankSelect;
import vn.bradenex.epay.wallet.EPayMainActivityViewModel;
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

public class MobileCardDialogFragment extends BaseFragment<BaseViewModel, MobileCardDialogFragmentBinding> {
    /**
     * Provider popup, created in initServiceSpecification and shared by the two network rows; it
     * stays null when the service has no providers.
     */
    private PopupBankSelect mobileNetworkTypeSelect;
    /**
     * Card-count popup listing 1 to 10, created at the end of initMobileSelectType.
     */
    private PopupBankSelect countCardSelect;
    private MobileNetworkSpinerAdapter mobileNetworkSpinerAdapter;
    /**
     * Service category set by newInstance; doViewCreated and the click handlers read it without a
     * null check, so it must be set before the view is created.
     */
    private Child childSelect;
    private MobileCountCardAdapter mobileCountCardAdapter;
    /**
     * The single product currently ticked, or null when none is; cleared whenever the provider
     * changes, and required by enableConfirmButton.
     */
    private ProductsDto mobileCardSelected;
    /**
     * Result data for the success dialogs; newInstance replaces this default, and product clicks
     * and count changes write the money totals into it.
     */
    private TransactionSuccessData transactionSuccessData =  new TransactionSuccessData("");
    private String phoneNumber;
    private String nameContact;
    /**
     * Provider shown in the card result dialog; the first provider at setup, then whichever one
     * the user picks.
     */
    private Provider providerPaySucess;
    /**
     * Group code and name of the last tapped product, passed to NotiPayCardDialogFragment after a
     * card purchase.
     */
    private String dataPackage;
    private String dataName;
    /**
     * Request code that links the contacts permission request to onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_CONTACTS = 100;

    /**
     * Stores the arguments straight into the fields; both are read later by the click handlers and
     * the result dialogs.
     */
    public static MobileCardDialogFragment newInstance(Child childSelect, TransactionSuccessData data) {
        MobileCardDialogFragment fragment = new MobileCardDialogFragment();
        fragment.childSelect = childSelect;
        fragment.transactionSuccessData = data;
        return fragment;
    }

    @Override
    public int getIdLayout() {
        return R.layout.mobile_card_dialog_fragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the contacts request is handled; if it is denied nothing happens and the picker
        // stays closed.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_CONTACTS) {
            if (PermissionUtils.isPermissionsGranted(grantResults)) {
                showSelectContact();
            }
        }
    }

    @Override
    public void doViewCreated(View view) {
        // Opens the contact picker, asking for READ_CONTACTS first when it is missing; after a
        // request the picker opens from onRequestPermissionsResult, not from here.
        binding.imvShowContact.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String[] requestPermisstions = new String[]{Manifest.permission.READ_CONTACTS};
                if (!PermissionUtils.hasPermissions(getContext(), requestPermisstions)) {
                    PermissionUtils.needRequestPermissions(getContext(), MobileCardDialogFragment.this,
                            requestPermisstions, REQUEST_READ_CONTACTS);
                    return;
                }
                showSelectContact();

            }
        });
        // Disables confirm whenever the trimmed number has 9 characters or fewer; the button is
        // only enabled again by a product tap through enableConfirmButton.
        binding.edtPhone.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() <= 9) {
                    binding.confirmChargeTv.setEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Three outcomes: no smart OTP data means a registration prompt, a stored limit of zero or
        // less means the over-limit prompt, otherwise the OTP screen runs the purchase.
        binding.confirmChargeTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(NativeLib.getData(NativeLib.preKey3()))) {
                showRegisterSmartOTP();
            } else {
                // The limit is read from SOtpSharePreferences under the key supplied by a fresh
                // ChangeSmartOTPFragment instance.
                long totalMax = SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().getKeyMax());
                if (totalMax <= 0) {
                    // Positive button: shop accounts get a local broadcast, other accounts open
                    // the smart OTP registration activity; the negative button only closes the
                    // dialog.
                    DialogFactory.showConfirmDialog(getActivity(), "Thông báo", getString(R.string.payment_over_max_enter_pin), "Đăng ký", "Đóng", (dialog1, which1) -> {
                        if (GHTKSharePreferences.isShopType()) {
                            Intent intent = new Intent("ACTION_VERIFY_INFO_OTP");
                            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                        } else {
                            startActivity(new Intent(getContext(), SOTPFlowRegisterActivity.class));
                        }
                    }, (dialog12, which12) -> {
                    });
                    // Sent from the click itself right after the dialog is requested, not from
                    // either dialog button.
                    Intent intent = new Intent("ACTION_INTENT_WRONG_PIN_OVER");
                    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
                } else {

                    // The callback receives the OTP the user entered; loading is shown until the
                    // service callback hides it on success or error.
                    VerifySOTPFragment fragment = VerifySOTPFragment.Companion.newInstance(1, smartOtp -> {
                        showLoadingView();
                        // Top-up sends phone and name from the form; any other code buys card
                        // codes using the selected count.
                        if (TextUtils.equals(childSelect.getCode(), "mobile_topup")) {
                            String topupPhone = binding.edtPhone.getText().toString().trim();
                            // The phone sent here is the same trimmed text saved in topupPhone, so
                            // the request and the result dialog agree.
                            EpayService.mobileTopup(binding.edtPhone.getText().toString().trim(),
                                    binding.tvName.getText().toString(),
                                    mobileCardSelected.getCode(),
                                    NativeLib.genRandomKey(),
                                    smartOtp,
                                    new OnLoadDataCompleted<TopupData>() {
                                        @Override
                                        public void onFinish(TopupData data) {
                                            hideLoadingView();
                                            // Leaves this screen before the result dialog is
                                            // shown, so the dialog is not stacked over the form.
                                            getActivity().onBackPressed();
                                            // The shown number is the one from the edited field
                                            // that was sent in the request.
                                            NotiPayDataDialogFragment dialogFragment = NotiPayDataDialogFragment
                                                    .newInstance(
                                                            "mobile_topup",
                                                            transactionSuccessData,
                                                            "",
                                                            topupPhone,
                                                            data,
                                                            nameContact,
                                                            ""
                                                    );

                                            showDialogFragment(dialogFragment);
                                        }

                                        @Override
                                        public void onError(int errorCode, String errorMessage) {
                                            hideLoadingView();
                                            // On failure the form stays open with its inputs, so
                                            // the user can retry.
                                            showErrorMessage(errorMessage, null);
                                        }
                                    });

                        } else {
                            // Uses the count adapter's selected MobileCardCount; setup makes that
                            // the first entry, value 1.
                            EpayService.mobileDownloadCard(childSelect.getCode(),
                                    mobileCardSelected.getCode(),
                                    mobileCountCardAdapter.mobileCardCountSelected.getValue(),
                                    NativeLib.genRandomKey(),
                                    smartOtp,
                                    new OnLoadDataCompleted<MobileCardResponseData>() {
                                        @Override
                                        public void onFinish(MobileCardResponseData data) {
                                            hideLoadingView();
                                            getActivity().onBackPressed();
                                            // The result dialog gets the provider, product name
                                            // and group code kept from the last selections.
                                            NotiPayCardDialogFragment indexDialogFragment = NotiPayCardDialogFragment.newInstance(getContext(), mobileCountCardAdapter.mobileCardCountSelected.getValue(), transactionSuccessData,
                                                    "mobile_card",
                                                    data,
                                                    providerPaySucess,
                                                    dataName,
                                                    dataPackage);
                                            DialogFactory.showDialogFragment(getActivity(), indexDialogFragment);
                                        }

                                        @Override
                                        public void onError(int errorCode, String errorMessage) {
                                            hideLoadingView();
                                            showErrorMessage(errorMessage, null);
                                        }
                                    }
                            );
                        }
                    });
                    showDialogFragment(fragment);
                }
            }
        });

        // Rows come from the renderer registered on the next line; it must be registered before
        // initServiceSpecification calls setItems.
        binding.rvCard.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        RendererRecyclerViewAdapter adapter = new RendererRecyclerViewAdapter();
        adapter.registerRenderer(getChildViewBinder(adapter));
        binding.rvCard.setAdapter(adapter);
        // Runs before initServiceSpecification: it creates mobileCountCardAdapter and sets the
        // count text that product clicks multiply by.
        initMobileSelectType(adapter);
        initServiceSpecification(adapter);
        getUserProfile();
    }

    /**
     * Fills the phone with the contact's first number, so the picked contact must have at least
     * one; the name is also kept in nameContact for the top-up result.
     */
    private void showSelectContact() {
        MobileContactDialogFragment mobileContactDialogFragment = MobileContactDialogFragment.newInstance(new MultiContactPickerAdapter.ContactSelectListener() {
            @Override
            public void onContactSelected(Contact contact, int index) {
                binding.edtPhone.setText(contact.getPhoneNumbers().get(0).getNumber());
                binding.tvName.setText(contact.getDisplayName());
                nameContact = contact.getDisplayName();
                binding.lnUsername.setVisibility(View.VISIBLE);
            }
        });
        showDialogFragment(mobileContactDialogFragment);
    }

    /**
     * Counts untrimmed characters: "090123456" (9 characters) passes when a product is selected,
     * "09012345" never does.
     */
    private boolean enableConfirmButton() {
        if (binding.edtPhone.getText().toString().length() < 9) {
            return false;
        }
        return mobileCardSelected != null;
    }

    /**
     * Its positive button always opens the registration activity, whatever the account type.
     */
    private void showRegisterSmartOTP() {
        DialogFactory.showConfirmDialog(getActivity(), "Thông báo", getString(R.string.payment_need_register), "Đăng ký", "Đóng", (dialog1, which1) -> startActivity(new Intent(getContext(), SOTPFlowRegisterActivity.class)), (dialog12, which12) -> {
        });
    }

    /**
     * Without providers it returns before creating the provider popup or click listeners, so the
     * network rows then do nothing.
     */
    private void initServiceSpecification(RendererRecyclerViewAdapter adapter) {
        if (childSelect.getProviders() == null || childSelect.getProviders().isEmpty()) {
            return;
        }

        // Clears any earlier product choice and hides the count row until a product is tapped.
        resetDataSelected();
        mobileNetworkSpinerAdapter = new MobileNetworkSpinerAdapter(childSelect.getProviders());
        // The first provider is marked selected both on the model and in the adapter so the popup
        // and the product list start in agreement.
        childSelect.getProviders().get(0).setSelected(true);
        mobileNetworkSpinerAdapter.providerSelected = childSelect.getProviders().get(0);
        for (Provider provider : childSelect.getProviders()) {
        }
        mobileNetworkTypeSelect = new PopupBankSelect(getActivity(), mobileNetworkSpinerAdapter);
        mobileNetworkSpinerAdapter.submitData(childSelect.getProviders());

        binding.lnSelectNetworkCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileNetworkTypeSelect.showPopupWindow(binding.lnSelectNetworkCard);
            }
        });
        // Top-up and card layouts each have a network row; both open the same popup anchored to
        // the row that was tapped.
        binding.lnSelectNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileNetworkTypeSelect.showPopupWindow(binding.lnSelectNetwork);
            }
        });

        // Choosing a provider drops the ticked product, since it belongs to the old provider's
        // list, and disables confirm until a new product is tapped.
        mobileNetworkSpinerAdapter.onItemClickListener = new OnItemClickListener<Provider>() {
            @Override
            public void onItemClick(View view, int position, Provider dataItem) {
                mobileNetworkTypeSelect.dismiss();
                if (mobileCardSelected != null) {
                    mobileCardSelected.setSelected(false);
                    mobileCardSelected = null;
                }
                // Replaces the product list with the chosen provider's products.
                adapter.setItems(dataItem.getProductsDto());
                binding.confirmChargeTv.setEnabled(false);
                binding.lnMoney.setVisibility(View.GONE);
                GlideFactory.loadImage(dataItem.getLogoUrl(), binding.imvMobileNetworkLogo);
                GlideFactory.loadImage(dataItem.getLogoUrl(), binding.imvMobileNetworkLogoCard);
                providerPaySucess = dataItem;
            }
        };

        // Initial state mirrors what the provider click does, using the preselected first
        // provider.
        GlideFactory.loadImage(mobileNetworkSpinerAdapter.providerSelected.getLogoUrl(), binding.imvMobileNetworkLogo);
        GlideFactory.loadImage(mobileNetworkSpinerAdapter.providerSelected.getLogoUrl(), binding.imvMobileNetworkLogoCard);
        providerPaySucess = mobileNetworkSpinerAdapter.providerSelected;
        adapter.setItems(mobileNetworkSpinerAdapter.providerSelected.getProductsDto());
    }

    private void resetDataSelected() {
        if (mobileCardSelected != null) {
            mobileCardSelected.setSelected(false);
            mobileCardSelected = null;
        }
        binding.lnRowCountCard.setVisibility(View.GONE);
        binding.confirmChargeTv.setEnabled(false);

    }

    /**
     * Binds each ProductsDto row: tick icon, price, optional cashback line, and a click handler
     * that updates the selection and the totals on the fragment.
     */
    private ViewRenderer getChildViewBinder(RendererRecyclerViewAdapter adapter) {
        return new ViewBinder<ProductsDto, ItemCardMobileBinding>(
                R.layout.item_card_mobile,
                ProductsDto.class,
                (holder, position, viewType, model, binding,payloads) -> {
                    // One-element array so the inner click listener can write the total, which a
                    // captured local variable cannot.
                    long[] totalMoney = {0};
                    if(model.isSelected()){
                        binding.ivSelected.setImageResource(R.drawable.ic_epay_checkbox_enable);
                    } else {
                        binding.ivSelected.setImageResource(R.drawable.ic_epay_checkbox_disable);
                    }
                    binding.tvValue.setText(FormatFactory.formatMoneyByVND(String.valueOf(model.getPrice())) + " đ");
                    // Cashback per card, truncated to a whole number: price 50000 with 4 percent
                    // gives 50000*4/100 = 2000.
                    long discountOfProduct = (long) (model.getPrice() * model.getCommissionPercent() / 100f);
                    // The cashback line appears only when the product has a commission text.
                    if (
                            !TextUtils.isEmpty(model.getCommission()) && model.getCommission() != null
                    ) {
                        binding.tvDiscountMoney.setVisibility(View.VISIBLE);
                        binding.tvDiscountMoney.setText("Hoàn tiền " + FormatFactory.formatMoneyByVND(String.valueOf(discountOfProduct)) + " đ");
                    } else {
                        totalMoney[0] = model.getPrice();
                    }

                    binding.lnRootItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "binding" here is the item binding; fragment views go through the outer instance
                            MobileCardDialogFragmentBinding fragmentBinding = MobileCardDialogFragment.this.binding;
                            // Keeps a single selection: the tapped product is ticked and the
                            // previous one unticked; tapping the ticked product again changes
                            // nothing.
                            if (!model.isSelected()) {
                                model.setSelected(!model.isSelected());
                                if (mobileCardSelected != null) {
                                    mobileCardSelected.setSelected(!mobileCardSelected.isSelected());
                                }
                                mobileCardSelected = model;
                            }
                            // Only card purchases show the count row; a top-up is a single amount.
                            if (TextUtils.equals(childSelect.getCode(),"mobile_topup")) {
                                fragmentBinding.lnRowCountCard.setVisibility(View.GONE);
                            } else {
                                fragmentBinding.lnRowCountCard.setVisibility(View.VISIBLE);
                            }
                            fragmentBinding.lnMoney.setVisibility(View.VISIBLE);

                            // Total is (price minus cashback) times the count shown: price 50000,
                            // 4 percent, count 3 gives (50000-2000)*3 = 144000. For top-up the
                            // count row is hidden but its text, "1" by default, still multiplies.
                            if (
                                    !TextUtils.isEmpty(fragmentBinding.tvSelectCountCard.getText())
                                            && fragmentBinding.tvSelectCountCard.getText() != null
                            ) {
                                Long totalCardSelected = Long.parseLong(fragmentBinding.tvSelectCountCard.getText().toString());
                                totalMoney[0] = (model.getPrice() - (long) (model.getPrice() * model.getCommissionPercent() / 100f)) * totalCardSelected;
                            } else {
                                totalMoney[0]= model.getPrice() -(long) (model.getPrice() * model.getCommissionPercent() / 100f);
                            }


                            fragmentBinding.tvMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(totalMoney[0]))+ " đ");
                            // The paid total and the unit price are both stored for the success
                            // dialogs.
                            transactionSuccessData.setTotalMoney(totalMoney[0]);
                            transactionSuccessData.setMoney(mobileCardSelected.getPrice());
                            // Confirm needs a phone of at least 9 characters besides this
                            // selection.
                            fragmentBinding.confirmChargeTv.setEnabled(enableConfirmButton());
                            dataPackage = model.getGroupCode();
                            dataName = model.getName();
                            // Rebinds every row so the old and new tick icons are redrawn.
                            adapter.notifyDataSetChanged();
                        }
                    });
                    // Hides the divider under the last row only.
                    if (position == adapter.getItemCount() - 1) {
                        binding.lineItem.setVisibility(View.GONE);
                    } else {
                        binding.lineItem.setVisibility(View.VISIBLE);
                    }
                }
        );
    }

    /**
     * Builds the fixed count list and applies the layout for the service code; codes other than
     * the two handled leave the layout as it is.
     */
    private void initMobileSelectType(RendererRecyclerViewAdapter adapter1) {
        List<MobileServiceType> mobileServiceTypes = new ArrayList<>();
        List<MobileServiceType> mobileTypes = new ArrayList<>();
        List<MobileCardCount> mobileCardCounts = new ArrayList<>();
        mobileServiceTypes.add(new MobileServiceType("PAY_TYPE", "Thanh toán"));

        mobileTypes.add(new MobileServiceType("mobile_topup", "Nạp tiền điện thoại trả trước"));
        mobileTypes.add(new MobileServiceType("mobile_card", "Mua mã điện thoại"));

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

        mobileServiceTypes.get(0).setSelected(true);
        mobileTypes.get(0).setSelected(true);

        // Count 1 is preselected in the model, the adapter and the text that product clicks read.
        mobileCardCounts.get(0).setSelected(true);
        binding.tvSelectCountCard.setText(String.valueOf(mobileCardCounts.get(0).getValue()));
        mobileCountCardAdapter = new MobileCountCardAdapter(mobileCardCounts);
        mobileCountCardAdapter.mobileCardCountSelected = mobileCardCounts.get(0);


        mobileCountCardAdapter.submitData(mobileCardCounts);

        switch (childSelect.getCode()) {
            case "mobile_topup" :
                binding.confirmChargeTv.setText("Nạp tiền");
                binding.lnInputTopup.setVisibility(View.VISIBLE);
                binding.lnSelectNetworkCardRoot.setVisibility(View.GONE);
                binding.lnMoney.setVisibility(View.GONE);
                binding.tvTitleSelectCardNumber.setText("Chọn mệnh giá để nạp");
                break;
            case  "mobile_card" :
                binding.confirmChargeTv.setText("Mua mã thẻ");
                binding.lnInputTopup.setVisibility(View.GONE);
                binding.lnSelectNetworkCardRoot.setVisibility(View.VISIBLE);
                binding.lnMoney.setVisibility(View.GONE);
                binding.tvTitleSelectCardNumber.setText("Chọn mệnh giá và số lượng thẻ nạp");
                break;
        }
        // Picking a count updates the shown count; when a product is ticked the total is
        // recomputed, e.g. (50000-2000)*5 = 240000.
        mobileCountCardAdapter.onItemClickListener = new OnItemClickListener<MobileCardCount>() {
            @Override
            public void onItemClick(View view, int position, MobileCardCount dataItem) {
                binding.tvSelectCountCard.setText(String.valueOf(dataItem.getValue()));
                countCardSelect.dismiss();
                // No card is selected after the network was changed
                if (mobileCardSelected == null) {
                    return;
                }
                long totalMoney = (mobileCardSelected.getPrice() - (long) (mobileCardSelected.getPrice() * mobileCardSelected.getCommissionPercent() / 100f)) * dataItem.getValue();
                binding.tvMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(totalMoney)));
                transactionSuccessData.setTotalMoney(totalMoney);
            }
        };
        // Created after the click listener above, which calls dismiss on it.
        countCardSelect =  new PopupBankSelect(getContext(), mobileCountCardAdapter);
        binding.lnSelectCountCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countCardSelect.showPopupWindow(binding.lnSelectCountCard);
            }
        });
    }

    /**
     * Takes the phone from the activity-scoped view model when the profile is already loaded,
     * otherwise fetches it and fills the field when the call finishes.
     */
    private void getUserProfile() {
        EPayMainActivityViewModel authActivityViewModel = new ViewModelProvider(getActivity()).get(EPayMainActivityViewModel.class);
        if (authActivityViewModel.getUserProfileData() != null) {
            binding.edtPhone.setText(authActivityViewModel.getUserProfileData().getMobile());
            phoneNumber = authActivityViewModel.getUserProfileData().getMobile();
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
