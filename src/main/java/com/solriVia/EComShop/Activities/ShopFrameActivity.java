/*
 * Hosts shop-configuration screens in activity_shop_frame_canvas and picks the first one from the
 * "actionType" extra. Only action type 7 is handled: it shows ShopRulesFragment, whose callback
 * answers "new" by swapping in CreateNewShopRuleFragment on the back stack, so Back returns to the
 * rules list.
 */
package com.solriVia.EComShop.Activities;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solriVia.EComShop.Fragments.ShopConfig.CreateNewShopRuleFragment;
import com.solriVia.EComShop.Fragments.ShopConfig.ShopRulesFragment;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Utils;
import com.solriVia.EComShop.apib2c.IFFragmentCallBack;

public class ShopFrameActivity extends BaseActivity {
    /**
     * These keys are public so callers build the starting intent with the same extra names.
     */
    public static final String KEY_ACTION = "KEY_ACTION";
    public static final String KEY_ACTION_TYPE = "actionType";
    public static final String KEY_SHOP_INFO = "shop_infor_model";

    private int actionType = 0;
    private String action = "";

    @Override
    protected void initData() {
        Utils.setStatusBar(this, android.R.color.black);
        Intent data = getIntent();
        // getInt gives 0 when the extra is absent; 0 matches no case and leaves the canvas empty.
        actionType = data.getExtras().getInt(KEY_ACTION_TYPE);
        action = data.getExtras().getString(KEY_ACTION);
    }

    @Override
    protected void setupViews() {
        Fragment fragment = null;
        switch (actionType) {
            case 7:
                fragment = new ShopRulesFragment();
                ((ShopRulesFragment) fragment).setCallBackListener(new IFFragmentCallBack<String>() {
                    @Override
                    public void doAction(String object) {
                        // Any string other than "new" from the callback is ignored.
                        if (object.equals("new")) {
                            Fragment newFragment = new CreateNewShopRuleFragment();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.addToBackStack("newFragment");
                            fragmentTransaction.replace(R.id.activity_shop_frame_canvas, newFragment);
                            fragmentTransaction.commit();
                        }
                    }
                });
                break;
        }
        if (fragment != null)
            changeFragment(fragment);
    }

    /**
     * The fragment is replaced without addToBackStack, so it becomes the root and Back leaves the
     * activity.
     */
    private void changeFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.activity_shop_frame_canvas, fragment);
            fragmentTransaction.commit();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_shop_frame;
    }

}
