/*
 * Extends BaseObj with a selection flag and overridable hooks for child items, item count, id and
 * title; these base versions return a new empty list, 0 and empty strings.
 */
package com.example.gchat.internalchat.OrderDetail.Model;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;

public class PVBaseObj extends BaseObj {
    public boolean isSelectedItem = false;

    public boolean isSelectedItem() {
        return isSelectedItem;
    }

    public void setSelectedItem(boolean selectedItem) {
        isSelectedItem = selectedItem;
    }

    public ArrayList getListItem() {
        return new ArrayList();
    }

    public int countItem() {
        return 0;
    }

    public String getIdItem() {
        return "";
    }

    public String getNameTitle() {
        return "";
    }


}
