/*
 * Backs a QR payment-info screen: it turns a string into a QR bitmap published through a
 * StateFlow, and turns a rendered View into a JPEG in shared storage, returned as a cold Flow of
 * Uri. Saving asks the user to confirm first. Sharing skips the dialog and keeps the first Uri it
 * writes in mUri, so later shares reuse it. Below Android Q both paths request the write-storage
 * permission before writing. It also reads and stores the default payment method in preferences,
 * broadcasts a refresh event and writes button-tap logs to the injected repository.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.qr

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity

import com.bradenex.internal.gdatetime.convertToReadableDate
import com.bradenex.internal.gevent.GEventDispatcher
import com.bradenex.internal.gevent.LocalEvent
import com.bradenex.internal.gpermission.createPermissionRequestConfig
import com.bradenex.internal.gpermission.requestPermissionsIfNeeded
import com.bradenex.internal.gpersistence.gfile.StorageConfig
import com.bradenex.internal.gpersistence.gfile.saveBitmapToStorage
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import com.bradenex.shoplogs.constant.data.LogEventRepository
import com.bradenex.shoplogs.constant.model.db.LogEventModel
import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toPaymentMethod
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodType
import com.bradenex.shopwallet.utils.genQrCode
import com.bradenex.shopwallet.utils.showConfirmDialog
import com.google.gson.Gson

import gchat.ghtk.gservice.model.ExtraInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class QrInfoViewModel @Inject constructor(
    private val logEventRepository: LogEventRepository
) : BaseViewModel() {
    /**
     * Stays null until genQrCode produces a bitmap, and any null result is filtered out, so the
     * previous bitmap remains.
     */
    private val _qrBitmap = MutableStateFlow<Bitmap?>(null)
    val qrBitmap = _qrBitmap.asStateFlow()

    /**
     * Raw Int read from preferences; it keeps its initial value of 1 until getPaymentMethod runs.
     */
    private val _paymentMethodType = MutableStateFlow(1)
    val paymentMethodType = _paymentMethodType.asStateFlow()

    var amount: Long? = null

    var bankCode: String? = null

    var bankName: String? = null

    var bankAccNo: String? = null

    var bankAccName: String? = null

    var logo: String? = null

    /**
     * Set only by the share path, and never cleared while this ViewModel lives.
     */
    private var mUri: Uri? = null

    fun genQrCode(data: String) {
        // Each call launches a separate collection in viewModelScopeExceptionHandler, so qrBitmap
        // updates after this returns, not during the call.
        flowOf(data).transformLatest { emit(data.genQrCode()) }.filterNotNull()
            .onEach { _qrBitmap.value = it }.launchIn(viewModelScopeExceptionHandler)
    }

    /**
     * Nothing runs until the returned flow is collected. A null view ends it empty. Otherwise the
     * view is drawn to a bitmap, confirmed, cleared for permission and saved, and a Uri is emitted
     * only when the save reports success and a non-null Uri. This path does not set mUri.
     */
    fun saveImage(context: FragmentActivity, view: View? = null): Flow<Uri> {
        return flowOf(view)
            .filterNotNull()
            .transformLatest { emit(it.drawToBitmap()) }
            .run {
                // Only pass the bitmap on when the user confirms saving it
                flow {
                    collect {
                        // Suspends until the dialog returns a result; only 1 lets the bitmap
                        // through, and any other value ends the flow without saving.
                        val show = context.showConfirmDialog(
                            content = "Bạn có muốn lưu mã QR vào bộ nhớ điện thoại",
                            titleRight = "Đồng ý",
                            titleLeft = "Huỷ",
                        )
                        if (show == 1) {
                            emit(it)
                        }
                    }
                }
            }
            .transformLatest {
                // On Q and later the bitmap passes straight on. Earlier versions re-emit the
                // bitmap for every value the permission flow emits, whatever that value is, so a
                // save runs once per emission.
                emitAll(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        flow {
                            emit(it)
                        }
                    } else {
                        // Older versions need the storage permission before writing the image
                        context.requestPermissionsIfNeeded(
                            context.createPermissionRequestConfig(
                                permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            )
                        ).map { _ -> it }
                    }
                )
            }
            .map {
                // Returns a pair whose first item gates the filter below and whose second item is
                // the nullable Uri. The file name is "QR" followed by the current time in readable
                // form, with a jpeg extension, in shared rather than app-specific storage.
                context.saveBitmapToStorage(
                    it,
                    Bitmap.CompressFormat.JPEG,
                    storageConfig = StorageConfig(
                        """QR${System.currentTimeMillis().convertToReadableDate()}""",
                        "jpeg",
                        useAppSpecificStorage = false
                    )
                )
            }
            .filter { it.first }
            .mapLatest { it.second }
            .filterNotNull()
    }

    /**
     * Reuses the cached Uri when one exists, so the view is not drawn or saved again. Otherwise it
     * saves through saveImageToSpecialApp, which fills the cache.
     */
    fun shareImage(context: FragmentActivity, view: View? = null): Flow<Uri> {
        return mUri?.let { flowOf(it) } ?: saveImageToSpecialApp(context, view)
    }

    /**
     * Same pipeline as saveImage without the confirmation dialog.
     */
    private fun saveImageToSpecialApp(context: FragmentActivity, view: View? = null): Flow<Uri> {
        return flowOf(view)
            .filterNotNull()
            .transformLatest { emit(it.drawToBitmap()) }
            .filterNotNull()
            .transformLatest {
                emitAll(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        flow {
                            emit(it)
                        }
                    } else {
                        context.requestPermissionsIfNeeded(
                            context.createPermissionRequestConfig(
                                permissions = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            )
                        ).map { _ -> it }
                    }
                )
            }
            .map {
                context.saveBitmapToStorage(
                    it,
                    Bitmap.CompressFormat.JPEG,
                    storageConfig = StorageConfig(
                        """QR${System.currentTimeMillis().convertToReadableDate()}""",
                        "jpeg",
                        useAppSpecificStorage = false
                    )
                )
            }
            .filter { it.first }
            .mapLatest {
                // Caching here makes every later shareImage call return this Uri.
                mUri = it.second
                it.second
            }
            .filterNotNull()
    }

    fun getPaymentMethod() {
        // Reads synchronously on the caller's thread.
        val paymentMethod = GHTKSharePreferences.getPaymentMethod()
        _paymentMethodType.value = paymentMethod
    }

    /**
     * Checked stores QR as the default, unchecked stores GHTK_PAY. This does not update
     * paymentMethodType, so call getPaymentMethod to refresh it.
     */
    fun updatePaymentMethodType(isChecked: Boolean) {
        if (isChecked) {
            GHTKSharePreferences.savePaymentMethod(PaymentMethodType.QR.toPaymentMethod())
            setLog("shop_qr_payment_default")
        } else {
            GHTKSharePreferences.savePaymentMethod(PaymentMethodType.GHTK_PAY.toPaymentMethod())
            setLog("shop_wallet_payment_default")
        }
        viewModelScopeExceptionHandler.launch {
            val params = Bundle()
            // The empty Bundle means listeners get only the event name and must reload the method
            // themselves.
            val event = LocalEvent("REFRESH_PAYMENT_METHOD", params)
            GEventDispatcher.dispatchEvent(event)
        }
    }

    fun setLog(
        buttonId: String,
    ) {
        val extraInfo = ExtraInfo()

        // Maps the five known button ids to an "ft_"-prefixed touch point; for example
        // "shop_qr_payment_copy" becomes "ft_shop_qr_payment_copy". Any other id gives an empty
        // key.
        val key2 = when (buttonId) {
            "shop_qr_payment_save" -> "ft_shop_qr_payment_save"
            "shop_qr_payment_share" -> "ft_shop_qr_payment_share"
            "shop_qr_payment_copy" -> "ft_shop_qr_payment_copy"
            "shop_qr_payment_default" -> "ft_shop_qr_payment_default"
            "shop_wallet_payment_default" -> "ft_shop_wallet_payment_default"
            else -> ""
        }

        // Both tracing ids share the same fixed session name as the log's screen id.
        extraInfo.ftTracingSessionId = "shop_payment_method"
        extraInfo.ftTracingId = "shop_payment_method"
        extraInfo.touchPointId = key2

        // An unknown buttonId yields an empty key2, so nothing is logged for it.
        if (key2.isNotEmpty()) {
            viewModelScopeExceptionHandler.launch {
                // Runs inside a coroutine, and ExtraInfo is stored as a Gson JSON string.
                logEventRepository.insertLog(
                    LogEventModel(
                        screenId = "shop_payment_method",
                        buttonId = buttonId,
                        extraInfo = Gson().toJson(extraInfo)
                    )
                )
            }
        }
    }

}
