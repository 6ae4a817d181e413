/*
 * Turns placeholder tokens in a TextView's text into inline image chips, with each regex pattern
 * mapped to a renderer. applyRenderers runs when the view is attached, when its text is set, and
 * when a renderer is added to an attached handler. It scans the text, builds each renderer's view
 * for the token's display label, converts that view to a drawable and lays it over the token's
 * characters. Renderers that also take clicks get a clickable span, and a click with the close
 * icon shown reports the token's offsets and inner text to the action listener. The quick flag
 * selects which pattern's inner group is used as the key.
 */
package com.bradenex.gbusiness.xproject.view.texthandler;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.ui.spanlibrary.CenteredImageSpan;
import com.bradenex.ui.views.texthandler.ClickableSpanWithoutFormat;
import com.bradenex.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHandler {

    /**
     * typeFrom value that makes applyRenderers skip drawing chips.
     */
    public static final int SHOW_NAME_PREVIEW = 2;

    /**
     * Exclusive at both ends, so text typed right before or after a chip is not drawn under it.
     */
    private static final int DEFAULT_RENDER_APPLY_MODE = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
    private static final int UPPER_LEFT_X = 0;
    private static final int UPPER_LEFT_Y = 0;
    public static final String USER_FIRST_NAME = "user_first_name";
    public static final String USER_FULL_NAME = "user_full_name";
    public static final String USER_LAST_NAME = "user_last_name";
    public static final String CUSTOMER_FULL_NAME = "fullname";
    public static final String CUSTOMER = "Tên KH";
    public static final String PAGE = "Tên Page";
    public static final String SHOP = "Tên shop";
    public static final String SHOP_V2 = "Tên Shop";
    public static final String PRODUCT = "Mã SP";

    /**
     * Lazy group, so "{{a}} and {{b}}" gives two matches with inner text a and b, rather than one
     * match spanning both.
     */
    public static final String MENTION_PATTERN = Pattern.quote("{{") + "(.*?)" + Pattern.quote("}}");
    public static final String MENTION_PATTERN_V2 = Pattern.quote("[") + "(.*?)" + Pattern.quote("]");

    private Context context;
    private TextView view;
    private boolean isShowIconClose = false;
    /**
     * Set by GHTKTextHandler; receives chip clicks only while the close icon is shown.
     */
    private GHTKTextHandler.OnActionListener onActionListener;
    private int typeFrom = 0;

    /**
     * Must be set before setView, since rendering reads it to pick the group and the span kind.
     */
    private boolean isQuick = false;

    /**
     * Maps type codes 3 to 11 to token keys; null or any other code gives an empty string.
     */
    public static String getKeyFromType(Integer type) {
        if (type == null) return "";
        switch (type) {
            case 3:
                return USER_FIRST_NAME;
            case 4:
                return USER_LAST_NAME;
            case 5:
                return USER_FULL_NAME;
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
        }
        return "";
    }

    /**
     * Read only when chips are drawn, so it takes effect on the next render.
     */
    public void setShowIconClose(boolean isShowIConclise) {
        this.isShowIconClose = isShowIConclise;
    }

    public void setTypeFrom(int typeFrom) {
        this.typeFrom = typeFrom;
    }

    public TextHandler setOnActionListener(GHTKTextHandler.OnActionListener onActionListener) {
        this.onActionListener = onActionListener;

        return this;
    }

    public void setQuick(boolean isQuick) {
        this.isQuick = isQuick;
    }


    public interface ViewSpanRenderer {
        View getView(String text, Context context, boolean isShowIconClose);
    }

    public interface ViewSpanClickListener {
        void onClick(String text, Context context);
    }

    /**
     * Keyed by pattern string; adding a second renderer for the same pattern replaces the first.
     */
    private Map<String, ViewSpanRenderer> renderers = new HashMap<>();

    /**
     * Renders at once if a view is already attached; otherwise the first render happens in
     * setView.
     */
    public TextHandler addViewSpanRenderer(String pattern, ViewSpanRenderer viewSpanRenderer) {

        renderers.put(pattern, viewSpanRenderer);

        if (view != null) {
            applyRenderers();
        }

        return this;
    }

    public Map<String, ViewSpanRenderer> getViewSpanRenderers() {
        return renderers;
    }

    /**
     * The view must not be null; the context taken from it is used to inflate chips.
     */
    public void setView(final TextView view) {
        this.view = view;
        this.context = view.getContext();
        applyRenderers();
    }

    /**
     * Sets plain text, which drops all old chips, then draws them again for the new text.
     */
    public void setText(String text) {
        if (view == null) {
            throw new IllegalStateException("View mustn't be null");
        }

        view.setText(text);

        applyRenderers();
    }

    private void applyRenderers() {
        if (renderers != null) {

            // Spans are built on this copy and set back on the view in one step at the end.
            Spannable spannable = new SpannableString(view.getText());

            for (String key : renderers.keySet()) {
                // The map key itself is the regex.
                Pattern pattern = Pattern.compile(key);
                Matcher matcher = pattern.matcher(spannable);

                while (matcher.find()) {
                    int end = matcher.end();
                    int start = matcher.start();
                    String match = null;
                    ViewSpanRenderer viewSpanRenderer = renderers.get(key);
                    if (isQuick) { // nếu là view quick reply
                        // With the bracket pattern the key is the inner text; with any other
                        // pattern it is the whole match.
                        match = matcher.group(key.equals(MENTION_PATTERN_V2) ? 1 : 0);
                        if (viewSpanRenderer == null) {
                            continue;
                        }
                        BitmapDrawable bd = (BitmapDrawable) Utils.convertViewToDrawable(viewSpanRenderer.getView(getTextFromKey(match), context, isShowIconClose));
                        // Bounds at the drawable's own size, so the chip keeps the rendered view's
                        // dimensions.
                        bd.setBounds(UPPER_LEFT_X, UPPER_LEFT_Y, bd.getIntrinsicWidth(), bd.getIntrinsicHeight());
                        spannable.setSpan(new CenteredImageSpan(bd, "[" + match + "]"), start, end, DEFAULT_RENDER_APPLY_MODE);

                        // The click span covers the same range as the image, so a tap on the chip
                        // reaches it.
                        if (viewSpanRenderer instanceof ViewSpanClickListener) {
                            enableClickEvents();
                            spannable.setSpan(getClickableSpan(start, end, match, (ViewSpanClickListener) viewSpanRenderer), start, end, DEFAULT_RENDER_APPLY_MODE);
                        }
                    } else { // khởi tạo ban đầu hiển thị view
                        // Example: in "Hi {{fullname}}" the match spans 3 to 15 and group 1 is
                        // fullname, so the chip shows the default label.
                        match = matcher.group(key.equals(MENTION_PATTERN) ? 1 : 0);
                        // Preview mode attaches no image or click span to the match.
                        if (typeFrom == SHOW_NAME_PREVIEW) {
                            spannable.setSpan(new SpannableString("huhu"), start, end, DEFAULT_RENDER_APPLY_MODE);
                            continue;
                        }
                        BitmapDrawable bd = (BitmapDrawable) Utils.convertViewToDrawable(viewSpanRenderer.getView(getTextFromKey(match), context, isShowIconClose));
                        bd.setBounds(UPPER_LEFT_X, UPPER_LEFT_Y, bd.getIntrinsicWidth(), bd.getIntrinsicHeight());
                        spannable.setSpan(new CenteredImageSpan(bd), start, end, DEFAULT_RENDER_APPLY_MODE);

                        if (viewSpanRenderer instanceof ViewSpanClickListener) {
                            enableClickEvents();
                            spannable.setSpan(getClickableSpan(start, end, match, (ViewSpanClickListener) viewSpanRenderer), start, end, DEFAULT_RENDER_APPLY_MODE);
                        }
                    }
                }

            }

            view.setText(spannable);
        }
    }

    /**
     * Converts a token key to the label shown on the chip; several keys are their own labels, and
     * an empty or unknown key gives an empty label.
     */
    private String getTextFromKey(String key) {
        String returnKeyDefault = "Tên khách hàng";
        if (!StringUtils.isEmpty(key)) {
            switch (key) {
                case USER_FIRST_NAME:
                case CUSTOMER_FULL_NAME:
                    return returnKeyDefault;
                case CUSTOMER:
                    return CUSTOMER;
                case PAGE:
                    return PAGE;
                case SHOP:
                    return SHOP;
                case SHOP_V2:
                    return SHOP_V2;
                case USER_FULL_NAME:
                    return "Họ tên của khách hàng";
                case USER_LAST_NAME:
                    return "Họ của khách hàng";
                case PRODUCT:
                    return PRODUCT;
            }

        }

        return "";
    }

    private void enableClickEvents() {
        // LinkMovementMethod is needed for taps to reach ClickableSpans; the transparent highlight
        // keeps a tapped chip from being tinted.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
    }

    /**
     * The offsets are captured at render time and are not updated when the text changes, which is
     * why GHTKTextHandler checks them before deleting.
     */
    private ClickableSpan getClickableSpan(final int start, final int end, final String text, final ViewSpanClickListener viewSpanClickListener) {

        return new ClickableSpanWithoutFormat() {
            @Override
            public void onClick(View view) {
                // The deletion is reported first, then the renderer's own click handler runs with
                // the same inner text.
                if (onActionListener != null && isShowIconClose) {
                    onActionListener.onDeleted(start, end, text);
                }
                viewSpanClickListener.onClick(text, context);
            }
        };
    }
}
