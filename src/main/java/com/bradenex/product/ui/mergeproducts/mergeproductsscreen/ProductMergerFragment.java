/*
 * Drives the screen where a user picks several products from a paged, searchable list and edits
 * the single product record they are merged into. Selection events from ProductAdapter and the
 * select-all box update the presenter's selected map, keep selected rows at the top of the
 * presenter's product list, and add or subtract stock totals on the presenter's MergeProduct. That
 * MergeProduct also receives the name, code, weight, tags, images, cost and prices typed here. A
 * bottom sheet starts hidden, collapses into a confirm bar once anything is selected, and expands
 * into the edit form. Three TextWatchers keep cost, retail price and the price rule (a percent or
 * an amount over cost) consistent, and detach each other while writing so edits do not bounce back
 * and forth.
 */
package com.bradenex.product.ui.mergeproducts.mergeproductsscreen;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.example.basemedia.ShowListImageActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.base.PopupNotification;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.ImageDataProductInCombo;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.model.product.ImageProduct;
import com.bradenex.product.ui.complexproduct.adapter.StringSelectAdapter;
import com.bradenex.product.ui.mergeproducts.PickerDialogWeightForWarehoues;
import com.bradenex.product.ui.mergeproducts.adapter.ImageMergeProductAdapter;
import com.bradenex.product.ui.mergeproducts.adapter.ProductAdapter;
import com.bradenex.product.ui.mergeproducts.model.MergeProduct;
import com.bradenex.product.ui.newproduct.step2.adapter.ReasonNoteAdapter;
import com.bradenex.product.view.CustomSpinner;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader;
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable;
import com.bradenex.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bradenex.smartrefresh.layout.listener.OnRefreshListener;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.SwitchButton;
import com.bradenex.ui.views.TouchListener;
import com.bradenex.ui.views.tags.GhtkTagView;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.KeyboardUtils;
import com.bradenex.utils.NumberUtils;
import com.bradenex.utils.RecyclerUtils;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.kaopiz.kprogresshud.LoadingSpinView;
import com.zhihu.moshopmatisse.GhtkBottomSheetBehavior;
import com.zhihu.moshopmatisse.internal.ui.CoordinatorCustomLayout;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

/**
 * Acts as the view half of ProductMergerContract. The presenter owns the product list, the
 * selected map, the loaded-SKU list and the MergeProduct, and this class reads and mutates them
 * directly. Lists are edited in place and the adapters are notified afterward, so any reorder made
 * here must be paired with the matching notify call.
 */
public class ProductMergerFragment extends ViewFragment<ProductMergerContract.Presenter> implements ProductMergerContract.View {
    /**
     * Passed to the weight picker through setTypeLogUser.
     */
    public static int LOG_USER_MERGE_PRO = 10;
    /**
     * Values of typeCalPrice. With TYPE_PERCENT the rule field holds a percent added on top of
     * cost; with TYPE_D it holds an amount added to cost.
     */
    public final static int TYPE_PERCENT = 1;
    public final static int TYPE_D = 2;
    /**
     * Request code used to start the image picker in onAddNewImage and to recognise its result in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SUCCESS_IMAGE = 990;

    public static ProductMergerFragment getInstance() {
        return new ProductMergerFragment();
    }

    @BindView(R2.id.imageViewClearSearch)
    ImageView imageViewClearSearch;
    @BindView(R2.id.check_all)
    GhtkCheckBox checkAll;
    @BindView(R2.id.top_of)
    GhtkTextView titleCountPackage;

    @BindView(R2.id.ghtkTagView)
    GhtkTagView mTagView;
    @BindView(R2.id.switchButtonFollow)
    SwitchButton mSwitchButtonFollowStatus;
    /**
     * True while a page is being fetched. It is set through updateLoadingStatus and cleared by
     * bindListCombo and reBindListProduct, and select-all ignores taps while it is true.
     */
    private boolean isLoading = false;
    /**
     * Kept current by the KeyboardUtils listener in initView. hideKeyboard and the touch listeners
     * act only when it is true.
     */
    boolean isVisibleKeyboard;
    private ArrayList<String> listTypePriceCal = new ArrayList<>();
    private InputValueCalPrice mInputValueCalPriceTextWatcher = new InputValueCalPrice();
    private InputValuePrice mInputValuePriceTextWatcher = new InputValuePrice();
    private InputValueCost mInputValueCostTextWatcher = new InputValueCost();
    /**
     * Last text each watcher wrote into its own field. onTextChanged skips input equal to it,
     * which stops a watcher from reformatting its own output.
     */
    private String valueCalPrice = "";
    private String valuePrice = "";
    private String valueCost = "";
    /**
     * Caret positions saved before a watcher rewrites its field, so the caret can be put back
     * after setText.
     */
    private int currentPriceInputSelection = 0;
    private int currentCalPriceInputSelection = 0;
    private int currentCostInputSelection = 0;
    /**
     * Which rule the price-calculation field uses. It changes only from the rule spinner, and
     * every calculate method and watcher branches on it.
     */
    private int typeCalPrice = TYPE_PERCENT;
    /**
     * Set in onCreateView before the layout is built. Holds the full screen width and three
     * quarters of the screen height in pixels, used for image sizes and the bottom sheet body.
     */
    private int heightWindown = 0;
    private int widthWindown = 0;
    @BindView(R2.id.refreshLayout)
    RefreshLayout refreshLayout;
    private ProductAdapter mProductAdapter;
    @BindView(R2.id.rc_combo_product)
    RecyclerView mListComboProductRV;
    @BindView(R2.id.loadingTag)
    LoadingSpinView loadingTag;
    @BindView(R2.id.shimmer_view_container)
    ShimmerFrameLayout mShimmerLayout;
    @BindView(R2.id.rc_image_product)
    RecyclerView mListImageProductRV;
    @BindView(R2.id.rc_reason_note_product)
    RecyclerView mNoteResonRV;

    @BindView(R2.id.price_less_than_cost_spinner)
    CustomSpinner mPriceCalTypeSelectTV;
    @BindView(R2.id.textViewUnitCalPrice)
    GhtkTextView mUnitCalPriceTV;
    @BindView(R2.id.weight_select_tv)
    GhtkTextView mWeightSelectTv;
    @BindView(R2.id.edt_input_cost)
    GhtkEditText mProductCostInputViewEdt;
    @BindView(R2.id.btn_clear_cost)
    ImageButton mClearCost;
    @BindView(R2.id.noti_group_product_bts)
    GhtkTextView mCountPickProductTv;
    @BindView(R2.id.view_touch_action)
    View mViewTouch;
    @BindView(R2.id.bottom_sheet_merge_product)
    View mBottomSheetMergeProducts;
    @BindView(R2.id.backgroundView)
    View mBackgroundView;
    @BindView(R2.id.action_confirm_gh_product)
    RelativeLayout mActionConfirmProductRL;
    @BindView(R2.id.main_bottom_sheet_rl)
    RelativeLayout mBodyBottomsheetRL;
    @BindView(R2.id.collapseInfoProductNS)
    LinearLayout mCollapseInfoProductNS;
    @BindView(R2.id.expandInfoProductNS)
    NestedScrollView mExpandInfoProductNS;
    @BindView(R2.id.product_name_input_edt)
    GhtkEditText mProductNameEdt;
    @BindView(R2.id.product_code_input_edt)
    GhtkEditText mProductCodeInputEDT;
    @BindView(R2.id.editText_search)
    EditText editTextSearch;
    @BindView(R2.id.edt_input_price)
    GhtkEditText minputValuePriceEdt;
    @BindView(R2.id.edt_input_price_cal)
    GhtkEditText minputValueCalPriceEdt;
    @BindView(R2.id.btn_clear_name)
    ImageButton mClearName;
    @BindView(R2.id.btn_clear_code)
    ImageButton mClearCode;
    @BindView(R2.id.main_view)
    RelativeLayout mViewMainRL;
    @BindView(R2.id.img_background_collapse)
    View mShadowViewIv;
    @BindView(R2.id.titleTV)
    GhtkTextView mTitleTV;
    @BindView(R2.id.product_short_info_tv)
    GhtkTextView mProductNameShortInfoTV;
    @BindView(R2.id.product_price_short_info)
    GhtkTextView mProductPriceShortInfoTV;
    @BindView(R2.id.tv_code)
    GhtkTextView mGhtkCodeTV;
    @BindView(R2.id.avai_product_short_info)
    GhtkTextView mProductAvaiShortInfotEDT;
    @BindView(R2.id.coordinatorLayout)
    CoordinatorCustomLayout mCoordinatorLayout;
    private ImageMergeProductAdapter mImageProductAdapter;
    private ReasonNoteAdapter mReasonNoteAdapter;

    @OnClick(R2.id.weight_select_rl)
    void showPickerWeightDialog() {
        LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_edit_weight"),getView());
        // The picker receives the 209 values from initWeight and is preset to the merge product's
        // current weight string.
        PickerDialogWeightForWarehoues pickerDialog = new PickerDialogWeightForWarehoues(
                getViewContext(),
                "Chọn khối lượng",
                initWeight()
        );

        pickerDialog.setType(0);
        pickerDialog.setTypeLogUser(LOG_USER_MERGE_PRO);
        pickerDialog.setWeight(mPresenter.getMergeProduct().getWeight());
        pickerDialog.setUsingAnimation(true);

        // Choosing a value writes the string straight into the merge product and the weight label,
        // then closes the dialog.
        pickerDialog.setmOnchooseClickListener(new PickerDialogWeightForWarehoues.OnchooseClickListener() {
            @Override
            public void onChooseClick(String value) {
                mPresenter.getMergeProduct().setWeight(value);
                mWeightSelectTv.setText(value);
                pickerDialog.dismiss();
            }
        });
        // When the keyboard is open it is asked to hide first and the dialog opens 400 ms later;
        // otherwise the dialog opens at once.
        if (isVisibleKeyboard) {
            hideKeyboard();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    pickerDialog.show();
                }
            }, 400);
        } else {
            pickerDialog.show();
        }
    }

    /**
     * Behavior of the sheet view, created in setupBottomSheetBehavior. Many methods below read its
     * state, so that setup must run before them.
     */
    private GhtkBottomSheetBehavior mBottomSheetBehavior;
    /**
     * Full title height in pixels (45 dp), set in onCreateView. onSlide scales the title between
     * zero and this value.
     */
    int initialHeight;

    @OnClick(R2.id.action_confirm_gh_product)
    void mActionConfirmProductRL() {
        // The log event depends on whether the button was pressed from the expanded edit form or
        // the collapsed confirm bar; both paths then ask the presenter to confirm the merge.
        if(mBottomSheetBehavior.getState() == STATE_EXPANDED){
            LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_edit_confirm"),getView());
        }else{
            LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_confirm"),getView());
        }

        mPresenter.confirmMergeProduct();
    }

    @OnClick(R2.id.back_dialog_merger_product_tv)
    void backDilog() {
        // The keyboard is hidden first, and the log and the presenter's back action run 200 ms
        // later.
        hideKeyboard();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_cancel"),getView());
                mPresenter.back();
            }
        }, 200);
    }

    @OnClick(R2.id.setting_merge_product_layout)
    void showMoreSettingMergePage() {
        // Expanding and then turning off hiding keeps a downward swipe from hiding the sheet while
        // the form is open. The null check covers a tap before the sheet is set up.
        if (mBottomSheetBehavior != null) {
            LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_edit"),getView());
            mBottomSheetBehavior.setState(STATE_EXPANDED);
            mBottomSheetBehavior.setHideable(false);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Metrics are read before super builds the view. The width sizes image thumbnails, and
        // three quarters of the height becomes the sheet body height. Example: a 1920 px tall
        // screen gives a 1440 px body.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((android.app.Activity) getViewContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        widthWindown = displayMetrics.widthPixels;
        heightWindown = displayMetrics.heightPixels * 3 / 4;
        initialHeight = (int) Device.convertDpToPixel(45, getViewContext());
        // ADJUST_PAN makes the window pan over the keyboard instead of resizing, so the sheet body
        // keeps its fixed height.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initLayout() {
        super.initLayout();
        setupBottomSheetBehavior();
        setupCustomerRcv();
        initView();
        searchProduct();
        setUpTags();
        checkAll.setTouchListener(new TouchListener() {
            @Override
            public void onTouch() {
                LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_select_all"),getView());
                // While a page is loading, or within 400 ms of the last select-all, the tap is
                // undone by flipping the box back and nothing else changes.
                if (enableActionCheckAll == false || isLoading) {
                    checkAll.setChecked(!checkAll.isChecked());
                } else {
                    // Collects indexes of rows to drop when unselecting all. Rows whose id is not
                    // in the presenter's loaded-SKU list are removed from the list rather than
                    // just unticked.
                    ArrayList<Integer> mListSkuWilRemove = new ArrayList<>();
                    enableActionCheckAll = false;
                    int mTotalAvailable = 0;
                    int newSizeListProduct = 0;
                    int mTotalTranfer = 0;
                    List<ProductInComboDTO> mLisProductDto = mPresenter.getListProduct();
                    if (mLisProductDto != null && mLisProductDto.size() > 0) {
                        // Totals restart at zero and are rebuilt from the rows in the loop. When
                        // unticking, nothing is added, so they end at zero.
                        mPresenter.getMergeProduct().setTotalTranfer(0);
                        mPresenter.getMergeProduct().setTotalAvailable(0);
                        for (ProductInComboDTO productInCombo : mLisProductDto) {
                            // newSizeListProduct doubles as the loop index, so this seeds the
                            // merge product's info from the first row, and only when nothing was
                            // selected before the tap.
                            if (newSizeListProduct == 0 ) {
                                if(mPresenter.getListProductSelected().isEmpty()){
                                    mPresenter.updateInfoMergeProduct(productInCombo);
                                }
                            }
                            productInCombo.setSelected(checkAll.isChecked());
                            if (checkAll.isChecked()) {
                                // Selected products are keyed by product id, so a row already
                                // selected replaces its own entry. Because the totals restarted at
                                // zero, each row's stock is counted exactly once.
                                mPresenter.getListProductSelected().put(productInCombo.getStrProducId(), productInCombo);
                                mTotalTranfer += productInCombo.getmTotalTranfer();
                                mTotalAvailable += productInCombo.getmTotalAvailable();
                            } else {
                                if (!mPresenter.getListSkuProductLoaded().contains(productInCombo.getStrProducId())) {
                                    mListSkuWilRemove.add(newSizeListProduct);
                                }
                            }
                            newSizeListProduct++;
                        }
                        // Removal runs from the last collected index back to the first so earlier
                        // removals do not shift later ones. Example: indexes 1 and 3 remove row 3
                        // first, then row 1. The int cast selects remove by index, not by object.
                        for (int i = mListSkuWilRemove.size() - 1; i >= 0; i--) {
                            mPresenter.getListProduct().remove((int) mListSkuWilRemove.get(i));
                        }
                        mProductAdapter.notifyDataSetChanged();
                        mPresenter.getMergeProduct().setTotalAvailable(mTotalAvailable);
                        mPresenter.getMergeProduct().setTotalTranfer(mTotalTranfer);
                        updateNumberOfProduct();
                        // The selected map is cleared only after the loop, because the first-row
                        // check inside the loop reads it.
                        if (!checkAll.isChecked()) {
                            mPresenter.getListProductSelected().clear();
                        }
                    }
                    updateCountOrder(!checkAll.isChecked());
                    updateCountProductSelected();
                    // Select-all is re-enabled 400 ms later, so repeated taps in between are
                    // undone.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            enableActionCheckAll = true;
                        }
                    }, 400);
                }
            }
        });
    }

    @Override
    public void updateCountLabel() {
        // Shows the selected count over the presenter's total. Example: 3 selected of 40 reads
        // 3/40.
        titleCountPackage.setText(String.format("%s/%s", mPresenter.getListProductSelected().size(), mPresenter.getTotalProduct()));
    }

    private void initView() {
        // The flag updated here gates hideKeyboard and every touch listener that hides the
        // keyboard.
        KeyboardUtils.addKeyboardVisibilityListener(mRootView, new KeyboardUtils.OnKeyboardVisibiltyListener() {
            @Override
            public void onVisibilityChange(boolean isVisible) {
                isVisibleKeyboard = isVisible;
            }
        });
        refreshLayout.setRefreshHeader(new GhtkRefreshHeader(getContext()));
        // Both watchers receive the presenter's MergeProduct before they are attached, because
        // their callbacks write to it.
        mInputValuePriceTextWatcher.updateData(mPresenter.getMergeProduct());
        mInputValueCalPriceTextWatcher.updateData(mPresenter.getMergeProduct());
        minputValuePriceEdt.addTextChangedListener(mInputValuePriceTextWatcher);
        minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);
        minputValueCalPriceEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Dollar signs, commas and dots are stripped before parsing. Text that does not
                // parse, including empty text, counts as zero. This runs on both focus gain and
                // focus loss.
                String stringValue = minputValueCalPriceEdt.getText().toString().replaceAll("[$,.]", "");
                long currentValue = 0;
                try {
                    long priceLong = Long.parseLong(stringValue);
                    currentValue = priceLong;
                } catch (NumberFormatException e) {

                }
                // A zero value is cleared so the user can type directly
                if (currentValue == 0) {
                    // The watcher is detached during the clear. Otherwise the empty text would
                    // count as a zero rule, and its afterTextChanged would overwrite the retail
                    // price with the bare cost.
                    minputValueCalPriceEdt.removeTextChangedListener(mInputValueCalPriceTextWatcher);
                    minputValueCalPriceEdt.setText("");
                    minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);
                }
            }
        });
        // Pull-to-refresh first copies the current search text into the presenter, so the
        // refreshed pages use it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.setKeySearch(editTextSearch.getText().toString());
                mPresenter.refereshData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.loadMoreData();
            }
        });

        hideKeyboard();
        // These two labels are matched by exact string in the onSelect switch below, so any change
        // must be made in both places.
        listTypePriceCal.add("+ % Giá gốc");
        listTypePriceCal.add("+ VNĐ Giá gốc");

        listAdapter = new StringSelectAdapter<String>(getViewContext(), R.layout.p_item_text_select_layout, listTypePriceCal);
        listAdapter.setOnSelectItem(new StringSelectAdapter.OnSelectItem() {
            @Override
            public void onSelect(Object item) {
                if (item instanceof String) {
                    mPriceCalTypeSelectTV.hidePopupWindown();
                    switch ((String) item) {
                        case "+ % Giá gốc": {
                            LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_edit_price_calculation_percentage"),getView());
                            mPriceCalTypeSelectTV.setText("+ % Giá gốc");
                            minputValueCalPriceEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            mUnitCalPriceTV.setText("%");
                            // The field is converted only when the type actually changes. The
                            // percent equal to the current price is price*100/cost - 100. Example:
                            // price 150,000 and cost 120,000 give 25, shown as 25. With no
                            // positive cost the field is set to 0.
                            if (typeCalPrice == TYPE_D) {
                                typeCalPrice = TYPE_PERCENT;
                                long costProduct = mPresenter.getMergeProduct().getCost();
                                double priceProduct = 0;
                                try {
                                    String stringValuePrice = minputValuePriceEdt.getText().toString().replaceAll("[$,.]", "");
                                    priceProduct = Double.parseDouble(stringValuePrice);
                                } catch (NumberFormatException e) {

                                }
                                if (priceProduct >= 0 && costProduct > 0) {
                                    // The rule watcher is detached so writing the converted
                                    // percent does not recompute the retail price.
                                    minputValueCalPriceEdt.removeTextChangedListener(mInputValueCalPriceTextWatcher);
                                    setValueCalFormatDouble((priceProduct * 100.0 / costProduct) - 100);
                                    minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);
                                } else {
                                    minputValueCalPriceEdt.removeTextChangedListener(mInputValueCalPriceTextWatcher);
                                    minputValueCalPriceEdt.setText("0");
                                    minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);
                                }
                            }
                            break;
                        }
                        case "+ VNĐ Giá gốc": {
                            LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_edit_price_calculation_value"),getView());
                            mPriceCalTypeSelectTV.setText("+ VNĐ Giá gốc");
                            mUnitCalPriceTV.setText("đ");
                            minputValueCalPriceEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                            // Switching to an amount shows price minus cost, passed through
                            // Utils.formatMoney. Example: price 150,000 and cost 120,000 give
                            // 30000. A price below cost gives a negative amount.
                            if (typeCalPrice == TYPE_PERCENT) {
                                typeCalPrice = TYPE_D;
                                long costProduct = mPresenter.getMergeProduct().getCost();
                                long priceProduct = 0;
                                try {
                                    String stringValuePrice = minputValuePriceEdt.getText().toString().replaceAll("[$,.]", "");
                                    priceProduct = Integer.parseInt(stringValuePrice);
                                } catch (NumberFormatException e) {

                                }
                                if (priceProduct >= 0) {
                                    minputValueCalPriceEdt.removeTextChangedListener(mInputValueCalPriceTextWatcher);
                                    minputValueCalPriceEdt.setText(Utils.formatMoney(String.valueOf(priceProduct - costProduct)));
                                    minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);
                                }
                            }
                            break;
                        }
                    }
                }
            }
        });

        mPriceCalTypeSelectTV.setArrayAdapter(listAdapter);
        // Opening the rule popup logs the action and hides the keyboard.
        mPriceCalTypeSelectTV.setOnActionListener(new CustomSpinner.OnActionListener() {
            @Override
            public void onShowPopup() {
                LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_edit_price_calculation"),getView());
                hideKeyboard();
            }
        });
        mProductCostInputViewEdt.addTextChangedListener(mInputValueCostTextWatcher);
        mProductCostInputViewEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !mProductCostInputViewEdt.getText().toString().isEmpty()) {
                    mClearCost.setVisibility(View.VISIBLE);
                } else {
                    mClearCost.setVisibility(View.GONE);
                }
            }
        });
        RecyclerUtils.setupHorizontalRecyclerView(getViewContext(), mListImageProductRV);
        // The adapter receives the merge product's image list. removeImage and onActivityResult
        // edit that same list on the presenter and then notify the adapter.
        mImageProductAdapter = new ImageMergeProductAdapter(mPresenter.getMergeProduct().getImageProduct());
        mImageProductAdapter.setMtype(ImageMergeProductAdapter.TYPE_MERGE_PRODUCT);
        mImageProductAdapter.setOnActionItemListener(new ImageMergeProductAdapter.OnActionItemListener() {

            @Override
            public void addImage() {

            }

            @Override
            public void showImage(int position, ImageProduct imageProduct) {
                showFullImage(position, mPresenter.getMergeProduct().getImageProduct());
            }

            @Override
            public void removeImage(int position) {
                LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_edit_delete_picture"),getView());
                // The image is removed from the merge product's list by position before the
                // adapter is told, so the adapter sees the shorter list when it rebinds.
                mPresenter.getMergeProduct().getImageProduct().remove(position);
                mImageProductAdapter.notifyDataSetChanged();
                mImageProductAdapter.notifyItemRangeChanged(position, mImageProductAdapter.getItemCount() - position);
            }

            @Override
            public void showAllImage() {
                mPresenter.showAllImage();
            }

            @Override
            public void onAddNewImage() {
                LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_edit_add_picture"),getView());
                // The picker limit is whatever remains of twelve images. Example: with 5 images
                // the user may pick 7 more; with 12 the limit is 0.
                ImagePicker.create(ProductMergerFragment.this).folderMode(true).limit(12 - mPresenter.getMergeProduct().getImageProduct().size()).theme(R.style.CustomImagePickerTheme).start(REQUEST_CODE_SUCCESS_IMAGE);
            }
        });
        // Each thumbnail is two elevenths of the screen width after subtracting 20 dp, and the
        // margin is an eighth of the thumbnail. Example: 1080 px wide at 3x density gives (1080 -
        // 60) * 2 / 11 = 185 px and a 23 px margin.
        float imageWidth = (int) (widthWindown - Device.convertDpToPixel(20, getViewContext())) * 2 / 11;
        mImageProductAdapter.setImageWidth((int) (imageWidth));
        mImageProductAdapter.setMarginImage((int) (imageWidth / 8));
        mProductNameEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty name is stored as an empty string and also blanks the collapsed
                // summary. Otherwise the summary mirrors the name as typed.
                if (TextUtils.isEmpty(editable)) {
                    mPresenter.getMergeProduct().setName("");
                    mClearName.setVisibility(View.GONE);
                    mProductNameShortInfoTV.setText("");
                } else {
                    mPresenter.getMergeProduct().setName(editable.toString());
                    mProductNameShortInfoTV.setText(editable.toString());
                    mClearName.setVisibility(View.VISIBLE);
                }
            }
        });
        mProductNameEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !mProductNameEdt.getText().toString().isEmpty()) {
                    mClearName.setVisibility(View.VISIBLE);
                } else {
                    mClearName.setVisibility(View.GONE);
                }
            }
        });
        mProductCodeInputEDT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The product code is stored the same way as the name, as an empty string when the
                // field is empty, with no summary to mirror.
                if (TextUtils.isEmpty(editable)) {
                    mPresenter.getMergeProduct().setCode("");
                    mClearCode.setVisibility(View.GONE);
                } else {
                    mPresenter.getMergeProduct().setCode(editable.toString());
                    mClearCode.setVisibility(View.VISIBLE);
                }
            }
        });
        mProductCodeInputEDT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !mProductCodeInputEDT.getText().toString().isEmpty()) {
                    mClearCode.setVisibility(View.VISIBLE);
                } else {
                    mClearCode.setVisibility(View.GONE);
                }
            }
        });
        mClearName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProductNameEdt.setText("");
            }
        });
        mClearCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProductCodeInputEDT.setText("");
            }
        });
        mClearCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing cost writes 0 rather than an empty string, so the cost watcher stores
                // zero and recomputes the retail price from it.
                mProductCostInputViewEdt.setText("0");
            }
        });
        mListImageProductRV.setAdapter(mImageProductAdapter);
        mReasonNoteAdapter = new ReasonNoteAdapter();
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(getViewContext());
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        mNoteResonRV.setLayoutManager(layoutManager2);
        // Maps the stored attribute code to the note chip to preselect. The three known codes get
        // positions 0, 1 and 2; anything else selects none (-1).
        if (mPresenter.getMergeProduct().getmAttributeProduct().equals("DE_VO")) {
            mReasonNoteAdapter.setPosSelect(0);
        } else if (mPresenter.getMergeProduct().getmAttributeProduct().equals("CONG_KENH")) {
            mReasonNoteAdapter.setPosSelect(1);
        } else if (mPresenter.getMergeProduct().getmAttributeProduct().equals("GIA_TRI_CAO")) {
            mReasonNoteAdapter.setPosSelect(2);
        } else {
            mReasonNoteAdapter.setPosSelect(-1);
        }
        mReasonNoteAdapter.setOnSelectReason(new ReasonNoteAdapter.OnSelectReason() {
            @Override
            public void onSelect(String productAtribute) {
                mPresenter.getMergeProduct().setmAttributeProduct(productAtribute);
            }
        });
        mNoteResonRV.setAdapter(mReasonNoteAdapter);
        // The switch is set from the merge product's following flag before its listener is
        // attached, so the initial value is not logged or written back.
        mSwitchButtonFollowStatus.setChecked(mPresenter.getMergeProduct().isFollowing());
        mSwitchButtonFollowStatus.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final android.widget.CompoundButton view, boolean isChecked) {
                LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_edit_following_toggle"),getView());
                mPresenter.getMergeProduct().setFollowing(isChecked);
            }
        });
    }

    /**
     * Wires the search box: a debounced watcher starts presenter searches, focus and text control
     * the clear icon, and the clear icon empties the box.
     */
    public void searchProduct() {
        editTextSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString())) {
                    imageViewClearSearch.setVisibility(View.GONE);
                } else {
                    imageViewClearSearch.setVisibility(View.VISIBLE);
                }
                // Text equal to the presenter's current key starts no search. This covers the key
                // being written back without a real change.
                if (mPresenter.getKeySearch().equals(s.toString())) {
                    return;
                }
                // Debounce the search while the user is typing
                mHandler.removeCallbacksAndMessages(null);
                // Clearing every queued callback on mHandler means only the last edit within 500
                // ms runs. That search restarts at page 0 and turns on the search-icon spinner
                // before asking the presenter.
                mHandler.postDelayed(() -> {
                    mPresenter.setKeySearch(s.toString());
                    mPresenter.setPage(0);
                    updateProcessSearchProduct(true);
                    mPresenter.searchProduct(mPresenter.getKeySearch(), null);
                    LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_input_search"),getView());
                }, 500);

            }
        });
        editTextSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !editTextSearch.getText().toString().isEmpty()) {
                    imageViewClearSearch.setVisibility(View.VISIBLE);
                } else {
                    imageViewClearSearch.setVisibility(View.GONE);
                }
            }
        });

        // setText fires the watcher above before the key is reset on the next line. If the
        // previous key was not empty, a search for the empty key is still scheduled.
        imageViewClearSearch.setOnClickListener(view -> {
            editTextSearch.setText("");
            mPresenter.setKeySearch("");
        });
    }

    /**
     * Main-thread handler used only by the debounced search, so clearing all its callbacks there
     * affects nothing else.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private StringSelectAdapter<String> listAdapter;


    /**
     * Ends both the pull-to-refresh and the load-more indicators, since either may have started
     * the request. It then hides the progress view and the first-load shimmer.
     */
    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        hideProgress();
        mShimmerLayout.setVisibility(View.GONE);
    }

    private void setupCustomerRcv() {
        RecyclerViewUtils.setupVerticalRecyclerView(getContext(), mListComboProductRV);
        // The adapter receives the presenter's product list. The handlers below reorder that list
        // and then call swapProductItem or the notify methods themselves.
        mProductAdapter = new ProductAdapter(mPresenter.getListProduct());
        mProductAdapter.setOnClickListener(new ProductAdapter.OnItemClickLisener() {
            @Override
            public void onSelectedAll(boolean isSelected) {
                checkAll.setChecked(isSelected);
                updateCountOrder(!checkAll.isChecked());
            }

            @Override
            public void onSelectItem(int positon, ProductInComboDTO item) {
                LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_select_product"),getView());
                // A repeat selection of an id already in the map changes nothing except the
                // counters refreshed at the end.
                if (!mPresenter.getListProductSelected().containsKey(item.getStrProducId())) {
                    mPresenter.getListProductSelected().put(item.getStrProducId(), item);
                    // Move the selected item to the end of the selected block at the top
                    if (positon < mPresenter.getListProduct().size()) {
                        // Example: with two rows already selected at 0 and 1, tapping row 5 makes
                        // the map size 3. The row is removed at 5, inserted at 2, and
                        // swapProductItem(5, 2) animates the move.
                        mPresenter.getListProduct().remove(positon);
                        mPresenter.getListProduct().add(mPresenter.getListProductSelected().size() - 1, item);
                        swapProductItem(positon, mPresenter.getListProductSelected().size() - 1);
                    }
                    // The first selection seeds the merge product's info from this product; later
                    // selections leave it as it is.
                    if (mPresenter.getListProductSelected().size() <= 1) {
                        mPresenter.updateInfoMergeProduct(item);
                    }
                    // The image list is rebuilt from scratch over every selected product. Each
                    // path becomes an ImageDTO of type 1, so the list matches the whole selection
                    // after every tap.
                    mPresenter.getListImageProduct().clear();
                    for (ProductInComboDTO product : mPresenter.getListProductSelected().values()) {
                        for (ImageDataProductInCombo dataProductInCombo : product.getImagesResponses()) {
                            ImageDTO imageDTO = new ImageDTO();
                            imageDTO.setUrl(dataProductInCombo.getPath());
                            imageDTO.setType(1);
                            mPresenter.getListImageProduct().add(imageDTO);
                        }
                    }
                    // Stock and in-transit totals are running sums; onUnSelectItem subtracts the
                    // same amounts.
                    mPresenter.getMergeProduct().setTotalAvailable(mPresenter.getMergeProduct().getTotalAvailable() + (item.getmTotalAvailable()));
                    mPresenter.getMergeProduct().setTotalTranfer(mPresenter.getMergeProduct().getTotalTranfer() + item.getmTotalTranfer());

                    updateNumberOfProduct();
                }
                updateCountProductSelected();
            }

            @Override
            public void onUnSelectItem(int positon, ProductInComboDTO item) {
                if (mPresenter.getListProductSelected().containsKey(item.getStrProducId())) {
                    mPresenter.getListProductSelected().remove(item.getStrProducId());

                    // Products from the loaded pages move to the slot just after the shrunken
                    // selected block. Example: with three selected at 0 to 2, unselecting row 1
                    // leaves a map size of 2, so the row is reinserted at 2. Ids missing from the
                    // loaded-SKU list are removed from the list entirely.
                    if (mPresenter.getListSkuProductLoaded().contains(item.getStrProducId())) {
                        mPresenter.getListProduct().remove(positon);
                        mPresenter.getListProduct().add(mPresenter.getListProductSelected().size(), item);
                        swapProductItem(positon, mPresenter.getListProductSelected().size());
                    } else {
                        mPresenter.getListProduct().remove(positon);
                        mProductAdapter.notifyItemRemoved(positon);
                        mProductAdapter.notifyItemRangeChanged(positon, mProductAdapter.getItemCount() - positon);
                    }
                }
                updateCountProductSelected();
                // With nothing left selected, the merge info is reset with null. If the removed
                // row was the head and the new head is still selected, the info is reseeded from
                // that new head.
                if (mPresenter.getListProductSelected().size() <= 0) {
                    mPresenter.updateInfoMergeProduct(null);
                } else {
                    if (positon == 0 && mPresenter.getListProduct().size() > 0 && mPresenter.getListProduct().get(0) != null && mPresenter.getListProduct().get(0).isSelected()) {
                        mPresenter.updateInfoMergeProduct(mPresenter.getListProduct().get(0));
                    }
                }
                mPresenter.getMergeProduct().setTotalAvailable(mPresenter.getMergeProduct().getTotalAvailable() - item.getmTotalAvailable());
                mPresenter.getMergeProduct().setTotalTranfer(mPresenter.getMergeProduct().getTotalTranfer() - item.getmTotalTranfer());
                updateNumberOfProduct();
            }

        });
        // While the keyboard is up, touching the list hides it at most once per 300 ms. Returning
        // false lets the list still scroll.
        mListComboProductRV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isVisibleKeyboard && enableTouchRcv) {
                    hideKeyboard();
                    enableTouchRcv = false;
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            enableTouchRcv = true;
                        }
                    }, 300);
                }
                return false;
            }
        });
        mListComboProductRV.setAdapter(mProductAdapter);
    }

    @Override
    public void updateCountOrder(boolean isNolonger) {
        if (!gchat.ghtk.gservice.utils.Utils.isValidContextForExecute(getActivity())) {
            return;
        }

        if (isNolonger) {
            checkAll.setChecked(false);
            checkAll.setText("Chọn tất cả");
        } else {
            checkAll.setChecked(true);
            checkAll.setText("Chọn tất cả");
        }
    }

    @Override
    public void bindListCombo(int starSet, int totalRecordAdd) {
        isLoading = false;
        // An empty page triggers the next load at once and leaves the list and box untouched.
        if (totalRecordAdd == 0) {
            mPresenter.loadMoreData();
            return;
        }
        // The header box is ticked only when the list is non-empty and no longer than the selected
        // map, meaning every row is selected.
        if (mPresenter.getListProduct().size() <= mPresenter.getListProductSelected().size() && mPresenter.getListProduct().size() != 0) {
            checkAll.setChecked(true);
        } else {
            checkAll.setChecked(false);
            checkAll.setText("Chọn tất cả");
        }
        // A first page refreshes the whole list. Later pages are announced as an inserted range
        // 400 ms later.
        if (starSet == 0) {
            if (mProductAdapter != null) {
                mProductAdapter.notifyDataSetChanged();
            }
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    mProductAdapter.notifyItemRangeInserted(starSet, totalRecordAdd);
                }
            }, 400);
        }
        // The adapter's loading state is cleared 200 ms later; isLoading itself was already
        // cleared at the top.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                updateLoadingStatus(false);
            }
        }, 200);
        updateCountOrder(!checkAll.isChecked());
    }

    @Override
    public void reBindListProduct() {
        // Applies the same box rule as bindListCombo but always refreshes the whole list.
        isLoading = false;
        if (mPresenter.getListProduct().size() <= mPresenter.getListProductSelected().size() && mPresenter.getListProduct().size() != 0) {
            checkAll.setChecked(true);
        } else {
            checkAll.setChecked(false);
            checkAll.setText("Chọn tất cả");
        }
        mProductAdapter.notifyDataSetChanged();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                updateLoadingStatus(false);
            }
        }, 200);
    }

    private void setupBottomSheetBehavior() {
        // The sheet body is fixed at the three-quarter screen height computed in onCreateView.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightWindown);
        mBodyBottomsheetRL.setLayoutParams(params);
        mBottomSheetBehavior = (GhtkBottomSheetBehavior) GhtkBottomSheetBehavior.from(mBottomSheetMergeProducts);
        // If the keyboard is open, a touch on the sheet first hides it and blocks dragging for 150
        // ms, so that touch does not also drag the sheet. enableTouchBottom stops the hide from
        // repeating within that window. Returning false passes the touch on.
        mBottomSheetMergeProducts.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isVisibleKeyboard && enableTouchBottom) {
                    mBottomSheetBehavior.setAllowUserDragging(false);
                    enableTouchBottom = false;
                    hideKeyboard();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            enableTouchBottom = true;
                            mBottomSheetBehavior.setAllowUserDragging(true);
                        }
                    }, 150);
                } else {
                    mBottomSheetBehavior.setAllowUserDragging(true);
                }

                return false;
            }
        });
        // Applies the same guard to the expanded form's scroll view, with a 300 ms window and its
        // own flag.
        mExpandInfoProductNS.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (isVisibleKeyboard && enableTouch) {
                    enableTouch = false;
                    mBottomSheetBehavior.setAllowUserDragging(false);
                    hideKeyboard();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        public void run() {
                            enableTouch = true;
                            mBottomSheetBehavior.setAllowUserDragging(true);
                        }
                    }, 300);
                } else {
                    mBottomSheetBehavior.setAllowUserDragging(true);
                }
                return false;
            }
        });
        mBottomSheetBehavior.setAllowUserDragging(true);
        mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                switch (newState) {
                    case STATE_HIDDEN:
                        // Hidden removes the bottom padding that updateCountProductSelected adds
                        // while the sheet is showing.
                        mViewMainRL.setPadding(0, 0, 0, 0);

                        break;
                    case STATE_EXPANDED: {
                        hideKeyBoardActionLock = true;
                        mCountPickProductTv.setText("Lưu");
                        break;
                    }
                    // Collapsed refreshes the summary line and shows the confirm label with the
                    // selected count; expanded shows the fixed 'Lưu' label instead.
                    case STATE_COLLAPSED:
                        hideKeyBoardActionLock = true;
                        updateNumberOfProduct();
                        updateNumberOfProduct();
                        mCountPickProductTv.setText(String.format("Xác nhận gộp %d sản phẩm", mPresenter.getListProductSelected().size()));
                        break;
                    default:
                        break;
                }
            }


            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset is 1 when expanded, 0 when collapsed, and negative between collapsed
                // and hidden. The dim background reaches 0.6 alpha when expanded, while the form
                // and summary cross-fade.
                mBackgroundView.setAlpha(0.6f * slideOffset);
                mExpandInfoProductNS.setAlpha(slideOffset);
                mCollapseInfoProductNS.setAlpha(1 - slideOffset);
                // The title height is initialHeight minus the truncated collapsed share. Example:
                // 45 dp is 135 px at 3x density, so offset 0.5 gives 135 - 67 = 68 px.
                mTitleTV.getLayoutParams().height = initialHeight - (int) (initialHeight * (1 - slideOffset));
                mTitleTV.requestLayout();
                // Above 0.1 the expanded form and dim background show, and the header takes its
                // expanded look. Above 0.7 the collapsed summary is removed, so between 0.1 and
                // 0.7 both are visible while their alphas cross.
                if ((slideOffset) > 0.1) {
                    if ((slideOffset) > 0.7) {
                        mCollapseInfoProductNS.setVisibility(View.GONE);
                    }
                    mExpandInfoProductNS.setVisibility(View.VISIBLE);
                    mBackgroundView.setVisibility(View.VISIBLE);
                    mShadowViewIv.setVisibility(View.GONE);
                    changeStattusHeader(STATE_EXPANDED);
                }
                // At or below 0.1 the collapsed look returns. A negative offset also fades the
                // confirm bar; for example -0.3 gives alpha 0.7.
                if ((slideOffset) < 0.999) {
                    if ((slideOffset) <= 0.1) {
                        if ((slideOffset) < 0) {
                            mActionConfirmProductRL.setAlpha(1 - (slideOffset * -1));
                        }
                        mExpandInfoProductNS.setVisibility(View.GONE);
                        mBackgroundView.setVisibility(View.GONE);
                        mShadowViewIv.setVisibility(View.VISIBLE);
                        changeStattusHeader(STATE_COLLAPSED);

                    }
                    if ((slideOffset) <= 0.7) {
                        mCollapseInfoProductNS.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        // The sheet starts hideable and hidden. updateCountProductSelected collapses it on the
        // first selection.
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(STATE_HIDDEN);
    }


    /**
     * Tag picker callbacks write straight into the merge product. Adding a tag asks the presenter
     * to create it by name, and clicks add or remove an existing tag.
     */
    private void setUpTags() {
        mTagView.setUpdateSelectTags(false);
        mTagView.setUsingProgress(true);
        mTagView.setTypeSelectUI(2);
        mTagView.setListener(new GhtkTagView.OnTagClickListener() {
            @Override
            public void addNewTag(Tag tag) {
                LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_edit_add_tag"),getView());
                mPresenter.addNewTag(tag.getName());
            }

            @Override
            public void onTagClick(Tag tag) {
                LogUserUtils.setLog(new ActionLogModel("9","","inventory_manage","product_merge_edit_select_tag"),getView());
                // Regular tags (isSpecial 0) are kept in the merge product's map keyed by id, and
                // duplicates are skipped. Other tags are tracked by code in the special-tag
                // collection.
                if (tag.isSelected()) {
                    if (tag.getIsSpecial() == 0) {
                        if (!mPresenter.getMergeProduct().getListTags().containsKey(tag.getId())) {
                            mPresenter.getMergeProduct().getListTags().put(tag.getId(), tag);
                        }
                    } else {
                        mPresenter.getMergeProduct().getSpecialTag().add(tag.getCode());
                    }
                } else {
                    if (tag.getIsSpecial() == 0) {
                        mPresenter.getMergeProduct().getListTags().remove(tag.getId());
                    } else {
                        mPresenter.getMergeProduct().getSpecialTag().remove(tag.getCode());
                    }
                }
            }

            @Override
            public void showAlert(String msg) {
                showAlertDialog(msg);
            }
        });

    }

    @Override
    public void updateTag(List<Tag> result) {
        showLoadingTag(false);
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                mTagView.setData(result);
                mTagView.setTextColor(getViewContext().getResources().getColor(R.color.colorBlack));
                mTagView.show(1);
                mTagView.setFontTagLabel(2);
                mTagView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * INVISIBLE keeps the spinner's space in the layout, so hiding it does not shift the tags.
     */
    public void showLoadingTag(boolean isShow){
        loadingTag.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void updateNewTag(Tag newTag) {
        mTagView.addSelectedTag(newTag.getName(), newTag.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_merge_product_main_layout;
    }

    // Weights in kg: 0.01 to 0.09, then 0.1 to 20.0
    private String[] initWeight() {
        // There are 209 slots: indexes 0 to 8 hold 0.01 to 0.09, and indexes 9 to 208 hold 0.10 to
        // 20.00 in 0.1 steps. Example: i = 1 in the second loop fills index 9 with 0.10.
        // Locale.ROOT keeps a dot as the decimal mark whatever the device locale.
        String[] weightKg;
        weightKg = new String[209];
        for (int i = 1; i < 10; i++) {
            weightKg[i - 1] = String.format(Locale.ROOT, "%.2f", i / 100.0f);

        }
        for (int i = 1; i <= 200; i++) {
            weightKg[i + 8] = String.format(Locale.ROOT, "%.2f", i / 10.0f);
        }
        return weightKg;
    }


    /**
     * Only non-empty paths go to the viewer. The tapped position is passed unchanged in the
     * 'position' extra, next to the 'image_url' list.
     */
    public void showFullImage(int pos, ArrayList<ImageProduct> imageURL) {
        Intent intent = new Intent(getViewContext(), ShowListImageActivity.class);
        ArrayList<String> uriList = new ArrayList<>();
        for (ImageProduct path : imageURL) {
            if (!StringUtils.isEmpty(path.getPath())) {
                uriList.add(path.getPath());
            }
        }
        intent.putStringArrayListExtra("image_url", uriList);
        intent.putExtra("position", pos);
        if (getViewContext() != null) {
            getViewContext().startActivity(intent);
        }
    }


    /**
     * Derives the retail price from the merge product's cost and the text in the rule field,
     * according to typeCalPrice. Returns 0 if the type matches neither rule.
     */
    private long calculatePriceProduct(MergeProduct mMergeProduct, boolean isSet) {
        if (typeCalPrice == TYPE_PERCENT) {
            long costProduct = mMergeProduct.getCost();
            double percent = 0;
            try {
                // The percent text is parsed as typed, so decimals such as 12.5 work. Empty or
                // unparseable text counts as 0 and returns the bare cost. Example: cost 120,000
                // with 25 gives 120,000 * 125 / 100 = 150,000.
                percent = Double.parseDouble(minputValueCalPriceEdt.getText().toString());
            } catch (NumberFormatException e) {

            }
            if (percent != 0) {
                percent += 100;
                return (long) (costProduct * percent) / 100;
            } else {
                return costProduct;
            }
        } else if (typeCalPrice == TYPE_D) {
            Long costProduct = mMergeProduct.getCost();
            int percent = 0;
            try {
                // In amount mode the separators are stripped and the amount is added to cost,
                // floored at zero. Example: cost 120,000 with -20,000 gives 100,000; with -150,000
                // it gives 0.
                String stringValuePrice = minputValueCalPriceEdt.getText().toString().replaceAll("[$,.]", "");
                percent = Integer.parseInt(stringValuePrice);
            } catch (NumberFormatException e) {

            }
            Long valueCost = costProduct + percent;
            return valueCost < 0 ? 0 : valueCost;
        }
        return 0;
    }

    /**
     * Computes the retail price from cost and the rule field using the same steps and results as
     * calculatePriceProduct.
     */
    private long calculatePrePriceProduct(MergeProduct mMergeProduct) {
        if (typeCalPrice == TYPE_PERCENT) {
            long costProduct = mMergeProduct.getCost();
            double percent = 0;
            try {
                percent = Double.parseDouble(minputValueCalPriceEdt.getText().toString());
            } catch (NumberFormatException e) {

            }
            if (percent != 0) {
                percent += 100;
                return (long) (costProduct * percent) / 100;
            } else {
                return costProduct;
            }
        } else if (typeCalPrice == TYPE_D) {
            Long costProduct = mMergeProduct.getCost();
            int percent = 0;
            try {
                String stringValuePrice = minputValueCalPriceEdt.getText().toString().replaceAll("[$,.]", "");
                percent = Integer.parseInt(stringValuePrice);
            } catch (NumberFormatException e) {

            }
            Long valueCost = costProduct + percent;
            return valueCost < 0 ? 0 : valueCost;
        }
        return 0;
    }

    /**
     * Works the other way from calculatePriceProduct: it derives the rule value from the price
     * field and cost, and with isSet true also writes that value into the rule field.
     */
    private double calculateCalPriceProduct(MergeProduct mMergeProduct, boolean isSet) {
        if (typeCalPrice == TYPE_PERCENT) {
            long costProduct = mMergeProduct.getCost();
            double priceProduct = 0;
            try {
                String stringValuePrice = minputValuePriceEdt.getText().toString().replaceAll("[$,.]", "");
                priceProduct = Double.parseDouble(stringValuePrice);
            } catch (NumberFormatException e) {

            }
            // Percent mode needs a positive cost to divide by. Otherwise the returned value stays
            // the parsed price and, with isSet, the field shows 0. Example: price 20,000,000 and
            // cost 18,000,000 give 11.111, shown as 11.11.
            if (priceProduct >= 0 && costProduct > 0) {
                priceProduct = (priceProduct * 100.0 / costProduct) - 100;
                if (isSet) {
                    minputValueCalPriceEdt.removeTextChangedListener(mInputValueCalPriceTextWatcher);
                    setValueCalFormatDouble(priceProduct);
                    minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);
                }
            } else {
                if (isSet) {
                    minputValueCalPriceEdt.removeTextChangedListener(mInputValueCalPriceTextWatcher);
                    setValueCalFormatDouble(0);
                    minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);
                }
            }
            return priceProduct;
        } else if (typeCalPrice == TYPE_D) {
            long costProduct = mMergeProduct.getCost();
            long priceProduct = 0;
            try {
                String stringValuePrice = minputValuePriceEdt.getText().toString().replaceAll("[$,.]", "");
                priceProduct = Integer.parseInt(stringValuePrice);
            } catch (NumberFormatException e) {

            }
            // Amount mode returns price minus cost, which may be negative. With isSet the raw
            // number is written without separators.
            if (priceProduct >= 0) {
                priceProduct = priceProduct - costProduct;
                if (isSet) {
                    minputValueCalPriceEdt.setText(String.valueOf(priceProduct));
                }
            }
            return priceProduct;
        }
        return 0;
    }

    /**
     * Does the same conversion as calculateCalPriceProduct, but on a price passed in; it reads no
     * field and writes nothing. Example: price 150,000 with cost 120,000 gives 25 in percent mode
     * and 30,000 in amount mode. A negative price, or in percent mode a non-positive cost, returns
     * the price unchanged.
     */
    private double calculatePreCalPriceProduct(MergeProduct mMergeProduct, double priceProduct) {
        if (typeCalPrice == TYPE_PERCENT) {
            long costProduct = mMergeProduct.getCost();

            if (priceProduct >= 0 && costProduct > 0) {
                priceProduct = (priceProduct * 100.0 / costProduct) - 100;
                return priceProduct;
            } else {
                return priceProduct;
            }
        } else if (typeCalPrice == TYPE_D) {
            long costProduct = mMergeProduct.getCost();

            if (priceProduct >= 0) {
                return priceProduct - costProduct;

            }
            return priceProduct;
        }
        return 0;
    }

    /**
     * Called after the list was already changed. notifyItemMoved animates the row, then the span
     * between the two positions is rebound with UPDATE_POSITION so rows show their new index.
     * Moving out of position 0 refreshes everything. Example: 5 to 2 rebinds start 2, count 4.
     */
    private void swapProductItem(int fromPosition, int toPosition) {
        if (mProductAdapter != null) {
            mProductAdapter.notifyItemMoved(fromPosition, toPosition);
            if (fromPosition == 0 && toPosition != 0) {
                mProductAdapter.notifyDataSetChanged();
            } else if (fromPosition < toPosition) {
                mProductAdapter.notifyItemRangeChanged(fromPosition, toPosition - fromPosition + 1, ProductAdapter.UPDATE_POSITION);
            } else if (fromPosition > toPosition) {
                mProductAdapter.notifyItemRangeChanged(toPosition, fromPosition - toPosition + 1, ProductAdapter.UPDATE_POSITION);
            } else {
                mProductAdapter.notifyItemRangeChanged(fromPosition, 1, ProductAdapter.UPDATE_POSITION);
            }
        }
    }

    /**
     * Restyles the confirm bar for the selection size, shows or hides the sheet, and updates the
     * count label. Two or more selections turn the bar green with the count label; with one it
     * stays gray and shows the count when not expanded, or 'Lưu' when expanded.
     */
    private void updateCountProductSelected() {
        if (mPresenter.getListProductSelected().size() > 0) {
            if (mPresenter.getListProductSelected().size() > 1) {
                mActionConfirmProductRL.setBackgroundResource(R.drawable.bg_green_round_no_stroke_radius_5dp);
                mCountPickProductTv.setText(String.format("Xác nhận gộp %d sản phẩm", mPresenter.getListProductSelected().size()));
            } else {
                if (mBottomSheetBehavior.getState() != STATE_EXPANDED) {
                    mCountPickProductTv.setText(String.format("Xác nhận gộp %d sản phẩm", mPresenter.getListProductSelected().size()));
                } else {
                    mCountPickProductTv.setText("Lưu");
                }
                mActionConfirmProductRL.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp);
            }
            // Show the collapsed bottom sheet once something is selected
            if (mBottomSheetBehavior.getState() == STATE_HIDDEN) {
                // The bar starts fully transparent, and the sheet collapses 300 ms later unless
                // the selection emptied in the meantime. The 140 dp bottom padding lifts the main
                // content above the collapsed sheet.
                mActionConfirmProductRL.setAlpha(0);
                mActionConfirmProductRL.setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        if (mPresenter.getListProductSelected().isEmpty()) {
                            mActionConfirmProductRL.setVisibility(View.GONE);
                            return;
                        }
                        mBottomSheetBehavior.setState(STATE_COLLAPSED);
                        mBottomSheetBehavior.setHideable(false);
                        mViewMainRL.setPadding(0, 0, 0, (int) Device.convertDpToPixel(140, getViewContext()));
                    }
                }, 300);
            }
        } else {
            // With nothing selected the sheet becomes hideable again and is hidden, the bar is
            // removed, and the padding is cleared.
            mActionConfirmProductRL.setBackgroundResource(R.drawable.bg_gray_dark_bottom_right_radius_5dp);
            if (mBottomSheetBehavior.getState() != STATE_HIDDEN) {
                mBottomSheetBehavior.setHideable(true);
                mBottomSheetBehavior.setState(STATE_HIDDEN);
                mActionConfirmProductRL.setVisibility(View.GONE);
                mViewMainRL.setPadding(0, 0, 0, 0);
            }
        }
        updateCountLabel();
    }

    /**
     * Rewrites both summary lines from the merge product: weight, cost and retail price on one
     * line, and stock and in-transit totals on the other.
     */
    private void updateNumberOfProduct() {
        mProductPriceShortInfoTV.setText("KL: " + mPresenter.getMergeProduct().getWeight() + "kg | Giá gốc: " + NumberUtils.formatPriceNumber(mPresenter.getMergeProduct().getCost()) + "đ | Giá bán: " + NumberUtils.formatPriceNumber(mPresenter.getMergeProduct().getRetailPrice()) + "đ");
        mProductAvaiShortInfotEDT.setText("Tồn: " + mPresenter.getMergeProduct().getTotalAvailable() + " SP | Đang chuyển: " + mPresenter.getMergeProduct().getTotalTranfer() + " SP");
    }


    /**
     * Formats the retail price field with thousands separators, stores the value on its
     * MergeProduct, then updates the rule field to match. updateData must be called before the
     * watcher is attached, since both callbacks use mProduct.
     */
    class InputValuePrice implements TextWatcher {

        MergeProduct mProduct;

        public void updateData(MergeProduct mProduct) {
            this.mProduct = mProduct;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text, a lone minus and the watcher's own last output are skipped. The watcher
            // detaches itself so its own setText does not call it again.
            if (!s.toString().isEmpty() && !s.toString().equals("-") && !s.toString().equals(valuePrice)) {
                minputValuePriceEdt.removeTextChangedListener(this);
                String valueText = s.toString().replaceAll("[$,.]", "");
                long value = 0;
                try {
                    value = Long.parseLong(valueText);
                } catch (NumberFormatException ignore) {
                }
                // Prices above 20,000,000 show a warning and are cut to that value before they are
                // stored.
                if (value > 20000000) {
                    showAlertDialog(getString(R.string.warning_maximum_price_value));
                    value = 20000000L;
                }
                mProduct.setRetailPrice(value);
                // Group the digits by thousands
                String result = "";
                // Example: 1234567 yields ',567', then ',234,567', then '1,234,567'. The group 5
                // in 1005 is padded to ',005'. Values under 1000 skip grouping.
                if (value / 1000 >= 1) {
                    do {
                        long laterValue = value % 1000;
                        if (laterValue == 0) {
                            result = ",000".concat(result);
                        } else if (laterValue < 10) {
                            result = ",00".concat(String.valueOf(laterValue)).concat(result);
                        } else if (laterValue < 100) {
                            result = ",0".concat(String.valueOf(laterValue)).concat(result);
                        } else {
                            result = ",".concat(String.valueOf(laterValue)).concat(result);
                        }
                        value = value / 1000;
                    } while (value / 1000 >= 1);

                    result = String.valueOf(value).concat(result);
                } else {
                    result = String.valueOf(value);
                }

                valuePrice = result;
                // The caret keeps its place unless it was at the end of the typed text or past the
                // new text's length; in those cases it moves to the end of the grouped text.
                currentPriceInputSelection = minputValuePriceEdt.getSelectionStart();
                if (currentPriceInputSelection >= result.length() || minputValuePriceEdt.getSelectionStart() == s.toString().length()) {
                    currentPriceInputSelection = result.length();
                }
                minputValuePriceEdt.setText(Utils.formatMoney(result));
                minputValuePriceEdt.setSelection(currentPriceInputSelection);
                minputValuePriceEdt.addTextChangedListener(this);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // The rule value implied by the new price is compared with the one shown, and written
            // only when they differ. The rule watcher is detached so it does not recompute the
            // price in return. In percent mode this happens only with a positive cost.
            double priceCal = calculateCalPriceProduct(mProduct, false);
            double priceCalPercent = 0;
            Long priceCalInt = 0L;
            try {
                if (typeCalPrice == TYPE_D) {
                    priceCalInt = Long.parseLong(minputValueCalPriceEdt.getText().toString().replaceAll("[$,.]", ""));
                } else {
                    priceCalPercent = Double.parseDouble(minputValueCalPriceEdt.getText().toString());
                }
            } catch (NumberFormatException e) {

            }
            if (typeCalPrice == TYPE_D) {
                if (priceCalInt.longValue() != priceCal) {
                    minputValueCalPriceEdt.removeTextChangedListener(mInputValueCalPriceTextWatcher);
                    minputValueCalPriceEdt.setText(Utils.formatMoney(priceCal));
                    minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);

                }
            } else {
                if (priceCalPercent != priceCal && mProduct.getCost() > 0) {
                    minputValueCalPriceEdt.removeTextChangedListener(mInputValueCalPriceTextWatcher);
                    if (mProduct.getCost() > 0) {
                        setValueCalFormatDouble(priceCal);
                    } else {
                        minputValueCalPriceEdt.setText("0");
                    }
                    minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);
                }
            }
        }
    }

    /**
     * Formats the cost field like the price field but without formatMoney. In afterTextChanged it
     * stores the cost and, unless enableSetPriceProduct is false, recomputes the retail price from
     * the rule.
     */
    class InputValueCost implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().isEmpty() && !s.toString().equals("-") && !s.toString().equals(valueCost)) {
                mProductCostInputViewEdt.removeTextChangedListener(this);
                String valueText = s.toString().replaceAll("[$,.]", "");
                long value = 0;
                try {
                    value = Long.parseLong(valueText);
                } catch (NumberFormatException e) {
                }
                if (value > 20000000) {
                    showAlertDialog(getString(R.string.warning_maximum_price_value));
                    value = 20000000L;
                }
                // Group the digits by thousands
                String result = "";
                if (value / 1000 >= 1) {
                    do {
                        long laterValue = value % 1000;
                        if (laterValue == 0) {
                            result = ",000".concat(result);
                        } else if (laterValue < 10) {
                            result = ",00".concat(String.valueOf(laterValue)).concat(result);
                        } else if (laterValue < 100) {
                            result = ",0".concat(String.valueOf(laterValue)).concat(result);
                        } else {
                            result = ",".concat(String.valueOf(laterValue)).concat(result);
                        }
                        value = value / 1000;
                    } while (value / 1000 >= 1);

                    result = String.valueOf(value).concat(result);
                } else {
                    result = String.valueOf(value);
                }

                valueCost = result;
                currentCostInputSelection = mProductCostInputViewEdt.getSelectionStart();
                if (currentCostInputSelection >= result.length() || mProductCostInputViewEdt.getSelectionStart() == s.toString().length()) {
                    currentCostInputSelection = result.length();
                }
                mProductCostInputViewEdt.setText((result));
                mProductCostInputViewEdt.setSelection(currentCostInputSelection);
                mProductCostInputViewEdt.addTextChangedListener(this);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // The clear button follows the text: hidden when empty, shown otherwise.
            if (TextUtils.isEmpty(editable)) {
                mClearCost.setVisibility(View.GONE);
            } else {
                mClearCost.setVisibility(View.VISIBLE);
            }
            long value = 0;
            try {
                String valueText = editable.toString().replaceAll("[$,.]", "");
                value = Long.parseLong(valueText);
            } catch (NumberFormatException e) {
            }
            // A cost over 20,000,000 is stored as that cap. The price is also set to the cap and
            // the rule field to 0, each with its watcher detached.
            if (value > 20000000) {
                mPresenter.getMergeProduct().setCost(20000000L);
                minputValuePriceEdt.removeTextChangedListener(mInputValuePriceTextWatcher);
                minputValuePriceEdt.setText(Utils.formatMoney(String.valueOf(20000000)));
                mPresenter.getMergeProduct().setRetailPrice(20000000);
                minputValuePriceEdt.addTextChangedListener(mInputValuePriceTextWatcher);

                minputValueCalPriceEdt.removeTextChangedListener(mInputValueCalPriceTextWatcher);
                minputValueCalPriceEdt.setText("0");
                minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);
            } else {
                mPresenter.getMergeProduct().setCost(value);
                // Example in percent mode: cost 18,000,000 with 25 gives 22,500,000, which is over
                // the cap. The price becomes 20,000,000 and the rule field is rewritten to 11.11.
                // Within the cap, the computed price is written with the price watcher detached.
                if (enableSetPriceProduct) {
                    long data = calculatePriceProduct(mPresenter.getMergeProduct(), false);
                    if (data > 20000000) {
                        showAlertDialog(getString(R.string.warning_maximum_price_value));
                        minputValuePriceEdt.removeTextChangedListener(mInputValuePriceTextWatcher);
                        minputValuePriceEdt.setText(Utils.formatMoney(String.valueOf(20000000)));
                        mPresenter.getMergeProduct().setRetailPrice(20000000);
                        minputValuePriceEdt.addTextChangedListener(mInputValuePriceTextWatcher);

                        calculateCalPriceProduct(mPresenter.getMergeProduct(), true);
                    } else {
                        minputValuePriceEdt.removeTextChangedListener(mInputValuePriceTextWatcher);
                        minputValuePriceEdt.setText(Utils.formatMoney(String.valueOf(data)));
                        mPresenter.getMergeProduct().setRetailPrice(data);
                        minputValuePriceEdt.addTextChangedListener(mInputValuePriceTextWatcher);
                    }
                }
            }
        }
    }

    /**
     * Keeps the rule field formatted and pushes the resulting retail price into the price field
     * and its MergeProduct. updateData must run before the watcher is attached.
     */
    class InputValueCalPrice implements TextWatcher {

        MergeProduct mMergeProduct;

        public void updateData(MergeProduct mProduct) {
            this.mMergeProduct = mProduct;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // In amount mode the sign is split off, the digits are grouped by thousands, and the
            // sign is put back. Example: -20000 becomes -20,000.
            if (typeCalPrice == TYPE_D) {
                if (!s.toString().isEmpty() && !s.toString().equals("-") && !s.toString().equals(valueCalPrice)) {
                    minputValueCalPriceEdt.removeTextChangedListener(this);
                    String valueText = s.toString().replaceAll("[$,.]", "");
                    long value = 0;
                    try {
                        value = Long.parseLong(valueText);
                    } catch (NumberFormatException ignore) {
                    }
                    boolean isNumbeMinus = false;
                    if (value < 0) {
                        value = value * -1;
                        isNumbeMinus = true;
                    }
                    // Group the digits by thousands
                    String result = "";
                    if (value / 1000 >= 1) {
                        do {
                            long laterValue = value % 1000;
                            if (laterValue == 0) {
                                result = ",000".concat(result);
                            } else if (laterValue < 10) {
                                result = ",00".concat(String.valueOf(laterValue)).concat(result);
                            } else if (laterValue < 100) {
                                result = ",0".concat(String.valueOf(laterValue)).concat(result);
                            } else {
                                result = ",".concat(String.valueOf(laterValue)).concat(result);
                            }
                            value = value / 1000;
                        } while (value / 1000 >= 1);
                        result = String.valueOf(value).concat(result);
                    } else {
                        result = String.valueOf(value);
                    }
                    if(isNumbeMinus){
                        result = "-".concat(result);
                    }
                    valueCalPrice = result;
                    currentCalPriceInputSelection = minputValueCalPriceEdt.getSelectionStart();
                    if (currentCalPriceInputSelection >= result.length() || minputValueCalPriceEdt.getSelectionStart() == s.toString().length()) {
                        currentCalPriceInputSelection = result.length();
                    }
                    minputValueCalPriceEdt.setText(result);
                    minputValueCalPriceEdt.setSelection(currentCalPriceInputSelection);
                    minputValueCalPriceEdt.addTextChangedListener(this);
                }
            } else if (typeCalPrice == TYPE_PERCENT) {
                // In percent mode the text is written back unchanged, so decimals stay as typed;
                // only the last value and the caret are recorded.
                if (!s.toString().isEmpty() && !s.toString().equals("-") && !s.toString().equals(valueCalPrice)) {
                    minputValueCalPriceEdt.removeTextChangedListener(this);
                    String result = minputValueCalPriceEdt.getText().toString();
                    valueCalPrice = result;
                    currentCalPriceInputSelection = minputValueCalPriceEdt.getSelectionStart();
                    if (currentCalPriceInputSelection >= result.length() || minputValueCalPriceEdt.getSelectionStart() == s.toString().length()) {
                        currentCalPriceInputSelection = result.length();
                    }
                    minputValueCalPriceEdt.setText(result);
                    minputValueCalPriceEdt.setSelection(currentCalPriceInputSelection);
                    minputValueCalPriceEdt.addTextChangedListener(this);
                }
            }
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // The retail price implied by cost and rule is compared with the shown price. Over
            // 20,000,000 it warns, caps the price and rewrites the rule field from the cap.
            // Otherwise a differing price is floored at zero and written with the price watcher
            // detached.
            long priceCol = calculatePriceProduct(mMergeProduct, false);
            Long priceCalInt = 0L;
            try {
                priceCalInt = Long.parseLong(minputValuePriceEdt.getText().toString().replaceAll("[$,.]", ""));
            } catch (NumberFormatException e) {

            }
            if (priceCol > 20000000) {
                showAlertDialog(getString(R.string.warning_maximum_price_value));
                minputValuePriceEdt.setText(Utils.formatMoney(String.valueOf(20000000)));
                mMergeProduct.setRetailPrice(20000000);
                calculateCalPriceProduct(mPresenter.getMergeProduct(), true);
            } else {
                if (!priceCalInt.equals(priceCol)) {
                    minputValuePriceEdt.removeTextChangedListener(mInputValuePriceTextWatcher);
                    if (priceCol < 0) {
                        priceCol = 0;
                    }
                    minputValuePriceEdt.setText(Utils.formatMoney(String.valueOf(priceCol)));
                    mMergeProduct.setRetailPrice(priceCol);
                    minputValuePriceEdt.addTextChangedListener(mInputValuePriceTextWatcher);
                }
            }
        }
    }

    @Override
    public void bindDataProduct() {
        mProductNameEdt.setText(mPresenter.getMergeProduct().getName());
        mProductNameShortInfoTV.setText(StringUtils.isEmpty(mPresenter.getMergeProduct().getName()) ? "" : mPresenter.getMergeProduct().getName());
        mProductPriceShortInfoTV.setText("KL: " + mPresenter.getMergeProduct().getWeight() + "kg | Giá gốc: " + NumberUtils.formatPriceNumber(mPresenter.getMergeProduct().getCost()) + "đ | Giá bán: " + NumberUtils.formatPriceNumber(mPresenter.getMergeProduct().getRetailPrice()) + "đ");
        mProductAvaiShortInfotEDT.setText("Tồn: " + mPresenter.getMergeProduct().getTotalAvailable() + " SP | Đang chuyển: " + mPresenter.getMergeProduct().getTotalTranfer() + " SP");
        mGhtkCodeTV.setText(String.format(mPresenter.getMergeProduct().getSku()));
        mProductCodeInputEDT.setText(mPresenter.getMergeProduct().getCode());
        mWeightSelectTv.setText(mPresenter.getMergeProduct().getWeight());
        // Setting the cost must not recalculate the retail price here
        enableSetPriceProduct = false;
        // With enableSetPriceProduct off, the cost watcher stores the cost and leaves the retail
        // price alone until the price field is set on the next lines.
        mProductCostInputViewEdt.setText(String.valueOf(mPresenter.getMergeProduct().getCost()));
        enableSetPriceProduct = true;
        minputValuePriceEdt.setText(String.valueOf(mPresenter.getMergeProduct().getRetailPrice()));
        mWeightSelectTv.setText(mPresenter.getMergeProduct().getWeight());
        mTagView.setData(mPresenter.getTagList());
        mTagView.showEditModeData();
        mImageProductAdapter.notifyDataSetChanged();
        // Clear buttons are hidden after the fills because the name, code and cost watchers showed
        // them while the fields filled. The product is then marked unchanged.
        mClearName.setVisibility(View.GONE);
        mClearCost.setVisibility(View.GONE);
        mClearCode.setVisibility(View.GONE);
        mPresenter.setChangeProduct(false);
    }
    @Override
    public void onMergeProductSuccess() {
        DialogUtils.showSuccessPopup(this, "Gộp sản phẩm thành công", new PopupNotification.OnActionListener() {
            @Override
            public void onClickRightAction() {
                Intent data = new Intent();
                ((android.app.Activity) getViewContext()).setResult(886, data);
                ((android.app.Activity) getViewContext()).finish();
            }

            @Override
            public void onClickLeftAction() {

            }
        });

    }

    @Override
    public void hideKeyboard() {
        if (isVisibleKeyboard) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public void updateLoadingStatus(boolean loading) {
        this.isLoading = loading;
        mProductAdapter.setLoading(loading);
    }

    /**
     * Guard for the list's keyboard-hiding touch listener; it stays false for 300 ms after each
     * hide.
     */
    boolean enableTouchRcv = true;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SUCCESS_IMAGE) {
            List<Image> images = ImagePicker.getImages(data);
            if (images != null && images.size() > 0) {
                for (Image image : images) {
                    ImageProduct mImageProduct = new ImageProduct();
                    mImageProduct.setPath(image.getPath());
                    mImageProduct.setType(2);
                    mImageProduct.setmName(image.getName());
                    mPresenter.getMergeProduct().getImageProduct().add(mImageProduct);
                }
                mImageProductAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateProcessSearchProduct(boolean isOn) {
        if (isOn) {
            mProgress.start();
            mImageSearch.setImageDrawable(mProgress);
        } else {
            mProgress.stop();
            mImageSearch.setImageResource(R.drawable.ic_search_live);
        }
    }


    // Whole numbers are shown without decimals, others with two
    private void setValueCalFormatDouble(double number) {
        // Example: 25.0 shows 25, 11.111 shows 11.11, and -0.5 shows -0.50 because the int cast
        // truncates toward zero. Callers that must not trigger the rule watcher detach it around
        // this call.
        int value = (int) number;
        if (Math.abs(number - value) > 0.0001f) {
            minputValueCalPriceEdt.setText(String.format(Locale.ROOT, "%.2f", number));
        } else {
            minputValueCalPriceEdt.setText(String.valueOf(value));
        }
    }

    /**
     * Guards for the form and sheet touch listeners in setupBottomSheetBehavior; each is false
     * while its keyboard hide is in progress.
     */
    boolean enableTouch = true;
    boolean enableTouchBottom = true;
    /**
     * Drawable shown in mImageSearch by updateProcessSearchProduct while a search runs.
     */
    private ProgressDrawable mProgress = new ProgressDrawable();
    @BindView(R2.id.image_search)
    ImageView mImageSearch;
    /**
     * Cleared by a select-all tap and set back 400 ms later; while false, further taps are undone.
     */
    private boolean enableActionCheckAll = true;

    /**
     * Gives the drag handle and title their expanded or collapsed backgrounds and shows or hides
     * the title. onSlide calls it on each slide step beyond its thresholds; other states are
     * ignored.
     */
    private void changeStattusHeader(int state) {
        if (state == STATE_EXPANDED) {
            mViewTouch.setBackgroundResource(R.drawable.bg_white_round_5dp);
            mTitleTV.setBackgroundResource(R.drawable.bg_green_top_left_right_radius_10dp);
            mTitleTV.setVisibility(View.VISIBLE);
        } else if (state == STATE_COLLAPSED) {
            mViewTouch.setBackgroundResource(R.drawable.internal_bg_gray_nostroke_radius_5dp);
            mTitleTV.setBackgroundResource(R.drawable.bg_white_round_radius_popup_10dp);
            mTitleTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingFirstTime() {
        mShimmerLayout.setVisibility(View.VISIBLE);
    }

    boolean hideKeyBoardActionLock = true;
    /**
     * Read by the cost watcher. bindDataProduct turns it off while loading the stored cost, so the
     * stored retail price is not replaced.
     */
    boolean enableSetPriceProduct = true;

    @Override
    public void bindListImage() {
        mImageProductAdapter.notifyDataSetChanged();
    }
}
