/*
 * Holds one order line as either a single product or a combo, with quantity, weight, money and
 * sizes kept as strings. Constructors fill it from a draft order, a draft product, another item, a
 * campaign item or JSON, and each writes either the product fields or the combo fields (comboId,
 * comboName and so on). A non-empty comboId is what getOrderToString and validOrder use to choose
 * combo mode. Several getters write a default back into their field when it is empty, so reading
 * quantity, weight, money or combo values can change the object. The other fields hold screen
 * state such as selection and error flags.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.OrderItemCampaign;
import com.bradenex.sendrequireorder.model.ImageOrder;
import com.bradenex.shopservice.data.remote.response.order.base.OrderItemInComboMoshop;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderItem extends BaseObject {
	public static final String TYPE_NEW_PRODUCT = "MANUAL_CREATED";
	public static final String TYPE_EXIST_PRODUCT = "EXIST_PRODUCT";
	/**
	 * Used both as the starting value of quantity and as the fallback that getQuantity and
	 * getComboQuantity store when the value is empty.
	 */
	public static final String MIN_QUANTITY = "1";
	/**
	 * Starting value of weight and currentWeight, and the fallback that getWeight and
	 * getComboWeight store when the value is empty.
	 */
	public static final String MIN_WEIGHT = "0.1";
	@SerializedName("quantity")
	private String quantity = MIN_QUANTITY;
	@SerializedName("weight")
	private String weight = MIN_WEIGHT;
	@SerializedName("product_name")
	private String productName = "";
	@SerializedName("name")
	private String name = "";
	@SerializedName("product_id")
	private String product_id = "";
	@SerializedName("money")
	private String money = "";
	@SerializedName("code")
	private String code = "";
	@SerializedName("price")
	private String price = "";
	private String count = "";
	@SerializedName("combo_code")
	private String comboCode = "";
	/**
	 * 1 means a single product and 2 a combo; only the group-order JSON constructor changes it,
	 * and only setType changes it afterwards.
	 */
	private int type = 1;
	private String currentWeight = MIN_WEIGHT;
	private boolean isClickWeight = true;
	private boolean state = false;
	private boolean showError = false;
	private String typeProduct = TYPE_NEW_PRODUCT;
	private String primaryName = "";
	private String primaryComboName = "";
	@SerializedName("retail_prices")
	private String rtPrice;

	@SerializedName("images")
	private List<ImageOrder> listImage = new ArrayList<>();
	private ArrayList<ImageProductInLiveStream> listImageProduct = new ArrayList<>();

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public OrderItem() {
	}

	/**
	 * Strips spaces, dots, commas and "đ" from the money text, so "150.000 đ" becomes "150000";
	 * item.getMoney() must not be null here.
	 */
	public OrderItem(DraffOrder item) {
		this.quantity = item.getQuantity();
		this.weight = item.getWeight();
		this.productName = item.getProduct_name();
		this.product_id = item.getProduct_id();
		String m = item.getMoney();
		m = m.replace(" ", "");
		m = m.replace(".", "");
		m = m.replace(",", "");
		m = m.replace("đ", "");
		this.money = m;
	}

	/**
	 * Money and price both take the draft's money, so getMoney never needs its price fallback
	 * unless that value is empty; combo fields stay null.
	 */
	public OrderItem(DraftProduct item) {
		this.product_id = item.getProductId();
		this.productName = item.getProductName();
		this.quantity = item.getQuantity();
		this.money = item.getMoney();
		this.price = item.getMoney();
		this.weight = item.getWeight();
		this.length = item.getLength();
		this.height = item.getHeight();
		this.width = item.getWidth();
	}

	/**
	 * Reads through the source's getters, so empty values arrive as defaults: quantity "1", weight
	 * "0.1", money from price or "0", and comboQuantity "1" even for a plain product, which stays
	 * in product mode because comboId is still empty. Those defaults are also written into the
	 * source. Price, comboCode, comboMoney, type, images and screen flags keep their own defaults.
	 */
	public OrderItem(OrderItem item) {
		this.quantity = item.getQuantity();
		this.weight = item.getWeight();
		this.productName = item.getProductName();
		this.product_id = item.getProduct_id();
		this.money = item.getMoney();
		this.code = item.getCode();
		this.comboName = item.getComboName();
		this.comboId = item.getComboId();
		this.comboWeight = item.getComboWeight();
		this.comboQuantity = item.getComboQuantity();
		this.length = item.getLength();
		this.height = item.getHeight();
		this.width = item.getWidth();
		// The new object's list is still null here; each child is rebuilt with only name, code,
		// quantity and weight, so changing the copy's children leaves the source's untouched.
		if (item.getItemProductInCombo() != null && item.getItemProductInCombo().size() > 0) {
			if (this.itemProductInCombo == null) {
				this.itemProductInCombo = new ArrayList<>();
			}
			for (OrderItemInComboMoshop comboItem : item.getItemProductInCombo()) {
				OrderItemInComboMoshop p = new OrderItemInComboMoshop();
				p.setProductName(comboItem.getProductName());
				p.setProduct_code(comboItem.getProduct_code());
				p.setQuantity(comboItem.getQuantity());
				p.setWeight(comboItem.getWeight());
				this.itemProductInCombo.add(p);
			}
		}
	}

	/**
	 * A campaign item of type "2" with at least one product becomes a combo and fills the combo
	 * fields; any other item fills the product fields. The combo branch leaves money and price
	 * empty, so getMoney later yields "0". item.getType() must not be null.
	 */
	public OrderItem(OrderItemCampaign item) {
		if (item.getType().equals("2") && item.getProduct().size() > 0) {
			this.comboName = item.getProductName();
			this.comboId = item.getProduct_id();
			this.comboWeight = item.getWeight();
			this.comboQuantity = item.getQuantity();
			if (item.getProduct() != null && item.getProduct().size() > 0) {
				if (itemProductInCombo == null) {
					itemProductInCombo = new ArrayList<>();
				}
				for (OrderItemInComboMoshop comboItem : item.getProduct()) {
					OrderItemInComboMoshop copy = new OrderItemInComboMoshop();
					copy.setProductName(comboItem.getProductName());
					copy.setProduct_code(comboItem.getProduct_code());
					copy.setQuantity(comboItem.getQuantity());
					copy.setWeight(comboItem.getWeight());
					itemProductInCombo.add(copy);
				}
			}
		} else {
			this.quantity = item.getQuantity();
			this.weight = item.getWeight();
			this.productName = item.getProductName();
			this.product_id = item.getProduct_id();
			this.money = item.getMoney();
			this.code = item.getCode();
		}
		this.length = item.getLength();
		this.height = item.getHeight();
		this.width = item.getWidth();
	}

	/**
	 * The name comes from "product_name", or from "name" when that is empty, and type stays 1
	 * whatever the JSON holds.
	 */
	public OrderItem(JSONObject jsonObj) {
		super(jsonObj);
		this.quantity = getStringFromJsonObj("quantity");
		this.weight = getStringFromJsonObj("weight");
		this.productName = getStringFromJsonObj("product_name");
		if (StringUtils.isEmpty(productName)) {
			this.productName = getStringFromJsonObj("name");
		}
		this.product_id = getStringFromJsonObj("product_id");
		this.money = getStringFromJsonObj("money");
		this.count = getStringFromJsonObj("count");

		this.code = getStringFromJsonObj("code");
		this.comboName = getStringFromJsonObj("combo_name");
		this.comboId = getStringFromJsonObj("combo_id");
		this.comboQuantity = getStringFromJsonObj("combo_quantity");
		this.comboWeight = getStringFromJsonObj("combo_weight");

		JSONArray jsonArray = BaseObj.getJSONArrayFromJSON("products", jsonObj);
		if (jsonArray != null) {
			try {
				// If Gson cannot parse the array, the error is printed and the list stays null;
				// getItemProductInCombo then returns an empty list.
				itemProductInCombo = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<OrderItemInComboMoshop>>() {
				}.getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.length = getStringFromJsonObj("length");
		this.width = getStringFromJsonObj("width");
		this.height = getStringFromJsonObj("height");

	}

	public OrderItem(JSONObject jsonObj, boolean isGroupOrder) {
		super(jsonObj);

		JSONArray jsonArray = BaseObj.getJSONArrayFromJSON("products", jsonObj);
		if (jsonArray != null) {
			try {
				itemProductInCombo = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<OrderItemInComboMoshop>>() {
				}.getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		type = getIntFromJsonObj("type");
		// The "type" key is replaced here: a "products" array with, say, two entries gives 2, and
		// a missing or empty one gives 1. The same keys (name, id, quantity, weight, code, price)
		// then go into either the combo or the product fields.
		if (jsonArray != null && jsonArray.length() > 0) {
			type = 2;
		} else {
			type = 1;
		}
		if (type == 2) {
			this.comboName = getStringFromJsonObj("name");
			this.comboId = getStringFromJsonObj("id");
			this.comboQuantity = getStringFromJsonObj("quantity");
			this.comboWeight = getStringFromJsonObj("weight");
			this.comboCode = getStringFromJsonObj("code");
			this.comboMoney = getStringFromJsonObj("price");
		} else {
			this.quantity = getStringFromJsonObj("quantity");
			this.weight = getStringFromJsonObj("weight");
			this.productName = getStringFromJsonObj("name");
			this.product_id = getStringFromJsonObj("id");
			this.code = getStringFromJsonObj("code");
			this.money = getStringFromJsonObj("price");
		}

		this.length = getStringFromJsonObj("length");
		this.width = getStringFromJsonObj("width");
		this.height = getStringFromJsonObj("height");
	}

	/**
	 * Reads fields directly, so no defaults apply. A name longer than 25 characters becomes "SP: "
	 * plus its first 20 characters and "..."; a name of exactly 25 is kept whole. With an empty
	 * name and quantity "2" the result is " / SL: 2", and with both empty it is "".
	 */
	public String getOrderToString() {
		StringBuilder stringBuilder = new StringBuilder();
		String itemName = null;
		String qty = null;
		if (!StringUtils.isEmpty(comboId)) {
			if (!StringUtils.isEmpty(comboName)) {
				itemName = comboName;
			}
			if (!StringUtils.isEmpty(comboQuantity)) {
				qty = comboQuantity;

			}
		} else {
			if (!StringUtils.isEmpty(productName)) {
				itemName = productName;
			}
			if (!StringUtils.isEmpty(quantity)) {
				qty = quantity;
			}
		}
		if (!StringUtils.isEmpty(itemName)) {
			if (itemName.length() > 25) {
				stringBuilder.append("SP: ");
				stringBuilder.append(itemName.substring(0, 20));
				stringBuilder.append("...");
			} else {
				stringBuilder.append(itemName);
			}
		}
		if (!StringUtils.isEmpty(qty)) {
			stringBuilder.append(" / SL: ");
			stringBuilder.append(qty);
		}
		return stringBuilder.toString();
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	/**
	 * Stores MIN_QUANTITY when empty, so later direct field reads such as validOrder see "1" too.
	 */
	public String getQuantity() {
		if (StringUtils.isEmpty(quantity)) {
			quantity = MIN_QUANTITY;
		}
		return quantity;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getWeight() {
		if (StringUtils.isEmpty(weight)) {
			weight = MIN_WEIGHT;
		}
		return weight;
	}

	/**
	 * Sets name as well, so getProductName and toString return the same text afterwards.
	 */
	public void setProductName(String productName) {
		this.productName = productName;
		this.name = productName;
	}

	/**
	 * Falls back to name, which only this class's setter or Gson's "name" key fills.
	 */
	public String getProductName() {
		if (StringUtils.isEmpty(productName)) {
			return name;
		} else {
			return productName;
		}
	}

	@Override
	public String toString() {
		if (StringUtils.isEmpty(productName)) {
			return name;
		} else {
			return productName;
		}
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	/**
	 * An empty money takes price, or "0" when price is empty too, and the result is stored; money
	 * "" with price "50000" returns "50000".
	 */
	public String getMoney() {
		if (StringUtils.isEmpty(money)) {
			if (StringUtils.isEmpty(price)) {
				money = "0";
			} else {
				money = price;
			}
		}
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public boolean isState() {
		return state;
	}

	public void setState(boolean state) {
		this.state = state;
	}

	public boolean isShowError() {
		return showError;
	}

	public void setShowError(boolean showError) {
		this.showError = showError;
	}

	/**
	 * Turns null into "" without storing it, unlike the combo getters below.
	 */
	public String getCode() {
		if (code == null)
			return "";
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getCurrentWeight() {
		return currentWeight;
	}

	public void setCurrentWeight(String currentWeight) {
		this.currentWeight = currentWeight;
	}

	public boolean isClickWeight() {
		return isClickWeight;
	}

	public void setClickWeight(boolean clickWeight) {
		isClickWeight = clickWeight;
	}

	private boolean isClickItem = false;

	public void setClickItem(boolean clickItem) {
		isClickItem = clickItem;
	}

	public boolean isClickItem() {
		return isClickItem;
	}

	@SerializedName("length")
	private String length;
	@SerializedName("height")
	private String height;
	@SerializedName("width")
	private String width;
	@SerializedName("combo_name")
	private String comboName;
	@SerializedName("combo_id")
	private String comboId;
	@SerializedName("combo_weight")
	private String comboWeight;
	@SerializedName("combo_quantity")
	private String comboQuantity;
	@SerializedName("products")
	private List<OrderItemInComboMoshop> itemProductInCombo;

	/**
	 * Creates and stores the list when it is null, so callers can add to the returned list and the
	 * item keeps the changes.
	 */
	public List<OrderItemInComboMoshop> getItemProductInCombo() {
		if (itemProductInCombo == null) {
			itemProductInCombo = new ArrayList<>();
		}
		return itemProductInCombo;
	}

	public void setItemProductInCombo(List<OrderItemInComboMoshop> itemProductInCombo) {
		this.itemProductInCombo = itemProductInCombo;
	}

	/**
	 * getComboName, getComboId and getComboCode store "" for null but leave an empty value as it
	 * is, whereas the quantity and weight getters replace empty values with the MIN defaults.
	 */
	public String getComboName() {
		if (comboName == null) {
			comboName = "";
		}
		return comboName;
	}

	public void setComboName(String comboName) {
		this.comboName = comboName;
	}

	public String getComboId() {

		if (comboId == null) {
			comboId = "";
		}
		return comboId;
	}

	public void setComboId(String comboId) {
		this.comboId = comboId;
	}

	public String getComboCode() {
		if (comboCode == null) {
			comboCode = "";
		}
		return comboCode;
	}

	public void setComboCode(String comboCode) {
		this.comboCode = comboCode;
	}

	public String getComboQuantity() {
		if (StringUtils.isEmpty(comboQuantity)) {
			comboQuantity = MIN_QUANTITY;
		}
		return comboQuantity;
	}

	public void setComboQuantity(String comboQuantity) {
		this.comboQuantity = comboQuantity;
	}

	public String getComboWeight() {
		if (StringUtils.isEmpty(comboWeight)) {
			comboWeight = MIN_WEIGHT;
		}
		return comboWeight;
	}

	public void setComboWeight(String comboWeight) {
		this.comboWeight = comboWeight;
	}

	/**
	 * Numbers lines by list position, so null or nameless children are skipped but still use up a
	 * number: names at positions 0 and 2 give "1. ..." and "3. ...". Names over 30 characters are
	 * cut to 27 plus "...", and an empty quantity shows as "1".
	 */
	public List<String> getListProductInComboToString() {
		List<String> itemStrings = new ArrayList<String>();
		if (itemProductInCombo != null && itemProductInCombo.size() > 0) {
			for (int i = 0; i < itemProductInCombo.size(); i++) {
				StringBuilder stringBuilder = new StringBuilder();
				OrderItemInComboMoshop item = itemProductInCombo.get(i);
				if (item != null) {
					if (!StringUtils.isEmpty(item.getProductName())) {
						String name = item.getProductName();
						if (name.length() > 30) {
							name = name.substring(0, 27);
							name = name + "...";
						}
						stringBuilder.append(i + 1);
						stringBuilder.append(". ");
						stringBuilder.append(name);
						stringBuilder.append(" / " + "SL ");
						stringBuilder.append(!StringUtils.isEmpty(item.getQuantity()) ? item.getQuantity() : "1");
					}
				}
				if (!StringUtils.isEmpty(stringBuilder.toString())) {
					itemStrings.add(stringBuilder.toString());
				}
			}
		}
		return itemStrings;
	}

	/**
	 * Checks fields directly rather than through getters, so an empty quantity fails here even
	 * though getQuantity would return "1". A non-empty comboId selects the combo rules, which also
	 * need at least one child product.
	 */
	public boolean validOrder() {
		boolean isValidCombo = !StringUtils.isEmpty(comboQuantity)
				&& !StringUtils.isEmpty(comboName)
				&& !StringUtils.isEmpty(comboWeight)
				&& itemProductInCombo != null
				&& itemProductInCombo.size() > 0;
		boolean isValidProduct = !StringUtils.isEmpty(weight)
				&& !StringUtils.isEmpty(quantity) && !StringUtils.isEmpty(productName);

		if (!StringUtils.isEmpty(comboId)) {
			return isValidCombo;
		}
		return isValidProduct;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@SerializedName("combo_money")
	private String comboMoney;

	/**
	 * An empty combo price reads as "0", and that value is stored.
	 */
	public String getComboMoney() {
		if (StringUtils.isEmpty(comboMoney)) {
			comboMoney = "0";
		}
		return comboMoney;
	}

	public void setComboMoney(String comboMoney) {
		this.comboMoney = comboMoney;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public List<ImageOrder> getListImage() {
		return listImage;
	}

	public void setListImage(List<ImageOrder> listImage) {
		this.listImage = listImage;
	}

	public String getTypeProduct() {
		return typeProduct;
	}

	/**
	 * This setter and the others below that return this can be chained after construction.
	 */
	public OrderItem setTypeProduct(String typeProduct) {
		this.typeProduct = typeProduct;
		return this;
	}

	public String getPrimaryName() {
		return primaryName;
	}

	public OrderItem setPrimaryName(String primaryName) {
		this.primaryName = primaryName;
		return this;
	}

	public String getPrimaryComboName() {
		return primaryComboName;
	}

	public OrderItem setPrimaryComboName(String primaryComboName) {
		this.primaryComboName = primaryComboName;
		return this;
	}

	public ArrayList<ImageProductInLiveStream> getListImageProduct() {
		return listImageProduct;
	}

	public OrderItem setListImageProduct(ArrayList<ImageProductInLiveStream> listImageProduct) {
		this.listImageProduct = listImageProduct;
		return this;
	}

	public String getRtPrice() {
		return rtPrice;
	}

	public OrderItem setRtPrice(String rtPrice) {
		this.rtPrice = rtPrice;
		return this;
	}

}
