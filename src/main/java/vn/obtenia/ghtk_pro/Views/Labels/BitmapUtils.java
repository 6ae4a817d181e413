/*
 * Renders text into barcode bitmaps with ZXing. encodeAsBitmap picks a character-set hint from
 * guessAppropriateEncoding, asks MultiFormatWriter for a BitMatrix, then copies each module into
 * an ARGB pixel array as opaque black or white. getINSTANCE hands out one shared instance, and the
 * class keeps no per-call state.
 */
package vn.obtenia.ghtk_pro.Views.Labels;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BitmapUtils {
    private static BitmapUtils INSTANCE = null;
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private BitmapUtils() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BitmapUtils getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new BitmapUtils();
        }
        return INSTANCE;
    }

    /**
     * Returns "UTF-8" at the first char above 0xFF, i.e. outside ISO-8859-1, such as a Vietnamese
     * "ư" at U+01B0. When all chars fit it returns null, so encodeAsBitmap builds no hint map and
     * the writer keeps its default charset.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        // Very crude at the moment
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    /**
     * Returns null for null contents or for a format the writer rejects with
     * IllegalArgumentException. A WriterException from encoding is passed on to the caller.
     */
    public Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int img_width, int img_height) throws WriterException {
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contents, format, img_width, img_height, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        // The size is taken from the matrix, not from img_width/img_height, so the pixel array
        // always matches what the writer produced.
        int width = result.getWidth();
        int height = result.getHeight();
        // Pixels are stored row by row, so module (x, y) lands at y * width + x. This matches the
        // stride of width given to setPixels below.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
