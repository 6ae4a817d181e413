package com.bradenex.sendrequireorder.createbbs.model

class PointBBSModel(id: String) {
    var id: String

    // Thứ tự điểm: tiền tố "12345678" nối với id
    var order = "112233445"

    var isAutoFocus = false;

    var isCollapsed =false;
    //Data từ api trả về đuợc lưu tại đây
    var addresPointModel: AddresPointBBSModel?=null //data api nếu có

    init {
        this.id=id
        // The initial "112233445" is always replaced here; for example, id "3" gives "123456783".
        order="12345678"+id
    }
}
