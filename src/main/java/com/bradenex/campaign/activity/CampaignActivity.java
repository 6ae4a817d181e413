/*
 * Hosts the campaign screens in one container. The launching intent names a CLASSNAME under
 * FROM_BUNDLE, and onCreateFirstFragment copies the string extras into a Bundle, builds the
 * matching fragment and commits it into container_frame_activity itself. dispatchTouchEvent hides
 * the keyboard when a tap lands away from a focused text field, and back closes the whole
 * activity.
 */
package com.bradenex.campaign.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bradenex.base.ContainerActivity;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.campaign.R;
import com.bradenex.campaign.ui.create.CreateScenarioFragment;
import com.bradenex.campaign.ui.create.area.GeographicalAreaFragment;
import com.bradenex.campaign.ui.overview.OverviewScenariosFragment;
import com.bradenex.campaign.ui.preview.PreviewScenariosFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(ContainerActivity.class)
public class CampaignActivity extends Hilt_CampaignActivity {
    public static final String FROM_BUNDLE = "FROM";
    public static final int CREATE_CAMPAIGN_TAG = 1000;
    public static final int UPDATE_CAMPAIGN_TAG = 1001;
    public static final int STOP_CAMPAIGN_TAG = 1002;


    /**
     * Only CAMPAIGN, PREVIEW, CREATE_CAMPAIGN and GEO_AREA lead to a fragment in
     * onCreateFirstFragment; any other value leaves the container empty.
     */
    public enum CLASSNAME {
        CAMPAIGN,
        DETAIL_CAMPAIGN,
        LIST_CUSTOMER,
        PREVIEW,
        CREATE_CAMPAIGN,
        GEO_AREA
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        Bundle args = new Bundle();
        Fragment newFragment = null;
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intent intent = getIntent();
        String dataString = intent.getStringExtra("data");

        // The from, to, data and id extras are forwarded unchanged; an absent extra is stored as
        // null in args.
        String inputType = intent.getStringExtra("from");
        String outputType = intent.getStringExtra("to");
        args.putString("from", inputType);
        args.putString("to", outputType);
        args.putString("data", dataString);
        args.putString("id", intent.getStringExtra("id"));
        // If the extra is absent the cast yields null, no branch matches and nothing is committed.
        CLASSNAME screen = (CLASSNAME) intent.getSerializableExtra(FROM_BUNDLE);
        if (screen == CLASSNAME.CAMPAIGN) {
            newFragment = OverviewScenariosFragment.Companion.newInstance(args);
        } else if (screen == CLASSNAME.PREVIEW) {
            newFragment = PreviewScenariosFragment.Companion.newInstance(args);
        } else if(screen == CLASSNAME.CREATE_CAMPAIGN){
            newFragment = CreateScenarioFragment.Companion.newInstance(args);
        } else if(screen == CLASSNAME.GEO_AREA){
            // GEO_AREA receives an empty Bundle, so none of the forwarded extras reach it.
            newFragment = GeographicalAreaFragment.Companion.newInstance(new Bundle());
        }

        if (newFragment != null) {
            // When entries are already on the back stack, the container's current fragment is
            // replaced; on a fresh start the fragment is added.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                transaction.replace(R.id.container_frame_activity, newFragment).commit();
            } else {
                transaction.add(R.id.container_frame_activity, newFragment).commit();
            }
        }
        // The fragment is committed above; the method returns null in every case.
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // The field's on-screen bounds are widened before the hit test. For example,
                // bounds left 100, top 800, right 600, bottom 900 become right 1100, top 400,
                // bottom 1100, so taps near the field keep the keyboard open.
                outRect.right += 500;
                outRect.top -= 400;
                outRect.bottom += 200;
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after focus is
        // cleared.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Finishes the activity directly instead of popping fragments, so back leaves the activity at
     * once.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
