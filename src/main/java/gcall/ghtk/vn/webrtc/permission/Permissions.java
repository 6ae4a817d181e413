/*
 * Requests Android runtime permissions and reports the outcome to a Consumer<Integer>, which gets
 * 0 when every requested permission is granted and -1 otherwise. On API 23 and above, request
 * passes the work to request2. request2 answers at once if the permissions are already held.
 * Otherwise it adds a headless PermissionRequestFragment, which asks the system and removes itself
 * when the result arrives. Below API 23 the callback runs synchronously, based only on a
 * permission check.
 */
package gcall.ghtk.vn.webrtc.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Permissions {

    public static class PermissionRequestFragment extends Fragment {
        private final String[] mPermissions;
        private final Consumer<Integer> mCallback;

        public PermissionRequestFragment(String[] perms, Consumer<Integer> callback) {mPermissions = perms;mCallback = callback;}

        /**
         * With this constructor both fields are null. A fragment the framework recreates through
         * it therefore requests nothing and never invokes a callback.
         */
        public PermissionRequestFragment() {super();mPermissions = null;    mCallback = null;}
        /**
         * The request uses code 0, and onRequestPermissionsResult ignores the code. The fragment
         * has no view, so this request is its only work.
         */
        @Override public void onCreate(Bundle b) {super.onCreate(b);if (mPermissions != null) {requestPermissions(mPermissions, 0);}}

        @Override
        public void onRequestPermissionsResult(int i, String[] ps, int[] r) {
            // The fragment removes itself before reporting. commitAllowingStateLoss lets the
            // removal go through even after the activity has saved its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty result array, as when the request is interrupted, produces no callback at
            // all.
            if (mCallback != null && r.length != 0) {
                // A single denial makes the result -1. For example, r = {GRANTED, DENIED} sets c
                // to false, and the callback gets -1.
                boolean c = true; for (int s: r) {if (s != PackageManager.PERMISSION_GRANTED) {c = false; break;}}
                mCallback.accept(c ? 0 : -1);
            }
        }
    }

    public static void request(Activity a, String permission, Consumer<Integer> callback) {
        // Before API 23, permissions are granted at install time, so a check alone decides the
        // result. A single String picks the non-varargs has overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) request2(a, permission, callback);
        else if (has(a, permission)) callback.accept(0); else callback.accept(-1);
    }

    public static void request(Activity a, String[] permissions, Consumer<Integer> callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) request2(a, permissions, callback);
        else { if (has(a, permissions)) callback.accept(0); else callback.accept(-1); }
    }

    /**
     * A permission already held is reported as 0 synchronously, without adding any fragment.
     */
    public static void request2(Activity a, String permission, Consumer<Integer> c) {
        FragmentManager f = a.getFragmentManager();
        if (!has(a, permission)) {
            Fragment fragment = new PermissionRequestFragment(new String[]{permission}, c);
            // The fragment is added with no container and no tag, so it exists only to receive the
            // permission result.
            f.beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }
        else c.accept(0);
    }

    public static void request2(Activity a, String[] permissions, Consumer<Integer> c) {
        FragmentManager f = a.getFragmentManager();
        if (!has(a, permissions)) {
            Fragment fragment = new PermissionRequestFragment(permissions, c);
            f.beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }
        else c.accept(0);
    }

    /**
     * Varargs check: it collects the permissions not granted and returns true only if none are
     * missing. An empty array yields true, so request2 reports 0 for it.
     */
    private static boolean has(Context c, String... permissions) {
        List<String> missingPermissions = new ArrayList<>();
        boolean ret = false;
        for (String s: permissions) if (checkPermission(c, s) != PackageManager.PERMISSION_GRANTED) missingPermissions.add(s);
        if (missingPermissions.size() == 0) ret = true;
        return ret;
    }

    /**
     * Checks the permission against this process's pid and uid. Java picks this overload over the
     * varargs one when given one String.
     */
    private static boolean has(Context c, String permission) {
        return c.checkPermission(permission, Process.myPid(),
                Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private static int checkPermission(Context c, String permissionName) {
        return ContextCompat.checkSelfPermission(c, permissionName);
    }
}
