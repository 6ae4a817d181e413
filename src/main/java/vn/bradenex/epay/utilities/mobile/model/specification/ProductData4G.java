/*
 * Groups a list of products under a group code with a mutable selection flag, taking the group's
 * display name from the first product in that list.
 */
package vn.bradenex.epay.utilities.mobile.model.specification;

import java.util.List;

public class ProductData4G {

    public String groupCode;
    public String groupName;
    public List<ProductsDto> providerList;
    public boolean isSelected = false;

    public ProductData4G(String groupCode, List<ProductsDto> providerList) {
        this.groupCode = groupCode;
        this.providerList = providerList;
        // A null or empty list leaves groupName null.
        if (providerList != null && !providerList.isEmpty()) {
            this.groupName = providerList.get(0).getGroupName();
        }
    }
}
