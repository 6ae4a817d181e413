/*
 * Routes a tapped entry of the action list to its follow-up step, based on the action key.
 * Depending on the key, it adds a child screen to the main container, shows the order detail
 * dialog, starts a chat through the view model, or sends a local broadcast that opens order
 * creation. It reads the fragment's shared state: mPackage, mOrder, mViewModel and dataBinding. It
 * also calls requireContext and childFragmentManager, so it must run while the fragment is
 * attached. Callback objects built from this fragment are handed to each child screen so it can
 * report back.
 */
package com.bradenex.sendrequireorder.actionlist

import android.content.Intent
import android.view.View
import com.bradenex.base.PopupNotification
import com.bradenex.configservice.data.model.FillPkgType
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.PackageItemMoshop
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.appointment.AppointmentMkpFragment
import com.bradenex.sendrequireorder.cancelorder.CancelOrderFragment
import com.bradenex.sendrequireorder.confirmdeliverypostoffice.ConfirmShipmentFragment
import com.bradenex.sendrequireorder.customerrate.CustomerRateFragment
import com.bradenex.sendrequireorder.methodreceiver.MethodReceiverFragment
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.orderinfo.addressdeliver.ChangeAddressDeliverFragment
import com.bradenex.sendrequireorder.orderinfo.addresspick.PickAddressFragment
import com.bradenex.sendrequireorder.orderinfo.money.ChangeMoneyOrderFragment
import com.bradenex.sendrequireorder.orderinfo.phone.ChangePhoneOrderFragment
import com.bradenex.sendrequireorder.orderinfo.policy.ChangePolicyPackageFragment
import com.bradenex.sendrequireorder.orderinfo.weight.ChangeWeightOrderFragment
import com.bradenex.sendrequireorder.orderreturn.OrderReturnFragment
import com.bradenex.sendrequireorder.orderreview.OrderReviewFragment
import com.bradenex.sendrequireorder.redelivery.RedeliveryFragment
import com.bradenex.sendrequireorder.timeselection.TimeSelectionFragment
import com.bradenex.sendrequireorder.utils.covertToPackageDOIHANG
import com.bradenex.sendrequireorder.utils.covertToPackageGiaoKHMoi
import com.bradenex.sendrequireorder.utils.covertToPackageItem
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

// Handles a clicked action; pair.first is the action key, pair.second the clicked item.
internal suspend fun ActionListFragment.onClickAction(
    model: ActionRequestModel,
    pair: Pair<String, ActionRequestModel>
) {

    // Lambda shared by the urging and appointment keys. It does nothing while mPackage is null.
    // Otherwise it opens the marketplace appointment screen for marketplace shops and the time
    // selection screen for every other shop type.
    val addAppointmentOrTimeSelection = {
        mPackage?.let {
            // The shop type is read from stored order preferences, and requireContext throws if
            // the fragment is detached.
            if (SharedPrefOrder.isTypeMarketPlaceShop(requireContext())) {
                addFragmentToMain(
                    AppointmentMkpFragment.newInstance(
                        pair.second,
                        it,
                        ClickBackAction1(this)
                    )
                )
            } else {
                // A missing order code is passed on as an empty string.
                addFragmentToMain(
                    TimeSelectionFragment.newInstance(
                        pair.second,
                        mOrder ?: "",
                        it
                    )
                )
            }
        }
    }


    // Keys not listed fall into the empty else branch, so the tap is ignored.
    when (pair.first) {

        "ACTION_TYPE_INFO_ORDER" -> {
            // In MoShop mode, the detail dialog is keyed by the package's order code. Otherwise it
            // uses the package id. A null in either case ends up as an empty string.
            val id = if (SharedPrefGChat.isMoShop()) mPackage?.order ?: "" else mPackage?.id
            val ftManager = childFragmentManager
            val dialog = NewDetailOrderFragment.newInstance(id ?: "",mPackage?.alias ?: "", jsonPackage = "", from = 3)
            // The dialog is shown on the child fragment manager with an empty tag.
            dialog.show(ftManager,"")
        }

        "TYPE_CHAT_TO_CUSTOMER" -> {
            // MoShop hands the chat off by local broadcast, carrying the customer phone, name and
            // order. Other modes ask the view model for a channel id, which is skipped when the
            // phone is null.
            if (SharedPrefGChat.isMoShop()) {
                val displayIntent =
                    Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS")
                displayIntent.putExtra("phone", mPackage?.customerTel)
                displayIntent.putExtra("customer_name", mPackage?.customerFullname)
                displayIntent.putExtra("order", mOrder)
                displayIntent.putExtra("KEY_BUNDLE_FROM_SEND_REQUEST", true)
                // With no context, the broadcast is silently dropped.
                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(displayIntent)
                }
            } else {
                mPackage?.customerTel?.let {
                    mViewModel.getChannelId(it)
                }
            }
        }

        "TYPE_CHAT_TO_RETURN_COD" -> {
            // One key covers three chat variants, and the clicked item's type picks the one sent.
            // TYPE_CHAT_TO_RETURN_COD gives "return" and TYPE_CHAT_TO_PICK_COD gives "pick". Any
            // other type, including null, falls to "deliver".
            val sendType =
                if (pair.second.type == ActionRequestType.TYPE_CHAT_TO_RETURN_COD) "return"
                else if (pair.second.type == ActionRequestType.TYPE_CHAT_TO_PICK_COD) "pick"
                else "deliver"

            // Runs only when the package has an order code. Both callbacks are built with that
            // same code.
            mPackage?.order?.let { order ->
                mViewModel.chatCod(
                    order, sendType, PackageChannelAction1(this, order), PackageChannelAction2(this, order))
            }
        }

        "TYPE_CONFIRM_RETURN" -> {
            // Handled entirely by the fragment's own confirm method.
            confirmReturn()
        }

        "TYPE_CONFIRM_NOT_RETURN_ORDER" -> {
            confirmNotReceiveReturnOrder()
        }

        "ACTION_TYPE_RETURN_ORDER" -> {
            // The popup title comes from the clicked model's type, or is empty. The message
            // formats the order code into the confirmation string. The listener receives the
            // popup's choice.
            showConfirmPopup(
                model.type?.title ?: "",
                String.format(getString(R.string.confirm_return_shop), mOrder),
                getString(R.string.skip),
                getString(R.string.confirm),
                ReturnShopPopupListener(this)
            )
        }

        "ACTION_TIME_SELECTION_SOS" -> {
            // Unlike the urging and appointment keys, SOS time selection always opens the
            // marketplace appointment screen, whatever the shop type. It still needs a non-null
            // package.
            mPackage?.let {
                addFragmentToMain(
                    AppointmentMkpFragment.newInstance(
                        pair.second,
                        it,
                        ClickBackAction3(this)
                    )
                )
            }
        }
        "TYPE_EDIT_ADDRESS" -> {
            // The editing screens below receive an empty PackageModel when none is loaded, so the
            // screen still opens.
            addFragmentToMain(
                ChangeAddressDeliverFragment.newInstance(mPackage
                    ?: PackageModel(), BackToRootAction2(this)
                )
            )
        }
        "ACTION_TYPE_EDIT_METHOD_RECEIVER" -> {
            // This screen takes the package as a Gson JSON string rather than as an object.
            addFragmentToMain(
                MethodReceiverFragment.newInstance(
                    mPkgOrder = mOrder ?: "",
                    alias = mPackage?.alias ?: "",
                    pkg = Gson().toJson(mPackage)
                    , BackToRootAction10(this)
                )
            )
        }
        "TYPE_EDIT_MONEY" -> {
            addFragmentToMain(
                ChangeMoneyOrderFragment.newInstance(
                    mPackage
                        ?: PackageModel(), BackToRootAction11(this)
                )
            )
        }
        "TYPE_EDIT_ORDER" -> {
            addFragmentToMain(
                ChangeWeightOrderFragment.newInstance(
                    mPackage
                        ?: PackageModel(), BackToRootAction12(this)
                )
            )

        }
        "TYPE_EDIT_PHONE" -> {
            addFragmentToMain(
                ChangePhoneOrderFragment.newInstance(
                    mPackage
                        ?: PackageModel(), BackToRootAction13(this)
                )
            )
        }
        "TYPE_EDIT_ADDRESS_PICK" -> {
            // Pick address editing passes the clicked action through to the screen.
            addFragmentToMain(
                PickAddressFragment.newInstance(
                    pair.second,
                    mPackage
                        ?: PackageModel(), BackToRootAction14(this)
                )
            )
        }
        "TYPE_EDIT_ADDRESS_RETURN" -> {
            // Return address editing reuses the pick address screen. It passes a fresh model of
            // type TYPE_EDIT_ADDRESS_RETURN so the screen works in return mode.
            addFragmentToMain(
                PickAddressFragment.newInstance(
                    ActionRequestModel(ActionRequestType.TYPE_EDIT_ADDRESS_RETURN),
                    mPackage
                        ?: PackageModel(), BackToRootAction15(this)
                )
            )
        }

        "ACTION_TYPE_URGING" -> {
            addAppointmentOrTimeSelection()
        }

        "TYPE_EXPORT_RETURN_ORDER" -> {
            // The return export screen opens only when a package is loaded.
            mPackage?.let { item ->
                addFragmentToMain(
                    fragment = OrderReturnFragment.newInstance(
                        model,
                        item
                    )
                )
            }
        }

        "ACTION_ACTION_TYPE_RATE_BC" -> {
            // The header is hidden before the review screen is added. Rating and complaint differ
            // only in the TYPE_RATE value and the callback object.
            dataBinding.viewHeader.visibility = View.GONE
            // Kept in mRateFragment so the fragment holds a reference to the open review screen.
            // mPackage must be non-null here or the call throws.
            mRateFragment = OrderReviewFragment.newInstance(
                model, mPackage!!,
                OrderReviewFragment.Companion.TYPE_RATE.ORDER, ShowHeaderClickBackAction20(this)
            )
            addFragmentToMain(mRateFragment!!)
        }

        "ACTION_TYPE_COMPLAIN" -> {
            dataBinding.viewHeader.visibility = View.GONE
            mRateFragment = OrderReviewFragment.newInstance(
                model, mPackage!!,
                OrderReviewFragment.Companion.TYPE_RATE.COMPLAINT, ShowHeaderClickBackAction21(this)
            )
            addFragmentToMain(mRateFragment!!)
        }

        "ACTION_TYPE_CANCEL_ORDER" -> {
            // Cancelling also requires a loaded package, because the double-bang throws on null.
            val cancelFragment = CancelOrderFragment.newInstance(
                model, mPackage!!,
                ClickBackAction18(this)
            )
            addFragmentToMain(cancelFragment)
        }

        "ACTION_TYPE_RATE_CUSTOMER" -> {
            mPackage?.let {
                addFragmentToMain(
                    CustomerRateFragment.newInstance(
                        mOrder ?: "",
                        it
                    )
                )

            }
        }

        "ACTION_TYPE_APPOINTMENT" -> {
            addAppointmentOrTimeSelection()
        }

        "ACTION_TYPE_RE_DELIVERY" -> {
            // Redelivery is built from the package details already held by the view model's
            // LiveData. It throws if no value has been posted yet.
            addFragmentToMain(
                RedeliveryFragment.newInstance(
                    mViewModel.eventPackageDetails().value!!, ClickBackAction19(this)
                )
            )
        }
        "ACTION_TYPE_CHANGE_ORDER" -> {
            // The broadcast action depends on mode. MoShop gets OPEN_CREATE_NO_CHECK_DATA_ORDER
            // and other modes get CREATE_ODER.
            val intent =
                Intent(
                    if (!SharedPrefGChat.isMoShop()) "CREATE_ODER"
                    else "OPEN_CREATE_NO_CHECK_DATA_ORDER"
                )

            // An exchange type converts the package with the DOI_HANG fill type. Every other type
            // converts it for TRA_HANG.
            if (pair.second.type == ActionRequestType.TYPE_EX_CHANGE_ORDER) {
                // A null package becomes an empty PackageItemMoshop, and its pkgOrder is what
                // travels as orderId.
                val model = mPackage?.covertToPackageDOIHANG() ?: PackageItemMoshop()
                intent.putExtra(
                    "type",
                    FillPkgType.DOI_HANG.value
                )
                intent.putExtra(
                    "package",
                    Gson().toJson(model)
                )
                intent.putExtra("orderId", model.pkgOrder)
                intent.putExtra(
                    "currentStationId",
                    mPackage?.curStationId
                )
            } else {
                // The same extras as the exchange case are sent, but built from the general
                // package conversion.
                val model = mPackage?.covertToPackageItem() ?: PackageItemMoshop()
                intent.putExtra("package", Gson().toJson(model))
                intent.putExtra("type", FillPkgType.TRA_HANG.value)
                intent.putExtra("orderId", model.pkgOrder)
                intent.putExtra(
                    "currentStationId",
                    mPackage?.curStationId
                )
            }
            // The broadcast is sent only while a context exists.
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        }
        "ACTION_TYPE_CONFIRM_SHIPMENT" -> {
            // Confirming shipment requires a loaded package.
            addFragmentToMain(
                ConfirmShipmentFragment.newInstance(
                    mPackage!!, ClickBackActionFragment(this)
                )
            )
        }

        "ACTION_TYPE_VAT_SERVICE" -> {
            // mPackage is passed as is, without the empty-model fallback used by the editing
            // screens.
            addFragmentToMain(ChangePolicyPackageFragment.newInstance(mPackage))
        }

        "ACTION_TYPE_RE_EXPORT" -> {
            // Re-export uses the same mode-dependent broadcast action as changing an order.
            val intent =
                Intent(
                    if (!SharedPrefGChat.isMoShop()) "CREATE_ODER"
                    else "OPEN_CREATE_NO_CHECK_DATA_ORDER"
                )
            // The package is converted for GIAO_KH_MOI, falling back to an empty item when there
            // is none.
            val model = mPackage?.covertToPackageGiaoKHMoi() ?: PackageItemMoshop()

            intent.putExtra(
                "type",
                FillPkgType.GIAO_KH_MOI.value
            )
            intent.putExtra("package", Gson().toJson(model))
            intent.putExtra("orderId", model.pkgOrder)
            // Only this branch also sends the package id alongside the order code.
            intent.putExtra("pkgId", model.id)
            intent.putExtra("currentStationId", mPackage?.curStationId)
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
            }
        }
        else -> {

        }
    }
}
