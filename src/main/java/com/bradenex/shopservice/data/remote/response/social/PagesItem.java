/*
 * Describes one page by name, pid and avatar, plus a nested Pivot; QuestionData and QuestionItem
 * each hold lists of these.
 */
package com.bradenex.shopservice.data.remote.response.social;

import com.google.gson.annotations.SerializedName;

public class PagesItem{

	@SerializedName("name")
	private String name;

	@SerializedName("pivot")
	private Pivot pivot;

	public String getName(){
		return name;
	}

	public Pivot getPivot(){
		return pivot;
	}

	@SerializedName("pid")
	private String pid;

	@SerializedName("avatar")
	private String avatar;

	public String getPid() {
		return pid;
	}

	public String getAvatar() {
		return avatar;
	}
}
