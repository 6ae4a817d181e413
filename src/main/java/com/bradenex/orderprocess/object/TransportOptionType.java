/*
 * Lists four transport options with display titles. getTitle rebuilds the EXPRESS and BBS titles
 * from the weight limit and comparison flag that ConfigServiceProvider reads for the given
 * Context.
 */
package com.bradenex.orderprocess.object;

import android.content.Context;

import com.bradenex.configservice.di.ConfigServiceProvider;

public enum TransportOptionType {
    TYPE_NORMAL("Hàng nhỏ EXPRESS (<20kg)"),
    TYPE_BBS("Hàng lớn BBS (>20kg)"),
    TYPE_ECO("Siêu rẻ"),
    TYPE_ONLY_PICK_MONEY("Chỉ thu tiền");

    /**
     * title, type, id and isSpecialPostOfficeBBS are mutable fields on enum singletons, so any
     * change made through a setter or getTitle is seen by every user of that constant in the
     * process.
     */
    private String title;
    private String type;
    private String id;
    private boolean isSpecialPostOfficeBBS = false;

    TransportOptionType(String title) {
        this.title = title;
    }

    /**
     * Builds a new ConfigServiceProvider on each call and overwrites the stored title, which still
     * contains EXPRESS or BBS, so later calls rebuild it again. With a limit of 20 and the flag
     * true, the titles end "(≤20kg)" and "(>20kg)"; with it false, "(<20kg)" and "(≥20kg)".
     * TYPE_ECO and TYPE_ONLY_PICK_MONEY come back unchanged.
     */
    public String getTitle(Context context) {
        ConfigServiceProvider configServiceProvider = new ConfigServiceProvider(context);
        Boolean isEqualExpressWeight = configServiceProvider.isEqualExpressWeight();
        int maxWeightExpress = configServiceProvider.getMaxWeightExpress();

        if (title.contains("EXPRESS")) {
            title = "Hàng nhỏ EXPRESS " + "(" + (isEqualExpressWeight ? "≤" : "<")
                    + maxWeightExpress + "kg)";
        }

        if (title.contains("BBS")) {
            title = "Hàng lớn BBS " + "(" + (isEqualExpressWeight ? ">" : "≥")
                    + maxWeightExpress + "kg)";
        }

        return title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSpecialPostOfficeBBS() {
        return isSpecialPostOfficeBBS;
    }

    public void setSpecialPostOfficeBBS(boolean specialPostOfficeBBS) {
        isSpecialPostOfficeBBS = specialPostOfficeBBS;
    }
}
