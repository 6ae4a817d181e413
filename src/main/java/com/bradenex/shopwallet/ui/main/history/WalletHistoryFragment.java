/*
 * Displays the wallet transaction history with pull-to-refresh, scroll-triggered paging, a
 * time-range filter popup and a detail dialog for selected rows. setupViews binds and starts the
 * view model, then setupUI builds the adapter and scroll listener before wiring clicks, observers,
 * the spinner and the refresh header. The view model drives the screen through LiveData and
 * numeric status events that end refresh animations and set the paging flag; user actions return
 * through refresh, loadMoreDataRefreshLayout and updateItemFilter.
 */
package com.bradenex.shopwallet.ui.main.history;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.base.DialogFactory;
import com.bradenex.shopservice.data.constant.TransCode;
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel;
import com.bradenex.shopservice.data.model.wallet.filter.SelectTimeModel;
import com.bradenex.shopwallet.BR;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.FragmentWalletTransactionsBinding;
import com.bradenex.shopwallet.ui.main.adapter.ListTransactionHistoryAdapter;
import com.bradenex.shopwallet.ui.main.detail.WalletDetailDialogFragment;
import com.bradenex.shopwallet.ui.main.history.adapter.ListWalletFilterTimeAdapter;
import com.bradenex.shopwallet.ui.main.history.dialog.ChooseDayDialog;
import com.bradenex.shopwallet.utils.StatusEvent;
import com.bradenex.ui.views.ProgressDrawable;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.popup.EasyPopup;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.WrapContentLinearLayoutManager;
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll;
import com.bradenex.view.SingleClickListener;
import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseFragment;

@AndroidEntryPoint(BaseFragment.class)
public class WalletHistoryFragment extends Hilt_WalletHistoryFragment<FragmentWalletTransactionsBinding, WalletHistoryViewModel>{
    private ListTransactionHistoryAdapter historyAdapter;
    private ListWalletFilterTimeAdapter filterTimeAdapter;

    /**
     * Built once in initPopupFilterHistory and reused on every tap of the filter row.
     */
    private EasyPopup mPopupChooseTime = null;
    /**
     * Asks the view model for the next page at the list's end; its loaded flag is set by the
     * history and status observers.
     */
    private RecyclerViewLoadMoreScroll recyclerViewLoadMoreScroll;

    /**
     * Spinner shown in place of the transaction count while the count loads; attached to its image
     * view in setupLoading.
     */
    private ProgressDrawable progressLoadingCountTransaction = new ProgressDrawable();

    public static WalletHistoryFragment newInstance() {
        return new WalletHistoryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet_transactions;
    }

    /**
     * The view model is started before setupUI registers observers; a plain LiveData hands each
     * new observer the latest value it holds, so data set during start is still shown.
     */
    @Override
    public void setupViews(View view) {
        dataBinding.setVariable(BR.viewModel, getMViewModel());
        getMViewModel().start();
        setupUI();
    }

    private void setupObserver(){
        // Shimmer placeholder and list are swapped, never shown together; a null value counts as
        // false and shows the list.
        getMViewModel().showShimmerLayout().observe(this, shimmer -> {
            if (shimmer != null && shimmer){
                dataBinding.rvTransactionHistory.setVisibility(View.GONE);
                dataBinding.shimmerWallet.setVisibility(View.VISIBLE);
            } else {
                dataBinding.shimmerWallet.setVisibility(View.GONE);
                dataBinding.rvTransactionHistory.setVisibility(View.VISIBLE);
            }
        });

        // Null or empty titles are ignored, leaving the previous title on screen.
        getMViewModel().getTitleFilterTime().observe(this, s -> {
            if (!StringUtils.isEmpty(s)){
                dataBinding.tvFilterTimeTitle.setText(s);
            }
        });

        // While loading, the count text is hidden and the spinner animates; when loading ends only
        // the spinner is stopped and hidden, and this observer never makes the count visible
        // again.
        getMViewModel().getLoadingTrasaction().observe(this, isLoading -> {
            if (isLoading != null && isLoading) {
                dataBinding.ivLoadingCountTransaction.setVisibility(View.VISIBLE);
                dataBinding.countTransaction.setVisibility(View.GONE);
                progressLoadingCountTransaction.start();
            } else {
                progressLoadingCountTransaction.stop();
                dataBinding.ivLoadingCountTransaction.setVisibility(View.GONE);
            }
        });

        getMViewModel().getHistoryData().observe(getViewLifecycleOwner(), list -> {
            if (historyAdapter != null){
                int oldCount = historyAdapter.getItemCount();
                historyAdapter.setData(list);
                // After page 1, only rows past the adapter's count before setData are announced
                // as inserted. The adapter already holds the view model's list, which grows in
                // place, so that count usually matches and the whole list is redrawn.
                if (getMViewModel().getWalletFilter().getPage() > 1 && oldCount < list.size())
                    historyAdapter.notifyItemRangeInserted(oldCount, list.size() - oldCount);
                else
                    historyAdapter.notifyDataSetChanged();
                // An empty list sets the scroll listener's loaded flag to true, a non-empty list
                // sets it to false.
                recyclerViewLoadMoreScroll.setLoaded(list.isEmpty());
            }
        });

        // Status codes other than 0, 1 and 3 are ignored. Code 1 ends the refresh and load-more
        // animations and clears the loaded flag 300 ms later; code 3 ends them too but sets the
        // flag and turns off load-more on the refresh layout.
        getMViewModel().getStatusEvent().observe(this, (StatusEvent.StatusObserver) status -> {
            if (status == 0) {
                recyclerViewLoadMoreScroll.setLoaded(true);
            } else if (status == 1) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                new Handler().postDelayed(() ->{
                    recyclerViewLoadMoreScroll.setLoaded(false);
                },300);
            } else if (status == 3) {
                dataBinding.refreshLayout.finishRefresh();
                dataBinding.refreshLayout.finishLoadMore();
                recyclerViewLoadMoreScroll.setLoaded(true);
                dataBinding.refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    /**
     * The adapter and scroll listener must exist before setupOnClickAction, which attaches a
     * listener to the adapter, and before setupObserver, whose callbacks use both.
     */
    private void setupUI(){
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        dataBinding.rvTransactionHistory.setLayoutManager(layoutManager);
        dataBinding.rvTransactionHistory.setClipToPadding(false);
        dataBinding.rvTransactionHistory.setHasFixedSize(true);

        // The adapter starts from the view model's current list object; later updates arrive
        // through the history observer.
        historyAdapter = new ListTransactionHistoryAdapter(getMViewModel().getHistoryData().getValue());
        dataBinding.rvTransactionHistory.setAdapter(historyAdapter);
        recyclerViewLoadMoreScroll = new RecyclerViewLoadMoreScroll(layoutManager);
        recyclerViewLoadMoreScroll.setOnLoadMoreListener(() -> {
            getMViewModel().loadMoreDataRefreshLayout();
        });
        dataBinding.rvTransactionHistory.addOnScrollListener(recyclerViewLoadMoreScroll);
        initPopupFilterHistory();
        setupOnClickAction();
        setupObserver();
        setupLoading();
        setUpRefresh();
    }

    /**
     * Pull-down reloads through the view model; load-more on the refresh layout starts disabled,
     * so paging comes from the scroll listener.
     */
    private void setUpRefresh(){
        dataBinding.refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMViewModel().refresh();
            }
        });
        dataBinding.refreshLayout.setEnableLoadMore(false);
    }

    private void setupLoading(){
        dataBinding.ivLoadingCountTransaction.setImageDrawable(progressLoadingCountTransaction);
    }

    private void setupOnClickAction()
    {
        // filterTimeAdapter is assigned inside the popup's initViews callback, hence the null
        // check; refreshing it before showing makes the rows reflect changes to the time models.
        dataBinding.rlFilterTime.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (filterTimeAdapter != null){
                    filterTimeAdapter.notifyDataSetChanged();
                }
                mPopupChooseTime.showAtAnchorView(view, 2, 4);
            }
        });

        historyAdapter.setOnActionClickListener(new ListTransactionHistoryAdapter.OnActionClickListener() {
            @Override
            public void transfer() {

            }

            @Override
            public void payment() {

            }

            @Override
            public void topUp() {

            }

            @Override
            public void withdraw() {

            }

            @Override
            public void showHistory() {

            }

            @Override
            public void active() {

            }

            // Only the four listed transaction codes open the detail dialog; a tap on any other
            // row does nothing.
            @Override
            public void onItemSelected(int position, WalletHistoryModel data) {
                TransCode transCode = TransCode.getByCode(data.getTransCode());
                if (transCode == TransCode.BILL || transCode == TransCode.CHUYEN_TIEN
                        || transCode == TransCode.NAP_TIEN || transCode == TransCode.RUT_TIEN) {
                    DialogFactory.showDialogFragment(getActivity(), WalletDetailDialogFragment.newInstance(data));
                }
            }
        });

        // getActivity is null once the fragment is detached, so finishing is skipped then.
        dataBinding.llBack.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (getActivity() != null){
                    getActivity().finish();
                }
            }
        });
    }

    private void initPopupFilterHistory(){
        mPopupChooseTime = EasyPopup.create()
                .setContext(getContext())
                .setContentView(R.layout.filter_time_wallet_history_view)
                .setWidth(getResources().getDimensionPixelSize(R.dimen.dp_200))
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup basePopup) {
                        RecyclerView recyclerView =view.findViewById(R.id.rvWalletFilter);
                        RecyclerUtils.setupVerticalRecyclerView(getContext(), recyclerView);
                        filterTimeAdapter = new ListWalletFilterTimeAdapter(getMViewModel().getListTimeModels());
                        // The custom option opens the day-range dialog and applies the filter only
                        // when a range comes back; any other option is applied at once. The popup
                        // is dismissed in both cases.
                        filterTimeAdapter.setOnActionClickListener((position, data) -> {
                            if (data.getTimeType() == SelectTimeModel.TIME_TYPE.TUY_CHON){
                                showPopupTuyChon(data);
                            } else {
                                getMViewModel().updateItemFilter(data);
                            }
                            basePopup.dismiss();
                        });
                        recyclerView.setAdapter(filterTimeAdapter);
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply();
    }

    /**
     * The chosen model is changed in place: a returned range is written into it and applied
     * through updateItemFilter, a reset only clears its start and end times without applying
     * anything, and cancel leaves it unchanged.
     */
    private void showPopupTuyChon(SelectTimeModel data){
        ChooseDayDialog chooseDayDialog = ChooseDayDialog.instance();
        chooseDayDialog.setChooseDayListener(new ChooseDayDialog.ChooseDayListener() {
            @Override
            public void onReturn(String from, String to) {
                data.setStartTime(from);
                data.setEndTime(to);
                getMViewModel().updateItemFilter(data);
            }

            @Override
            public void onReset() {
                data.setStartTime("");
                data.setEndTime("");
            }

            @Override
            public void onCancel() {

            }
        });
        DialogFactory.showDialogFragment(getActivity(), chooseDayDialog);
    }

    /**
     * A new ViewModelProvider is built on each call, but for this fragment it returns the one
     * WalletHistoryViewModel kept in the fragment's ViewModelStore, so every caller shares it.
     */
    @Override
    protected WalletHistoryViewModel getMViewModel() {
        return new ViewModelProvider(this).get(WalletHistoryViewModel.class);
    }
}
