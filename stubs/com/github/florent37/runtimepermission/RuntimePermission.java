/*
 * Checks each requested permission and, when all are already granted, answers the listener at once
 * with every one accepted. Otherwise it adds a headless fragment that launches the platform
 * multiple-permission request from onStart. It then sorts each permission into accepted, denied
 * (rationale still shown) or forever denied, and removes the fragment. Without an activity the
 * listener is never called.
 */
package com.github.florent37.runtimepermission;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.florent37.runtimepermission.callbacks.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for com.github.florent37:runtime-permission (not served by Maven Central): asks for
 * runtime permissions through a headless fragment and reports which were accepted, denied, or
 * denied for good (the system no longer shows a rationale for them).
 */
public class RuntimePermission {

    private static final String TAG = "RuntimePermissionFragment";
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private RuntimePermission(FragmentActivity activity) {
        this.activity = activity;
    }

    public static RuntimePermission askPermission(FragmentActivity activity, String... permissions) {
        return new RuntimePermission(activity).request(Arrays.asList(permissions));
    }

    public RuntimePermission request(List<String> permissions) {
        if (permissions != null) {
            this.permissions.addAll(permissions);
        }
        return this;
    }

    public RuntimePermission request(String... permissions) {
        return request(Arrays.asList(permissions));
    }

    public void ask(PermissionListener listener) {
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(listener, new ArrayList<>(permissions), new ArrayList<>(), new ArrayList<>());
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.listener = listener;
        fragment.toAsk = missing.toArray(new String[0]);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    void onResult(PermissionListener listener, Map<String, Boolean> result) {
        List<String> accepted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> foreverDenied = new ArrayList<>();
        for (String permission : permissions) {
            Boolean granted = result.get(permission);
            if (granted == null ? ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED : granted) {
                accepted.add(permission);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                denied.add(permission);
            } else {
                foreverDenied.add(permission);
            }
        }
        deliver(listener, accepted, denied, foreverDenied);
    }

    private void deliver(PermissionListener listener, List<String> accepted, List<String> denied, List<String> foreverDenied) {
        if (listener == null) {
            return;
        }
        PermissionResult result = new PermissionResult(denied, foreverDenied);
        if (result.isAccepted()) {
            listener.onAccepted(result, accepted);
        } else {
            listener.onDenied(result, denied, foreverDenied);
        }
    }

    public static class RequestFragment extends Fragment {
        RuntimePermission owner;
        PermissionListener listener;
        String[] toAsk;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    if (owner != null) {
                        owner.onResult(listener, result);
                    }
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                });

        @Override
        public void onStart() {
            super.onStart();
            if (toAsk != null) {
                String[] asking = toAsk;
                toAsk = null;
                launcher.launch(asking);
            }
        }
    }
}
