/*
 * Builds the chip view for one placeholder token: an inflated layout holding a title and a close
 * icon, sized in pixels so TextHandler can turn it into a drawable image span.
 */
package com.bradenex.gbusiness.xproject.view.texthandler;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.Utils.Device;
import com.bradenex.ui.views.GhtkTextView;

public class MentionSpanRenderer implements TextHandler.ViewSpanRenderer, TextHandler.ViewSpanClickListener {

    private static final int textColorResource = R.color.colorPrimary;

    /**
     * Has no body; implementing this interface is what makes TextHandler attach a clickable span,
     * and a tap on it reports deletions through the action listener when the close icon is shown.
     */
    @Override
    public void onClick(String text, Context context) {
    }

    @Override
    public View getView(String text, Context context, boolean isShowIconClose) {
        // Inflated without a parent; the casts below need the title and icon to sit directly in a
        // LinearLayout in this layout.
        ViewGroup viewContainer = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.g_answer_layout, null);
        GhtkTextView tv = (GhtkTextView) viewContainer.findViewById(R.id.tvTitle);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(12.5f, context));
        tv.setText(text);
        tv.setTextColor(context.getResources().getColor(textColorResource));
        LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
        textViewParams.leftMargin = (int) Device.convertDpToPixel(5, context);
        // The right margin shrinks from 5dp to 4dp when the close icon follows the text.
        textViewParams.rightMargin = (int) Device.convertDpToPixel(isShowIconClose ? 4 : 5, context);
        tv.setLayoutParams(textViewParams);

        ImageView imvIconClose = (ImageView) viewContainer.findViewById(R.id.ivClose);
        LinearLayout.LayoutParams imvParam = (LinearLayout.LayoutParams) imvIconClose.getLayoutParams();
        imvParam.width = (int) Device.convertDpToPixel(24, context);
        imvParam.height = (int) Device.convertDpToPixel(24, context);
        imvParam.rightMargin = (int) Device.convertDpToPixel(5, context);
        imvIconClose.setLayoutParams(imvParam);
        // GONE rather than INVISIBLE, so a hidden icon takes no width in the chip.
        imvIconClose.setVisibility(isShowIconClose ? View.VISIBLE : View.GONE);
        return viewContainer;
    }

    /**
     * Converts with the display's scaled density and truncates; 12.5sp at a scale of 3.0 gives
     * 37.5, returned as 37.
     */
    public static int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
