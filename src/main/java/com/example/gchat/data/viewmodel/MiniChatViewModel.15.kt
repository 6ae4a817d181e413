package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO
import com.example.gchat.internalchat.minichat.IActionChatQltm
import com.example.gchat.internalchat.minichat.IActionChatQlts
import com.example.gchat.internalchat.minichat.IActionChatTraining
import com.example.gchat.internalchat.minichat.IActionMessage
import com.example.gchat.internalchat.minichat.IAppointmentMessage
import com.example.gchat.internalchat.minichat.IMiniChatVM
import com.example.gchat.internalchat.minichat.IPollMessage
import com.example.gchat.internalchat.minichat.IPurchaseRequest
import com.example.gchat.internalchat.minichat.ISearchMessage
import com.example.gchat.internalchat.minichat.ISendMessage
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.eventbus.EventBusObj
import com.bradenex.eventbus.EventBusWrapper
import com.bradenex.orderprocess.controller.FeedBackController
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController
import com.bradenex.orderprocess.`object`.Package
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import java.util.ArrayList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class MiniChatViewModel : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest,
	IPollMessage, ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts,
	IActionChatQltm, IActionChatTraining {

	/**
	 * When this or isStartFromEz is true, getPackageChannel shows the package instead of
	 * redirecting to the channel.
	 */
	private var isStartFromC2C: Boolean = false

	private var isStartFromEz = false

	private val ioDispatcher: CoroutineDispatcher

	override fun chatDeliveryCOD(
		order: String,
		packageStatusId: String,
		showPackage: (String) -> Unit,
		redirectChannel: (String) -> Unit,
	) {
		getViewModelScopeExceptionHandler().launch {
			showLoading()
			// coroutineScope waits for every child the inner call starts, and a failing child
			// cancels the rest and reaches the scope's exception handler.
			coroutineScope {
				chatDeliveryCODInner(showPackage, redirectChannel, order, packageStatusId)
			}
		}
	}

	override fun chatCSKHIssueC2C(
		showPackage: (String) -> Unit,
		redirectChannel: (String) -> Unit,
	) {
		getViewModelScopeExceptionHandler().launch {
			showLoading()
			coroutineScope {
				chatCSKHIssueC2CInner(showPackage, redirectChannel)
			}
		}
	}

	override fun handlePackage(aPackage: Package) {
		FeedBackController.instance(GchatApplicationContext.getInstance().getApplicationContext())
			.cancelPackage(aPackage, object : IFRawDataCallbackController {
				override fun onObjectReturn(`object`: Any) {
					val resultJson: JSONObject = `object` as JSONObject
					val requestResult: EComRequestResult = EComRequestResult(resultJson)
					if (requestResult.success) {
						// Reload is posted before the message so listeners refresh even if the
						// message is not shown.
						EventBusWrapper.post(EventBusObj.ACTION_RELOAD)
						showSuccessMessage(requestResult.msg)
					} else {
						showError(requestResult.msg)
					}
				}

				override fun onFailure(message: String) {}
				override fun onObjectArrayReturn(array: ArrayList<Any?>) {}
			})
	}

	override fun handlerOrderDelay(aPackage: Package, type: Int) {
		val param: RequestParam = RequestParam()
		param.addParam("package_order", aPackage.order)
		// The caller's type is sent as the solution type for this order.
		param.addParam("solution_type", type)
		PackageController.instance(GchatApplicationContext.getInstance().getApplicationContext())
			.handlerOrderDelay(param, object: IFRawDataCallbackController {
				override fun onObjectReturn(`object`: Any) {
					val result: EComRequestResult = EComRequestResult(`object` as JSONObject)
					if (result.success) {
						EventBusWrapper.post(EventBusObj.ACTION_RELOAD)
						showSuccessMessage(result.msg)
					} else {
						showError(result.msg)
					}
				}

				override fun onFailure(message: String) {
					showError(message)
				}

				override fun onObjectArrayReturn(array: ArrayList<Any?>) {}
			})
	}

	override fun chatSessionToCOD(
		ssId: String,
		ssType: String,
		showPackage: (String) -> Unit,
		redirectChannel: (String) -> Unit,
	) {
		// Unlike the other chat entry points, loading is shown on the caller's thread before the
		// coroutine starts.
		showLoading()
		getViewModelScopeExceptionHandler().launch {
			coroutineScope {
				chatSessionToCODInner(showPackage, redirectChannel, ssId, ssType)
			}
		}
	}

	override fun getPackageChannel(
		channelId: String?,
		showPackage: (code: String) -> Unit,
		redirectChannel: (result: String) -> Unit,
	) {
		// Nothing happens for a null or empty channelId. Otherwise a chat started from C2C or Ez
		// opens the package view with the id, and any other chat is redirected to the channel.
		if (!channelId.isNullOrEmpty()) {
			if (isStartFromC2C || isStartFromEz) {
				showPackage(channelId)
			} else {
				redirectChannel(channelId)
			}
		}
	}

	/**
	 * @param callback is invoke when userInfo is not null
	 *
	 */
	override fun getCurrentUserInfo(callback: () -> Unit) {
		getViewModelScopeExceptionHandler().launch {
			// The user lookup runs on ioDispatcher, and the launched coroutine suspends until it
			// returns.
			val result = async(ioDispatcher) { MiniChatManagement().getCurrentUser() }.await()
			// The callback runs only when the lookup returns data. With no data there is no save,
			// no author and no callback.
			result.data?.let {
				// The user is stored and set as author before the callback, so the callback can
				// read both.
				SharedPrefGChat.saveCurrentUserInfor(Gson().toJson(it))
				setAuthor(GMappers.convertJsonToUserDto(it.jsonObject))
				callback()
			}
		}
	}

	override fun getChannelFromOrder() {
		getViewModelScopeExceptionHandler().launch {
			coroutineScope {
				getChannelFromOrderInner()
			}
		}
	}

	override fun confirmTicket(
		status: Int,
		ticketDesDTO: TicketDesDTO,
		callback: (String) -> Unit,
	) {
		getViewModelScopeExceptionHandler().launch {
			confirmTicketInner(ticketDesDTO, status, callback)
		}
	}
}
