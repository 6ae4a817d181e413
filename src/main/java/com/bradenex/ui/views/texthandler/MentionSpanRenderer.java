/*
 * Builds the view that TextHandler turns into a bitmap for each chip: a title line in the primary
 * colour and an optional close icon. The same class is also registered as a click listener with an
 * empty onClick. That is enough for TextHandler's instanceof check to attach a ClickableSpan to
 * each chip, and that span is what reports a tap as a deletion.
 */
package com.bradenex.ui.views.texthandler;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradenex.ui.R;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkTextView;

public class MentionSpanRenderer implements TextHandler.ViewSpanRenderer, TextHandler.ViewSpanClickListener {
    private static final int textColorResource = R.color.colorPrimary;

    @Override
    public View getView(String text, Context context, boolean showIconClose) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null root the inflated view is not attached anywhere; it is only measured and
        // drawn to a bitmap by the caller.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.gc_answer_layout, null);

        GhtkTextView tmpGhtkTextView = (GhtkTextView) view.findViewById(R.id.tvTitle);
        // The size is given in pixels computed from 12.5sp, so the result follows the user's font
        // scale.
        tmpGhtkTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(12.5f, context));
        tmpGhtkTextView.setText(text);
        tmpGhtkTextView.setTextColor(context.getResources().getColor(textColorResource));

        // The casts here and at the close icon assume that tvTitle and ivClose sit directly inside
        // a LinearLayout in gc_answer_layout.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) tmpGhtkTextView.getLayoutParams();
        float hLeft = 5;
        param.leftMargin = (int) Device.convertDpToPixel(hLeft, context);
        // With the close icon shown, the right margin drops from 5dp to 4dp, because the icon
        // brings its own 5dp right margin.
        float hRight = showIconClose ? 4 : 5;
        param.rightMargin = (int) Device.convertDpToPixel(hRight, context);
        tmpGhtkTextView.setLayoutParams(param);

        ImageView ivClose = (ImageView) view.findViewById(R.id.ivClose);
        LinearLayout.LayoutParams closeParam = (LinearLayout.LayoutParams) ivClose.getLayoutParams();
        float wv = 24;
        closeParam.width = (int) Device.convertDpToPixel(wv, context);
        float hv = 24;
        closeParam.height = (int) Device.convertDpToPixel(hv, context);
        float rightV = 5;
        closeParam.rightMargin = (int) Device.convertDpToPixel(rightV, context);
        ivClose.setLayoutParams(closeParam);
        // GONE rather than INVISIBLE, so a chip without the icon takes no space for it.
        ivClose.setVisibility(showIconClose ? View.VISIBLE : View.GONE);

        return view;
    }

    /**
     * Converts with the display's scaled density and truncates. Example: at a scaled density of
     * 3.0, 12.5sp gives 37.5, returned as 37.
     */
    public static int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(String text, Context context) {
    }
}
