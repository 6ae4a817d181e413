/*
 * Hosts a QR-scan fragment for quick sign-in. doSignIn stores the scanned station id in the shared
 * register model, then opens DetailActivity on the register type and closes itself. SigninSuccess
 * instead returns a shop register id to this activity's caller.
 */
package com.solriVia.EComShop.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solriVia.EComShop.Fragments.ScanQrCodeFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopRegisterModel;

public class FastSignInActivity extends AppCompatActivity {

    private ShopRegisterModel shopModel;
    private  FastSignInActivity currentActivity  = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fastsignin);

        shopModel = ShopRegisterModel.getInstance(this.getApplicationContext());

        // The scan fragment receives this activity as its host reference.
        ScanQrCodeFragment _fragment = ScanQrCodeFragment.instance(currentActivity);
        setupFragment(_fragment);
    }
    public void doSignIn(String stationId){
        shopModel.saveStationId(stationId);
        Intent intent = new Intent(this, DetailActivity.class);
        // No action extra is sent, so DetailActivity takes the fresh RegisterFragment path.
        intent.putExtra("type", "register");
        startActivityForResult(intent, 20022);
        finish();
    }

    private void setupFragment(Fragment _fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.activity_fastsignin_frame, _fragment);
        transaction.commit();
    }


    /**
     * Returns result code 3339 with the shopRegisterID extra and finishes.
     */
    public void SigninSuccess(String shopRegisterId){
        Intent returnIntent = new Intent();
        returnIntent.putExtra("shopRegisterID",shopRegisterId);
        setResult(3339,returnIntent);
        finish();
    }
}
