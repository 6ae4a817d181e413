/*
 * Draws a span of text in a fixed color and, when tapped, passes its stored url to the listener
 * given at construction.
 */
package gchat.ghtk.gservice.EcomModels;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import gchat.ghtk.gservice.utils.Utils;

public class GhtkClickableSpan extends ClickableSpan {

    private int colorText;
    private String url;
    private Utils.OnUrlClickListener onUrlClickListener;

    public GhtkClickableSpan(int colorText, String url, Utils.OnUrlClickListener onUrlClickListener) {
        this.colorText = colorText;
        this.url = url;
        this.onUrlClickListener = onUrlClickListener;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The ClickableSpan base applies the default link look first, so setting the color
        // afterwards makes colorText override the link color.
        super.updateDrawState(ds);
        ds.setColor(colorText);
    }

    @Override
    public void onClick(View widget) {
        Log.e("@@@@@@", "Click able span");
        // With a null listener a tap only logs.
        if(onUrlClickListener != null) {
            onUrlClickListener.onUrlClick(url);
        }
    }
}
