/*
 * Compound view that switches between a dropdown condition picker and a row of minimum and maximum
 * text fields. The constructor reads an optional popup height, inflates the layout and wires the
 * close icon and spinner listeners. Callers set a ValueCondition with setPointerValue and then
 * call findValueCondition, which picks the mode to show and fills the fields. typeValue records
 * the current mode for getTypeValue, and the getters turn the typed text into numbers, using -1
 * for an empty field.
 */
package com.bradenex.product.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bradenex.product.R;
import com.bradenex.product.model.ValueCondition;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.utils.StringUtils;

import java.util.Objects;

public class SelectQuantityView extends RelativeLayout {

    /**
     * Mode codes stored in typeValue: VALUE_SELECT while the picker is shown, VALUE_INPUT while
     * the min/max fields are shown.
     */
    public static final int VALUE_SELECT = 1;
    public static final int VALUE_INPUT = 2;

    ImageView mSelectSpaceIV;
    GhtkEditText mInputMinimumValueEdt;
    GhtkEditText mInputMaxnimumValueEdt;
    LinearLayout mInputSpaceValuell;
    RelativeLayout mConditionPickerRL;

    private ArrayAdapter arrayAdapter;
    CustomSpinner mConditionSelectSPN;

    private int typeValue = VALUE_SELECT;
    /**
     * Popup height in pixels from the popup_height attribute; 0 means the attribute was absent,
     * and the spinner then keeps its own height.
     */
    float heightPopupListItem = 0;

    /**
     * Condition that findValueCondition reads; it must be set before that call, or the call throws
     * a NullPointerException.
     */
    private ValueCondition pointerValue;

    EventsListener mEventsListener;

    public SelectQuantityView setEventsListener(EventsListener mEventsListener) {
        this.mEventsListener = mEventsListener;
        return this;
    }

    /**
     * Both callbacks fire, in declaration order reversed (hide first, then select mode), when the
     * close icon is tapped; onHideInputValue alone also fires when the spinner popup opens.
     */
    public interface EventsListener {
        void onChangeToSlectMode();

        void onHideInputValue();
    }

    public SelectQuantityView(Context context, AttributeSet atrs) {
        super(context, atrs);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attributes are read before inflating so that setupViews can apply the popup height;
        // recycle releases the TypedArray after its single read.
        TypedArray arr = context.obtainStyledAttributes(atrs, R.styleable.SelectQuantityView);
        heightPopupListItem = arr.getDimension(R.styleable.SelectQuantityView_popup_height, 0);
        arr.recycle();
        inflater.inflate(R.layout.p_select_quantity_view, this);
        setupViews();

    }

    private void setupViews() {
        mConditionPickerRL = findViewById(R.id.condition_picker_rl);
        mConditionSelectSPN = findViewById(R.id.condtion_picker_sn);
        mInputSpaceValuell = findViewById(R.id.input_space_value_rl);
        mInputMinimumValueEdt = findViewById(R.id.input_minimum_value_edt);
        mInputMaxnimumValueEdt = findViewById(R.id.input_maximum_value_edt);
        mSelectSpaceIV = findViewById(R.id.select_space_close);
        // Only a positive height overrides the spinner's popup size.
        if (heightPopupListItem > 0) {
            mConditionSelectSPN.setmPopupWindownHeight((int) heightPopupListItem);
        }
        mSelectSpaceIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shrinks the input row from full size to zero over 300 ms, with the scale pivot
                // moved to (1, 1) px near its top-left corner.
                ObjectAnimator.ofPropertyValuesHolder(mInputSpaceValuell,
                        PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0f),
                        PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0f),
                        PropertyValuesHolder.ofFloat("pivotX", 1.0f),
                        PropertyValuesHolder.ofFloat("pivotY", 1.0f)
                ).setDuration(300).start();


                // typeValue returns to VALUE_SELECT only when a listener is attached; without one
                // the delayed visibility swap still happens, but the mode is left unchanged.
                if (mEventsListener != null) {
                    mEventsListener.onHideInputValue();
                    mEventsListener.onChangeToSlectMode();
                    typeValue = VALUE_SELECT;
                }
                // Swap back to the picker once the collapse animation has finished
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The row keeps scale 0 after it is hidden; showInputValue undoes this by
                        // animating the scale from 0 back to 1.
                        mConditionPickerRL.setVisibility(VISIBLE);
                        mInputSpaceValuell.setVisibility(GONE);
                    }
                }, 300);

            }
        });
        mConditionSelectSPN.setOnActionListener(new CustomSpinner.OnActionListener() {
            @Override
            public void onShowPopup() {
                if (mEventsListener != null) {
                    mEventsListener.onHideInputValue();
                }
            }
        });
        // arrayAdapter is still null at this point in construction; the real adapter reaches the
        // spinner later through setArrayAdapter.
        mConditionSelectSPN.setArrayAdapter(arrayAdapter);
    }

    /**
     * Reverse of the close animation: grows the input row from scale 0 to full size over 300 ms,
     * but swaps visibility at once rather than after a delay, and leaves typeValue unchanged.
     */
    public void showInputValue() {


        ObjectAnimator.ofPropertyValuesHolder(mInputSpaceValuell,
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1.0f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1.0f),
                PropertyValuesHolder.ofFloat("pivotX", 0f),
                PropertyValuesHolder.ofFloat("pivotY", 0f)
        ).setDuration(300).start();

        mConditionPickerRL.setVisibility(GONE);
        mInputSpaceValuell.setVisibility(VISIBLE);
    }

    /**
     * Keeps the adapter and hands it to the spinner; returning this lets the call be chained with
     * setEventsListener.
     */
    public SelectQuantityView setArrayAdapter(ArrayAdapter<ValueCondition> arrayAdapter) {

        this.arrayAdapter = arrayAdapter;
        mConditionSelectSPN.setArrayAdapter(arrayAdapter);
        return this;
    }

    public void hideListSelect() {
        mConditionSelectSPN.dismissPopup();
    }

    public void setText(String textSelected) {

        mConditionSelectSPN.setText(textSelected);
    }


    /**
     * Places the cursor after the new text; textMin must not be null, since its length is read.
     */
    public void setTextEdtMin(String textMin) {

        mInputMinimumValueEdt.setText(textMin);
        mInputMinimumValueEdt.setSelection(textMin.length());
    }

    public void setTextEdtMax(String textmax) {

        mInputMaxnimumValueEdt.setText(textmax);
        mInputMaxnimumValueEdt.setSelection(textmax.length());
    }

    /**
     * Chooses the mode from pointerValue's condition. For the custom condition it shows the input
     * row, strips '$', ',' and '.' from both stored bounds and parses them, so "1,500" becomes
     * 1500, while a bound that cannot be parsed becomes 0. Any other condition shows the picker,
     * labelled with the condition's toString.
     */
    public void findValueCondition() {
        if (pointerValue.getCondition().equals(ValueCondition.CUSTOMIZE_CONDITION)) {
            mConditionPickerRL.setVisibility(GONE);
            mInputSpaceValuell.setVisibility(VISIBLE);
            int min = 0;
            int max = 0;
            try {
                min = Integer.parseInt(pointerValue.getIsSetValueCompare().replaceAll("[$,.]", ""));

            } catch (NumberFormatException e) {
                min = 0;
            }
            try {
                max = Integer.parseInt(pointerValue.getIsSetValueCompareSecondary().replaceAll("[$,.]", ""));
            } catch (NumberFormatException e) {
                max = 0;
            }
            // An empty stored bound or a lone "-" leaves the field blank instead of showing the 0
            // produced by the failed parse.
            mInputMinimumValueEdt.setText(StringUtils.isEmpty(pointerValue.getIsSetValueCompare())
                    || pointerValue.getIsSetValueCompare().equals("-") ? "" : String.valueOf(min));
            mInputMaxnimumValueEdt.setText(StringUtils.isEmpty(pointerValue.getIsSetValueCompareSecondary())
                    || pointerValue.getIsSetValueCompareSecondary().equals("-") ? "" : String.valueOf(max));
            typeValue = VALUE_INPUT;
        } else {
            mConditionPickerRL.setVisibility(VISIBLE);
            mInputSpaceValuell.setVisibility(GONE);
            mConditionSelectSPN.setText(pointerValue.toString());
            typeValue = VALUE_SELECT;
        }
    }

    /**
     * Returns -1 for an empty field and the parsed number otherwise. Text that is not a valid
     * integer, such as "-" or a value beyond int range, leaves the result at 0.
     */
    public int getValueInputMinimum() {
        int value = 0;
        try {
            value = !StringUtils.isEmpty(Objects.requireNonNull(mInputMinimumValueEdt
                    .getText()).toString())?Integer.parseInt(Objects.requireNonNull(mInputMinimumValueEdt
                    .getText()).toString()) : -1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Works like getValueInputMinimum, except that unparsable text yields -1, because value starts
     * at -1.
     */
    public int getValueInputMaximum() {
        int value = -1;
        try {
            value = !StringUtils.isEmpty(Objects.requireNonNull(mInputMaxnimumValueEdt
                    .getText()).toString())?Integer.parseInt(Objects.requireNonNull(mInputMaxnimumValueEdt
                    .getText()).toString()) : -1;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Raw field text without parsing; an empty string when the field has no Editable.
     */
    public String getValueStrMin() {

        return !(mInputMinimumValueEdt.getText() == null) ? mInputMinimumValueEdt.getText().toString() : "";
    }

    public String getValueStrMax() {

        return !(mInputMaxnimumValueEdt.getText() == null) ? mInputMaxnimumValueEdt.getText().toString() : "";
    }

    /**
     * True when the field is blank or holds only a minus sign, the same two cases that
     * findValueCondition writes as an empty field.
     */
    public boolean isNotInputMin() {

        return StringUtils.isEmpty(Objects.requireNonNull(mInputMinimumValueEdt
                .getText()).toString())
                || mInputMinimumValueEdt.getText().toString().equals("-");
    }

    public boolean isNotInputMax() {

        return StringUtils.isEmpty(Objects.requireNonNull(mInputMaxnimumValueEdt
                .getText()).toString())
                || mInputMaxnimumValueEdt.getText().toString().equals("-");
    }


    /**
     * Changes only the recorded mode; it does not change which views are visible.
     */
    public SelectQuantityView setTypeValue(int typeValue) {
        this.typeValue = typeValue;
        return this;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setPointerValue(ValueCondition pointerValue) {
        this.pointerValue = pointerValue;
    }

    public ValueCondition getPointerValue() {
        return pointerValue;
    }

    /**
     * Watchers accumulate on the field; pair each call with removeTextChangedListenerMin to stop a
     * watcher from firing.
     */
    public void setMinInputTextWatcher(TextWatcher textWatcher) {
        mInputMinimumValueEdt.addTextChangedListener(textWatcher);
    }

    public void removeTextChangedListenerMin(TextWatcher textWatcher) {
        mInputMinimumValueEdt.removeTextChangedListener(textWatcher);
    }

    public void setMaxInputTextWatcher(TextWatcher textWatcher) {
        mInputMaxnimumValueEdt.addTextChangedListener(textWatcher);
    }

    public void removeTextChangedListenerMax(TextWatcher textWatcher) {
        mInputMaxnimumValueEdt.removeTextChangedListener(textWatcher);
    }

    /**
     * Applies the same input type to both fields, so they always accept the same kind of text.
     */
    public void setInputType(int type) {
        mInputMinimumValueEdt.setInputType(type);
        mInputMaxnimumValueEdt.setInputType(type);
    }

}
