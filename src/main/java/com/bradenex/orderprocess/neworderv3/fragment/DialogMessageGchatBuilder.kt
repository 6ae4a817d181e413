package com.bradenex.orderprocess.neworderv3.fragment

import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType

/**
 * Mutable holder read by PopupConfirmActiveWallet. The popup sets isUsingHtml to true itself when
 * content holds HTML tags, so a shared instance keeps that change.
 */
class DialogMessageGchatBuilder(
    var title: String? =
        "Thông báo", //Tiêu đề hiển thị dialog
    var content: String? =
        "Để giúp Shop nhận tiền hàng ngay khi COD báo giao thành công, GHTK sẽ tiến hành đồng bộ chuyển tiền về ví GHTKPay. Shop vui lòng kích hoạt Ví để nhận tiền đối soát.\n\nTiếp tục tạo đơn hàng?", // Nội dung hiển thị
    var isCancel: Boolean = false, // Kịch bản đóng dialog
    var type: DialogMessageGchatType = DialogMessageGchatType.CONFIRM, // Loại dialog
    var actionLeft: DialogMessageGchatAction? = null, // Thao tác bên trái
    var actionRight: DialogMessageGchatAction? = null, // Thao tác bên phải
    var isUsingHtml: Boolean = false, // true thì display nội dung bằng html, false thì display plain text
    var isGravityCenter: Boolean = true, // true thì canh giữa, false thì để mặc định
)
