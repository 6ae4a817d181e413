package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.sendrequireorder.campaign.mapper.ParseCampaignUtils
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import org.json.JSONObject

/*
 * Loads product details by their ids, sends the request to the domain chosen
 * from the stored settings, and turns the reply into a Resource of products.
 */
class AutoPackageRepoImpl(private val baseControllerV2 : BaseControllerV2): AutoPackageRepo {


   override  suspend fun getListProductByIds(param : Map<String, List<String>>?): Resource<ArrayList<ProductModel>?> {
               val type : BaseControllerV2.TypeDomain
               val mUrl: String
               val mType: BaseControllerV2.TypeRequest

               // Both branches set POST_JSON_METHOD, so only that branch of the request switch
               // runs here; the branches differ only in domain and path.
               if(SharedPrefGChat.isMoShop()){
                   type = Utils.getDomainProfileType()
                   mUrl = "api/fulfilment/v1/warehouse-service/products/list-details"
                   mType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
               }else{
                   type = BaseControllerV2.TypeDomain.DOMAIN_NEW
                   mUrl =  "api/v1/product/products/list-detail"
                   mType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
               }

               // This empty RequestParam only supplies a body for the methods that ignore or lack
               // param.
               val mParam = RequestParam()

               // When offline, no request is made; the error dialog is shown right away and the
               // error becomes the result.
               val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                   BaseResponseDTO.Error(
                       Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                       "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                   ).apply {

                       baseControllerV2.showErrorDialog(this) }
               } else {
                   try {
                       val response = when (mType) {
                           BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type)
                                   .doGet(mUrl, mParam.body)
                           BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(mUrl, param ?: mParam.body)
                           BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                               if (param != null) {
                                   ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(mUrl, param as Map<String, Any>)
                               } else {
                                   ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(mUrl, mParam.body)
                               }
                           }
                           BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type)
                                   .doPost(mUrl, mParam.body)
                           BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(mUrl, param ?: mParam.body)

                           BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                               // With no ids the request still goes out as JSON, with a null body.
                               if (param != null) {
                                   ServiceBuilderV2.getRetrofitServiceApi(type)
                                       .doPost("application/json", mUrl, param as Map<String, Any>)
                               } else {
                                   ServiceBuilderV2.getRetrofitServiceApi(type).doPost(
                                       "application/json",
                                       mUrl,
                                       null
                                   )
                               }
                           }

                       }
                       if (response.isSuccessful) {
                           val gson = GsonBuilder().create()
                           val body = response.body()
                           if (body == null) {
                               ServiceUtils.handleApiError(response)
                           } else {
                               val baseResultDTO = ServiceUtils.objectMapper
                                   .readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                               // A reply counts as usable when success is true, or when shipMoney
                               // or fee is present even if success is not true.
                               if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                   ServiceUtils.handleApiError(response)
                               } else {
                                   // If the conversion fails, dataObject stays null and is passed
                                   // on as null in the result.
                                   var dataObject: JSONObject? = null
                                   try {
                                       dataObject = JSONObject(gson.toJson(body))
                                   } catch (e: JsonIOException) {
                                       e.printStackTrace()
                                   }

                                   // This message check runs before data is read, so a reply with
                                   // this text becomes ExpireAccountException even when it carries
                                   // data.
                                   if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                       BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                                   } else if (baseResultDTO.data != null) {
                                       // A JSONObject payload is decoded as an untyped ArrayList,
                                       // without ProductModel elements.
                                       if (baseResultDTO.data is JSONObject) {
                                           val data = gson.fromJson(gson.toJson(baseResultDTO.data), ArrayList::class.java)
                                           BaseResponseDTO.Success(
                                               data,
                                               null,
                                               baseResultDTO.message,
                                               baseResultDTO.view,
                                               baseResultDTO.paging,
                                               dataObject
                                           )
                                       } else {
                                           // The TypeToken keeps the element type, so Gson builds
                                           // ProductModel items instead of untyped maps.
                                           val type = object : TypeToken<ArrayList<ProductModel>>() {

                                           }.type
                                           try {
                                               val dataList = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type)
                                               BaseResponseDTO.Success(dataList, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, dataObject)
                                           } catch (e: Exception) {
                                               e.printStackTrace()
                                               // A payload that does not match the list shape
                                               // becomes an Error carrying the HTTP code, which the
                                               // final mapping turns into success(null).
                                               BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                           }
                                       }
                                   } else {
                                       BaseResponseDTO.Success(null, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, dataObject)
                                   }
                               }
                           }
                       } else {
                           ServiceUtils.handleApiError(response)
                       }
                   } catch (e: IOException) {
                       BaseResponseDTO.Error(Exception(e.message)).apply {
                           baseControllerV2.showErrorDialog(this)
                       }
                   }
               }
               // Every result that is not Success collapses to Resource.success(null), including
               // offline, HTTP errors, expired accounts and parse failures, so callers see the
               // same value for a failure and for an empty reply.
               return when (result) {
                   is BaseResponseDTO.Success -> {
                       Resource.success(ParseCampaignUtils.covertProductToModel(result.successData as ArrayList<ProductModelDTO>?))
                   }
                   else -> Resource.success(null)
               }
   }

}
