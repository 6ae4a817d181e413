/*
 * Holds one address's pickup status: identity and message fields, a STATUS level that starts as
 * NORMAL, and a receive-at-office flag that can cancel a block.
 */
package com.bradenex.orderprocess.neworderv3.model;

public class StatusAddressModel {
    public String id, addressName,pickOption, message, messageReceiveAtOffice;
    public STATUS status = STATUS.NORMAL;
    private boolean receiveAtOffice = false;

    public boolean isReceiveAtOffice() {
        return receiveAtOffice;
    }

    public void setReceiveAtOffice(boolean receiveAtOffice) {
        this.receiveAtOffice = receiveAtOffice;
    }

    public String getMessage() {
        return message;
    }

    /**
     * True only for BLOCK while receive-at-office is unset. DELAY and NORMAL never block, and
     * setting receiveAtOffice to true lifts a BLOCK.
     */
    public boolean isBlock() {
        return status == STATUS.BLOCK && !isReceiveAtOffice();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPickOption() {
        return pickOption;
    }

    public void setPickOption(String pickOption) {
        this.pickOption = pickOption;
    }

    public enum STATUS {
        BLOCK,
        DELAY,
        NORMAL
    }
}
