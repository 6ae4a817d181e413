/*
 * A host activity that reads "type", "action" and "filter" from its intent, and shows a QAFragment
 * with the filter when the type is "QA_screen". It keeps a numeric screen code in currentFragment,
 * and onBackPressed reads that code to block the back button on some screens. It also creates its
 * controllers lazily when they are first requested.
 */
package com.bradenex.orderprocess.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.BaseActivityV2;
import com.bradenex.orderprocess.fragment.QA.QAFragment;
import com.bradenex.orderprocess.fragment.registeracc.controller.RegisterController;
import com.bradenex.orderprocess.fragment.registeracc.model.ShopRegisterModel;

import gchat.ghtk.gservice.service.BaseController;

public class RegisterActivity extends BaseActivityV2 {
    /**
     * Screen code: "QA_screen" sets 17, and back is ignored while the code is 20 or 33.
     */
    private int currentFragment = 0;
    private ShopRegisterModel shopModel;
    private String userName = "";
    private boolean registerByCod = false;
    private String action = "";
    private String filter = "";

    /**
     * Static, so a single RegisterController is created on the first call and then reused by every
     * later instance of this activity.
     */
    public static RegisterController sRegisterController;
    BaseController baseControllerX;

    /**
     * Created on first use with the application context, then kept for the life of this activity.
     */
    public BaseController getBasControllerX()
    {
        if(baseControllerX == null){
            baseControllerX = new BaseController(getApplicationContext());
        }
        return baseControllerX;
    }

    public RegisterController getRegisterController() {
        if (sRegisterController == null) {
            sRegisterController = RegisterController.instance(this);
        }
        return sRegisterController;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_detail;
    }

    @Override
    protected void setupViews() {
        // The intent must have extras and a non-null "type", because type.equals below would throw
        // on null.
        String type = getIntent().getExtras().getString("type");
        action = getIntent().getExtras().getString("action");
        filter = getIntent().getExtras().getString("filter");
        if(type.equals("register")){
            // The "cod_register" flag is read only for the "register" type; otherwise it stays
            // false.
            registerByCod = getIntent().getExtras().getBoolean("cod_register");
        }
        QAFragment fragment = null;
        // Fetched with the application context for every type, even though only the QA case is
        // handled below.
        shopModel = ShopRegisterModel.getInstance(getApplicationContext());
        switch (type) {
            case "QA_screen":
                currentFragment = 17;
                fragment = new QAFragment();
                // A missing "filter" extra becomes an empty filter before it is handed to the
                // fragment.
                if (this.filter == null) this.filter = "";
                ((QAFragment) fragment).filter = this.filter;
                break;
        }

        // Only "QA_screen" produces a fragment, so every other type leaves the placeholder empty.
        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.detail_placeholder, fragment);
            transaction.commit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Back is blocked on the OTP pages
        if(currentFragment != 20
                && currentFragment != 33) {
            super.onBackPressed();
        }
    }

}
