/*
 * Names two device approval states whose toString returns the longer server strings, for example
 * approve_device_required for required.
 */
package com.bradenex.model.remote.login;

public enum UniqueDeviceInfoState {
    required,
    pending;

    @Override
    public String toString() {
        switch (this) {
            case required:
                return "approve_device_required";
            case pending:
                return "approve_device_pending";
        }
        return super.toString();
    }
}
