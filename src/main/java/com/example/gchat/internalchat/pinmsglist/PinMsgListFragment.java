/*
 * Screen that lists pinned messages and shows a shimmer placeholder while they load. It passes
 * user actions (back tap, pull to refresh, scrolling near the end) to the presenter. It takes the
 * list adapter from the presenter, so the presenter owns both the data and the adapter. The
 * presenter calls hideProgress after each request finishes, which ends the refresh, load-more and
 * shimmer indicators.
 */
package com.example.gchat.internalchat.pinmsglist;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import gchat.ghtk.gservice.utils.AppUtils;

public class PinMsgListFragment extends ViewFragment<PinMsgListContract.Presenter> implements
    PinMsgListContract.View {

    @BindView(R.id.pins_rv)
    SuperRecyclerView mPinsRv;

    @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout mShimmerFrameLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pin_msg_list;
    }

    @OnClick(R.id.back_iv)
    public void back() {
        mPresenter.back();
    }

    @Override
    public void initLayout() {
        super.initLayout();

        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mPinsRv.getRecyclerView());
        // The presenter must already exist when initLayout runs, because the adapter comes from
        // it.
        mPinsRv.setAdapter(mPresenter.getPinMsgAdapter());

        if (getActivity() != null) {
            AppUtils.setLightStatusBar(getActivity().getWindow().getDecorView(), getActivity());
        }

        mPinsRv.setRefreshListener(() -> mPresenter.refreshData());

        // The callback ignores the counts it receives, because the presenter computes its own skip
        // offset from its list size. The 20 tells SuperRecyclerView how close to the end the
        // scroll must come before onMoreAsked fires.
        mPinsRv.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                mPresenter.loadMore();
            }
        }, 20);
    }

    @Override
    public void showShimmerLayout() {
        mShimmerFrameLayout.setVisibility(View.VISIBLE);
        mShimmerFrameLayout.startShimmer();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();

        mPinsRv.setRefreshing(false);
        mPinsRv.hideMoreProgress();

        // Posting the change defers it to the shimmer view's thread, so the shimmer is hidden and
        // stopped after the current work rather than inside this call.
        mShimmerFrameLayout.post(() -> {
            mShimmerFrameLayout.setVisibility(View.GONE);
            mShimmerFrameLayout.stopShimmer();
        });
    }

    public static PinMsgListFragment getInstance() {
        return new PinMsgListFragment();
    }
}
