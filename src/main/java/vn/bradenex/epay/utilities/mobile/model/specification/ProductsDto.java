package vn.bradenex.epay.utilities.mobile.model.specification;

import com.adapter.ViewModel;
import com.squareup.moshi.Json;

/**
 * One product a phone network sells (a card value or a data package). commission is the
 * cash-back percent as text; isSelected is the list's check mark and carries no JSON name.
 */
public class ProductsDto implements ViewModel {

    @Json(name = "id")
    private Long id;
    @Json(name = "code")
    private String code;
    @Json(name = "name")
    private String name;
    @Json(name = "price")
    private long price;
    @Json(name = "commission")
    private String commission;
    @Json(name = "groupCode")
    private String groupCode;
    @Json(name = "groupName")
    private String groupName;
    private transient boolean isSelected = false;

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public long getPrice() {
        return price;
    }

    public String getCommission() {
        return commission;
    }

    /**
     * The commission as a number; null, empty or unparseable text counts as 0.
     */
    public float getCommissionPercent() {
        try {
            return commission == null || commission.isEmpty() ? 0f : Float.parseFloat(commission);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
