/*
 * Shows a paged list of packages, looked up by a given list of package ids, inside a dialog.
 * setupViews binds the layout and the adapter, then schedules refreshData 200 ms later.
 * refreshData fetches page 1 through the lazily created controller, replaces the contents of
 * mPackageCoDFasts and writes the total count into the title. Each non-empty page re-arms the
 * recycler's more listener, so scrolling near the end calls loadMore, which fetches the next page
 * and appends it. An empty page or a failure turns load-more off.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.CoDFast;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Package;
import com.bradenex.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.OnMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.obtenia.ghtk_pro.Adapters.PackageAdapterV2;
import vn.obtenia.ghtk_pro.Controllers.ManageMoneyController;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.databinding.ListOrderCodFastPopupBinding;

public class ListOrderCodFastPopup extends BaseDialogFragment {
    public static final String KEY_WAIT = "wait";
    public static final String KEY_PROCESS = "process";
    private static final String ARG_ID_PACKAGES = "listIdPackages";
    private ListOrderCodFastPopupBinding binding;

    private ManageMoneyController mManageMoneyController;
    /**
     * Created on first use, so it gets the context of the attached fragment, and later calls reuse
     * the same instance.
     */
    private ManageMoneyController getManageMoneyController(){
        if (mManageMoneyController == null) mManageMoneyController = new ManageMoneyController(getContext());
        return mManageMoneyController;
    }

    // # START: Init Instance
    public static ListOrderCodFastPopup newInstance(List<String> listIdPackages) {
        Bundle args = new Bundle();
        // Bundle only stores ArrayList, so any List is copied into one, and a null list stays
        // null.
        args.putStringArrayList(ARG_ID_PACKAGES, listIdPackages == null ? null : new ArrayList<>(listIdPackages));
        ListOrderCodFastPopup frag = new ListOrderCodFastPopup();
        frag.setArguments(args);
        // The id list is kept by reference in a field, with a copy in the arguments bundle for
        // recreation.
        frag.listIdPackages = listIdPackages;
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is read back from the arguments only when saved state exists. On a fresh start
        // newInstance has already set the field, while a recreated instance would otherwise keep
        // the empty default list.
        if (savedInstanceState != null && getArguments() != null) {
            listIdPackages = getArguments().getStringArrayList(ARG_ID_PACKAGES);
        }
    }

    PackageAdapterV2 mPackageCoDFastAdapter;
    /**
     * Pages are numbered from 1, with mLimit items requested per page.
     */
    int mPage = 1;
    int mLimit = 10;
    String type = KEY_WAIT;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The adapter is built on this same list object, so the callbacks change it in place and then
     * notify the adapter.
     */
    ArrayList<Package> mPackageCoDFasts = new ArrayList<>();
    List<String> listIdPackages = new ArrayList<>();
    Handler mHandler = new Handler();

    @Override
    protected int getLayout() {
        return R.layout.list_order_cod_fast_popup;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0.8f;
    }

    @Override
    protected void setupViews(View contentView) {
        binding = DataBindingUtil.bind(contentView);

        mPackageCoDFastAdapter = new PackageAdapterV2(mPackageCoDFasts);

        RecyclerUtils.setupVerticalRecyclerView(getContext(), binding.superRecycler.getRecyclerView());
        binding.superRecycler.setAdapter(mPackageCoDFastAdapter);

        binding.superRecycler.setOnMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {

            }
        });
        binding.iconClose.setOnClickListener(v -> {
            dismiss();
        });
        // Refresh data
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 200);


    }

    public void refreshData() {
        // Resetting to 1 makes a later loadMore continue from page 2.
        mPage = 1;
        binding.textTitle.setText("Danh sách đơn hàng");
        getManageMoneyController().getPackageList(mPage, mLimit, listIdPackages, new GhtkCallback<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> data) {
                ArrayList<Package> packageCoDFasts = (ArrayList<Package>) data.get("list");
                // count is the total reported with the response, not the size of this page. With
                // 10 items shown and a count of 35, the title reads "(35ĐH)".
                int count = (int) data.get("count");

                // Clear Data
                mPackageCoDFasts.clear();

                mPackageCoDFasts.addAll(packageCoDFasts);
                mPackageCoDFastAdapter.notifyDataSetChanged();

                // Paging stops only on an empty page. With 23 items and a limit of 10, pages 1 to
                // 3 return 10, 10 and 3 items and all keep load-more on, so page 4 is still
                // requested; if it comes back empty, load-more is switched off.
                if (packageCoDFasts.size() > 0) enableLoadmore(true);
                else enableLoadmore(false);

                // Refresh Text
                binding.textTitle.setText("Danh sách đơn hàng (" + count + "ĐH)");
            }

            @Override
            public void onFailure(String statusMessage) {
                enableLoadmore(false);

                showDialogMessage(statusMessage);
            }
        });
    }

    public void loadMore() {
        // The page number is advanced before the request and is not reset on failure; the failure
        // branch disables load-more instead.
        mPage++;
        getManageMoneyController().getPackageList(mPage, mLimit, listIdPackages, new GhtkCallback<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> data) {
                ArrayList<Package> packageCoDFasts = (ArrayList<Package>) data.get("list");
                int count = (int) data.get("count");


                // New items are appended without clearing, so earlier pages stay in the list.
                mPackageCoDFasts.addAll(packageCoDFasts);
                mPackageCoDFastAdapter.notifyDataSetChanged();
                if (packageCoDFasts.size() > 0) enableLoadmore(true);
                else enableLoadmore(false);
            }

            @Override
            public void onFailure(String statusMessage) {
                enableLoadmore(false);

                showDialogMessage(statusMessage);
            }
        });
    }

    public void enableLoadmore(boolean enableLoadmore) {
        if (enableLoadmore) {
            // The second argument is the number of remaining items at which the listener fires.
            binding.superRecycler.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                    loadMore();
                }
            }, 1);
        } else {
            binding.superRecycler.hideMoreProgress();
            // A null listener with a threshold of 0 stops further page requests until a later
            // non-empty page re-arms it.
            binding.superRecycler.setupMoreListener(null, 0);
        }

        // The loading flag is cleared in both branches, so a new scroll can trigger the next
        // request.
        binding.superRecycler.setLoadingMore(false);
    }
}
