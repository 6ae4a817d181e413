/*
 * Hosts the important-notification list inside a pull-to-refresh layout, with a presenter behind
 * it. setupViews creates the presenter, binds the layout, attaches the presenter's adapter and
 * routes the pull-to-refresh and load-more gestures into the presenter. The presenter then calls
 * back through the View methods to stop indicators, toggle the empty text and show a progress
 * dialog. An optional callbackOnRefresh listener is told whenever a refresh is finished.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.ImportantNotifications;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bradenex.base.BaseFragmentV2;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.utils.RecyclerUtils;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.FragmentImportantNotifiBinding;

public class ImportantNotifiFragment extends BaseFragmentV2 implements ImportantNotifiContact.View {

    ImportantNotifiPresenter mPresenter;

    FragmentImportantNotifiBinding binding;

    /**
     * Set only by the listener-taking factory and null otherwise; it lives in this field and is
     * not stored in the arguments Bundle.
     */
    callbackOnRefresh mlistener;

    public static ImportantNotifiFragment newInstance() {
        Bundle args = new Bundle();
        ImportantNotifiFragment fragment = new ImportantNotifiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ImportantNotifiFragment newInstance(callbackOnRefresh listener) {
        Bundle args = new Bundle();
        ImportantNotifiFragment fragment = new ImportantNotifiFragment();
        fragment.mlistener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_important_notifi;
    }

    @Override
    protected void setupViews(View rootView) {
        // Creating the presenter posts its first refresh 500 ms later, and that refresh touches
        // binding. The bind on the next line must therefore finish during this same call.
        mPresenter = ImportantNotifiPresenter.newInstance(this);
        binding = DataBindingUtil.bind(rootView);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), binding.rvImportantNotifi);
        // The presenter owns the adapter and the list behind it, so the fragment never touches the
        // data directly.
        binding.rvImportantNotifi.setAdapter(mPresenter.getAdapter());
        binding.refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.onRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.onLoadMore();
            }
        });
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        // True starts the layout's own refresh. False stops the indicator and then tells the
        // listener, if one is set, that the refresh finished.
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
        else
            binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void enableLoadMore(boolean isEnable) {
        // The presenter passes false here when a page comes back empty, which stops further
        // load-more gestures.
        binding.refreshLayout.setEnableLoadMore(isEnable);
    }

    @Override
    public void showTextNoData() {
        // Reads the presenter's live list, so this must run after the list is updated; the
        // presenter calls it after its addAll or clear.
        if (mPresenter.getListNotification().isEmpty()) {
            binding.textNoData.setVisibility(View.VISIBLE);
            binding.rvImportantNotifi.setVisibility(View.GONE);

        } else {
            binding.textNoData.setVisibility(View.GONE);
            binding.rvImportantNotifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProcess(boolean isShow) {
        // Delegates to the progress dialog of BaseFragmentV2; the second argument is passed
        // through unchanged.
        showProgressDialog(isShow, true);
    }

    /**
     * Implemented by a host that wants to know when a refresh of this list has ended; it is always
     * called with true.
     */
    public interface callbackOnRefresh {
        void isFinishRefresh(boolean isFinish);
    }
}
