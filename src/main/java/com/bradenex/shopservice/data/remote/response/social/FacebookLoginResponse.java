/*
 * Login reply read by Gson: a success flag, a token, and data kept as a plain string rather than
 * an object.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.google.gson.annotations.SerializedName;

public class FacebookLoginResponse{

	@SerializedName("data")
	private String data;

	@SerializedName("success")
	private boolean success;

	@SerializedName("token")
	private String token;

	public String getData(){
		return data;
	}

	public boolean isSuccess(){
		return success;
	}

	public String getToken(){
		return token;
	}
}
