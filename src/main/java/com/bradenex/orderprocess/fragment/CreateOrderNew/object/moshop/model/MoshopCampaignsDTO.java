/*
 * Gson model of one campaign entry that links a campaign id to a product id and carries a
 * free-shipping flag. Boxed types keep a key that is absent from the JSON as null rather than 0 or
 * false.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.google.gson.annotations.SerializedName;

public class MoshopCampaignsDTO{
	@SerializedName("campaign_id")
	private Integer campaignId;

	@SerializedName("is_freeship")
	private Boolean isFreeship;

	@SerializedName("product_id")
	private Integer productId;

	public MoshopCampaignsDTO(){

	}


	public Integer getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Integer campaignId) {
		this.campaignId = campaignId;
	}

	/**
	 * Reads the is_freeship key, so callers that unbox it must handle null.
	 */
	public Boolean getFreeship() {
		return isFreeship;
	}

	public void setFreeship(Boolean freeship) {
		isFreeship = freeship;
	}

	public Integer getProductId() {
		return productId;
	}

	public void setProductId(Integer productId) {
		this.productId = productId;
	}
}
