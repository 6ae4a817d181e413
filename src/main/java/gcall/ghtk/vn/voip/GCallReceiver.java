/*
 * Handles broadcasts whose action equals Utils.ACTION_GCALL_RECEIVER by reading the call details
 * from the extras and asking AVEngineKit to start an incoming call. When startInCall returns true
 * and the targetId extra names exactly one user, the details go to an in-process InCall broadcast
 * if PrefWrapper marks this device as the caller. Otherwise they go to a newly started
 * SingleCallActivity. Other actions, a missing AVEngineKit, a false result from startInCall or
 * multi-user targets open no screen.
 */
package gcall.ghtk.vn.voip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import gcall.ghtk.vn.ApplicationContext;
import gcall.ghtk.vn.PrefWrapper;
import gcall.ghtk.vn.SingleCallActivity;
import gcall.ghtk.vn.webrtc.AVEngineKit;

public class GCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Utils.ACTION_GCALL_RECEIVER.equals(action)) {
            String room = intent.getStringExtra("room");
            // audioOnly defaults to true when the extra is absent.
            boolean audioOnly = intent.getBooleanExtra("audioOnly", true);
            String inviteId = intent.getStringExtra("userId");
            String userList = intent.getStringExtra("targetId");

            String caller_name = intent.getStringExtra("caller_name");
            String caller_avatar = intent.getStringExtra("caller_avatar");
            String caller_dept = intent.getStringExtra("caller_dept");
            // Extras are renamed on the way in: sessionId becomes caller and handleId becomes
            // uuid, and both are passed to startInCall.
            String caller = intent.getStringExtra("sessionId");
            intent.getStringExtra("roomId");
            String uuid = intent.getStringExtra("handleId");

            // targetId holds comma-separated ids. For example "7,9" gives two ids, so startInCall
            // still runs but no screen is opened below, while "7" gives one.
            String[] userIds = userList.split(",");

            Log.d("XXX", "ahihi " + "onNewPeers: " +
                    "room=" + room +
                    ", audioOnly=" + audioOnly +
                    ", inviteId=" + inviteId +
                    ", userList=" + userList
            );

            if (AVEngineKit.getInstance() == null) {
                return;
            }

            if(AVEngineKit.getInstance().startInCall(ApplicationContext.getInstance().getApplicationContext(), userList, caller, uuid, room, inviteId, audioOnly, caller_name)){
                if (userIds.length == 1) {

                    if (PrefWrapper.getInstance().isCaller()) {
                        // LocalBroadcastManager delivers only within this app's process, to
                        // receivers registered for this action.
                        Intent intent2 = new Intent("gcall.ghtk.vn.InCall");
                        intent2.putExtra("userId", inviteId);
                        intent2.putExtra("targetId", userList);
                        intent2.putExtra("audioOnly", audioOnly);
                        intent2.putExtra("isOutgoing", false);

                        intent2.putExtra("caller_name", caller_name);
                        intent2.putExtra("caller_avatar", caller_avatar);
                        intent2.putExtra("caller_dept", caller_dept);
                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent2);
                    } else {
                        Intent voipIntent = new Intent(context, SingleCallActivity.class);
                        voipIntent.putExtra("userId", inviteId);
                        voipIntent.putExtra("targetId", userList);
                        voipIntent.putExtra("audioOnly", audioOnly);
                        voipIntent.putExtra("isOutgoing", false);
                        voipIntent.putExtra("caller_name", caller_name);
                        voipIntent.putExtra("caller_avatar", caller_avatar);
                        voipIntent.putExtra("caller_dept", caller_dept);
                        // NEW_TASK is needed because the receiver's context is not an Activity.
                        voipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(voipIntent);
                        Log.d("XXX", "startSingleCallAcivity: " + caller_name + caller_avatar + caller_dept);
                    }
                }
            }
        }
    }
}
