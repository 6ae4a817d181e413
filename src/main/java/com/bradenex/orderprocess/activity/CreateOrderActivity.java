/*
 * A host activity that shows a single fragment, picked by the intent's "type" extra, in its detail
 * placeholder. In "new_order" mode it also forwards each touch-down event to the
 * CreateOrderNewFragment before normal touch dispatch.
 */
package com.bradenex.orderprocess.activity;

import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.BaseActivityV2;
import com.bradenex.orderprocess.fragment.BaseFragmentV2;
import com.bradenex.orderprocess.fragment.CreateOrderNew.CreateOrderNewFragment;
import com.bradenex.orderprocess.fragment.listxfast.fragment.ListXfastFragment;

public class CreateOrderActivity extends BaseActivityV2 {

    @Override
    protected int getLayout() {
        return R.layout.activity_detail;
    }

    @Override
    protected void setupViews() {
        // The intent must carry extras with a "type" string; missing extras or a null type throw
        // here or at the switch below.
        String type = getIntent().getExtras().getString("type");
        BaseFragmentV2 fragment = null;
        // Any type other than the two cases leaves fragment null, so nothing is placed in the
        // placeholder.
        switch (type){
            case "new_order":
                fragment = CreateOrderNewFragment.newInstance();
                break;
            case "list_xfast":
                // Defaults to 0 when the intent has no "count_chat" extra.
                int countChatInt = getIntent().getIntExtra("count_chat", 0);
                // The back callback is empty, so a back request from this fragment does nothing in
                // this activity.
                fragment = ListXfastFragment.newInstance(new ListXfastFragment.OnActionFragment() {
                    @Override
                    public void onBackPackageFragment() {

                    }
                }).setCountChat(countChatInt);
                break;
        }
        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // Replace removes any fragment already in the placeholder before the new one is added.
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
    public void finish() {
        super.finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
            // Only ACTION_DOWN is forwarded, and only when the placeholder holds a
            // CreateOrderNewFragment; the event still passes through normal dispatch afterwards.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.detail_placeholder);
                if (fragment instanceof CreateOrderNewFragment) {
                    CreateOrderNewFragment frag = (CreateOrderNewFragment)fragment;
                    frag.dispatchTouchEvent(event);
                }
            }
        return super.dispatchTouchEvent(event);
    }
}
