/*
 * Hosts the channel list, taking its first fragment from ListChannelPresenter; on destroy it
 * notifies unread-count listeners and clears the fragment held by BridgeGetFragmentModuleApp.
 */
package com.example.gchat;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.gchat.internalchat.channellist.ListChannelPresenter;
import com.bradenex.base.ContainerActivity;
import com.bradenex.base.viper.ViewFragment;

public class ListChannelActivity extends ContainerActivity {

    @Override
    public ViewFragment onCreateFirstFragment() {
        return (ViewFragment) new ListChannelPresenter(this).getFragment();
    }

    @Override
    protected void onDestroy() {
        // A local broadcast reaches only receivers in this app that registered for this action
        // name.
        Intent intent = new Intent();
        intent.setAction("ghtk.internalchat.UpdateCountUnread");
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        BridgeGetFragmentModuleApp.getInstance().setFragment(null);
        super.onDestroy();
    }
}
