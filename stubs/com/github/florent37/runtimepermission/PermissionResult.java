package com.github.florent37.runtimepermission;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for com.github.florent37:runtime-permission (not served by Maven Central): the outcome
 * of one request.
 */
public class PermissionResult {
    private final List<String> denied;
    private final List<String> foreverDenied;

    PermissionResult(List<String> denied, List<String> foreverDenied) {
        this.denied = new ArrayList<>(denied);
        this.foreverDenied = new ArrayList<>(foreverDenied);
    }

    public boolean isAccepted() {
        return denied.isEmpty() && foreverDenied.isEmpty();
    }
}
