/*
 * Repository for live-stream post settings and warehouse products, with every call going to
 * DOMAIN_X through the private doRequest helper. Each public method builds a URL and an optional
 * body, calls doRequest with a reified result type, and maps the BaseResponseDTO Success or Error
 * into a Resource. doRequest checks connectivity, dispatches on TypeRequest, and reads the body
 * into BaseResultDTO through the Jackson object mapper. It then deserializes the data field into
 * the requested type with Gson. The shared convertData instance translates SettingLiveDTO to and
 * from the server shapes, and createMultiProduct writes the returned ids back into the OrderItems
 * it was given.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.repository

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.CovertDataSetting
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.configproducts.ImageProductRequest
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.configproducts.ProductInComboRequest
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.request.configproducts.UpdateProductRequest
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.createmultiproduct.ProductCreatedID
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.requestsetting.DataDetailSettingLiveStream
import com.bradenex.gbusiness.xproject.model.OrderItem
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * baseController supplies the Context for the connectivity check and shows every error dialog this
 * class raises.
 */
class SettingLiveStreamRepositoryImpl(val baseController: BaseControllerV2) :
    SettingLiveStreamRepository {
    /**
     * Used by getSettingInfo to read responses and by settingInfoLiveStream and
     * updateInfoLiveStream to build request bodies.
     */
    val convertData = CovertDataSetting()

    /**
     * Sends the request and maps the server answer to a [BaseResponseDTO].
     * Network failures always show the error dialog; other errors only when [isShowError] is set.
     */
    private suspend inline fun <reified T> doRequest(
        url: String,
        typeDomain: TypeDomain,
        typeRequest: TypeRequest,
        body: Any? = null,
        isShowError: Boolean = false
    ): BaseResponseDTO<*> {
        // param.body is sent for GET and POST_METHOD, and for PUT and DELETE when no body is
        // given.
        val param = RequestParam()
        // When offline, no request is made and an Error with the fixed message comes back at once;
        // the dialog is shown whatever isShowError says.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val noNetworkMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(noNetworkMessage), noNetworkMessage)
            baseController.showErrorDialog(error)
            return error
        }
        // Only IOException is caught here; any other exception thrown by the call or by parsing
        // reaches the caller.
        return try {
            val response = when (typeRequest) {
                TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, param.body)

                // PUT_METHOD and PUT_JSON_METHOD go through the same doPut call, so the body
                // object is passed unchanged for both.
                TypeRequest.PUT_METHOD, TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, body ?: param.body)

                // POST_METHOD ignores the body argument and always sends param.body.
                TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, param.body)

                TypeRequest.POST_JSON_METHOD ->
                    if (body != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                    } else {
                        // With no body, an empty request body with a JSON media type is posted, so
                        // the call still has a body.
                        val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, emptyBody)
                    }

                TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, body ?: param.body)
            }
            // Three cases end in handleApiError: a non-successful HTTP status, a null body, or a
            // body that fails the success check below.
            val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // Writing the body to a string and reading it back maps whatever Retrofit
                    // returned into BaseResultDTO.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A body counts as successful if success is true, or if shipMoney or fee is
                    // present; for example, success=false with a fee value still takes the parsing
                    // path.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body is kept as a JSONObject for the Success result; if Gson
                        // throws JsonIOException it stays null.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = baseResult.message
                        // The server asks the user to change the password before going on
                        if (message != null && message.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            )
                        ) {
                            // The message check comes before the data check, so a matching message
                            // gives this Error even when data is present.
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                        } else if (baseResult.data != null) {
                            if (baseResult.data is JSONObject) {
                                // This branch passes null as the second Success argument, while
                                // the TypeToken branch passes baseResult.after.
                                val data = gson.fromJson(gson.toJson(baseResult.data), T::class.java)
                                BaseResponseDTO.Success(
                                    data, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                )
                            } else {
                                // Because T is reified, TypeToken keeps its generic arguments, so
                                // List<ProductCreatedID> is deserialized as that element type.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(baseResult.data), type)
                                    BaseResponseDTO.Success(
                                        data, baseResult.after, baseResult.message, baseResult.view,
                                        baseResult.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A data field that cannot be read as T becomes an Error
                                    // carrying the HTTP status code instead of an exception.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful body without data still yields Success, with a null
                            // payload, so callers must accept null successData.
                            BaseResponseDTO.Success<T?>(
                                null, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // Only the API-error path depends on isShowError, and no caller in this class passes
            // it, so these errors show no dialog here.
            if (isShowError && result is BaseResponseDTO.Error) {
                baseController.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            // Network I/O failures always show the dialog and return an Error that holds only the
            // exception message.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseController.showErrorDialog(error)
            error
        }
    }

    /**
     * Loads the post settings with GET and converts them to SettingLiveDTO; a Success with no data
     * returns a successful null.
     */
    override suspend fun getSettingInfo(postID: String): Resource<SettingLiveDTO?> {
        return when (
            val result = doRequest<DataDetailSettingLiveStream>(
                String.format("api/v1/scenario/post/%s/setting", postID),
                TypeDomain.DOMAIN_X,
                TypeRequest.GET_METHOD
            )
        ) {
            is BaseResponseDTO.Success -> {
                var data = (result.successData as DataDetailSettingLiveStream?)?.let {
                    convertData.convertDataSettingResponse(it)
                }
                Resource.success(data)
            }

            is BaseResponseDTO.Error -> {
                // On error, the exception message is passed on, or an empty string if there is
                // none.
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }


    /**
     * Posts the converted settings as JSON; the response data is ignored and any Success maps to
     * true.
     */
    override suspend fun settingInfoLiveStream(postID: String, setting: SettingLiveDTO): Resource<Boolean?> {
        return when (
            val result: BaseResponseDTO<*> = doRequest<DataDetailSettingLiveStream>(
                String.format("api/v1/scenario/post/%s/setting", postID),
                TypeDomain.DOMAIN_X,
                TypeRequest.POST_JSON_METHOD,
                convertData.convertDataSettingRequest(setting)
            )
        ) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Builds an UpdateProductRequest from item.type: 1 fills single-product fields and POSTs JSON
     * to the update path, and 2 fills combo fields and sends a PUT to the combo path. On success
     * the same item is returned.
     */
    override suspend fun updateProduct(productID: String, item: OrderItem): Resource<OrderItem?> {
        val param = UpdateProductRequest()
        val url = param.code
        var url2 = ""
        var typeRequest = TypeRequest.POST_JSON_METHOD
        // For a single product, name and full_name both take productName, and cost and rtPrice
        // both take money.
        if (item.type == 1) {
            param.name = item.productName
            param.full_name = item.productName
            param.code = item.code
            param.cost = item.money
            param.rtPrice = item.money
            param.weight = item.weight
            // Only images whose type is 1 are sent, each with its url copied into ghtk_path.
            item.listImageProduct.forEach {
                if (it.type == 1){
                    val imagePro = ImageProductRequest()
                    imagePro.ghtk_path = it.url
                    param.imagePath?.add(imagePro)
                }
            }
            url2 = "products/update/" + productID
            typeRequest = TypeRequest.POST_JSON_METHOD

        } else if (item.type == 2) {
            param.name = item.comboName
            param.full_name = item.comboName
            param.code = item.comboCode
            param.cost = item.comboMoney
            param.rtPrice = item.comboMoney
            param.weight = item.comboWeight
            // The combo branch starts from new lists for components and images before filling
            // them.
            param.mListProduct = arrayListOf()
            param.imagePath = arrayListOf()
            item.listImageProduct.forEach {
                if (it.type == 1){
                    val imagePro = ImageProductRequest()
                    imagePro.ghtk_path = it.url
                    param.imagePath?.add(imagePro)
                }
            }
            // Each combo component is sent as its product_id together with its quantity as number.
            item.itemProductInCombo.forEach {
                val product = ProductInComboRequest()
                product.number = it.quantity
                product.productId = it.product_id
                param.mListProduct?.add(product)
            }
            url2 = "api/fulfilment/v1/warehouse-service/products/combo/" + productID
            typeRequest = TypeRequest.PUT_METHOD
        }
        // Any is used because the response data is not read; only Success or Error matters.
        return when (
            val result: BaseResponseDTO<*> = doRequest<Any>(
                url2,
                TypeDomain.DOMAIN_X,
                typeRequest,
                param
            )
        ) {
            is BaseResponseDTO.Success -> {
                Resource.success(item)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Builds one UpdateProductRequest per OrderItem, in input order, and posts them all as a
     * single JSON array; the returned ids are matched back to the inputs by position.
     */
    override suspend fun createMultiProduct(listProduct: List<OrderItem>): Resource<List<String>?> {
        val orderItem = arrayListOf<UpdateProductRequest>()
        listProduct.forEach {
            val param = UpdateProductRequest()
            param.name = it.productName
            param.full_name = it.productName
            param.code = it.code
            param.cost = it.money
            param.rtPrice = it.money
            param.weight = it.weight
            param.imagePath = arrayListOf()
            it.listImageProduct.forEach {
                if (it.type == 1 ){
                    val imagePro = ImageProductRequest()
                    imagePro.ghtk_path = it.url
                    param.imagePath?.add(imagePro)
                }
            }
            orderItem.add(param)
        }

        return when (
            val result: BaseResponseDTO<*> = doRequest<List<ProductCreatedID>>(
                "api/fulfilment/v1.1/warehouse-service/products/create/multiple",
                TypeDomain.DOMAIN_X,
                TypeRequest.POST_JSON_METHOD,
                orderItem
            )
        ) {
            is BaseResponseDTO.Success -> {
                // If Success carries no data, the result is an empty list.
                val response = arrayListOf<String>()
                (result.successData as List<ProductCreatedID>?)?.let {
                    // Ids at positions past the input list are ignored, and entries with a null id
                    // are skipped. For example, 3 items with ids [11, null, 13] set product_id on
                    // items 0 and 2 and return ["11","13"], so the returned list is not aligned by
                    // index.
                    it.forEachIndexed { index, it ->
                        if (index < listProduct.size){
                            it.id?.let { id ->
                                listProduct[index].product_id = id.toString()
                                response.add(id.toString())
                            }
                        }
                    }
                }
                Resource.success(response)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }


    /**
     * Sends the same converted body as settingInfoLiveStream, but to the print-fields path, and
     * returns true on any Success.
     */
    override suspend fun updateInfoLiveStream(postID: String, setting: SettingLiveDTO): Resource<Boolean> {
        return when (
            val result: BaseResponseDTO<*> = doRequest<DataDetailSettingLiveStream>(
                String.format("api/v1/scenario/post/%s/setting/print-fields", postID),
                TypeDomain.DOMAIN_X,
                TypeRequest.POST_JSON_METHOD,
                convertData.convertDataSettingRequest(setting)
            )
        ) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }


    /**
     * GETs the sample auto-reply messages as strings; unlike the other methods, an error returns
     * an empty list as its data instead of null.
     */
    override suspend fun getAutoReplyExample(postID: String): Resource<List<String>?> {
        return when (
            val result: BaseResponseDTO<*> = doRequest<List<String>>(
                String.format("api/v1/scenario/post/%s/setting/top-auto-reply-message", postID),
                TypeDomain.DOMAIN_X,
                TypeRequest.GET_METHOD,
                null
            )
        ) {
            is BaseResponseDTO.Success -> {
                Resource.success(result.successData as List<String>?)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(result.exception?.message ?: "", listOf())
            }
        }
    }

    /**
     * Same flow as getAutoReplyExample, against the auto-inbox message path, with an empty list as
     * the data on error.
     */
    override suspend fun getAutoInboxExample(postID: String): Resource<List<String>?> {
        return when (
            val result: BaseResponseDTO<*> = doRequest<List<String>>(
                String.format("api/v1/scenario/post/%s/setting/top-auto-inbox-message", postID),
                TypeDomain.DOMAIN_X,
                TypeRequest.GET_METHOD,
                null
            )
        ) {
            is BaseResponseDTO.Success -> {
                Resource.success(result.successData as List<String>?)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(result.exception?.message ?: "", listOf())
            }
        }
    }
}
