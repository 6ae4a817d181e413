/*
 * Holds one list entry's text, selected flag and integer value.
 */
package com.solriVia.EComShop.Fragments.ShopConfig;

public class DataObject {
	public String data = "";
	public boolean isSelection = false;
	public int dataInt = 0;

	public DataObject() {
	}

	public DataObject(String data) {
		this.data = data;

	}
}
