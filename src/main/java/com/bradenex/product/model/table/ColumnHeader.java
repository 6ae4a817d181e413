/*
 * Describes one table column by a TypeData constant, whose posColumn gives the column position and
 * whose name gives its label text.
 */
package com.bradenex.product.model.table;

public class ColumnHeader {

  TypeData type ;

  public ColumnHeader(TypeData type) {
    this.type = type;
  }

  public TypeData getType() {
    return type;
  }

  public enum TypeData {
    /**
     * posColumn runs from 0 to 4 in declaration order, which matches the order in which
     * TableViewProductViewModel adds the five cells of each row.
     */
    TO_ORDER("Đặt mua", 0), EXPORTED("Đã xuất", 1), IMPORTED("Đã bán", 2), RETURN("Hoàn hàng", 3), AVALBLE("Tồn", 4);
    final int posColumn;
    String name ;

    TypeData(String name, int pos){
      this.name = name;
      this.posColumn = pos;
    }

    public String getName() {
      return name;
    }

    public int getPosColumn() {
      return posColumn;
    }
  }
}
