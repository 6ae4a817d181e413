/*
 * Bottom-sheet filter screen for a product inventory list, with four value pickers (price, stock,
 * sold amount, average time in stock), a warehouse picker and a grid of product tags. Each picker
 * is filled from a preset list of ValueCondition entries or from presenter data. Every pick writes
 * straight into the presenter's FilterParamProduct and logs a user action. confirm() then copies
 * custom-input or preset bounds into that same object and calls StartFilter. initLayout must run
 * setupView before setupValueFilter, because the preset lists and adapters have to exist before
 * stored conditions are applied to the views. Two TextWatchers reformat the custom price fields
 * with comma thousands separators and cap them at 20,000,000.
 */
package com.bradenex.product.ui.dashboard.filter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewDialogBottomSheetFragment;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.product.model.FilterParamProduct;
import com.bradenex.product.model.ValueCondition;
import com.bradenex.product.model.WareHouseDTO;
import com.bradenex.product.ui.dashboard.adapter.FilterTagProductAdapter;
import com.bradenex.product.ui.dashboard.adapter.FilterWarehouseAdapter;
import com.bradenex.product.ui.dashboard.adapter.PickValueConditionAdapter;
import com.bradenex.product.view.SelectQuantityView;
import com.bradenex.ui.Utils.Utils;
import com.bradenex.utils.KeyboardUtils;
import com.bradenex.utils.StringUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;

/**
 * Keeps little state of its own: the formatted price strings and the keyboard flag. Every
 * selection goes into mPresenter.getFilterParamProduct(), so that presenter-held object is what
 * confirm(), close() and StartFilter work on.
 */
public class FilterProduct2Fragment extends ViewDialogBottomSheetFragment<FilterProduct2Contract.Presenter> implements FilterProduct2Contract.View {

    /**
     * ButterKnife binds these views from R2 ids. They are null until binding has run, so the code
     * here touches them only from initLayout onward and in later callbacks.
     */
    @BindView(R2.id.ll_product_tag)
    LinearLayout llProductTag;
    @BindView(R2.id.select_pricing)
    SelectQuantityView mSelectPriceView;
    @BindView(R2.id.select_in_stock)
    SelectQuantityView mSelectInStockView;
    @BindView(R2.id.select_proceeds)
    SelectQuantityView mSelectProceedsView;
    @BindView(R2.id.select_average_time_in_stock)
    SelectQuantityView mSelectAverageTimeInStockView;
    @BindView(R2.id.select_warehouse)
    SelectQuantityView mSelectWarehouseView;
    @BindView(R2.id.rl_rv_product_tag_filter)
    RecyclerView mTagProductRL;
    /**
     * Created in setupRecycles. bindListTag calls notifyDataSetChanged on it, so the presenter
     * must not call bindListTag before initLayout has run.
     */
    public FilterTagProductAdapter mFilterTagProductAdapter;

    /**
     * One adapter per picker, each wrapping the matching preset list below. Selections arrive
     * through the OnSelectItem callbacks set in setupFilterViews.
     */
    private PickValueConditionAdapter<ValueCondition> mPriceAdapter;
    private PickValueConditionAdapter<ValueCondition> mInStockAdapter;
    private PickValueConditionAdapter<ValueCondition> mProceedsAdapter;
    private PickValueConditionAdapter<ValueCondition> mAverageTimeInStockAdapter;
    private FilterWarehouseAdapter mWarehouseAdapter;


    /**
     * Filled by initValuesCondition. Index 0 is the NO_CONDITION entry, which the fallback code
     * picks with get(0). The last entry is CUSTOMIZE_CONDITION, which switches its picker to free
     * input.
     */
    private ArrayList<ValueCondition> mListPriceCondition = new ArrayList<>();
    private ArrayList<ValueCondition> mListInStockCondition = new ArrayList<>();
    private ArrayList<ValueCondition> mListProceedsCondition = new ArrayList<>();
    private ArrayList<ValueCondition> mListAverageTimeInStockCondition = new ArrayList<>();
    private ArrayList<String> mWarehouseName = new ArrayList<>();

    /**
     * The cancel button only asks the presenter to reset its filter parameters; nothing in this
     * method dismisses the sheet.
     */
    @OnClick(R2.id.btn_cancel)
    public void close() {
        mPresenter.resetParam();
    }

    /**
     * Applies each picker's state to the shared FilterParamProduct, then starts filtering.
     * typeValue 2 means the picker is in custom-input mode, which is set when CUSTOMIZE_CONDITION
     * is picked. typeValue 1 means a preset from the list is in force. Any other value leaves that
     * picker's params as the selection callbacks already set them.
     */
    @OnClick(R2.id.btn_confirm)
    public void confirm() {
        // The action is logged before any params are changed, so it is recorded even if a later
        // step throws.
        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", ""), getView());

        if (mSelectPriceView.getTypeValue() == 2) {
            int valueMin = 0;
            try {
                // valuePriceMin holds the watcher's formatted text, so separators are stripped
                // first: "1,234,567" becomes 1234567. An empty or non-numeric string throws, and
                // the value stays 0. The watcher's 20,000,000 cap keeps the result within int
                // range.
                valueMin = Integer.parseInt(valuePriceMin.replaceAll("[$,.]", ""));
            } catch (NumberFormatException ignored) {

            }
            int valueMax = 0;
            try {
                valueMax = Integer.parseInt(valuePriceMax.replaceAll("[$,.]", ""));
            } catch (NumberFormatException ignored) {

            }
            mPresenter.getFilterParamProduct().setRetailPricesMin(valueMin);
            mPresenter.getFilterParamProduct().setRetailPricesMax(valueMax);
            // The raw min and max strings are kept on the condition so that, when the sheet is
            // rebuilt, setupFilterViews sees that a CUSTOMIZE condition has input and keeps it
            // instead of falling back to entry 0.
            mPresenter.getFilterParamProduct().getValueConditionPrice().setIsSetValueCompare(mSelectPriceView.getValueStrMin());
            mPresenter.getFilterParamProduct().getValueConditionPrice().setIsSetValueCompareSecondary(mSelectPriceView.getValueStrMax());
        } else if (mSelectPriceView.getTypeValue() == 1) {
            // A preset of NO_CONDITION clears both compare strings, so no stale custom text
            // survives a switch back to "all".
            if (mSelectPriceView.getPointerValue().getCondition().equals(ValueCondition.NO_CONDITION)) {
                mPresenter.getFilterParamProduct().getValueConditionPrice().setIsSetValueCompare("");
                mPresenter.getFilterParamProduct().getValueConditionPrice().setIsSetValueCompareSecondary("");
            } else {
                // Any other preset stores its bounds as text. For example, the 200000–400000 price
                // entry stores "200000" and "400000".
                mPresenter.getFilterParamProduct().getValueConditionPrice().setIsSetValueCompare(String.valueOf(mSelectPriceView.getPointerValue().getValueToCompare()));
                mPresenter.getFilterParamProduct().getValueConditionPrice().setIsSetValueCompareSecondary(String.valueOf(mSelectPriceView.getPointerValue().getValueToCompareSecondary()));
            }
        }


        if (mSelectInStockView.getTypeValue() == 2) {
            // Unlike price, the stock bounds come from the view's own parsed values rather than
            // from a field of this class.
            mPresenter.getFilterParamProduct().setRangeTotalAvaiMin(mSelectInStockView.getValueInputMinimum());
            mPresenter.getFilterParamProduct().setRangeTotalAvaiMax(mSelectInStockView.getValueInputMaximum());
            mPresenter.getFilterParamProduct().getValueConditionTotalAvai().setIsSetValueCompare(mSelectInStockView.getValueStrMin());
            mPresenter.getFilterParamProduct().getValueConditionTotalAvai().setIsSetValueCompareSecondary(mSelectInStockView.getValueStrMax());
            // Each flag is set only when the matching field had input. For example, typing only a
            // minimum gives setSetMinTotalAvai(true) and setSetMaxTotalAvai(false).
            mPresenter.getFilterParamProduct().setSetMinTotalAvai(!mSelectInStockView.isNotInputMin());
            mPresenter.getFilterParamProduct().setSetMaxTotalAvai(!mSelectInStockView.isNotInputMax());
        } else if (mSelectInStockView.getTypeValue() == 1) {
            if (mSelectInStockView.getPointerValue().getCondition().equals(ValueCondition.NO_CONDITION)) {
                mPresenter.getFilterParamProduct().getValueConditionTotalAvai().setIsSetValueCompare("");
                mPresenter.getFilterParamProduct().getValueConditionTotalAvai().setIsSetValueCompareSecondary("");
                // For stock presets, NO_CONDITION turns both bound flags off and every other
                // preset turns both on. The price, sold and time pickers have no such flags.
                mPresenter.getFilterParamProduct().setSetMaxTotalAvai(false);
                mPresenter.getFilterParamProduct().setSetMinTotalAvai(false);
            } else {
                mPresenter.getFilterParamProduct().getValueConditionTotalAvai().setIsSetValueCompare(String.valueOf(mSelectInStockView.getPointerValue().getValueToCompare()));
                mPresenter.getFilterParamProduct().getValueConditionTotalAvai().setIsSetValueCompareSecondary(String.valueOf(mSelectInStockView.getPointerValue().getValueToCompareSecondary()));
                mPresenter.getFilterParamProduct().setSetMaxTotalAvai(true);
                mPresenter.getFilterParamProduct().setSetMinTotalAvai(true);
            }
        }
        // Same pattern as stock for the sold amount (TotalOut), but without the min/max input
        // flags.
        if (mSelectProceedsView.getTypeValue() == 2) {
            mPresenter.getFilterParamProduct().setReangeTotalOutMin(mSelectProceedsView.getValueInputMinimum());
            mPresenter.getFilterParamProduct().setReangeTotalOutMax(mSelectProceedsView.getValueInputMaximum());
            mPresenter.getFilterParamProduct().getValueConditionTotalOut().setIsSetValueCompare(mSelectProceedsView.getValueStrMin());
            mPresenter.getFilterParamProduct().getValueConditionTotalOut().setIsSetValueCompareSecondary(mSelectProceedsView.getValueStrMax());
        } else if (mSelectProceedsView.getTypeValue() == 1) {
            if (mSelectProceedsView.getPointerValue().getCondition().equals(ValueCondition.NO_CONDITION)) {
                mPresenter.getFilterParamProduct().getValueConditionTotalOut().setIsSetValueCompare("");
                mPresenter.getFilterParamProduct().getValueConditionTotalOut().setIsSetValueCompareSecondary("");
            } else {
                mPresenter.getFilterParamProduct().getValueConditionTotalOut().setIsSetValueCompare(String.valueOf(mSelectProceedsView.getPointerValue().getValueToCompare()));
                mPresenter.getFilterParamProduct().getValueConditionTotalOut().setIsSetValueCompareSecondary(String.valueOf(mSelectProceedsView.getPointerValue().getValueToCompareSecondary()));
            }
        }
        // Same pattern again for average time in stock; in custom mode both bounds come from the
        // view's inputs.
        if (mSelectAverageTimeInStockView.getTypeValue() == 2) {
            mPresenter.getFilterParamProduct().setAverageInventoryMin(mSelectAverageTimeInStockView.getValueInputMinimum());
            mPresenter.getFilterParamProduct().setAverageInventoryMax(mSelectAverageTimeInStockView.getValueInputMaximum());
            mPresenter.getFilterParamProduct().getValueConditionAverageInstock().setIsSetValueCompare(mSelectAverageTimeInStockView.getValueStrMin());
            mPresenter.getFilterParamProduct().getValueConditionAverageInstock().setIsSetValueCompareSecondary(mSelectAverageTimeInStockView.getValueStrMax());
        } else if (mSelectAverageTimeInStockView.getTypeValue() == 1) {
            if (mSelectAverageTimeInStockView.getPointerValue().getCondition().equals(ValueCondition.NO_CONDITION)) {
                mPresenter.getFilterParamProduct().getValueConditionAverageInstock().setIsSetValueCompare("");
                mPresenter.getFilterParamProduct().getValueConditionAverageInstock().setIsSetValueCompareSecondary("");
            } else {
                mPresenter.getFilterParamProduct().getValueConditionAverageInstock().setIsSetValueCompare(String.valueOf(mSelectAverageTimeInStockView.getPointerValue().getValueToCompare()));
                mPresenter.getFilterParamProduct().getValueConditionAverageInstock().setIsSetValueCompareSecondary(String.valueOf(mSelectAverageTimeInStockView.getPointerValue().getValueToCompareSecondary()));
            }
        }
        // Called once, after all four pickers have written their params, so the presenter filters
        // on the complete state.
        mPresenter.StartFilter();

    }

    /**
     * Factory that returns a fresh fragment with no arguments; all starting values come from the
     * presenter.
     */
    public static FilterProduct2Fragment getInstance() {
        return new FilterProduct2Fragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_filter_product2;
    }

    /**
     * Order matters: setupView builds the preset lists and adapters, and only then does
     * setupValueFilter apply stored conditions and call findValueCondition on views that already
     * have their adapters.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        setupView();
        setupValueFilter();
    }

    /**
     * Applies each stored condition from the presenter to its picker a second time, now that the
     * adapters are attached. A null condition is skipped, leaving the view as setupFilterViews
     * left it.
     */
    private void setupValueFilter() {
        FilterParamProduct filterParam = mPresenter.getFilterParamProduct();
        ValueCondition valuePrice = filterParam.getValueConditionPrice();
        if (valuePrice != null) {
            mSelectPriceView.setPointerValue(valuePrice);
            mSelectPriceView.findValueCondition();
        }

        ValueCondition valueInstock = filterParam.getValueConditionTotalAvai();
        if (valueInstock != null) {
            mSelectInStockView.setPointerValue(valueInstock);
            mSelectInStockView.findValueCondition();
        }

        ValueCondition valueProceeds = filterParam.getValueConditionTotalOut();
        if (valueProceeds != null) {
            mSelectProceedsView.setPointerValue(valueProceeds);
            mSelectProceedsView.findValueCondition();
        }

        ValueCondition valueAIS = filterParam.getValueConditionAverageInstock();
        if (valueAIS != null) {
            mSelectAverageTimeInStockView.setPointerValue(valueAIS);
            mSelectAverageTimeInStockView.findValueCondition();
        }
        // Only the stock picker gets signed numeric input, so a minus sign can be typed there. The
        // other pickers keep whatever input type the view sets by default.
        mSelectInStockView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }

    /**
     * Builds the pickers and the tag grid, then tracks keyboard visibility for hideKeyboard.
     */
    private void setupView() {

        setupFilterViews();

        setupRecycles();
        // Keeps isVisibleKeyboard current. hideKeyboard relies on it because toggleSoftInput flips
        // the keyboard state, and calling it while the keyboard is hidden would open it.
        KeyboardUtils.addKeyboardVisibilityListener(mRootView, new KeyboardUtils.OnKeyboardVisibiltyListener() {
            @Override
            public void onVisibilityChange(boolean visible) {
                isVisibleKeyboard = visible;
            }
        });
    }

    /**
     * Written only by the visibility listener above and read only by hideKeyboard; it starts false
     * until the first visibility change.
     */
    boolean isVisibleKeyboard;

    /**
     * Sets up the tag grid: a FlexboxLayoutManager with ROW direction and WRAP lays tags left to
     * right and wraps them into new rows instead of scrolling sideways.
     */
    private void setupRecycles() {
        mTagProductRL.setHasFixedSize(true);
        mTagProductRL.setClipToPadding(false);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getViewContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        mTagProductRL.setLayoutManager(layoutManager);
        // Nested scrolling is off so that scroll gestures on the grid move the whole sheet rather
        // than the grid.
        mTagProductRL.setNestedScrollingEnabled(false);
        // The adapter is built on the presenter's tag list and the filter's map. When the
        // presenter changes the list, it calls bindListTag to refresh the adapter.
        mFilterTagProductAdapter = new FilterTagProductAdapter(((FilterProduct2Contract.Presenter) mPresenter).getListTag(), mPresenter.getFilterParamProduct().getMap());
        mFilterTagProductAdapter.setOnClick(new FilterTagProductAdapter.OnActionListener() {
            @Override
            public void onSelectItem() {
                // Tag taps are only logged here; the adapter itself records the choice in the map
                // it was given.
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_select_tag"), getView());
            }
        });
        mTagProductRL.setAdapter(mFilterTagProductAdapter);

    }

    /**
     * Last formatted text the min watcher wrote to the field. The watcher's re-entry check reads
     * it, and confirm() parses it. It is reset to "" when the field empties.
     */
    String valuePriceMin = "";
    /**
     * Formats the custom minimum price as the user types, for example "1234567" shown as
     * "1,234,567", capped at 20,000,000.
     */
    TextWatcher PriceMinTW = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text clears valuePriceMin and returns at once.
            if (s.toString().isEmpty()) {
                valuePriceMin = "";
                return;
            }
            // Once the watcher writes formatted text, that text equals valuePriceMin, so any
            // callback fired for it skips the whole block; only real user edits get reformatted.
            if (!s.toString().equals(valuePriceMin)) {
                // Detached while the formatted text is written back, so setTextEdtMin cannot
                // re-enter this method; it is reattached at the end of the block.
                mSelectPriceView.removeTextChangedListenerMin(PriceMinTW);// Remove textChange Listener
                String tempValue = s.toString();
                long longval = 0;
                int maxValue = 20000000;
                // Strips "$", "," and "." so "12,345" parses as 12345. Any other non-digit makes
                // parseLong fail, longval stays 0, and the field is rewritten as "0".
                tempValue = tempValue.replaceAll("[$,.]", "");

                try {
                    longval = Long.parseLong(tempValue);
                } catch (NumberFormatException ignored) {

                }

                // Values above the cap show an alert and are clamped. Typing 25000000 leaves the
                // field showing "20,000,000".
                if (longval > maxValue) {
                    showAlertDialog("Giá sản phẩm không được vượt quá 20.000.000đ");
                    longval = maxValue;
                }

                // group the digits by thousands with commas
                String formattedString = String.valueOf(longval);
                // Builds groups from the right. Trace 1234567: 567 gives ",567" and longval 1234;
                // then 234 gives ",234" and longval 1; the loop stops and prepends "1", giving
                // "1,234,567". Values under 1000 skip the loop and stay as plain digits.
                if (longval / 1000 >= 1) {
                    formattedString = "";
                    do {
                        long value = longval % 1000;
                        String strOfValue;
                        // Inner groups are zero-padded to three digits: 1005 gives ",005" and then
                        // "1,005"; 1000 gives ",000".
                        if (value == 0) {
                            strOfValue = ",000";
                        } else if (value < 10) {
                            strOfValue = ",00" + value;
                        } else if (value < 100) {
                            strOfValue = ",0" + value;
                        } else {
                            strOfValue = "," + value;
                        }
                        formattedString = strOfValue + formattedString;
                        longval /= 1000;
                    } while (longval / 1000 >= 1);

                    // The leading group is prepended unpadded, so 20000000 becomes "20" +
                    // ",000,000".
                    formattedString = longval + formattedString;
                }


                //setting text after format to EditText

                valuePriceMin = formattedString;
                // valuePriceMin is updated before the text is set, so it already matches the new
                // text when the listener is reattached.
                mSelectPriceView.setTextEdtMin(formattedString);
                mSelectPriceView.setMinInputTextWatcher(PriceMinTW);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Last formatted text of the max field, read by confirm(). Unlike the min field, emptying the
     * field does not reset it, so it keeps the last formatted value.
     */
    String valuePriceMax = "";
    /**
     * Mirror of PriceMinTW for the maximum price field, with the same cap, separator stripping and
     * grouping.
     */
    TextWatcher PriceMaxTW = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text returns at once, leaving valuePriceMax unchanged.
            if (s.toString().isEmpty()) return;
            if (!s.toString().equals(valuePriceMax)) {
                // Detached for the same reason as in the min watcher and reattached after
                // setTextEdtMax.
                mSelectPriceView.removeTextChangedListenerMax(PriceMaxTW);// Remove textChange Listener
                String tempValue = s.toString();
                long longval = 0;
                int maxValue = 20000000;
                tempValue = tempValue.replaceAll("[$,.]", "");

                try {
                    longval = Long.parseLong(tempValue);
                } catch (NumberFormatException ignored) {

                }

                // Same 20,000,000 clamp and alert as the minimum field.
                if (longval > maxValue) {
                    showAlertDialog("Giá sản phẩm không được vượt quá 20.000.000đ");
                    longval = maxValue;
                }

                // group the digits by thousands with commas
                String formattedString = String.valueOf(longval);
                // Same grouping as the min watcher: 20000000 becomes "20,000,000".
                if (longval / 1000 >= 1) {
                    formattedString = "";
                    do {
                        long value = longval % 1000;
                        String strOfValue;
                        if (value == 0) {
                            strOfValue = ",000";
                        } else if (value < 10) {
                            strOfValue = ",00" + value;
                        } else if (value < 100) {
                            strOfValue = ",0" + value;
                        } else {
                            strOfValue = "," + value;
                        }
                        formattedString = strOfValue + formattedString;
                        longval /= 1000;
                    } while (longval / 1000 >= 1);

                    formattedString = longval + formattedString;
                }


                //setting text after format to EditText

                valuePriceMax = formattedString;
                mSelectPriceView.setTextEdtMax(formattedString);
                mSelectPriceView.setMaxInputTextWatcher(PriceMaxTW);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Wires the four value pickers and the warehouse picker. initValuesCondition must run first,
     * because each fallback below reads get(0) from the preset lists.
     */
    private void setupFilterViews() {
        initValuesCondition();
        mPriceAdapter = new PickValueConditionAdapter<>(getViewContext(), R.layout.p_item_value_condition_layout, mListPriceCondition);
        // The stored price condition is kept if it is not CUSTOMIZE, or if it is CUSTOMIZE with at
        // least one saved compare string. A null condition, or an empty custom one, falls back to
        // entry 0.
        if (mPresenter.getFilterParamProduct().getValueConditionPrice() != null
                && (!mPresenter.getFilterParamProduct().getValueConditionPrice().getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION) ||
                !StringUtils.isEmpty(mPresenter.getFilterParamProduct().getValueConditionPrice().getIsSetValueCompare()) || !StringUtils.isEmpty(mPresenter.getFilterParamProduct().getValueConditionPrice().getIsSetValueCompareSecondary()))) {
            mSelectPriceView.setPointerValue(mPresenter.getFilterParamProduct().getValueConditionPrice());
        } else {
            // The fallback also writes entry 0 into the params, so the view and the filter agree
            // from the start.
            mSelectPriceView.setPointerValue(mListPriceCondition.get(0));
            mPresenter.getFilterParamProduct().setValueConditionPrice(mListPriceCondition.get(0));
        }
        // Price pick: CUSTOMIZE opens the inputs, NO_CONDITION sets min and max to -1, and a range
        // preset copies its two bounds.
        mPriceAdapter.setOnSelectItem(new PickValueConditionAdapter.OnSelectItem() {

            @Override
            public void onSelect(Object item) {
                mSelectPriceView.hideListSelect();
                if (item instanceof ValueCondition) {
                    ValueCondition valueCondition = (ValueCondition) item;
                    // Choosing CUSTOMIZE only switches the view into input mode (typeValue 2); the
                    // actual price bounds are written later by confirm().
                    if (valueCondition.getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_price_customize"), getView());
                        mSelectPriceView.showInputValue();
                        mSelectPriceView.setTypeValue(2);
                    } else if (valueCondition.getCondition().equals(ValueCondition.NO_CONDITION)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_price_all"), getView());
                        // NO_CONDITION sets min and max to -1 but does not change typeValue, so
                        // confirm() still branches on whatever mode was last set.
                        mSelectPriceView.setText(valueCondition.toString());
                        mPresenter.getFilterParamProduct().setRetailPricesMin(-1);
                        mPresenter.getFilterParamProduct().setRetailPricesMax(-1);
                    } else {
                        // Only the three preset ranges get a specific log event; a condition with
                        // other bounds still applies but logs nothing extra.
                        if (valueCondition.getValueToCompare() == 0 && valueCondition.getValueToCompareSecondary() == 200000) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_price_0_to_200"), getView());
                        } else if (valueCondition.getValueToCompare() == 200000 && valueCondition.getValueToCompareSecondary() == 400000) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_price_200_to_400"), getView());
                        } else if (valueCondition.getValueToCompare() == 400000 && valueCondition.getValueToCompareSecondary() == 600000) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_price_400_to_600"), getView());
                        }
                        mSelectPriceView.setText(valueCondition.toString());
                        mSelectPriceView.setTypeValue(1);
                        // Preset bounds go straight into the params; for example, picking
                        // 200000–400000 sets min 200000 and max 400000.
                        mPresenter.getFilterParamProduct().setRetailPricesMin(valueCondition.getValueToCompare());
                        mPresenter.getFilterParamProduct().setRetailPricesMax(valueCondition.getValueToCompareSecondary());
                    }
                    // Every ValueCondition pick, CUSTOMIZE included, becomes the view's pointer
                    // and the stored condition.
                    mSelectPriceView.setPointerValue(valueCondition);
                    mPresenter.getFilterParamProduct().setValueConditionPrice(valueCondition);

                }
            }
        });
        mSelectPriceView.setArrayAdapter(mPriceAdapter);
        // onHideInputValue logs and hides the keyboard. onChangeToSlectMode handles a return from
        // input mode to list mode.
        mSelectPriceView.setEventsListener(new SelectQuantityView.EventsListener() {
            @Override
            public void onHideInputValue() {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_price"), getView());
                hideKeyboard();
            }

            @Override
            public void onChangeToSlectMode() {
                if (mSelectPriceView.getPointerValue() != null) {
                    // Leaving input mode while CUSTOMIZE is selected reverts the view and params
                    // to entry 0; the pointer's bounds are then copied into min and max.
                    if (mSelectPriceView.getPointerValue().getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION)) {
                        mSelectPriceView.setPointerValue(mListPriceCondition.get(0));
                        mPresenter.getFilterParamProduct().setValueConditionPrice(mListPriceCondition.get(0));
                    }
                    mPresenter.getFilterParamProduct().setRetailPricesMin(mSelectPriceView.getPointerValue().getValueToCompare());
                    mPresenter.getFilterParamProduct().setRetailPricesMax(mSelectPriceView.getPointerValue().getValueToCompareSecondary());
                }
            }
        });
        // The watchers are attached after the adapter is set, so the price fields are formatted
        // from the first keystroke.
        mSelectPriceView.setMinInputTextWatcher(PriceMinTW);
        mSelectPriceView.setMaxInputTextWatcher(PriceMaxTW);
        // Stock picker set up the same way as price, with its own fallback to entry 0.
        mInStockAdapter = new PickValueConditionAdapter<>(getViewContext(), R.layout.p_item_value_condition_layout, mListInStockCondition);
        if (mPresenter.getFilterParamProduct().getValueConditionTotalAvai() != null
                && (!mPresenter.getFilterParamProduct().getValueConditionTotalAvai().getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION) ||
                !StringUtils.isEmpty(mPresenter.getFilterParamProduct().getValueConditionTotalAvai().getIsSetValueCompare()) || !StringUtils.isEmpty(mPresenter.getFilterParamProduct().getValueConditionTotalAvai().getIsSetValueCompareSecondary()))) {
            mSelectInStockView.setPointerValue(mPresenter.getFilterParamProduct().getValueConditionTotalAvai());
        } else {
            mSelectInStockView.setPointerValue(mListInStockCondition.get(0));
            mPresenter.getFilterParamProduct().setValueConditionTotalAvai(mListInStockCondition.get(0));
        }
        mInStockAdapter.setOnSelectItem(new PickValueConditionAdapter.OnSelectItem() {
            @Override
            public void onSelect(Object item) {
                mSelectInStockView.hideListSelect();
                if (item instanceof ValueCondition) {
                    ValueCondition valueCondition = (ValueCondition) item;
                    if (valueCondition.getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock_customize"), getView());
                        mSelectInStockView.showInputValue();
                        mSelectInStockView.setTypeValue(2);

                    } else if (valueCondition.getCondition().equals(ValueCondition.NO_CONDITION)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock_all"), getView());
                        mSelectInStockView.setText(valueCondition.toString());
                        // NO_CONDITION sets the stock range to -1/-1.
                        mPresenter.getFilterParamProduct().setRangeTotalAvaiMin(-1);
                        mPresenter.getFilterParamProduct().setRangeTotalAvaiMax(-1);
                    } else {

                        if (valueCondition.getValueToCompare() == 0 && valueCondition.getValueToCompareSecondary() == 100000) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock_0_to_100"), getView());
                        } else if (valueCondition.getValueToCompare() == 100000 && valueCondition.getValueToCompareSecondary() == 200000) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock_100_to_200"), getView());
                        } else if (valueCondition.getValueToCompare() == 200000 && valueCondition.getValueToCompareSecondary() == 300000) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock_200_to_300"), getView());
                        }
                        mSelectInStockView.setText(valueCondition.toString());
                        mSelectInStockView.setTypeValue(1);
                        // A stock preset copies its bounds; for example, the 100–200 entry sets
                        // min 100 and max 200.
                        mPresenter.getFilterParamProduct().setRangeTotalAvaiMin(valueCondition.getValueToCompare());
                        mPresenter.getFilterParamProduct().setRangeTotalAvaiMax(valueCondition.getValueToCompareSecondary());

                    }
                    mSelectInStockView.setPointerValue(valueCondition);
                    mPresenter.getFilterParamProduct().setValueConditionTotalAvai(valueCondition);
                }
            }
        });
        mSelectInStockView.setArrayAdapter(mInStockAdapter);
        mSelectInStockView.setEventsListener(new SelectQuantityView.EventsListener() {
            @Override
            public void onHideInputValue() {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock"), getView());
                hideKeyboard();
            }

            @Override
            public void onChangeToSlectMode() {
                if (mSelectInStockView.getPointerValue() != null) {
                    if (mSelectInStockView.getPointerValue().getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION)) {
                        // Leaving input mode reverts a CUSTOMIZE stock condition to entry 0 before
                        // its bounds are copied.
                        mSelectInStockView.setPointerValue(mListInStockCondition.get(0));
                        mPresenter.getFilterParamProduct().setValueConditionTotalAvai(mListInStockCondition.get(0));
                    }
                    mPresenter.getFilterParamProduct().setRangeTotalAvaiMin(mSelectInStockView.getPointerValue().getValueToCompare());
                    mPresenter.getFilterParamProduct().setRangeTotalAvaiMax(mSelectInStockView.getPointerValue().getValueToCompareSecondary());
                }
            }
        });
        // Sold-amount picker, using the same pattern and fallback on TotalOut.
        mProceedsAdapter = new PickValueConditionAdapter<>(getViewContext(), R.layout.p_item_value_condition_layout, mListProceedsCondition);
        if (mPresenter.getFilterParamProduct().getValueConditionTotalOut() != null
                && (!mPresenter.getFilterParamProduct().getValueConditionTotalOut().getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION) ||
                !StringUtils.isEmpty(mPresenter.getFilterParamProduct().getValueConditionTotalOut().getIsSetValueCompare()) || !StringUtils.isEmpty(mPresenter.getFilterParamProduct().getValueConditionTotalOut().getIsSetValueCompareSecondary()))) {
            mSelectProceedsView.setPointerValue(mPresenter.getFilterParamProduct().getValueConditionTotalOut());
        } else {
            mSelectProceedsView.setPointerValue(mListProceedsCondition.get(0));
            mPresenter.getFilterParamProduct().setValueConditionTotalOut(mListProceedsCondition.get(0));
        }
        mProceedsAdapter.setOnSelectItem(new PickValueConditionAdapter.OnSelectItem() {
            @Override
            public void onSelect(Object item) {
                mSelectProceedsView.hideListSelect();
                if (item instanceof ValueCondition) {

                    ValueCondition valueCondition = (ValueCondition) item;
                    if (valueCondition.getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_sold_customize"), getView());
                        mSelectProceedsView.showInputValue();
                        mSelectProceedsView.setTypeValue(2);

                    } else if (valueCondition.getCondition().equals(ValueCondition.NO_CONDITION)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_sold_all"), getView());
                        mSelectProceedsView.setText(valueCondition.toString());
                        // NO_CONDITION sets the sold range to -1/-1.
                        mPresenter.getFilterParamProduct().setReangeTotalOutMin(-1);
                        mPresenter.getFilterParamProduct().setReangeTotalOutMax(-1);
                    } else {
                        if (valueCondition.getValueToCompare() == 0 && valueCondition.getValueToCompareSecondary() == 100000) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_sold_0_to_100"), getView());

                        } else if (valueCondition.getValueToCompare() == 100000 && valueCondition.getValueToCompareSecondary() == 200000) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_sold_100_to_200"), getView());

                        } else if (valueCondition.getValueToCompare() == 200000 && valueCondition.getValueToCompareSecondary() == 300000) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_sold_200_to_300"), getView());

                        }
                        mSelectProceedsView.setText(valueCondition.toString());
                        mSelectProceedsView.setTypeValue(1);
                        // A sold preset copies both bounds into the TotalOut range.
                        mPresenter.getFilterParamProduct().setReangeTotalOutMin(valueCondition.getValueToCompare());
                        mPresenter.getFilterParamProduct().setReangeTotalOutMax(valueCondition.getValueToCompareSecondary());

                    }
                    mSelectProceedsView.setPointerValue(valueCondition);
                    mPresenter.getFilterParamProduct().setValueConditionTotalOut(valueCondition);
                }
            }
        });
        mSelectProceedsView.setEventsListener(new SelectQuantityView.EventsListener() {
            @Override
            public void onHideInputValue() {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_sold"), getView());
                hideKeyboard();
            }

            @Override
            public void onChangeToSlectMode() {
                if (mSelectProceedsView.getPointerValue() != null) {
                    if (mSelectProceedsView.getPointerValue().getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION)) {
                        // The same revert to entry 0 when leaving input mode while CUSTOMIZE is
                        // selected.
                        mSelectProceedsView.setPointerValue(mListProceedsCondition.get(0));
                        mPresenter.getFilterParamProduct().setValueConditionTotalOut(mListProceedsCondition.get(0));
                    }
                    mPresenter.getFilterParamProduct().setReangeTotalOutMin(mSelectProceedsView.getPointerValue().getValueToCompare());
                    mPresenter.getFilterParamProduct().setReangeTotalOutMax(mSelectProceedsView.getPointerValue().getValueToCompareSecondary());
                }
            }
        });
        mSelectProceedsView.setArrayAdapter(mProceedsAdapter);
        // Average time in stock picker; its presets are MORE_CONDITION entries with a single
        // threshold.
        mAverageTimeInStockAdapter = new PickValueConditionAdapter<>(getViewContext(), R.layout.p_item_value_condition_layout, mListAverageTimeInStockCondition);
        if (mPresenter.getFilterParamProduct().getValueConditionAverageInstock() != null
                && (!mPresenter.getFilterParamProduct().getValueConditionAverageInstock().getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION) ||
                !StringUtils.isEmpty(mPresenter.getFilterParamProduct().getValueConditionAverageInstock().getIsSetValueCompare()) || !StringUtils.isEmpty(mPresenter.getFilterParamProduct().getValueConditionAverageInstock().getIsSetValueCompareSecondary()))) {
            mSelectAverageTimeInStockView.setPointerValue(mPresenter.getFilterParamProduct().getValueConditionAverageInstock());
        } else {
            mSelectAverageTimeInStockView.setPointerValue(mListAverageTimeInStockCondition.get(0));
            mPresenter.getFilterParamProduct().setValueConditionAverageInstock(mListAverageTimeInStockCondition.get(0));
        }
        mAverageTimeInStockAdapter.setOnSelectItem(new PickValueConditionAdapter.OnSelectItem() {
            @Override
            public void onSelect(Object item) {
                // Here the list is hidden only when the item is a ValueCondition, whereas the
                // other pickers hide it on every callback.
                if (item instanceof ValueCondition) {
                    mSelectAverageTimeInStockView.hideListSelect();
                    ValueCondition valueCondition = (ValueCondition) item;
                    if (valueCondition.getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock_cycle_customization"), getView());
                        mSelectAverageTimeInStockView.showInputValue();
                        mSelectAverageTimeInStockView.setTypeValue(2);

                    } else if (valueCondition.getCondition().equals(ValueCondition.NO_CONDITION)) {
                        LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock_cycle_all"), getView());
                        mSelectAverageTimeInStockView.setText(valueCondition.toString());
                        mPresenter.getFilterParamProduct().setAverageInventoryMin(-1);
                        mPresenter.getFilterParamProduct().setAverageInventoryMax(-1);
                    } else {
                        if (valueCondition.getValueToCompare() == 1 && valueCondition.getValueToCompareSecondary() == 0) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock_cycle_>_1"), getView());

                        } else if (valueCondition.getValueToCompare() == 2 && valueCondition.getValueToCompareSecondary() == 0) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock_cycle_>_2"), getView());

                        } else if (valueCondition.getValueToCompare() == 3 && valueCondition.getValueToCompareSecondary() == 0) {
                            LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock_cycle_>_3"), getView());

                        }
                        mSelectAverageTimeInStockView.setText(valueCondition.toString());
                        mSelectAverageTimeInStockView.setTypeValue(1);
                        // A MORE_CONDITION pick sets only the minimum; picking the "2" entry sets
                        // AverageInventoryMin to 2 and leaves the maximum as it was.
                        mPresenter.getFilterParamProduct().setAverageInventoryMin(valueCondition.getValueToCompare());

                    }
                    mSelectAverageTimeInStockView.setPointerValue(valueCondition);
                    mPresenter.getFilterParamProduct().setValueConditionAverageInstock(valueCondition);
                }
            }
        });
        mSelectAverageTimeInStockView.setArrayAdapter(mAverageTimeInStockAdapter);
        mSelectAverageTimeInStockView.setEventsListener(new SelectQuantityView.EventsListener() {
            @Override
            public void onHideInputValue() {
                LogUserUtils.setLog(new ActionLogModel("9", "", "inventory_manage", "product_filter_stock_cycle"), getView());
                hideKeyboard();
            }

            @Override
            public void onChangeToSlectMode() {
                if (mSelectAverageTimeInStockView.getPointerValue() != null) {
                    if (mSelectAverageTimeInStockView.getPointerValue().getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION)) {
                        // Leaving input mode reverts a CUSTOMIZE condition to entry 0, then copies
                        // both of the pointer's values into min and max.
                        mSelectAverageTimeInStockView.setPointerValue(mListAverageTimeInStockCondition.get(0));
                        mPresenter.getFilterParamProduct().setValueConditionAverageInstock(mListAverageTimeInStockCondition.get(0));
                    }
                    mPresenter.getFilterParamProduct().setAverageInventoryMin(mSelectAverageTimeInStockView.getPointerValue().getValueToCompare());
                    mPresenter.getFilterParamProduct().setAverageInventoryMax(mSelectAverageTimeInStockView.getPointerValue().getValueToCompareSecondary());
                }
            }
        });

        // The warehouse list comes from the presenter and is refreshed through bindListWareHouse.
        // setIdSelect marks the warehouse already stored in the params.
        mWarehouseAdapter = new FilterWarehouseAdapter(getViewContext(), R.layout.p_item_value_condition_layout, ((FilterProduct2Contract.Presenter) mPresenter).getWareHouses());
        mWarehouseAdapter.setIdSelect(mPresenter.getFilterParamProduct().getWarehouseId());
        mWarehouseAdapter.setOnSelectItem(new FilterWarehouseAdapter.OnSelectItem() {
            @Override
            public void onSelect(Object item) {
                // A pick updates the label, closes the list and stores the warehouse id; no log
                // event is sent for it.
                if (item instanceof WareHouseDTO) {
                    WareHouseDTO wareHouseDTO = (WareHouseDTO) item;
                    mSelectWarehouseView.setText(wareHouseDTO.getWareHouseName());
                    mSelectWarehouseView.hideListSelect();
                    mPresenter.getFilterParamProduct().setWarehouseId(wareHouseDTO.getId());
                }
            }
        });
        mSelectWarehouseView.setArrayAdapter(mWarehouseAdapter);
        // The warehouse picker has no input mode, so switching back to list mode does nothing.
        mSelectWarehouseView.setEventsListener(new SelectQuantityView.EventsListener() {
            @Override
            public void onHideInputValue() {
                hideKeyboard();
            }

            @Override
            public void onChangeToSlectMode() {

            }
        });
    }

    /**
     * Each list is appended to, not cleared, so a second call on the same instance would duplicate
     * every entry. Index 0 of each list is NO_CONDITION and the last index is CUSTOMIZE_CONDITION,
     * which the fallback and select code rely on.
     */
    private void initValuesCondition() {
        mListPriceCondition.add(new ValueCondition(0, ValueCondition.NO_CONDITION));
        // Price ranges use CONDITION_RANGE_MONEY with bounds in the same units as the log checks:
        // 0–200000, 200000–400000, 400000–600000.
        mListPriceCondition.add(new ValueCondition(0, 200000, ValueCondition.CONDITION_RANGE_MONEY));
        mListPriceCondition.add(new ValueCondition(200000, 400000, ValueCondition.CONDITION_RANGE_MONEY));
        mListPriceCondition.add(new ValueCondition(400000, 600000, ValueCondition.CONDITION_RANGE_MONEY));
        mListPriceCondition.add(new ValueCondition(0, ValueCondition.CUSTOMIZE_CONDITION));

        mListInStockCondition.add(new ValueCondition(0, ValueCondition.NO_CONDITION));
        mListInStockCondition.add(new ValueCondition(0, 100, ValueCondition.CONDITION_RANGE));
        mListInStockCondition.add(new ValueCondition(100, 200, ValueCondition.CONDITION_RANGE));
        mListInStockCondition.add(new ValueCondition(200, 300, ValueCondition.CONDITION_RANGE));
        mListInStockCondition.add(new ValueCondition(0, ValueCondition.CUSTOMIZE_CONDITION));

        mListProceedsCondition.add(new ValueCondition(0, ValueCondition.NO_CONDITION));
        mListProceedsCondition.add(new ValueCondition(0, 100, ValueCondition.CONDITION_RANGE));
        mListProceedsCondition.add(new ValueCondition(100, 200, ValueCondition.CONDITION_RANGE));
        mListProceedsCondition.add(new ValueCondition(200, 300, ValueCondition.CONDITION_RANGE));
        mListProceedsCondition.add(new ValueCondition(0, ValueCondition.CUSTOMIZE_CONDITION));

        mListAverageTimeInStockCondition.add(new ValueCondition(0, ValueCondition.NO_CONDITION));
        // Time presets use the two-argument constructor with a single threshold of 1, 2 or 3.
        mListAverageTimeInStockCondition.add(new ValueCondition(1, ValueCondition.MORE_CONDITION));
        mListAverageTimeInStockCondition.add(new ValueCondition(2, ValueCondition.MORE_CONDITION));
        mListAverageTimeInStockCondition.add(new ValueCondition(3, ValueCondition.MORE_CONDITION));
        mListAverageTimeInStockCondition.add(new ValueCondition(0, ValueCondition.CUSTOMIZE_CONDITION));


    }

    /**
     * Returns 1f as this sheet's height setting for the base class.
     */
    @Override
    protected float setHeight() {
        return 1f;
    }

    /**
     * Hides the tag grid when the presenter's tag list is empty; otherwise it shows the grid and
     * refreshes the adapter.
     */
    @Override
    public void bindListTag() {
        mTagProductRL.setVisibility(((FilterProduct2Contract.Presenter) mPresenter).getListTag().size() == 0 ? View.GONE : View.VISIBLE);
        mFilterTagProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindListWareHouse() {
        // The keyboard is hidden only while the activity passes the validity check; the adapter is
        // refreshed either way.
        if (Utils.isValidContextForExecute(getActivity())) {
            hideKeyboard(mSelectPriceView);
        }
        mWarehouseAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the given name on the warehouse picker without changing the stored warehouse id.
     */
    @Override
    public void setCurrentWarehouseName(String currentWarehouseName) {
        mSelectWarehouseView.setText(currentWarehouseName);
    }

    /**
     * Hides the soft keyboard, but only if the visibility listener last reported it open.
     */
    public void hideKeyboard() {
        if (isVisibleKeyboard) {
            // Runs on the main looper after 400 ms. By then the fragment may be detached, so
            // getActivity() is checked for null before the system service is used.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Activity activity = getActivity();
                    if (activity == null) return;
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // Toggles the keyboard state; guarding on isVisibleKeyboard keeps this from
                    // opening a keyboard that was already hidden.
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                }
            }, 400);
        }
    }
}
