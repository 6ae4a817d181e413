/*
 * Draws a square barcode-scanner viewfinder with white corner borders and, below the framing
 * rectangle, a centred multi-line white prompt. Both constructors run initView, which prepares the
 * Paint and the frame style once. onDraw lets the library draw the frame first and then paints the
 * text over it on every draw.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import gchat.ghtk.gservice.utils.Utils;

import me.dm7.barcodescanner.core.ViewFinderView;

public class CustomViewFinderView extends ViewFinderView {
    /**
     * Lines are separated by "\n" and drawn one at a time, since Canvas.drawText does not break
     * lines itself.
     */
    private String TRADE_MARK_TEXT = "Vui lòng đưa mã QR do nhân viên GHTK cung cấp\nđể xác thực thông tin thu tiền!";
    private float TRADE_MARK_TEXT_SIZE_SP = 13f;
    private Paint PAINT;

    public CustomViewFinderView(Context context) {
        super(context);
        this.initView();
    }


    public CustomViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    /**
     * Takes effect at the next draw; this setter does not invalidate the view.
     */
    public void setTRADE_MARK_TEXT(String TRADE_MARK_TEXT) {
        this.TRADE_MARK_TEXT = TRADE_MARK_TEXT;
    }

    private void initView() {
        PAINT = new Paint();
        PAINT.setColor(Color.WHITE);
        PAINT.setAntiAlias(true);
        // The 13sp size is converted to pixels through the display metrics, so the text follows
        // the user's font scale; field initializers have already run by now, so the size field is
        // set.
        float textPixelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TRADE_MARK_TEXT_SIZE_SP, this.getResources().getDisplayMetrics());
        PAINT.setTextSize(textPixelSize);
        // With centre alignment, the x passed to drawText is the middle of each line, not its left
        // edge.
        PAINT.setTextAlign(Paint.Align.CENTER);

        setSquareViewFinder(true);
        setBorderColor(Color.WHITE);
        setBorderStrokeWidth(Utils.dpToPx(3));
        setBorderLineLength(Utils.dpToPx(24));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTradeMark(canvas);
    }

    private void drawTradeMark(Canvas canvas) {
        Rect framingRect = getFramingRect();
        // Without a framing rect, draw at a fixed fallback position
        if (framingRect == null) {
            float tradeMarkTop;
            float tradeMarkLeft;
            tradeMarkTop = 10;
            tradeMarkLeft = canvas.getHeight() - PAINT.getTextSize() - 10;

            String[] textLines = TRADE_MARK_TEXT.split("\n");
            for (int i = 0; i < textLines.length; i++) {
                canvas.drawText(textLines[i], tradeMarkLeft, tradeMarkTop, PAINT);
                // Each following line moves down by 1.2 times the text size to leave a gap between
                // lines.
                tradeMarkTop += PAINT.getTextSize() * 1.2f;
            }
            return;
        }

        float tradeMarkHeight = PAINT.getTextSize();
        // The first baseline sits one text height plus 40 px below the frame, so the top of the
        // text clears the border. Example: a text size of 39 px and a frame bottom of 1000 give a
        // baseline of 1079, and the next line lands at 1079 + 46.8.
        float tradeMarkTop = framingRect.bottom + tradeMarkHeight + 40;
        // Horizontal midpoint of the frame, matching the centred alignment.
        float tradeMarkLeft = framingRect.left + (framingRect.right - framingRect.left) / 2f;

        String[] textLines = TRADE_MARK_TEXT.split("\n");
        for (int i = 0; i < textLines.length; i++) {
            canvas.drawText(textLines[i], tradeMarkLeft, tradeMarkTop, PAINT);
            tradeMarkTop += PAINT.getTextSize() * 1.2f;
        }
    }
}
