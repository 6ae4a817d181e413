package gchat.ghtk.ecomcarrier.customview.LoopView;

import android.content.Context;
import android.util.AttributeSet;

import com.bradenex.ui.views.customview.GHTKLoopView;

/**
 * The wheel that SelectWeightDialog's layout names: ui's GHTKLoopView under this package's name.
 */
public class LoopView extends GHTKLoopView {

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
