/*
 * Drives a paged wallet-history screen and its transaction count, feeding results to the view
 * through LiveData and observable fields. start seeds the shared WalletFilterModel with page 1 and
 * a range from TimeUtils.getLast7Days to getTodayTime, then refresh. refresh resets the page to 1
 * and fires the history load and the count request side by side. loadMoreDataRefreshLayout moves
 * the page forward, and updateItemFilter swaps the date range and refreshes. All requests read the
 * same filter object, so its page and range must be set before each load starts.
 */
package com.bradenex.shopwallet.ui.main.history;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bradenex.shopbase.base.BaseViewModel;
import com.bradenex.shopservice.data.callback.IServiceCallback;
import com.bradenex.shopservice.data.model.wallet.WalletFilterModel;
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel;
import com.bradenex.shopservice.data.model.wallet.filter.SelectTimeModel;
import com.bradenex.shopservice.data.remote.request.ParamUtils;
import com.bradenex.shopservice.data.remote.response.ErrorResponse;
import com.bradenex.shopservice.data.repository.IWalletRepository;
import com.bradenex.shopservice.data.utils.TimeUtils;
import com.bradenex.shopwallet.utils.SingleLiveEvent;
import com.bradenex.shopwallet.utils.StatusEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public class WalletHistoryViewModel extends BaseViewModel implements ILocalWalletHistoryCallback, IRemoteWalletHistoryCallback {
        /**
         * Emits the same accumulated list instance after every successful load.
         */
        private MutableLiveData<List<WalletHistoryModel>> listHistory = new MutableLiveData<>();
        /**
         * Holds every page loaded since the last page-1 response, in arrival order.
         */
        private List<WalletHistoryModel> listWalletHistoryModel = new ArrayList<>();
        /**
         * Shared filter state (page and created-at range) read by every request and changed by
         * start, refresh, load-more, the time filter and the error path.
         */
        private WalletFilterModel walletFilterModel = new WalletFilterModel();
        /**
         * Filled lazily by getListTimeModels and kept for the life of the view model.
         */
        private List<SelectTimeModel> listTimeModels = new ArrayList<>();
        private SingleLiveEvent<Boolean> showShimmerLayout = new SingleLiveEvent<>();
        private MutableLiveData<String> titleFilterTime = new MutableLiveData<>();
        private SingleLiveEvent<Boolean> showLoadingCountTransaction = new SingleLiveEvent<>();
        private StatusEvent statusEvent = new StatusEvent();
        public ObservableField<String> countTransaction = new ObservableField<>();

        private IWalletRepository repository;


        @Inject
        public WalletHistoryViewModel(IWalletRepository repository) {
                this.repository = repository;
        }

        @Override
        public void start() {
                showShimmerLayout.setValue(true);
                walletFilterModel.setPage(1);
                walletFilterModel.setCreatedAtFrom(TimeUtils.getLast7Days());
                walletFilterModel.setCreatedAtTo(TimeUtils.getTodayTime());
                refresh();
        }

        @Override
        public void loadHistoryFromApi(boolean isShowShimmerLayout) {
                showShimmerLayout.setValue(isShowShimmerLayout);
                // Copies the params built from the filter as it stands now, so the request carries
                // the current page and range.
                HashMap query = new HashMap<>(ParamUtils.getParamWalletHistory(walletFilterModel));
                repository.getListHistory(query, new IServiceCallback<List<WalletHistoryModel>>() {
                        @Override
                        public void onSuccess(List<WalletHistoryModel> items) {

                                // The page is read when the response arrives. If it is 1, the old
                                // rows are dropped so a refresh replaces the list rather than
                                // appending to it.
                                if (walletFilterModel.getPage() == 1) {
                                        listWalletHistoryModel.clear();
                                }

                                if (items != null && items.size() > 0) {
                                        listWalletHistoryModel.addAll(items);
                                }

                                // Posted even when the page came back empty, so observers still
                                // hear that the load finished.
                                listHistory.setValue(listWalletHistoryModel);
                                // Status 1 is set on success and 3 on error, after the list is
                                // posted.
                                statusEvent.setValue(1);

                                // The shimmer is only switched off if it is showing. The null
                                // check covers an event that was never set.
                                if (showShimmerLayout.getValue() != null && showShimmerLayout.getValue()) {
                                        showShimmerLayout.setValue(false);
                                }
                        }

                        @Override
                        public void onError(ErrorResponse response) {
                                // On failure the accumulated list is kept. After a failed
                                // load-more, the page counter steps back so the page is retried.
                                if (walletFilterModel.getPage() > 1) {
                                        walletFilterModel.setPage(walletFilterModel.getPage() - 1);
                                }
                                processError(response.getCode(), response.getMessage(), false, false);
                                statusEvent.setValue(3);

                                if (showShimmerLayout.getValue() != null && showShimmerLayout.getValue()) {
                                        showShimmerLayout.setValue(false);
                                }

                        }
                });
        }

        @Override
        public void callGetCountTransaction() {
                showLoadingCountTransaction.setValue(true);
                // Built from the same filter as the history request, so the count follows the
                // selected date range.
                HashMap query = new HashMap<>(ParamUtils.getParamCountTransaction(walletFilterModel));
                repository.getTransactionCount(query, new IServiceCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer count) {
                                showLoadingCountTransaction.setValue(false);
                                // Example: a count of 5 shows "5" followed by the fixed suffix. A
                                // count of 0 clears the text.
                                if (count > 0) {
                                        countTransaction.set(count + " giao dịch");
                                } else {
                                        countTransaction.set("");
                                }
                        }

                        @Override
                        public void onError(ErrorResponse response) {
                                // On error only the loading flag is cleared, and the last count
                                // text stays.
                                showLoadingCountTransaction.setValue(false);
                        }
                });
        }


        @Override
        public LiveData<List<WalletHistoryModel>> getHistoryData() {
                return listHistory;
        }

        @Override
        public WalletFilterModel getWalletFilter() {
                return walletFilterModel;
        }

        @Override
        public List<SelectTimeModel> getListTimeModels() {
                // Built once with seven options. Their dates are computed on the first call and
                // are not updated later. The last entry, TUY_CHON, starts with empty start and end
                // times.
                if (listTimeModels.isEmpty()) {
                        listTimeModels.add(new SelectTimeModel(SelectTimeModel.TIME_TYPE.M_7_NGAY_TRUOC, TimeUtils.getLast7Days(), TimeUtils.getTodayTime()));
                        listTimeModels.add(new SelectTimeModel(SelectTimeModel.TIME_TYPE.M_30_NGAY_TRUOC, TimeUtils.getLast30Days(), TimeUtils.getTodayTime()));
                        listTimeModels.add(new SelectTimeModel(SelectTimeModel.TIME_TYPE.TUAN_NAY, TimeUtils.getStartWeek()[0], TimeUtils.getTodayTime()));
                        listTimeModels.add(new SelectTimeModel(SelectTimeModel.TIME_TYPE.TUAN_TRUOC, TimeUtils.getLastWeek()[0], TimeUtils.getLastWeek()[1]));
                        listTimeModels.add(new SelectTimeModel(SelectTimeModel.TIME_TYPE.THANG_NAY, TimeUtils.getCurrentMonth()[0], TimeUtils.getCurrentMonth()[1]));
                        listTimeModels.add(new SelectTimeModel(SelectTimeModel.TIME_TYPE.THANG_TRUOC, TimeUtils.getLastMonth()[0], TimeUtils.getLastMonth()[1]));
                        listTimeModels.add(new SelectTimeModel(SelectTimeModel.TIME_TYPE.TUY_CHON, "", ""));
                }
                return listTimeModels;
        }

        @Override
        public void updateItemFilter(SelectTimeModel itemFilter) {
                // Clears every flag first, so only the chosen item ends up selected. itemFilter is
                // expected to be one of the cached models.
                for (SelectTimeModel item : getListTimeModels()){
                        item.setSelect(false);
                }
                itemFilter.setSelect(true);
                // The range and title change before refresh, so the reset page-1 request and the
                // count both use the new dates.
                walletFilterModel.setCreatedAtTo(itemFilter.getEndTime());
                walletFilterModel.setCreatedAtFrom(itemFilter.getStartTime());
                titleFilterTime.setValue(itemFilter.getTitle());
                refresh();
        }

        @Override
        public LiveData<Boolean> showShimmerLayout() {
                return showShimmerLayout;
        }

        @Override
        public MutableLiveData<String> getTitleFilterTime() {
                return titleFilterTime;
        }

        @Override
        public SingleLiveEvent<Boolean> getLoadingTrasaction() {
                return showLoadingCountTransaction;
        }

        @Override
        public void loadMoreDataRefreshLayout() {
                // The page is advanced before the request is sent, and the shimmer stays hidden.
                // If the request fails, onError steps the page back.
                walletFilterModel.setPage(walletFilterModel.getPage() + 1);
                loadHistoryFromApi(false);
        }

        @Override
        public void refresh() {
                // Resetting to page 1 makes the success handler clear the accumulated list. The
                // count is requested alongside the history rather than after it.
                walletFilterModel.setPage(1);
                loadHistoryFromApi(true);
                callGetCountTransaction();
        }

        @Override
        public StatusEvent getStatusEvent() {
                return statusEvent;
        }


}
