/*
 * Models one order line that is either a single product or a combo of products, with quantity,
 * weight, money and dimensions kept as strings. Constructors build it from another item, from
 * draft and campaign objects, or from JSON in two layouts. The campaign form and the second JSON
 * layout fill either the product fields or the combo fields, while the copy and first JSON
 * constructors may fill both. Several getters replace empty values with defaults and store them,
 * so reading a value through a getter changes what validOrder, which reads fields directly, later
 * sees. getOrderToString and getListProductInComboToString build short display text from whichever
 * side is filled.
 */
package com.bradenex.product.model.bills;

import com.bradenex.gbusiness.xproject.model.DraffOrder;
import com.bradenex.gbusiness.xproject.model.DraftProduct;
import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.OrderItemCampaign;
import com.bradenex.shopservice.data.remote.response.order.base.OrderItemInComboMoshop;
import com.bradenex.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import gchat.ghtk.gservice.model.BaseObj;
import gchat.ghtk.gservice.model.BaseObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderItem extends BaseObject {
	/**
	 * Defaults used by the field initialisers and by the quantity and weight getters when the
	 * stored text is empty; the combo quantity and weight getters use the same values.
	 */
	public final static String MIN_QUANTITY = "1";
	public final static String MIN_WEIGHT = "0.01";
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
	/**
	 * count has no serialized name and is read only by the first JSON constructor, from the
	 * "count" key.
	 */
	private String count = "";
	@SerializedName("combo_code")
	private String comboCode = "";
	/**
	 * type starts at 1; the JSON constructor taking a flag sets it to 2 for a non-empty products
	 * array and to 1 otherwise.
	 */
	private int type = 1;

	@SerializedName("length")
	private String length;

	@SerializedName("height")
	private String height;

	@SerializedName("width")
	private String width;

	public OrderItem() {}

	public OrderItem(OrderItem orderItem) {
		// Values come through the getters, so empty quantity, weight, combo quantity and combo
		// weight arrive as their defaults, and null combo name, id and code arrive as empty
		// strings. Empty money arrives as the source's price or "0". The getters also store those
		// defaults back into the source.
		this.quantity = orderItem.getQuantity();
		this.weight = orderItem.getWeight();
		this.productName = orderItem.getProductName();
		this.product_id = orderItem.getProduct_id();
		this.money = orderItem.getMoney();
		this.code = orderItem.getCode();
		this.comboName = orderItem.getComboName();
		this.comboId = orderItem.getComboId();
		this.comboWeight = orderItem.getComboWeight();
		this.comboQuantity = orderItem.getComboQuantity();
		this.comboMoney = orderItem.getComboMoney();
		this.comboCode = orderItem.getComboCode();
		this.length = orderItem.getLength();
		this.height = orderItem.getHeight();
		this.width = orderItem.getWidth();
		// Nếu có danh sách sản phẩm trong combo

		if (orderItem.getItemProductInCombo() != null && orderItem.getItemProductInCombo().size() > 0) {
			if (itemProductInCombo == null) {
				itemProductInCombo = new ArrayList<>();
			}
			for (OrderItemInCombo item : orderItem.getItemProductInCombo()) {
				OrderItemInCombo copyItem = new OrderItemInCombo();
				copyItem.setProductName(item.getProductName());
				copyItem.setProduct_code(item.getProduct_code());
				copyItem.setQuantity(item.getQuantity());
				copyItem.setWeight(item.getWeight());
				itemProductInCombo.add(copyItem);
			}

		}

	}

	public OrderItem(DraffOrder orderItem) {
		this.quantity = orderItem.getQuantity();
		this.weight = orderItem.getWeight();
		this.productName = orderItem.getProduct_name();
		this.product_id = orderItem.getProduct_id();
		// Money from a draft is reduced by removing spaces, dots, commas and the "đ" sign, so
		// "1.250.000 đ" becomes "1250000"; any other character stays.
		String mMoney = orderItem.getMoney().replace(" ", "");
		mMoney = mMoney.replace(".", "");
		mMoney = mMoney.replace(",", "");
		mMoney = mMoney.replace("đ", "");
		this.money = mMoney;
	}

	public OrderItem(DraftProduct orderItem) {

		this.product_id = orderItem.getProductId();
		this.productName = orderItem.getProductName();
		this.quantity = orderItem.getQuantity();
		// Both money and price take the draft's money, so getMoney and getPrice agree for items
		// built this way.
		this.money = orderItem.getMoney();
		this.price = orderItem.getMoney();
		this.weight = orderItem.getWeight();
		this.length = orderItem.getLength();
		this.height = orderItem.getHeight();
		this.width = orderItem.getWidth();
	}

	public OrderItem(OrderItemCampaign orderItem) {
		// A campaign item becomes a combo only when its type is "2" and it has at least one
		// product. It then fills only the combo fields and the entry list, leaving quantity and
		// weight at their defaults. Any other campaign item fills the single-product fields.
		if (orderItem.getType().equals("2") && orderItem.getProduct().size() > 0) {
			this.comboName = orderItem.getProductName();
			this.comboId = orderItem.getProduct_id();
			this.comboWeight = orderItem.getWeight();
			this.comboQuantity = orderItem.getQuantity();
			// Nếu có danh sách sản phẩm trong combo

			if (orderItem.getProduct() != null && orderItem.getProduct().size() > 0) {
				if (itemProductInCombo == null) {
					itemProductInCombo = new ArrayList<>();
				}

				for (OrderItemInComboMoshop item : orderItem.getProduct()) {
					OrderItemInCombo copyItem = new OrderItemInCombo();
					copyItem.setProductName(item.getProductName());
					copyItem.setProduct_code(item.getProduct_code());
					copyItem.setQuantity(item.getQuantity());
					copyItem.setWeight(item.getWeight());
					itemProductInCombo.add(copyItem);
				}

			}

		} else {
			this.quantity = orderItem.getQuantity();
			this.weight = orderItem.getWeight();
			this.productName = orderItem.getProductName();
			this.product_id = orderItem.getProduct_id();
			this.money = orderItem.getMoney();
			this.code = orderItem.getCode();
		}
		// Dimensions are copied in both branches.
		this.length = orderItem.getLength();
		this.height = orderItem.getHeight();
		this.width = orderItem.getWidth();

	}

	public OrderItem(JSONObject jsonObj) {
		super(jsonObj);
		// This layout reads the product keys and the combo keys together, so one item may carry
		// both.
		this.quantity = getStringFromJsonObj("quantity");
		this.weight = getStringFromJsonObj("weight");
		this.productName = getStringFromJsonObj("product_name");
		// Falls back to the "name" key when "product_name" gives an empty value.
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
		// The products array is parsed with Gson into OrderItemInCombo entries, whose annotations
		// also accept "name" and "code" keys. A parse failure is printed and leaves the list
		// unset, so getItemProductInCombo later returns a fresh empty list.
		JSONArray objectProductIncombo = BaseObj.getJSONArrayFromJSON("products", jsonObj);
		if (objectProductIncombo != null) {
			try {
				Gson gson = new Gson();
				Type type = new TypeToken<List<OrderItemInCombo>>() {
				}.getType();
				itemProductInCombo = gson.fromJson(objectProductIncombo.toString(), type);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.length = getStringFromJsonObj("length");
		this.width = getStringFromJsonObj("width");
		this.height = getStringFromJsonObj("height");
	}

	public OrderItem(JSONObject jsonObj, boolean isOrderItem) {
		super(jsonObj);

		// In this layout a single product and a combo share the keys name, id, quantity, weight,
		// code and price.
		JSONArray objectProductIncombo = BaseObj.getJSONArrayFromJSON("products", jsonObj);
		if (objectProductIncombo != null) {
			try {
				Gson gson = new Gson();
				Type type = new TypeToken<List<OrderItemInCombo>>() {
				}.getType();
				itemProductInCombo = gson.fromJson(objectProductIncombo.toString(), type);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// type ends as 2 when the products array has at least one entry, and as 1 otherwise,
		// including when the array is missing. That value then decides whether the shared keys
		// fill the product fields or the combo fields.
		type = getIntFromJsonObj("type");
		if (objectProductIncombo != null && objectProductIncombo.length() > 0) {
			type = 2;
		} else {
			type = 1;
		}

		if (type != 2) {
			this.quantity = getStringFromJsonObj("quantity");
			this.weight = getStringFromJsonObj("weight");
			this.productName = getStringFromJsonObj("name");
			this.product_id = getStringFromJsonObj("id");
			this.code = getStringFromJsonObj("code");
			// Here the "price" key fills money, and the price field stays empty.
			this.money = getStringFromJsonObj("price");
		} else {
			this.comboName = getStringFromJsonObj("name");
			this.comboId = getStringFromJsonObj("id");
			this.comboQuantity = getStringFromJsonObj("quantity");
			this.comboWeight = getStringFromJsonObj("weight");
			this.comboCode = getStringFromJsonObj("code");
			this.comboMoney = getStringFromJsonObj("price");
		}

		this.length = getStringFromJsonObj("length");
		this.width = getStringFromJsonObj("width");
		this.height = getStringFromJsonObj("height");

	}



	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	/**
	 * Shows the combo's name and quantity when comboId is set, otherwise the product's. Names
	 * longer than 25 characters keep their first 20, with an "SP: " prefix and a "..." suffix: a
	 * 30-character name gives "SP: " plus 20 characters plus "...", while a 22-character name is
	 * kept whole. A quantity of 3 on "Tea" gives "Tea / SL: 3". If both parts are empty, the
	 * result is empty.
	 */
	public String getOrderToString() {
		StringBuilder string = new StringBuilder();
		String tampName = null;
		String tampQuantity = null;
		if (!StringUtils.isEmpty(this.comboId)) {
			if (!StringUtils.isEmpty(this.comboName))
				tampName = this.comboName;

			if (!StringUtils.isEmpty(this.comboQuantity)) {
				tampQuantity = this.comboQuantity;
			}

		} else {
			if (!StringUtils.isEmpty(this.productName))
				tampName = this.productName;
			if (!StringUtils.isEmpty(this.quantity)) {
				tampQuantity = this.quantity;
			}
		}
		if (!StringUtils.isEmpty(tampName)) {
			if (tampName.length() > 25) {
				string.append("SP: ");
				string.append(tampName.substring(0, 20));
				string.append("...");
			} else {
				string.append(tampName);
			}
		}
		if (!StringUtils.isEmpty(tampQuantity)) {
			string.append(" / SL: ");
			string.append(tampQuantity);
		}
		return string.toString();
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getQuantity() {
		// Stores MIN_QUANTITY when the field is empty, so the default stays after the first read.
		if (StringUtils.isEmpty(this.quantity)) {
			this.quantity = MIN_QUANTITY;
		}
		return quantity;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getWeight() {
		if (StringUtils.isEmpty(this.weight)) {
			this.weight = MIN_WEIGHT;
		}
		return weight;
	}

	public void setProductName(String productName) {
		// Setting both names keeps getProductName and toString returning the new value, since they
		// prefer productName and fall back to name.
		this.productName = productName;
		this.name = productName;
	}

	public String getProductName() {
		if (!StringUtils.isEmpty(this.productName)) {
			return this.productName;
		} else {
			return name;
		}
	}

	/**
	 * Gives the same text as getProductName.
	 */
	@Override
	public String toString() {
		if (!StringUtils.isEmpty(this.productName)) {
			return this.productName;
		} else {
			return name;
		}
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getMoney() {
		// Empty money falls back to price and then to "0", and the chosen value is stored. For
		// example, money "" with price "50000" returns and keeps "50000".
		if (StringUtils.isEmpty(this.money)) {
			if (StringUtils.isEmpty(this.price)) {
				this.money = "0";
			} else {
				this.money = this.price;
			}
		}
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	private boolean state = false;
	private boolean showError = false;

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

	public String getCode() {
		// Returns "" for a null code without storing it, unlike the getters that keep their
		// default.
		if (this.code == null)
			return "";
		return this.code;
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

	/**
	 * Starts at the same text as MIN_WEIGHT but is separate from weight; nothing here keeps the
	 * two in step.
	 */
	private String currentWeight = "0.01";

	public String getCurrentWeight() {
		return currentWeight;
	}

	public void setCurrentWeight(String currentWeight) {
		this.currentWeight = currentWeight;
	}

	private boolean isClickWeight = true;

	public boolean isClickWeight() {
		return isClickWeight;
	}

	public void setClickWeight(boolean isClickWeight) {
		this.isClickWeight = isClickWeight;
	}

	private boolean isClickItem = false;


	public void setClickItem(boolean clickItem) {
		isClickItem = clickItem;
	}

	public boolean isClickItem() {
		return isClickItem;
	}

	// info product in combo
	@SerializedName("products")
	private List<OrderItemInCombo> itemProductInCombo;
	@SerializedName("combo_name")
	private String comboName;
	@SerializedName("combo_id")
	private String comboId;
	@SerializedName("combo_weight")
	private String comboWeight;
	@SerializedName("combo_quantity")
	private String comboQuantity;
	@SerializedName("combo_money")
	private String comboMoney;

	public List<OrderItemInCombo> getItemProductInCombo() {
		// Creates and stores an empty list when none is set, so callers can add to the returned
		// list and the item sees the change.
		if (itemProductInCombo == null) {
			itemProductInCombo = new ArrayList<>();
		}
		return itemProductInCombo;
	}



	public void setItemProductInCombo(List<OrderItemInCombo> itemProductInCombo) {
		this.itemProductInCombo = itemProductInCombo;
	}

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
		// As with the product getters, an empty combo quantity or weight is replaced by the shared
		// default and stored.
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

	// Lấy danh sách sản phẩm in sản phẩm trong combo
	public List<String> getListProductInComboToString() {
		// Each named entry becomes "n. name / SL q", numbered by its position in the list. An
		// unnamed or null entry is skipped and leaves a gap: entries A, unnamed, B give lines
		// starting "1. A" and "3. B". Names over 30 characters keep their first 27 plus "...". An
		// empty quantity shows as 1.
		List<String> contentString = new ArrayList<>();
		if (itemProductInCombo != null && itemProductInCombo.size() > 0) {
			for (int i = 0; i < itemProductInCombo.size(); i++) {
				StringBuilder itemString = new StringBuilder();
				OrderItemInCombo itemProductcombo = itemProductInCombo.get(i);
				if (itemProductcombo != null && !StringUtils.isEmpty(itemProductcombo.getProductName())) {
					String productName = itemProductcombo.getProductName();
					if (productName.length() > 30) {
						productName = productName.substring(0, 27);
						productName += "...";
					}
					itemString.append((i + 1));
					itemString.append(". ");
					itemString.append(productName);
					itemString.append(" / SL ");
					itemString.append(
							!StringUtils.isEmpty(itemProductcombo.getQuantity()) ? itemProductcombo.getQuantity() : "1");
				}
				if (!StringUtils.isEmpty(itemString)) {
					contentString.add(itemString.toString());
				}
			}
		}
		return contentString;
	}



	public boolean validOrder() {
		// Fields are read directly rather than through the getters, so an empty quantity or weight
		// fails the check unless a getter has already stored the default. A combo also needs at
		// least one entry in its product list.
		boolean validCombo = !StringUtils.isEmpty(this.comboQuantity) && !StringUtils.isEmpty(this.comboName)
				&& !StringUtils.isEmpty(this.comboWeight) && itemProductInCombo != null
				&& itemProductInCombo.size() > 0;

		boolean validProduct = !(StringUtils.isEmpty(this.weight) || StringUtils.isEmpty(this.quantity)
				|| StringUtils.isEmpty(this.productName));

		// Combo items are validated by their combo fields, other items by their product fields
		if (!StringUtils.isEmpty(comboId)) {
			return validCombo;
		} else {
			return validProduct;
		}
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getComboMoney() {
		// Empty combo money becomes "0" and is stored, matching getMoney's last fallback.
		if (StringUtils.isEmpty(comboMoney)) {
			comboMoney = "0";
		}
		return comboMoney;
	}

	public void setComboMoney(String comboMoney) {
		this.comboMoney = comboMoney;
	}

	/**
	 * The dimensions have no default and stay null on a new item until a constructor or setter
	 * fills them.
	 */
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
}
