/*
 * Shows one editable row per ComboProductDTO and, in TYPE_CREATE mode only, a trailing row that
 * asks the host for another combo. Each ComboVH row joins a debounced product search, a nested
 * product list, warehouse quantity entries, and weight, image and tag pickers. It also has two
 * linked fields: the retail price, and an adjustment over the combo cost given as a percentage or
 * as an amount. Edits go straight into the ComboProductDTO objects of the list passed in, while
 * search, dialogs, alerts and removal go out through OnActionListener. Integer payload codes drive
 * partial refreshes, and a full bind re-points the row's watchers at its item.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.dialog.PickerDialogWeight;
import com.bradenex.product.model.ImageDataProductInCombo;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.combo.ComboProductDTO;
import com.bradenex.product.model.product.ImageDTO;
import com.bradenex.product.model.product.ProductInSettingInStock;
import com.bradenex.product.model.product.WareHouseInComboDTO;
import com.bradenex.product.model.product.WarehouseInStockInfo;
import com.bradenex.product.utils.GlideHelper;
import com.bradenex.product.view.CustomSpinner;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.Autocomplete;
import com.bradenex.orderprocess.fragment.CreateOrderNew.product.autocomplete.AutocompleteCallback;
import com.bradenex.smartrefresh.layout.internal.ProgressDrawable;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.tags.GhtkTagView;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.RecyclerViewUtils;
import com.bradenex.utils.StringUtils;

import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.mutable.MutableBoolean;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

/**
 * The type parameter is the base ViewHolder because two holder classes share the list. Each bind
 * path checks the holder's class before casting.
 */
public class ComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mode values for setTypeAction. TYPE_CREATE, the default, adds the trailing add-combo row and
     * allows product changes and combo removal. TYPE_EDITT hides the search box, the warehouse
     * list and the remove action, and answers any product change with an alert.
     */
    public static int TYPE_CREATE = 0;

    public static int TYPE_EDITT = 1;

    //update list product
    public static int UPDATE_LIST_PRODUCT = 1;

    //update cân nặng
    public static int UPDATE_WEIGHT = 2;

    //update image
    public static int UPDATE_IMAGE = 3;

    //update progess search
    public static int UPDATE_LOADING = 4;

    //update code
    public static int UPDATE_GHTK_CODE = 5;

    //update action remove
    public static int UPDATE_ACTION_REMOVE = 6;

    //update warehouse name
    public static int UPDATE_WAREHOUSE_NAME = 7;

    //update warehouse chính
    public static int UPDATE_FIRST_WAREHOUSE_PRIORITY = 8;

    //update all warehouse
    public static int UPDATE_ALL_WAREHOUSE = 9;

    //update all tag
    public static int UPDATE_ALL_TAG = 10;

    //log user
    public static int TYPE_LOG_USER = 100;

    //log user product quantity
    public static int TYPE_LOG_USER_SL_SP_COMBO = 101;

    //log user list product
    public static int TYPE_LOG_USER_LIST_PRODUCT_COMBO = 102;

    /**
     * Host callbacks. Every host-facing call site checks this for null, so without a listener
     * those actions are skipped, while local work such as the weight picker still runs.
     */
    private OnActionListener mOnActionListener;

    /**
     * The constructor stores the caller's list itself, not a copy. Host and adapter therefore
     * share the same ComboProductDTO objects, and the host must call a notify method after adding
     * or removing combos.
     */
    private ArrayList<ComboProductDTO> mListComboProduct = new ArrayList<>();

    /**
     * Read by getItemCount, every bind and the callbacks. Changing it needs a full
     * notifyDataSetChanged so the row count and the rows agree.
     */
    private int mTypeAction = TYPE_CREATE;//default

    /**
     * Shared by all rows; see the UPDATE_GHTK_CODE payload for how it is used.
     */
    public boolean firstBind = true;
    /**
     * When false, focusing the search field no longer asks the host to show the autocomplete
     * popup. Typing still schedules searches.
     */
    public boolean enableShowPopup = true;

    /**
     * The setters return this so they can be chained after the constructor.
     */
    public ComboAdapter setOnActionListener(OnActionListener listener){
        this.mOnActionListener = listener;
        return this;
    }

    public ComboAdapter setTypeAction(int typeAction){
        this.mTypeAction = typeAction;
        return this;
    }

    public ComboAdapter setEnableShowPopup(boolean enableShowPopup) {
        this.enableShowPopup = enableShowPopup;
        return this;
    }

    public ComboAdapter(ArrayList<ComboProductDTO> mListComboProduct) {
        this.mListComboProduct = mListComboProduct;
    }

    /**
     * One mutable flag object, handed to every row's ProductInComboAdapter and
     * NumberOfComboSettingAdapter on bind. Because they all hold this same object, flipping it
     * here also reaches rows already bound. The flag also blocks the warehouse picker callback in
     * this class.
     */
    MutableBoolean isDisableWarehouses = new MutableBoolean(false);
    /**
     * Passing true sets the flag that disables warehouse actions; passing false clears it.
     */
    public void setDisableActionWithWarehouse(boolean isEnable, int wareHouseId){
        if(isEnable){
            isDisableWarehouses.setTrue();
        }else {
            isDisableWarehouses.setFalse();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last combo (position == size) is the add-combo row, type 1;
        // every other row is a combo, type 2. That position exists only when getItemCount adds the
        // extra row in TYPE_CREATE mode.
        if (position == mListComboProduct.size()) {
            return 1;//add new comnbo row
        }
        return 2;//product combo row
    }

    /**
     * Holds one combo row's views, its two nested adapters and one text watcher per field. These
     * objects live as long as the holder and are re-pointed at the current item on each full bind,
     * because RecyclerView reuses holders for other positions.
     */
    class ComboVH extends RecyclerView.ViewHolder {

        /**
         * Values of typeCalPrice. TYPE_PERCENT makes the adjustment field a percentage of the
         * combo cost; TYPE_D makes it an amount added to the cost.
         */
        public static final int TYPE_PERCENT = 1;

        public static final int TYPE_D = 2;

        SearchProductTextWatcher searchProductTextWatcher = new SearchProductTextWatcher();

        @BindView(R.id.ivClearName)
        ImageView ivClearName;

        @BindView(R.id.ivClearCode)
        ImageView ivClearCode;

        @BindView(R.id.search_product_edt)
        GhtkEditText mSearchProductTV;

        @BindView(R.id.image_clear_textsearch_iv)
        ImageView mClearSearchProductTV;

        @BindView(R.id.list_product_rv)
        RecyclerView mListProductRV;

        @BindView(R.id.combo_product_name_edt)
        GhtkEditText mComboProductNameEdt;

        @BindView(R.id.combo_code_input_view_edt)
        GhtkEditText mComboCodeInputEDT;

        @BindView(R.id.ghtk_code_tv)
        GhtkTextView mGhtkCodeTv;

        @BindView(R.id.pick_price_cal_type_ll)
        RelativeLayout mPickPriceCalTypeLL;

        @BindView(R.id.price_cal_type_select_tv)
        CustomSpinner mPriceCalTypeSelectTV;

        @BindView(R.id.input_value_cal_price_edt)
        GhtkEditText minputValueCalPriceEdt;

        @BindView(R.id.input_value_price_edt)
        GhtkEditText minputValuePriceEdt;

        @BindView(R.id.search_view_ll)
        LinearLayout mSearchViewLL;


        /**
         * The two option labels. The select listener in onBindViewHolder switches on these exact
         * strings, so changing one here means changing the matching case there.
         */
        ArrayList<String> listTypePriceCal = new ArrayList<>();

        /**
         * Its select listener is set again on each full bind and is tied to the item shown.
         */
        StringSelectAdapter<String> listAdapter;
        @BindView(R.id.unit_cal_price_tv)
        GhtkTextView mUnitCalPriceTV;

        @BindView(R.id.pick_weight_combo_ll)
        LinearLayout mPickWeightComboLL;

        @BindView(R.id.weight_select_tv)
        GhtkTextView mWeightSelectTV;

        @BindView(R.id.action_add_image_iv)
        ImageView mActionAddImageIv;

        @BindView(R.id.count_image_tv)
        GhtkTextView mCountImageTV;

        @BindView(R.id.image_combo_product_iv)
        ImageView mImageComboProductIV;

        @BindView(R.id.image_combo_view)
        RelativeLayout mImageComboView;

        @BindView(R.id.imv_search)
        ImageView mSearchIv;

        @BindView(R.id.action_remove_combo_tv)
        GhtkTextView mActionRemoveComboTV;

        @BindView(R.id.list_warehouse_instock_rv)
        RecyclerView mListWarahouseInStockRV;

        @BindView(R.id.tagCombo)
        GhtkTagView mTagCombo;


        /**
         * Nested adapters created once per holder. Their data, listeners and disable flag are set
         * again on each full bind.
         */
        ProductInComboAdapter productAdapter;

        NumberOfComboSettingAdapter mNumberOfComboSettingAdapter;

        /**
         * Each field keeps the same watcher instance for the holder's lifetime. Code elsewhere
         * detaches and re-attaches these exact instances around programmatic writes, which only
         * works if they stay the ones attached.
         */
        InputValueCalPrice mInputValueCalPriceTextWatcher = new InputValueCalPrice();

        InputValuePrice mInputValuePriceTextWatcher = new InputValuePrice();

        InputNameComboTextWatcher mInputNameComboTextWatcher = new InputNameComboTextWatcher();

        InputCodeComboTextWatcher mInputCodeComboTextWatcher = new InputCodeComboTextWatcher();


        /**
         * The last text the formatters wrote into each field. onTextChanged skips input equal to
         * it, so text it set itself is not formatted again.
         */
        String valueCalPrice = "";
        String valuePrice = "";
        /**
         * Caret positions saved while reformatting, so the caret can be restored after setText.
         */
        int currentPriceInputSelection = 0;
        int currentCalPriceInputSelection = 0;

        /**
         * Belongs to the holder, not the item, and no bind resets it, so a reused holder keeps the
         * type chosen for the combo it showed before.
         */
        int typeCalPrice = TYPE_PERCENT;//Mặc định là kiểu %
        private ProgressDrawable mProgress;
        /**
         * The row's autocomplete popup. It is passed to the host with each search and on focus,
         * and dismissed before the combo is removed.
         */
        Autocomplete<ProductInComboDTO> searchComplete;


        public ComboVH(@NonNull View itemView) {
            super(itemView);
            mProgress = new ProgressDrawable();
            // Binding must come first: the adapters and watchers below are attached to view fields
            // that stay null until ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            // Rows start with empty nested adapters; full binds load the item's lists into them.
            productAdapter = new ProductInComboAdapter(new ArrayList<>());
            mNumberOfComboSettingAdapter = new NumberOfComboSettingAdapter(new ArrayList<>());
            mListProductRV.setAdapter(productAdapter);
            mListWarahouseInStockRV.setAdapter(mNumberOfComboSettingAdapter);
            mSearchProductTV.addTextChangedListener(searchProductTextWatcher);

            listTypePriceCal.add("+ % Giá gốc");
            listTypePriceCal.add("+ VNĐ Giá gốc");

            listAdapter = new StringSelectAdapter<>(itemView.getContext(),
                    R.layout.p_item_text_select_layout, listTypePriceCal);
            mPriceCalTypeSelectTV.setOffset(0, -10);
            mPriceCalTypeSelectTV.setArrayAdapter(listAdapter);
            minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);
            // Runs on both focus gain and loss. $, comma and dot are stripped before parsing, so
            // "0" and text that does not parse, such as a lone "-", clear the field, while "0.5"
            // reads as 5 and stays. The watcher is detached around setText, so clearing does not
            // recompute the retail price.
            minputValueCalPriceEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    String value = minputValueCalPriceEdt.getText().toString().replaceAll("[$,.]", "");
                    long price = 0;
                    try {
                        price = Long.parseLong(value);
                    } catch (NumberFormatException ignored) {
                    }
                    if (price == 0) {
                        minputValueCalPriceEdt.removeTextChangedListener(mInputValueCalPriceTextWatcher);
                        minputValueCalPriceEdt.setText("");
                        minputValueCalPriceEdt.addTextChangedListener(mInputValueCalPriceTextWatcher);
                    }

                }
            });
            minputValuePriceEdt.addTextChangedListener(mInputValuePriceTextWatcher);
            mComboProductNameEdt.addTextChangedListener(mInputNameComboTextWatcher);
            mComboCodeInputEDT.addTextChangedListener(mInputCodeComboTextWatcher);


            Drawable dr = Utils.getDrawable(itemView.getContext(),
                    R.drawable.ms__drawable_order);

            SearchProductPresenter presenter = new SearchProductPresenter(itemView.getContext());
            AutocompleteCallback<ProductInComboDTO> call = new AutocompleteCallback<ProductInComboDTO>() {
                // Picking a result first hides the keyboard and clears focus, and in TYPE_EDITT it
                // only shows an alert. Otherwise the product is added once: the combo's map keyed
                // by product id string blocks duplicates. A new pick adds the product, raises cost
                // and weight, appends its images as type 1 and posts UPDATE_LIST_PRODUCT. Every
                // path returns true.
                @Override
                public boolean onPopupItemClicked(Editable editable, ProductInComboDTO s) {

                    if(mOnActionListener != null){
                        mOnActionListener.hideKeyboardFragment();
                        mOnActionListener.clearFocus(mSearchProductTV);
                    }

                    if(mTypeAction == TYPE_EDITT){
                        if(mOnActionListener != null){
                            mOnActionListener.showAlert("Không được phép thay đổi sản phẩm trong combo!");
                        }
                        return  true;
                    }
                    // The position is read at click time, not captured when the holder was built,
                    // so the pick goes to whichever combo this holder shows now. It is negative
                    // while the row has no adapter position.
                    int index = getAdapterPosition();
                    if (index >= 0 && index < getItemCount()) {
                        ComboProductDTO productDTO = mListComboProduct.get(index);
                        if (productDTO != null) {
                            //kiểm tra xem đã tồn tại sản phẩm đã chọn trong map chưa
                            if (!productDTO.getListSearchNameProductSelect().containsKey(s.getStrProducId())) {
                                productDTO.getListSearchNameProductSelect().put(s.getStrProducId(), s);
                                productDTO.getListProduct().add(s);//thêm sư phẩm đã tìm kiếm vào list
                                productDTO.updateCostAddProduct(s);//add giá gốc cho combo
                                productDTO.updateWeightAddProduct(s);//add weighht cho nombo

                                if(s.getImagesResponses() != null && s.getImagesResponses().size() > 0) {
                                    for (ImageDataProductInCombo imageDataProductInCombo : s.getImagesResponses()) {

                                        ImageDTO imageDTO = new ImageDTO();
                                        imageDTO.setUrl(imageDataProductInCombo.getPath());
                                        imageDTO.setType(1);

                                        productDTO.getListImageProduct().add(imageDTO);//add image product to list
                                    }
                                }
                                // A payload update leaves the name, code fields and watchers alone
                                // and refreshes only what a new product changes.
                                notifyItemChanged(index, UPDATE_LIST_PRODUCT);
                            }
                        }
                    }
                    return true;
                }

                @Override
                public void onPopupVisibilityChanged(boolean b) {

                }
            };
            // The autocomplete is attached to the search field and given the drawable, the
            // presenter, the pick callback and mSearchViewLL.
            searchComplete = Autocomplete.<ProductInComboDTO>on(mSearchProductTV)
                                .with((float) 20.0)
                                .with(dr)
                                .with(presenter)
                                .with(call)
                                .with(mSearchViewLL)
                                .build();
        }
    }

    //setting cân nặng
    private void calculateWeightCombo(ComboVH holder, ComboProductDTO item, boolean updateUI) {

        // Only shows the stored weight. The sum itself comes from item.calculateWeight(), which
        // callers run first when products change.
        if (updateUI) {
            holder.mWeightSelectTV.setText(item.getWeight());
        }
    }
    //setting giá bán cho đơn combo
    /*
     * @param :
     * holder : chứa view
     * item : xem xét đang ở combo nào
     * updateUI : chỉ cập nhật UI, truyền false để calculate giá bán
     * */
    private long calculatePriceCombo(ComboVH holder, ComboProductDTO item, boolean updateUI) {

        // Percentage mode: price = cost * (100 + percent) / 100, with the product cast to long
        // before the integer division. For cost 100000 and input 10: 100000 * 110 = 11000000,
        // divided by 100 gives 110000. The input is parsed as a plain double, with no separator
        // stripping.
        if (holder.typeCalPrice == ComboVH.TYPE_PERCENT) {//type %

            long retailPrices = item.getmCost();
            double calPrice = 0;
            try {
                calPrice = Double.parseDouble(holder.minputValueCalPriceEdt.getText().toString());
            } catch (NumberFormatException ignored) {//giá trị cách i trường hợp ko parse đc
            }

            if (calPrice != 0) {//trường hợp không nhập gì thì sẽ để giá trị của nó bằng 0, tránh trường hợp nhập xóa liên tục => giá bị đẩy lên quá cao
                retailPrices = (long) (retailPrices * (calPrice + 100)) / 100;
                if (updateUI) {
                    // Only the UI path clamps a negative result to 0. With input -150 and cost
                    // 100000 the value is -50000: it is shown as 0, but with updateUI false -50000
                    // is returned.
                    retailPrices = retailPrices < 0 ? 0 : retailPrices;
                    holder.minputValuePriceEdt.setText(Utils.formatMoney(String.valueOf(retailPrices)));
                }
            } else {
                // Zero or unparsable input shows the plain cost as the price.
                if (updateUI) {
                    holder.minputValuePriceEdt.setText(Utils.formatMoney(String.valueOf(retailPrices)));
                }
            }
            return retailPrices;
        } else if (holder.typeCalPrice == ComboVH.TYPE_D) {//type x D

            // Amount mode: the input, stripped of $, comma and dot, is added to the cost and
            // clamped at 0, so cost 100000 and "-30,000" give 70000. Input that does not parse as
            // an int counts as 0. The plain number written here is grouped by the price field's
            // own watcher.
            Long retailPriceTemp = item.getmCost();
            int calPriceTemp = 0;
            try {
                calPriceTemp = Integer.parseInt(holder.minputValueCalPriceEdt.getText().toString().replaceAll("[$,.]", ""));
            } catch (NumberFormatException ignored) {
            }

            retailPriceTemp = retailPriceTemp + calPriceTemp;
            retailPriceTemp = retailPriceTemp < 0 ? 0 : retailPriceTemp;
            if (updateUI) {
                holder.minputValuePriceEdt.setText(String.valueOf(retailPriceTemp.intValue()));
            }
            return retailPriceTemp;

        }
        // Reached only if typeCalPrice holds neither value.
        return 0;
    }
    //setting giá điều chỉnh cho combo
    /*
     * @param :
     * holder : chứa view
     * item : xem xét đang ở combo nào
     * updateUI : chỉ cập nhật UI, truyền false để calculate giá calculate
     * */
    private double calculateCalPriceCombo(ComboVH holder, ComboProductDTO item, boolean updateUI) {

        // Percentage mode inverts the price formula: percent = price * 100 / cost - 100, so price
        // 120000 over cost 100000 gives 20. With zero cost the division is skipped, the field is
        // left as it is and the parsed price itself is returned.
        if (holder.typeCalPrice == ComboVH.TYPE_PERCENT) {//type %

            long retailPrices = item.getmCost();
            double retailPriceTemp = 0;

            try {
                retailPriceTemp = Double.parseDouble(holder.minputValuePriceEdt.getText().toString().replaceAll("[$,.]", ""));
            } catch (NumberFormatException ignored) {//giá trị cách i trường hợp ko parse đc
            }
            double calPrice = retailPriceTemp;
            if (retailPriceTemp >= 0 && retailPrices > 0) {
                calPrice = ((retailPriceTemp * 100) / retailPrices) - 100;
                if (updateUI) {
                    // The adjustment watcher is detached while writing; otherwise its
                    // afterTextChanged would recompute the price field from this value.
                    holder.minputValueCalPriceEdt.removeTextChangedListener(holder.mInputValueCalPriceTextWatcher);
                    setValueCalFormatDouble(holder, calPrice);
                    holder.minputValueCalPriceEdt.addTextChangedListener(holder.mInputValueCalPriceTextWatcher);
                }
            }
            return calPrice;
        } else if (holder.typeCalPrice == ComboVH.TYPE_D) {//type x D

            // Amount mode: the adjustment is price minus cost, for example 130000 - 100000 =
            // 30000, and it is negative when the price is below cost. The price is read with
            // Integer.parseInt, so a value beyond the int range is read as 0.
            Long retailPrices = item.getmCost();
            long retailPriceTemp = 0;

            try {
                retailPriceTemp = Integer.parseInt(holder.minputValuePriceEdt.getText().toString().replaceAll("[$,.]", ""));
            } catch (NumberFormatException ignored) {//giá trị cách i trường hợp ko parse đc
            }
            long calPrice = retailPriceTemp;
            if (retailPriceTemp >= 0) {
                calPrice = retailPriceTemp - retailPrices;

                if (updateUI) {
                    holder.minputValueCalPriceEdt.removeTextChangedListener(holder.mInputValueCalPriceTextWatcher);
                    holder.minputValueCalPriceEdt.setText(String.valueOf(calPrice));
                    holder.minputValueCalPriceEdt.addTextChangedListener(holder.mInputValueCalPriceTextWatcher);
                }
            }
            return calPrice;

        }
        return 0;
    }


    /**
     * Whole values are shown without decimals and others with two, using Locale.ROOT so the
     * separator is always a dot. The fraction is the value minus its int truncation: 12.5 gives
     * "12.50", -12.5 gives "-12.50", and 20.004 falls under the 0.009 threshold and shows "20".
     */
    private void setValueCalFormatDouble(ComboVH comboVH, double calPrice) {
        int tmp = (int) calPrice;
        double number_tmp = calPrice - tmp;
        double disMin = 0.009f;
        if (Math.abs(number_tmp) > disMin) {
            comboVH.minputValueCalPriceEdt.setText(String.format(Locale.ROOT, "%.2f", calPrice));
        } else {
            comboVH.minputValueCalPriceEdt.setText(String.valueOf(tmp));
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 is a combo row. Any other type, in practice 1 from getItemViewType, gets the
        // add-combo layout.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_combo_layout, parent, false);
            return new ComboVH(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item_create_new_combo_layout, parent, false);
        return new CreateNewComboVH(view);
    }

    /**
     * Handles partial updates. Each payload is either an Integer code or an ArrayList whose first
     * element is a code, and several payloads merged by RecyclerView are applied in order. A code
     * that matches no branch, or a payload that reaches a CreateNewComboVH, changes nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        if (payloads.size() > 0) {
            ComboProductDTO combo = mListComboProduct.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof Integer) {
                    // Redraws everything a product change affects without touching the name, code
                    // or watchers: the nested list, images, the price from the current adjustment
                    // and the weight, and then the host is told. The price is recomputed from the
                    // stored cost, so the item's cost must already be updated, as the autocomplete
                    // callback does with updateCostAddProduct.
                    if ((int) payloads.get(i) == UPDATE_LIST_PRODUCT) {
                        if (holder instanceof  ComboVH) {
                            ComboVH item = (ComboVH) holder;
                            item.productAdapter.setListComboProductDTO(combo.getListProduct());
                            item.productAdapter.setType(mTypeAction);
                            item.productAdapter.notifyDataSetChanged();
                            //bind ảnh
                            bindImage(item, combo);

                            // Cập nhật giá
                            calculatePriceCombo(item, combo, true);

                            //Cập nhật cân nặng
                            calculateWeightCombo(item, combo, true);

                            if (mOnActionListener != null) {
                                mOnActionListener.onChangeListProduct(position);
                            }
                        }
                    } else if ((int) payloads.get(i) == UPDATE_IMAGE) {
                        if (holder instanceof ComboVH) {
                            ComboVH comboVH = (ComboVH) holder;
                            bindImage(comboVH, combo);
                        }
                    } else if ((int) payloads.get(i) == UPDATE_LOADING) {
                        // Only stops the spinner. This code is how the spinner that the search
                        // watcher started gets turned off.
                        if (holder instanceof ComboVH) {
                            ComboVH comboVH = (ComboVH) holder;
                            updateProcessSearchProduct(comboVH, false);
                        }
                    } else if ((int) payloads.get(i) == UPDATE_GHTK_CODE) {
                        if (holder instanceof ComboVH) {
                            final ComboVH comboVH = (ComboVH) holder;
                            if (!StringUtils.isEmpty(combo.getSku())) {
                                comboVH.mGhtkCodeTv.setText(String.format("%s", combo.getSku()));
                            }else {
                                comboVH.mGhtkCodeTv.setText("");
                            }

                            // In TYPE_CREATE the code input always takes the SKU. In TYPE_EDITT
                            // the first such payload on any row keeps the code from the last full
                            // bind, and every later one overwrites it with the SKU.
                            if(!firstBind || mTypeAction == TYPE_CREATE){
                                comboVH.mComboCodeInputEDT.setText(combo.getSku());
                            }
                            firstBind = false;
                        }
                    } else if ((int) payloads.get(i) == UPDATE_ACTION_REMOVE) {
                        if (holder instanceof ComboVH) {
                            final ComboVH comboVH = (ComboVH) holder;
                            // Needed because the remove rule depends on mListComboProduct.size(),
                            // which changes for every row when a combo is added or removed. The
                            // remove action shows only in TYPE_CREATE with two or more combos, and
                            // the warehouse list hides only in TYPE_EDITT. Unlike the full bind,
                            // this branch leaves mSearchViewLL as it is.
                            if (mTypeAction == TYPE_EDITT || mListComboProduct.size() <= 1) {
                                comboVH.mActionRemoveComboTV.setVisibility(View.GONE);
                                if(mTypeAction == TYPE_EDITT)
                                    comboVH.mListWarahouseInStockRV.setVisibility(View.GONE);
                                else comboVH.mListWarahouseInStockRV.setVisibility(View.VISIBLE);

                            } else if (mTypeAction == TYPE_CREATE) {
                                comboVH.mActionRemoveComboTV.setVisibility(View.VISIBLE);
                                comboVH.mListWarahouseInStockRV.setVisibility(View.VISIBLE);
                                // The handler captures position from this bind, and that is the
                                // index sent to onRemoveCombo until the row is bound again.
                                comboVH.mActionRemoveComboTV.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (mOnActionListener != null) {
                                            comboVH.searchComplete.dismissPopup();
                                            mOnActionListener.onRemoveCombo(position);
                                            mOnActionListener.clearFocus(comboVH.mComboProductNameEdt);
                                        }
                                    }
                                });
                            }
                        }
                    } else if ((int) payloads.get(i) == UPDATE_FIRST_WAREHOUSE_PRIORITY) {
                        if (holder instanceof ComboVH) {
                            ComboVH comboVH = (ComboVH) holder;
                            // Only the first warehouse entry, index 0, is refreshed, using the
                            // nested adapter's own payload code.
                            comboVH.mNumberOfComboSettingAdapter.notifyItemChanged(0, NumberOfComboSettingAdapter.UPDATE_WAREHOUSE_INFO);
                        }

                    } else if ((int) payloads.get(i) == UPDATE_ALL_WAREHOUSE) {
                        if (holder instanceof ComboVH) {
                            ComboVH comboVH = (ComboVH) holder;
                            // The nested adapter is told how many warehouses the combo can search
                            // before its full refresh.
                            comboVH.mNumberOfComboSettingAdapter.setCountNumberWarehouse(combo.getListWarehouseForSearch().size());
                            comboVH.mNumberOfComboSettingAdapter.notifyDataSetChanged();
                        }
                    } else if ((int) payloads.get(i) == UPDATE_ALL_TAG) {
                        if (holder instanceof ComboVH) {
                            updateTag(((ComboVH) holder).mTagCombo, combo);//update tag
                        }
                    }
                } else if (payloads.get(i) instanceof ArrayList) {
                    // ArrayList payloads carry [UPDATE_WAREHOUSE_NAME, index]. When the first
                    // element is that code, the list must hold a second element. The index only
                    // has to be a non-negative Integer, because the whole warehouse list is
                    // refreshed, not that single entry.
                    ArrayList list = (ArrayList) payloads.get(i);
                    if (holder instanceof ComboVH) {
                        ComboVH comboVH = (ComboVH) holder;
                        if ((list.get(0) instanceof Integer) && (int) list.get(0) == UPDATE_WAREHOUSE_NAME) {
                            if ((list.get(1) instanceof  Integer) && (int) list.get(1) >= 0) {
                                comboVH.mNumberOfComboSettingAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        } else {
            // The base implementation forwards to the two-argument onBindViewHolder, so an empty
            // payload list means a full rebind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Combo images take precedence over product images for the thumbnail, and the badge counts the
     * rest. For example, 2 combo and 3 product images show the first combo image with "+ 4". A
     * single image hides the badge, and no images hide the whole image block.
     */
    private void bindImage(ComboVH holder, ComboProductDTO item) {
        int countImageProduct = item.getListImageProduct().size() + item.getListImageCombo().size();//tổng số ảnh combo và product trong combo
        if (countImageProduct > 0) {
            holder.mImageComboView.setVisibility(View.VISIBLE);

            //Load image
            if (item.getListImageCombo().size() > 0) {//setting ảnh combo ưu tiên( ảnh được up )
                GlideHelper.loadUrl(item.getListImageCombo().get(0).getUrl(), holder.mImageComboProductIV);
            } else {//lấy ảnh đầu tiên của sản phẩm
                GlideHelper.loadUrl(item.getListImageProduct().get(0).getUrl(), holder.mImageComboProductIV);
            }

            // update count
            if (countImageProduct == 1) {
                holder.mCountImageTV.setVisibility(View.GONE);
            } else {
                holder.mCountImageTV.setVisibility(View.VISIBLE);
                holder.mCountImageTV.setText(String.format("+ %d", countImageProduct - 1));
            }
        } else {
            holder.mImageComboView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ComboVH) {
            final ComboProductDTO item = mListComboProduct.get(position);

            final ComboVH comboVH = (ComboVH) holder;

            // Cost is always recomputed from the products, but weight only in TYPE_CREATE, so
            // TYPE_EDITT shows the stored weight as loaded.
            item.CalculatorCost();
            if(mTypeAction == TYPE_CREATE){
                item.calculateWeight();
            }

            // Holders are reused, so each watcher is pointed at this item and position before any
            // setText below. setText fires attached watchers, and with stale targets they would
            // write into the combo this holder showed before.
            comboVH.searchProductTextWatcher.updateData(position, comboVH, item);
            comboVH.mInputValueCalPriceTextWatcher.updateData(item, position, comboVH);
            comboVH.mInputNameComboTextWatcher.updateData(position, comboVH, item);
            comboVH.mInputCodeComboTextWatcher.updateData(position, comboVH, item);
            comboVH.mInputValuePriceTextWatcher.updateData(item, position, comboVH);

            // The name watcher is detached, so filling the field neither calls onEditComboName nor
            // rewrites the name, and the caret is put at the end. getName() must not be null here.
            comboVH.mComboProductNameEdt.removeTextChangedListener(comboVH.mInputNameComboTextWatcher);
            comboVH.mComboProductNameEdt.setText(item.getName());
            comboVH.mComboProductNameEdt.setSelection(item.getName().length());
            comboVH.mComboProductNameEdt.addTextChangedListener(comboVH.mInputNameComboTextWatcher);

            comboVH.productAdapter.setDisableActionWithWarehouse(isDisableWarehouses);
            comboVH.mNumberOfComboSettingAdapter.setDisableActionWithWarehouse(isDisableWarehouses);
            if (TextUtils.isEmpty(item.getName())) {
                comboVH.ivClearName.setVisibility(View.GONE);
            } else {
                comboVH.ivClearName.setVisibility(View.VISIBLE);
            }
            if (!StringUtils.isEmpty(item.getSku())) {
                comboVH.mGhtkCodeTv.setText(String.format("%s", item.getSku()));
            }else {
                comboVH.mGhtkCodeTv.setText("");
            }

            // The code watcher stays attached here. It writes the same code back into the item and
            // sets ivClearCode's visibility. getCode() must not be null either.
            comboVH.mComboCodeInputEDT.setText(item.getCode());
            comboVH.mComboCodeInputEDT.setSelection(item.getCode().length());
            comboVH.mWeightSelectTV.setText(item.getWeight());

            RecyclerViewUtils.setupVerticalRecyclerView(holder.itemView.getContext(), comboVH.mListProductRV);
            comboVH.mListProductRV.setNestedScrollingEnabled(false);

            comboVH.productAdapter.setListComboProductDTO(item.getListProduct());
            comboVH.productAdapter.setType(mTypeAction);
            comboVH.productAdapter.notifyDataSetChanged();

            RecyclerViewUtils.setupVerticalRecyclerView(holder.itemView.getContext(), comboVH.mListWarahouseInStockRV);
            comboVH.mListWarahouseInStockRV.setNestedScrollingEnabled(false);
            comboVH.mNumberOfComboSettingAdapter.setListWarehouseInStockInFo(item.getWarehouseInStockInfo());
            comboVH.mNumberOfComboSettingAdapter.setListProduct(item.getListProduct());
            comboVH.mNumberOfComboSettingAdapter.notifyDataSetChanged();

            // The price field keeps its watcher, so this setText runs InputValuePrice: the text is
            // grouped, the adjustment field is recomputed from the cost, and the price is stored
            // back into the item, capped at 20,000,000.
            comboVH.minputValuePriceEdt.setText(Utils.formatMoney(String.valueOf(item.getRetailPrices())));
            // Same rules as the UPDATE_ACTION_REMOVE payload, plus the search box, which is hidden
            // only in TYPE_EDITT.
            if (mTypeAction == TYPE_EDITT || mListComboProduct.size() <= 1) {
                if(mTypeAction == TYPE_EDITT){
                    comboVH.mSearchViewLL.setVisibility(View.GONE);
                    comboVH.mListWarahouseInStockRV.setVisibility(View.GONE);
                }else {
                    comboVH.mSearchViewLL.setVisibility(View.VISIBLE);
                    comboVH.mListWarahouseInStockRV.setVisibility(View.VISIBLE);
                }
                comboVH.mActionRemoveComboTV.setVisibility(View.GONE);
            } else if (mTypeAction == TYPE_CREATE) {
                comboVH.mSearchViewLL.setVisibility(View.VISIBLE);
                comboVH.mActionRemoveComboTV.setVisibility(View.VISIBLE);
                comboVH.mListWarahouseInStockRV.setVisibility(View.VISIBLE);
                comboVH.mActionRemoveComboTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnActionListener != null) {
                            comboVH.searchComplete.dismissPopup();
                            mOnActionListener.onRemoveCombo(position);
                            mOnActionListener.clearFocus(comboVH.mComboProductNameEdt);
                        }
                    }
                });
            }

            // Clearing the search text runs SearchProductTextWatcher with empty text, which hides
            // the clear icon and schedules a search for "" after 500 ms.
            comboVH.mSearchProductTV.setText("");

            // Gaining focus, with enableShowPopup on, hands the host the container, the popup, the
            // combo and the field. Losing focus does nothing.
            comboVH.mSearchProductTV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        if (mOnActionListener != null && enableShowPopup) {
                            mOnActionListener.showAutoCompleteSearh(comboVH.mSearchViewLL,
                                    comboVH.searchComplete, item, comboVH.mSearchProductTV);
                        }
                    }
                }
            });

            comboVH.mNumberOfComboSettingAdapter.setOnActionListener(new NumberOfComboSettingAdapter.OnActionListener() {
                // Ignored while warehouse actions are disabled. Otherwise the action is logged and
                // the host is asked for the warehouse picker with the entry index, this combo's
                // position and the tapped view.
                @Override
                public void onShowSelectWarehouse(int warehouseIndex, View view) {
                    if (mOnActionListener != null && !isDisableWarehouses.isTrue()) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_warehouse"),
                                comboVH.mListWarahouseInStockRV);
                        mOnActionListener.showListHubDialog(warehouseIndex, position, view);
                    }
                }

                // Adds one entry taken from the first warehouse in the sorted list not yet
                // selected. Its available stock becomes both quantity and total, and each product
                // of the combo is copied with that warehouse's stock for it, looked up by product
                // id string. Products absent from that warehouse keep the copy's own stock value.
                // The warehouse is then marked selected, so the next add takes another one. If the
                // list is empty or all are selected, an entry with no warehouse and zero
                // quantities is added.
                @Override
                public void onAddOrtherWarehouse(int comboPosition) {
                    WarehouseInStockInfo warehouseInStockInfo = new WarehouseInStockInfo();
                    warehouseInStockInfo.setQuality(0);
                    warehouseInStockInfo.setTotalAvai(0);
                    if (item.getListWareHousesSort() != null && !item.getListWareHousesSort().isEmpty()) {
                        for (WareHouseInComboDTO wareHouseInComboDTO : item.getListWareHousesSort()) {
                            if (!wareHouseInComboDTO.isSelected()) {
                                warehouseInStockInfo.setQuality(wareHouseInComboDTO.getTotalAvai());
                                warehouseInStockInfo.setTotalAvai(wareHouseInComboDTO.getTotalAvai());
                                warehouseInStockInfo.setWareHouseName(wareHouseInComboDTO.getWareHouseName());
                                warehouseInStockInfo.setWarehouseId(wareHouseInComboDTO.getId());
                                for (ProductInComboDTO productInComboDTO : item.getListProduct()) {
                                    ProductInSettingInStock prodItem = new ProductInSettingInStock(productInComboDTO);
                                    if (wareHouseInComboDTO.getListProduct().containsKey(String.valueOf(prodItem.getProductId()))) {
                                        prodItem.setAvaiInStock(wareHouseInComboDTO.getListProduct().get(String.valueOf(prodItem.getProductId())).getAvaiInStock());
                                    }
                                    warehouseInStockInfo.getListProduct().add(new ProductInSettingInStock(prodItem));
                                }
                                wareHouseInComboDTO.setSelected(true);
                                break;
                            }
                        }
                    }
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_warehouse_add_more"),
                            comboVH.mListWarahouseInStockRV);
                    item.getWarehouseInStockInfo().add(warehouseInStockInfo);
                    comboVH.mNumberOfComboSettingAdapter.setListWarehouseInStockInFo(item.getWarehouseInStockInfo());
                    comboVH.mNumberOfComboSettingAdapter.setListProduct(item.getListProduct());
                    comboVH.mNumberOfComboSettingAdapter.setEnableAutoFillQualityProduct(false);
                    comboVH.mNumberOfComboSettingAdapter.notifyDataSetChanged();
                }

                // The warehouse id is read before the entry is removed. It is needed to un-select
                // that warehouse in the search map so it can be offered again, and removing first
                // would make the index point at the next entry.
                @Override
                public void removeWarehouse(int indexWarehouse) {
                    if (item.getListWarehouseForSearch().containsKey(String.valueOf(item.getWarehouseInStockInfo().get(indexWarehouse).getWarehouseId()))) {
                        item.getListWarehouseForSearch().get(String.valueOf(item.getWarehouseInStockInfo().get(indexWarehouse).getWarehouseId()))
                                .setSelected(false);
                    }
                    item.getWarehouseInStockInfo().remove(indexWarehouse);
                    comboVH.mNumberOfComboSettingAdapter.setEnableAutoFillQualityProduct(false);
                    comboVH.mNumberOfComboSettingAdapter.notifyDataSetChanged();
                }

                // Quantities for warehouses outside the combo's search map are ignored. Otherwise
                // the entry gets the payload [UPDATE_WARNING_VIEW, quality - total available]: the
                // difference is added first and the code is then inserted at index 0. For example,
                // quantity 5 with 3 available sends a difference of 2.
                @Override
                public void onSelectQualityCombo(int wareHouseItemIndex, WarehouseInStockInfo itemWarehouse) {
                    if (!item.getListWarehouseForSearch().containsKey(String.valueOf(itemWarehouse.getWarehouseId()))) {
                        return;
                    }
                    ArrayList payloadUpdate = new ArrayList();
                    payloadUpdate.add(itemWarehouse.getQuality() - itemWarehouse.getTotalAvai());
                    payloadUpdate.add(0, NumberOfComboSettingAdapter.UPDATE_WARNING_VIEW);
                    comboVH.mNumberOfComboSettingAdapter.notifyItemChanged(wareHouseItemIndex, payloadUpdate);
                }

                @Override
                public void logUser() {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_quantity"),
                            comboVH.mListWarahouseInStockRV);
                }
            });

            //adapter listener
            comboVH.productAdapter.setOnActionListener(new ProductInComboAdapter.OnActionListener() {
                // Removal is blocked with an alert in TYPE_EDITT, and an index past the end only
                // tells the host to resync. Otherwise the product leaves the duplicate map, so it
                // can be found and added again, and is removed from the list. Cost and weight are
                // then recomputed before the row's price, weight and images are redrawn.
                @Override
                public void onDeleteProduct(int index) {

                    if(mTypeAction == TYPE_EDITT){
                        if(mOnActionListener != null){
                            mOnActionListener.showAlert("Không được phép thay đổi sản phẩm trong combo!");
                        }
                        return;
                    }
                    if (index > item.getListProduct().size() - 1) {
                        if (mOnActionListener != null) {
                            mOnActionListener.onChangeListProduct(position);
                        }
                        return;
                    }
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_product_delete"),
                            comboVH.mPriceCalTypeSelectTV);

                    //kiểm tra xem id này đã cùng thuộc combo này chưa
                    if (item.getListSearchNameProductSelect().containsKey(item.getListProduct().get(index).getStrProducId())) { //trường hợp đã tồn idt trong map thì xóa
                        item.getListSearchNameProductSelect().remove(item.getListProduct().get(index).getStrProducId());
                    }

                    // These first two calls run before the removal, with the old cost. They are
                    // repeated below after the cost is recomputed, and that second pair decides
                    // what the fields show.
                    calculatePriceCombo(comboVH, item, true);
                    calculateWeightCombo(comboVH, item, true);
                    item.getListProduct().remove(index);//xóa product khỏi list
                    item.CalculatorCost();
                    item.calculateWeight();
                    comboVH.productAdapter.setListComboProductDTO(item.getListProduct());
                    comboVH.productAdapter.notifyItemRemoved(index);
                    // notifyItemRemoved only animates the removed row, so the other rows keep what
                    // they were bound with. The full refresh 100 ms later on the main thread
                    // rebinds them at their new positions.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            comboVH.productAdapter.notifyDataSetChanged();
                        }
                    }, 100);

                    // Product images are rebuilt from the remaining products. A null image list
                    // adds nothing.
                    item.getListImageProduct().clear();
                    for (ProductInComboDTO productInComboDTO : item.getListProduct()) {
                        if (productInComboDTO.getImagesResponses() == null) continue;
                        for (ImageDataProductInCombo imageDataProductInCombo : productInComboDTO.getImagesResponses()) {
                            ImageDTO itemProduct = new ImageDTO();
                            itemProduct.setUrl(imageDataProductInCombo.getPath());
                            itemProduct.setType(1);
                            item.getListImageProduct().add(itemProduct);
                        }
                    }
                    calculatePriceCombo(comboVH, item, true);
                    calculateWeightCombo(comboVH, item, true);
                    bindImage(comboVH, item);
                    if (mOnActionListener != null) {
                        mOnActionListener.onChangeListProduct(position);
                    }
                }

                // A quantity change keeps the list but changes cost and weight, so both are
                // recomputed before the price and weight are redrawn and the host is told.
                @Override
                public void onSelectQuanlityProduct(int index, int quanlity) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_product_quantity"),
                            comboVH.mPriceCalTypeSelectTV);
                    item.CalculatorCost();
                    item.calculateWeight();
                    calculatePriceCombo(comboVH, item, true);
                    calculateWeightCombo(comboVH, item, true);
                    if (mOnActionListener != null) {
                        mOnActionListener.onChangeListProduct(position);
                    }
                }
            });


            //adapter select price cal
            comboVH.listAdapter.setOnSelectItem(new StringSelectAdapter.OnSelectItem() {
                // Switching type converts the current price into the new form, so the retail price
                // stays the same. Choosing the type already in use only resets the label, unit and
                // input type. To percent: price * 100 / cost - 100, so 150000 over 100000 gives
                // 50, with "0" when the cost is 0. To amount: price minus cost, 50000 for the same
                // numbers, written through Utils.formatMoney. Both paths detach the adjustment
                // watcher, so the price is not recomputed.
                @Override
                public void onSelect(Object selectedItem) {
                    if (selectedItem instanceof String) {
                        comboVH.mPriceCalTypeSelectTV.hidePopupWindown();
                        switch ((String) selectedItem) {
                            case "+ % Giá gốc":
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_price_calculation_percentage"),
                                        comboVH.mPriceCalTypeSelectTV);
                                comboVH.mPriceCalTypeSelectTV.setText("+ % Giá gốc");
                                // Percent accepts signed decimals, while the amount case below
                                // accepts signed whole numbers only.
                                comboVH.minputValueCalPriceEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                comboVH.mUnitCalPriceTV.setText("%");
                                if (comboVH.typeCalPrice == ComboVH.TYPE_D) {//case chuyển từ VND sang %

                                    comboVH.typeCalPrice = ComboVH.TYPE_PERCENT;

                                    //gán lại giá trị
                                    long retailPrices = item.getmCost();
                                    double retailPriceTemp = 0;

                                    try {
                                        retailPriceTemp = Double.parseDouble(comboVH.minputValuePriceEdt.getText().toString().replaceAll("[$,.]", ""));
                                    } catch (NumberFormatException ignored) {//giá trị cách i trường hợp ko parse đc
                                    }
                                    if (retailPriceTemp >= 0 && retailPrices > 0) {
                                        double calPrice = ((retailPriceTemp * 100) / retailPrices) - 100;
                                        comboVH.minputValueCalPriceEdt.removeTextChangedListener(comboVH.mInputValueCalPriceTextWatcher);
                                        if (calPrice == 0) {
                                            comboVH.minputValueCalPriceEdt.setText("0");
                                        } else {
                                            setValueCalFormatDouble(comboVH, calPrice);
                                        }
                                        comboVH.minputValueCalPriceEdt.addTextChangedListener(comboVH.mInputValueCalPriceTextWatcher);
                                    } else {
                                        comboVH.minputValueCalPriceEdt.removeTextChangedListener(comboVH.mInputValueCalPriceTextWatcher);
                                        comboVH.minputValueCalPriceEdt.setText("0");
                                        comboVH.minputValueCalPriceEdt.addTextChangedListener(comboVH.mInputValueCalPriceTextWatcher);
                                    }
                                }
                                break;

                            case "+ VNĐ Giá gốc":
                                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_price_calculation_value"),
                                        comboVH.mPriceCalTypeSelectTV);
                                comboVH.mPriceCalTypeSelectTV.setText("+ VNĐ Giá gốc");
                                comboVH.mUnitCalPriceTV.setText("đ");
                                comboVH.minputValueCalPriceEdt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

                                if (comboVH.typeCalPrice == ComboVH.TYPE_PERCENT) {//case chuyển từ % sang vnd
                                    comboVH.typeCalPrice = ComboVH.TYPE_D;

                                    //gán lại giá trị
                                    Long retailPrices = item.getmCost();
                                    long retailPriceTemp = 0;

                                    try {
                                        retailPriceTemp = Integer.parseInt(comboVH.minputValuePriceEdt.getText().toString().replaceAll("[$,.]", ""));
                                    } catch (NumberFormatException ignored) {//giá trị cách i trường hợp ko parse đc
                                    }
                                    if (retailPriceTemp >= 0) {
                                        long calPrice = retailPriceTemp - retailPrices;

                                        comboVH.minputValueCalPriceEdt.removeTextChangedListener(comboVH.mInputValueCalPriceTextWatcher);
                                        comboVH.minputValueCalPriceEdt.setText(Utils.formatMoney(String.valueOf(calPrice)));
                                        comboVH.minputValueCalPriceEdt.addTextChangedListener(comboVH.mInputValueCalPriceTextWatcher);

                                    }
                                }
                                break;
                        }
                    }
                }
            });


            //pick weight
            comboVH.mPickWeightComboLL.setOnClickListener(new View.OnClickListener() {
                // Opens the picker over the 209 values of initWeight, preset to the item's weight.
                // A choice is stored in the item and shown, with no other recalculation.
                // onSettingWeight is always called with 0, and the dialog opens even without a
                // listener.
                @Override
                public void onClick(View view) {
                    if (mOnActionListener != null) {
                        mOnActionListener.onSettingWeight(0);
                    }
                    PickerDialogWeight pickerDialogWeight = new PickerDialogWeight(holder.itemView.getContext(),
                            "Chọn khối lượng",
                            initWeight());

                    pickerDialogWeight.setType(0);
                    pickerDialogWeight.setTypeLogUser(TYPE_LOG_USER);

                    pickerDialogWeight.setWeight(item.getWeight());

                    pickerDialogWeight.setUsingAnimation(true);
                    pickerDialogWeight.setmOnchooseClickListener(new PickerDialogWeight.OnchooseClickListener() {
                        @Override
                        public void onChooseClick(String value) {
                            item.setWeight(value);
                            comboVH.mWeightSelectTV.setText(value);
                            pickerDialogWeight.dismiss();
                        }
                    });
                    pickerDialogWeight.show();
                }
            });

            //add image
            comboVH.mActionAddImageIv.setOnClickListener(new View.OnClickListener() {
                // Adding images and the image manager are left to the host, keyed by this bind's
                // position. UPDATE_IMAGE is the payload that redraws the thumbnail.
                @Override
                public void onClick(View view) {
                    if (mOnActionListener != null) {
                        mOnActionListener.onAddImages(position);
                    }
                }
            });

            comboVH.mImageComboView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnActionListener != null) {
                        mOnActionListener.onShowImageManager(position);
                    }
                }
            });
            // The clear buttons only empty their field. The field's watcher then updates the item
            // and the clear icon and, for search, schedules an empty search.
            comboVH.mClearSearchProductTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    comboVH.mSearchProductTV.setText("");
                }
            });

            comboVH.ivClearCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    comboVH.mComboCodeInputEDT.setText("");
                }
            });

            comboVH.ivClearName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    comboVH.mComboProductNameEdt.setText("");
                }
            });
            //bind image tag
            bindImage(comboVH, item);
            // Tags get a new listener tied to this item on every full bind.
            updateTag(comboVH.mTagCombo, item);
        } else if (holder instanceof CreateNewComboVH) {
            final CreateNewComboVH comboVH = (CreateNewComboVH) holder;
            // The add-combo row only forwards taps to onCreateNewCombo, and only when a listener
            // is set.
            comboVH.mParentViewRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnActionListener != null) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_add_more_combo"),
                                comboVH.mParentViewRL);
                        mOnActionListener.onCreateNewCombo();
                    }
                }
            });
        }
    }


    /**
     * Holder of the trailing add-combo row. mParentViewRL receives the tap listener on bind.
     */
    class CreateNewComboVH extends RecyclerView.ViewHolder {
        @BindView(R.id.parent_view_rl)
        RelativeLayout mParentViewRL;

        public CreateNewComboVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // TYPE_CREATE adds one row for the add-combo button: 3 combos give 4 rows, the last at
        // position 3, which equals the size. TYPE_EDITT shows only the combos.
        return mTypeAction == TYPE_CREATE ? mListComboProduct.size() + 1 : mListComboProduct.size();
    }

    //update tag
    public void updateTag(GhtkTagView mTagView, ComboProductDTO comboProductDTO) {
        // Reloads the tag view from comboProductDTO.getListTags(). Tag clicks change the combo
        // directly: a normal tag (isSpecial 0) is put into getListSelectedTag() by id at most
        // once, or removed from it, while a special tag's code is added to or removed from
        // getSpecialTag(). New tags and alerts go to the host.
        mTagView.setUpdateSelectTags(false);
        mTagView.setUsingProgress(true);
        mTagView.setTypeSelectUI(2);
        mTagView.setListener(new GhtkTagView.OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag) {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_select_tag"), mTagView);
                 if(tag.isSelected()){
                     if(tag.getIsSpecial() == 0) {
                         if(!comboProductDTO.getListSelectedTag().containsKey(tag.getId()))
                            comboProductDTO.getListSelectedTag().put(tag.getId(), tag);
                     }else{
                         comboProductDTO.getSpecialTag().add(tag.getCode());
                     }
                 }else {
                     if(tag.getIsSpecial() == 0) {
                         comboProductDTO.getListSelectedTag().remove(tag.getId());
                     }else{
                         comboProductDTO.getSpecialTag().remove(tag.getCode());
                     }
                 }
            }

            @Override
            public void addNewTag(Tag tag) {
                if (mOnActionListener != null) {
                    LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "combo_create_add_tag"), mTagView);
                    mOnActionListener.onAddNewTag(tag.getName());
                }
            }

            @Override
            public void showAlert(String messageAlert) {
                if (mOnActionListener != null) {
                    mOnActionListener.showAlert(messageAlert);
                }
            }
        });
        mTagView.setTypeSelectUI(2);
        mTagView.setData(comboProductDTO.getListTags());
        mTagView.show(1);
        mTagView.setFontTagLabel(2);
        mTagView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds 209 strings with two decimals in Locale.ROOT. Indices 0-8 hold 0.01 to 0.09, and
     * indices 9-208 hold 0.10 to 20.00 in steps of 0.1: i = 1 gives index 9, "0.10", and i = 200
     * gives index 208, "20.00". The array size must stay 9 + 200.
     */
    private String[] initWeight() {
        String[] values = new String[209];

        //from 0.01 to 0.09
        for (int i = 1; i < 10; i++) {
            values[i - 1] = String.format(Locale.ROOT, "%.2f", i / 100f);
        }

        //from 0.1 -> 20.0
        for (int i = 1; i <= 200; i += 1) {
            values[i + 8] = String.format(Locale.ROOT, "%.2f", i / 10f);
        }
        return values;
    }


    /**
     * Debounces product searches per row. Each qualifying change cancels the pending search and
     * schedules a new one 500 ms later on the main thread, so only the last keystroke of a quick
     * burst reaches onSearchProducts.
     */
    class SearchProductTextWatcher implements TextWatcher {
        int position;
        ComboVH mComboVH;
        ComboProductDTO mComboProductDTO;
        Handler mHandler = new Handler(Looper.getMainLooper());
        /**
         * The one pending search, kept so the next change can cancel it.
         */
        Runnable mRunnableGetSearch = null;

        public void updateData(int position, ComboVH comboVH, ComboProductDTO comboProductDTO) {
            this.position = position;
            this.mComboVH = comboVH;
            this.mComboProductDTO = comboProductDTO;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A change qualifies when the text is empty, or has 1 to 14 characters and differs
            // from the combo's stored key. Text of 15 or more characters schedules nothing. The
            // key is stored after the check in every case, so setting the same text again does not
            // start another search.
            if ((editable.length() >= 1 && editable.length() < 15
                            && !mComboProductDTO.getKeySearch().equals(editable.toString()))
                    || (editable.length() == 0)) {
                if(mRunnableGetSearch != null){
                    mHandler.removeCallbacks(mRunnableGetSearch);
                }
                mRunnableGetSearch = new Runnable() {
                    @Override
                    public void run() {
                        // The runnable reads editable and position when it runs, not when it was
                        // posted, so the search uses the text as it is after the delay.
                        if (mOnActionListener != null) {
                            updateProcessSearchProduct(mComboVH, true);
                            mOnActionListener.onSearchProducts(mComboVH.mSearchViewLL,editable.toString(), position, mComboVH.searchComplete, mComboVH.mSearchProductTV);
                        }
                    }
                };
                mHandler.postDelayed(mRunnableGetSearch,500);
            }
            mComboProductDTO.setKeySearch(editable.toString());
            if(StringUtils.isEmpty(editable.toString())){
                mComboVH.mClearSearchProductTV.setVisibility(View.GONE);
            }else {
                mComboVH.mClearSearchProductTV.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Swaps the search icon for the row's animated ProgressDrawable while a search runs, and
     * restores the static icon afterwards. The same drawable serves every search of the row.
     */
    private void updateProcessSearchProduct(ComboVH comboVH, boolean isLoading) {
        if (isLoading) {
            comboVH.mProgress.start();
            comboVH.mSearchIv.setImageDrawable(comboVH.mProgress);
        } else {
            comboVH.mProgress.stop();
            comboVH.mSearchIv.setImageResource(R.drawable.ic_search_in_combo);
        }
    }
    /**
     * Watches the adjustment field. onTextChanged groups amount input with commas and writes
     * percent input back as it is. afterTextChanged derives the retail price from the combo cost
     * and pushes it into the price field, capped at 20,000,000.
     */
    class InputValueCalPrice implements TextWatcher {
        ComboProductDTO mComboProduct;
        int position;
        ComboVH mComboVH;

        public void updateData(ComboProductDTO comboProductDTO, int position, ComboVH mComboVH) {
            this.mComboProduct = comboProductDTO;
            this.position = position;
            this.mComboVH = mComboVH;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (mComboVH.typeCalPrice == ComboVH.TYPE_D) {
                // An empty field or a lone "-" is left untouched, so the user can start typing a
                // negative value.
                if (charSequence.toString().isEmpty() || charSequence.toString().equals("-"))
                    return;
                if (!charSequence.toString().equals(mComboVH.valueCalPrice)) {

                    // The watcher removes itself around its own setText, which would otherwise
                    // call it again.
                    mComboVH.minputValueCalPriceEdt.removeTextChangedListener(this);

                    String priceStr = charSequence.toString();

                    boolean isNegative = false;
                    // Stripping $, comma and dot turns an already grouped "1,234" back into 1234
                    // before regrouping. Text that still does not parse, such as "12-", becomes 0.
                    priceStr = priceStr.replaceAll("[$,.]", "");

                    long parsed = 0;
                    try {

                        parsed = Long.parseLong(priceStr);
                    } catch (NumberFormatException ignored) {
                    }

                    if (parsed < 0) {
                        isNegative = true;
                        parsed = parsed * -1;
                    }

                    String cashAmountBuilder = "";
                    // Groups three digits at a time from the right, padding inner groups with
                    // zeros, then puts the sign back in front. For example, -1234567 becomes
                    // "-1,234,567", and 1005 becomes "1,005" because its low group 5 is written
                    // ",005". Values under 1000 are shown as they are.
                    if ((parsed / 1000) >= 1) {

                        do {
                            long fmd = parsed % 1000;
                            cashAmountBuilder = (fmd == 0 ? ",000" : fmd < 10 ? (",00".concat(String.valueOf(fmd))) :
                                    (fmd < 100 ? (",0".concat(String.valueOf(fmd)))
                                            : (",".concat(String.valueOf(fmd))))).
                                    concat(cashAmountBuilder);
                            parsed = parsed / 1000;

                        } while (((parsed / 1000) >= 1));
                        cashAmountBuilder = String.valueOf(parsed).concat(cashAmountBuilder);
                    } else {
                        cashAmountBuilder = String.valueOf(parsed);
                    }

                    if (isNegative) {
                        cashAmountBuilder = "-".concat(cashAmountBuilder);
                    }
                    mComboVH.valueCalPrice = cashAmountBuilder;

                    mComboVH.currentCalPriceInputSelection = mComboVH.minputValueCalPriceEdt.getSelectionStart();
                    // The caret moves to the end if it was at the end of the old text or would lie
                    // past the new text; otherwise it keeps its index. Typing 1234 leaves the
                    // caret at 4, the old end, so it moves to 5, the end of "1,234".
                    if (mComboVH.currentCalPriceInputSelection >= cashAmountBuilder.length() ||
                            mComboVH.minputValueCalPriceEdt.getSelectionStart() == charSequence.toString().length()) {//giữ con trỏ ở cuối khi nó đang ở cuối hoặc vượt quá độ dài mới
                        mComboVH.currentCalPriceInputSelection = cashAmountBuilder.length();
                    }
                    mComboVH.minputValueCalPriceEdt.setText(cashAmountBuilder);//cashAmountBuilder


                    mComboVH.minputValueCalPriceEdt.setSelection(mComboVH.currentCalPriceInputSelection);
                    mComboVH.minputValueCalPriceEdt.addTextChangedListener(this);

                }
            } else if (mComboVH.typeCalPrice == ComboVH.TYPE_PERCENT) {
                // In percentage mode the text is written back unchanged. This records it in
                // valueCalPrice and places the caret by the same rule as the amount case.
                if (charSequence.toString().isEmpty() || charSequence.toString().equals("-"))
                    return;
                if (!charSequence.toString().equals(mComboVH.valueCalPrice)) {
                    mComboVH.minputValueCalPriceEdt.removeTextChangedListener(this);

                    String cashAmountBuilder = mComboVH.minputValueCalPriceEdt.getText().toString();
                    mComboVH.valueCalPrice = cashAmountBuilder;
                    mComboVH.currentCalPriceInputSelection = mComboVH.minputValueCalPriceEdt.getSelectionStart();
                    if (mComboVH.currentCalPriceInputSelection >= cashAmountBuilder.length() ||
                            mComboVH.minputValueCalPriceEdt.getSelectionStart() == charSequence.toString().length()) {//giữ con trỏ ở cuối khi nó đang ở cuối hoặc vượt quá độ dài mới
                        mComboVH.currentCalPriceInputSelection = cashAmountBuilder.length();
                    }
                    mComboVH.minputValueCalPriceEdt.setText(cashAmountBuilder);//cashAmountBuilder


                    mComboVH.minputValueCalPriceEdt.setSelection(mComboVH.currentCalPriceInputSelection);
                    mComboVH.minputValueCalPriceEdt.addTextChangedListener(this);

                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The price is recomputed from the cost with updateUI false, for example cost 100000
            // and 25 percent give 125000, then compared with the number in the price field. Above
            // 20,000,000 the host alerts and the field and item take 20,000,000, with the price
            // watcher still attached. Otherwise a differing price, clamped at 0, is written with
            // that watcher detached, so it does not rewrite this field in turn.
            long price = calculatePriceCombo(mComboVH, mComboProduct, false);
            Long currentPrice;
            try {
                currentPrice = Long.parseLong(mComboVH.minputValuePriceEdt.getText().toString().replaceAll("[$,.]", ""));
            } catch (NumberFormatException ignored) {
                currentPrice = 0L;
            }
            if (price > 20000000) {
                if (mOnActionListener != null) {
                    mOnActionListener.showAlert(mComboVH.itemView.getContext().getString(R.string.warning_maximum_price_value));
                }
                mComboVH.minputValuePriceEdt.setText(Utils.formatMoney(String.valueOf(20000000L)));
                mComboProduct.setRetailPrices(20000000L);
            } else if (currentPrice.longValue() != price) {
                mComboVH.minputValuePriceEdt.removeTextChangedListener(mComboVH.mInputValuePriceTextWatcher);
                if (price < 0) {
                    price = 0;
                }
                mComboVH.minputValuePriceEdt.setText(Utils.formatMoney(String.valueOf(price)));
                mComboProduct.setRetailPrices(price);
                mComboVH.minputValuePriceEdt.addTextChangedListener(mComboVH.mInputValuePriceTextWatcher);
            }
        }
    }

    /**
     * Watches the retail price field. onTextChanged groups digits with commas and caps the value
     * at 20,000,000 with an alert. afterTextChanged brings the adjustment field in line and stores
     * the price in the combo.
     */
    class InputValuePrice implements TextWatcher {

        ComboProductDTO mComboProduct;
        int position;
        ComboVH mComboVH;

        public void updateData(ComboProductDTO comboProductDTO, int position, ComboVH mComboVH) {
            this.mComboProduct = comboProductDTO;
            this.position = position;
            this.mComboVH = mComboVH;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (charSequence.toString().isEmpty() || charSequence.toString().equals("-"))
                return;
            if (!charSequence.toString().equals(mComboVH.valuePrice)) {

                mComboVH.minputValuePriceEdt.removeTextChangedListener(this);

                String priceStr = charSequence.toString();

                // Separators are stripped and the number regrouped as in InputValueCalPrice.
                // "25000000" is cut to 20000000 before grouping and shown as "20,000,000".
                priceStr = priceStr.replaceAll("[$,.]", "");

                long parsed = 0;
                try {
                    parsed = Long.parseLong(priceStr);
                } catch (NumberFormatException ignored) {
                }

                if (parsed > 20000000) {
                    if (mOnActionListener != null) {
                        mOnActionListener.showAlert(mComboVH.itemView.getContext().getString(R.string.warning_maximum_price_value));
                    }
                    parsed = 20000000;
                }

                String cashAmountBuilder = "";
                if ((parsed / 1000) >= 1) {
                    do {
                        long fmd = parsed % 1000;
                        cashAmountBuilder = (fmd == 0 ? ",000" : fmd < 10 ? (",00".concat(String.valueOf(fmd))) :
                                (fmd < 100 ? (",0".concat(String.valueOf(fmd)))
                                        : (",".concat(String.valueOf(fmd))))).

                                concat(cashAmountBuilder);
                        parsed = parsed / 1000;

                    } while (((parsed / 1000) >= 1));
                    cashAmountBuilder = String.valueOf(parsed).concat(cashAmountBuilder);
                } else {
                    cashAmountBuilder = String.valueOf(parsed);
                }

                mComboVH.valuePrice = cashAmountBuilder;
                mComboVH.currentPriceInputSelection = mComboVH.minputValuePriceEdt.getSelectionStart();
                if (mComboVH.currentPriceInputSelection >= cashAmountBuilder.length() ||
                        mComboVH.minputValuePriceEdt.getSelectionStart() == charSequence.toString().length()) {//giữ con trỏ ở cuối khi nó đang ở cuối hoặc vượt quá độ dài mới
                    mComboVH.currentPriceInputSelection = cashAmountBuilder.length();
                }
                mComboVH.minputValuePriceEdt.setText(cashAmountBuilder);


                mComboVH.minputValuePriceEdt.setSelection(mComboVH.currentPriceInputSelection);
                mComboVH.minputValuePriceEdt.addTextChangedListener(this);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The adjustment is derived back from the new price. In percentage mode this is
            // skipped when the cost is 0, since calculateCalPriceCombo would return the price
            // itself. The field is rewritten only when its value differs, with its watcher
            // detached so the price is not recomputed from it. For cost 100000 and price 130000 it
            // shows 30000 in amount mode and 30 in percent mode.
            double calPrice = calculateCalPriceCombo(mComboVH, mComboProduct, false);
            if (mComboProduct.getmCost() > 0 || mComboVH.typeCalPrice == ComboVH.TYPE_D) {
                double priceSale;
                try {
                    if (mComboVH.typeCalPrice == ComboVH.TYPE_D) {
                        priceSale = Long.parseLong(mComboVH.minputValueCalPriceEdt.getText().toString().replaceAll("[$,.]", ""));
                    } else {
                        priceSale = Double.parseDouble(mComboVH.minputValueCalPriceEdt.getText().toString());
                    }

                } catch (NumberFormatException ignored) {
                    priceSale = 0;
                }

                if (mComboVH.typeCalPrice == ComboVH.TYPE_D) {
                    if(priceSale != calPrice) {
                        mComboVH.minputValueCalPriceEdt.removeTextChangedListener(mComboVH.mInputValueCalPriceTextWatcher);
                        mComboVH.minputValueCalPriceEdt.setText(Utils.formatMoney(calPrice));
                        mComboVH.minputValueCalPriceEdt.addTextChangedListener(mComboVH.mInputValueCalPriceTextWatcher);
                    }
                } else {
                    if(priceSale != calPrice){
                        mComboVH.minputValueCalPriceEdt.removeTextChangedListener(mComboVH.mInputValueCalPriceTextWatcher);
                        setValueCalFormatDouble(mComboVH, calPrice);
                        mComboVH.minputValueCalPriceEdt.addTextChangedListener(mComboVH.mInputValueCalPriceTextWatcher);
                    }

                }

            }

            // Whatever happened to the adjustment, the item takes the number in this field: 0 if
            // it does not parse, as for an empty field, and at most 20,000,000.
            Long price;
            String value = editable.toString().replaceAll("[$,.]", "");
            try {
                price = Long.valueOf(value);
            } catch (NumberFormatException ignored) {
                price = 0L;
            }
            if (price > 20000000) {
                price = 20000000L;
            }
            mComboProduct.setRetailPrices(price);
        }
    }

    class InputNameComboTextWatcher implements TextWatcher {
        int position;
        ComboVH mComboVH;
        ComboProductDTO mComboProductDTO;

        public void updateData(int position, ComboVH comboVH, ComboProductDTO mComboProductDTO) {
            this.position = position;
            this.mComboVH = comboVH;
            this.mComboProductDTO = mComboProductDTO;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Empty text stores "" rather than null and hides the clear icon. The host is told only
         * about non-empty names, so clearing the name never reaches onEditComboName.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(editable)) {
                mComboProductDTO.setName("");
                mComboVH.ivClearName.setVisibility(View.GONE);
            } else {
                mComboProductDTO.setName(editable.toString());
                mComboVH.ivClearName.setVisibility(View.VISIBLE);
            }

            if (mOnActionListener != null && !StringUtils.isEmpty(editable.toString()))
                mOnActionListener.onEditComboName(position, editable.toString());
        }
    }

    class InputCodeComboTextWatcher implements TextWatcher {
        int position;
        ComboVH mComboVH;
        ComboProductDTO mComboProductDTO;

        public void updateData(int position, ComboVH comboVH, ComboProductDTO mComboProductDTO) {
            this.position = position;
            this.mComboVH = comboVH;
            this.mComboProductDTO = mComboProductDTO;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Same as the name watcher but without a host callback; the code is only stored in the
         * combo.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(editable)) {
                mComboProductDTO.setCode("");
                mComboVH.ivClearCode.setVisibility(View.GONE);
            } else {
                mComboProductDTO.setCode(editable.toString());
                mComboVH.ivClearCode.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Host callbacks. Positions sent from click handlers and watchers are those captured at the
     * row's last bind, and views such as the popup and search field are passed so the host can act
     * on this row.
     */
    public interface OnActionListener {
        void onRemoveProduct(int position);

        void onAddImages(int position);

        void onShowImageManager(int position);

        /**
         * Receives the search container, the key (possibly empty), the combo position, and the
         * row's popup and field.
         */
        void onSearchProducts(View view, String key, int position, Autocomplete<ProductInComboDTO> autoCompleteTV, GhtkEditText searchExitEDT);

        void onSettingQuanlity(int position);

        void onSettingWeight(int position);

        void onCreateNewCombo();

        void onChangeListProduct(int position);

        void onRemoveCombo(int position);

        void onEditComboName(int position, String value);

        void clearFocus(EditText editText);

        void hideKeyboardFragment();

        void showAutoCompleteSearh(LinearLayout parentView, Autocomplete<ProductInComboDTO> autoCompleteTV, ComboProductDTO item, GhtkEditText searchExitEDT);

        void onAddNewTag(String nameTag);

        /**
         * Arguments are the warehouse entry index, then the combo position, then the tapped view.
         */
        void showListHubDialog(int position, int positionCombo, View viewParent);

        /**
         * Called for the TYPE_EDITT product block, tag messages and the 20,000,000 price cap.
         */
        void showAlert(String messageAlert);
    }
}
