/*
 * Fixed set of four preset notes, each pairing a negative id from -1 through -4 with the text
 * returned by getValue; the constructor sets both once.
 */
package com.bradenex.gbusiness.xproject.model;

public enum NoteDefault {
    NOTE_1(-1,"Giao hàng một phần"),
    NOTE_2(-2,"Có vấn đề gọi shop, không tự ý hủy đơn"),
    NOTE_3(-3,"Gọi khách trước khi giao"),
    NOTE_4(-4,"Khách không lấy hàng thu ship");

    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
    NoteDefault(int id,String value){
        this.id = id;
        this.value = value;
    }
}
