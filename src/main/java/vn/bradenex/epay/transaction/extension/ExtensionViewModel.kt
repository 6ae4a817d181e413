/*
 * Loads the payment extensions from the e-wallet service and exposes the active ones, sorted by
 * order, as LiveData for the screen. getExtensionList shows the loading view, runs the request in
 * a coroutine, and reports failures through the main view; ewalletService must be assigned first.
 */
package vn.bradenex.epay.transaction.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.common.base.fragment.IBaseScreenV2
import com.bradenex.model.remote.ewallet.utilities.payment.Utility
import kotlinx.coroutines.launch
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.trans.getPaymentExtension
import vn.bradenex.epay.utils.wrapWithException

class ExtensionViewModel : BaseKtViewModel<IBaseScreenV2>(), ExtensionViewModelApi {

	companion object {
		/**
		 * Passed as the second argument to getPaymentExtension, after an empty first one.
		 */
		private const val EXTENSION = "payment"
	}

	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException.
	 */
	lateinit var ewalletService: EwalletService

	val childEnable = MutableLiveData<Boolean>()

	val _telecomService = MutableLiveData<String>()
	val telecomService: LiveData<String>
		get() = _telecomService

	val _extensionName = MutableLiveData<String>()
	val extensionName: LiveData<String>
		get() = _extensionName

	/**
	 * Starts as null, so observers see null until the first successful load.
	 */
	private val _extensionList = MutableLiveData<List<Utility>>(null)
	val extensionList : LiveData<List<Utility>>
		get() = _extensionList

	override fun getExtensionList() {
		mainView.showLoadingView()
		viewModelScopeExceptionHandler.launch {
			val result = wrapWithException(
				{ ewalletService.getPaymentExtension("", EXTENSION) },
				null,
				{ mFixedErrorMessage ->
					mainView.hideLoadingView()
					mainView.showErrorMessage(mFixedErrorMessage ?: "Có lỗi xảy ra", null)
				}
			)
			// Keep only active extensions, ordered by their configured order
			result?.let { extension ->
				val utility = extension.children.filter { ele -> ele.status == "active" }
						.sortedBy { ele -> ele.order }
				// Reached only with a non-null result; otherwise the previous list stays.
				_extensionList.value = utility.toMutableList()
			}
			mainView.hideLoadingView()
		}
	}
}
