/*
 * Models one log entry about a package, filled field by field or from a JSON object through the
 * BaseObject helpers. Next to the raw description it keeps a copy, logHide, in which 10- or
 * 11-digit numbers are masked. isShowFullPhone picks which copy getDescSecurity returns, and
 * simpleLog puts the creation time in front of it. Entries with the saveDteamReportCustomer action
 * are marked as messages and take a CODObj and avatar from the nested user object.
 */
package com.bradenex.sendrequireorder.model;

import com.bradenex.orderprocess.object.CODObj;
import android.text.SpannableStringBuilder;

import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.model.BaseObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PackageLogDetail extends BaseObject{
	public String id = "";
	public String package_id = "";
	public String shop_id = "";
	public String pakage = "";
	public String action = "";
	public String old_value = "";
	public String new_value = "";
	public String created_user_id = "";
	public String created_username = "";
	public String desc = "";
	public int is_shop_viewed = 0;
	public String created = "";
	public String modified = "";
	public String pickImage = "";
	public String deliverImage = "";
	public String avatar = "";
	public String channel_id = "";
	public String user_key = "";
	public String logHide = "";
	/**
	 * Starts true, but setupDescSecurity sets it to false whenever it masks a number, so such
	 * entries show the masked text by default.
	 */
	boolean isShowFullPhone = true;
	public boolean isMessage = false;
	public long timestamp = 0;
	public CODObj codObj = new CODObj();
	private SpannableStringBuilder contentHandled = null;

	public static String ACTION_SAVE_IMAGE = "saveImage";
	public static String ACTION_SAVE_IMAGE_PICKING = "saveImageForPicking";
	public static String ACTION_SAVE_IMAGE_DELIVERING = "saveImageForDelivering";
	public static String ACTION_SAVE_IMAGE_RETURNING = "saveImageForReturning";

	public PackageLogDetail(){}

	/**
	 * @return the contentHandled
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
	/**
	 * Both fields get the raw text first, so logHide equals desc when nothing is masked; the flag
	 * is never set back to true here.
	 */
	public void setDesc(String string) {
		desc = string;
		logHide = string;
		setupDescSecurity(string);
	}

	public void setShowFullPhone(boolean b) {
		isShowFullPhone = b;
	}
	public String getDescSecurity(){
		if(isShowFullPhone()){
			return desc;
		}else return logHide;
	}

	private void setupDescSecurity(String desc){
		// Example: "0912345678" keeps its first length-7 = 3 digits and last 4, becoming
		// "<u>091***5678</u>"; an 11-digit run keeps 4 and 4. Runs of 12 to 15 digits match but
		// stay unchanged.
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

	/**
	 * Without a creation time it returns a fixed placeholder string instead of a time prefix.
	 */
	public String simpleLog(){
		if(created.length() > 0)
			return getTimeFormatVN() + ": " + getDescSecurity();
		else return "Đang cập nhật";
	}

	public boolean isShowFullPhone() {
		return isShowFullPhone;
	}

	/**
	 * pakage is filled from the same package_id key, and deliverImage is not read, so it stays
	 * empty.
	 */
	public PackageLogDetail(JSONObject obj){
		super(obj);
		id = getStringFromJsonObj("id");
		package_id = getStringFromJsonObj("package_id");
		shop_id = getStringFromJsonObj("shop_id");
		pakage = getStringFromJsonObj("package_id");
		action = getStringFromJsonObj("action");
		if(action.equals("saveDteamReportCustomer")) {
			isMessage = true;
			codObj = new CODObj(getJSONObjectFromJSON("user", obj));
			avatar = codObj.getImage_profile();
		}
		old_value = getStringFromJsonObj("old_value");
		new_value = getStringFromJsonObj("new_value");
		created_user_id = getStringFromJsonObj("created_user_id");
		created_username = getStringFromJsonObj("created_username");
		desc = getStringFromJsonObj("desc");
		if(desc.contains("<br/>")) desc = desc.replaceAll("<br/>", "");
		is_shop_viewed = getIntFromJsonObj("is_shop_viewed");
		created = getStringFromJsonObj("created");
		// Stored in milliseconds, unlike getTimeStamp, which returns seconds.
		timestamp = DateTimeUtils.convertStringToDate(created, "yyyy-MM-dd HH:mm:ss").getTime();
		modified = getStringFromJsonObj("modified");
		pickImage = getStringFromJsonObj("pickImage");
		logHide = desc;
		setupDescSecurity(desc);
	}

	public String getTimeFormatVN(){
		String time = formatDate(created);
		return time;
	}
	/**
	 * Format for HH:mm dd/MM/yyyy
	 */
	private String formatDate(String timeLog){
		SimpleDateFormat ft = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
		String formatTime ="";
		try {
			Date date = ft.parse(timeLog);
			ft.applyPattern("HH:mm dd/MM/yyyy");
			formatTime = ft.format(date);
		} catch (Exception e) {
			System.out.println("FormatTime Exception "+e.getMessage());
		}
		return formatTime;
	}

	/**
	 * Parses created again on each call rather than using the timestamp field, and divides
	 * milliseconds by 1000 to get seconds.
	 */
	public long getTimeStamp() {
		return DateTimeUtils.convertStringToDate(created, "yyyy-MM-dd HH:mm:ss").getTime() / 1000;
	}
}
