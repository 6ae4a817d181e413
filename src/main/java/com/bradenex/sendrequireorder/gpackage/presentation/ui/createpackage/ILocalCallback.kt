/*
 * Declares the calls the create-package screen makes for local work. The Flow-returning methods
 * each emit a nullable model and are mostly keyed by a pick address id, while the Unit methods
 * push state changes. Several methods take a Context or FragmentActivity, so callers need a live
 * UI host when they call them. Package creation goes through createPackageStepFlow and
 * checkSessionPackageFlow, which share the Result<ResultPackageModel?> shape, and PkgConfig is
 * read and written through a getter and setter pair.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.PolicyType
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.PkgConfig
import com.bradenex.sendrequireorder.gpackage.data.model.TransportActionState
import com.bradenex.sendrequireorder.gpackage.data.model.TransportServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action.CreateType

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface ILocalCallback {
    fun actionFlowDelayAddress(picAddressId: String): Flow<DelayAddressResponse?>
    fun updateActionCondition()
    fun initData()
    fun actionSaveTermPackages()
    fun setDataImage(listImage: ArrayList<String>)
    fun actionFlowCallDataPickTime(picAddressId: String): Flow<TimeSelectedModel?>
    /**
     * Needs the already chosen pick time as input. A pick time must therefore be obtained first,
     * for example from actionFlowCallDataPickTime, before a deliver time can be requested for the
     * same address id.
     */
    fun actionFlowCallDataDeliverTime(
        picAddressId: String,
        pickTime: TimeSelectedModel
    ): Flow<TimeSelectedModel?>
    /**
     * The policyModels list may contain null entries, and position and type travel alongside it.
     */
    fun setPolicy(policyModels: List<PolicyModel?>, position: Int, type: PolicyType)

    fun showPickTimeXfastLinkPoint(context: Context?): Flow<TimeSelectedModel?>
    fun isAutoEnableXFastConnectPoint(): Boolean
    fun actionPickAddressDetailDialog(
        pickAddressId: String,
        context: Context
    ): Flow<PickAddressModel?>

    fun actionFlowCallDataShipMoney(picAddressId: String): Flow<ShipMoneyModel?>
    fun actionChooseTransportOptionType(transport: TransportActionState.ChooseTransportOptionType): Flow<TransportServiceModel?>
    fun actionShowInsuaranceFeeDialog(context: Context)
    fun actionShowPickPostOfficeDialog(
        picAddressId: String,
        postOfficeId: String,
        context: Context,
        point: Point
    ): Flow<PostOfficeModel?>

    fun actionShowDuplicateOrderDetail(context: Context, orderDuplicate: OrderDuplicate)
    fun actionShowListPickAddressDialog(
        point: Point,
        selectedHubCode: String,
        context: Context
    ): Flow<PickAddressModel?>

    fun actionShowBottomSheetEditPickHubMap(selectedHub: Hub?, context: Context): Flow<Hub?>
    /**
     * Failures can arrive as Result.failure items in the flow rather than as thrown exceptions,
     * and a successful Result may still hold a null ResultPackageModel.
     */
    fun createPackageStepFlow(pkg: PackageModel, createType: CreateType): Flow<Result<ResultPackageModel?>>
    fun getConfigPackageDataFlow(pkgFlow: PackageModel): Flow<PackageModel>
    /**
     * The action is a plain Int code rather than a CreateType, so the implementation decides which
     * values it accepts.
     */
    fun actionCreatePackage(context: FragmentActivity, action: Int)
    fun checkCollapseCustomerView()
    fun updatePermissionLocationService(isEnable: Boolean)
    fun updateCampaignData(pkgDraft: String, context: FragmentActivity)
    fun getPkgConfig() : PkgConfig

    fun setPkgConfig(pkgConfig: PkgConfig)

    fun getConfigProvider() : ConfigServiceProvider


    /**
     * The result is typed Any?, so any use of it needs a type check or cast. The return shape
     * matches createPackageStepFlow for the same CreateType.
     */
    fun checkSessionPackageFlow(result: Any?, createType: CreateType) : Flow<Result<ResultPackageModel?>>

}
