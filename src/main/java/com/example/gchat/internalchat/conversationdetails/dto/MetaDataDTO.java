/*
 * Describes the metadata attached to a timeline entry, mapped from JSON by Gson: action and
 * channel details, a display name and image, an unread count, image URLs and a latest flag. Two
 * nested enums hold wire strings for action and timeline types. The DTO fields themselves stay
 * plain strings, so a field is matched against a constant through its getValue result.
 */
package com.example.gchat.internalchat.conversationdetails.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MetaDataDTO {
	@SerializedName("action_type")
	private String actionType;

	@SerializedName("chat_channel_id")
	private String chatChannelId;

	@SerializedName("chat_display_name")
	private String chatDisplayName;

	@SerializedName("chat_display_image")
	private String chatDisplayImage;

	@SerializedName("chat_channel_type")
	private String chatChannelType;

	@SerializedName("chat_by_sender")
	private boolean chatBySender;

	@SerializedName("unread_cod_messages")
	private int unreadCodMessages;

	/**
	 * The constructor does not set this list, so it is null when the JSON has no images key.
	 */
	@SerializedName("images")
	private List<String> images;

	@SerializedName("latest")
	private boolean latest;

	public boolean isLatest() {
		return latest;
	}

	public void setLatest(boolean latest) {
		this.latest = latest;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public String getChatChannelId() {
		return chatChannelId;
	}

	public void setChatChannelId(String chatChannelId) {
		this.chatChannelId = chatChannelId;
	}

	public String getChatDisplayName() {
		return chatDisplayName;
	}

	public void setChatDisplayName(String chatDisplayName) {
		this.chatDisplayName = chatDisplayName;
	}

	public boolean getChatBySender() {
		return chatBySender;
	}

	/**
	 * The Boolean argument is unboxed into the primitive field, so passing null throws
	 * NullPointerException.
	 */
	public void setChatBySender(Boolean chatBySender) {
		this.chatBySender = chatBySender;
	}

	public String getChatDisplayImage() {
		return chatDisplayImage;
	}

	public void setChatDisplayImage(String chatDisplayImage) {
		this.chatDisplayImage = chatDisplayImage;
	}

	public String getChatChannelType() {
		return chatChannelType;
	}

	public void setChatChannelType(String chatChannelType) {
		this.chatChannelType = chatChannelType;
	}

	public int getUnreadCodMessages() {
		return unreadCodMessages;
	}

	public void setUnreadCodMessages(int unreadCodMessages) {
		this.unreadCodMessages = unreadCodMessages;
	}

	public List<String> getImages() {
		return images;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	/**
	 * String fields start empty so they stay non-null when Gson finds no matching key; the two
	 * booleans default to false and the unread count to 0.
	 */
	public MetaDataDTO() {
		this.chatChannelId = "";
		this.chatDisplayName = "";
		this.chatDisplayImage = "";
		this.actionType = "";
		this.chatChannelType = "";
	}

	/**
	 * ========================= ACTION TYPE ====================================
	 */
	public enum ActionType {
		/**
		 * Each constant carries the lowercase string that getValue returns, e.g. APPROVE yields
		 * "approve".
		 */
		APPROVE("approve"),
		CREATED("created");

		private String value;

		ActionType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

	/**
	 * ========================= TIMELINE TYPE ====================================
	 */
	public enum TimelineType {
		/**
		 * getValue returns these strings unchanged, e.g. CHAT_ITEM.getValue() gives "chat_item";
		 * each value is fixed when the constant is created.
		 */
		CHAT_ITEM("chat_item"),
		ESTIMATE("estimate"),
		ACTION("action");

		private String value;

		TimelineType(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}

}
