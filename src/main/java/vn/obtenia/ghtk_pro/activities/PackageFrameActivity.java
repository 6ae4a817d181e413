/*
 * Frame activity that runs a package copy flow when the action extra is 5. SearchPackageFragment
 * is shown first, and its response opens HandlePackagesSelectedDialogFragment. That dialog's
 * response opens CopyOrderFragment with the stored package list. Each step is placed through
 * changeFragment, and the later steps are named on the back stack. currentFragment marks the flow
 * as running, and onBackPressed checks it.
 */
package vn.obtenia.ghtk_pro.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.orderprocess.common.PackagesListPref;
import com.bradenex.orderprocess.fragment.ordermanager.CopyOrderFragment;

import dagger.hilt.android.AndroidEntryPoint;
import vn.obtenia.ghtk_pro.Fragments.Dialogs.HandlePackagesSelectedDialogFragment;
import vn.obtenia.ghtk_pro.Fragments.SearchPackageFragment;
import vn.obtenia.ghtk_pro.R;

@AndroidEntryPoint(BaseActivity.class)
public class PackageFrameActivity extends Hilt_PackageFrameActivity {


    /**
     * Read from the action extra in initData, which needs the intent to carry extras. Only 5 is
     * handled in setupViews.
     */
    private int Action = 0;
    private int currentFragment = 0;
    @Override
    protected int getLayout() {
        return R.layout.activity_package_frame;
    }

    @Override
    protected void initData() {
        Bundle mBundle = getIntent().getExtras();
        Action = mBundle.getInt("action");

    }
    /**
     * A null name commits with no back stack entry. Any other name pushes the transaction onto the
     * back stack under that name.
     */
    private void changeFragment(Fragment fragment, String nameFragment) {
        if (null != fragment) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.activity_package_frame_canvas, fragment);
            if (null != nameFragment) {
                ft.addToBackStack(nameFragment);
            }
            ft.commit();
        }
    }
    @Override
    protected void setupViews() {
        switch (Action) {
            case 5:
                // Marks the search flow as running; onBackPressed checks for this value.
                currentFragment = 4;
                SearchPackageFragment searchPackageFragment = new SearchPackageFragment();
                searchPackageFragment.listenFragmentResponse(data -> {
                    HandlePackagesSelectedDialogFragment mHandlePackagesSelectedDialogFragment = new HandlePackagesSelectedDialogFragment();
                    mHandlePackagesSelectedDialogFragment.listenFragmentResponse(data1 -> {
                        CopyOrderFragment mCopyOrderFragment = new CopyOrderFragment();
                        // Each package that CopyOrderFragment reports is removed from
                        // PackagesListPref.
                        mCopyOrderFragment.listenFragmentListener(data2 -> {
                            PackagesListPref.remove(data2);

                        });

                        // The list is read when the copy step opens, which happens after the
                        // selection dialog has responded.
                        mCopyOrderFragment.setmPackages(PackagesListPref.getList());
                        // Lets CopyOrderFragment push further screens into the same canvas, using
                        // itemId as the back stack name.
                        mCopyOrderFragment.setPushFragmentListener((pushFragment, itemId) -> {
                            changeFragment(pushFragment, itemId);
                        });
                        changeFragment(mCopyOrderFragment, "Copy");
                    });
                    changeFragment(mHandlePackagesSelectedDialogFragment, "handlePackage");
                });
                // The search screen is the root of the flow and gets no back stack entry.
                changeFragment(searchPackageFragment, null);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While currentFragment is 4, back presses are ignored. Nothing in this class resets it,
        // so once the search flow starts, back presses are ignored for the rest of the activity.
        if (currentFragment != 4) {
            super.onBackPressed();
        }
    }
}
