/*
 * Base DialogFragment with helpers for its subclasses. It has one lazily built progress dialog
 * that is reused across calls, alerts, and keyboard show and hide. It can add further fragments
 * through the host activity's fragment manager, and has image helpers for media paths and scaling.
 * Lenient JSON readers fall back to "", an empty object or array, or null instead of throwing.
 * Most helpers need the fragment to be attached, because they go through getActivity().
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.View;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gchat.ghtk.ecomcarrier.R;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class EComBaseDialogFragment extends DialogFragment {

    protected ProgressDialog progressDialog;
    /**
     * The no-argument Handler is bound to the Looper of the thread that constructs the fragment.
     */
    protected Handler mHandler = new Handler();

    protected void showProgressDialog(boolean willShow) {
        showProgressDialog(willShow, null);
    }


    public void hideKeyboard() {
        //Hide keyboard from any view could get currentFocus in Activity
        try {
            // Any failure is only printed, including a null activity when the fragment is
            // detached.
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void showErrorPermisstionAlert(String titile, String msg) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(titile);
        builder.setMessage(msg);

        // The positive button opens the system's app-details settings screen for this package,
        // through a "package:" URI, so the user can grant the permission there.
        builder.setPositiveButton("Cài đặt", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Bỏ qua", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }


    public void showKeyboard(final EditText edtOTP) {
        if (edtOTP == null) {
            return;
        }
        try {
            // Focus is requested first because the input method shows the keyboard for the focused
            // view.
            edtOTP.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtOTP, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showDialogFragment(final DialogFragment fragment) {
        if (getActivity() == null) {
            return;
        }
        // The transaction is posted to the UI thread, so this may be called from a background
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                // The tag is the class's toString, such as "class a.b.C", so every instance of the
                // same class shares one tag.
                ft.add(fragment, fragment.getClass().toString());
                // commitAllowingStateLoss does not throw after the activity's state is saved, but
                // the added fragment may then be lost if that state is restored.
                ft.commitAllowingStateLoss();
            }
        });
    }


    /*
        Get path
     */
    public String getPath(Uri uri) {

        // Returns the DATA column of the first row, or null when the resolver gives no cursor or no rows.
        // Throws if the column is absent.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (!cursor.moveToFirst()) return null;
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }


    /*
     * resize bitmap so that its longer side is maxSize
     */
    public Bitmap getResizedBitmap(Bitmap bm, int maxSize) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Example: 4000x3000 with maxSize 1000 gives a ratio of 1.333, so the result is 1000x750;
        // 3000x4000 gives 750x1000. Images smaller than maxSize are enlarged in the same way.
        float aspectRatio = width / (float) height;

        int newWidth = maxSize;
        int newHeight = maxSize;
        // A square image (ratio 1) takes the else branch and comes out maxSize by maxSize.
        if (aspectRatio > 1) {
            newHeight = (int) (maxSize / aspectRatio);
        } else {
            newWidth = (int) (maxSize * aspectRatio);
        }
        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }


    protected void showProgressDialog(boolean willShow, String message) {
        // The dialog is built once with the default waiting text. If the fragment is not attached
        // yet, the call does nothing.
        if (progressDialog == null) {
            if (getActivity() == null) return;
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_dialog_waiting_message));
        }
        // Because the dialog is reused, a custom message stays for later calls that pass a null or
        // blank message.
        if (StringUtils.isNotBlank(message)) {
            progressDialog.setMessage(message);
        }
        if (progressDialog != null) {
            if (willShow) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        }
    }


    protected void showMessage(String title, String content) {
        if (getActivity() == null) {
            return;
        }
        // The progress dialog is dismissed first so the alert is not left under the spinner.
        showProgressDialog(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(content);
        // The empty listener is enough: the alert closes itself when OK is tapped.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    protected String getStringFromJSON(String name, JSONObject json) {
        String result = "";
        try {
            // A missing key or a JSON null gives "", and so does any exception in the catch below.
            if (json.has(name) && !json.isNull(name)) {
                result = json.getString(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } catch (Throwable tx) {
        }
        return result;
    }


    public JSONObject getJSONObjectFromJSON(String name, JSONObject json) {
        JSONObject result = null;
        try {
            if (json.has(name) && !json.isNull(name)) {
                Object o = json.get(name);
                if (o instanceof JSONObject) {
                    result = (JSONObject) o;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable tx) {
        }
        // This never returns null. A missing key, a null, or a value that is not an object gives a
        // new empty JSONObject that is not attached to json.
        return (result == null ? new JSONObject() : result);
    }


    public Integer getIntInJSONArrayAtIndex(int index, JSONArray jsonArray) {
        Integer value = null;
        try {
            // Returns null when the index is out of range or the element cannot be read as an int.
            value = jsonArray.getInt(index);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable tx) {
        }

        return value;
    }


    public JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray jsonArray) {
        JSONObject value = null;
        try {
            // Returns null when the index is out of range or the element is not an object.
            Object object = jsonArray.getJSONObject(index);
            value = (JSONObject) object;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable tx) {
        }

        return value;
    }


    public JSONArray getJSONArrayFromJSON(String name, JSONObject json) {
        JSONArray result = null;
        try {
            if (json.has(name) && !json.isNull(name)) {
                result = json.getJSONArray(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable tx) {

        }
        // Like getJSONObjectFromJSON, this never returns null and falls back to a new, detached
        // empty array.
        return (result == null ? new JSONArray() : result);
    }


    public void showFullScreenFragment(final EComBaseDialogFragment fragment) {
        // The style is set before the attached check, so the fragment is given the app theme,
        // without dialog framing, even when it is not shown. It is added the same way as in
        // showDialogFragment.
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);

        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(fragment, fragment.getClass().toString());
                ft.commitAllowingStateLoss();
            }
        });
    }
}
