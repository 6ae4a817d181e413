/*
 * Shows one chat conversation and starts voice calls from it. When the first fragment is created,
 * a ConversationPresenter is built from intent extras: SharedPrefGChat.isInternalType selects
 * either the external set (channel object, package channel, cskh channel id) or the internal set
 * (channel object, conversation id). While the activity lives, the application context marks the
 * chat as open. callVoip stores the target user and checks network and permissions, then
 * startCallVoip launches SingleCallActivity. If permissions are still pending,
 * onRequestPermissionsResult resumes the call. When the activity finishes, it can return a flag
 * asking the caller to reload its order list.
 */
package com.example.gchat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.example.gchat.internalchat.conversationdetails.ConversationFragment;
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter;
import com.example.gchat.internalchat.conversationdetails.dto.UserDTO;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.base.ContainerActivity;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.PermissionUtils;
import com.google.gson.Gson;

import gcall.ghtk.vn.PrefWrapper;
import gcall.ghtk.vn.SingleCallActivity;
import gcall.ghtk.vn.voip.Utils;

import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.oldversion.ApiUtils;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.Calendar;
import java.util.List;

public class ExternalChatDetailsActivity extends ContainerActivity{
    public static final int MY_PERMISSIONS_REQUEST = 999;

    public static final String ACTION_UPDATE_UNREAD = "number_unread_has_change";
    public static final String ACTION_RELOAD_LIST_ORDER = "ACTION_RELOAD_LIST_ORDER";
    public static final String UPDATE_UNREAD = "gchat.ghtk.vn.unread";


    /**
     * Request code for the overlay settings screen; onActivityResult reacts only to this code.
     */
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084;
    /**
     * The permission callback starts a call only when every one of these four permissions is
     * granted.
     */
    private String REQUEST_CALL_PERMISSIONS[] = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH};
    /**
     * Set by callVoip before its checks, so startCallVoip can still reach the target user after an
     * asynchronous permission prompt.
     */
    private UserDTO mUserDTO;
    private ConversationPresenter mCurrentDetailsPresenter = null;

    @Override
    public ConversationFragment onCreateFirstFragment() {
        // Paired with setChatOpen(false) in onDestroy, so the flag stays true for the whole life
        // of this screen.
        GchatApplicationContext.getInstance().setChatOpen(true);

        // check internalChat or externalChat
        if (!SharedPrefGChat.isInternalType()) {
            // Gson returns null for a missing extra, so channelItem may be null and the lines
            // below fall back to defaults.
            Conversation channelItem = new Gson().fromJson(getIntent().getStringExtra("channel_chat_obj"), Conversation.class);
            Conversation packageChannelInfo = new Gson().fromJson(getIntent().getStringExtra("package_channel"), Conversation.class);
            String cskh_channel_id = getIntent().getStringExtra("cskh_channel_id");

            // Defaults for a null channel object: handleAction -1, issue_id "" and isStartFromC2C
            // false.
            int handleAction = channelItem != null ? channelItem.getHandleAction() : -1;
            String issue_id = channelItem != null ? channelItem.getIssue_id() : "";
            boolean isStartFromC2C = channelItem != null && channelItem.isStartFromC2C();

            mCurrentDetailsPresenter = new ConversationPresenter(this)
                    .setConversationId(cskh_channel_id)
                    .setPackageChannel(packageChannelInfo)
                    .setHandleAction(handleAction)
                    .setIssue_id(issue_id)
                    .setIsStartFromC2C(isStartFromC2C)
                    .setConversation(channelItem);

            // The cast assumes the presenter's view is a ConversationFragment, which finish also
            // relies on through getView.
            return (ConversationFragment) mCurrentDetailsPresenter.getView();
        } else {
            Conversation channelItem = new Gson().fromJson(getIntent().getStringExtra("channel_chat_obj"), Conversation.class);
            String conversation_id = getIntent().getStringExtra("conversation_id");

            mCurrentDetailsPresenter = new ConversationPresenter(this)
                    .setConversationId(conversation_id)
                    .setConversation(channelItem);

            return (ConversationFragment) mCurrentDetailsPresenter.getView();
        }

    }

    @Override
    protected void onDestroy() {
        GchatApplicationContext.getInstance().setChatOpen(false);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("@@@@@", "onPause");
        // The keyboard is hidden on both pause and resume, so it never reappears by itself when
        // the user returns.
        hideKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("@@@@@", "onResume");
        hideKeyboard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows a network alert and stops when neither mobile data nor Wi-Fi is available; stops
     * quietly when permissions are missing, leaving the callback to finish the call.
     */
    public void callVoip(UserDTO mUserDTO) {
        this.mUserDTO = mUserDTO;
        if (!Utils.has3gWifiEnable(this)) {
            DialogUtils.showAlert(this, R.string.network_error, (dialog, which) -> {
                dialog.dismiss();
            });
            return;
        }
        if (!PermissionUtils.hasPermissions(this, REQUEST_CALL_PERMISSIONS, MY_PERMISSIONS_REQUEST)) {
            return;
        }
        startCallVoip();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) {
                // Passes MY_PERMISSIONS_REQUEST, the same code onRequestPermissionsResult filters
                // on, so a granted result there can still start the call.
                PermissionUtils.hasPermissions(this, REQUEST_CALL_PERMISSIONS, MY_PERMISSIONS_REQUEST);
            }
        }
        Log.e("@@@@@", "@@@@@");
    }

    /**
     * Check if the draw over other app permission has been enabled yet or not
     **/
    private boolean checkOverlayPermission() {
        // on versions bigger than or equals to android version 6 check if the draw over apps permission has been enabled yet
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // if draw over apps permission not enabled
            if (!Settings.canDrawOverlays(this)) {
                // send Toast
                Toast.makeText(this, "Need floating window permissions", Toast.LENGTH_LONG).show();
                // then send an intent to ask for appearing on top permission
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));

                // With no activity to handle the settings intent, returning true lets the caller
                // go on rather than launch an intent nobody can open.
                List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveInfoList == null || resolveInfoList.isEmpty()) {
                    return true;
                }

                // Fire Intent
                startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION);
                // return the permission value
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored, as is an empty result array, which arrives
        // when the permission request is interrupted.
        if (requestCode != MY_PERMISSIONS_REQUEST ||
                grantResults.length <= 0)
            return;

        // Example: results [GRANTED, DENIED, GRANTED, GRANTED] set the flag to false at the second
        // entry, so no call starts.
        boolean isGrantedAll = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                isGrantedAll = false;
                break;
            }
        }

        if (isGrantedAll) {
            startCallVoip();
        }
    }

    private void startCallVoip() {
        // Guards the path where a permission result arrives without an earlier callVoip having set
        // a target user.
        if (mUserDTO == null) return;
        PrefWrapper.getInstance().saveIsCaller(false);
        Intent intent = new Intent(this, SingleCallActivity.class);
        String token = ApiUtils.getToken();
        // The caller is identified by the active shop account's code, and the callee by the stored
        // user's fields.
        intent.putExtra("user_name", SharedPrefGChat.getEcomShopAccountActive().getShopInfo().code);
        intent.putExtra("token", token);
        intent.putExtra("station_name", mUserDTO.stationName);
        intent.putExtra("phone_number", mUserDTO.tel);
        intent.putExtra("avatar", mUserDTO.getAvatar());
        intent.putExtra("user_id", mUserDTO.getUserID());
        intent.putExtra("group_name", mUserDTO.groupName);
        intent.putExtra("full_name", mUserDTO.getUserFullName());
        intent.putExtra("conversation_id", mUserDTO.getConversationId());
        intent.putExtra("isOutGoing", true);
        intent.putExtra("targetId", mUserDTO.getUserName());
        intent.putExtra("fromFloatingView", false);
        intent.putExtra("callee_name", mUserDTO.getUserFullName());
        intent.putExtra("audioOnly", true);
        intent.putExtra("isVoipCall", true);
        intent.putExtra("callee", false);
        intent.putExtra("callShop", false);
        intent.putExtra("package_order", false);
        intent.putExtra("callShop", false);
        intent.putExtra("group_package_id", mUserDTO.getGroupPackageId());
        intent.putExtra("codType", mUserDTO.getCodType());
        intent.putExtra("callType", "shop_cod");
        // The chat token is sent with a "Bearer " prefix, while the call token from ApiUtils is
        // sent as is.
        intent.putExtra("token_chat", "Bearer " + SharedPrefGChat.getTokenGChat());
        startActivity(intent);
        Log.e("@@@@@", "End time: " + Calendar.getInstance().getTimeInMillis());
    }

    @Override
    public void finish() {
        // The reload flag is set only when a presenter exists and its view reports changed order
        // data; otherwise the result is left untouched.
        if(mCurrentDetailsPresenter != null && mCurrentDetailsPresenter.getView().isChangedDataOrder()){
            Intent intent = new Intent();
            intent.putExtra(ACTION_RELOAD_LIST_ORDER, true);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }
}
