/*
 * Shows a pull-to-refresh, load-more list of notifications whose data and adapter are owned by
 * AllNotificationPresenter. setupViews binds the layout, creates the presenter with this fragment
 * as its view, and routes the refresh and load-more gestures to it. The presenter then drives the
 * fragment back through the View methods to start or stop the spinners, enable load-more and
 * switch between the list and the empty text. The callbackOnRefresh listener given to newInstance
 * hears when a refresh ends.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.allnotifications;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bradenex.base.BaseFragmentV2;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.utils.RecyclerUtils;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.FragmentAllNotifiBinding;

public class AllNotifiFragment extends BaseFragmentV2 implements AllNotificationContact.View {
    FragmentAllNotifiBinding binding;
    AllNotificationPresenter mPresenter;
    callbackOnRefresh mlistener;

    /**
     * Stays false when the fragment has no arguments; newInstance always supplies it under the
     * "isB2C" key.
     */
    boolean isB2C = false;

    @Override
    protected void setupViews(View view) {
        if (getArguments() != null) {
            isB2C = getArguments().getBoolean("isB2C");
        }
        // The binding must exist before any View method runs, since each of them reaches its
        // widgets through it.
        binding = DataBindingUtil.bind(view);
        // The presenter is created before the adapter is requested, because the adapter comes from
        // the presenter; this fragment never fills the list itself.
        mPresenter = AllNotificationPresenter.newInstance(this);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), binding.rvTotalNotifi);
        binding.rvTotalNotifi.setAdapter(mPresenter.getAdapter());


        binding.refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.onRefresh();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.onLoadMore();
            }
        });
    }

    public static AllNotifiFragment newInstance(boolean isB2C,  callbackOnRefresh listener) {

        Bundle bundle = new Bundle();
        AllNotifiFragment fragment = new AllNotifiFragment();
        // The listener is kept only in a field, not in the arguments Bundle, so it exists only on
        // the instance built here.
        fragment.mlistener = listener;
        fragment.setArguments(bundle);
        bundle.putBoolean("isB2C", isB2C);
        return fragment;
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        // true shows a refresh in progress; false closes it, and only this path reports
        // isFinishRefresh(true) to the listener.
        if (isRefresh)
            binding.refreshLayout.autoRefresh();
        else {
            binding.refreshLayout.finishRefresh();
            if (mlistener != null) {
                mlistener.isFinishRefresh(true);
            }
        }
    }

    @Override
    public void setLoadMore(boolean isLoadMore) {
        if (isLoadMore)
            binding.refreshLayout.autoLoadMore();
        else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void enableLoadMore(boolean isEnable) {
        binding.refreshLayout.setEnableLoadMore(isEnable);
    }

    @Override
    public void showTextNoData() {
        // The choice follows the presenter's list: empty shows the no-data text and hides the
        // RecyclerView, and a non-empty list does the reverse.
        if (mPresenter.getListNotification().isEmpty()) {
            binding.textNoData.setVisibility(View.VISIBLE);
            binding.rvTotalNotifi.setVisibility(View.GONE);
        } else {
            binding.textNoData.setVisibility(View.GONE);
            binding.rvTotalNotifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProcess(boolean isShow) {
        showProgressDialog(isShow, true);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_all_notifi;
    }

    public interface callbackOnRefresh {
        void isFinishRefresh(boolean isFinish);
    }
}
