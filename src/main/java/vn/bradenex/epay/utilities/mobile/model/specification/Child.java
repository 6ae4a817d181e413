package vn.bradenex.epay.utilities.mobile.model.specification;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * One sub-service of a utility (a phone network's card or data service); isDefault marks the chosen one.
 */
public class Child {

    @Json(name = "code")
    private String code;
    @Json(name = "name")
    private String name;
    @Json(name = "isDefault")
    private boolean isDefault;
    @Json(name = "providers")
    private List<Provider> providers;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public List<Provider> getProviders() {
        return providers;
    }
}
