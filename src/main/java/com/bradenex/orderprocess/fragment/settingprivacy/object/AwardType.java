/*
 * Enumerates award kinds, each tying a string key to two drawable ids: a grey icon for the
 * unearned state and a coloured icon for the earned state. A static map is built once when the
 * class loads, so get can turn a key into its constant, and it returns null for an unknown key.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object;

import com.bradenex.orderprocess.R;

import java.util.HashMap;
import java.util.Map;

public enum AwardType
{
	FRIENDLY("FRIENDLY", R.drawable.ic_medal_heart_grey, R.drawable.ic_medal_heart),
	REPUTATION("REPUTATION", R.drawable.ic_medal_like_grey, R.drawable.ic_medal_like),
	GROWING("GROWING", R.drawable.ic_medal_star_grey, R.drawable.ic_medal_star),
	CHARMING("CHARMING", R.drawable.ic_medal_charming_grey, R.drawable.ic_medal_charming),
	PRO("PRO", R.drawable.ic_medal_pro_grey, R.drawable.ic_medal_pro),
	SPRO("SPRO", R.drawable.ic_medal_s_pro_grey, R.drawable.ic_medal_s_pro),
	DEVOTED("DEVOTED", R.drawable.ic_medal_devoted_grey, R.drawable.ic_medal_devoted),
	;

	public String getValue()
	{
		return value;
	}

	private String value;
	private int imgDefault;
	private int imgSelected;
	/**
	 * Declared above the static block, so the map already exists when the block fills it.
	 */
	private static final Map<String,AwardType> lookup = new HashMap<String,AwardType>();

	public int getImgDefault()
	{
		return imgDefault;
	}

	public int getImgSelected()
	{
		return imgSelected;
	}

	static {
		for (AwardType s : AwardType.values()) {
			lookup.put(s.getValue(), s);
		}
	}

	AwardType(String value, int imgDefault, int imgSelected) {
		this.value = value;
		this.imgDefault = imgDefault;
		this.imgSelected = imgSelected;
	}

	public static AwardType get(String key)
	{
		return lookup.get(key);
	}
}
