/*
 * A dialog that searches a paginated product list, lets the user select products and edit their
 * count, weight, size and image, creates new products from the search text, and returns the
 * selection through a listener on save. Typing schedules a delayed search on a main-thread
 * Handler. On page 0, callGetListProduct rebuilds productList with the selected products first, an
 * optional create row (productCreateTemp) at index 0, and then server results that are not already
 * selected. The adapter callbacks share productList, listProductSelected and the isChange flag:
 * they move edited or selected rows near the top and mark the popup changed. Callers should set
 * the transport type and selection before the views are set up, because setupRc copies both into
 * the list and the adapter.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.R2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.SearchProductAdapter;
import com.bradenex.orderprocess.fragment.CreateOrderNew.internal.ProgressDrawable;
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback;
import com.bradenex.orderprocess.object.Product;
import com.bradenex.orderprocess.object.TransportOptionType;
import com.bradenex.orderprocess.object.TransportType;
import com.bradenex.orderprocess.view.PickerDialogV2;
import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.ViewUtils;
import com.bradenex.view.recylerview.GHTKRecyclerView;
import com.google.gson.Gson;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class OrderProductPopup extends BaseDialogFragment2 {
    @BindView(R2.id.btnSave)
    GhtkButton btnSave;
    @BindView(R2.id.listProducts)
    GHTKRecyclerView listProducts;
    @BindView(R2.id.edtProduct)
    GhtkEditText edtProduct;
    @BindView(R2.id.edtProductSelect)
    GhtkEditText edtProductSelect;
    @BindView(R2.id.btnClearSearchProduct)
    ImageView btnClearSearchProduct;
    @BindView(R2.id.viewAddProduct)
    LinearLayout viewAddProduct;
    @BindView(R2.id.viewSearchProduct)
    LinearLayout viewSearchProduct;
    @BindView(R2.id.ivSearchOrder)
    ImageView ivSearchOrder;
    /**
     * Rows backing the adapter, which is built on this same list instance, so every structural
     * change here must be followed by a notify call. The order is: optional create row, then the
     * selected products, then the search results.
     */
    private List<Product> productList = new ArrayList<>();
    /**
     * Products currently marked isSelected. Its size drives the save button label and validity,
     * and it is the result returned for an unchanged save.
     */
    private List<Product> listProductSelected = new ArrayList<>();
    /**
     * Collects input products that have a name but no product_id, which setListProductSelected
     * appends here. On a changed save the selected products are appended too, and the whole list
     * is returned.
     */
    private List<Product> listCache = new ArrayList<>();
    /**
     * Create row offering to add a product named after the search text. idCreate -1 marks it, and
     * it is cleared when the query is empty or after a product is created.
     */
    private Product productCreateTemp = null;
    /**
     * Picks the weight editor (big size or normal), the weight value list and the maximum value
     * for the pickers.
     */
    private TransportType.TYPE_TRANSPOST type_transport;

    private SearchProductAdapter searchProductAdapter = null;

    private ProgressDrawable progressDrawable = new ProgressDrawable();
    /**
     * Runs the search runnable on the main thread so that pending searches can be cancelled and
     * rescheduled.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * page is zero-based: page 0 replaces the list contents, while higher pages append to it.
     */
    private String keySearch = "";
    private int page = 0;
    /**
     * Row waiting for an image picker result, or -1 when there is none. updateItemProduct resets
     * it.
     */
    private int positionCurr = -1;
    /**
     * Set by every edit path. onSave uses it to choose which listener receives the result.
     */
    private boolean isChange = false;
    OnActionListener onActionListener;
    /** Gets the selection when the popup is saved without a change. */
    public OnActionListener onActionListenerIgnoreUnChange;
    /**
     * Count picker labels from 01 to 100, built once per instance.
     */
    private String[] mQuantities = numberHub();

    public OrderProductPopup setType_transport(TransportType.TYPE_TRANSPOST type_transport) {
        this.type_transport = type_transport;
        return this;
    }

    /** The v3 screen's option: BBS products are weighed as big size. */
    public OrderProductPopup setType_transport(TransportOptionType optionType) {
        return setType_transport(optionType == TransportOptionType.TYPE_BBS
                ? TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE : TransportType.TYPE_TRANSPOST.TYPE_ROAD);
    }

    @OnClick(R2.id.btnBack)
    void onBack() {
        dismissAllowingStateLoss();
    }

    @OnClick(R2.id.btnSave)
    void onSave() {
        // A changed save appends the selection to listCache and hands it to onActionListener. An
        // unchanged save gives listProductSelected to onActionListenerIgnoreUnChange. With nothing
        // selected the dialog stays open and shows an alert.
        if (validBtn()) {
            if (isChange) {
                if (listProductSelected.size() > 0) {
                    listCache.addAll(listProductSelected);
                }

                if (listCache.isEmpty()) {
                    listCache.add(new Product());
                }

                if (onActionListener != null) {
                    onActionListener.onSelectedProduct(listCache);
                }
            } else if (onActionListenerIgnoreUnChange != null) {
                onActionListenerIgnoreUnChange.onSelectedProduct(listProductSelected);
            }

            dismissAllowingStateLoss();
        } else {
            showAlertDialog("Vui lòng chọn sản phẩm !");
        }
    }

    /**
     * Restyles the save button as a side effect and reports whether anything is selected. For
     * example, three selected products give a green button whose label contains 3, while zero
     * gives the gray default label and false.
     */
    public boolean validBtn() {
        if (listProductSelected.size() > 0) {
            btnSave.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_3dp);
            btnSave.setText(String.format("Thêm %s SP", listProductSelected.size()));
            return true;
        } else {
            btnSave.setText("Thêm SP");
            btnSave.setBackgroundResource(R.drawable.bg_gray_round_radius_3dp);
            return false;
        }
    }

    @OnClick(R2.id.viewAddProduct)
    void addProduct() {
        // Opens SelectProductPopup with a blank Product. A created product is marked selected and
        // moved to index 0; it is removed first so it is not listed twice, and it is added to the
        // selection only once.
        showDialogFragment(SelectProductPopup.newInstance(new Product(), new SelectProductPopup.OnCallbackPopup() {
            @Override
            public void onCreated(Product product) {
                isChange = true;
                product.isSelected = true;
                productList.remove(product);
                productList.add(0, product);
                if (!listProductSelected.contains(product)) {
                    listProductSelected.add(product);
                }
                if (searchProductAdapter != null) {
                    searchProductAdapter.notifyDataSetChanged();
                }
                validBtn();
            }

            @Override
            public void onUpdated(Product product) {

            }

            @Override
            public void onDismiss(Product product) {

            }

            @Override
            public void onLogEvent(String keyEvent, Bundle bundle) {
            }
        }));
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return 0.95f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_product_popup;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resizing for the soft keyboard keeps the search field and the list visible while typing.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Has side effects, not just a check. With a non-empty query it lazily creates the create row,
     * names it after the query and sets idCreate to -1, returning true unless that row already has
     * a product_id. An empty query drops the row and returns false. Callers use the result to know
     * whether index 0 is taken.
     */
    public boolean isViewCreateProduct() {
        if (!com.bradenex.utils.StringUtils.isEmpty(keySearch)) {
            if (productCreateTemp == null) {
                productCreateTemp = new Product();
            }

            if (!com.bradenex.utils.StringUtils.isEmpty(productCreateTemp.product_id)) {
                return false;
            }

            productCreateTemp.idCreate = -1;
            productCreateTemp.full_name = keySearch;
            return true;
        } else {
            productCreateTemp = null;
            return false;
        }
    }

    public static OrderProductPopup newInstance() {
        return new OrderProductPopup();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored. Request code 123 matches the one started in selectPhoto.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 123 && data != null) {
            // The picked row is looked up again by position, so a position no longer inside the
            // list is dropped.
            if (positionCurr < 0 || positionCurr >= productList.size()) {
                return;
            }

            List<Image> list = ImagePicker.getImages(data);
            if (list != null && list.size() > 0) {
                List<String> pathLists = new ArrayList<>();
                for (Image image : list) {
                    pathLists.add(image.getPath());
                }

                // The row's image paths are replaced by the picked ones. A saved product (one with
                // a product_id) is uploaded and updated on the server; an unsaved one is only
                // redrawn.
                Product product = productList.get(positionCurr);
                product.product_images_path.clear();
                product.product_images_path.addAll(pathLists);
                //update product
                if (!com.bradenex.utils.StringUtils.isEmpty(product.product_id)) {
                    updateImageProduct(product, positionCurr);
                } else {//tạo mới
                    updateItemProduct(positionCurr, false);
                }
            }
        }
    }

    /**
     * Chains two requests: the image upload, then the product update. The progress dialog covers
     * the whole chain and is hidden on every outcome. On either failure the local paths are
     * cleared so the row does not keep unsaved images. Only a successful update sets isChange.
     */
    private void updateImageProduct(Product product, int pos) {
        showProgressDialog(true);
        CreateOrderNewInteracter.newInstance(getContext()).uploadImageProductV2(product, new GhtkCallback<String>() {
            @Override
            public void onSuccess(String response) {
                CreateOrderNewInteracter.newInstance(getContext()).updatedProduct(product, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        isChange = true;
                        updateItemProduct(pos, false);
                        showProgressDialog(false);
                        showToast(response);
                    }

                    @Override
                    public void onFailure(String response) {
                        product.product_images_path.clear();
                        updateItemProduct(pos, false);
                        showToast(response);
                        showProgressDialog(false);
                        Bundle bundle = new Bundle();
                        bundle.putString("error", response);
                    }
                });
            }

            @Override
            public void onFailure(String response) {
                product.product_images_path.clear();
                updateItemProduct(pos, false);
                showProgressDialog(false);
            }
        });
    }

    /**
     * Applies a JSON payload to the first row whose product_id equals idProduct; only keys present
     * in the payload overwrite fields. For example, {"weight":1.5} changes only weight.
     * retail_prices is kept as the raw string and as a double, where unparsable text gives 0. A
     * parse error is printed, and the loop still stops at the matched row.
     */
    private void updateProduct(String content, String idProduct) {
        for (int i = 0; i < productList.size(); i++) {
            Product product = productList.get(i);
            if (org.apache.commons.lang3.StringUtils.isEmpty(product.product_id) || !product.product_id.equals(idProduct)) {
                continue;
            }
            try {
                JSONObject jsonObject = new JSONObject(content);

                if (jsonObject.has("code")) {
                    product.code = jsonObject.getString("code");
                }
                if (jsonObject.has("name")) {
                    product.full_name = jsonObject.getString("name");
                }
                if (jsonObject.has("retail_prices")) {
                    product.retailPrice = jsonObject.getString("retail_prices");
                    product.retail_prices = NumberUtils.toDouble(product.retailPrice, 0);
                }
                if (jsonObject.has("weight")) {
                    product.weight = jsonObject.getDouble("weight");
                }

                //update image
                if (jsonObject.has("images")) {
                    // Images are rebuilt from each entry's ghtk_path. Entries lacking it are
                    // skipped, and an empty array leaves the row with no images.
                    product.product_images.clear();
                    JSONArray array = jsonObject.getJSONArray("images");

                    if (array.length() > 0) {
                        for (int k = 0; k < array.length(); k++) {
                            JSONObject js = BaseObj.getJSONObjectInJSONArrayAtIndex(k, array);
                            if (js != null && js.has("ghtk_path")) {
                                product.product_images.add(js.getString("ghtk_path"));
                            }
                        }
                    }
                }

                if (searchProductAdapter != null) {
                    searchProductAdapter.notifyItemChanged(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            break;
        }
    }

    /**
     * With isUpdate, the row moves to the top and the whole list is redrawn; otherwise only row
     * pos is redrawn. Both branches clear positionCurr, so a stale picker result cannot hit this
     * row again.
     */
    private void updateItemProduct(int pos, boolean isUpdate) {
        if (isUpdate) {
            if (pos >= 0 && pos < productList.size()) {
                Product item = productList.get(pos);
                item.isSelected = true;
                isChange = true;
                productList.remove(pos);
                // Index 1 keeps the create row first. For example, [create, A, B] with pos 2
                // becomes [create, A] after the removal, and B is inserted at index 1 to give
                // [create, B, A].
                int index = isViewCreateProduct() && productList.size() > 1 ? 1 : 0;
                productList.add(index, item);
            }

            if (searchProductAdapter != null) {
                searchProductAdapter.notifyDataSetChanged();
            }
        } else {
            if (searchProductAdapter != null) {
                searchProductAdapter.notifyItemChanged(pos);
            }
        }
        positionCurr = -1;
    }

    /**
     * A null or empty input leaves the current selection alone. Otherwise the selection is
     * replaced by entries with a product_id (marked selected), entries with only a name are
     * appended to listCache, and entries with neither are dropped.
     */
    public OrderProductPopup setListProductSelected(List<Product> listProductSelected) {
        if (listProductSelected != null && listProductSelected.size() > 0) {
            this.listProductSelected.clear();
            for (Product mProduct : listProductSelected) {
                if (!com.bradenex.utils.StringUtils.isEmpty(mProduct.product_id)) {
                    mProduct.isSelected = true;
                    this.listProductSelected.add(mProduct);
                } else if (!com.bradenex.utils.StringUtils.isEmpty(mProduct.full_name)) {
                    listCache.add(mProduct);
                }
            }
        }
        return this;
    }

    /**
     * Swaps the search icon for the animated progress drawable, keeping the animation running only
     * while it is shown.
     */
    private void showLoading(boolean show) {
        if (show) {
            ivSearchOrder.setImageDrawable(progressDrawable);
            progressDrawable.start();
        } else {
            ivSearchOrder.setImageResource(R.drawable.ic_search_gray);
            progressDrawable.stop();
        }
    }

    @Override
    protected void setupViews(@NonNull View view) {
        // Must run before the first search, because the search callback and binDataRv notify
        // searchProductAdapter, which setupRc creates.
        setupRc();

        // The initial empty query loads page 0 and shows the add-product view.
        searchProduct("");

        edtProduct.requestFocus();
        edtProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Only a real text change resets paging and schedules a new search, so setting
                    // the same text again does not reload.
                    if (!keySearch.equals(s.toString())) {
                        page = 0;
                        searchProduct(s.toString());
                    }

                    if (!com.bradenex.utils.StringUtils.isEmpty(s) && edtProduct.isFocused()) {
                        btnClearSearchProduct.setVisibility(View.VISIBLE);
                    } else {
                        btnClearSearchProduct.setVisibility(View.GONE);
                    }
                }
            }
        });

        edtProduct.setOnFocusChangeListener((view2, bl) -> {
            if (bl) {
                if (!com.bradenex.utils.StringUtils.isEmpty(keySearch)) {
                    btnClearSearchProduct.setVisibility(View.VISIBLE);
                }
            } else {
                btnClearSearchProduct.setVisibility(View.GONE);
            }
        });

        btnClearSearchProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires afterTextChanged, which searches with an empty query and
                // drops the create row.
                edtProduct.setText("");
            }
        });

        // Sets the initial button state from the preset selection.
        validBtn();
    }

    /**
     * Driven by the list's load-more listener. It reuses the current query, and because page is no
     * longer 0 the request is posted without delay.
     */
    public void loadMoreProduct() {
        page++;
        searchProduct(keySearch);
    }

    /**
     * Cancelling the pending runnable before reposting means fast typing sends one request, 500 ms
     * after the last change. Callers must set page first; the text watcher resets it to 0 before
     * calling.
     */
    public void searchProduct(String key) {
        this.keySearch = key;
        mHandler.removeCallbacks(runnableSearchProduct);
        mHandler.postDelayed(runnableSearchProduct, page == 0 ? 500 : 0);
    }

    /**
     * i below 10 gets a leading zero, so the labels are 01 to 09 and then 10 to 100.
     */
    private String[] numberHub() {
        String[] values = new String[100];
        for (int i = 1; i < 101; i++) {
            values[i - 1] = i < 10 ? "0" + i : String.valueOf(i);
        }
        return values;
    }

    Runnable runnableSearchProduct = new Runnable() {
        @Override
        public void run() {
            callGetListProduct();
        }
    };

    /**
     * The add-product view is shown only for an empty query. Loading is shown only for page 0, and
     * binDataRv hides it in both outcomes.
     */
    private void callGetListProduct() {
        if (page == 0) {
            showLoading(true);
        }

        if (!com.bradenex.utils.StringUtils.isEmpty(keySearch)) {
            viewAddProduct.setVisibility(View.GONE);
        } else {
            viewAddProduct.setVisibility(View.VISIBLE);
        }

        CreateOrderNewInteracter.newInstance(getContext()).searchProduct(page, keySearch, new GhtkCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                if (result == null) {
                    return;
                }

                List<Product> list = new ArrayList<>();
                // The result list comes from the "list" key through an unchecked cast; a missing
                // key leaves an empty list.
                if (result.containsKey("list")) {
                    list = (List<Product>) result.get("list");
                }

                if (page == 0) {
                    productList.clear();

                    productList.addAll(0, listProductSelected);

                    // Evaluated after the selected rows are added, so the create row is inserted
                    // ahead of them at index 0.
                    if (isViewCreateProduct()) {
                        productList.add(0, productCreateTemp);
                    }
                }
                List<Product> validList = validProduct(list);
                productList.addAll(validList);

                // The empty state appears only when there is no create row and no row at all.
                if (!isViewCreateProduct() && productList.isEmpty()) {
                    listProducts.setType(1);
                    listProducts.showEmpty(true, 0);
                } else {
                    listProducts.setType(0);
                    listProducts.showEmpty(false, productList.size());
                }
                // Passes the number of rows added as the range count for binDataRv. Load-more
                // stays on while the server still returns items.
                binDataRv(validList.size());
                listProducts.setEnableLoadMore(!list.isEmpty());
            }

            @Override
            public void onFailure(String response) {
                // On failure the list holds at most the create row, and page returns to 0 so
                // binDataRv does a full refresh.
                productList.clear();
                page = 0;

                if (isViewCreateProduct()) {
                    productList.add(0, productCreateTemp);
                }

                binDataRv(1);
                showAlertDialog(response);
            }

        });
    }

    /**
     * Drops results whose product_id matches a selected product, since the selected ones are
     * already listed first. For example, selected {P1} and results {P1, P2} give {P2}.
     */
    private List<Product> validProduct(List<Product> list) {
        List<Product> products = new ArrayList<>();
        for (Product mProduct : list) {
            boolean isAdd = true;
            for (Product mProduct1 : listProductSelected) {
                if (mProduct.product_id.equals(mProduct1.product_id)) {
                    isAdd = false;
                    break;
                }
            }

            if (isAdd) {
                products.add(mProduct);
            }
        }
        return products;
    }

    /**
     * Page 0 redraws everything. Later pages announce the last totalItem rows as inserted; for
     * example, 25 rows after appending 10 gives a range starting at 15 with count 10. A count of 0
     * turns load-more off.
     */
    private void binDataRv(int totalItem) {
        if (page == 0) {
            searchProductAdapter.notifyDataSetChanged();
        } else {
            searchProductAdapter.notifyItemRangeInserted(productList.size() - totalItem, totalItem);
        }

        listProducts.setEnableLoadMore((totalItem != 0));
        listProducts.setFinishLoadMore(true);
        showLoading(false);
    }

    public boolean isBigSize(TransportType.TYPE_TRANSPOST type_transport) {
        return type_transport == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE;
    }

    private void setupRc() {
        // Seeds the list with the preset selection before the adapter is built over the same list.
        productList.addAll(0, listProductSelected);

        listProducts.getListView().setHeight(200);
        RecyclerUtils.setupVerticalRecyclerView(getContext(), listProducts.getListView());
        searchProductAdapter = new SearchProductAdapter(productList);
        searchProductAdapter.setTransportType(type_transport);
        searchProductAdapter.setOnClickItem(new SearchProductAdapter.OnClickItem() {
            @Override
            public void onCLickItem(int position) {
                // Marks the row selected and moves it to index 1 when a create row holds index 0,
                // or to index 0 otherwise. It is added to the selection only once, and the full
                // list is redrawn because several positions shift.
                if (productList != null && productList.size() > 0) {
                    isChange = true;
                    Product mProduct = productList.get(position);
                    if (!mProduct.isSelected) {
                        mProduct.isSelected = true;
                    }
                    productList.remove(mProduct);
                    int index = isViewCreateProduct() && productList.size() > 0 ? 1 : 0;
                    productList.add(index, mProduct);
                    if (!listProductSelected.contains(mProduct)) {
                        listProductSelected.add(mProduct);
                    }
                    if (searchProductAdapter != null) {
                        searchProductAdapter.notifyDataSetChanged();
                    }
                }

                validBtn();
            }

            @Override
            public void onUnSelect(int position) {
                // Moves the row back to just after the remaining selected rows. The index is
                // computed before the product leaves listProductSelected. For example, without a
                // create row, [A, B, C, X] with selection {A, B, C}: unselecting A gives [B, C,
                // X], index 3 - 1 = 2, so the list becomes [B, C, A, X] and the selection {B, C}.
                if (productList != null && productList.size() > 0) {
                    isChange = true;
                    Product mProduct = productList.get(position);
                    if (mProduct.isSelected) {
                        mProduct.isSelected = false;
                    }

                    productList.remove(mProduct);

                    int index = 0;
                    if (isViewCreateProduct()) {
                        if (listProductSelected.size() > 0 && listProductSelected.size() < productList.size()) {
                            index = listProductSelected.size();
                        }
                    } else {
                        if (listProductSelected.size() > 1 && listProductSelected.size() <= productList.size()) {
                            index = listProductSelected.size() - 1;
                        }
                    }

                    productList.add(index, mProduct);
                    listProductSelected.remove(mProduct);

                    if (searchProductAdapter != null) {
                        searchProductAdapter.notifyDataSetChanged();
                    }
                }

                validBtn();
            }

            @Override
            public void onSelectDetail(int position) {
                Product product = productList.get(position);
                showPopupSelectProduct(product, position, false);
            }

            @Override
            public void onSelectSize(int position) {
                Product mProduct = productList.get(position);
                SizePackagePopup sizePackagePopup = new SizePackagePopup("Chọn kích thước", 1, 300);
                sizePackagePopup.setmWidth(mProduct.mWidth + "");
                sizePackagePopup.setmHeight(mProduct.mHeight + "");
                sizePackagePopup.setmLong(mProduct.mLong + "");
                sizePackagePopup.setmOnchooseClickListener(new SizePackagePopup.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String mLong, String mWidth, String mHeight) {
                        mProduct.mHeight = Utils.parseInt(mHeight);
                        mProduct.mLong = Utils.parseInt(mLong);
                        mProduct.mWidth = Utils.parseInt(mWidth);
                        mProduct.weightBigSize = mProduct.getWeightCalculatorWeightFee();
                        searchProductAdapter.notifyItemChanged(position);
                        sizePackagePopup.dissmisDialog();
                    }
                });

                showDialogFragment(sizePackagePopup);
            }

            @Override
            public void onSelectCount(int position) {
                // isChange is set as soon as the picker opens, before any value is chosen. The
                // count picker uses the same maximum as the weight picker.
                isChange = true;
                Product mProduct = productList.get(position);
                PickerDialogV2 pickerDialog = new PickerDialogV2("Chọn số lượng", mQuantities);
                pickerDialog.setmFormatNumber("###");
                pickerDialog.setMinMax(1, getMaxSizeWeight());
                pickerDialog.setmWeight(mProduct.getCount() + "");
                pickerDialog.setmOnchooseClickListener(new PickerDialogV2.OnchooseClickListener() {
                    @Override
                    public void onChooseClick(String mVal) {
                        mProduct.setCount(Utils.parseInt(mVal));
                        searchProductAdapter.notifyItemChanged(position);
                        pickerDialog.dissmisDialog();
                    }
                });

                showDialogFragment(pickerDialog);
            }

            @Override
            public void onSelectWeight(int position) {
                if (isBigSize(type_transport)) {
                    showProductWeightBBS(position);
                } else {
                    showProductWeightNormal(position);
                }
            }

            @Override
            public void onAddImageOrder(int position, Product product) {
                if (!SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString()) && product.idCreate != -1) {
                    showPopupSelectProduct(product, position, true);
                } else {
                    positionCurr = position;
                    selectPhoto();
                }
            }

            @Override
            public void createProduct(Product product, int position) {
                showProgressDialog(true);
                CreateOrderNewInteracter.newInstance(getContext()).uploadImageProductV2(product, new GhtkCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        //tạo mới Product
                        CreateOrderNewInteracter.newInstance(getContext()).createProduct(product, new GhtkCallback<String>() {
                            @Override
                            public void onSuccess(String response) {
                                isChange = true;
                                showProgressDialog(false);

                                Product mProduct = new Product();
                                mProduct.product_id = product.product_id;
                                mProduct.full_name = product.full_name;
                                mProduct.sku = product.sku;
                                mProduct.setCount(product.getCount());
                                mProduct.weight = product.weight;
                                mProduct.setType(product.getType());
                                mProduct.getItemInComboMoshop().addAll(product.getItemInComboMoshop());
                                mProduct.product_images.addAll(product.product_images);
                                mProduct.retail_prices = product.retail_prices;
                                mProduct.setProductClone(product.getProductClone());
                                listProductSelected.add(0, mProduct);

                                productCreateTemp = null;
                                edtProduct.setText("");
                            }

                            @Override
                            public void onFailure(String response) {
                                showProgressDialog(false);
                                showAlertDialog(response);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String response) {
                        showProgressDialog(false);
                        showAlertDialog(response);
                    }
                });

            }

            @Override
            public void confirmInFo(int position, double value, double value1) {
            }

            @Override
            public void onInitWeight(int position, GhtkTextView view, GhtkTextView view1) {
            }

            @Override
            public void showDialogLimitMoney(EditText text) {
            }
        });
        listProducts.setAdapter(searchProductAdapter);
        // The load-more callback is what drives pagination through loadMoreProduct.
        listProducts.setOnItemListener(new GHTKRecyclerView.OnItemSelectedListener() {
            @Override
            public void onRefreshListener() {

            }

            @Override
            public void onLoadMoreListener() {
                loadMoreProduct();
            }

            @Override
            public void onClickAddProduct() {

            }
        });
    }

    /**
     * Values come from getArrayWeight, with a minimum of 0.05 and a maximum from getMaxSizeWeight.
     * Only a parsed value that differs from the current weight marks a change and redraws the row.
     */
    private void showProductWeightNormal(int position) {
        Product product = productList.get(position);
        PickerDialogV2 pickerDialog = new PickerDialogV2("Chọn khối lượng (kg)", getArrayWeight());
        pickerDialog.setMinMax(0.05, getMaxSizeWeight());
        pickerDialog.setmWeight(product.weight + "");
        pickerDialog.setmOnchooseClickListener(new PickerDialogV2.OnchooseClickListener() {
            @Override
            public void onChooseClick(String mVal) {
                if (product.weight != Utils.parseDouble(mVal)) {
                    isChange = true;
                    product.weight = Utils.parseDouble(mVal);
                    searchProductAdapter.notifyItemChanged(position);
                }
                pickerDialog.dissmisDialog();
            }
        });

        showDialogFragment(pickerDialog);
    }

    /**
     * Copies weight, weightBigSize and the three dimensions back only when at least one of them
     * differs, so an unchanged confirm does not set isChange.
     */
    private void showProductWeightBBS(int position) {
        Product product = productList.get(position);
        showDialogFragment(
                SelectWeightBigSizePopup.newInstance(product, new SelectWeightBigSizePopup.OnCallback() {
                    @Override
                    public void onUpdated(Product newProduct) {
                        if (product.weight != newProduct.weight
                                || product.weightBigSize != newProduct.weightBigSize
                                || product.mHeight != newProduct.mHeight
                                || product.mLong != newProduct.mLong
                                || product.mWidth != newProduct.mWidth) {
                            product.weight = newProduct.weight;
                            product.weightBigSize = newProduct.weightBigSize;
                            product.mHeight = newProduct.mHeight;
                            product.mLong = newProduct.mLong;
                            product.mWidth = newProduct.mWidth;
                            isChange = true;
                            searchProductAdapter.notifyItemChanged(position);
                        }
                    }
                }));
    }

    /**
     * Allows one image with the camera enabled and no video. Request code 123 ties the result to
     * onActivityResult.
     */
    private void selectPhoto() {
        ImagePicker.create(this)
                .folderMode(false)
                .includeVideo(false)
                .limit(1)
                .showCamera(true)
                .theme(R.style.CustomImagePickerTheme)
                .start(123);
    }

    @Override
    protected void startPresent() {
        ViewUtils.animationShowDialog(getDialog());
        // Registered here and unregistered in onDestroyView, so updates are received only while
        // the dialog's view exists.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mUpdateProduct, new IntentFilter("moshop.ghtk.vn.UPDATE_PRODUCT_OF_ORDER"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mUpdateProduct);
    }

    private BroadcastReceiver mUpdateProduct = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String content = intent.getStringExtra("product");
            String idProduct = intent.getStringExtra("id");
            // Broadcasts without an id are ignored, because updateProduct matches rows by id.
            if (!StringUtils.isEmpty(idProduct)) {
                updateProduct(content, idProduct);
            }
        }
    };

    /**
     * ECO transport uses 0.5 kg steps; every other type uses 0.05 kg steps.
     */
    public String[] getArrayWeight() {
        String[] mVals = initWeight();
        if (type_transport == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
            mVals = initWeightEco();
        }
        return mVals;
    }

    /**
     * A MOSHOP login allows 1000. Otherwise the limit is 20, raised to 100 for ECO and to 1000 for
     * BIGSIZE. The count picker reuses this limit.
     */
    private double getMaxSizeWeight() {
        if (SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())) {
            return 1000;
        } else {
            double value = 20;
            if (type_transport == TransportType.TYPE_TRANSPOST.TYPE_ECO) {
                value = 100;
            }

            if (type_transport == TransportType.TYPE_TRANSPOST.TYPE_BIGSIZE) {
                value = 1000;
            }
            return value;
        }
    }

    /**
     * 400 steps of 0.05 give the values 0.05, 0.10 and so on up to 20, which matches the default
     * limit of 20.
     */
    private String[] initWeight() {
        String[] mValues = new String[400];
        for (int i = 1; i <= mValues.length; i++) {
            mValues[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(0.05f * i);
        }
        return mValues;
    }

    /**
     * 200 steps of 0.5 give the values 0.5, 1.0 and so on up to 100, which matches the ECO limit
     * of 100.
     */
    private String[] initWeightEco() {
        String[] mValues = new String[200];
        for (int i = 1; i <= mValues.length; i++) {
            mValues[i - 1] = com.bradenex.utils.NumberUtils.format2Digit(0.5f * i);
        }
        return mValues;
    }

    public void showPopupSelectProduct(Product product, int position, boolean isSelectPhoto) {
        // Returns early when the fragment is detached, since the broadcast and the dialog both
        // need a context.
        if (getContext() == null) {
            return;
        }

        // product type 2 is a combo
        if (!org.apache.commons.lang3.StringUtils.isEmpty(product.product_id)
                && SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.MOSHOP.toString())
                && (!product.product_images.isEmpty() && product.weight > 0 || product.getType() == 2)) {

                // The && binds tighter than the ||: a saved MOSHOP product qualifies when it has
                // images and a positive weight, or when it is type 2. It is then sent as JSON in a
                // local broadcast instead of being edited here.
                Intent intent = new Intent("moshop.ghtk.vn.EDIT_PRODUCT_OF_ORDER");
                intent.putExtra("product", new Gson().toJson(product));
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        } else {
            showDialogFragment(SelectProductPopup.newInstance(product, new SelectProductPopup.OnCallbackPopup() {
                @Override
                public void onUpdated(Product mProductNew) {
                    if (productList != null && productList.size() > 0) {
                        isChange = true;
                        mProductNew.isSelected = true;
                        mProductNew.product_id = product.product_id;
                        mProductNew.setProductClone(mProductNew.cloneObj());
                        productList.remove(position);

                        int index = isViewCreateProduct() && productList.size() > 1 ? 1 : 0;
                        productList.add(index, mProductNew);

                        if (!listProductSelected.contains(mProductNew)) {
                            listProductSelected.add(0, mProductNew);
                        }
                        if (searchProductAdapter != null) {
                            searchProductAdapter.notifyDataSetChanged();
                        }
                    }

                    validBtn();
                }

                @Override
                public void onCreated(Product product) {//tạo mới
                    isChange = true;
                    showProgressDialog(false);

                    Product mProduct = new Product();
                    mProduct.product_id = product.product_id;
                    mProduct.full_name = product.full_name;
                    mProduct.sku = product.sku;
                    mProduct.setCount(product.getCount());
                    mProduct.weight = product.weight;
                    mProduct.setType(product.getType());
                    mProduct.getItemInComboMoshop().addAll(product.getItemInComboMoshop());
                    mProduct.product_images.addAll(product.product_images);
                    mProduct.retail_prices = product.retail_prices;
                    mProduct.setProductClone(product.getProductClone());
                    listProductSelected.add(0, mProduct);

                    int index = isViewCreateProduct() && productList.size() > 1 ? 1 : 0;
                    productList.add(index, mProduct);
                    if (searchProductAdapter != null) {
                        searchProductAdapter.notifyDataSetChanged();
                    }
                    validBtn();
                }

                @Override
                public void onDismiss(Product product) {

                }

                @Override
                public void onLogEvent(String keyEvent, Bundle bundle) {
                }
            }));
        }
    }

    /**
     * Returns this so calls can be chained while configuring the popup.
     */
    public OrderProductPopup setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        return this;
    }

    /**
     * Receives the product list from a save that had changes.
     */
    public interface OnActionListener {
        void onSelectedProduct(List<Product> list);
    }
}
