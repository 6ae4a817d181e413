/*
 * Full-size dialog that shows ranked lists of areas for one range, switched by a two-segment
 * button group: position 0 shows top-selling areas and position 1 shows return-rate areas. The
 * dialog creates its presenter in setupViews. The presenter fetches the data and calls back into
 * setRefresh, showProcess and updateDataTopArea. Pull-to-refresh and segment changes call back
 * into the presenter.
 */
package com.bradenex.orderprocess.fragment.overview.TopArea;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.overview.AreaTop;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;

import java.util.List;

public class TopAreaDialogFragment extends BaseDialogFragment2 implements TopAreaContract.View {
    /**
     * Range sent with every request as the "range" parameter and read by the presenter through
     * getValue; stays an empty string when the fragment is built without newInstance.
     */
    String range = "";

    public String getValue() {
        return range;
    }

    /**
     * Sets range straight on the new instance, so the value is in place before setupViews starts
     * the first request.
     */
    public static TopAreaDialogFragment newInstance(String range) {
        TopAreaDialogFragment fragment = new TopAreaDialogFragment();
        fragment.range = range;
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_top_area;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    /**
     * Assigned from the layout by TopAreaDialogFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.listAreaTop) RecyclerView listAreaTop;
    @BindView(R.id.txtNoDataAreaTop) GhtkTextView txtNoDataAreaTop;
    @BindView(R.id.buttonGroupRoundedArea) SegmentedButtonGroup buttonGroupRoundedArea;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @Override
    protected void startPresent() {

    }
    /**
     * Null until setupViews runs; every callback below relies on it being set there.
     */
    TopAreaPresenter mPresenter;
    @Override
    protected void setupViews(View view) {
        // Creating the presenter also builds its adapter and schedules the first load half a
        // second later, so the adapter exists before it is attached below.
        mPresenter = TopAreaPresenter.newInstance(this);
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));

        // A pull-down reloads both lists, not just the one on screen.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.refreshData();
            }
        });


        listAreaTop.setAdapter(mPresenter.getTopAreaAdapter());
        RecyclerUtils.setupVerticalRecyclerView(getContext(),listAreaTop);

        // The segment index is passed through unchanged: 0 for top selling, 1 for return rate.
        buttonGroupRoundedArea.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {
                mPresenter.selectedTabTopArea(position);
            }
        });
    }

    @OnClick(R.id.btnClose) void actionCLose() {
        dismiss();
    }

    @Override
    public void setRefresh(boolean enable) {
        // True starts the refresh animation; false is sent from both the success and the failure
        // callbacks to end it.
        if (enable){
            refreshLayout.autoRefresh();
        }else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void loadMore(boolean enable) {

    }

    @Override
    public void enableLoadMore(boolean enable) {

    }

    @Override
    public void showProcess(boolean show) {
        showProgressDialog(show);
    }

    /**
     * Tab is true for position 0. In both branches an empty list shows the no-data text and hides
     * the list, so zero return-rate areas leaves only the message visible.
     */
    @Override
    public void updateDataTopArea(List<AreaTop> areaTops, boolean tab) {
        if (tab) { // top selling
            if (areaTops.size() == 0) {
                txtNoDataAreaTop.setVisibility(View.VISIBLE);
                listAreaTop.setVisibility(View.GONE);
            }else {
                txtNoDataAreaTop.setVisibility(View.GONE);
                listAreaTop.setVisibility(View.VISIBLE);
            }
        }else {
            if (areaTops.size() == 0) {
                txtNoDataAreaTop.setVisibility(View.VISIBLE);
                listAreaTop.setVisibility(View.GONE);
            }else {
                txtNoDataAreaTop.setVisibility(View.GONE);
                listAreaTop.setVisibility(View.VISIBLE);
            }
        }
    }

}
