/*
 * Shows a QR search screen: onCreate adds a QRSearchFragment built with an empty string itself,
 * while onCreateFirstFragment returns null, and pressing back closes the activity.
 */
package vn.obtenia.ghtk_pro.activities;

import android.os.Bundle;

import com.example.gchat.internalchat.shareprofile.qr.QRSearchFragment;
import com.bradenex.base.ContainerActivity;
import com.bradenex.base.viper.ViewFragment;

public class QRActivity extends ContainerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QRSearchFragment qrFragment = QRSearchFragment.newInstance("");
        if(qrFragment != null){
            addFragment(qrFragment, false);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // Closes the whole activity on back instead of using the default back handling.
        finish();
    }
}
