/*
 * Opens a conversation screen from intent extras and places outgoing voice calls from it.
 * onCreateFirstFragment reads the conversation, either from a JSON conversation extra or as an
 * empty one plus a ticket list parsed from another extra, and hands it to a ConversationPresenter
 * whose view becomes the first fragment. callVoip and callVoipShop save the call target in fields,
 * check the network and permissions, and then startCallVoip builds the SingleCallActivity intent
 * from those fields. If permissions are missing, onRequestPermissionsResult later resumes the call
 * from the same fields, and finish passes the order string back to the caller when one was given.
 */
package com.example.gchat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.gchat.internalchat.conversationdetails.ConversationPresenter;
import com.example.gchat.internalchat.conversationdetails.dto.PackageDesDTO;
import com.example.gchat.internalchat.conversationdetails.dto.ShopInfoPackage;
import com.example.gchat.internalchat.conversationdetails.dto.UserDTO;
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.base.ContainerActivity;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.PermissionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import gcall.ghtk.vn.PrefWrapper;
import gcall.ghtk.vn.SingleCallActivity;
import gcall.ghtk.vn.voip.Utils;

import gchat.ghtk.gservice.auth.Authenticator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ChatDetailsActivity extends ContainerActivity {

    /**
     * Result code that finish sets when an order string was passed in, so the calling screen can
     * tell it should reload.
     */
    public static final int RESULT_RELOAD_ORDER = 888;
    /**
     * Request code for the overlay settings screen; onActivityResult matches on it.
     */
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084;
    /**
     * Passed to PermissionUtils.hasPermissions and matched again in onRequestPermissionsResult.
     */
    public static final int MY_PERMISSIONS_REQUEST = 999;

    /**
     * Checked before every call; a call resumes after the permission dialog only if all of these
     * come back granted.
     */
    private String[] REQUEST_CALL_PERMISSIONS = {
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE
            , Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH
    };


    @Override
    public ViewFragment onCreateFirstFragment() {
        // Any missing extra comes back as null from getStringExtra and is passed on to the
        // presenter as null.
        String conversationId = getIntent().getStringExtra("conversationID");
        String dataTicket = getIntent().getStringExtra("data_ticket");
        String packdeID = getIntent().getStringExtra("PackageID");
        String last_seen_msg_id = getIntent().getStringExtra("last_seen_msg_id");
        orderObj = getIntent().getStringExtra("order");
        String package_order = getIntent().getStringExtra("package_order");
        List<ChatTicketObject> listTickets = new ArrayList<>();
        String jsonConversation = getIntent().getStringExtra("conversation");
        Conversation conversation = null;
        // A full conversation JSON takes priority: its own ticket list is used and data_ticket is
        // ignored.
        if (!StringUtils.isEmpty(jsonConversation)) {
            conversation = new Gson().fromJson(jsonConversation, Conversation.class);
            listTickets = conversation.getChatTicketObjects();
        } else {
            // The TypeToken keeps the generic element type, so Gson builds ChatTicketObject items
            // rather than untyped maps.
            Type arylstType = new TypeToken<ArrayList<ChatTicketObject>>() {

            }.getType();
            // Gson returns null for a null string, so when data_ticket is also absent, listTickets
            // is null here.
            listTickets = new Gson().fromJson(dataTicket, arylstType);
            conversation = new Conversation();
        }
        ConversationPresenter conversationPresenter = new ConversationPresenter(this);
        // Each setter returns the presenter, so the calls chain. conversationId is passed both
        // with the ticket list and on its own.
        conversationPresenter.setConversation(conversation)
                .setListTicketObjs(listTickets, conversationId)
                .setConversationId(conversationId)
                .setPackageId(packdeID)
                .setLastSeenMsgId(last_seen_msg_id)
                .setPackageOrder(package_order)
                .setOrderStr(orderObj)
                .setmUpdateConvs(new ConversationPresenter.UpdateConversationCallBack() {
                    @Override
                    public void onReloadListChannel() {
                        // Sent through LocalBroadcastManager, so only receivers registered inside
                        // this app process for this action see it.
                        Intent intent = new Intent("gcall.ghtk.vn.RELOAD_LIST_CHANNEL");
                        LocalBroadcastManager.getInstance(getViewContext()).sendBroadcast(intent);
                    }

                    @Override
                    public void onAction(String action, Object object, int i) {

                    }
                });
        // The presenter creates its own view; the cast assumes that view is a ViewFragment.
        return (ViewFragment) conversationPresenter.getView();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Set from the order extra in onCreateFirstFragment. It is null when that extra is absent, and
     * finish treats null the same as empty.
     */
    String orderObj = "";


    /**
     * Call target kept between a call request and startCallVoip, so a call can still start after
     * the permission dialog returns.
     */
    private UserDTO mUserDTO;
    private ShopInfoPackage mShopInfoPackage;
    private String mPackageOrder;
    private String mConversationID;
    private PackageDesDTO mPackageDesDTO;
    private String mGroupPackageId;
    private String mCodType;
    private boolean mIsShopCall;

    /**
     * Saves every argument before any check, so if permissions are missing now, the later
     * permission result can still start this shop call from the fields.
     */
    public void callVoipShop(ShopInfoPackage shopInfoPackage, String packageOrder, String conversationId, PackageDesDTO packageDesDTO, String groupPackageID, String price_type) {
        mPackageOrder = packageOrder;
        mShopInfoPackage = shopInfoPackage;
        mConversationID = conversationId;
        mPackageDesDTO = packageDesDTO;
        mGroupPackageId = groupPackageID;
        mCodType = price_type;
        mIsShopCall = true;
        // Without mobile data or Wi-Fi, the user sees an alert and no call starts. The saved
        // fields stay, and mIsShopCall still points at this call.
        if (!Utils.has3gWifiEnable(this)) {
            DialogUtils.showAlert(this, R.string.network_error, (dialog, which) -> {
                dialog.dismiss();
            });
            return;
        } else {
            // On false the call waits; onRequestPermissionsResult starts it once every result
            // under MY_PERMISSIONS_REQUEST is granted.
            boolean check = PermissionUtils.hasPermissions(this, REQUEST_CALL_PERMISSIONS, MY_PERMISSIONS_REQUEST);
            if (!check) {
                return;
            }
        }
        startCallVoip(true);

    }

    /**
     * Same flow as callVoipShop, but for a call to a user; only mUserDTO and the call kind are
     * saved.
     */
    public void callVoip(UserDTO userDTO) {
        mUserDTO = userDTO;
        mIsShopCall = false;
        if (!Utils.has3gWifiEnable(this)) {
            DialogUtils.showAlert(this, R.string.network_error, (dialog, which) -> {
                dialog.dismiss();
            });
            return;
        } else {
            boolean check = PermissionUtils.hasPermissions(this, REQUEST_CALL_PERMISSIONS, MY_PERMISSIONS_REQUEST);
            if (!check) {
                return;
            }
        }
        startCallVoip(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the overlay settings screen with RESULT_OK only re-runs the permission
        // check; it does not start a call.
        if (requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION && resultCode == RESULT_OK) {
            PermissionUtils.hasPermissions(this, REQUEST_CALL_PERMISSIONS, MY_PERMISSIONS_REQUEST);
        }
        Log.e("@@@@@", "@@@@@");
    }

    /**
     * Returns true when overlays are already allowed or the API level is below M, where there is
     * no runtime grant. Otherwise it opens this package's overlay settings and returns false, and
     * the result arrives in onActivityResult. If no activity handles that intent, the method falls
     * through and returns true.
     */
    private boolean checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "Need floating window permissions", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                PackageManager packageManager = getPackageManager();

                // Querying first avoids calling startActivityForResult on a device with no screen
                // for this action, which would throw ActivityNotFoundException.
                List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
                    startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                // An empty result array, which Android delivers when the request is interrupted,
                // starts nothing.
                if (grantResults.length > 0) {
                    boolean hasAllPermissionsGranted = true;
                    // One denial is enough to skip the call: for results {GRANTED, DENIED,
                    // GRANTED}, the loop stops at the second entry.
                    for (int grantResult : grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            hasAllPermissionsGranted = false;
                            break;
                        }
                    }
                    if (hasAllPermissionsGranted) {
                        // This takes the path of the most recent call request, which does nothing
                        // unless its saved fields are set.
                        startCallVoip(mIsShopCall);
                    }
                } else {
                    return;
                }
            }
        }
    }

    private void startCallVoip(boolean isShopCall) {
        if (!isShopCall) {
            // Does nothing without a saved user. Clearing mUserDTO after launch stops a repeated
            // permission result from starting the same call twice.
            if (mUserDTO != null) {
                PrefWrapper.getInstance().saveIsCaller(false);
                Intent intent = new Intent(this, SingleCallActivity.class);
                // Two stored tokens are sent: access_token_new as token, and access_token_key with
                // a "Bearer " prefix as token_chat.
                String token = Authenticator.getString("access_token_new");
                intent.putExtra("user_name", Authenticator.getUser().getUsername());
                intent.putExtra("token", token);
                intent.putExtra("station_name", mUserDTO.stationName);
                intent.putExtra("phone_number", mUserDTO.tel);
                intent.putExtra("avatar", mUserDTO.getAvatar());
                intent.putExtra("user_id", mUserDTO.id);
                intent.putExtra("group_name", mUserDTO.groupName);
                intent.putExtra("full_name", mUserDTO.getUserFullName());
                intent.putExtra("conversation_id", mUserDTO.getConversationId());
                intent.putExtra("token_chat", "Bearer " + Authenticator.getString("access_token_key"));
                intent.putExtra("callType", "cod_cod");
                intent.putExtra("isOutGoing", true);
                intent.putExtra("targetId", mUserDTO.getUserName());
                intent.putExtra("fromFloatingView", false);
                intent.putExtra("callee_name", mUserDTO.getUserFullName());
                intent.putExtra("audioOnly", mUserDTO.isAudioCall());
                intent.putExtra("isVoipCall", true);
                intent.putExtra("callee", false);
                intent.putExtra("callShop", false);
                intent.putExtra("codType", mCodType);
                startActivity(intent);
                mUserDTO = null;
                Log.e("@@@@@", "End time: " + Calendar.getInstance().getTimeInMillis());

            }
        } else {
            // Does nothing without a saved shop; any saved user call is cleared as well, so only
            // this shop call launches.
            if (mShopInfoPackage != null) {
                PrefWrapper.getInstance().saveIsCaller(false);
                mUserDTO = null;
                Intent intent = new Intent(this, SingleCallActivity.class);
                // The shop call opens in a new task, excluded from recents and without animation,
                // while the user path launches with default flags.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                String token = Authenticator.getString("access_token_new");
                intent.putExtra("shop_id", mShopInfoPackage.getIdShop());
                intent.putExtra("is_call_shop", true);
                // Numeric shop fields are sent as strings via String.valueOf. subject_id, cod_id
                // and user_id all carry the current user's getCodId.
                intent.putExtra("shop_type", String.valueOf(mShopInfoPackage.getShopType()));
                intent.putExtra("subject_id", Authenticator.getUser().getCodId());
                intent.putExtra("subject_order", String.valueOf(mShopInfoPackage.getOrderShop()));
                intent.putExtra("subject", "cod");
                intent.putExtra("cod_id", Authenticator.getUser().getCodId());
                intent.putExtra("phone_number", mShopInfoPackage.getTelShop());
                intent.putExtra("user_id", Authenticator.getUser().getCodId());
                intent.putExtra("full_name", mShopInfoPackage.getNameShop());
                intent.putExtra("station_name", mShopInfoPackage.getFirstAddressShop());
                // mPackageDesDTO must be non-null here, since it is read without a check;
                // callVoipShop sets it. When getJsonMemberPackage is null, package_order and
                // object_id are left out.
                if (mPackageDesDTO.getJsonMemberPackage() != null) {
                    intent.putExtra("package_order", mPackageDesDTO.getJsonMemberPackage().getOrder());
                }
                intent.putExtra("targetId", String.valueOf(mShopInfoPackage.getCodeShop()));
                intent.putExtra("conversation_id", mConversationID);
                intent.putExtra("group_package_id", mGroupPackageId);
                intent.putExtra("token_chat", "Bearer " + Authenticator.getString("access_token_key"));

                intent.putExtra("shop_name", mShopInfoPackage.getNameShop());
                intent.putExtra("shop_alias", mShopInfoPackage.getCodeShop());
                intent.putExtra("isOutGoing", true);
                intent.putExtra("fromFloatingView", false);
                intent.putExtra("callee_name", mShopInfoPackage.getNameShop());
                intent.putExtra("audioOnly", true);
                intent.putExtra("isVoipCall", true);
                intent.putExtra("callee", false);

                intent.putExtra("callShop", true);
                intent.putExtra("user_name", Authenticator.getUser().getUsername());
                intent.putExtra("token", token);
                intent.putExtra("codType", mCodType);
                if (mPackageDesDTO.getJsonMemberPackage() != null) {
                    intent.putExtra("object_id", mPackageDesDTO.getJsonMemberPackage().getId());
                }
                startActivity(intent);
                // Clearing the shop fields keeps a later permission result from launching this
                // call again, and mCodType goes back to empty.
                mShopInfoPackage = null;
                mGroupPackageId = null;
                mCodType = "";
            }
        }
    }

    @Override
    public void finish() {
        // Only a non-empty order string sets RESULT_RELOAD_ORDER with the orderStr_obj extra;
        // otherwise the result stays whatever was set before.
        if (orderObj != null && !orderObj.isEmpty()) {
            Intent intentBack = new Intent();
            intentBack.putExtra("orderStr_obj", orderObj);
            Log.e("orderStr_obj", "request_reload");
            setResult(RESULT_RELOAD_ORDER, intentBack);
        }
        // setResult has to run before super.finish, because the result is delivered as the
        // activity finishes.
        super.finish();
    }
}
