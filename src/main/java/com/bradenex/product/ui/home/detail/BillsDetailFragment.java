/*
 * Shows a refreshable list of bills backed by BillsDetailModel. setupViews copies the optional
 * BILL_TYPE argument into the model before starting it. It then wires pull-to-refresh, a LiveData
 * observer, the RecyclerView adapter and the cancel button. A pull asks the model to reload, and
 * each list posted to the LiveData is pushed into the adapter.
 */
package com.bradenex.product.ui.home.detail;

import com.bradenex.shopbase.base.BaseFragment;
import dagger.hilt.android.AndroidEntryPoint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bradenex.product.R;
import com.bradenex.product.databinding.PFragmentBillsDetailBinding;
import com.bradenex.product.ui.home.detail.adapter.ListBillsAdapter;
import com.bradenex.shopservice.data.model.product.DashboardModel;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.view.SingleClickListener;

@AndroidEntryPoint(BaseFragment.class)
public class BillsDetailFragment extends Hilt_BillsDetailFragment<PFragmentBillsDetailBinding, BillsDetailModel> {

    public static final String BILL_TYPE = "BILL_TYPE";
    private ListBillsAdapter listBillsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.p_fragment_bills_detail;
    }

    @Override
    public void setupViews(View view) {
        // BILL_TYPE must be set before start because the model's start branches on typeFrom; a
        // null value leaves typeFrom null.
        if (getArguments() != null) {
            DashboardModel.DASHBOARD typeModel = (DashboardModel.DASHBOARD) getArguments().getSerializable(BILL_TYPE);
            getMViewModel().setTypeFrom(typeModel);
        }
        getMViewModel().start();
        bindUI();
        setupRefreshLayout();
        setupObserver();
        setupRecylerview();
        setupEvent();
    }

    private void setupRefreshLayout() {
        dataBinding.refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        dataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getMViewModel().refresh();
            // Each pull also re-enables load more on the layout, whatever its earlier setting.
            refreshLayout.setEnableLoadMore(true);
        });
    }

    private void setupEvent() {
        dataBinding.actionCancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (getActivity() != null) {
                    // Cancel closes the whole hosting activity rather than popping the fragment;
                    // the null check covers a fragment that is no longer attached.
                    getActivity().finish();
                }
            }
        });
    }

    private void setupRecylerview() {
        RecyclerUtils.setupVerticalRecyclerView(getContext(), dataBinding.listBillsRv);
        // The adapter starts with the LiveData's current value, which stays null until the first
        // successful load; later lists arrive through the observer.
        listBillsAdapter = new ListBillsAdapter(getMViewModel().getArrayListBillsLiveData().getValue());
        dataBinding.listBillsRv.setAdapter(listBillsAdapter);
    }

    private void bindUI() {

    }

    private void setupObserver() {
        getMViewModel().getArrayListBillsLiveData().observe(this, arrayListBills -> {
            // setupObserver runs before setupRecylerview, so this check guards against a delivery
            // that comes before the adapter exists.
            if (listBillsAdapter != null) {
                listBillsAdapter.setData(arrayListBills);
                listBillsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected BillsDetailModel getMViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same BillsDetailModel on every
        // call, so setTypeFrom, start and the observer all share one instance.
        return new ViewModelProvider(this).get(BillsDetailModel.class);
    }

    public static BillsDetailFragment newInstance(DashboardModel.DASHBOARD typeModel) {
        Bundle args = new Bundle();
        BillsDetailFragment fragment = new BillsDetailFragment();
        args.putSerializable(BILL_TYPE, typeModel);
        fragment.setArguments(args);
        return fragment;
    }
}
