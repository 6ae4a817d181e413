package vn.bradenex.epay.utilities.mobile.model.specification;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A phone network of a mobile sub-service with the products it sells. isSelected is the picker's
 * check mark and carries no JSON name.
 */
public class Provider {

    @Json(name = "id")
    private Long id;
    @Json(name = "code")
    private String code;
    @Json(name = "name")
    private String name;
    @Json(name = "logoUrl")
    private String logoUrl;
    @Json(name = "products")
    private List<ProductsDto> productsDto;
    private transient boolean isSelected = false;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public List<ProductsDto> getProductsDto() {
        return productsDto;
    }

    /**
     * The products grouped into data packages by groupCode, groups in the order they first appear.
     */
    public List<ProductData4G> getProductData4GList() {
        Map<String, List<ProductsDto>> groups = new LinkedHashMap<>();
        if (productsDto != null) {
            for (ProductsDto product : productsDto) {
                List<ProductsDto> group = groups.get(product.getGroupCode());
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(product.getGroupCode(), group);
                }
                group.add(product);
            }
        }
        List<ProductData4G> result = new ArrayList<>();
        for (Map.Entry<String, List<ProductsDto>> entry : groups.entrySet()) {
            result.add(new ProductData4G(entry.getKey(), entry.getValue()));
        }
        return result;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
