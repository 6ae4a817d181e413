package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.common.PhoneUtils
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate

/*
* Kiểm tra đơn hàng trùng lặp theo SĐT.
* Nếu SĐT null hoặc không hợp lệ => trả về lỗi "phone not valid".*/class CheckOrderDuplicateCall constructor(
    private val tel: String?,
    private val model: GCreateBbsOrderViewModel,
    private val pkgDraftId: String
): suspend () -> Result<OrderDuplicate>{
    override suspend fun invoke(): Result<OrderDuplicate> {
        // A null or invalid number gives the same failure, so callers cannot tell them apart. The
        // repository is called only for valid numbers.
        return tel?.let {
            if(PhoneUtils.isValidPhoneNumber(it)){
                model.packageRepository.checkDuplicateOrder(it, pkgDraftId)
            }else{
                Result.failure(Throwable("phone not valid"))
            }
        } ?:
        Result.failure(Throwable("phone not valid"))
    }

}
