package gcall.ghtk.vn.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The call helpers that work on the app's manifest components.
 */
public class Utils {
    /**
     * Turns a receiver declared in the manifest off, so the system no longer delivers its
     * broadcasts (until it is turned on again).
     */
    public static void unregisterReceiverFromManifest(Class<?> receiver, Context context) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, receiver),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
