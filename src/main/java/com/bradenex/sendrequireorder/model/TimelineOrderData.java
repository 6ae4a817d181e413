/*
 * Models one entry on an order's timeline. It is built from server JSON, or converted from a
 * package log entry, a last chat message or a delivery time estimate through the updateData
 * overloads. Each path fills content and a new TimelineMetadata, then calls setupDescSecurity,
 * which stores in logHide a copy of the content with 10- or 11-digit numbers masked.
 * getDescSecurity and simpleLog return either content or that masked copy, depending on
 * isShowFullPhone. The type field changes only through setType.
 */
package com.bradenex.sendrequireorder.model;

import com.bradenex.orderprocess.object.CODObj;
import android.text.SpannableStringBuilder;

import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.pref.SharedPrefGChat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class TimelineOrderData extends BaseObject{
	@Expose
	@SerializedName("content")
	private String content;
	@Expose
	@SerializedName("timestamp")
	private long timestamp;
	@Expose
	@SerializedName("timeline_type")
	private String timelineType;
	@SerializedName("metadata")
	private TimelineMetadata metadata;
	/**
	 * Starts false, so the masked text is shown unless a caller sets this; setupDescSecurity only
	 * ever sets it to false.
	 */
	boolean isShowFullPhone = false;
	String logHide = "";
	String time = "";
	boolean isMessage = false;
	String avatar = "";
	TYPE_TIME_LINE type = TYPE_TIME_LINE.NONE;
	String channel_id = "";
	String transactionID = "";
	String user_key = "";
	CODObj codObj = new CODObj();
	/**
	 * Set only by the estimate overload, when a time is given and the shop flag is on; otherwise
	 * it stays null.
	 */
	private String estimateTime;

	public String getEstimateTime() {
		return estimateTime;
	}

	public TimelineOrderData(){}

	/**
	 * @return The contentHandled
	 */
	public SpannableStringBuilder getContentHandled() {
		return contentHandled;
	}


	/**
	 * @param contentHandled the contentHandled to set
	 */
	public void setContentHandled(SpannableStringBuilder contentHandled) {
		this.contentHandled = contentHandled;
	}
	private SpannableStringBuilder contentHandled = null;

	/**
	 * The timestamp becomes seconds, dividing the parsed milliseconds by 1000. content takes the
	 * raw desc, not the log's masked copy.
	 */
	public void updateData(PackageLogDetail obj ){
		content = obj.desc;
		timestamp = DateTimeUtils.convertStringToDate(obj.created, "yyyy-MM-dd HH:mm:ss").getTime()/1000;

		metadata = new TimelineMetadata();
		timelineType = "";
		// Adds image links in pick, deliver, then new-value order; a value counts as a link if it
		// contains "http" anywhere.
		if(!obj.pickImage.isEmpty() && obj.pickImage.contains("http")) metadata.getImages().add(obj.pickImage);
		if(!obj.deliverImage.isEmpty() && obj.deliverImage.contains("http")) metadata.getImages().add(obj.deliverImage);
		if(!obj.new_value.isEmpty() && obj.new_value.contains("http")) metadata.getImages().add(obj.new_value);
		// The first "GD" followed by five or more digits becomes transactionID, e.g.
		// "...GD123456..." gives "GD123456"; with no match the earlier value is kept.
		Pattern pattern = Pattern.compile("GD[0-9]{5,}");
		Matcher matcher = pattern.matcher(content);
		boolean isFound = matcher.find();
		if (isFound) {
			transactionID = content.substring(matcher.start(), matcher.end());
		}

		isMessage = obj.isMessage;
		avatar = obj.avatar;
		// Shares the log entry's CODObj object rather than copying it.
		codObj = obj.codObj;
		metadata.setActionType("");
		metadata.setLatest(false);
		logHide = content;
		setupDescSecurity(logHide);
	}

	/**
	 * Content becomes "sender full name: text", and the entry is marked as a message tied to the
	 * chat channel.
	 */
	public void updateData(LastMessengeObj obj ){
		content = obj.getSender().getFullname() + ": " +obj.getText();
		timestamp = obj.getTimeStamp();

		metadata = new TimelineMetadata();
		timelineType = "";
		isMessage = true;
		channel_id = obj.getChannelId();
		avatar = obj.getSender().getAvatar();
		metadata.setActionType("");
		metadata.setLatest(false);
		logHide = content;
		setupDescSecurity(logHide);
	}


	/**
	 * Picks a shift label: one for shift "2", one for "3", and a third for any other value. That
	 * label is used only when no exact time is given. timestamp is left unchanged.
	 */
	public void updateData(EstimateTimeObj obj){
		content = obj.getDesc();
		metadata = new TimelineMetadata();
		metadata.setActionType("");
		metadata.setLatest(false);
		logHide = content;
		String desc_time = "";
		if(obj.getWork_shift().equals("2")) desc_time = "Chiều";
		else if((obj.getWork_shift().equals("3"))) desc_time = "Tối";
		else desc_time = "Sáng";

		// The date is reduced to dd/MM, so time reads either "<time> dd/MM" or "<shift label>
		// dd/MM".
		String date = DateTimeUtils.convertDateStringToDateString(obj.getDate(), "yyyy-MM-dd", "dd/MM");
		if(!StringUtils.isEmpty(obj.getTime())) {
			time = obj.getTime() + " " + date;

			// For this shop mode a second form is built: "14:30" turns into "14h30", followed by
			// the date as dd-MM-yyyy.
			if(SharedPrefGChat.isMoShop()) {
				String d = DateTimeUtils.convertDateStringToDateString(obj.getDate(), "yyyy-MM-dd", "dd-MM-yyyy");
				String t = DateTimeUtils.convertDateStringToDateString(obj.getTime(), "HH:mm", "HH'h'mm");
				estimateTime = t + " " + d;
			}

		}
		else time = desc_time + " " + date;

		setupDescSecurity(content);
	}


	public String getTime(){
		return time;
	}
	public boolean isShowFullPhone(){
		return isShowFullPhone;
	}

	public void setShowFullPhone(boolean b) {
		isShowFullPhone = b;
	}
	public String getDescSecurity(){
		if(isShowFullPhone()){
			return content;
		}else return logHide;
	}

	/**
	 * Same masking as the package log: a 10-digit run keeps its first 3 and last 4 digits around
	 * "***", and an 11-digit run keeps 4 and 4.
	 */
	private void setupDescSecurity(String desc){
		Pattern p = Pattern.compile("([0-9]{10,15})");
		Matcher m = p.matcher(desc);
		String outtext = desc;
		while(m.find()){
			String fphone = m.group();
			if(fphone.length() >=10 && fphone.length() <=11){
				String start = fphone.substring(0, fphone.length()-7);
				String end = fphone.substring((fphone.length()-4), fphone.length());
				outtext = outtext.replaceAll(fphone, "<u>"+start+"***"+end+"</u>");
				isShowFullPhone = false;
			}
		}
		this.logHide = outtext;
	}

	public String simpleLog(){
		return getDescSecurity();
	}


    /**
	 * @return the type
	 */
	public TYPE_TIME_LINE getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(TYPE_TIME_LINE type) {
		this.type = type;
	}
	/**
	 * metadata is built only when the key exists; otherwise it stays null.
	 */
	public TimelineOrderData(JSONObject obj){
		super(obj);
		content = getStringFromJsonObj("content");
		timestamp = getIntFromJsonObj("timestamp");
		timelineType = getStringFromJsonObj("timeline_type");
    	if(obj.has("metadata")) metadata = new TimelineMetadata(getJSONObjectFromJSON("metadata", obj));
		logHide = content;
		setupDescSecurity(logHide);
	}
	
	public enum TYPE_TIME_LINE {
		NONE, ESTIMATE
	}

	/**
	 * @return The content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content
	 *            The content
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @return The timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            The timestamp
	 */
	public void setTimestamp(Integer timestamp) {
		// Unboxes, so a null argument throws NullPointerException; a plain int argument resolves
		// to the long overload, because Java prefers widening to boxing.
		this.timestamp = timestamp;
	}

	/**
	 * @return The timelineType
	 */
	public String getTimelineType() {
		return timelineType;
	}

	/**
	 * @param timelineType
	 *            The timeline_type
	 */
	public void setTimelineType(String timelineType) {
		this.timelineType = timelineType;
	}

	/**
	 * @return The metadata
	 */
	public TimelineMetadata getMetadata() {
		return metadata;
	}

	/**
	 * @param metadata
	 *            The metadata
	 */
	public void setMetadata(TimelineMetadata metadata) {
		this.metadata = metadata;
	}

	/**
	 * @return the isMessage
	 */
	public boolean isMessage() {
		return isMessage;
	}

	/**
	 * @param isMessage the isMessage to set
	 */
	public void setIsMessage(boolean isMessage) {
		this.isMessage = isMessage;
	}

	/**
	 * @return the avatar
	 */
	public String getAvatar() {
		return avatar;
	}

	/**
	 * @param avatar the avatar to set
	 */
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	/**
	 * @return the channel_id
	 */
	public String getChannel_id() {
		return channel_id;
	}

	/**
	 * @param channel_id the channel_id to set
	 */
	public void setChannel_id(String channel_id) {
		this.channel_id = channel_id;
	}

	/**
	 * @return the codObj
	 */
	public CODObj getCodObj() {
		return codObj;
	}

	/**
	 * @param codObj the codObj to set
	 */
	public void setCodObj(CODObj codObj) {
		this.codObj = codObj;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * @return the logHide
	 */
	public String getLogHide() {
		return logHide;
	}

	/**
	 * @param logHide the logHide to set
	 */
	public void setLogHide(String logHide) {
		// Replaces the masked text directly; a later updateData call or JSON parse recomputes it.
		this.logHide = logHide;
	}

	/**
	 * @param time the time to set
	 */
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * @return the transactionID
	 */
	public String getTransactionID() {
		return transactionID;
	}

	/**
	 * @param transactionID the transactionID to set
	 */
	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}


}
