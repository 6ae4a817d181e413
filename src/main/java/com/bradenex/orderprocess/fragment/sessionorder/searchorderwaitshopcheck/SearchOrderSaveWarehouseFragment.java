/*
 * Shows a dialog that lists orders with a search box, a select-all checkbox and bulk action
 * buttons, and hands all data work to SearchOrderSaveWarehousePresenter while acting as its view.
 * newInstance puts the action code in the arguments, and setupViews reads it back and builds the
 * presenter before initView, which needs the presenter's adapter and listeners. Typing,
 * pull-to-refresh, load-more, select-all and the action buttons each call into the presenter. The
 * presenter answers through the Contract.View methods, which update counts, the checkbox and the
 * loading indicators. When the view is torn down, an optional OnCallback gets onReload if
 * isChanged is true.
 */
package com.bradenex.orderprocess.fragment.sessionorder.searchorderwaitshopcheck;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.common.SharedPrefOrder;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;

public class SearchOrderSaveWarehouseFragment extends BaseDialogFragment2 implements SearchOrderSaveWarehouseContract.View  {

    @BindView(R2.id.cbSelectAll) GhtkCheckBox cbSelectAll;
    @BindView(R2.id.txtReDeliver) TextView txtReDeliver;
    @BindView(R2.id.btnReDeliver) View btnReDeliver ;
    @BindView(R2.id.txtCount) TextView txtCount;
    @BindView(R2.id.txtEmptyData) TextView txtEmptyData;
    @BindView(R2.id.txtReturnShop) TextView txtReturnShop;
    @BindView(R2.id.btnReturnShop) View btnReturnShop;
    @BindView(R2.id.txtUrgeDelivery) TextView txtUrgeDelivery;
    @BindView(R2.id.btnUrgeDelivery) View btnUrgeDelivery;
    @BindView(R2.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R2.id.listOrders) RecyclerView listOrders;
    @BindView(R2.id.viewTitle)      View viewTitle;
    @BindView(R2.id.viewSearch)     View viewSearch;
    @BindView(R2.id.imageClearTextSearch)    View imageClearTextSearch;
    @BindView(R2.id.edtSearch)      GhtkEditText edtSearch;
    @BindView(R2.id.ivLoading)          ImageView ivLoading;
    @BindView(R2.id.fragment_dialog_package_tracking_detail_txt_title)   GhtkTextView txtTitle;
    @BindView(R2.id.viewReturnShop)     View viewReturnShop;
    @BindView(R2.id.viewReReturnShop)     View viewReReturnShop;
    @BindView(R2.id.btnReReturnShop)     View btnReReturnShop;
    @BindView(R2.id.txtReReturnShop)     TextView txtReReturnShop;
    @BindView(R2.id.btnDontReturn)       View btnDontReturn;
    @BindView(R2.id.txtDontReturn)       TextView txtDontReturn;
    private ProgressDrawable loadingDrawable = new ProgressDrawable();
    SearchOrderSaveWarehousePresenter mPresenter;
    /**
     * Read only once, in initView, so setSelectAll changes the checkbox only if it is called
     * before setupViews runs.
     */
    private  boolean isSelectAll = false;
    public void setSelectAll(boolean selectAll){
        isSelectAll = selectAll;
    }
    /**
     * Stays 0 unless newInstance or the arguments supply a value, and is passed to the presenter
     * and checked in edtSearch.
     */
    private int handleAction = 0;
    @OnClick(R2.id.btnClose)
    void closePopup(){
        dismiss();
    }

    /**
     * The host's hook, called only from onDestroyView and only when isChanged is true.
     */
    public interface OnCallback{
         void onReload();
    }

    /**
     * Swaps the title bar for the search bar and focuses the field; initView also calls this, so
     * the dialog opens in search mode.
     */
    @OnClick(R2.id.btnSearch)
    void actionSearch(){
        viewSearch.setVisibility(View.VISIBLE);
        viewTitle.setVisibility(View.GONE);
        edtSearch.setFocusable(true);
        edtSearch.requestFocus();
    }

    /**
     * Clearing the text fires afterTextChanged, so this also runs presenter.searchOrder with an
     * empty query.
     */
    @OnClick(R2.id.btnDelete)
    void actionDelete(){
        viewSearch.setVisibility(View.GONE);
        viewTitle.setVisibility(View.VISIBLE);
        edtSearch.setText("");
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_order_has_action_fragment;
    }

    public static SearchOrderSaveWarehouseFragment newInstance(int orderAction){
        Bundle bundle = new Bundle();
        SearchOrderSaveWarehouseFragment fragment = new SearchOrderSaveWarehouseFragment();
        fragment.setArguments(bundle);
        // Kept in the bundle so it survives recreation, and read again in setupViews.
        bundle.putInt("handleAction", orderAction);
        // Also set on the field so the value is there before setupViews; setupViews uses it as the
        // default if the bundle lacks the key.
        fragment.handleAction = orderAction;
        return fragment;
    }

    @Override
    protected void setupViews(View view) {
        // The presenter must exist first, because initView takes the list adapter from it and
        // every listener calls into it.
        mPresenter = SearchOrderSaveWarehousePresenter.newInstance(this);
        if (getArguments() != null) {
            handleAction = getArguments().getInt("handleAction", handleAction);
        }
        // Passed on before any listener is wired, so the first search or refresh already sees the
        // action code.
        mPresenter.setHandleAction(handleAction);
        initView();
        edtSearch();
        setupUI(view, getActivity());
    }

    void edtSearch() {

        // An action code of 27 shows the re-return panel instead of the return-shop panel. Any
        // other value shows the return-shop panel.
        if (handleAction == 27) {
            viewReReturnShop.setVisibility(View.VISIBLE);
            viewReturnShop.setVisibility(View.GONE);
            // The re-return button is hidden when SharedPrefOrder reports that the return-store
            // feature is off.
            btnReReturnShop.setVisibility(!SharedPrefOrder.isEnableReturnStoreFeature() ? View.GONE : View.VISIBLE);
        } else {
            viewReReturnShop.setVisibility(View.GONE);
            viewReturnShop.setVisibility(View.VISIBLE);
        }
        imageClearTextSearch.setOnClickListener(view -> edtSearch.setText(""));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    imageClearTextSearch.setVisibility(View.VISIBLE);
                } else {
                    imageClearTextSearch.setVisibility(View.GONE);
                }
                SearchOrderSaveWarehouseFragment.this.mPresenter.searchOrder(editable.toString());
            }
        });
    }

    /**
     * Gates the reload callback in onDestroyView. While it is false, closing the dialog asks the
     * host for nothing.
     */
    boolean isChanged = false;
    private void initView() {
        actionSearch();
        ivLoading.setImageDrawable(loadingDrawable);
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.onRefreshData();
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.onLoadMoreData();
            }
        });

        RecyclerUtils.setupVerticalRecyclerView(getContext(), listOrders);
        listOrders.setAdapter(mPresenter.getListOrderInSessionAdapter());
        cbSelectAll.setChecked(isSelectAll);
        // The handler flips the checkbox itself and passes the new state on. A checked box becomes
        // unchecked and calls checkAllOrder(false); an unchecked box becomes checked and calls
        // checkAllOrder(true).
        cbSelectAll.setOnClickCustoms(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cbSelectAll.isChecked()) {
                    cbSelectAll.setChecked(false);
                    mPresenter.checkAllOrder(false);
                } else {
                    cbSelectAll.setChecked(true);
                    mPresenter.checkAllOrder(true);
                }
            }
        });
        btnReDeliver.setOnClickListener(view -> {
            mPresenter.selectConfirmReDeliver();
        });
        btnReturnShop.setOnClickListener(view -> {
            mPresenter.selectConfirmReturnShop();
        });
        btnUrgeDelivery.setOnClickListener(view -> {
            mPresenter.selectConfirmUrgeReturn();
        });

        btnReReturnShop.setOnClickListener(view -> {
            mPresenter.selectConfirmReReturnShop();
        });

        btnDontReturn.setOnClickListener(view -> {
            mPresenter.selectConfirmDontReturn();
        });
    }


    @Override
    public void updateCheckBoxAll(boolean status) {
        cbSelectAll.setChecked(status);
    }

    @Override
    public void showRefresh(boolean loadingRefresh) {
        if (loadingRefresh){
            refreshLayout.autoRefresh();
        }else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void updateCountOrder(String countSelect) {
        txtCount.setText(countSelect);
    }

    @Override
    public void updateCountOrderSelect(int countSelect) {
        txtReDeliver.setText("Giao lại "+ countSelect+ " ĐH");
        txtReturnShop.setText("Trả shop "+ countSelect + " ĐH");
        txtUrgeDelivery.setText("Giục trả "+ countSelect+ " ĐH");
        txtReReturnShop.setText("Xuất trả lại "+ countSelect + " ĐH");
        txtDontReturn.setText("Không nhận hàng trả "+ countSelect+ " ĐH");
    }

    @Override
    public void showLoadSearch(boolean loadingSearch) {
        if (loadingSearch){
            ivLoading.setVisibility(View.VISIBLE);
            loadingDrawable.start();
        }else {
            ivLoading.setVisibility(View.GONE);
            loadingDrawable.stop();
        }
    }

    @Override
    protected void startPresent() {

    }

    @Override
    public void showLoadMore(boolean loadingMore) {
        if (!loadingMore){
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void enableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    OnCallback onCallback ;

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    @Override
    public void onDestroyView() {
        // The callback runs before super.onDestroyView, while the bound views are still set.
        if (onCallback != null && isChanged){
            onCallback.onReload();
        }
        super.onDestroyView();
    }
}
