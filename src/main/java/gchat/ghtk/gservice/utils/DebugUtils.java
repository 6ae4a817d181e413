/*
 * Wraps android.util.Log so each debug or warning message is tagged with the simple name of the
 * given class.
 */
package gchat.ghtk.gservice.utils;

import android.util.Log;

public final class DebugUtils {
    public static void debug(Class clazz, String desc){
        Log.d(clazz.getSimpleName(), desc);
    }

    public static void warn(Class clazz, String desc){
        Log.w(clazz.getSimpleName(), desc);
    }
}
