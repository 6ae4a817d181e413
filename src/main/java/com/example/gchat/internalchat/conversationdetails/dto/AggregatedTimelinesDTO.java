/*
 * Holds one conversation timeline entry that Gson fills from JSON, pairing a type string, a
 * metadata object, text and a timestamp. showInfoItem joins the formatted timestamp and the
 * content into one display line.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.google.gson.annotations.SerializedName;

import vn.bradenex.gcore.factory.FormatFactory;

public class AggregatedTimelinesDTO {
	@SerializedName("timeline_type")
	private String timelineType;

	@SerializedName("metadata")
	private MetaDataDTO metadata;

	@SerializedName("content")
	private String content;

	@SerializedName("timestamp")
	private long timeStamp;


	/**
	 * Gson calls this no-argument constructor, so content and timelineType stay empty strings
	 * rather than null when the JSON omits them; metadata still starts null.
	 */
	public AggregatedTimelinesDTO() {
		this.content = "";
		this.timelineType = "";
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public MetaDataDTO getMetadata() {
		return metadata;
	}

	public void setMetadata(MetaDataDTO metadata) {
		this.metadata = metadata;
	}

	public long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getTimelineType() {
		return timelineType;
	}

	public void setTimelineType(String timelineType) {
		this.timelineType = timelineType;
	}

	public String showInfoItem() {
		return FormatFactory.convertTimestampToDateString(this.getTimeStamp(), "HH:mm dd/MM") + ": " + this.getContent();
	}
}
