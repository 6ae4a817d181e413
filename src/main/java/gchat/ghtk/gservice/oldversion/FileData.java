/*
 * Makes a smaller, upright JPEG copy of a photo file. resizeFile reads the EXIF orientation,
 * rotates the decoded bitmap by 90, 180 or 270 degrees, and scales it so its longer side is 700
 * pixels. It writes the result at quality 85 to a new temp file in a temp folder under the public
 * DCIM directory. Any exception returns null, and the source file is not changed.
 */
package gchat.ghtk.gservice.oldversion;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileData {
    /**
     * Returns a new object on every call, not a shared one.
     */
    public static FileData instance() {
        FileData instance = new FileData();
        return instance;
    }

    public File resizeFile(File f) {
        try {
            File file = createImageFile();
            Bitmap bmp = null;
            ExifInterface exifInterface = new ExifInterface(f.getAbsolutePath());
            String value = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            int rotate = 0;
            // Only the three plain rotation values are handled. Mirrored, transposed and undefined
            // orientations keep rotate at 0.
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;

                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
            bmp = BitmapFactory.decodeFile(f.getAbsolutePath());
            Matrix m = new Matrix();
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            m.setRotate(rotate, w, h);
            // createBitmap sizes the output to the rotated bounds, so turning a 4000x3000 image by
            // 90 degrees gives 3000x4000.
            bmp = Bitmap.createBitmap(bmp, 0, 0, w, h, m, true);
            FileOutputStream out = new FileOutputStream(file);
            try {
                int maxSize = 700;

                bmp = getResizedBitmap(bmp, maxSize);
                boolean bb = bmp.compress(Bitmap.CompressFormat.JPEG, 85, out);
                out.flush();
            } finally {
                out.close();
            }

            return file;
        } catch (Exception ex) {
            return null;
        }
    }

    private File createImageFile() throws IOException {
        // A timestamp to the second, plus the random digits that createTempFile adds before .jpg,
        // keeps file names apart even within the same second.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        String directory = Environment.DIRECTORY_DCIM;
        String pathToFile = "temp/";
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(directory), pathToFile);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = File.createTempFile(
                imageFileName, ".jpg", storageDir
        );
        return image;
    }

    /**
     * Keeps the aspect ratio and sets the longer side to maxSize, enlarging smaller images too. A
     * 4000x3000 bitmap has ratio 1.333 and becomes 700x525, and 3000x4000 becomes 525x700. A
     * square image takes the else branch and becomes 700x700.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int maxSize) {
        int width = bm.getWidth();
        int height = bm.getHeight();

        float ratio = (float) width / (float) height;
        if (ratio > 1) {
            height = (int) ((float) maxSize / ratio);
            width = maxSize;
        } else {
            width = (int) ((float) maxSize * ratio);
            height = maxSize;
        }
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bm, width, height, true);
        return resizedBitmap;
    }
}
