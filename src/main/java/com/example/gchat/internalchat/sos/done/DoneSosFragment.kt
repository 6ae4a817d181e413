/*
 * Runs the screen that completes an SOS: the SOS id and category from the arguments go to
 * DoneSosVM, whose configure list is shown through ConfigureAdapter. Each adapter callback records
 * the focused view, configure and row index in shared fields before asking the view model for
 * select or search results. Results arrive through relateList and are shown in a dropdown
 * PopupWindow anchored to that view. Tapping a result, or picking gallery images, writes into the
 * focused configure. The Done button calls doneSos and, on success, fires IDoneSosCallback.onDone
 * before back().
 */
package com.example.gchat.internalchat.sos.done

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.viewmodel.DoneSosVM
import com.example.gchat.databinding.FragmentDoneSosBinding
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.example.gchat.internalchat.sos.me.model.SosOption
import com.example.gchat.utils.PathFileUtil
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.dialogs.DialogMessageGchatType
import java.io.File
import kotlin.reflect.KClass

class DoneSosFragment : BaseFragment<DoneSosVM, FragmentDoneSosBinding>() {
    override var clazz: KClass<DoneSosVM> = DoneSosVM::class
    override val idLayout: Int
        get() = R.layout.fragment_done_sos

    /**
     * Its data is viewModel.configureList, set in initAdapter and refreshed whenever updateUI
     * emits.
     */
    private val configureAdapter: ConfigureAdapter by lazy { ConfigureAdapter() }
    /**
     * These three focus fields are written by the adapter callbacks and read later by the popup
     * click handler and by gallery results, so they must name the row that started the request.
     */
    private var currentConfigureFocus: SosConfigure? = null
    /**
     * Stays -1 until a row first reports a select, search or image action.
     */
    private var indexViewFocus: Int = -1
    private val searchAdapter: SearchAdapter by lazy { SearchAdapter() }

    private var popupWindow: PopupWindow? = null
    private var viewFocus: View? = null
    /**
     * Holds the fragment root's height from the latest layout pass, and is -1 before the first
     * pass; it bounds the popup height.
     */
    private var maxHeightPopupWindow = -1
    /**
     * Saved before the keyboard mode is forced, so onDestroyView can put the activity's mode back.
     */
    private var previousSoftInputMode: Int? = null

    companion object {

        /**
         * The id and category go into the arguments bundle that doViewCreated reads; the callback
         * is set straight on the instance.
         */
        fun newInstance(id: String, category: String, callback: IDoneSosCallback): DoneSosFragment {
            val fragment = DoneSosFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_CATEGORY, category)
            bundle.putString(EXTRA_SOS_ID, id)
            fragment.arguments = bundle
            fragment.callback = callback
            return fragment
        }

        const val EXTRA_SOS_ID = "EXTRA_SOS_ID"
        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"

        /**
         * Request code that onActivityResult matches for the gallery pick started in openGallery.
         */
        private const val RC_GALLERY = 24
    }

    interface IDoneSosCallback {
        fun onDone()
    }

    var callback: IDoneSosCallback? = null

    /**
     * A multi-image pick arrives in clipData and each item is handled in turn; a single pick
     * arrives in data.data. A null intent returns without changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_GALLERY) {
            if (data == null) return
            if (data.clipData != null) {
                for (i in 0 until data.clipData!!.itemCount) {
                    getFileMetadata(data.clipData!!.getItemAt(i).uri)
                }
            } else {
                getFileMetadata(data.data)
            }
        }
    }

    override fun doViewCreated(view: View) {
        // Dismissed when updateUI first emits.
        showProgressDialog()

        // Runs on every layout pass, so the popup bound follows the current root height.
        view?.viewTreeObserver?.addOnGlobalLayoutListener {
            maxHeightPopupWindow = view.height
        }

        viewModel.idSos = arguments?.getString(EXTRA_SOS_ID)
        viewModel.categorySos = arguments?.getString(EXTRA_CATEGORY)
        observeData()
        initPopupWindow()

        // The current mode is read before the always-visible keyboard mode replaces it.
        previousSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        binding.tvDoneSosDone.setOnClickListener {
            showProgressDialog()
            // On success, the dialog action first calls onDone and then back(); on failure, the
            // message from the view model is shown as an error.
            viewModel.doneSos { isSuccess, message ->
                dismissProgressDialog()
                hideKeyBoard()
                if (isSuccess) {
                    showPopupMessage(
                        resources.getString(R.string.create_sos_me_title),
                        getString(R.string.internal_create_sos_success),
                        DialogMessageGchatType.SUCCESS, DialogMessageGchatAction {
                            callback?.onDone()
                            back()
                        }
                    )
                } else {
                    showErrorMessage(
                        resources.getString(R.string.create_sos_me_title),
                        message
                    )
                }
            }
        }

        // The adapter is bound to configureList before initData is requested.
        initAdapter()
        viewModel.initData()
    }

    override fun onDestroyView() {
        // Puts back the soft input mode that doViewCreated replaced, if one was saved.
        previousSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        super.onDestroyView()
    }

    private fun observeData() {
        viewModel.updateUI.observe(viewLifecycleOwner) {
            dismissProgressDialog()
            // A full refresh, since updateUI does not say which rows changed.
            configureAdapter.notifyDataSetChanged()
        }

        // Each new result list replaces the popup contents, and showPopupWindow then decides
        // whether to show, move or dismiss the popup.
        viewModel.relateList.observe(viewLifecycleOwner) {
            searchAdapter.resetData(it)

            showPopupWindow()
        }
    }

    private fun initAdapter() {
        configureAdapter.setData(viewModel.configureList)
        binding.rcDoneSos.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcDoneSos.addItemDecoration(
            (ItemDecorationRC(
                resources.getDimensionPixelSize(
                    R.dimen.dp_10
                )
            ))
        )
        binding.rcDoneSos.adapter = configureAdapter
        // Select and search both store the focus state before calling the view model, so that
        // results reach the row that asked for them.
        configureAdapter.onSelect = { view, configure, index ->
            if (configure != null) {
                indexViewFocus = index
                currentConfigureFocus = configure
                viewFocus = view
                viewModel.getSelectList(configure)
            }
        }
        configureAdapter.onSearch = { view, configure, content, index ->
            if (configure != null) {
                indexViewFocus = index
                currentConfigureFocus = configure
                viewFocus = view
                viewModel.getSearchList(configure, content)
            }
        }
        // The keyboard is hidden before switchConfigure changes the list.
        configureAdapter.onSwitch = {
            hideKeyBoard()
            viewModel.switchConfigure()
        }
        // The focus state can be set after openGallery because the result only arrives later, in
        // onActivityResult.
        configureAdapter.onAddInputImage = { item, index ->
            openGallery()
            indexViewFocus = index
            currentConfigureFocus = item
        }
    }

    private fun showPopupWindow() {
        // An empty result list closes any open popup instead of showing an empty one.
        if (searchAdapter.itemCount == 0) {
            popupWindow?.dismiss()
            return
        }
        if (viewFocus != null) {
            val location = IntArray(2)
            viewFocus!!.getLocationOnScreen(location)
            // Space left below the focused view
            val maxHeight = maxHeightPopupWindow - location[1] - viewFocus!!.height

            // If the popup is already showing, it is only re-anchored to the new view; -1 keeps
            // its current width and height, so maxHeight is not applied again.
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow!!.update(viewFocus, -1, -1)
            } else {
                val popupWindowView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.popup_search_sos_done, null)
                val rc = (popupWindowView.findViewById<RecyclerView>(R.id.rcSearchSosDone))
                rc.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                rc.adapter = searchAdapter

                // The width is fixed at dp_230, and the height is the space below the anchor
                // computed above.
                popupWindow = PopupWindow(
                    popupWindowView,
                    requireContext().resources.getDimensionPixelSize(R.dimen.dp_230),
                    maxHeight
                )
                // Together with the background drawable set below, this lets a touch outside the
                // popup dismiss it.
                popupWindow?.isOutsideTouchable = true

                popupWindow?.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_white_round_5dp
                    )
                )
                popupWindow?.elevation = 30f

                popupWindow?.showAsDropDown(viewFocus)
            }
        }
    }

    private fun initPopupWindow() {
        // A picked result closes the popup and is appended as a SosOption to the focused
        // configure; the option list is created first if it is null.
        searchAdapter.onClick = { relate ->
            if (relate != null) {
                popupWindow?.dismiss()
                if (currentConfigureFocus?.optionList == null) {
                    currentConfigureFocus?.optionList = arrayListOf()
                }
                (currentConfigureFocus?.optionList as MutableList<SosOption>).add(
                    SosOption(
                        id = relate.id,
                        title = relate.name,
                    )
                )
                // The payload is passed to the adapter's payload-aware bind for that row instead
                // of forcing a plain full rebind.
                configureAdapter.notifyItemChanged(indexViewFocus, "PAYLOAD_INSERT_SEARCH")
            }
        }
    }

    private fun openGallery() {
        // This is an image-only pick that allows several images; the result returns to
        // onActivityResult under RC_GALLERY.
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, RC_GALLERY)
    }

    /**
     * Resolves the uri to a file path with PathFileUtil and fills an Attachment from that file,
     * keeping the uri string as its url. If the file is missing, a short toast is shown instead.
     */
    private fun getFileMetadata(uri: Uri?) {
        val filePath = PathFileUtil.getPathFromUri(context, uri)
        val file = File(filePath)

        if (file.exists()) {
            val attachment = Attachment()
            attachment.getInfo(file)
            attachment.url = uri?.toString()
            // If the focused configure has no attachment list, nothing is added, but the row is
            // still notified.
            currentConfigureFocus?.attachmentList?.add(attachment)
            configureAdapter.notifyItemChanged(indexViewFocus)
        } else {
            Toast.makeText(context, "File không tồn tại", Toast.LENGTH_SHORT).show()
        }
    }

}
