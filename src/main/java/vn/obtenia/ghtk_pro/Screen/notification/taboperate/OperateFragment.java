/*
 * Shows the operate notification list in a pull-to-refresh layout and acts as the view for
 * OperatePresenter. setupViews creates the presenter first, then binds the layout and wires
 * refresh, load-more and the RecyclerView adapter, all of which call back into that presenter. The
 * presenter in turn drives the refresh and load-more indicators through the View methods and can
 * request a force update, which is forwarded to the OnCallback given to newInstance.
 */
package vn.obtenia.ghtk_pro.Screen.notification.taboperate;

import android.os.Bundle;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bradenex.base.BaseFragmentV2;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.utils.RecyclerUtils;

import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.OperateFragmentBinding;

public class OperateFragment extends BaseFragmentV2 implements OperateContract.View {

    OperateFragmentBinding binding;
    OperatePresenter mPresenter;
    OnCallback onCallback;

    public OperateFragment() {


    }

    public static OperateFragment newInstance(OnCallback onCallback) {
        Bundle args = new Bundle();
        OperateFragment fragment = new OperateFragment();
        fragment.setArguments(args);
        // The callback is kept only in this field and not in the argument bundle, so it is null
        // for any instance not made through this method; forceUpdate checks for that.
        fragment.onCallback = onCallback;
        return fragment;
    }


    @Override
    protected void setupViews(android.view.View rootView) {
        // The presenter must exist before initView runs, because the refresh and load-more
        // listeners and the adapter all come from it.
        mPresenter = OperatePresenter.newInstance(this);
        binding = OperateFragmentBinding.bind(rootView);
        initView();
    }

    private void initView() {
        binding.smartRefresh.setEnableLoadMore(false);
        binding.smartRefresh.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> mPresenter.onRefreshData());
        binding.smartRefresh.setEnableLoadMore(true);
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMoreNotification();
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), binding.listOperate);
        ((SimpleItemAnimator) binding.listOperate.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.listOperate.setAdapter(mPresenter.getAdapter());
    }

    public void reloadData() {
        // Does nothing before setupViews has run, while mPresenter is still null, or when the
        // presenter's autoReloadCount is not zero.
        if (mPresenter != null && mPresenter.autoReloadCount == 0) {
            mPresenter.onRefreshData();
        }
    }

    @Override
    public void showRefresh(boolean isShow) {
        if (isShow) {
            binding.smartRefresh.autoRefresh();
        } else {
            binding.smartRefresh.finishRefresh();
        }
    }

    @Override
    public void loadMoreEnable(boolean isEnable) {
        binding.smartRefresh.setEnableLoadMore(isEnable);
        // Disabling load-more also finishes any load in progress so the footer does not stay on
        // screen.
        if (!isEnable) {
            showLoadMore(false);
        }
    }

    @Override
    public void showLoadMore(boolean isShow) {
        if (isShow) {
            binding.smartRefresh.autoLoadMore();
        } else {
            binding.smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void forceUpdate() {
        if (onCallback != null) {
            onCallback.onForceUpdateApp();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.operate_fragment;
    }

    public interface OnCallback {
        void onForceUpdateApp();
    }

}
