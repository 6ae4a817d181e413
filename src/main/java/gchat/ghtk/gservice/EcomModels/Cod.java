/*
 * Models one person record (identity, phones, station, cart, package lists and per-day shift
 * counts) and turns it into display and search text. Records are built either through the
 * constructors, including a JSON constructor that uses BaseObj helpers, or through
 * codFromJSONObject, which also parses nested cart and package data. The display helpers share two
 * inputs: timeUpdateLocation feeds the clock text, and historyDelivery is read with the shift
 * number from checkHour. toStandardizedString caches a lowercase, accent-free form of toString for
 * searching.
 */
package gchat.ghtk.gservice.EcomModels;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.utils.Utils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cod extends BaseObj implements Serializable{
	public String province="";
	public String slogan = "";
	private String number = ""; //Hiển thị tạm thời
	private String fullname = "";
	public String tmpFullName = "";
	/**
	 * Empty means not yet computed; toStandardizedString fills it once and returns it unchanged
	 * afterwards, so later setFullname or setPhone1 calls do not change it.
	 */
	private String standardizedString = ""; //Hiển thị để search
	private String firstname = "";
	private String phone1 = "";
	private String phone2 = "";
	public String tel = "";
	private String id = "";
	public String username = "";
	public int statusGo = 0;
	public String alias = "";
	public int station_id = 0;
	/**
	 * Kept as strings; getTitleCod parses them with Utils.toInt. codFromJSONObject fills total
	 * from "total" and totalPackage from "package_num".
	 */
	public String total = "";
	public String totalPackage = "";
	public String idCart = "";
	public String aliasCart = "";
	/**
	 * getTitleCod treats a value that parses to 0 as the "Nhập" case and any other value as
	 * "Xuất".
	 */
	public String typeCod = "";
	public String stationName = "";
	public String avatar = "";
    /**
     * Set by codFromJSONObject, while the JSON constructor and copy constructor set station_id
     * instead, so which field holds the station depends on how the object was built.
     */
    public int stationId = 0;
	public double moneyMiss = 0; //money miss in cod
	public boolean isF = false;
	public String typecard = "";
	public int pkg_num = 0;

	//Thống kê của cod trong 1 ngày
	public int receive_pkg_count = 0;
	public int extant_pkg_count= 0;
	/**
	 * Keyed by the shift number that checkHour returns (1 to 4); countWorkshift and
	 * getDetaiPackageNow check keys from the current shift downward, and countWorkshift copies the
	 * current shift's value into valueOrder.
	 */
	public HashMap<Integer, Integer> historyDelivery = new HashMap<Integer, Integer>();

	public ArrayList<PackageObject> packageObjects = new ArrayList<PackageObject>();
	public ArrayList<Order> orders = new ArrayList<Order>();
	/**
	 * Groups the same PackageObject instances held in packageObjects by their deliverCartAlias;
	 * codFromJSONObject fills both together.
	 */
	public HashMap<String, ArrayList<PackageObject>> stringCartHashMap = new HashMap<String, ArrayList<PackageObject>>();
	public String user_id = "";

	public boolean mIsChecked = false;
	public int checkedPackages = 0;
	public int totalPackages = 0;
	public int totalPickingPackages = 0;
	public int totalPickedPackages = 0;
	public boolean completeWorkshift = false;
	public int valueOrder = 0; //số lượng đơn 1 khung giờ.
	public double latitude = 0; //Vĩ độ
	public double longitude = 0; //kinh độ
	/**
	 * Expected in "yyyy-MM-dd HH:mm:ss" form; getTimeCod and getTakeTime fall back to their
	 * default text when it is empty or fails to parse.
	 */
	public String timeUpdateLocation = "";
	public boolean isSlect = false;
	public boolean isSelected = false;
	public String route = "";
	public int cong=0;
	public int totalCong = 0;
	public int congPendding=0;
	public boolean isCompletedPickOrDelivery = false;
	public int exist_pkg; //số lượng sản phẩm gồm ( gửi từ kho nhưng chưa giao + sản phẩm trong kiện/bao )
	public int exist_bag; //số lượng kiện

	/**
	 * Haversine distance: the radius 3958.75 is in miles and 1609 converts miles to meters.
	 * Example: one degree of latitude gives c ≈ 0.017453, so 3958.75 × c ≈ 69.09 miles, or about
	 * 111,170 m.
	 */
	private static float distance(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians((lat2 - lat1));
		double dLon = Math.toRadians((lon2 - lon1));

		lat1 = Math.toRadians(lat1);
		lat2 = Math.toRadians(lat2);

		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.sin(dLon / 2) * Math.sin(dLon / 2) * Math.cos(lat1) * Math.cos(lat2);
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
		double earthRadius = 3958.75;
		double dist = earthRadius * c;

		int meterConversion = 1609;

		return new Float(dist * meterConversion).floatValue();
	}

	public Spannable updateFontSizeOfString(String str, String key, Spannable spans, float fontSize)
	{
		// indexOf finds only the first occurrence, so only that span is resized; if key is absent,
		// spans is returned unchanged.
		int startIndex = str.indexOf(key);
		if (startIndex >= 0)
		{
			spans.setSpan(new RelativeSizeSpan(fontSize), startIndex, startIndex+key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return spans;
	}

	public String getTimeCod(){
		String ret = "Chưa xác định";
		if(timeUpdateLocation!=null && !timeUpdateLocation.equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				Date date = sdf.parse(timeUpdateLocation);
				// Hours and minutes are not zero-padded, so a time of 08:05:00 gives "8:5".
				ret = date.getHours() + ":" + date.getMinutes();
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	public String getTakeTime() {
		String takeTime = "5p trước";
		if(timeUpdateLocation == null || timeUpdateLocation.equals("")) return takeTime;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// The current time is rebuilt as a string and parsed with the same pattern, so both
			// dates go through the same parsing before subtracting.
			Date currentDate = sdf.parse(getTimeCurrent());
			Date date = sdf.parse(timeUpdateLocation);
			long diff = currentDate.getTime() - date.getTime();
			if(diff <= 0){
				return takeTime;
			}
			// Each unit is the remainder after removing the larger unit. Example: diff =
			// 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second, so the text is "1 ngày
			// 1h1p trước"; seconds never appear in the output.
			long days = TimeUnit.MILLISECONDS.toDays(diff);
			long hours = TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diff));
			long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff));
			long seconds = TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(diff));
			if(days > 0){
				takeTime = days + " ngày " + hours + "h" + minutes + "p" + " trước";
			} else if(hours > 0){
				takeTime = hours + "h"  + minutes + "p" + " trước";
			} else {
				takeTime = minutes + "p" + " trước";
			}
			Utils.info("");
		} catch (ParseException e){
			e.printStackTrace();
		}
		return takeTime;
	}

	public String getTimeCurrent(){
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so 1 is added to get the calendar month number. Fields in
		// the returned string are not zero-padded.
		int month = c.get(Calendar.MONTH) + 1;
		int day = c.get(Calendar.DAY_OF_MONTH);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		int second = c.get(Calendar.SECOND);
		c.set(year, month, day, hour, minute, second);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		return year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second ;
	}

	public int checkHour()
	{
		Calendar c = Calendar.getInstance();
		int hour = c.get(Calendar.HOUR_OF_DAY);
		// Maps the hour of day to two-hour shifts: 9–10 → 1, 11–12 → 2, 13–14 → 3, 15–16 → 4, and
		// any other hour → 0. Example: at 14:30 the hour is 14, so it returns 3.
		if (9<=hour && hour<11)
            return 1 ;
        else  if (11<=hour && hour<13)
            return 2 ;
        else if (13<=hour && hour<15)
            return 3;
        else if (15<=hour && hour<17)
            return 4;
        else
            return 0;
	}

	/**
	 * Counts the current shift plus every earlier shift down to 1 that has an entry in
	 * historyDelivery. Example: at 14:00 checkHour gives 3; with keys {1, 3} the result is 2 and
	 * valueOrder becomes historyDelivery.get(3). Outside shift hours i is 0, so only key 0 is
	 * checked and the loop does not run.
	 */
	public int countWorkshift(){
		int shiftCount = 0;
		int i = checkHour();
		if(historyDelivery.containsKey(i)){
			shiftCount ++;
            valueOrder = historyDelivery.get(i);
		}
		while(i > 1){
			if(historyDelivery.containsKey(i-1)){
				shiftCount ++;
			}
			i -- ;
		}
		return shiftCount;
	}

	public Spannable getTitleCod(){
		String text = "";
		// Shows the "Nhập" count from total when typeCod parses to 0, otherwise the "Xuất" count
		// from totalPackage. The whole text is grey (#BDBDBD) when that count parses to 0 and
		// black otherwise. If aliasCart appears in the text, it is also enlarged 1.2×.
		if(Utils.toInt(this.typeCod) == 0){
			text = "Nhập: " + this.total + " ĐH/";
		} else {
			text = "Xuất: " + this.totalPackage + " ĐH/";
		}
		Spannable spans = new SpannableString(text);
		spans = updateFontSizeOfString(text, this.aliasCart, spans, 1.2f);
		int color = 0;
		if(Utils.toInt(this.typeCod) == 0) {
			if(Utils.toInt(this.total) == 0){
				color = Color.parseColor("#" + "BDBDBD");
			} else {
				color = Color.parseColor("#" + "000000");
			}
			spans = Utils.changeColorOfStringWithoutBold(text, text, spans, color);
		} else {
			if(Utils.toInt(this.totalPackage) == 0){
				color = Color.parseColor("#" + "BDBDBD");
			} else {
				color = Color.parseColor("#" + "000000");
			}
			spans = Utils.changeColorOfStringWithoutBold(text, text, spans, color);
		}
		return spans;
	}

	public Cod() { }

	public Cod(String str, String num, String mPhone, String transferType, String transferCartAlias) {
		this.fullname = str;
		this.phone1 = num;
		this.phone2 = mPhone;
		this.aliasCart = transferCartAlias;
		this.alias = transferType;
	}

	/**
	 * Same as the five-argument constructor, but also sets cong and totalCong from completed and
	 * total.
	 */
	public Cod(String str, String num, String mPhone, String transferType, String transferCartAlias, int completed, int total) {
		this.fullname = str;
		this.phone1 = num;
		this.phone2 = mPhone;
		this.aliasCart = transferCartAlias;
		this.alias = transferType;
		this.cong = completed;
		this.totalCong = total;
	}

	/**
	 * Copies only identity, contact, station, money and count fields. Lists, maps, cart fields and
	 * selection flags keep their defaults instead of coming from mCod.
	 */
	public Cod(Cod mCod) {
		this.id = mCod.id;
		this.username = mCod.username;
		this.fullname = mCod.fullname;
		this.tel = mCod.tel;
		this.phone2 = mCod.phone2;
		this.stationName = mCod.stationName;
		this.phone1 = mCod.phone1;
		this.alias = mCod.alias;
		this.moneyMiss = mCod.moneyMiss;
		this.station_id = mCod.station_id;
		this.receive_pkg_count = mCod.receive_pkg_count;
		this.extant_pkg_count = mCod.extant_pkg_count;
		this.exist_pkg = mCod.exist_pkg;
		this.exist_bag = mCod.exist_bag;
		this.avatar = mCod.avatar;
	}

	public Cod(String name, String mPhone, String routeName, ArrayList<PackageObject> mPackages) {
		this.fullname = name;
		this.phone1 = mPhone;
		this.route = routeName;
		// Stores the caller's list reference, so later changes to mPackages through either side
		// are seen by both.
		this.packageObjects = mPackages;
	}

	/**
	 * A null JSON leaves every field at its default. The money value is read from "total_money"
	 * into moneyMiss.
	 */
	public Cod(JSONObject codDetailJS) {
		if (codDetailJS == null)
			return;

		this.id = getStringFromJSON("id", codDetailJS);
		this.username = getStringFromJSON("username", codDetailJS);
		this.fullname = getStringFromJSON("fullname", codDetailJS);
		this.tel = getStringFromJSON("tel", codDetailJS);
		this.phone2 = getStringFromJSON("phone2", codDetailJS);
		this.stationName = getStringFromJSON("station_name", codDetailJS);
		this.phone1 = getStringFromJSON("phone1", codDetailJS);
		this.alias = getStringFromJSON("alias", codDetailJS);
		this.moneyMiss = this.getDoubleFromJSON("total_money", codDetailJS);
		this.station_id = this.getIntFromJSON("station_id", codDetailJS);
		this.receive_pkg_count = this.getIntFromJSON("receive_pkg_count", codDetailJS);
		this.extant_pkg_count = this.getIntFromJSON("extant_pkg_count", codDetailJS);
		this.exist_pkg = this.getIntFromJSON("exist_pkg", codDetailJS);
		this.exist_bag = this.getIntFromJSON("exist_bag", codDetailJS);
		this.avatar = getStringFromJSON("avatar", codDetailJS);
	}

	public Cod(String name) {
		this.fullname = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String num) {
		this.number = num;
	}

    public String getMoneyMiss() {
        // The cast drops the fractional part, and %,d groups digits using the default locale.
        // Example: 1234567.9 becomes "1,234,567 đ" in a locale that groups with commas.
        return String.format("%,d", (int) moneyMiss) + " đ";
    }


	/*Hiễn thị Fullname số lần Hẹn now này*/
	public String getDetaiPackageNow(){
		// Builds "<pkg_num> ĐH", then the current shift's count with " Now", then the numbers of
		// earlier shifts that have entries, in descending order. Example: pkg_num 3, current shift
		// 3, historyDelivery {1:5, 2:1, 3:2} gives "3 ĐH, 2 Now, ca 2, 1 Now". Parts that are zero
		// or missing are left out without a leading comma.
		String text = "";
		if(pkg_num!=0)
			text = pkg_num + " ĐH";
		int shift = checkHour();
		if(this.historyDelivery.containsKey(shift)){
			if(text.equals(""))
				text = String.valueOf(this.historyDelivery.get(shift)) + " Now";
			else
				text += ", " + this.historyDelivery.get(shift) + " Now";
		}
		shift-- ;
		String earlierShifts = "ca ";
		while(shift > 0){
			if(this.historyDelivery.containsKey(shift)){
				if(earlierShifts.equals("ca ")){
					earlierShifts +=  shift ;
				}
				else {
					earlierShifts +=  ", " + shift ;
				}
			}
			shift--;
		}
		if(!earlierShifts.equals("ca ")){
            if(text.equals("")) {
				text = earlierShifts + " Now";
			}
            else {
				text += ", " + earlierShifts + " Now";
			}
		}
		return text;
	}

	public String getFullname() {
		return fullname;
	}

	/**
	 * Prefixes the cart alias and an "F " marker when isF is set, then appends phone1 if it is
	 * non-empty. Example: isF true, aliasCart "K2", fullname "Name", phone1 "P" gives "K2 - F Name
	 * - P".
	 */
	public String getCustomFullname() {
		String mFullname = "";
		if (this.isF) {
			if (aliasCart.equals("")) {
				mFullname = "F " +  fullname;
			} else {
				mFullname = aliasCart + " - F " + fullname;
			}
		} else {
			if (aliasCart.equals("")) {
				mFullname = fullname;
			} else {
				mFullname = aliasCart + " - " + fullname;
			}
		}
		if (!phone1.equals("")) {
			mFullname += " - " + phone1;
		}
		return mFullname;
	}

	public void setFullname(String fullname) {
		// Trims the name. When firstname is null, firstname is set to the last
		// whitespace-separated word of the trimmed name.
		this.fullname = fullname.trim();
		if (this.firstname == null) {
			String[] arr = this.fullname.split( "\\s+" );
			if (arr.length > 0) {
				this.setFirstname(arr[arr.length-1]);
			}
		}

	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getPhone1() {
		return phone1;
	}
	public String getPhone2() {
		return phone2;
	}
	/**
	 * Returns phone1 or an empty string; phone2 is not used here.
	 */
	public String getPhone() {
	    String ret = "";
	    if  (!phone1.equals("")) {
	        ret += phone1 ;
        }
		return ret  ;
	}
	public void setPhone1(String phone1) {
		this.phone1 = phone1;
	}
	public void setPhone2(String phone2) {
		this.phone2 = phone2;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns null, after logging, when the index is out of range or the element is not a JSON
	 * object; callers need to handle null.
	 */
	public static JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray jsonArray) {

		JSONObject jsObj = null;
		try {
			jsObj = jsonArray.getJSONObject(index);

		} catch (Exception e) {
			Utils.error(e.getMessage());
		}

		return jsObj;
	}

    /**
     * Returns null both when the key is missing or JSON null and when the value is not an array;
     * in the second case the exception is logged.
     */
    public static JSONArray getJSONArrayFromJSON(String key, JSONObject jsObj) {

        JSONArray jsArray = null;

        try {
            if (!jsObj.has(key) || jsObj.isNull(key))
                return jsArray;

            jsArray = jsObj.getJSONArray(key);
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }

        return jsArray;
    }

	/**
	 * Gives "fullname (phone1)", or just fullname when phone1 is empty. This is the source text
	 * for toStandardizedString.
	 */
	public String toString() {
		String str = this.fullname;
		if (!this.phone1.equals("")) {
			str += " (" + this.phone1 + ")";
		}
		return str;
	}

	public String toStandardizedString() {
		if (this.standardizedString.equals("")) {
			this.standardizedString = getNormalizeString(this.toString());
		}
		return this.standardizedString;
	}

	/**
	 * Lowercases first so capital accented letters are handled too. It then replaces each listed
	 * accented vowel, plus the decomposed u followed by a combining grave accent, with its base
	 * letter, and turns đ into d. Example: "Đức" → "đức" → "đuc" → "duc".
	 */
	public static String getNormalizeString(String name) {
		name = name.toLowerCase();
		String[] a = new String[] {"á", "à", "ả", "ã", "ạ", "ă", "ắ", "ằ", "ẳ", "ẵ", "ặ", "â", "ấ", "ầ", "ẩ", "ẫ", "ậ" };
		String[] e = new String[] {"é", "è", "ẻ", "ẽ", "ẹ", "ê", "ế", "ề", "ể", "ễ", "ệ"};
		String[] i = new String[] {"i", "í", "ì", "ỉ", "ĩ", "ị"};
		String[] o = new String[] {"ó", "ò", "ỏ", "õ", "ọ", "ô", "ố", "ồ", "ỗ", "ộ", "ổ", "ơ", "ớ", "ờ", "ở", "ỡ", "ợ"};
		String[] u = new String[] {"ú", "ù", "ủ", "ũ", "ụ", "ư", "ứ", "ừ", "ử", "ữ", "ự", "u\u0300"};
		String[] y = new String[] {"ý", "ỳ", "ỷ", "ỹ", "ỵ"};
		for (String str : a) {
			if (name.contains(str)) {
				name = name.replace(str, "a");
			}
		}
		for (String str : e) {
			if (name.contains(str)) {
				name = name.replace(str, "e");
			}
		}
		for (String str : i) {
			if (name.contains(str)) {
				name = name.replace(str, "i");
			}
		}
		for (String str : o) {
			if (name.contains(str)) {
				name = name.replace(str, "o");
			}
		}
		for (String str : u) {
			if (name.contains(str)) {
				name = name.replace(str, "u");
			}
		}
		for (String str : y) {
			if (name.contains(str)) {
				name = name.replace(str, "y");
			}
		}
		name = name.replace("đ", "d");
		return name;
	}

	/**
	 * Like getJSONArrayFromJSON but for a nested object: null when the key is absent, JSON null or
	 * not an object.
	 */
	public static JSONObject getJSONFromJSON(String key, JSONObject jsObj) {

		JSONObject expectedJS = null;

		try {
			if (!jsObj.has(key) || jsObj.isNull(key))
				return expectedJS;

			expectedJS = jsObj.getJSONObject(key);
		} catch (Exception e) {
			Utils.error(e.getMessage());
		}

		return expectedJS;
	}

	/**
	 * Fields are applied in order, so a later key overrides an earlier one. "phone1" wins over
	 * "phone", and "alias_fullname" replaces the name from "fullname", while tmpFullName keeps the
	 * raw "fullname". Any JSONException, such as a non-integer "station_id", is logged and the
	 * method returns null instead of a partial record.
	 */
	public static Cod codFromJSONObject( JSONObject codJS){
	    try {
    	    Cod cod = new Cod();
			// add properties to cod
			if (codJS.has("id") && !codJS.isNull("id"))  {
			    cod.setId(codJS.getString("id"));
            }

			if (codJS.has("station_id") && !codJS.isNull("station_id")) {
				cod.stationId = codJS.getInt("station_id");
			}

			if (codJS.has("phone") && !codJS.isNull("phone")) {
				cod.setPhone1(codJS.getString("phone"));
			}

			if (codJS.has("phone1") && !codJS.isNull("phone1")) {
				cod.setPhone1(codJS.getString("phone1"));
			}


			if (codJS.has("phone2") && !codJS.isNull("phone2")) {
				cod.setPhone2(codJS.getString("phone2"));
			}

			if (codJS.has("user_id") && !codJS.isNull("user_id")) {
				cod.user_id = codJS.getString("user_id");
			}

			if (codJS.has("fullname") && !codJS.isNull("fullname")) {
				cod.setFullname(codJS.getString("fullname"));
				cod.tmpFullName = codJS.getString("fullname");
			}

			if (codJS.has("alias_fullname") && !codJS.isNull("alias_fullname")) {
				cod.setFullname(codJS.getString("alias_fullname"));
			}

			if (codJS.has("alias") && !codJS.isNull("alias")) {
				cod.alias = codJS.getString("alias");
			}


			if (codJS.has("total") && !codJS.isNull("total")) {
				cod.total = codJS.getString("total");
			}

			if (codJS.has("package_num") && !codJS.isNull("package_num")) {
				cod.totalPackage = codJS.getString("package_num");
			}

			if (codJS.has("is_f") && !codJS.isNull("is_f")) {
				cod.isF = codJS.getBoolean("is_f");
			}

			if (codJS.has("station_name") && !codJS.isNull("station_name")) {
				cod.stationName = codJS.getString("station_name");
			}

			// Cart id and alias come from a nested "cart" object; each is read only if present and
			// not null.
			if (codJS.has("cart") && !codJS.isNull("cart")) {
				JSONObject tmpJS = Cod.getJSONFromJSON("cart", codJS);
				if (tmpJS != null && tmpJS.has("id") && !tmpJS.isNull("id")) {
					cod.idCart = tmpJS.getString("id");
				}
				if (tmpJS != null && tmpJS.has("alias") && !tmpJS.isNull("alias")) {
					cod.aliasCart = tmpJS.getString("alias");
				}
			}
			if (codJS.has("type") && !codJS.isNull("type")) {
				cod.typeCod = codJS.getString("type");
			}

			if (codJS.has("checkedPackages") && !codJS.isNull("checkedPackages")) {
				cod.checkedPackages = codJS.getInt("checkedPackages");
			}

			if (codJS.has("totalPickingPackages") && !codJS.isNull("totalPickingPackages")) {
				cod.totalPickingPackages = codJS.getInt("totalPickingPackages");
			}

			if (codJS.has("totalPickedPackages") && !codJS.isNull("totalPickedPackages")) {
				cod.totalPickedPackages = codJS.getInt("totalPickedPackages");
			}

			if (codJS.has("completeWorkshift") && !codJS.isNull("completeWorkshift")) {
				cod.completeWorkshift = codJS.getBoolean("completeWorkshift");
			}

			if (codJS.has("packages") && !codJS.isNull("packages")) {
				JSONArray pkgsJS = Cod.getJSONArrayFromJSON("packages", codJS);
				int count = 0;
				for (int k = 0; k < pkgsJS.length(); ++k) {
					JSONObject pkgJS = Cod.getJSONObjectInJSONArrayAtIndex(k, pkgsJS);
					// Elements without a "Package" object are skipped, so they are left out of
					// both packageObjects and the cart grouping.
					if (pkgJS.has("Package") && !pkgJS.isNull("Package")) {
						 pkgJS = Cod.getJSONFromJSON("Package", pkgJS);
						PackageObject item =  new PackageObject();
						item.getObjectFromJson(pkgJS);

						cod.packageObjects.add(item);
						ArrayList<PackageObject> tmpArr = new ArrayList<PackageObject>();
						// The map holds the list itself, so adding to the retrieved list updates
						// the group in place; a new alias gets a fresh one-item list.
						if (cod.stringCartHashMap.containsKey(item.deliverCartAlias)) {
							tmpArr = cod.stringCartHashMap.get(item.deliverCartAlias);
							tmpArr.add(item);
						} else {
							tmpArr.add(item);
							cod.stringCartHashMap.put(item.deliverCartAlias, tmpArr);

						}
						if (item.tmpPickingStatus == 0) {
							count ++;
						}
					}
				}

				// The record counts as completed only when at least one package was parsed and
				// none has tmpPickingStatus 0. Example: statuses 1, 1, 1 give true, any 0 gives
				// false, and no packages gives false.
				if (count == 0 && !cod.packageObjects.isEmpty()) {
					cod.isCompletedPickOrDelivery = true;
				} else {
					cod.isCompletedPickOrDelivery = false;
				}

			}


			// Fills the search cache once all fields are set, so it is built from the final name
			// and phone1.
			cod.toStandardizedString();
			return cod;

        } catch (JSONException e) {
	        Utils.error(e.getMessage());
	    }
	    return null;
	}
}
