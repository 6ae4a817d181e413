/*
 * Reads a post office from JSON into public fields used by list and map views: id, name,
 * coordinates as text, address, distance, phone, one image and opening hours per weekday. The
 * constructor derives idView from the first characters of the id. updateViewId can later replace
 * that value with a number taken from the clock, and getLatIng turns the coordinate text into a
 * LatLng.
 */
package com.bradenex.orderprocess.object;

import com.google.android.gms.maps.model.LatLng;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PostOffice extends BaseObject {
	public String id = "";
	public String name = "";
	public boolean isSelected = false;
	public String lat = "";
	public String lng = "";
	public String address = "";
	public double distance = 0;
	public ArrayList<String> img = new ArrayList<>();
	public String tel = "";

	// field trợ giúp
	public int idView = 0;
	public String status = "";
	public int currentAction = 1;
	public String time_work = "";// thời gian làm việc
	public String[] workTime = { "7:30 - 21:00", "7:30 - 21:00", "7:30 - 21:00", "7:30 - 21:00", "7:30 - 21:00",
			"7:30 - 21:00", "7:30 - 19:00" };

	public boolean isImageShowing = false;
	public boolean isWorkTimeShowing = false;

	public boolean isMapShowing = true;
	/**
	 * An anonymous HashMap subclass preset with the seven weekday keys mapped to "", so each day
	 * has an entry even when no hours arrive.
	 */
	public Map<String, String> workTimeInWeek = new HashMap<String, String>() {
		{
			put("monday", "");
			put("tuesday", "");
			put("wednesday", "");
			put("thursday", "");
			put("friday", "");
			put("saturday", "");
			put("sunday", "");
		}
	};

	public boolean draftItem = false;

	public PostOffice() {
	}

	public PostOffice(String id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Parse dữ liệu bưu cục thành object bưu cục
	 */
	public PostOffice(JSONObject obj) {
		super(obj);

		this.id = this.getStringFromJsonObj("id");
		this.name = this.getStringFromJsonObj("name");

		if (this.isExistDataByKey("coords")) {
			JSONObject coords = this.getJsonObjectFromJsonObj("coords");
			try {
				// Both reads share one try, so if lat reads but lng fails, lat keeps its value and
				// lng stays "".
				this.lat = coords.getString("lat");
				this.lng = coords.getString("lng");
			} catch (Exception ex) {
			}
		}

		// address starts from "content" and is replaced by "address" when that key exists.
		this.address = this.getStringFromJsonObj("content");
		if (this.isExistDataByKey("address")) {
			this.address = this.getStringFromJsonObj("address");
		}

		this.distance = this.getDoubleFromJsonObj("distance");
		this.status = this.getStringFromJsonObj("status");
		this.time_work = this.getStringFromJsonObj("time_work");
		// The constructor adds exactly one entry to img, taken from "image".
		this.img.add(this.getStringFromJsonObj("image"));
		this.tel = this.getStringFromJsonObj("phone", "18000000");

		// Kiểm tra thời gian làm việc ngày thường

		if (this.isExistDataByKey("all_time")) {
			JSONObject workingTime = this.getJsonObjectFromJsonObj("all_time");

			// The seven reads share one try, so a missing day stops the rest and leaves the later
			// days at "".
			try {
				this.workTimeInWeek.put("monday", workingTime.getString("monday"));
				this.workTimeInWeek.put("tuesday", workingTime.getString("tuesday"));
				this.workTimeInWeek.put("wednesday", workingTime.getString("wednesday"));
				this.workTimeInWeek.put("thursday", workingTime.getString("thursday"));
				this.workTimeInWeek.put("friday", workingTime.getString("friday"));
				this.workTimeInWeek.put("saturday", workingTime.getString("saturday"));
				this.workTimeInWeek.put("sunday", workingTime.getString("sunday"));
			} catch (Exception e) {
			}
		}

		// Kiểm tra có tồn tại time_monday
		if (this.isExistDataByKey("time_monday")) {
			// Only time_monday is checked, but all seven flat time_* keys are then read and
			// override any all_time values.
			this.workTimeInWeek.put("monday", this.getStringFromJsonObj("time_monday"));
			this.workTimeInWeek.put("tuesday", this.getStringFromJsonObj("time_tuesday"));
			this.workTimeInWeek.put("wednesday", this.getStringFromJsonObj("time_wednesday"));
			this.workTimeInWeek.put("thursday", this.getStringFromJsonObj("time_thursday"));
			this.workTimeInWeek.put("friday", this.getStringFromJsonObj("time_friday"));
			this.workTimeInWeek.put("saturday", this.getStringFromJsonObj("time_saturday"));
			this.workTimeInWeek.put("sunday", this.getStringFromJsonObj("time_sunday"));
		}

		this.idView = generateIDMapView();

	}

	/**
	 * Joins the character codes of the first one or two id characters. Id "12" gives 49 and 50, so
	 * 4950; id "A" gives 65; an empty id gives 0.
	 */
	private int generateIDMapView() {
		int maxLength = this.id.length() > 1 ? 2 : this.id.length();
		String idShowListStr = "";
		for (int i = 0; i < maxLength; i++) {
			idShowListStr += (int) this.id.charAt(i);
		}
		if (idShowListStr.isEmpty()) {
			return 0;
		}
		return Integer.valueOf(idShowListStr);
	}

	/**
	 * Reverses the digits of the current millisecond within the second (0 to 999). 123 gives 321,
	 * 120 gives 21 because the zero that leads after reversing drops, and 0 gives 0.
	 */
	public void updateViewId() {
		long nowTime = System.currentTimeMillis();
		nowTime = nowTime % 1000;
		int viewId = 0;
		int index = 0;
		while (nowTime > 0) {
			long du = nowTime % 10;
			nowTime = nowTime / 10;
			if (viewId == 0) {
				viewId = (int) du;
			} else {
				viewId = (viewId * 10 + (int) du);
			}
			index++;
			if (index == 5) {
				break;
			}
		}
		this.idView = viewId;
	}

	/**
	 * Returns the raw time_work text, not the per-day workTimeInWeek entries.
	 */
	public String getWorkTime() {
		return this.time_work;
	}

	/**
	 * @return the location of postOffice
	 */
	public LatLng getLatIng() {
		// Each coordinate falls back to 0 on its own when its text is empty or not a number, so
		// bad data yields a point at 0, 0 rather than an error.
		double latP = 0;// latitude of location
		double lngP = 0;// longitude of location
		try {
			latP = Double.valueOf(this.lat);
		} catch (Exception ex) {
		}
		try {
			lngP = Double.valueOf(this.lng);
		} catch (Exception ex) {
		}
		return new LatLng(latP, lngP);
	}

}
