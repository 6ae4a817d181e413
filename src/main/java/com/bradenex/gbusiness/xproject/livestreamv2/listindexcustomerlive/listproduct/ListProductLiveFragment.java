/*
 * Displays one post's products with pull-to-refresh and paged loading, asking the presenter for
 * data and redrawing when it calls bindData. initLayout sets up the refresh listeners and then the
 * adapter over the presenter's own list. More items are requested either by the refresh layout's
 * load-more callback or by scrolling past half the list. Both paths check isLoading, which stays
 * true from a request until 200 ms after bindData, and the scroll path also needs the flag set by
 * enableLoadmore.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listproduct;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerViewUtils;

public class ListProductLiveFragment extends ViewFragment<ListProductLiveContact.Presenter> implements ListProductLiveContact.View {

    /**
     * Starts true so no load-more can fire before the first page has been bound.
     */
    private boolean isLoading                  = true;
    private boolean isEnableLoadMore           = false;

    @BindView(R.id.product_rcv)
    RecyclerView       rcvProduct;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvNoProducts)
    GhtkTextView mNoProdudtcTv;

    public ListProductLiveAdapter listProductLiveAdapter;

    /**
     * Half-list mark at which the scroll listener last requested a page; bindData resets it to 0
     * on refresh so the threshold starts over.
     */
    private int lastLoadPosition = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.list_product_live_fragment;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        setupListView();
        setupViewRecycler();
    }

    public void setupViewRecycler() {
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), rcvProduct);
        // The adapter and presenter share one list object, so bindData only has to tell the
        // adapter what changed.
        listProductLiveAdapter = new ListProductLiveAdapter(mPresenter.getListProduct());
        rcvProduct.setAdapter(listProductLiveAdapter);
        rcvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isLoading && isEnableLoadMore) {
                    if (dy > 0) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                            // Example: with 20 rows the half is 10; once row 10 is fully visible
                            // and above lastLoadPosition 0, the next page is requested and
                            // lastLoadPosition becomes 10. With 40 rows the next request waits
                            // until row 20.
                            int halfTotalItems = listProductLiveAdapter.getItemCount() / 2;
                            if (lastVisiblePosition > lastLoadPosition && lastVisiblePosition >= halfTotalItems) {
                                lastLoadPosition = halfTotalItems;
                                isLoading = true;
                                mPresenter.loadMore();
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.action_close_iv)
    void back(){
        mPresenter.back();
    }

    public void setupListView() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A request is already running, so the footer is closed at once instead of
                // starting a second request.
                if (isLoading) {
                    refreshLayout.finishLoadMore();
                } else {
                    isLoading = true;
                    mPresenter.loadMore();
                }
            }
        });
    }

    public static ListProductLiveFragment getInstance() {
        return new ListProductLiveFragment();
    }


    @Override
    public void bindData(int idxStart, int idxEnd) {

        // Closes both the load-more footer and the refresh header, whichever one started this
        // load.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }

        // refresh
        if (idxStart == 0) {
            lastLoadPosition = 0;
            if (listProductLiveAdapter != null)
                listProductLiveAdapter.notifyDataSetChanged();
        } else {
            // items loaded by load-more are appended at the end of the list
            listProductLiveAdapter.notifyItemRangeInserted(idxStart, idxEnd - idxStart);
        }

        // The empty-list text depends only on the shared list, so a refresh that returns no
        // products shows it.
        if(mPresenter.getListProduct().size() <= 0){
            mNoProdudtcTv.setVisibility(View.VISIBLE);
        }else{
            mNoProdudtcTv.setVisibility(View.GONE);
        }

        // isLoading is cleared only after 200 ms, so scroll events arriving while the new rows are
        // laid out cannot request another page yet.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
            }
        }, 200);

    }

    @Override
    public void enableLoadmore(boolean isEnable) {
        // Sets both the footer's load-more and the scroll listener's flag, so both load-more paths
        // follow the presenter's decision.
        refreshLayout.setEnableLoadMore(isEnable);
        this.isEnableLoadMore = isEnable;
    }

}
