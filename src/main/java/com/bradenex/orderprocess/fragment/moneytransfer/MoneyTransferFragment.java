/*
 * A full-screen dialog that lists money transfer transactions for one type, optionally limited to
 * one withdraw id. setupViews reads the arguments, builds the presenter and then wires the title,
 * buttons, the pull-to-refresh list and three filter popups. User actions go to
 * MoneyTransferPresenter, which drives this screen back through the MoneyTransferContract.View
 * methods. Types 24 and 28 take their totals from an ExtraInfo, while other types read four keyed
 * totals from the map.
 */
package com.bradenex.orderprocess.fragment.moneytransfer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.databinding.MoneyTransferFragmentBinding;
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.withdraw.ExportExcelWithdrawFragmentDialog;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.filter.DeliveryFilterDialog;
import com.bradenex.orderprocess.fragment.filter.OrderStatusFilterDialog;
import com.bradenex.orderprocess.fragment.filter.PickupOrderFilterDialog;
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.ListBillDebtFragment;
import com.bradenex.orderprocess.fragment.ordermanager.FilterPackageV2Fragment;
import com.bradenex.orderprocess.object.FilterOrder;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.utils.Utils;

import java.util.HashMap;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class MoneyTransferFragment extends BaseDialogFragment2 implements MoneyTransferContract.View {

    public static final String TAG = "MoneyTransferFragment";

    /**
     * Chooses the totals layout branch in updateData, and is also passed to the presenter and the
     * status filter popup.
     */
    int type = 0;
    String title = "";
    /**
     * An empty string means no withdraw id, which selects the presenter factory that takes no id.
     */
    private String mWithdrawId = "";

    MoneyTransferPresenter mPresenter;
    MoneyTransferFragmentBinding  binding;

    private EasyDialog mPickupOrderFilterDialog;
    private EasyDialog mDeliveryFilterDialog;
    private EasyDialog mOrderStatusFilterDialog;

   /**
    * Adding values after setArguments still works, because the fragment keeps the same Bundle
    * object.
    */
   public static MoneyTransferFragment newInstance(int type, String title,String withdrawId) {
        
        Bundle args = new Bundle();
       MoneyTransferFragment fragment = new MoneyTransferFragment();
        fragment.setArguments(args);
        args.putInt("type", type);
        args.putString("title", title);
       args.putString("withdrawId", withdrawId);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.money_transfer_fragment;
    }

    @Override
    protected void setupViews(View v) {
        // When there are no arguments, type stays 0 and both strings stay empty. Because getString
        // returns the "" default for a null value, mWithdrawId can safely be checked with isEmpty.
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            title = getArguments().getString("title", "");
            mWithdrawId = getArguments().getString("withdrawId", "");
        }
       // binding has to be set before any of the setup calls below, since each of them uses it.
       binding = DataBindingUtil.bind(v);

        // The presenter is created before setupRecyclerView because the list's adapter comes from
        // the presenter.
        if (mWithdrawId.isEmpty()){
            mPresenter  = MoneyTransferPresenter.newInstance(this, type);
        } else {
            mPresenter  = MoneyTransferPresenter.newInstance(this, type, mWithdrawId);
        }

        setupData();
        setupEvent();
        setupRecyclerView();
        initListener();

    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected void startPresent() {
        // Sets the dialog window's animation style, which requires the dialog and its window to
        // exist at this point.
        getDialog().getWindow().getAttributes().windowAnimations =
                R.style.DialogAnimationRightTo;
    }

    private void setupRecyclerView() {
        binding.refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        // Pulling down calls refreshData and scrolling to the end calls loadMoreData. Calling
        // setOnRefresh(false) or setOnLoadMore(false) ends those states.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreData());
        RecyclerUtils.setupVerticalRecyclerView(getContext(), binding.rvWallet);
        // The adapter belongs to the presenter, so changes to the presenter's list show up here
        // once the adapter is notified.
        binding.rvWallet.setAdapter(mPresenter.getTransactionAdapter());

    }

    private void setupData() {
        binding.textTitle.setText(title);
        // The bill debt row stays hidden until updateMoneyDebt reports a nonzero amount.
        binding.viewBillDebt.setVisibility(View.GONE);

    }

    private void setupEvent() {
        binding.viewBillDebt.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ListBillDebtFragment fragment = ListBillDebtFragment.newInstance();
                showDialogFragment(fragment);
            }
        });
        binding.btnClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        binding.btnFilter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The filter screen opens with the presenter's current FilterOrder, and on submit
                // it passes the chosen filter back through selectFilterOrder.
                FilterPackageV2Fragment fragment = FilterPackageV2Fragment.newInstance(mPresenter.getFilterOrder(),
                        new FilterPackageV2Fragment.OnClickSubmit() {
                    @Override
                    public void submit(FilterOrder filterOrder) {
                        mPresenter.selectFilterOrder(filterOrder);
                    }
                });
                showDialogFragment(fragment);
            }
        });

    }

    @Override
    public void setOnRefresh(boolean is) {
        // true starts the refresh animation with autoRefresh, and false ends it with
        // finishRefresh.
        if (is) {
            binding.refreshLayout.autoRefresh();
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setOnLoadMore(boolean is) {
        if (is) {
            binding.refreshLayout.autoLoadMore();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void enableLoadMore(boolean is) {
        binding.refreshLayout.setEnableLoadMore(is);
    }

    @Override
    public void showProcess(boolean is) {
        showProgressDialog(is);
    }

    @Override
    public void showTextNoData() {
        // Shows either the list or the no-data label, depending on the presenter's list size. Call
        // it after the list changes.
        if (mPresenter.getListTransaction().size() > 0) {
            binding.textNoData.setVisibility(View.GONE);
            binding.rvWallet.setVisibility(View.VISIBLE);
        } else {
            binding.textNoData.setVisibility(View.VISIBLE);
            binding.rvWallet.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateData(HashMap<String, Object> map) {
        // The casts require exact types: totalElements must be an Integer and the other values
        // must be Doubles. A missing key fails on unboxing, and a value of another boxed type
        // throws ClassCastException.
        if (type == 24 || type == 28) {
            ExtraInfo extraInfo = (ExtraInfo) map.get("extra");
            int totalElements = (int) map.get("totalElements");
            binding.textTotalOrder.setText("Tổng " + totalElements + " ĐH");
            binding.textTotalMoney.setText(Utils.formatMoney(extraInfo.getSumOrderAmount()) + " đ");
            binding.textServiceMoney.setText(Utils.formatMoney(extraInfo.getSumFeeAmount()) + " đ");

            double pickedMoney = extraInfo.getSumPickMoneyAmount();
            double refundFee = extraInfo.getSumRefund();
            String valuePicked = Utils.formatMoney(pickedMoney) + " đ";
            // This local variable hides the type field inside this block. With a refund of 0 only
            // the picked sum shows under "Tiền CoD". A nonzero refund appends "/<refund> đ" and
            // switches the label to "Tiền CoD/Bồi hoàn".
            String type = "Tiền CoD";
            if (refundFee != 0) {
                valuePicked += "/" + Utils.formatMoney(refundFee) + " đ";
                type = "Tiền CoD/Bồi hoàn";
            }
            binding.tvTypeMoney.setText(type);
            binding.textPickMoneyCoD.setText(valuePicked);

        } else {
            double totalCodMoney = (double) map.get("total_cod_money");
            double totalPendingMoney = (double) map.get("total_pending_money");
            double totalServiceFee = (double) map.get("total_service_fee");
            int totalPkg = (int) map.get("total_pkg");
            binding.textTotalOrder.setText("Tổng " + totalPkg + " ĐH");
            // In this branch the total money field shows total_pending_money, not the COD total,
            // which goes to textPickMoneyCoD.
            binding.textTotalMoney.setText(Utils.formatMoney(totalPendingMoney) + " đ");
            binding.textPickMoneyCoD.setText(Utils.formatMoney(totalCodMoney) + " đ");
            binding.textServiceMoney.setText(Utils.formatMoney(totalServiceFee) + " đ");
        }
    }

    @Override
    public void updateCountPackageStatus(int countStatus) {
        // A count of 0 hides the badge, but its text is still set so it is correct whenever the
        // badge appears again.
        binding.tvCountFilterStatus.setVisibility(countStatus == 0 ? View.GONE : View.VISIBLE);
        binding.tvCountFilterStatus.setText(String.valueOf(countStatus));
    }

    @Override
    public void updateCustomerProvince(int countAddress) {
        binding.tvCountProvince.setVisibility(countAddress == 0 ? View.GONE : View.VISIBLE);
        binding.tvCountProvince.setText(String.valueOf(countAddress));
    }

    @Override
    public void updateMoneyDebt(long moneyDebt) {
        // The sign is handled separately from formatting. For example, -50000 becomes "-" +
        // formatMoney(50000) + " đ". Zero hides the row, shows "0 đ" and disables the click.
        if (moneyDebt != 0) {
            binding.viewBillDebt.setVisibility(View.VISIBLE);
            String value = Utils.formatMoney(Math.abs(moneyDebt)) + " đ";
            if (moneyDebt < 0) {
                value = "-" + value;
            }
            binding.textDebt.setText(value);
            binding.viewBillDebt.setEnabled(true);
        } else {
            binding.viewBillDebt.setVisibility(View.GONE);
            binding.textDebt.setText("0 đ");
            binding.viewBillDebt.setEnabled(false);
        }
    }

    private void initListener() {
        binding.btnFilterDeliver.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showDeliveryFilterPopup(binding.btnFilterDeliver);
            }
        });

        binding.btnFilterPick.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showPickupOrderFilterPopup(binding.btnFilterPick);
            }
        });

        binding.btnFilterStatus.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showOrderStatusFilterPopup(binding.btnFilterStatus);
            }
        });
        binding.btnExcel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A new export dialog is created on each click, unlike the filter popups, which
                // are reused.
                ExportExcelWithdrawFragmentDialog fragmentDialog = ExportExcelWithdrawFragmentDialog.newInstance();
                showDialogFragment(fragmentDialog);
            }
        });
    }

    /**
     * The popup is built once, on first use, and reused after that, so the anchor view and
     * listener from the first build stay in place.
     */
    private void showPickupOrderFilterPopup(View v) {
        if (mPickupOrderFilterDialog == null) {
            mPickupOrderFilterDialog = new PickupOrderFilterDialog(getContext())
                    .onCreateView()
                    .setPickUpOrderListener((listGhtk, listGhn) -> {
                        // Only the first selection in each list is passed on, and an empty list
                        // becomes null.
                        String ghtk = listGhtk.isEmpty() ? null : listGhtk.get(0);
                        String ghn = listGhn.isEmpty() ? null : listGhn.get(0);
                        mPresenter.onUpdatePickUpOrder(ghtk, ghn);
                    })
                    .setLocationByAttachedView(v)
                    .setGravity(Gravity.BOTTOM)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setBackgroundColor(Color.WHITE)
                    .setOutsideColor(Color.parseColor("#85000000"))
                    .setAnimationAlphaShow(100, 0f, 1f)
                    .setAnimationAlphaDismiss(100, 1f, 0f);
        }
        mPickupOrderFilterDialog.show();
    }

    private void showDeliveryFilterPopup(View v) {
        if (mDeliveryFilterDialog == null) {
            mDeliveryFilterDialog = new DeliveryFilterDialog(getContext())
                    .setAddressSelectedListener(ghtk -> {
                        mPresenter.onUpdateCustomerProvinceId(ghtk);
                    })
                    .onCreateView()
                    .setLocationByAttachedView(v)
                    .setGravity(Gravity.BOTTOM)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setBackgroundColor(Color.WHITE)
                    .setOutsideColor(Color.parseColor("#85000000"))
                    .setAnimationAlphaShow(100, 0f, 1f)
                    .setAnimationAlphaDismiss(100, 1f, 0f);
        }
        mDeliveryFilterDialog.show();
    }

    private void showOrderStatusFilterPopup(View v) {
        if (mOrderStatusFilterDialog == null) {
            // type is read only once, when this popup is first built.
            mOrderStatusFilterDialog = new OrderStatusFilterDialog(getContext())
                    .setType(type)
                    .setOrderStatusFilterListener(listStatus -> {
                        mPresenter.onUpdatePackageStatusId(listStatus);
                    })
                    .onCreateView()
                    .setLocationByAttachedView(v)
                    .setGravity(Gravity.BOTTOM)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setBackgroundColor(Color.WHITE)
                    .setOutsideColor(Color.parseColor("#85000000"))
                    .setAnimationAlphaShow(100, 0f, 1f)
                    .setAnimationAlphaDismiss(100, 1f, 0f);
        }
        mOrderStatusFilterDialog.show();
    }
}
