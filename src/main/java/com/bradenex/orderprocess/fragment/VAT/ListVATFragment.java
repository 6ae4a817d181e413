/*
 * Shows a paged list of VAT bills that can be filtered by status, and opens a details dialog when
 * a row is tapped. setupViews builds a VATAdapter over the shared billVATObjs list and wires
 * pull-to-refresh and the filter spinner. A refresh, a new spinner choice or a reload request from
 * the details dialog calls reloadData, which resets mPage to 1 and then calls loadData. Load-more
 * goes through loadMore, which increments mPage. loadData sends the page and a status string to
 * BillVATController, then replaces or extends the list. Close and chat actions go to the host
 * through mOnActionFragment, which newInstance keeps only in a field and not in the arguments.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.adapter.SimpleSpinnerAdapter;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ListVATFragment extends BaseFragmentV2 {


    @BindView(R.id.btnClose)
    View btnClose;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.btnFilter)
    LinearLayout btnFilter;
    @BindView(R.id.textViewFilter)
    TextView textViewFilter;
    @BindView(R.id.spinnerFilter)
    CustomSpinner spinnerFilter;
    @BindView(R.id.mRv)
    SuperRecyclerView mRv;
    /**
     * One-based page number sent to the controller: reloadData sets it back to 1 and loadMore
     * increments it before each fetch.
     */
    int mPage = 1;
    VATAdapter mVatAdapter;
    /**
     * The same list object is handed to VATAdapter, so changing it here and calling
     * notifyDataSetChanged updates the rows; row clicks also index into it.
     */
    List<BillVATObj> billVATObjs = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.list_vat_fragment;
    }

    @OnClick(R.id.btnClose)
    void actionClose() {
        if (mOnActionFragment != null) {
            mOnActionFragment.onBackMoneyManager();
        }
    }

    /**
     * Host callbacks, set by newInstance or setmOnActionFragment; each use checks for null first.
     */
    OnActionFragment mOnActionFragment;

    public static ListVATFragment newInstance(OnActionFragment onActionFragment) {
        Bundle args = new Bundle();
        ListVATFragment fragment = new ListVATFragment();
        fragment.setArguments(args);
        fragment.mOnActionFragment = onActionFragment;
        return fragment;
    }

    BillVATController billVATController;

    /**
     * Creates the controller lazily on first use with the fragment's current context, then reuses
     * it.
     */
    private BillVATController getController() {
        if (billVATController == null) {
            billVATController = new BillVATController(getContext());
        }
        return billVATController;
    }

    @Override
    protected void setupViews(View view) {
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerFilter.performClick();
            }
        });
        // The tapped position indexes billVATObjs directly; the details dialog can ask for a
        // reload from page 1, or forward a chat request for a bill sid to the host.
        mVatAdapter = new VATAdapter(billVATObjs, new VATAdapter.OnClickItem() {
            @Override
            public void onClick(int position) {
                DetailsBillVATFragment detailsFragment = DetailsBillVATFragment.newInstance(billVATObjs.get(position));
                detailsFragment.setOnAction(new DetailsBillVATFragment.OnAction() {
                    @Override
                    public void actionReloadList() {
                        reloadData();
                    }

                    @Override
                    public void actionShowChat(String sidBill) {
                        if(mOnActionFragment!=null){
                            mOnActionFragment.actionShowChat(sidBill);
                        }
                    }
                });
                showDialogFragment(detailsFragment);
            }
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), mRv.getRecyclerView());
        mRv.setAdapter(mVatAdapter);
        // Shows the refresh indicator straight away; loadData's success and failure callbacks both
        // clear it.
        mRv.setRefreshing(true);
        mRv.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });
        mRv.setOnMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int i, int i1, int i2) {

            }
        });
        setupFilter();
    }

    /**
     * Entry order must match getTypeStatus: position 0 means no status filter (empty string), and
     * positions 1 to 5 mean draft, released, expired, failed and canceled.
     */
    public void setupFilter() {
        ArrayList<String> listSearchOrderType = new ArrayList<>();
        listSearchOrderType.add("Tất cả");
        listSearchOrderType.add(BillVATObj.getNameStatus("draft"));
        listSearchOrderType.add(BillVATObj.getNameStatus("released"));
        listSearchOrderType.add(BillVATObj.getNameStatus("expired"));
        listSearchOrderType.add(BillVATObj.getNameStatus("failed"));
        listSearchOrderType.add(BillVATObj.getNameStatus("canceled"));
        final SimpleSpinnerAdapter adapterType = new SimpleSpinnerAdapter<String>(getActivity(), listSearchOrderType);
        spinnerFilter.setAdapter(adapterType);
        spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any selection restarts from page 1 and then copies the chosen label into the
                // filter text.
                reloadData();
                textViewFilter.setText((CharSequence) spinnerFilter.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    void reloadData() {
        mPage = 1;
        loadData();
    }

    void loadMore() {
        mPage = mPage + 1;
        loadData();

    }

    void setRefreshing(boolean isRefreshing) {
        mRv.setRefreshing(isRefreshing);

    }

    /**
     * Reads the spinner position on every call, so load-more pages use the same status filter as
     * the first page.
     */
    void loadData() {
        getController().getListBillVAT(mPage, getTypeStatus(spinnerFilter.getSelectedItemPosition()), new GhtkCallback<List<BillVATObj>>() {
            @Override
            public void onSuccess(List<BillVATObj> billVATObjList) {
                setRefreshing(false);
                // Turns paging back on before the size check, so that a reload after a short final
                // page can page again.
                enableLoadmore(true);
                // Page 1 replaces the list contents and later pages are appended; for example, a
                // reload with 10 existing rows ends with only the new rows.
                if (mPage == 1) {
                    billVATObjs.clear();
                }
                billVATObjs.addAll(billVATObjList);
                mVatAdapter.notifyDataSetChanged();
                // A page with fewer than 10 bills is treated as the last one: 10 results keep
                // load-more on, while 7 or 0 turn it off.
                if (billVATObjList.size() == 0 || billVATObjList.size() < 10) {
                    enableLoadmore(false);
                }
            }

            @Override
            public void onFailure(String message) {
                // On failure the list is left as it was and the message is shown in a dialog.
                setRefreshing(false);
                showDialogMessage(message);
            }
        });
    }

    /**
     * When enabled, the listener calls loadMore and is installed with a threshold argument of 1.
     * When disabled, the listener is removed and the more-progress view is hidden. Both paths
     * clear the loading-more flag so the next trigger can fire.
     */
    public void enableLoadmore(boolean isEnable) {
        if (isEnable) {
            mRv.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> loadMore(), 1);
        } else {
            mRv.hideMoreProgress();
            mRv.setupMoreListener(null, 0);
        }
        mRv.setLoadingMore(false);

    }

    public void setmOnActionFragment(OnActionFragment mOnActionFragment) {
        this.mOnActionFragment = mOnActionFragment;
    }

    /**
     * Any position outside 0 to 5 also returns the empty status, which is the same as choosing the
     * first entry.
     */
    public String getTypeStatus(int position) {
        switch (position) {
            case 0:
                return "";
            case 1:
                return "draft";
            case 2:
                return "released";
            case 3:
                return "expired";
            case 4:
                return "failed";
            case 5:
                return "canceled";

        }
        return "";
    }

    public interface OnActionFragment {
        void onBackMoneyManager();

        void actionShowChat(String sidBill);
    }
}
