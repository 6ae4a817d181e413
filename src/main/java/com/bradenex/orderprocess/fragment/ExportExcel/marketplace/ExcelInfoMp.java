/*
 * Pairs a marketplace export info option with a flag telling whether it is ticked. Both fields are
 * package-visible and mutable, and can be set through the constructor or the setters.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.marketplace;

public class ExcelInfoMp {

    boolean isSelect;
    ExcelInfoOptionEnum type;

    public boolean isSelected() {
        return isSelect;
    }

    public void setSelected(boolean select) {
        isSelect = select;
    }

    public ExcelInfoOptionEnum getType() {
        return type;
    }

    public void setType(ExcelInfoOptionEnum type) {
        this.type = type;
    }

    public ExcelInfoMp(boolean isSelect, ExcelInfoOptionEnum type) {
        this.isSelect = isSelect;
        this.type = type;
    }
}
