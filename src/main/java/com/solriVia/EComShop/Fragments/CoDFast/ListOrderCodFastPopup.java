/*
 * Shows a dialog listing packages for a given list of package ids, loaded a page at a time.
 * newInstance stores the ids, and onCreate restores them only when the fragment is recreated.
 * setupViews builds the adapter over mPackageCoDFasts and schedules refreshData, which loads page
 * 1, replaces the list and puts the total count in the title. enableLoadmore installs a listener
 * that calls loadMore, which appends the next page, and it stays on while each page returns items.
 * Any failure turns paging off and shows the message as a toast.
 */
package com.solriVia.EComShop.Fragments.CoDFast;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Controllers.ManageMoneyController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.Notification.PackageAdapterV2;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListOrderCodFastPopup extends BaseDialogFragment {
    @BindView(R.id.superRecycler)
    SuperRecyclerView superRecyclerView;


    @BindView(R.id.textTitle)
    TextView textTitle;

    PackageAdapterV2 mPackageCoDFastAdapter;

    /**
     * Page numbers start at 1; refreshData resets this field and loadMore increments it before
     * each request. mLimit is the page size sent with every request.
     */
    int mPage = 1;
    int mLimit = 10;
    String type = "wait";

    /**
     * The adapter is built over this same instance, so the code changes it in place and calls
     * notifyDataSetChanged; it never swaps it for another list.
     */
    ArrayList<Package> mPackageCoDFasts = new ArrayList<>();
    List<String> listIdPackages = new ArrayList<>();

    public static final String KEY_WAIT = "wait";
    public static final String KEY_PROCESS = "process";
    private static final String ARG_ID_PACKAGES = "listIdPackages";

    Handler mHandler = new Handler();

    @OnClick(R.id.iconClose)
    public void close(){
        dismiss();
    }

    public void setType(String type){
        this.type = type;
    }

    /**
     * The id list is stored as given, with a copy kept in the arguments bundle for recreation,
     * and is sent with every page request.
     */
    public static ListOrderCodFastPopup newInstance(List<String> listIdPackages) {

        Bundle args = new Bundle();
        // A Bundle takes an ArrayList<String>, so the list is copied into one; a null list stays
        // null.
        args.putStringArrayList(ARG_ID_PACKAGES, listIdPackages == null ? null : new ArrayList<>(listIdPackages));

        ListOrderCodFastPopup fragment = new ListOrderCodFastPopup();
        fragment.setArguments(args);
        // On first creation the ids come from this field directly; the bundle copy is read only on
        // recreation, when this field is lost.
        fragment.listIdPackages = listIdPackages;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only when the system recreates the fragment, which it
        // does through the no-arg constructor, so the ids must be read back from the arguments.
        if (savedInstanceState != null && getArguments() != null) {
            listIdPackages = getArguments().getStringArrayList(ARG_ID_PACKAGES);
        }
    }

    @Override
    protected void setupViews(View view) {

        mPackageCoDFastAdapter = new PackageAdapterV2(mPackageCoDFasts);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(mPackageCoDFastAdapter);

        // This listener does nothing; the one that loads more is installed by enableLoadmore once
        // the first page arrives.
        superRecyclerView.setOnMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int itemsCount, int maxLastPosition, int lastCount) {

            }
        });

        // The first load runs 200 ms after view setup, posted through mHandler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 200);

    }

    public void refreshData(){
        // With the page reset to 1, the next loadMore asks for page 2.
        mPage = 1;
        textTitle.setText("Danh sách đơn hàng");
        ManageMoneyController.getInstance(getContext()).getPackageList(mPage, mLimit, listIdPackages, new GhtkCallback<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> stringObjectHashMap) {
                // The callback map must hold "list" and "count"; a missing "count" would fail when
                // unboxed to int.
                ArrayList<Package> list = (ArrayList<Package>) stringObjectHashMap.get("list");
                int count = (int) stringObjectHashMap.get("count");

                // Clearing before adding makes a refresh replace the rows instead of appending to
                // them.
                mPackageCoDFasts.clear();
                mPackageCoDFasts.addAll(list);
                mPackageCoDFastAdapter.notifyDataSetChanged();

                // Paging stops only when a page comes back empty. For example, 25 packages with
                // mLimit 10 give pages of 10, 10 and 5, and page 4 returns 0 items, which turns
                // paging off.
                if(list.size() > 0){
                    enableLoadmore(true);
                }else{
                    enableLoadmore(false);
                }
                // count is the server's total, not the rows shown, e.g. 37 gives "Danh sách đơn
                // hàng (37ĐH)".
                textTitle.setText("Danh sách đơn hàng ("+count+"ĐH)");
            }

            @Override
            public void onFailure(String message) {
                enableLoadmore(false);
                showToast(message);
            }
        });
    }

    public void loadMore(){
        // The page is advanced before the request and not rolled back on failure; onFailure turns
        // paging off, so the same page is not retried.
        mPage ++;

        ManageMoneyController.getInstance(getContext()).getPackageList(mPage, mLimit, listIdPackages, new GhtkCallback<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> stringObjectHashMap) {
                ArrayList<Package> list = (ArrayList<Package>) stringObjectHashMap.get("list");
                int count = (int) stringObjectHashMap.get("count");

                // New rows go after the existing ones, which keeps earlier pages in place.
                mPackageCoDFasts.addAll(list);
                mPackageCoDFastAdapter.notifyDataSetChanged();

                if(list.size() > 0){
                    enableLoadmore(true);
                }else{
                    enableLoadmore(false);
                }
            }

            @Override
            public void onFailure(String message) {
                enableLoadmore(false);
                showToast(message);
            }
        });
    }

    /**
     * Called after every response, so the load-more state always matches the last page received.
     */
    public void enableLoadmore(boolean isEnable){
        if(isEnable){
            // The 1 asks SuperRecyclerView to call onMoreAsked when at most one item is left below
            // the visible range.
            superRecyclerView.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int i, int i1, int i2) {
                    loadMore();
                }
            }, 1);
        }else{
            superRecyclerView.hideMoreProgress();
            // Removing the listener stops further onMoreAsked calls until a later refreshData
            // turns paging on again.
            superRecyclerView.setupMoreListener(null,0);
        }
        // Clears the loading flag in both branches so a later scroll can trigger the next request.
        superRecyclerView.setLoadingMore(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.list_order_cod_fast_popup;
    }

    @Override
    protected float setHeight() {
        return 0.8f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }
}
