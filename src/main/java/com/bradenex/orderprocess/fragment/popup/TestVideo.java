/*
 * Activity that hosts a video layout. On back, after the default handling, it releases the player
 * of a PopupPlayVideo fragment if one sits in the test_video container.
 */
package com.bradenex.orderprocess.fragment.popup;

import androidx.fragment.app.Fragment;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.BaseActivityV2;

public class TestVideo extends BaseActivityV2 {



    @Override
    protected int getLayout() {
        return R.layout.test_video;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setupViews() {

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // If no fragment is there, instanceof is false and releasePlayer is not called.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.test_video);
        if (fragment instanceof PopupPlayVideo) {
            ((PopupPlayVideo) fragment).releasePlayer();
        }
    }
}
