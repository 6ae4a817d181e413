/*
 * Shows a full-screen dialog listing top products for a range given at creation, with a segmented
 * control that switches between the top-selling list and the return-rate list. setupViews creates
 * the presenter, which also builds the adapter and schedules the first load. It then connects
 * pull-to-refresh to the presenter's refreshData and tab changes to selectedTabTopProduct, and
 * puts the presenter's adapter on the RecyclerView. The presenter calls back through setRefresh,
 * showProcess and updateDataTopProduct, and reads the range through getValue each time it builds a
 * request.
 */
package com.bradenex.orderprocess.fragment.overview.TopProduct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.overview.ProductTop;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;

import java.util.List;

public class TopProductDialogFragment extends BaseDialogFragment2 implements TopProductContract.View {

    @BindView(R.id.listProductTop)
    RecyclerView listProductTop;

    @BindView(R.id.textNoData)
    GhtkTextView txtNoDataProductTop;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.buttonGroupRounded)
    SegmentedButtonGroup buttonGroupRounded;
    /**
     * Null until setupViews runs, so the refresh listener and the tab listener depend on
     * setupViews having created it.
     */
    TopProductPresenter mPresenter;

    public String getValue() {
        return range;
    }

    /**
     * Stays empty unless newInstance set it, in which case requests go out with an empty range.
     */
    String range = "";

    /**
     * Stores the range on the instance. The presenter does not receive it directly; it fetches it
     * through getValue for every request.
     */
    public static TopProductDialogFragment newInstance(String range) {
        TopProductDialogFragment fragment = new TopProductDialogFragment();
        fragment.range = range;
        return fragment;
    }

    @OnClick(R.id.btnClose)
    void actionCLose() {
        dismiss();
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 1;
    }

    @Override
    protected float setHeight() {
        return 1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_top_product;
    }

    @Override
    protected void startPresent() {

    }


    @Override
    protected void setupViews(View view) {
        // This must come before setupRecyclerView, because getTopProductAdapter returns the
        // adapter that the presenter's start method builds here.
        mPresenter = TopProductPresenter.newInstance(this);
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshData();
            }
        });
        setupRecyclerView();
        setupChooseTab();
    }


    void setupRecyclerView() {
        // The adapter belongs to the presenter, which later swaps its backing list when the tab
        // changes.
        listProductTop.setAdapter(mPresenter.getTopProductAdapter());
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listProductTop);
    }

    void setupChooseTab(){
        buttonGroupRounded.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                // Position 0 shows top-selling products and position 1 shows return-rate products.
                // The presenter swaps no list for any other position.
                mPresenter.selectedTabTopProduct(position);
            }
        });
    }

    @Override
    public void setRefresh(boolean isRefresh) {
        // True starts the layout's refresh animation. False closes it, which the presenter does
        // after every response, whether it succeeded or failed.
        if (isRefresh) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showProcess(boolean isProcess) {
        showProgressDialog(isProcess);
    }

    @Override
    public void updateDataTopProduct(List<ProductTop> data, boolean isTopSelling) {
        // An empty list hides the RecyclerView and shows the no-data text, and a non-empty list
        // does the reverse. The rows themselves reach the adapter from the presenter, not from
        // this method.
        if (isTopSelling) {
            if (data.size() == 0) {
                txtNoDataProductTop.setVisibility(View.VISIBLE);
                listProductTop.setVisibility(View.GONE);
            } else {
                txtNoDataProductTop.setVisibility(View.GONE);
                listProductTop.setVisibility(View.VISIBLE);
            }

        } else {
            if (data.size() == 0) {
                txtNoDataProductTop.setVisibility(View.VISIBLE);
                listProductTop.setVisibility(View.GONE);
            } else {
                txtNoDataProductTop.setVisibility(View.GONE);
                listProductTop.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadMore(boolean isLoadSuccess) {

    }

    @Override
    public void enableLoadMore(boolean isEnable) {

    }


}
