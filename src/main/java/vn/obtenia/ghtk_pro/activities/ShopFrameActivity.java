/*
 * Opens one shop-management screen chosen by an integer action type passed in the launching
 * Intent. initData reads the action type, an optional action string and an optional JSON shop-info
 * extra. setupViews then maps the action type to a fragment and replaces the container frame with
 * it. setupViews depends on actionType already having been set by initData, and an unknown or
 * missing type leaves the container empty. The shop-rules screen is the one case that wires a
 * callback, which pushes a rule-creation fragment onto the back stack.
 */
package vn.obtenia.ghtk_pro.activities;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.gchat.internalchat.searchpost.ui.SearchPostOfficeFragment;
import com.bradenex.configservice.ui.fragment.PolicyFragment;
import com.bradenex.ghtk1001.ui.postlist.PostListFragment;
import com.bradenex.orderprocess.fragment.operatorfragment.linemoney.LineMoneyFragment;
import com.bradenex.orderprocess.fragment.operatorfragment.operator.ResumeOperatorDialogFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFFragmentCallBack;
import com.bradenex.product.ui.home.ManageProductsFragment;
import com.bradenex.product.ui.listproducts.ListProductFragment;
import com.bradenex.sendrequireorder.script.scenario.ScenarioCampaignPackageFragment;
import com.google.gson.Gson;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.lang3.StringUtils;

import com.solriVia.EComShop.Fragments.ShopFragment.EditBankFragment;
import vn.obtenia.ghtk_pro.Fragments.EditInforServiceFragment;
import vn.obtenia.ghtk_pro.Fragments.ManageStaffFragment;
import vn.obtenia.ghtk_pro.Fragments.ShopConfig.CreateNewShopRuleFragment;
import vn.obtenia.ghtk_pro.Fragments.ShopConfig.LabelConfigFragment;
import vn.obtenia.ghtk_pro.Fragments.ShopConfig.ShopRulesFragment;
import vn.obtenia.ghtk_pro.Objects.ShopInfo;
import vn.obtenia.ghtk_pro.R;

@AndroidEntryPoint(BaseActivity.class)
public class ShopFrameActivity extends Hilt_ShopFrameActivity {
    /**
     * Action types that have named constants; the other cases in setupViews use bare literals such
     * as 1, 5, 7 and 177, and all of them share this one integer space.
     */
    public static final int ACTION_SHOW_SEARCH_POST_OFFICE = 180;
    public static final int ACTION_SHOW_SCENARIO_AUTO_PACKAGE = 181;

    /**
     * Intent extra keys; ShopInfoActivity builds its manage-bank Intent with the same "actionType"
     * string, passing 5 and no KEY_ACTION.
     */
    public static final String KEY_ACTION_TYPE = "actionType";
    public static final String KEY_ACTION = "KEY_ACTION";
    public static final String KEY_SHOP_INFO = "shop_infor_model";
    /**
     * Shop info parsed from the KEY_SHOP_INFO JSON extra; it stays null when the extra is missing,
     * empty or fails to parse.
     */
    private ShopInfo mShopInfo;
    private int actionType = 0;
    private String action = "";
    @Override
    protected int getLayout() {
        return R.layout.activity_shop_frame;
    }

    @Override
    protected void initData() {
        Intent intentData = getIntent();
        // getInt yields 0 when the extra is absent, and 0 selects no fragment in setupViews.
        actionType = intentData.getExtras().getInt(KEY_ACTION_TYPE);
        action = intentData.getExtras().getString(KEY_ACTION);
        String infoStr = intentData.getExtras().getString(KEY_SHOP_INFO);
        try {
            // Gson parsing runs only for a non-empty string; a parse exception is printed and
            // leaves mShopInfo unchanged.
            if (!StringUtils.isEmpty(infoStr))
                mShopInfo = new Gson().fromJson(infoStr, ShopInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setupViews() {
        Fragment fragment = null;
        // For example, actionType 7 gives ShopRulesFragment and 180 gives
        // SearchPostOfficeFragment; a value with no case leaves fragment null.
        switch (actionType) {
            case 1:
                fragment = new ManageStaffFragment();
                break;
            case 12:
                fragment = new PostListFragment();
                break;
            case 77:
                fragment = ListProductFragment.newInstance();
                break;
            case ACTION_SHOW_SEARCH_POST_OFFICE:
                fragment = new SearchPostOfficeFragment();
                break;
            case 7:
                fragment = new ShopRulesFragment();
                final ShopRulesFragment typedFragment = (ShopRulesFragment) fragment;
                final Fragment finalFragment = fragment;
                ((ShopRulesFragment) fragment).setCallBackListener(new IFFragmentCallBack<String>() {
                    @Override
                    public void doAction(String data) {
                        if (data.equals("new")) {
                            CreateNewShopRuleFragment createNewFragment = new CreateNewShopRuleFragment();
                            createNewFragment.setmOnCallback(new CreateNewShopRuleFragment.onCallback() {
                                @Override
                                public void doChangeData() {
                                    ((ShopRulesFragment) finalFragment).getAdapter()
                                            .notifyDataSetChanged();
                                }
                            });
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager
                                    .beginTransaction();
                            // Added to the back stack so pressing back pops the creation screen
                            // and brings the rules list back into the container.
                            fragmentTransaction.addToBackStack("newFragment");
                            fragmentTransaction.replace(R.id.container_frame_activity,
                                    createNewFragment);
                            fragmentTransaction.commit();
                        }
                    }
                });
                break;
            case 178:
                fragment = new ResumeOperatorDialogFragment();
                break;
            case 5:
                fragment = new EditBankFragment();
                // The action string is handed over only when it equals "vat"; the null check
                // covers launches such as ShopInfoActivity's, which send no KEY_ACTION.
                if (action != null && action.equals("vat"))
                    ((EditBankFragment) fragment).action = action;
                break;
            case 6:
                fragment = new EditInforServiceFragment();
                break;
            case 179:
                fragment = new LineMoneyFragment();
                break;
            case 8:
                fragment = new LabelConfigFragment();
                break;
            case 189:
                fragment= PolicyFragment.Companion.newInstance();
                break;
            case 177:
                fragment= new ManageProductsFragment();
                break;
            case ACTION_SHOW_SCENARIO_AUTO_PACKAGE:
                fragment = ScenarioCampaignPackageFragment.newInstance();
                break;
        }
        if (fragment != null)
            changeFragment(fragment);
    }

    /**
     * Replaces whatever is in container_frame_activity without a back-stack entry, so back does
     * not return to an earlier fragment here.
     */
    private void changeFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame_activity, fragment);
            transaction.commit();
        }
    }
}
