/*
 * Activity that hosts a single fragment in its container frame, chosen by the integer "from"
 * intent extra. FROM_SHOP_POLICY opens the policy configuration screen, and any other value,
 * including a missing extra (read as 0), opens the pick-address list. The window pans rather than
 * resizes when the keyboard appears. A touch override removes focus from an EditText and hides the
 * keyboard when the user presses down outside it.
 */
package com.bradenex.orderprocess.fragment.pickaddress;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.base.BaseActivity;
import com.bradenex.common.R;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.policy.ConfigPolicyFragment;

public class PickAddressActivity extends BaseActivity {
    public static final int FROM_PICK_ADDRESS = 0;
    public static final int FROM_SHOP_POLICY = 1;

    @Override
    public int getLayoutId() {
        return R.layout.container_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        BaseFragmentV2 fragment;
        // The default of 0 equals FROM_PICK_ADDRESS, so callers that omit the extra land on the
        // address list.
        if (getIntent().getIntExtra("from", 0) == FROM_SHOP_POLICY){
            fragment = ConfigPolicyFragment.instance();
        }else {
            fragment = ListPickAddressDialoFragment.instance();
        }


        transaction.replace(com.bradenex.orderprocess.R.id.container_frame_activity, fragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ( v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // The hit box around the focused field grows by 50 px on the right, top and bottom
                // but not on the left. For a field spanning x 0–300 and y 100–160, a press at
                // (320, 200) keeps focus, while one at (320, 220) hides the keyboard.
                outRect.right +=50;
                outRect.top-=50;
                outRect.bottom+=50;
                if (!outRect.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        // The event is always passed on, so a press that dismisses the keyboard still reaches the
        // view under it.
        return super.dispatchTouchEvent( ev );
    }
}
