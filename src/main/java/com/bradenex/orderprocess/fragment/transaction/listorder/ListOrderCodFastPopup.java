/*
 * Dialog listing the orders in one COD bill, 20 per page, with load-more paging. setupViews reads
 * the bill id and order count, attaches PackageCoDFastAdapter to mPackageList and loads page 1
 * after 200 ms. Each reply from PackageController.getBillDetail appends its packages to the shared
 * list and advances mPage. Through enableLoadMore it keeps the scroll listener only while the last
 * page was full, and that listener calls loadData(false) for the next page. A failure turns paging
 * off and shows the error.
 */
package com.bradenex.orderprocess.fragment.transaction.listorder;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.controller.PackageController;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.orderprocess.object.Bill;
import com.bradenex.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.ArrayList;
import java.util.List;

public class ListOrderCodFastPopup extends BaseDialogFragment2 {


    /**
     * Bound to the thread that builds the fragment; it schedules the first load.
     */
    private final Handler mHandler = new Handler();

    @BindView(R.id.superRecycler)
    SuperRecyclerView superRecyclerView;

    @BindView(R.id.textTitle)
    TextView textTitle;

    private PackageCoDFastAdapter mPackageCoDFastAdapter;
    /**
     * Owned by this popup and shared with the adapter by reference; it is only cleared or appended
     * to, never reassigned.
     */
    private final ArrayList<com.bradenex.orderprocess.object.Package> mPackageList = new ArrayList<>();

    /**
     * The next page to request, counted from 1; it is incremented after each reply that carries
     * packages.
     */
    private int mPage = 1;

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0.8f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    private static final String EXTRAS_ORDER_COUNT = "EXTRAS_ORDER_COUNT";
    private static final String EXTRAS_BILL_ID = "EXTRAS_BILL_ID";
    private String mBillId;
    private int mOrderCount;

    @OnClick({R.id.iconClose})
    public void close() {
        dismiss();
    }

    public static ListOrderCodFastPopup newInstance(final String billId, int orderCount) {
        ListOrderCodFastPopup instance = new ListOrderCodFastPopup();
        Bundle args = new Bundle();
        args.putString(EXTRAS_BILL_ID, billId);
        args.putInt(EXTRAS_ORDER_COUNT, orderCount);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_cod_list;
    }

    @Override
    protected void setupViews(View mView) {
        if (getArguments() != null) {
            mBillId = getArguments().getString(EXTRAS_BILL_ID);
            // A missing bill id stays null, and a missing count shows 0 in the title.
            mOrderCount = getArguments().getInt(EXTRAS_ORDER_COUNT, 0);
        }

        mPackageCoDFastAdapter = new PackageCoDFastAdapter(mPackageList);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(mPackageCoDFastAdapter);
        mHandler.postDelayed(() -> loadData(true), 200);
        // The title comes from the order_list resource formatted with the count passed in, not
        // from the number of rows loaded.
        textTitle.setText(getString(R.string.order_list, mOrderCount));
    }

    /**
     * Page size sent as limit; a reply with exactly this many packages is taken to mean more may
     * follow.
     */
    private static final int MAX_LIMIT = 20;

    private void loadData(Boolean isRefresh) {
        // A refresh restarts at page 1 and, on success, clears the list before adding; a load-more
        // keeps mPage as the previous reply advanced it.
        if (isRefresh) {
            mPage = 1;
        }
        RequestParam requestParam = new RequestParam();
        requestParam.put("limit", MAX_LIMIT);
        requestParam.put("page", mPage);
        requestParam.put("bill_id", mBillId);

        PackageController.instance(getContext()).getBillDetail(requestParam, new IFCallBackController<Bill>() {
            @Override
            public void onDataReturn(Bill data) {
                List<com.bradenex.orderprocess.object.Package> packageS = data.packages;
                // A null package list leaves the rows, the page and the load-more state unchanged.
                // Example: a bill of 45 orders returns 20, 20 and then 5 packages. Load-more stays
                // on after the first two pages, and the third turns it off with mPage at 4. With
                // 40 orders, the third request returns 0 and turns it off.
                if (packageS != null) {
                    if (isRefresh) {
                        mPackageList.clear();
                    }
                    mPackageList.addAll(packageS);
                    mPackageCoDFastAdapter.notifyDataSetChanged();
                    enableLoadMore(packageS.size() == MAX_LIMIT);
                    mPage++;
                }
            }

            @Override
            public void onDataReturnList(ArrayList<Bill> data) {

            }

            @Override
            public void onFailure(String error) {
                enableLoadMore(false);
                showMessageError(error);
            }
        });
    }

    /**
     * Called after each finished load. With true, the listener loads the next page when the list
     * scrolls within 1 item of its end; with false, the listener and its progress view are
     * removed. setLoadingMore(false) resets the loading flag in both cases.
     */
    public void enableLoadMore(boolean isLoadMore) {
        if (isLoadMore) {
            superRecyclerView.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> loadData(false), 1);
        } else {
            superRecyclerView.hideMoreProgress();
            superRecyclerView.setupMoreListener(null, 0);
        }
        superRecyclerView.setLoadingMore(false);
    }
}
