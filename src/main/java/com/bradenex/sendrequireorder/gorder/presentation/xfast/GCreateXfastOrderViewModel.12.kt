package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ImageUploadDTO
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.model.ImgUploadRequest
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shopbase.utils.flowFromSuspend
import com.bradenex.internal.gflow.flowFromSuspend as gFlowFromSuspend
import com.bradenex.shoplogs.constant.ButtonConstant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GCreateXfastOrderViewModel(
    private val packageRepository: IGPackageRepository,
    private val repository: BbsNewRepository
) : BaseViewModel(), IXfastLocal, IXfastRemote {
    private val _deliveryState = MutableStateFlow<List<GOrderDeliver>>(mutableListOf())
    private val deliveryState: StateFlow<List<GOrderDeliver>> = _deliveryState

    override fun getPhoneColor(tels: List<String>): Flow<Map<String, String>> {
        val phoneColor = flowOf(tels)
            .filter {
                it.isNotEmpty()
            }
            .flatMapLatest {
                packageRepository.getPhoneColor(it)
            }
        val phoneSuccess = if (SharedPrefOrder.isTypeShopB2C()) {
            repository.getPhoneSuccess(tels)
        } else {
            flowOf(Result.failure(Throwable("Shop c2c không gọi được")))
        }
        // zip waits for both lookups and keeps only the colors. With an empty list the color flow
        // emits nothing, so nothing is returned. A C2C shop skips the success lookup and feeds a
        // failed result so the pairing still happens.
        return phoneColor.zip(phoneSuccess) { colors, _ -> colors }
    }

    override fun createOrderAppShop(request: CreatePackageAppShopRequest): Flow<Pair<CreatePackageAppShopRequest, Result<ResultPackageModel>>> =
        flowFromSuspend {
            request to packageRepository.createOrderAppShop(request)
        }

    override fun actionSaveOrder(activity: FragmentActivity) {
        checkConditionSaveOrder(true).onEach {
            // A failed check is logged under the express or normal draft button before the error
            // is shown.
            if (!it.first) {
                if (isExpress()) {
                    setLogAction("", false, it.second, ButtonConstant.SAVE_DRAFT_EXPRESS_END)
                } else {
                    setLogAction("", false, it.second, ButtonConstant.SAVE_DRAFT_XFAST_NORMAL_END)
                }
                showMessageError(it.second)
            }
        }
            .filter { it.first }
            .flatMapLatest {
                flowOf(getEditTimeHmOrder(deliveryState.value))
            }
            .flatMapLatest {
                // The activity finishes only when getEditTimeHmOrder approves.
                flowOf(if (it.first) deliveryState.value else null)
            }
            .filterNotNull()
            .onEach {
                activity.finish()
            }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    override fun actionFlowCreateOrder(activity: FragmentActivity) {
        // Snapshot taken before the checks, and its size is the "total" in the error summary.
        // Image saving instead looks up the current delivery state.
        val list = deliveryState.value.toMutableList()
        val gOrderPickup = getGOrderPickup()
        checkConditionCreateOrder(true)
            .onStart { showLoading(true) }
            .onEach {
                if (!it.first) showMessageError(it.second)
            }
            .filter { it.first }
            .flatMapLatest {
                // With no order using an edited placement time, the time map is built off the main
                // thread and creation always proceeds. Otherwise getEditTimeHmOrder decides.
                flow {
                    emit(
                        if (deliveryState.value.none { it.isEditTimePlaceOrder() }) {
                            withContext(Dispatchers.Default) {
                                true to getMapTimeGobox(deliveryState.value, activity)
                            }
                        } else getEditTimeHmOrder(deliveryState.value)
                    )
                }
            }
            .flatMapLatest {
                if (it.first) {
                    createOrderWithList(list, gOrderPickup)
                } else {
                    flowOf(listOf())
                }
            }
            .transform { listResultPackage ->
                val listError = listResultPackage.filter { !it.message.isNullOrEmpty() }
                if (listError.isNotEmpty()) {
                    showMessageError(
                        getListMessageError(listError, listResultPackage - listError.toSet(), list.size).toString()
                    )
                }
                emit(listResultPackage)
            }
            .onCompletion { showLoading(false) }
            .flatMapLatest { listResultPackage ->
                flow {
                    listResultPackage.forEach { orderSave ->
                        deliveryState.value.find { orderDelivery -> orderDelivery.originId == orderSave.originId }
                            ?.let { saveImageOrder(orderSave, it) }
                    }
                    emit(listResultPackage)
                }
            }
            .catch {
                Toast.makeText(activity, it.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
            .launchIn(getViewModelScopeExceptionHandler())
    }

    private fun saveImageOrder(orderSuccess: ResultPackageModel, orderTemp: GOrderDeliver) {
        val imageUploadDTO = ImageUploadDTO().apply {
            this.content = "cod_pickup_done"
            this.`object` = "package"
            this.object_ids = mutableListOf(orderSuccess.packageId)
            this.images = orderTemp.listUri.map {
                ImageDTO().apply {
                    this.url = it.image
                    // ':' is stripped from the image name before upload
                    this.name = it.name.filterNot {
                        return@filterNot it == ':'
                    }
                }
            }
        }
        // No upload request is sent for an order without images. Otherwise the upload runs in
        // viewModelScope and its result is not waited for.
        if (imageUploadDTO.images.isNotEmpty()) {
            viewModelScope.launch {
                packageRepository.saveImageOrder(ImgUploadRequest(mutableListOf(imageUploadDTO)))
            }
        }
    }

    override fun deleteOrder(id: String): Flow<Result<Boolean>> =
        gFlowFromSuspend {
            packageRepository.deleteOrder(id)
        }

    private fun getListMessageError(
        listError: List<ResultPackageModel>,
        listSuccess: List<ResultPackageModel>? = null,
        size: Int
    ) =
        StringBuilder().apply {
            // Totals appear only when some orders succeeded. If all failed, only the per-phone
            // errors are listed.
            if (!listSuccess.isNullOrEmpty()) {
                append("Tổng số đơn: $size ĐH\n")
                append("Tạo thành công: ${listSuccess.size} ĐH\n")
                append("Bị lỗi: ${listError.size} ĐH\n")
            }
            append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
            listError.forEach {
                append("- ${it.tel}: ${it.message}")
                append("\n")
            }
            append("Bạn có muốn tiếp tục với đơn bị lỗi không?")
        }

    override fun createOrderWithList(listDelivery: List<GOrderDeliver>, bbsPickup: GOrderPickup): Flow<List<ResultPackageModel>> {
        // Shared across the concurrent requests. Only successful results are added, including
        // those carrying an error message.
        val list = mutableListOf<ResultPackageModel>()
        return listDelivery.asFlow()
            .transform {
                emit(createPackageAppShopRequest(it, bbsPickup))
            }
            .flatMapMerge { request ->
                createOrderAppShop(request)
            }
            .onEach { (_, result) ->
                result.getOrNull()?.let { list.add(it) }
            }
            .transform {
                emit(list.toList())
            }
            // wait until every delivery has a result
            .filter { it.size == listDelivery.size }
            .flatMapLatest {
                flowOf(it)
            }
    }
}
