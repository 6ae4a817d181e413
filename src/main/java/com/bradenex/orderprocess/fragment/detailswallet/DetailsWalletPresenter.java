/*
 * Shows a paged wallet transaction history for a DetailsWalletFragment, filtered by a date range
 * and by two columns of selectable payment tags. The constructor calls start(), which builds the
 * list and tag adapters, wires the tag click handlers and schedules the first refreshData after
 * 500 ms. refreshData resets paging, asks the interactor for page 0 with the chosen dates and
 * payment keys, and fetches the tag columns once. Responses fill the listTransaction list that the
 * adapter displays, and a request counter discards replies from superseded requests. Tapping a row
 * broadcasts that transaction locally as JSON.
 */
package com.bradenex.orderprocess.fragment.detailswallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.dialogdefaultios.ItemAction;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TagActionWalletAdapter;
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel;
import com.bradenex.orderprocess.fragment.Wallet.adapter.HistoryTransactionAdapter;
import com.bradenex.orderprocess.fragment.Wallet.object.ExtraInfo;
import com.bradenex.orderprocess.fragment.Wallet.object.TransactionWallet;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.FilterOrder;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailsWalletPresenter implements DetailsWalletContract.Presenter {
    DetailsWalletFragment mView;
    DetailsWalletInteracter mInterator;
    HistoryTransactionAdapter transactionAdapter;
    TagActionWalletAdapter tagActionFilter1Adapter,tagActionFilter2Adapter;
    /**
     * This is the same list object handed to the adapter in start(), so it is changed in place
     * with clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    List<TransactionWallet> listTransaction = new ArrayList<>();

    /**
     * Position 0 of each column acts as the select-all entry: the click handlers and
     * getDataListTransaction both treat a selected item 0 as taking every type in that column.
     */
    ArrayList<ItemAction> listFilter1 = new ArrayList<>();
    ArrayList<ItemAction> listFilter2 = new ArrayList<>();
    /**
     * Default range used when the constructor receives a null model.
     */
    private SelectTimeModel mSelectTimeModel = new SelectTimeModel(1,"C\u1ed9ng d\u1ed3n","C\u1ed9ng d\u1ed3n","T\u1ea5t c\u1ea3 \u0111\u01a1n \u0111\u00e3 giao, ch\u01b0a \u0111\u1ed1i so\u00e1t","","");
    /**
     * Next page index to request; refreshData resets it to 0, and it only advances when a page
     * comes back non-empty.
     */
    int page = 0;
    int type = 0;
    /**
     * Incremented for each transaction request; a success callback whose captured id no longer
     * matches is ignored, so a slow older reply cannot overwrite newer results.
     */
    private int transactionRequestId = 0;
    /**
     * Prevents a second tag request from starting while one is still pending.
     */
    private boolean isLoadingFilter = false;

    FilterOrder mFilter = new FilterOrder();

    //lọc theo từng cột
    private Boolean isFilter1Select = true;
    /**
     * Each handler reads the other column's flag, so both columns cannot become inactive together:
     * clearing the last tag of one column while the other is inactive reselects item 0.
     */
    private Boolean isFilter2Select = true;

    /**
     * start() runs inside the constructor, so the adapters exist before the getters are called;
     * mView.getContext() is also used here to build the interactor.
     */
    public DetailsWalletPresenter(DetailsWalletFragment mView,int type, SelectTimeModel model){
        this.type = type;
        this.mView = mView;
        if(model!=null) mSelectTimeModel = model;
        mInterator = new DetailsWalletInteracter(mView.getContext());
        start();
    }

    @Override
    public void start() {
        mView.updateFilterDate(mSelectTimeModel);

        // The handler serializes listTransaction.get(position) with Gson, so the position must
        // index the same list the adapter shows; nothing is sent when the view has no context.
        transactionAdapter = new HistoryTransactionAdapter(getListTransaction(), new HistoryTransactionAdapter.OnClickItemListener() {
            @Override
            public void onCLickItem(int position) {
                    if(mView.getContext()!=null){
                        Intent intent = new Intent();
                        intent.setAction("SHOW_DETAIL_TRANSACTION");
                        Bundle bundle = new Bundle();

                        bundle.putString("EXTRAS_TRANSACTION_WALLET",new Gson().toJson(listTransaction.get(position)));
                        intent.putExtras(bundle);
                        LocalBroadcastManager.getInstance(mView.getContext()).sendBroadcast(intent);

                    }
                }

            });
        transactionAdapter.setType(type);

        //filter 1,2
        tagActionFilter1Adapter = new TagActionWalletAdapter(listFilter1);
        tagActionFilter1Adapter.isShowTagGrey = true;
        tagActionFilter2Adapter = new TagActionWalletAdapter(listFilter2);
        tagActionFilter2Adapter.isShowTagGrey = true;

        tagActionFilter1Adapter.setEventListenter(new TagActionWalletAdapter.EventListenter() {
            @Override
            public void onSelectItem(View view, int position) {
                ItemAction tmp =  listFilter1.get(position);
                // The tapped item is toggled first, and the branches below then normalize the
                // column around that new state.
                tmp.setSelected(!tmp.isSelected());

                //click first item
                if(position == 0 && tmp.isSelected()) {
                    isFilter1Select = true;

                    //deselect all other action trong cùng column
                    for (ItemAction item:listFilter1) {
                       item.setSelected(false);
                    }
                    tmp.setSelected(true);
                }
                else {
                    //click item khác
                    //Đếm selected item
                    int countSelect = 0;
                    int indexSelected = 0;

                    // indexSelected ends up holding the last selected position. Example: with item
                    // 0 on, tapping A gives countSelect 2 and indexSelected 1, so item 0 is
                    // cleared. Tapping A again gives countSelect 0, and item 0 is reselected only
                    // if column 2 is inactive.
                    int index = 0;
                    for (ItemAction item: listFilter1) {
                        if(item.isSelected()){
                            countSelect++;
                            indexSelected = index;
                        }
                        index++;
                    }

                    if(countSelect == 0) {
                        if(!isFilter2Select){
                            isFilter1Select = true;
                            listFilter1.get(0).setSelected(true);
                        }else{
                            isFilter1Select = false;
                        }
                    }else{
                        isFilter1Select = true;
                        if(indexSelected!=0) {
                            listFilter1.get(0).setSelected(false);
                        }
                    }
                }
                tagActionFilter1Adapter.notifyDataSetChanged();
                // Every tag change reloads from page 0 with the new payment keys.
                refreshData();
            }
        });

        tagActionFilter2Adapter.setEventListenter(new TagActionWalletAdapter.EventListenter() {
            @Override
            public void onSelectItem(View view, int position) {
                // Mirrors the column 1 handler with the two columns' roles swapped.
                ItemAction tmp =  listFilter2.get(position);
                tmp.setSelected(!tmp.isSelected());

                //click first item
                if(position == 0 && tmp.isSelected()) {
                    isFilter2Select = true;

                    //deselect all other action trong cùng column
                    for (ItemAction item:listFilter2) {
                        item.setSelected(false);
                    }
                    tmp.setSelected(true);
                }
                else {
                    //click item khác
                    //Đếm selected item
                    int countSelect = 0;
                    int indexSelected = 0;

                    int index = 0;
                    for (ItemAction item: listFilter2) {
                        if(item.isSelected()){
                            countSelect++;
                            indexSelected = index;
                        }
                        index++;
                    }

                    if(countSelect == 0) {
                        if(!isFilter1Select){
                            isFilter2Select = true;
                            listFilter2.get(0).setSelected(true);
                        }else{
                            isFilter2Select = false;
                        }
                    }else{
                        isFilter2Select = true;
                        if(indexSelected!=0) {
                            listFilter2.get(0).setSelected(false);
                        }
                    }
                }
                tagActionFilter2Adapter.notifyDataSetChanged();
                refreshData();
            }
        });

        //load data after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 500);



    }

    @Override
    public HistoryTransactionAdapter getTransactionAdapter() {
        return transactionAdapter;
    }

    @Override
    public List<TransactionWallet> getListTransaction() {
        return listTransaction;
    }

    @Override
    public void selectFilterDate(SelectTimeModel selectTimeModel) {
        // The label is updated before the reload, so it shows the new range while the request is
        // pending.
        mSelectTimeModel = selectTimeModel;
        mView.updateFilterDate(selectTimeModel);
        refreshData();
    }

    @Override
    public FilterOrder getFilterOrder() {
        return mFilter;
    }

    public void refreshData(){
        // The page is reset before the request so that the reply is treated as page 0 and replaces
        // the list. getListFilter does nothing once tags are loaded, and enableLoadMore(true)
        // undoes a stop caused by an earlier empty page.
        page = 0;
        getDataListTransaction();
        getListFilter();;
        mView.enableLoadMore(true);
        mView.showProcess(true);
    }

    /**
     * Requests the current page without resetting it; the result is appended to the list.
     */
    public void loadMoreData(){
        getDataListTransaction();
    }


    private void getDataListTransaction(){
        RequestParam requestParam = new RequestParam();
        String timeEnd =mSelectTimeModel.endTime;
        // Empty strings skip a bound. The start day is padded to 00:00:00 and the end day to
        // 23:59:59 so the range covers whole days, then each is reformatted from yyyy-MM-dd
        // HH:mm:ss to dd/MM/yyyy HH:mm:ss.
        String timeStart =mSelectTimeModel.startTime;
        if(!timeStart.isEmpty()){
            requestParam.addParam("paidAtFrom", DateTimeUtils.convertDateStringToDateString(timeStart+" 00:00:00","yyyy-MM-dd HH:mm:ss","dd/MM/yyyy HH:mm:ss"));
        }

        if(!timeEnd.isEmpty()){
            requestParam.addParam("paidAtTo", DateTimeUtils.convertDateStringToDateString(timeEnd+" 23:59:59","yyyy-MM-dd HH:mm:ss","dd/MM/yyyy HH:mm:ss"));
        }
        requestParam.addParam("shopCode", SharedPrefOrder.getShopCode(mView.getContext()));
        requestParam.addParam("pageIndex", page);
        requestParam.addParam("pageSize", 20);
        requestParam.addParam("filterType", "cashInOut");

        //paymentKeys
        List<String> listString = new ArrayList<String>();

        // If a column is empty or its item 0 is off, only its selected tags are sent; otherwise
        // every tag in it is sent. Tags with an empty type are skipped in both cases. Example: A
        // selected in column 1 and item 0 on in column 2 with X and Y gives keys A,X,Y.
        if(listFilter1.isEmpty() || !listFilter1.get(0).isSelected()) {
            for(ItemAction item : listFilter1){
                if(item.isSelected() && !item.getType().isEmpty()) {
                    listString.add(item.getType());
                }
            }
        }else{
            for(ItemAction item : listFilter1){
                if(!item.getType().isEmpty())
                    listString.add(item.getType());
            }
        }

        if(listFilter2.isEmpty() || !listFilter2.get(0).isSelected()) {
            for(ItemAction item : listFilter2){
                if(item.isSelected() && !item.getType().isEmpty()) {
                    listString.add(item.getType());
                }
            }
        }else{
            for(ItemAction item : listFilter2){
                if(!item.getType().isEmpty())
                    listString.add(item.getType());
            }
        }

        requestParam.addParam("paymentKeys", TextUtils.join(",",listString));
        // The id and page are captured before the async call because page and transactionRequestId
        // can change before the reply arrives.
        final int requestId = ++transactionRequestId;
        final int requestedPage = page;

        mInterator.getListPaymentTransaction(requestParam, new GhtkCallback<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> data) {
                if(requestId != transactionRequestId) return;
                List<TransactionWallet> list = (List<TransactionWallet>) data.get("list");
                ExtraInfo extraInfo = (ExtraInfo) data.get("extra");
                mView.updateData(extraInfo);
                // Page 0 replaces the list and later pages append to it.
                if(requestedPage==0) {
                    listTransaction.clear();
                }
                listTransaction.addAll(list);
                transactionAdapter.notifyDataSetChanged();

                // Example: page 0 returns 20 items, so page becomes 1; if the next call returns
                // none, load-more is disabled and page stays 1.
                if(list.size()>0){
                    page++;
                }else{
                    mView.enableLoadMore(false);
                }

                // All loading indicators are cleared and the empty-state text is updated after
                // every reply.
                mView.setOnRefresh(false);
                mView.setOnLoadMore(false);
                mView.showProcess(false);
                mView.showTextNoData();
            }

            @Override
            public void onFailure(String message) {
                // A failure keeps the current list and page, so a later load-more retries the same
                // page.
                mView.showMessageError(message);

                mView.setOnRefresh(false);
                mView.setOnLoadMore(false);
                mView.showProcess(false);
                mView.showTextNoData();
            }
        });

    }


    public void getListFilter(){

        // The tags are requested only once. While the first column is still empty and no tag
        // request is in flight, a refresh asks again. A failure leaves both columns empty, and then no payment keys are sent.
        if(!listFilter1.isEmpty() || isLoadingFilter) return;
        isLoadingFilter = true;
        RequestParam requestParam = new RequestParam();
        mInterator.getFilterWallet(requestParam, new GhtkCallback<HashMap<String, Object>>() {
            @Override
            public void onSuccess(HashMap<String, Object> data) {
                // Assumes the interactor fills these keys with lists of ItemAction; the tags are
                // added into the existing column lists, which the click handlers and
                // getDataListTransaction also read.
                List<ItemAction> cashInGroup = (List<ItemAction>) data.get("cashInGroup");
                List<ItemAction> cashOutGroup = (List<ItemAction>) data.get("cashOutGroup");

                isLoadingFilter = false;
                listFilter1.addAll(cashInGroup);
                listFilter2.addAll(cashOutGroup);
                // The adapters receive the same list objects, so later selection toggles are seen
                // by both the adapters and the request builder.
                tagActionFilter1Adapter.setListReason(listFilter1);
                tagActionFilter2Adapter.setListReason(listFilter2);
                tagActionFilter1Adapter.notifyDataSetChanged();
                tagActionFilter2Adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                isLoadingFilter = false;
            }
        });
    }


    @Override
    public TagActionWalletAdapter getTagActionFilter1Adapter() {
        return tagActionFilter1Adapter;
    }

    @Override
    public TagActionWalletAdapter getTagActionFilter2Adapter() {
        return tagActionFilter2Adapter;
    }

    public SelectTimeModel getSelectTimeModel() {
        return mSelectTimeModel;
    }
}
