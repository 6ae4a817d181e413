/*
 * Pairs an ExcelTransactionEnum option with a selected flag. Both fields are package-visible with
 * no defaults, and the constructor sets them directly; the setters can change them later.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.model;

import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExcelTransactionEnum;

public class ExcelInfoTransaction {

    boolean isSelect;
    ExcelTransactionEnum type;

    public boolean isSelected() {
        return isSelect;
    }

    public void setSelected(boolean select) {
        isSelect = select;
    }

    public ExcelTransactionEnum getType() {
        return type;
    }

    public void setType(ExcelTransactionEnum type) {
        this.type = type;
    }

    public ExcelInfoTransaction(boolean isSelect, ExcelTransactionEnum type) {
        this.isSelect = isSelect;
        this.type = type;
    }
}
