/*
 * Hosts a two-mode editor for a shop's quick-answer template, which is an ordered list of
 * TemplateAnswer blocks shown in a vertical RecyclerView. In send mode a category bar adds
 * products, images or videos, stickers, a customer-name tag or a link toggle, and each addition is
 * inserted near the end of the content adapter's list. In preview mode only the content list is
 * shown, filled from the list handed to newInstance. Editor events come back through
 * composingEditorListener, which opens preview dialogs, the name popup or the link toggle. After
 * each change the adapter's current list is pushed to callback, so the host always holds the
 * latest blocks.
 */
package com.example.gchat.internalchat.quickanswer.view

import android.content.Intent
import android.text.Editable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.CategoryAnswer
import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.viewmodel.QuickAnswerOfShopVM
import com.example.gchat.databinding.FragmentQuickAnswerBinding
import com.example.gchat.internalchat.conversationdetails.Dialog.PreviewStickerDialog
import com.example.gchat.internalchat.productlist.ProductListFragment
import com.example.gchat.internalchat.quickanswer.adapter.CategoryAnswerAdapter
import com.example.gchat.internalchat.quickanswer.adapter.ComposingEditorListener
import com.example.gchat.internalchat.quickanswer.adapter.ContentAnswerAdapter
import com.example.gchat.internalchat.quickanswer.selectsticker.SelectStickerFragment
import com.example.gchat.internalchat.sendRequest.ShowCrashPackageImageDialogFragment
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ui.Utils.Device
import com.bradenex.ui.views.ComposeMessageEt
import com.bradenex.ui.views.popup.EasyPopup
import com.bradenex.utils.FileUtils
import com.bradenex.video.PreviewVideoFragment
import kotlin.reflect.KClass

class QuickAnswerFragment :
    BaseFragment<QuickAnswerOfShopVM, FragmentQuickAnswerBinding>() {

    /**
     * Mode selected by newInstance, either TYPE_SEND_MESSAGE or TYPE_PREVIEW; any other value sets
     * up only the touch listener and leaves both lists empty.
     */
    private var typeId = 0
    private var popupCustomer: EasyPopup? = null
    /**
     * Together with actionDownTime, this holds the timestamps of the last touch on the content
     * list; their difference tells a tap from a drag or long press.
     */
    private var actionUpTime: Long = 0L
    private var actionDownTime: Long = 0L
    /**
     * Category bar entries, rebuilt by getDataCategoryAnswer; onSpaceEditor looks up the LINK
     * entry here by id, so the list must already be filled.
     */
    private val categoryAnswers: MutableList<CategoryAnswer> = mutableListOf()
    /**
     * Blocks supplied by the caller through newInstance; this is the caller's own list instance,
     * so the input block that send mode may append and the clear in getDataCategoryAnswer's
     * sibling getDataContentAnswer both change it in place.
     */
    var dataList: MutableList<TemplateAnswer> = mutableListOf()
    /**
     * Last link state read from the LINK category entry and copied onto every plain-text block by
     * updateEnableLinkInput.
     */
    private var enableLink: Boolean = false
    /**
     * Receives the adapter's whole list after every insert, and whenever an editor reports
     * onUpdateData.
     */
    var callback: CallbackQuickAnswer? = null

    override var clazz: KClass<QuickAnswerOfShopVM> = QuickAnswerOfShopVM::class

    override val idLayout: Int = R.layout.fragment_quick_answer

    /**
     * Called once the binding exists; typeId and dataList must already be set, because both are
     * read here to pick the layout and the initial content.
     */
    override fun doViewCreated(view: View) {
        binding?.let {
            // A short tap on the content list hides the keyboard
            it.rcContentAnswer.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, ev: MotionEvent): Boolean {
                    // The down time is recorded without consuming the event, so rows still get
                    // their own clicks.
                    if (ev.action == MotionEvent.ACTION_DOWN) {
                        actionDownTime = System.currentTimeMillis()
                    } else if (ev.action == MotionEvent.ACTION_UP) {
                        actionUpTime = System.currentTimeMillis()
                        // A press released within 200 ms counts as a tap; for example, down at
                        // 1000 and up at 1150 gives 150 and hides the keyboard, while up at 1300
                        // gives 300 and leaves it open.
                        if (actionUpTime - actionDownTime < 200) {
                            this@QuickAnswerFragment.hideKeyBoard()
                        }
                    }
                    // Returning false means the RecyclerView never takes over the gesture, so
                    // scrolling and the editors inside rows keep working.
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }
            })
            // Send mode builds the category bar and an editable list, and preview mode hides the
            // bar and shows dataList as given.
            when (typeId) {
                TYPE_SEND_MESSAGE -> {
                    it.rcCategoryAnswer.visibility = View.VISIBLE
                    initRcCategoryAnswer()
                    categoryAnswerAdapter.resetData(getDataCategoryAnswer())
                    initRcContentMessage()
                    contentAnswerAdapter.typeId = typeId

                    // With supplied data, exactly one trailing focusable input is not forced; the
                    // code only ensures at least one INPUT_NORMAL block exists and then
                    // reconfigures all of them.
                    if (dataList.size > 0) {
                        if (dataList.firstOrNull { it.quickType == CategoryAnswerType.INPUT_NORMAL } == null) {
                            dataList.add(TemplateAnswer(quickType = CategoryAnswerType.INPUT_NORMAL, enableFocus = false))
                        }
                        // Every plain-text block gets link and focus enabled, and its mention list
                        // rebuilt from its text; quickContent must be non-null here or the !!
                        // throws.
                        dataList.forEach { item ->
                            if (item.quickType == CategoryAnswerType.INPUT_NORMAL) {
                                item.enableLink = true
                                item.enableFocus = true
                                // Counts tag occurrences by splitting: "Chào [Tên KH] và [Tên KH]"
                                // splits into 3 pieces, so tmp is 2 and mentionsNames becomes two
                                // copies of TEN_KH.
                                val tmp = item.quickContent!!.split(TEN_KH).size - 1
                                val list = ArrayList<String>()
                                if (tmp > 0) {
                                    repeat(tmp) {
                                        list.add(TEN_KH)
                                    }
                                }

                                item.mentionsNames = list
                            }
                        }
                        contentAnswerAdapter.resetData(dataList)
                    } else {
                        // With no supplied data, the list starts as one empty, unfocused input
                        // block.
                        contentAnswerAdapter.resetData(getDataContentAnswer())
                    }
                }
                TYPE_PREVIEW -> {
                    it.rcCategoryAnswer.visibility = View.GONE
                    initRcContentMessage()
                    contentAnswerAdapter.typeId = typeId
                    contentAnswerAdapter.resetData(dataList)
                }
            }
        }
    }

    /**
     * Created with the fragment itself, before the lazy adapter first reads it, so the adapter
     * always receives a live listener.
     */
    private val composingEditorListener: ComposingEditorListener = object : ComposingEditorListener {
        override fun onMentionCustomerName(view: View, isMention: Boolean, position: Int) {
            if (isMention) {
                initPopupChooseCustomer(view)
            }
        }

        override fun onProductPreview(productDTO: ProductDTO) {

        }

        // The preview opens only when the sticker has a resource; timeFrame is widened to Long for
        // the dialog.
        override fun onShowStickerPreviewDialog(sticker: Sticker) {
            sticker?.resource?.let {
                PreviewStickerDialog.newInstance(requireActivity(), it, sticker.timeFrame.toLong())
                    .show()
            }
        }

        override fun onImagePreview(galleryDTO: Attachment) {
            val dialog = ShowCrashPackageImageDialogFragment.instance(galleryDTO?.url)
            showDialogFragment(dialog)
        }

        override fun onVideoPreview(galleryDTO: Attachment) {
            playVideo(galleryDTO)
        }

        // Typing a space in an editor turns the LINK category off and redraws just that cell with
        // a payload; the lookup assumes the LINK entry exists, which holds only in send mode after
        // getDataCategoryAnswer.
        override fun onSpaceEditor() {
            val index = categoryAnswers.indexOfFirst { it.id == CategoryAnswerType.LINK }
            categoryAnswers[index].isSelected = false
            categoryAnswerAdapter.notifyItemChanged(index, "PAYLOAD_ENABLE_LINK")
        }

        // Casts the adapter's list to MutableList so the host receives the adapter's own list
        // rather than a copy.
        override fun onUpdateData() {
            callback?.onGetDataQuickAnswer(contentAnswerAdapter.data as MutableList<TemplateAnswer>)
        }
    }

    /**
     * Lazy, so the adapter exists only once a mode first needs it; both modes share this one
     * instance.
     */
    private val contentAnswerAdapter: ContentAnswerAdapter by lazy {
        ContentAnswerAdapter(composingEditorListener)
    }

    private val categoryAnswerAdapter: CategoryAnswerAdapter by lazy {
        CategoryAnswerAdapter()
    }


    private fun showSelectStickerFragment() {
        val selectStickerFragment =
            SelectStickerFragment.newInstance(
                callback = object : SelectStickerFragment.CallbackSelectSticker {
                    override fun selectOneSticker(sticker: Sticker) {
                        addStickerToTemplate(sticker)
                    }
                }, 0.9f
            )
        selectStickerFragment.show(childFragmentManager, "SelectStickerFragment")
    }

    private fun showSelectProductFragment() {
        val dialog = ProductListFragment.newInstance()
        dialog.show(childFragmentManager, "ProductListFragment")
        dialog.callback = object : ProductListFragment.CallbackSelectProduct {
            override fun selectManyProduct(selectedProductList: List<ProductDTO>) {
                addProductToTemplate(selectedProductList)
            }
        }
    }

    /**
     * Ignores empty picks, and also ignores picks when the content list is empty, which can only
     * happen if neither mode populated it.
     */
    private fun addImageVideoToTemplate(imageVideoList: List<Attachment>?) {
        if (imageVideoList.isNullOrEmpty() || contentAnswerAdapter.itemCount == 0) {
            return
        }
        // Every media block follows the same four steps as products and stickers: drop blank
        // inputs, append the block, append a fresh focused input, then scroll and report.
        val templateAnswer = TemplateAnswer(quickType = CategoryAnswerType.IMAGE_VIDEO)
        templateAnswer.imageAndVideoPath?.addAll(imageVideoList)
        // Removing blank inputs first keeps the list from collecting empty text rows between media
        // blocks; text already typed is kept in place.
        removeItemTextInputNormal()
        contentAnswerAdapter.insertItem(templateAnswer)
        addItemTextInputNormal()
        // Scrolls to the new last item, which is the fresh input block added just before.
        binding?.rcContentAnswer?.smoothScrollToPosition(contentAnswerAdapter.itemCount - 1)
        callback?.onGetDataQuickAnswer(contentAnswerAdapter.data as MutableList<TemplateAnswer>)
    }

    private fun addProductToTemplate(productList: List<ProductDTO>?) {
        if (productList.isNullOrEmpty() || contentAnswerAdapter.itemCount == 0) {
            return
        }
        val templateAnswer = TemplateAnswer(quickType = CategoryAnswerType.PRODUCT)
        templateAnswer.productList?.addAll(productList)
        removeItemTextInputNormal()
        contentAnswerAdapter.insertItem(templateAnswer)
        addItemTextInputNormal()
        binding?.rcContentAnswer?.smoothScrollToPosition(contentAnswerAdapter.itemCount - 1)
        callback?.onGetDataQuickAnswer(contentAnswerAdapter.data as MutableList<TemplateAnswer>)
    }

    private fun addStickerToTemplate(sticker: Sticker?) {
        if (sticker == null || contentAnswerAdapter.itemCount == 0) {
            return
        }
        val templateAnswer = TemplateAnswer(
            quickType = CategoryAnswerType.STICKER
        )
        templateAnswer.imageStickerPath?.add(sticker)
        removeItemTextInputNormal()
        contentAnswerAdapter.insertItem(templateAnswer)
        addItemTextInputNormal()
        binding?.rcContentAnswer?.smoothScrollToPosition(contentAnswerAdapter.itemCount - 1)
        callback?.onGetDataQuickAnswer(contentAnswerAdapter.data as MutableList<TemplateAnswer>)
    }

    /**
     * The new input block is focusable, so the user can keep typing right after an inserted
     * product, media or sticker block.
     */
    private fun addItemTextInputNormal() {
        contentAnswerAdapter.insertItem(TemplateAnswer(quickType = CategoryAnswerType.INPUT_NORMAL, enableFocus = true))
    }

    /**
     * Removes only INPUT_NORMAL blocks whose text is empty; quickContent must be non-null on every
     * input block or the !! throws.
     */
    private fun removeItemTextInputNormal() {
        if (contentAnswerAdapter.itemCount == 0) {
            return
        }
        // Walks indices from last to first so that removing an item never shifts the indices still
        // to be visited.
        contentAnswerAdapter.data.indices.reversed().forEach { index ->
            val itemPosition = contentAnswerAdapter.getItemPosition(index)
            if (itemPosition.quickType == CategoryAnswerType.INPUT_NORMAL && itemPosition.quickContent!!.isEmpty()) {
                contentAnswerAdapter.removeItem(index)
            }
        }
    }


    /**
     * Resets the shared dataList to a single unfocused input block and returns that same list
     * instance.
     */
    private fun getDataContentAnswer(): List<TemplateAnswer> {
        dataList.clear()
        dataList.add(TemplateAnswer(quickType = CategoryAnswerType.INPUT_NORMAL, enableFocus = false))
        return dataList
    }

    /**
     * Rebuilds the category bar in a fixed order: product, image or video, sticker, customer name,
     * link; the click handler in initRcCategoryAnswer dispatches on these ids.
     */
    private fun getDataCategoryAnswer(): List<CategoryAnswer> {
        categoryAnswers.clear()
        categoryAnswers.add(
            CategoryAnswer(
                CategoryAnswerType.PRODUCT,
                R.drawable.internal_ic_product,
                "Sản phẩm"
            )
        )
        categoryAnswers.add(
            CategoryAnswer(
                CategoryAnswerType.IMAGE_VIDEO,
                R.drawable.ic_camera_green_new,
                "Ảnh/Video"
            )
        )
        categoryAnswers.add(
            CategoryAnswer(
                CategoryAnswerType.STICKER,
                R.drawable.ic_sticker_green,
                "Sticker"
            )
        )
        categoryAnswers.add(
            CategoryAnswer(
                CategoryAnswerType.NAME_CUSTOMER,
                R.drawable.ic_name_customer,
                "Tên KH"
            )
        )
        categoryAnswers.add(
            CategoryAnswer(
                CategoryAnswerType.LINK,
                R.drawable.ic_link_green_new,
                "Link"
            )
        )
        return categoryAnswers
    }

    /**
     * Builds a new popup on each mention and shows it anchored to the editor that raised it;
     * choosing the option inserts the customer tag into that editor and closes the popup.
     */
    private fun initPopupChooseCustomer(edittext: View) {
        popupCustomer =
            EasyPopup.create()
                .setContext(context)
                .setContentView(R.layout.internal_popup_action_choose_customer_property)
                .setWidth(resources.getDimensionPixelSize(R.dimen.dp_225))
                .setOnViewListener(object : EasyPopup.OnViewListener {
                    override fun initViews(view: View?, popup: EasyPopup?) {
                        view!!.findViewById<View>(R.id.ten_tv)
                            .setOnClickListener {
                                addCustomerTag(edittext)
                                popupCustomer?.dismiss()
                            }
                    }

                    override fun onDismiss() {
                    }
                })
                .setFocusAndOutsideEnable(true)
                .apply()
        showPopupChooseCustomer(edittext)
    }

    /**
     * Acts only on ComposeMessageEt; a plain EditText passed in from the NAME_CUSTOMER click is
     * left unchanged.
     */
    private fun addCustomerTag(view: View?) {
        if (view is ComposeMessageEt) {
            val et = view as ComposeMessageEt

            val text: Editable = et.getText() ?: return

            // Replace the "@" typed before the cursor with the tag, or append it when there is none
            val mask = text.subSequence(0, et.selectionStart)
            val end = mask.length
            // Only the text before the cursor is searched, so an "@" after the cursor is never
            // replaced.
            val start = mask.toString().lastIndexOf("@")

            if (start < 0) {
                text.replace(text.length, text.length, "$TEN_KH ")
            } else {
                text.replace(start, end, "$TEN_KH ")
            }
            // The mention flag is cleared before the text is set again; setText replaces the whole
            // content with the edited string.
            et.isMention = false
            et.setText(text.toString())

            // TEN_KH plus its space is 9 characters, so start + 9 puts the cursor right after the
            // tag; for "Hi @" with the cursor at 4, start is 3, the text becomes "Hi [Tên KH] "
            // and the cursor goes to 12.
            if (start < 0) {
                et.setSelection(text.length)
            } else {
                et.setSelection(start + 9)
            }
        }
    }

    /**
     * For picked videos the file path is stored in thumbnail, so that path is what the player
     * receives; the full-screen device theme is set before the fragment is added.
     */
    private fun playVideo(galleryDTO: Attachment?) {
        val previewVideoFragment: PreviewVideoFragment =
            PreviewVideoFragment.newInstance(galleryDTO?.thumbnail)
        previewVideoFragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_DeviceDefault
        )
        // Adds the player through the activity's fragment manager on the UI thread;
        // commitAllowingStateLoss lets the commit go through even after the activity has saved its
        // state.
        activity?.let {
            it.runOnUiThread(Runnable {
                val fm = it.supportFragmentManager.beginTransaction()
                fm.add(previewVideoFragment, previewVideoFragment.javaClass.toString())
                fm.commitAllowingStateLoss()
            })
        }
    }

    private fun initRcContentMessage() {
        binding?.let {
            with(it.rcContentAnswer) {
                layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = contentAnswerAdapter
            }
        }
    }

    /**
     * Shifts the popup 7 dp left and 2 dp down from the anchor, with the dp values converted to
     * pixels for the current screen density.
     */
    private fun showPopupChooseCustomer(view: View) {
        popupCustomer?.showAtAnchorView(
            view,
            2,
            3,
            Device.convertDpToPixel(7f, context).toInt() * -1, Device.convertDpToPixel(
                2f,
                context
            ).toInt()
        )
    }

    /**
     * Copies the flag onto every plain-text block and redraws each one with a payload, so the
     * adapter can update the link setting without a full rebind.
     */
    private fun updateEnableLinkInput(enable: Boolean) {
        contentAnswerAdapter.data.forEachIndexed { index, templateAnswer ->
            if (templateAnswer.quickType == CategoryAnswerType.INPUT_NORMAL) {
                templateAnswer.enableLink = enable
                contentAnswerAdapter.notifyItemChanged(index, "PAYLOAD_UPDATE_ENABLE_LINK")
            }
        }
    }

    private fun initRcCategoryAnswer() {
        with(binding!!.rcCategoryAnswer) {
            adapter = categoryAnswerAdapter
            setHasFixedSize(true)
        }
        // Runs on each category tap; product, media and sticker choices open pickers whose results
        // come back through the add* methods.
        categoryAnswerAdapter.onCategoryAnswerClick = { templateAnswer, index ->
            when (templateAnswer?.id) {
                CategoryAnswerType.PRODUCT -> {
                    showSelectProductFragment()
                }
                CategoryAnswerType.IMAGE_VIDEO -> {
                    showSelectedImageVideo()
                }
                CategoryAnswerType.STICKER -> {
                    showSelectStickerFragment()
                }
                // Adds the tag to whichever editor currently has focus and keeps the keyboard up;
                // nothing happens if focus is not on an EditText.
                CategoryAnswerType.NAME_CUSTOMER -> {
                    var focus = view?.findFocus()
                    if (focus is EditText) {
                        addCustomerTag(focus)
                        showKeyBroad(focus)
                    }
                }
                // Redraws the tapped cell, then takes that category's isSelected as the new link
                // state for all inputs.
                CategoryAnswerType.LINK -> {
                    categoryAnswerAdapter.notifyItemChanged(index)
                    enableLink = templateAnswer.isSelected
                    updateEnableLinkInput(enableLink)
                }
                else -> Toast.makeText(requireContext(), "other type", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Opens a picker for up to 10 images or videos, camera included and without folder view; the
     * result arrives in onActivityResult.
     */
    private fun showSelectedImageVideo() {
        ImagePicker.create(this)
            .origin(arrayListOf<Image>())
            .folderMode(false)
            .includeVideo(true)
            .limit(10)
            .showCamera(true)
            .theme(R.style.CustomImagePickerTheme)
            .start()
    }

    /**
     * Converts picked items into Attachment objects and appends them as one IMAGE_VIDEO block;
     * results that ImagePicker does not recognise are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val images: MutableList<Image> = ImagePicker.getImages(data)
            val listResultImages = ArrayList<Attachment>()
            images.forEach { image ->
                run {
                    val file = Attachment()
                    // Images keep their path in url and videos in thumbnail; a file matching
                    // neither check is treated as an image.
                    when {
                        FileUtils.isImageFile(image.path, requireContext()) -> {
                            file.url = image.path
                            file.mime = "image"
                        }
                        FileUtils.isVideoFile(image.path, requireContext()) -> {
                            file.thumbnail = image.path
                            file.mime = "video"
                        }
                        else -> {
                            file.url = image.path
                            file.mime = "image"
                        }
                    }
                    file.name = image.name
                    listResultImages.add(file)
                }
            }
            addImageVideoToTemplate(listResultImages)
        }
    }


    /**
     * Implemented by the host to receive the full, ordered block list after each edit.
     */
    interface CallbackQuickAnswer {
        fun onGetDataQuickAnswer(data: MutableList<TemplateAnswer>)
    }

    companion object {
        const val NO_POSITION = -1
        const val TEN_KH = "[Tên KH]"
        const val TYPE_SEND_MESSAGE = 0
        const val TYPE_PREVIEW = 1
        const val TITLE_STICKER_FRAGMENT = "sticker-fragment"

        /**
         * Sets mode and data on the new instance before it is shown, so doViewCreated can read
         * them.
         */
        fun newInstance(
            typeId: Int,
            dataList: MutableList<TemplateAnswer>
        ): QuickAnswerFragment {
            return QuickAnswerFragment().apply {
                this.typeId = typeId
                this.dataList = dataList
            }
        }
    }
}
