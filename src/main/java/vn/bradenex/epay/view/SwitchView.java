/*
 * Renders a two-option toggle whose two labels come from XML attributes. Each click on the whole
 * view flips switchState, moves the green rounded highlight and white text to the active label,
 * and then reports the new state to an optional listener. initFirst paints the highlighted look
 * onto tvOne from outside, without touching switchState.
 */
package vn.bradenex.epay.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import vn.bradenex.epay.R;

public class SwitchView extends GBaseCustomLayout {
    private TextView tvOne;
    private TextView tvTwo;
    private String firstName = "";
    private String secondName = "";
    /**
     * Starts false, so the first click sets it to true and highlights tvOne.
     */
    private boolean switchState;
    private OnSwitchChange onSwitchChange;

    /**
     * Receives the state after it has been flipped, which is also the value that decided the
     * colors.
     */
    public interface OnSwitchChange {
        void OnSwitchChangeListener(boolean boo);
    }

    public void setOnSwitchChange(OnSwitchChange onSwitchChange) {
        this.onSwitchChange = onSwitchChange;
    }

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.switch_layout_view;
    }

    @Override
    protected int[] getStyleableId() {
        return R.styleable.SwitchView;
    }

    /**
     * TypedArray.getString returns null for an attribute that is not set in XML, so either label
     * can be null here.
     */
    @Override
    protected void initDataFromStyleable(TypedArray typedArray) {
        firstName = typedArray.getString(R.styleable.SwitchView_first_name);
        secondName = typedArray.getString(R.styleable.SwitchView_second_name);
        super.initDataFromStyleable(typedArray);
    }

    /**
     * Depends on setLayout having already filled viewContainer, which the base constructor
     * guarantees by calling setLayout before initData. tvOne shows second_name and tvTwo shows
     * first_name.
     */
    @Override
    protected void initData() {
        tvOne = viewContainer.findViewById(R.id.tvOn);
        tvTwo = viewContainer.findViewById(R.id.tvOff);
        tvOne.setText(secondName);
        tvTwo.setText(firstName);
        // Trace: when switchState is false, a click makes it true; tvOne then gets the green
        // background and white text, while tvTwo's background resource 0 removes its drawable and
        // its text turns black. A second click reverses this.
        this.setOnClickListener(view -> {
            this.switchState = !switchState;
            if (switchState) {
                tvOne.setBackgroundResource(R.drawable.bg_green_round_radius_20dp);
                tvOne.setTextColor(Color.WHITE);
                tvTwo.setBackgroundResource(0);
                tvTwo.setTextColor(Color.BLACK);
            } else {
                tvTwo.setBackgroundResource(R.drawable.bg_green_round_radius_20dp);
                tvTwo.setTextColor(Color.WHITE);
                tvOne.setBackgroundResource(0);
                tvOne.setTextColor(Color.BLACK);
            }
            if (onSwitchChange != null)
                onSwitchChange.OnSwitchChangeListener(switchState);
        });
    }

    /**
     * Leaves switchState unchanged, so the next click is computed from the stored value rather
     * than from what is currently shown.
     */
    public void initFirst() {
        tvOne.setBackgroundResource(R.drawable.bg_green_round_radius_20dp);
        tvOne.setTextColor(Color.WHITE);
        tvTwo.setBackgroundResource(0);
        tvTwo.setTextColor(Color.BLACK);
    }
}
