/*
 * Defines four preset order notes, each pairing a negative id from -1 to -4 with a fixed
 * Vietnamese text, read through getId and getValue.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.request;

public enum NoteDefaultOrder {
    NOTE_1(-1, "Giao hàng một phần"),
    NOTE_2(-2, "Có vấn đề gọi shop, không tự ý hủy đơn"),
    NOTE_3(-3, "Gọi khách trước khi giao"),
    NOTE_4(-4, "Khách không lấy hàng thu ship"),
    ;

    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    NoteDefaultOrder(int id, String value) {
        this.id = id;
        this.value = value;
    }
}
