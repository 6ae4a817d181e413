package vn.obtenia.ghtk_pro.Views.Labels;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.bradenex.orderprocess.object.Package;

/**
 * Draws a package's label in one of the label templates (Views.Labels) to a bitmap, for the
 * previews of the label settings.
 */
public class LabelUtils {

    public static final int DEFAULT_TYPE = 1;
    public static final int TYPE_A = 2;
    public static final int TYPE_D = 3;
    public static final int TYPE_B2 = 4;
    public static final int TYPE_B = 5;
    public static final int DEFAULT_TYPE_2 = 6;

    /** Label width in dots: 80 mm paper at 203 dpi. */
    private static final int LABEL_WIDTH = 576;

    private static LabelUtils INSTANCE;
    private final Context context;

    private LabelUtils(Context context) {
        this.context = context;
    }

    public static LabelUtils getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new LabelUtils(context);
        }
        return INSTANCE;
    }

    private View labelView(Package pkg, int type) {
        switch (type) {
            case TYPE_A:
                return SampleALabel.getInstance(context).getView(pkg);
            case TYPE_B:
                return SampleBLabel.getINSTANCE(context).getView(pkg);
            case TYPE_B2:
                return SampleB2Label.getINSTANCE(context).getView(pkg);
            case TYPE_D:
                return SampleDLabel.getINSTANCE(context).getView(pkg);
            case DEFAULT_TYPE_2:
                return DefaultLabel2.getInstance(context).getView(pkg);
            default:
                return DefaultLabel.getInstance(context).getView(pkg);
        }
    }

    /**
     * The label laid out at the printer's width and its own height; null when the template gives no
     * view.
     */
    public Bitmap generateBitmap(Package pkg, int type) {
        View view = labelView(pkg, type);
        if (view == null) return null;
        view.measure(View.MeasureSpec.makeMeasureSpec(LABEL_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, LABEL_WIDTH, height);
        Bitmap bitmap = Bitmap.createBitmap(LABEL_WIDTH, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
