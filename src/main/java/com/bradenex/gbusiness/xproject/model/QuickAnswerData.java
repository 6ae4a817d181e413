/*
 * Holds a quick answer mapped by Gson: content, created and modified times kept as strings, ids,
 * shop code, and lists of images, pages, subjects and tags. These fields have no initializers and
 * their getters return them unchanged, so a key missing from the JSON reads as null.
 */
package com.bradenex.gbusiness.xproject.model;

import gchat.ghtk.gservice.data.remote.TagDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuickAnswerData {

	@SerializedName("content")
	private String mContent;

	@SerializedName("created")
	private String mCreated;

	/**
	 * The id and the parent id are boxed Longs and can be null; unboxing a null one into a long
	 * throws NullPointerException.
	 */
	@SerializedName("id")
	private Long mId;

	@SerializedName("images")
	private List<ImageData> mImages;

	@SerializedName("modified")
	private String mModified;

	@SerializedName("pages")
	private List<PageData> mPages;

	@SerializedName("parent_id")
	private Long mParentId;

	@SerializedName("shop_code")
	private String mShopCode;

	@SerializedName("subjects")
	private List<SubjectData> mSubjects;

	@SerializedName("tags")
	private List<TagDTO> mTags;

	public String getContent(){
		return mContent;
	}

	public void setContent(String content) {
		mContent = content;
	}

	public String getCreated(){
		return mCreated;
	}

	public void setCreated(String created) {
		mCreated = created;
	}

	public Long getId(){
		return mId;
	}

	public void setId(Long id) {
		mId = id;
	}

	/**
	 * Returns the stored list itself, so a caller's changes show up here; the pages, subjects and
	 * tags getters behave the same way.
	 */
	public List<ImageData> getImages(){
		return mImages;
	}

	public void setImages(List<ImageData> images) {
		mImages = images;
	}

	public String getModified(){
		return mModified;
	}

	public void setModified(String modified) {
		mModified = modified;
	}

	public List<PageData> getPages(){
		return mPages;
	}

	public void setPages(List<PageData> pages) {
		mPages = pages;
	}

	public Long getParentId(){
		return mParentId;
	}

	public void setParentId(Long parentId) {
		mParentId = parentId;
	}

	public String getShopCode(){
		return mShopCode;
	}

	public void setShopCode(String shopCode) {
		mShopCode = shopCode;
	}

	public List<SubjectData> getSubjects(){
		return mSubjects;
	}

	public void setSubjects(List<SubjectData> subjects) {
		mSubjects = subjects;
	}

	public List<TagDTO> getTags(){
		return mTags;
	}

	public void setTags(List<TagDTO> tags) {
		mTags = tags;
	}

	private List<UriImageQuick> list = new ArrayList<>();
}
