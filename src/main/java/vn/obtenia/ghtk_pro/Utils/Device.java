/*
 * Device and Android helpers split into two kinds: instance methods that use the Activity passed
 * to the constructor (connectivity and permission checks), and static helpers for hiding the
 * keyboard, making temporary image files, resizing bitmaps, producing an HMAC-MD5 hex string and
 * converting between dp and pixels. instance() builds a new object on each call, so no state is
 * shared between callers.
 */
package vn.obtenia.ghtk_pro.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Device {
    private Activity mActivity = null;

    public Device(Activity activity) {
        mActivity = activity;
    }

    public static Device instance(Activity activity) {
        return new Device(activity);
    }

    /**
     * Only the mobile and Wi-Fi network types are checked; any other connected transport gives
     * false, as does any exception such as a null activity.
     */
    public boolean isInternetConnection() {
        try {
            ConnectivityManager cm = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) return true;

            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // With no focused view getCurrentFocus returns null, the call throws, and the empty
            // catch leaves the keyboard as it is.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public boolean checkGrantPermissions(String[] permissions) {
        if (mActivity == null) return false;
        // An empty permissions array leaves count at 0, which equals the length 0, so the method
        // returns true.
        int count = 0;
        for (String per : permissions) {
            int result = ContextCompat.checkSelfPermission(mActivity, per);
            if (result == PackageManager.PERMISSION_GRANTED) count++;
        }
        return count == permissions.length;

    }

    public boolean setGrantPermissions(String[] permissions) {
        try {
            // Request code 1 is what the activity's permission-result callback receives; returning
            // true only means the request was sent, not that it was granted.
            ActivityCompat.requestPermissions(mActivity, permissions, 1);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static File createTemporateFileWithFileProvider() {
        File imageFile = null;
        try {
            // The timestamp only has one-second resolution, but createTempFile adds its own unique
            // part to the name, so two calls in the same second still get different files.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "temp/");
            if (!storageDir.exists()) storageDir.mkdirs();
            // Any failure, such as missing storage access, is printed and the method returns null,
            // so callers must check for it.
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageFile;
    }

    /**
     * Creates a temporary file in the <b>.temp</b> folder of the external storage.
     * @param prefix The prefix string to be used in generating the file's
     *        name; must be at least three characters long
     * @param suffix The suffix string to be used in generating the file's
     *        name; may be <code>null</code>, in which case the
     *        suffix <code>".tmp"</code> will be used.
     * @return the created temporary file
     */
    public static File createTemporaryFile(String prefix, String suffix) throws Exception {
        // The folder is the hidden .temp directory at the root of external storage; the mkdirs
        // result is ignored, and createTempFile throws if the directory still does not exist.
        File tempDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
        if(!tempDir.exists())
            tempDir.mkdirs();
        return File.createTempFile(prefix,suffix,tempDir);
    }

    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        // The longer side is set to maxSize and the other side keeps the ratio: 4000x3000 with
        // maxSize 1000 gives a ratio of 1.33, so 1000x750, while 3000x4000 gives 750x1000. A
        // square image takes the else branch, and smaller images are scaled up.
        float bitmapRatio = (float)width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    public static String sStringToHMACMD5(String value, String key) {

        String md5 = null;
        try {
            //generate hmacmd5
            SecretKeySpec signingKey;
            signingKey = new SecretKeySpec(key.getBytes("UTF-8"), "HmacMD5");
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(signingKey);
            // The key is encoded as UTF-8 but the value as ASCII, so non-ASCII characters in the
            // value become '?' before hashing.
            byte[] rawHmac = mac.doFinal(value.getBytes("ASCII"));

            //converter to hex string
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < rawHmac.length; i++) {
                // Masking with 0xFF maps a negative byte to 0..255, and the padding keeps every
                // byte at two hex characters, e.g. 0x0A becomes "0a", giving 32 characters for the
                // 16-byte MAC.
                String hex=Integer.toHexString(0xFF & rawHmac[i]);
                if(hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            md5 = hexString.toString();
        } catch (UnsupportedEncodingException e) {
        } catch (InvalidKeyException e) {
        } catch (NoSuchAlgorithmException e) {
        }
        // If encoding, key or algorithm setup fails, the exception is swallowed and null is
        // returned.
        return md5;
    }

    public static float convertDpToPixel(float dp, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The gets the screen density of the device. This value is used to scale the pixel value according to the density of the screen.
        int densityDpi = metrics.densityDpi;
        // DENSITY_DEFAULT is 160, so a 480 dpi screen gives a density of 3 and 10 dp becomes 30
        // px.
        float density = (float)densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        float px = dp * density;
        return px;
    }

    public static float convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The gets the screen density of the device. This value is used to scale the pixel value according to the density of the screen.
        int densityDpi = metrics.densityDpi;
        float density = (float)densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        // This is the inverse of convertDpToPixel: 30 px on a 480 dpi screen gives 10 dp.
        float dp = px / density;
        return dp ;
    }
}
