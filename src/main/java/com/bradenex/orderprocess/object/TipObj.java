package com.bradenex.orderprocess.object;

/**
 * One tip choice of the rating screens: its label ("5K", "Khác"), its type (2 is the choice whose
 * amount the shop types in) and the amount in đồng; selected is the row the shop picked.
 */
public class TipObj {
    private final String name;
    private final int type;
    private double value;
    private boolean selected;

    public TipObj(String name, int type, double value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
