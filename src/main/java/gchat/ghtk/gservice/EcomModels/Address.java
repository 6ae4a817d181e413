/*
 * Models one node of a location hierarchy (province, district, ward or street, and a details
 * level) built from JSON through the BaseObj read helpers. Nodes link upward through a parent
 * reference, which cloneObj, getDetailsAddress and the getAddress* walkers follow, and hold
 * children in a lazily created list. Static factories return the two built-in provinces. Negative
 * ids mark special entries that the is*Address predicates test, and equality and hashing use the
 * id alone.
 */
package gchat.ghtk.gservice.EcomModels;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Address extends BaseObj  {

    /**
     * Created on first call to getChildAddress; this list is separate from the public childAddress
     * field, and nothing here keeps the two in sync.
     */
    private List<Address> mChildAddress;
    /**
     * Upward link to the enclosing level; for a details node the chain runs through ward or
     * street, then district, then province.
     */
    private Address mParent;
    public static final int PROVINCE_HANOI_ID = 1;
    public static final String PROVINCE_HANOI_NAME = "Hà Nội";
    public static final int PROVINCE_HCM_ID = 126;
    public static final String PROVINCE_HCM_NAME = "Hồ Chí Minh";

    /**
     * The codes do not follow the level order: province 0, ward 1, street 2, district 3.
     * TYPE_DISTRICT_7 is indented like a district in getDisplayName.
     */
    public static final int TYPE_PROVINCE = 0;
    public static final int TYPE_DISTRICT = 3;
    public static final int TYPE_STREET = 2;
    public static final int TYPE_WARD = 1;
    public static final int TYPE_DISTRICT_7 = 7;

    public static final int TYPE_DETAILS = 4;


    public static final int TYPE_STATION = -1;

    public int id = 0;
    public String name = "";
    public int order = 0;
    public int count = 0;
    public int group_id = 1;
    /**
     * Defaults to province, so an Address built with the no-arg constructor reports
     * isProvinceSpecial for id 1 and is shown without indentation.
     */
    public int type = TYPE_PROVINCE;
    public int pid = 0;
    public int viewType = 1;
    public ArrayList<Address> childAddress = new ArrayList<>();
    public boolean isSelected = false;
    public boolean isShowProgress = false;
    public Address districtAddress;
    public Address wardAddress;
    public Address streetAddress;
    public Address provinceAddress;
    /**
     * Stays -1 unless the JSONObject constructor copies the "type" value into it; fromJSONObject
     * does not set it.
     */
    public int streetWardType = -1;

    /**
     * True only when both conditions hold, for example type 0 with id 135 gives true, while a
     * district (type 3) with id 1 gives false.
     */
    public boolean isProvinceSpecial(){
        boolean status = false;
        if(type==TYPE_PROVINCE){
            if(id == 1
            || id == 135 || id == 129){
                status = true;
            }
        }
        return status;
    }


    public Address() {
    }


    public Address(int type) {
        super();
        this.type = type;
    }

    public Address(int id, String name, int order) {
        this.id = id;
        this.name = name;
        this.order = order;
    }

    /**
     * Reads only id, name and type, and stores "type" twice. A null object leaves every default in
     * place, including streetWardType -1.
     */
    public Address(JSONObject obj) {
        super();
        if (obj == null) {
            return;
        }
        this.id = getIntFromJSON("id", obj);
        this.name = getStringFromJSON("name", obj);
        this.type = getIntFromJSON("type", obj);
        this.streetWardType = getIntFromJSON("type", obj);
    }

    public static Address getHaNoi() {
        return new Address(PROVINCE_HANOI_ID, PROVINCE_HANOI_NAME, 1);
    }

    public static Address getHCM() {
        return new Address(PROVINCE_HCM_ID, PROVINCE_HCM_NAME, 2);
    }

    /**
     * Builds a new list of new objects on each call, in the order Hà Nội (order 1) then Hồ Chí
     * Minh (order 2), so callers may modify it freely.
     */
    public static List<Address> getProvinces() {
        List<Address> provinces = new ArrayList<>();
        provinces.add(Address.getHaNoi());
        provinces.add(Address.getHCM());

        return provinces;
    }

    /**
     * Reads more fields than the JSONObject constructor does (order, group_id, pid) and returns
     * null only for a null input.
     */
    public static Address fromJSONObject(JSONObject obj) {
        if (obj == null) return null;

        Address record = new Address();
        record.setId(record.getIntFromJSON("id", obj));
        record.setName(record.getStringFromJSON("name", obj));
        record.setOrder(record.getIntFromJSON("order", obj));
        record.group_id = record.getIntFromJSON("group_id", obj);
        record.type = record.getIntFromJSON("type", obj);
        record.pid = record.getIntFromJSON("pid", obj);
        return record;
    }

    /**
     * Treats each value of the object as an address record and ignores the keys. A JSONException
     * ends the loop, and the records parsed so far are still returned.
     */
    public static List<Address> fromHashArrayOfJSONObject(JSONObject objs) {
        List<Address> res = new ArrayList<>();

        Iterator<String> iterator = objs.keys();
        try {
            while (iterator.hasNext()) {
                JSONObject obj = objs.getJSONObject(iterator.next());
                Address record = Address.fromJSONObject(obj);
                if (record != null)
                    res.add(record);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utils.info(e.getMessage());
        }

        return res;
    }

    /**
     * A non-object element raises JSONException at getJSONObject. The loop then stops, and the
     * list holds only the elements before it.
     */
    public static List<Address> fromHashArrayOfJSONArray(JSONArray objs) {
        List<Address> res = new ArrayList<>();

        try {
            for (int i = 0; i < objs.length(); i++) {
                JSONObject obj = objs.getJSONObject(i);
                Address record = Address.fromJSONObject(obj);
                if (record != null)
                    res.add(record);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utils.info(e.getMessage());
        }

        return res;
    }

    @Override
    public String toString() {
        return this.getName();
    }

    /**
     * Ids -1 through -11 are special entries, not real locations, and each predicate here checks
     * exactly one of those values.
     */
    public boolean isAllAddress() {
        return (this.getId() == -1);
    }

    public boolean isInternalAddress() {
        return (this.getId() == -2);
    }

    public boolean isExternalAddress() {
        return (this.getId() == -3);
    }

    public boolean isNightModeAddress() {
        return (this.getId() == -4);
    }
    public boolean isLazadaAddress() {
        return (this.getId() == -5);
    }

    public boolean isPhamHungAddress() {
        return (this.getId() == -6);
    }
    public boolean isTanBinhAddress() {
        return (this.getId() == -7);
    }
    public boolean isTamTrinhAddress() {
        return (this.getId() == -8);
    }
    public boolean isBinhChanhAddress() {
        return (this.getId() == -9);
    }
    public boolean isDaNangAddress() {
        return (this.getId() == -10);
    }

    public boolean isHaiPhongAddress() {
        return (this.getId() == -11);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Compares ids only, so two addresses with the same id but different type or name are equal,
     * and hash-based sets keep just one of them.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Address)) return false;
        return this.getId() == ((Address) obj).getId();
    }

    @Override
    public int hashCode() {
        return this.getId();
    }


    /**
     * Indents by level for list display: a province gets no prefix, a district or district-7 gets
     * 5 spaces, and every other type gets 10 spaces.
     */
    public String getDisplayName() {

         if(type==TYPE_PROVINCE){
            return  name;
        }
        else {
             if(type==TYPE_DISTRICT||type==TYPE_DISTRICT_7){
                 return "     "+name;
             }
             return  "          "+name;
         }
    }

    public String getNameWithoutMark() {
        return Utils.getNormalizeString(this.getName());
    }

    /**
     * Never returns null. After setChildAddress(null), the next call creates a fresh empty list.
     */
    public List<Address> getChildAddress() {
        if (mChildAddress == null)
            mChildAddress = new ArrayList<>();
        return mChildAddress;
    }

    public Address setChildAddress(List<Address> childAddress) {
        this.mChildAddress = childAddress;
        return this;
    }

    public Address getParent() {
        return mParent;
    }

    public Address setParent(Address parent) {
        this.mParent = parent;
        return this;
    }

    /**
     * Copies name, type, group_id and id, then recursively clones the whole parent chain. It does
     * not copy order, pid, children, streetWardType or the selection flags.
     */
    public static Address cloneObj(Address address){
        Address clone = new Address();
        clone.name = address.getName();
        clone.type = address.type;
        clone.group_id = address.group_id;
        clone.id = address.getId();
        Address parent = address.getParent();
        if(parent!=null){
            clone.setParent(cloneObj(parent));
        }

        return  clone;
    }
    /**
     * For a details node, joins its name with up to three ancestor names, separated by commas,
     * e.g. "12 Alley, Ward A, District B, City C". Other types, or a node without a parent, give
     * "".
     */
    public String getDetailsAddress(){
        String details = "";
        if(type == TYPE_DETAILS){
           Address parent =  getParent();
           if (parent!=null){
               details =details+name+", "+parent.name;
               parent = parent.getParent();
               if (parent!=null){
                   details =details+", "+parent.name;
                   parent = parent.getParent();
                   if (parent!=null){
                       details =details+", "+parent.name;
                   }

               }
           }
        }
        return details;
    }

    /**
     * Walks three parents up. If a link is missing before the last step, the NullPointerException
     * is caught and an empty Address (id 0) is returned. If only the last link is missing, the
     * result is null. Non-details types always get an empty Address.
     */
    public Address getAddressProvice(){
        if(type == TYPE_DETAILS){
            try {
                return getParent().getParent().getParent();
            }
            catch (NullPointerException e){
                e.printStackTrace();
            }

        }
        return new Address();
    }
    /**
     * Two steps up, with the same fallback: an empty Address on a broken chain or a non-details
     * type, and null if the parent exists but has no parent.
     */
    public Address getAddressDistrict(){
        if(type == TYPE_DETAILS){
            try {
                return getParent().getParent();
            }
            catch (NullPointerException e){
                e.printStackTrace();
            }
        }
        return new Address();
    }
    /**
     * getParent itself cannot throw, so for a details node this returns the parent as stored,
     * which may be null.
     */
    public Address getAddressTreetWard(){
        if(type == TYPE_DETAILS){
            try {
                return getParent();
            }
            catch (NullPointerException e){
                e.printStackTrace();
            }
        }
        return new Address();
    }
}
