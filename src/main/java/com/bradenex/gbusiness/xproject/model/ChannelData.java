/*
 * Gson-mapped summary of a channel: name, phone, avatar and channel value, lists of addresses,
 * checked phones and tags, and four int pkg_ fields. It has no logic; each getter returns the
 * stored field and each setter replaces it.
 */
package com.bradenex.gbusiness.xproject.model;

import gchat.ghtk.gservice.model.Tag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelData {

	@SerializedName("address_list")
	private List<AddressDTO> mAddressList;

	@SerializedName("avatar")
	private String mAvatar;

	@SerializedName("channel")
	private String mChannel;

	@SerializedName("check_phone")
	private List<PhoneDTO> mCheckPhone;

	@SerializedName("name")
	private String mName;

	@SerializedName("phone")
	private String mPhone;

	/**
	 * Ints default to 0 when the key is absent from the JSON, so a stored 0 cannot be told apart
	 * from a missing value.
	 */
	@SerializedName("pkg_return")
	private int mPkgReturn;

	@SerializedName("pkg_success")
	private int mPkgSuccess;

	@SerializedName("pkg_value")
	private int mPkgValue;

	@SerializedName("pkg_value_avg")
	private int mPkgValueAvg;

	/**
	 * Lists have no initializer and stay null when their key is absent, so callers must check them
	 * before iterating; setters store the reference they are given.
	 */
	@SerializedName("tags")
	private List<Tag> mTags;

	public List<AddressDTO> getAddressList(){
		return mAddressList;
	}

	public void setAddressList(List<AddressDTO> addressList){
		mAddressList = addressList;
	}

	public String getAvatar(){
		return mAvatar;
	}

	public void setAvatar(String avatar){
		mAvatar = avatar;
	}

	public String getChannel(){
		return mChannel;
	}

	public void setChannel(String channel){
		mChannel = channel;
	}

	public List<PhoneDTO> getCheckPhone(){
		return mCheckPhone;
	}

	public void setCheckPhone(List<PhoneDTO> checkPhone){
		mCheckPhone = checkPhone;
	}

	public String getName(){
		return mName;
	}

	public void setName(String name){
		mName = name;
	}

	public String getPhone(){
		return mPhone;
	}

	public void setPhone(String phone){
		mPhone = phone;
	}

	public int getPkgReturn(){
		return mPkgReturn;
	}

	public void setPkgReturn(int pkgReturn){
		mPkgReturn = pkgReturn;
	}

	public int getPkgSuccess(){
		return mPkgSuccess;
	}

	public void setPkgSuccess(int pkgSuccess){
		mPkgSuccess = pkgSuccess;
	}

	public int getPkgValue(){
		return mPkgValue;
	}

	public void setPkgValue(int pkgValue){
		mPkgValue = pkgValue;
	}

	public int getPkgValueAvg(){
		return mPkgValueAvg;
	}

	public void setPkgValueAvg(int pkgValueAvg){
		mPkgValueAvg = pkgValueAvg;
	}

	public List<Tag> getTags(){
		return mTags;
	}

	public void setTags(List<Tag> tags){
		mTags = tags;
	}

}
