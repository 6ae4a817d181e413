/*
 * Hosts a shop wallet or business screen chosen by an integer action type, and reacts to four
 * local broadcasts while it is alive. initLayout first registers the broadcast receiver, then
 * reads the action type and an optional KEY_ID extra and adds the matching fragment to the
 * container frame. The broadcasts open a wallet verification dialog or answer with a confirmation
 * broadcast, look up a support chat channel and open it, show an OTP popup, or launch
 * ShopFrameActivity on its bank-editing screen. The receiver registered in initLayout is
 * unregistered in onDestroy.
 */
package vn.obtenia.ghtk_pro.activities;

import com.bradenex.base.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.glogin.ui.otp.popup.ConfirmOTPPopup;
import com.bradenex.orderprocess.fragment.operatorfragment.linemoney.LineMoneyFragment;
import com.bradenex.orderprocess.fragment.operatorfragment.operator.ResumeOperatorDialogFragment;
import com.bradenex.orderprocess.fragment.settingprivacy.settinginfobusiness.SettingInfoBusinessFragment;
import com.bradenex.product.ui.home.ManageProductsFragment;
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;

import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.utils.JSONUtils;

import org.json.JSONArray;

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences;
import vn.obtenia.ghtk_pro.Controllers.ChannelController;
import vn.obtenia.ghtk_pro.activities.mainnew.ChatCSKHAppShopActivity;
import vn.obtenia.ghtk_pro.Fragments.ManagerMoney.ShopWalletFragment;
import vn.obtenia.ghtk_pro.R;
import vn.obtenia.ghtk_pro.Utils.CommonParseData;

@AndroidEntryPoint(BaseActivity.class)
public class ShopInfoActivity extends Hilt_ShopInfoActivity{

    /**
     * Extra keys read by initLayout; the same "actionType" key is used for the Intent sent to
     * ShopFrameActivity.
     */
    public static final String KEY_ACTION_TYPE = "actionType";
    public static final String KEY_ID = "KEY_ID";
    private BroadcastReceiver mReceiver;
    /**
     * Holds the four actions added in setupReceiver; the receiver is registered for these only.
     */
    private final IntentFilter mFilter = new IntentFilter();
    Boolean isSelectWallet = false;
    private int actionType = 0;
    private String keyId = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_frame;
    }

    @Override
    public void initLayout() {
        setupReceiver();
        Intent intentData = getIntent();
        // A missing action type reads as 0, which matches no case and leaves the container empty.
        actionType = intentData.getExtras().getInt(KEY_ACTION_TYPE);
        // keyId keeps its empty default unless KEY_ID is present.
        if (intentData.hasExtra(KEY_ID)){
            keyId = intentData.getExtras().getString(KEY_ID, "");
        }
        Fragment fragment = null;
        switch (actionType){
            case 177:
                fragment= new ManageProductsFragment();
                break;
            case 178:
                fragment= new ResumeOperatorDialogFragment();
                break;
            case 179:
                // The line-money screen gets a callback that adds a ShopWalletFragment, tagged
                // with its class name, whatever action value it reports.
                fragment= LineMoneyFragment.newInstance().setCallback(new LineMoneyFragment.OnCallback() {
                    @Override
                    public void onShowAction(int action) {
                        Fragment fragment = ShopWalletFragment.newInstance();
                        addFragment(R.id.container_frame_activity, fragment, true, fragment.getClass().getName());
                    }
                });
                break;
            case 183:
                fragment= SettingInfoBusinessFragment.getInstance();
                break;
            case 181:
                fragment= ShopWalletFragment.newInstance();
                break;
        }
        // Nothing is added when the action type has no case.
        if (fragment != null)
        {
            addFragment(R.id.container_frame_activity, fragment, false, fragment.getClass().getName());
        }

    }

    /**
     * Replaces the container content without a back-stack entry; initLayout adds its fragments
     * through addFragment instead.
     */
    private void changeFragment(Fragment fragment){
        if(fragment != null){
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.container_frame_activity, fragment);
            transaction.commit();
        }
    }
    /**
     * Must run before any broadcast is expected; initLayout calls it first, and onDestroy
     * unregisters the same mReceiver.
     */
    private void setupReceiver(){
        mFilter.addAction("SHOW_DIALOG_ACTIVE_WALLET");
        mFilter.addAction("SHOW_CHAT_CSKH_PAYMENT");
        mFilter.addAction("MS_OTP_UPDATE_FROM_CASH_FLOW");
        mFilter.addAction("SHOW_MANAGE_BANK");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter admits only the four actions added above, so getAction() here is
                // always one of them.
                if(intent.getAction().equals("SHOW_DIALOG_ACTIVE_WALLET")){
                    // When the wallet confirmation flag is set, the request is answered with a
                    // SHOW_CONFIRM_ACTIVE_WALLET local broadcast instead of a dialog; otherwise a
                    // verification dialog opens for completing info from the shop-info screen.
                    if(GHTKSharePreferences.isWalletConfirmStatus()){
                        Intent callback = new Intent();
                        callback.setAction("SHOW_CONFIRM_ACTIVE_WALLET");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(callback);
                    }
                    else {
                        WalletVerifyDialogFragment fragment = WalletVerifyDialogFragment.newInstance(false, "TYPE_COMPLETE_INFO", "FROM_SHOP_INFO");

                        showDialogFragment(fragment);
                    }
                }
                else if(intent.getAction().equals("SHOW_CHAT_CSKH_PAYMENT")){
                    getChannelCskh();
                }
                else if(intent.getAction().equals("MS_OTP_UPDATE_FROM_CASH_FLOW")){
                    ConfirmOTPPopup confirmOTPPopup = ConfirmOTPPopup.newInstance();
                    // The popup's OTP callback answers with an OTP_MESSAGE local broadcast.
                    confirmOTPPopup.setCallback(otp -> {
                        Intent callback = new Intent("OTP_MESSAGE");
                        LocalBroadcastManager.getInstance(context).sendBroadcast(callback);
                    });
                    showDialogFragment(confirmOTPPopup);
                }
                else if(intent.getAction().equals("SHOW_MANAGE_BANK")){
                    // Opens ShopFrameActivity with action type 5, its bank-editing fragment; no
                    // KEY_ACTION is sent, so that screen skips its "vat" setup.
                    Bundle bundle = new Bundle();
                    bundle.putInt(KEY_ACTION_TYPE, 5);
                    Intent localIntent = new Intent(getBaseContext(), ShopFrameActivity.class);
                    localIntent.putExtras(bundle);
                    startActivity(localIntent);
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, mFilter);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    /**
     * Requests channels through ChannelController and opens a chat for the first non-empty
     * channel_id in the "data" array. For example, data [{"channel_id":""},{"channel_id":"c42"}]
     * skips the first entry, stops at "c42" and opens its chat; an empty array leaves channelId
     * null and nothing opens. Parsing errors are printed, and onFailure does nothing.
     */
    private void getChannelCskh(){
        ChannelController controller = new ChannelController(this);
        controller.getChannelId(new CallbackModel() {
            @Override
            public void onFinish(EComRequestResult result) {
                try {
                    JSONArray array = CommonParseData.getJSONArrayFromJSON("data", result.jsonObject);
                    String channelId = null;
                    for (int i = 0; i < array.length(); i++) {
                        channelId = CommonParseData.getStringFromJSON("channel_id", JSONUtils.getJSONObjectInJSONArrayAtIndex(i, array));
                        if(channelId != null && !channelId.isEmpty())
                            break;
                    }
                    // Checked again because the loop can end on a null or empty value when no
                    // entry qualifies.
                    if(channelId != null && !channelId.isEmpty()){
                        showChatCskh(channelId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String code) {

            }
        });
    }

    /**
     * Starts the support chat screen with the channel id under the "conversationID" extra.
     */
    private void showChatCskh(String channelId)
    {
        Intent intent = new Intent();
        intent.putExtra("conversationID", channelId);
        intent.setClass(this, ChatCSKHAppShopActivity.class);
        startActivity(intent);
    }
}
