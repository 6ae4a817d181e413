/*
 * Extension functions that let coroutine code open a dialog and wait for the user's choice or an
 * error popup, mostly through suspendCancellableCoroutine. Each suspending dialog function builds
 * a dialog fragment or message dialog with a result callback and a dismiss callback, and both
 * callbacks resume the same continuation. Fragment dialogs are shown through DialogFactory on the
 * FragmentActivity found by fragmentActivity(). A dismiss without a choice yields null, or false
 * for the create-address flow. Cancelling the waiting coroutine dismisses the dialog from
 * invokeOnCancellation, so a dialog does not outlive the coroutine that waits for it.
 * uploadFileSuspend wraps a file upload callback in the same way.
 */
package com.bradenex.sendrequireorder.gpackage.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bradenex.common.base.factory.DialogFactory
import com.bradenex.configservice.data.model.PackageDataModel
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.ui.ConfigController
import com.bradenex.configservice.ui.ConfigServiceDialog
import com.bradenex.configservice.ui.ICallBack
import com.bradenex.configservice.ui.explain.ExplainDialog
import com.bradenex.dialogs.DialogMessageGchat
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatBuilder
import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.orderprocess.fragment.AddPickAddressV3DialogFragment
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.OnActionDismissListener
import com.bradenex.orderprocess.fragment.CreateOrderNew.ImgaesComboDialog.ShowDialogAddImage
import com.bradenex.orderprocess.fragment.CreateOrderNew.OnDismissCallback
import com.bradenex.orderprocess.fragment.CreateOrderNew.SelectWeightBigSizePopup
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.orderprocess.neworderv3.connectpoint.PickHubBottomSheet
import com.bradenex.orderprocess.neworderv3.fragment.addaddress.AddressInforFragment
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.`object`.Customer
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.model.PickOptionType
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsActionSession
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.DeliverPopupFragment
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.createbbs.bbs.routing.ErrorRoutingDialogFragment
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gorder.presentation.selectexpress.SelectExpressDialogFragment
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToCustomer
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToCustomerModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToHubs
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertToModel
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PopupNoteModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.SizeModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.TypeLevelAddress
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.model.toProduct
import com.bradenex.sendrequireorder.gpackage.data.remote.request.postoffice.OfficeRequest
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.OrderDuplicate
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.presentation.ui.address.AddressDialogFragment
import com.bradenex.sendrequireorder.gpackage.presentation.ui.address.PickHubDialogFragment
import com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime.PickTimeDialogFragment
import com.bradenex.sendrequireorder.gpackage.presentation.ui.picktimev2.PickTimeAnchorDialogFragment
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popupexplainservice.DialogExplainService
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popupexplainservice.ExplainServiceModel
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popupinsurancefee.DialogInsuranceFee
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popupnote.PopupNoteFragmentV2
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod.PickMethodDialog
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod.PickMethodInput
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppickmethod.PickMethodOutput
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2.PopupPostOfficeV2
import com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2.SelectOfficeNormalDialog
import com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.PostOfficeDialogFragment
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.ProductBottomSheet
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.ProductNormalDialog
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup.PickerValuePopup
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup.SelectSizeBottomSheet
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup.SelectSizeDialog
import com.bradenex.sendrequireorder.gpackage.presentation.ui.xfastbooking.PickTimeXFastDialog
import com.bradenex.sendrequireorder.gpackage.presentation.ui.xfastbooking.PickTimeXfastNowDialogFragment
import com.bradenex.sendrequireorder.utils.safeResume
import com.bradenex.sendrequireorder.utils.toAnchorPoint
import com.bradenex.utils.DialogUtils

import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles

import java.util.ArrayList
import java.util.Calendar

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Finds the FragmentActivity behind any Context by following ContextWrapper.baseContext, because
 * fragment dialogs need a FragmentActivity while callers may hold a themed or wrapped context.
 * Each suspending dialog function here calls it to get the host for
 * DialogFactory.showDialogFragment.
 */
fun Context.fragmentActivity(): FragmentActivity {
    var currentContext: Context = this
    var limit = 20
    // The pre-decrement makes the first check 19 > 0, so at most 19 unwraps happen before the loop
    // stops. A context that is neither a FragmentActivity nor a ContextWrapper makes the cast
    // throw ClassCastException instead of ending the loop.
    while (--limit > 0 && currentContext !is FragmentActivity) {
        currentContext = (currentContext as ContextWrapper).baseContext
    }

    // Reached when the chain ran out of unwraps without finding a FragmentActivity; the exception
    // message names the starting context, not the last one reached.
    if (currentContext !is FragmentActivity) {
        throw IllegalStateException("Find no FragmentActivity from context $this")
    }

    return currentContext
}

/**
 * Show PickHub Dialog with [items] using DialogFragment
 * @param items list [PickAddressModel]
 * @return hub code of the selected hub
 */
suspend fun Context.showPickHubDialog(
    point: Point,
    items: List<PickAddressModel>?,
    hubCode: String? = null
) = suspendCancellableCoroutine<String?> { cner ->
    val dialog = PickHubDialogFragment.newInstance(
        point = point,
        listHub = items?.covertToHubs(),
        selectedHubCode = hubCode
    ) { hub: Hub -> cner.safeResume(hub.hub_code) }
        .actionOnDisMiss { cner.safeResume(null) }

    // The dialog is shown before the cancellation handler is registered; a coroutine cancelled
    // between these two steps leaves the dialog on screen.
    DialogFactory.showDialogFragment(fragmentActivity(), dialog)
    // Cancellation uses dismissAllowingStateLoss so the dialog can be removed even after the
    // activity has saved its state.
    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Bottom-sheet variant of the hub picker without an anchor point; it resumes with the chosen hub's
 * hub_code, or null when the sheet is dismissed.
 */
suspend fun Context.showPickAddressDialog(items: List<PickAddressModel>?, hubCode: String? = null) =
    suspendCancellableCoroutine<String?> { cner ->
        val dialog = PickHubBottomSheet.newInstance(
            listHub = items?.covertToHubs(),
            selectedHubCode = hubCode,
            callback = { hub -> cner.safeResume(hub.hub_code) }
        ).actionOnDisMiss {
            // Dismissing the sheet without choosing resumes with null, so callers treat null as
            // "no change".
            cner.safeResume(null)
        }

        DialogFactory.showDialogFragment(fragmentActivity(), dialog)
        cner.invokeOnCancellation {
            dialog.dismissAllowingStateLoss()
        }
    }

/**
 * A null listPostOffice is passed on as an empty list, so the popup always gets a non-null list.
 * The result is the chosen PostOfficeModel, or null on dismiss.
 */
suspend fun Context.showPostOfficeV2Dialog(
    point: Point,
    postOfficeRequest: OfficeRequest? = null,
    listPostOffice: List<PostOfficeModel>?,
    selectedPostOfficeId: String?
): PostOfficeModel? = suspendCancellableCoroutine { cner ->
    val dialog = PopupPostOfficeV2.newInstance(
        point = point,
        listPostOffice = listPostOffice ?: arrayListOf(),
        selectedPostOfficeId = selectedPostOfficeId,
        postOfficeRequest = postOfficeRequest,
        callback = { postOffice -> cner.safeResume(postOffice)}
    ).actionOnDisMiss {
        cner.safeResume(null)
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)

    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Show CreatePickAddress Dialog using DialogFragment
 * @return [Boolean]
 */
suspend fun Context.showCreatePickAddressDialog() = suspendCancellableCoroutine<Boolean> { cner ->
    val dialog = AddPickAddressV3DialogFragment.newInstance("FROM_ORDER")
    { isSubmitSuccess: Boolean ->
        cner.safeResume(isSubmitSuccess)
    }.actionOnDisMiss {
        // A dismiss without a submit counts as a failed submit, so the caller always gets a
        // Boolean and never null.
        cner.safeResume(false)
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)
    // The "FROM_ORDER" argument given to newInstance above is passed to
    // AddPickAddressV3DialogFragment as it stands.
    cner.invokeOnCancellation { dialog.dismissAllowingStateLoss() }
}

/**
 * Show AddImage dialog with [items] using DialogFragment
 * @return [ArrayList<ImagePackageCrash>]
 */
suspend fun Context.showAddImageDialog(items: ArrayList<ImagePackageCrash>) =
    suspendCancellableCoroutine<ArrayList<ImagePackageCrash>?> { cner ->
        val dialog =
            ShowDialogAddImage.newInstance().setType(2).setListUrls(items).setOnActionListener(object : ShowDialogAddImage.OnActionListener {
                // The dialog is configured with setType(2) and the current image list; onSubmit
                // resumes with the list the dialog hands back, which may differ from the one
                // passed in.
                override fun onSubmit(listImgBase64: ArrayList<ImagePackageCrash>) {
                    cner.safeResume(listImgBase64)
                }
            })
                .actionDismiss(object : OnActionDismissListener {
                    // Closing the image dialog resumes with null, so the caller can keep its old
                    // list instead of clearing it.
                    override fun onDismiss() {
                        cner.safeResume(null)
                    }
                })
        DialogFactory.showDialogFragment(fragmentActivity(), dialog)
        cner.invokeOnCancellation {
            dialog.dismissAllowingStateLoss()
        }
    }

/**
 * Show ConfigService dialog with [packageData], [controller] using DialogFragment
 * @return [List<PolicyModel>]
 */
suspend fun Context.showConfigServiceDialog(
    packageData: PackageDataModel? = null,
    controller: ConfigController = ConfigController()
) = suspendCancellableCoroutine<List<PolicyModel>?> { cner ->
    val dialog =
        ConfigServiceDialog.newInstance(packageData, controller, callback = object : ICallBack {
            // The policy list chosen in the config dialog is returned as given; a null result
            // means the dialog was dismissed, not that the list is empty.
            override fun onCallBack(policyModels: List<PolicyModel>) {
                cner.safeResume(policyModels)
            }
        }).actionOnDisMiss {
            cner.safeResume(null)
        }
    DialogFactory.showDialogFragment(fragmentActivity(), dialog)
    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Edits a hub's address in AddressInforFragment by first copying the hub into a new Customer with
 * copy2.
 */
suspend fun Context.showEditPickHubMapDialog(hub: Hub) =
    suspendCancellableCoroutine<Hub?> { cner ->
        val dialog = AddressInforFragment.newInstance(
            type = "TYPE_PICK_ADDRESS",
            customer = Customer().apply { copy2(hub) },
        ) { data ->
            hub.copy2(data)
            // The returned value is the same Hub instance passed in, after copy2(data) has been
            // called on it, so the caller's reference and the result are one object.
            cner.safeResume(hub)
        }.actionOnDisMiss {
            cner.safeResume(null)
        }

        DialogFactory.showDialogFragment(fragmentActivity(), dialog)
        cner.invokeOnCancellation {
            dialog.dismissAllowingStateLoss()
        }
    }

/**
 * Show insurance fee explain dialog for [pickProvinceId] and [hubType] using DialogFragment
 */
fun Context.showInsuranceFeeExplainDialog(
    pickProvinceId: String,
    hubType: String,
) {
    // This one does not suspend: it only shows the insurance fee explanation dialog for the given
    // province and hub type and returns at once with no result.
    val dialog =
        DialogInsuranceFee.newInstance(
            pickProvinceId = pickProvinceId,
            hubType = hubType,
        )
    DialogFactory.showDialogFragment(fragmentActivity(), dialog)
}

/**
 * Focus is requested before showSoftInput because the input method only opens for the view that
 * currently has focus.
 */
fun Activity.showKeyboard(editText: EditText) {
    editText.requestFocus()
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Hides the keyboard for whichever view has focus in this activity.
 */
fun Activity.hideKeyboard() {
    try {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus is null when no view is focused; the !! then throws NullPointerException,
        // which the catch below prints and swallows, so calling this with nothing focused is
        // harmless.
        imm.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens the detail of an order that duplicates the one being created, or shows an error popup when
 * only the customer phone is known.
 */
fun Context.showDuplicateOrderDetail(orderDuplicate: OrderDuplicate) {
    // A non-empty duplicate package id means the existing order can be opened; otherwise only the
    // phone-number message is possible.
    if (!orderDuplicate.packageDuplicate?.id.isNullOrEmpty()) {
        // When SharedPrefGChat.isMoShop() is true and the duplicate has an order value, the detail
        // opens by orderId with an empty alias; for example id "A1" and order "O9" on such a shop
        // opens order "O9".
        if (SharedPrefGChat.isMoShop() && !orderDuplicate.packageDuplicate?.order.isNullOrEmpty()) {
            DialogFactory.showDialogFragment(
                fragmentActivity(),
                NewDetailOrderFragment.newInstance(
                    orderId = orderDuplicate.packageDuplicate?.order!!,
                    alias = "",
                    jsonPackage = "",
                    from = -1
                )
            )
        } else {
            // Every other case with a package id opens the detail by alias, using the package id
            // and an empty orderId.
            DialogFactory.showDialogFragment(
                fragmentActivity(),
                NewDetailOrderFragment.newInstance(
                    orderId = "",
                    alias = orderDuplicate.packageDuplicate?.id!!,
                    jsonPackage = "",
                    from = -1
                )
            )
        }
    } else {
        // With neither a package id nor a customerTel nothing is shown; with a phone the error
        // popup puts that number into the %s of the message.
        orderDuplicate.customerTel?.run {
            DialogUtils.showErrorPopup(
                fragmentActivity(),
                String.format(
                    "SĐT %s đã có đơn hàng đang lưu. Vui lòng kiểm tra trên màn danh sách đơn hàng",
                    this
                )
            )
        }
    }
}

/**
 * The anchor point is taken from the given view, and noteIds is copied into a mutable list before
 * being handed to the popup. The result is the note list the popup returns, or null on dismiss.
 */
suspend fun Context.showPopupNote(
    context: Context,
    noteIds: List<PopupNoteModel>,
    view: View,
    delivery: GOrderDeliver? = null,
) = suspendCancellableCoroutine<List<PopupNoteModel>?> { cner ->
    val dialog = PopupNoteFragmentV2.newInstance(
        point = view.toAnchorPoint(),
        noteIds = noteIds.toMutableList(),
        delivery = delivery,
        callback = { noteType -> cner.safeResume(noteType) }
    ).actionOnDisMiss { cner.safeResume(null) }

    // The receiver Context, not the context parameter, is used to find the FragmentActivity.
    DialogFactory.showDialogFragment(fragmentActivity(), dialog)

    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Lets the user choose a post office for the given pickup; the result is the chosen
 * PostOfficeModel, or null when dismissed.
 */
suspend fun Context.showPickOfficeNormalDialog(
    pickAddress: GOrderPickup
) = suspendCancellableCoroutine<PostOfficeModel?> { cner ->
    val dialog = SelectOfficeNormalDialog.newInstance(pickAddress, onDone = { postOfficeModel ->
        cner.safeResume(postOfficeModel)
    }).actionOnDisMiss {
        cner.safeResume(null)
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)

    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Returns the chosen time slot from PickTimeDialogFragment, or null at once when there are no time
 * items to choose from.
 */
suspend fun Context.showPickTimeDialog(
    timeSelectedModel: TimeSelectedModel?,
    items: List<TimeModel>? = null,
    transportType: TransportType = TransportType.ROAD,
    serviceType: TransportOptionType = TransportOptionType.TYPE_NORMAL,
    isPickTime: Boolean = true
) = suspendCancellableCoroutine<TimeSelectedModel?> { cner ->
    if (items.isNullOrEmpty()) cner.safeResume(null)
    // With null or empty items the coroutine has already been resumed with null above, so no
    // dialog is built and no cancellation handler is set.
    if (!items.isNullOrEmpty()) {
        val dialog = PickTimeDialogFragment.newInstance(
            timeSelectedModel, items, transportType, serviceType, isPickTime
        ) { result ->
            cner.safeResume(result)
        }.actionOnDisMiss {
            cner.safeResume(null)
        }

        DialogFactory.showDialogFragment(fragmentActivity(), dialog)
        cner.invokeOnCancellation {
            dialog.dismissAllowingStateLoss()
        }
    }
}

/**
 * Anchored variant of the time picker: it is positioned at anchorPoint and follows the same
 * empty-items rule, where null or empty items return null without showing anything.
 */
suspend fun Context.showAnchorPickTimeDialog(
    anchorPoint: Point,
    timeSelectedModel: TimeSelectedModel?,
    items: List<TimeModel>? = null,
    transportType: TransportType = TransportType.ROAD,
    serviceType: TransportOptionType = TransportOptionType.TYPE_NORMAL,
    isPickTime: Boolean = true,
) = suspendCancellableCoroutine<TimeSelectedModel?> { cner ->
    if (items.isNullOrEmpty()) cner.safeResume(null)
    if (!items.isNullOrEmpty()) {
        val dialog = PickTimeAnchorDialogFragment.newInstance(
            anchorPoint = anchorPoint,
            timeSelectedModel = timeSelectedModel,
            items = items,
            transportType = transportType,
            serviceType = serviceType,
            isPickTime = isPickTime
        ) { result ->
            cner.safeResume(result)
        }.actionOnDisMiss {
            cner.safeResume(null)
        }

        DialogFactory.showDialogFragment(fragmentActivity(), dialog)
        cner.invokeOnCancellation {
            dialog.dismissAllowingStateLoss()
        }
    }
}

/**
 * Shows the XFast "now" time picker anchored at anchorPoint for the given pickup and delivery, and
 * resumes with the chosen XFastDTO or null on dismiss.
 */
suspend fun Context.showAnchorPickTimeXFASTNowDialog(
    anchorPoint: Point,
    model: GOrderPickup,
    gOrderDeliver: GOrderDeliver,
) = suspendCancellableCoroutine<XFastDTO?> { cner ->
    val dialog = PickTimeXfastNowDialogFragment.newInstance(
        anchorPoint = anchorPoint,
        data = model,
        gOrderDeliver = gOrderDeliver
    ) { result ->
        cner.safeResume(result)
    }.actionOnDisMiss {
        cner.safeResume(null)
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)
    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Shows a routing error with the message and the time options, and resumes with the
 * BbsActionSession the dialog reports, or null when it is closed.
 */
suspend fun Context.showErrorRoutingDialogFragment(
    message: String,
    timeSelectedModel: TimeSelectedModel?,
    items: List<TimeModel>? = null
) = suspendCancellableCoroutine<BbsActionSession?> { cner ->
    val dialog = ErrorRoutingDialogFragment.newInstance(message, timeSelectedModel, items) { result ->
        cner.safeResume(result)
    }.actionOnDisMiss {
        cner.safeResume(null)
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)
    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Picks an XFast time; isXFastNow and the current model are passed to the dialog, and the result
 * is the model it returns, or null on dismiss.
 */
suspend fun Context.showPickTimeXFastDialog(
    isXFastNow: Boolean,
    model: XFastDTO?,
) = suspendCancellableCoroutine<XFastDTO?> { cner ->
    val dialog = PickTimeXFastDialog.newInstance(
        isXFastNow, model
    ) { timeSelected ->
        cner.safeResume(timeSelected)
    }.actionOnDisMiss {
        cner.safeResume(null)
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)
    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * The address ids are passed in the order province, district, ward, street, then the selected
 * office id and the anchor point, matching the positional newInstance parameters.
 */
suspend fun Context.showPostOfficeDialog(
    provinceId: String?,
    districtId: String?,
    wardId: String?,
    streetId: String?,
    postOfficeId: String?,
    point: Point
) = suspendCancellableCoroutine<PostOfficeModel?> { cner ->
    val dialog = PostOfficeDialogFragment.newInstance(
        provinceId, districtId, wardId,
        streetId, postOfficeId, point
    ) { postOfficeModel ->
        cner.safeResume(postOfficeModel)
    }.actionOnDisMiss {
        cner.safeResume(null)
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)

    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}


/**
 * Opens DeliverPopupFragment in delivery mode (type = true) with no hub list. receiveAtOffice true
 * maps to POST_OFFICE; false or null maps to COD. The result comes through actionCallbackHub as a
 * ResultModel.
 */
suspend fun Context.showDeliverOptionDialogNew(
    provinceId: String?,
    districtId: String?,
    postOfficeId: String?,
    point: Point,
    receiveAtOffice: Boolean? = false,
    isDisableSelectPostOffice: Boolean = false
) = suspendCancellableCoroutine<ResultModel?> { cner ->
    val dialog = DeliverPopupFragment.newInstance(
        provinceId = provinceId,
        districtId = districtId,
        postOfficeId = postOfficeId,
        point = point,
        type = true,
        listHub = null,
        selectedHubCode = null,
        pickOptionType = if (receiveAtOffice == true) PickOptionType.POST_OFFICE else PickOptionType.COD,
        isDisableSelectPostOffice = isDisableSelectPostOffice
    ).actionCallbackHub {
        cner.safeResume(it)
    }.actionOnDisMiss {
        cner.safeResume(null)
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)

    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Opens the same DeliverPopupFragment in pick mode (type = false), passing the hub list, the
 * selected hub code and the pick option type as given, plus the XFast-now and pick-for-shop flags.
 */
suspend fun Context.showPickOptionDialogNew(
    provinceId: String?,
    districtId: String?,
    postOfficeId: String?,
    point: Point,
    listHub: List<Hub>?,
    pickAddressId: String?,
    pickOptionType: PickOptionType = PickOptionType.COD,
    isShowFromXfastNow: Boolean = false,
    isPickForShop: Boolean = false
) = suspendCancellableCoroutine<ResultModel?> { cner ->
    val dialog = DeliverPopupFragment.newInstance(
        provinceId = provinceId,
        districtId = districtId,
        postOfficeId = postOfficeId,
        point = point,
        type = false,
        listHub = listHub,
        selectedHubCode = pickAddressId,
        pickOptionType = pickOptionType,
        isShowFromXfastNow = isShowFromXfastNow,
        isPickForShop = isPickForShop
    ).actionCallbackHub {
        cner.safeResume(it)
    }.actionOnDisMiss {
        cner.safeResume(null)
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)

    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Maps the express dialog's action strings to numbers: "ACTION_CLOSE" gives 0,
 * "ACTION_SELECT_EXPRESS" gives 1 and "ACTION_EDIT_ADDRESS" gives 2. Any other action leaves the
 * coroutine waiting. No dismiss callback is attached, so only these three actions or cancellation
 * end the wait.
 */
suspend fun Context.showSelectExpress() = suspendCancellableCoroutine<Int?> { cner ->
    val dialog = SelectExpressDialogFragment.newInstance { action ->
        when (action) {
            "ACTION_CLOSE" -> cner.safeResume(0)
            "ACTION_SELECT_EXPRESS" -> cner.safeResume(1)
            "ACTION_EDIT_ADDRESS" -> cner.safeResume(2)
            else -> {}
        }
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)

    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Builds a PickMethodInput from the arguments and waits for the PickMethodOutput. In the input,
 * pickOptionType is chosen from postOfficeId: a non-null id gives POST_OFFICE and null gives COD.
 */
suspend fun Context.showPickMethodDialog(
    point: Point,
    postOfficeId: String?,
    postOfficeList: List<PostOfficeModel>? = null,
    pickAddressId: String?,
    listHub: List<PickAddressModel>?,
    customerModel: GOrderDeliver?,
    timeSelectedModel: TimeSelectedModel?,
    timesList: List<TimeModel>?,
    pickOptionType: PickOptionType = PickOptionType.COD,
    transportType: TransportType = TransportType.FLY,
    weight: String? = null,
    batchId: String? = null,
    xfastPointBookingId: String? = null,
    isFlowShiftNew: Boolean = false,
    isFlowCallPickTimeV3: Boolean = false
) = suspendCancellableCoroutine<PickMethodOutput?> { cner ->
    val dialog = PickMethodDialog.newInstance(
        pickMethodInput = PickMethodInput(
            pickOptionType = if (postOfficeId != null) PickOptionType.POST_OFFICE else PickOptionType.COD,
            transportType = transportType,
            anchorPoint = point,
            selectedPostOfficeId = postOfficeId,
            postOfficesList = postOfficeList,
            selectedHubCode = pickAddressId,
            hubsList = listHub,
            timeSelectedModel = timeSelectedModel,
            timesList = timesList,
            customerModel = customerModel,
            weight = weight.run {
                // A null, empty or exactly "0.0" weight is sent as null; for example "2.5" passes
                // through unchanged, while "0" is not "0.0" and is also kept.
                if (isNullOrEmpty()|| this == "0.0") null
                else weight
            },
            isFlowShiftNew=isFlowShiftNew,
            isFlowCallPickTimeV3 = isFlowCallPickTimeV3,
            batchId = batchId,
            xfastPointBookingId = xfastPointBookingId
        ),
        onDone = { result -> cner.safeResume(result) }
    ).actionOnDisMiss {
        cner.safeResume(null)
    }
    DialogFactory.showDialogFragment(fragmentActivity(), dialog)
    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Shows an error message dialog titled with the common default error title and returns which
 * button was pressed.
 */
suspend fun Context.showErrorDialog(
    content: String,
    titleLeft: String = "Chat với CSKH",
    titleRight: String = "Đóng"
) = suspendCancellableCoroutine<Int?> { cner ->
    val title = resources.getString(com.bradenex.common.R.string.base_core_dialog_message_gchat_default_error_title)
    val type = DialogMessageGchatType.ERROR
    // The right button, whose default label is "Đóng", resumes with 1; the left button, whose
    // default label is "Chat với CSKH", resumes with 0.
    val rightButton = DialogMessageGchatAction(
        name = titleRight,
        action = {
            cner.safeResume(1)
        }
    )
    val leftButton = DialogMessageGchatAction(
        name = titleLeft, action = {
            cner.safeResume(0)
        }
    )

    // isCancel = false is passed so the dialog is built as not cancellable, and the wait ends
    // through a button or through cancellation.
    val builder = DialogMessageGchatBuilder(
        title = title,
        content = content,
        isCancel = false,
        type = type,
        actionLeft = leftButton,
        actionRight = rightButton
    )
    val dialog = DialogMessageGchat.newInstance(this, builder)
    dialog.show()
    cner.invokeOnCancellation {
        dialog.dismiss()
    }
}

/**
 * Confirmation dialog returning a non-null Int: 1 for the right (confirm) button and 0 for the
 * left (skip) button.
 */
suspend fun Context.showConfirmDialog(
    content: String,
    title: String = "Thông báo",
    titleRight: String = "Xác nhận",
    titleLeft: String = "Bỏ qua"
) = suspendCancellableCoroutine<Int> { cner ->

    val type = DialogMessageGchatType.CONFIRM
    // These actions call resume directly rather than safeResume, unlike the error dialog above.
    val rightButton = DialogMessageGchatAction(
        name = titleRight,
        action = {
            cner.resume(1)
        }
    )
    val leftButton = DialogMessageGchatAction(
        name = titleLeft, action = {
            cner.resume(0)
        }
    )
    val builder = DialogMessageGchatBuilder(
        title = title,
        content = content,
        isCancel = false,
        type = type,
        actionLeft = leftButton,
        actionRight = rightButton
    )
    val dialog = DialogMessageGchat.newInstance(this, builder)
    dialog.show()
    cner.invokeOnCancellation {
        dialog.dismiss()
    }
}

/**
 * Success dialog with a single right button; the only value it can return is 1.
 */
suspend fun Context.showSuccessDialog(
    content: String,
    title: String? = null,
    rightText: String? = null
) = suspendCancellableCoroutine<Int> { cner ->

    val type = DialogMessageGchatType.SUCCESS
    // The button label falls back to "Xác nhận" when rightText is null, and the title below falls
    // back to the common default success title.
    val rightButton = DialogMessageGchatAction(
        name = rightText ?: "Xác nhận",
        action = {
            cner.resume(1)
        }
    )
    val builder = DialogMessageGchatBuilder(
        title = title
            ?: resources.getString(com.bradenex.common.R.string.base_core_dialog_message_gchat_default_success_title),
        content = content,
        isCancel = false,
        type = type,
        actionRight = rightButton
    )
    val dialog = DialogMessageGchat.newInstance(this, builder)
    dialog.show()
    cner.invokeOnCancellation {
        dialog.dismiss()
    }
}

/**
 * Opens the address picker at the given administrative level for the customer, anchored at point,
 * and resumes with the updated CustomerModel or null on dismiss.
 */
suspend fun Context.showAddressSelectionDialog(
    typeLevel: TypeLevelAddress,
    customerModel: CustomerModel,
    point: Point
) = suspendCancellableCoroutine<CustomerModel?> { cner ->
    val dialog = AddressDialogFragment.newInstance(typeLevel, customerModel, point) { customer ->
        cner.safeResume(customer)
    }.actionOnDisMiss {
        cner.safeResume(null)
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)

    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * The pick address is converted to a Customer for AddressInforFragment and the edited result is
 * converted back with covertToModel, so the caller gets a PickAddressModel again.
 */
suspend fun Context.showPickAddressDetail(items: PickAddressModel) =
    suspendCancellableCoroutine<PickAddressModel?> { cner ->
        val dialog = AddressInforFragment.newInstance(
            type = "TYPE_PICK_ADDRESS",
            customer = items.covertToCustomer(),
        ) { data ->
            cner.safeResume(data.covertToModel())
        }.actionOnDisMiss {
            cner.safeResume(null)
        }

        DialogFactory.showDialogFragment(fragmentActivity(), dialog)
        cner.invokeOnCancellation {
            dialog.dismissAllowingStateLoss()
        }
    }

/**
 * Same round trip as the pick address detail but with the delivery type: CustomerModel is
 * converted to Customer and back with covertToCustomerModel.
 */
suspend fun Context.showDeliveryAddressDetail(items: CustomerModel) =
    suspendCancellableCoroutine<CustomerModel?> { cner ->
        val dialog = AddressInforFragment.newInstance(
            type = "TYPE_DELIVERY_ADDRESS",
            customer = items.covertToCustomer(),
        ) { data ->
            cner.safeResume(data.covertToCustomerModel())
        }.actionOnDisMiss {
            cner.safeResume(null)
        }

        DialogFactory.showDialogFragment(fragmentActivity(), dialog)
        cner.invokeOnCancellation {
            dialog.dismissAllowingStateLoss()
        }
    }

/**
 * A null message is sent as an empty string and a null service model as a new ProductServiceModel,
 * so the sheet always gets non-null values. The result pairs the chosen transport option with the
 * service model.
 */
suspend fun Context.showPickProductBottomSheet(
    isXFast: Boolean,
    msg: String?,
    typeTransport: TransportOptionType,
    productModelService: ProductServiceModel?,
    isXfastPoint: Boolean = false
) = suspendCancellableCoroutine<Pair<TransportOptionType, ProductServiceModel>?> { cner ->
    val dialog = ProductBottomSheet.newInstance(
        isXFastPoint = isXfastPoint,
        msgBBSWarning = msg ?: "",
        isXFast = isXFast,
        typeTransport = typeTransport,
        productModelService = productModelService ?: ProductServiceModel(),
        onDone = { result ->
            cner.safeResume(result)
        }).actionOnDisMiss {
        cner.safeResume(null)
    }
    DialogFactory.showDialogFragment(fragmentActivity(), dialog)
    cner.invokeOnCancellation {
        // This cancellation handler uses dismiss() rather than dismissAllowingStateLoss.
        dialog.dismiss()
    }
}

/**
 * Same inputs and result pair as the product bottom sheet, shown as ProductNormalDialog;
 * cancellation here uses dismissAllowingStateLoss.
 */
suspend fun Context.showPickProductTooltip(
    isXFast: Boolean,
    msg: String?,
    typeTransport: TransportOptionType,
    productModelService: ProductServiceModel?,
    isXfastPoint: Boolean = false
) = suspendCancellableCoroutine<Pair<TransportOptionType, ProductServiceModel>?> { cner ->
    val dialog = ProductNormalDialog.newInstance(
        isXFastPoint = isXfastPoint,
        msgBBSWarning = msg ?: "",
        isXFast = isXFast,
        typeTransport = typeTransport,
        productModelService = productModelService ?: ProductServiceModel(),
        onDone = { result ->
            cner.safeResume(result)
        }).actionOnDisMiss {
        cner.safeResume(null)
    }
    DialogFactory.showDialogFragment(fragmentActivity(), dialog)
    cner.invokeOnCancellation {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Returns the SizeModel chosen in the bottom sheet, starting from the given size, or null on
 * dismiss.
 */
suspend fun Context.showPickSizeBottomSheet(sizeModel: SizeModel?) =
    suspendCancellableCoroutine<SizeModel?> { cner ->
        val dialog = SelectSizeBottomSheet.newInstance(
            sizeModel = sizeModel,
            onDone = { result ->
                cner.safeResume(result)
            }).actionOnDisMiss {
            cner.safeResume(null)
        }

        DialogFactory.showDialogFragment(fragmentActivity(), dialog)

        cner.invokeOnCancellation {
            dialog.dismiss()
        }
    }

/**
 * Size picker working on the whole ProductServiceModel; the isXFast flag is passed to the dialog
 * and the updated model is returned.
 */
suspend fun Context.showPickSizeDialog(isXFast: Boolean, productModel: ProductServiceModel?) =
    suspendCancellableCoroutine<ProductServiceModel?> { cner ->
        val dialog = SelectSizeDialog.newInstance(
            isXFast = isXFast,
            model = productModel,
            onDone = { productModel ->
                cner.safeResume(productModel)
            }).actionOnDisMiss {
            cner.safeResume(null)
        }

        DialogFactory.showDialogFragment(fragmentActivity(), dialog)

        cner.invokeOnCancellation {
            dialog.dismiss()
        }
    }

/**
 * Date picker starting at today whose latest selectable date is now. It resumes with Triple(year,
 * month, day) from OnDateSetListener, where month follows the DatePicker convention of 0 for
 * January.
 */
suspend fun Context.showDateDialog() = suspendCancellableCoroutine<Triple<Int, Int, Int>> { cner ->
    val datePicker = Calendar.getInstance()
    val minDate = Calendar.getInstance()
    minDate.add(Calendar.DAY_OF_MONTH, -13)
    // The listener uses resume directly, and there is no dismiss path, so closing the picker
    // without setting a date leaves the coroutine waiting until it is cancelled.
    val dialog = DatePickerDialog(this, object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(p0: DatePicker?, p1: Int, p2: Int, p3: Int) {
            cner.resume(Triple(p1, p2, p3))
        }
    }, datePicker.get(Calendar.YEAR), datePicker.get(Calendar.MONTH), datePicker.get(Calendar.DAY_OF_MONTH))
    // The max date is the current time in milliseconds.
    dialog.datePicker.setMaxDate(datePicker.time.time)
    cner.invokeOnCancellation {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Themed date picker starting at the given year, month and day, with the same limit that dates
 * after now cannot be chosen.
 */
suspend fun Context.showDateDialog(mYear: Int, mMonth: Int, mDay: Int) =
    suspendCancellableCoroutine<Triple<Int, Int, Int>> { cner ->
        val datePicker = Calendar.getInstance()
        val dialog = DatePickerDialog(
            this,
            R.style.MyDatePickerDialogTheme,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(p0: DatePicker?, p1: Int, p2: Int, p3: Int) {
                    cner.resume(Triple(p1, p2, p3))
                }
            },
            mYear, mMonth, mDay
        )
        dialog.datePicker.setMaxDate(datePicker.time.time)
        cner.invokeOnCancellation {
            dialog.dismiss()
        }
        // show() comes before the button styling because the dialog's buttons are only created
        // once it is shown; before that getButton returns null and the safe calls would do
        // nothing.
        dialog.show()
        // Both the negative and the positive button text are set to the common colorPrimary.
        dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)?.setTextColor(
            ContextCompat.getColor(
                this,
                com.bradenex.common.R.color.colorPrimary
            )
        )
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE)?.setTextColor(
            ContextCompat.getColor(
                this,
                com.bradenex.common.R.color.colorPrimary
            )
        )
    }

/**
 * Value picker for weight or other product values; typeDialog and isTotalWeight choose what the
 * popup edits, and the updated ProductModel is returned, or null on dismiss.
 */
suspend fun Context.showPickValueDialog(
    isTotalWeight: Boolean,
    isXFast: Boolean,
    typeTransport: TransportOptionType,
    typeDialog: String?,
    productModel: ProductModel?
) = suspendCancellableCoroutine<ProductModel?> { cner ->
    val dialog = PickerValuePopup.newInstance(
        isXFast, typeDialog, isTotalWeight, typeTransport, productModel,
        onDone = { productModel ->
            cner.safeResume(productModel)
        }
    ).actionOnDisMiss {
        cner.safeResume(null)
    }

    DialogFactory.showDialogFragment(fragmentActivity(), dialog)
    cner.invokeOnCancellation {
        dialog.dismiss()
    }
}

/**
 * Only waits for the explanation dialog for tagId to close; the result type Nothing? means it can
 * only return null.
 */
suspend fun Context.showExplainPolicyDialog(tagId: Int) =
    suspendCancellableCoroutine<Nothing?> { cner ->
        val dialog = ExplainDialog
            .newInstance(tagId)
            .actionOnDisMiss {
                cner.safeResume(null)
            }
        DialogFactory.showDialogFragment(fragmentActivity(), dialog)
        cner.invokeOnCancellation {
            dialog.dismiss()
        }
    }

/**
 * title and content are Int values wrapped in ExplainServiceModel; like the policy explanation,
 * the call returns null once the dialog is dismissed.
 */
suspend fun Context.showExplainServiceDialog(title: Int, content: Int) =
    suspendCancellableCoroutine<Nothing?> { cner ->
        val dialog = DialogExplainService
            .newInstance(
                ExplainServiceModel(
                    title = title,
                    content = content
                )
            )
            .actionOnDisMiss {
                cner.safeResume(null)
            }
        DialogFactory.showDialogFragment(fragmentActivity(), dialog)
        cner.invokeOnCancellation {
            dialog.dismiss()
        }
    }

/**
 * The ProductModel is converted with toProduct for the big-size weight popup, and the updated
 * Product from onUpdated is returned, or null on dismiss.
 */
suspend fun Context.showPickSizeBBSDialog(productModel: ProductModel) =
    suspendCancellableCoroutine<Product?> { cner ->
        val dialog = SelectWeightBigSizePopup
            .newInstance(
                productModel.toProduct(),
                object : SelectWeightBigSizePopup.OnCallback {
                    override fun onUpdated(product: Product) {
                        cner.safeResume(product)
                    }
                }
            )
            .actionOnDisMiss(object : OnDismissCallback {
                override fun onDismiss() {
                    cner.safeResume(null)
                }
            })
        DialogFactory.showDialogFragment(fragmentActivity(), dialog)
        cner.invokeOnCancellation {
            dialog.dismiss()
        }
    }

/**
 * Turns the callback-based FileUploadUtils.uploadFiles into a suspending call that yields the
 * uploaded file list, or null when the upload reports an error.
 */
suspend fun Context.uploadFileSuspend(files: List<String>) =
    suspendCancellableCoroutine<List<FileUploadDTO>?> { cner ->
        FileUploadUtils.uploadFiles(
            files,
            this,
            object : ICallbackUploadFiles {
                // The list from onFinished is returned as given, so callers see an empty list when
                // nothing was uploaded but no error was reported.
                override fun onFinished(file: List<FileUploadDTO>) {
                    cner.safeResume(file)
                }

                // The error message is dropped and the caller only sees null.
                override fun onError(msg: String) {
                    cner.safeResume(null)
                }

            },
        )
        cner.invokeOnCancellation { }
    }
