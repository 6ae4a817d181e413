/*
 * Holds one award for display, built from an AwardData response item. The title, description and
 * earned flag are copied across, and the icon is chosen by matching the item's type string to an
 * AwardType constant.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object;

import com.bradenex.orderprocess.fragment.settingprivacy.object.response.award.AwardData;
import com.google.gson.annotations.SerializedName;

public class Awards
{
	@SerializedName("title")
	private String title;
	@SerializedName("description")
	private String description;
	@SerializedName("icon")
	private int iconResource = 0;
	@SerializedName("satisfy")
	private boolean satisfy;

	public Awards(AwardData mData)
	{
		this.title = mData.getTitle();
		this.description = mData.getDescription();
		this.satisfy = mData.isEnable();

		String awardIntKey = mData.getType();
		for (AwardType awardType : AwardType.values())
		{
			if (awardType.getValue().equals(awardIntKey))
			{
				// An earned award gets the coloured icon and any other award gets the grey one;
				// for example, an enabled "PRO" item gets ic_medal_pro.
				if (satisfy)
				{
					iconResource = awardType.getImgSelected();
				}
				else
				{
					iconResource = awardType.getImgDefault();
				}
				break;
			}
		}

	}

	public String getTitle()
	{
		if (title == null) return "";
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getDescription()
	{
		if (description == null) return "";
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public boolean isSatisfy()
	{
		return satisfy;
	}

	public void setSatisfy(boolean satisfy)
	{
		this.satisfy = satisfy;
	}

	public int getIconResource()
	{
		return iconResource;
	}

	public Awards setIconResource(int iconResource)
	{
		this.iconResource = iconResource;
		return this;
	}
}
