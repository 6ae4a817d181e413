/*
 * Reads a JSON package list and a message from the launching intent and shows a printer-connection
 * dialog with those extras. When the dialog reports a connection, the packages go to the printer
 * controller. The outcome, either a count of printed orders or an error message, is sent as a
 * local broadcast with a success flag. A later intent reuses the same dialog and replaces its
 * arguments and the pending list. The activity finishes on back press, on onDismiss, or when the
 * fragment back stack empties.
 */
package vn.obtenia.ghtk_pro.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.gchat.ICallbackDialogFragment;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Controllers.PrinterController;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.ConnectPrinterDialogFragment;
import vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener;

public class ActivityPopup extends AppCompatActivity implements ICallbackDialogFragment {

    /**
     * Created lazily and kept for the activity's life so that onNewIntent can update the same
     * dialog instead of stacking another.
     */
    ConnectPrinterDialogFragment errorMessageDialogFragmentV2;
    /**
     * Holds the packages to print on the next connection; Gson returns null for a missing extra,
     * which onConnected's null check tolerates.
     */
    ArrayList<com.bradenex.orderprocess.object.Package> packageList = new ArrayList<>();
    String msg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // The packages extra is a JSON array that is parsed with a TypeToken so that Gson
            // builds Package objects rather than generic maps.
            String data = getIntent().getStringExtra("packages");
            packageList = new Gson().fromJson(data, new TypeToken<ArrayList<com.bradenex.orderprocess.object.Package>>() {
            }.getType());
            msg = getIntent().getStringExtra("message");
        } else {
            // Without extras nothing is pending, so a later connection prints nothing.
            packageList.clear();
            msg = "";
        }

        showPopup();
    }

    public void showPopup() {
        if (errorMessageDialogFragmentV2 == null) {
            errorMessageDialogFragmentV2 = new ConnectPrinterDialogFragment();
        }
        if (getIntent() != null) {
            // Forwards every extra, including packages and message, so the dialog sees the same
            // data the activity parsed.
            errorMessageDialogFragmentV2.setArguments(getIntent().getExtras());
        }
        errorMessageDialogFragmentV2.show(getSupportFragmentManager(), ConnectPrinterDialogFragment.class.getName());
        errorMessageDialogFragmentV2.setOnCallback(new ConnectPrinterDialogFragment.OnCallback() {
            @Override
            public void onConnected() {
                // A null or empty list means no print job starts and no result broadcast is sent.
                if (packageList != null && !packageList.isEmpty()) {
                    PrinterController.instance(getApplicationContext()).printPackageList(packageList, new IFPrinterListener<ArrayList<String>>() {
                        @Override
                        public void onResponse(ArrayList<String> data) {
                            Intent itData = new Intent("moshop.ghtk.vn.ACTION_RESULT_PRINT");
                            // The count comes from the size of the list the printer returns, for
                            // example 3 entries gives a count of 3.
                            itData.putExtra("message", "In thành công " + data.size() + " ĐH !");
                            itData.putExtra("success", true);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(itData);
                        }

                        @Override
                        public void onError(String message) {
                            Intent itData = new Intent("moshop.ghtk.vn.ACTION_RESULT_PRINT");
                            // The printer's error text is passed through unchanged, with the
                            // success flag false.
                            itData.putExtra("message", message);
                            itData.putExtra("success", false);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(itData);
                        }
                    });
                }
            }

            @Override
            public void onFailed() {

            }
        });
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Finishing when no back stack entries remain keeps this host activity from lingering
        // without a visible dialog.
        supportFragmentManager.addOnBackStackChangedListener(() -> {
            // Close the activity once the back stack is empty
            if (supportFragmentManager.getBackStackEntryCount() == 0) {
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        finish();

    }

    @Override
    public void onDismiss() {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (errorMessageDialogFragmentV2 == null) {
            showPopup();
        } else if (intent != null) {
            // For an existing dialog only its arguments and the pending list change; the dialog is
            // not shown again here.
            errorMessageDialogFragmentV2.setArguments(intent.getExtras());
            if (intent != null && intent.getExtras() != null) {
                String data = intent.getStringExtra("packages");
                packageList = new Gson().fromJson(data, new TypeToken<ArrayList<com.bradenex.orderprocess.object.Package>>() {
                }.getType());
                msg = intent.getStringExtra("message");
            } else {
                // Assigns a fresh empty list instead of clearing, so a print already iterating the
                // old list is unaffected.
                packageList = new ArrayList<>();
                msg = "";
            }
        }
    }
}
