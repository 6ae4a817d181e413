/*
 * Builds an export bill that moves stock out of one warehouse, either to another warehouse or out
 * of the system for a stated reason. The user picks a source in a dropdown dialog, and the
 * presenter then loads that warehouse's products into a list it shares with the adapter here.
 * Ticking products and editing quantities updates the shared request object and the running counts
 * shown on the bottom button. Tapping that button checks the inputs, fills the bill type and
 * reason fields, and passes the request to the presenter. The fragment also sends a local
 * "hide_bottom" broadcast when attached and again when its view is destroyed.
 */
package com.bradenex.product.ui.exportproduct;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.callback.OnItemSelectListener;
import com.bradenex.product.model.CreateBillExportParam;
import com.bradenex.product.model.ProductV2;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.ui.dashboard.adapter.WarehouseAdapter;
import com.bradenex.product.ui.importproduct.adapter.ProductCirculationAdapter;
import com.bradenex.product.ui.mergeproducts.adapter.ProductAdapter;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.Utils.Device;
import com.bradenex.base.viper.ProgressDialogFragment;
import com.bradenex.ui.views.EasyDialog;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import com.kaopiz.kprogresshud.LoadingSpinView;

import java.util.ArrayList;
import java.util.List;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

/**
 * Acts as the view half of the contract: the presenter owns the product lists and warehouse data
 * and calls back into the bind and flag methods below.
 */
public class CreateExportCirculationBillFragment extends ViewFragment<CreateExportCirculationBillContract.Presenter> implements CreateExportCirculationBillContract.View {
    @BindView(R2.id.tv_address_dic)
    GhtkTextView tvAddressDic;
    @BindView(R2.id.tv_address_source)
    GhtkTextView tvAddressSource;
    @BindView(R2.id.rl_kho_nguon)
    RelativeLayout rlKhoNguon;
    @BindView(R2.id.rl_kho_dich)
    RelativeLayout rlKhoDich;
    @BindView(R2.id.edt_search_product)
    EditText mSearchProductEdt;
    @BindView(R2.id.img_clear)
    ImageView imgClear;
    @BindView(R2.id.ic_search)
    ImageView mIcSearch;
    @BindView(R2.id.rv_product)
    RecyclerView mProductsRV;
    @BindView(R2.id.ln_bottom)
    LinearLayout lnBottom;
    @BindView(R2.id.ll_product_detail)
    LinearLayout rlProudctDetail;
    @BindView(R2.id.loading_spin_view)
    LoadingSpinView mLoadingLS;
    @BindView(R2.id.ll_title_reasions)
    LinearLayout mTitleResonsRL;
    @BindView(R2.id.rd_group_reason)
    RadioGroup mSlelectReasonRG;
    @BindView(R2.id.rb_other)
    RadioButton mOrtherReasonRB;
    @BindView(R2.id.rb_xuat_traNCC)
    RadioButton rbXuatTraNCC;
    @BindView(R2.id.rb_xuat_DVVC_f)
    RadioButton rbXuatDVVCKhac;
    @BindView(R2.id.rb_hang_loi)
    RadioButton rbHangLoi;
    @BindView(R2.id.rb_mat_hang)
    RadioButton rbMatHang;

    @BindView(R2.id.edt_dieu_chinh)
    EditText edtDieuChinh;

    @BindView(R2.id.tv_confirm_export_product)
    GhtkTextView tvConfirmExportProduct;
    @BindView(R2.id.refreshLayout)
    RefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.mNestedScrollView)
    NestedScrollView mScrollView;
    private EasyDialog mFilterNguon;
    private EasyDialog mFilterdich;
    Runnable mRunnable;
    Handler mHandlerSearch = new Handler(Looper.getMainLooper());
    String ortherDonViVanChuyen = "";
    /**
     * Holds the latest text of the adjustment field, kept up to date by the watcher in
     * setLoadMoreRecyclerView; it is sent as adjust_reason only when the "other" reason is chosen.
     */
    String ortherDieuChinh = "";
    /**
     * Request built up across the whole screen: the source is set by the source dialog or
     * bindWarehouseName, the destination by the destination dialog, and the product list by
     * ticking items in the adapter.
     */
    CreateBillExportParam param = new CreateBillExportParam();

    /**
     * Copy of the selected products taken just before the bill is sent; resetDataproduct restores
     * the request's product list from it.
     */
    ArrayList<ProductV2> listCacheProduct = new ArrayList<>();

    ProductCirculationAdapter mProductCirculationAdapter;
    /**
     * Load-more paging runs only while the first flag is false and the second is true; the
     * presenter and the bind callbacks reset both.
     */
    private boolean isLoadingListProduct = false;
    private boolean isEnableLoadMoreListProduct = false;
    private boolean isShowAnimation = true;
    private boolean isCeratingBill = false;

    int idAddressSoure = 0;
    /**
     * Keeps the chosen destination id even after param's des_id has been nulled for an
     * out-of-system bill, so a later tap can put it back.
     */
    int idAddressDic = 0;
    String nameAddress = "";
    String keySearch = "";

    /**
     * Number of ticked products and the sum of their quantities; both feed the label and colour of
     * the bottom button.
     */
    int totalProd = 0;
    int amount = 0;

    boolean enable = false;

    @OnClick(R2.id.btn_back)
    void back() {
        mPresenter.back();
    }

    @OnClick(R2.id.img_clear)
    void clearEdt() {
        mSearchProductEdt.setText("");
    }

    @OnClick({R2.id.ln_bottom})
    void onClickCreateBill() {
        // A source id of 0 means no source warehouse has been chosen yet.
        if (param.getSrc_id() == 0) {
            showAlertDialog("Vui lòng nhập kho xuất");
            return;
        }
        // des_id is nulled for a request without a receiving warehouse; put back the chosen id.
        if (param.getDes_id() == 0) {
            param.setDes_id(idAddressDic);
        }
        // Keeps the destination so the early returns below leave param's des_id as the user chose
        // it.
        int tempdes_id = param.getDes_id();
        // A des_id of -1 is the out-of-system destination, which needs a reason; 0 means no
        // destination has been picked.
        if (param.getDes_id() <= -1 || param.getDes_id() == 0) {
            //CHECK LI DO
            if (param.getDes_id() == -1) {
                if (!rbXuatTraNCC.isChecked() && !rbHangLoi.isChecked() && !rbMatHang.isChecked() && !mOrtherReasonRB.isChecked() && !rbXuatDVVCKhac.isChecked()) {
                    showAlertDialog("Vui lòng chọn lý do");
                    return;
                }
            } else if (param.getDes_id() == 0) {
                tvAddressDic.setTextColor(ContextCompat.getColor(getViewContext(), R.color.red_90));
                showAlertDialog("Vui lòng chọn kho nhập");
                return;
            }
        }
        if (totalProd == 0) {
            showAlertDialog("Vui lòng chọn sản phẩm");
            param.setDes_id(tempdes_id);
            return;
        }
        // Every ticked product needs a positive quantity; a single zero blocks the whole bill.
        for (ProductV2 pro : param.getProductV2List()) {
            if (pro.getNumber() <= 0) {
                showAlertDialog("Vui lòng chọn số lượng cho sản phẩm");
                param.setDes_id(tempdes_id);
                return;
            }
        }
        // A real warehouse id gives an internal transfer: bill type 12 with transport type 1. For
        // example, des_id 5 reaches this branch and all reason fields are cleared.
        if (param.getDes_id() > -1 && param.getDes_id() != 0) {
            param.setType_bill(12);
            param.setTrans_type(1);//Default bằng 1

            // Nội bộ => ko cần lý do
            param.setOrg_name(null);
            param.setOrg_type(null);
            param.setAdjust_reason(null);
            param.setAdjust_type(null);
            param.setDescription(null);
        } else if (param.getDes_id() == -1) {
            // The carrier reason gives bill type 13 with only org_type set. Every other reason
            // gives bill type 14 with an adjust_type. Both clear des_id, so idAddressDic is what
            // restores it on the next tap.
            if (rbXuatDVVCKhac.isChecked()) {
                param.setType_bill(13);
                param.setDes_id(null);
                param.setTrans_type(null);
                param.setOrg_type("GHTK");
                param.setOrg_name(null);
                param.setAdjust_reason(null);
                param.setAdjust_type(null);
            } else {
                param.setType_bill(14);
                param.setDes_id(null);
                param.setTrans_type(null);
                if (rbXuatTraNCC.isChecked()) {
                    param.setAdjust_type("REFUND_PROVIDER");
                } else if (rbHangLoi.isChecked()) {
                    param.setAdjust_type("BROKEN");
                } else if (rbMatHang.isChecked()) {
                    param.setAdjust_type("LOST");
                } else if (mOrtherReasonRB.isChecked()) {
                    param.setAdjust_type("OTHER");
                    param.setAdjust_reason(ortherDieuChinh);
                } else {
                    param.setDes_id(-1);
                    showAlertDialog("Vui lòng chọn lý do");
                    return;
                }
                param.setOrg_name(null);
                param.setOrg_type(null);
            }
        } else if (param.getDes_id() == 0) {
            tvAddressDic.setTextColor(ContextCompat.getColor(getViewContext(), R.color.red_90));
            showAlertDialog("Vui lòng chọn kho nhập");
            return;
        }
        // The snapshot is taken before the presenter call so the request's products can be
        // restored with resetDataproduct.
        listCacheProduct.clear();
        listCacheProduct.addAll(param.getProductV2List());
        mPresenter.creatBillExport(param);
    }

    @OnClick({R2.id.rl_kho_nguon, R2.id.tv_address_source})
    void showSelectSource() {
        // The warehouse list comes from the presenter, filtered by the current destination, so the
        // choices can change after a destination is picked.
        View inView = initNguonDialogView();
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "export_export_warehouse"), getView());
        // The dropdown is anchored under the source row with 10dp side margins, a dimmed outside
        // area and 100 ms fades, and a touch outside dismisses it.
        mFilterNguon = new EasyDialog(getContext())
                .setLayout(inView)
                .setLocationByAttachedView(rlKhoNguon)
                .setGravity(Gravity.BOTTOM)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setMarginLeftAndRight((int) Device.convertDpToPixel(10, getContext()), (int) Device.convertDpToPixel(10, getContext()))
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0f, 1f)
                .setAnimationAlphaDismiss(100, 1f, 0f)
                .show();
    }

    private void initView() {
        mSwipeRefreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        mSwipeRefreshLayout.setEnableAutoLoadMore(true);
        // Pull-to-refresh is turned off while automatic load-more stays on. The refresh listener
        // only fires if refresh is enabled again elsewhere.
        mSwipeRefreshLayout.setEnableRefresh(false);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
              mPresenter.refresh();
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // When a page is already loading or paging is off, the load-more indicator is
                // closed at once so it does not keep spinning.
                if (!isLoadingListProduct && isEnableLoadMoreListProduct) {
                    mPresenter.loadMoreData();
                } else {
                    finisLoading();
                }
            }
        });
        hideKeyboard();
    }

    @OnClick({R2.id.rl_kho_dich, R2.id.tv_address_dic})
    void showSelectDict() {
        View inView = initNhapDialogView();
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "export_import_warehouse"), getView());
        mFilterdich = new EasyDialog(getContext())
                .setLayout(inView)
                .setLocationByAttachedView(rlKhoDich)
                .setGravity(Gravity.BOTTOM)
                .setMarginLeftAndRight((int) Device.convertDpToPixel(10, getContext()), (int) Device.convertDpToPixel(10, getContext()))
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000"))
                .setAnimationAlphaShow(100, 0f, 1f)
                .setAnimationAlphaDismiss(100, 1f, 0f)
                .show();
    }

    @Override
    public void setLoadingListBill(boolean loadingListBill) {
        isLoadingListProduct = loadingListBill;
    }

    @Override
    public void setEnableLoadMoreListProduct(boolean enableLoadMoreListProduct) {
        // Mirrors the flag onto the refresh layout so the load-more footer appears only while more
        // pages are expected.
        isEnableLoadMoreListProduct = enableLoadMoreListProduct;
        mSwipeRefreshLayout.setEnableLoadMore(enableLoadMoreListProduct);
    }

    private View initNguonDialogView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.p_list_hub_custom, null, false);
        RecyclerView rvHub = view.findViewById(R.id.hub_rv);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvHub);
        // The source list is filtered by the current destination id, so the same warehouse cannot
        // be offered on both sides.
        WarehouseAdapter hubAapter = new WarehouseAdapter(mPresenter.getWareHousesSrc(param.getDes_id()));
        hubAapter.setOnItemSelectListener(new OnItemSelectListener<WareHouseDTO>() {
            @Override
            public void onItemSelect(WareHouseDTO item) {
                // The log event differs by warehouse kind; the selection handling after it is the
                // same for both kinds.
                if (item.isFF()) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "export_export_warehouse_ff"), getView());
                } else {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "export_export_warehouse_local"), getView());
                }
                tvAddressSource.setText(item.getWareHouseName());
                param.setSrc_id(item.getId());//ID kho nguồn
                idAddressSoure = item.getId();
                // A new source means a new product list, so the presenter's chosen map and both
                // counters are reset and the bottom button goes back to grey before the reload.
                mPresenter.getProductsChoosed().clear();
                totalProd = 0;
                amount = 0;
                updateBottom();
                mPresenter.getListProductW(idAddressSoure);
                // The presenter also keeps the source id so its later searches and paging use this
                // warehouse.
                mPresenter.setId(item.getId());
                mFilterNguon.dismiss();
            }
        });
        rvHub.setAdapter(hubAapter);
        return view;
    }

    private View initNhapDialogView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.p_list_hub_custom, null, false);
        RecyclerView rvHub = view.findViewById(R.id.hub_rv);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), rvHub);
        // The destination list is filtered by the current source id.
        WarehouseAdapter hubAapter = new WarehouseAdapter(mPresenter.getWareHousesDist(param.getSrc_id()));
        hubAapter.setOnItemSelectListener(new OnItemSelectListener<WareHouseDTO>() {
            @Override
            public void onItemSelect(WareHouseDTO item) {
                if (item.isFF()) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "export_import_warehouse_ff"), getView());
                } else {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "export_import_warehouse_local"), getView());
                }
                // Undoes the red highlight that onClickCreateBill applies when no destination has
                // been chosen.
                tvAddressDic.setTextColor(ContextCompat.getColor(getViewContext(), R.color.black));
                tvAddressDic.setText(item.getWareHouseName());
                nameAddress = item.getWareHouseName();
                param.setDes_id(item.getId());//id kho nhập
                idAddressDic = item.getId();
                mFilterdich.dismiss();
                // Only the -1 destination needs a reason, so the reason section is shown for it
                // and hidden for any real warehouse.
                if (item.getId() == -1) {
                    mTitleResonsRL.setVisibility(View.VISIBLE);
                } else {
                    mTitleResonsRL.setVisibility(View.GONE);
                }
            }
        });
        rvHub.setAdapter(hubAapter);
        return view;
    }

    void seachEdt() {
        mSearchProductEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the search field has text.
                if (editable.length() > 0) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }
                // Text equal to the last key actually searched does not schedule another search.
                if (keySearch.equals(editable.toString())) return;
                // Debounce: search only after typing pauses for one second
                mHandlerSearch.removeCallbacksAndMessages(null);
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // The runnable reads the Editable when it runs rather than when it is
                        // posted, so it searches the text as it is after the pause.
                        keySearch = editable.toString();
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "export_input_search"), getView());
                        mPresenter.searchCustomer(editable.toString());
                    }
                };
                mHandlerSearch.postDelayed(mRunnable, 1000);
            }
        });
    }


    public static CreateExportCirculationBillFragment getInstance() {
        return new CreateExportCirculationBillFragment();
    }

    /**
     * Example: two ticked products with quantities 3 and 4 give the label with 2 SP and SL: 7. The
     * button turns green only when both numbers are above zero.
     */
    public void updateBottom() {
        tvConfirmExportProduct.setText("Xác nhận xuất " + totalProd + " SP | SL: " + amount);
        if (totalProd > 0 && amount > 0) {
            tvConfirmExportProduct.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
        } else {
            tvConfirmExportProduct.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp);
        }
    }

    /**
     * Called by the presenter with its own counts. The first argument is shown as the product
     * count and the second as the quantity, and the background is left unchanged.
     */
    @Override
    public void updateBottom(int amount, int total) {
        tvConfirmExportProduct.setText("Xác nhận xuất " + amount + " SP | SL: " + total);
    }

    private void setupView() {
        // Starts each layout with an empty request list so products ticked earlier are not carried
        // over.
        param.getProductV2List().clear();
        // The adapter shares the presenter's list, so the positions passed back in the callbacks
        // index directly into it.
        mProductCirculationAdapter = new ProductCirculationAdapter(getContext(), mPresenter.getListProduct());
        mProductCirculationAdapter.setTypeScreen(2);
        RecyclerUtils.setupVerticalRecyclerViewNonFixSize(getViewContext(), mProductsRV);
        mProductsRV.setNestedScrollingEnabled(false);
        mProductCirculationAdapter.setTypeLogUser(0);
        mProductCirculationAdapter.setOnclickListener(new ProductCirculationAdapter.OnSelectCustomer() {
            @Override
            public void onSelect(int position, int typeFragment) {
                ProductV2 product = mPresenter.getListProduct().get(position);
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "export_select"), getView());
                // Selected products are kept in a block at the top of the list. With two already
                // selected, ticking the item at position 7 makes the map size 3 and moves the item
                // to index 2.
                if (product.isCheckSelect()) {
                    if (!mPresenter.getHashProductSelected().containsKey(product.getProduct_id())) {
                        mPresenter.getHashProductSelected().put(product.getProduct_id(), product);
                    }
                    if (position < mPresenter.getListProduct().size()) {
                        mPresenter.getListProduct().remove(position);
                        mPresenter.getListProduct().add(mPresenter.getHashProductSelected().size() - 1, product);
                        swapProductItem(position, mPresenter.getHashProductSelected().size() - 1);
                    }
                    // The request list, the counters and the presenter's SKU-to-quantity map are
                    // updated together; the bill later reads the request list.
                    param.getProductV2List().add(product);
                    totalProd++;
                    amount += product.getNumber();
                    if (!mPresenter.getProductsChoosed().containsKey(product.getProduct_id())) {
                        mPresenter.getProductsChoosed().put(product.getSku(), product.getNumber());
                    }
                } else {
                    param.getProductV2List().remove(product);
                    amount -= product.getNumber();
                    totalProd--;
                    if (mPresenter.getHashProductSelected().containsKey(product.getProduct_id())) {
                        // After removal the map size is the index just past the remaining selected
                        // block. For example, with 3 selected, unticking one leaves size 2 and
                        // moves the item to index 2.
                        mPresenter.getHashProductSelected().remove(product.getProduct_id());
                        // Sản phẩm tên ở trên danh sách đã chọn
                        if (mPresenter.getListIdProductSelected().contains(product.getProduct_id())) {
                            mPresenter.getListProduct().remove(position);
                            mPresenter.getListProduct().add(mPresenter.getHashProductSelected().size(), product);
                            swapProductItem(position, mPresenter.getHashProductSelected().size());
                        } else {
                            // Products not in the presenter's id list are dropped from the list
                            // entirely, and the rows after them are rebound so they show their new
                            // positions.
                            mPresenter.getListProduct().remove(position);
                            mProductCirculationAdapter.notifyItemRemoved(position);
                            mProductCirculationAdapter.notifyItemRangeChanged(position, mProductCirculationAdapter.getItemCount() - position);
                        }
                    }
                    if (mPresenter.getProductsChoosed().containsKey(product.getSku())) {
                        mPresenter.getProductsChoosed().remove(product.getSku());
                    }
                }
                updateBottom();
            }

            @Override
            public void onSelectAmount(int position, int amountValue, int cuanityValue) {
                ProductV2 product = mPresenter.getListProduct().get(position);
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "export_quantity"), getView());
                int ordAmount = product.getNumber();
                // A requested quantity above what is available is refused with a warning, and the
                // old number is kept.
                if (cuanityValue > product.getTotal_available()) {
                    showAlertDialog(getString(R.string.warning_select_amount_product));
                    return;
                }
                mPresenter.getListProduct().get(position).setNumber(amountValue);
                if (mPresenter.getListProduct().get(position).isCheckSelect()) {
                    // Only ticked products count towards the total, which changes by the
                    // difference. For example, a total of 10 with this item going from 3 to 5
                    // becomes 12.
                    amount = amount - ordAmount + mPresenter.getListProduct().get(position).getNumber();
                }
                // The chosen map is updated only for products already in it, so changing the
                // quantity alone does not select a product.
                if (mPresenter.getProductsChoosed().containsKey(product.getSku())) {
                    mPresenter.getProductsChoosed().put(product.getSku(), product.getNumber());
                }
                updateBottom();
            }

            @Override
            public void onShowMessage(String message) {
                showAlertDialog(message);
            }
        });
        mProductsRV.setAdapter(mProductCirculationAdapter);
    }

    private void setLoadMoreRecyclerView() {
        edtDieuChinh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ortherDieuChinh = editable.toString();
            }
        });

        // Checking any button in the group unticks the separate "other" button. Checking "other"
        // clears the group with check(-1), which calls this listener again with -1. Together the
        // two listeners stop "other" and a group button from being checked at the same time.
        mSlelectReasonRG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == -1) {
                    Log.d("@@@@", "");
                } else {
                    RadioButton rb = mSlelectReasonRG.findViewById(group.getCheckedRadioButtonId());
                    if (null != rb && rb.isChecked()) {
                        mOrtherReasonRB.setChecked(false);
                    }
                    if (rbXuatDVVCKhac.equals(rb)) {
                    }
                }
            }
        });

        mOrtherReasonRB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    mSlelectReasonRG.check(-1);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // setupView goes first because it creates the adapter that the bind callbacks and the
        // refresh setup rely on.
        setupView();
        seachEdt();
        initView();
        setLoadMoreRecyclerView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_create_export_circulation_bill;
    }


    @Override
    public void bindData(int itemCount, int sizeList) {
        // Clears the loading state and allows paging again before the list is redrawn.
        finisLoading();
        isLoadingListProduct = false;
        isEnableLoadMoreListProduct = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A small list of up to 10 items is fully redrawn. For a larger one, sizeList new
                // rows are inserted starting at index itemCount.
                if (itemCount <= 10) {
                    mProductCirculationAdapter.notifyDataSetChanged();
                } else {
                    mProductCirculationAdapter.notifyItemRangeInserted(itemCount, sizeList);
                }
            }
        });
    }

    @Override
    public void bindListProduct(final int start, final int totalLoad) {
        // A page that loaded nothing asks the presenter for the next page straight away.
        if (totalLoad == 0) {
            mPresenter.loadMoreData();
            return;
        }

        // A first page redraws everything. A later page is inserted after 400 ms, while the
        // loading flags are reset after 200 ms, before that insert runs.
        if (start == 0) {
            if (mProductCirculationAdapter != null) {
                mProductCirculationAdapter.notifyDataSetChanged();
            }
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProductCirculationAdapter.notifyItemRangeInserted(start, totalLoad);
                }
            },400);
        }

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finisLoading();
                isLoadingListProduct = false;
                isEnableLoadMoreListProduct = true;
            }
        },200);
    }

    @Override
    public void reBindListProduct() {
        // Used after the presenter changes the list in place, for example after a search, so the
        // whole list is redrawn.
        mProductCirculationAdapter.notifyDataSetChanged();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finisLoading();
                isLoadingListProduct = false;
                isEnableLoadMoreListProduct = true;
            }
        },200);
    }

    @Override
    public void finisLoading() {
        // Skipped once the view is destroyed, because the refresh layout may no longer be usable.
        if(isDestroy()) return;
        mSwipeRefreshLayout.finishLoadMore();
        mSwipeRefreshLayout.finishRefresh();
    }

    @Override
    public boolean getEnable() {
        return enable;
    }

    @Override
    public CreateExportCirculationBillFragment setCeratingBill(boolean ceratingBill) {
        // Returns this so callers can chain further calls.
        isCeratingBill = ceratingBill;
        return this;
    }
    private ProgressDialogFragment mProgressHUD = null;
    @Override
    public void showProgressView(boolean isShow) {
        if (isShow) {
            // Any progress dialog already showing is dismissed before a new one is created, so at
            // most one is on screen.
            if (mProgressHUD != null && mProgressHUD.isAdded())
                mProgressHUD.dismissAllowingStateLoss();
            mProgressHUD = new ProgressDialogFragment();

            showDialogFragment(mProgressHUD);
        } else {
            if (mProgressHUD != null && mProgressHUD.isAdded()) {
                mProgressHUD.dismissAllowingStateLoss();
                mProgressHUD = null;
            }
        }
    }

    @Override
    public void showLoadingView(boolean isLoad) {
        // The loading spinner takes the place of the search icon while a search runs.
        if (isLoad) {
            mIcSearch.setVisibility(View.GONE);
            mLoadingLS.setVisibility(View.VISIBLE);
        } else {
            mIcSearch.setVisibility(View.VISIBLE);
            mLoadingLS.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetDataproduct() {
        // Puts back the product list saved in onClickCreateBill.
        param.getProductV2List().clear();
        param.getProductV2List().addAll(listCacheProduct);
    }

    @Override
    public void addProductChosed(int start, List<ProductV2> products) {
        // Paged results replace the request's product list when start is 0 and are appended for
        // later pages.
        if (start == 0) {
            param.getProductV2List().clear();
        }
        param.getProductV2List().addAll(products);
    }

    @Override
    public void bindWarehouseName(WareHouseDTO warehouse) {
        // Sets the source without the dialog. Unlike a dialog pick, it neither reloads products
        // nor resets the counters.
        tvAddressSource.setText(warehouse.getWareHouseName());
        mPresenter.setId(warehouse.getId());
        param.setSrc_id(warehouse.getId());
    }

    @OnClick(R2.id.tv_address_dic)
    void showListDestinationExport() {

    }

    @OnClick(R2.id.tv_address_source)
    void showListWareHouseExport() {

    }

    private void swapProductItem(int oldPosition, int newPosition) {
        if (mProductCirculationAdapter != null) {
            // After the move, the rows between the old and new positions are rebound with the
            // position payload so they show their new indices. For example, old 7 and new 2 rebind
            // 6 rows from index 2. A move from index 0 redraws the whole list.
            mProductCirculationAdapter.notifyItemMoved(oldPosition, newPosition);
            if (oldPosition == 0 && newPosition != 0) {
                mProductCirculationAdapter.notifyDataSetChanged();
            } else if (oldPosition < newPosition) {
                mProductCirculationAdapter.notifyItemRangeChanged(oldPosition, (newPosition - oldPosition) + 1,
                        ProductAdapter.UPDATE_POSITION);
            } else if (oldPosition > newPosition) {
                mProductCirculationAdapter.notifyItemRangeChanged(newPosition, (oldPosition - newPosition) + 1,
                        ProductAdapter.UPDATE_POSITION);
            } else {
                mProductCirculationAdapter.notifyItemRangeChanged(oldPosition, 1,
                        ProductAdapter.UPDATE_POSITION);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Pending debounced searches are cancelled first so none runs against destroyed views.
        mHandlerSearch.removeCallbacksAndMessages(null);
        super.onDestroyView();
        if (mPresenter != null) this.mPresenter.onDestroyView();
        // Sends 0 for "hide_bottom" here, the counterpart of the 1 sent in onAttach.
        Intent intent = new Intent("hide_bottom");
        intent.putExtra("hide", 0);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Intent intent = new Intent("hide_bottom");
        intent.putExtra("hide", 1);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }
}
