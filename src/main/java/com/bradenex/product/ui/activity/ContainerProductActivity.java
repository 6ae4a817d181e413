/*
 * Shows one fragment, picked by the FROM extra (a CLASSNAME value), in the container of
 * product_container_frame_activity. setupViews reads the extra, builds the fragment and commits
 * it. Product or dashboard data comes in as Serializable extras under the same PRODUCT_DATA key.
 * Dependencies are injected through the Hilt entry point it extends. A touch away from a focused
 * EditText hides the keyboard, and back closes the activity.
 */
package com.bradenex.product.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import com.bradenex.product.R;
import com.bradenex.product.databinding.ContainerFrameActivityBinding;
import com.bradenex.product.ui.billcheck.bills.CheckWarehouseFragment;
import com.bradenex.product.ui.billcheck.create.CreateBillCheckFragment;
import com.bradenex.product.ui.detail.ProductDetailFragment;
import com.bradenex.product.ui.home.detail.BillsDetailFragment;
import com.bradenex.product.ui.listproducts.ListProductFragment;
import com.bradenex.shopbase.base.BaseFragment;
import com.bradenex.shopservice.data.model.product.DashboardModel;
import com.bradenex.shopservice.data.model.product.ProductModel;

import com.bradenex.shopbase.base.BaseActivity;
import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(BaseActivity.class)
public class ContainerProductActivity extends Hilt_ContainerProductActivity<ContainerFrameActivityBinding> {

    /**
     * PRODUCT_BUNDLE holds a ProductModel for PRODUCT_DETAIL and a DashboardModel.DASHBOARD for
     * BILL_DETAIL, while PRODUCT_ID holds a string id for PRODUCT_DETAIL_ID.
     */
    public static final String FROM_BUNDLE = "FROM";
    public static final String PRODUCT_BUNDLE = "PRODUCT_DATA";
    public static final String PRODUCT_ID = "PRODUCT_ID";

    public enum CLASSNAME {
        PRODUCT_DETAIL,
        PRODUCT_DETAIL_ID,
        BILL_DETAIL,
        LIST_PRODUCT,
        CREATE_BILL_CHECK,
        BILLS_CHECK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_container_frame_activity;
    }

    @Override
    protected void setupViews() {
        BaseFragment fragmentContain = null;
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        Intent intent = getIntent();
        // An unknown or absent source leaves fragmentContain null, so nothing is committed and the
        // container stays empty.
        ContainerProductActivity.CLASSNAME source = (ContainerProductActivity.CLASSNAME) intent.getSerializableExtra(ContainerProductActivity.FROM_BUNDLE);
        if (source == ContainerProductActivity.CLASSNAME.PRODUCT_DETAIL) {
            // A different Serializable type under PRODUCT_BUNDLE makes this cast throw
            // ClassCastException.
            fragmentContain = ProductDetailFragment.newInstance((ProductModel) intent.getSerializableExtra(PRODUCT_BUNDLE));
        } else if (source == ContainerProductActivity.CLASSNAME.BILL_DETAIL) {
            fragmentContain = BillsDetailFragment.newInstance((DashboardModel.DASHBOARD) intent.getSerializableExtra(PRODUCT_BUNDLE));
        } else if (source == ContainerProductActivity.CLASSNAME.PRODUCT_DETAIL_ID) {
            fragmentContain = ProductDetailFragment.newInstance(intent.getStringExtra(PRODUCT_ID));
        } else if (source == CLASSNAME.LIST_PRODUCT) {
            fragmentContain = ListProductFragment.newInstance();
        } else if (source == CLASSNAME.CREATE_BILL_CHECK) {
            fragmentContain = CreateBillCheckFragment.newInstance();
        } else if (source == CLASSNAME.BILLS_CHECK) {
            fragmentContain = CheckWarehouseFragment.newInstance();
        }
        if (fragmentContain != null) {
            // Replaces the current fragment when the back stack already has entries; otherwise
            // adds into the empty container.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                fragmentTransaction.replace(R.id.container_activity, fragmentContain).commit();
            } else {
                fragmentTransaction.add(R.id.container_activity, fragmentContain).commit();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                // Widens the hit area by 500 px to the right and 200 px above and below; a touch
                // outside it clears focus and hides the keyboard.
                v.getGlobalVisibleRect(outRect);
                outRect.right = outRect.right + 500;
                outRect.top = outRect.top - 200;
                outRect.bottom = outRect.bottom + 200;
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly instead of using the default back handling.
        finish();
    }
}
