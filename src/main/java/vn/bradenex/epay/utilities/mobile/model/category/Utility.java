/*
 * Holds one category entry decoded by Moshi from JSON and implements ViewModel, so an instance can
 * be passed wherever that interface is expected. Only code, name, logoUrl and order have concrete
 * types. The other fields are untyped Objects whose contents depend on the JSON received.
 */
package vn.bradenex.epay.utilities.mobile.model.category;

import com.adapter.ViewModel;
import com.squareup.moshi.Json;

public class Utility implements ViewModel {
    /**
     * Fixed code strings. To match an instance against them, compare getCode() with equals,
     * because code may be null.
     */
    public static final String MOBILE_CARD_CODE = "mobile";
    public static final String MOBILE_DATA_CODE = "data";

    /**
     * Typed Object, like refCode, isDefault, children and providers, so Moshi yields a Map, List,
     * Double, String, Boolean or null; a JSON number such as 5 arrives here as the Double 5.0, not
     * as a Long.
     */
    @Json(name = "id")
    private Object id;
    @Json(name = "code")
    private String code;
    @Json(name = "name")
    private String name;
    @Json(name = "refCode")
    private Object refCode;
    /**
     * Boxed, so a missing "order" key leaves null, and sorting by it needs a null check.
     */
    @Json(name = "order")
    private Long order;
    @Json(name = "isDefault")
    private Object isDefault;
    @Json(name = "logoUrl")
    private String logoUrl;
    @Json(name = "children")
    private Object children;
    @Json(name = "providers")
    private Object providers;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getRefCode() {
        return refCode;
    }

    public void setRefCode(Object refCode) {
        this.refCode = refCode;
    }

    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public Object getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Object isDefault) {
        this.isDefault = isDefault;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public Object getChildren() {
        return children;
    }

    public void setChildren(Object children) {
        this.children = children;
    }

    public Object getProviders() {
        return providers;
    }

    public void setProviders(Object providers) {
        this.providers = providers;
    }

}
