/*
 * Carries the reply to a top-up confirmation: whether an OTP step follows, a transaction id and a
 * redirect URL. Each field is boxed and stays null when its key is absent, so callers must
 * null-check isIsNeedOtp before unboxing it.
 */
package com.bradenex.shopservice.data.remote.response.wallet.topup;

import com.google.gson.annotations.SerializedName;

public class ConfirmTopUpDTO {
	@SerializedName("isNeedOtp")
	private Boolean isNeedOtp;
	@SerializedName("transactionId")
	private Long transactionId;
	@SerializedName("redirectUrl")
	private String redirectUrl;

	public Boolean isIsNeedOtp() {
		return isNeedOtp;
	}

	public Long getTransactionId() {
		return transactionId;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}
}
