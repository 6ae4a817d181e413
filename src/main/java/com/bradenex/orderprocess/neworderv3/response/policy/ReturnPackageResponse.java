/*
 * Gson model for the return_package object, with a nested auto-store object and two int flags.
 * getListTagConfig turns at most one of these into a tag, checking the auto-store selection first,
 * then return-immediately, then not-receive.
 */
package com.bradenex.orderprocess.neworderv3.response.policy;

import com.google.gson.annotations.SerializedName;

public class ReturnPackageResponse {
    @SerializedName("auto_store_package")
    private  AutoStorePackageResponse autoStorePackageResponse;
    @SerializedName("not_auto_store_return_immediately")
    private int notAutoStoreReturnImmediately;
    @SerializedName("not_receive_return_package")
    private int notReceiveReturnPackage;

    /**
     * Null when auto_store_package is absent from the JSON, so callers check for null before
     * reading isSelected.
     */
    public AutoStorePackageResponse getAutoStorePackageResponse() {
        return autoStorePackageResponse;
    }

    public void setAutoStorePackageResponse(AutoStorePackageResponse autoStorePackageResponse) {
        this.autoStorePackageResponse = autoStorePackageResponse;
    }

    public int getNotAutoStoreReturnImmediately() {
        return notAutoStoreReturnImmediately;
    }

    public void setNotAutoStoreReturnImmediately(int notAutoStoreReturnImmediately) {
        this.notAutoStoreReturnImmediately = notAutoStoreReturnImmediately;
    }

    public int getNotReceiveReturnPackage() {
        return notReceiveReturnPackage;
    }

    public void setNotReceiveReturnPackage(int notReceiveReturnPackage) {
        this.notReceiveReturnPackage = notReceiveReturnPackage;
    }
}
