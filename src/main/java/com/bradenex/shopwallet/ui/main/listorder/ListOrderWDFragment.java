/*
 * Dialog fragment that lists the orders for a set of package codes. newInstance stores the codes
 * in the arguments. setupViews restores them, asks ListOrderWDViewModel for page one, then builds
 * the adapter and the observers. The adapter is given the very list object the view model fills,
 * so each list emission only needs notifyDataSetChanged. Pull-to-refresh restarts at page one, and
 * load-more fetches the page the view model holds next. Loading events stop both indicators.
 */
package com.bradenex.shopwallet.ui.main.listorder;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bradenex.shopservice.data.model.wallet.OrderWDModel;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.ListOrderWdFragmentBinding;
import com.bradenex.shopwallet.ui.main.listorder.adapter.OrderWDAdapter;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.view.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import com.bradenex.shopbase.base.BaseDialogFragment;

@AndroidEntryPoint(BaseDialogFragment.class)
public class ListOrderWDFragment extends Hilt_ListOrderWDFragment<ListOrderWdFragmentBinding, ListOrderWDViewModel> {
    /**
     * Starts empty and is replaced by the arguments in setupViews.
     */
    List<String> mPkgs = new ArrayList<>();
    OrderWDAdapter orderWDAdapter;

    public static ListOrderWDFragment newInstance(List<String> mPkgs) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because putStringArrayList takes one. The bundle lets the codes
        // survive the fragment being recreated.
        args.putStringArrayList("pkgs", new ArrayList<>(mPkgs));
        ListOrderWDFragment fragment = new ListOrderWDFragment();
        fragment.setArguments(args);
        // The codes are kept in this field and in the arguments bundle.
        fragment.mPkgs = mPkgs;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_order_wd_fragment;
    }

    @Override
    public void setupViews(View view) {
        // A recreated fragment has only its default empty field, so the codes are read back from
        // the arguments.
        List<String> savedPkgs = getArguments() != null ? getArguments().getStringArrayList("pkgs") : null;
        if (savedPkgs != null) {
            mPkgs = savedPkgs;
        }
        getMViewModel().start();
        // Resets the view model to page one before the adapter is created. This works because
        // setupUI reads the list object, not a snapshot of its contents.
        getMViewModel().loadListOrder(mPkgs);

        setupUI();
        setupObserve();

        setUpRefresh();
    }

    private void setUpRefresh() {
        dataBinding.iconClose.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        dataBinding.refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page one. A successful reply then clears the list before adding the
                // new rows.
                getMViewModel().loadListOrder(mPkgs);
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reuses the codes stored in the view model and its current page number.
                getMViewModel().loadMoreOrder();

            }
        });
    }

    private void setupObserve() {
        getMViewModel().getListOrder().observe(getViewLifecycleOwner(), new Observer<List<OrderWDModel>>() {
            @Override
            public void onChanged(List<OrderWDModel> orderWDModels) {
                // The empty-state text shows whenever the emitted list is empty, including when no
                // codes were given.
                if (orderWDModels.isEmpty()) {
                    dataBinding.tvNotify.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvNotify.setVisibility(View.GONE);
                }
                // A full refresh is needed because the adapter holds the same list the view model
                // cleared or appended to.
                orderWDAdapter.notifyDataSetChanged();
            }
        });

        // Any emission other than the true sent when a request starts stops both the refresh and
        // load-more indicators.
        getMViewModel().getShowLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                // Boolean.TRUE.equals also treats a null emission as a stop signal.
                if (!Boolean.TRUE.equals(value)) {
                    dataBinding.refreshLayout.finishRefresh();
                    dataBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void setupUI() {
        // The count is of package codes, not of loaded orders. For example, three codes give a
        // suffix of " (3 ĐH)".
        dataBinding.textTitle.setText("Danh sách đơn hàng" + " (" + mPkgs.size() + " ĐH)");

        // Passes the view model's list object itself, so the adapter always sees its latest
        // contents.
        orderWDAdapter = new OrderWDAdapter(getMViewModel().getListOrder().getValue());
        dataBinding.superRecycler.setAdapter(orderWDAdapter);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), dataBinding.superRecycler);

        dataBinding.btnClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected ListOrderWDViewModel getMViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance on every call, so
        // repeated calls share state.
        return new ViewModelProvider(this).get(ListOrderWDViewModel.class);
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }
}
