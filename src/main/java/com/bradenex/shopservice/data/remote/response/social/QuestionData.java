/*
 * Gson model of an FAQ question with its answer, the pages it applies to, buttons, attachments and
 * a menu flag. Most getters guard against null: the answer getter returns "", and the list getters
 * return a new empty ArrayList that is not stored, so adding to it does not change this object.
 * setPages and setButtonsItems return this so that calls can be chained.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuestionData{

	/**
	 * Unlike the answer, getmContentQuestion has no null guard and returns whatever is stored.
	 */
	@SerializedName("question")
	String mContentQuestion = "";

	public String getmContentQuestion() {
		return mContentQuestion;
	}

	public void setmContentQuestion(String mContentQuestion) {
		this.mContentQuestion = mContentQuestion;
	}

	public String getmContentAnswer() {
		if (mContentAnswer == null){
			return "";
		}
		return mContentAnswer;
	}

	public void setmContentAnswer(String mContentAnswer) {
		this.mContentAnswer = mContentAnswer;
	}

	public ArrayList<PagesItem> getPages() {
		if (pages == null){
			return new ArrayList<>();
		}
		return pages;
	}

	public ArrayList<AttachmentsItem> getmListUrl() {
		if (mListUrl == null){
			return new ArrayList<>();
		}
		return mListUrl;
	}

	public void setmListUrl(ArrayList<AttachmentsItem> mListUrl) {
		this.mListUrl = mListUrl;
	}

	public ArrayList<String> getmListPid() {
		if (mListPid == null) {
			return new ArrayList<>();
		}
		return mListPid;
	}

	public void setmListPid(ArrayList<String> mListPid) {
		this.mListPid = mListPid;
	}

	public int getEnable_menu() {
		return enable_menu;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setEnable_menu(int enable_menu) {
		this.enable_menu = enable_menu;
	}

	@SerializedName("answer")
	String mContentAnswer = "";

	@SerializedName("id")
	String id = "";

	public QuestionData setPages(ArrayList<PagesItem> pages) {
		this.pages = pages;
		return this;
	}

	@SerializedName("pages")
	ArrayList<PagesItem> pages = new ArrayList<>();

	@SerializedName("buttons")
	ArrayList<ButtonsItem> mButtonsItems = new ArrayList<>();

	public ArrayList<ButtonsItem> getButtonsItems() {
		if (mButtonsItems == null){
			return new ArrayList<>();
		}
		return mButtonsItems;
	}

	public QuestionData setButtonsItems(
			ArrayList<ButtonsItem> mButtonsItems) {
		this.mButtonsItems = mButtonsItems;
		return this;
	}

	/**
	 * The "attachments" key fills mListUrl and "applied_pages" fills mListPid, so these field
	 * names do not match their JSON keys.
	 */
	@SerializedName("attachments")
	ArrayList<AttachmentsItem> mListUrl = new ArrayList<>();

	@SerializedName("applied_pages")
	ArrayList<String> mListPid = new ArrayList<>();

	/**
	 * A public int, 0 unless "enable_menu" sets it, and it can also be read or written directly
	 * without the accessors.
	 */
	@SerializedName("enable_menu")
	public int enable_menu = 0;

}
