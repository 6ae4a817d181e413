/*
 * A loaded image becomes the view's single bitmap, which rotateImage replaces and CropRequest cuts
 * through cropFrame. For example, a 1000×1000 image in RATIO_3_4 gives a 750×1000 piece starting
 * at x 125.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for com.isseiaoki.simplecropview.CropImageView (com.isseiaoki:simplecropview, not
 * served), with the members this app calls: load an image from a Uri, rotate it, crop the centred
 * frame of the crop mode's aspect (whole image for FIT_IMAGE), save a bitmap to a Uri. Requests run
 * at once on the calling thread; there is no frame the user can drag.
 */
public class CropImageView extends AppCompatImageView {

    public enum CropMode { FIT_IMAGE, RATIO_3_4, RATIO_4_3, CIRCLE_SQUARE }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);
        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private CropMode cropMode = CropMode.FIT_IMAGE;
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        setImageBitmap(bitmap);
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(uri);
    }

    public CropRequest crop(Uri uri) {
        // The uri is ignored, and the crop is taken from the bitmap on show. In SimpleCropView the
        // source uri is what gets decoded and cropped.
        return new CropRequest();
    }

    public SaveRequest save(Bitmap image) {
        return new SaveRequest(image);
    }

    private Bitmap cropFrame() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float ratio;
        switch (cropMode) {
            case RATIO_3_4:
                ratio = 3f / 4f;
                break;
            case RATIO_4_3:
                ratio = 4f / 3f;
                break;
            case CIRCLE_SQUARE:
                ratio = 1f;
                break;
            default:
                return bitmap;
        }
        int cw = w;
        int ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    public class LoadRequest {
        private final Uri uri;

        LoadRequest(Uri uri) {
            this.uri = uri;
        }

        /**
         * This option and useThumbnail are accepted and ignored here. In SimpleCropView they set
         * the starting frame and show a thumbnail first.
         */
        public LoadRequest initialFrameRect(RectF frameRect) {
            return this;
        }

        public LoadRequest useThumbnail(boolean useThumbnail) {
            return this;
        }

        public void execute(LoadCallback callback) {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                Bitmap loaded = BitmapFactory.decodeStream(in);
                if (loaded == null) {
                    throw new IllegalStateException("Cannot decode " + uri);
                }
                bitmap = loaded;
                setImageBitmap(bitmap);
                if (callback != null) callback.onSuccess();
            } catch (Exception e) {
                if (callback != null) callback.onError(e);
            }
        }
    }

    public class CropRequest {
        public void execute(CropCallback callback) {
            if (bitmap == null) {
                if (callback != null) callback.onError(new IllegalStateException("No image loaded"));
                return;
            }
            if (callback != null) callback.onSuccess(cropFrame());
        }
    }

    public class SaveRequest {
        private final Bitmap image;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;

        SaveRequest(Bitmap image) {
            this.image = image;
        }

        public SaveRequest compressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public void execute(Uri saveUri, SaveCallback callback) {
            try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                image.compress(format, 100, out);
                if (callback != null) callback.onSuccess(saveUri);
            } catch (Exception e) {
                if (callback != null) callback.onError(e);
            }
        }
    }
}
