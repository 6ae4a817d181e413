/*
 * Shows a dialog where the user searches orders by code, picks some or all of them, and confirms
 * or declines their return. Every edit of the search field goes to the presenter. The presenter
 * supplies the list adapter and reports back through the contract's view methods: counts,
 * select-all state, refresh state and the loading spinner. The presenter is created first in
 * setupViews because everything wired in initView calls into it. When the view is destroyed with
 * isChanged set, the caller's OnCallback is asked to reload.
 */
package com.bradenex.orderprocess.fragment.sessionorder.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;

public class SearchOrderReturnFragment extends BaseDialogFragment2 implements SearchOrderReturnContract.View {

    @OnClick(R2.id.btnClose)
    void closePopup() {
        dismiss();
    }

    @BindView(R2.id.btnRate)
    View btnRate;

    @BindView(R2.id.btnSendRequest)
    View btnSendRequest;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.listOrders)
    RecyclerView listOrders;


    @BindView(R2.id.cbSelectAll)
    GhtkCheckBox cbSelectAll;

    @BindView(R2.id.txtEmptyData)
    TextView txtEmptyData;

    @BindView(R2.id.txtCount)
    TextView txtCount;

    /**
     * Set in setupViews before initView runs, because the refresh listener, checkbox, buttons and
     * text watcher all call it.
     */
    SearchOrderReturnPresenter mPresenter;

    /**
     * Optional listener from the opener; it is consulted only in onDestroyView.
     */
    OnCallback onCallback;

    @BindView(R2.id.txtConfirm)
    TextView txtConfirm;

    @BindView(R2.id.txtNoReturn)
    TextView txtNoReturn;

    @BindView(R2.id.btnConfirm)
    View btnConfirm;

    @BindView(R2.id.btnNoReturn)
    View btnNoReturn;

    /**
     * A single drawable instance that showLoadSearch starts and stops; ivLoading displays it once
     * initView has attached it.
     */
    private ProgressDrawable loadingDrawable = new ProgressDrawable();
    @BindView(R2.id.ivLoading)
    ImageView ivLoading;

    /**
     * Swaps the title bar for the search bar and focuses the field; initView also calls this, so
     * the dialog opens in search mode.
     */
    @OnClick(R2.id.btnSearch)
    void actionSearch() {
        viewSearch.setVisibility(View.VISIBLE);
        viewTitle.setVisibility(View.GONE);
        edtSearch.setFocusable(true);
        edtSearch.requestFocus();
    }

    @OnClick(R2.id.btnDelete)
    void actionDelete() {
        // Clearing the text below fires the watcher, which hides the clear icon and runs a search
        // with an empty term.
        viewSearch.setVisibility(View.GONE);
        viewTitle.setVisibility(View.VISIBLE);
        edtSearch.setText("");
    }

    @BindView(R2.id.imageClearTextSearch)
    View imageClearTextSearch;

    @BindView(R2.id.edtSearch)
    GhtkEditText edtSearch;

    @BindView(R2.id.viewTitle)
    View viewTitle;

    @BindView(R2.id.viewSearch)
    View viewSearch;

    private boolean isSelectAll = false;

    @BindView(R2.id.fragment_dialog_package_tracking_detail_txt_title)
    GhtkTextView txtTitle;

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_order_in_session_popup;
    }

    /**
     * Arguments are an empty Bundle; nothing is read back from it in this class.
     */
    public static SearchOrderReturnFragment newInstance() {

        Bundle args = new Bundle();

        SearchOrderReturnFragment fragment = new SearchOrderReturnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected void setupViews(View view) {
        // The presenter must be created before initView, which immediately asks it for the
        // adapter.
        mPresenter = SearchOrderReturnPresenter.newInstance(this);
        initView();
        edtSearch();
        setupUI(view, getActivity());
        edtSearch.setHint("Nhập mã ĐH để tìm kiếm");
    }

    /**
     * Wires the clear icon and a watcher that searches on every change; typing "AB" calls
     * searchOrder with "A" and then with "AB".
     */
    void edtSearch() {
        imageClearTextSearch.setOnClickListener(view1 -> edtSearch.setText(""));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the field holds text.
                if (editable.toString().length() > 0) {
                    imageClearTextSearch.setVisibility(View.VISIBLE);
                } else {
                    imageClearTextSearch.setVisibility(View.GONE);
                }
                // Runs for empty text as well, so clearing the field also triggers a search.
                mPresenter.searchOrder(editable.toString());
            }
        });
    }

    private void initView() {
        cbSelectAll.setVisibility(View.VISIBLE);
        actionSearch();
        ivLoading.setImageDrawable(loadingDrawable);
        btnRate.setVisibility(View.GONE);
        btnSendRequest.setVisibility(View.GONE);
        // Only pull-to-refresh is enabled; refreshing delegates to the presenter.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.onRefreshData();
        });
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listOrders);
        // The adapter belongs to the presenter, which fills it; the fragment only attaches it.
        listOrders.setAdapter(mPresenter.getListOrderInSessionAdapter());

        cbSelectAll.setChecked(false);
        // The checkbox is flipped by hand: with it unchecked, the presenter is told to select all,
        // then the box is set checked. Because setChecked runs after selectAllOrder, it overrides
        // any updateCheckBoxAll call made during that selection.
        cbSelectAll.setOnClickCustoms(view -> {
            boolean isChecked = cbSelectAll.isChecked();
            mPresenter.selectAllOrder(!isChecked);
            cbSelectAll.setChecked(!isChecked);
        });

        btnConfirm.setOnClickListener(view -> {
            mPresenter.selectConfirm();
        });
        btnNoReturn.setOnClickListener(view -> {
            mPresenter.onNoReturnOder();
        });
    }

    @Override
    public void updateCheckBoxAll(boolean isChecked) {
        cbSelectAll.setChecked(isChecked);
    }

    /**
     * true starts the header animation through autoRefresh; false ends a refresh in progress.
     */
    @Override
    public void showRefresh(boolean isRefresh) {
        if (isRefresh)
            refreshLayout.autoRefresh();
        else refreshLayout.finishRefresh();
    }

    @Override
    public void updateCountOrder(String msg) {
        txtCount.setText(msg);
    }

    /**
     * Puts the count inside fixed label text on the select-all checkbox; a total of 3 puts the
     * number 3 in the label.
     */
    @Override
    public void updateCountOrder(int total) {
        cbSelectAll.setText("Chọn tất cả " + total + " ĐH");
    }

    /**
     * Both action labels show the same selected count, so confirming and declining always refer to
     * one selection.
     */
    @Override
    public void updateCountOrderSelect(int total) {
        txtConfirm.setText("Xác nhận trả " + total + " ĐH");
        txtNoReturn.setText("Không nhận trả " + total + " ĐH");
    }

    /**
     * Width fraction handed to the base dialog class; setHeight returns the same value.
     */
    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    /**
     * Shows the spinner and starts the drawable animation together, and stops and hides them
     * together.
     */
    @Override
    public void showLoadSearch(boolean isLoad) {
        if (isLoad) {
            ivLoading.setVisibility(View.VISIBLE);
            loadingDrawable.start();
        } else {
            ivLoading.setVisibility(View.GONE);
            loadingDrawable.stop();
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    /**
     * Package-private flag that is read only in onDestroyView to decide whether the opener
     * reloads.
     */
    boolean isChanged = false;

    @Override
    public void onDestroyView() {
        // The callback runs before super.onDestroyView, and only if a callback is set and
        // isChanged is true.
        if (onCallback != null && isChanged) {
            onCallback.onReload();
        }
        super.onDestroyView();
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    /**
     * Implemented by the opener to refresh its own data after this dialog changes orders.
     */
    public interface OnCallback {
        void onReload();
    }
}
