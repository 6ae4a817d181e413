package com.bradenex.shopservice.data.remote.response.social;

import com.bradenex.shopservice.data.remote.request.social.UrlAttachedInPopularQuestion;
import com.google.gson.annotations.SerializedName;

/**
 * One attachment of a message, comment or question: its link, its kind (image, video, file, link)
 * and, for a link, its title.
 */
public class AttachmentsItem {

	@SerializedName("url")
	private String url;

	@SerializedName("type")
	private String type;

	@SerializedName("title")
	private String title;

	@SerializedName("faq_id")
	private int faqId;

	public AttachmentsItem() {
	}

	/** The attachment of a question as the screen holds it, to be sent back to the server. */
	public AttachmentsItem(UrlAttachedInPopularQuestion item) {
		this.url = item.getUrl();
		this.type = item.getType();
		this.title = item.getTitle();
		this.faqId = item.getFaqId();
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getFaqId() {
		return faqId;
	}

	public void setFaqId(int faqId) {
		this.faqId = faqId;
	}
}
