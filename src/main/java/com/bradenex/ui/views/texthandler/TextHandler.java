/*
 * Renders regex matches in a TextView as image chips and can make them clickable. Each registered
 * pattern maps to a ViewSpanRenderer. applyRenderers copies the view's text into a Spannable, and
 * for every match it asks the renderer for a View, turns it into a bitmap and lays a
 * CenteredImageSpan over the matched range. For renderers that are also click listeners it adds a
 * ClickableSpan over the same range. setView must be called before setText, and a renderer added
 * after setView triggers an immediate re-render. A tap on a chip while the close icon is enabled
 * is passed to the GHTKTextHandler listener as a deletion.
 */
package com.bradenex.ui.views.texthandler;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bradenex.ui.Utils.StringUtils;
import com.bradenex.ui.Utils.Utils;
import com.bradenex.ui.spanlibrary.CenteredImageSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHandler {

    public static final String CUSTOMER = "Tên KH";
    public static final String PAGE = "Tên Page";
    public static final String SHOP = "Tên shop";
    public static final String SHOP_V2 = "Tên Shop";
    public static final String PRODUCT = "Mã SP";
    public static final String USER_FIRST_NAME = "user_first_name";
    public static final String USER_FULL_NAME = "user_full_name";
    public static final String USER_LAST_NAME = "user_last_name";
    public static final String CUSTOMER_FULL_NAME = "fullname";
    /**
     * When typeFrom equals this value, matches are marked but no chip bitmap is drawn.
     */
    public static final int SHOW_NAME_PREVIEW = 2;

    public static final String MENTION_PATTERN = Pattern.quote("{{") + "(.*?)" + Pattern.quote("}}");
    /**
     * Group 1 is the text between the brackets; for this pattern only, that inner text becomes the
     * chip data.
     */
    public static final String MENTION_PATTERN_V2 = Pattern.quote("[") + "(.*?)" + Pattern.quote("]");
    /**
     * Exclusive at both ends, so text typed right before or after a chip does not grow the chip's
     * span.
     */
    private static final int DEFAULT_RENDER_APPLY_MODE = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    private static final int UPPER_LEFT_X = 0;
    private static final int UPPER_LEFT_Y = 0;
    private GHTKTextHandler.OnActionListener onActionListener;
    private boolean isShowIconClose = false;
    private TextView view;
    private Context context;
    /**
     * A HashMap, so when several patterns are registered the order they are applied in is
     * unspecified.
     */
    private Map<String, ViewSpanRenderer> renderers;

    private int typeFrom = 0;
    private String shopName;
    private String linkShop;

    public TextHandler() {
        renderers = new HashMap<>();
    }

    /**
     * Maps a numeric type to its placeholder key; null or any value outside 3 to 11 gives "".
     * Example: 9 gives SHOP and 10 gives SHOP_V2.
     */
    public static String getKeyFromType(Integer type) {
        if (type == null)
            return "";
        switch (type) {
            case 3:
                return USER_FIRST_NAME;
            case 5:
                return USER_FULL_NAME;
            case 4:
                return USER_LAST_NAME;
            case 6:
                return CUSTOMER_FULL_NAME;
            case 7:
                return CUSTOMER;
            case 8:
                return PAGE;
            case 9:
                return SHOP;
            case 10:
                return SHOP_V2;
            case 11:
                return PRODUCT;
            default:
                return "";
        }
    }

    public void setShowIconClose(boolean showIconClose) {
        isShowIconClose = showIconClose;
    }

    public void setTypeFrom(int typeFrom) {
        this.typeFrom = typeFrom;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getLinkShop() {
        return linkShop;
    }

    public void setLinkShop(String linkShop) {
        this.linkShop = linkShop;
    }

    public TextHandler setOnActionListener(GHTKTextHandler.OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
        return this;
    }

    public TextHandler addViewSpanRenderer(String regexPattern, ViewSpanRenderer viewSpanRenderer) {
        renderers.put(regexPattern, viewSpanRenderer);
        if (view != null) {
            applyRenderers();
        }
        return this;
    }

    public Map<String, ViewSpanRenderer> getViewSpanRenderers() {
        return renderers;
    }

    public void setView(TextView view) {
        this.view = view;
        this.context = view.getContext();
        applyRenderers();
    }

    public void setText(String text) {
        // The view is needed both for its text and for the context used to inflate chips, so
        // setView must come first.
        if (view == null) {
            throw new IllegalStateException("View mustn't be null");
        }
        view.setText(text);
        applyRenderers();
    }

    private void applyRenderers() {
        if (renderers != null) {
            // Spans are built on a copy and set back in one setText call at the end, so the view
            // is updated once rather than once per match.
            Spannable contentToRender = new SpannableString(view.getText());
            for (String pattern : renderers.keySet()) {
                Pattern r = Pattern.compile(pattern);
                Matcher matcher = r.matcher(contentToRender);
                while (matcher.find()) {
                    int end = matcher.end();
                    int start = matcher.start();
                    ViewSpanRenderer viewSpanRenderer = renderers.get(pattern);
                    // Example: in "Hi [Tên Shop]" the match runs from 3 to 13, and data is "Tên
                    // Shop" without the brackets; any other pattern passes the whole match.
                    String data = matcher.group(pattern.equals(MENTION_PATTERN_V2) ? 1 : 0);

                    if(typeFrom == SHOW_NAME_PREVIEW){
                        // In this preview mode the range gets a plain span object instead of an
                        // image, so the original characters stay visible.
                        SpannableString blank = new SpannableString("huhu");
                        contentToRender.setSpan(blank, start, end, DEFAULT_RENDER_APPLY_MODE);
                        continue;
                    }

                    if (viewSpanRenderer != null) {
                        // The renderer gets the display text from getTextFromKey, not the raw key,
                        // so a shop key shows the shop name once it is set.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) Utils.convertViewToDrawable(viewSpanRenderer.getView(getTextFromKey(data), context, isShowIconClose));
                        // A drawable needs bounds before an ImageSpan can measure it; its
                        // intrinsic size is used with the top-left corner at 0,0.
                        bitmapDrawable.setBounds(UPPER_LEFT_X, UPPER_LEFT_Y, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());

                        // The bracketed token is given to the span as its source text, so the chip
                        // keeps its original token as well as its image.
                        CenteredImageSpan imageSpan = new CenteredImageSpan(bitmapDrawable, "[" + data + "]");
                        contentToRender.setSpan(imageSpan, start, end, DEFAULT_RENDER_APPLY_MODE);
                        if (viewSpanRenderer instanceof ViewSpanClickListener) {
                            enableClickEvents();

                            // start and end are fixed at render time. A click reads the span's
                            // current bounds from the view's text instead when it can.
                            ClickableSpan clickableSpan = getClickableSpan(start, end, data, (ViewSpanClickListener) viewSpanRenderer);
                            contentToRender.setSpan(clickableSpan, start, end, DEFAULT_RENDER_APPLY_MODE);
                        }

                    }
                }
            }
            view.setText(contentToRender);
        }
    }

    /**
     * Returns a fixed label for the known user and customer keys. The shop keys and the link key
     * take shopName or linkShop and fall back to the key itself when those are empty. A null or
     * empty key is returned unchanged, and unknown keys pass through as they are.
     */
    private String getTextFromKey(String key) {
        if (StringUtils.isEmpty(key))
            return key;
        switch (key) {
            case USER_FIRST_NAME:
            case CUSTOMER_FULL_NAME:
                return "Tên khách hàng";
            case USER_FULL_NAME:
                return "Họ tên của khách hàng";
            case USER_LAST_NAME:
                return "Họ của khách hàng";
            case SHOP_V2:
            case SHOP:
                return !StringUtils.isEmpty(shopName) ? shopName : key;
            case PRODUCT:
                return "Mã SP";
            case CUSTOMER:
                return "Tên KH";
            case PAGE:
                return "Tên Page";
            case "Link ightk shop":
                return !StringUtils.isEmpty(linkShop) ? linkShop : key;
            default:
                return key;
        }
    }

    /**
     * ClickableSpans only get taps under LinkMovementMethod; the transparent highlight stops the
     * tapped chip from being tinted.
     */
    private void enableClickEvents() {
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }

    private ClickableSpan getClickableSpan(final int start, final int end, final String data, final ViewSpanClickListener viewSpanClickListener) {
        return new ClickableSpanWithoutFormat() {
            @Override
            public void onClick(View widget) {
                // A tap counts as a deletion only while the close icon is enabled; the renderer's
                // own onClick runs on every tap.
                if (onActionListener != null && isShowIconClose) {
                    int spanStart = start;
                    int spanEnd = end;
                    CharSequence text = ((TextView) widget).getText();
                    // getSpanStart returns -1 once the span is no longer in the text, so in that
                    // case the bounds captured at render time are used.
                    if (text instanceof Spanned && ((Spanned) text).getSpanStart(this) >= 0) {
                        spanStart = ((Spanned) text).getSpanStart(this);
                        spanEnd = ((Spanned) text).getSpanEnd(this);
                    }
                    onActionListener.onDeleted(spanStart, spanEnd, data);
                }
                viewSpanClickListener.onClick(data, context);
            }
        };
    }

    public interface ViewSpanRenderer {
        View getView(String data, Context context, boolean iconClose);
    }

    public interface ViewSpanClickListener {
        void onClick(String data, Context context);
    }

}
