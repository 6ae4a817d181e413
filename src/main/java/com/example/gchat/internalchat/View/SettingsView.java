/*
 * Settings row: a vertical LinearLayout that inflates its own item layout, binds its child views
 * and fills them from the SettingItemView XML attributes. The value text and the right arrow are
 * shown together only when a value attribute is given. The content text and the divider line are
 * toggled separately. After construction the setters change the texts at runtime, and
 * showBottomLine toggles the divider.
 */
package com.example.gchat.internalchat.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.gchat.R;
import com.bradenex.utils.StringUtils;

public class SettingsView extends LinearLayout
{
    @BindView(R.id.settings_icon_iv)
    ImageView mSettingsIconIv;
    @BindView(R.id.settings_name_tv)
    TextView mSettingsNameTv;
    @BindView(R.id.settings_value_tv)
    TextView mSettingValueTv;
    @BindView(R.id.settings_content_tv)
    TextView mSettingContentTv;
    @BindView(R.id.arrow_right_iv)
    View mArrowIv;
    @BindView(R.id.line)
    View mLine;

    /**
     * Copies of the last strings passed to the setters; only the content has a getter.
     */
    private String mSettingName;
    private String mSettingValue;
    private String mSettingContent;

    public void setSettingName(String settingName)
    {
        this.mSettingName = settingName;
        // Unlike the other setters, this one does not check for a cleared binding.
        mSettingsNameTv.setText(this.mSettingName);
    }

    public void setSettingValue(String settingValue)
    {
        this.mSettingValue = settingValue;
        // The field is null once the binding is unbound; the value is still cached in that case.
        if (mSettingValueTv == null)
        {
            return;
        }
        // Forces the value visible even if init hid it; the arrow keeps whatever visibility init
        // gave it.
        mSettingValueTv.setVisibility(VISIBLE);
        mSettingValueTv.setText(mSettingValue);
    }

    public String getSettingContent()
    {
        return mSettingContent;
    }

    public void setSettingContent(String mSettingContent)
    {
        this.mSettingContent = mSettingContent;
        if (mSettingContentTv != null)
        {
            mSettingContentTv.setVisibility(VISIBLE);
            mSettingContentTv.setText(mSettingContent);
        }
    }

    public interface SettingItemEventListener
    {
        void onItemSelected();
    }

    public SettingsView(Context context)
    {
        super(context);
        // attrs is null and defStyle is 0, so init's attribute lookups find nothing set from XML.
        init(null, 0);
    }

    public SettingsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs, 0);
    }

    public SettingsView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle)
    {
        this.setOrientation(VERTICAL);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Inflation must come before binding, because the binding looks up every child by id
            // and throws if one is missing.
            inflater.inflate(R.layout.setting_item_layout, this, true);
        }

        // Binding with the view itself as the source goes through the single-argument binding
        // constructor.
        ButterKnife.bind(this);

        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.SettingItemView, defStyle, 0);

        String setting_name = a.getString(R.styleable.SettingItemView_setting_name);
        mSettingsNameTv.setText(setting_name);

        String setting_value = a.getString(R.styleable.SettingItemView_setting_value);
        // Example: setting_value="On" shows both the value text and the arrow; a missing value
        // hides both.
        if (!StringUtils.isEmpty(setting_value))
        {
            mSettingValueTv.setVisibility(VISIBLE);
            mArrowIv.setVisibility(VISIBLE);
        }
        else
        {
            mSettingValueTv.setVisibility(GONE);
            mArrowIv.setVisibility(GONE);
        }
        String setting_content = a.getString(R.styleable.SettingItemView_setting_content);
        if (!StringUtils.isEmpty(setting_content))
        {
            mSettingContentTv.setVisibility(VISIBLE);
        }
        else
        {
            mSettingContentTv.setVisibility(GONE);
        }
        // The texts are set after the visibility checks, so a hidden view still receives the
        // string, which may be null.
        mSettingContentTv.setText(setting_content);
        mSettingValueTv.setText(setting_value);

        if (a.hasValue(R.styleable.SettingItemView_setting_icon))
        {
            Drawable drawable = a.getDrawable(R.styleable.SettingItemView_setting_icon);
            mSettingsIconIv.setImageDrawable(drawable);
        }
        // When the attribute is absent, the line keeps the visibility set in the inflated layout.
        if (a.hasValue(R.styleable.SettingItemView_setting_visible_line))
        {
            boolean isVisible = a.getBoolean(R.styleable.SettingItemView_setting_visible_line, true);
            if (isVisible)
            {
                mLine.setVisibility(VISIBLE);
            }
            else
            {
                mLine.setVisibility(GONE);
            }
        }

        // Recycle the TypedArray last; it must not be read after this.
        a.recycle();
    }

    public void showBottomLine(boolean visibility)
    {
        // mLine is null after unbind, and the call then does nothing.
        if (mLine != null)
        {
            if (visibility)
            {
                mLine.setVisibility(VISIBLE);
            }
            else
            {
                mLine.setVisibility(GONE);
            }
        }
    }

}
