/*
 * Application class that initializes the app's libraries in onCreate. It exposes the running
 * instance through a static getter for code that has no Context, such as ManageAccountAdapter's dp
 * conversion. It also observes the lifecycle of the whole process: moving to the foreground or
 * background toggles a flag on MainActivity and sends tracing events through setLog. getInstance
 * returns null until onCreate has assigned instance, so callers must run after application
 * startup.
 */
package vn.obtenia.ghtk_pro;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.example.gchat.BridgeGetFragmentModuleApp;
import com.bradenex.config.ImagePipelineConfigFactory;
import com.bradenex.log.FtTracingIdConst;
import com.bradenex.ui.FontUtils;

import dagger.hilt.android.HiltAndroidApp;

import gchat.ghtk.gservice.AppConstant;
import gchat.ghtk.gservice.GchatApplicationContext;
import gchat.ghtk.gservice.model.ExtraInfo;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.UUID;

import vn.bradenex.epay.preference.GHTKSharePreferences;
import vn.bradenex.gmap.Gmap;
import vn.bradenex.repository.local.auth.LocalDatabaseCommon;
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils;
import vn.bradenex.repository.local.auth.remote.AppType;
import vn.bradenex.repository.local.auth.token.AuthenServiceImp;
import vn.obtenia.ghtk_pro.activities.MainActivity;

@HiltAndroidApp(Application.class)
public class MyApplication extends Hilt_MyApplication implements LifecycleObserver {
    public static MyApplication instance;
    public static String userId = "";
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocalDatabaseCommon.initLocalDataBase(this, "ghtk_log_b2c");
        GHTKSharePreferences.init(this);
        instance = this;
        EmojiCompat.init(new BundledEmojiCompatConfig(getApplicationContext()));
        GchatApplicationContext.init(this);
        BridgeGetFragmentModuleApp.init(this);
        // The version code is stored as its decimal string, so 816 becomes "816".
        SharedPrefGChat.saveVersionApp(String.valueOf(BuildConfig.VERSION_CODE));
        SharedPrefGChat.saveVersionNameApp(BuildConfig.VERSION_NAME);
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP);
        // A new random UUID at each process start, so every launch gets its own tracing id.
        SharedPrefGChat.setKeyFtTracingId(UUID.randomUUID().toString());
        Fresco.initialize(this, ImagePipelineConfigFactory.getOkHttpImagePipelineConfig(this));
        FontUtils.init(this);
        JavaAppKoinKt.start(this);
        // Map setup failures are caught and printed so that the remaining startup steps still run.
        try {
            initializeMapbox();
        } catch(Exception e) {
            e.printStackTrace();
        }
        AuthenServiceImp.init(this, AppType.APP_SHOP_C2C, BuildConfig.VERSION_NAME);

        // ProcessLifecycleOwner reports on the app as a whole: onCreate once per process, onStart
        // when the first activity starts, and onStop shortly after the last one stops.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStart(owner);
                MainActivity.Companion.setShowRemoveApp(true);
            }

            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
                MainActivity.Companion.setShowRemoveApp(false);
                // Moving to the background is logged with the inactive tracing id; onResume logs
                // the active id each time the app returns to the foreground.
                setLog(getApplicationContext(), FtTracingIdConst.FTTRACINGID.Companion.getFT_TRACING_INACTIVE_BACKGROUND()
                , "ft_tracing_inactive_background");
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onResume(owner);
                setLog(getApplicationContext(), FtTracingIdConst.FTTRACINGID.Companion.getFT_TRACING_ACTIVE_BACKGROUND()
                        , "ft_tracing_active_background");
            }

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
                // Sent once per process, with an empty tracing id.
                setLog(getApplicationContext(), "", "launch");
            }

        });
    }

    /**
     * Wraps the tracing id in ExtraInfo and passes eventName for all three name arguments, along
     * with a fixed platform tag.
     */
    private void setLog(Context context, String trackingId, String eventName) {
        ExtraInfo extraInfo = new ExtraInfo();
        extraInfo.setFtTracingId(trackingId);
        LogUserUtils.setLogTracingContext(eventName, eventName, eventName,
                extraInfo,context, "AppC2C_ANDROID" );
    }

    private void initializeMapbox() {
        Gmap.initializeGmap(this);
    }
}
