/*
 * Drives a screen listing the orders of one session. It loads them through
 * ListOrderInSessionInterator into listOrders and shows them behind a filterable
 * ListOrderInSessionAdapter, with a selection flag on each order. Selection counts and the
 * select-all checkbox are recomputed after each load or toggle, and they count only orders whose
 * is_shop_confirmed is not "1". The confirm and no-return actions collect the package_order codes
 * of selected unconfirmed orders, ask in a popup, post the codes, then reload or close the screen.
 * Create it with newInstance, which sets the view, interactor and session before start() runs.
 */
package com.bradenex.orderprocess.fragment.sessionorder;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.dialogdefaultios.PopupDefaultIOS;
import com.bradenex.orderprocess.fragment.RateServiceSessionDialogFragment;
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment;
import com.bradenex.orderprocess.fragment.sessionorder.searchorderwaitshopcheck.SearchOrderSaveWarehouseInterator;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.utils.DialogUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ListOrderInSessionPresenter implements ListOrderInSessionContract.Presenter{

    ListOrderInSessionFragment mView;
    ListOrderInSessionInterator mInterator;
    /**
     * Full unfiltered order list; loadData refills this same instance, which is the one passed to
     * the adapter constructor in start().
     */
    List<OrderSessionObj> listOrders = new ArrayList<>();
    ListOrderInSessionAdapter listOrderInSessionAdapter;
    SessionObj sessionObj;
    /**
     * Bound to the main looper so the delayed first refresh posted from start() runs on the UI
     * thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    int mPage = 1;
    /**
     * Fills every field before calling start(), because the first load reads sessionObj and the
     * adapter callbacks write to mView.
     */
    public static ListOrderInSessionPresenter newInstance(ListOrderInSessionFragment view, SessionObj sessionObj) {
        ListOrderInSessionPresenter presenter = new ListOrderInSessionPresenter();
        presenter.mView = view;
        presenter.mInterator = new ListOrderInSessionInterator(view.getContext());
        presenter.sessionObj = sessionObj;

        presenter.start();
        return presenter;
    }

    /**
     * Counts orders that are selected and not yet shop-confirmed; e.g. selected flags [true, true,
     * false] with confirmed values ["1", "0", "0"] give 1.
     */
    private int countOrderSelect(List<OrderSessionObj> listCheck){
        int count = 0;
        for (int i = 0; i < listCheck.size(); i ++) {
            if(listCheck.get(i).isSelected() && !listCheck.get(i).getIs_shop_confirmed().equals("1")) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Counts orders still awaiting shop confirmation (is_shop_confirmed not "1"), selected or not;
     * this is the denominator of the n/total labels.
     */
    private int countOrder(List<OrderSessionObj> listCheck){
        int count = 0;
        for (int i = 0; i < listCheck.size(); i ++) {
            if(!listCheck.get(i).getIs_shop_confirmed().equals("1")) {
                count += 1;
            }
        }
        return count;
    }

    public void start() {

        // The adapter reports positions against its filtered list, so both callbacks below index
        // getListOrdersFilter(), not listOrders.
        listOrderInSessionAdapter = new ListOrderInSessionAdapter(listOrders);
        listOrderInSessionAdapter.setOnItemEventListener(new ListOrderInSessionAdapter.OnItemEventListener() {
            @Override
            public void onSelectedItem(int position) {
                OrderSessionObj obj = listOrderInSessionAdapter.getListOrdersFilter().get(position);
                obj.setSelected(!obj.isSelected());
                listOrderInSessionAdapter.notifyItemChanged(position);
                // Recounting over the filtered list keeps the n/total label and the select-all box
                // in step with the rows on screen.
                updateCountSelectOnList();
            }

            @Override
            public void onClickItem(int position) {
                OrderSessionObj obj = listOrderInSessionAdapter.getListOrdersFilter().get(position);

                    NewDetailOrderFragment fragment = NewDetailOrderFragment.Companion.newInstance(obj.getPackage_id(), "", "", -1);

                    mView.showDialogFragment(fragment);
            }
        });

        // The first load is posted 500 ms later on the main thread rather than run inside start(),
        // so newInstance returns before any loading UI appears.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onRefreshData();
            }
        }, 500);
    }

    /**
     * Fetches the session's orders by session id; the refresh spinner is shown for the whole
     * request and hidden on both success and failure.
     */
    private void loadData(){
        mView.showRefresh(true);
        mView.txtEmptyData.setVisibility(View.GONE);
        mInterator.getListOrder(sessionObj.getId(), new GhtkCallback<List<OrderSessionObj>>() {
            @Override
            public void onSuccess(List<OrderSessionObj> result) {
                if(result.size() == 0) {
                    mView.txtEmptyData.setVisibility(View.VISIBLE);
                } else {
                    mView.txtEmptyData.setVisibility(View.GONE);
                }

                // Cleared and refilled rather than reassigned, so the instance handed to the
                // adapter stays current; the objects from result replace the old ones, so earlier
                // selections are not carried over.
                listOrders.clear();
                listOrders.addAll(result);

                // With select-all ticked, new rows arrive selected, confirmed ones included, which
                // the counters then ignore.
                if(mView.cbSelectAll.isChecked()) {
                    for (OrderSessionObj obj : listOrders) {
                        obj.setSelected(true);
                    }
                }

                listOrderInSessionAdapter.notifyDataSetChanged();
                // These counts cover the whole list, not the filtered rows that
                // updateCountSelectOnList uses.
                mView.updateCountOrderSelect(countOrderSelect(listOrders));
                mView.updateCountOrder(countOrder(listOrders));
                mView.showRefresh(false);
            }

            @Override
            public void onFailure(String mess) {
                // On failure the previous list is kept, so the empty label reflects whatever is
                // already loaded.
                if (listOrders.size() > 0) {
                    mView.txtEmptyData.setVisibility(View.GONE);
                } else {
                    mView.txtEmptyData.setVisibility(View.VISIBLE);
                }
                DialogUtils.showPopupChatCSKH(mess, mView.getContext());
                mView.showRefresh(false);
            }
        });
    }

    @Override
    public void onRefreshData() {
        mPage = 1;
        loadData();
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void selectConfirm() {
        // Collects the package order codes of rows that are selected and not yet shop-confirmed;
        // an empty result stops with an error message before any popup.
        List<String> pkgCodeNew = new ArrayList<>();
        for (OrderSessionObj obj : listOrders) {
            if (obj.isSelected() && !obj.getIs_shop_confirmed().equals("1")) {
                pkgCodeNew.add(obj.getPackage_order());
            }
        }
        if (pkgCodeNew.isEmpty()) {
            mView.showMessageError("Vui lòng chọn những đơn hàng đã nhận được");
            return;
        }
        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setmTitle("Thông báo");
        // Shows selected over pending, e.g. 3 of 5 unconfirmed orders selected reads 3/5.
        popupDefaultIOS.setContent("Bạn có chắc chắn đã nhận " + pkgCodeNew.size() + "/" + countOrder(listOrders) + " ĐH" + "?");
        popupDefaultIOS.setOnClickButtonRight("Xác nhận", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                mView.showProgressDialog(true);
                // pkgCodeNew is captured by the callbacks; the popup is dismissed right after the
                // request is sent, not when the answer arrives.
                mInterator.confirmReturned(sessionObj.getId(), pkgCodeNew, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        mView.showProgressDialog(false);
                        mView.isChanged = true;
                        // The pending count is read again at response time. If every pending order
                        // was sent, e.g. 5 of 5, the screen closes after the final OK; with 3 of 5
                        // the list reloads so the other two stay for later.
                        if (pkgCodeNew.size() == countOrder(listOrders)) {
                            PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
                            popupDefaultIOS.setmTitle("Thông báo");
                            popupDefaultIOS.setContent("Gửi yêu cầu đã nhận hàng thành công !");
                            popupDefaultIOS.setOnClickButtonRight("Ok", new PopupDefaultIOS.OnClickButton() {
                                @Override
                                public void onClick(DialogFragment dialogFragment) {
                                    // Closes the whole list screen as well as this popup.
                                    mView.dismiss();
                                    dialogFragment.dismiss();
                                }
                            });
                            popupDefaultIOS.setTouchOutSide(false);
                            mView.showDialogFragment(popupDefaultIOS);
                        } else {
                            loadData();
                            mView.showDialogMessage("Gửi yêu cầu đã nhận hàng thành công !", true);
                        }
                    }

                    @Override
                    public void onFailure(String mess) {
                        mView.showProgressDialog(false);
                        DialogUtils.showPopupChatCSKH(mess, mView.getContext());
                    }
                });
                dialogFragment.dismiss();
            }
        });
        popupDefaultIOS.setOnClickButtonLeft("Hủy", new PopupDefaultIOS.OnClickButton() {
            @Override
            public void onClick(DialogFragment dialogFragment) {
                dialogFragment.dismiss();
            }
        });
        popupDefaultIOS.setLeftColor(Color.RED);
        mView.showDialogFragment(popupDefaultIOS);
    }

    @Override
    public void selectSendRequest() {
        sendRequest(sessionObj);
    }

    @Override
    public void selectRate() {
        // An empty cod_id blocks rating; the error text depends on whether the session type is
        // "1".
        if(sessionObj.getCod_id().isEmpty()) {
            if(sessionObj.getType().equals("1")) {
                mView.showMessageError("Hiện chưa có nhân viên lấy hàng cho phiên này");
            } else {
                mView.showMessageError("Hiện chưa có nhân viên trả hàng cho phiên này");
            }
        } else {
            // The review callback does nothing, so submitting a rating does not refresh this list.
            RateServiceSessionDialogFragment fragment = RateServiceSessionDialogFragment.instance(sessionObj, new RateServiceSessionDialogFragment.OnCallbackFragmentReview() {
                @Override
                public void onCallBack() {

                }
            });
            mView.showDialogFragment(fragment);
        }
    }

    /**
     * Serialises the session to JSON with Gson under the "session" extra and sends it as a local
     * broadcast with action "send_request_session"; only receivers registered for that action act
     * on it.
     */
    public void sendRequest(SessionObj obj) {
        Intent intent = new Intent();
        intent.putExtra("session", new Gson().toJson(obj));
        intent.setAction("send_request_session");
        LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intent);
    }

    @Override
    public ListOrderInSessionAdapter getListOrderInSessionAdapter() {
        return listOrderInSessionAdapter;
    }

    @Override
    public void checkAllOrder(boolean isChecked) {
        // Unlike selectAllOrder, this marks every loaded order, including rows hidden by the
        // current filter.
        for (OrderSessionObj obj : listOrders) {
            obj.setSelected(isChecked);
        }
        // This full-list count is overwritten at once by the filtered count from
        // updateCountSelectOnList.
        mView.updateCountOrderSelect(countOrderSelect(listOrders));
        listOrderInSessionAdapter.notifyDataSetChanged();
        updateCountSelectOnList();
    }

    @Override
    public void filterOrder(CharSequence s) {
        // Filtering runs through the adapter's Filter; counts are not recomputed here.
        listOrderInSessionAdapter.getFilter().filter(s);
    }

    @Override
    public void onNoReturnOder() {
        // Same selection rule as selectConfirm, but the codes go to
        // SearchOrderSaveWarehouseInterator.postNoNeedToReturned, and success always reloads the
        // list.
        List<String> pkgCodeNew = new ArrayList<>();
        for (OrderSessionObj obj : listOrders) {
            if (obj.isSelected() && !obj.getIs_shop_confirmed().equals("1")) {
                pkgCodeNew.add(obj.getPackage_order());
            }
        }
        if (pkgCodeNew.isEmpty()) {
            mView.showMessageError("Vui lòng chọn đơn hàng");
            return;
        }
        PopupDefaultIOS popupDefaultIOS = PopupDefaultIOS.newInstance();
        popupDefaultIOS.setmTitle("Thông báo");
        popupDefaultIOS.setContent("Bạn có chắc chắn không nhận trả " + pkgCodeNew.size() + " ĐH ?");
        popupDefaultIOS.setOnClickButtonRight("Xác nhận", dialogFragment -> {
            SearchOrderSaveWarehouseInterator mInterator = new SearchOrderSaveWarehouseInterator(mView.getContext());
            mInterator.postNoNeedToReturned(pkgCodeNew, new GhtkCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    mView.isChanged = true;
                    loadData();
                    mView.showDialogMessage("Yêu cầu không nhận hàng trả thành công!", true);
                }

                @Override
                public void onFailure(String mess) {
                    DialogUtils.showPopupChatCSKH(mess, mView.getContext());
                }
            });
            // Closes the popup at once; no progress dialog is shown while this request runs.
            dialogFragment.dismiss();
        });
        popupDefaultIOS.setOnClickButtonLeft("Hủy", DialogFragment::dismiss);
        popupDefaultIOS.setLeftColor(Color.RED);
        mView.showDialogFragment(popupDefaultIOS);
    }

    @Override
    public void selectAllOrder(boolean isSelect) {
        // Only rows passing the current filter change; hidden rows keep their selection.
        for (OrderSessionObj obj: listOrderInSessionAdapter.getListOrdersFilter()) {
            obj.setSelected(isSelect);
        }
        listOrderInSessionAdapter.notifyDataSetChanged();
        updateCountSelectOnList();
    }

    /**
     * Recomputes the label and checkbox from the filtered list. The box is ticked only when every
     * visible pending order is selected and there is at least one, so 0/0 leaves it unticked.
     */
    public void updateCountSelectOnList() {
        int countSelect = countOrderSelect(listOrderInSessionAdapter.getListOrdersFilter());
        int countAll = countOrder(listOrderInSessionAdapter.getListOrdersFilter());
        mView.updateCountOrder(countSelect + "/" + countAll + " ĐH");
        mView.updateCheckBoxAll(countSelect == countAll && countSelect != 0);
        mView.updateCountOrderSelect(countSelect);
    }

    /**
     * Collects the selected rows of the filtered list, confirmed ones included.
     */
    private List<OrderSessionObj> getListPkgSelectOnAdapter(){
        List<OrderSessionObj> listPkg = new ArrayList<>();
        for(OrderSessionObj obj: listOrderInSessionAdapter.getListOrdersFilter()){
            if(obj.isSelected()) {
                listPkg.add(obj);
            }
        }
        return listPkg;
    }


}
