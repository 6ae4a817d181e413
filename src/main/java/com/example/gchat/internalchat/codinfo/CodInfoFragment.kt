/*
 * Shows a bottom sheet with a person's avatar, full name and position, plus two tappable rows that
 * run callbacks supplied by the caller. newInstance puts the three strings in the arguments bundle
 * and keeps the two callbacks in plain fields. doViewCreated first copies the bundle into fields
 * and then binds the views, so the strings must be read before initView runs. Each row passes its
 * own view to its callback and then calls back().
 */
package com.example.gchat.internalchat.codinfo

import android.os.Bundle
import android.view.View
import com.example.gchat.R
import com.example.gchat.data.viewmodel.CodInfoViewModel
import com.example.gchat.databinding.LayoutFragmentCodInfoBinding
import com.example.gchat.internalchat.Utils
import com.example.gchat.utils.FrescoHelper
import com.bradenex.base.mvvm.BaseBottomSheetFragment
import kotlin.reflect.KClass

class CodInfoFragment : BaseBottomSheetFragment<CodInfoViewModel, LayoutFragmentCodInfoBinding>() {
    override val idLayout = R.layout.layout_fragment_cod_info

    override var clazz: KClass<CodInfoViewModel> = CodInfoViewModel::class

    private var codAvatar: String? = null
    private var codFullName: String? = null
    private var codPositionName: String? = null

    /**
     * These callbacks are set only by newInstance and are not in the bundle. A fragment built any
     * other way leaves them null, so a tap only calls back().
     */
    private var directChatCallback: ((View) -> Unit)? = null
    private var rateCallback: ((View) -> Unit)? = null

    override fun doViewCreated(view: View) {
        getArgumentParams(arguments)
        initView()
    }

    private fun initView() = binding.run {
        backIv.setOnClickListener { back() }
        // This is the pixel size of the dp_50 dimension, passed to the avatar loader as the target
        // width.
        val width = resources.getDimensionPixelSize(R.dimen.dp_50)
        // A null or empty avatar URL hides the image and shows the text view, filled from the full
        // name through Utils.getChannelName.
        if (codAvatar.isNullOrEmpty()){
            buyerAvatarIv.visibility = View.GONE
            buyerAvatarNameTv.visibility = View.VISIBLE
            buyerAvatarNameTv.text = Utils.getChannelName(codFullName)
        }else{
            buyerAvatarIv.visibility = View.VISIBLE
            buyerAvatarNameTv.visibility = View.GONE
            codAvatar?.let {
                FrescoHelper.loadAvatarWithSize(it, buyerAvatarIv, width, R.drawable.unknown_avatar)
            }

        }

        codNameTv.text = codFullName
        codPositionTv.text = codPositionName

        // The callback runs before back(), so the caller handles the tap before the sheet's own
        // back handling.
        directChannelInforLl.setOnClickListener {
            directChatCallback?.invoke(directChannelInforLl)
            back()
        }

        ratingLl.setOnClickListener {
            rateCallback?.invoke(ratingLl)
            back()
        }
    }

    /**
     * A missing bundle or a missing key leaves the matching field null, because getString returns
     * null for absent keys. Only non-null values are assigned.
     */
    private fun getArgumentParams(arguments: Bundle?){
        arguments?.let {
            it.getString(COD_AVATAR)?.let { avatar -> codAvatar = avatar }
            it.getString(COD_FULL_NAME)?.let { fullName -> codFullName = fullName }
            it.getString(COD_POSITION_NAME)?.let { positionName -> codPositionName = positionName }
        }
    }

    override fun onDismissBottomSheet(view: View) {

    }

    override fun setHeight(): Float  = 1f

    override fun setWidth(): Float = 1f

    companion object{
        private const val COD_AVATAR = "COD_AVATAR"
        private const val COD_FULL_NAME = "COD_FULL_NAME"
        private const val COD_POSITION_NAME = "COD_POSITION_NAME"

        /**
         * The avatar and full name are non-null here, but positionName may be null. A null
         * position is stored under its key and reads back as null.
         */
        @JvmStatic
        fun newInstance(
            avatar: String,
            fullname: String,
            positionName: String?,
            callback: (View) -> Unit,
            rating: (View) -> Unit
        ): CodInfoFragment{
            val fragment = CodInfoFragment()
            fragment.directChatCallback = callback
            fragment.rateCallback = rating
            val bundle = Bundle()
            bundle.putString(COD_AVATAR, avatar)
            bundle.putString(COD_FULL_NAME, fullname)
            bundle.putString(COD_POSITION_NAME, positionName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
