/*
 * Turns one package log entry from JSON into an object, strips "<br/>" from its description and
 * keeps a second copy with 10- or 11-digit phone numbers partly masked. getDescSecurity picks
 * between the two copies through the isShowFullPhone flag, which the masking step clears.
 * simpleLog joins the reformatted created time with that pick.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PackageLogDetail extends BaseObject implements Comparable<PackageLogDetail> {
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
	public String deliveryImage = "";
	public String avatar = "";
	public boolean isMessage = false;
	// A chat message shown among the logs: its time in epoch seconds and its channel.
	public long timestamp = 0;
	public String channel_id = "";
	public CODObj codObj = new CODObj();
	//giong desc tuy nhien khong show thong tin khach hang tren UI
	public String logHide = "";

	public static String ACTION_SAVE_IMAGE = "saveImage";
	public static String ACTION_SAVE_IMAGE_PICKING = "saveImageForPicking";
	public static String ACTION_SAVE_IMAGE_DELIVERING = "saveImageForDelivering";
	public static String ACTION_SAVE_IMAGE_RETURNING = "saveImageForReturning";

	/**
	 * Stays true until setupDescSecurity masks at least one number; a caller may set it back to
	 * true to show the unmasked desc again.
	 */
	boolean isShowFullPhone = true;

	public PackageLogDetail() {
	}

	public PackageLogDetail(JSONObject obj) {
		super(obj);

		this.id = this.getStringFromJsonObj("id");
		this.package_id = this.getStringFromJsonObj("package_id");
		this.shop_id = this.getStringFromJsonObj("shop_id");
		// pakage holds the same "package_id" value as package_id.
		this.pakage = this.getStringFromJsonObj("package_id");
		this.action = this.getStringFromJsonObj("action");
		// Only this action marks the entry as a chat message and reads its "user" object, whose
		// profile image becomes the avatar.
		if (action.equals("saveDteamReportCustomer")) {
			isMessage = true;
			codObj = new CODObj(getJSONObjectFromJSON("user", obj));
			avatar = codObj.getImage_profile();
		}
		this.old_value = this.getStringFromJsonObj("old_value");
		this.new_value = this.getStringFromJsonObj("new_value");
		this.created_user_id = this.getStringFromJsonObj("created_user_id");
		this.created_username = this.getStringFromJsonObj("created_username");
		this.desc = this.getStringFromJsonObj("desc");
		if(desc.indexOf("<br/>") > -1){
			desc = desc.replaceAll("<br/>", "");
		}
		this.is_shop_viewed = this.getIntFromJsonObj("is_shop_viewed");
		this.created = this.getStringFromJsonObj("created");
		this.modified = this.getStringFromJsonObj("modified");
		this.pickImage = this.getStringFromJsonObj("pickImage");
		this.deliveryImage = this.getStringFromJsonObj("deliveryImage");
		// logHide starts as the cleaned desc and is masked afterwards, so desc itself keeps the
		// full numbers.
		logHide = desc;
		setupDescSecurity(logHide);
	}

	public boolean isShowFullPhone() {
		return isShowFullPhone;
	}

	public void setShowFullPhone(boolean showFullPhone) {
		this.isShowFullPhone = showFullPhone;
	}

	public String getDescSecurity() {
		return isShowFullPhone() ? desc : logHide;
	}

	/**
	 * Finds runs of 10 to 15 digits but masks only those of 10 or 11: all but the last seven
	 * digits, then "***", then the last four, underlined, so 0912345678 becomes <u>091***5678</u>.
	 * Longer runs are left as they are. The matcher walks the original text while replacements go
	 * into the local copy, which is stored at the end.
	 */
	private void setupDescSecurity(String logHide) {
		Pattern p = Pattern.compile("([0-9]{10,15})");
		Matcher m = p.matcher(logHide);
		while(m.find()) {
			String phone = m.group();
			if (phone.length() >= 10 && phone.length() <= 11) {
				logHide = logHide.replaceAll(phone, "<u>"+phone.substring(0, phone.length() - 7) + "***" + phone.substring(phone.length() - 4, phone.length())+"</u>");
				isShowFullPhone = false;
			}
		}
		this.logHide = logHide;
	}

	/**
	 * Newest first by the created text, as Package sorts its logs (same "yyyy-MM-dd HH:mm:ss" form).
	 */
	@Override
	public int compareTo(PackageLogDetail o) {
		return o.created.compareTo(created);
	}

	public String simpleLog(){
		// With no created text the log is a fixed placeholder instead of a time.
		if (created.length() > 0) {
			return getTimeFormatVN() + ": " + getDescSecurity();
		}

		return "Đang cập nhật";
	}

	public String getTimeFormatVN() {
		return formatDate(this.created);
	}

	/**
	 * Rewrites "yyyy-MM-dd HH:mm:ss" text as "HH:mm dd/MM/yyyy". Text that fails to parse is
	 * printed and gives "", so simpleLog then starts with ": ".
	 */
	private String formatDate(String datetime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dateForm = null;
		try {
			dateForm = sdf.parse(datetime);
			sdf.applyPattern("HH:mm dd/MM/yyyy");
			return sdf.format(dateForm);
		} catch (Exception e) {
			System.out.println("FormatTime Exception " + e.getMessage());
		}
		return "";
	}
}
