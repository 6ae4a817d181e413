package com.example.gchat.internalchat;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore.Images.Media;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.gchat.R;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class EComBaseDialogFragment extends DialogFragment {
    protected ProgressDialog progressDialog;
    protected Handler mHandler = new Handler();

    protected void showProgressDialog(boolean isShow) {
        showProgressDialog(isShow, null);
    }

    protected void showProgressDialog(boolean isShow, String message) {
        if (progressDialog == null) {
            if (getActivity() == null) {
                return;
            }

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_dialog_waiting_message));
        }

        if (StringUtils.isNotBlank(message)) {
            progressDialog.setMessage(message);
        }

        if (progressDialog != null) {
            if (isShow) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        }
    }

    public void hideKeyboard() {
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager mImm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                mImm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void showErrorPermisstionAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Cài đặt", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("Bỏ qua", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();

    }

    public void showKeyboard(EditText editText) {
        if (editText == null) return;

        try {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showDialogFragment(final DialogFragment dialogFragment) {
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(dialogFragment, dialogFragment.getClass().toString());
                    ft.commitAllowingStateLoss();
                }
            });
        }
    }

    public String getPath(Uri uri) {
        String[] projection = {Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        try {
            int column_index = cursor.getColumnIndexOrThrow(Media.DATA);
            if (!cursor.moveToFirst()) return null;
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }

    public Bitmap getResizedBitmap(Bitmap bm, int maxWH) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float widthOfHeight = (float) width / (float)height;
        int newWidth = width;
        int newHeight = height;
        if(widthOfHeight > 1) {
            newWidth = maxWH;
            newHeight = (int)((float)newWidth / widthOfHeight);
        } else {
            newHeight = maxWH;
            newWidth = (int)((float)newHeight * widthOfHeight);
        }
        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }

    protected void showMessage(String title, String msg) {
        if(getActivity() == null) {
            return;
        }
        showProgressDialog(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });

        builder.create().show();
    }

    protected String getStringFromJSON(String key, JSONObject json) {
        String result = "";

        try {
            if (json.has(key) && !json.isNull(key)) {
                result = json.getString(key);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            return result;
        }
    }

    public JSONObject getJSONObjectFromJSON(String key, JSONObject json) {
        JSONObject result = null;

        try {
            if (json.has(key) && !json.isNull(key)) {
                Object obj = json.get(key);
                if (obj instanceof JSONObject) {
                    result = ((JSONObject) obj);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (result == null) {
                result = new JSONObject();
            }

            return result;
        }

    }

    public Integer getIntInJSONArrayAtIndex(int index, JSONArray array) {
        Integer result = null;
        try {
            result = array.getInt(index);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            return result;
        }
    }

    public JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray array) {
        JSONObject result = null;
        try {
            result = array.getJSONObject(index);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            return result;
        }
    }

    public JSONArray getJSONArrayFromJSON(String key, JSONObject json) {
        JSONArray result = null;

        try {
            if (json.has(key) && !json.isNull(key)) {
                result = json.getJSONArray(key);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (result == null) {
                result = new JSONArray();
            }

            return result;
        }
    }

    public void showFullScreenFragment(EComBaseDialogFragment dialogFragment) {
        dialogFragment.setStyle(STYLE_NORMAL, R.style.DialogAppTheme);
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                    ft.add(dialogFragment, dialogFragment.getClass().toString());
                    ft.commitAllowingStateLoss();
                }
            });
        }
    }
}
