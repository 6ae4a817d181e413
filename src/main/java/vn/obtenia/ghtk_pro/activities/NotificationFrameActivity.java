/*
 * Frame activity that shows one notification detail screen chosen by an int extra. initData sets a
 * black status bar and reads KEY_NOTIFICATION_TYPE into actionType. setupViews maps that value to
 * a fragment and puts it in the container frame.
 */
package vn.obtenia.ghtk_pro.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dagger.hilt.android.AndroidEntryPoint;
import vn.obtenia.ghtk_pro.Fragments.BaseFragment;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail.NotificationDetailBillFragment;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail.NotificationDetailCashierFragment;
import vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail.NotificationDetailFragment;
import vn.obtenia.ghtk_pro.Utils.Utils;

@AndroidEntryPoint(BaseActivity.class)
public class NotificationFrameActivity extends Hilt_NotificationFrameActivity {

    public static final String KEY_NOTIFICATION_TYPE = "key_notification_type";

    /**
     * Starts at 0, but initData overwrites it and uses 1 when the extra is missing.
     */
    private int actionType = 0;
    @Override
    protected int getLayout() {
        return R.layout.activity_shop_frame;
    }

    @Override
    protected void initData() {
        Utils.setStatusBar(this, android.R.color.black);
        actionType = getIntent().getIntExtra(KEY_NOTIFICATION_TYPE, 1);
    }

    @Override
    protected void setupViews() {

        BaseFragment fragment = null;
        // 2 shows the cashier detail, 3 and 33 both show the bill detail, and 1 shows the general
        // detail. Any other value, including 0, leaves the container empty.
        switch (actionType) {
            case 2: {
                fragment = new NotificationDetailCashierFragment();
                break;
            }
            case 3:
            case 33: {
                fragment = new NotificationDetailBillFragment();
                break;
            }
            case 1: {
                fragment = new NotificationDetailFragment();
                break;
            }
        }
        if (null != fragment) {
            changeFragment(fragment);
        }
    }


    /**
     * Replaces the container content without adding a back stack entry. A null fragment is
     * ignored.
     */
    private void changeFragment(Fragment fragment) {
        if (null != fragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container_frame_activity, fragment);
            ft.commit();
        }

    }


}
