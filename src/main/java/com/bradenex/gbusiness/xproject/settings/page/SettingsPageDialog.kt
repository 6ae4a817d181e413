/*
 * Shows the user's saved Facebook pages in a bottom sheet, pre-selects the pages passed in as JSON
 * arguments, and reports the final selection when the sheet closes. The page list is decoded from
 * shared preferences and filtered by network type. The pre-selection is decoded from the argument
 * string and matched by id. Both feed one adapter whose edits set isHasAction. On dismiss the
 * selected pages go to a parent SettingsOverViewDialog, which is told to show its view, show a
 * confirm popup or dismiss; if there is no such parent, they go to the callback. The flags and
 * callback are plain properties set by newInstance before the view is created.
 */
package com.bradenex.gbusiness.xproject.settings.page

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.base.mvvm.BaseSettingsBottomSheetFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.DialogSettingsPageBinding
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.settings.overview.SettingsOverViewDialog
import com.bradenex.gbusiness.xproject.settings.page.adapter.SettingsPageAdapter
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.DeviceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import kotlin.reflect.KClass
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class SettingsPageDialog :
    BaseSettingsBottomSheetFragment<SettingsPageViewModel, DialogSettingsPageBinding>() {
    override var clazz: KClass<SettingsPageViewModel> = SettingsPageViewModel::class
    override fun getTheme(): Int = com.bradenex.common.R.style.DialogStyle
    override val idLayout = R.layout.dialog_settings_page
    private var settingsPageAdapter: SettingsPageAdapter? = null
    /**
     * Set to true by the adapter's onEventChange. On dismiss it decides whether the parent is told
     * of a change and whether the callback fires.
     */
    var isHasAction: Boolean = false
    /**
     * Only the back icon sets this. It makes dismiss return to the parent's view instead of
     * showing the confirm popup or dismissing the parent.
     */
    var isClickBack: Boolean = false
    private var validPages = listOf<PageDTO>()
    /**
     * When true, background dimming is cleared, the option view and background are kept, and
     * dismiss always returns to the parent's view.
     */
    var isFromShop: Boolean = false
    /**
     * When true, only FACEBOOK pages are listed and the add-page broadcast carries "fromV2" = 3
     * instead of "from" = 0.
     */
    var isFromManageCard: Boolean = false
    /**
     * Used only in onDismiss's catch branch, when the parent cast fails.
     */
    var callback: ((List<PageDTO>) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        // The dim flag is cleared here because the dialog window exists by onStart.
        if (isFromShop) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun doViewCreated(view: View) {
        initView()
        initEvent()
    }

    override fun onDismissBottomSheet(view: View) {
    }

    private fun initView() {
        setDraggable(false)
        setLayout()
        // A null preference string makes Gson return null, so the list is handled as nullable
        // below.
        val pages = Gson().fromJson<List<PageDTO>?>(
            SharedPrefGChat.getUserSocialPagesV3(), object :
                TypeToken<List<PageDTO?>?>() {
            }.type
        )
        // Example: with stored pages of types FACEBOOK, FACEBOOK_PERSONAL and any other type, the
        // manage-card path keeps only the first, and the other path keeps the first two.
        val dataList = if (isFromManageCard) {
            pages?.filter {
                it.type == SettingsConstant.SocialNetworkType.FACEBOOK.value
            } ?: listOf()
        } else {
            pages?.filter {
                it.type == SettingsConstant.SocialNetworkType.FACEBOOK.value || it.type == SettingsConstant.SocialNetworkType.FACEBOOK_PERSONAL.value
            } ?: listOf()
        }
        // If the argument JSON is malformed, the exception is caught and validPages stays empty.
        // The list is still shown, with nothing pre-selected.
        try {
            val gson = Gson()
            val jsonType = object : TypeToken<List<PageDTO?>?>() {
            }.type
            validPages = gson.fromJson<List<PageDTO>?>(
                arguments?.getString(VALID_PAGES_KEY),
                jsonType
            )
                ?: listOf()

            // Pages are matched by id. Argument pages with no match in dataList are ignored, and
            // isSelected is set on the same objects that the adapter receives.
            for (page in validPages) {
                val validPage = dataList.firstOrNull { it.id == page.id }
                validPage?.isSelected = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // When the list is empty no adapter is created, so settingsPageAdapter stays null and the
        // null-safe branches in onDismiss report an empty list.
        if (dataList.isEmpty()) {
            binding.rvPages.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.rvPages.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
            settingsPageAdapter = SettingsPageAdapter(dataList.toMutableList()).apply {
                onEventChange = {
                    isHasAction = true
                }
            }
            binding.rvPages.adapter = settingsPageAdapter
        }
    }

    private fun initEvent() {
        binding.ivBack.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    label = "lives_main_list",
                    block = "Danh sách lives",
                    action_name = "back_to_lives_setting"
                ),
                it
            )
            // Set before dismiss() so that onDismiss sees it.
            isClickBack = true
            dismiss()
        }
        binding.llAddPage.setOnClickListener {
            LogUserUtils.setLog(
                ActionLogModel(
                    label = "lives_main_list",
                    block = "Danh sách lives",
                    action_name = "add_page_setting"
                ),
                it
            )
            // Sent through LocalBroadcastManager for an in-app receiver to handle. This dialog
            // stays open.
            val intent = Intent("show_add_pages")
            if (isFromManageCard) {
                intent.putExtra("fromV2", 3)
            } else {
                intent.putExtra("from", 0)
            }
            context?.let { ctx ->
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
            }
        }
    }

    /**
     * A non-admin loses the add-page row and its padding. Outside the shop flow the sheet gets a
     * transparent background, loses the option view, has its height capped at 500 dp, and has its
     * top-to-top constraint removed.
     */
    fun setLayout() {
        if (!SharedPrefGChat.isShopAdmin()) {
            binding.llAddPage.visibility = View.GONE
            binding.lineBottom.visibility = View.GONE
            binding.llParent.setPadding(0, 0, 0, 0)
        }
        if (!isFromShop) {
            binding.flParent.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
            binding.optionView.visibility = View.GONE

            val layoutParams =
                binding.llParent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintMaxHeight = DeviceUtils.dpToPx(requireContext(), 500)
            layoutParams.constrainedHeight = true
            layoutParams.topToTop = ConstraintSet.UNSET
            binding.llParent.layoutParams = layoutParams
        }
    }

    override fun setWidth(): Float = 1f
    override fun setHeight(): Float = 1f

    /**
     * Example: the user toggles a page and swipes the sheet away, not in the shop flow. The parent
     * is marked as changed, refreshed with the selected pages, and shows the confirm popup. With
     * no change and no back tap outside the shop flow, the parent is dismissed instead.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            // The branch is taken when either this dialog or the parent already has a pending
            // change.
            if (isHasAction || (parentFragment as SettingsOverViewDialog).isHasAction) {
                (parentFragment as SettingsOverViewDialog).setIsHasAction(true)
                (parentFragment as SettingsOverViewDialog).refreshPages(
                    settingsPageAdapter?.dataList
                        ?.filter { it.isSelected }
                        ?.toMutableList()
                        ?: mutableListOf()
                )
                if (isFromShop || isClickBack) {
                    (parentFragment as SettingsOverViewDialog).showView()
                } else {
                    (parentFragment as SettingsOverViewDialog).showConfirmPopup()
                }
            } else {
                // Without a change, back or the shop flow still refreshes the parent with the
                // current selection after showing its view.
                if (isClickBack || isFromShop) {
                    (parentFragment as SettingsOverViewDialog).showView()
                    (parentFragment as SettingsOverViewDialog).refreshPages(
                        settingsPageAdapter!!.dataList
                            .filter { it.isSelected }
                            .toMutableList()
                    )
                } else {
                    (parentFragment as SettingsOverViewDialog).dismiss()
                }
            }
        } catch (e: Exception) {
            // Not hosted by SettingsOverViewDialog: report the selection through the callback
            if (isHasAction) {
                // The callback fires only when the user changed something. Closing without a
                // change reports nothing.
                callback?.invoke(
                    settingsPageAdapter?.dataList
                        ?.filter { it.isSelected }
                        ?.toMutableList()
                        ?: mutableListOf()
                )
            }
            e.printStackTrace()
        }
    }

    companion object {
        private const val VALID_PAGES_KEY = "VALID_PAGES_KEY"

        /**
         * Leaves isFromManageCard false and callback null, so selections are reported only through
         * a SettingsOverViewDialog parent.
         */
        @JvmStatic
        fun newInstance(
            validPages: String,
            isFromShop: Boolean
        ): SettingsPageDialog {
            val fragment = SettingsPageDialog()
            val args = Bundle()
            // A JSON array of PageDTO whose ids mark the pages to pre-select.
            args.putString(VALID_PAGES_KEY, validPages)
            fragment.arguments = args
            fragment.isFromShop = isFromShop
            return fragment
        }

        fun newInstance(
            validPages: String,
            isFromShop: Boolean,
            isFromManageCard: Boolean,
            callback: (List<PageDTO>) -> Unit
        ): SettingsPageDialog {
            val fragment = SettingsPageDialog()
            val args = Bundle()
            args.putString(VALID_PAGES_KEY, validPages)
            fragment.arguments = args
            fragment.isFromShop = isFromShop
            fragment.isFromManageCard = isFromManageCard
            fragment.callback = callback
            return fragment
        }
    }
}
