/*
 * Describes one product attribute: its name, order, id, status and a list of AttrItem values. It
 * also carries three local UI flags that have no @Expose, so a Gson instance that requires @Expose
 * leaves them out. The getters turn a null name or null values into an empty value and store it.
 * getTitle and getAttr_list build display forms from the values.
 */
package com.bradenex.product.model.product;

import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AttrObj {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("order")
    private int order;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("status")
    private String status;


    @Expose
    @SerializedName("values")
    private List<AttrItem> values = new ArrayList<AttrItem>();

    public AttrObj(String name) {
        this.name = name;
    }

    private boolean isSelectedToConfig = false;
    private boolean isPicked = false; // đánh dấu xem cái value đã có đc chọn để config hay không
    private String nameHint = "";  // name attr - để hint khi add attr_item


    /**
     * Copies the scalar fields and both flags only. The copy starts with an empty values list and
     * an empty nameHint.
     */
    public AttrObj(AttrObj attrObj) {
        this.name = attrObj.name;
        this.order = attrObj.order;
        this.id = attrObj.id;
        this.status = attrObj.status;
        this.isSelectedToConfig = attrObj.isSelectedToConfig;
        this.isPicked = attrObj.isPicked;
    }


    public AttrObj() {
    }


    /**
     * Replaces a null name with "" and keeps it, so callers never receive null.
     */
    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Creates and stores an empty list when values is null, for example after setValues(null), so
     * the caller can iterate or add to it.
     */
    public List<AttrItem> getValues() {
        if (values == null) {
            values = new ArrayList<>();
        }
        return values;
    }

    public void setValues(List<AttrItem> values) {
        this.values = values;
    }


    /**
     * Joins the values with " | " between them. For example, values "Red" and "XL" give "Red |
     * XL", and an empty list gives "".
     */
    public String getTitle() {
        StringBuilder title = new StringBuilder();

        if (!getValues().isEmpty()) {
            for (int i = 0; i < getValues().size(); i++) {
                String value = getValues().get(i).getValue();
                if (i == 0) {
                    title.append(value);
                } else {
                    title.append(" | ").append(value);
                }
            }
        }

        if (!StringUtils.isEmpty(title.toString())) {
            return title.toString();
        } else {
            return "";
        }
    }


    /**
     * Returns a new list of the value strings in list order. Changing it does not affect values.
     */
    public List<String> getAttr_list() {
        List<String> arrayList = new ArrayList<>();
        for (AttrItem attrItem : getValues()) {
            arrayList.add(attrItem.getValue());
        }
        return arrayList;
    }


    public String getNameHint() {
        return nameHint;
    }

    public void setNameHint(String nameHint) {
        this.nameHint = nameHint;
    }

    public boolean isSelectedToConfig() {
        return isSelectedToConfig;
    }

    public void setSelectedToConfig(boolean selectedToConfig) {
        isSelectedToConfig = selectedToConfig;
    }

    public boolean isPicked() {
        return isPicked;
    }

    /**
     * Returns this so it can be chained.
     */
    public AttrObj setPicked(boolean picked) {
        isPicked = picked;
        return this;
    }
}
