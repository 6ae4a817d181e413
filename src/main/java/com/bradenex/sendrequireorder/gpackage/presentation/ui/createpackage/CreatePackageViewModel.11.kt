package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradenex.dialogdefaultios.ItemAction
import com.bradenex.internal.gflow.flowFromSuspend
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.OpmModel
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
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.params
import com.bradenex.sendrequireorder.gpackage.data.remote.request.product.ProductRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.request.product.params
import com.bradenex.sendrequireorder.gpackage.data.remote.response.postoffice.Office
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.zip

/**
 * Holds the package being created as a list with one active entry, plus one state flow per form
 * section.
 */
class CreatePackageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: IGPackageRepository
) : BaseViewModel(savedStateHandle), ILocalCallback, IRemoteCallBack {

    private var pkgConfig: PkgConfig? = null
    private val listPickAddress: MutableList<PickAddressModel> = mutableListOf()

    private val _packageStateFlow: MutableStateFlow<List<PackageModel>> =
        MutableStateFlow(emptyList())

    private val _pickAddressStateFlow: MutableStateFlow<PickModel> =
        MutableStateFlow(PickModel())
    private val _deliverAddressStateFlow: MutableStateFlow<CustomerModel> =
        MutableStateFlow(CustomerModel())
    private val _productsStateFlow: MutableStateFlow<ProductServiceModel> =
        MutableStateFlow(ProductServiceModel())
    private val _onlyPickMoneyStateFlow: MutableStateFlow<OpmModel> =
        MutableStateFlow(OpmModel())
    private val _transportServiceStateFlow: MutableStateFlow<TransportServiceModel> =
        MutableStateFlow(TransportServiceModel())
    private val _moneyServiceStateFlow: MutableStateFlow<MoneyServiceModel> =
        MutableStateFlow(MoneyServiceModel())
    private val _policyStateFlow: MutableStateFlow<PolicyModel> =
        MutableStateFlow(PolicyModel())
    private val _noteStateFlow: MutableStateFlow<NoteModel> =
        MutableStateFlow(NoteModel())

    /**
     * Builds the active package, fills in its pick address and publishes it
     */
    fun initPackageFlow(activity: FragmentActivity) {
        flowOf(pkgConfig)
            .onStart {
                // Runs before the single upstream value, so an active package always exists by the
                // time the lookup below runs.
                initStateFlowData()
            }.flatMapLatest {
                // Throws if no package is active; onStart has already created one, and any throw
                // here reaches catch below.
                flowOf(_packageStateFlow.value.first { it.isActive == true })
            }
            .zip(getPickAddressFlow(activity)) { model, result ->
                result.onSuccess { list ->
                    listPickAddress.clear()
                    // Cached list is refreshed only on success; a failed result leaves the
                    // previous entries and the package's pick model untouched.
                    listPickAddress.addAll(list)
                    // Keep the package's pick address if it is still in the list, else take the first one
                    val pickAddress = list.firstOrNull { it.pickAddressId == model.pickModel.pickAddressId }
                        ?: list.firstOrNull()
                    // Mutated in place, so _pickAddressStateFlow, which holds this same object,
                    // sees the new fields without emitting again.
                    model.pickModel.apply {
                        // With an empty list every field becomes null.
                        pickAddressId = pickAddress?.pickAddressId
                        address = pickAddress?.getAddressText()
                        hubType = pickAddress?.hubType
                        validLocation = pickAddress?.isValidLocation()
                    }
                }
                model
            }
            .flatMapLatest { model ->
                flowOf(model)
            }
            .transform { model ->
                emit(model)
            }
            .flatMapLatest { model ->
                flowOf(model)
            }.onEach {
                // The package list is replaced by just this one package.
                _packageStateFlow.value = mutableListOf(it)
            }.catch {
                // Errors surface only as a message; the state flows keep their last values.
                showMessage(it.message)
            }
            .launchIn(viewModelScope)

    }

    /**
     * Ids follow list order, 0 to 3, so callers can match a picked item by id or by position.
     */
    fun getDataActionOnlyPickMoney() =
        arrayListOf(
            ItemAction("Doanh thu", id = 0),
            ItemAction("Payoo", id = 1),
            ItemAction("Nợ phải trả", id = 2),
            ItemAction("Khác", id = 3)
        )

    /**
     * Creates and publishes an active package when none exists, then points each section flow at
     * that package's sub-models.
     */
    private fun initStateFlowData() {
        val pkg = _packageStateFlow.value.find { it.isActive == true }
            ?: run {
                PackageModel(
                    isActive = true
                ).apply {
                    _packageStateFlow.value = mutableListOf(this)
                }
            }

        _pickAddressStateFlow.value = pkg.pickModel
        _deliverAddressStateFlow.value = pkg.customer
        _productsStateFlow.value = pkg.productServiceModel
        _transportServiceStateFlow.value = pkg.serviceModel
        _policyStateFlow.value = pkg.policyModel
        _noteStateFlow.value = pkg.noteModel
        _moneyServiceStateFlow.value = pkg.moneyModel
        _onlyPickMoneyStateFlow.value = pkg.onlyPickMoneyModel
    }

    override fun getBatchIdFlow(): Flow<Result<String>> {
        return flowFromSuspend {
            // Always succeeds with an empty batch id.
            Result.success("")
        }
    }

    /**
     * Get selected products by their ids
     */
    override fun getProductSelectedFlow(productIds: List<String>?): Flow<Result<ArrayList<ProductModel>>> {
        return flowFromSuspend {
            // A null list of ids is passed through to the request unchanged.
            val request = ProductRequest(productIds).params()
            repository.getProductSelected(request)
        }

    }

    /**
     * Get post offices from the repository
     */
    override fun getPostOffices(officeRequest: OfficeRequest): Flow<Result<ArrayList<Office>>> {
        return flowFromSuspend {
            repository.getPostOffices(officeRequest.params())
        }
    }
}
