/*
 * Hosts the pinned-message list screen. initLayout gives the presenter's adapter to the list, maps
 * pull-to-refresh to refreshData and reaching the end of the list to loadMore, and the back view
 * calls the presenter's back. The presenter calls showShimmerLayout before the first load and
 * hideProgress after each load.
 */
package com.example.gchat.internalchat.listpinmsg;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.example.gchat.R2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import gchat.ghtk.gservice.utils.AppUtils;

public class PinsFragment extends ViewFragment<ListPinMsgContract.Presenter> implements ListPinMsgContract.View {
    @BindView(R2.id.pins_rv) SuperRecyclerView mPinsRv;
    @BindView(R2.id.shimmerLayout) ShimmerFrameLayout mShimmerFrameLayout;

    public static PinsFragment getInstance() {
        return new PinsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_pin_msg;
    }

    @Override
    public void initLayout() {
        super.initLayout();

        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mPinsRv.getRecyclerView());
        mPinsRv.setAdapter(mPresenter.getPinsAdapter());
        if (getActivity() != null) {
            AppUtils.setLightStatusBar(getActivity().getWindow().getDecorView(), getActivity());
        }

        mPinsRv.setRefreshListener(() -> {
            mPresenter.refreshData();
        });

        // Whether a request is actually sent is decided by the presenter's enableLoadMore flag,
        // not by this listener.
        mPinsRv.setupMoreListener((numberOfItems, numberBeforeMore, currentItemPos) -> {
            mPresenter.loadMore();
        }, 20);
    }

    @Override
    public void showShimmerLayout() {
        mShimmerFrameLayout.setVisibility(View.VISIBLE);
        mShimmerFrameLayout.startShimmer();
    }

    @Override
    public void hideProgress() {
        // Stops both the refresh and load-more indicators, since any of the three load paths can
        // end here. It hides the shimmer in a posted task so that this runs on the view's queue
        // after the current work.
        super.hideProgress();
        mPinsRv.setRefreshing(false);
        mPinsRv.hideMoreProgress();
        mShimmerFrameLayout.post(() -> {
            mShimmerFrameLayout.setVisibility(View.GONE);
            mShimmerFrameLayout.stopShimmer();
        });
    }

    @OnClick(R2.id.back_iv)
    public void back() {
        mPresenter.back();
    }
}
