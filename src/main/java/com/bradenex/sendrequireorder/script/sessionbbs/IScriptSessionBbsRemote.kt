/*
 * Declares the server side of the same view model: time lookups, order creation, session save and
 * delete, and customer and phone queries. Every member but initBbsPackage is a Flow or returns
 * one, and three take a FragmentActivity.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import androidx.fragment.app.FragmentActivity

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.CreatePackageAppShopRequest
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO

import gchat.ghtk.gservice.model.RequestParam

import kotlin.Pair
import kotlin.Result

import kotlinx.coroutines.flow.Flow

/**
 * The server calls of the script session BBS screen's view model.
 */
interface IScriptSessionBbsRemote {
    /**
     * May emit null, or a Result whose value is null; the delivery time call below allows only the
     * outer null.
     */
    fun getPickTimeBbs(params: RequestParam): Flow<Result<TimeDTO?>?>
    fun getDeliverTimeBbs(params: RequestParam): Flow<Result<TimeDTO>?>
    val bbsRouting: Flow<Double>
    fun actionFlowCreateOrder(v: FragmentActivity): Flow<Result<String>?>
    /**
     * Emits a Boolean paired with a String, not a Result.
     */
    fun checkConditionCreateOrder() : Flow<Pair<Boolean,String>>
    fun saveSession(isDraft: Boolean, context: FragmentActivity): Flow<Result<String>?>
    fun deleteSession() : Flow<Result<Boolean>?>
    fun initBbsPackage(activity: FragmentActivity)
    fun parseCustomer(index: Int): Flow<Result<CustomerModel?>?>
    fun getPhoneColor(tels: List<String>): Flow<Map<String, String>>
    fun createOrderAppShop(
        request: CreatePackageAppShopRequest
    ): Flow<Result<ResultPackageModel>?>
}
