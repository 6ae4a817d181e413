package com.github.florent37.runtimepermission;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for com.github.florent37:runtime-permission (not served by Maven Central): the outcome
 * of one request.
 */
public class PermissionResult {
    private final List<String> accepted;
    private final List<String> denied;
    private final List<String> foreverDenied;

    PermissionResult(List<String> accepted, List<String> denied, List<String> foreverDenied) {
        this.accepted = new ArrayList<>(accepted);
        this.denied = new ArrayList<>(denied);
        this.foreverDenied = new ArrayList<>(foreverDenied);
    }

    public boolean isAccepted() {
        return denied.isEmpty() && foreverDenied.isEmpty();
    }

    public List<String> getAccepted() {
        return accepted;
    }

    public List<String> getDenied() {
        return denied;
    }

    public List<String> getForeverDenied() {
        return foreverDenied;
    }
}
