/*
 * Models one node of a location hierarchy (province, district, ward, street or details) with an
 * id, a name and a type code. Nodes are built from JSON or from the fixed province constants. The
 * static parsers turn a single object, a keyed hash object or an array into Address values; the
 * list parsers skip null results and stop at the first JSON error, returning whatever was parsed
 * so far. Nodes link upward through setParent, and cloneObj, getDetailsAddress and the getAddress*
 * accessors walk that parent chain from a TYPE_DETAILS leaf. Equality and hashing use only the id.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Address extends BaseObj {

	public static final int PROVINCE_HCM_ID = 126;
	public static final String PROVINCE_HCM_NAME = "Hồ Chí Minh";
	public static final int PROVINCE_HANOI_ID = 1;
	public static final String PROVINCE_HANOI_NAME = "Hà Nội";

	/**
	 * Values stored in the type field; getDisplayName indents by them, and only TYPE_DETAILS nodes
	 * answer getDetailsAddress and the getAddress* accessors.
	 */
	public static final int TYPE_PROVINCE = 0;
	public static final int TYPE_WARD = 1;
	public static final int TYPE_STREET = 2;
	public static final int TYPE_DISTRICT = 3;
	public static final int TYPE_DETAILS = 4;
	public static final int TYPE_STATION = -1;
	public static final int TYPE_DISTRICT_7 = 7;

	public boolean isSelected = false;
	public boolean isShowProgress = false;
	public int id = 0;
	public String name = "";
	public int order = 0;
	public int count = 0;
	/**
	 * Defaults to 1; only fromJSONObject and cloneObj overwrite it.
	 */
	public int group_id = 1;
	public int type = 0;
	public int pid = 0;
	public int viewType = 1;
	/**
	 * This public list is separate from mChildAddress; getChildAddress and setChildAddress never
	 * touch it.
	 */
	public ArrayList<Address> childAddress = new ArrayList<>();
	/**
	 * Stays -1 unless the JSON constructor fills it, and that constructor copies it from the same
	 * "type" key as type.
	 */
	public int streetWardType = -1;

	public Address provinceAddress;
	public Address districtAddress;
	public Address wardAddress;
	public Address streetAddress;

	private List<Address> mChildAddress;
	/**
	 * Upward link that cloneObj, getDetailsAddress and the getAddress* methods follow.
	 */
	private Address mParent;

	public Address() {
		super();
	}

	public Address(int type) {
		super();
		this.type = type;
	}

	public Address(int id, String name, int order) {
		super();
		this.id = id;
		this.name = name;
		this.order = order;
	}

	/**
	 * A null obj leaves every default in place; otherwise only id, name and type are read, so
	 * order, group_id and pid keep their defaults, unlike fromJSONObject.
	 */
	public Address(JSONObject obj) {

		if (obj == null)
			return;
		this.id = getIntFromJSON("id", obj);
		this.name = getStringFromJSON("name", obj);
		this.type = getIntFromJSON("type", obj);
		this.streetWardType = getIntFromJSON("type", obj);
	}


	/**
	 * True only for a TYPE_PROVINCE node whose id is PROVINCE_HANOI_ID, 135 or 129; a node of any
	 * other type gets false even with one of those ids.
	 */
	public boolean isProvinceSpecial() {
		boolean isPro = false;
		if (type == TYPE_PROVINCE) {
			if (id == PROVINCE_HANOI_ID) {
				isPro = true;
			} else if (id == 135) {
				isPro = true;
			} else if (id == 129) {
				isPro = true;
			}
		}

		return isPro;
	}

	/**
	 * Returns a new instance on each call; type defaults to 0 (TYPE_PROVINCE), so
	 * getHaNoi().isProvinceSpecial() is true, while getHCM() with id 126 gives false.
	 */
	public static Address getHaNoi() {
		return new Address(PROVINCE_HANOI_ID, PROVINCE_HANOI_NAME, 1);
	}

	public static Address getHCM() {
		return new Address(PROVINCE_HCM_ID, PROVINCE_HCM_NAME, 2);
	}

	/**
	 * The list always holds Hà Nội first and Hồ Chí Minh second.
	 */
	public static List<Address> getProvinces() {
		List<Address> provinces = new ArrayList<>();
		provinces.add(getHaNoi());
		provinces.add(getHCM());
		return provinces;
	}

	/**
	 * Reads six keys (id, name, order, group_id, type, pid) and leaves streetWardType at -1;
	 * returns null only for a null json.
	 */
	public static Address fromJSONObject(JSONObject json) {
		if (json == null)
			return null;
		Address address = new Address();
		address.setId(address.getIntFromJSON("id", json));
		address.setName(getStringFromJSON("name", json));
		address.setOrder(address.getIntFromJSON("order", json));
		address.group_id = address.getIntFromJSON("group_id", json);
		address.type = address.getIntFromJSON("type", json);
		address.pid = address.getIntFromJSON("pid", json);
		return address;
	}

	/**
	 * Every value under every key must be a JSON object; otherwise getJSONObject throws, the loop
	 * ends and the addresses gathered so far are returned.
	 */
	public static List<Address> fromHashArrayOfJSONObject(JSONObject jsonObject) {
		List<Address> addressList = new ArrayList<>();
		Iterator<String> keys = jsonObject.keys();
		try {
			while (keys.hasNext()) {
				Address address = fromJSONObject(jsonObject.getJSONObject(keys.next()));
				if (address != null)
					addressList.add(address);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			Utils.info(e.getMessage());
		}
		return addressList;
	}

	/**
	 * A non-object element stops the loop in the same way, keeping the elements before it.
	 */
	public static List<Address> fromHashArrayOfJSONArray(JSONArray jsonArray) {
		List<Address> addressList = new ArrayList<>();
		int i = 0;
		try {
			for (i = 0; i < jsonArray.length(); i++) {
				Address address = fromJSONObject(jsonArray.getJSONObject(i));
				if (address != null)
					addressList.add(address);
			}

		} catch (JSONException e) {
			e.printStackTrace();
			Utils.info(e.getMessage());
		}
		return addressList;
	}

	@Override
	public String toString() {
		return getName();
	}

	/**
	 * These checks compare against negative sentinel ids, -1 through -11, one per method; each
	 * tests a single id, so at most one of them can be true for a node.
	 */
	public boolean isAllAddress() {
		return getId() == -1;
	}

	public boolean isInternalAddress() {
		return getId() == -2;
	}

	public boolean isExternalAddress() {
		return getId() == -3;
	}

	public boolean isNightModeAddress() {
		return getId() == -4;
	}

	public boolean isLazadaAddress() {
		return getId() == -5;
	}

	public boolean isPhamHungAddress() {
		return getId() == -6;
	}

	public boolean isTanBinhAddress() {
		return getId() == -7;
	}

	public boolean isTamTrinhAddress() {
		return getId() == -8;
	}

	public boolean isBinhChanhAddress() {
		return getId() == -9;
	}

	public boolean isDaNangAddress() {
		return getId() == -10;
	}

	public boolean isHaiPhongAddress() {
		return getId() == -11;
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

	@Override
	public boolean equals(Object o) {
		return o instanceof Address && getId() == ((Address) o).getId();
	}

	@Override
	public int hashCode() {
		return getId();
	}

	/**
	 * Types 3 and 7 both get five spaces; every other non-province type, including TYPE_STATION,
	 * gets ten.
	 */
	public String getDisplayName() {

		// Thụt lề theo cấp địa chỉ
		if (type == TYPE_PROVINCE) {
			return name;
		} else if (type == TYPE_DISTRICT || type == TYPE_DISTRICT_7) {
			return "     " + name;
		} else {
			return "          " + name;
		}
	}

	public String getNameWithoutMark() {
		return Utils.getNormalizeString(getName());
	}

	/**
	 * Creates the list on first use, so the result is never null and changes to it persist; after
	 * setChildAddress(null), the next call starts a new empty list.
	 */
	public List<Address> getChildAddress() {
		if (mChildAddress == null) {
			mChildAddress = new ArrayList<>();
		}
		return mChildAddress;
	}

	/**
	 * Returns this so calls can be chained.
	 */
	public Address setChildAddress(List<Address> mChildAddress) {
		this.mChildAddress = mChildAddress;
		return this;
	}

	public Address getParent() {
		return mParent;
	}

	public Address setParent(Address mParent) {
		this.mParent = mParent;
		return this;
	}

	// Sao chép địa chỉ kèm theo chuỗi địa chỉ cha
	public static Address cloneObj(Address address){
		Address addr = new Address();
		addr.name = address.getName();
		addr.type = address.type;



		addr.group_id = address.group_id;
		addr.id = address.getId();


		Address parent = address.getParent();
		if(parent != null){
			addr.setParent(cloneObj(parent));
		}
		return addr;
	}

	/**
	 * For a details node with a parent, joins its own name and up to three ancestor names with ",
	 * ", stopping at the first missing ancestor. For example, details "12A" with parent "S" and
	 * grandparent "W" and nothing above gives "12A, S, W". Any other case returns "". A null name
	 * is appended as "null".
	 */
	public String getDetailsAddress(){
		if(type == TYPE_DETAILS){
			String strAddrDetails = name + "";
			Address addressStress = getParent();
			if(addressStress != null){
				strAddrDetails+= ", "+addressStress.name;
				Address addressWard = addressStress.getParent();
				if(addressWard != null){
					strAddrDetails+= ", "+addressWard.name ;
					Address addressDistrict = addressWard.getParent();
					if(addressDistrict != null){
						strAddrDetails+= ", "+addressDistrict.name ;
					}
				}
				return strAddrDetails;
			}
		}
		return "";

	}

	/**
	 * A missing parent or grandparent raises NullPointerException, which is caught and answered
	 * with an empty Address. If only the great-grandparent is missing, getParent returns null, so
	 * null is returned.
	 */
	public Address getAddressProvice() {
		if (type == TYPE_DETAILS) {
			try {
				return getParent().getParent().getParent();
			} catch (NullPointerException e) {
				e.printStackTrace();
				return new Address();
			}
		} else {
			return new Address();
		}
	}

	/**
	 * Returns null when only the grandparent is missing, and an empty Address when the parent
	 * itself is missing.
	 */
	public Address getAddressDistrict() {
		if (type == TYPE_DETAILS) {
			try {
				return getParent().getParent();
			} catch (NullPointerException e) {
				e.printStackTrace();
				return new Address();
			}
		} else {
			return new Address();
		}
	}

	/**
	 * getParent only reads a field, so details nodes get their parent or null, and other types get
	 * an empty Address.
	 */
	public Address getAddressTreetWard() {
		if (type == TYPE_DETAILS) {
			try {
				return getParent();
			} catch (NullPointerException e) {
				e.printStackTrace();
				return new Address();
			}
		} else {
			return new Address();
		}
	}

}
