package gcall.ghtk.vn;

import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

/**
 * Blurs bitmaps in place using the RenderScript intrinsic blur.
 */
public class RSBlurProcessor {
    private RenderScript rs;
    /**
     * ScriptIntrinsicBlur needs API 17 or later.
     */
    private static final boolean IS_BLUR_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    private static final int MAX_RADIUS = 25;

    public RSBlurProcessor(RenderScript rs) {
        this.rs = rs;
    }

    /**
     * @param sentBitmap the input bitmap, blurred in place
     * @param radius the blurring radius, max is 25
     * @param passes number of additional blur passes to apply after the first one
     *
     * @return the blurred input bitmap, or null if blurring isn't supported by the device
     */
    public Bitmap blur(Bitmap sentBitmap, float radius, int passes) {
        // Callers must handle null here and keep using their unblurred bitmap.
        if (!IS_BLUR_SUPPORTED) {
            return null;
        }
        // Supports up to MAX_RADIUS radius
        if (radius > MAX_RADIUS) {
            radius = MAX_RADIUS;
        }

        int width = sentBitmap.getWidth();
        int height = sentBitmap.getHeight();

        // Width and height come from the bitmap, so copyFrom sees a matching size. The bitmap must
        // also match the RGBA_8888 element.
        Type.Builder tb = new Type.Builder(rs, Element.RGBA_8888(rs)).setX(width).setY(height);
        Type inType = tb.setMipmaps(false).create();

        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur script = null;
        try {
            input = Allocation.createTyped(rs, inType);
            output = Allocation.createTyped(rs, inType);
            script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            script.setRadius(radius);

            input.copyFrom(sentBitmap);
            Allocation src = input;
            Allocation dst = output;
            script.setInput(src);
            // Two allocations alternate as input and output, so each pass blurs the previous result.
            script.forEach(dst);

            // Passes total 1 + passes. A zero or negative value leaves only the first pass.
            for (int i = 0; i < passes; i++) {
                Allocation tmp = src;
                src = dst;
                dst = tmp;
                script.setInput(src);
                script.forEach(dst);
            }

            // Writes the result back into sentBitmap, which is why the same object is returned.
            dst.copyTo(sentBitmap);
            return sentBitmap;
        } finally {
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (script != null) {
                script.destroy();
            }
            inType.destroy();
        }
    }
}
