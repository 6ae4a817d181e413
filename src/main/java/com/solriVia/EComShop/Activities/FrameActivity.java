/*
 * Shows one notification screen inside activity_frame_canvas, chosen by the "item" and
 * "handleAction" extras. initData copies into fields the extras that each handleAction needs, and
 * setupViews reads those fields to build and configure a fragment, then replaces the canvas with
 * it in one committed transaction. Only item "notification" is handled. handleAction values 8,
 * 1101, 555 and 666 configure a PackagesListFragment, 10 shows RequestListFragment, and any other
 * value goes to PackageNotificationFragment.
 */
package com.solriVia.EComShop.Activities;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solriVia.EComShop.Fragments.Notification.PackageNotificationFragment;
import com.solriVia.EComShop.Fragments.Notification.PackagesListFragment;
import com.solriVia.EComShop.Fragments.Notification.RequestListFragment;
import com.solriVia.EComShop.R;
import com.bradenex.orderprocess.object.Package;

import java.util.ArrayList;

public class FrameActivity extends BaseActivity {
    /**
     * The field initializers are the values used whenever an extra is not read for the current
     * handleAction; for example, billID keeps its initial value under handleAction 8 and 555.
     */
    private String item = "";
    private String title = "";
    private Package pakage = new Package();
    private int handleAction = 0;
    private String billID = "";
    private ArrayList<String> pkgIds = new ArrayList<>();
    private String created = "";
    private boolean isManagerMoney = false;

    @Override
    protected void initData() {
        // Every read below goes through getExtras(), so the launching intent must carry extras.
        item = getIntent().getExtras().getString("item");
        title = getIntent().getExtras().getString("title");
        pakage = getIntent().getParcelableExtra("pakage");
        // getInt returns 0 when "handleAction" is absent, and 0 later falls through to the
        // PackageNotificationFragment branch.
        handleAction = getIntent().getExtras().getInt("handleAction");
        // Each block reads only the extras its handleAction sends: 8 and 555 carry package ids,
        // 1101 and 666 carry a bill id, and all four carry a creation time.
        if (handleAction == 8) {
            pkgIds = getIntent().getExtras().getStringArrayList("package_ids");
            created = getIntent().getExtras().getString("created_at");
        }

        if (handleAction == 1101) {
            billID = getIntent().getExtras().getString("bill_id");
            created = getIntent().getExtras().getString("created_at");
        }

        if (handleAction == 555) {
            pkgIds = getIntent().getExtras().getStringArrayList("package_ids");
            created = getIntent().getExtras().getString("created_at");
            isManagerMoney = getIntent().getExtras().getBoolean("isManagerMoney");
        }
        if (handleAction == 666) {
            billID = getIntent().getExtras().getString("bill_id");
            created = getIntent().getExtras().getString("created_at");
        }

    }

    @Override
    protected void setupViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Any item other than "notification" leaves the canvas empty, and the transaction begun
        // above is never committed.
        switch (item) {
            case "notification":
                if (handleAction == 8) {
                    PackagesListFragment packagesListFragment = new PackagesListFragment();
                    packagesListFragment.packageIds = pkgIds;
                    packagesListFragment.created = created;
                    // Type 1 goes with packageIds here and type 2 with bill_id in the 1101 branch,
                    // while the 555 and 666 branches reuse their handleAction value as the type.
                    packagesListFragment.type = 1;
                    fragmentTransaction.replace(R.id.activity_frame_canvas, packagesListFragment);
                    fragmentTransaction.commit();
                } else if (handleAction == 1101) {
                    PackagesListFragment packagesListFragment = new PackagesListFragment();
                    packagesListFragment.bill_id = billID;
                    packagesListFragment.created = created;
                    packagesListFragment.type = 2;
                    fragmentTransaction.replace(R.id.activity_frame_canvas, packagesListFragment);
                    fragmentTransaction.commit();
                } else if (handleAction == 555) {
                    PackagesListFragment packagesListFragment = new PackagesListFragment();
                    packagesListFragment.type = 555;
                    packagesListFragment.packageIds = pkgIds;
                    packagesListFragment.created = created;
                    // billID is read from the intent only for 1101 and 666, so under 555 this
                    // passes the field's initial value.
                    packagesListFragment.bill_id = billID;
                    packagesListFragment.setManagerMoney(isManagerMoney);
                    // setmTitle is called only for a non-null, non-empty title, so a missing
                    // "title" extra never reaches the fragment.
                    if (title != null && !title.isEmpty()) {
                        packagesListFragment.setmTitle(title);
                    }
                    fragmentTransaction.replace(R.id.activity_frame_canvas, packagesListFragment);
                    fragmentTransaction.commit();
                } else if (handleAction == 666) {
                    PackagesListFragment packagesListFragment = new PackagesListFragment();
                    packagesListFragment.type = 666;
                    packagesListFragment.created = created;
                    packagesListFragment.bill_id = billID;
                    fragmentTransaction.replace(R.id.activity_frame_canvas, packagesListFragment);
                    fragmentTransaction.commit();
                } else if (handleAction == 10) {
                    fragmentTransaction.replace(R.id.activity_frame_canvas, new RequestListFragment());
                    fragmentTransaction.commit();
                } else {
                    PackageNotificationFragment packageFragment = new PackageNotificationFragment();
                    // The raw handleAction is passed on, including 0 when the extra was absent.
                    packageFragment.handleAction = handleAction;
                    fragmentTransaction.replace(R.id.activity_frame_canvas, packageFragment);
                    fragmentTransaction.commit();
                }
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_frame;
    }
}
