/*
 * Manages screen power during calls through one shared instance: a dim screen wake lock that wakes
 * the display briefly, and a proximity wake lock that turns the screen off when something is near.
 * Support for the proximity lock is detected through reflection when the object is built. After
 * that, updateProximityAcquire and updateProximityRelaesed turn the proximity lock on and off, and
 * brightScreen and releaseWakeLock do the same for the screen lock.
 */
package gcall.ghtk.vn.webrtc;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PhonePowerManager extends ContextWrapper {
    private PowerManager.WakeLock mWakeLock;
    private PowerManager.WakeLock mProximityWakeLock;

    /**
     * Written only after detection finishes without error, so any reflection failure leaves this
     * false.
     */
    private boolean mProximitySuport;

    public boolean isCurrentProximityAcquire() {
        return mCurrentProximityAcquire;
    }

    /**
     * Records the last acquire or release request, even on devices with no proximity lock to hold.
     */
    private boolean mCurrentProximityAcquire;
    private Method mReleaseMethod;
    private PowerManager mPowerManager;

    /**
     * Lazily created singleton; once it exists, later calls ignore their context argument.
     */
    private static PhonePowerManager mPhonePowerManager;

    public PhonePowerManager(Context context) {
        super(context);
        onCreate();
    }

    public static PhonePowerManager instance(Context context) {
        if (mPhonePowerManager == null) {
            mPhonePowerManager = new PhonePowerManager(context);
        }
        return mPhonePowerManager;
    }

    public boolean isScreenOn() {
        return mPowerManager.isScreenOn();
    }

    public boolean isProximitySuport() {
        return mProximitySuport;
    }

    /**
     * Must run before any other method, because every other method depends on mPowerManager and
     * mWakeLock.
     */
    private void onCreate() {
        Log.e(LOG_TAG, "onCreate");
        mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = mPowerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP, LOG_TAG);

        boolean isSuportProximity;
        try {
            Class<?> powerManagerClz = mPowerManager.getClass();
            Field proximityField = powerManagerClz.getField(
                    "PROXIMITY_SCREEN_OFF_WAKE_LOCK");
            int proximityLevel = proximityField.getInt(null);
            // API 17 and above ask isWakeLockLevelSupported; older versions test the level's bit
            // in a flags mask.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                Method isSuport = powerManagerClz.getDeclaredMethod(
                        "isWakeLockLevelSupported", int.class);
                isSuportProximity = (boolean) isSuport.invoke(mPowerManager, proximityLevel);
            } else {
                Method getSupportedWakeLockFlags = powerManagerClz.getDeclaredMethod(
                        "getSupportedWakeLockFlags");
                int supportedWakeLockFlags =
                        (int) getSupportedWakeLockFlags.invoke(mPowerManager);
                // If the level is 32 and the mask is 33, then 33 & 32 = 32, which is nonzero, so
                // the lock is supported.
                isSuportProximity = (supportedWakeLockFlags & proximityLevel) != 0;
            }

            if (isSuportProximity) {
                mProximityWakeLock =
                        mPowerManager.newWakeLock(proximityLevel, "incall");
                // release(int) is looked up once here so that releasing the lock can pass a flag.
                mReleaseMethod = mProximityWakeLock.getClass().getDeclaredMethod("release", int.class);
            }

            mProximitySuport = isSuportProximity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateProximityAcquire() {
        Log.e(LOG_TAG, "updateProximityAcquire");
        mCurrentProximityAcquire = true;
        if (mProximityWakeLock != null) {
            if (!mProximityWakeLock.isHeld()) {
                try {
                    mProximityWakeLock.acquire();
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
    }

    public void updateProximityRelaesed() {
        Log.e(LOG_TAG, "updateProximityRelaesed");
        mCurrentProximityAcquire = false;
        if (mProximityWakeLock != null && mProximityWakeLock.isHeld()) {
            try {
                // cờ 1 = RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY
                mReleaseMethod.invoke(mProximityWakeLock, 1);
            } catch (Throwable e) {
                e.printStackTrace();
                mProximityWakeLock.release();
            }
        }
    }

    public final void brightScreen() {
        Log.e(LOG_TAG, "brightScreen");
        // Returning early avoids a needless acquire when the display is already awake.
        if (isScreenOn()) {
            Log.e(LOG_TAG, "screen on already");
            return;
        }
        // The 3000 ms timeout releases the lock on its own, so a caller that never calls
        // releaseWakeLock does not keep the screen on.
        mWakeLock.acquire(3000);
    }

    public final void releaseWakeLock() {
        Log.e(LOG_TAG, "releaseWakeLock");
        // Release runs only when the lock is held, because releasing an unheld lock throws.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    static final String LOG_TAG = "PhonePowerManager";
}
