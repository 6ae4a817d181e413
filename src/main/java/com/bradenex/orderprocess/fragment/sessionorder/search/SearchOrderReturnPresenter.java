/*
 * Drives a screen where the user searches orders, ticks the ones being returned, and then either
 * confirms they were received or declines the return. Typed keys wait on a main-thread handler
 * before searchOrderApi asks the interator for matches, which then replace the adapter's rows.
 * Ticked orders are kept in listOrdersSelectHM, keyed by package_order. The map outlives each
 * search, so ticks made under one key survive the next search and are what both confirm actions
 * send. The adapter's filtered list drives the counters and select-all, while the map drives what
 * is submitted.
 */
package com.bradenex.orderprocess.fragment.sessionorder.search;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.fragment.sessionorder.ListOrderInSessionAdapter;
import com.bradenex.orderprocess.fragment.sessionorder.OrderSessionObj;
import com.bradenex.orderprocess.fragment.sessionorder.searchorderwaitshopcheck.SearchOrderSaveWarehouseInterator;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.DialogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchOrderReturnPresenter implements SearchOrderReturnContract.Presenter {

    SearchOrderReturnFragment mView;
    SearchOrderReturnInterator mInterator;
    List<OrderSessionObj> listOrders = new ArrayList<>();
    /**
     * Kept in insertion order by package_order. An entry can remain after its order is unticked,
     * so every reader filters on isSelected.
     */
    LinkedHashMap<String, OrderSessionObj> listOrdersSelectHM = new LinkedHashMap<>(); // Những đơn đã chọn
    ListOrderInSessionAdapter listOrderInSessionAdapter;
    /**
     * Bound to the main looper, so the delayed focus and the debounced search both run on the UI
     * thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * An empty key makes searchOrderApi show only the ticked orders instead of querying.
     */
    String keySearch = "";

    /**
     * mView must be assigned before start(), because start schedules a callback that reads
     * mView.edtSearch.
     */
    public static SearchOrderReturnPresenter newInstance(SearchOrderReturnFragment view) {
        SearchOrderReturnPresenter presenter = new SearchOrderReturnPresenter();
        presenter.mView = view;
        presenter.mInterator = new SearchOrderReturnInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    public void start() {
        // The adapter is built over listOrders, and each successful search refills this same list
        // instance.
        listOrderInSessionAdapter = new ListOrderInSessionAdapter(listOrders);
        listOrderInSessionAdapter.setOnItemEventListener(new ListOrderInSessionAdapter.OnItemEventListener() {
            @Override
            public void onSelectedItem(int position) {
                // Positions index the adapter's filtered list, not listOrders, so the order is
                // looked up there.
                OrderSessionObj or = listOrderInSessionAdapter
                        .getListOrdersFilter().get(position);
                or.setSelected(!or.isSelected());
                listOrderInSessionAdapter.notifyItemChanged(position);

                // select thì lưu vào map
                if (or.isSelected()) {
                    // Unticking only clears the flag and leaves the entry in the map;
                    // getListPkgOrderSelect and getListOrderSelect skip such entries.
                    listOrdersSelectHM.put(or.getPackage_order(), or);
                }
                updateCountSelectOnList();
            }

            @Override
            public void onClickItem(int position) {
                OrderSessionObj order = listOrderInSessionAdapter.getListOrdersFilter().get(position);
                // The detail screen is opened by package_id, while selection is tracked by
                // package_order.
                NewDetailOrderFragment fragment = NewDetailOrderFragment.Companion.newInstance(order.getPackage_id(), "", "", -1);
                mView.showDialogFragment(fragment);
            }
        });
        // Focuses the search box half a second after setup.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.edtSearch.requestFocus();
            }
        }, 500);
    }

    @Override
    public void onRefreshData() {
        searchOrderApi();
    }

    @Override
    public void selectConfirm() {
        // Taken from the map, so it also includes orders ticked under an earlier search key that
        // are not on screen now.
        final List<String> listOrder = getListPkgOrderSelect();
        if (listOrder.isEmpty()) {
            mView.showMessageError("Vui lòng chọn những đơn hàng đã nhận được");
            return;
        }

        PopupDefaultIOS popup = PopupDefaultIOS.newInstance();
        popup.setmTitle("Thông báo");
        // With three ticked orders the prompt reads "... đã nhận 3 ĐH này không?".
        popup.setContent("Bạn có chắc chắn đã nhận " + listOrder.size() + " ĐH này không?");
        popup.setOnClickButtonRight("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(final DialogFragment fragment) {
                mView.showProgressDialog(true);
                mInterator.confirmReturned(listOrder, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        mView.showProgressDialog(false);
                        // Set only on success, so a failed confirm leaves isChanged as it was.
                        mView.isChanged = true;
                        final PopupDefaultIOS popup = PopupDefaultIOS.newInstance();
                        popup.setmTitle("Thông báo");
                        popup.setContent("Xác nhận trả hàng thành công!");
                        popup.setOnClickButtonRight("Ok", new PopupDefaultIOS.OnClickButton() {
                            @Override
                            public void onClick(DialogFragment fragment) {
                                // Closes both the whole search screen and this result popup.
                                mView.dismiss();
                                fragment.dismiss();
                            }
                        });
                        popup.setTouchOutSide(false);
                        mView.showDialogFragment(popup);
                    }

                    @Override
                    public void onFailure(String s) {
                        mView.showProgressDialog(false);
                        DialogUtils.showPopupChatCSKH(s, mView.getContext());
                    }
                });

                // The confirmation popup closes as soon as the request is sent, without waiting
                // for the callback; the progress dialog covers the wait.
                fragment.dismiss();
            }
        });
        popup.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment fragment) {
                fragment.dismiss();
            }
        });
        popup.setLeftColor(Color.RED);
        mView.showDialogFragment(popup);
    }

    @Override
    public void onNoReturnOder() {
        List<String> listIdNotReturn = getListPkgOrderSelect();
        if (listIdNotReturn.isEmpty()) {
            mView.showMessageError("Vui lòng chọn đơn hàng");
            return;
        }
        PopupDefaultIOS popup = PopupDefaultIOS.newInstance();
        popup.setmTitle("Thông báo");
        popup.setContent("Bạn có chắc chắn không nhận trả " + listIdNotReturn.size() + " ĐH ?");
        popup.setOnClickButtonRight("Xác nhận", fragment -> {
            // A fresh SearchOrderSaveWarehouseInterator is built per request, and no progress
            // dialog is shown while it runs.
            new SearchOrderSaveWarehouseInterator(mView.getContext()).postNoNeedToReturned(listIdNotReturn, new GhtkCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    mView.isChanged = true;
                    // Removing keys through the keySet view drops those map entries, so the
                    // declined orders stop counting as ticked before the list is reloaded.
                    listOrdersSelectHM.keySet().removeAll(listIdNotReturn);
                    searchOrderApi();
                    DialogUtils.showSuccessPopup(mView.getActivity(), "Yêu cầu không nhận hàng trả thành công!");
                }

                @Override
                public void onFailure(String s) {
                    DialogUtils.showPopupChatCSKH(s, mView.getContext());
                }
            });
            fragment.dismiss();
        });
        popup.setOnClickButtonLeft("Hủy", DialogFragment::dismiss);
        popup.setLeftColor(Color.RED);
        mView.showDialogFragment(popup);
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public ListOrderInSessionAdapter getListOrderInSessionAdapter() {
        return listOrderInSessionAdapter;
    }

    @Override
    public void searchOrder(String key) {
        keySearch = key;
        // Debounce: each call cancels the pending search and restarts the one-second wait. Typing
        // "ab" then "abc" within a second runs a single search for "abc".
        mHandler.removeCallbacks(runnableSearch);
        mHandler.postDelayed(runnableSearch, 1000);
    }


    @Override
    public void selectAllOrder(boolean isSelect) {
        // Only rows in the current filtered list are affected; orders ticked under earlier keys
        // keep their map entries.
        if (isSelect) {
            for (OrderSessionObj order : listOrderInSessionAdapter
                    .getListOrdersFilter()) {
                order.setSelected(true);
                // An order already in the map keeps its existing entry.
                if (!listOrdersSelectHM.containsKey(order.getPackage_order())) {
                    listOrdersSelectHM.put(order.getPackage_order(), order);
                }
            }
        } else {
            for (OrderSessionObj order : listOrderInSessionAdapter
                    .getListOrdersFilter()) {
                order.setSelected(false);
                // Unlike unticking a single row, select-all off removes the entries from the map
                // entirely.
                if (listOrdersSelectHM.containsKey(order.getPackage_order())) {
                    listOrdersSelectHM.remove(order.getPackage_order());
                }
            }
        }
        listOrderInSessionAdapter.notifyDataSetChanged();

        updateCountSelectOnList();
    }

    /**
     * Update số đơn đã selected và số đơn trả
     */
    public void updateCountSelectOnList() {
        // Both counts skip orders whose is_shop_confirmed is "1". With five rows, one of them
        // confirmed and two others ticked, the label reads "2/4 ĐH".
        int countSelected = getListPkgSelectOnAdapter().size();
        int countAll = getListPkgOnAdapter().size();
        mView.updateCountOrder(countSelected + "/" + countAll + " ĐH");

        // The select-all box is checked only when every countable row is ticked. An empty list
        // gives 0 == 0 but stays unchecked.
        boolean isCheckBoxAll = countSelected == countAll && countSelected != 0;
        mView.updateCheckBoxAll(isCheckBoxAll);
        mView.updateCountOrderSelect(countSelected);
    }

    // số đơn đã select
    private int countOrderSelect() {
        // Counts map entries whose order is still flagged, since unticked entries can linger in
        // the map.
        int count = 0;
        for (Map.Entry<String, OrderSessionObj> set :
                listOrdersSelectHM.entrySet()) {
            String id = set.getKey();
            OrderSessionObj or = set.getValue();
            if (or.isSelected()) {
                count++;
            }
        }
        return count;
    }

    //  Id đơn đã select
    private List<String> getListPkgOrderSelect() {
        // The result follows the map's insertion order, that is, the order in which orders were
        // first ticked.
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, OrderSessionObj> set :
                listOrdersSelectHM.entrySet()) {
            OrderSessionObj or = set.getValue();
            if (or.isSelected()) {
                list.add(or.getPackage_order());
            }
        }
        return list;
    }

    // Đơn đã select
    private List<OrderSessionObj> getListOrderSelect() {
        // Returns the ticked orders themselves. searchOrderApi shows them as the list when the key
        // is empty and uses the count for the selection badge.
        List<OrderSessionObj> list = new ArrayList<>();
        for (Map.Entry<String, OrderSessionObj> set :
                listOrdersSelectHM.entrySet()) {
            String id = set.getKey();
            OrderSessionObj or = set.getValue();
            if (or.isSelected()) {
                list.add(or);
            }
        }
        return list;
    }

    private List<OrderSessionObj> getListPkgSelectOnAdapter() {
        List<OrderSessionObj> list = new ArrayList<>();
        for (OrderSessionObj or :
                listOrderInSessionAdapter.getListOrdersFilter()) {
            // Limited to the rows currently shown, so ticked orders from earlier searches are not
            // counted here.
            if (or.isSelected() && !or.getIs_shop_confirmed().equals("1")) {
                list.add(or);
            }
        }
        return list;
    }

    private List<OrderSessionObj> getListPkgOnAdapter() {
        List<OrderSessionObj> list = new ArrayList<>();
        for (OrderSessionObj or :
                listOrderInSessionAdapter.getListOrdersFilter()) {
            if (!or.getIs_shop_confirmed().equals("1")) {
                list.add(or);
            }
        }
        return list;
    }

    /**
     * The single instance that searchOrder cancels and reposts; a new Runnable per keystroke could
     * not be removed.
     */
    Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            searchOrderApi();
        }
    };

    public void searchOrderApi() {
        // A cleared key shows the ticked orders as the list. The empty-data text and the search
        // spinner are left unchanged.
        if (keySearch.isEmpty()) {
            listOrderInSessionAdapter.setListData(getListOrderSelect());
            listOrderInSessionAdapter.notifyDataSetChanged();
            mView.showRefresh(false);
        } else {
            mView.showLoadSearch(true);
            // The selection map is passed along with the key, and the returned list becomes the
            // new rows.
            mInterator.searchOrder(keySearch, listOrdersSelectHM, new GhtkCallback<List<OrderSessionObj>>() {
                @Override
                public void onSuccess(List<OrderSessionObj> response) {
                    if (response.size() == 0) {
                        mView.txtEmptyData.setVisibility(View.VISIBLE);
                    } else {
                        mView.txtEmptyData.setVisibility(View.GONE);
                    }
                    // Clearing and refilling keeps listOrders the same object the adapter was
                    // created with.
                    listOrders.clear();
                    listOrders.addAll(response);
                    listOrderInSessionAdapter.setListData(listOrders);
                    listOrderInSessionAdapter.notifyDataSetChanged();

                    // The badge counts ticked orders from the whole map, while updateCountOrder
                    // below counts only the rows now in the filtered list.
                    mView.updateCountOrderSelect(getListOrderSelect().size());
                    mView.showRefresh(false);
                    mView.showLoadSearch(false);

                    mView.showLoadSearch(false);
                    mView.updateCountOrder(listOrderInSessionAdapter
                            .getListOrdersFilter().size());

                }

                @Override
                public void onFailure(String errors) {
                    // Visibility is decided from listOrders before it is cleared, so the empty
                    // text is hidden if the previous search had results and shown if it had none.
                    if (listOrders.size() > 0) {
                        mView.txtEmptyData.setVisibility(View.GONE);
                    } else {
                        mView.txtEmptyData.setVisibility(View.VISIBLE);
                    }
                    listOrders.clear();
                    listOrderInSessionAdapter.setListData(listOrders);
                    listOrderInSessionAdapter.notifyDataSetChanged();

                    mView.updateCountOrderSelect(getListOrderSelect().size());
                    mView.showRefresh(false);
                    mView.showLoadSearch(false);
                }
            });
        }


    }

}
