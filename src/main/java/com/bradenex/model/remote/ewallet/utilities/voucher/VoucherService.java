/*
 * Wraps a voucher result: the detail object, a success flag and a message, all fixed at
 * construction because no setters exist.
 */
package com.bradenex.model.remote.ewallet.utilities.voucher;

import com.bradenex.model.remote.ewallet.utilities.DetailTelecomService;

public class VoucherService {

    private DetailTelecomService voucher;
    private boolean isSuccess;
    private String message;

    public VoucherService(DetailTelecomService voucher, boolean success, String message) {
        this.voucher = voucher;
        isSuccess = success;
        this.message = message;
    }

    public DetailTelecomService getVoucher() {
        return voucher;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }
}
