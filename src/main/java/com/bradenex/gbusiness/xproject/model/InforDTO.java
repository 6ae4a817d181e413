/*
 * Groups a profile's products, addresses, phones, name and avatar parsed from one JSON object,
 * each list element built by its own DTO constructor from the matching array entry.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class InforDTO extends BaseObject {

    @SerializedName("products")
    private List<ProductDTO> mProductDTOS;
    @SerializedName("addresses")
    private List<AddressDTO> mAddressDTOS;
    @SerializedName("phones")
    private List<PhoneDTO> mPhoneDTOS;

    @SerializedName("name")
    private String mName;
    @SerializedName("avatar")
    private String mAvatar;
    /**
     * The three lists are created empty before parsing, so a key absent from the JSON yields an
     * empty list rather than null; each array is read only when jsonObject.has reports its key.
     */
    public InforDTO(JSONObject jsonObject) {
        super(jsonObject);
        mProductDTOS = new ArrayList<>();
        mAddressDTOS = new ArrayList<>();
        mPhoneDTOS = new ArrayList<>();

        // Elements are appended in array order, so index i in the JSON becomes index i in
        // mProductDTOS; addresses and phones follow the same pattern.
        if (jsonObject.has("products")) {
            JSONArray mJSONArray = getJsonArrayFromJsonObj("products");
            for (int i = 0; i < mJSONArray.length(); i++) {
                ProductDTO mProductDTO = new ProductDTO(getJSONObjectInJSONArrayAtIndex(i, mJSONArray));
                this.mProductDTOS.add(mProductDTO);
            }
        }

        if (jsonObject.has("addresses")) {
            JSONArray mJSONArray = getJsonArrayFromJsonObj("addresses");
            for(int i=0;i<mJSONArray.length();i++){
                AddressDTO mAddressDTO = new AddressDTO(getJSONObjectInJSONArrayAtIndex(i, mJSONArray));
                this.mAddressDTOS.add(mAddressDTO);
            }
        }

        if (jsonObject.has("phones")) {
            JSONArray mJSONArray = getJsonArrayFromJsonObj("phones");
            for (int i = 0; i < mJSONArray.length(); i++) {
                PhoneDTO mPhoneDTO = new PhoneDTO(getJSONObjectInJSONArrayAtIndex(i, mJSONArray));
                this.mPhoneDTOS.add(mPhoneDTO);
            }
        }

        // Unlike the lists, name and avatar have no default, so getName and getAvatar return null
        // when the key is absent.
        if (jsonObject.has("name")) {
            this.mName = getStringFromJsonObj("name");
        }

        if (jsonObject.has("avatar")) {
            this.mAvatar=getStringFromJsonObj("avatar");
        }

    }
    public String getAvatar(){ return mAvatar;}
    public String getName() { return mName;}
    public List<ProductDTO> getProductDTOS() {
        return mProductDTOS;
    }

    /**
     * Setters replace the list reference outright, discarding the lists the constructor built.
     */
    public void setProductDTOS(List<ProductDTO> mProductDTOS) {
        this.mProductDTOS = mProductDTOS;
    }

    public List<AddressDTO> getAddressDTOS() {
        return mAddressDTOS;
    }

    public void setAddressDTOS(List<AddressDTO> mAddressDTOS) {
        this.mAddressDTOS = mAddressDTOS;
    }

    public List<PhoneDTO> getPhoneDTOS() {
        return mPhoneDTOS;
    }

    public void setPhoneDTOS(List<PhoneDTO> mPhoneDTOS) {
        this.mPhoneDTOS = mPhoneDTOS;
    }
}
