/*
 * Shows a non-cancelable dialog in which the shop chooses how a package is handed over: at its own
 * site, or at a post office picked from a list fetched for the package model. The caller must pass
 * the model through setItemModel, and may pass a listener through setOnActionListener, before the
 * views are set up. newInstance's flag chooses between the site-option layout and the oops layout
 * with a close button. setupViews starts the office fetch, applies the flag and wires the clicks,
 * and the fetched offices in postOfficeDeliver feed the dropdown. Picking an office only updates
 * postOfficeSelected; OK copies it into the model and reports isReceiveAtSite to the listener.
 */
package com.bradenex.orderprocess.neworderv3.fragment.popup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.GenerateUtils
import com.bradenex.orderprocess.databinding.BlockDeliverPopupBinding
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.PostOfficeAdapterV2
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter
import com.bradenex.orderprocess.neworderv3.model.PackageItemModel
import com.bradenex.orderprocess.`object`.PostOffice
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.bradenex.ui.Utils.StringUtils
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.ui.views.popup.EasyPopup
import com.bradenex.utils.RecyclerUtils
import gchat.ghtk.gservice.model.BaseObj
import org.json.JSONArray

class ReceiveAtOfficePopup : NonViewModelBaseDialogFragment<BlockDeliverPopupBinding>() {
    interface OnActionListener {
        /**
         * Called once, when OK is pressed, with the current mode; false means the post office
         * option was the last one set.
         */
        fun onUpdate(isReceiveAtSite: Boolean)
    }

    /**
     * True means site mode. It is first set from the argument, then changed only through
     * setReceiveAtSite, and read when OK is pressed.
     */
    private var isReceiveAtSite: Boolean = false
    private var itemModel: PackageItemModel? = null
    /**
     * Filled by the asynchronous fetch in setupViews, so it stays empty until the response
     * arrives; showPostOfficeDeliver reorders it in place.
     */
    private val postOfficeDeliver: ArrayList<PostOffice> = arrayListOf()
    private var onActionListener: OnActionListener? = null
    /**
     * Starts as a blank office and is mutated, not replaced, by setItemModel. If no office is
     * picked, OK writes these seeded values back into the model.
     */
    private var postOfficeSelected: PostOffice = PostOffice()

    override fun getLayoutId(): Int = R.layout.block_deliver_popup

    override fun setupViews(view: View) {
        // A popup shown without setItemModel has no model and is dismissed here.
        if (itemModel == null) {
            dismissAllowingStateLoss()
        }
        isCancelable = false
        val infoShopInteractor = CreateNewOrderV3Interacter.newInstance(context)
        // The callback runs after getDataArgument and setupUI below have already run, so the
        // office row does nothing until this list has entries.
        infoShopInteractor.getPostOfficeDeliver(itemModel, object : GhtkCallback<JSONArray> {
            override fun onSuccess(response: JSONArray) {
                for (i in 0 until response.length()) {
                    val postOffice = PostOffice(BaseObj.getJSONObjectInJSONArrayAtIndex(i, response))
                    postOfficeDeliver.add(postOffice)
                }
                // An empty response leaves the model's existing office list untouched instead of
                // clearing it.
                if (postOfficeDeliver.isNotEmpty()) {
                    itemModel?.let { itemModel ->
                        itemModel.postOfficeDeliver.clear()
                        itemModel.postOfficeDeliver.addAll(postOfficeDeliver)
                    }
                }
            }

            // On failure postOfficeDeliver stays empty, and the office row click returns early.
            override fun onFailure(error: String) {
            }
        })

        // initView must run before setupUI's listeners so that the argument decides the starting
        // mode and check icons.
        getDataArgument()
        setupUI()
    }

    companion object {
        private const val SHOW_RECEIVE_AT_SITE = "SHOW_RECEIVE_AT_SITE"

        /**
         * With the default false, the dialog opens in the oops layout with the site option hidden.
         */
        @JvmStatic
        fun newInstance(
            showReceiveAtSite: Boolean = false
        ) =
            ReceiveAtOfficePopup().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_RECEIVE_AT_SITE, showReceiveAtSite)
                }
            }
    }

    private fun getDataArgument() {
        // Without arguments, initView is skipped, so the layout keeps its inflated state and
        // isReceiveAtSite stays false.
        arguments?.let {
            isReceiveAtSite = it.getBoolean(SHOW_RECEIVE_AT_SITE)
            initView(isReceiveAtSite)
        }
    }

    private fun initView(showReceiveAtSite: Boolean) {
        with(dataBinding) {
            if (showReceiveAtSite) {
                tvWarning.text = getString(R.string.message_receive_at_site)
                textTitle.text = "Phương thức giao hàng"
                ivContent.setImageResource(R.drawable.confirm_icon)
                viewReceiveAtSite.makeVisible()
                btnClose.makeGone()
            } else {
                // The warning is set only when the model has a non-null message; an empty message
                // falls back to the fixed prompt.
                itemModel?.customerStatusAddress?.messageReceiveAtOffice?.let {
                    tvWarning.text = it.ifEmpty { "Shop vui lòng chọn bưu cục gửi hàng!" }
                }
                textTitle.text = "Opps"
                viewReceiveAtSite.makeGone()
                ivContent.setImageResource(R.drawable.oops_icon)
                btnClose.makeVisible()
            }

            // Keeps the flag and both check icons in step with the argument, for both layouts.
            setReceiveAtSite(showReceiveAtSite)
        }
    }

    /**
     * Also called again after an office is picked. Each setOnClickListener replaces the previous
     * listener, so repeated calls do not stack handlers.
     */
    private fun setupUI() {
        with(dataBinding) {
            itemModel?.let { itemModel ->
                textBCReceiveAtOffice.text = itemModel.desc_po_name
            }

            viewReceiveAtSite.setOnClickListener {
                setReceiveAtSite(true)
            }

            // Writes the office to the model in both modes, then notifies the listener and closes.
            btnOk.setOnClickListener {
                itemModel?.desc_po_id = postOfficeSelected.id
                itemModel?.desc_po_name = postOfficeSelected.name
                onActionListener?.onUpdate(isReceiveAtSite)
                dismissAllowingStateLoss()
            }
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }

            btnClose.setOnClickListener {
                dismissAllowingStateLoss()
            }

            viewReceiveAtOffice.setOnClickListener {
                // While the fetch has not returned or found nothing, the click is ignored and the
                // mode does not change.
                if (context == null || context?.resources == null || postOfficeDeliver.isEmpty()) {
                    return@setOnClickListener
                }
                // The mode switches to post office before the list opens, so closing the list
                // without a pick still leaves office mode set.
                setReceiveAtSite(false)
                showPostOfficeDeliver(it, postOfficeDeliver)
            }
        }
    }

    /**
     * The only place where the mode flag and the two check icons change, which keeps them
     * consistent.
     */
    private fun setReceiveAtSite(isAtSite: Boolean) {
        with(dataBinding) {
            isReceiveAtSite = isAtSite
            if (isAtSite) {
                icCheckAtSite.setBackgroundResource(R.drawable.ic_pick_checked)
                icCheckAtPost.setBackgroundResource(R.drawable.ic_check_disable)
            } else {
                icCheckAtSite.setBackgroundResource(R.drawable.ic_check_disable)
                icCheckAtPost.setBackgroundResource(R.drawable.ic_pick_checked)
            }
        }
    }

    private fun showPostOfficeDeliver(authorView: View, postOfficeDeliver: ArrayList<PostOffice>) {
        if (context == null || context?.resources == null) {
            return
        }

        // The anchor's place on screen picks the gravity passed to EasyDialog: GRAVITY_BOTTOM when it is on
        // top, otherwise GRAVITY_TOP.
        val popupPosition =
            if (GenerateUtils.isPositionOnTop(authorView)) EasyDialog.GRAVITY_BOTTOM else EasyDialog.GRAVITY_TOP
        val viewPOPayToPost = layoutInflater.inflate(R.layout.popup_select_post_office, null)
        val recyclerViewForPOPay =
            viewPOPayToPost.findViewById<RecyclerViewMaxHeight>(R.id.listView)
        recyclerViewForPOPay.setHeight(250)
        RecyclerUtils.setupVerticalRecyclerView(context, recyclerViewForPOPay, true)

        // Mark the selected office and move it to the front of the list
        if (!StringUtils.isEmpty(postOfficeSelected.id)) {
            // Example: list [A, B, C] with B selected gives indexUpdate 1, B flagged and every
            // other entry unflagged, and then the list becomes [B, A, C]. If several entries share
            // the id, the last one wins.
            var indexUpdate = -1
            var postOfficeUpdate: PostOffice? = null
            var i = 0
            for (po in postOfficeDeliver) {
                if (!StringUtils.isEmpty(po.id) && postOfficeSelected.id == po.id) {
                    po.isSelected = true
                    indexUpdate = i
                    postOfficeUpdate = po
                } else {
                    po.isSelected = false
                }
                i++
            }

            // The check skips index 0, which is already first, and -1, which means the selected id
            // is not in the list.
            if (indexUpdate > 0 && postOfficeUpdate != null) {
                postOfficeDeliver.removeAt(indexUpdate)
                postOfficeDeliver.add(0, postOfficeUpdate)
            }
        }
        // The adapter gets the same list object that was reordered above.
        val adapter = PostOfficeAdapterV2(postOfficeDeliver)
        recyclerViewForPOPay.adapter = adapter
        // The search row is hidden, but the text watcher below is still attached to its field.
        viewPOPayToPost.findViewById<View>(R.id.viewSearch).visibility = View.GONE
        // If the fragment has lost its context by now, no dialog is shown and the adapter is left
        // unused.
        val contextDialog = context ?: return

        val popupDialog = EasyDialog(contextDialog)
            .setLayout(viewPOPayToPost)
            .setBackgroundColor(contextDialog.resources.getColor(R.color.white))
            .setLocationByAttachedView(authorView)
            .setGravity(popupPosition)
            .setAnimationScaleDown(true).setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setOutsideColor(contextDialog.resources.getColor(R.color.tranparent_dark_gray))
            .show()

        val edtQuery = viewPOPayToPost.findViewById<View>(R.id.edtSearch) as GhtkEditText
        // Each edit passes the whole current text to the adapter's filter.
        edtQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                adapter.filter.filter(text)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        adapter.setPostOfficeListItemSelection(object : PostOfficeAdapterV2.IFPostOfficeItemClicked {
            // The choice is kept only in postOfficeSelected until OK is pressed; cancelling with
            // the close icon leaves the model unchanged.
            override fun onSelected(position: Int, postOffice: PostOffice) {
                postOfficeSelected = postOffice
                // The model is not written here. desc_po_id and desc_po_name are written from
                // postOfficeSelected when OK is pressed.

                // setupUI runs again and reassigns every click listener, replacing the earlier
                // ones. The label then shows the picked office.
                setupUI()
                dataBinding.textBCReceiveAtOffice.text = postOffice.name
                popupDialog.dismiss()
            }

            override fun onShowMap(position: Int, postOffice: PostOffice) {}
        })
    }


    /**
     * Call this before the dialog's views are set up. Only non-null fields of the model overwrite
     * the seed office.
     */
    fun setItemModel(itemModel: PackageItemModel) {
        this.itemModel = itemModel

        itemModel.desc_po_id?.let { postOfficeSelected.id = it }
        itemModel.desc_po_name?.let { postOfficeSelected.name = it }
    }

    private fun initViewPostOfficePopup(view: View, popup: EasyPopup) {
        val rvPostOffice = view.findViewById<RecyclerViewMaxHeight>(R.id.rvPostOffice)
        rvPostOffice.setHeight(300)
        RecyclerUtils.setupVerticalRecyclerView(context, rvPostOffice, true)
        if (!StringUtils.isEmpty(itemModel!!.post_office)) {
            for (po in postOfficeDeliver) {
                val bl =
                    if (!StringUtils.isEmpty(po.id)) itemModel!!.post_office == po.id else false
                po.isSelected = bl
            }
        }
        val postOfficeAdapter = PostOfficeAdapterV2(postOfficeDeliver)
        postOfficeAdapter.setPostOfficeListItemSelection(object :
            PostOfficeAdapterV2.IFPostOfficeItemClicked {
            override fun onSelected(position: Int, postOffice: PostOffice) {
                itemModel!!.desc_po_id = postOffice.id
                itemModel!!.desc_po_name = postOffice.name

                popup.dismiss()
                setupUI()
            }

            override fun onShowMap(position: Int, postOffice: PostOffice) {}
        })

        rvPostOffice.adapter = postOfficeAdapter
    }

    /**
     * A null listener is allowed; OK then only updates the model and dismisses the dialog.
     */
    fun setOnActionListener(onActionListener: OnActionListener?) {
        this.onActionListener = onActionListener
    }


    override fun setWidth(): Float {
        return 0.95f
    }

    override fun setHeight(): Float {
        return 1f
    }

}
