/*
 * Shows one detail screen in activity_frame_detail_frame, chosen by the "typeAction" extra.
 * initData reads into fields only the extras that the type and handleAction need. setupViews then
 * builds the matching fragment from those fields and replaces the frame with it in one committed
 * transaction. Types 2, 8, 555 and 666 all use OrderListFragment with different handleAction
 * values and data, while 3, 4 and 333 use their own fragments. Hilt_FrameDetailActivity is the
 * class Hilt generates for @AndroidEntryPoint, and it extends BaseActivity.
 */
package vn.obtenia.ghtk_pro.activities;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solriVia.EComShop.Fragments.Notification.OrderListFragment;
import com.bradenex.orderprocess.fragment.PriceTableFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import vn.obtenia.ghtk_pro.Fragments.notification.ListSessionFragment;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.notification.Request.NotificationRequestFragment;

@AndroidEntryPoint(BaseActivity.class)
public class FrameDetailActivity extends Hilt_FrameDetailActivity {
    /**
     * Holds the "typeAction" extra; getInt yields 0 when the extra is absent.
     */
    private int Type = 0;
    private int handleAction = 0;
    private String title = "";
    private ArrayList<String> pkgIds = new ArrayList<>();
    private String created = "";
    private boolean isManagerMoney = false;
    private String from = "";
    private String to = "";
    private String bill_id = "";

    @Override
    protected void initData() {
        Intent intent = getIntent();
        Type = intent.getExtras().getInt("typeAction");
        title = getIntent().getExtras().getString("title");

        // handleAction is read only for types 2, 8 and 333. For other types it stays 0, so the 8
        // and 44 branches below can only run under those types (type 8, a notification's package
        // list, comes with handleAction 8 and its package ids).
        if (Type == 2 || Type == 8 || Type == 333) {
            handleAction = intent.getExtras().getInt("handleAction");
        }

        if (handleAction == 8) {
            pkgIds = getIntent().getExtras().getStringArrayList("package_ids");
            created = getIntent().getExtras().getString("created_at");
        }

        if (handleAction == 44) {
            pkgIds = getIntent().getExtras().getStringArrayList("package_ids");
            from = getIntent().getExtras().getString("from");
            to = getIntent().getExtras().getString("to");
        }

        // Types 555 and 666 read their extras based on the type alone, whatever handleAction is.
        if (Type == 555) {
            pkgIds = getIntent().getExtras().getStringArrayList("package_ids");
            created = getIntent().getExtras().getString("created_at");
            isManagerMoney = getIntent().getExtras().getBoolean("isManagerMoney");
        }
        if (Type == 666) {
            bill_id = getIntent().getExtras().getString("bill_id");
            created = getIntent().getExtras().getString("created_at");
        }
    }

    @Override
    protected void setupViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = null;
        switch (Type) {
            case 2:
                fragment = new OrderListFragment();
                ((OrderListFragment) fragment).handleAction = handleAction;
                if (handleAction == 44) {
                    OrderListFragment orderListFragment = (OrderListFragment) fragment;
                    orderListFragment.packageIds = pkgIds;
                    orderListFragment.from = from;
                    orderListFragment.to = to;
                }
                break;

            case 3:
                fragment = new NotificationRequestFragment();
                break;
            case 4:
                fragment = new PriceTableFragment();
                break;

            case 8:
                fragment = new OrderListFragment();
                ((OrderListFragment) fragment).handleAction = 1101;
                OrderListFragment orderListFragment = (OrderListFragment) fragment;
                orderListFragment.packageIds = pkgIds;
                orderListFragment.created = created;
                break;

            case 333:
                // newInstance receives the handleAction that initData reads for type 333.
                fragment = ListSessionFragment.newInstance(handleAction);
                break;

            case 555:
                fragment = new OrderListFragment();
                ((OrderListFragment) fragment).handleAction = 555;
                OrderListFragment orderListFragment1 = (OrderListFragment) fragment;
                orderListFragment1.packageIds = pkgIds;
                orderListFragment1.created = created;
                orderListFragment1.setManagerMoney(isManagerMoney);
                // The title reaches the fragment only when it is non-null and non-empty.
                if (title != null && !title.isEmpty()){
                    orderListFragment1.setmTitle(title);
                }
                break;

            case 666:
                fragment = new OrderListFragment();
                ((OrderListFragment) fragment).handleAction = 666;
                // This reuses the orderListFragment variable declared under case 8. All cases
                // share one switch scope, so it is assigned here rather than redeclared.
                orderListFragment = (OrderListFragment) fragment;
                orderListFragment.bill_id = bill_id;
                break;
        }

        // A single replace and commit follows the switch, so each case only has to pick and
        // configure its fragment.
        fragmentTransaction.replace(R.id.activity_frame_detail_frame, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_frame_detail;
    }
}
