/*
 * A CommonResponse whose data key decodes into a TokenDTO; getTokenDTO returns null when that key
 * is absent.
 */
package com.bradenex.shopservice.data.remote.response.wallet.user;

import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.google.gson.annotations.SerializedName;

public class TokenResponse extends CommonResponse {
    @SerializedName("data")
    private TokenDTO tokenDTO;

    public TokenDTO getTokenDTO() {
        return tokenDTO;
    }
}
