/*
 * A settings row that inflates its layout, binds its children with ButterKnife and fills them from
 * XML attributes: a name, an optional value with an arrow, an optional icon and an optional bottom
 * line. Setters can change the name, the value and the line later.
 */
package com.example.gchat.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.bradenex.utils.StringUtils;

public class SettingsView extends ConstraintLayout {

    @BindView(R.id.setting_icon_iv)
    ImageView mSettingsIconIv;
    @BindView(R.id.setting_name_tv)
    TextView mSettingsNameTv;
    @BindView(R.id.setting_arrow_iv)
    View mArrowIv;
    @BindView(R.id.setting_value_tv)
    TextView mSettingValueTv;
    @BindView(R.id.v_line)
    View mLine;

    private String mSettingName;
    private String mSettingContent;
    private String mSettingValue;

    public void setSettingName(String settingName) {
        mSettingName = settingName;
        mSettingsNameTv.setText(settingName);
    }

    /**
     * Makes the value text visible even when the new value is empty, and leaves the arrow as init
     * set it.
     */
    public void setSettingValue(String settingValue) {
        mSettingValue = settingValue;
        if (mSettingValueTv == null) return;
        mSettingValueTv.setVisibility(VISIBLE);
        mSettingValueTv.setText(mSettingValue);
    }

    public String getSettingContent() {
        return mSettingContent;
    }

    /**
     * All three constructors route through init with whatever attributes and default style they
     * received; this one passes null attributes.
     */
    public SettingsView(Context context) {
        super(context);
        init(null, 0);
    }

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SettingsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, because the bound fields
     * are looked up in it.
     */
    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            inflater.inflate(R.layout.setting_item_layout, this, true);
        }
        ButterKnife.bind(this);
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemView, defStyle, 0);

        String settingsName = typedArray.getString(R.styleable.SettingItemView_setting_name);
        mSettingsNameTv.setText(settingsName);
        String settingsValue = typedArray.getString(R.styleable.SettingItemView_setting_value);
        // A non-empty value shows both the value text and the arrow; otherwise both are hidden.
        if (!StringUtils.isEmpty(settingsValue)) {
            mSettingValueTv.setVisibility(VISIBLE);
            mArrowIv.setVisibility(VISIBLE);
        } else {
            mSettingValueTv.setVisibility(GONE);
            mArrowIv.setVisibility(GONE);
        }
        mSettingValueTv.setText(settingsValue);
        if (typedArray.hasValue(R.styleable.SettingItemView_setting_icon)) {
            mSettingsIconIv.setImageDrawable(typedArray.getDrawable(R.styleable.SettingItemView_setting_icon));
        }
        // The line is only changed when the attribute is present, so otherwise the layout's own
        // visibility stands.
        if (typedArray.hasValue(R.styleable.SettingItemView_setting_visible_line)) {
            if (typedArray.getBoolean(R.styleable.SettingItemView_setting_visible_line, true)) {
                mLine.setVisibility(VISIBLE);
            } else {
                mLine.setVisibility(GONE);
            }
        }
        // recycle hands the TypedArray back to the system, so it must not be read after this.
        typedArray.recycle();
    }

    /**
     * GONE rather than INVISIBLE, so a hidden line takes up no space.
     */
    public void showBottomLine(boolean show) {
        if (mLine != null) {
            if (show) mLine.setVisibility(VISIBLE);
            else mLine.setVisibility(GONE);
        }
    }

    public interface SettingItemEventListener {
        void onItemSelected();
    }
}
