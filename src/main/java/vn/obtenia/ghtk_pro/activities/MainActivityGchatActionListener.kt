package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.example.gchat.OnGchatActionListener
import com.example.gchat.internalchat.conversationdetails.dto.PackageDesDTO
import com.example.gchat.internalchat.conversationdetails.dto.ShopInfoPackage
import com.example.gchat.internalchat.conversationdetails.dto.UserDTO
import gcall.ghtk.vn.SingleCallActivity
import gchat.ghtk.gservice.oldversion.ApiUtils
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog.CreateNewShopSOSV2DialogFragment
import vn.obtenia.ghtk_pro.SharedPref.SharedPref

/**
 * The chat's host actions, set on BridgeGetFragmentModuleApp by MainActivity: each opens the screen the program has
 * for it. The program has no job screen, and a call to a shop is the carrier's (it names the carrier's own id, which no
 * shop account has), so those two do nothing.
 */
class MainActivityGchatActionListener(private val activity: MainActivity) : OnGchatActionListener {

    override fun startCallVoip(mUserDTO: UserDTO) {
        // the call screen, with the caller and callee as the shop's call to a user gives them
        activity.startActivity(Intent(activity, SingleCallActivity::class.java)
            .putExtra("user_name", SharedPref.getAccountActive().shopInfo.code).putExtra("token", ApiUtils.getToken())
            .putExtra("station_name", mUserDTO.stationName).putExtra("phone_number", mUserDTO.tel)
            .putExtra("avatar", mUserDTO.avatar).putExtra("user_id", mUserDTO.userID)
            .putExtra("group_name", mUserDTO.groupName).putExtra("full_name", mUserDTO.userFullName)
            .putExtra("conversation_id", mUserDTO.conversationId).putExtra("targetId", mUserDTO.userName)
            .putExtra("group_package_id", mUserDTO.groupPackageId).putExtra("codType", mUserDTO.codType)
            .putExtra("isOutGoing", true).putExtra("audioOnly", true).putExtra("isVoipCall", true)
            .putExtra("token_chat", "Bearer " + SharedPrefGChat.getTokenGChat()))
    }

    override fun showJobDetails(jobCode: String) {
    }

    override fun showOrderDetailsInforFragment(orderCode: String) {
        // the order detail as the orders tab opens it
        activity.showDialogFragment(NewDetailOrderFragment.newInstance("", orderCode, "", -1))
    }

    override fun showStationPosition(stationId: String, phone: String, stationName: String, stationType: String) {
        // the post offices with their map, as the account tab opens them
        activity.startActivity(Intent(activity, PostOfficeActivity::class.java)
            .putExtra(PostOfficeActivity.KEY_ACTION_TYPE, PostOfficeActivity.ACTION_SHOW_SEARCH_POST_OFFICE))
    }

    override fun startCallVoipShop(shopInfoPackage: ShopInfoPackage, conversationId: String, codType: String, packageDesDTO: PackageDesDTO, userName: String, groupPackageId: String) {
    }

    override fun showSOSDialogFragment() {
        activity.showDialogFragment(CreateNewShopSOSV2DialogFragment())
    }
}
