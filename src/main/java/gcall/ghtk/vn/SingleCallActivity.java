/*
 * Runs a one-to-one audio or video call screen. It reads the launching intent to pick an audio or
 * video presenter, whose fragment becomes the first screen, and it relays call-session events to
 * that fragment through a handler. Outgoing calls are placed only after the login listener reports
 * success. At that point the shop and order details gathered from the intent are packed into a
 * JSON string and passed to the engine. Incoming calls connect the signalling socket while the
 * first fragment is built. The proximity sensor toggles the system UI, and local broadcasts update
 * caller details and network state. When a connected call leaves the foreground, it is handed to a
 * floating-window service under the same extra keys this activity reads back when reopened from
 * it.
 */
package gcall.ghtk.vn;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bradenex.base.ContainerActivity;
import com.bradenex.base.viper.Presenter;
import com.bradenex.base.viper.ViewFragment;
import com.bradenex.utils.PermissionUtils;
import com.google.gson.Gson;

import gcall.ghtk.vn.callv2.stream.StreamManager;
import gcall.ghtk.vn.model.CallLogDTO;
import gcall.ghtk.vn.model.VoipLog;
import gcall.ghtk.vn.receiver.CallReceiver;
import gcall.ghtk.vn.screen.audiocall.AudioCallPresenter;
import gcall.ghtk.vn.screen.videocall.VideoCallPresenter;
import gcall.ghtk.vn.socket.OnLoginEventListener;
import gcall.ghtk.vn.socket.SocketManager;
import gcall.ghtk.vn.utils.NotificationUtils;
import gcall.ghtk.vn.voip.FloatingVoipService;
import gcall.ghtk.vn.voip.GCallEvent;
import gcall.ghtk.vn.voip.Utils;
import gcall.ghtk.vn.webrtc.AVEngineKit;
import gcall.ghtk.vn.webrtc.CallSession;
import gcall.ghtk.vn.webrtc.EnumType;
import gcall.ghtk.vn.webrtc.ICallSessionCallback;
import gcall.ghtk.vn.webrtc.NotInitializedException;
import gcall.ghtk.vn.webrtc.PhonePowerManager;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The activity is itself the session callback, so engine events pass through here first; here they
 * can stamp times, stop the ringtone or finish the activity before the fragment sees them.
 */
public class SingleCallActivity extends ContainerActivity implements ICallSessionCallback, SensorEventListener, OnLoginEventListener {
    /**
     * Request code for the overlay-permission settings screen; onActivityResult matches it to
     * retry showFloatingView once the user comes back.
     */
    private static final int CODE_DRAW_OVER_OTHER_APP_PERMISSION = 2084;//show float view
    /**
     * These key names are read in onCreateFirstFragment, and showFloatingView and openActivity
     * write several of them back, so an intent built by either side carries values this activity
     * can read again.
     */
    public static final String EXTRA_TARGET = "targetId";
    public static final String EXTRA_MO = "isOutGoing";
    public static final String EXTRA_VOIP = "isVoipCall";
    public static final String EXTRA_AUDIO_ONLY = "audioOnly";
    public static final String EXTRA_STATON_NAME = "station_name";
    public static final String EXTRA_CALL_SHOP = "callShop";

    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_ROOM = "room";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_CALLEE = "callee";
    public static final String EXTRA_CALLEE_NAME = "callee_name";


    public static final String EXTRA_FROM_FLOATING_VIEW = "fromFloatingView";
    public static final String EXTRA_FULL_NAME = "full_name";
    public static final String EXTRA_AVATAR = "avatar";
    public static final String EXTRA_GROUP_NAME = "group_name";
    public static final String EXTRA_USER_NAME = "user_name";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_PHONE_NUMBER = "phone_number";
    public static final String EXTRA_CONVERSATION_ID = "conversation_id";
    public static final String EXTRA_PACKAGE_ORDER = "package_order";
    public static final String EXTRA_TOKEN_CHAT = "token_chat";
    /**
     * Read from the launch intent on the caller side and passed unchanged through init to the
     * engine's outgoing call.
     */
    private String mGroupPackageId;


    private AVEngineKit gEngineKit;
    /**
     * The presenter's fragment, set in onCreateFirstFragment; every relayed callback dereferences
     * it, so it must be set before a session can call back into this activity.
     */
    private ICallSessionCallback currentFragment;
    private VoipLog mVoipLog;
    private String targetId;
    private boolean isAudioOnly = false;
    private boolean isOutgoing;
    private String userToken;
    private boolean isFromFloatingView;
    private String targetName;
    private String targetGroup;
    private String targetAvatar;
    private String targetDept;
    /**
     * Tag sent to the engine with an outgoing call: cod_shop, cod_cod or shop_cod, chosen from the
     * login type and isCallShop in onCreateFirstFragment.
     */
    private String callType;
    private String stationName;
    private Presenter mCurrentPresenter;
    private boolean isCallShop;
    private String customData;
    private String mShopID;
    private String mShopName;
    private String mUserID;
    private String mPhoneNumber;
    private String mShopType;
    private String mSubjectID;
    private String mSubject;
    private String mCodType;
    private String mCodID;
    private String mShopAlias;
    private String mObjectID;
    private String mPackageOrder;
    private String mTokenChat;

    /**
     * Built with no looper argument, so it binds to the looper of the thread that constructs the
     * activity; posting through it runs fragment updates on that thread, in the order the events
     * arrived.
     */
    private Handler handler = new Handler();
    private CallReceiver mCallReceiver;
    /**
     * Set to the current time when the state turns Connected.
     */
    private Calendar mStartTime;
    /**
     * Overwritten whenever the state turns Idle; at call end it is set only if still null.
     */
    private Calendar mEndTime;

    /**
     * Cancelled on connect, idle, call end, error, login and destroy; cancelCountDownTimer
     * tolerates it being null.
     */
    private CountDownTimer mCountDownTimer;
    private SensorManager mSensorManager;
    private PhonePowerManager mPhonePowerManager;
    private String userName;
    private String phoneNumer;
    private String userID;
    private String conversationID;

    /**
     * Requested together when the first fragment is built; only RECORD_AUDIO, plus CAMERA for
     * video calls, decide in onRequestPermissionsResult whether the call may go on.
     */
    private String[] REQUEST_ALL_PERMISSIONS = new String[]{Manifest.permission.CALL_PHONE,
            Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.BLUETOOTH};

    /**
     * Matched in onRequestPermissionsResult to pick out this activity's own permission request.
     */
    public static final int MY_PERMISSIONS_REQUEST = 999;


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST: {
                // If request is cancelled, the result arrays are empty.
                boolean granted = grantResults.length > 0;
                // Bounded by both arrays so a grantResults shorter than permissions cannot index
                // past its end.
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    // The microphone is needed for every call, the camera only for a video call.
                    if ((Manifest.permission.RECORD_AUDIO.equals(permissions[i]) || (!isAudioOnly && Manifest.permission.CAMERA.equals(permissions[i])))
                            && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
                if (granted) {
                    // Media is turned on only when a session already exists; with no session,
                    // nothing is started here.
                    if (gEngineKit != null) {
                        if (gEngineKit.getCurrentSession() != null) {
                            gEngineKit.getCurrentSession().turnOnMedia();
                        }
                    }
                } else {
                    // Permission denied: the call screen cannot work without it.
                    Utils.finishCurrentActivity(this);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        Intent intent = getIntent();
        // The request code ties this request to onRequestPermissionsResult, where the microphone
        // and camera results are judged.
        PermissionUtils.hasPermissions(this, REQUEST_ALL_PERMISSIONS, MY_PERMISSIONS_REQUEST);
        // The engine is initialized before any other engine use below; if getInstance still
        // throws, the activity is asked to finish.
        AVEngineKit.init(new GCallEvent(), SingleCallActivity.this);
        try {
            gEngineKit = AVEngineKit.getInstance();
        } catch (NotInitializedException e) {
            Utils.finishCurrentActivity(SingleCallActivity.this);
        }
        // Listens for system phone-state changes with empty listener callbacks; the receiver is
        // unregistered in onDestroy.
        mCallReceiver = new CallReceiver(new CallReceiver.OnPhoneStateEventListener() {
            @Override
            public void onReconnected() {
            }

            @Override
            public void onHolding() {
            }

            @Override
            public void onHangup() {
            }
        }, AVEngineKit.getInstance().getCurrentSession());
        IntentFilter callfilter = new IntentFilter();
        callfilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        registerReceiver(mCallReceiver, callfilter);

        targetId = intent.getStringExtra(EXTRA_TARGET);
        boolean isCallee = intent.getBooleanExtra(EXTRA_CALLEE, false);
        isFromFloatingView = intent.getBooleanExtra(EXTRA_FROM_FLOATING_VIEW, false);
        isAudioOnly = intent.getBooleanExtra(EXTRA_AUDIO_ONLY, false);
        // Reopened from the floating window: the service stop is posted, so it runs after this
        // method returns, and caller details come from the extras showFloatingView wrote.
        if (isFromFloatingView) {
            final Intent serviceIntent = new Intent(SingleCallActivity.this, FloatingVoipService.class);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    stopService(serviceIntent);
                }
            });
            targetAvatar = intent.getStringExtra(EXTRA_AVATAR);
            targetName = intent.getStringExtra(EXTRA_FULL_NAME);
            stationName = intent.getStringExtra(EXTRA_STATON_NAME);
            targetGroup = intent.getStringExtra(EXTRA_GROUP_NAME);
            // Read under the literal key is_call_shop, which is what showFloatingView writes, not
            // under EXTRA_CALL_SHOP.
            isCallShop = intent.getBooleanExtra("is_call_shop", false);
            if (isAudioOnly) {
                mCurrentPresenter = new AudioCallPresenter(SingleCallActivity.this)
                        .setCallerInfor("", intent.getStringExtra(EXTRA_FULL_NAME),
                                intent.getStringExtra(EXTRA_AVATAR),
                                intent.getStringExtra(EXTRA_GROUP_NAME),
                                getIntent().getStringExtra(EXTRA_STATON_NAME), isCallShop);
            } else {
                mCurrentPresenter = new VideoCallPresenter(SingleCallActivity.this).setCallerInfor(intent.getStringExtra(EXTRA_FULL_NAME),
                        intent.getStringExtra(EXTRA_AVATAR),
                        intent.getStringExtra(EXTRA_GROUP_NAME),
                        getIntent().getStringExtra(EXTRA_STATON_NAME));
            }
        } else {
            // Caller side: keeps every value startOutgoingCall needs later, since the call itself
            // is placed only from loginSuccess.
            if (!isCallee) {
                mCodType = intent.getStringExtra("codType");
                isOutgoing = intent.getBooleanExtra(EXTRA_MO, false);
                targetName = intent.getStringExtra(EXTRA_FULL_NAME);
                targetGroup = intent.getStringExtra(EXTRA_GROUP_NAME);
                targetAvatar = intent.getStringExtra(EXTRA_AVATAR);
                userToken = intent.getStringExtra(EXTRA_TOKEN);
                stationName = intent.getStringExtra(EXTRA_STATON_NAME);
                isCallShop = intent.getBooleanExtra(EXTRA_CALL_SHOP, false);
                userName = intent.getStringExtra(EXTRA_USER_NAME);
                phoneNumer = intent.getStringExtra(EXTRA_PHONE_NUMBER);
                userID = intent.getStringExtra(EXTRA_USER_ID);
                conversationID = intent.getStringExtra(EXTRA_CONVERSATION_ID);
                mPackageOrder = intent.getStringExtra(EXTRA_PACKAGE_ORDER);
                mTokenChat = intent.getStringExtra(EXTRA_TOKEN_CHAT);
                mGroupPackageId = intent.getStringExtra("group_package_id");

                // Example: an internal or GCHATS login calling a shop gives cod_shop, and calling
                // a non-shop gives cod_cod; any other login type gives shop_cod, whatever
                // isCallShop is.
                if (SharedPrefGChat.isInternalType()
                        || SharedPrefGChat.getLoginType().equalsIgnoreCase(AppConstant.AccountEnum.GCHATS.toString())) {
                    callType = isCallShop ? "cod_shop" : "cod_cod";
                } else {
                    callType = "shop_cod";
                }

                // Shop calls also read the order and shop fields that startOutgoingCall packs into
                // CallLogDTO; for other calls those fields stay null and are serialized as absent
                // or null.
                if (isCallShop) {
                    mCodType = intent.getStringExtra("codType");
                    mShopID = intent.getStringExtra("subject_order");
                    mShopName = intent.getStringExtra("shop_name");
                    mPhoneNumber = intent.getStringExtra(EXTRA_PHONE_NUMBER);
                    mUserID = intent.getStringExtra(EXTRA_USER_ID);
                    mShopType = intent.getStringExtra("shop_type");
                    mSubjectID = intent.getStringExtra("subject_id");
                    mSubject = intent.getStringExtra("subject");
                    mCodID = intent.getStringExtra("cod_id");
                    mShopAlias = intent.getStringExtra("shop_alias");
                    mObjectID = intent.getStringExtra("object_id");
                    mPackageOrder = intent.getStringExtra(EXTRA_PACKAGE_ORDER);
                }
                if (isAudioOnly) {
                    mCurrentPresenter = new AudioCallPresenter(SingleCallActivity.this)
                            .setCallerInfor("", targetName, targetAvatar, targetGroup, stationName, isCallShop);
                } else {
                    mCurrentPresenter = new VideoCallPresenter(SingleCallActivity.this)
                            .setCallerInfor(targetName, targetAvatar, targetGroup, stationName);
                }
            } else {
                // Callee side: shop mode comes from the caller's callType extra, compared ignoring
                // case, rather than from EXTRA_CALL_SHOP.
                isCallShop = "shop_cod".equalsIgnoreCase(intent.getStringExtra("callType"));
                String callee_name = intent.getStringExtra(EXTRA_CALLEE_NAME);
                String room = intent.getStringExtra(EXTRA_ROOM);
                // Joins the signalling room at once and hands over the raw data extra; the
                // caller's name, avatar and department come from the caller_* extras.
                SocketManager.getInstance().connect(callee_name, room);
                String data = intent.getStringExtra(EXTRA_DATA);
                SocketManager.getInstance().setExtraData(data);
                if (isAudioOnly) {
                    mCurrentPresenter = new AudioCallPresenter(SingleCallActivity.this)
                            .setCallerInfor("", getIntent().getStringExtra("caller_name"), getIntent().getStringExtra("caller_avatar"), getIntent().getStringExtra("caller_dept"), getIntent().getStringExtra(EXTRA_STATON_NAME), isCallShop);
                } else {
                    mCurrentPresenter = new VideoCallPresenter(SingleCallActivity.this)
                            .setCallerInfor(intent.getStringExtra("caller_name"), intent.getStringExtra("caller_avatar"), intent.getStringExtra("caller_dept"), getIntent().getStringExtra(EXTRA_STATON_NAME));
                }
            }
        }
        // The same fragment serves as the callback target and as the returned first screen;
        // without a presenter the activity finishes and returns null.
        if (mCurrentPresenter != null) {
            currentFragment = (ICallSessionCallback) mCurrentPresenter.getFragment();
            return (ViewFragment) mCurrentPresenter.getFragment();
        } else {
            Utils.finishCurrentActivity(SingleCallActivity.this);
            return null;
        }
    }

    @Override
    public void onHoldingCall(String callId) {
        // Each relay posts to handler rather than calling the fragment directly, so fragment work
        // always runs on the handler's thread.
        handler.post(() -> {
            currentFragment.onHoldingCall(callId);
        });
    }

    @Override
    public void onReconnect(String callId) {
        handler.post(() -> {
            currentFragment.onReconnect(callId);
        });
    }

    @Override
    public void onEndCall(String callId, String reason) {
        handler.post(() -> {
            currentFragment.onEndCall(callId, reason);
        });
    }

    @Override
    public void onBusy(String callId) {
        handler.post(() -> {
            currentFragment.onBusy(callId);
        });
    }

    @Override
    public void onDisconnect(String callId, String reason) {
        handler.post(() -> {
            currentFragment.onDisconnect(callId, reason);
        });
    }

    @Override
    public void onRing(EnumType.CallState state) {
        handler.post(() -> {
            currentFragment.onRing(state);
        });
    }

    /**
     * Immersive sticky is added only from KitKat onward; older versions get just fullscreen and
     * hidden navigation.
     */
    private static int getSystemUiVisibility() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                : View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

    private GCallEvent getGcallEvent() {
        // Fetches the engine lazily and falls back to a new GCallEvent when the engine holds none,
        // so callers always get a non-null event object.
        if (gEngineKit == null) gEngineKit = AVEngineKit.getInstance();
        return gEngineKit.mEvent == null ? new GCallEvent() : (GCallEvent) gEngineKit.mEvent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocalBroadcastManager.getInstance(SingleCallActivity.this).registerReceiver(mInCallReceiver, new IntentFilter("gcall.ghtk.vn.InCall"));
        LocalBroadcastManager.getInstance(SingleCallActivity.this).registerReceiver(mNetWorkChangeReceiver, new IntentFilter("gcall.ghtk.vn.receiver.NetworkAvailable"));
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        );
        getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility());
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mPhonePowerManager = PhonePowerManager.instance(getApplicationContext());
        // Paired with updateProximityRelaesed in onDestroy.
        mPhonePowerManager.updateProximityAcquire();
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(SingleCallActivity.this).unregisterReceiver(mInCallReceiver);
        LocalBroadcastManager.getInstance(SingleCallActivity.this).unregisterReceiver(mNetWorkChangeReceiver);
        unregisterReceiver(mCallReceiver);
        if (gEngineKit != null && gEngineKit.getCurrentSession() != null && !gEngineKit.getCurrentSession().isShowFloatingWindow()) {
            gEngineKit.getCurrentSession().getAppRTCAudioManager().stop();
        }
        cancelCountDownTimer();
        mPhonePowerManager.updateProximityRelaesed();
        mSensorManager.unregisterListener(this);
        PrefWrapper.getInstance().removeRoom();
        Log.e("@@@@@","onDestroy");

        // A connected call that has not gone floating returns early and keeps its notifications,
        // such as the one shown on connect. In every other case, all of the app's notifications
        // are cancelled.
        if (gEngineKit != null && gEngineKit.getCurrentSession() != null && gEngineKit.getCurrentSession().getState() == EnumType.CallState.Connected
                && !gEngineKit.getCurrentSession().isShowFloatingWindow()) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }


    public AVEngineKit getEngineKit() {
        return gEngineKit;
    }

    public boolean isOutgoing() {
        return isOutgoing;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("@@@@@","onStop");
        if (gEngineKit != null && gEngineKit.getCurrentSession() != null && gEngineKit.getCurrentSession().getState() == EnumType.CallState.Connected
                && !gEngineKit.getCurrentSession().isShowFloatingWindow()) {
            showFloatingView(currentFragment.getCurrentTime());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the overlay settings screen: the hand-off is retried only if overlays are now
        // allowed.
        if (requestCode == CODE_DRAW_OVER_OTHER_APP_PERMISSION) {
            if (!checkOverlayPermission()) {
                return;
            } else {
                showFloatingView(currentFragment.getCurrentTime());
            }
        }
    }

    /**
     * Returns false only on Marshmallow or later, when overlays are not allowed and a settings
     * screen resolves to grant them; that screen is then opened with
     * CODE_DRAW_OVER_OTHER_APP_PERMISSION. Below Marshmallow, when overlays are already allowed,
     * or when no such screen resolves, it returns true.
     */
    private boolean checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getViewContext())) {
                Toast.makeText(getViewContext(),
                        "Need floating window permissions",
                        Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getViewContext().getPackageName()));
                List<ResolveInfo> info = getViewContext().getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (info != null && !info.isEmpty()) {
                    startActivityForResult(intent, CODE_DRAW_OVER_OTHER_APP_PERMISSION);
                    return false;
                }
            }
        }

        return true;
    }

    public void showFloatingView(Chronometer chronometer) {
        // The session is marked floating before the permission check, so onStop and onDestroy
        // treat the call as floating even while the settings screen is open.
        gEngineKit.getCurrentSession().setShowFloatingWindow(true);
        if (!checkOverlayPermission()) return;
        Intent intent = new Intent(SingleCallActivity.this, FloatingVoipService.class);
        intent.putExtra(EXTRA_TARGET, targetId);
        intent.putExtra(EXTRA_AUDIO_ONLY, isAudioOnly);
        intent.putExtra(EXTRA_MO, isOutgoing);
        intent.putExtra(EXTRA_AVATAR, targetAvatar);
        intent.putExtra(EXTRA_FULL_NAME, targetName);
        intent.putExtra(EXTRA_STATON_NAME, stationName);
        intent.putExtra(EXTRA_GROUP_NAME, targetGroup);
        intent.putExtra("is_call_shop", isCallShop);
        // The chronometer base is an elapsedRealtime stamp in the past, so this is minus the
        // elapsed call time. Example: a base 65000 ms before now stores -65000 through
        // PrefWrapper.
        long timeRemaining = chronometer.getBase() - SystemClock.elapsedRealtime();
        PrefWrapper.getInstance().saveCurrentTime(timeRemaining);
        startService(intent);
        // Finishing after startService leaves the call UI to the floating service.
        finish();
    }

    /**
     * Binds this activity as the session callback. Outgoing calls first ask startOutCall to create
     * a session under a random UUID call id. Incoming calls expect a session to be set already,
     * for example by mInCallReceiver. With no session, the activity finishes.
     */
    private void init(String targetId, boolean isOutgoing, boolean isAudioOnly,
                      String targetName, String targetGroup, String targetAvatar,
                      String userToken, String shopInfo, String callType, String staff_name,
                      String packOrder, String mTokenChat, String conversationId, String codType, String mGroupPackageId) {
        if (isOutgoing) {
            String callId = UUID.randomUUID().toString();
            boolean isStartCall = gEngineKit.startOutCall(getApplicationContext(), callId, targetId, isAudioOnly, userToken, shopInfo, callType, targetName, packOrder, mTokenChat, conversationId, codType, mGroupPackageId);
            if (!isStartCall) {
                Utils.finishCurrentActivity(SingleCallActivity.this);
            }
            CallSession currentSession = gEngineKit.getCurrentSession();
            if (currentSession == null) {
                Utils.finishCurrentActivity(this);
            } else {
                currentSession.setSessionCallback(this);
            }
        } else {
            CallSession currentSession = gEngineKit.getCurrentSession();
            Log.d("XXX", "init: >>>>>>>>>>>>>>>>>>>(session==null)=" + (currentSession == null));
            if (currentSession == null) {
                Utils.finishCurrentActivity(this);
            } else {
                currentSession.setSessionCallback(this);
            }
        }
    }

    /**
     * Sets only direction, target and the audio-only flag (the last parameter), so the name, token
     * and shop fields read on the caller side stay null.
     */
    public static void openActivity(Context context, String conversationId, boolean isOutgoing, boolean b) {
        Intent intent = new Intent(context, SingleCallActivity.class);
        intent.putExtra(EXTRA_MO, isOutgoing);
        intent.putExtra(EXTRA_TARGET, conversationId);
        intent.putExtra(EXTRA_AUDIO_ONLY, b);
        intent.putExtra(EXTRA_FROM_FLOATING_VIEW, false);

        // A context that is not an Activity has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public void didCallEndWithReason(EnumType.CallEndReason reason) {
        cancelCountDownTimer();
        if (mEndTime == null) {
            mEndTime = Calendar.getInstance();
        }
        this.handler.post(() -> {
            currentFragment.didCallEndWithReason(reason);
        });
        SocketManager.getInstance().close();
        Utils.finishCurrentActivity(SingleCallActivity.this);
    }

    @Override
    public void didChangeState(EnumType.CallState state) {

        // The whole state change runs on the handler's thread. On Connected, the ringtone stops
        // and mStartTime is stamped before the fragment sees the state, and the in-call
        // notification is shown after it.
        this.handler.post(() -> {
            if (gEngineKit == null) return;
            GCallEvent gCallEvent = getGcallEvent();
            if (state == EnumType.CallState.Connected) {
                if (gCallEvent.getRingPlayer() != null) {
                    gCallEvent.getRingPlayer().stop();
                }
                cancelCountDownTimer();
                mStartTime = Calendar.getInstance();
            } else if (state == EnumType.CallState.Idle) {
                cancelCountDownTimer();
                mEndTime = Calendar.getInstance();
            }
            currentFragment.didChangeState(state);
            if (state == EnumType.CallState.Connected) {
                NotificationUtils.showNotification(ApplicationContext.getInstance().getApplicationContext(), "Đang gọi...");
            }
        });
    }

    @Override
    public void didCreateLocalVideoTrack() {
        handler.post(() -> {
            currentFragment.didCreateLocalVideoTrack();
        });
    }

    @Override
    public void didChangeMode(boolean isAudioOnly) {

    }

    @Override
    public void didCallEndWithReason(String reason) {
        handler.post(() -> {
            currentFragment.didCallEndWithReason(reason);
        });
    }

    @Override
    public void updateConnectStatus(boolean isSuccess, String status) {
        handler.post(() -> {
            currentFragment.updateConnectStatus(isSuccess, status);
        });
    }

    @Override
    public Chronometer getCurrentTime() {
        // Returned directly, not posted, so the fragment is read on the calling thread.
        return currentFragment.getCurrentTime();
    }

    @Override
    public void didReceiveRemoteVideoTrack() {
        handler.post(() -> {
            currentFragment.didReceiveRemoteVideoTrack();
        });
    }

    @Override
    public void didError(String reason) {
        cancelCountDownTimer();
        Utils.finishCurrentActivity(SingleCallActivity.this);
    }

    @Override
    public void didCallEndWithNotConnected(String message) {
        currentFragment.didCallEndWithNotConnected(message);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the proximity sensor is registered, so every event here is a distance reading.
        simulateProximitySensorNearby(event);
    }

    /**
     * Near means strictly below the smaller of the sensor's maximum range and 4 cm. Example: a
     * maximum range of 5 gives a limit of 4, so a reading of 3 is near and 5 is not. A sensor with
     * a maximum range of 1 gives a limit of 1, so 0 is near and 1 is not.
     */
    public Boolean isProximitySensorNearby(final SensorEvent event) {
        final float threshold = 4.0f; // < 4 cm is near

        final float distanceInCm = event.values[0];
        final float maxDistance = event.sensor.getMaximumRange();
        Log.e("TAG", "Proximity sensor report [" + distanceInCm + "] , for max range [" + maxDistance + "]");

        final float nearLimit;
        if (maxDistance <= threshold) {
            // the max range is not above the threshold, so compare the distance passed with max range
            nearLimit = maxDistance;
        } else {
            // use the threshold since it is closest to the "nearby" definition (we don't want '5' to
            // be considered "nearby" if the threshold is '4')
            nearLimit = threshold;
        }

        return distanceInCm < nearLimit;
    }

    /**
     * Does nothing when no timer exists and leaves the field set after cancelling.
     */
    public void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void updateTimeCall(String time) {

    }

    @Override
    public void onConnectionChange(int isConnected) {
        handler.post(() -> {
            currentFragment.onConnectionChange(isConnected);
        });
    }

    @Override
    public void onTimeout(String timeout) {
        if (PrefWrapper.getInstance().isCaller()) {
            gEngineKit.leaveCall();
        } else {
            handler.post(() -> {
                currentFragment.didCallEndWithNotConnected("Cuộc gọi tạm thời không thực hiện đươc, xin vui lòng thử lại sau!");
            });


            new android.os.Handler().postDelayed(() -> {
                gEngineKit.leaveCall();
            }, 2000);
        }
    }

    @Override
    public void enableActionView(boolean isConnected) {
    }

    /**
     * Near the face, only the navigation bar is hidden. Away from it, SYSTEM_UI_FLAG_VISIBLE
     * replaces all flags, which drops the fullscreen and immersive flags set in onCreate.
     */
    private void simulateProximitySensorNearby(SensorEvent event) {
        boolean isNearby = isProximitySensorNearby(event);
        Window window = getWindow();
        if (isNearby) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            return;
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }


    public boolean isFloatingView() {
        return isFromFloatingView;
    }

    /**
     * Handles the local InCall broadcast: reuses the current session or creates one, makes it
     * current with this activity as callback, and refreshes the caller details on the presenter
     * built earlier.
     */
    private BroadcastReceiver mInCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("xxx", "mInCallReceiver: " + isAudioOnly);
            // The broadcast's audioOnly value replaces the launch value; the cast below requires
            // the presenter built in onCreateFirstFragment to be of the matching audio or video
            // type.
            isAudioOnly = intent.getBooleanExtra(EXTRA_AUDIO_ONLY, false);
            CallSession mCallSession = gEngineKit.getCurrentSession();
            if (mCallSession == null) {
                mCallSession = new CallSession(SingleCallActivity.this, gEngineKit);
            }
            gEngineKit.setCurrentCallSession(mCallSession);
            mCallSession.setSessionCallback(SingleCallActivity.this);
            targetName = intent.getStringExtra("caller_name");
            targetGroup = intent.getStringExtra("caller_dept");
            targetAvatar = intent.getStringExtra("caller_avatar");
            // The field takes the broadcast's station name, while the presenter is still given the
            // launch intent's station name.
            stationName = intent.getStringExtra(EXTRA_STATON_NAME);
            if (isAudioOnly) {
                ((AudioCallPresenter) mCurrentPresenter).setCallerInfor(
                        "",
                        intent.getStringExtra("caller_name"),
                        intent.getStringExtra("caller_avatar"),
                        intent.getStringExtra("caller_dept"),
                        getIntent().getStringExtra(EXTRA_STATON_NAME),
                        isCallShop);
            } else {
                ((VideoCallPresenter) mCurrentPresenter).setCallerInfor(intent.getStringExtra("caller_name"),
                        intent.getStringExtra("caller_avatar"),
                        intent.getStringExtra("caller_dept"),
                        getIntent().getStringExtra(EXTRA_STATON_NAME));
            }
        }
    };

    /**
     * Forwards the isNetworkAvailable value to the current session; -1, the default when the extra
     * is absent, is ignored, and so is the case of no session.
     */
    private BroadcastReceiver mNetWorkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("xxx", "mNetWorkChangeReceiver: ");
            CallSession mCallSession = gEngineKit.getCurrentSession();
            int isConnection = intent.getIntExtra("isNetworkAvailable", -1);
            if (isConnection != -1 && mCallSession != null) {
                mCallSession.handleConnectionChange(isConnection);
            }
        }
    };

    /**
     * Packs the shop and order details into CallLogDTO and passes them as JSON shop info through
     * init. The VoipLog gets a creation time formatted in GMT+07:00 and an action time in epoch
     * milliseconds.
     */
    private void startOutgoingCall() {
        mVoipLog = new VoipLog();
        CallLogDTO model = new CallLogDTO();
        model.setCodID(mCodID);
        model.setShopAlias(mShopAlias);
        model.setSubject(mSubject);
        model.setSubjectID(mSubjectID);
        model.setShopType(mShopType);
        model.setObjectID(mObjectID);
        model.setPhoneNumer(mPhoneNumber);
        model.setUserID(userID);
        model.setShopName(mShopName);
        model.setShopID(mShopID);

        init(targetId, isOutgoing, isAudioOnly, targetName, targetGroup, targetAvatar, userToken, new Gson().toJson(model), callType, stationName, mPackageOrder, mTokenChat, conversationID, mCodType, mGroupPackageId);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // A fixed offset, so the stamp does not follow the device's time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+07:00"));
        String strDate = dateFormat.format(new Date(Calendar.getInstance().getTimeInMillis()));
        mVoipLog.setCreatedTime(strDate);
        mVoipLog.setFullName(targetName);
        mVoipLog.setStationName(stationName);
        mVoipLog.setUserName(conversationID);
        mVoipLog.setPhoneNumer(phoneNumer);
        mVoipLog.setAvatar(targetAvatar);
        mVoipLog.setUserID(userID);
        mVoipLog.setActionTime(String.valueOf(Calendar.getInstance().getTimeInMillis()));


    }

    @Override
    public void setStreamManager(StreamManager streamManager) {

    }

    @Override
    public void loginSuccess(String message) {
        Log.e("@@@@@","loginSuccess");
        cancelCountDownTimer();
        startOutgoingCall();
    }
}
