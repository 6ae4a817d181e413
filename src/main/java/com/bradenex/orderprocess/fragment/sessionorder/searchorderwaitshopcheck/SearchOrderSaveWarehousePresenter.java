/*
 * Drives a screen that lists orders held at a warehouse for one chosen action. loadData first
 * fetches a set of package IDs, then loadListOrder fetches order details page by page into
 * listOrdersRoot, and a search that waits one second after typing stops can swap the adapter over
 * to listOrdersSearch. Selection is kept twice: as a flag on each order and in listOrdersSelectHM,
 * which is passed with every load and search request. The bulk actions ask for confirmation in a
 * popup, then send one request per selected order and count the replies in shared fields until all
 * have answered; onCallApiFinish then reports the result and reloads through loadData. Build
 * instances with newInstance, which sets the view and interactor before start runs.
 */
package com.bradenex.orderprocess.fragment.sessionorder.searchorderwaitshopcheck;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.fragment.sessionorder.ListOrderInSessionAdapter;
import com.bradenex.orderprocess.fragment.sessionorder.OrderSessionObj;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.utils.DialogUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchOrderSaveWarehousePresenter implements SearchOrderSaveWarehouseContract.Presenter {
    SearchOrderSaveWarehouseFragment mView;
    SearchOrderSaveWarehouseInterator mInterator;
    /**
     * Holds the latest server search results; it is cleared and refilled in place, so the adapter
     * can keep pointing at this same list object.
     */
    List<OrderSessionObj> listOrdersSearch = new ArrayList<>();//list đơn tìm kiếm
    ListOrderInSessionAdapter listOrderInSessionAdapter;
    List<OrderSessionObj> listOrdersRoot = new ArrayList<>();//list đơn chưa tìm kiếm
    /**
     * Selected orders keyed by package_order, kept in the order they were selected. loadData
     * clears it on success, and it is handed to the interactor on every page load and search.
     */
    LinkedHashMap<String, OrderSessionObj> listOrdersSelectHM = new LinkedHashMap<>();//list đơn được chọn và giữ lại
    /**
     * Bound to the main looper, so the delayed first load and the delayed search both run on the
     * UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced by the result of loadData; its pkgIds, from and to drive paging, and the size of
     * pkgIds is the total shown when no search is active.
     */
    ListIDPkgObj listIDPkgObj = new ListIDPkgObj();
    double feeReturn = 10000;
    /**
     * Passed to the interactor for both loading and searching, so setHandleAction should be called
     * before the delayed first load started by start runs.
     */
    private int mHandleAction;
    /**
     * Next page to request. Page 1 means the next success replaces listOrdersRoot instead of
     * appending to it.
     */
    int mPage = 1;
    /**
     * An empty key means no search is active. It decides which list the adapter shows and which
     * total appears in the count text.
     */
    String keySearch = "";
    /**
     * A single shared instance, so that searchOrder can cancel a search still waiting to run with
     * removeCallbacks.
     */
    Runnable runnableSearch = new Runnable() {
        @Override
        public void run() {
            searchOrderApi();
        }
    };

    /**
     * Reply counters shared by all the bulk actions: countCallAPI is the number of requests sent,
     * countCalledAPI the number of replies so far, and countApiFail the number of failed replies.
     */
    int countCallAPI = 0;
    int countCalledAPI = 0;
    int countApiFail = 0;
    /**
     * testMsgFailEnd keeps the server message of the last failed reply; textMsgFail collects the
     * package_order codes of failed orders, separated by commas, and stays empty when nothing
     * failed.
     */
    String testMsgFailEnd = "0";
    String textMsgFail = "";

    /**
     * The view and interactor are assigned before start, because start's delayed runnable and
     * loadData use both of them.
     */
    public static SearchOrderSaveWarehousePresenter newInstance(SearchOrderSaveWarehouseFragment view) {
        SearchOrderSaveWarehousePresenter presenter = new SearchOrderSaveWarehousePresenter();
        presenter.mView = view;
        presenter.mInterator = new SearchOrderSaveWarehouseInterator(view.getContext());
        presenter.start();
        return presenter;
    }

    private List<String> getListPkgIdSelect() {
        List<String> listPackageOrder = new ArrayList<>();
        for (OrderSessionObj obj : listOrderInSessionAdapter.getListOrdersFilter()) {
            if (obj.isSelected()) {
                listPackageOrder.add(obj.getPackage_id());
            }
        }
        return listPackageOrder;
    }

    /**
     * Reads only the list the adapter currently shows, so entries in listOrdersSelectHM that
     * belong to orders not shown are neither counted nor sent by the bulk actions.
     */
    private List<OrderSessionObj> getListPkgSelectOnAdapter() {
        List<OrderSessionObj> listOrder = new ArrayList<>();
        for (OrderSessionObj order : listOrderInSessionAdapter.getListOrdersFilter()) {
            if (order.isSelected()) {
                listOrder.add(order);
            }
        }
        return listOrder;
    }

    public void setHandleAction(int actionHandleAction) {
        this.mHandleAction = actionHandleAction;
    }

    /**
     * The adapter starts over listOrdersRoot. Later it is pointed at either listOrdersRoot or
     * listOrdersSearch, depending on keySearch.
     */
    public void start() {
        listOrderInSessionAdapter = new ListOrderInSessionAdapter(listOrdersRoot);
        listOrderInSessionAdapter.setOnItemEventListener(new ListOrderInSessionAdapter.OnItemEventListener() {
            @Override
            public void onSelectedItem(int pos) {
                // pos is an index into the filtered list the adapter displays, so it is read from
                // that same list.
                OrderSessionObj orderSession = listOrderInSessionAdapter.getListOrdersFilter().get(pos);
                orderSession.setSelected(!orderSession.isSelected());
                listOrderInSessionAdapter.notifyItemChanged(pos);
                if (orderSession.isSelected()) {
                    // Keeps the map in step with the flag. Because the key is package_order, two
                    // orders with the same code share a single map entry.
                    if (!listOrdersSelectHM.containsKey(orderSession.getPackage_order())) {
                        listOrdersSelectHM.put(orderSession.getPackage_order(), orderSession);
                    }
                } else {
                    if (listOrdersSelectHM.containsKey(orderSession.getPackage_order())) {
                        listOrdersSelectHM.remove(orderSession.getPackage_order());
                    }
                }
                updateCountSelectOnList();
            }

            @Override
            public void onClickItem(int pos) {
                OrderSessionObj orderSessionObj = listOrderInSessionAdapter.getListOrdersFilter().get(pos);
                // Opens order detail by package_id, passing "", "" and -1 as the remaining
                // arguments.
                NewDetailOrderFragment detailOrderFragment = NewDetailOrderFragment.Companion.newInstance(orderSessionObj.getPackage_id(), "", "", -1);
                mView.showDialogFragment(detailOrderFragment);
            }
        });

        // Runs 500 ms later on the main thread. By then mView.edtSearch must be non-null, because
        // it is dereferenced before the first load.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.edtSearch.requestFocus();
                loadData();
            }
        }, 500);
    }

    /**
     * Example: with no search, 3 selected out of 20 package IDs shows "3/20 ĐH"; with a search
     * that returned 5 orders and 2 selected, it shows "2/5 ĐH". The select-all box is checked only
     * when every shown order is selected and at least one is shown, and the empty-data text
     * appears when nothing is shown.
     */
    public void updateCountSelectOnList() {
        int countSelect = getListPkgSelectOnAdapter().size();
        int countSearch = listOrderInSessionAdapter.getListOrdersFilter().size();

        //nếu không search thì đếm trên tổng số đơn
        if (keySearch.isEmpty()) {
            mView.updateCountOrder(getListPkgSelectOnAdapter().size() + "/" + listIDPkgObj.getPkgIds().size() + " ĐH");
        } else {
            mView.updateCountOrder(getListPkgSelectOnAdapter().size() + "/" + listOrderInSessionAdapter.getListOrdersFilter().size() + " ĐH");
        }

        if (countSelect == countSearch && countSelect != 0) {
            mView.updateCheckBoxAll(true);
        } else {
            mView.updateCheckBoxAll(false);
        }
        mView.updateCountOrderSelect(countSelect);
        if (countSearch > 0) {
            mView.txtEmptyData.setVisibility(View.GONE);
        } else {
            mView.txtEmptyData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefreshData() {
        // Resetting the page to 1 makes the next successful load replace the root list, and
        // load-more is turned back on in case an earlier empty page turned it off.
        mPage = 1;
        mView.enableLoadMore(true);
        loadListOrder();
        // While a search is shown, its results are fetched again too.
        if (!keySearch.isEmpty()) {
            searchOrderApi();
        }
    }

    @Override
    public void onLoadMoreData() {
        loadListOrder();
    }

    public void loadData() {
        mView.showProgressDialog(true);
        // Fetches the package IDs for the current action. On success the selection map is cleared
        // before the list is refreshed; on failure only a popup is shown and the current list
        // stays as it was.
        mInterator.loadListIDOrderSaveWarehouse(mHandleAction, new GhtkCallback<ListIDPkgObj>() {
            @Override
            public void onSuccess(ListIDPkgObj obj) {
                listOrdersSelectHM.clear();
                mView.showProgressDialog(false);
                listIDPkgObj = obj;
                onRefreshData();
            }

            @Override
            public void onFailure(String msg) {
                mView.showProgressDialog(false);
                DialogUtils.showPopupChatCSKH(msg, mView.getContext());
            }
        });
    }

    private void loadListOrder() {
        // Sends the current page and the ID range from listIDPkgObj, together with the selection
        // map, so the interactor can see which orders are already selected.
        mInterator.listOrderFormPkgId(mPage, listIDPkgObj.pkgIds, listIDPkgObj.from, listIDPkgObj.to, listOrdersSelectHM, new GhtkCallback<List<OrderSessionObj>>() {
            @Override
            public void onSuccess(List<OrderSessionObj> list) {
                // Page 1 replaces the list and later pages append to it. Example: page 1 returns
                // 20 orders, so mPage becomes 2; an empty page turns off load-more and leaves
                // mPage unchanged.
                if (mPage == 1) {
                    listOrdersRoot.clear();
                }
                listOrdersRoot.addAll(list);
                if (list.size() > 0) {
                    mPage++;
                    mView.enableLoadMore(true);
                } else {
                    mView.enableLoadMore(false);
                }
                // While a search is active the root list still grows, but the adapter keeps
                // showing the search results.
                if (keySearch.isEmpty()) {
                    listOrderInSessionAdapter.setListData(listOrdersRoot);
                }
                listOrderInSessionAdapter.notifyDataSetChanged();
                updateCountSelectOnList();

                mView.showRefresh(false);
                mView.showLoadMore(false);
            }

            @Override
            public void onFailure(String error) {
                // mPage is not advanced on failure, so the next load-more asks for the same page
                // again.
                DialogUtils.showPopupChatCSKH(error, mView.getContext());
                updateCountSelectOnList();

                mView.showRefresh(false);
                mView.showLoadMore(false);
            }
        });

    }

    @Override
    public ListOrderInSessionAdapter getListOrderInSessionAdapter() {
        return listOrderInSessionAdapter;
    }

    @Override
    public void searchOrder(String keySearch) {
        this.keySearch = keySearch;
        mHandler.removeCallbacks(runnableSearch);
        mHandler.postDelayed(runnableSearch, 1000);
    }

    //Giao lại
    @Override
    public void selectConfirmReDeliver() {
        // The selection is captured when the popup opens, and confirming sends exactly those
        // orders even if the selection changes afterwards.
        List<OrderSessionObj> listOrdersSelect = getListPkgSelectOnAdapter();
        if (listOrdersSelect.isEmpty()) {
            mView.showMessageError("Vui lòng đơn để thao tác");
            return;
        }

        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setContent("Bạn có chắc chắn muốn giao lại " + listOrdersSelect.size() + " ĐH này không?");
        popupDefaultIOS.setOnClickButtonRight("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment fragment) {
                confirmReDeliver(listOrdersSelect);
                fragment.dismiss();
            }
        });
        popupDefaultIOS.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment fragment) {
                fragment.dismiss();
            }
        });
        popupDefaultIOS.setLeftColor(Color.RED);
        mView.showDialogFragment(popupDefaultIOS);
    }

    //Trả shop
    @Override
    public void selectConfirmReturnShop() {
        // Same flow as redelivery, but sends return-to-shop requests, which finish with action 2.
        List<OrderSessionObj> listOrdersSelect = getListPkgSelectOnAdapter();
        if (listOrdersSelect.isEmpty()) {
            mView.showMessageError("Vui lòng đơn để thao tác");
            return;
        }
        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setContent("Bạn có chắc chắn muốn trả shop " + listOrdersSelect.size() + " ĐH này không?");
        popupDefaultIOS.setOnClickButtonRight("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment fragment) {
                confirmRetunrShop(listOrdersSelect);
                fragment.dismiss();
            }
        });
        popupDefaultIOS.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment fragment) {
                fragment.dismiss();
            }
        });
        popupDefaultIOS.setLeftColor(Color.RED);
        mView.showDialogFragment(popupDefaultIOS);

    }

    //Xác nhận giục trả
    @Override
    public void selectConfirmUrgeReturn() {
        // Same flow again, sending urge-return requests that finish with action 3.
        List<OrderSessionObj> listOrdersSelect = getListPkgSelectOnAdapter();
        if (listOrdersSelect.isEmpty()) {
            mView.showMessageError("Vui lòng đơn để thao tác");
            return;
        }
        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setContent("Bạn có chắc chắn muốn giục trả " + listOrdersSelect.size() + " ĐH này không?");
        popupDefaultIOS.setOnClickButtonRight("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment fragment) {
                confirmUrgeReturn(listOrdersSelect);
                fragment.dismiss();
            }
        });
        popupDefaultIOS.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment fragment) {
                fragment.dismiss();
            }
        });
        popupDefaultIOS.setLeftColor(Color.RED);
        mView.showDialogFragment(popupDefaultIOS);
    }

    //Xác nhận trả lại shop
    @Override
    public void selectConfirmReReturnShop() {
        // The re-return requests finish with action 2, so the result message uses the "trả shop"
        // label.
        List<OrderSessionObj> listOrdersSelect = getListPkgSelectOnAdapter();

        if (listOrdersSelect.isEmpty()) {
            mView.showMessageError("Vui lòng chọn đơn để thao tác");
            return;
        }

        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setContent("Bạn có chắc chắn muốn gửi yêu cầu xuất trả lại cho " + listOrdersSelect.size() + " ĐH đã chọn?");
        popupDefaultIOS.setOnClickButtonRight("Xác nhận", fragment -> {
            requestReReturnShop(listOrdersSelect);
            fragment.dismiss();
        });
        popupDefaultIOS.setOnClickButtonLeft("Hủy", fragment -> {
            fragment.dismiss();
        });
        popupDefaultIOS.setLeftColor(Color.RED);
        mView.showDialogFragment(popupDefaultIOS);
    }

    //Xác nhận không nhận trả
    @Override
    public void selectConfirmDontReturn() {
        // Unlike the other actions, this one collects the package_order codes and sends them all
        // in one request. On success loadData reloads the list and clears the selection.
        List<OrderSessionObj> listOrdersSelect = getListPkgSelectOnAdapter();
        List<String> listIDPkg = new ArrayList<>();
        for (OrderSessionObj obj : listOrdersSelect) {
            listIDPkg.add(obj.getPackage_order());
        }

        if (listOrdersSelect.isEmpty()) {
            mView.showMessageError("Vui lòng chọn đơn để thao tác");
            return;
        }

        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setContent("Bạn có chắc chắn muốn không muốn nhận " + listOrdersSelect.size() + " ĐH trả?");
        popupDefaultIOS.setOnClickButtonRight("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment fragment) {
                mView.showProgressDialog(true, false);
                mInterator.postNoNeedToReturned(listIDPkg, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        mView.showProgressDialog(false, false);
                        loadData();
                        DialogUtils.showSuccessPopup(mView.getActivity(), "Yêu cầu không nhận hàng trả thành công!");
                    }

                    @Override
                    public void onFailure(String msgError) {
                        mView.showProgressDialog(false, false);
                        DialogUtils.showPopupChatCSKH(msgError, mView.getContext());
                    }
                });
                // The popup closes right away, without waiting for the request to answer.
                fragment.dismiss();
            }
        });
        popupDefaultIOS.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment fragment) {
                fragment.dismiss();
            }
        });
        popupDefaultIOS.setLeftColor(Color.RED);
        mView.showDialogFragment(popupDefaultIOS);
    }

    @Override
    public void checkAllOrder(boolean isCheckAll) {
        if (isCheckAll) {
            for (OrderSessionObj order : listOrderInSessionAdapter.getListOrdersFilter()) {
                order.setSelected(true);
                if (!listOrdersSelectHM.containsKey(order.getPackage_order())) {
                    listOrdersSelectHM.put(order.getPackage_order(), order);
                }
            }
        } else {
            for (OrderSessionObj order : listOrderInSessionAdapter.getListOrdersFilter()) {
                order.setSelected(false);
                if (listOrdersSelectHM.containsKey(order.getPackage_order())) {
                    listOrdersSelectHM.remove(order.getPackage_order());
                }
            }
        }
        listOrderInSessionAdapter.notifyDataSetChanged();
        updateCountSelectOnList();
    }


    /**
     * An empty key brings back the root list without calling the server.
     */
    public void searchOrderApi() {
        if (keySearch.isEmpty()) {
            listOrderInSessionAdapter.setListData(listOrdersRoot);
            listOrderInSessionAdapter.notifyDataSetChanged();
            updateCountSelectOnList();
        } else {
            mView.showLoadSearch(true);
            // The key is captured so the reply can be compared with the current keySearch.
            // Example: if "ab" answers after "abc" was typed, its results are dropped, but the
            // loading indicators are still hidden.
            final String key = keySearch;
            mInterator.searchOrder(mHandleAction, key, listOrdersSelectHM, new GhtkCallback<List<OrderSessionObj>>() {
                @Override
                public void onSuccess(List<OrderSessionObj> list) {
                    if (key.equals(keySearch)) {
                        listOrdersSearch.clear();
                        listOrdersSearch.addAll(list);
                        listOrderInSessionAdapter.setListData(listOrdersSearch);
                        listOrderInSessionAdapter.notifyDataSetChanged();
                        updateCountSelectOnList();
                    }
                    mView.showRefresh(false);
                    mView.showLoadSearch(false);
                }

                @Override
                public void onFailure(String msg) {
                    // A failed search for the current key shows an empty list, which brings up the
                    // empty-data text.
                    if (key.equals(keySearch)) {
                        listOrdersSearch.clear();
                        listOrderInSessionAdapter.setListData(listOrdersSearch);
                        listOrderInSessionAdapter.notifyDataSetChanged();
                        updateCountSelectOnList();
                    }
                    mView.showRefresh(false);
                    mView.showLoadSearch(false);
                }
            });
        }
    }

    //Confirm Redeliver
    public void confirmReDeliver(List<OrderSessionObj> listOrdersSelect) {
        // Resets the shared counters, then sends one request per order. Whichever reply makes
        // countCalledAPI equal countCallAPI calls onCallApiFinish, exactly once. Example: 3 orders
        // with 1 failure finish on the third reply with countApiFail = 1. The list must be
        // non-empty, which the select methods check, because with zero requests no reply would
        // ever reach the finish step.
        textMsgFail = "";
        testMsgFailEnd = "";
        countCallAPI = listOrdersSelect.size();
        countCalledAPI = 0;
        countApiFail = 0;
        mView.showProgressDialog(true, false);

        for (final OrderSessionObj orderSessionObj : listOrdersSelect) {
            mInterator.requestReDeliver(orderSessionObj, new GhtkCallback<String>() {
                @Override
                public void onSuccess(String msg) {
                    countCalledAPI++;
                    if (countCallAPI == countCalledAPI) {
                        onCallApiFinish(1);
                    }
                }

                @Override
                public void onFailure(String msgFail) {
                    countCalledAPI++;
                    countApiFail++;
                    // Adds this order's package_order to the failure list, putting ", " between
                    // entries.
                    textMsgFail = textMsgFail + (textMsgFail.isEmpty() ? "" : ", ") + orderSessionObj.getPackage_order();
                    testMsgFailEnd = msgFail;
                    if (countCallAPI == countCalledAPI) {
                        onCallApiFinish(1);
                    }
                }
            });
        }
    }

    //call api trả shop
    public void confirmRetunrShop(List<OrderSessionObj> listOrdersSelect) {
        // Same counting pattern as confirmReDeliver, using return-to-shop requests and action 2.
        countCallAPI = listOrdersSelect.size();
        countCalledAPI = 0;
        textMsgFail = "";
        countApiFail = 0;
        testMsgFailEnd = "";
        mView.showProgressDialog(true, false);
        for (final OrderSessionObj orderSessionObj : listOrdersSelect) {
            mInterator.requestReturnShop(orderSessionObj, new GhtkCallback<String>() {
                @Override
                public void onSuccess(String msg) {
                    countCalledAPI++;
                    if (countCallAPI == countCalledAPI) {
                        onCallApiFinish(2);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    countCalledAPI++;
                    countApiFail++;
                    testMsgFailEnd = msg;
                    textMsgFail = textMsgFail + (textMsgFail.isEmpty() ? "" : ", ") + orderSessionObj.getPackage_order();
                    if (countCallAPI == countCalledAPI) {
                        onCallApiFinish(2);
                    }
                }
            });
        }
    }

    //request trả lại shop
    public void requestReReturnShop(List<OrderSessionObj> listOrderSelect) {
        // Same counting pattern, using re-return requests and reporting with action 2.
        countCallAPI = listOrderSelect.size();
        countCalledAPI = 0;
        textMsgFail = "";
        countApiFail = 0;
        testMsgFailEnd = "";
        mView.showProgressDialog(true, false);
        for (final OrderSessionObj orderSessionObj : listOrderSelect) {
            mInterator.requestReReturnShop(orderSessionObj, new GhtkCallback<String>() {
                @Override
                public void onSuccess(String msg) {
                    countCalledAPI++;
                    if (countCallAPI == countCalledAPI) {
                        onCallApiFinish(2);
                    }
                }

                @Override
                public void onFailure(String msgFail) {
                    countCalledAPI++;
                    countApiFail++;
                    testMsgFailEnd = msgFail;
                    textMsgFail = textMsgFail + (textMsgFail.isEmpty() ? "" : ", ") + orderSessionObj.getPackage_order();
                    if (countCallAPI == countCalledAPI) {
                        onCallApiFinish(2);
                    }
                }
            });
        }
    }

    //call api giục trả
    public void confirmUrgeReturn(List<OrderSessionObj> listOrdersSelect) {
        // Same counting pattern, using urge-return requests and action 3.
        countCallAPI = listOrdersSelect.size();
        countCalledAPI = 0;
        textMsgFail = "";
        countApiFail = 0;
        testMsgFailEnd = "";
        mView.showProgressDialog(true, false);
        for (final OrderSessionObj orderSessionObj : listOrdersSelect) {
            mInterator.requestUrgeReturn(orderSessionObj, new GhtkCallback<String>() {
                @Override
                public void onSuccess(String msg) {
                    countCalledAPI++;
                    if (countCallAPI == countCalledAPI) {
                        onCallApiFinish(3);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    countCalledAPI++;
                    countApiFail++;
                    testMsgFailEnd = msg;
                    textMsgFail = textMsgFail + (textMsgFail.isEmpty() ? "" : ", ") + orderSessionObj.getPackage_order();
                    if (countCallAPI == countCalledAPI) {
                        onCallApiFinish(3);
                    }
                }
            });
        }
    }

    /**
     * action chooses the label; any value other than 1 to 3 leaves it empty. Example: 5 orders
     * with A and B failing gives "Yêu cầu ... có 2 ĐH bị lỗi không thao tác được là: A, B". When
     * the batch had a single order and it failed, the server's own message is shown instead.
     */
    public void onCallApiFinish(int action) {
        String msgDialog;
        String msgAction = "";
        if (action == 1) {
            msgAction = "giao lại";
        } else if (action == 2) {
            msgAction = "trả shop";
        } else if (action == 3) {
            msgAction = "giục trả";
        }

        if (textMsgFail.isEmpty()) {
            msgDialog = "Yêu cầu " + msgAction + " " + countCallAPI + " ĐH thành công !";
        } else {
            msgDialog = "Yêu cầu " + msgAction + " có " + countApiFail + " ĐH bị lỗi không thao tác được là: " + textMsgFail;
        }

        //chỉ một đơn lỗi thì hiện thông báo lỗi từ server
        if (countCallAPI == 1 && !textMsgFail.isEmpty()) {
            msgDialog = testMsgFailEnd;
        }
        if (textMsgFail.isEmpty()) {
            DialogUtils.showSuccessPopup(mView.getActivity(), msgDialog);
        } else {
            mView.showMessageError(msgDialog);
        }
        mView.showProgressDialog(false, false);

        // Reloads after every batch, whether it succeeded fully or partly, which also clears the
        // selection map.
        loadData();
    }
}
