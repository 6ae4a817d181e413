/*
 * Holds one selectable live stream setting: a TYPE, a display title and a selected flag, with
 * setters that return this so calls can chain. Each TYPE constant carries a string value, for
 * example HAS_TEL carries "has_tel".
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto;

public class OptionSettingLiveStream {
    /**
     * The constructor replaces this HAS_PRODUCT default with its own argument.
     */
    private TYPE type = TYPE.HAS_PRODUCT;
    private String mTitle;
    private boolean isSelect;
    public enum TYPE {
        ALL("all"), HAS_PRODUCT("has_product"), HAS_TEL("has_tel"),CUSTOMER_HAS_TEL("customer_has_tel"),
        CUSTOMER_NO_TEL("customer_no_tel");

        /**
         * Holds the string given to the constant, such as "customer_no_tel" for CUSTOMER_NO_TEL.
         */
        public String mValue;
        TYPE(String str) {
            this.mValue = str;
        }
    }
    public OptionSettingLiveStream(TYPE type, String title, boolean isSelect) {
        this.type = type;
        this.mTitle = title;
        this.isSelect = isSelect;
    }

    public TYPE getType() {
        return type;
    }

    /**
     * Returning this allows chains such as new OptionSettingLiveStream(t, title,
     * false).setSelect(true).
     */
    public OptionSettingLiveStream setType(TYPE type) {
        this.type = type;
        return this;
    }

    public String getTitle() {
        return mTitle;
    }

    public OptionSettingLiveStream setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public OptionSettingLiveStream setSelect(boolean select) {
        this.isSelect = select;
        return this;
    }

}
