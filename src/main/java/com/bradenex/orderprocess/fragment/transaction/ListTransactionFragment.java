/*
 * Shows a full-screen list of wallet transactions for one numeric list type and acts as the view
 * of ListTransactionPresenter, which owns the data, adapters and filter state. newInstance packs
 * the arguments. setupViews reads them, builds the presenter, then sets header texts and
 * filter-button visibility by type, wires clicks and attaches the presenter's adapters. The
 * presenter calls back through the contract methods to drive the refresh and load-more indicators,
 * progress, filter labels, totals and the empty state. A time model given through
 * setSelectTimeModel reaches the presenter only if it is set before setupViews runs.
 */
package com.bradenex.orderprocess.fragment.transaction;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.databinding.ListTransactionFragmentBinding;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.Wallet.adapter.StatusAdapter;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.filter.MoneyTypeFilterDialog;
import com.bradenex.orderprocess.fragment.filter.SelectTimeFilterDialog;
import com.bradenex.orderprocess.fragment.ordermanager.FilterPackageV2Fragment;
import com.bradenex.orderprocess.object.FilterOrder;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.utils.Utils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class ListTransactionFragment extends BaseDialogFragment2 implements ListTransactionContract.View {

    /**
     * Created in setupViews; every click handler and contract callback goes through it, so none of
     * them may run before setupViews.
     */
    ListTransactionPresenter mPresenter;
    ListTransactionFragmentBinding binding;
    /**
     * List type read from the arguments. It picks the visible filter buttons in setupData, the
     * totals text in updateData and the time-filter mode. The default 0 matches none of those
     * cases.
     */
    int type = 0;
    String title = "";
    String content = "";
    Boolean isCheckDeferredPayment = false;
    Boolean isShowBillDebt = false;
    private EasyDialog mTimeFilterDialog;
    private EasyDialog mMoneyTypeFilterDialog;
    /**
     * Read only when the presenter is constructed in setupViews; assigning it later does not
     * change the presenter's time filter.
     */
    private SelectTimeModel mSelectTimeModel;

    /**
     * The bundle keys here must match those read back in setupViews; the boolean flags are stored
     * as primitives and unboxed into Boolean fields there.
     */
    public static ListTransactionFragment newInstance(int type, String title, String content, boolean checkDeferredPayment, boolean isShowBillDebt) {
        Bundle bundle = new Bundle();

        ListTransactionFragment fragment = new ListTransactionFragment();
        fragment.setArguments(bundle);

        bundle.putInt("type", type);
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putBoolean("checkDeferredPayment", checkDeferredPayment);
        bundle.putBoolean("isShowBillDebt", isShowBillDebt);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.list_transaction_fragment;
    }

    @Override
    protected void setupViews(View view) {
        binding = DataBindingUtil.bind(view);
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            title = getArguments().getString("title", "");
            content = getArguments().getString("content", "");
            isCheckDeferredPayment = getArguments().getBoolean("checkDeferredPayment", false);
            isShowBillDebt = getArguments().getBoolean("isShowBillDebt", false);
        }
        // The deferred-payment flag reaches the presenter only for type 17; for example, type 12
        // with checkDeferredPayment true still passes false. The presenter must exist before the
        // three setup calls below, because they read its adapters and state.
        mPresenter = new ListTransactionPresenter(this, type, mSelectTimeModel, type == 17 && isCheckDeferredPayment, isShowBillDebt);
        binding = DataBindingUtil.bind(view);
        // setupData only touches the binding, setupEvent installs handlers that use the presenter
        // lazily, and setupRecyclerView needs the presenter's adapters.
        setupData();
        setupEvent();
        setupRecyclerView();
    }

    @Override
    protected void startPresent() {
        // Sets the window animation through the dialog's window attributes, which assumes the
        // dialog already exists when startPresent is called.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRightTo;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        // Returns 1f here and in setWidth, the same value for both dimensions of this dialog.
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    /**
     * Pull-to-refresh and load-more gestures are forwarded to the presenter. The three adapters
     * come from the presenter, so the list and both tag rows change only through it.
     */
    private void setupRecyclerView() {
        binding.refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshData();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshlayout -> mPresenter.loadMoreData());
        RecyclerUtils.setupVerticalRecyclerView(getContext(), binding.rvWallet);
        RecyclerUtils.setupHorizontalRecyclerView(getContext(), binding.listTagsFilter1);
        RecyclerUtils.setupHorizontalRecyclerView(getContext(), binding.listTagsFilter2);

        binding.rvWallet.setAdapter(mPresenter.getTransactionAdapter());
        binding.listTagsFilter1.setAdapter(mPresenter.getTagActionFilter1Adapter());
        binding.listTagsFilter2.setAdapter(mPresenter.getTagActionFilter2Adapter());
    }


    /**
     * The type-filter view and the money-type button are hidden first, so only type 17 and type 23
     * bring them back. Types not listed, such as 0, leave btnFilter, btnFilterDate and
     * btnFilterType as the layout defines them. For example, type 13 shows btnFilter and hides the
     * date and type buttons.
     */
    private void setupData() {
        binding.textTitle.setText(title);
        binding.textContent.setText(content);
        binding.viewFilterType.setVisibility(View.GONE);
        binding.btnFilterMoneyType.setVisibility(View.GONE);

        switch (type) {
            case 12:
            case 22:
            case 24:
                binding.btnFilter.setVisibility(View.VISIBLE);
                binding.btnFilterDate.setVisibility(View.VISIBLE);
                binding.btnFilterType.setVisibility(View.VISIBLE);
                break;

            case 13:
                binding.btnFilter.setVisibility(View.VISIBLE);
                binding.btnFilterDate.setVisibility(View.GONE);
                binding.btnFilterType.setVisibility(View.GONE);
                break;

            case 11:
            case 27:
                binding.btnFilter.setVisibility(View.GONE);
                binding.btnFilterDate.setVisibility(View.VISIBLE);
                binding.btnFilterType.setVisibility(View.GONE);
                break;

            case 17:
                binding.btnFilter.setVisibility(View.GONE);
                binding.btnFilterDate.setVisibility(View.VISIBLE);
                binding.btnFilterType.setVisibility(View.GONE);
                binding.viewFilterType.setVisibility(View.VISIBLE);
                binding.viewHeaderFilter.setBackgroundResource(R.color.white);
                break;

            case 23:
                binding.btnFilterMoneyType.setVisibility(View.VISIBLE);
                binding.btnFilter.setVisibility(View.GONE);
                binding.btnFilterDate.setVisibility(View.VISIBLE);
                binding.btnFilterType.setVisibility(View.GONE);
                break;
        }
    }

    private void setupEvent() {
        binding.btnClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        binding.btnFilter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // For type 13 the package filter dialog opens pre-filled with the presenter's
                // current FilterOrder, and a submit sends the edited filter back. The other types
                // that show this button (12, 22, 24) get the status popup instead.
                if (type == 13) {
                    FilterPackageV2Fragment dialog = FilterPackageV2Fragment.newInstance(mPresenter.getFilterOrder(), new FilterPackageV2Fragment.OnClickSubmit() {
                        @Override
                        public void submit(FilterOrder filterOrder) {
                            mPresenter.selectFilterOrder(filterOrder);
                        }
                    });
                    showDialogFragment(dialog);
                } else {
                    createDialogSelectStatus(v);
                }
            }
        });
        binding.btnFilterType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                createDialogSelectType(v);
            }
        });

        binding.btnFilterDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showTimeFilterDialog();
            }
        });
        binding.btnFilterMoneyType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showOrderStatusFilterPopup();
            }
        });
    }

    /**
     * true starts the refresh indicator on the layout and false ends it; the presenter decides
     * which one to call.
     */
    @Override
    public void setOnRefresh(boolean isRefresh) {
        if (isRefresh) {
            binding.refreshLayout.autoRefresh();
        } else {
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setOnLoadMore(boolean isLoadMore) {
        // Mirrors setOnRefresh for the footer: true starts load-more and false finishes it.
        if (isLoadMore) {
            binding.refreshLayout.autoLoadMore();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void enableLoadMore(boolean isEnable) {
        // Lets the presenter turn off the load-more gesture, for example once no further pages are
        // available.
        binding.refreshLayout.setEnableLoadMore(isEnable);
    }

    @Override
    public void showProcess(boolean isShow) {
        showProgressDialog(isShow);
    }

    @Override
    public void updateStatusName(ItemAction action) {
    }

    @Override
    public void updateTypeName(ItemAction action) {
        binding.textFilterType.setText(action.getmName());
    }

    @Override
    public void updateFilterDate(SelectTimeModel timeModel) {
        binding.textFilterDate.setText(timeModel.textShow);
    }

    /**
     * Decides from the presenter's list size, not from the adapter, so the presenter's list must
     * be current when this is called. An empty list shows the no-data text and hides the recycler.
     */
    @Override
    public void showTextNoData() {
        if (mPresenter.getListTransaction().size() > 0) {
            binding.textNoData.setVisibility(View.GONE);
            binding.rvWallet.setVisibility(View.VISIBLE);
        } else {
            binding.textNoData.setVisibility(View.VISIBLE);
            binding.rvWallet.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the header content with a total that depends on the type. For example, type 11 with
     * orderQuantity 5 gives "Tổng 5 ĐH / " followed by the formatted discount sum and " đ". Types
     * 13 and 24 keep the content string passed to newInstance.
     */
    @Override
    public void updateData(ExtraInfo extraInfo) {
        if (type == 22) {
            binding.textContent.setText(Utils.formatMoney(extraInfo.getSumCashInOutAmount()) + " đ");
        } else if (type == 11) {
            binding.textContent.setText("Tổng " + extraInfo.getOrderQuantity() + " ĐH / " + Utils.formatMoney(extraInfo.getSumDiscountAmount()) + " đ");
        } else if (type == 17) {
            binding.textContent.setText("Tổng " + extraInfo.getOrderQuantity() + " ĐH / " + Utils.formatMoney(extraInfo.getSumAllFeeAmount()) + " đ");
        } else if (type == 12) {
            binding.textContent.setText("Tổng " + extraInfo.getOrderQuantity() + " ĐH / " + Utils.formatMoney(extraInfo.getSumDebtAmount()) + " đ");
        } else if (type == 23) {
            binding.textContent.setText("Tổng " + Utils.formatMoney(extraInfo.getSumWalletInAmount()) + " đ");
        } else if (type == 27) {
            binding.textContent.setText("Tổng " + Utils.formatMoney(extraInfo.getSumWithdrawAmount()) + " đ");
        }
    }

    @Override
    public void updateCountType(int count) {
        binding.tvCountFilterStatus.setText(String.valueOf(count));
    }

    /**
     * Builds a new anchored popup on each click. When the anchor sits near the top,
     * isPositionOnTop is true and the popup uses GRAVITY_BOTTOM, otherwise GRAVITY_TOP. The
     * adapter highlights the presenter's current status before it is shown.
     */
    public void createDialogSelectStatus(View mView) {
        boolean isTop = GenerateUtils.isPositionOnTop(mView);

        View view = getLayoutInflater().inflate(R.layout.popup_list_status, null);
        RecyclerView lvStatus = view.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), lvStatus);
        StatusAdapter statusAdapter = new StatusAdapter(mPresenter.getListStatus());
        statusAdapter.setItemActionSelected(mPresenter.getFilterStatusSelected());
        lvStatus.setAdapter(statusAdapter);

        EasyDialog mResonCancelDialog = new EasyDialog(getContext())
                .setLayout(view)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(mView)
                .setGravity(isTop ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();

        // The click listener is set after show() because it must capture the dialog instance in
        // order to dismiss it. Picking an item hands it to the presenter, which reloads and calls
        // back, and then closes the popup.
        statusAdapter.setOnClickAction(new StatusAdapter.OnClickAction() {
            @Override
            public void onClickAction(ItemAction item, int position) {
                mPresenter.selectStatus(item);
                mResonCancelDialog.dismiss();
            }
        });
    }

    /**
     * Same popup flow as createDialogSelectStatus, but it lists the presenter's types with
     * popup_list_action and sends the choice to selectType.
     */
    public void createDialogSelectType(View mView) {
        boolean isTop = GenerateUtils.isPositionOnTop(mView);

        View view = getLayoutInflater().inflate(R.layout.popup_list_action, null);
        RecyclerView lvStatus = view.findViewById(R.id.listView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), lvStatus);
        StatusAdapter statusAdapter = new StatusAdapter(mPresenter.getListType());
        statusAdapter.setItemActionSelected(mPresenter.getFilterTypeSelected());
        lvStatus.setAdapter(statusAdapter);

        EasyDialog mResonCancelDialog = new EasyDialog(getContext())
                .setLayout(view)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(mView)
                .setGravity(isTop ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray))
                .show();

        statusAdapter.setOnClickAction(new StatusAdapter.OnClickAction() {
            @Override
            public void onClickAction(ItemAction item, int position) {
                mPresenter.selectType(item);
                mResonCancelDialog.dismiss();
            }
        });
    }

    /**
     * Must be called before the fragment's views are set up, since setupViews passes the stored
     * model to the presenter once.
     */
    public void setSelectTimeModel(SelectTimeModel selectTimeModel) {
        mSelectTimeModel = selectTimeModel;
    }

    /**
     * A new time dialog is built on each open and seeded with the presenter's current time model,
     * so it shows the active selection. Type 17 uses the SERVICE_FEE mode and all others use
     * DEFAULT. The content setters run before onCreateView and the placement and animation setters
     * after it.
     */
    private void showTimeFilterDialog() {
        mTimeFilterDialog = new SelectTimeFilterDialog(getContext())
                .setSelectTimeFilterListener(new SelectTimeFilterDialog.SelectTimeFilterListener() {
                    @Override
                    public void onTimeFilterSelected(SelectTimeModel timeModel) {
                        // The selected range goes to the presenter, which stores it and calls
                        // updateFilterDate.
                        mPresenter.selectFilterDate(timeModel);
                    }

                    @Override
                    public void showMessage(String msg) {
                        showMessageError(msg);
                    }
                })
                .setSelectTimeModel(mPresenter.getSelectTimeModel())
                .setFragment(this)
                .setTypeTimeFilter(type == 17 ? SelectTimeFilterDialog.TYPE_TIME_FILTER.SERVICE_FEE : SelectTimeFilterDialog.TYPE_TIME_FILTER.DEFAULT)
                .onCreateView()
                .setLocationByAttachedView(binding.btnFilterDate)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.f, 1.f)
                .setAnimationAlphaDismiss(100, 1.f, 0.f);
        mTimeFilterDialog.show();
    }


    /**
     * Unlike the other popups, the money-type dialog is created once and reused, so its checked
     * items persist between openings. Each confirmed selection list is passed to the presenter.
     */
    private void showOrderStatusFilterPopup() {
        if (mMoneyTypeFilterDialog == null) {
            mMoneyTypeFilterDialog = new MoneyTypeFilterDialog(getContext())
                    .setMoneyTypeFilterListener(listSelected -> mPresenter.onUpdateMoneyTypeId(listSelected))
                    .onCreateView()
                    .setLocationByAttachedView(binding.btnFilterMoneyType)
                    .setGravity(Gravity.BOTTOM)
                    .setTouchOutsideDismiss(true)
                    .setMatchParent(false)
                    .setBackgroundColor(Color.WHITE)
                    .setOutsideColor(Color.parseColor("#85000000"))
                    .setAnimationAlphaShow(100, 0.f, 1.f)
                    .setAnimationAlphaDismiss(100, 1.f, 0.f);
        }
        mMoneyTypeFilterDialog.show();
    }
}
