/*
 * Dialog that lists the bills for a set of bill ids, with a title and a close button. newInstance
 * stores the ids and title. setupViews restores them from the arguments, wires the adapter over
 * listBills and schedules loadData half a second later. loadData asks ManageMoneyController for
 * the bills and either replaces listBills with the result or shows the error message. Tapping a
 * row starts FrameActivity with that bill's id and creation time.
 */
package com.solriVia.EComShop.Fragments.ListBill;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solriVia.EComShop.Activities.FrameActivity;
import com.solriVia.EComShop.Controllers.ManageMoneyController;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.ListBill.adapter.BillAdapter;
import com.solriVia.EComShop.Objects.MoneyFlowPayment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.RecyclerUtils;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ListBillFragment extends BaseDialogFragment {

    @BindView(R.id.listView)
    SuperRecyclerView listView;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.btnClose)
    View btnClose;

    BillAdapter billAdapter;
    String title = "";
    List<String> listIdBill = new ArrayList<>();
    /**
     * This list is handed to BillAdapter in setupViews; loadData refills it in place, and the
     * click handler indexes into it.
     */
    List<MoneyFlowPayment> listBills = new ArrayList<>();
    Handler mHandler = new Handler();

    @OnClick(R.id.btnClose)
    void actionCloseDialog() {
        dismiss();
    }

    /**
     * The ids and title are passed through fields and kept in the arguments bundle.
     */
    public static ListBillFragment newInstance(List<String> listIdBill, String mTitle) {
        Bundle bundle = new Bundle();
        // The ids are copied into a new ArrayList because the bundle stores ArrayList values; a
        // null list is stored as a null value under the key.
        bundle.putStringArrayList("list_id_bill", listIdBill == null ? null : new ArrayList<>(listIdBill));
        bundle.putString("title", mTitle);
        ListBillFragment dialog = new ListBillFragment();
        dialog.setArguments(bundle);
        dialog.listIdBill = listIdBill;
        dialog.title = mTitle;
        return dialog;
    }

    @Override
    protected void setupViews(View v) {
        Bundle args = getArguments();
        // Arguments survive recreation while plain fields are reset, so the arguments take
        // precedence here. If null ids were passed, the key still exists and listIdBill becomes
        // null.
        if (args != null && args.containsKey("list_id_bill")) {
            listIdBill = args.getStringArrayList("list_id_bill");
            title = args.getString("title");
        }
        txtTitle.setText(title);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listView.getRecyclerView());
        billAdapter = new BillAdapter(listBills);
        listView.setAdapter(billAdapter);
        billAdapter.setOnClickItemBill(new BillAdapter.OnClickItemBill() {
            @Override
            public void onClickItem(int id) {
                Intent intent = new Intent(getContext(), FrameActivity.class);
                // The callback value is used as an index into listBills, not as a bill id; the
                // bill id and creation time are read from that row.
                intent.putExtra("bill_id", listBills.get(id).bill_id);
                intent.putExtra("handleAction", 666);
                intent.putExtra("created_at", listBills.get(id).created);
                intent.putExtra("item", "notification");
                startActivity(intent);
            }
        });
        // The refresh indicator appears at once, but the request starts 500 ms later, posted on
        // this handler's thread.
        listView.setRefreshing(true);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500);


    }

    private void loadData() {
        listView.setRefreshing(true);
        ManageMoneyController.getInstance(getContext()).getListBill(listIdBill, new GhtkCallback<List<MoneyFlowPayment>>() {
            @Override
            public void onSuccess(List<MoneyFlowPayment> onSuccess) {
                listView.setRefreshing(false);
                // Each successful load replaces all rows; a failure keeps the old rows, stops the
                // spinner and shows the error.
                listBills.clear();
                listBills.addAll(onSuccess);
                billAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String messageError) {
                listView.setRefreshing(false);
                showDialogMessage(messageError);
            }
        });
    }

    public void enableLoadmore(boolean _isEnable) {
        if (_isEnable) {
            // This passes 1 as the library's item threshold for triggering loadMore. Disabling
            // removes the listener and hides its progress, and both paths reset the loading flag.
            listView.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> loadMore(), 1);
        } else {
            listView.hideMoreProgress();
            listView.setupMoreListener(null, 0);
        }
        listView.setLoadingMore(false);
    }

    private void loadMore() {

    }

    @Override
    protected float setWidth() {
        return 1f;
    }

    @Override
    protected float setHeight() {
        return 1f;
    }

    @Override
    protected int getLayout() {
        return R.layout.list_bill_fragment;
    }
}
