package com.brilatia.collaborator.data.model.domain

/**
 * This is a plain class, not a data class: equality is by identity and there is no copy().
 */
class CollaboratorModel {
    var id: String? = null
    var revenue: Long? = 0            //Doanh thu
    var pkgSuccess: Int? = 0          //Đơn hàng hoàn thành
    var interact: Int? = 0            //Tương tác bài viết
    var money: Long? = 0              //Số dư
    var changeMoney: Long? = 0        //Biến nếu có thay đổi
}
