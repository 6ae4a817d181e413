/*
 * A plain holder with no checks or logic: each setter stores its value as given, and until set,
 * month is 0, name is null and both flags are false.
 */
package com.bradenex.view.monthView;

/**
 * One month cell of ChooseMonthDialog: month number 1..12, its label, and its state.
 */
public class MonthModel {
    private int month;
    private String name;
    private boolean selected;
    /**
     * Kept apart from selected; nothing here stops a cell being both selected and disabled.
     */
    private boolean disable;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
