/*
 * Runs a screen for building a product import bill. The user picks a destination warehouse from a
 * popup list, searches and pages through products, ticks products and sets their quantities, then
 * confirms. Each selection is recorded in several places that must stay in step: `param`'s product
 * list (what gets submitted), the `totalProd`/`amount` counters shown on the confirm button, and
 * the presenter's chosen-by-SKU and selected-by-id maps. Selection handlers reorder the
 * presenter's product list directly and then notify the adapter. Search, paging and refresh go
 * through the presenter, which reports back through `bindData`, `bindListProduct`,
 * `reBindListProduct` and `finisLoading`.
 */
package com.bradenex.product.ui.importproduct.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.bradenex.product.ui.detail.detailproduct.ProductDetailV3Presenter;
import com.bradenex.product.ui.importproduct.adapter.ProductCirculationAdapter;
import com.bradenex.product.ui.mergeproducts.adapter.ProductAdapter;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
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
 * View half of the import screen. Much of its behaviour depends on `mPresenter.getType()`: when
 * opened from product detail, product selection is disabled and a different set of log events is
 * sent.
 */
public class ImportFragment extends ViewFragment<ImportContract.Presenter> implements ImportContract.View {

    @BindView(R2.id.tv_address_dic)
    GhtkTextView tvAddressDic;
    @BindView(R2.id.tv_confirm_import_product)
    GhtkTextView tvConfirmExportProduct;
    @BindView(R2.id.edt_search)
    EditText edtSearch;
    @BindView(R2.id.imgClear)
    ImageView imgClear;
    @BindView(R2.id.product_rv)
    RecyclerView mProductsRV;
    @BindView(R2.id.swipe_layout)
    SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.rl_kho_dich)
    RelativeLayout rlKhoDich;
    @BindView(R2.id.ic_search)
    ImageView mIcSearch;
    @BindView(R2.id.loadingLS)
    LoadingSpinView mLoadingLS;

    /**
     * Main-looper handler used only to debounce search. Its `removeCallbacksAndMessages(null)`
     * calls clear every pending post, so nothing else should be posted on it.
     */
    Handler mHandlerSearch = new Handler(Looper.getMainLooper());
    Runnable mRunnable;
    ProductCirculationAdapter mProductCirculationAdapter;
    /**
     * Set by the presenter while a page is in flight. Together with `isEnableLoadMoreListProduct`,
     * it decides whether a load-more gesture actually asks for more data.
     */
    private boolean isLoadingListProduct = false;
    private boolean isEnableLoadMoreListProduct = false;
    private EasyDialog mFilterNguon;
    private EasyDialog mFilterdich;
    /**
     * The bill request that gets submitted. A `des_id` of 0 means no destination warehouse has
     * been chosen yet, and `createImput` rejects that.
     */
    CreateBillExportParam param = new CreateBillExportParam();
    /**
     * Snapshot of the selected products, taken just before submitting, so `resetDataproduct` can
     * put `param`'s list back.
     */
    ArrayList<ProductV2> listCacheProduct = new ArrayList<>();
    private boolean isShowAnimation = true;
    /**
     * Last query actually sent to the presenter. If the text changes but ends up equal to it, no
     * new search is started.
     */
    String keySearch = "";
    /**
     * Number of selected products and the sum of their quantities. Both are shown by
     * `updateBottom`.
     */
    int totalProd = 0;
    int amount = 0;
    List<String> listProId = new ArrayList<>();
    private ProgressDialogFragment mProgressHUD = null;


    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_import;
    }

    public static ImportFragment getInstance() {
        return new ImportFragment();
    }

    /**
     * Sends a log event only in product-detail mode, then lets the presenter handle navigation
     * back.
     */
    @OnClick(R2.id.img_close)
    void close() {
        if (mPresenter.getType() == ProductDetailV3Presenter.TYPE_FROM_DETAIL_PRODUCT)
            LogUserUtils.setLog(new ActionLogModel("9", " ", "inventory_manage", "product_detail_action_import_back"), getView());
        mPresenter.back();
    }

    @OnClick(R2.id.imgClear)
    void clearEdt() {
        edtSearch.setText("");
    }


    /**
     * Checks in order that a destination is set, that at least one product is counted, and that
     * every selected product has a quantity above zero. The first failure shows an alert and stops
     * before anything is submitted.
     */
    @OnClick(R2.id.tv_confirm_import_product)
    void createImput() {
        if (mPresenter.getType() == ProductDetailV3Presenter.TYPE_FROM_DETAIL_PRODUCT)
            LogUserUtils.setLog(new ActionLogModel("9", " ", "inventory_manage", ""), getView());
        if (param.getDes_id() == 0) {
            showAlertDialog("Vui lòng nhập Kho đích");
            return;
        }
        if (totalProd == 0) {
            showAlertDialog("Vui lòng chọn sản phẩm");
            return;
        }

        // A single product with quantity 0 blocks the whole bill, even if the others are valid.
        for (ProductV2 product : param.getProductV2List()) {
            if (product.getNumber() <= 0) {
                showAlertDialog("Vui lòng chọn số lượng cho sản phẩm");
                return;
            }
        }

        // The snapshot must be taken before the presenter call, because the presenter may later
        // change `param`'s list and then restore it through `resetDataproduct`.
        listCacheProduct.clear();
        listCacheProduct.addAll(param.getProductV2List());

        mPresenter.creatBillImport(param);
    }


    /**
     * Installs the search watcher. It is called once, from `initLayout`. Only `afterTextChanged`
     * does any work.
     */
    void seachEdt() {
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0)
                    imgClear.setVisibility(View.VISIBLE);
                else
                    imgClear.setVisibility(View.GONE);
                // Skips identical text, for example when the same query is set again. The
                // clear-button visibility above is still updated.
                if (keySearch.equals(editable.toString())) {
                    return;
                }
                // Debounce: search only after typing pauses for one second
                mHandlerSearch.removeCallbacksAndMessages(null);
                // The runnable reads `editable` only when it runs, so it searches the latest text.
                // `keySearch` is updated after the presenter call.
                mRunnable = () -> {
                    mPresenter.searchCustomer(editable.toString());
                    if (mPresenter.getType() != ProductDetailV3Presenter.TYPE_FROM_DETAIL_PRODUCT)
                        LogUserUtils.setLog(new ActionLogModel("9", " ", "inventory_manage", "import_ input_search"), getView());
                    keySearch = editable.toString();
                };
                // Each keystroke cancels the previous post. For example, typing "abc" quickly
                // sends a single search for "abc", one second after the last key.
                mHandlerSearch.postDelayed(mRunnable, 1000);

            }
        });
    }

    /**
     * Guarded by `isDestroy()` because it is also called from delayed runnables that can fire
     * after the view is gone.
     */
    @Override
    public void finisLoading() {
        if (isDestroy())
            return;
        mSwipeRefreshLayout.finishLoadMore();
        mSwipeRefreshLayout.finishRefresh();
    }

    @Override
    public void setLoadingListBill(boolean isLoadingListProduct) {
        this.isLoadingListProduct = isLoadingListProduct;
    }

    /**
     * Keeps the local flag and the refresh layout's own load-more switch in step.
     */
    @Override
    public void setEnableLoadMoreListProduct(boolean isEnableLoadMoreListProduct) {
        this.isEnableLoadMoreListProduct = isEnableLoadMoreListProduct;
        mSwipeRefreshLayout.setEnableLoadMore(isEnableLoadMoreListProduct);
    }


    /**
     * Wires the search box and refresh layout first, then builds the adapter on the presenter's
     * product list. In product-detail mode, ticking products is switched off.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        seachEdt();
        initView();
        mProductCirculationAdapter = new ProductCirculationAdapter(getContext(), mPresenter.getListProduct());
        RecyclerUtils.setupVerticalRecyclerViewNonFixSize(getViewContext(), mProductsRV);
        mProductCirculationAdapter.setTypeScreen(1);
        mProductsRV.setNestedScrollingEnabled(false);
        mProductCirculationAdapter.setTypeLogUser(1);
        if (mPresenter.getType() == ProductDetailV3Presenter.TYPE_FROM_DETAIL_PRODUCT)
            mProductCirculationAdapter.setEnableSelect(false);
        else
            mProductCirculationAdapter.setEnableSelect(true);
        mProductCirculationAdapter.setOnclickListener(new ProductCirculationAdapter.OnSelectCustomer() {
            @Override
            public void onSelect(int position, int totalSelected) {
                // The branch taken depends on the product's `isCheckSelect()` at the moment the
                // adapter reports the click.
                ProductV2 product = mPresenter.getListProduct().get(position);
                if (mPresenter.getType() == ProductDetailV3Presenter.TYPE_FROM_DETAIL_PRODUCT)
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_import_select"), getView());
                else
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "import_select"), getView());
                // When selecting, the product is added to `param`, counted, and recorded in both
                // presenter maps. Keys that are already present are left untouched.
                if (product.isCheckSelect()) {
                    param.getProductV2List().add(product);
                    totalProd = totalProd + 1;
                    amount = amount + product.getNumber();
                    if (!mPresenter.getProductsChoosed().containsKey(product.getSku())) {
                        mPresenter.getProductsChoosed().put(product.getSku(), product.getNumber());
                    }
                    if (!mPresenter.getHashProductSelected().containsKey(product.getProduct_id())) {
                        mPresenter.getHashProductSelected().put(product.getProduct_id(), product);
                    }
                    // Move the selected product to the end of the chosen block at the top
                    if (position < mPresenter.getListProduct().size()) {
                        mPresenter.getListProduct().remove(position);
                        mPresenter.getListProduct().add(mPresenter.getProductsChoosed().size() - 1, product);
                        swapProductItem(position, mPresenter.getProductsChoosed().size() - 1);
                    }

                } else {
                    // When unselecting, the product's quantity and count are subtracted even if
                    // the product was not found in `param`'s list.
                    param.getProductV2List().remove(product);
                    amount = amount - product.getNumber();
                    totalProd = totalProd - 1;
                    if (mPresenter.getHashProductSelected().containsKey(product.getProduct_id())) {
                        mPresenter.getHashProductSelected().remove(product.getProduct_id());
                        // A product whose id is in `getListIdProductSelected()` moves to just
                        // after the remaining selected block. Example: 4 selected, unselect at
                        // position 1 → map size 3 → it moves to index 3. Otherwise it is dropped
                        // from the list, and every row after it is rebound.
                        if (mPresenter.getListIdProductSelected().contains(product.getProduct_id())) {
                            mPresenter.getListProduct().remove(position);
                            mPresenter.getListProduct().add(mPresenter.getHashProductSelected().size(), product);
                            swapProductItem(position, mPresenter.getHashProductSelected().size());
                        } else {
                            mPresenter.getListProduct().remove(position);
                            mProductCirculationAdapter.notifyItemRemoved(position);
                            mProductCirculationAdapter.notifyItemRangeChanged(position, mProductCirculationAdapter.getItemCount() - position);
                        }
                    }
                    // The SKU entry is removed after the reorder, so the index calculations above
                    // do not use it.
                    if (mPresenter.getProductsChoosed().containsKey(product.getSku())) {
                        mPresenter.getProductsChoosed().remove(product.getSku());
                    }
                }
                updateBottom();
            }


            @Override
            public void onSelectAmount(int position, int amountCurrent, int number) {
                ProductV2 product = mPresenter.getListProduct().get(position);
                if (mPresenter.getType() == ProductDetailV3Presenter.TYPE_FROM_DETAIL_PRODUCT)
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_import_quantity"), getView());
                else
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "import_quantity"), getView());
                // Read before `setNumber` overwrites it, because the difference needs the old
                // value.
                int previousNumber = product.getNumber();
                mPresenter.getListProduct().get(position).setNumber(amountCurrent);
                if (mPresenter.getListProduct().get(position).isCheckSelect()) {
                    amount = amount - previousNumber + mPresenter.getListProduct().get(position).getNumber();
                }
                // Only SKUs that are already chosen get their stored quantity updated. Unchosen
                // products are not added to the map here.
                if (mPresenter.getProductsChoosed().containsKey(product.getSku())) {
                    mPresenter.getProductsChoosed().put(product.getSku(), product.getNumber());
                }
                updateBottom();
            }

            @Override
            public void onShowMessage(String message) {

            }

        });
        mProductsRV.setAdapter(mProductCirculationAdapter);
    }

    /**
     * Any dialog that is showing is dismissed before a new one is created, so `mProgressHUD`
     * refers to at most one live dialog.
     */
    @Override
    public void showProgressView(boolean mShow) {
        if (mShow) {
            if (mProgressHUD != null && mProgressHUD.isAdded()) {
                mProgressHUD.dismissAllowingStateLoss();
            }
            mProgressHUD = new ProgressDialogFragment();
            showDialogFragment(mProgressHUD);
        } else {
            if (mProgressHUD != null && mProgressHUD.isAdded()) {
                mProgressHUD.dismissAllowingStateLoss();
                mProgressHUD = null;
            }
        }
    }

    /**
     * The inline spinner takes the place of the search icon while a search runs.
     */
    @Override
    public void showLoadingView(boolean mShow) {
        if (mShow) {
            mIcSearch.setVisibility(View.GONE);
            mLoadingLS.setVisibility(View.VISIBLE);
        } else {
            mIcSearch.setVisibility(View.VISIBLE);
            mLoadingLS.setVisibility(View.GONE);
        }
    }

    /**
     * Pull-to-refresh is disabled, so refreshes only happen through direct `mPresenter.refresh()`
     * calls. Load-more stays enabled, behind the two flags.
     */
    private void initView() {
        mSwipeRefreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        mSwipeRefreshLayout.setEnableLoadMore(true);
        mSwipeRefreshLayout.setEnableRefresh(false);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.refresh();
            }
        });
        mSwipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When a load is already running or paging is off, the indicator is finished
                // straight away so it does not stay spinning.
                if (!isLoadingListProduct && isEnableLoadMoreListProduct) {
                    mPresenter.loadMoreData();
                } else {
                    finisLoading();
                }
            }
        });
        hideKeyboard();

    }

    /**
     * A new popup is built each time and kept in `mFilterdich`, so the warehouse item handler can
     * dismiss it.
     */
    @OnClick(R2.id.rl_kho_dich)
    void showSelectDict() {
        View view = initNhapDialogView();
        if (mPresenter.getType() == ProductDetailV3Presenter.TYPE_FROM_DETAIL_PRODUCT)
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_detail_action_import_warehouse"), getView());
        else
            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "import_import_warehouse"), getView());
        // Anchored below the destination row, with 10 dp side margins and a dimmed outside. It
        // closes on an outside touch.
        mFilterdich = new EasyDialog(getContext()).setLayout(view).setLocationByAttachedView(rlKhoDich).setGravity(Gravity.BOTTOM).setMarginLeftAndRight((int) Device.convertDpToPixel(10, getContext()), (int) Device.convertDpToPixel(10, getContext())).setTouchOutsideDismiss(true).setMatchParent(false).setBackgroundColor(Color.WHITE)
                .setOutsideColor(Color.parseColor("#85000000")).setAnimationAlphaShow(100, 0.f, 1.f).setAnimationAlphaDismiss(100, 1.f, 0.0f).show();
    }

    /**
     * Clears the loading state, then posts the adapter update to the main loop. When the list held
     * 10 or fewer items it does a full rebind; otherwise it inserts a range. Example: 20 items
     * plus 10 new → insert at 20, count 10.
     */
    @Override
    public void bindData(int previousSize, int newItems) {
        if (isDestroy())
            return;
        finisLoading();
        isLoadingListProduct = false;
        isEnableLoadMoreListProduct = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (previousSize <= 10) {
                    mProductCirculationAdapter.notifyDataSetChanged();
                } else {
                    mProductCirculationAdapter.notifyItemRangeInserted(previousSize, newItems);
                }
            }
        });
    }

    @Override
    public void bindListProduct(int previousSize, int newItems) {
        // An empty page immediately asks for the next page. It returns without resetting the
        // loading flags.
        if (newItems == 0) {
            mPresenter.loadMoreData();
            return;
        }
        // The first page rebinds everything. Later pages are inserted after 400 ms, while the
        // flags are reset after 200 ms in either case.
        if (previousSize == 0) {
            if (mProductCirculationAdapter != null) {
                mProductCirculationAdapter.notifyDataSetChanged();

            }
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProductCirculationAdapter.notifyItemRangeInserted(previousSize, newItems);
                }
            }, 400);
        }

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finisLoading();
                isLoadingListProduct = false;
                isEnableLoadMoreListProduct = true;
            }
        }, 200);
    }

    /**
     * Full rebind, followed by the same delayed 200 ms reset of the loading state as
     * `bindListProduct`.
     */
    @Override
    public void reBindListProduct() {
        mProductCirculationAdapter.notifyDataSetChanged();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finisLoading();
                isLoadingListProduct = false;
                isEnableLoadMoreListProduct = true;
            }
        }, 200);
    }

    /**
     * Builds the warehouse list for the popup from `mPresenter.getListHubs()`.
     */
    private View initNhapDialogView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.p_list_hub_custom, null);
        RecyclerView recyclerView = view.findViewById(R.id.hub_rv);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), recyclerView);

        WarehouseAdapter adapter = new WarehouseAdapter(mPresenter.getListHubs());
        adapter.setOnItemSelectListener(new OnItemSelectListener<WareHouseDTO>() {
            @Override
            public void onItemSelect(WareHouseDTO data) {
                if (data.isFF())
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "import_ import warehouse_ff"), getView());
                else
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "import_ import warehouse_local"), getView());
                tvAddressDic.setText(data.getWareHouseName());
                param.setDes_id(data.getId());
                mPresenter.setCurrentWarehouseIsFF(data.isFF());
                mPresenter.setId(data.getId());
                mPresenter.setWarehouseNameSelected(data.getWareHouseName());
                if (mPresenter.getType() != ProductDetailV3Presenter.TYPE_FROM_DETAIL_PRODUCT) {
                    mPresenter.getProductsChoosed().clear();
                    totalProd = 0;
                    amount = 0;
                    updateBottom();
                }
                mPresenter.refresh();
                mFilterdich.dismiss();
            }
        });
        recyclerView.setAdapter(adapter);

        return view;
    }

    /**
     * The label always shows both numbers. The button turns green only when both are above zero.
     * Example: 2 products with total quantity 0 stays gray.
     */
    @Override
    public void updateBottom() {
        tvConfirmExportProduct.setText("Xác nhận nhập " + totalProd + " SP | SL: " + amount);
        if (totalProd > 0 && amount > 0) {
            tvConfirmExportProduct.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
        } else {
            tvConfirmExportProduct.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp);
        }
    }

    /**
     * Same as `updateBottom()`, but the counters are first overwritten with values the presenter
     * computed.
     */
    @Override
    public void updateBottom(int totalSizeCheck, int amountCheck) {
        totalProd = totalSizeCheck;
        amount = amountCheck;
        tvConfirmExportProduct.setText("Xác nhận nhập " + totalProd + " SP | SL: " + amount);
        if (totalProd > 0 && amount > 0) {
            tvConfirmExportProduct.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
        } else {
            tvConfirmExportProduct.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp);
        }
    }

    /**
     * Sets the count without redrawing the button. A later `updateBottom` call shows it.
     */
    @Override
    public void setTotalPro(int totalPro) {
        this.totalProd = totalPro;
    }

    @Override
    public ImportFragment setCeratingBill(boolean isCreatBill) {
        return this;
    }

    /**
     * Replaces `param`'s list with the snapshot taken in `createImput`.
     */
    @Override
    public void resetDataproduct() {
        param.getProductV2List().clear();
        param.getProductV2List().addAll(listCacheProduct);
    }

    /**
     * Page 0 replaces `param`'s selected list, and later pages are appended to it.
     */
    @Override
    public void addProductChosed(int pageIndex, List<ProductV2> newData) {
        if (pageIndex == 0)
            param.getProductV2List().clear();
        param.getProductV2List().addAll(newData);


    }

    /**
     * Applies a warehouse the same way the popup does, but without clearing selections or
     * reloading.
     */
    @Override
    public void bindWarehouseName(WareHouseDTO wareHouseDTO) {
        tvAddressDic.setText(wareHouseDTO.getWareHouseName());
        param.setDes_id(wareHouseDTO.getId());
        mPresenter.setId(wareHouseDTO.getId());
        mPresenter.setCurrentWarehouseIsFF(wareHouseDTO.isFF());

        mPresenter.setWarehouseNameSelected(wareHouseDTO.getWareHouseName());
    }

    @Override
    public void onDestroyView() {
        // Pending debounced searches are cancelled first, so none can reach the presenter after
        // the view is torn down.
        mHandlerSearch.removeCallbacksAndMessages(null);
        super.onDestroyView();
        if (mPresenter != null)
            mPresenter.onDestroyView();
        // Broadcasts `hide_bottom` with `hide` = 0. This pairs with the `hide` = 1 broadcast sent
        // in `onAttach`.
        Intent intent = new Intent("hide_bottom");
        intent.putExtra("hide", 0);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Broadcasts `hide_bottom` with `hide` = 1 as soon as the fragment is attached.
        Intent intent = new Intent("hide_bottom");
        intent.putExtra("hide", 1);
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
    }

    /**
     * Animates a move and then rebinds every row between the two positions, inclusive. Example: a
     * move from 10 to 3 rebinds 8 rows starting at 3. A move out of position 0 triggers a full
     * rebind instead.
     */
    private void swapProductItem(int currentPos, int newPos) {
        if (mProductCirculationAdapter != null) {
            mProductCirculationAdapter.notifyItemMoved(currentPos, newPos);
            if (currentPos == 0 && newPos != 0)
                mProductCirculationAdapter.notifyDataSetChanged();
            else if (currentPos < newPos) {
                mProductCirculationAdapter.notifyItemRangeChanged(currentPos, newPos - currentPos + 1, ProductAdapter.UPDATE_POSITION);
            } else if (currentPos > newPos) {
                mProductCirculationAdapter.notifyItemRangeChanged(newPos, currentPos - newPos + 1, ProductAdapter.UPDATE_POSITION);
            } else {
                mProductCirculationAdapter.notifyItemRangeChanged(currentPos, 1, ProductAdapter.UPDATE_POSITION);
            }
        }
    }


}
