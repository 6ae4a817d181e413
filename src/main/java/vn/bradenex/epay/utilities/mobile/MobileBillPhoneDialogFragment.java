/*
 * Runs a mobile phone bill payment screen: the user picks a carrier from a popup list and enters a
 * phone number or picks one from contacts, and a fetched bill is listed line by line with its
 * summed total. Confirming checks that a smart OTP PIN block exists and that the stored payment
 * limit is positive, then opens an OTP dialog whose callback sends the payment. State passes
 * through fields: loadData fills billData, billingDetails and sumAmount, which the confirm handler
 * later reads. childSelect must be set through newInstance before the view is created, and the
 * phone field is prefilled from the activity's profile or from a profile request.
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

import com.adapter.RendererRecyclerViewAdapter;
import com.adapter.ViewRenderer;
import com.adapter.binder.ViewBinder;
import com.bradenex.common.base.factory.DialogFactory;
import com.bradenex.common.base.factory.GlideFactory;
import com.bradenex.common.base.fragment.BaseFragment;
import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import vn.bradenex.epay.R;
import vn.bradenex.epay.active.adapter.OnItemClickListener;
import vn.bradenex.epay.databinding.DialogFragmentBillPhoneChargeBinding;
import vn.bradenex.epay.databinding.ItemBillPhoneChargeBinding;
import vn.bradenex.epay.service.EpayService;
import vn.bradenex.epay.utilities.mobile.adapter.MobileNetworkSpinerAdapter;
import vn.bradenex.epay.utilities.mobile.contacts.MobileContactDialogFragment;
import vn.bradenex.epay.utilities.mobile.contacts.MultiContactPickerAdapter;
import vn.bradenex.epay.utilities.mobile.contacts.rx.Contact;
import vn.bradenex.epay.utilities.mobile.model.bill_phone.BillData;
import vn.bradenex.epay.utilities.mobile.model.bill_phone.BillingDetail;
import vn.bradenex.epay.utilities.mobile.model.bill_phone.PayChargeData;
import vn.bradenex.epay.utilities.mobile.model.specification.Child;
import vn.bradenex.epay.utilities.mobile.model.specification.ProductsDto;
import vn.bradenex.epay.utilities.mobile.model.specification.Provider;
import vn.bradenex.epay.utils.view.PopupBankSelect;
import vn.bradenex.epay.wallet.EPayMainActivityViewModel;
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

public class MobileBillPhoneDialogFragment extends BaseFragment<BaseViewModel, DialogFragmentBillPhoneChargeBinding> {
    /**
     * Request code passed to the permission request and matched in onRequestPermissionsResult, so
     * only the contacts request can open the picker.
     */
    private final static int REQUEST_READ_CONTACTS = 100;
    /**
     * Set only by newInstance, and initServiceSpecification dereferences it without a null check,
     * so the fragment must be built through newInstance.
     */
    private Child childSelect;
    /**
     * Null until loadData succeeds; the confirm handler returns early while it is null, so payment
     * cannot start before a bill is loaded.
     */
    private BillData billData;
    /**
     * Filled from the user profile in getUserProfile; edits to the phone field and contact picks
     * do not change it, and this value is what payChargeMobile and the result dialog receive.
     */
    private String phoneNumber;
    private PopupBankSelect mobileNetworkTypeSelect;
    private MobileNetworkSpinerAdapter mobileNetworkSpinerAdapter;
    /**
     * Deselected and set back to null whenever the carrier changes or resetDataSelected runs.
     */
    private ProductsDto mobileCardSelected;
    private List<BillingDetail> billingDetails;
    /**
     * Total of billAmount over billingDetails, recomputed from zero by sumAmount and sent as a
     * string in the payment request; it stays 0 until a bill loads.
     */
    private Long sumAmount = 0L;

    @Override
    public int getIdLayout() {
        return R.layout.dialog_fragment_bill_phone_charge;
    }

    /**
     * Stores the chosen service node directly on the instance rather than in an argument bundle.
     */
    public static MobileBillPhoneDialogFragment newInstance(Child childSelect) {
        MobileBillPhoneDialogFragment fragment = new MobileBillPhoneDialogFragment();
        fragment.childSelect = childSelect;
        return fragment;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the picker only for the contacts request and only when PermissionUtils reports the
        // results as granted; a denial does nothing.
        if (requestCode == REQUEST_READ_CONTACTS && PermissionUtils.isPermissionsGranted(grantResults)) {
            showSelectContact();
        }
    }

    @Override
    public void doViewCreated(View view) {
        binding.imvShowContact.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String[] perms = {Manifest.permission.READ_CONTACTS};
                // Checks first so that a user who already granted access goes straight to the
                // contact picker without a system prompt.
                if (!PermissionUtils.hasPermissions(getContext(), perms)) {
                    PermissionUtils.needRequestPermissions(getContext(), MobileBillPhoneDialogFragment.this, perms, REQUEST_READ_CONTACTS);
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
                // Any edit hides the bill list and the total, since they belong to the number that
                // was queried before.
                binding.rvCard.setVisibility(View.GONE);
                binding.lnMoney.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing disables the button once the trimmed text is 9 characters or fewer, and
                // enables it otherwise.
                if (editable.toString().trim().length() <= 9) {
                    binding.confirmChargeTv.setEnabled(false);

                } else {
                    binding.confirmChargeTv.setEnabled(true);
                }
            }
        });

        // Payment gate, checked in order: a loaded bill, a stored PIN block, a positive payment
        // limit, then OTP entry; each failed check returns or shows a dialog without paying.
        binding.confirmChargeTv.setOnClickListener(view1 -> {
                    if (billData == null) {
                        return;
                    }
                    // An empty PIN block from NativeLib means smart OTP is not registered, so the
                    // registration prompt is shown instead.
                    String userPinBlock = NativeLib.getData(NativeLib.preKey3());
                    if (TextUtils.isEmpty(userPinBlock)) {
                        showRegisterSmartOTP();
                        return;
                    }
                    // Reads the stored limit under the key supplied by ChangeSmartOTPFragment; a
                    // value of zero or less blocks payment.
                    long maxPayment = SOtpSharePreferences.getLong(ChangeSmartOTPFragment.newInstance().getKeyMax());
                    if (maxPayment <= 0) {
                        DialogFactory.showConfirmDialog(getActivity(), "Thông báo", getString(R.string.payment_over_max_enter_pin),
                                "Đăng ký", "Đóng", (dialog, which) -> {
                                    // Shop accounts get a local broadcast asking the host to run
                                    // PIN verification; other accounts open the smart OTP
                                    // registration activity.
                                    if (GHTKSharePreferences.isShopType()){
                                        Intent updatePinIntent = new Intent("ACTION_VERIFY_INFO_OTP");
                                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(updatePinIntent);
                                    } else {
                                        startActivity(new Intent(getContext(), SOTPFlowRegisterActivity.class));
                                    }
                                }
                                , (dialog, which) -> {
                                });
                        // Sent as soon as the dialog is shown, whichever button the user later
                        // presses.
                        Intent intent1 = new Intent("ACTION_INTENT_WRONG_PIN_OVER");
                        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent1);
                        return;
                    }

                    // The OTP dialog is opened with mode 1; its callback receives the entered OTP
                    // and only then sends the payment.
                    showDialogFragment(VerifySOTPFragment.Companion.newInstance(1, otp -> {
                        showLoadingView();
                        // The product code is taken from the first product of the currently
                        // selected carrier, and each request carries a fresh random key from
                        // NativeLib.
                        EpayService.payChargeMobile(NativeLib.genRandomKey(), mobileNetworkSpinerAdapter.providerSelected.getProductsDto().get(0).getCode(), phoneNumber, billData.getReferenceCode(), String.valueOf(sumAmount), otp, new OnLoadDataCompleted<PayChargeData>() {
                            @Override
                            public void onFinish(PayChargeData data) {
                                hideLoadingView();
                                // Closes this screen first, then shows the result dialog on the
                                // activity with the phone number and the response.
                                getActivity().onBackPressed();
                                NotiPayBillPhoneDialogFragment fragment = NotiPayBillPhoneDialogFragment.newInstance(phoneNumber, data);
                                DialogFactory.showDialogFragment(getActivity(), fragment);
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                hideLoadingView();
                                showErrorMessage(errorMessage, null);
                            }
                        });
                    }));
                }
        );

        // Carrier setup runs before the profile lookup, and the button state is computed from
        // whatever the phone field holds at that moment, which may already be prefilled from the
        // view model.
        initServiceSpecification();
        getUserProfile();
        binding.confirmChargeTv.setEnabled(enableConfirmButton());
    }

    private void showSelectContact() {
        showDialogFragment(MobileContactDialogFragment.newInstance(new MultiContactPickerAdapter.ContactSelectListener() {
            @Override
            public void onContactSelected(Contact contact, int position) {
                // Uses the contact's first number; setting the text fires the watcher, which hides
                // the bill views and recomputes the button state.
                binding.edtPhone.setText(contact.getPhoneNumbers().get(0).getNumber());
                binding.tvName.setText(contact.getDisplayName());
                binding.lnUsername.setVisibility(View.VISIBLE);
            }
        }));
    }


    /**
     * Queries the bill for a number and card code; on success it stores billData, shows the list
     * and sums the lines, and on error it shows the server message.
     */
    public void loadData(String phoneNumber, String card) {
        showLoadingView();
        EpayService.getBillPhoneCharge(phoneNumber, card, new OnLoadDataCompleted<BillData>() {
            @Override
            public void onFinish(BillData billData) {
                hideLoadingView();
                binding.rvCard.setVisibility(View.VISIBLE);
                MobileBillPhoneDialogFragment.this.billData = billData;
                // A new adapter is built for every response, so earlier rows are replaced rather
                // than appended.
                RendererRecyclerViewAdapter adapter = new RendererRecyclerViewAdapter();
                adapter.registerRenderer(getBillPhoneCharge(adapter));
                if (MobileBillPhoneDialogFragment.this.billData != null) {
                    billingDetails = MobileBillPhoneDialogFragment.this.billData.getBillingDetail();
                }
                // With no billing lines the list is left empty and the total keeps its previous
                // value and visibility.
                if (billingDetails != null) {
                    adapter.setItems(billingDetails);
                    sumAmount(billingDetails);
                }
                adapter.notifyDataSetChanged();
                binding.rvCard.setAdapter(adapter);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideLoadingView();
                showErrorMessage(errorMessage, null);
            }
        });
    }

    /**
     * Resets the total before summing so repeated loads do not accumulate; for example, lines of
     * 120000 and 85000 give 205000, which is formatted by FormatFactory with a đ suffix.
     */
    private Long sumAmount(List<BillingDetail> lstData) {
        sumAmount = 0L;
        //Tính tổng tiền cần thanh toán
        for (int i =0; i< lstData.size();i++){
            sumAmount += lstData.get(i).getBillAmount();

        }
        binding.lnMoney.setVisibility(View.VISIBLE);
        binding.tvMoney.setText(FormatFactory.formatMoneyByVND(String.valueOf(sumAmount)) + " đ");
        return sumAmount;
    }

    private boolean enableConfirmButton() {
        // Counts raw, untrimmed characters and accepts 9 or more, so a 9-character number passes
        // here.
        return (binding.edtPhone.getText().toString().length() >= 9);
    }

    /**
     * Shown when no PIN block exists; the register button opens the smart OTP registration flow
     * and the close button does nothing.
     */
    private void showRegisterSmartOTP() {
        DialogFactory.showConfirmDialog(getActivity(), "Thông báo", getString(R.string.payment_need_register),
                "Đăng ký", "Đóng", (dialog, which) -> {
                    startActivity(new Intent(getContext(), SOTPFlowRegisterActivity.class));
                }
                , (dialog, which) -> {
                });

    }

    private void initServiceSpecification() {
        // Everything below needs a non-empty provider list; without one, the carrier row gets no
        // click handler and no logo.
        if (childSelect.getProviders() != null && !childSelect.getProviders().isEmpty()) {
            resetDataSelected();
            mobileNetworkSpinerAdapter = new MobileNetworkSpinerAdapter(childSelect.getProviders());
            // The first provider is preselected both by its model flag and on the adapter, which
            // gives the logo and the payment product code a default.
            childSelect.getProviders().get(0).setSelected(true);
            mobileNetworkSpinerAdapter.providerSelected = childSelect.getProviders().get(0);
            for (Provider provider : childSelect.getProviders()) {

            }
            mobileNetworkTypeSelect = new PopupBankSelect(getActivity(), mobileNetworkSpinerAdapter);

            mobileNetworkSpinerAdapter.submitData(childSelect.getProviders());
            binding.lnSelectNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mobileNetworkTypeSelect.showPopupWindow(binding.lnSelectNetwork);
                }
            });

            // Picking a carrier closes the popup, clears any card choice, disables confirm, hides
            // the total and swaps the logo; this handler itself changes neither providerSelected
            // nor billData.
            mobileNetworkSpinerAdapter.onItemClickListener = new OnItemClickListener<Provider>() {

                @Override
                public void onItemClick(View v, int position, Provider model) {
                    mobileNetworkTypeSelect.dismiss();
                    if (mobileCardSelected != null) {
                        mobileCardSelected.setSelected(false);
                        mobileCardSelected = null;
                    }
                    binding.confirmChargeTv.setEnabled(false);
                    binding.lnMoney.setVisibility(View.GONE);

                    GlideFactory.loadImage(model.getLogoUrl(), binding.imvMobileNetworkLogo);
                }
            };

            GlideFactory.loadImage(mobileNetworkSpinerAdapter.providerSelected.getLogoUrl(), binding.imvMobileNetworkLogo);

        }
    }

    /**
     * Clears any card selection and recomputes the confirm button from the current phone text.
     */
    private void resetDataSelected() {
        if (mobileCardSelected != null) {
            mobileCardSelected.setSelected(false);
            mobileCardSelected = null;
        }
        binding.confirmChargeTv.setEnabled(enableConfirmButton());

    }

    /**
     * Builds the row renderer for bill lines: a month label, the formatted amount, and a divider
     * that is hidden on the last row.
     */
    private ViewRenderer getBillPhoneCharge(RendererRecyclerViewAdapter adapter) {

        return new ViewBinder<BillingDetail, ItemBillPhoneChargeBinding>(
                R.layout.item_bill_phone_charge,
                BillingDetail.class,
                (view,
                 position,
                 viewType,
                 model,
                 binding,
                 payloads) -> {
                    // Dates arrive as yyyy-MM-dd and are shown as MM/yyyy; YearMonth.parse keeps
                    // only the year and month, so the day part is dropped.
                    DateTimeFormatter pattern1 = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT);
                    DateTimeFormatter pattern2 = DateTimeFormatter.ofPattern("MM/yyyy", Locale.ROOT);
                    YearMonth end = YearMonth.parse(model.getToDate(), pattern1);
                    YearMonth start = YearMonth.parse(model.getToDate(), pattern1);
                    String monthLabel = "";
                    // The label ends up with the last month of the billing period
                    while (start.isAfter(end) == false) {
                        monthLabel = start.format(pattern2);
                        start = start.plusMonths(1);
                    }
                    binding.tvReceiptMonth.setText("Hóa đơn tháng " + monthLabel);
                    binding.tvMoneyPayReceipt.setText(FormatFactory.formatMoneyByVND(String.valueOf(model.getBillAmount())) + " đ");
                    // Hides the divider only for the final item, judged against the adapter's
                    // current item count.
                    if (position == adapter.getItemCount() - 1) {
                        binding.lineItem.setVisibility(View.GONE);
                    } else {
                        binding.lineItem.setVisibility(View.VISIBLE);
                    }
                });
    }


    private void getUserProfile() {
        // Uses the activity-scoped view model, so a profile already loaded by the host is reused
        // without a network call.
        EPayMainActivityViewModel ePayMainActivityViewModel = new ViewModelProvider(getActivity()).get(EPayMainActivityViewModel.class);
        if (((EPayMainActivityViewModel) ePayMainActivityViewModel).getUserProfileData() != null) {
            binding.edtPhone.setText(((EPayMainActivityViewModel) ePayMainActivityViewModel).getUserProfileData().getMobile());
            phoneNumber = ((EPayMainActivityViewModel) ePayMainActivityViewModel).getUserProfileData().getMobile();
        } else {
            // Without a cached profile the number is fetched asynchronously, and until it arrives
            // phoneNumber stays null and the field stays empty; only onFinish is overridden here.
            SOtpService.getUserProfile(new OnLoadDataCompleted<EpayUserProfileDto>() {

                @Override
                public void onFinish(EpayUserProfileDto obj) {
                    binding.edtPhone.setText(obj.getData().getMobile());
                    phoneNumber = obj.getData().getMobile();

                }

            });
        }
    }
}
