/*
 * Runs the mobile utilities screen. It shows the wallet balance, fetches a service specification
 * for the current service code, and places the child fragment that matches that code into
 * main_frame_mobile. doViewCreated restores mobileType, builds the service-type popup, then starts
 * the balance and specification requests. When the specification returns children, the utility
 * popup is rebuilt and the selected child goes to swicthUtility; picking another child updates
 * mobileType, fetches again and switches again. transactionSuccessData is one object shared with
 * the data and card child fragments, and getBalance writes the fetched balance into it.
 */
package vn.bradenex.epay.utilities.mobile;

import android.os.Bundle;
import android.view.View;

import com.bradenex.common.base.fragment.BaseFragment;
import com.bradenex.internal.utils.callbacks.OnSingleClickListener;

import java.util.ArrayList;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.MobileUtilitiesFragmentBinding;
import vn.bradenex.epay.service.EpayService;
import vn.bradenex.epay.utilities.mobile.adapter.ServiceTypeSpinerAdapter;
import vn.bradenex.epay.utilities.mobile.adapter.UtilitiesTypeSpinerAdapter;
import vn.bradenex.epay.utilities.mobile.model.MobileServiceType;
import vn.bradenex.epay.utilities.mobile.model.specification.Child;
import vn.bradenex.epay.utilities.mobile.model.specification.ServiceSpecificationData;
import vn.bradenex.epay.utils.view.PopupBankSelect;
import vn.bradenex.epay.wallet.home.model.WalletDTO;
import vn.bradenex.epay.wallet.recharge.ChargeMoneyDialogFragment;
import vn.bradenex.epay.wallet.recharge.ChargeMoneyViewModel;
import vn.bradenex.epay.wallet.recharge.NotifyChargeDialogFragment;
import vn.bradenex.epay.wallet.recharge.success.TransactionSuccessData;
import vn.bradenex.gcore.factory.FormatFactory;
import vn.bradenex.gcore.factory.FragmentUtils;
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted;

public class MobileUtilitiesFragment extends BaseFragment<ChargeMoneyViewModel, MobileUtilitiesFragmentBinding> {

    private ServiceTypeSpinerAdapter serviceTypeAdapter;
    private PopupBankSelect serviceTypeSelect;
    private PopupBankSelect utilitiesSelectView;
    private UtilitiesTypeSpinerAdapter utilitiesTypeAdapter;
    /**
     * Holds the current service code. newInstance sets it, and doViewCreated reloads it from the
     * arguments if it is null. It is reassigned on every utility pick, so swicthUtility always
     * switches on the most recently chosen code.
     */
    private String mobileType;
    private static final String ARG_MOBILE_TYPE = "mobile_type";
    /**
     * Created once per fragment and handed by reference to the data and card child fragments, so a
     * balance stored here later is visible to them.
     */
    final TransactionSuccessData transactionSuccessData = new TransactionSuccessData("");

    /**
     * The type is stored on a field and in the arguments. It is the first service code requested and the key
     * swicthUtility switches on.
     */
    public static MobileUtilitiesFragment newInstance(String type) {
        MobileUtilitiesFragment fragment = new MobileUtilitiesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MOBILE_TYPE, type);
        fragment.setArguments(args);
        // Setting the field directly lets the first doViewCreated skip the arguments. After the
        // fragment is recreated the field starts null and the Bundle copy is read instead.
        fragment.mobileType = type;
        return fragment;
    }

    @Override
    public int getIdLayout() {
        return R.layout.mobile_utilities_fragment;
    }

    @Override
    public void doViewCreated(View view) {
        // Only fills mobileType when it is missing, so a code chosen from the utility popup is not
        // overwritten by the original argument.
        if (mobileType == null && getArguments() != null) {
            mobileType = getArguments().getString(ARG_MOBILE_TYPE);
        }
        binding.backIv.setOnClickListener(v -> getActivity().onBackPressed());
        initMobileSelectType();

        // Both requests start together. Each one calls showLoadingView itself and calls
        // hideLoadingView in both its success and error callbacks.
        getBalance();
        getServiceSpecification(mobileType);

        binding.balanceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same wallet type "4" as getBalance. After a charge, the notify dialog's
                // reload callback runs getBalance again, which refreshes both the label and the
                // shared balance.
                ChargeMoneyDialogFragment chargeMoneyDialogFragment = ChargeMoneyDialogFragment
                        .newInstance()
                        .setCurrentWalletType("4")
                        .setOnDataReloadListener(response -> {
                            NotifyChargeDialogFragment notifyChargeDialogFragment = new NotifyChargeDialogFragment().
                                    setMessage(response).
                                    setOnReloadDataListener(() -> {
                                        getBalance();
                                    });
                            showDialogFragment(notifyChargeDialogFragment);
                        });
                showDialogFragment(chargeMoneyDialogFragment);
            }
        });
    }

    /**
     * Requests the specification for serviceCode. On success with children it rebuilds the utility
     * popup and shows the selected child's fragment. On error it shows the server message.
     */
    private void getServiceSpecification(String serviceCode) {
        showLoadingView();
        EpayService.getSpecification(serviceCode, new OnLoadDataCompleted<ServiceSpecificationData>() {
            @Override
            public void onFinish(ServiceSpecificationData response) {
                // The response is dropped while the screen is not alive, so no binding is touched
                // after the view is gone.
                if (isScreenAlive()) {
                    hideLoadingView();
                    // A null or empty children list changes nothing: the previous popup, label and
                    // child fragment stay in place.
                    if (response.getChildren() != null && !response.getChildren().isEmpty()) {
                        // The server-selected child drives three things: the label, the adapter's
                        // highlighted item, and the first fragment shown.
                        Child childSelected = response.getChildSelected();
                        binding.tvUtilitySelected.setText(childSelected.getName());

                        utilitiesTypeAdapter = new UtilitiesTypeSpinerAdapter(response.getChildren());
                        utilitiesTypeAdapter.itemSelected = childSelected;
                        utilitiesTypeAdapter.submitData(response.getChildren());
                        // swicthUtility runs here with the clicked child, and runs again when the
                        // new specification arrives, this time with that response's selected
                        // child.
                        utilitiesTypeAdapter.onItemClickListener = (view, position, object) -> {
                            binding.tvUtilitySelected.setText(object.getName());
                            utilitiesSelectView.dismiss();
                            mobileType = object.getCode();
                            getServiceSpecification(mobileType);
                            swicthUtility(object);
                        };
                        // A new popup is built on each successful fetch and replaces the previous
                        // reference, so the click listener always opens the latest list.
                        utilitiesSelectView = new PopupBankSelect(getContext(), utilitiesTypeAdapter);
                        binding.lnSelectUtilities.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                utilitiesSelectView.showPopupWindow(binding.lnSelectUtilities);
                            }
                        });
                        swicthUtility(childSelected);
                    }
                }
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                hideLoadingView();
                showErrorMessage(errorMessage, null);
            }
        });
    }

    /**
     * Chooses the child fragment by mobileType, not by the child. data_topup and data_card get the
     * data fragment with the shared transactionSuccessData. bill_mobile gets the bill fragment
     * without it. mobile_card and mobile_topup get the card fragment. Any other code leaves the
     * frame unchanged.
     */
    private void swicthUtility(Child child) {
        switch (mobileType) {
            case "data_topup":
            case "data_card":
                FragmentUtils.replaceFragment(MobileUtilitiesFragment.this.getActivity(),
                        R.id.main_frame_mobile, MobileDataDialogFragment.newInstance(child, transactionSuccessData), null, false);
                break;
            case "bill_mobile":
                FragmentUtils.replaceFragment(MobileUtilitiesFragment.this.getActivity(),
                        R.id.main_frame_mobile, MobileBillPhoneDialogFragment.newInstance(child), null, false);
                break;
            case "mobile_card":
            case "mobile_topup":
                FragmentUtils.replaceFragment(MobileUtilitiesFragment.this.getActivity(),
                        R.id.main_frame_mobile, MobileCardDialogFragment.newInstance(child, transactionSuccessData), null, false);
                break;
        }
    }

    /**
     * Builds a single "PAY_TYPE" entry, marked as selected both on the item and on the adapter.
     * Clicking it dismisses the popup, and its switch takes no further action.
     */
    private void initMobileSelectType() {
        ArrayList<MobileServiceType> typeList = new ArrayList<>();
        typeList.add(new MobileServiceType("PAY_TYPE", "Thanh toán"));

        //default type
        typeList.get(0).setSelected(true);

        serviceTypeAdapter = new ServiceTypeSpinerAdapter(typeList);
        serviceTypeAdapter.mobileServiceTypeSelected = typeList.get(0);
        serviceTypeAdapter.submitData(typeList);
        serviceTypeAdapter.onItemClickListener = (view, position, mobileServiceType) -> {
            serviceTypeSelect.dismiss();

            switch (mobileServiceType.getType()) {
                case "PAY_TYPE":
                    break;
            }
        };
        serviceTypeSelect = new PopupBankSelect(getContext(), serviceTypeAdapter);
    }

    /**
     * Fetches the balance of wallet type "4" and shows it on balanceTv.
     */
    private void getBalance() {
        showLoadingView();
        EpayService.getBalanceWallet("4", new OnLoadDataCompleted<WalletDTO>() {
            @Override
            public void onFinish(WalletDTO response) {
                hideLoadingView();
                // The balance is stored before the text is formatted, so child fragments holding
                // transactionSuccessData get the fetched value. On error the previous stored
                // balance stays. The double is shown in whole dong: "150000.0" would read as
                // 1.500.000 to formatMoneyByVND, which drops every dot.
                transactionSuccessData.setBalance(response.getBalance());
                binding.balanceTv.setText(FormatFactory.formatMoneyByVND(String.valueOf((long) response.getBalance())) + " đ");
            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                hideLoadingView();
                // Shows a placeholder instead of a stale number. The shared balance is left
                // untouched.
                binding.balanceTv.setText("___ đ");
            }
        });
    }
}
