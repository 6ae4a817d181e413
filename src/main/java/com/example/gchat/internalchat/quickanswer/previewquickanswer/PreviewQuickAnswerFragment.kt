/*
 * A full-screen bottom sheet that previews a list of template answers, built through newInstance,
 * which packs the templates as JSON with an optional link, page and screen type into its
 * arguments. On view creation, getArgumentParams restores those values into fields, and the screen
 * type decides the layout. Outside live-stream mode, the child container simply holds a
 * QuickAnswerFragment. In live-stream mode, a popup behind the page icon flips selectedFacebook,
 * and updateFragment then swaps the child container between a PreviewLSFragment and a
 * QuickAnswerFragment. selectedFacebook is the state shared by the popup, its click handlers and
 * updateFragment.
 */
package com.example.gchat.internalchat.quickanswer.previewquickanswer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.example.gchat.R
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.viewmodel.PreviewQuickAnswerVM
import com.example.gchat.databinding.FragmentPreviewQuickAnswerBinding
import com.example.gchat.databinding.PopupSelectPreviewBinding
import com.example.gchat.internalchat.quickanswer.ScreenType
import com.bradenex.base.mvvm.BaseBottomSheetFragment
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive.PreviewLSFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.reflect.KClass

/**
 * Hosts exactly one child preview in R.id.preview_container at a time, replacing it whenever the
 * selection changes.
 */
class PreviewQuickAnswerFragment :
    BaseBottomSheetFragment<PreviewQuickAnswerVM, FragmentPreviewQuickAnswerBinding>() {
    override var clazz: KClass<PreviewQuickAnswerVM> = PreviewQuickAnswerVM::class
    override val idLayout: Int = R.layout.fragment_preview_quick_answer
    private var templateAnswerData: List<TemplateAnswer> = arrayListOf()
    private var selectedFacebook: Boolean = true


    private var link: String? = null
    private var screenType: ScreenType? = null
    private var filterPopup: PopupWindow? = null
    private var data: String? = null
    private var page: String? = null

    override fun doViewCreated(view: View) {
        getArgumentParams(arguments)
        // Starts true only in live-stream mode, so that mode opens on the PreviewLSFragment; the
        // non-live branch below never reads this flag.
        selectedFacebook = isLiveStreamMode()
        binding.ivCloseScreen.setOnClickListener {
            back()
        }
        if (isLiveStreamMode()) {
            binding.ivPageIcon.setOnClickListener { view ->
                filterPopup?.dismiss()
                // The old popup is dismissed and a new one built on each tap, so the highlighted
                // row always reflects the current selection and only one popup is on screen.
                filterPopup = showAlertFilter()
                filterPopup?.isOutsideTouchable = true
                filterPopup?.isFocusable = true
                filterPopup?.showAsDropDown(view)
            }
            updateFragment()
            binding.ivSelectedMode.visibility = View.VISIBLE
        } else {
            binding.ivSelectedMode.visibility = View.GONE
            addFragmentToContainer(QuickAnswerFragment.newInstance(templateAnswerData))
        }
    }

    /**
     * Keys must match those written in newInstance. A null bundle leaves every field at its
     * default, and an absent "data" leaves templateAnswerData as the empty list.
     */
    private fun getArgumentParams(argument: Bundle?) {
        argument?.let {
            it.getSerializable("from").let { typeScreen ->
                if (typeScreen != null)
                    // Throws ClassCastException if "from" holds a Serializable that is not a
                    // ScreenType.
                    screenType = typeScreen as ScreenType
            }
            it.getString("link").let { linkResult ->
                if (linkResult != null)
                    link = linkResult
            }
            it.getString("page").let { page ->
                if (page != null)
                    this.page = page
            }
            it.getString("data").let { dataResult ->
                this.data = dataResult
                data?.let { data1 ->
                    val listType = object : TypeToken<ArrayList<TemplateAnswer?>?>() {}.type
                    templateAnswerData = Gson().fromJson(data1, listType)
                }
            }
        }
    }

    /**
     * Swaps the child only when it does not already match the selection. For example, with
     * selectedFacebook false and a QuickAnswerFragment showing, it returns before any transaction,
     * so no duplicate back-stack entry is added and the icon and description stay untouched.
     */
    private fun updateFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.preview_container)

        if (fragment is QuickAnswerFragment && !selectedFacebook) return
        if (fragment is PreviewLSFragment && selectedFacebook) return
        val screen =
            if (!selectedFacebook) QuickAnswerFragment.newInstance(templateAnswerData) else PreviewLSFragment.getInstance()
                .newInstance(data, link, page)
        addFragmentToContainer(screen)
        binding.tvDes.visibility = if (selectedFacebook) View.VISIBLE else View.GONE
        binding.ivPageIcon.setImageResource(if (selectedFacebook) R.drawable.ic_message_new else R.drawable.ic_ightk_green)
    }

    /**
     * Each swap replaces the container and pushes a back-stack entry named after the fragment's
     * class. commitAllowingStateLoss lets the commit run even after state has been saved, at the
     * cost of the transaction not being kept in saved state.
     */
    private fun addFragmentToContainer(fragment: Fragment) {
        val childFragmentManager = childFragmentManager
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.preview_container,
                fragment
            )
            addToBackStack(fragment::class.java.simpleName)
            commitAllowingStateLoss()
        }
    }

    override fun onDismissBottomSheet(v: View) {
    }

    /**
     * Height and width both report 1f to the base bottom sheet.
     */
    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }

    companion object {
        /**
         * data is always serialised, so an empty list arrives as "[]" and parses back to an empty
         * list. Null liveLink, screenType or page are omitted from the bundle, which leaves the
         * matching fields null.
         */
        @JvmStatic
        fun newInstance(
            data: List<TemplateAnswer>,
            liveLink: String?,
            screenType: ScreenType?,
            page: String?
        ): PreviewQuickAnswerFragment {
            val fragment = PreviewQuickAnswerFragment()
            val bundle = Bundle().apply {
                putString("data", Gson().toJson(data))
                liveLink?.let { putString("link", it) }
                screenType?.let { putSerializable("from", it) }
                page?.let { putString("page", it) }
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Also false when no screen type was passed.
     */
    fun isLiveStreamMode() = screenType == ScreenType.LIVE_STREAM

    /**
     * The current choice gets the gray row and the visible check mark. Each row's click handler
     * sets the flag, swaps the child and dismisses through filterPopup, which relies on the caller
     * having stored this popup in that field.
     */
    private fun showAlertFilter(): PopupWindow {
        val popupView =
            LayoutInflater.from(requireContext()).inflate(R.layout.popup_select_preview, null)
        val popupBinding = DataBindingUtil.bind<PopupSelectPreviewBinding?>(popupView)
        popupBinding?.apply {
            if (selectedFacebook) {
                rlMessenger.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_f4))
                rlChat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                ivMessengerSelected.visibility = View.VISIBLE
                ivChatSelected.visibility = View.GONE
            } else {
                rlMessenger.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                rlChat.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_f4))
                ivMessengerSelected.visibility = View.GONE
                ivChatSelected.visibility = View.VISIBLE
            }
            rlChat.setOnClickListener {
                selectedFacebook = false
                updateFragment()
                filterPopup?.dismiss()
            }
            rlMessenger.setOnClickListener {
                selectedFacebook = true
                updateFragment()
                filterPopup?.dismiss()
            }
        }
        // Sized to its content; outside-touch dismissal and focus are set by the caller before it
        // is shown.
        return PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
