/*
 * Shows the orders of one session in a dialog and routes every user action to a presenter that
 * owns the list data. The session is fixed first, then the presenter is built from it, then the
 * views and search box are wired, since both wiring steps call the presenter. The presenter
 * reports back through the View methods here, which update the count labels, the select-all box
 * and the refresh header. The search bar swaps places with the title, and each text change is
 * passed to the presenter's filter. When the view is destroyed, an optional host callback can ask
 * the host to reload.
 */
package com.bradenex.orderprocess.fragment.sessionorder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.object.SessionObj;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import com.google.gson.Gson;

import gchat.ghtk.gservice.pref.SharedPrefGChat;

public class ListOrderInSessionFragment extends BaseDialogFragment2 implements ListOrderInSessionContract.View {
    /**
     * Starts as an empty object, so initView can read the alias even when newInstance received
     * null.
     */
    SessionObj sessionObj = new SessionObj();
    ListOrderInSessionPresenter mPresenter;
    @BindView(R.id.btnConfirm) View btnConfirm;
    @BindView(R.id.txtConfirm) TextView txtConfirm;
    @BindView(R.id.btnSendRequest) View btnSendRequest;
    @BindView(R.id.btnRate) View btnRate;
    @BindView(R.id.btnNoReturn) View btnNoReturn;
    @BindView(R.id.txtNoReturn) TextView txtNoReturn;
    @BindView(R.id.txtCount) TextView txtCount;
    @BindView(R.id.rl_confirm) RelativeLayout rlConfirm;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.listOrders) RecyclerView listOrders;
    @BindView(R.id.cbSelectAll) GhtkCheckBox cbSelectAll;
    @BindView(R.id.txtEmptyData) TextView txtEmptyData;

    // search
    @BindView(R.id.viewTitle)
    View viewTitle;
    @BindView(R.id.viewSearch)
    View viewSearch;
    @BindView(R.id.edtSearch)
    GhtkEditText edtSearch;
    @BindView(R.id.imageClearTextSearch)
    View imageClearTextSearch;

    @BindView(R.id.fragment_dialog_package_tracking_detail_txt_title)
    GhtkTextView txtTitle;

    @OnClick(R.id.btnClose) void closePopup() {
        dismiss();
    }

    @OnClick(R.id.btnSearch) void actionSearch() {
        viewSearch.setVisibility(View.VISIBLE);
        viewTitle.setVisibility(View.GONE);
        edtSearch.setFocusable(true);
        edtSearch.requestFocus();
    }

    @OnClick(R.id.btnDelete) void actionDelete() {
        viewSearch.setVisibility(View.GONE);
        viewTitle.setVisibility(View.VISIBLE);
        edtSearch.setText("");
    }


    /**
     * Read only once, in initView, to set the checkbox's starting state, so setSelectAll must be
     * called before the views are set up to have any effect.
     */
    private boolean isSelectAll = false;
    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_order_in_session_popup;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0.9f;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    private static final String ARG_SESSION_OBJ = "session_obj";

    /**
     * The session is held in the field and, for a dialog re-created by the system, in the arguments
     * Bundle. A null session leaves the default empty SessionObj in place.
     */
    public static ListOrderInSessionFragment newInstance(SessionObj sessionObj) {

        // The same Bundle is filled after setArguments, so the JSON put into it still ends up in
        // the fragment's arguments.
        Bundle args = new Bundle();

        ListOrderInSessionFragment fragment = new ListOrderInSessionFragment();
        fragment.setArguments(args);
        if (sessionObj != null) {
            args.putString(ARG_SESSION_OBJ, new Gson().toJson(sessionObj));
            fragment.sessionObj = sessionObj;
        }
        return fragment;
    }

    @Override
    protected void setupViews(View view) {
        // Only a re-created dialog (saved state present) rebuilds the session from JSON. On a
        // first show, the object passed to newInstance is used as is.
        if (getSavedInstanceState() != null && getArguments() != null && getArguments().getString(ARG_SESSION_OBJ) != null) {
            sessionObj = new Gson().fromJson(getArguments().getString(ARG_SESSION_OBJ), SessionObj.class);
        }
        // Must come before initView and edtSearch, because both dereference mPresenter.
        mPresenter = ListOrderInSessionPresenter.newInstance(this, sessionObj);
        initView();
        edtSearch();

    }

    @Override
    protected void startPresent() {

    }

    void edtSearch() {
        // Clearing the text fires afterTextChanged, which hides this icon and refilters with empty
        // text.
        imageClearTextSearch.setOnClickListener(view -> {
            edtSearch.setText("");
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the box holds at least one character.
                if(editable.toString().length()>0){
                    imageClearTextSearch.setVisibility(View.VISIBLE);
                }else{
                    imageClearTextSearch.setVisibility(View.GONE);
                }
                // Runs on every edit, including setText("") from actionDelete or the clear icon,
                // so the presenter also receives an empty filter.
                mPresenter.filterOrder(editable);
            }
        });
    }

    private void initView(){
        // Hides the confirm row whenever isffConfig returns true.
        rlConfirm.setVisibility(SharedPrefGChat.isffConfig() ? View.GONE : View.VISIBLE);
        txtTitle.setText(sessionObj.getAlias());

        // Only pull-to-refresh is used, and pulling asks the presenter to reload.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.onRefreshData();
        });

        RecyclerUtils.setupVerticalRecyclerView(getContext(), listOrders);
        listOrders.setAdapter(mPresenter.getListOrderInSessionAdapter());

        cbSelectAll.setChecked(isSelectAll);
        cbSelectAll.setOnClickCustoms(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler flips the checkbox itself and passes the new state, so the presenter
                // gets false when it was checked and true when it was not.
                if (cbSelectAll.isChecked()) {
                    cbSelectAll.setChecked(false);
                    mPresenter.checkAllOrder(false);
                } else {
                    cbSelectAll.setChecked(true);
                    mPresenter.checkAllOrder(true);
                }
            }
        });

        btnRate.setOnClickListener(view -> {
            mPresenter.selectRate();
        });

        btnSendRequest.setOnClickListener(view -> {
            mPresenter.selectSendRequest();
        });

        btnConfirm.setOnClickListener(view -> {
            mPresenter.selectConfirm();
        });

        btnNoReturn.setOnClickListener(view -> {
            mPresenter.onNoReturnOder();
        });
    }

    @Override
    public void updateCheckBoxAll(boolean checked) {
        cbSelectAll.setChecked(checked);
    }

    @Override
    public void updateCountOrder(String strOrderCount) {
        txtCount.setText(strOrderCount);
    }

    @Override
    public void showRefresh(boolean isBool) {
        // True starts the refresh through the layout, and false ends the header's refresh state.
        if (isBool) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void updateCountOrder(int totalCount) {
        cbSelectAll.setText("Chọn tất cả " + String.valueOf(totalCount) + " ĐH");
    }

    @Override
    public void updateCountOrderSelect(int count) {
        // Both action labels show the same selected count. For example, count 3 puts 3 into the
        // confirm text and the no-return text.
        txtConfirm.setText("Xác nhận trả " + String.valueOf(count) + " ĐH");
        txtNoReturn.setText("Không nhận trả " + String.valueOf(count) + " ĐH");
    }

    public interface OnCallback {
        void onReload();
    }

    /**
     * onReload is called only when this flag is true and a callback has been set.
     */
    boolean isChanged = false;
    OnCallback onCallback;
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    @Override
    public void onDestroyView() {
        // The host is notified before the superclass tears down the view.
        if (onCallback != null && isChanged) {
            onCallback.onReload();
        }

        super.onDestroyView();
    }
}
