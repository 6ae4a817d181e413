/*
 * Holds one shipper review for display, built from an ItemShipperReview. The note becomes the
 * content, the full name becomes the author, and the created date string is turned into
 * milliseconds; the string getters give "" for null.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object;

import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shipperreview.ItemShipperReview;
import com.bradenex.utils.DateTimeUtils;
import com.google.gson.annotations.SerializedName;

public class ShipperReviews
{
	@SerializedName("created_at")
	private long createdAt;
	@SerializedName("content")
	private String content;
	@SerializedName("author_name")
	private String authorName;

	public ShipperReviews(ItemShipperReview mReview)
	{
		this.content = mReview.getNote();
		// The pattern is the same as FORMAT_YYYY_MM_DD_TIMEZONE in FormatFactory: a date, a
		// literal T, a time and a numeric zone offset.
		this.createdAt = DateTimeUtils.convertDateToMillisecondSecond(mReview.getCreated(), "yyyy-MM-dd'T'HH:mm:ssZ");
		this.authorName = mReview.getFullname();
	}

	public String getContent()
	{
		if (content == null) return "";
		return content;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public long getCreatedAt()
	{
		return createdAt;
	}

	public void setCreatedAt(long createdAt)
	{
		this.createdAt = createdAt;
	}

	public String getAuthorName()
	{
		if (authorName == null) return "";
		return authorName;
	}

	public void setAuthorName(String authorName)
	{
		this.authorName = authorName;
	}
}
