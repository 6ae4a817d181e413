package com.solriVia.EComShop.Activities;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.solriVia.EComShop.ApiServices.Retrofit.ApiUtils;
import com.solriVia.EComShop.Controllers.AppController;
import com.solriVia.EComShop.Controllers.ControllerCallBack;
import com.solriVia.EComShop.Controllers.FastSignInController;
import com.solriVia.EComShop.Controllers.NotifiPopupController;
import com.solriVia.EComShop.EComServices.EComServices;
import vn.obtenia.ghtk_pro.MyApplication;
import com.solriVia.EComShop.FCMServices.RegistrationIntentService;
import com.solriVia.EComShop.Fragments.Dialogs.App.ForceUpdateAppDialog;
import com.solriVia.EComShop.Fragments.Dialogs.App.WarningUpdateAppDialogFragment;
import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.Fragments.IF.OnCheckUpdateVersionCallback;
import com.solriVia.EComShop.Fragments.ManageMoneyFragment;
import com.solriVia.EComShop.Fragments.Notification.DemoGchatFragment;
import com.solriVia.EComShop.Fragments.NotificationManagementFragment;
import com.solriVia.EComShop.Fragments.PackageFragment;
import com.solriVia.EComShop.Fragments.ShopFragment.marketplace.ChangePasswordFragment;
import com.solriVia.EComShop.Fragments.ShopFragment.marketplace.ShopInfoMarketplaceFragment;
import com.solriVia.EComShop.Fragments.ShopInfoFragment;
import com.solriVia.EComShop.Models.EComUserModel;
import com.solriVia.EComShop.Models.NotificationModel;
import com.solriVia.EComShop.Models.SharedPref;
import com.solriVia.EComShop.Objects.Account;
import com.solriVia.EComShop.Objects.CheckUpdateVersionTask;
import com.solriVia.EComShop.Objects.Notification;
import com.solriVia.EComShop.Objects.ShopType2;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.ApplicationContext;
import com.solriVia.EComShop.Utils.Device.Internet;
import vn.bradenex.gcore.factory.PermissionUtils;
import com.solriVia.EComShop.Utils.Time;
import com.example.gchat.ApplicationFragmentUtils;
import com.example.gchat.BridgeGetFragmentModuleApp;
import com.example.gchat.ExternalChatDetailsActivity;
import com.example.gchat.ListChannelActivity;
import com.example.gchat.internalchat.channellist.ListChannelFragment;
import com.example.gchat.internalchat.channellist.ListChannelPresenter;
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter;
import com.example.gchat.internalchat.conversationdetails.dto.UserDTO;
import com.example.gchat.internalchat.internalchatmodels.Conversation;
import com.bradenex.base.ContainerActivity;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.eventbus.EventBusObj;
import com.bradenex.eventbus.EventBusWrapper;
import com.bradenex.model.remote.local.ActionLogModel;
import com.bradenex.orderprocess.fragment.FeedbackDetailDialogFragment;
import com.bradenex.orderprocess.fragment.VAT.ListVATFragment;
import com.bradenex.orderprocess.fragment.listxfast.fragment.ListXfastFragment;
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import gcall.ghtk.vn.PrefWrapper;
import gcall.ghtk.vn.SingleCallActivity;
import gcall.ghtk.vn.voip.Utils;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.EComRequestResult;
import gchat.ghtk.gservice.model.MenuDTO;
import gchat.ghtk.gservice.model.RequestParam;
import gchat.ghtk.gservice.pref.SharedPrefGChat;
import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.CallbackModel;
import gchat.ghtk.gservice.service.CallbackObj;
import gchat.ghtk.gservice.service.ServiceBuilder;
import gchat.ghtk.gservice.thread.OnCompleted;
import gchat.ghtk.gservice.utils.AppUtils;
import gchat.ghtk.gservice.utils.FileData;
import gchat.ghtk.gservice.utils.JSONUtils;

import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import vn.bradenex.repository.local.auth.LocalDatabaseCommon;
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener;

/**
 * This is the main tab screen for a logged-in shop. It hosts the notification, chat, order, money
 * and shop-info pages, and routes notification taps, chat broadcasts and VoIP calls.
 */
public class MainActivity extends ContainerActivity {
    private static final String TAG = "MainActivity";
    public static final int MY_PERMISSIONS_REQUEST = 999;
    public static final int MY_START_CALL_PERMISSIONS_REQUEST = 888;
    ManageMoneyFragment fragmentManageMoney;
    PackageFragment fragmentPackage;
    private ViewPager mViewPager;
    TabLayout tabLayout;
    NotificationManagementFragment notificationManagementFragment;
    ShopInfoFragment shopInfoFragment;
    boolean showRefreshButton = true;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private SectionsPagerAdapterMp mSectionsPagerAdapterMp;
    ShopInfoMarketplaceFragment mShopInfoMarketplaceFragment;
    Boolean isShowingBankAccountAlert = false;
    private EComUserModel eComUserModel;
    /**
     * The call starts only when every one of these permissions is granted.
     */
    private String[] REQUEST_CALL_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH,
    };
    private Notification myNotification;
    private ListChannelPresenter mListChannelPresenter;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private UserDTO mUserDTO;
    IntentFilter filter = new IntentFilter();
    private boolean isReceiverRegistered;
    private BroadcastReceiver mRefreshReceiver;
    DemoGchatFragment mChatFragment;
    BaseController baseControllerX;

    /**
     * Runs the update 3000 ms later on the main thread. Both callbacks only defer to the default
     * behaviour.
     */
    private void updateDeviceToken() {
        new Handler().postDelayed(() -> {
            AppController.instance(getApplicationContext()).updateDeviceToken(new ControllerCallBack() {
                @Override
                public void onFinish(Object object) {
                    super.onFinish(object);
                }

                @Override
                public void onFailure() {
                    super.onFailure();
                }
            });
        }, 3000);
    }

    /**
     * This receives the local "startOutgoingCall" broadcast. The callee arrives as JSON and goes
     * through the same network and permission checks as a direct voipCall.
     */
    private BroadcastReceiver mStartOugoingCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "userDTO" extra yields a null user from Gson, so voipCall stores null and
            // no call starts.
            Gson gson = new Gson();
            UserDTO userDTO = gson.fromJson(intent.getStringExtra("userDTO"), UserDTO.class);
            voipCall(userDTO);
        }
    };

    /**
     * mUserDTO is stored before any check so that onRequestPermissionsResult can start the call
     * later. With no network, an alert is shown and no call starts.
     */
    public void voipCall(UserDTO userDTO) {
        mUserDTO = userDTO;
        if (!Utils.has3gWifiEnable(this)) {
            DialogUtils.showAlert(this, R.string.network_error, (dialog, which) -> dialog.dismiss());
            return;
        }

        // When this returns false, the call starts only from onRequestPermissionsResult with
        // MY_START_CALL_PERMISSIONS_REQUEST.
        if (PermissionUtils.hasPermissions(this, REQUEST_CALL_PERMISSIONS, MY_START_CALL_PERMISSIONS_REQUEST)) {
            startCallVoip();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is cancelled, starts nothing. A single
        // denied permission also blocks the call. Results for MY_PERMISSIONS_REQUEST are not acted
        // on here.
        if (requestCode == MY_START_CALL_PERMISSIONS_REQUEST && grantResults.length > 0) {
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }
            if (allPermissionsGranted) {
                startCallVoip();
            }
        }
    }

    /**
     * This requires an active account with shop info, since its code is read without a null check.
     * A null mUserDTO starts nothing.
     */
    private void startCallVoip() {
        if (mUserDTO != null) {
            PrefWrapper.getInstance().saveIsCaller(false);
            Intent intent = new Intent(this, SingleCallActivity.class);
            String token = ApiUtils.getToken();
            intent.putExtra("user_name", SharedPref.getAccountActive().getShopInfo().code);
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
            intent.putExtra("callCSKH", mUserDTO.isCSKH());

            intent.putExtra("group_package_id", mUserDTO.getGroupPackageId());
            intent.putExtra("codType", mUserDTO.getCodType());

            // Customer-care contacts use "shop_cskh" and all others use "shop_cod".
            String callType = mUserDTO.isCSKH() ? "shop_cskh" : "shop_cod";
            intent.putExtra("callType", callType);
            // The chat token is sent with the "Bearer " prefix and the API token without it.
            intent.putExtra("token_chat", "Bearer " + SharedPrefGChat.getTokenGChat());

            startActivity(intent);
            Log.e("@@@@@", "End time: " + Calendar.getInstance().getTimeInMillis());
        }
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");

        FileData.instance(this).deleleFolderInternal();
        Account mAcount = SharedPref.getAccountActive();
        MyApplication.userId = mAcount.getShopId();
        // Runs before super.onCreate. getAccountActive must return an account here, because
        // getShopId is called on it without a check.
        super.onCreate(savedInstanceState);
        BridgeGetFragmentModuleApp.getInstance().setAuthorityProvider(getPackageName().concat(".com.gchat.provider"));
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP);
        AppUtils.setLightStatusBar(getWindow().getDecorView(), this);
        SharedPrefGChat.saveDeviceToken(FirebaseInstanceId.getInstance().getToken());
        Intent intentFCM = new Intent(this, RegistrationIntentService.class);
        try {
            // Any exception from startService is swallowed, so onCreate continues without the
            // registration service.
            startService(intentFCM);
        } catch (Exception ex) {

        }

        // This local filter is separate from the field filter that setupReceiver fills.
        IntentFilter filter = new IntentFilter();
        filter.addAction("gcall.ghtk.vn.UpdateCountUnreadThreeTab");
        LocalBroadcastManager.getInstance(this).registerReceiver(mUnreadReceiver, filter);

        // Permissions are requested at startup under MY_PERMISSIONS_REQUEST. That result is not
        // handled below.
        PermissionUtils.hasPermissions(this, REQUEST_CALL_PERMISSIONS, MY_PERMISSIONS_REQUEST);
        ApplicationContext.getInstance().setContext(getApplicationContext());
        EComServices.getInstance().currentActivity = this;
        LocalBroadcastManager.getInstance(this).registerReceiver(mStartOugoingCallReceiver,
                new IntentFilter("gcall.ghtk.vn.startOutgoingCall"));
        LocalBroadcastManager.getInstance(this).registerReceiver(mUpdateChatCountReceiver,
                new IntentFilter("gcall.ghtk.vn.UPDATE_CHAT_COUNT"));
        eComUserModel = EComUserModel.instance(getApplicationContext());
        // The static instance is reset every time this activity is created.
        ShopInfoMarketplaceFragment.mInstance = null;
        List<Account> accountList = SharedPref.getAllAccounts();

        boolean isNeedShowLogin = true;
        // Once the new-app flag is set, login is skipped only if some stored account is active.
        // The marketplace type is taken from the first active account.
        if (SharedPref.checkIsNewApp()) {
            if (!accountList.isEmpty()) {
                for (Account account : accountList) {
                    if (account.isActive()) {
                        SharedPref.saveTypeMarketPlace(account.isShopMarketPlace());
                        isNeedShowLogin = false;
                        break;
                    }
                }
            }
        } else {
            // This is the one-time move from the older single-user model to the account list. A
            // logged-in user becomes a non-marketplace Account, then the flag at the end of this
            // branch keeps the branch from running again.
            if (eComUserModel.eComUser.is_login) {
                SharedPref.addAccount(new Account(new ShopType2(), eComUserModel.eComUser.name, eComUserModel.eComUser.tel)
                        .setShopId(eComUserModel.eComUser.id)
                        .setShopInfo(eComUserModel.getShopInfo())
                        .updateCookieAndAccessKey(eComUserModel.eComUser.token, "")
                        .setShopUserEcom(eComUserModel.eComUser));

                isNeedShowLogin = false;
                SharedPref.saveTypeMarketPlace(false);
            }
            SharedPref.saveKeyIsNewApp(true);

        }

        // data from notification
        Intent mIntent = getIntent();
        // Extras from a tapped notification are read only when "time" or "channel_id" is present.
        // Absent string fields default to "" so showFeedbackDialog can compare them without null
        // checks.
        if (mIntent.getStringExtra("time") != null || mIntent.getStringExtra("channel_id") != null) {
            myNotification = null;
            try {
                Notification notification = new Notification();
                notification.time = mIntent.getStringExtra("time") != null ? mIntent.getStringExtra("time") : "";
                notification.type = mIntent.getStringExtra("type") != null ? mIntent.getStringExtra("type") : "";
                notification.bill_id = mIntent.getStringExtra("bill_id") != null ? mIntent.getStringExtra("bill_id") : "";
                ArrayList<String> packages = new ArrayList<>();
                // A missing packageIds extra makes addAll throw a NullPointerException. The catch
                // below then leaves myNotification null and skips the account switch.
                packages.addAll(mIntent.getStringArrayListExtra("packageIds"));
                notification.addtion.package_ids.addAll(packages);
                notification.parent_id = mIntent.getStringExtra("parent_id") != null ? mIntent.getStringExtra("parent_id") : "";
                notification.addtion.feedbackId = mIntent.getStringExtra("feedbackId") != null ? mIntent.getStringExtra("feedbackId") : "";
                notification.channel_id = mIntent.getStringExtra("channel_id") != null ? mIntent.getStringExtra("channel_id") : "";
                String shopId = mIntent.getStringExtra("shopId");
                myNotification = notification;
                for (Account acc : SharedPref.getAllAccounts()) {
                    // A null or unmatched shopId switches nothing. isNeedShowLogin was already
                    // decided above, so a switch here does not change whether login is shown.
                    if (acc.getShopId().equals(shopId)) {
                        SharedPref.saveTypeMarketPlace(acc.isShopMarketPlace());
                        SharedPref.changeAccountActive(acc);
                        mAcount = SharedPref.getAccountActive();
                        MyApplication.userId = mAcount.getShopId();
                        break;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Returning here skips the pager, tabs and setupReceiver. The receivers registered above
        // stay registered until onDestroy.
        if (isNeedShowLogin) {
            showLoginActivity();
            return;
        }

        logUser();
        FastSignInController.instance(getApplicationContext()).setAddressDataList();
        setupReceiver();
        mViewPager = (ViewPager) findViewById(R.id.container);

        // The adapter is chosen once, from the marketplace flag as it stands at this point. The
        // account switch above may already have changed the flag, and tab positions differ between
        // the two layouts.
        if (SharedPref.isTypeMarketPlaceShop()) {
            mSectionsPagerAdapterMp = new SectionsPagerAdapterMp(getSupportFragmentManager());
            mViewPager.setAdapter(mSectionsPagerAdapterMp);
            // With at most 5 pages, a limit of 4 on each side keeps every page alive. No fragment
            // is destroyed on a tab switch, so the cached fragment fields keep pointing at
            // attached fragments.
            mViewPager.setOffscreenPageLimit(4);
        }
        else {
            mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
            mViewPager.setAdapter(mSectionsPagerAdapter);
            mViewPager.setOffscreenPageLimit(4);
        }

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // autoRefresh is false, so TabLayout does not rebuild its tabs when an adapter calls
        // notifyDataSetChanged. The custom tab views from createTabIcons therefore survive the
        // fragment swaps in SectionsPagerAdapter.
        tabLayout.setupWithViewPager(mViewPager, false);

        // This must run after setupWithViewPager, which creates the tabs. Before that, getTabAt
        // returns null. The tab indexes it fills must match the page count of the adapter chosen
        // above: 5 pages for a regular shop, 4 for a marketplace shop.
        createTabIcons();

        setTitle("Thông báo");

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The refresh button is shown only on tabs 0 and 1. invalidateOptionsMenu makes
                // the menu read it again. Other tabs also hide the keyboard.
                showRefreshButton = false;
                Log.i(TAG, "Selected Tab:" + String.valueOf(tab.getPosition()));
                if (tab.getPosition() == 0) {
                    showRefreshButton = true;
                } else if (tab.getPosition() == 1) {
                    showRefreshButton = true;
                } else {
                    showKeyboard(false);
                }

                invalidateOptionsMenu();

                // Positions without a case keep the current title and log an empty event name.
                String eventName = "";
                switch (tab.getPosition()) {
                    case 0:
                        setTitle("Thông báo");
                        eventName = "TabThongBao";
                        break;
                    case 1:
                        setTitle("Chat vận hành");
                        eventName = "Chats";
                        break;
                    case 2:
                        setTitle("Danh sách đơn hàng");
                        eventName = "TabDonHang";
                        break;
                    case 3:
                        if (SharedPref.isTypeMarketPlaceShop()) {
                            setTitle("Thông tin shop");
                            eventName = "TabShop";
                        } else {
                            setTitle("Quản lý dòng tiền");
                            eventName = "TabQuanLyDongTien";
                        }
                        break;
                    case 4:
                        setTitle("Thông tin shop");
                        eventName = "TabShop";
                        break;
                }
                com.solriVia.EComShop.Utils.Utils.logCustomEvent(eventName, null);
                mViewPager.setCurrentItem(tab.getPosition(), false);
                // Every tab is assumed to have the custom view set in createTabIcons, since the
                // views are used without null checks.
                View tabView = tab.getCustomView();
                ImageView iconIv = (ImageView) tabView.findViewById(R.id.notificationIv);
                TextView txtView = (TextView) tabView.findViewById(R.id.text);
                txtView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.accent));
                iconIv.setColorFilter(ContextCompat.getColor(getViewContext(), R.color.accent));

                // Reselecting tab 0 or 2 through selection resets notifications or refreshes the
                // package view, then refreshes the chat count.
                switch (tab.getPosition()) {
                    case 0: {
                        if (notificationManagementFragment != null) {
                            notificationManagementFragment.resetNotification();
                        }
                        startGetCount();
                        break;
                    }
                    case 2: {
                        if (fragmentPackage != null) {
                            fragmentPackage.showNotifyForPackageWithoutImage();
                            fragmentPackage.checkShowXfast();
                        }
                        startGetCount();
                        break;
                    }
                    case 3: {
                        // Position 3 is the money page only for regular shops. In the marketplace
                        // adapter it is shop info.
                        if (!SharedPref.isTypeMarketPlaceShop() && fragmentManageMoney != null) {
                            fragmentManageMoney.getDataInit();
                        }
                        break;
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                ImageView iconIv = (ImageView) tabView.findViewById(R.id.notificationIv);
                TextView txtView = (TextView) tabView.findViewById(R.id.text);
                txtView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorGrayTab));
                iconIv.setColorFilter(ContextCompat.getColor(getViewContext(), R.color.colorGrayTab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Show the notification popup after a short delay
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            NotificationModel.instance(getApplicationContext()).isDisplayToday();
                            int displayTimes = NotificationModel.instance(getApplicationContext()).getDisplayCount();
                            // The stored display count rises by one per launch and stops at 3.
                            if (displayTimes < 3) {
                                NotificationModel.instance(getApplicationContext()).saveDisplayCount(displayTimes + 1);
                            }
                            Context context = getApplicationContext();
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            if (context != null && fragmentManager != null) {
                                NotifiPopupController.instance(getApplicationContext()).showNotifi(fragmentManager);
                            }
                        }
                    });
                } catch (Exception ex) {
                }
            }
        }).start();
        checkUpdateVersion();


        // The chat user is saved from the active account when none is stored or its sender id is
        // empty.
        if (SharedPrefGChat.getUserGChatObj() == null || SharedPrefGChat.getUserGChatObj().getIdMySender().isEmpty()) {
            SharedPref.saveUserGChat(mAcount);

        }

        // The device token is sent only for this account type, and only until the account is
        // marked as updated. It is delayed 3000 ms.
        if (mAcount.isShopGHTK() && !SharedPref.isAccUpdatedToken(MainActivity.this)) {
            updateDeviceToken();
        }

        // force chang pw for marketplace
        if (mAcount.getShopInfo().needChangePass && mAcount.isShopMarketPlace()) {
            ChangePasswordFragment fragment = ChangePasswordFragment.getInstance().setPassword(mAcount.getShopInfo().password);
            fragment.isForceUpdate = true;
            fragment.show(getSupportFragmentManager(), "Change Password");
        }

        Intent intent = getIntent();
        intent.getCategories();

        // A "moshop" action opens tab 2.
        if (intent != null && intent.getStringExtra("action_moshop") != null
                && intent.getStringExtra("action_moshop").equals("moshop")) {
            selectTab(2);
        }
        startGetCount();

        if (getIntent() != null) {
            processIntent(getIntent());
        }
        // Not exported, so only broadcasts from this app reach the chat-details receiver.
        ContextCompat.registerReceiver(this, mShowChatDetailsReceiver,
                new IntentFilter("gcall.ghtk.vn.SHOW_CHAT_DETAILS_FROM_NOTIFICATION"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        isReceiverRegistered = true;
    }

    private void processIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        showProgressDialog(false);
        // Only intents with "channel_id" open a chat, but the progress dialog is hidden for every
        // intent.
        if (bundle != null && bundle.containsKey("channel_id")) {
            String conversationId = bundle.getString("channel_id");
            String channelMode = bundle.getString("channel_mode");
            bundle.getString("channel_type");

            // Without cached user menus, the chat screen opens only after the config tabs are
            // fetched and saved. If that request fails, nothing opens.
            if (SharedPrefGChat.getUserMenus().isEmpty()) {
                Single<Response<ResponseBody>> getChannel = ServiceBuilder.getServiceGChat().getUserConfigTabs();
                GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(getChannel, new OnCompleted<EComRequestResult>() {
                    @Override
                    public void onFinish(EComRequestResult result) {
                        if (result.success) {
                            JSONArray jsonArrayData = JSONUtils.getJSONArrayFromJSON("data", result.jsonObject);
                            List<MenuDTO> lists = new ArrayList<>();
                            for (int i = 0; i < jsonArrayData.length(); i++) {
                                JSONObject jsonObject = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArrayData);
                                lists.add(new MenuDTO(jsonObject));
                            }
                            SharedPrefGChat.saveUserConfigTabsV3(new Gson().toJson(lists));
                            showGchatFragmentDetails(conversationId, channelMode);
                        }
                    }

                    @Override
                    public void onError(String message) {
                    }
                });
            } else {
                showGchatFragmentDetails(conversationId, channelMode);
            }
        }
    }

    /**
     * The list fragment is first looked up by tag, then by scanning all fragments. The presenter
     * is reused only when that fragment is visible, a presenter exists and the chat is open.
     * Otherwise a new presenter pushes the channel view.
     */
    private void showGchatFragmentDetails(String conversationId, String channelMode) {
        ListChannelFragment listChannelFragment = (ListChannelFragment)
                getSupportFragmentManager().findFragmentByTag(ListChannelFragment.class.getSimpleName());
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (list != null && !list.isEmpty()) {
            for (Fragment f : list) {
                if (f instanceof ListChannelFragment) {
                    listChannelFragment = (ListChannelFragment) f;
                    break;
                }
            }
        }

        if (listChannelFragment != null && listChannelFragment.isVisible() && mListChannelPresenter != null
                && GchatApplicationContext.getInstance().isChatOpen()) {
            mListChannelPresenter.initChannelInfor(conversationId, channelMode);
        } else {
            ListChannelPresenter listChannelPresenter = new ListChannelPresenter(this);
            listChannelPresenter.setChannelInfor(conversationId, channelMode).pushView();
        }
    }

    private void createTabIcons() {
        View tabNotifyView = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null);
        ImageView iconIv = (ImageView) tabNotifyView.findViewById(R.id.notificationIv);
        TextView txtView = (TextView) tabNotifyView.findViewById(R.id.text);
        txtView.setText("Tổng quan");
        txtView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.accent));
        iconIv.setImageResource(R.drawable.ic_bar_chart_green);
        tabLayout.getTabAt(0).setCustomView(tabNotifyView);

        View tabOpView = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null);
        iconIv = (ImageView) tabOpView.findViewById(R.id.notificationIv);
        txtView = (TextView) tabOpView.findViewById(R.id.text);
        txtView.setText("Chats");
        txtView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorGrayTab));
        iconIv.setImageResource(R.drawable.ic_chats_gray);
        iconIv.setColorFilter(ContextCompat.getColor(getViewContext(), R.color.colorGrayTab));
        tabLayout.getTabAt(1).setCustomView(tabOpView);

        View tabPackageView = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null);
        iconIv = (ImageView) tabPackageView.findViewById(R.id.notificationIv);
        txtView = (TextView) tabPackageView.findViewById(R.id.text);
        txtView.setText("Đơn hàng");
        txtView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorGrayTab));
        iconIv.setImageResource(R.drawable.ic_list_order);
        iconIv.setColorFilter(ContextCompat.getColor(getViewContext(), R.color.colorGrayTab));
        tabLayout.getTabAt(2).setCustomView(tabPackageView);

        if (!SharedPref.isTypeMarketPlaceShop()) {
            View tabMoneyView = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null);
            iconIv = (ImageView) tabMoneyView.findViewById(R.id.notificationIv);
            txtView = (TextView) tabMoneyView.findViewById(R.id.text);
            txtView.setText("Dòng tiền");
            txtView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorGrayTab));
            iconIv.setImageResource(R.drawable.ic_money_bag);
            tabLayout.getTabAt(3).setCustomView(tabMoneyView);

            View tabShopInfoView = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null);
            iconIv = (ImageView) tabShopInfoView.findViewById(R.id.notificationIv);
            txtView = (TextView) tabShopInfoView.findViewById(R.id.text);
            txtView.setText("Thông tin");
            txtView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorGrayTab));
            iconIv.setImageResource(R.drawable.ic_gray_profile);
            tabLayout.getTabAt(4).setCustomView(tabShopInfoView);
        } else {
            View tabShopInfoView = LayoutInflater.from(this).inflate(R.layout.custom_tab_badge, null);
            iconIv = (ImageView) tabShopInfoView.findViewById(R.id.notificationIv);
            txtView = (TextView) tabShopInfoView.findViewById(R.id.text);
            txtView.setText("Thông tin");
            txtView.setTextColor(ContextCompat.getColor(getViewContext(), R.color.colorGrayTab));
            iconIv.setImageResource(R.drawable.ic_gray_profile);
            tabLayout.getTabAt(3).setCustomView(tabShopInfoView);
        }
    }

    /**
     * After the first call per activity instance, this returns at once, since nothing in this
     * class clears the flag.
     */
    void getShopInfo() {
        if (isShowingBankAccountAlert) {
            return;
        }
        isShowingBankAccountAlert = true;
        String sdf = new SimpleDateFormat("yyyy-MM-dd").format(new Date()).toString();
        SharedPreferences prefs = getSharedPreferences("LastTimeGetBankAccount", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String lastTimeGetBankAccount = prefs.getString("LastTimeGetBankAccount", "");
        String VersionGetBankAccount = prefs.getString("VersionGetBankAccount", "");

        // When the stored version equals this string, the method returns without stamping today's
        // date.
        if (VersionGetBankAccount.equals("1.2.418")) {
            return;
        }

        // The date is formatted in the device's default time zone, so the stamp changes at most
        // once per local calendar day.
        if (lastTimeGetBankAccount.equals(sdf)) {
            return;
        }
        editor.putString("LastTimeGetBankAccount", sdf);
        editor.commit();
    }

    void showKeyboard(boolean value) {
        if (!value) {
            Log.i(TAG, "showKeyboard:false");
            // Check if no view has focus:
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } else {
            Log.i(TAG, "showKeyboard:true");
        }
    }


    /**
     * finish() comes before starting login, so this screen does not stay under it. SINGLE_TOP
     * reuses a login screen already on top.
     */
    public void showLoginActivity() {
        finish();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

    }

    /**
     * Call this once per activity, since each call adds the same actions to the shared field
     * filter again.
     */
    private void setupReceiver() {
        filter.addAction("show_request_order");
        filter.addAction("show_gchat");
        mRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("show_request_order")) {
                    String strJSON = intent.getStringExtra("json");
                    // Malformed JSON leaves an empty object, so the conversation is built from an
                    // empty "data" object.
                    JSONObject orderJSON = new JSONObject();
                    try {
                        orderJSON = new JSONObject(strJSON);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    JSONObject dataJSON = JSONUtils.getJSONObjectFromJSON("data", orderJSON);
                    Conversation conversation = new Conversation(dataJSON);
                    conversation.setType("package");
                    conversation.setStartFromC2C(true);
                    startChannelDetail(conversation, true);
                }

                if (intent.getAction().equals("show_gchat")) {
                    MainActivity.this.startActivity(new Intent(MainActivity.this, ListChannelActivity.class));
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(mRefreshReceiver, filter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so order pushes are handled only
        // while this screen is in the foreground.
        EventBusWrapper.register(this);

        if (eComUserModel.eComUser.is_login && !SharedPref.isTypeMarketPlaceShop()) {
            getShopInfo();
        }

        if (!SharedPref.isAccUpdatedInfoShop(MainActivity.this)) {
            AppController.instance(getApplicationContext()).updateMobileInfo(new IFCallBackController<String>() {
                @Override
                public void onDataReturn(String strUpdated) {
                }

                @Override
                public void onDataReturnList(ArrayList<String> list) {
                }

                @Override
                public void onFailure(String error) {
                    String lowerError = error.toLowerCase();
                    // The force-update dialog appears only when the lower-cased error contains all
                    // four phrases. Any other failure is ignored.
                    if (lowerError.contains("cập nhật") && lowerError.contains("mới") && lowerError.contains("app") && lowerError.contains("tiếp tục")) {
                        ForceUpdateAppDialog fragment = new ForceUpdateAppDialog();
                        fragment.setMessage(error);
                        fragment.show(getSupportFragmentManager(), "");
                    }
                }
            });
        }
        // The stored notification is shown 1000 ms after resume rather than at once.
        if (myNotification != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showFeedbackDialog(myNotification);
                }
            }, 1000);
        }
        if (notificationManagementFragment != null) {
            notificationManagementFragment.resetNotification();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBusWrapper.unregister(this);
    }

    private void showDialogFragment(BaseDialogFragment baseFragment) {
        baseFragment.show(getSupportFragmentManager(), baseFragment.getClass().toString());
    }

    public void showFeedbackDialog(Notification notification) {
        if (notification == null) return;

        // A notification without a time is dropped. An intent carrying only channel_id is handled
        // by processIntent instead.
        if (notification.time.equals("")) return;

        String type = notification.type;

        // Cleared before acting, so the 1000 ms delayed calls from onResume and onNewIntent show
        // the same notification at most once.
        myNotification = null;

        if (notification != null) {

            // Precedence is feedbackId first, then bill_id, then channel_id, then the package list
            // by type.
            if (!notification.addtion.feedbackId.equals("")) {
                FeedbackDetailDialogFragment detailDialogFragment = FeedbackDetailDialogFragment.instance();
                detailDialogFragment.feedback_id = notification.addtion.feedbackId;
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager != null) {
                    try {
                        detailDialogFragment.show(fragmentManager, "");
                    } catch (Exception ex) {

                    }
                }
            } else if (!notification.bill_id.equals("")) {
                Intent intent = new Intent(this, FrameActivity.class);
                intent.putExtra("bill_id", notification.bill_id);
                intent.putExtra("handleAction", 1101);
                intent.putExtra("created_at", Time.convertMiliSecondToDateTime(notification.time));
                intent.putExtra("item", "notification");
                startActivity(intent);
            } else {
                if (!notification.channel_id.isEmpty()) {
                    Conversation conversation = new Conversation();
                    conversation.setType("package");
                    conversation.setStartFromC2C(true);
                    conversation.setConversationID(notification.channel_id);
                    startChannelDetail(conversation, false);
                    return;
                }

                // Notification types that open the package list
                int display = -1;
                switch (type) {
                    case "0":
                        display = 0;
                        break;
                    case "2":
                        display = 1;
                        break;
                    case "3":
                        display = 2;
                        break;
                    case "4":
                        display = 3;
                        break;
                    case "8":
                        display = 4;
                        break;
                }

                if ((display >= 0) && notification.addtion.package_ids.size() > 0) {
                    Intent intent = new Intent(this, FrameActivity.class);
                    intent.putStringArrayListExtra("package_ids", notification.addtion.package_ids);
                    intent.putExtra("handleAction", 8);
                    intent.putExtra("created_at", Time.convertMiliSecondToDateTime(notification.time));
                    intent.putExtra("item", "notification");
                    startActivity(intent);
                }


            }

        }
    }

    /**
     * All receivers are unregistered and chat fragments removed before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        mShopInfoMarketplaceFragment = null;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mStartOugoingCallReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mUpdateChatCountReceiver);
        if (isReceiverRegistered) {
            unregisterReceiver(mShowChatDetailsReceiver);
            isReceiverRegistered = false;
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mUnreadReceiver);
        ApplicationFragmentUtils.getInstance().removeAllFragment();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRefreshReceiver);
        super.onDestroy();
    }

    private void checkUpdateVersion() {
        CheckUpdateVersionTask checkUpdateVersionTask = new CheckUpdateVersionTask(new OnCheckUpdateVersionCallback() {
            @Override
            public void haveNewVersion(String version, String description) {
                try {
                    Log.e("@@@@@", "Have New Version");
                    WarningUpdateAppDialogFragment warningDialog = new WarningUpdateAppDialogFragment();
                    warningDialog.setVersion(version)
                            .setMessage(description);
                    warningDialog.show(getSupportFragmentManager(), "WarningUpdateAppDialogFragment");
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        checkUpdateVersionTask.execute();
    }

    /**
     * The badge is hidden for 0 or less. For example, 7 shows "7" on a red circle, 42 shows "42"
     * on the wider badge, and 150 shows "99+". Tabs without a custom view are skipped.
     */
    public void setCountBagde(int count, int i) {
        if (tabLayout != null && tabLayout.getTabCount() > 0 && tabLayout.getTabAt(i) != null) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                return;
            }

            View customLayout = tab.getCustomView();
            if (customLayout == null) {
                return;
            }

            TextView tv = customLayout.findViewById(R.id.count_notify_tv);
            if (count > 0) {
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }
            if (count > 99) {
                tv.setText("99+");
            } else {
                tv.setText("" + count);
            }
            if (count < 10) {
                tv.setBackgroundResource(R.drawable.bg_circle_red);
            } else {
                tv.setBackgroundResource(R.drawable.bg_badge);
            }
            tabLayout.invalidate();
        }
    }

    public void selectTab(int position) {
        mViewPager.setCurrentItem(position);
    }

    private void clearnAllCurrentNotification() {
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }

    /**
     * Created on first use and reused for every later request.
     */
    public BaseController getBasControllerX() {
        if (baseControllerX == null) {
            baseControllerX = new BaseController(this);
        }
        return baseControllerX;
    }

    /**
     * This is the regular-shop pager with 5 pages. Pages 2 and 3 can swap their fragment for a
     * list (Xfast orders or VAT) and back through the callbacks below.
     */
    public class SectionsPagerAdapter extends FragmentStatePagerAdapter implements ListVATFragment.OnActionFragment, ListXfastFragment.OnActionFragment {
        private FragmentManager mFragmentManager;
        private Fragment mFragmentAtMoneyManager;
        private Fragment mFragmentAtPackageManager;

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
            mFragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                if (notificationManagementFragment == null) {
                    notificationManagementFragment = new NotificationManagementFragment();
                }
                return notificationManagementFragment;

            } else if (1 == position) {
                if (mListChannelPresenter == null) {
                    mListChannelPresenter = new ListChannelPresenter(MainActivity.this);
                }
                return mListChannelPresenter.getFragment();
            } else if (2 == position) {
                if (mFragmentAtPackageManager == null) {
                    fragmentPackage = PackageFragment.newInstance(new PackageFragment.OnActionFragment() {
                        @Override
                        public void onShowListXfast() {
                            // The swap goes in this order: remove the old fragment, point the
                            // cached field at the list fragment, then notify so getItemPosition
                            // reports the old page as gone. Setting fragmentPackage to null makes
                            // activity-level callers skip the package fragment while the list is
                            // shown.
                            mFragmentManager.beginTransaction().remove(mFragmentAtPackageManager).commit();
                            mFragmentAtPackageManager = ListXfastFragment.newInstance(SectionsPagerAdapter.this);
                            fragmentPackage = null;
                            notifyDataSetChanged();
                        }
                    });
                    mFragmentAtPackageManager = fragmentPackage;
                }
                return mFragmentAtPackageManager;
            } else if (3 == position) {
                if (mFragmentAtMoneyManager == null) {
                    fragmentManageMoney = ManageMoneyFragment.newInstance(new ManageMoneyFragment.OnActionFragment() {
                        @Override
                        public void onShowListVat() {
                            mFragmentManager.beginTransaction().remove(mFragmentAtMoneyManager).commit();
                            mFragmentAtMoneyManager = ListVATFragment.newInstance(SectionsPagerAdapter.this);
                            notifyDataSetChanged();
                        }
                    });
                    mFragmentAtMoneyManager = fragmentManageMoney;
                }
                return mFragmentAtMoneyManager;
            } else if (4 == position) {
                if (shopInfoFragment == null) {
                    shopInfoFragment = ShopInfoFragment.newInstance(position);
                }
                return shopInfoFragment;
            }
            Log.i(TAG, "error get fragment");
            return null;

        }

        /**
         * Returning POSITION_NONE makes the ViewPager drop that page and call getItem again. A
         * swapped-out ManageMoneyFragment or PackageFragment is replaced, and ListVATFragment or
         * ListXfastFragment is re-fetched on every notifyDataSetChanged.
         */
        @Override
        public int getItemPosition(Object object) {
            if (object instanceof ManageMoneyFragment && mFragmentAtMoneyManager instanceof ListVATFragment) {
                return POSITION_NONE;
            }

            if (object instanceof ListVATFragment) {
                return POSITION_NONE;
            }

            if (object instanceof PackageFragment && mFragmentAtPackageManager instanceof ListXfastFragment) {
                return POSITION_NONE;
            }

            if (object instanceof ListXfastFragment) {
                return POSITION_NONE;
            }

            return POSITION_UNCHANGED;
        }


        /**
         * This reverses onShowListVat. It removes the VAT list, builds a fresh ManageMoneyFragment
         * wired to swap again, and reloads its data 150 ms later through the activity's mHandler.
         */
        @Override
        public void onBackMoneyManager() {
            mFragmentManager.beginTransaction().remove(mFragmentAtMoneyManager).commit();
            fragmentManageMoney = ManageMoneyFragment.newInstance(new ManageMoneyFragment.OnActionFragment() {
                @Override
                public void onShowListVat() {
                    mFragmentManager.beginTransaction().remove(mFragmentAtMoneyManager).commit();
                    mFragmentAtMoneyManager = ListVATFragment.newInstance(SectionsPagerAdapter.this);
                    notifyDataSetChanged();
                }
            });
            mFragmentAtMoneyManager = fragmentManageMoney;
            // sendRequest clears all of mHandler's messages, so an order push arriving within
            // these 150 ms also cancels this reload.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragmentManageMoney.getDataInit();
                }
            }, 150);
            notifyDataSetChanged();
        }

        @Override
        public void actionShowChat(String channelId) {
            Conversation conversation = new Conversation();
            conversation.setStartFromC2C(true);
            conversation.setConversationID(channelId);
            startChannelDetail(conversation, false);
        }

        @Override
        public void onBackPackageFragment() {
            mFragmentManager.beginTransaction().remove(mFragmentAtPackageManager).commit();
            fragmentPackage = PackageFragment.newInstance(new PackageFragment.OnActionFragment() {
                @Override
                public void onShowListXfast() {
                    mFragmentManager.beginTransaction().remove(mFragmentAtPackageManager).commit();
                    mFragmentAtPackageManager = ListXfastFragment.newInstance(SectionsPagerAdapter.this);
                    notifyDataSetChanged();
                    fragmentPackage = null;
                }
            });
            mFragmentAtPackageManager = fragmentPackage;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 150);
            notifyDataSetChanged();
        }

        /**
         * This must stay equal to the number of getItem branches and to the tabs set in
         * createTabIcons.
         */
        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Thông báo";
                case 1:
                    return "Chats";
                case 2:
                    return "Đơn hàng";
                case 3:
                    return "Quản lý dòng tiền";
                case 4:
                    return "Thông tin Shop";

            }
            return null;
        }

    }

    /**
     * This is the marketplace pager with 4 pages and no money page. FragmentPagerAdapter keeps
     * each fragment once it is created.
     */
    public class SectionsPagerAdapterMp extends FragmentPagerAdapter {
        public SectionsPagerAdapterMp(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            if (position == 0) {
                if (notificationManagementFragment == null) {
                    notificationManagementFragment = new NotificationManagementFragment();
                }
                return notificationManagementFragment;

            } else if (1 == position) {
                if (mListChannelPresenter == null) {
                    mListChannelPresenter = new ListChannelPresenter(MainActivity.this);
                }
                return mListChannelPresenter.getFragment();
            } else if (2 == position) {
                if (fragmentPackage == null) {
                    fragmentPackage = PackageFragment.newInstance(position);
                }
                return fragmentPackage;
            } else if (3 == position) {
                if (mShopInfoMarketplaceFragment == null) {
                    mShopInfoMarketplaceFragment = ShopInfoMarketplaceFragment.getInstance();
                }
                return mShopInfoMarketplaceFragment;
            }
            Log.i(TAG, "error get fragment");
            return null;

        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Thông báo";
                case 1:
                    return "Chats";
                case 2:
                    return "Đơn hàng";
                case 3:
                    return "Thông tin Shop";

            }
            return null;
        }

    }

    public void showDialogMsg(String msg) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
        builder1.setMessage(msg);
        builder1.setTitle("Thông báo");

        builder1.setPositiveButton(
                "Đóng",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }
        );
        builder1.show();
    }

    private void startGetCount() {
        getUnreadCountChannel();
    }

    private BroadcastReceiver mUpdateChatCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getUnreadCountChannel();
        }
    };

    /**
     * Only the "UpdateCountUnreadThreeTab" action refreshes counts. Null intents and intents
     * without an action are ignored.
     */
    private BroadcastReceiver mUnreadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || StringUtils.isEmpty(intent.getAction())) return;

            if (intent.getAction().equals("gcall.ghtk.vn.UpdateCountUnreadThreeTab")) {
                getUnreadCount();
            }
        }
    };

    /**
     * Without cached menus, getUserConfig fetches them first and counts afterwards. With menus
     * cached, only the count is requested.
     */
    public void getUnreadCountChannel() {
        if (SharedPrefGChat.getUserMenus().isEmpty()) {
            getUserConfig();
        } else {
            getUnreadCount();
        }
    }

    /**
     * Pending action logs are pushed to the server on every start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        LocalDatabaseCommon.getInstance().getActionLogModelImp().pushActionLogToServer();
    }

    /**
     * On success the menus are saved and the count follows. On failure nothing is saved and the
     * badge keeps its last value.
     */
    public void getUserConfig() {
        Single<Response<ResponseBody>> getChannel = ServiceBuilder.getServiceGChat().getUserConfigTabs();
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(getChannel, new OnCompleted<EComRequestResult>() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONArray jsonArrayData = JSONUtils.getJSONArrayFromJSON("data", result.jsonObject);
                    List<MenuDTO> lists = new ArrayList<>();
                    for (int i = 0; i < jsonArrayData.length(); i++) {
                        JSONObject jsonObject = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArrayData);
                        lists.add(new MenuDTO(jsonObject));
                    }
                    SharedPrefGChat.saveUserConfigTabsV3(new Gson().toJson(lists));
                    getUnreadCount();
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Marketplace shops never request unread counts, so their chat badge and fragment counts are
     * not updated here.
     */
    private void getUnreadCount() {
        if (SharedPref.isTypeMarketPlaceShop()) {
            return;
        }

        List<MenuDTO> menuDTOS = SharedPrefGChat.getUserMenus();
        List<Integer> groupId = new ArrayList<>();
        for (MenuDTO menuDTO : menuDTOS) {
            groupId.add(menuDTO.getGroupId());
        }

        RequestParam requestParam = new RequestParam();
        // Group ids are joined with commas: groups 3, 7 and 12 give "3,7,12". An empty menu list
        // sends "".
        requestParam.addParam("group_id", TextUtils.join(",", groupId));
        Single<Response<ResponseBody>> unread = ServiceBuilder.getServiceGChat().getCountUnreadChannel(requestParam.getBody());
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(unread, new OnCompleted<EComRequestResult>() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONArray jsonArrayData = getJSONArrayFromJSON("data", result.jsonObject);
                    // Counts are keyed by group_id, so a group repeated in the response keeps only
                    // its last count.
                    HashMap<Integer, Integer> countUnreadHashMap = new HashMap<>();

                    for (int i = 0; i < jsonArrayData.length(); i++) {
                        JSONObject jsonObject = JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArrayData);
                        countUnreadHashMap.put(
                                getIntFromJSON("group_id", jsonObject),
                                getIntFromJSON("count_channel_unread", jsonObject)
                        );
                    }

                    // The total is the sum over groups: {3: 2, 7: 5} gives 7. Failure and error
                    // paths both reset every count to 0.
                    int count = 0;
                    for (int countUnread : countUnreadHashMap.values()) {
                        count = count + countUnread;
                    }
                    if (notificationManagementFragment != null) {
                        notificationManagementFragment.updateCountChat(count);
                    }
                    setCountBagde(count, 1);
                    if (fragmentPackage != null){
                        fragmentPackage.updateCountChat(count);
                    }
                } else {
                    if (notificationManagementFragment != null) {
                        notificationManagementFragment.updateCountChat(0);
                    }
                    if(fragmentPackage != null){
                        fragmentPackage.updateCountChat(0);
                    }
                    setCountBagde(0, 1);
                }
            }

            @Override
            public void onError(String message) {
                if (notificationManagementFragment != null) {
                    notificationManagementFragment.updateCountChat(0);
                }
                if(fragmentPackage != null){
                    fragmentPackage.updateCountChat(0);
                }
                setCountBagde(0, 1);
            }
        });
    }

    /**
     * With no stored chat user, this returns without calling either callback.
     */
    public void getTokenAccessAdmin(CallbackObj<String> callbackObj) {
        RequestParam requestParam = new RequestParam();
        if (SharedPrefGChat.getUserGChatObj() == null) {
            return;
        }

        // Marketplace shops send shop_code with "mp_shop". Others send shop_order, the token, and
        // "shop_staff" or "shop" as user_type.
        if (SharedPrefGChat.getUserGChatObj().isShopMarketPlace()) {
            requestParam.addParam("shop_code", SharedPrefGChat.getUserGChatObj().getmShopCode());
            requestParam.addParam("user_type", "mp_shop");
        } else {
            requestParam.addParam("shop_order", SharedPrefGChat.getUserGChatObj().getmShopOrder());
            requestParam.addParam("user_type", SharedPrefGChat.getUserGChatObj().isShopStaff() ? "shop_staff" : "shop");
            requestParam.addParam("token", SharedPrefGChat.getUserGChatObj().getmToken());

        }
        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true,
                "/api/v1/auth/shop/access-token", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult eComRequestResult) {
                        if (eComRequestResult.success) {
                            // On success, a missing or null "data" field gives an empty token.
                            String accessToken = getStringFromJSON("data", eComRequestResult.jsonObject);
                            callbackObj.onSuccess(accessToken);
                        } else {
                            callbackObj.onError(eComRequestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        callbackObj.onError(message);
                    }
                });

    }

    /**
     * With no stored chat user, this returns without calling either callback. Success always
     * passes "".
     */
    public void getSetupChannel(CallbackObj<String> strListenner) {

        if (SharedPrefGChat.getUserGChatObj() == null) {
            return;
        }
        RequestParam requestParam = new RequestParam();

        String url = SharedPrefGChat.getUserGChatObj().isShopMarketPlace() ?
                "/api/mp-shop/channel-info" :
                "/api/shop/" + SharedPrefGChat.getUserGChatObj().getmShopOrder() + "/channel-infor";

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.GET_METHOD, true,
                url, requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult eComRequestResult) {
                        if (eComRequestResult.success) {
                            strListenner.onSuccess("");
                        } else {
                            strListenner.onError(eComRequestResult.msg);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        strListenner.onError(message);
                    }
                });

    }

    /**
     * Returns "" for a missing or null key and swallows any parse error.
     */
    protected String getStringFromJSON(String key, JSONObject json) {
        String strObject = "";
        try {
            if (json.has(key) && !json.isNull(key)) {
                strObject = json.getString(key);
            }
        } catch (Throwable ignored) {
        }

        return strObject;
    }


    /**
     * Returns an empty array for a missing, null or non-array value, so callers can loop without
     * null checks.
     */
    public JSONArray getJSONArrayFromJSON(String key, JSONObject json) {
        JSONArray jsonArray = null;

        try {
            if (json.has(key) && !json.isNull(key)) {
                jsonArray = json.getJSONArray(key);
            }
        } catch (Exception e) {
            return new JSONArray();
        } catch (Throwable throwable) {
            return new JSONArray();
        }

        return jsonArray == null ? new JSONArray() : jsonArray;
    }

    /**
     * Returns an empty object for a missing or null key, and also when the value is a string or an
     * array.
     */
    @Override
    public JSONObject getJSONObjectFromJSON(String key, JSONObject json) {
        JSONObject jsonObject = null;

        try {
            if (json.has(key) && !json.isNull(key)) {
                Object object = json.get(key);
                if (object instanceof JSONObject) {
                    jsonObject = (JSONObject) object;
                }
            }
        } catch (Exception e) {
            return new JSONObject();
        } catch (Throwable throwable) {
            return new JSONObject();
        }

        return jsonObject == null ? new JSONObject() : jsonObject;
    }

    /**
     * Marketplace shops open an incognito chat. Others push the channel list and record a
     * shop-info action log.
     */
    public void showGChat() {
        if (SharedPref.isTypeMarketPlaceShop()) {
            createIncognitoChannel();
            return;
        }
        mListChannelPresenter = new ListChannelPresenter(this);
        mListChannelPresenter.pushView();
        ActionLogModel actionLogModel = new ActionLogModel(MyApplication.userId, "shop_info", "_switch_account", "Thông tin shop");
        OnSingleClickListener.addActionLog(tabLayout, actionLogModel);
    }

    /**
     * getIntent() still returns the launching intent, because setIntent is not called. The new
     * intent is used only within this method.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Handler handler = new Handler();
        processIntent(intent);
        // Unlike onCreate, a notification is rebuilt from every new intent. showFeedbackDialog
        // returns early when "time" is absent, because time then defaults to "".
        myNotification = null;
        try {
            Notification notification = new Notification();
            notification.time = intent.getStringExtra("time") != null ? intent.getStringExtra("time") : "";
            notification.type = intent.getStringExtra("type") != null ? intent.getStringExtra("type") : "";
            notification.bill_id = intent.getStringExtra("bill_id") != null ? intent.getStringExtra("bill_id") : "";
            ArrayList<String> packages = new ArrayList<>();
            packages.addAll(intent.getStringArrayListExtra("packageIds"));
            notification.addtion.package_ids.addAll(packages);
            notification.parent_id = intent.getStringExtra("parent_id") != null ? intent.getStringExtra("parent_id") : "";
            notification.channel_id = intent.getStringExtra("channel_id") != null ? intent.getStringExtra("channel_id") : "";
            notification.addtion.feedbackId = intent.getStringExtra("feedbackId") != null ? intent.getStringExtra("feedbackId") : "";
            myNotification = notification;
            String shopId = intent.getStringExtra("shopId");
            for (Account acc : SharedPref.getAllAccounts()) {
                if (acc.getShopId().equals(shopId)) {
                    SharedPref.saveTypeMarketPlace(acc.isShopMarketPlace());
                    SharedPref.changeAccountActive(acc);
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                showFeedbackDialog(myNotification);
            }
        }, 1000);
    }

    /**
     * The flag is set on the conversation in both branches. The argument only chooses an external
     * chat activity, with the conversation as JSON, or an in-app presenter.
     */
    private void startChannelDetail(Conversation conversation, boolean startFromC2C) {
        conversation.setStartFromC2C(true);
        if (startFromC2C) {
            Intent broadcastIntent = new Intent(this, ExternalChatDetailsActivity.class);
            String channelObj = new Gson().toJson(conversation);
            broadcastIntent.putExtra("channel_chat_obj", channelObj);
            this.startActivity(broadcastIntent);
        } else {
            ConversationPresenter conversationPresenter = new ConversationPresenter(MainActivity.this);
            conversationPresenter.setConversation(conversation)
                    .setConversationId(conversation.getConversationID())
                    .pushView();
        }
    }

    /**
     * Tokens and the incognito flag are saved before the list opens, so the list uses the new
     * token. On error nothing opens.
     */
    private void createIncognitoChannel() {
        Single<Response<ResponseBody>> getChannel = ServiceBuilder.getServiceGChat().getAccessSaveTokenV3Rx(
                "incognito",
                "");
        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(getChannel, new OnCompleted<EComRequestResult>() {
            @Override
            public void onFinish(EComRequestResult result) {
                if (result.success) {
                    JSONObject data = getJSONObjectFromJSON("data", result.jsonObject);
                    String token = getStringFromJSON("access_token", data);
                    String refreshToken = getStringFromJSON("refresh_token", data);
                    SharedPrefGChat.saveTokenGChat(token);
                    SharedPrefGChat.saveRefreshTokenGChat(refreshToken);
                    SharedPrefGChat.saveIsIncognito(true);

                    ListChannelPresenter listChannelPresenter = new ListChannelPresenter(MainActivity.this);
                    listChannelPresenter.pushView();
                }
            }

            @Override
            public void onError(String message) {
                Log.e("@@@@@", "check update app failed");
            }
        });
    }

    private void getInfoChannelIncognito() {
        String macAddress = Internet.getMacAddr();
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("resource_key", macAddress);
        requestParam.addParam("resource_type", "ecom");

        getBasControllerX().doRequest(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT, BaseController.TYPE_METHOD.POST_METHOD, true,
                "/api/channel/incognito/info", requestParam, new CallbackModel() {
                    @Override
                    public void onFinish(EComRequestResult eComRequestResult) {
                        try {
                            JSONObject object = eComRequestResult.jsonObject.getJSONObject("data");
                            Conversation conversation = new Conversation(object);
                            startChannelDetail(conversation, false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.e("@@@@", "onFailure1");
                    }
                });
    }

    /**
     * This is a sticky subscription. The last posted EventBusObj is delivered on registration in
     * onResume, as well as when it is posted while resumed, and it always runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusObj pushRequest) {
        sendRequest(pushRequest.order, false);
    }

    private BroadcastReceiver mShowChatDetailsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            processIntent(intent);
        }
    };

    /**
     * The progress dialog shown here is hidden on both success and error. Only the error path
     * shows a message.
     */
    private void getChannelFromPackageOrder(String orderCode, boolean fromNotifications) {
        showProgressDialog(true);
        RequestParam requestParam = new RequestParam();
        requestParam.addParam("order", orderCode);
        requestParam.addParam("mode", "shop");
        requestParam.addParam("type", "package");

        Single<Response<ResponseBody>> getChannel = ServiceBuilder.getServiceGChat().getChannelByOrder(requestParam.getBody());

        GchatApplicationContext.getInstance().getWorkerThreadManager().doOnWorkerThreadWithCallback(getChannel, new OnCompleted<EComRequestResult>() {
            @Override
            public void onFinish(EComRequestResult result) {
                showProgressDialog(false);
                if (result.success) {
                    JSONObject object = JSONUtils.getJSONObjectFromJSON("data", result.jsonObject);
                    Conversation conversation = new Conversation(object);
                    conversation.setType("package");
                    conversation.setStartFromC2C(true);
                    startChannelDetail(conversation, fromNotifications);

                }
            }

            @Override
            public void onError(String message) {
                showProgressDialog(false);
                showDialogMsg(message);
            }
        });

    }

    /**
     * Created at construction on the main thread, so its runnables run on the main looper.
     */
    Handler mHandler = new Handler();

    public void sendRequest(String strOrder, boolean fromNotifications) {
        // This drops every pending message on mHandler, not only those queued by earlier
        // sendRequest calls. That includes the 150 ms reload posted by
        // SectionsPagerAdapter.onBackMoneyManager.
        mHandler.removeCallbacksAndMessages(null);
        getChannelFromPackageOrder(strOrder, fromNotifications);
    }

    private void logUser() {
    }
}
