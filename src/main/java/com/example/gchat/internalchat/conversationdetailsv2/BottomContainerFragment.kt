/*
 * Hosts bottom panels as child fragments in R.id.container and tracks at most one fragment per
 * BottomFragmentEnum key in an EnumMap. showBottomFragment hides every tracked panel in one
 * transaction, then shows a known panel or adds and records a new one. removeBottomFragment
 * removes a panel and forgets it. The typed getters read the same map, and every transaction is
 * skipped until this fragment is added to a host.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.example.gchat.R
import com.example.gchat.databinding.FragmentBottomContainerBinding
import com.example.gchat.internalchat.assigntagv2.AssignTagFragmentV2
import com.example.gchat.internalchat.bookingcalendar.BookingCalendarFragment
import com.example.gchat.internalchat.conversationdetails.sharelocation.ShareLocationFragmentV3
import com.example.gchat.internalchat.conversationdetails.sticker.StickerFragment
import com.example.gchat.internalchat.poll.create.CreatePollFragment
import com.example.gchat.internalchat.sharecontact.ShareContactFragment
import com.example.gchat.internalchat.shopprofile.managetag.ManageTagFragment
import com.bradenex.base.mvvm.BaseNormalFragment
import com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.ImageInputFragment
import com.bradenex.gbusiness.xproject.chatinput.ui.postinput.PostInputFragment
import com.bradenex.gbusiness.xproject.chatinput.ui.productinput.ProductInputFragment
import com.zhihu.moshopmatisse.internal.ui.GGalleryFragment
import java.util.EnumMap

class BottomContainerFragment : BaseNormalFragment<FragmentBottomContainerBinding>() {
    companion object {
        /**
         * The callback is stored only on this instance, so a fragment the system re-creates
         * through its empty constructor has no callback.
         */
        fun newInstance(onAttach: (() -> Unit)? = null): BottomContainerFragment {
            val fm = BottomContainerFragment()
            fm.onAttach = onAttach
            return fm
        }
    }

    private var onAttach: (() -> Unit)? = null

    /**
     * The EnumMap iterates in enum declaration order and holds one fragment per key.
     * showBottomFragment adds entries and removeBottomFragment drops them.
     */
    private var bottomFragmentHashMap = EnumMap<BottomFragmentEnum, Fragment>(BottomFragmentEnum::class.java)

    override val idLayout: Int = R.layout.fragment_bottom_container
    override fun doViewCreated(view: View) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttach?.invoke()
    }

    /**
     * Returns null when the key was never shown or has been removed.
     */
    fun getFragment(bottomFragmentEnum: BottomFragmentEnum): Fragment? = if (bottomFragmentHashMap.containsKey(bottomFragmentEnum)){
        bottomFragmentHashMap[bottomFragmentEnum]
    }else{
        null
    }

    /**
     * Each typed getter casts the stored entry without a check, so a fragment of another class
     * shown under this key throws ClassCastException instead of returning null.
     */
    fun getGalleryFragment(): GGalleryFragment?  = if (bottomFragmentHashMap.containsKey(BottomFragmentEnum.GALLERY)){
        bottomFragmentHashMap[BottomFragmentEnum.GALLERY] as GGalleryFragment
    }else{
        null
    }

    fun getGalleryMoshopFragment(): ImageInputFragment?  = if (bottomFragmentHashMap.containsKey(BottomFragmentEnum.GALLERY_MOSHOP)){
        bottomFragmentHashMap[BottomFragmentEnum.GALLERY_MOSHOP] as ImageInputFragment
    }else{
        null
    }

   fun getShareLocationFragment(): ShareLocationFragmentV3? = if (bottomFragmentHashMap.containsKey(BottomFragmentEnum.SHARE_LOCATION)){
        bottomFragmentHashMap[BottomFragmentEnum.SHARE_LOCATION] as ShareLocationFragmentV3
    }else{
        null
    }

    fun getPollFragment(): CreatePollFragment? = if (bottomFragmentHashMap.containsKey(BottomFragmentEnum.POLL)){
        bottomFragmentHashMap[BottomFragmentEnum.POLL] as CreatePollFragment
    }else{
        null
    }

    fun getAssignTagFragment(): AssignTagFragmentV2? = if (bottomFragmentHashMap.containsKey(BottomFragmentEnum.ASSIGN_TAG)){
        bottomFragmentHashMap[BottomFragmentEnum.ASSIGN_TAG] as AssignTagFragmentV2
    }else{
        null
    }

    fun getManageTagFragment(): ManageTagFragment? = if (bottomFragmentHashMap.containsKey(BottomFragmentEnum.MANAGE_TAG)){
        bottomFragmentHashMap[BottomFragmentEnum.MANAGE_TAG] as ManageTagFragment
    }else{
        null
    }

    fun getBookingCalendarFragment(): BookingCalendarFragment? = if (bottomFragmentHashMap.containsKey(BottomFragmentEnum.APPOINTMENT)){
        bottomFragmentHashMap[BottomFragmentEnum.APPOINTMENT] as BookingCalendarFragment
    }else{
        null
    }

    fun getStickerFragment(): StickerFragment? = if (bottomFragmentHashMap.containsKey(BottomFragmentEnum.STICKER)){
        bottomFragmentHashMap[BottomFragmentEnum.STICKER] as StickerFragment
    }else{
        null
    }

    fun getShareContactFragment(): ShareContactFragment? = if (bottomFragmentHashMap.containsKey(BottomFragmentEnum.SHARE_CONTACT)){
        bottomFragmentHashMap[BottomFragmentEnum.SHARE_CONTACT] as ShareContactFragment
    }else{
        null
    }

    fun getProductFragment(): ProductInputFragment? = if (bottomFragmentHashMap.containsKey(BottomFragmentEnum.PRODUCT)){
        bottomFragmentHashMap[BottomFragmentEnum.PRODUCT] as ProductInputFragment
    }else{
        null
    }

    fun getPostFragment(): PostInputFragment? = if (bottomFragmentHashMap.containsKey(BottomFragmentEnum.POST)){
        bottomFragmentHashMap[BottomFragmentEnum.POST] as PostInputFragment
    }else{
        null
    }

    fun removeBottomFragment(bottomFragmentEnum: BottomFragmentEnum) {
        // childFragmentManager needs this fragment attached to a host, so the call does nothing
        // before attachment or after detachment.
        if (!isAdded) return
        if (!bottomFragmentHashMap.containsKey(bottomFragmentEnum)) return

        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Hide and remove share one transaction, and the entry is dropped at once, so a later show
        // with this key adds a new fragment. commitAllowingStateLoss still commits after state is
        // saved, but the change can be lost on restore.
        bottomFragmentHashMap[bottomFragmentEnum]?.let {
            fragmentTransaction.hide(it)
            fragmentTransaction.remove(it).commitAllowingStateLoss()
            bottomFragmentHashMap.remove(bottomFragmentEnum)
        }
    }

    fun showBottomFragment(fragment: Fragment, bottomFragmentEnum: BottomFragmentEnum) {
        if (!isAdded) return

        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Every tracked panel is hidden first, the target included, and the show or add in the
        // same transaction leaves only the target visible. For example, showing STICKER and then
        // POLL hides STICKER and adds POLL.
        bottomFragmentHashMap.forEach {
            fragmentTransaction.hide(it.value)
        }
        // For a known key the map entry stays as it is, and the fragment passed in is the one
        // shown.
        if (bottomFragmentHashMap.containsKey(bottomFragmentEnum)) {
            fragmentTransaction
                    .show(fragment)
                    .commitAllowingStateLoss()
        } else {
            // The entry is recorded before the asynchronous commit runs, so the getters return it
            // immediately.
            bottomFragmentHashMap[bottomFragmentEnum] = fragment
            fragmentTransaction
                    .add(R.id.container, fragment)
                    .commitAllowingStateLoss()
        }
    }
}
