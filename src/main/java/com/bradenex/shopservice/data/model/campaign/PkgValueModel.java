package com.bradenex.shopservice.data.model.campaign;

/**
 * A value range of the scenario filter (package value or package count): min and max, where 0
 * means no bound and -1 an option the user still has to set, with the label the list shows.
 */
public class PkgValueModel {
    private long min = 0;
    private long max = 0;
    private String text = "";
    private boolean isSelected = false;
    private Integer monthNotBuy = 0;

    public PkgValueModel() {
    }

    public PkgValueModel(long min, long max, String text) {
        this.min = min;
        this.max = max;
        this.text = text;
    }

    public long getMin() {
        return min;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getMonthNotBuy() {
        return monthNotBuy;
    }

    public void setMonthNotBuy(Integer monthNotBuy) {
        this.monthNotBuy = monthNotBuy;
    }
}
