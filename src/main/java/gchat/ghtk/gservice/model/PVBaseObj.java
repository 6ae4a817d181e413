/*
 * Adds a public selection flag to BaseObj, plus default item accessors that return a new empty
 * list, zero and empty strings, which a subclass can override.
 */
package gchat.ghtk.gservice.model;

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
