/*
 * Scanner overlay with a square frame, a 3dp white border and 24dp corner lines, plus a centred
 * white paint sized for a prompt string. onDraw lets the library draw the frame first, then
 * drawTradeMark works out a position just below the frame.
 */
package com.bradenex.shopwallet.ui.main.qr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.bradenex.shopwallet.utils.Utils;

import me.dm7.barcodescanner.core.ViewFinderView;

public class CustomViewFinderView extends ViewFinderView {
    /**
     * Prompt text, which setTRADE_MARK_TEXT can replace.
     */
    private String TRADE_MARK_TEXT = "Vui lòng đưa mã QR do nhân viên GHTK cung cấp\nđể xác thực thông tin thu tiền!";
    private float TRADE_MARK_TEXT_SIZE_SP = 13;
    private Paint PAINT = new Paint();

    public void setTRADE_MARK_TEXT(String TRADE_MARK_TEXT) {
        this.TRADE_MARK_TEXT = TRADE_MARK_TEXT;
    }

    public CustomViewFinderView(Context context) {
        super(context);
        init();
    }

    public CustomViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs after the field initializers, so PAINT already exists. applyDimension with SP scales by
     * the user's font setting: 13sp at a scale of 3.0 gives a 39px text size.
     */
    private void init(){
        PAINT.setColor(Color.WHITE);
        PAINT.setAntiAlias(true);
        float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                TRADE_MARK_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        PAINT.setTextSize(textPixelSize);
        PAINT.setTextAlign(Paint.Align.CENTER);
        setSquareViewFinder(true);
        setBorderColor(Color.WHITE);
        setBorderStrokeWidth(Utils.dpToPx(3));
        setBorderLineLength(Utils.dpToPx(24));
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTradeMark(canvas);
    }

    private void drawTradeMark(Canvas canvas) {
        Rect framingRect = getFramingRect();

        float tradeMarkTop;
        float tradeMarkLeft;
        if (framingRect != null) {
            // Example: a frame with left 100, right 500 and bottom 800, with 39px text, gives top
            // 839 and a horizontal centre of 300, which matches the CENTER alignment.
            tradeMarkTop = framingRect.bottom + PAINT.getTextSize();
            tradeMarkLeft = framingRect.left + (framingRect.right - framingRect.left) / 2f;
        } else {
            // Without a framing rect the position falls back to fixed values near the top of the
            // canvas.
            tradeMarkTop = 10;
            tradeMarkLeft = canvas.getHeight() / 2 - PAINT.getTextSize() / 2;
        }
    }
}
