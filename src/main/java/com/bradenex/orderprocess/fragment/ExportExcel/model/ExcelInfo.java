/*
 * Pairs an ExcelInforEnum option with a selected flag. The constructor overwrites the field
 * defaults (unselected, TAT_CA), so a null type passed in stays null.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.model;

import com.bradenex.orderprocess.fragment.ExportExcel.ExcelInforEnum;

public class ExcelInfo {
    boolean isSelect = false;
    ExcelInforEnum type = ExcelInforEnum.TAT_CA;

    public boolean isSelected() {
        return isSelect;
    }

    public void setSelected(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public ExcelInforEnum getType() {
        return type;
    }

    public void setType(ExcelInforEnum type) {
        this.type = type;
    }

    public ExcelInfo(boolean isSelect, ExcelInforEnum type) {
        this.isSelect = isSelect;
        this.type = type;
    }
}
