/*
 * Wraps three login-related backend calls and reports each result through caller-supplied
 * callbacks rather than return values. Two of them build a RequestParam for the shared
 * baseController, whose CallbackModel sends success to function and failure to onError. The third
 * fetches user config through LoginRepository and branches on the result's status. Each call runs
 * inside viewModelScopeExceptionHandler, which ties it to this view model's scope.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.repository.LoginRepository
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.CallbackModel
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class LoginViewModel(
    private val loginRepository: LoginRepository
) : BaseViewModel() {
    /**
     * One controller is built from the application context, and both direct requests share it.
     */
    val baseController = BaseController(GchatApplicationContext.getInstance().applicationContext)

    fun attemptLogin(
        accessToken: String,
        function: (JSONObject?)->Unit?,
        onError:(String)->Unit?
    ) {
        // The token is sent under the key access_token with GET. The function callback receives
        // the response JSON, or null when the result itself is null.
        viewModelScopeExceptionHandler.launch {
            RequestParam().let {
                it.put("access_token", accessToken)
                baseController.doRequest(
                    BaseControllerV2.TypeDomain.DOMAIN_ECOM,
                    BaseControllerV2.TypeRequest.GET_METHOD,
                    true,
                    "/auth/loginByToken",
                    it,
                    object : CallbackModel() {
                        override fun onFinish(result: EComRequestResult?) {
                            function.invoke(result?.jsonObject)
                        }

                        override fun onFailure(msg: String?) {
                            // A null failure message becomes an empty string, so onError always
                            // receives a non-null String.
                            onError.invoke((msg ?: ""))
                        }
                    }
                )
            }
        }
    }

    fun checkAccountDisable(username:String,password: String,
                            function: (JSONObject?) -> Unit?,
                            onError: (String) ->Unit?) {
        viewModelScopeExceptionHandler.launch {
            RequestParam().let {
                // Credentials go as User[username] and User[password] in a POST, and the response
                // JSON is handed back without inspection.
                it.addParam("User[username]",username)
                it.addParam("User[password]" , password)
                baseController.doRequest(
                    BaseControllerV2.TypeDomain.DOMAIN_ECOM,
                    BaseControllerV2.TypeRequest.POST_METHOD,
                    true,
                    "erp/sos/checkDisabledUser",
                    it,
                    object : CallbackModel() {
                        override fun onFinish(result: EComRequestResult?) {
                            function.invoke(result?.jsonObject)
                        }

                        override fun onFailure(msg: String?) {
                            onError.invoke((msg ?: ""))
                        }
                    }
                )
            }
        }
    }

    fun getUserConfig(function:( JSONArray?)-> Unit,onError: (String) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // The repository call runs on Dispatchers.IO while await suspends the launched
            // coroutine, so the callbacks run in the launching context rather than on the IO
            // thread.
            val result =
                async(Dispatchers.IO) {
                    loginRepository.getUserConfig()
                }
            result.await().let {
                // Only Status.ERROR goes to onError. Every other status reaches function with data
                // that may be null.
                if (it.status == Status.ERROR) {
                    onError.invoke((it.message ?: ""))
                } else {
                    function.invoke(it.data)
                }
            }
        }
    }

}
