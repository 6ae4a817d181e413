/*
 * Shows a paged list of customers for a livestream and lets the user open a customer's account
 * detail. The presenter owns the customer list: the adapter reads the same list object, and the
 * presenter reports changes back through bindData, enableLoadmore and hideProgress. Next pages are
 * requested from two places, the refresh layout's load-more callback and a scroll listener that
 * fires once the last fully visible row reaches half the list. Both go through isLoading, which is
 * set before each request and cleared 200 ms after bindData. A row tap asks the presenter for
 * channel info, and the presenter answers through showDetail, which sends a local broadcast.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listcustomer;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto.CustomerDTO;
import com.bradenex.gbusiness.xproject.model.PageChannelDTO;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerViewUtils;
import com.google.gson.Gson;

public class ListCustomerFragment
        extends ViewFragment<ListCustomerContact.Presenter>
        implements ListCustomerContact.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rcv_customer)
    RecyclerView rcvCustomer;

    @BindView(R.id.tvTitle)
    GhtkTextView tvTitle;

    /**
     * Built over the presenter's own list, so the presenter adds rows to that list and bindData
     * only tells the adapter what changed.
     */
    private ListCustomerLiveAdapter listCustomerLiveAdapter;

    /**
     * Navigation is left to the presenter; the click listener itself is attached in
     * ListCustomerFragment_ViewBinding.
     */
    @OnClick(R.id.action_close_iv) void close() {
        mPresenter.back();
    }

    /**
     * Starts true, so neither load-more path can fire before the first bindData clears it.
     */
    private boolean isLoading = true;
    /**
     * Mirrors the refresh layout's load-more switch so the scroll listener obeys the same
     * enableLoadmore call.
     */
    private boolean isEnableLoadMore = false;
    /**
     * Position that the last fully visible row must pass before the scroll listener asks for
     * another page; bindData sets it to 1 on a first page, and a scroll trigger sets it to half
     * the list.
     */
    private int lastLoadPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.list_customer_fragment;
    }

    @Override
    public void initLayout() {
        // setupTitle and setupRecyclerView both read from mPresenter, so the presenter must be
        // attached before this runs.
        super.initLayout();
        setupListView();
        setupTitle();
        setupRecyclerView();
    }

    public static ListCustomerFragment getInstance() {
        return new ListCustomerFragment();
    }

    public void setupRecyclerView() {
        RecyclerViewUtils.setupVerticalRecyclerView(getViewContext(), rcvCustomer);
        rcvCustomer.setNestedScrollingEnabled(false);
        listCustomerLiveAdapter = new ListCustomerLiveAdapter(mPresenter.getListCustomers());
        listCustomerLiveAdapter.setOnClickListener(new ListCustomerLiveAdapter.OnClickListener() {
            @Override
            public void showDetail(CustomerDTO data) {
                // The detail screen is not opened here; the presenter fetches channel info and
                // then calls showDetail on this view.
                mPresenter.getChannelInfo(data.getChannel(), data);
            }
        });
        rcvCustomer.setAdapter(listCustomerLiveAdapter);
        rcvCustomer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls count, and only while no page is loading and load-more is
                // enabled.
                if(!isLoading && isEnableLoadMore && dy > 0){
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int visibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        int itemCount = listCustomerLiveAdapter.getItemCount();
                        // tinh nua cua list
                        int halfCount = itemCount / 2;
                        // loadpage o 1/2 page
                        if(visibleItemPosition > lastLoadPosition && visibleItemPosition >= halfCount){
                            // Example: after a first page of 20 rows, lastLoadPosition is 1 and
                            // halfCount is 10, so the load fires when row 10 is fully visible and
                            // the threshold becomes 10; once the list grows to 40 rows, the next
                            // load fires at row 20.
                            lastLoadPosition = halfCount;
                            // Set before the request so later scroll events cannot send a
                            // duplicate request while this one is pending.
                            isLoading = true;
                            mPresenter.loadMore();
                        }
                    }
                }
            }
        });
    }

    public void setupListView() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If a page is already loading, for example because the scroll listener started
                // it, the spinner is closed at once and no second request is sent.
                if (!isLoading) {
                    isLoading = true;
                    mPresenter.loadMore();
                } else refreshLayout.finishLoadMore();
            }
        });
    }

    public void setupTitle() {
        tvTitle.setText(mPresenter.getTitle());
    }

    @Override
    public void hideProgress() {
        // The binding's unbind sets refreshLayout to null, so a presenter callback after that only
        // reaches super.hideProgress.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        super.hideProgress();
    }

    @Override
    public void bindData(int position, int sizeAdded) {
        if(position == 0){
            // A first page, such as one from a refresh, resets the scroll threshold so loading can
            // trigger again from near the top of the new list.
            lastLoadPosition = 1;
        }
        if (refreshLayout != null) {
            // Either refresh or load-more may have led to this call, so both spinners are stopped.
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }

        // A first page redraws the whole list. Later pages notify only the rows inserted from
        // position up to sizeAdded, the list's new size.
        if (position == 0) {
            if (listCustomerLiveAdapter != null) {
                listCustomerLiveAdapter.notifyDataSetChanged();
            }
        } else {
            listCustomerLiveAdapter.notifyItemRangeInserted(position, sizeAdded - position);
        }
        // isLoading stays true for 200 ms after the rows are drawn, so no further page is
        // requested until this posted reset runs on the main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
            }
        }, 200);
    }

    @Override
    public void enableLoadmore(boolean isEnable) {
        refreshLayout.setEnableLoadMore(isEnable);
        // Keeps the scroll trigger in step with the refresh layout's own load-more setting.
        isEnableLoadMore = isEnable;
    }

    @Override
    public void showDetail(String phone, String channel, CustomerDTO customer) {
        // With no context, as when the fragment is detached, no broadcast is sent.
        if(getContext() != null){
            PageChannelDTO dto = new PageChannelDTO();
            dto.setPhone(phone);
            dto.setName(customer.getName());
            dto.setAvatar(customer.getAvatar());
            dto.setChannel(channel);
            dto.setProfile(true);
            // An empty social type on the page falls back to "facebook".
            dto.setSocialType(mPresenter.getLivestream().getPage().getSocialType().isEmpty()? "facebook" : mPresenter.getLivestream().getPage().getSocialType());
            Gson gson = new Gson();
            // The whole page DTO travels as one JSON string in the "page" extra, so the receiver
            // must parse it back with a matching shape.
            String data = gson.toJson(dto);
            Intent screenAction = new Intent("moshop.ghtk.vn.SHOW_DETAIL_ACCOUNT");
            screenAction.putExtra("page", data);
            screenAction.putExtra("postId", mPresenter.getLivestream().getPostId());
            screenAction.putExtra("channel_type", "comment");
            // "personal" is true only when the page's social type is exactly "facebook_personal".
            screenAction.putExtra("personal", mPresenter.getLivestream().getPage().getSocialType().equals("facebook_personal"));
            // Sent through LocalBroadcastManager, so only receivers registered in this app process
            // for this action receive it.
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(screenAction);
        }
    }
}
