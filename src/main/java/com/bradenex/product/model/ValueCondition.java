/*
 * Holds one comparison rule, an operator keyword in mCondition plus one or two integer thresholds,
 * and turns it into display text. Gson fills the primary value and the keyword from the
 * "ValueToCompare" and "condition" keys, while the secondary value is used only by the two range
 * keywords. toString and getStringContent switch on the same keyword set but cover different
 * subsets, so a keyword can render text in one and come out empty in the other. Both switches need
 * mCondition to be non-null, because switching on a null String throws NullPointerException.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;
import gchat.ghtk.gservice.utils.Utils;

public class ValueCondition extends BaseObject {
    /**
     * Keyword values. The switches below match on the same literals rather than on these fields,
     * so a value changed here must also be changed in both switches.
     */
    public static String EQUAL_CONDITION = "equal";
    public static String MORE_CONDITION = "more";
    public static String MORE_CONDITION_MONEY = "more_money";
    public static String LESS_CONDITION = "less";
    public static String LESS_CONDITION_MONEY = "less_money";
    public static String CUSTOMIZE_CONDITION = "customize";
    public static String NO_CONDITION = "all";
    public static String OPTIONAL_MIN_CONDITION = "min_optional";
    public static String OPTIONAL_MAX_CONDITION = "max_optional";
    public static String CONDITION_RANGE = "condition_range";
    public static String CONDITION_RANGE_MONEY = "condition_range_money";

    @SerializedName("ValueToCompare")
    private int mValueToCompare;
    private int mValueToCompareSecondary;

    @SerializedName("condition")
    private String mCondition = "equal";
    /**
     * Two string flags that the copy constructor carries over but no method here reads; both start
     * empty.
     */
    private String isSetValueCompare = "";
    private String isSetValueCompareSecondary = "";

    public ValueCondition(){}

    public ValueCondition(int pValueToCompare, int pValueToCompareSecondary,String pCondition){
        mValueToCompare = pValueToCompare;
        mValueToCompareSecondary = pValueToCompareSecondary;
        mCondition = pCondition;
    }

    /**
     * Copies all five fields, so later setter calls on the copy never change the source.
     */
    public ValueCondition(ValueCondition condition){
        mValueToCompare = condition.getValueToCompare();
        mValueToCompareSecondary = condition.getValueToCompareSecondary();
        mCondition = condition.getCondition();
        isSetValueCompare = condition.getIsSetValueCompare();
        isSetValueCompareSecondary = condition.getIsSetValueCompareSecondary();
    }

    /**
     * Leaves the secondary value at 0 and both flags empty, which suits the single-value keywords.
     */
    public ValueCondition(int pValueToCompare,String pCondition){
        mValueToCompare = pValueToCompare;
        mCondition = pCondition;
    }

    public String getCondition() {
        return mCondition;
    }

    public ValueCondition setmValueToCompare(int pmValueToCompare) {
        mValueToCompare = pmValueToCompare;
        return this;
    }

    public ValueCondition setValueToCompareSecondary(int mValueToCompareSecondary) {
        this.mValueToCompareSecondary = mValueToCompareSecondary;
        return this;
    }

    public ValueCondition setCondition(String pCondition) {
        mCondition = pCondition;
        return this;
    }

    public int getValueToCompare() {
        return mValueToCompare;
    }

    @Override
    public String toString() {
        // Starts as a fixed label that "max_optional", "min_optional" and "customize" keep, since
        // their cases break without reassigning it; unknown keywords get an empty string instead.
        String mValueCompare = "Tùy chọn";
        switch (mCondition) {
            case "equal":
                // For example, 5 with "equal" gives "= 5"; the money cases format the number
                // through Utils.formatMoney instead of String.valueOf.
                mValueCompare = "".concat("= ").concat(String.valueOf(mValueToCompare));
                break;
            case "more":
                mValueCompare = "".concat("> ").concat(String.valueOf(mValueToCompare));
                break;
            case "less":
                mValueCompare = "".concat("< ").concat(String.valueOf(mValueToCompare));
                break;
            case "all":
                mValueCompare = "Tất cả";
                break;
            case "more_money":
                mValueCompare = "".concat("> ").concat(Utils.formatMoney(mValueToCompare));
                break;
            case "less_money":
                mValueCompare = "".concat("< ").concat(Utils.formatMoney(mValueToCompare));
                break;
            // For example, 10 and 20 give "10 - 20"; the money variant adds the currency sign
            // after each formatted bound.
            case "condition_range":
                mValueCompare = "".concat(String.valueOf(mValueToCompare)).concat(" - ")
                        .concat(String.valueOf(mValueToCompareSecondary));
                break;
            case "condition_range_money":
                mValueCompare = "".concat(Utils.formatMoney(mValueToCompare)).concat("đ").concat(" - ")
                        .concat(Utils.formatMoney(mValueToCompareSecondary)).concat("đ");
                break;
            case "max_optional":
            case "min_optional":
            case "customize":
                break;
            default:
                mValueCompare = "";
                break;
        }

        return mValueCompare;
    }

    /**
     * Covers a shorter label set: only the three plain comparisons and the two optional bounds
     * produce text. For example, "max_optional" with 3 gives the fixed prefix followed by "3".
     * Every other keyword, including "all" and the money and range ones, yields "".
     */
    public String getStringContent() {
        String mValueCompare = "";
        switch (mCondition) {
            case "equal":
                mValueCompare = "".concat("= ").concat(String.valueOf(mValueToCompare));
                break;
            case "more":
                mValueCompare = "".concat("> ").concat(String.valueOf(mValueToCompare));
                break;
            case "less":
                mValueCompare = "".concat("< ").concat(String.valueOf(mValueToCompare));
                break;
            case "max_optional":
                mValueCompare = "Tối đa ".concat(String.valueOf(mValueToCompare));
                break;
            case "min_optional":
                mValueCompare = "Tối thiểu ".concat(String.valueOf(mValueToCompare));
                break;
        }
        return mValueCompare;
    }

    public int getValueToCompareSecondary() {
        return mValueToCompareSecondary;
    }

    public String getIsSetValueCompare() {
        return isSetValueCompare;
    }

    public ValueCondition setIsSetValueCompare(String isSetValueCompare) {
        this.isSetValueCompare = isSetValueCompare;
        return this;
    }

    public String getIsSetValueCompareSecondary() {
        return isSetValueCompareSecondary;
    }

    public ValueCondition setIsSetValueCompareSecondary(String isSetValueCompareSecondary) {
        this.isSetValueCompareSecondary = isSetValueCompareSecondary;
        return this;
    }
}
