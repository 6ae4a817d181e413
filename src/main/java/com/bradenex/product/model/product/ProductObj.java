/*
 * Represents a product for editing and display, holding prices, cost and weight as strings, along
 * with tags, images and attribute options. Gson fills it through the annotated keys using the
 * no-argument constructor. The JSONObject constructor reads a differently keyed payload (fullName,
 * retailPrice, wholesalePrice), splits tags into ordinary and special ones, builds image objects
 * and keeps only visible attribute options. Getters for retail price, cost, weight and attribute
 * text substitute defaults for empty or null values, and the image and tag-id lists are created on
 * first access.
 */
package com.bradenex.product.model.product;

import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.JsonGetDataResult;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductObj {

	/**
	 * Filled by the JSONObject constructor from the array under the charateristics key, and kept
	 * apart from characteristicsObjs.
	 */
	private ArrayList<AttrObj> featureDTOList = new ArrayList<>();
	@SerializedName("name")
	private String name = "";
	@SerializedName("code")
	private String code = "";
	@SerializedName("retail_prices")
	private String rtPrice = "0";
	@SerializedName("wholesale_prices")
	private String wsPrices = "0";
	@SerializedName("cost")
	private String cost = "0";
	@SerializedName("tagsId")
	private ArrayList<Tag> mListTag = new ArrayList<>();
	/**
	 * Has no initializer, so it stays null until getTagIds creates it; the JSONObject constructor
	 * puts here only the ids of non-special tags.
	 */
	@SerializedName("tags")
	private ArrayList<String> tagIds;
	/**
	 * Has no initializer, so it stays null until getImagePath creates it.
	 */
	@SerializedName("images")
	private ArrayList<ImageObj> imagePath;
	@SerializedName("characteristics")
	private ArrayList<CharacteristicsObj> characteristicsObjs = new ArrayList<>();

	@SerializedName("weight")
	private String weight = "0.1";

	@SerializedName("attribute_product")
	String mAttributeProduct = "";

	@SerializedName("is_following")
	boolean mIsFollowing = true;

	@SerializedName("attrs_product")
	private String mAttrsProduct = "";

	@SerializedName("description")
	private String description = "";

	private String tagLabel = "";

	private boolean isSelected = false;
	@SerializedName("category_id")
	private int category;

	@SerializedName("special_tag")
	private SpecialTag specialTag = new SpecialTag();

	public ProductObj() {
	}

	/**
	 * Scalar fields are read first, then tags, images and attributes. Each list is cleared before
	 * it is filled, so it holds only entries from this JSON.
	 */
	public ProductObj(JSONObject jsonObject) {
		name = JsonGetDataResult.getStringFromJSON("fullName", jsonObject);
		code = JsonGetDataResult.getStringFromJSON("code", jsonObject);
		weight = JsonGetDataResult.getStringFromJSON("weight", jsonObject);
		wsPrices = JsonGetDataResult.getStringFromJSON("wholesalePrice", jsonObject);
		rtPrice = JsonGetDataResult.getStringFromJSON("retailPrice", jsonObject);
		cost = JsonGetDataResult.getStringFromJSON("cost", jsonObject);
		mAttributeProduct = JsonGetDataResult.getStringFromJSON("attribute_product", jsonObject);
		mIsFollowing = JsonGetDataResult.getBooleanFromJSON("is_following", jsonObject);
		category = JsonGetDataResult.getIntFromJSON("category_id", jsonObject);
		description =  JsonGetDataResult.getStringFromJSON("description", jsonObject);

		//init Tag
		JSONArray array = JsonGetDataResult.getJSONArrayFromJSON("tags", jsonObject);
		getTagIds().clear();
		mListTag.clear();
		specialTag.getAttributeProducts().clear();
		// A tag whose getIsSpecial() is 1 adds only its code to the special tag. Any other tag
		// goes to mListTag, and its id goes to tagIds only when non-empty. For example, an
		// ordinary tag with id 5 and a special tag with code X give one Tag, tagIds [5] and
		// special codes [X].
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, array);
			if (object != null) {
				Tag tag = new Tag(object);
				if (tag.getIsSpecial() == 1) {
					specialTag.getAttributeProducts().add(tag.getCode());
				} else {
					mListTag.add(tag);
					String id = JsonGetDataResult.getStringFromJSON("id", object);
					if (!StringUtils.isEmpty(id)) {
						getTagIds().add(id);
					}
				}
			}
		}

		// Each non-null image entry becomes an ImageObj carrying its id, name and path.
		array = JsonGetDataResult.getJSONArrayFromJSON("images", jsonObject);
		getImagePath().clear();
		for (int i = 0; i < array.length(); i++) {
			JSONObject objectImage = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, array);
			if (objectImage != null) {
				ImageObj image = new ImageObj();
				String _id = JsonGetDataResult.getStringFromJSON("id", objectImage);
				String _name = JsonGetDataResult.getStringFromJSON("name", objectImage);
				String _path = JsonGetDataResult.getStringFromJSON("path", objectImage);
				image.setImageId(_id);
				image.setName(_name);
				image.setGhtk_path(_path);
				getImagePath().add(image);
			}
		}

		// init attribute
		JSONArray attrsArray = JsonGetDataResult.getJSONArrayFromJSON("charateristics", jsonObject);
		getFeatureDTOList().clear();

		// Attributes are read from the key spelled charateristics, not from the characteristics
		// key that Gson maps to characteristicsObjs.
		for (int i = 0; i < attrsArray.length(); i++) {
			JSONObject attrItem = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, attrsArray);
			if (attrItem != null) {
				AttrObj item = new AttrObj();

				int idAttr = JsonGetDataResult.getIntFromJSON("id", attrItem);
				String nameAttr = JsonGetDataResult.getStringFromJSON("name", attrItem);
				int order = JsonGetDataResult.getIntFromJSON("order", attrItem);

				item.setId(idAttr);
				item.setName(nameAttr);
				item.setOrder(order);

				JSONArray optionArray = JsonGetDataResult.getJSONArrayFromJSON("values", attrItem);
				for (int j = 0; j < optionArray.length(); j++) {
					JSONObject option = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(j, optionArray);
					if (option != null) {
						boolean isView = JsonGetDataResult.getBooleanFromJSON("is_view", option);
						// Only options with is_view true are kept, and each kept option is marked
						// selected. An attribute is still added when none of its options is
						// visible, leaving it with an empty values list.
						if (isView) {
							AttrItem attrOption = new AttrItem();
							int idOption = JsonGetDataResult.getIntFromJSON("id", option);
							String nameOption = JsonGetDataResult.getStringFromJSON("name", option);
							int orderOption = JsonGetDataResult.getIntFromJSON("order", option);
							attrOption.setIdValue(idOption);
							attrOption.setValue(nameOption);
							attrOption.setOrder(orderOption);
							attrOption.setSelected(true);
							item.getValues().add(attrOption);
						}
					}
				}
				getFeatureDTOList().add(item);
			}
		}
	}

	/**
	 * Returns the same list object as getFeatureDTOList without rebuilding it, so changes made
	 * through either method show up in both.
	 */
	public ArrayList<AttrObj> initAttrs() {
		return featureDTOList;
	}

	public ArrayList<AttrObj> getFeatureDTOList() {
		return featureDTOList;
	}

	public ArrayList<ImageObj> getImagePath() {
		if (imagePath == null) imagePath = new ArrayList<>();
		return imagePath;
	}

	public void setImagePath(ArrayList<ImageObj> imagePath) {
		this.imagePath = imagePath;
	}

	public ArrayList<CharacteristicsObj> getCharacteristicsObjs() {
		return characteristicsObjs;
	}

	public void setCharacteristicsObjs(ArrayList<CharacteristicsObj> characteristicsObjs) {
		this.characteristicsObjs = characteristicsObjs;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public ArrayList<String> getTagIds() {
		if (tagIds == null) tagIds = new ArrayList<>();
		return tagIds;
	}

	public void setTagIds(ArrayList<String> tagIds) {
		this.tagIds = tagIds;
	}

	/**
	 * Checks the raw fields rather than the getters, since getRtPrice and getCost turn an empty
	 * value into 0 and would always pass. Wholesale price and weight are not checked.
	 */
	public boolean valid() {
		return !StringUtils.isEmpty(name) && !StringUtils.isEmpty(rtPrice) && !StringUtils.isEmpty(cost);
	}

	public String getWsPrices() {
		return wsPrices;
	}

	public void setWsPrices(String wsPrices) {
		this.wsPrices = wsPrices;
	}

	public String getRtPrice() {
		// An empty retail price is reported as 0, but the field itself is left unchanged.
		return StringUtils.isEmpty(rtPrice) ? "0" : rtPrice;
	}

	public void setRtPrice(String rtPrice) {
		this.rtPrice = rtPrice;
	}

	public String getWeight() {
		// Unlike the price and cost getters, this writes the default 0.1 back into the field.
		if (weight == null || weight.isEmpty()) weight = "0.1";
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getTagLabel() {
		return tagLabel;
	}

	public void setTagLabel(String tagLabel) {
		this.tagLabel = tagLabel;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public String getCost() {
		return StringUtils.isEmpty(cost) ? "0" : cost;
	}

	public void setCost(String cost) {
		this.cost = cost;
	}

	public String getAttributeProduct() {
		// Returns an empty string in place of null, so callers can use the result without a null
		// check.
		return mAttributeProduct == null ? "" : mAttributeProduct;
	}

	public ProductObj setAttributeProduct(String mAttributeProduct) {
		this.mAttributeProduct = mAttributeProduct;
		return this;
	}

	public boolean isFollowing() {
		return mIsFollowing;
	}

	public ProductObj setFollowing(boolean following) {
		mIsFollowing = following;
		return this;
	}

	public String getAttrsProduct() {
		return mAttrsProduct;
	}

	public ProductObj setAttrsProduct(String mAttrsProduct) {
		this.mAttrsProduct = mAttrsProduct;
		return this;
	}

	public ArrayList<Tag> getListTag() {
		return mListTag;
	}

	public ProductObj setListTag(ArrayList<Tag> mListTag) {
		this.mListTag = mListTag;
		return this;
	}

	public SpecialTag getSpecialTag() {
		return specialTag;
	}

	public ProductObj setSpecialTag(SpecialTag specialTag) {
		this.specialTag = specialTag;
		return this;
	}

	public int getCategory() {
		return category;
	}

	public ProductObj setCategory(int category) {
		this.category = category;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
