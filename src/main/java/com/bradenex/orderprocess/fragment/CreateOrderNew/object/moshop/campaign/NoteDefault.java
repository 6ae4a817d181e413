/*
 * Four fixed order notes, each pairing a negative id with its display text;
 * OrderRequest.getmNoteMaps maps message strings back to these ids by exact text match.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign;

public enum NoteDefault {

    NOTE_1(-1, "Giao hàng một phần"),
    NOTE_2(-2, "Có vấn đề gọi shop, không tự ý hủy đơn"),
    NOTE_3(-3, "Gọi khách trước khi giao"),
    NOTE_4(-4, "Khách không lấy hàng thu ship");

    private int id;
    private String value;

    public int getId() {
        return id;
    }
    public String getValue() {
        return value;
    }

    private NoteDefault(int id,String value){
        this.id = id;
        this. value = value;
    }
}
