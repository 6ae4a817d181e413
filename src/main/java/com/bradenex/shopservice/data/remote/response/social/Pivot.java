/*
 * Holds the pid and faq_id pair of a page link; faqId reads 0 when the key is absent.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.google.gson.annotations.SerializedName;

public class Pivot{

	public String getPid() {
		return pid;
	}

	@SerializedName("pid")
	private String pid;

	public int getFaqId() {
		return faqId;
	}

	@SerializedName("faq_id")
	private int faqId;
}
