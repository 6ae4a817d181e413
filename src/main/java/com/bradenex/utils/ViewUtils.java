package com.bradenex.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Expand/collapse animations, dialog animations, hiding the keyboard and small view helpers.
 */
public class ViewUtils {

    private static final int DEFAULT_DURATION = 300;

    public static void expand(View view) {
        expand(view, DEFAULT_DURATION);
    }

    /** Shows the view and grows its height from 0 to its wrapped height. */
    public static void expand(final View view, int duration) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(
                view.getParent() instanceof View ? ((View) view.getParent()).getWidth() : 0,
                view.getParent() instanceof View ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            view.getLayoutParams().height = value == targetHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
            view.requestLayout();
        });
        animator.setDuration(duration);
        animator.start();
    }

    /** As expand, fading the view in at the same time. */
    public static void expandWithAlpha(View view, int duration) {
        view.setAlpha(0f);
        expand(view, duration);
        view.animate().alpha(1f).setDuration(duration).start();
    }

    public static void collapse(View view) {
        collapse(view, DEFAULT_DURATION);
    }

    /** Shrinks the height to 0, then hides the view (GONE) and gives it back its wrapped height. */
    public static void collapse(final View view, int duration) {
        final int initialHeight = view.getMeasuredHeight();
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (value == 0) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                view.getLayoutParams().height = value;
            }
            view.requestLayout();
        });
        animator.setDuration(duration);
        animator.start();
    }

    /** Fades and scales the dialog's window content in. */
    public static void animationShowDialog(Dialog dialog) {
        View content = contentOf(dialog);
        if (content == null) return;
        content.setAlpha(0f);
        content.setScaleX(0.9f);
        content.setScaleY(0.9f);
        content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    /** Fades the dialog's window content out. */
    public static void animationHideDialog(Dialog dialog) {
        View content = contentOf(dialog);
        if (content == null) return;
        content.animate().alpha(0f).scaleX(0.9f).scaleY(0.9f).setDuration(200).start();
    }

    private static View contentOf(Dialog dialog) {
        if (dialog == null) return null;
        Window window = dialog.getWindow();
        return window == null ? null : window.getDecorView();
    }

    /** Every touch on a view that is no EditText hides the keyboard (walks the whole tree). */
    public static void setupUI(View view, final Activity activity) {
        if (view == null) return;
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) hideSoftKeyboard(activity);
                return false;
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setupUI(group.getChildAt(i), activity);
        }
    }

    private static void hideSoftKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /** 1234567 gives "1.234.567". */
    public static String formatMoney(long money) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern("###,###,###");
        return formatter.format(money);
    }

    public static String formatMoney(int money) {
        return formatMoney((long) money);
    }

    /** A number given as text; the text as given when it is no whole number. */
    public static String formatMoney(String money) {
        try {
            return formatMoney(Long.parseLong(money.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return money;
        }
    }

    public static String formatMoney(double money) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.GERMANY);
        formatter.applyPattern("###,###,###");
        return formatter.format(money);
    }

    /** A round copy of the bitmap (its centre square). */
    public static Bitmap circleCrop(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (bitmap.getWidth() - size) / 2;
        int top = (bitmap.getHeight() - size) / 2;
        canvas.drawBitmap(bitmap, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return output;
    }

    /** The content with the bitmap drawn in place of the character at position. */
    public static SpannableStringBuilder getSpannableContent(Context context, String content, int position, Bitmap bitmap) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        if (bitmap != null && position >= 0 && position < content.length()) {
            builder.setSpan(new ImageSpan(context, bitmap, ImageSpan.ALIGN_BOTTOM), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Whether a paged list may have a further page: the items loaded fill every page asked for so
     * far (pagesLoaded pages of pageSize items).
     */
    public static boolean canLoadmoreV2(int itemsLoaded, int pagesLoaded, int pageSize) {
        return itemsLoaded >= pagesLoaded * pageSize;
    }
}
