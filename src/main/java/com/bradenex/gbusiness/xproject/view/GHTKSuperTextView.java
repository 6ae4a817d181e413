/*
 * Turns text set on this TextView subclass into clickable, colored spans. setText sends non-empty
 * text to makeSpannableString, which asks matchedRanges for every regex hit of each enabled
 * auto-link mode and wraps each hit in a TouchableSpan, bolding some of them. Colors, modes,
 * custom regex, bold modes, the order list and the underline flag are read only when spans are
 * built, so set them before the text. The click listener is read at tap time, so it can be set at
 * any point. onMeasure briefly caps a shared layout object at getMaxLines while the superclass
 * measures.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.DynamicLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.bradenex.gbusiness.utils.PhoneUtils;
import com.bradenex.gbusiness.xproject.model.OrderDTO;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkItem;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkMode;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.AutoLinkOnClickListener;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.LinkTouchMovementMethod;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.TouchableSpan;
import com.bradenex.gbusiness.xproject.view.autolinklibrary.Utils;
import com.bradenex.ui.views.GhtkTextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GHTKSuperTextView extends GhtkTextView {
    static final String TAG = "GHTKLinkTextView";
    /**
     * Scanned in this order. MODE_MENTION and MODE_EMAIL are absent, so they match only after
     * addAutoLinkMode lists them.
     */
    private AutoLinkMode[] autoLinkModes = {AutoLinkMode.MODE_HASHTAG, AutoLinkMode.MODE_URL, AutoLinkMode.MODE_PHONE, AutoLinkMode.MODE_CUSTOM};
    private boolean isUnderLineEnabled = false;

    private int mentionModeColor = DEFAULT_COLOR;
    private int hashtagModeColor = DEFAULT_COLOR;
    private int urlModeColor = DEFAULT_COLOR;
    private int phoneModeColor = DEFAULT_COLOR;
    private int emailModeColor = DEFAULT_COLOR;
    private int customModeColor = DEFAULT_COLOR;
    /**
     * Passed to every TouchableSpan as its pressed-state color.
     */
    private int defaultSelectedColor = Color.LTGRAY;

    /**
     * Opaque red in ARGB. Every mode color starts at this value, and getColorByMode falls back to
     * it.
     */
    private static final int DEFAULT_COLOR = 0xFFFF0000;
    private static final int MIN_PHONE_NUMBER_LENGTH = 8;
    private String customRegex;
    /**
     * Read by isValidOrder to decide bolding of custom matches. While it is null, every custom
     * match counts as valid.
     */
    private List<OrderDTO> listOderDTO;
    private AutoLinkOnClickListener autoLinkOnClickListener;
    /**
     * Null until setBoldAutoLinkModes runs, and while null no span is bolded.
     */
    private List<AutoLinkMode> mBoldAutoLinkModes;

    public GHTKSuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setHighlightColor(int color) {
        // Whatever color is requested, 0 is passed on; 0 is fully transparent, so a tapped link
        // draws no highlight background.
        super.setHighlightColor(0);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text skips span building and leaves the current movement method in place.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        SpannableString spannableString = makeSpannableString(text);
        // Without this movement method, taps would not reach the spans' onClick.
        setMovementMethod(new LinkTouchMovementMethod());
        super.setText(spannableString, type);
    }

    /**
     * Builds one TouchableSpan per item from matchedRanges, colored by getColorByMode. Ranges from
     * different modes can overlap, and each still gets its own span.
     */
    private SpannableString makeSpannableString(CharSequence text) {
        SpannableString spannableString = new SpannableString(text);
        final List<AutoLinkItem> matchedRanges = matchedRanges(text);
        for (final AutoLinkItem autoLinkItem : matchedRanges) {
            int color = getColorByMode(autoLinkItem.getAutoLinkMode());
            TouchableSpan click = new TouchableSpan(color, defaultSelectedColor, isUnderLineEnabled) {
                @Override
                public void onClick(View widget) {
                    // The listener field is read at tap time, so a listener set after the text
                    // still receives clicks.
                    if (autoLinkOnClickListener != null) {
                        autoLinkOnClickListener.onAutoLinkTextClick(autoLinkItem.getAutoLinkMode(), autoLinkItem.getMatchedText());
                    }
                }
            };
            // Phone matches that pass isValidPhoneNumber lose the underline even after
            // enableUnderLine.
            if (autoLinkItem.getAutoLinkMode().equals(AutoLinkMode.MODE_PHONE)) {
                if (PhoneUtils.isValidPhoneNumber(autoLinkItem.getMatchedText())) {
                    click.setUnderLineEnabled(false);
                }
            }
            spannableString.setSpan(click, autoLinkItem.getStartPoint(), autoLinkItem.getEndPoint(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bolding needs the mode to be in mBoldAutoLinkModes. Phone hits must also be valid
            // numbers, and custom hits must match an order or be a valid phone number. Example:
            // with bold modes [MODE_CUSTOM] and an order whose alias is "A12", a custom hit "A12"
            // is bolded, while "B99" is bolded only if it passes as a phone number.
            if (mBoldAutoLinkModes != null && mBoldAutoLinkModes.contains(autoLinkItem.getAutoLinkMode())) {
                if (autoLinkItem.getAutoLinkMode().equals(AutoLinkMode.MODE_PHONE)) {
                    if (PhoneUtils.isValidPhoneNumber(autoLinkItem.getMatchedText())) {
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), autoLinkItem.getStartPoint(), autoLinkItem.getEndPoint(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else if (autoLinkItem.getAutoLinkMode().equals(AutoLinkMode.MODE_CUSTOM)) {
                    if (isValidOrder(autoLinkItem.getMatchedText()) || PhoneUtils.isValidPhoneNumber(autoLinkItem.getMatchedText())) {
                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), autoLinkItem.getStartPoint(), autoLinkItem.getEndPoint(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), autoLinkItem.getStartPoint(), autoLinkItem.getEndPoint(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    /**
     * Collects every regex hit for each mode in autoLinkModes as start, end, matched text and
     * mode, grouped by mode in list order.
     */
    private List<AutoLinkItem> matchedRanges(CharSequence text) {
        List<AutoLinkItem> autoLinkItems = new LinkedList<>();
        // If setText runs during construction, field initializers have not run yet and
        // autoLinkModes is null. A null from addAutoLinkMode has the same effect. Either way this
        // restores the default list.
        if (autoLinkModes == null) {
            autoLinkModes = new AutoLinkMode[]{AutoLinkMode.MODE_HASHTAG, AutoLinkMode.MODE_URL, AutoLinkMode.MODE_PHONE, AutoLinkMode.MODE_CUSTOM};
        }
        for (AutoLinkMode autoLinkMode : autoLinkModes) {
            // customRegex is handed to Utils for the custom mode. The pattern is recompiled on
            // every call.
            String regex = Utils.getRegexByAutoLinkMode(autoLinkMode, customRegex);
            Matcher matcher = Pattern.compile(regex).matcher(text);
            if (autoLinkMode == AutoLinkMode.MODE_PHONE) {
                while (matcher.find()) {
                    // Phone hits that fail isValidPhoneNumber are dropped here, so they get
                    // neither a span nor a click.
                    if (PhoneUtils.isValidPhoneNumber(matcher.group())) {
                        AutoLinkItem autoLinkItem = new AutoLinkItem(matcher.start(), matcher.end(), matcher.group(), autoLinkMode);
                        autoLinkItems.add(autoLinkItem);
                    }
                }
            } else {
                while (matcher.find()) {
                    AutoLinkItem autoLinkItem = new AutoLinkItem(matcher.start(), matcher.end(), matcher.group(), autoLinkMode);
                    autoLinkItems.add(autoLinkItem);
                }
            }
        }
        return autoLinkItems;
    }

    /**
     * Maps a mode to its configured color. For example, MODE_URL with no setUrlModeColor call
     * gives 0xFFFF0000.
     */
    private int getColorByMode(final AutoLinkMode autoLinkMode) {
        int color = DEFAULT_COLOR;
        switch (autoLinkMode) {
            case MODE_HASHTAG:
                color = hashtagModeColor;
                break;
            case MODE_MENTION:
                color = mentionModeColor;
                break;
            case MODE_URL:
                color = urlModeColor;
                break;
            case MODE_PHONE:
                color = phoneModeColor;
                break;
            case MODE_EMAIL:
                color = emailModeColor;
                break;
            case MODE_CUSTOM:
                color = customModeColor;
                break;
        }
        return color;
    }

    public void setMentionModeColor(int mentionModeColor) {
        this.mentionModeColor = mentionModeColor;
    }

    public void setHashtagModeColor(int hashtagModeColor) {
        this.hashtagModeColor = hashtagModeColor;
    }

    public void setUrlModeColor(int urlModeColor) {
        this.urlModeColor = urlModeColor;
    }

    public void setPhoneModeColor(int phoneModeColor) {
        this.phoneModeColor = phoneModeColor;
    }

    public void setEmailModeColor(int emailModeColor) {
        this.emailModeColor = emailModeColor;
    }

    public void setCustomModeColor(int customModeColor) {
        this.customModeColor = customModeColor;
    }

    public void setSelectedStateColor(int selectedStateColor) {
        this.defaultSelectedColor = selectedStateColor;
    }

    /**
     * Replaces the whole mode list rather than appending to it. Takes effect on the next setText.
     */
    public void addAutoLinkMode(AutoLinkMode... autoLinkModes) {
        this.autoLinkModes = autoLinkModes;
    }

    /**
     * Replaces any earlier bold set with a list copy of the arguments.
     */
    public void setBoldAutoLinkModes(AutoLinkMode... autoLinkModes) {
        mBoldAutoLinkModes = new ArrayList<>();
        mBoldAutoLinkModes.addAll(Arrays.asList(autoLinkModes));
    }

    /**
     * Copies the given list, so later changes to the caller's list do not affect isValidOrder.
     */
    public void setListOrderDTO(List<OrderDTO> listOderDTO) {
        this.listOderDTO = new ArrayList<>();
        this.listOderDTO.addAll(listOderDTO);
    }

    /**
     * Returns true when no order list is set. Otherwise it returns true only if the text equals
     * some item's order or alias as a string.
     */
    private boolean isValidOrder(String order) {
        if (listOderDTO == null) {
            return true;
        }
        for (OrderDTO item : listOderDTO) {
            try {
                // Any exception while reading an item is ignored, and the loop moves on to the
                // next item.
                if (order.equals(String.valueOf(item.getOrder())) || order.equals(String.valueOf(item.getAlias()))) {
                    return true;
                }
            } catch (Exception e) {

            }
        }
        return false;
    }

    public void setCustomRegex(String customRegex) {
        this.customRegex = customRegex;
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener autoLinkOnClickListener) {
        this.autoLinkOnClickListener = autoLinkOnClickListener;
    }

    /**
     * Caps the line count of the StaticLayout that DynamicLayout keeps in a static field while the
     * superclass measures. If either field cannot be found, the error is printed and measuring
     * goes ahead with no cap.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Limit the StaticLayout shared by DynamicLayout to the max lines while measuring, then reset it
        StaticLayout staticLayout = null;

        try {
            Field field = DynamicLayout.class.getDeclaredField("sStaticLayout");
            field.setAccessible(true);
            // Static field, so the argument to get is ignored.
            staticLayout = (StaticLayout) field.get(DynamicLayout.class);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        Field setIntField = null;
        if (staticLayout != null) {
            try {
                setIntField = StaticLayout.class.getDeclaredField("mMaximumVisibleLineCount");
                setIntField.setAccessible(true);
                // getMaxLines becomes the limit for this measure pass only.
                setIntField.setInt(staticLayout, getMaxLines());
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (staticLayout != null && setIntField != null) {
            try {
                // Removes the cap again so later layouts using the shared object are not cut
                // short. Runs only when both reflective lookups succeeded.
                setIntField.setInt(staticLayout, Integer.MAX_VALUE);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * setText routes through the override above, so the spans and the movement method are set
     * there too.
     */
    public void setAutoLinkText(String text) {
        setText(makeSpannableString(text));
        setMovementMethod(new LinkTouchMovementMethod());
    }

    /**
     * Affects only spans built after this call, and phone spans stay without underline.
     */
    public void enableUnderLine() {
        this.isUnderLineEnabled = true;
    }
}
