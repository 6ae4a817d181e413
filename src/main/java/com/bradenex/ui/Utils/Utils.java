package com.bradenex.ui.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;

/**
 * Context, colour and drawable helpers of the ui views.
 */
public class Utils {

    /** False for null or for an activity that is finishing or destroyed. */
    public static boolean isValidContext(Context context) {
        if (context == null) return false;
        Activity activity = findActivity(context);
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    /** Same check, for work posted to run later against the context. */
    public static boolean isValidContextForExecute(Context context) {
        return isValidContext(context);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isRtl(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /** A count in short form: below 1000 as it is, else with k, M or B and one decimal (1.2k, 3.4M). */
    public static String prettyCount(int count) {
        if (Math.abs((long) count) < 1000) return String.valueOf(count);
        String[] units = {"k", "M", "B"};
        double value = count;
        int unit = -1;
        while (Math.abs(value) >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        return String.format(Locale.US, "%.1f", value).replace(".0", "") + units[unit];
    }

    /** Each RGB channel times factor (0..1), alpha kept. */
    public static int darker(int color, float factor) {
        return Color.argb(Color.alpha(color),
                Math.max((int) (Color.red(color) * factor), 0),
                Math.max((int) (Color.green(color) * factor), 0),
                Math.max((int) (Color.blue(color) * factor), 0));
    }

    /** Each RGB channel moved toward white by (1 - factor), alpha kept. */
    public static int lighter(int color, float factor) {
        return Color.argb(Color.alpha(color),
                (int) ((Color.red(color) * (1 - factor) / 255 + factor) * 255),
                (int) ((Color.green(color) * (1 - factor) / 255 + factor) * 255),
                (int) ((Color.blue(color) * (1 - factor) / 255 + factor) * 255));
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /** Lays out the view at its natural size and draws it into a BitmapDrawable. */
    public static Drawable convertViewToDrawable(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1), Math.max(view.getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return drawable;
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The general rule for a phone number typed in a form (android's phone pattern); null or empty
     * is not valid.
     */
    public static boolean isValidPhoneNumber(CharSequence phone) {
        return phone != null && phone.length() > 0 && Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * A count in short form: 999 gives "999", 1500 gives "1.5k", 2300000 gives "2.3M".
     */
    public static String prettyCount(long number) {
        String[] suffix = {"", "k", "M", "B", "T"};
        double value = Math.abs(number);
        int group = 0;
        while (value >= 1000 && group < suffix.length - 1) {
            value /= 1000;
            group++;
        }
        String text = group == 0 ? String.valueOf((long) value)
                : new java.text.DecimalFormat("#.#", java.text.DecimalFormatSymbols.getInstance(Locale.US)).format(value);
        return (number < 0 ? "-" : "") + text + suffix[group];
    }
}
