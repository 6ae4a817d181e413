package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.SwitchState
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.util.isPolicyTypeTag
import com.bradenex.configservice.util.tagNoFree
import com.bradenex.internal.gpicker.media.MediaResult
import com.bradenex.internal.gpicker.media.pickMedia
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToPickModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.DeliverActionState
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyActionState
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyActionType
import com.bradenex.sendrequireorder.gpackage.data.model.MoneyServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionState
import com.bradenex.sendrequireorder.gpackage.data.model.NoteActionType
import com.bradenex.sendrequireorder.gpackage.data.model.NoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyActionState
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyActionType
import com.bradenex.sendrequireorder.gpackage.data.model.OpmModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.actionPickXFastNow
import com.bradenex.sendrequireorder.gpackage.data.model.getTotalPickMoney
import com.bradenex.sendrequireorder.gpackage.data.model.getTransportTypeText
import com.bradenex.sendrequireorder.gpackage.data.model.isOptionXFast
import com.bradenex.sendrequireorder.gpackage.data.model.isPickForShop
import com.bradenex.sendrequireorder.gpackage.data.model.isValidAddTag
import com.bradenex.sendrequireorder.gpackage.data.model.xfastLinkPointAction
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidLocation
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.model.xfastlinkpoint.XfastLinkPointModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreatePkgActionShareFlow
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.DeliverInfoActionState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PickProductState
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.PolicyActionState
import com.bradenex.sendrequireorder.gpackage.utils.ProductUtil
import com.bradenex.sendrequireorder.gpackage.utils.fragmentActivity
import com.bradenex.sendrequireorder.gpackage.utils.showAddImageDialog
import com.bradenex.sendrequireorder.gpackage.utils.showConfigServiceDialog
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showExplainPolicyDialog
import com.bradenex.sendrequireorder.gpackage.utils.showPickProductBottomSheet
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.getChooseBbsMessage
import com.bradenex.sendrequireorder.utils.isHasAgricultural
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.utils.Utils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest
import org.apache.commons.lang3.math.NumberUtils

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class CreatePackageViewModel: BaseViewModel(), ILocalCallback, IRemoteCallBack {
    companion object{
        /**
         * action khi chọn note
         */
        private val actionNoteService = MutableSharedFlow<NoteActionState>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.SUSPEND
        )
        /**
         * action oly pick money với action save value
         */
        private val actionOnlyPickMoney = MutableSharedFlow<OnlyPickMoneyActionState>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.SUSPEND
        )
        private val actionSaveValuePickMoney = MutableSharedFlow<OnlyPickMoneyActionState>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.SUSPEND
        )

        private val actionClickDeliver = MutableSharedFlow<DeliverActionState>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.SUSPEND
        )

        private val actionMoneyStateShareFlow = MutableSharedFlow<MoneyActionState>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.SUSPEND
        )

    }
    private var isSetAgriculturalConfig = false
    /**
     * These are product ids for which tag 7 was turned off by hand. Only true is ever stored here.
     */
    private lateinit var disableAgriculturalIds: HashMap<String,Boolean>
    /**
     * Every lateinit state below must be assigned before setupObservers runs, otherwise the first
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var _pickAddressStateFlow: MutableStateFlow<PickModel>

    private lateinit var _deliverAddressStateFlow : MutableStateFlow<CustomerModel>

    private lateinit var _productsStateFlow: MutableStateFlow<ProductServiceModel>

    private lateinit var _onlyPickMoneyStateFlow : MutableStateFlow<OpmModel>

    private lateinit var _transportServiceStateFlow: MutableStateFlow<TransportServiceModel>

    private lateinit var xfastModelList: XfastLinkPointModel
    private lateinit var _moneyServiceStateFlow: MutableStateFlow<MoneyServiceModel>


    private lateinit var _policyStateFlow: MutableStateFlow<PolicyModel>

    private lateinit var _noteStateFlow : MutableStateFlow<NoteModel>

    /**
     * match với sdt phone để call API
     * */
    private lateinit var _colorCustomerStateFlow : MutableStateFlow<Pair<Int, String>?>
    private lateinit var colorCustomerStateFlow : StateFlow<Pair<Int, String>>

    private lateinit var checkChangeTransportStateFlow : StateFlow<Pair<Int,PackageModel>>
    private lateinit var _checkChangeTimeStateFlow : MutableStateFlow<Pair<Int,PackageModel>>
    private lateinit var checkChangeTimeStateFlow : StateFlow<Pair<Int,PackageModel>>

    private lateinit var _checkCallAPIShipMoneyShareFlow : MutableSharedFlow<Boolean>
    private lateinit var checkCallAPIShipMoneyStateFlow : SharedFlow<Boolean>

    private lateinit var _activeKeyBoard : MutableSharedFlow<Int>

    private lateinit var _updateDataXFastPoint : MutableSharedFlow<String>

    // Connects every action flow and state flow of the screen to the state updates it drives.
    private fun setupObservers(){
        /**
         * cập nhật data pickAddressModel
         */
        CreatePkgActionShareFlow.actionSenderShareFlow.transformLatest {
            // A new sender action cancels the observer started for the previous one.
            emitAll(setupObserverSender())
        }.filterNotNull().onEach {
            if (it != null)
                _pickAddressStateFlow.value = it
        }.catch {
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())


        // A newer action cancels a product dialog that is still waiting for a result. Other action
        // types emit nothing.
        CreatePkgActionShareFlow.actionPickProductShareFlow.transformLatest {
            if (it is PickProductState.OnActionShowProductDialog) {
                val pair = it.context?.let { ctx ->
                    ctx.showPickProductBottomSheet(
                        _transportServiceStateFlow.value.isOptionXFast(),
                        getChooseBbsMessage(
                            it.context,
                            _transportServiceStateFlow.value.isOptionXFast(),
                            true
                        ),
                        _transportServiceStateFlow.value.transportOptionType,
                        _productsStateFlow.value
                    )
                }
                // A null context yields null, which filterNotNull drops, so no product or
                // transport state changes.
                emit(pair)
            }
        }.filterNotNull().onEach {
            /*cập nhật dữ liệu khi user seleect dialog*/
            _productsStateFlow.value = it.second
            // The transport option is replaced only when the dialog returned a different type.
            if (_transportServiceStateFlow.value.transportOptionType != it.first){
                _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(transportOptionType = it.first)
            }
        }.transformLatest {
            // Tag 7 follows the products automatically only while isSetAgriculturalConfig is
            // false. Product ids marked in disableAgriculturalIds are left out of the check.
            if (!isSetAgriculturalConfig) {
                var list =
                    _policyStateFlow.value.tags.toMutableList()
                // tag 7 is the agricultural policy
                if (it.second.isHasAgricultural(disableAgriculturalIds)) {//check đk amply nông sản
                    // This keeps tag 7 from being added twice.
                    if (list.none { it1 -> it1 == 7 })
                        list.add(7)
                } else {//ẩn nông sản
                    list =
                        list.filter { it1 -> it1 != 7 }
                            .toMutableList()
                }
                _policyStateFlow.value = _policyStateFlow.value.copy(tags = list)

            }
            emit(it)
        }.catch {
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        /*action policy*/
        CreatePkgActionShareFlow.actionPolicyState.transformLatest {
            // Only true values continue past the filter below and start a ship money request. The
            // image branch emits nothing, and unknown actions emit null, which is dropped.
            when(it){
                is PolicyActionState.OnActionShowDesPolicy ->{
                    emit(
                        it.context.showExplainPolicyDialog(
                            it.tagId
                        )
                    )
                }
                is PolicyActionState.OnActionChoosePolicy -> {
                    val mutable = _policyStateFlow.value.tags.toMutableList()
                    // selected is the state before the toggle, so an unselected tag is being added
                    // and a selected one removed.
                    if (!it.selected) {//enable policy
                        // An empty error list means the tag may be added. Any errors are shown and
                        // the tag list stays as it was. NumberUtils.toLong gives 0 for a value
                        // money that is null or does not parse.
                        isValidAddTag(
                            it.tagId,
                            _productsStateFlow.value.originalWeight.convertToDouble(),
                            UtilsCreateOrder.isShopB2C(),
                            NumberUtils.toLong(_moneyServiceStateFlow.value.valueMoney)
                        ).apply {
                            if (isNotEmpty()){
                                it.context.showErrorDialog(this@apply)
                            }else{
                                mutable.add(it.tagId)
                            }
                        }
                    } else {//disable policy
                        // Unchecking tag 7 records every current product id in
                        // disableAgriculturalIds, so the automatic check in the product flow stops
                        // re-adding tag 7 for those products. Products with a null id are not
                        // recorded.
                        if(it.tagId == 7) {
                            isSetAgriculturalConfig = false
                            _productsStateFlow.value.products?.forEach {
                                if (it.productId != null)
                                    disableAgriculturalIds[it.productId!!] = true
                            }
                        }
                        mutable.remove(it.tagId)
                    }
                    _policyStateFlow.value = _policyStateFlow.value.copy(tags = mutable)
                    // Only a tag that is not free leads to a new ship money request.
                    emit(tagNoFree(it.tagId))
                }
                is PolicyActionState.OnActionShowPolicyDialog -> {
                    // Tags of the dialog's policy type go to the dialog, and all others are kept
                    // aside. The checked items returned are appended to the kept ones, so tags
                    // outside this type survive and unchecked tags of this type are dropped.
                    val listShowInPkg = arrayListOf<Int>()
                    val listShowComponent = arrayListOf<Int>()
                    _policyStateFlow.value.tags.forEach { item ->
                        item.let { id ->
                            if (isPolicyTypeTag(
                                    it.policyType,
                                    id
                                )
                            ) listShowInPkg.add(id) else listShowComponent.add(
                                id
                            )
                        }
                    }

                    var noteFee =
                        _policyStateFlow.value.notDeliverFee

                    var isNoteTagNotFree = false
                    val model = it.context.showConfigServiceDialog(
                        configController = ConfigController(
                            listShowInPkg = listShowInPkg,
                            packageType = PolicyMode.PKG,
                            tagsDefault = it.policyType,
                            noteFees = noteFee,
                            fromAddress = _pickAddressStateFlow.value.address,
                            typeOrder = getTransportTypeText(
                                _transportServiceStateFlow.value
                            )
                        )
                    )
                    // A null result leaves the tags and note fee untouched and emits false, so no
                    // ship money request follows.
                    if (model != null) {
                        model.forEach { mData ->
                            if (mData.state == SwitchState.Checked) {
                                listShowComponent.add(mData.id)
                            }
                            // tag 19 carries the note fee
                            if (mData.id == 19) noteFee =
                                if (mData.state == SwitchState.Checked) mData.fee else null

                            // Any returned item whose tag is not free triggers a ship money
                            // recalculation, whether it ended up checked or not.
                            if (tagNoFree(mData.id)) isNoteTagNotFree = true
                        }
                        _policyStateFlow.value = _policyStateFlow.value.copy(
                            tags = listShowComponent,
                            notDeliverFee = noteFee
                        )
                    }

                    emit(isNoteTagNotFree)

                }
                is PolicyActionState.OnActionShowImageDialog -> {
                    // This snapshot is taken before tag 2 is added, and the image paths below are
                    // read from it.
                    val policyModel = _policyStateFlow.value
                    val isSupportTag = com.bradenex.configservice.util.isSupportTagHighValue(UtilsCreateOrder.isShopB2C(it.context), NumberUtils.toLong(Utils.replaceSpaceMoney("30000000")))
                    if (isSupportTag) {
                        // tag 2 is the high value policy
                        if (policyModel.tags.contains(2).not()) {
                            val tags = policyModel.tags.toMutableList().apply {
                                add(2)
                            }
                            _policyStateFlow.value = _policyStateFlow.value.copy(
                                tags = tags
                            )
                        }
                        if (it.isClickImage) {
                            val listImages = arrayListOf<ImagePackageCrash>()
                            val tagModelHighValue = TagModel(TagOrder.GIA_TRI_CAO)
                            // Existing images come from the stored paths under policy V3,
                            // otherwise from the high value tag's bills.
                            if (policyModel.imageHighValues.isNullOrEmpty().not()) {
                                if (SharedPrefOrder.isEnablePackagePolicyV3()){
                                    policyModel.imageHighValues?.forEach { path ->
                                        listImages.add(ImagePackageCrash(path))
                                    }
                                } else {
                                    listImages.addAll(tagModelHighValue.imageBills)
                                }
                            }
                            // With no images to show, the media picker opens instead of the image
                            // dialog.
                            if (listImages.isNullOrEmpty().not()) {
                                val result = it.context.showAddImageDialog(
                                    listImages
                                )
                                // The dialog result is stored only under policy V3 and only when
                                // it is a list. Each item is read as an ImagePackageCrash.
                                if (SharedPrefOrder.isEnablePackagePolicyV3() && result is List<*>) {
                                    val imagePackageUrls = arrayListOf<String>()
                                    result.forEach { item ->
                                        imagePackageUrls.add((item as ImagePackageCrash).image)
                                    }
                                    setDataImage(imagePackageUrls)
                                }
                            } else {
                                // The picker is collected in its own coroutine, so a later policy
                                // action does not cancel it. Only a path that processes
                                // successfully is stored.
                                it.context.fragmentActivity().pickMedia().onEach { result ->
                                    if (SharedPrefOrder.isEnablePackagePolicyV3() && result is MediaResult.SelectionResult) {
                                        ProductUtil.processResultPickMedia(
                                            result.items,
                                            result.type
                                        )?.let { path ->
                                            setDataImage(arrayListOf(path))
                                        }
                                    }
                                }.launchIn(getViewModelScopeExceptionHandler())
                            }
                        }

                    }
                }
                else ->{
                    emit(null)
                }
            }
        }.filterNotNull().filter {
            it
        }.transformLatest {
            // A newer trigger cancels a ship money request still in progress.
            emitAll(setupObserverCheckShipMoney(it))
        }.filterNotNull().onEach {
            _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(
                shipMoney = it
            )
        }.catch {
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        xfastLinkPointAction.transformLatest {
            emitAll(setupObserverXfastLinkPoint(it))
        }.filterNotNull().onEach {
            when (it) {
                is PickAddressModel -> {
                    // A new pick address or hub makes the pick time be fetched again. Choosing a
                    // time only stores it.
                    xfastModelList.pickModel = it.covertToPickModel()
                    getPickTimeXfastLinkPoint()
                }
                is Hub -> {
                    // Without a pickModel the hub is not kept, but the pick time is still fetched.
                    xfastModelList.pickModel?.selectedHub = it
                    getPickTimeXfastLinkPoint()
                }
                is TimeSelectedModel -> {
                    xfastModelList.pickTimeSelectedModel = it
                }
            }
            // Every update, including a time choice, emits an empty string as the refresh signal.
            _updateDataXFastPoint.emit("")
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)

        // Plain transform handles every expand action in full. The later transformLatest steps
        // cancel an address reload that a newer result replaces.
        CreatePkgActionShareFlow.actionExpandPackageShareFlow.filterNotNull().transform {
            emitAll(setupObserverExpandPackage(it))
        }.transformLatest {
            emitAll(setupObserverPickAddress())
        }.transformLatest { result ->
            result.onSuccess { list ->
                // keep the selected pick address when it is still in the list, otherwise take the first one
                val pickAddress = list.firstOrNull { item ->
                    _pickAddressStateFlow.value.pickAddressId == item.pickAddressId
                } ?: list.firstOrNull()
                _pickAddressStateFlow.value = _pickAddressStateFlow.value.copy(
                    pickAddressId = pickAddress?.pickAddressId,
                    address = pickAddress?.getAddressText(),
                    hubType = pickAddress?.hubType,
                    isValidLocation = pickAddress?.isValidLocation()
                )
            }
            emit(true)
        }.catch {
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        CreatePkgActionShareFlow.actionDeletePackageShareFlow.filterNotNull().transform {
            emit(it)
        }.filterNotNull().transform {
            emitAll(setupObserverDeletePackage(it))
        }.catch {
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        /**
         * nhận action điền thông tin người nhận
         */
        CreatePkgActionShareFlow.actionExpandCustomerFlow.filterNotNull().filter {
            // Expanding happens once. Repeated actions are ignored while isExpanded is true, and
            // null counts as not expanded.
            _deliverAddressStateFlow.value.isExpanded != true
        }.onEach {
            _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(isExpanded = true)
        }.launchIn(getViewModelScopeExceptionHandler())


        /**
         * nhận action add package
         */
        CreatePkgActionShareFlow.actionAddPackageShareFlow.filterNotNull().filter {
            // A package is added only when both checks pass. transform keeps every accepted add
            // instead of cancelling earlier ones.
            checkAddPackageAction(it)
        }.filter {
            checkLimitPackage(it)
        }.transform {
            emitAll(setupObserverAddPackage(it))
        }.transformLatest {
            emitAll(setupObserverPackage(it))
        }.transformLatest {
            emitAll(setupObserverPickAddress())
        }.transformLatest { result ->
            result.onSuccess { list ->
                val pickAddress = list.firstOrNull()
                _pickAddressStateFlow.value = _pickAddressStateFlow.value.copy(
                    pickAddressId = pickAddress?.pickAddressId,
                    address = pickAddress?.getAddressText(),
                    hubType = pickAddress?.hubType,
                    isValidLocation = pickAddress?.isValidLocation()
                )
            }
            emit(true)
        }.launchIn(getViewModelScopeExceptionHandler())

        //Chọn trả tiền cho pick - Only pick money action
        actionOnlyPickMoney.transformLatest {
            when (it) {
                is OnlyPickMoneyActionState.CLICK -> {
                    emitAll(setupObserverOnlyPickMoney(it))
                }
                else -> {}
            }
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)

        actionSaveValuePickMoney.onEach {
            when (it) {
                is OnlyPickMoneyActionState.CLICK -> {
                    when (it.action) {
                        OnlyPickMoneyActionType.SET_VALUE_MONEY -> {
                            val list = _onlyPickMoneyStateFlow.value.opms.toMutableList()
                            // Separators are stripped before parsing, so "1,500,000" and
                            // "1.500.000" both give 1500000. Text that does not parse, including a
                            // null rendered as "null", gives 0.
                            var value =  NumberUtils.toLong(it.valueString.toString().replace(",","").replace(".",""), 0L)
                            val maxMoneyPKG = UtilsCreateOrder.getMaxMoneyNormal(true)
                            // An amount above the package maximum is clamped to the maximum and
                            // the user is told. It is never rejected outright.
                            if (value > maxMoneyPKG) {
                                // position must be a valid index into opms, otherwise the list
                                // access throws.
                                list[it.position] = list[it.position].copy(valueMoney = maxMoneyPKG.toString())
                                showMessage("Tiền thu hộ tối đa ${Utils.formatMoney(UtilsCreateOrder.getMaxMoneyNormal(true))} VNĐ. Vui lòng nhập tiền thu hộ thỏa mãn")
                            } else {
                                list[it.position] = list[it.position].copy(valueMoney = value.toString())
                            }
                            _onlyPickMoneyStateFlow.value = _onlyPickMoneyStateFlow.value.copy(opms = list)

                            // pickMoney is recomputed from all entries rather than adjusted by the
                            // edited one.
                            _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(
                                pickMoney = list.getTotalPickMoney()
                            )
                            // This only signals the debounced ship money flow. Several quick edits
                            // collapse into one request there.
                            _checkCallAPIShipMoneyShareFlow.tryEmit(true)
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)

        /**
         * chọn dịch vụ vận chuyển
         */

        CreatePkgActionShareFlow.actionTransportService.transformLatest {
            emitAll(setupObserverTransport(it))
        }.catch { it ->
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())



        actionPickXFastNow.transformLatest {
            emitAll(setupObserverPickXFast(it))
        }.launchIn(getViewModelScopeExceptionHandler())



        /**
         * thằng này handle logic main dữ liệu người nhận
         */
        CreatePkgActionShareFlow.actionDeliverInfoShareFlow.transformLatest {
            when(it){
                is DeliverInfoActionState.OnChangeTelCustomer -> {
                    _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(customerTel = it.term)
                    emit(it)
                }
                is DeliverInfoActionState.OnChangeFullNameCustomer ->{
                    _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(fullName = it.term)
                    emit(it)
                }
                is DeliverInfoActionState.OnChangeFirstAddressNameCustomer ->{
                    _deliverAddressStateFlow.value = _deliverAddressStateFlow.value.copy(firstAddressName = it.term)
                    emit(it)
                }
                else -> {}
            }
            // The customer is written to the package on every action, even an unhandled one. The
            // lookup below runs only 500 ms after the last emitted change.
            setDataPackage(customerModel = _deliverAddressStateFlow.value)
        }.filterNotNull().debounce(500).transformLatest {
            emitAll(setupObserverDeliverInfo(it))
        }.catch { it ->
            it.printStackTrace()
        }.launchIn(getViewModelScopeExceptionHandler())

        actionClickDeliver.transformLatest {
            emitAll(setupObserverClickDeliver(it))
        }.filterNotNull().filter {
            it
        }.transformLatest {
            emitAll(setupObserverDeliverSubmit(it))
        }.launchIn(getViewModelScopeExceptionHandler())


        // A colour lookup runs 500 ms after the phone stops changing and is skipped for an empty
        // phone.
        colorCustomerStateFlow.debounce(500).filter {
            it.second.isNotEmpty()
        }.transformLatest {
            emitAll(setupObserverColor(it.first,it.second))
        }.onEach {
            // The response is applied only while the last requested phone still equals the
            // customer's current phone, so a late reply for an older number never overwrites the
            // colour.
            it.onSuccess { data ->
                if (_colorCustomerStateFlow.value?.second == _deliverAddressStateFlow.value.customerTel) {
                    _deliverAddressStateFlow.value =
                        _deliverAddressStateFlow.value.copy(color = data)
                }
            }
        }.launchIn(getViewModelScopeExceptionHandler())


        checkChangeTransportStateFlow.filter {
            it.second != null
        }.debounce(200).filter {
            // This forwards the value only when the pair differs from the current time check, and
            // the debounce merges changes that arrive within 200 ms of each other.
            it != _checkChangeTimeStateFlow.value
        }.onEach {
            _checkChangeTimeStateFlow.value = it
        }.launchIn(getViewModelScopeExceptionHandler())

        checkChangeTimeStateFlow.debounce(200).filter {
            it.second != null
        }.transformLatest {
            emitAll(setupObserverTime(it.first,it.second))
        }.filterNotNull().filter {
            isChangeTime(it)
        }.transformLatest {
            emitAll(setupObserverTimeSelected(it))
        }.transformLatest {
            // A null time keeps the previous selection, but ship money is still requested for the
            // current pick address id.
            if (it != null) {
                _transportServiceStateFlow.value = _transportServiceStateFlow.value.copy(
                    timeSelected = it
                )
            }
            emit(_pickAddressStateFlow.value.pickAddressId)
        }.transformLatest {
            emitAll(setupObserverShipMoney(it))
        }.filterNotNull().onEach {
            _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(
                shipMoney = it
            )
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)

        // The 500 ms debounce merges bursts of true signals into one ship money request, and false
        // signals are ignored.
        checkCallAPIShipMoneyStateFlow.debounce(500).filter {
            it
        }.transformLatest {
            emitAll(setupObserverCheckShipMoney(it))
        }.filterNotNull().transformLatest {
            Log.d("tester","ship money is ${it.shipMoneyText}")
            _moneyServiceStateFlow.value = _moneyServiceStateFlow.value.copy(
                shipMoney = it
            )
            emit(it)
        }.launchIn(getViewModelScopeExceptionHandler())

        actionNoteService.onEach {
            when(it.action){
                NoteActionType.EDIT_NOTE ->{
                    val noteModel = _noteStateFlow.value
                    // A null note is stored as an empty string.
                    _noteStateFlow.value = noteModel.copy(note = it.note?:"")
                }
                NoteActionType.CALLBACK -> {
                    // A null model clears the note ids to an empty list.
                    val listPopOut = it.model?.noteMapIds?:arrayListOf()
                    _noteStateFlow.value = _noteStateFlow.value.copy(noteMapIds = listPopOut,isSelect = it.isSelect)
                }
                NoteActionType.CALLBACK_ITEM -> {
                    val list = _noteStateFlow.value.list.toMutableList()
                    // CALLBACK_ITEM requires a model, and posItem must be a valid index into the
                    // note list.
                    list[it.model!!.posItem]=list[it.model!!.posItem].copy(isSelected = it.model!!.selectItem)
                    _noteStateFlow.value = _noteStateFlow.value.copy(list = list)
                }
                NoteActionType.HIDE_KEYBOARD -> {
                    _activeKeyBoard.emit(1)
                }
                else -> {}
            }
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)

        actionMoneyStateShareFlow.onEach {
            when(it.action){
                MoneyActionType.CHANGE_PICK_MONEY->{
                    val o = _moneyServiceStateFlow.value
                    _moneyServiceStateFlow.value = o.copy(pickMoney = it.term)
                }
                MoneyActionType.CHANGE_VALUE_MONEY->{
                    val o = _moneyServiceStateFlow.value
                    _moneyServiceStateFlow.value = o.copy(valueMoney = it.term)
                }
                MoneyActionType.CHANGE_VALUE_AND_PICK_MONEY -> {
                    _moneyServiceStateFlow.value = _moneyServiceStateFlow.value
                        .copy(
                            valueMoney = it.term,
                            pickMoney = it.term
                        )
                }
                MoneyActionType.CHANGE_VALUE_CLIENT_ID->{
                    val o = _moneyServiceStateFlow.value
                    _moneyServiceStateFlow.value = o.copy(clientId = it.term)
                }
                MoneyActionType.CHANGE_SHOP_PAY_SHIP-> {
                    val o = _moneyServiceStateFlow.value
                    // The index meaning flips with the pick-for-shop policy. Normally index 0 sets
                    // shopPayShip true, but when isPickForShop holds, index 0 sets it false.
                    val shopPayShip =
                        if (isPickForShop(_policyStateFlow.value)) it.index != 0
                        else it.index == 0
                    _moneyServiceStateFlow.value = o.copy(shopPayShip = shopPayShip)
                }
                MoneyActionType.CHANGE_SHOP_ON_OFF_COD-> {
                    val o = _moneyServiceStateFlow.value
                    // Index 0 turns COD off, and turning it off clears pickMoney to an empty
                    // string.
                    val onOffCOD = it.index != 0
                    val pickValue = if(!onOffCOD) "" else _moneyServiceStateFlow.value.pickMoney
                    _moneyServiceStateFlow.value = o.copy(onOffCod = onOffCOD, pickMoney = pickValue)
                }

                MoneyActionType.SHOW_INSURANCE_FEE_EXPLAIN_DIALOG -> {
                    actionShowInsuaranceFeeDialog(it.context)
                }
                else -> {}
            }
        }.catch {
            // Failures here are shown to the user as a message, and as with every catch in this
            // method, the collection then ends.
            showMessage(it.message)
        }.launchIn(getViewModelScopeExceptionHandler())
    }

}
