/*
 * Gives dialog fragments an AlertDialog builder tied to the host activity and logs each request.
 */
package com.solriVia.EComShop.Fragments.Dialogs;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class BaseOptionDialogFragment extends DialogFragment {

    private static final String TAG = "BaseOptionDF";


    protected AlertDialog.Builder getDefaultBuilder()
    {
        Log.i(TAG, "getDefaultBuilder");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        return builder;
    }

}
