package com.bradenex.shopservice.data.remote.response.wallet.user;

import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Whether the shop's wallet is activated and has a bank linked. A missing flag reads as false.
 */
public class ActiveResponse extends CommonResponse {
    @SerializedName("data")
    private ActiveDTO activeDTO;

    public ActiveDTO getActiveDTO() {
        return activeDTO == null ? new ActiveDTO() : activeDTO;
    }

    public static class ActiveDTO {
        @SerializedName("activated")
        private Boolean activated;
        @SerializedName("link_bank")
        private Boolean linkBank;

        public boolean getActivated() {
            return activated != null && activated;
        }

        public boolean getLinkBank() {
            return linkBank != null && linkBank;
        }
    }
}
