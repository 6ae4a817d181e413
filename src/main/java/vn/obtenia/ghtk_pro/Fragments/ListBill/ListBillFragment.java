/*
 * Shows, in a full-size dialog fragment, the bills whose ids it is given, fetched through
 * ManageMoneyController. The adapter and the fragment share one list object. setupViews shows the
 * refresh spinner and starts loadData half a second later, and loadData fills that shared list.
 * Tapping a bill opens FrameDetailActivity with that bill's details.
 */
package vn.obtenia.ghtk_pro.Fragments.ListBill;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.bradenex.orderprocess.fragment.Wallet.object.MoneyFlowPayment;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;
import java.util.List;

import vn.obtenia.ghtk_pro.Controllers.ManageMoneyController;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment;
import vn.obtenia.ghtk_pro.Fragments.ListBill.adapter.BillAdapter;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.activities.FrameDetailActivity;
import vn.obtenia.ghtk_pro.databinding.ListBillFragmentBinding;

public class ListBillFragment extends BaseDialogFragment {
    ListBillFragmentBinding binding;
    BillAdapter billAdapter;
    private String pick_street_id = "";
    private String pick_ward_id = "";
    String title="";

    /**
     * Ids passed to getListBill. setupViews replaces them with the arguments Bundle's copy when
     * the Bundle has one.
     */
    List<String> listIdBill = new ArrayList<>();
    /**
     * The adapter holds this same list, so loadData refreshes the rows by clearing and refilling
     * it rather than replacing it.
     */
    List<MoneyFlowPayment> listBills = new ArrayList<>();
    private ManageMoneyController mManageMoneyController;
    /**
     * A Handler built with no arguments posts to the looper of the thread that constructs the
     * fragment.
     */
    Handler mHandler = new Handler();

    /**
     * Built lazily on first use, so it is created with the context the fragment has at that moment
     * rather than at construction.
     */
    private ManageMoneyController getManageMoneyController() {
        if (mManageMoneyController == null) {
            mManageMoneyController = new ManageMoneyController(getContext());
        }
        return mManageMoneyController;
    }

    /**
     * Arguments are kept in fields; the id list and title are also kept in the Bundle, so a
     * fragment recreated by the system comes back with them.
     */
    public static ListBillFragment newInstance(List<String> listIdBill, String title,String pick_ward_id,String pick_street_id) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list_id_bill", listIdBill == null ? null : new ArrayList<>(listIdBill));
        bundle.putString("title", title);
        ListBillFragment details_bill_fragment = new ListBillFragment();
        details_bill_fragment.setArguments(bundle);
        details_bill_fragment.listIdBill = listIdBill;
        details_bill_fragment.title = title;
        details_bill_fragment.pick_street_id = pick_street_id;
        details_bill_fragment.pick_ward_id = pick_ward_id;
        return details_bill_fragment;
    }

    @Override
    protected void setupViews(View rootView) {
        binding = ListBillFragmentBinding.bind(rootView);
        Bundle args = getArguments();
        // Bundle values win over the fields, so the id list and title still load after the system
        // recreates the fragment. The pick ids live only in fields.
        if (args != null && args.containsKey("list_id_bill")) {
            listIdBill = args.getStringArrayList("list_id_bill");
            title = args.getString("title");
        }
        binding.btnClose.setOnClickListener(v -> {
            this.dismiss();
        });
        binding.txtTitle.setText(title);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), binding.listView.getRecyclerView());
        billAdapter = new BillAdapter(listBills);
        binding.listView.setAdapter(billAdapter);
        billAdapter.setOnClickItemBill(new BillAdapter.OnClickItemBill() {
            @Override
            public void onClickItem(int position) {
                // The position indexes listBills directly, which matches the adapter because both
                // use the same list.
                MoneyFlowPayment moneyFlowPayment = listBills.get(position);
                Intent intent = new Intent(getContext(), FrameDetailActivity.class);
                // The detail screen gets a fixed typeAction code plus the creation time and bill
                // id of the tapped entry.
                intent.putExtra("typeAction", 666);
                intent.putExtra("created_at", moneyFlowPayment.created);
                intent.putExtra("bill_id",moneyFlowPayment.bill_id);
                startActivity(intent);
            }
        });
        // The spinner shows at once, and loading starts 500 ms later through mHandler.
        binding.listView.setRefreshing(true);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500);
    }

    private void loadData() {
        binding.listView.setRefreshing(true);
        getManageMoneyController().getListBill(listIdBill, new GhtkCallback<List<MoneyFlowPayment>>() {
            @Override
            public void onSuccess(List<MoneyFlowPayment> data) {
                // Both callbacks stop the spinner first. Success replaces all rows with the
                // returned list, while failure keeps the previous rows and shows msg in a popup.
                binding.listView.setRefreshing(false);
                listBills.clear();
                listBills.addAll(data);
                billAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                binding.listView.setRefreshing(false);
                DialogUtils.showPopupChatCSKH(msg, getContext());
            }
        });
    }

    /**
     * When enable is true, it registers a more-listener with the argument 1 that calls loadMore.
     * When false, it hides the more-progress and clears the listener. Either way the loading-more
     * flag is reset to false.
     */
    public void enableLoadmore(boolean enable) {
        if (enable) {
            binding.listView.setupMoreListener(
                    (numberOfItems, numberBeforeMore, currentItemPosition) -> loadMore(), 1);
        } else {
            binding.listView.hideMoreProgress();
            binding.listView.setupMoreListener(null, 0);
        }
        binding.listView.setLoadingMore(false);
    }

    private void loadMore() {
    }

    @Override
    protected int getLayout() {
        return R.layout.list_bill_fragment;
    }

    @Override
    protected float setHeight() {
        return 1.0f;
    }

    @Override
    protected float setWidth() {
        return 1.0f;
    }
}
