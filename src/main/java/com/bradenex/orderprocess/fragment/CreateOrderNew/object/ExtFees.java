package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

/**
 * One extra fee of a shipping quote ("extFees" of the fee answer): its type key (e.g. "fragile"),
 * amount, title and the text shown for it.
 */
public class ExtFees {
    public long amount = 0;
    public String display = "";
    public String title = "";
    public String displayText = "";
    public String type = "";

    public String getTitle() {
        return title;
    }

    public String getDisplayText() {
        return displayText;
    }

    public long getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
