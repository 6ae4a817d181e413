/*
 * Base fragment with two helpers: a progress dialog that is created lazily and then reused, and a
 * factory for alert builders that already have a close button. Both helpers swallow exceptions, so
 * callers never see a failure from them.
 */
package com.solriVia.EComShop.Fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solriVia.EComShop.R;

import org.apache.commons.lang3.StringUtils;

public class EComBaseFragment extends Fragment {

    /**
     * Created on the first request to show and then reused, so a message set earlier stays until
     * it is replaced.
     */
    protected ProgressDialog progressDialog;



    protected void showProgressDialog(boolean show) {
        showProgressDialog(show, null);
    }

    /**
     * A hide request before any dialog exists returns without creating one. A non-blank message
     * overrides the default and persists: after showProgressDialog(true, "X"), a later
     * showProgressDialog(true) still shows "X".
     */
    protected void showProgressDialog(boolean show, String message) {
        try {
            if (progressDialog == null) {
                if (!show)
                    return;
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setMessage(getString(R.string.progress_dialog_waiting_message));
            }

            if (StringUtils.isNotBlank(message))
                progressDialog.setMessage(message);

            if (progressDialog != null) {
                if (show)
                    progressDialog.show();
                else
                    progressDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns null if construction throws, for example when the fragment has no activity, so
     * callers must check the result before using it.
     */
    protected AlertDialog.Builder newDialogBuilder(String title, String message){
        try {
            AlertDialog.Builder alertDialogBuidler = new AlertDialog.Builder(getActivity());
            alertDialogBuidler.setTitle(title);
            alertDialogBuidler.setMessage(message);
            alertDialogBuidler.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int id) {
                }
            });
            return alertDialogBuidler;
        }catch (Exception ex){
            return null;
        }
    }
}
