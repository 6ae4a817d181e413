/*
 * Shows a two-tab panel that switches between a product list and a bill list, backed by a
 * presenter that owns the data and fetches pages. Touches on the tab strip pick the tab and toggle
 * which list layout is visible. The first bill fetch is triggered on demand. Pull-to-refresh and
 * load-more act on whichever list is currently visible. The presenter calls back into the fragment
 * through methods such as updateListProduct, bindCirculationData and the loading setters. These
 * clear the refresh indicators, update per-list loading flags and redraw adapters over lists the
 * presenter shares. Each tab's count text is cached, so switching tabs can restore it without
 * refetching.
 */
package com.bradenex.product.ui.availableInstockfragment;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.BaseFragmentV2;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.BillCirculationProductsDTO;
import com.bradenex.product.model.product.ProductObjDTO;
import com.bradenex.product.ui.circulationbills.adapter.ProductAdapter;
import com.bradenex.product.ui.dashboard.adapter.CircuclationBillAdapter;
import com.bradenex.product.utils.HandleSingleAction;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.Utils.Utils;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.KeyboardUtils;
import com.bradenex.utils.RecyclerUtils;

import java.util.ArrayList;

public class BodyListProductAvaiFragment extends BaseFragmentV2 {

    @BindView(R2.id.list_product_rv)
    RecyclerView mListProductRV;

    @BindView(R2.id.list_bills_rv_rv)
    RecyclerView mListBillsRV;

    @BindView(R2.id.list_bills_rl)
    RelativeLayout mListBillsLayoutRL;

    @BindView(R2.id.list_product_rl)
    RelativeLayout mListProductsLayoutRL;

    @BindView(R2.id.quality_product_tv)
    GhtkTextView mQuanlityProductTV;

    @BindView(R2.id.buttonGroup)
    SegmentedButtonGroup buttonGroup;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.tvNoProducts)
    GhtkTextView mNoProductsTV;

    @BindView(R2.id.shimmerLayoutProduct)
    ShimmerFrameLayout mShimmerFrameLayoutProduct;

    @BindView(R2.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;

    @BindView(R2.id.avai_selection_tv)
    GhtkTextView mAvaiSelectionTV;

    @BindView(R2.id.freeze_selection_tv)
    GhtkTextView mFreezeSelectionTV;

    @BindView(R2.id.text_selection_ll)
    LinearLayout mTextSelectionLL;

    @BindView(R2.id.shimmerLayoutBills)
    ShimmerFrameLayout mShimmerLayoutBill;

    /**
     * Adapter for the bill tab; it renders the presenter's bill list when a presenter was set
     * before setupViews, otherwise the fragment's own empty list.
     */
    private CircuclationBillAdapter mListBillAdapter;
    private ActionListener mActionListener;
    private AvailableInStockPresenter mPresenter;
    private ProductAdapter mListProductAdapter;
    /**
     * Replaced wholesale by newInstance; used as the adapter source only when no presenter is set.
     */
    private ArrayList<ProductObjDTO> mProductsList = new ArrayList<>();
    private ArrayList<BillCirculationProductsDTO> mBillCirculationProduct = new ArrayList<>();

    /**
     * Per-list paging guards read by the load-more listener. Load-more stays disabled until the
     * first page of that list has been bound.
     */
    private boolean isLoadingListProduct = false;
    private boolean isEnableLoadMoreListProduct = false;
    private boolean isEnableLoadMoreListBill = false;

    /**
     * Last count text for each tab, kept so a tab switch can show it immediately instead of
     * waiting for the next data callback.
     */
    String contentCountProducts = "";
    String contentCountBill = "";
    boolean isLoadingListBill = false;

    @OnClick(R2.id.action_close_iv)
    void close() {
        if (mActionListener != null) {
            mActionListener.onActionClose();
        }
    }
    /**
     * Stores the caller's list reference itself as the product source, used only if no presenter
     * is attached by setupViews time.
     */
    public static BodyListProductAvaiFragment newInstance(ArrayList<ProductObjDTO> list) {
        BodyListProductAvaiFragment fragment = new BodyListProductAvaiFragment();
        fragment.mProductsList = list;
        return fragment;
    }

    /**
     * Must be called before the view is set up, because setupViews chooses adapter sources and
     * starts the first product load from this presenter.
     */
    public BodyListProductAvaiFragment setPresenter(AvailableInStockPresenter presenter) {
        mPresenter = presenter;
        return this;
    }

    public BodyListProductAvaiFragment setActionListener(ActionListener listener) {
        mActionListener = listener;
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.p_available_instock_dashboard_layout;
    }
    /**
     * Tracked because toggleSoftInput flips the keyboard state; calling it while the keyboard is
     * hidden would show it instead.
     */
    boolean isVisibleKeyboard;
    @Override
    protected void setupViews(View view) {

        KeyboardUtils.addKeyboardVisibilityListener(view, new KeyboardUtils.OnKeyboardVisibiltyListener() {
            @Override
            public void onVisibilityChange(boolean b) {
                isVisibleKeyboard = b;
            }
        });

        // Taps are resolved from the touch X coordinate rather than the button group's own
        // listener, which is left empty below.
        mTextSelectionLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                switch (e.getAction()) {
                    // Returning true for DOWN is what makes this listener receive the matching UP.
                    case MotionEvent.ACTION_DOWN:
                        // Touch started
                        return true;

                    case MotionEvent.ACTION_UP:
                        // Touch released
                        int position = getButtonPositionFromX(e.getX());
                        changeStatusTextSelection(position);


                        if(position == 0){
                            mListBillsLayoutRL.setVisibility(View.GONE);
                            mListProductsLayoutRL.setVisibility(View.VISIBLE);
                            mQuanlityProductTV.setText(contentCountProducts);
                        }else{
                            mListProductsLayoutRL.setVisibility(View.GONE);
                            mListBillsLayoutRL.setVisibility(View.VISIBLE);
                            mQuanlityProductTV.setText(contentCountBill);

                            // Bills are fetched from page one only when the presenter reports it
                            // has no bill data yet, so repeated tab switches do not refetch.
                            if(mPresenter != null && !mPresenter.isGetDataBills()){
                                mPresenter.reSetPageBill();
                                mPresenter.getListBills();
                            };

                        }


                        // Forward event to SegmentedButtonGroup (otherwise, selection does not change)
                        buttonGroup.dispatchTouchEvent(e);
                        return false;

                    case MotionEvent.ACTION_CANCEL:
                        // Touch cancelled
                        return false;

                    default:
                        return false;
                }
            }
        });

        RecyclerUtils.setupVerticalRecyclerView(getActivity(), mListProductRV);
        RecyclerUtils.setupVerticalRecyclerView(getActivity(), mListBillsRV);

        mListProductRV.setNestedScrollingEnabled(false);

        if (mPresenter != null) {
            // Sharing the presenter's lists means later updates only need notifyDataSetChanged,
            // not a new list handed to the adapter.
            mListProductAdapter = new ProductAdapter(mPresenter.getProductsList());
            mListBillAdapter = new CircuclationBillAdapter(mPresenter.getBillCirculationProduct());
        }else{
            mListProductAdapter = new ProductAdapter(mProductsList);
            mListBillAdapter = new CircuclationBillAdapter(mBillCirculationProduct);
        }

        mListProductAdapter.setOnItemSelectListener(new ProductAdapter.OnItemSelect() {
            @Override
            public void OnSelectProduct(ProductObjDTO productObjDTO, int position) {
                // Detail opening goes through HandleSingleAction with a 1000 argument rather than
                // being called directly.
                new HandleSingleAction().post(new HandleSingleAction.TaskAction() {
                    @Override
                    public void run() {
                        mPresenter.showProductDetail(productObjDTO, position);
                    }
                }, 1000);
            }
        });
        mListBillAdapter.setOnActionItemListener(new CircuclationBillAdapter.OnActionItemListener() {
            @Override
            public void itemSelected(BillCirculationProductsDTO data, String from) {
                mPresenter.showCirculationBill(data);
            }

            @Override
            public void showOverviewSession(int position) {

            }

            @Override
            public void showDetailReport(int position, int tab, long productId) {

            }
        });
        mNestedScrollView.setNestedScrollingEnabled(false);
        mListProductRV.setAdapter(mListProductAdapter);
        mListBillsRV.setAdapter(mListBillAdapter);
        setUpReFreshLayout();
        buttonGroup.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {
            @Override
            public void onPositionChanged(int position) {

            }
        });

        // Starts the first product page; the bill list is not loaded until its tab is first
        // chosen.
        if(mPresenter != null)
            mPresenter.refreshListProduct();
    }

    public void hideKeyboard() {
        if(isVisibleKeyboard)
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
    }

    /**
     * Both listeners act on whichever list layout is visible at the moment of the gesture; if
     * neither is visible, refresh does nothing.
     */
    private void setUpReFreshLayout(){
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(mListBillsLayoutRL.getVisibility() == View.VISIBLE){
                    mPresenter.reSetPageBill();
                    mPresenter.getListBills();
                    // Refresh restarts paging, so load-more is re-enabled in case the previous
                    // page set had turned it off.
                    refreshLayout.setEnableLoadMore(true);
                }else if(mListProductsLayoutRL.getVisibility() == View.VISIBLE){
                    mPresenter.refreshListProduct();
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When a load is already in flight or no further page is allowed, the indicator is
                // closed at once so it does not hang waiting for data.
                if(mListBillsLayoutRL.getVisibility() == View.VISIBLE){
                    if(!isLoadingListBill && isEnableLoadMoreListBill){
                        mPresenter.loadMoreBills(); // load nếu enable load more
                    }else{
                        finisLoading(); //tránh kéo liên tiếp
                    }
                }else if(mListProductsLayoutRL.getVisibility() == View.VISIBLE){
                    if(!isLoadingListProduct && isEnableLoadMoreListProduct){
                        mPresenter.loadMoreProducts(); // load nếu enable load more
                    }else{
                        finisLoading(); //tránh kéo liên tiếp
                    }
                }

            }
        });
        hideKeyboard();
    }

    /**
     * Guarded by isDestroy because presenter callbacks can arrive after the view is gone.
     */
    public void finisLoading(){
        if(isDestroy()) return;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Returns the index of the first non-GONE button whose right edge is at or beyond x. If there
     * is none, it returns the number of buttons.
     */
    int getButtonPositionFromX(float x) {
        int i = 0;
        for (; i < buttonGroup.getButtons().size(); i++) {
            SegmentedButton button = buttonGroup.getButtons().get(i);

            // Make sure x coordinate is less than the right of the button or the button is GONE
            if (!(button.getVisibility() != View.GONE && x <= button.getRight())) {
                continue;
            }

            break;
        }

        return i;
    }

    /**
     * Position 0 highlights the product label and 1 the bill label; any other value leaves both
     * labels as they were.
     */
    private void changeStatusTextSelection(int position){
        if(position == 0){//san pham
            mAvaiSelectionTV.setFontForText(GhtkTextView.Semibold);
            mFreezeSelectionTV.setFontForText(GhtkTextView.Regular);
            mAvaiSelectionTV.setTextColor(Color.WHITE);
            mFreezeSelectionTV.setTextColor(Color.BLACK);
        }else if(position == 1){
            mAvaiSelectionTV.setFontForText(GhtkTextView.Regular);
            mFreezeSelectionTV.setFontForText(GhtkTextView.Semibold);
            mAvaiSelectionTV.setTextColor(Color.BLACK);
            mFreezeSelectionTV.setTextColor(Color.WHITE);
        }
    }

    /**
     * Callbacks to the host; close() forwards the close tap to onActionClose when a listener is
     * set.
     */
    public interface ActionListener {
        void onActionClose();
        void onSelectAProduct(ProductObjDTO data);
    }

    public BodyListProductAvaiFragment setLoadingListProduct(boolean isLoading){
        isLoadingListProduct = isLoading;
        return this;
    }

    public void hideNoItem() {
        mNoProductsTV.setVisibility(View.GONE);
    }

    public void showLoadingViewProduct(boolean isShowLoading) {
        if (isShowLoading) {
            mShimmerFrameLayoutProduct.setVisibility(View.VISIBLE);
        } else {
            mShimmerFrameLayoutProduct.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the presenter after a product page arrives; it closes both indicators, clears the
     * loading flag and allows load-more again.
     */
    public void updateListProduct(int page, int pageSize, int count) {
        if (!Utils.isValidContextForExecute(getActivity())) {
            return;
        }

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        isLoadingListProduct = false;
        isEnableLoadMoreListProduct = true;


        // Total quantity sums available plus frozen over every loaded product. For example,
        // products with (2, 1) and (5, 0) give 8.
        int quantity = 0;
        for(ProductObjDTO dto : mPresenter.getProductsList()){
            quantity = quantity + dto.getTotalAvailable() + dto.getTotalFreeze();
        }
        setCountProduct(count, quantity);

        // The adapter redraw is posted to the UI thread so the callback may come from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mListProductAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Lets the presenter stop paging, for example after a short last page, both in the guard flag
     * and on the refresh layout itself.
     */
    public void setEnableLoadMoreListProduct(boolean isEnable){
        isEnableLoadMoreListProduct = isEnable;
        refreshLayout.setEnableLoadMore(isEnable);
    }

    public void showNoItem() {
        // Chooses the text by which list layout is visible. If neither is, the previous
        // text stays.
        if(mListProductsLayoutRL.getVisibility() == View.VISIBLE){
            mNoProductsTV.setText("Không có sản phẩm");
        }else if(mListBillsLayoutRL.getVisibility() == View.VISIBLE){
            mNoProductsTV.setText("Không có phiếu");
        }
        mNoProductsTV.setVisibility(View.VISIBLE);
    }

    public void removeProduct(int index) {
        mListProductAdapter.notifyDataSetChanged();
    }

    /**
     * Always caches the product text. It is shown only when the product tab is visible. For
     * example, count 3 and quantity 8 give "3 SP / SL 8".
     */
    private void setCountProduct(int count , int quantity){
        contentCountProducts = String.format("%d SP / SL %d", count , quantity);
        if(mListBillsLayoutRL.getVisibility() == View.VISIBLE){
            mQuanlityProductTV.setText(contentCountBill);
        }else if(mListProductsLayoutRL.getVisibility() == View.VISIBLE){
            mQuanlityProductTV.setText(contentCountProducts);
        }
    }

    //list bills
    public void bindCirculationData(int page, int size) {
        if (isDestroy() || !Utils.isValidContextForExecute(getActivity())) {
            return;
        }

        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        isLoadingListBill = false;
        isEnableLoadMoreListBill = true;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mListBillAdapter.notifyDataSetChanged();
            }
        });

        // The total comes from the presenter, not the loaded list size; a total of 12 gives "12
        // Phiếu".
        contentCountBill = String.format("%d Phiếu", mPresenter.getTotalBill());

        if(mListBillsLayoutRL.getVisibility() == View.VISIBLE){
            mQuanlityProductTV.setText(contentCountBill);
        }else if(mListProductsLayoutRL.getVisibility() == View.VISIBLE){
            mQuanlityProductTV.setText(contentCountProducts);
        }
    }

    public void setLoadingListBill(boolean isLoading){
        this.isLoadingListBill = isLoading;
    }

    public void showLoadingView(boolean isShowLoading){
        if(isShowLoading){
            mShimmerLayoutBill.setVisibility(View.VISIBLE);
        }else{
            mShimmerLayoutBill.setVisibility(View.GONE);
        }
    }
}
