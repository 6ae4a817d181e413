/*
 * Holds the state of a customer rating screen (package, order code, rate tab) and turns repository
 * calls into cold flows for the UI. Reasons are fetched once, using the package phone, and cached
 * with an add-item row at the end. A reason created later is marked selected and put at the front
 * of that cache. Call setPackageModel before collecting getReasonModelList, because the phone is
 * read only at collection time and an empty phone is sent if no package is set.
 */
package com.bradenex.sendrequireorder.customerrate

import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.RateType
import com.bradenex.sendrequireorder.model.ReasonReportModel
import com.bradenex.sendrequireorder.model.ViewType
import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.model.RequestParam

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class CustomerRateViewModel  @Inject constructor(private val repository : ICustomerRateRepository) : BaseViewModel(), ICustomerRateLocal,ICustomerRateRemote {
    private var mPackageModel: PackageModel? = null

    // Lưu trữ danh sách lý do đã tải
    override var reasonList: MutableList<ReasonReportModel>? = null
        private set

    override var order: String = ""

    override var typeTab: RateType = RateType.TYPE_POSITIVE

    override fun setPackageModel(packageModel: PackageModel) {
        mPackageModel = packageModel
    }

    override fun getPackageModel(): PackageModel? = mPackageModel

    /**
     * The cache is checked on each collection. The first collection fetches the list, and later
     * ones re-emit the same mutable list.
     */
    override fun getReasonModelList(): Flow<List<ReasonReportModel>> = flow {
        reasonList.apply {
            if(reasonList != null){
                emit(reasonList!!)
            }
            else{
                val result = repository.getReasonModelList(mPackageModel?.phone.orEmpty())
                // Null data still gives a list, so the cache always becomes non-null after the
                // first fetch.
                reasonList = result.data?.toMutableList() ?: mutableListOf()
                // The add-item row is appended last, so three fetched reasons become four entries
                // with the add row at index 3.
                reasonList?.add(ReasonReportModel(viewType = ViewType.TYPE_ADD_ITEM))
                emit(reasonList!!)
            }
        }
    }

    /**
     * The type sent comes from typeTab when the flow is collected. Null data emits nothing, and
     * the reason is not cached if the list has not been loaded yet.
     */
    override fun  createNewReason(content: String): Flow<ReasonReportModel> = flow{
        setLoading(true)
        val param = RequestParam()
        param.addParam("title", content)
        param.addParam("type", typeTab.content)
        val data = repository.createNewReason(param).data
        data?.apply {
            isSelected = true
            reasonList?.add(0,this)
            emit(this)
        }
        setLoading(false)
    }

    /**
     * Emits the raw Resource whether it succeeds or fails, so the caller must check the result
     * itself.
     */
    override fun createNewReport(note: String, reason: ReasonReportModel) = flow{
        this@CustomerRateViewModel.setLoading(true)
        val param = RequestParam()
        param.addParam("type", reason.type)
        param.addParam("content", note)
        param.addParam("pkg_order", order)
        param.addParam("tel", mPackageModel?.phone)
        param.addParam("title", reason.title)
        param.addParam("title_id", reason.id)
        emit(repository.createNewReport(param))
        this@CustomerRateViewModel.setLoading(false)
    }
}
