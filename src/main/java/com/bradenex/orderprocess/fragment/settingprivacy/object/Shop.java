/*
 * Shop profile model built from a DataShop response, with a Gson name on each field for
 * serialising. The constructor copies the name, avatar, province, both addresses and pick phone,
 * wraps the nested statistic in a StatisticData and collects all sale links. Id, code, order, shop
 * type, station, pick cart id, policy, the chat flag and the reviews keep their defaults until a
 * setter changes them. String getters go through getValueNonNull so they never return null, and
 * the two review and award list getters return a new empty list when the field is null.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object;

import com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shopprofile.DataShop;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Shop
{
	@SerializedName("id")
	private String id;
	@SerializedName("name")
	private String name;
	@SerializedName("tel")
	private String tel;
	@SerializedName("avatar")
	private String avatar;
	@SerializedName("code")
	private String code;
	/**
	 * These boxed numbers stay null until set, so callers must check them before unboxing.
	 */
	@SerializedName("order")
	private Long order;
	@SerializedName("shop_type")
	private Integer shopType;
	@SerializedName("station_id")
	private Integer stationId;
	@SerializedName("province_id")
	private Integer provinceId;
	@SerializedName("last_address")
	private String lastAddress;
	@SerializedName("pick_cart_id")
	private String pickCartId;
	@SerializedName("first_address")
	private String firstAddress;
	@SerializedName("links")
	private List<String> links;
	@SerializedName("policy")
	private String policy;
	@SerializedName("statistic")
	private StatisticData mStatisticData;
	@SerializedName("chat_enable")
	private boolean chatEnable;

	/**
	 * Starts as an empty list, so the getter returns the stored list and anything added through it
	 * persists, unless a setter stores null.
	 */
	@SerializedName("shipper_reviews")
	private List<ShipperReviews> mShipperReviewsList = new ArrayList<>();

	@SerializedName("awards")
	private List<Awards> mAwardsList = new ArrayList<>();

	public Shop(DataShop mData)
	{
		this.name = mData.getName();
		this.avatar = mData.getAvatar();
		provinceId = mData.getProvinceId();
		this.firstAddress = mData.getFirstAddress();
		this.lastAddress = mData.getLastAddress();
		this.tel = mData.getPickTel();
		// The statistic object must be present, because the StatisticData constructor reads from
		// it directly.
		this.mStatisticData = new StatisticData(mData.getStatistic());
		// links has no initializer, so this branch always creates the list before addAll fills it
		// from the sale links.
		if (links == null)
		{
			links = new ArrayList<>();
		}
		this.links.addAll(mData.getSaleLinks().getAllLink());
		if (mAwardsList == null)
		{
			mAwardsList = new ArrayList<>();
		}
	}

	public String getId()
	{
		return getValueNonNull(id);
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getName()
	{
		return getValueNonNull(name);
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getTel()
	{
		return getValueNonNull(tel);
	}

	public void setTel(String tel)
	{
		this.tel = tel;
	}

	public String getCode()
	{
		return getValueNonNull(code);
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public Long getOrder()
	{
		return order;
	}

	public void setOrder(Long order)
	{
		this.order = order;
	}

	public Integer getShopType()
	{
		return shopType;
	}

	public void setShopType(Integer shopType)
	{
		this.shopType = shopType;
	}

	public Integer getStationId()
	{
		return stationId;
	}

	public void setStationId(Integer stationId)
	{
		this.stationId = stationId;
	}

	public Integer getProvinceId()
	{
		return provinceId;
	}

	public void setProvinceId(Integer provinceId)
	{
		this.provinceId = provinceId;
	}

	public String getLastAddress()
	{
		return getValueNonNull(lastAddress);
	}

	public void setLastAddress(String lastAddress)
	{
		this.lastAddress = lastAddress;
	}

	public String getPickCartId()
	{
		return getValueNonNull(pickCartId);
	}

	public void setPickCartId(String pickCartId)
	{
		this.pickCartId = pickCartId;
	}

	public String getFirstAddress()
	{
		return getValueNonNull(firstAddress);
	}

	public void setFirstAddress(String firstAddress)
	{
		this.firstAddress = firstAddress;
	}

	/**
	 * Returns the live list, which is null after setLinks(null), and any edit made through it
	 * changes this Shop.
	 */
	public List<String> getLinks()
	{
		return links;
	}

	public void setLinks(List<String> links)
	{
		this.links = links;
	}

	public String getPolicy()
	{
		return getValueNonNull(policy);
	}

	public void setPolicy(String policy)
	{
		this.policy = policy;
	}

	public StatisticData getStatisticData()
	{
		return mStatisticData;
	}

	public void setStatisticData(StatisticData mStatisticData)
	{
		this.mStatisticData = mStatisticData;
	}

	public boolean isChatEnable()
	{
		return chatEnable;
	}

	public void setChatEnable(boolean chatEnable)
	{
		this.chatEnable = chatEnable;
	}

	public List<ShipperReviews> getShipperReviewsList()
	{
		// The empty list returned for null is not stored, so adding to it does not change the
		// Shop.
		if (mShipperReviewsList == null) return new ArrayList<>();
		return mShipperReviewsList;
	}

	public void setShipperReviewsList(List<ShipperReviews> mShipperReviewsList)
	{
		this.mShipperReviewsList = mShipperReviewsList;
	}

	public List<Awards> getAwardsList()
	{
		if (mAwardsList == null) return new ArrayList<>();
		return mAwardsList;
	}

	public void setAwardsList(List<Awards> mAwardsList)
	{
		this.mAwardsList = mAwardsList;
	}

	public String getAvatar()
	{
		return getValueNonNull(avatar);
	}

	public void setAvatar(String avatar)
	{
		this.avatar = avatar;
	}

	/**
	 * Maps null to "", and every String getter uses it.
	 */
	private String getValueNonNull(String value)
	{
		if (value == null)
		{
			return "";
		}
		return value;
	}
}
