/*
 * Shows a wallet's transaction list in a dialog, with cash-in and cash-out totals, two horizontal
 * rows of filter tags and a date filter, all fed by DetailsWalletPresenter. newInstance stores
 * type, title and content as arguments, and setupViews reads them back before it binds the layout
 * and builds the presenter. The presenter owns the adapters and the transaction list, and it calls
 * back into the View methods here to start or finish refresh and load-more, update the totals and
 * date label, and switch the empty-state text. User gestures go the other way: pull-to-refresh,
 * load-more and the date picker each call a presenter method.
 */
package com.bradenex.orderprocess.fragment.detailswallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.databinding.DetailsWalletFragmentBinding;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.filter.SelectTimeFilterDialog;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.utils.RecyclerUtils;

import gchat.ghtk.gservice.utils.Utils;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class DetailsWalletFragment extends BaseDialogFragment2 implements DetailsWalletContract.View {


    /**
     * Defaults used when no arguments were set; setupViews overwrites them from the arguments
     * bundle.
     */
    int type = 0;
    String title = "";
    String content = "";
    /**
     * Only the value held when setupViews runs reaches the presenter, so setSelectTimeModel must
     * be called before the view is set up.
     */
    private SelectTimeModel mSelectTimeModel;
    private EasyDialog mTimeFilterDialog;
    DetailsWalletFragmentBinding binding;
    DetailsWalletPresenter mPresenter;


    /**
     * The keys "type", "title" and "content" must match the ones read back in setupViews.
     */
    public static DetailsWalletFragment newInstance(int type, String title, String content) {
        Bundle args = new Bundle();
        DetailsWalletFragment fragment = new DetailsWalletFragment();
        fragment.setArguments(args);
        args.putInt("type", type);
        args.putString("title", title);
        args.putString("content", content);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.details_wallet_fragment;
    }

    @Override
    protected void setupViews(View view) {
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            title = getArguments().getString("title", "");
            content = getArguments().getString("content", "");
        }
        // The binding must exist before setupData, setupEvent and setupRecyclerView run, since all
        // three reach views through it.
        binding = DataBindingUtil.bind(view);
        // The presenter is built before setupRecyclerView because that method takes its adapters
        // from the presenter.
        mPresenter = new DetailsWalletPresenter(this,type,mSelectTimeModel);
        setupData();
        setupEvent();
        setupRecyclerView();
    }


    @Override
    protected void startPresent() {
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimationRightTo;
    }

    private void  setupRecyclerView(){
        //refreshLayout
        binding.refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMoreData());
        //rv
        RecyclerUtils.setupVerticalRecyclerView(getContext(),binding.rvWallet);
        RecyclerUtils.setupHorizontalRecyclerView(getContext(),binding.listTagsFilter1);
        RecyclerUtils.setupHorizontalRecyclerView(getContext(),binding.listTagsFilter2);
        // The adapters belong to the presenter, which fills them; this fragment only attaches them
        // to the lists.
        binding.rvWallet.setAdapter(mPresenter.getTransactionAdapter());
        binding.listTagsFilter1.setAdapter(mPresenter.getTagActionFilter1Adapter());
        binding.listTagsFilter2.setAdapter(mPresenter.getTagActionFilter2Adapter());
    }
    private void setupData(){
        binding.tvBalance.setText(content);
        binding.viewFilterType.setVisibility(View.VISIBLE);
    }

    private void setupEvent(){
        binding.btnClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        binding.btnFilterDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showTimeFilterDialog();
            }
        });
    }

    @Override
    public void setOnRefresh(boolean isRefresh) {
        // true asks the layout to start a refresh; false ends the one in progress once the
        // presenter has its data.
        if(isRefresh){
            binding.refreshLayout.autoRefresh();
        }else {
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void setOnLoadMore(boolean isLoadMore) {
        // Same pattern as setOnRefresh, for the load-more footer.
        if(isLoadMore){
            binding.refreshLayout.autoLoadMore();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void enableLoadMore(boolean isEnable) {
        binding.refreshLayout.setEnableLoadMore(isEnable);
    }

    @Override
    public void showProcess(boolean isShow) {
        showProgressDialog(isShow);
    }

    @Override
    public void updateFilterDate(SelectTimeModel selectTimeModel) {
        binding.textFilterDate.setText(selectTimeModel.textShow);
    }

    @Override
    public void showTextNoData() {
        // Reads the presenter's list. With zero items the no-data text is shown and the list is
        // hidden; otherwise the reverse.
        if(mPresenter.getListTransaction().size()>0){
            binding.textNoData.setVisibility(View.GONE);
            binding.rvWallet.setVisibility(View.VISIBLE);
        }else {
            binding.textNoData.setVisibility(View.VISIBLE);
            binding.rvWallet.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateData(ExtraInfo extraInfo) {
        // Math.abs drops the sign, so both totals show as positive amounts. For example, a
        // cash-out sum of -50000 is shown as the formatted 50000 followed by " đ".
        binding.tvMoneyIn.setText(Utils.formatMoney(Math.abs(extraInfo.getSumCashInAmount())) + " đ");
        binding.tvMoneyOut.setText(Utils.formatMoney(Math.abs(extraInfo.getSumCashOutAmount())) + " đ");
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    /**
     * Must be called before setupViews runs; later calls change only this field and not the
     * presenter that already exists.
     */
    public void setSelectTimeModel(SelectTimeModel model) {
        mSelectTimeModel = model;
    }
    private void showTimeFilterDialog() {
        // The picker opens on the presenter's current selection and sends a new choice back
        // through selectFilterDate. Validation errors come back through showMessage and are shown
        // by showMessageError. It is placed against btnFilterDate, closes on an outside touch, and
        // fades in and out over a dimmed backdrop.
        mTimeFilterDialog = new SelectTimeFilterDialog(getContext())
                .setSelectTimeFilterListener(new SelectTimeFilterDialog.SelectTimeFilterListener() {
                    @Override
                    public void onTimeFilterSelected(SelectTimeModel selectTimeModel) {
                        mPresenter.selectFilterDate(selectTimeModel);
                    }
                    @Override
                    public void showMessage(String error) {
                        showMessageError(error);
                    }
                })
                .setSelectTimeModel(mPresenter.getSelectTimeModel())
                .setFragment(this)
                .onCreateView()
                .setLocationByAttachedView(binding.btnFilterDate)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0, 1)
                .setAnimationAlphaDismiss(100, 1, 0);
        mTimeFilterDialog.show();
    }
}
