/*
 * Holds one saved address record read from JSON and keeps the raw address field as a JSON string.
 * That string is parsed into a structured AddressObj, or into a PickAddress, depending on the
 * constructor. The display, validity and completeness methods all go through getAddressObj, which
 * parses the raw string on demand and never returns null, so they work even when no constructor
 * parsed it. The formatting methods join the finest available locality, the street or ward, the
 * district and the province with ", " and skip empty parts.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.gbusiness.utils.Utils;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressDTO extends BaseObject{

    @SerializedName("id")
    private String id = "";

    @SerializedName("channel")
    private String channel = "";

    @SerializedName("address")
    private String address = "";

    @SerializedName("updated_at")
    private String updatedAt = "";

    @SerializedName("created_at")
    private String createdAt = "";

    @SerializedName("address_text")
    private String addressText = "";

    /**
     * This is the parsed form of address. It may stay null until getAddressObj runs, because the
     * one-argument constructor fills pickAddress instead.
     */
    private AddressObj addressObj;

    private boolean isAddressParent = true ;

    private PickAddress pickAddress = new PickAddress();

    /**
     * Copies the six string fields from the JSON and parses address into pickAddress. If address
     * is not valid JSON, the exception is printed, pickAddress keeps its empty default and
     * addressObj stays null.
     */
    public AddressDTO(JSONObject jsonObject){
        super(jsonObject);
        address = getStringFromJsonObj("address");
        updatedAt = getStringFromJsonObj("updated_at");
        channel = getStringFromJsonObj("channel");
        addressText = getStringFromJsonObj("address_text");
        createdAt = getStringFromJsonObj("created_at");
        id = getStringFromJsonObj("id");

        try {
            JSONObject obj = new JSONObject(address);
            pickAddress = new PickAddress(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies the same fields as the one-argument constructor but parses address into addressObj,
     * leaving pickAddress at its empty default. A parse failure leaves addressObj null for
     * getAddressObj to retry.
     */
    public AddressDTO(JSONObject jsonObject, boolean isAddressParent){
        super(jsonObject);
        address = getStringFromJsonObj("address");
        updatedAt = getStringFromJsonObj("updated_at");
        channel = getStringFromJsonObj("channel");
        addressText = getStringFromJsonObj("address_text");
        createdAt = getStringFromJsonObj("created_at");
        id = getStringFromJsonObj("id");
        try {
            JSONObject obj = new JSONObject(address);
            addressObj = new AddressObj(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Requires both id and name for province and district, plus a complete ward pair or a complete
     * street pair.
     */
    public boolean validAddress(){
        if(addressObj == null){
            // After this call addressObj is non-null. An existing object is not re-parsed here,
            // even when its ids are empty.
            getAddressObj();
        }
        // Example: the province and district pairs are filled, the ward name is set but the ward
        // id is empty, and both street fields are set. The ward pair fails but the street pair
        // passes, so the result is true.
        return !StringUtils.isEmpty(addressObj.getProvince_id()) && !StringUtils.isEmpty(addressObj.getProvince())
                && !StringUtils.isEmpty(addressObj.getDistrict_id()) && !StringUtils.isEmpty(addressObj.getDistrict())
                && ((!StringUtils.isEmpty(addressObj.getWard()) && !StringUtils.isEmpty(addressObj.getWard_id())) || (!StringUtils.isEmpty(addressObj.getStreet()) && !StringUtils.isEmpty(addressObj.getStreet_id())));

    }

    public AddressDTO(){

        if(!StringUtils.isEmpty(address)){
            try {
                JSONObject obj = new JSONObject(address);
                addressObj = new AddressObj(obj);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Setting address does not clear an existing addressObj. getAddressObj re-parses only when
     * that object is null or has no province id.
     */
    public void setAddress(String address){
        this.address = address;
    }

    public String getAddress(){
        return address;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }

    public void setChannel(String channel){
        this.channel = channel;
    }

    public String getChannel(){
        return channel;
    }

    public void setAddressText(String addressText){
        this.addressText = addressText;
    }

    public String getAddressText(){
        return addressText;
    }

    /**
     * Builds the full display string from the finest locality, the street or ward, the district
     * and the province. The last_address value is used only when all four are empty, and
     * addressText is prefixed when present. Example: specific empty, hamlet "H1", street empty,
     * ward "W", district "D", province "P" and addressText "12A" give "12A, H1, W, D, P".
     */
    public String displayAddress(){
        if(addressObj == null){
            getAddressObj();
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Specific wins over hamlet, and street wins over ward, whenever the first one is
        // non-empty.
        String sAddress = StringUtils.isEmpty(addressObj.getSpecific()) ? addressObj.getHamlet() : addressObj.getSpecific();
        // A locality equal to the literal "Khác", in any letter case, is left out of the string.
        if(!StringUtils.isEmpty(sAddress)
                && !sAddress.equalsIgnoreCase("Khác")){
            stringBuilder.append(sAddress);
        }
        String sWard = StringUtils.isEmpty(addressObj.getStreet()) ? addressObj.getWard() : addressObj.getStreet();
        if(!StringUtils.isEmpty(sWard)){
            if(!StringUtils.isEmpty(stringBuilder.toString())){
                stringBuilder.append(", ");
            }
            stringBuilder.append(sWard);
        }
        if(!StringUtils.isEmpty(addressObj.getDistrict())){
            // Both branches add the separator only when something precedes the district, as the
            // ward and province steps do.
            if(StringUtils.isEmpty(stringBuilder.toString())){
                stringBuilder.append(addressObj.getDistrict());
            } else {
                stringBuilder.append(", ");
                stringBuilder.append(addressObj.getDistrict());
            }
        }
        if(!StringUtils.isEmpty(addressObj.getProvince())){
            if(!StringUtils.isEmpty(stringBuilder.toString())){
                stringBuilder.append(", ");
            }
            stringBuilder.append(addressObj.getProvince());
        }

        if(StringUtils.isEmpty(stringBuilder.toString()) && !StringUtils.isEmpty(addressObj.getLast_address())){
            stringBuilder.append(addressObj.getLast_address());
        }
        String address = stringBuilder.toString();
        if(!StringUtils.isEmpty(getAddressText())){
            if(StringUtils.isEmpty(address)){
                address = getAddressText();
            } else {
                address = getAddressText() + ", " + address;
            }
        }
        return address;
    }

    /**
     * Composes the string the same way as displayAddress, except that addressText passes through
     * Utils.getAddressMask before being prefixed. The locality, ward, district and province parts
     * are not masked.
     */
    public String displayAddressMask(){
        if(addressObj == null){
            getAddressObj();
        }
        StringBuilder stringBuilder = new StringBuilder();
        String sAddress = StringUtils.isEmpty(addressObj.getSpecific()) ? addressObj.getHamlet() : addressObj.getSpecific();
        if(!StringUtils.isEmpty(sAddress)
                && !sAddress.equalsIgnoreCase("Khác")){
            stringBuilder.append(sAddress);
        }
        String sWard = StringUtils.isEmpty(addressObj.getStreet()) ? addressObj.getWard() : addressObj.getStreet();
        if(!StringUtils.isEmpty(sWard)){
            if(!StringUtils.isEmpty(stringBuilder.toString())){
                stringBuilder.append(", ");
            }
            stringBuilder.append(sWard);
        }
        if(!StringUtils.isEmpty(addressObj.getDistrict())){
            if(StringUtils.isEmpty(stringBuilder.toString())){
                stringBuilder.append(addressObj.getDistrict());
            } else {
                stringBuilder.append(", ");
                stringBuilder.append(addressObj.getDistrict());
            }
        }
        if(!StringUtils.isEmpty(addressObj.getProvince())){
            if(!StringUtils.isEmpty(stringBuilder.toString())){
                stringBuilder.append(", ");
            }
            stringBuilder.append(addressObj.getProvince());
        }

        if(StringUtils.isEmpty(stringBuilder.toString()) && !StringUtils.isEmpty(addressObj.getLast_address())){
            stringBuilder.append(addressObj.getLast_address());
        }
        String address = stringBuilder.toString();
        if(!StringUtils.isEmpty(getAddressText())){
            if(StringUtils.isEmpty(address)){
                address = Utils.getAddressMask(getAddressText());
            } else {
                address = Utils.getAddressMask(getAddressText()) + ", " + address;
            }
        }
        return address;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public PickAddress getPickAddress() {
        return pickAddress;
    }

    public void setPickAddress(PickAddress pickAddress) {
        this.pickAddress = pickAddress;
    }

    /**
     * Lists only the six raw string fields; the parsed objects and the parent flag are left out.
     */
    @Override
    public String toString() {
        return "AddressDTO{" +
                "address = '" + address + '\'' +
                ",updated_at = '" + updatedAt + '\'' +
                ",channel = '" + channel + '\'' +
                ",address_text = '" + addressText + '\'' +
                ",created_at = '" + createdAt + '\'' +
                ",id = '" + id + '\'' +
                "}";
    }

    /**
     * Never returns null, because a failed or skipped parse falls back to an empty AddressObj.
     * When address is empty, the existing object is returned without parsing. The check repeats on
     * every call, so an address whose parse yields no province id is parsed again each time.
     */
    public AddressObj getAddressObj() {
        // Re-parse the raw address when no parsed object exists or it lacks a province id
        if((addressObj == null || (StringUtils.isEmpty(addressObj.getProvince_id()) && !StringUtils.isEmpty(address))) && !StringUtils.isEmpty(address)) {
            try {
                JSONObject obj = new JSONObject(address);
                addressObj = new AddressObj(obj);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        if(addressObj == null){
            addressObj = new AddressObj();
        }
        return addressObj;
    }

    public void setAddressObj(AddressObj addressObj) {
        this.addressObj = addressObj;
    }

    public boolean isAddressParent() {
        return isAddressParent;
    }

    public void setAddressParent(boolean addressParent) {
        isAddressParent = addressParent;
    }

    /**
     * Joins the same four parts as displayAddress, but it keeps a "Khác" locality, ignores
     * addressText and has no last_address fallback, so it may return an empty string.
     */
    public String getLastAddress(){
        if(addressObj == null){
            getAddressObj();
        }
        StringBuilder stringBuilder = new StringBuilder();
        String sAddress = StringUtils.isEmpty(addressObj.getSpecific()) ? addressObj.getHamlet() : addressObj.getSpecific();
        if(!StringUtils.isEmpty(sAddress)){
            stringBuilder.append(sAddress);
        }
        String sWard = StringUtils.isEmpty(addressObj.getStreet()) ? addressObj.getWard() : addressObj.getStreet();
        if(!StringUtils.isEmpty(sWard)){
            if(StringUtils.isEmpty(stringBuilder.toString())){
                stringBuilder.append(sWard);
            } else {
                stringBuilder.append(", ");
                stringBuilder.append(sWard);
            }
        }
        if(!StringUtils.isEmpty(addressObj.getDistrict())){
            if(!StringUtils.isEmpty(stringBuilder.toString())){
                stringBuilder.append(", ");
            }
            stringBuilder.append(addressObj.getDistrict());
        }
        if(!StringUtils.isEmpty(addressObj.getProvince())){
            if(!StringUtils.isEmpty(stringBuilder.toString())){
                stringBuilder.append(", ");
            }
            stringBuilder.append(addressObj.getProvince());
        }
        return stringBuilder.toString();
    }

    /**
     * Checks ids only, not names. The province id, the district id, a street or ward id, and a
     * specific or hamlet id must each be non-empty.
     */
    public boolean isFullLastAddress(){
        if(addressObj == null){
            getAddressObj();
        }
        return !StringUtils.isEmpty(addressObj.getProvince_id())
                && !StringUtils.isEmpty(addressObj.getDistrict_id())
                && (!StringUtils.isEmpty(addressObj.getStreet_id()) || !StringUtils.isEmpty(addressObj.getWard_id()))
                && (!StringUtils.isEmpty(addressObj.getSpecificId()) || !StringUtils.isEmpty(addressObj.getHamlet_id()));
    }
}
