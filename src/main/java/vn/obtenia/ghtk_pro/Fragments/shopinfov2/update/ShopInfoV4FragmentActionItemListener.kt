/*
 * Dispatches taps on the shop-info action list. onItemSelected looks up the tapped ActionShopInfor
 * by position and branches on its id, from 1 to 12. Each branch opens a dialog or an activity, or
 * sends a local broadcast, and an unmatched id does nothing. Ids 1 and 2 choose a marketplace or a
 * regular screen from the stored shop type. Callbacks given to the editing dialogs reload data on
 * the fragment, and the notification listener writes changes back into the fragment's shop entity
 * and view model. onClickExtraInfo reacts only to the item with id 5.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.invoice.InvoiceListDialogFragment
import com.bradenex.orderprocess.fragment.ordermarketplace.address.WarehouseManagementMpFragment
import com.bradenex.orderprocess.fragment.pickaddress.PickAddressActivity
import com.bradenex.orderprocess.fragment.settingprivacy.settinginfobusiness.SettingPrivateActivity
import com.bradenex.orderprocess.fragment.shopinfo.EditProfileShopMKPFragment
import com.bradenex.shopwallet.ui.main.notification.SettingNotificationFragment

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.obtenia.ghtk_pro.Fragments.Dialogs.EditShopConfigPrinterDialogFragment
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.adapter.ActionShopAdapter
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.operator.OperatorDialogFragment
import vn.obtenia.ghtk_pro.Objects.ShopInfor.ActionShopInfor
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.activities.PostOfficeActivity
import vn.obtenia.ghtk_pro.activities.ShopFrameActivity
import vn.obtenia.ghtk_pro.shop.presentation.ui.editshop.EditShopInfoDialogFragment
import vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.ListAccountV2DialogFragment

// Listener cho các action của shop
class ShopInfoV4FragmentActionItemListener(
        private val listAction: List<ActionShopInfor>,
        private val shopInfoFragment: ShopInfoV4Fragment
) : ActionShopAdapter.OnItemEventListener {
    /**
     * position must be a valid index into listAction. The item's id, not its position, picks the
     * branch, so reordering the list keeps each action's behaviour.
     */
    override fun onItemSelected(view: View?, position: Int) {
        when (listAction[position].id) {
            1 -> { // Chỉnh sửa thông tin shop
                // This check reads SharedPref, while case 2 reads SharedPrefOrder with the
                // fragment context, so the two cases take their shop type from different stores.
                if (SharedPref.isTypeMarketPlaceShop()) {
                    shopInfoFragment.showDialogFragment(
                        EditProfileShopMKPFragment.newInstance(
                            callback = object : EditProfileShopMKPFragment.OnCallback {
                                override fun onRefresh() {
                                    // After the marketplace profile dialog reports a change, shop
                                    // data is fetched again through the view model with the
                                    // fragment's isMKPShop flag and true.
                                    shopInfoFragment.viewModel.getDataShopInfo(
                                        shopInfoFragment.isMKPShop,
                                        true
                                    )
                                }
                            }
                        )
                    )
                } else {
                    // Regular-shop editing needs loaded shop info, so the tap does nothing while
                    // shopInfo is null. On save, the dialog's callback reloads with isForceUpdate
                    // set.
                    shopInfoFragment.shopInfo?.let {
                        shopInfoFragment.showDialogFragment(
                            EditShopInfoDialogFragment.newInstance(
                                shopInfo = it,
                                shopEntity = it.shop,
                                callBackReload = {
                                    shopInfoFragment.loadData(isForceUpdate = true)
                                }
                            )
                        )
                    }
                }
            }
            2 -> {
                if (SharedPrefOrder.isTypeMarketPlaceShop(shopInfoFragment.context)) {
                    shopInfoFragment.showDialogFragment(
                        WarehouseManagementMpFragment.newInstance()
                    )
                } else {
                    shopInfoFragment.startActivity(
                        Intent(
                            shopInfoFragment.context,
                            PickAddressActivity::class.java
                        )
                    )
                }
            }
            // The bank screen is started through the mStartForResultEditBank launcher rather than
            // startActivity, so the fragment gets a result back when it closes.
            3 -> { // Choose bank
                val bundle = Bundle()
                // ShopFrameActivity is opened here with actionType 5. Case 9 opens the same
                // activity with actionType 77.
                bundle.putInt("actionType", 5)
                val intent =
                    Intent(shopInfoFragment.context, ShopFrameActivity::class.java)
                intent.putExtras(bundle)
                shopInfoFragment.mStartForResultEditBank.launch(intent)
            }
            4 -> { // Manage Account
                // Cases 4, 5 and 8 show their dialogs directly on the fragment's
                // childFragmentManager, not through showDialogFragment.
                ListAccountV2DialogFragment.newInstance().show(shopInfoFragment.childFragmentManager, "")
            }
            5 -> { // Choose role
                OperatorDialogFragment.newInstance().show(shopInfoFragment.childFragmentManager, "")
            }
            6 -> { // Cài đặt thông báo SMS và email
                // Nothing opens while shopEntity is null. The SMS switch starts from
                // receive_sms_cod == 1, and the email switch starts from the view model's
                // subscribe flag. The email switch defaults to false when that value or its field
                // is null.
                shopInfoFragment.shopEntity?.let { shop ->
                    SettingNotificationFragment.newInstance(
                        shop.receive_sms_cod == 1,
                        shopInfoFragment.viewModel.subcripeReport.value?.subcribeReport
                            ?: false
                    ).apply {
                        setListener(object : SettingNotificationFragment.SettingNotificationListener {
                            override fun updateEmailConfig(isActive: Boolean) {
                                // An email change updates the shop entity and mutates the view
                                // model's current value object in place, instead of setting a new
                                // value. If that value is null, only the entity changes.
                                shop.subcribe_report = isActive
                                shopInfoFragment.viewModel.subcripeReport.value?.subcribeReport =
                                    isActive
                            }

                            override fun updateSmsConfig(isActive: Boolean) {
                                // SMS state is kept as an int flag, 1 for on and 0 for off, which
                                // matches the == 1 read when the dialog is created.
                                shop.receive_sms_cod = if (isActive) 1 else 0
                            }
                        })
                    }.show(
                        shopInfoFragment.childFragmentManager,
                        "SettingNotificationFragment"
                    )
                }
            }
            7 -> { // Cài đặt riêng tư
                val intent = Intent(
                    shopInfoFragment.context,
                    SettingPrivateActivity::class.java
                )
                shopInfoFragment.startActivity(intent)
            }
            8 -> {
                EditShopConfigPrinterDialogFragment.instance()
                    .show(shopInfoFragment.childFragmentManager, "")
            }
            9 -> {
                val bundle = Bundle()
                bundle.putInt("actionType", 77)
                val intent =
                    Intent(shopInfoFragment.context, ShopFrameActivity::class.java)
                intent.putExtras(bundle)
                shopInfoFragment.startActivity(intent)
            }
            10 -> {
                // Case 10 only sends this local broadcast, and a receiver registered with
                // LocalBroadcastManager must show the popup. Nothing is sent if the fragment has
                // no context.
                val intent = Intent("SHOW_POPUP_LIST_REGULATION")
                shopInfoFragment.context?.let {
                    LocalBroadcastManager.getInstance(it)
                        .sendBroadcast(intent)
                }
            }

            11 -> { // Hóa đơn
                shopInfoFragment.showDialogFragment(
                    InvoiceListDialogFragment.newInstance()
                )
            }

            12 -> {
                val bundle = Bundle()
                // PostOfficeActivity gets its value under KEY_ACTION_TYPE (180), not under the
                // actionType key used for ShopFrameActivity.
                bundle.putInt("KEY_ACTION_TYPE", 180)
                val intent = Intent(
                    shopInfoFragment.context,
                    PostOfficeActivity::class.java
                )
                intent.putExtras(bundle)
                shopInfoFragment.startActivity(intent)
            }

        }
    }

     /**
      * Only the item with id 5 reacts. It first calls checkCreateOrder and then logs a shop_info
      * action with code "1". position must be a valid index here too.
      */
     override fun onClickExtraInfo(position: Int) {
        if (listAction[position].id == 5) {
            shopInfoFragment.checkCreateOrder()
            val model = ActionLogModel("shop_info", "1", "Thông tin shop")
            OnSingleClickListener.addActionLog(shopInfoFragment.context, model)
        }
    }
}
