/* Stand-in for florent37 runtime-permission (not served): the listener that RuntimePermission reports its answer to. */
package com.github.florent37.runtimepermission.callbacks;

import com.github.florent37.runtimepermission.PermissionResult;

import java.util.List;

public interface PermissionListener {
    void onAccepted(PermissionResult permissionResult, List<String> accepted);

    void onDenied(PermissionResult permissionResult, List<String> denied, List<String> foreverDenied);
}
