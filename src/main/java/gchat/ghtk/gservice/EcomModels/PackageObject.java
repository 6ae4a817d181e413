/*
 * Carries one package's pickup, customer address and money data, used for display and for
 * conversion into an Order. Fields are public with simple accessors and are filled by
 * getObjectFromJson. That method copies only keys that are present and non-null, so defaults or
 * earlier values survive for missing keys. The image list is rebuilt on every parse, and each
 * image is numbered through the package alias. Customer summaries mask the phone through
 * getSecurityCustomerTelV2, and converPackageToOrder copies a subset of fields into an Order.
 */
package gchat.ghtk.gservice.EcomModels;

import android.text.Spannable;
import android.text.SpannableString;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PackageObject extends BaseObj implements Cloneable{
	/**
	 * Not set by getObjectFromJson or read anywhere in this class.
	 */
	public String idPickAdress = "";
	public String packageId = "";
	public String pickTel = "";
	public String alias = "";
	public String packageStatusId = "";
	public int tmpPickingStatus = 0;
	public String customerTel = "";
	public String customerFirstAddress = "";
	public String customerLastAddress = "";
	public String customerProvince = "";
	/**
	 * Each customer location part is kept both as display text and as its separate id field, read
	 * from the matching "_id" key.
	 */
	public String customerProvinceId = "";
	public String customerFullname = "";
	public String customerDistrict = "";
	public String customerDistrictId = "";
	public String customerStreet = "";
	public String customerStreetId = "";
	public String customerWard = "";
	public String customerWardId = "";
	public String deliverCartAlias = "";
	/**
	 * shopName and shopCode are not read by getObjectFromJson; they reach an Order only if a
	 * caller assigns them first.
	 */
	public String shopName = "";
	public String shopCode = "";
	public String clientId = "";
	public String deliverCartId = "";
	public String customerHamlet = "";
	public String customerHamletId = "";
	public String customerSpecificId = "";
	public String customerSpecific = "";
	/**
	 * Read from customer_district_type; stays 0 when the key is absent.
	 */
	public int customerDistrictType = 0;
	/**
	 * Filled from the short JSON key "p".
	 */
	public String namePoint = "";
	/**
	 * Defaults to 4 and keeps that value when req_level is missing or null.
	 */
	public int reqLevel = 4;
	public String alias2 = "";
	/**
	 * Money amounts are kept as int, read with getIntFromJSON.
	 */
	public int pick_money = 0;
	public int ship_money = 0;
	/**
	 * pointId and type are exposed by getters but not filled by getObjectFromJson.
	 */
	public String pointId = "";
	public String type = "";
	public String packageNote = "";
	/**
	 * These flags and index are set by no method here and are not copied into an Order.
	 */
	public boolean isFinish = false;
	public boolean isCancel = false;
	public boolean isDelay = false;
	public boolean isSelected = false;
	public int index = 0;
	/**
	 * Created empty and never replaced by parsing, and not carried over by converPackageToOrder.
	 */
	public Cod cod = new Cod();
	/**
	 * Replaced wholesale on each getObjectFromJson call rather than appended to.
	 */
	public ArrayList<Image> listImageResult = new ArrayList<Image>();	
	
	public PackageObject() {}
	
	public PackageObject(JSONObject object) {}
	
	public String getCustomerSpecificId() {
		return customerSpecificId;
	}
	public void setCustomerSpecificId(String customerSpecificId) {
		this.customerSpecificId = customerSpecificId;
	}
	public String getCustomerSpecific() {
		return customerSpecific;
	}
	public void setCustomerSpecific(String customerSpecific) {
		this.customerSpecific = customerSpecific;
	}
	public String getPackageId() {
		return packageId;
	}
	public String getPickTel() {
		return pickTel;
	}
	public String getAlias() {
		return alias;
	}
	public String getPackageStatusId() {
		return packageStatusId;
	}
	public int getTmpPickingStatus() {
		return tmpPickingStatus;
	}
	public String getCustomerTel() {
		return customerTel;
	}
	public String getCustomerFirstAddress() {
		return customerFirstAddress;
	}
	public String getCustomerLastAddress() {
		return customerLastAddress;
	}
	public String getCustomerProvince() {
		return customerProvince;
	}
	public String getCustomerProvinceId() {
		return customerProvinceId;
	}
	public String getCustomerFullname() {
		return customerFullname;
	}
	public String getCustomerDistrict() {
		return customerDistrict;
	}
	public String getCustomerDistrictId() {
		return customerDistrictId;
	}
	public String getCustomerHamlet() {
		return customerHamlet;
	}
	
	public void setCustomerHamlet(String customerHamlet) {
		this.customerHamlet = customerHamlet;
	}
	
	public String getCustomerHamletId() {
		return customerHamletId;
	}
	public void setCustomerHamletId(String customerHamletId) {
		this.customerHamletId = customerHamletId;
	}
	
	public String getCustomerStreet() {
		return customerStreet;
	}
	public String getCustomerStreetId() {
		return customerStreetId;
	}
	public String getCustomerWard() {
		return customerWard;
	}
	public String getCustomerWardId() {
		return customerWardId;
	}
	
	public String getAlias2(){
    	return alias2;
    }
	
	public String getPointId() {
		return pointId;
	}
	
	public String getType() {
		return type;
	}
	
	public int getReqLevel() {
		return reqLevel;
	}
	public void setReqLevel(int level) {
		reqLevel = level;
	}
	
	/**
	 * Puts name and masked phone on the first line and the first address line on the second;
	 * getDetailCustomerShort puts the same three parts on one line separated by " / ".
	 */
	public String getDetailCustomer(){
		String result = customerFullname + " / " + getSecurityCustomerTelV2();
		result += "\n" + customerFirstAddress ;
		return result;
	}
	
	public String getDetailCustomerShort(){
		String result = customerFullname + " / " + getSecurityCustomerTelV2();
		result += " / " + customerFirstAddress ;
		return result;
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	/**
	 * jsonPackage must be non-null, since has is called on it directly. Each field changes only
	 * when its key exists with a non-null value. Calling this again with a partial object
	 * therefore merges into earlier values instead of resetting them.
	 */
	public void getObjectFromJson(JSONObject jsonPackage){
    	if (jsonPackage.has("id") && !jsonPackage.isNull("id"))
    			packageId = getStringFromJSON("id", jsonPackage);
    	if (jsonPackage.has("client_id") && !jsonPackage.isNull("client_id"))
    			clientId = getStringFromJSON("client_id", jsonPackage);		  				    				
		if (jsonPackage.has("pick_tel") && !jsonPackage.isNull("pick_tel"))
			pickTel = getStringFromJSON("pick_tel", jsonPackage);
		if (jsonPackage.has("alias") && !jsonPackage.isNull("alias"))
			alias = getStringFromJSON("alias", jsonPackage);
		
		if (jsonPackage.has("ship_money") && !jsonPackage.isNull("ship_money"))
			ship_money = getIntFromJSON("ship_money", jsonPackage);
		if (jsonPackage.has("pick_money") && !jsonPackage.isNull("pick_money"))
			pick_money = getIntFromJSON("pick_money", jsonPackage);

		if (jsonPackage.has("package_status_id") && !jsonPackage.isNull("package_status_id"))
			packageStatusId = getStringFromJSON("package_status_id", jsonPackage);
		if (jsonPackage.has("tmp_picking_status") && !jsonPackage.isNull("tmp_picking_status"))
			tmpPickingStatus = getIntFromJSON("tmp_picking_status", jsonPackage);
		if (jsonPackage.has("customer_tel") && !jsonPackage.isNull("customer_tel"))
			customerTel = getStringFromJSON("customer_tel", jsonPackage);
		if (jsonPackage.has("customer_first_address") && !jsonPackage.isNull("customer_first_address"))
			customerFirstAddress = getStringFromJSON("customer_first_address", jsonPackage);
		if (jsonPackage.has("customer_last_address") && !jsonPackage.isNull("customer_last_address"))
			customerLastAddress = getStringFromJSON("customer_last_address", jsonPackage);
		if (jsonPackage.has("customer_province") && !jsonPackage.isNull("customer_province"))
			customerProvince = getStringFromJSON("customer_province", jsonPackage);
		if (jsonPackage.has("customer_province_id") && !jsonPackage.isNull("customer_province_id"))
			customerProvinceId = getStringFromJSON("customer_province_id", jsonPackage);
		if (jsonPackage.has("customer_fullname") && !jsonPackage.isNull("customer_fullname"))
			customerFullname = getStringFromJSON("customer_fullname", jsonPackage);
		if (jsonPackage.has("customer_district") && !jsonPackage.isNull("customer_district"))
			customerDistrict = getStringFromJSON("customer_district", jsonPackage);
		if (jsonPackage.has("customer_district_id") && !jsonPackage.isNull("customer_district_id"))
			customerDistrictId = getStringFromJSON("customer_district_id", jsonPackage);
		if (jsonPackage.has("customer_street") && !jsonPackage.isNull("customer_street"))
			customerStreet = getStringFromJSON("customer_street", jsonPackage);
		if (jsonPackage.has("customer_street_id") && !jsonPackage.isNull("customer_street_id"))
			customerStreetId = getStringFromJSON("customer_street_id", jsonPackage);
		if (jsonPackage.has("customer_ward") && !jsonPackage.isNull("customer_ward"))
			customerWard = getStringFromJSON("customer_ward", jsonPackage);
		if (jsonPackage.has("customer_ward_id") && !jsonPackage.isNull("customer_ward_id"))
			customerWardId = getStringFromJSON("customer_ward_id", jsonPackage);
		if (jsonPackage.has("customer_hamlet") && !jsonPackage.isNull("customer_hamlet"))
			customerHamlet = getStringFromJSON("customer_hamlet", jsonPackage);
		if (jsonPackage.has("customer_hamlet_id") && !jsonPackage.isNull("customer_hamlet_id"))
			customerHamletId = getStringFromJSON("customer_hamlet_id", jsonPackage);
		if (jsonPackage.has("customer_specific_id") && !jsonPackage.isNull("customer_specific_id"))
			customerSpecificId = getStringFromJSON("customer_specific_id", jsonPackage);
		if (jsonPackage.has("customer_specific") && !jsonPackage.isNull("customer_specific"))
			customerSpecific = getStringFromJSON("customer_specific", jsonPackage);
		if (jsonPackage.has("alias_2") && !jsonPackage.isNull("alias_2"))
			alias2 = getStringFromJSON("alias_2", jsonPackage);
		
		if (jsonPackage.has("deliver_cart_id") && !jsonPackage.isNull("deliver_cart_id"))
			deliverCartId = getStringFromJSON("deliver_cart_id", jsonPackage);
		// The key "p" is stored as namePoint.
		if (jsonPackage.has("p") && !jsonPackage.isNull("p"))
			namePoint = getStringFromJSON("p", jsonPackage);				
		if (jsonPackage.has("d_cart_alias") && !jsonPackage.isNull("d_cart_alias"))
			deliverCartAlias = getStringFromJSON("d_cart_alias", jsonPackage);
		if (jsonPackage.has("req_level") && !jsonPackage.isNull("req_level"))
			reqLevel = getIntFromJSON("req_level", jsonPackage);
		if (jsonPackage.has("customer_district_type") && !jsonPackage.isNull("customer_district_type"))
			customerDistrictType = getIntFromJSON("customer_district_type", jsonPackage);
		// A new list is built even when "images" is absent, so after each call listImageResult
		// holds only this object's images, possibly none. A list already handed to an Order is
		// left as it was.
		ArrayList<Image> listImageResult = new ArrayList<Image>();
		if (jsonPackage.has("images") && !jsonPackage.isNull("images")) {
			JSONArray jsonArrayImage = getJSONArrayFromJSON("images", jsonPackage);
			if (jsonArrayImage != null)
				for (int ii = 0; ii < jsonArrayImage.length(); ii++) {
					JSONObject imageObject = getJSONObjectInJSONArrayAtIndex(ii,jsonArrayImage);
					Image image = Image.getImageResult(imageObject);
					// Relies on alias having been read earlier in this method; running the image
					// loop before the alias check would number images against the previous alias.
					image.numberorder = image.getNumberOrder(getAlias());
					listImageResult.add(image);
				}
		}
		this.listImageResult = listImageResult;
    }
	
	public Spannable getPickSpanableForBill() {
		Spannable spannable = new SpannableString("");
		
		return spannable;
	}
	
	/**
	 * Copies id, customer contact and address, client, pick phone, money, cart alias, shop name
	 * and code and the images. Status, location ids, flags, cod and reqLevel are not copied.
	 * listImageResult is assigned by reference, so the Order and this package share one list until
	 * the next getObjectFromJson gives the package a new one.
	 */
	public Order converPackageToOrder() {
		Order order = new Order();
		order.setId(this.packageId);
		order.setCustomerTel(this.customerTel);
		order.setCustomerFirstAddress(customerFirstAddress);
		order.setCustomerLastAddress(this.customerLastAddress);
		order.setCustomerFullName(this.customerFullname);
		order.setAlias(this.alias);
		order.deliver_cart_alias = this.deliverCartAlias;
		order.shop_name = this.shopName;;
		order.setClientId(this.clientId);
		order.setPickTel(this.pickTel);
		order.setPickMoney(this.pick_money);
		order.setShipMoney(this.ship_money);
		order.listImageResult=this.listImageResult;
		order.shop_code=shopCode;
		return order;
	}
	
	/**
	 * Normalises the number to a leading 0 before masking. When it is longer than two characters,
	 * '+' signs are removed, a leading 84 becomes 0, and a number not starting with 0 gets one
	 * prepended. Then, for ten or more characters, the three characters before the last four
	 * become ***. Example: "+84912345678" → "84912345678" → "0912345678" → "091***5678". Shorter
	 * results come back unmasked.
	 */
	public String getSecurityCustomerTelV2(){
		String tmpCustomerTel=customerTel;
		if(tmpCustomerTel != null && tmpCustomerTel.length() > 2){
			if(tmpCustomerTel.contains("+"))
				tmpCustomerTel=tmpCustomerTel.replace("+", "");
			if(tmpCustomerTel.substring(0,2).equals("84"))
				tmpCustomerTel="0"+tmpCustomerTel.substring(2,tmpCustomerTel.length());
			else if(!tmpCustomerTel.substring(0,1).equals("0"))
				tmpCustomerTel="0"+tmpCustomerTel;
		}
		if(tmpCustomerTel.length()>=10){
			// Keeps the first length-7 characters and the last four, so exactly three characters
			// are hidden whatever the length.
			tmpCustomerTel=tmpCustomerTel.substring(0,tmpCustomerTel.length()-7)+"***"+tmpCustomerTel.substring(tmpCustomerTel.length()-4,tmpCustomerTel.length());
		}
		return tmpCustomerTel;
	}
}
