/*
 * Holds recovery data that Moshi maps from the JSON keys factor_type, recovery_type and state. The
 * two strings can also be set after parsing, while state has only a getter.
 */
package com.bradenex.model.remote.recovery;

import com.bradenex.model.remote.login.State;
import com.squareup.moshi.Json;

public class RecoveryPassData {
    @Json(name = "factor_type")
    private String factorType;
    @Json(name = "recovery_type")
    private String recoveryType;
    /**
     * Parsed as a nested State object. This class never assigns it, so it stays null when the key
     * is absent.
     */
    @Json(name = "state")
    private State state;

    public State getState() {
        return state;
    }

    public String getFactorType() {
        return factorType;
    }

    public void setFactorType(String factorType) {
        this.factorType = factorType;
    }

    public String getRecoveryType() {
        return recoveryType;
    }

    public void setRecoveryType(String recoveryType) {
        this.recoveryType = recoveryType;
    }
}
