/*
 * Shows a paged, pull-to-refresh list of wallet transactions. The list data, filter lists and
 * current time range all live in a HistoryTransactionPresenter created in setupViews. The
 * presenter drives this view back through the contract methods that start or finish refresh and
 * load-more and update the date label. Status and date filters open anchored popups, and each
 * choice is passed to the presenter. Events that concern the host screen, such as a wallet reload,
 * a balance change, advance dialogs, activation, relogin and the chosen time range, go to the
 * OnCallback given to newInstance, each behind a null check.
 */
package com.bradenex.orderprocess.fragment.Wallet;

import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bradenex.base.BaseFragmentV2;
import com.bradenex.base.mvvm.GchatMessageDialog;
import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GenerateUtils;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.Wallet.adapter.StatusAdapter;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.fragment.filter.SelectTimeFilterDialog;
import com.bradenex.orderprocess.utils.Utils;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.ViewUtils;
import com.bradenex.view.SingleClickListener;

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

public class HistoryTransactionFragment extends BaseFragmentV2 implements HistoryTransactionContract.View {

    @BindView(R.id.textNoData)
    GhtkTextView textNoData;
    @BindView(R.id.rvWallet)
    RecyclerView rvWallet;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.text_update_line_money)
    TextView text_update_line_money;
    @BindView(R.id.fragment_list_notification_riple_dot)
    CircleView rippleDot;
    @BindView(R.id.viewFilter)
    View viewFilter;
    @BindView(R.id.viewFilterDate)
    View viewFilterDate;
    @BindView(R.id.textFilterDate)
    TextView textFilterDate;
    @BindView(R.id.txtFilterStatus)
    TextView txtFilterStatus;
    @BindView(R.id.view_active_wallet)
    View view_active_wallet;
    @BindView(R.id.textContentSuggestWallet)
    TextView textContentSuggestWallet;
    @BindView(R.id.btnActive)
    GhtkButton btnActive;

    /**
     * Null until setupViews runs, so the public entry points the host may call earlier
     * (updateAmount, onRefresh, onRefreshTheFirst) check it first.
     */
    HistoryTransactionPresenter mPresenter;
    /**
     * Loaded once in setupViews and restarted each time updateTimeLine runs, so the ripple dot
     * pulses again on every refresh stamp.
     */
    Animation animation;

    /**
     * Host-side listener. Every call site checks it for null, so a fragment built with the
     * no-argument constructor instead of newInstance simply drops these events.
     */
    public interface OnCallback{
        void reloadWallet();
        void UpdateMoneyOscillate(TransactionWallet BalanceHistory);
        void showAdvanceInfoDialog();
        void showAdvanceCod();
        void showAdvancePayment();
        void OnActiveWallet();
        void OnReloginWallet();
        void updateSelectTimeModel(SelectTimeModel selectTimeModel);
    }

    OnCallback onCallback;
    /**
     * Replaced by a new dialog on every showTimeFilterDialog call; it always refers to the most
     * recently opened one.
     */
    private EasyDialog mTimeFilterDialog;

    /**
     * Forwards the host's total balance to the presenter; before setupViews the value is silently
     * dropped.
     */
    public void updateAmount(double totalBalance){
        if (mPresenter != null){
            mPresenter.updateAmount(totalBalance);
        }
    }


    public HistoryTransactionFragment() {
    }

    /**
     * The callback is kept in a plain field rather than in fragment arguments, so a fragment
     * re-created through the empty constructor has none.
     */
    public static HistoryTransactionFragment newInstance(OnCallback onCallback) {
        HistoryTransactionFragment fragment = new HistoryTransactionFragment();
        fragment.onCallback = onCallback;
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_list_item_wallet;
    }

    @Override
    protected void setupViews(View v) {
        ViewUtils.setupUI(v, getActivity());
        // The presenter must exist before setupRecyclerView below, because that step takes its
        // adapter and wires listeners that call it.
        mPresenter = HistoryTransactionPresenter.newInstance(this);
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.ripple_animation);
        rippleDot.startAnimation(animation);

        viewFilter.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                createDialogSelectStatus(v);
            }
        });
        viewFilterDate.setOnClickListener(new OnSingleClickListener(new ActionLogModel("money", "cashflow_aggregation", "Quản lý dòng tiền")) {
            @Override
            public void onSingleClick(View v) {
                showTimeFilterDialog();
            }
        });
        view_active_wallet.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });
        // Swallow touches so the content behind the overlay stays inactive
        view_active_wallet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        // Stamps the live label with the current time and restarts the dot animation already
        // started above.
        updateTimeLine();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        // A pull reloads the list through the presenter and also asks the host to reload the
        // wallet, so the balance and the transactions refresh together.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshData();
                if (onCallback != null){
                    onCallback.reloadWallet();
                }
            }
        });
        // Asks the presenter for the next page; the presenter ends the footer through
        // setOnLoadMore(false) or turns paging off with enableLoadMore.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMoreData();
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvWallet);
        // The adapter belongs to the presenter, which changes its data directly; this view only
        // attaches it.
        rvWallet.setAdapter(mPresenter.getTransactionAdapter());
    }



    /**
     * Public so the host can mark a fresh update. The animation check keeps a call before
     * setupViews from passing null to startAnimation.
     */
    public void updateTimeLine(){
        if (animation != null ){
            rippleDot.startAnimation(animation);
        }
        text_update_line_money.setText("Live (Cập nhật " + Utils.getCurrentTime() + ")");
    }



    public void showTextNoData() {

    }

    public void updateMoneyOscillate(TransactionWallet BalanceHistory){
        if (onCallback != null){
            onCallback.UpdateMoneyOscillate(BalanceHistory);
        }
    }
    public void showAdvancePayment(){
        if (onCallback != null){
            onCallback.showAdvancePayment();
        }
    }
    public void showAdvanceInfoDialog(){
        if (onCallback != null){
            onCallback.showAdvanceInfoDialog();
        }
    }
    public void showAdvanceCod(){
        if (onCallback != null){
            onCallback.showAdvanceCod();
        }
    }

    /**
     * true puts the layout into its refreshing state; false only ends the header animation once
     * the presenter has finished loading.
     */
    @Override
    public void setOnRefresh(boolean b) {
        if (b) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Same pattern for the footer: true starts loading more, false ends the footer animation.
     */
    @Override
    public void setOnLoadMore(boolean b) {
        if (b) {
            refreshLayout.autoLoadMore();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void enableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void showProcess(boolean isShow) {
        showProgressDialog(isShow);
    }

    @Override
    public void updateStatusName(ItemAction actionClick) {

    }

    /**
     * Builds a new popup each time from the presenter's filter list. When GenerateUtils reports
     * the anchor as on top, the popup uses GRAVITY_BOTTOM, otherwise GRAVITY_TOP.
     */
    public void createDialogSelectStatus(View anchor) {

        boolean isPositionOnTop = GenerateUtils.isPositionOnTop(anchor);
        View inflater = this.getLayoutInflater().inflate(R.layout.popup_list_action_full, null);
        RecyclerView listView = inflater.findViewById(R.id.listView);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), listView);
        // The adapter is given the presenter's own ItemAction list, so the setSelected calls below
        // change the items both of them see.
        StatusAdapter mNoteDataAlreadyAdapter = new StatusAdapter(mPresenter.getListFilterPickAddress());
        listView.setAdapter(mNoteDataAlreadyAdapter);

        EasyDialog easyDialog = new EasyDialog(getContext())
                .setLayout(inflater)
                .setBackgroundColor(getContext().getResources().getColor(R.color.white))
                .setLocationByAttachedView(anchor)
                .setGravity(isPositionOnTop ? EasyDialog.GRAVITY_BOTTOM : EasyDialog.GRAVITY_TOP)
                .setAnimationScaleDown(true)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(getContext().getResources().getColor(R.color.tranparent_dark_gray)).show();

        mNoteDataAlreadyAdapter.setOnClickAction(new StatusAdapter.OnClickAction() {
            @Override
            public void onClickAction(ItemAction actionClick, int position) {
                // Row 0 acts as "all" and marks every item, row 0 included. Any other row clears
                // all and selects only itself. With four rows, tapping row 2 leaves only row 2
                // selected, and tapping row 0 marks all four.
                if (position == 0) {
                    for (ItemAction item : mPresenter.getListFilterPickAddress()) {
                        item.setSelected(true);
                    }
                } else {
                    // check hết check all
                    for (ItemAction item : mPresenter.getListFilterPickAddress()) {
                        item.setSelected(false);
                    }
                    actionClick.setSelected(true);
                }
                mNoteDataAlreadyAdapter.notifyDataSetChanged();

                // The clicked item is passed to the presenter, which applies the filter; the popup
                // is then closed.
                mPresenter.selectPickAddress(actionClick);

                // dimiss easy dialog
                easyDialog.dismiss();
            }
        });
    }

    @Override
    public void updateFilterDate(SelectTimeModel selectTimeModel) {
        // Shows the label the time model carries for the chosen range.
        textFilterDate.setText(selectTimeModel.textShow);
    }





    /**
     * Returns early while the views are unbound, since the binding nulls these fields.
     * isShowActive with isRelogin shows the relogin overlay, and isShowActive without isRelogin
     * hides the overlay. Without isShowActive, the activation overlay shows whatever isRelogin is.
     * The button listener is replaced on each call so its action matches the text just set.
     */
    public void showActiveWallet(boolean isShowActive, boolean isRelogin){
        if (textContentSuggestWallet == null){
            return;
        }
        if (isShowActive){
            if (isRelogin){
                textContentSuggestWallet.setText("Phiên đăng nhập hết hạn hoặc Tài khoản ví của bạn đang được sử dụng trên thiết bị khác. Vui lòng đăng nhập lại nếu muốn tiếp tục sử dụng trên thiết bị này!");
                btnActive.setText("Đăng nhập lại");
                btnActive.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (onCallback != null){
                            onCallback.OnReloginWallet();
                        }
                    }
                });
                view_active_wallet.setVisibility(View.VISIBLE);
            }else{
                view_active_wallet.setVisibility(View.GONE);
            }
        }else{
            textContentSuggestWallet.setText("Vui lòng kích hoạt ví GHTKPAY để xem báo cáo chi tiết dòng tiền");
            btnActive.setText("Kích hoạt");
            btnActive.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (onCallback != null){
                        onCallback.OnActiveWallet();
                    }
                }
            });
            view_active_wallet.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reloads the list only. Unlike the pull gesture, it does not ask the host to reload the
     * wallet.
     */
    public void onRefresh() {
        if (mPresenter == null){
            return;
        }
        mPresenter.refreshData();
    }

    /**
     * One-shot first load: the first call always clears isCallApiFirst, so data loads only if that
     * first call passes true. Calling with false and then true loads nothing, because by the
     * second call the flag is already false.
     */
    public void onRefreshTheFirst(boolean isCallApiThirst){
        if (mPresenter == null){
            return;
        }
        if (mPresenter.isCallApiFirst && isCallApiThirst){
            mPresenter.isCallApiFirst = false;
            mPresenter.refreshData();
        }else {
            mPresenter.isCallApiFirst = false;
        }
    }



    /**
     * The dialog opens on the presenter's current time range. A chosen range goes to the presenter
     * and then to the host.
     */
    private void showTimeFilterDialog() {
        mTimeFilterDialog = new SelectTimeFilterDialog(getContext()).setSelectTimeFilterListener(new SelectTimeFilterDialog.SelectTimeFilterListener() {
            @Override
            public void onTimeFilterSelected(SelectTimeModel selectTimeModel) {
                mPresenter.selectFilterDate(selectTimeModel);
                if (onCallback != null){
                    onCallback.updateSelectTimeModel(selectTimeModel);
                }
            }

            @Override
            public void showMessage(String message) {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the dialog reports an error.
                GchatMessageDialog.INSTANCE.showErrorMessage(requireActivity(), null, message, null);
            }
        }).setFragment(this)
                .setSelectTimeModel(mPresenter.getSelectTimeModel())
                .onCreateView()
                .setLocationByAttachedView(viewFilterDate)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0.0f, 1.0f)
                .setAnimationAlphaDismiss(100, 1.0f, 0.0f);

        mTimeFilterDialog.show();
    }

}
