/*
 * Loads a stock-check bill by id through the warehouse repository's callback and exposes the
 * result two ways. `billDetail` carries the raw model, and `billInfo` carries label and value rows
 * derived from it. Loading is set before the request and cleared on either outcome. Errors go to
 * the base class's `processError`. Values are posted rather than set, so the callback may run off
 * the main thread.
 */
package com.bradenex.product.ui.billcheck.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.product.ui.billcheck.Utils
import com.bradenex.product.ui.billcheck.adapter.BillInfo
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.billscheck.BillCheckDetailModel
import com.bradenex.shopservice.data.repository.IWarehouseRepository
import javax.inject.Inject

@dagger.hilt.android.lifecycle.HiltViewModel
class BillCheckDetailViewModel @Inject constructor(
    private var warehouseRepository: IWarehouseRepository
): BaseViewModel() {

    /**
     * Backing field. Only this class writes it, and screens read it through `billDetail`.
     */
    private val _billDetail = MutableLiveData<BillCheckDetailModel>()
    val billDetail: LiveData<BillCheckDetailModel> = _billDetail

    private val _billInfo = MutableLiveData<List<BillInfo>>()
    val billInfo: LiveData<List<BillInfo>> = _billInfo

    /**
     * The request carries a single parameter, the id as a string; for example 42 becomes "42".
     */
    fun getDetailBill(billId: Long) {
        val params: MutableMap<String, String> = HashMap()
        params["billId"] = billId.toString()
        setLoading(true)
        warehouseRepository.getDetailBillsCheck(params, object :
            IServiceCallback<BillCheckDetailModel> {
            override fun onSuccess(response: BillCheckDetailModel) {
                // Detail is posted before the derived rows, so both observers are updated from the
                // same response.
                _billDetail.postValue(response)
                setBillInfo(response)
                setLoading(false)
            }

            // Loading is cleared before the error is handled, and a null message is passed as an
            // empty string.
            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                processError(
                    errorResponse.code,
                    errorResponse.message.orEmpty(),   true,
                    true
                )
            }
        })
    }

    /**
     * Builds eight fixed rows. The product row shows the actual quantity only when done; for
     * example, number 5 and actual 12 give "5 SP | SL: 12". Times use the pattern HH:mm
     * dd/MM/yyyy.
     */
    fun setBillInfo(billDetail: BillCheckDetailModel){
        _billInfo.postValue(
            mutableListOf<BillInfo>(
                BillInfo(title = "Loại phiếu:", value = "Kiểm kho | Shop yêu cầu"),
                BillInfo(title = "Sản phẩm:", value = if(billDetail.status == "STATUS_DONE") billDetail.number.toString() +" SP"  + " | SL: " + billDetail.totalActualNumber.toString() else   billDetail.number.toString() +" SP"   + " | SL: Đang cập nhật" ),
                BillInfo(title = "Người tạo:", value = billDetail.createBy + " "),
                BillInfo(title = "Thời gian tạo:", value = Utils.convertMillisToDate(billDetail.timeAudit, "HH:mm dd/MM/yyyy") + " "),
                BillInfo(title = "Kho kiểm:", value = billDetail.stationName+ " "),
                BillInfo(title = "NV kiểm:", value = if(billDetail.status == "STATUS_DONE") billDetail.approvedBy + " - Nhân viên Fulfillment" else  "Đang cập nhật" ),
                BillInfo(title = "Cập nhật:", value = Utils.convertMillisToDate(billDetail.updateAt, "HH:mm dd/MM/yyyy")+ " "),
                BillInfo(title = "Trạng thái phiếu:", value =  billDetail.getBillStatusText()+ " ")
            )
        )
    }


}
