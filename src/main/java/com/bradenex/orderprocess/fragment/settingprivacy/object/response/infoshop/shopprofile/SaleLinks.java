/*
 * Groups a shop's sale links by network as string lists and can merge them into one list.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shopprofile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SaleLinks {
	@SerializedName("zalo")
	private List<String> zalo;
	
	@SerializedName("facebook")
	private List<String> facebook;
	
	@SerializedName("instagram")
	private List<String> instagram;
	
	public List<String> getZalo() {
		return zalo;
	}
	
	public List<String> getFacebook() {
		return facebook;
	}
	
	public List<String> getInstagram() {
		return instagram;
	}
	
	/**
	 * Builds a new list on each call in the order zalo, facebook, instagram and skips any null
	 * list; zalo [a] with facebook [b, c] gives [a, b, c], and duplicates are kept.
	 */
	public ArrayList<String> getAllLink() {
		ArrayList<String> listLink = new ArrayList<>();
		if (zalo != null) {
			listLink.addAll(zalo);
		}
		if (facebook != null) {
			listLink.addAll(facebook);
		}
		if (instagram != null) {
			listLink.addAll(instagram);
		}
		return listLink;
	}
}
