/*
 * Shows a list of auto-reply scripts as collapsible cards. Each card has three comment-type chips,
 * print/reply/message action chips, a message field with token insertion, and a nested option list
 * driven by OptionSettingAdapter. The adapter and its view holders share dataList. Selecting a
 * comment type in one script marks that type disabled in every other script and repaints those
 * rows through payload updates, and the chip click handlers refuse a disabled type. setData copies
 * data from the model into the views; user input then writes back into the same model objects and
 * fires onUpdateValidScript so the host can revalidate. Everything else reaches the host only
 * through the nullable callback fields.
 */
package com.bradenex.gbusiness.xproject.settings.script.adapter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemScriptAutoBinding
import com.bradenex.gbusiness.xproject.settings.data.model.OptionModel
import com.bradenex.gbusiness.xproject.settings.data.model.ScriptAutoModel
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.bradenex.gbusiness.xproject.settings.utils.getFilterComment
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.shopbase.utils.Utils
import com.bradenex.shopservice.data.model.campaign.ImageItemModel
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.texthandler.TextHandler
import com.bradenex.utils.RecyclerViewUtils
import com.bradenex.view.SingleClickListener
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * dataList is read by every holder for cross-script checks and index lookups. postID only selects
 * analytics event names: a non-empty value gives the per-post names, an empty one the all-posts
 * names.
 */
class ScriptAutoAdapter(var dataList: List<ScriptAutoModel>, var postID: String) :
    RecyclerView.Adapter<ScriptAutoAdapter.ScriptViewHolder>() {
    /**
     * Index of the option row whose image picker was last opened. It is shared by every holder,
     * set in the openImage callback and read by the PAYLOAD_IMAGE rebind to refresh just that row
     * of the nested list.
     */
    var optionIndex = 0
    /**
     * Fired after nearly every edit (message text, chips, switch, option changes) so the host can
     * recompute whether the scripts are complete.
     */
    var onUpdateValidScript: (() -> Unit)? = null
    /**
     * Receives the script position and the option index when an option row asks for an image.
     */
    var openImage: ((Int, Int) -> Unit)? = null
    var onDeleteScript: ((ScriptAutoModel, Int) -> Unit)? = null
    /**
     * showImageVideo, onHideKeyboard and onShowKeyboard are relayed unchanged from the nested
     * option adapter's callbacks.
     */
    var showImageVideo: ((ArrayList<ImageItemModel>, ImageItemModel) -> Unit)? = null
    var listImageScript: ArrayList<ImageItemModel> = arrayListOf()
    /**
     * showPopup receives the label of a comment type that another script holds; showPopupError
     * receives validation and option-level messages.
     */
    var showPopup: ((String) -> Unit)? = null
    var showPopupError: ((String) -> Unit)? = null
    var onHideKeyboard: (() -> Unit)? = null
    var onShowKeyboard: (() -> Unit)? = null
    /**
     * Forwarded from the comment picker's onItemShowPopUp as the script position and the
     * comment-type position.
     */
    var onShowWarningScript: ((Int, Int) -> Unit)? = null

    /**
     * Payload keys for partial rebinds. onBindViewHolder matches them by string equality, so an
     * item notified only with some other payload gets no rebind at all.
     */
    companion object {
        const val PAYLOAD_OPEN = "PAYLOAD_OPEN"
        const val PAYLOAD_IMAGE = "PAYLOAD_IMAGE"
        const val PAYLOAD_TYPE_COMMENT = "PAYLOAD_TYPE_COMMENT"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScriptViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_script_auto, parent, false)
        return ScriptViewHolder(view)
    }

    /**
     * Binds without payloads go to super, which calls the two-argument overload and rebinds
     * everything through setData. Binds with payloads touch only the named parts, and several
     * payloads queued for the same item are handled in order.
     */
    override fun onBindViewHolder(
        holder: ScriptViewHolder, position: Int, payloads: List<Any?>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                when (payload) {
                    PAYLOAD_OPEN -> {
                        // Re-checks whether this script must be switched off because the open
                        // scripts already hold all comment types.
                        holder.setOpenStatus(dataList[position])
                    }

                    PAYLOAD_IMAGE -> {
                        // After an image is picked, revalidate and redraw only row optionIndex of
                        // this holder's nested adapter, which is the one created at the last full
                        // bind.
                        onUpdateValidScript?.invoke()
                        holder.optionSettingAdapter?.notifyItemChanged(optionIndex)
                    }

                    PAYLOAD_TYPE_COMMENT -> {
                        // Repaints only the three comment-type chips from their current isSelected
                        // and isEnable flags.
                        holder.updateStatusComment(dataList[position], holder)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ScriptViewHolder, position: Int) {
        holder.setData(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * One card per script. binding is resolved once per view, while model and optionSettingAdapter
     * are replaced on each full bind, so the listener registered in init must read the model field
     * rather than capture a model.
     */
    inner class ScriptViewHolder(val itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        var binding: ItemScriptAutoBinding? = null
        var model: ScriptAutoModel? = null
        var optionSettingAdapter: OptionSettingAdapter? = null

        init {
            binding = DataBindingUtil.bind(itemLayoutView)
            // Registered once for the life of the holder and writes into whichever model is
            // current. This is why setData stores model before calling etMessage.setText: that
            // setText triggers afterTextChanged, which copies the text back into the same model
            // and fires onUpdateValidScript.
            binding?.etMessage?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    model?.message = s.toString()
                    onUpdateValidScript?.invoke()
                }
            })
        }

        /**
         * Full bind, and the order of steps matters. model is stored first for the text watcher
         * and setWidthSpinner. Visibility is set from isOpen and then overridden by isShow.
         * Cross-script locks are applied before the chips are painted. Listeners are attached last
         * by initEvent, with this bind's position captured.
         */
        fun setData(model: ScriptAutoModel, position: Int) {
            this.model = model
            binding?.apply {
                // The displayed number is position + 1, so the first script shows 1.
                tvScriptName.text = "Kịch bản tương tác ${position + 1}"
                // With a single script the bottom separator is hidden; with more it is shown. The
                // name row and its line stay hidden in both cases.
                if (position == 0 && dataList.size == 1) {
                    llScriptName.visibility = View.GONE
                    lineNameScript.visibility = View.GONE
                    lineBottom.visibility = View.GONE
                } else {
                    llScriptName.visibility = View.GONE
                    lineNameScript.visibility = View.GONE
                    lineBottom.visibility = View.VISIBLE
                }
                updateButtonDelete(model)
                // isOpen picks the switch icon and the content visibility, but the isShow block
                // below runs later and decides llContent's final visibility.
                if (model.isOpen) {
                    ivSwitch.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemLayoutView.context, R.drawable.ic_turn_on_green
                        )
                    )
                    llContent.visibility = View.VISIBLE
                    if (position == 0 && dataList.size == 1) {
                        lineNameScript.visibility = View.GONE
                    } else {
                        lineNameScript.visibility = View.GONE
                    }
                } else {
                    ivSwitch.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemLayoutView.context, R.drawable.ic_turn_off_gray
                        )
                    )
                    llContent.visibility = View.GONE
                    lineNameScript.visibility = View.GONE
                }
                // isShow marks the expanded card. A collapsed card shows only llViewCollapse,
                // whose click handler in initEvent expands it.
                if (model.isShow) {
                    llCollapse.visibility = View.VISIBLE
                    llContent.visibility = View.VISIBLE
                    llViewCollapse.visibility = View.GONE
                } else {
                    llCollapse.visibility = View.GONE
                    llContent.visibility = View.GONE
                    llViewCollapse.visibility = View.VISIBLE
                }
                setDisplayInputMessage(model)
                // Resets the picker text colour to grey on every bind; the label text itself is
                // set only by the picker's item handler.
                spnInteract.setTextColor(ContextCompat.getColor(itemLayoutView.context, R.color.color_7A7A7A))
                setWidthSpinner()
                // For each other script that has a type selected, this script's flag at the same
                // index becomes false and its chip is painted greyed out. This loop only clears
                // flags and never sets them back, so a type released elsewhere stays disabled here
                // until a chip click in another card or this card's picker re-enables it. Example:
                // script 1 has commentTypes[1] selected, so binding script 0 sets script 0's
                // commentTypes[1].isEnable to false.
                for ((index, value) in dataList.withIndex()) {
                    if (index != position) {
                        if (value.commentTypes[0].isSelected) {
                            model.commentTypes[0].isEnable = false
                            setEnableActionComment(
                                binding!!.llDeal,
                                binding!!.tvDealTitle,
                                model.commentTypes[0].isSelected,
                                model.commentTypes[0].isEnable
                            )
                        }
                        if (value.commentTypes[1].isSelected) {
                            model.commentTypes[1].isEnable = false
                            setEnableActionComment(
                                binding!!.llHasPhone,
                                binding!!.tvHasPhone,
                                model.commentTypes[1].isSelected,
                                model.commentTypes[1].isEnable
                            )
                        }
                        if (value.commentTypes[2].isSelected) {
                            model.commentTypes[2].isEnable = false
                            setEnableActionComment(
                                binding!!.llHasProduct,
                                binding!!.tvHasProductTitle,
                                model.commentTypes[2].isSelected,
                                model.commentTypes[2].isEnable
                            )
                        }
                    }
                }
                // Enabled types get the full selected/unselected style. This block matches by type
                // constant while the loop above matches by index, so the two agree only when
                // commentTypes holds deal, phone and product code at indexes 0, 1 and 2.
                model.commentTypes.filter { it.isEnable }.forEach {
                    when (it.type) {
                        SettingsConstant.CommentType.TYPE_DEAL.value -> {
                            setDisplayAction(
                                binding!!.llDeal, binding!!.tvDealTitle, it.isSelected, it.isEnable
                            )
                        }

                        SettingsConstant.CommentType.TYPE_PHONE.value -> {
                            setDisplayAction(
                                binding!!.llHasPhone,
                                binding!!.tvHasPhone,
                                it.isSelected,
                                it.isEnable
                            )
                        }

                        SettingsConstant.CommentType.TYPE_CODE.value -> {
                            setDisplayAction(
                                binding!!.llHasProduct,
                                binding!!.tvHasProductTitle,
                                it.isSelected,
                                it.isEnable
                            )
                        }
                    }
                }
                updateTextOption(model)
                updateTextComment(model)
                etMessage.setText(model.message)
                etMessage.setShowIconClose(true)
                etMessage.updateTextHandler()
                RecyclerViewUtils.setupVerticalRecyclerView(rcvOption.context, rcvOption)
                // Gives the nested list at least one blank option row so there is always a row to
                // edit.
                if (model.listOption.isEmpty()) {
                    model.listOption.add(OptionModel())
                }
                // A new nested adapter is built on every full bind, and its callbacks close over
                // this model and position.
                optionSettingAdapter = OptionSettingAdapter(model)
                optionSettingAdapter?.onClickListener = object :
                    OptionSettingAdapter.SetOnclickListener {
                    // Records which option row opened the picker so the later PAYLOAD_IMAGE rebind
                    // refreshes that row, then lets the host open it with the script position.
                    override fun openImage(index: Int) {
                        optionIndex = index
                        this@ScriptAutoAdapter.openImage?.invoke(position, index)
                        updateButtonDelete(model)
                    }

                    override fun showImageVideo(imageModel: ArrayList<ImageItemModel>, item: ImageItemModel) {
                        this@ScriptAutoAdapter.showImageVideo?.invoke(imageModel, item)
                    }

                    override fun updateButton() {
                        onUpdateValidScript?.invoke()
                        updateButtonDelete(model)
                    }

                    // Option-level messages go to showPopupError, not to showPopup.
                    override fun showPopup(string: String) {
                        showPopupError?.invoke(string)
                    }

                    override fun hideKeyboard() {
                        onHideKeyboard?.invoke()
                    }

                    override fun showKeyboard() {
                        onShowKeyboard?.invoke()
                    }
                }

                rcvOption.adapter = optionSettingAdapter
            }
            initEvent(model, position)
        }

        /**
         * Builds the summary from fixed labels in index order 0, 1, 2, separated by commas.
         * Example: indexes 0 and 2 selected gives "Loại bình luận: Đã chốt, Có mã SP"; with none
         * selected only the prefix remains.
         */
        fun updateTextComment(model: ScriptAutoModel) {
            val sb = StringBuilder()
            if (model.commentTypes[0].isSelected) {
                if (sb.isNotEmpty()) {
                    sb.append(", ")
                }
                sb.append("Đã chốt")
            }
            if (model.commentTypes[1].isSelected) {
                if (sb.isNotEmpty()) {
                    sb.append(", ")
                }
                sb.append("Có SĐT")
            }
            if (model.commentTypes[2].isSelected) {
                if (sb.isNotEmpty()) {
                    sb.append(", ")
                }
                sb.append("Có mã SP")
            }
            binding?.tvTypeComment?.text = "Loại bình luận: $sb"
        }

        /**
         * Adds one label per option, taking isPrint before isReply before isMessage when several
         * are set. The separator is appended before the flags are checked, so an option with none
         * of the three still adds ", " when it follows another. Example: options (print) and
         * (reply plus message) give "Thao tác: In, Trả lời bình luận".
         */
        fun updateTextOption(model: ScriptAutoModel) {
            val sb = StringBuilder()
            for (value in model.listOption) {
                if (sb.isNotEmpty()) {
                    sb.append(", ")
                }
                if (value.isPrint) {
                    sb.append("In")
                } else if (value.isReply) {
                    sb.append("Trả lời bình luận")
                } else if (value.isMessage) {
                    sb.append("Nhắn tin")
                }
            }
            binding?.tvOption?.text = "Thao tác: $sb"
        }

        /**
         * Wires every click listener for this bind. Each listener closes over model and position,
         * so after the list changes they use the index from this holder's most recent full bind.
         */
        fun initEvent(model: ScriptAutoModel, position: Int) {
            binding?.apply {
                // Inserts the token for key type 10 at the caret. The field is focused first
                // because updateTextReply only writes back while the field has focus.
                llShop.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_main_list", "", "Danh sách lives", "add_shop_name_enter"
                            ), v
                        )
                        binding!!.etMessage.requestFocus()
                        updateTextReply(10)
                        onUpdateValidScript?.invoke()
                    }
                })

                // Same as the shop chip, with key type 7.
                llCustomerName.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_main_list", "", "Danh sách lives", "add_cus_name_enter"
                            ), v
                        )
                        binding!!.etMessage.requestFocus()
                        updateTextReply(7)
                        onUpdateValidScript?.invoke()
                    }
                })

                // Toggles a comment type. If another script holds the type, only its label is
                // shown through showPopup and nothing changes. Otherwise the selection flips and
                // this chip is repainted. Every other script's flag at index 0 becomes the
                // opposite of the new selection, and those rows repaint through the payload. Then
                // the summary, the delete button and validity are refreshed. Example: selecting
                // here disables the type in scripts 1 and 2; deselecting re-enables it.
                llDeal.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_main_list", "", "Danh sách lives", "auto_script_offered_filter"
                            ), v
                        )
                        var comment = model.commentTypes.find {
                            it.type == SettingsConstant.CommentType.TYPE_DEAL.value
                        }
                        // commentTypes must contain a deal entry; the non-null assertions below
                        // require it.
                        if (comment != null && !comment.isEnable) {
                            showPopup?.invoke("Đã chốt")
                            return
                        } else {
                            comment?.isSelected = !comment!!.isSelected
                        }
                        setDisplayAction(
                            binding!!.llDeal,
                            binding!!.tvDealTitle,
                            comment!!.isSelected,
                            comment.isEnable
                        )
                        for ((index, value) in dataList.withIndex()) {
                            if (index != position) {
                                dataList[index].commentTypes[0].isEnable = !comment.isSelected
                                // The PAYLOAD_TYPE_COMMENT notify repaints only the chips of the
                                // other rows and leaves their message fields and nested lists
                                // untouched.
                                notifyItemChanged(index, PAYLOAD_TYPE_COMMENT)
                            }
                        }
                        updateTextComment(model)
                        updateButtonDelete(model)
                        onUpdateValidScript?.invoke()
                    }
                })
                // Same flow as the deal chip, for the phone type at index 1.
                llHasPhone.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_main_list", "", "Danh sách lives", "auto_script_cmt_phone_filter"
                            ), v
                        )
                        var comment = model.commentTypes.find {
                            it.type == SettingsConstant.CommentType.TYPE_PHONE.value
                        }
                        if (comment != null && !comment.isEnable) {
                            showPopup?.invoke("Có SĐT")
                            return
                        } else {
                            comment?.isSelected = !comment!!.isSelected
                        }
                        setDisplayAction(
                            binding!!.llHasPhone,
                            binding!!.tvHasPhone,
                            comment!!.isSelected,
                            comment.isEnable
                        )
                        for ((index, value) in dataList.withIndex()) {
                            if (index != position) {
                                dataList[index].commentTypes[1].isEnable = !comment.isSelected
                                notifyItemChanged(index, PAYLOAD_TYPE_COMMENT)
                            }
                        }
                        updateTextComment(model)
                        updateButtonDelete(model)
                        onUpdateValidScript?.invoke()
                    }
                })
                // Same flow as the deal chip, for the product-code type at index 2.
                llHasProduct.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_main_list", "", "Danh sách lives", "auto_script_product_code_filter"
                            ), v
                        )
                        var comment = model.commentTypes.find {
                            it.type == SettingsConstant.CommentType.TYPE_CODE.value
                        }
                        if (comment != null && !comment.isEnable) {
                            showPopup?.invoke("Có mã SP")
                            return
                        } else {
                            comment?.isSelected = !comment!!.isSelected
                        }
                        setDisplayAction(
                            binding!!.llHasProduct,
                            binding!!.tvHasProductTitle,
                            comment!!.isSelected,
                            comment.isEnable
                        )
                        for ((index, value) in dataList.withIndex()) {
                            if (index != position) {
                                dataList[index].commentTypes[2].isEnable = !comment.isSelected
                                notifyItemChanged(index, PAYLOAD_TYPE_COMMENT)
                            }
                        }
                        updateTextComment(model)
                        updateButtonDelete(model)
                        onUpdateValidScript?.invoke()
                    }
                })

                // Deletion is only forwarded when validButtonDelete allows it; the host receives
                // the model and the position captured at bind time.
                imgDelete.setOnClickListener {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_main_list", "", "Danh sách lives", "del_auto_script_icon"
                        ), it
                    )
                    if (validButtonDelete(model)) {
                        onDeleteScript?.invoke(model, position)
                    }
                }

                // Opens the comment-type picker. Before building the list it recomputes this
                // script's enable flags from scratch: all true, then false for each type selected
                // in another script, so a type released elsewhere becomes selectable again.
                spnInteract.setOnClickListener {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_main_list", "", "Danh sách lives", "cmt_filter"
                        ), it
                    )
                    spnInteract.apply {
                        setViewAnChor(viewAnchor)
                        setLivestreamV3(true)
                    }
                    val adapter = CommentSelectAdapter()
                    model.commentTypes.forEach {
                        it.isEnable = true
                    }
                    // Cập nhật trạng thái dựa trên các mục đã chọn
                    dataList.forEachIndexed { index, item ->
                        if (index != position) {
                            if (item.commentTypes[0].isSelected) model.commentTypes[0].isEnable =
                                false
                            if (item.commentTypes[1].isSelected) model.commentTypes[1].isEnable =
                                false
                            if (item.commentTypes[2].isSelected) model.commentTypes[2].isEnable =
                                false
                        }
                    }
                    // The picker receives model.commentTypes, and onItem changes
                    // model.commentTypes[pos] directly, so pos indexes that same list.
                    adapter.addData(model.commentTypes)
                    adapter.setOnItemClickListener(object :
                        CommentSelectAdapter.OnItemClickListener {
                        // Flips the chosen type. It then sets that type's flag in every other
                        // script to the opposite of the new selection and sends both payloads, so
                        // those rows repaint their chips and rerun setOpenStatus. The picker label
                        // becomes the grey placeholder when nothing is selected, or the selected
                        // filter labels joined by ", " in black, and setWidthSpinner resizes it.
                        // Example: two selected types give "A, B" at 140dp.
                        override fun onItem(pos: Int) {
                            model.commentTypes[pos].isSelected =
                                !model.commentTypes[pos].isSelected
                            adapter.notifyDataSetChanged()

                            // Hiển thị lại tất cả các nút theo thay đổi
                            for ((index, value) in dataList.withIndex()) {
                                if (index != position) {
                                    dataList[index].commentTypes[pos].isEnable =
                                        !model.commentTypes[pos].isSelected
                                    notifyItemChanged(index, PAYLOAD_TYPE_COMMENT)
                                    notifyItemChanged(index, PAYLOAD_OPEN)
                                }
                            }

                            if (model.commentTypes.all { !it.isSelected }) {
                                binding!!.spnInteract.setTextColor(
                                    ContextCompat.getColor(
                                        itemLayoutView.context, R.color.color_7A7A7A
                                    )
                                )
                                spnInteract.setText("Chọn BL")
                            } else {
                                val sb = StringBuilder()
                                for (items in model.commentTypes.filter { it.isSelected }) {
                                    binding!!.spnInteract.setTextColor(
                                        ContextCompat.getColor(
                                            itemLayoutView.context, R.color.black
                                        )
                                    )
                                    var text = items.getFilterComment()
                                    if (sb.isNotEmpty()) {
                                        text = ", $text"
                                    }
                                    sb.append(text)
                                }
                                spnInteract.setText(sb.toString())
                            }
                            onUpdateValidScript?.invoke()
                            setWidthSpinner()
                        }

                        override fun onItemShowPopUp(pos: Int) {
                            onShowWarningScript?.invoke(position, pos)
                        }

                    })
                    spnInteract.setAdapter(adapter)
                }

                // The print, reply and message toggles flip their flag, refresh the input area and
                // repaint the chip. Their greyed state comes from commentTypes[0], [1] and [2] in
                // turn, so the print chip looks disabled while another script holds the type at
                // index 0, yet the toggle still flips.
                llPrint.setOnClickListener {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_main_list", "", "Danh sách lives", "print_cmt_filter"
                        ), it
                    )
                    // The analytics event name depends on postID: a non-empty value gives the
                    // per-post name, an empty one the all-posts name.
                    Utils.logFirebaseEvent(
                        if (postID.isNotEmpty()) "lives_v3_settings_post_auto_in_BL"
                        else "lives_v3_settings_all_auto_in_BL",
                        Bundle(),
                        itemLayoutView.context
                    )
                    model.isPrint = !model.isPrint
                    setDisplayInputMessage(model)
                    setDisplayAction(
                        binding!!.llPrint,
                        binding!!.tvPrintTitle,
                        model.isPrint,
                        model.commentTypes[0].isEnable
                    )
                    onUpdateValidScript?.invoke()
                }

                llReply.setOnClickListener {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_main_list", "", "Danh sách lives", "reply_cmt_filter"
                        ), it
                    )
                    Utils.logFirebaseEvent(
                        if (postID.isNotEmpty()) "lives_v3_settings_post_auto_tra_loi_BL"
                        else "lives_v3_settings_all_auto_tra_loi_BL",
                        Bundle(),
                        itemLayoutView.context
                    )
                    model.isReply = !model.isReply
                    setDisplayInputMessage(model)
                    setDisplayAction(
                        binding!!.llReply,
                        binding!!.tvReplyTitle,
                        model.isReply,
                        model.commentTypes[1].isEnable
                    )
                    onUpdateValidScript?.invoke()
                }

                llMessageAction.setOnClickListener {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_main_list", "", "Danh sách lives", "send_mess_filter"
                        ), it
                    )
                    Utils.logFirebaseEvent(
                        if (postID.isNotEmpty()) "lives_v3_settings_post_auto_nhan_tin"
                        else "lives_v3_settings_all_auto_nhan_tin",
                        Bundle(),
                        itemLayoutView.context
                    )
                    model.isMessage = !model.isMessage
                    setDisplayInputMessage(model)
                    setDisplayAction(
                        binding!!.llMessageAction,
                        binding!!.tvMessageTitle,
                        model.isMessage,
                        model.commentTypes[2].isEnable
                    )
                    onUpdateValidScript?.invoke()
                }

                // Turns the script on or off with the same icon and content rules as setData, then
                // revalidates. setOpenStatus also reaches this listener through performClick.
                ivSwitch.setOnClickListener {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_main_list", "", "Danh sách lives", "active_auto_script"
                        ), it
                    )
                    model.isOpen = !model.isOpen
                    if (model.isOpen) {
                        ivSwitch.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemLayoutView.context, R.drawable.ic_turn_on_green
                            )
                        )
                        llContent.visibility = View.VISIBLE
                        lineNameScript.visibility = View.GONE
                    } else {
                        ivSwitch.setImageDrawable(
                            ContextCompat.getDrawable(
                                itemLayoutView.context, R.drawable.ic_turn_off_gray
                            )
                        )
                        llContent.visibility = View.GONE
                        lineNameScript.visibility = View.GONE
                    }
                    onUpdateValidScript?.invoke()
                }

                // Losing focus asks the host to hide the keyboard; gaining focus only logs.
                etMessage.setOnFocusChangeListener { it, b ->
                    if (b) {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_main_list", "", "Danh sách lives", "auto_reply_text"
                            ), it
                        )
                    } else {
                        onHideKeyboard?.invoke()
                    }
                }

                // Forwards deletion under the same rule as imgDelete.
                llCollapse.setOnClickListener {
                    LogUserUtils.setLog(
                        ActionLogModel(
                            "lives_main_list", "", "Danh sách lives", "del_auto_script"
                        ), it
                    )
                    if (validButtonDelete(model)) {
                        onDeleteScript?.invoke(model, position)
                    }
                }

                // Expands this card only when every script passes isValidAdd. The first card
                // marked shown is collapsed, this one is marked shown, and a full refresh rebinds
                // every card. If validation fails, the user gets an error popup and no flags
                // change.
                llViewCollapse.setOnClickListener {
                    if (isValidAdd()) {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_main_list", "", "Danh sách lives", "auto_script_expand"
                            ), it
                        )
                        var firstItem = dataList.find { item -> item.isShow }
                        firstItem?.isShow = false
                        model.isShow = true
                        notifyDataSetChanged()
                    } else {
                        LogUserUtils.setLog(
                            ActionLogModel(
                                "lives_main_list", "", "Danh sách lives", "auto_script_expand"
                            ), it
                        )
                        showPopupError?.invoke("Hoàn thành kịch bản hiện tại để tiếp tục.")
                    }
                }
            }
        }

        /**
         * Returns false if any script has none of the types at indexes 0 to 2 selected, or has an
         * option with an empty listSelectOption. It also returns false for a reply option with an
         * empty message, or a message option with neither message nor images. Once false, isValid
         * is never set back to true. Example: scripts A (complete) and B (no type) give false; an
         * empty dataList gives true.
         */
        fun isValidAdd(): Boolean {
            var isValid = true
            for (value in dataList) {
                if (!value.commentTypes[0].isSelected
                    && !value.commentTypes[1].isSelected
                    && !value.commentTypes[2].isSelected
                ) {
                    isValid = false
                } else if (value.listOption.find { it.listSelectOption.isEmpty() } != null) {
                    isValid = false
                } else if (value.listOption.find { (it.isReply && it.message.isEmpty()) || (it.isMessage && it.message.isEmpty() && it.listImage.isEmpty()) } != null) {
                    isValid = false
                }
            }
            return isValid
        }

        /**
         * Counts selected comment types across all open scripts, this one included. When the count
         * is exactly 3 and this open script has none selected, no type is left for it, so it is
         * switched off by a simulated switch click, which also runs that listener's revalidation.
         * Example: scripts 0, 1 and 2 are open with one type each, so an open script 3 with none
         * is turned off.
         */
        fun setOpenStatus(model: ScriptAutoModel) {
            val otherItems = dataList.filter { it.isOpen }
            var isSelected = 0
            for (item in otherItems) {
                for (value in item.commentTypes) {
                    if (value.isSelected) {
                        isSelected++
                    }
                }
            }
            if (isSelected == 3) {
                val comment = model.commentTypes.find { it.isSelected }
                if (comment == null && model.isOpen) {
                    binding?.ivSwitch?.performClick()
                }
            }
        }

        /**
         * Decides whether deletion is offered. With two or more scripts it always is. With one
         * script it must hold something: a selected type, or an option with a selection, an image
         * or a message. Example: a single script with no type and one blank OptionModel returns
         * false.
         */
        fun validButtonDelete(model: ScriptAutoModel): Boolean {
            return if (dataList.size > 1) {
                // Có từ 2 kịch bản trở lên luôn hiện xóa
                true
            } else {
                // Chỉ hiện xóa khi đã chọn loại bình luận hoặc có option chứa lựa chọn, ảnh hoặc lời nhắn
                if (model.commentTypes.find { it.isSelected } == null
                    && (model.listOption.isEmpty()
                            || model.listOption.find { it.listSelectOption.isNotEmpty() || it.listImage.isNotEmpty() || it.message.isNotEmpty() }
                        == null)
                ) {
                    false
                } else {
                    true
                }
            }
        }

        /**
         * Keeps tvDelete's visibility in line with validButtonDelete; it is called after each edit
         * that changes its inputs.
         */
        fun updateButtonDelete(model: ScriptAutoModel) {
            if (validButtonDelete(model)) {
                binding?.tvDelete?.visibility = View.VISIBLE
            } else {
                binding?.tvDelete?.visibility = View.GONE
            }
        }

        /**
         * Reads the holder argument's binding, not this holder's; the payload path passes the same
         * holder, so the two match.
         */
        fun updateStatusComment(model: ScriptAutoModel, holder: ScriptViewHolder) {
            holder.binding!!.apply {
                setEnableActionComment(
                    llDeal,
                    tvDealTitle,
                    model.commentTypes[0].isSelected,
                    model.commentTypes[0].isEnable
                )
                setEnableActionComment(
                    llHasPhone,
                    tvHasPhone,
                    model.commentTypes[1].isSelected,
                    model.commentTypes[1].isEnable
                )
                setEnableActionComment(
                    llHasProduct,
                    tvHasProductTitle,
                    model.commentTypes[2].isSelected,
                    model.commentTypes[2].isEnable
                )
            }
        }

        /**
         * Inserts "[key] " for the given type at the caret, or at the end when the field is
         * unfocused, but writes back only while focused. The caret values go through toString and
         * toInt, and any failure, including a missing binding, is caught and printed. The end
         * offset is only compared with -1, so selected text is kept, not replaced. The result is
         * trimmed and one trailing space added. Example: "Hi there" with the caret at 3 and key K
         * gives "Hi [K] there " with the caret at 7.
         */
        fun updateTextReply(position: Int) {
            try {
                var s: String?
                var e: String?
                if (binding?.etMessage?.isFocused == true) {
                    s = binding?.etMessage?.selectionStart.toString()
                    e = binding?.etMessage?.selectionEnd.toString()
                } else {
                    s = binding?.etMessage?.length().toString()
                    e = binding?.etMessage?.length().toString()
                }
                val start = s.toInt()
                val end = e.toInt()
                if (start != -1) {

                    val sequence = binding?.etMessage?.text ?: ""

                    val sequenceLength: Int = sequence.length
                    if (start != -1 && end != -1 && sequenceLength >= start) {

                        val leftSequence = sequence.subSequence(0, start)
                        val rightSequence = sequence.subSequence(start, sequence.length)
                        var newText = leftSequence.toString()
                            .plus("[${TextHandler.getKeyFromType(position)}] ")
                        newText = newText.plus(rightSequence)
                        newText = newText.trim().plus(" ")
                        if (binding?.etMessage?.isFocused == true) {
                            binding?.etMessage?.setText(newText)
                            binding?.etMessage?.setShowIconClose(true)
                            binding?.etMessage?.updateTextHandler()
                            binding?.etMessage?.setSelection(leftSequence.toString().plus("[${TextHandler.getKeyFromType(position)}] ").length)
                            binding?.etMessage?.requestFocus()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Width follows the number of selected types: 2 gives 140dp, 3 gives 200dp, and any other
         * count gives 90dp. It reads the holder's model field, so it must run after setData stores
         * it. Fresh params replace any earlier ones each time.
         */
        fun setWidthSpinner() {
            val count = model?.commentTypes?.count { it.isSelected } ?: 0
            val width = when (count) {
                2 -> {
                    Utils.dpToPx(140)
                }

                3 -> {
                    Utils.dpToPx(200)
                }

                else -> {
                    Utils.dpToPx(90)
                }
            }
            binding?.rlPageFilter?.layoutParams = LinearLayout.LayoutParams(
                width, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                weight = 1f
            }
        }

        fun setDisplayInputMessage(model: ScriptAutoModel) {
            binding?.apply {
                if (model.isPrint && !model.isReply && !model.isMessage) {
                    llInput.visibility = View.GONE
                } else {
                    llInput.visibility = View.GONE
                }
            }
        }

        /**
         * Paints an action or comment chip. When enabled: green background with white text if
         * selected, plain background with black text if not. When disabled: plain background with
         * grey text whatever the selection. Font weight follows isSelected in every case, so a
         * selected but disabled chip keeps the medium weight.
         */
        fun setDisplayAction(
            layout: LinearLayout,
            textview: GhtkTextView,
            isSelected: Boolean,
            enable: Boolean
        ) {
            if (enable) {
                layout.background = ContextCompat.getDrawable(
                    itemLayoutView.context, if (isSelected) R.drawable.bg_gray_live_green_background_round_radius_5dp
                    else R.drawable.bg_gray_live_background_round_radius_5dp
                )
                textview.setTextColor(
                    ContextCompat.getColor(
                        itemLayoutView.context, if (isSelected) R.color.colorWhite
                        else R.color.black
                    )
                )
            } else {
                layout.background = ContextCompat.getDrawable(
                    itemLayoutView.context, R.drawable.bg_gray_live_background_round_radius_5dp
                )
                textview.setTextColor(
                    ContextCompat.getColor(
                        itemLayoutView.context, R.color.text_gray_ios
                    )
                )
            }

            textview.setFontForText(
                if (isSelected) GhtkTextView.Medium
                else GhtkTextView.Regular
            )
        }

        /**
         * Lighter repaint used for cross-script locks. Disabled sets the plain background, regular
         * font and grey text. Enabled sets only black text and leaves the background and font as
         * they were, so a re-enabled chip keeps its earlier background and weight.
         */
        fun setEnableActionComment(
            layout: LinearLayout,
            textview: GhtkTextView,
            isSelected: Boolean,
            enable: Boolean
        ) {
            if (!enable) {
                layout.background = ContextCompat.getDrawable(
                    itemLayoutView.context, R.drawable.bg_gray_live_background_round_radius_5dp
                )
                textview.setFontForText(
                    GhtkTextView.Regular
                )
                textview.setTextColor(
                    ContextCompat.getColor(
                        itemLayoutView.context, R.color.text_gray_ios
                    )
                )
            } else textview.setTextColor(
                ContextCompat.getColor(
                    itemLayoutView.context, R.color.black
                )
            )
        }
    }
}
