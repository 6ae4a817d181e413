/*
 * Frame activity that shows one shipment-management screen chosen by an int extra. initData sets a
 * black status bar and reads KEY_MANAGE_SHIPMENTS_TYPE into actionType. setupViews turns that
 * value into a fragment and places it in the canvas frame.
 */
package vn.obtenia.ghtk_pro.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.ManageShipments.DeliverySession.DeliverySessionFragment;
import vn.obtenia.ghtk_pro.Screen.ManageShipments.DetailManageShipments.DetailManageShipmentsFragment;
import vn.obtenia.ghtk_pro.Screen.ManageShipments.ListProduct.ListProductFragment;
import vn.obtenia.ghtk_pro.Utils.Utils;

public class ManageShipmentsFrameActivity extends BaseActivity {

    /**
     * Intent extra key read by initData. A missing extra falls back to 1.
     */
    public static final String KEY_MANAGE_SHIPMENTS_TYPE = "key_manage_shipments_type";

    /**
     * 1 selects DeliverySessionFragment, 2 DetailManageShipmentsFragment and 3
     * ListProductFragment.
     */
    private int actionType = 1; //Default DeliverySessionFragment


    @Override
    protected int getLayout() {
        return R.layout.manage_shipments_frame_activity;
    }

    @Override
    protected void initData() {
        Utils.setStatusBar(this, android.R.color.black);
        actionType = getIntent().getIntExtra(KEY_MANAGE_SHIPMENTS_TYPE, 1);
    }

    @Override
    protected void setupViews() {

        BaseFragment fragment = null;

        switch (actionType) {
            case 1: //DeliverySessionFragment :
                fragment = new DeliverySessionFragment();
                break;
            case 2: //DetailManageShipmentsFragment :
                fragment = new DetailManageShipmentsFragment();
                break;
            case 3: //ListProductFragment :
                fragment = new ListProductFragment();
                break;
            // Any other value leaves the frame empty, because the null check below skips the
            // transaction.
            default:
                break;
        }

        if (null != fragment) {
            changeFragment(fragment);
        }

    }

    /**
     * Replaces whatever is in the canvas frame without adding a back stack entry. A null fragment
     * is ignored.
     */
    private void changeFragment(Fragment fragment) {
        if (null != fragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.activity_shop_frame_canvas, fragment);
            ft.commit();
        }

    }
}
