package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.neworderv3.model.PickOptionType
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.gpackage.data.constant.KeyConstant
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidLocation
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.product.mapToProductIds
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreateType
import com.bradenex.sendrequireorder.gpackage.utils.showDuplicateOrderDetail
import com.bradenex.sendrequireorder.gpackage.utils.showInsuranceFeeExplainDialog
import com.bradenex.shopbase.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.zip
import org.apache.commons.lang3.math.NumberUtils

/**
 * Each state flow below holds one section of the package form. updateCampaignData refills them
 * from a saved draft.
 */
class CreatePackageViewModel : BaseViewModel(), ILocalCallback, IRemoteCallBack {
    //region variable
    private val listPickAddress = mutableListOf<PickAddressModel>()

    private val _packageStateFlow: MutableStateFlow<List<PackageModel>> = MutableStateFlow(arrayListOf())
    private val _pickAddressStateFlow: MutableStateFlow<PickModel> = MutableStateFlow(PickModel())
    private val _productsStateFlow: MutableStateFlow<ProductServiceModel> = MutableStateFlow(ProductServiceModel())
    private val _transportServiceStateFlow: MutableStateFlow<TransportServiceModel> = MutableStateFlow(TransportServiceModel())
    private val _moneyServiceStateFlow: MutableStateFlow<MoneyServiceModel> = MutableStateFlow(MoneyServiceModel())
    private val _policyStateFlow: MutableStateFlow<PolicyModel> = MutableStateFlow(PolicyModel())
    private val _noteStateFlow: MutableStateFlow<NoteModel> = MutableStateFlow(NoteModel())
    /**
     * This must be assigned before actionSaveTermPackages runs, or reading it throws.
     */
    lateinit var pkgConfig: PkgConfig
    //endregion

    //region action view model
    override fun actionShowInsuaranceFeeDialog(context: Context?) {
        // The non-null check keeps an address without an id from matching when no address is
        // selected.
        val provinceId = listPickAddress.firstOrNull {
            it.pickAddressId != null && it.pickAddressId == _pickAddressStateFlow.value.pickAddressId
        }?.provinceId
        val typeLocationGroup =
            if (_pickAddressStateFlow.value.pickOptionType == PickOptionType.POST_OFFICE) {
                "buu-cuc"
            } else {
                "kho"
            }
        context?.apply {
            // With no matching address, the dialog gets an empty province id.
            showInsuranceFeeExplainDialog(this, provinceId ?: "", typeLocationGroup)
        }
    }

    override fun actionShowDuplicateOrderDetail(context: Context?, orderDuplicate: OrderDuplicate) {
        context?.apply {
            showDuplicateOrderDetail(this, orderDuplicate)
        }
    }

    override fun updateCampaignData(pkgDraft: String, context: FragmentActivity?) {
        val pkg = covertToModel(pkgDraft)
        // zip waits for one result from each flow and pairs them. If the pick-address request
        // failed, the block returns early and restores nothing from the draft. The loading flag is
        // still cleared below.
        getPickAddressFlow().onStart {
            loading.value = true
        }.zip(getProductSelectedFlow(pkg.productServiceModel.products?.mapToProductIds())) { pickAddressResult, productResult ->
            if (!pickAddressResult.isSuccess) return@zip true
            val pickAddressList = pickAddressResult.getOrThrow()
            delay(500)
            // Falls back to the first pick address when the draft's one is no longer listed
            val pickAddressModel = pickAddressList.firstOrNull {
                it.pickAddressId == pkg.pickModel.pickAddressId
            } ?: pickAddressList.firstOrNull()
            // With an empty pick-address list, the address id, text, hub type and location flag
            // all become null, while the option and post office still come from the draft.
            _pickAddressStateFlow.value = _pickAddressStateFlow.value.copy(
                pickAddressId = pickAddressModel?.pickAddressId,
                pickOptionType = pkg.pickModel.pickOptionType,
                postOfficeId = pkg.pickModel.postOfficeId,
                postOfficeName = pkg.pickModel.postOfficeName,
                addressText = pickAddressModel?.getAddressText(),
                hubType = pickAddressModel?.hubType,
                validLocation = pickAddressModel?.isValidLocation()
            )
            _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(
                transportOptionType = pkg.serviceModel.transportOptionType
            )
            _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(
                pickMoney = pkg.moneyModel.pickMoney,
                valueMoney = pkg.moneyModel.valueMoney,
                pickMoneyPositive = NumberUtils.toLong(pkg.moneyModel.pickMoney) > 0L
            )
            _policyStateFlow.value = _policyStateFlow.value.copy(
                tags = pkg.policyModel.tags,
                notDeliverFee = pkg.policyModel.notDeliverFee,
                imageHighValues = pkg.policyModel.imageHighValues
            )
            _noteStateFlow.value = _noteStateFlow.value.copy(
                note = pkg.noteModel.note,
                noteMapIds = pkg.noteModel.noteMapIds,
                noteList = KeyConstant.noteList()
            )
            // If the product lookup failed, the draft's products are published unchanged.
            if (productResult.isSuccess) {
                val productList = productResult.getOrThrow()
                val listProduct = arrayListOf<ProductModel>()
                // Draft order is kept. A product missing from the fetched list gets an empty image
                // list. A null draft list leaves listProduct empty, so products becomes an empty
                // list, not null.
                pkg.productServiceModel.products?.forEach { product ->
                    val productData = productList.firstOrNull { it.productId == product.productId }
                    listProduct.add(product.copy(images = productData?.images ?: arrayListOf()))
                }
                // This overwrites the parsed draft in place so the state copy below picks up the
                // refreshed images.
                pkg.productServiceModel.products = listProduct
            }
            _productsStateFlow.value = _productsStateFlow.value.copy(
                products = pkg.productServiceModel.products,
                originalWeight = pkg.productServiceModel.originalWeight,
                sizeModel = pkg.productServiceModel.sizeModel
            )
            return@zip true
        }.onEach {
            // This runs once for the single zipped pair, after success or early return.
            loading.value = false
        }.launchIn(viewModelScopeExceptionHandler)
    }

    override fun actionSaveTermPackages() {
        // Fill types other than these three save nothing.
        val createType = when (pkgConfig.fromType) {
            FillPkgType.FROM_CHANNEL -> CreateType.SAVE_TERM_CHANNEL
            FillPkgType.FROM_LIST_ORDER -> CreateType.SAVE_STORAGE_PKG
            FillPkgType.FROM_LIVESTREAM -> CreateType.SAVE_TERM_LIVESTREAM
            else -> null
        }
        if (createType != null) {
            // Only the first package is saved. An empty list does nothing.
            _packageStateFlow.value.firstOrNull()?.let { pkg ->
                createPackageStepFlow(pkg, createType).onEach {
                }.launchIn(viewModelScopeExceptionHandler)
            }
        }
    }

    override fun showPickTimeXfastLinkPoint(context: Context?): Flow<TimeSelectedModel> {
        return flow {
            emit(showPickTimeXfastLinkPointBlock(context, this@CreatePackageViewModel))
        }
    }

    private fun actionShowDeliverOption(context: Context, point: Point?): Flow<ResultModel> {
        // A null point gives an empty flow, so no dialog is shown and nothing is emitted.
        val pickPoint = flowOf(point).filterNotNull()
        // Errors end the flow without emitting, and null results are dropped, so collectors may
        // receive nothing.
        return pickPoint.transform { value ->
            emit(actionShowDeliverOptionTransform(value, this@CreatePackageViewModel, context, point))
        }.catch { }.filterNotNull()
    }

    private fun actionShowPickOptionDialog(
        picAddressId: String,
        postOfficeId: String,
        context: Context,
        point: Point,
        pickOptionType: PickOptionType = PickOptionType.COD
    ): Flow<ResultModel> {
        // A null result from the first step is filtered out, so the dialog step is skipped.
        val pickAddress = getPickAddressFlow()
        val pickAddressFlow = pickAddress.transform { result ->
            emit(actionShowPickOptionDialogTransform1(result, picAddressId, this@CreatePackageViewModel))
        }.filterNotNull()
        return pickAddressFlow.transform { value ->
            emit(actionShowPickOptionDialogTransform2(value, context, postOfficeId, point, this@CreatePackageViewModel, picAddressId, pickOptionType))
        }.catch { }.filterNotNull()
    }

    override fun actionShowPickPostOfficeDialog(picAddressId: String?, postOfficeId: String?, context: Context?, point: Point?): Flow<PostOfficeModel> {
        // A null result from the first step is filtered out, so the post-office dialog step is
        // skipped.
        val pickAddress = getPickAddressFlow()
        val pickAddressFlow = pickAddress.transform { result ->
            emit(actionShowPickPostOfficeDialogTransform1(result, picAddressId, this@CreatePackageViewModel))
        }.filterNotNull()
        return pickAddressFlow.transform { value ->
            emit(actionShowPickPostOfficeDialogTransform2(value, context, postOfficeId, point))
        }.filterNotNull()
    }

    //endregion

}
