/*
 * Shows the wallet profile screen by binding the view model, calling its start() to load data and
 * rendering two bank lists from LiveData. Unlinked banks feed a selection adapter and popup.
 * Linked banks fill the RecyclerView, where tapping an item opens a cancel dialog; after a
 * confirmation popup, that dialog asks the view model to cancel the link. The link-bank button
 * pushes a LinkBankFragment whose callback reloads the linked banks. A parent fragment or host
 * activity that implements IFragmentCallback is told when the view is destroyed.
 */
package com.bradenex.shopwallet.ui.main.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.shopservice.data.model.wallet.bank.BankModel;
import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.callback.ICancelLinkedBankCallBack;
import com.bradenex.shopwallet.callback.IFragmentCallback;
import com.bradenex.shopwallet.databinding.WalletProfileLayoutBinding;
import com.bradenex.shopwallet.ui.ekyc.main.PopupBankSelect;
import com.bradenex.shopwallet.ui.ekyc.main.adapter.BankLinkedAdapter;
import com.bradenex.shopwallet.ui.ekyc.main.adapter.BankSelectAdapter;
import com.bradenex.shopwallet.ui.main.bankcancel.BankCancelDialogFragment;
import com.bradenex.shopwallet.ui.main.linkbank.LinkBankFragment;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vn.bradenex.gcore.factory.FragmentUtils;
import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseFragment;

@AndroidEntryPoint(BaseFragment.class)
public class WalletProfileFragment extends Hilt_WalletProfileFragment<WalletProfileLayoutBinding, WalletProfileViewModel> {
    public static final String TAG = "WalletProfileFragment";
    private BankSelectAdapter bankSelectAdapter;
    private BankLinkedAdapter linkedBankAdapter;
    /**
     * Receives onComplete when the view is destroyed, and stays null if neither the activity nor
     * the parent fragment implements IFragmentCallback.
     */
    private IFragmentCallback callback;
    /**
     * Created together with the selection adapter on the first bank list, and dismissed after a
     * bank is picked.
     */
    private PopupBankSelect popupBankSelect;

    public static WalletProfileFragment newInstance() {
        return new WalletProfileFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so a parent fragment that implements IFragmentCallback replaces the
        // activity set there; if the cast fails, the exception is swallowed and the activity's
        // callback stays.
        try {
            if (getParentFragment() != null)
                callback = (IFragmentCallback) getParentFragment();
        }catch (ClassCastException ignored) {
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Takes the host activity as the callback when it implements IFragmentCallback; otherwise
        // the cast failure is ignored and the field is left unchanged.
        try {
            callback = (IFragmentCallback) context;
        }catch (ClassCastException ignored) {
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_profile_layout;
    }

    @Override
    public void setupViews(View view) {
        dataBinding.setVariable(BR.viewModel, getMViewModel());
        // Starts the profile and bank loads, whose results reach the UI through the LiveData
        // observed below; LiveData replays its latest value to a new observer, so attaching after
        // this call loses nothing.
        getMViewModel().start();
        // Both containers start hidden every time the view is created.
        dataBinding.layoutEKYC.rlEKYCContainer.setVisibility(View.GONE);
        dataBinding.rlVerifyBankContainer.setVisibility(View.GONE);
        setupListener();
        setupObserve();
    }

    private void setupListener() {
        dataBinding.llBack.setOnClickListener(clickListener);
        dataBinding.rlLinkBank.setOnClickListener(clickListener);
    }

    private void setupObserve() {
        // Observers are tied to the view lifecycle, so those registered for an earlier view are
        // removed when that view is destroyed.
        getMViewModel().getLiveBank().observe(getViewLifecycleOwner(), this::updateBank);
        getMViewModel().getLinkedBank().observe(getViewLifecycleOwner(), this::updateLinkedBank);
        getMViewModel().getError().observe(getViewLifecycleOwner(), error -> {
            // Empty or null messages are ignored, so clearing the error does not pop an alert.
            if (!StringUtils.isEmpty(error)) {
                DialogUtils.showErrorAlert(getContext(), error);
            }
        });
    }

    /**
     * The first emission builds the adapter and its popup; later ones, including the re-emit from
     * setSelectedBank, only refresh the existing adapter.
     */
    private void updateBank(List<BankModel> bankModels) {
        if(bankSelectAdapter == null) {
            bankSelectAdapter = new BankSelectAdapter(bankModels, (pos, bank) -> {
                // The view model marks the chosen entry and re-emits the list, which comes back
                // through updateBank and refreshes this adapter.
                getMViewModel().setSelectedBank(pos, bank);
                if (null != popupBankSelect)
                    popupBankSelect.dismiss();
            });

            popupBankSelect = new PopupBankSelect(requireActivity(), bankSelectAdapter);
        }else {
            bankSelectAdapter.refresh(bankModels);
        }
    }

    /**
     * As in updateBank, the adapter, divider and click handler are set up once; later lists, such
     * as the reload after a cancellation or a default change, only refresh it.
     */
    private void updateLinkedBank(List<BankModel> bankModels) {
        if(linkedBankAdapter == null) {
            linkedBankAdapter = new BankLinkedAdapter(bankModels, false, (index, item) -> {
                // Collects the ids of every bank currently shown, so the cancel dialog receives
                // the whole linked set along with the tapped item, both as JSON.
                List<BankModel> bankList = linkedBankAdapter.getListBank();
                List<String> bankIds = new ArrayList<>();
                for (BankModel bankModel: bankList) {
                    bankIds.add(bankModel.getId());
                }
                BankCancelDialogFragment.newInstance(new Gson().toJson(item), new Gson().toJson(bankIds), new ICancelLinkedBankCallBack() {
                    @Override
                    public void onCancel() {
                        // Confirmation step: the red left button cancels the link by the tapped
                        // item's id, and the right button only closes the popup.
                        PopupDefaultIOS popupDefaultIOS = new PopupDefaultIOS();
                        popupDefaultIOS.setmTitle(getString(R.string.w_thong_bao));
                        popupDefaultIOS.setContent(String.format(getString(R.string.cancel_linked_message), item.getName()));
                        popupDefaultIOS.setLeftColor(ContextCompat.getColor(requireContext(), R.color.color_red_cancel));
                        popupDefaultIOS.setOnClickButtonLeft(getString(R.string.agree), new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment fragment) {
                                getMViewModel().cancelLinkedBank(item.getId());
                                fragment.dismiss();
                            }
                        });
                        popupDefaultIOS.setOnClickButtonRight(getString(R.string.w_skip), new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment fragment) {
                                fragment.dismiss();
                            }
                        });

                        showDialogFragment(popupDefaultIOS);
                    }

                    @Override
                    public void onChangeDefault() {
                        // Reloads the linked list so a changed default bank shows up.
                        getMViewModel().getListLinkedBank();
                    }
                }).show(getChildFragmentManager(), "bank_cancel");
            });

            dataBinding.rvListBank.setAdapter(linkedBankAdapter);
            // The divider is added only in the creation branch; adding it on every refresh would
            // stack duplicate dividers.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(requireContext(), R.drawable.line_rcv)));
            dataBinding.rvListBank.addItemDecoration(itemDecoration);
        }else {
            linkedBankAdapter.refresh(bankModels);
        }
    }

    private void showPopupKycPending() {
        showDialogMessage("Tài khoản hiện đang trong quá trình xác thực dữ liệu. Vui lòng chờ đợi hoặc liên hệ CSKH !");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tells the owner that the profile screen is closing whenever its view is torn down.
        if (null != callback)
            callback.onComplete();

    }

    private final SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Drops clicks once the activity is gone, since both branches need it.
            if (!ContextUtils.isValidContext(getActivity())) {
                return;
            }
            if (v.getId() == R.id.llBack) {
                back(true);
            } else if (v.getId() == R.id.rlLinkBank) {
                // Pushes the link-bank screen into the activity's container; its callback reloads
                // the linked banks so a new link appears here on return.
                FragmentUtils.addFragment(requireActivity(), R.id.container_activity,
                        LinkBankFragment.newInstance(() -> getMViewModel().getListLinkedBank()),
                        requireActivity().getSupportFragmentManager(), null, true);
            }
        }
    };

    @Override
    protected WalletProfileViewModel getMViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same instance on every call, so
        // repeated calls share state.
        return new ViewModelProvider(this).get(WalletProfileViewModel.class);
    }
}
