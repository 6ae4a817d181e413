/*
 * Drives a drill-down menu of SOS requests in one RecyclerView, with three states. STATE_PARENT
 * lists the top-level requests, STATE_CHILD shows a header above one request's children, and
 * STATE_INPUT shows a header above a single form. The adapter keeps every request in totalDataList
 * and shows a filtered slice through resetData. stackNode records the path of opened requests, and
 * its top is always the request named in the header and the one a form sends for. Row clicks call
 * handleClickItem, which pushes onto the stack, and the header's back button calls
 * handleBackPreviousState, which pops it. The form view holders reach back into the adapter's
 * shared attachment and asset adapters and its callbacks.
 */
package com.example.gchat.internalchat.sos.me.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.feedback.adapter.AttachmentFeedbackAdapter
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.example.gchat.internalchat.sos.me.model.AssetCod
import com.example.gchat.internalchat.sos.me.model.SOSMeRequest
import com.example.gchat.internalchat.sos.me.model.SOSMeType
import com.example.gchat.internalchat.sos.me.model.SubTypeSOSCod
import com.bradenex.ui.views.GhtkEditText
import com.bradenex.ui.views.GhtkTextView
import java.util.Calendar
import java.util.Stack

/**
 * The view type of each row depends on state and position, so state must be set before any notify
 * call for rows to be rebuilt with the right holders.
 */
class SOSMeAdapter : GBaseAdapter<SOSMeRequest, SOSMeAdapter>() {

    companion object {
        /**
         * View types returned by getItemViewType and mapped to layouts and holders below.
         */
        const val TYPE_IMPORTANCE = 0
        const val TYPE_ITEM = 1
        const val TYPE_HEADER = 2
        const val TYPE_INPUT = 3
        const val TYPE_INPUT_ASSET_COD = 4
        const val TYPE_INPUT_CEO = 5

        /**
         * Values of state; each one changes how item count, view type and item lookup read
         * positions.
         */
        const val STATE_PARENT = "STATE_PARENT"
        const val STATE_CHILD = "STATE_CHILD"
        const val STATE_INPUT = "STATE_INPUT"

        /**
         * Key of the Pair payload that updateDeadline sends and InputAssetCODVH reads.
         */
        const val PAYLOAD_UPDATE_DEADLINE = "PAYLOAD_UPDATE_DEADLINE"
    }

    /**
     * Row for the last top-level entry, drawn in the request layout without its expand arrow and
     * divider.
     */
    class ImportanceVH(parent: ViewGroup, layoutId: Int, adapter: SOSMeAdapter) :
        GBaseVH<SOSMeRequest, SOSMeAdapter>(parent, layoutId, adapter) {

        init {
            itemView.setOnClickListener {
                adapter.handleClickItem(adapterPosition)
            }
            itemView.findViewById<ImageView>(R.id.ivSOSMeRequestItmExpand).visibility = View.GONE
            itemView.findViewById<View>(R.id.vSOSRequestItmDivider).visibility = View.GONE
            itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItm).setFontForText(1)
        }

        override fun bindData(data: SOSMeRequest?) {
            itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItm).setText(data?.title)
        }
    }

    /**
     * Plain request row; a click forwards its adapter position to handleClickItem.
     */
    class RequestVH(parent: ViewGroup, layoutId: Int, adapter: SOSMeAdapter) :
        GBaseVH<SOSMeRequest, SOSMeAdapter>(parent, layoutId, adapter) {

        init {
            itemView.setOnClickListener {
                adapter.handleClickItem(adapterPosition)
            }
        }

        override fun bindData(data: SOSMeRequest?) {
            itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItm).setText(data?.title)
        }
    }

    /**
     * Header row whose title is the request on top of stackNode; its back icon is the only path to
     * handleBackPreviousState.
     */
    class HeaderVH(parent: ViewGroup, layoutId: Int, adapter: SOSMeAdapter) :
        GBaseVH<SOSMeRequest, SOSMeAdapter>(parent, layoutId, adapter) {

        init {
            itemView.findViewById<ImageView>(R.id.ivSOSMeRequestHeaderItmBack).setOnClickListener {
                adapter.handleBackPreviousState()
            }
        }

        override fun bindData(data: SOSMeRequest?) {
            itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestHeaderItm).text = data?.title ?: ""
        }
    }

    /**
     * Free-text form with attachments, used for TYPE_INPUT and subclassed for the CEO form.
     */
    open class InputVH(parent: ViewGroup, layoutId: Int, adapter: SOSMeAdapter) :
        GBaseVH<SOSMeRequest, SOSMeAdapter>(parent, layoutId, adapter) {

        init {
            // The send callback gets the request on top of the stack, the typed text and the URLs
            // of the shared attachments; the URL list is null when no attachment adapter exists.
            itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItmSend).setOnClickListener {
                adapter.actionSendSOS?.invoke(adapter.stackNode.peek(),
                    itemView.findViewById<GhtkEditText>(R.id.edtSOSMeRequestItmInput).text.toString(),
                    adapter.adapterImage?.data?.map { it.url })
            }
            itemView.findViewById<GhtkEditText>(R.id.edtSOSMeRequestItmInput).requestFocus()
            initView()
        }

        /**
         * A full rebind empties the text, so reusing the holder for another request starts blank;
         * attachments are emptied separately by handleClickItem.
         */
        override fun bindData(data: SOSMeRequest?) {
            itemView.findViewById<GhtkEditText>(R.id.edtSOSMeRequestItmInput).setText("")
        }


        /**
         * Runs once per holder, so the decoration and text watcher are never added twice to the
         * same views.
         */
        private fun initView() {
            // The attachment adapter lives on the outer adapter and is created only by the first
            // form holder, so later holders show the same attachments and insertImage has nothing
            // to add to before then.
            if (adapter.adapterImage == null) {
                adapter.adapterImage = AttachmentFeedbackAdapter()
                adapter.adapterImage?.onAddAttachmentAction = {
                    adapter.openGallery?.invoke()
                }
            }

            itemView.findViewById<RecyclerView>(R.id.rcSOSMeRequestItmImage).layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.rcSOSMeRequestItmImage).addItemDecoration(
                ItemDecorationRC(
                    itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8)
                )
            )
            itemView.findViewById<RecyclerView>(R.id.rcSOSMeRequestItmImage).adapter = adapter.adapterImage

            itemView.findViewById<GhtkEditText>(R.id.edtSOSMeRequestItmInput)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // A null Editable counts as enabled; an empty text disables sending.
                        enableActionSend(s == null || s.isNotEmpty())
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                })
        }

        /**
         * Changes the button only when its enabled flag really flips, so repeated keystrokes do
         * not reset the background each time.
         */
        private fun enableActionSend(enable: Boolean) {
            if (enable) {
                if(itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItmSend).isEnabled.not()) {
                    itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItmSend).isEnabled = true
                    itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItmSend)
                        .setBackgroundResource(R.drawable.shape_bg_color_green_corner_5)
                }
            } else {
                if(itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItmSend).isEnabled) {
                    itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItmSend).isEnabled = false
                    itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItmSend)
                        .setBackgroundResource(R.drawable.shape_bg_color_gray_corner_5)
                }
            }
        }
    }

    /**
     * Asset COD form: deadline text, new or switch subtype, comment text and a two-column grid of
     * selectable assets.
     */
    class InputAssetCODVH(parent: ViewGroup, layoutId: Int, adapter: SOSMeAdapter) :
        GBaseVH<SOSMeRequest, SOSMeAdapter>(parent, layoutId, adapter) {

        /**
         * Held in the holder rather than the data, so a full rebind shows the last chosen deadline
         * instead of today.
         */
        private var deadline = ""
        private var subType: String = SubTypeSOSCod.NEW.value

        init {
            val currentDate = Calendar.getInstance()

            // Calendar.MONTH is zero-based
            deadline = "${currentDate.get(Calendar.YEAR)}-${currentDate.get(Calendar.MONTH) + 1}-${currentDate.get(Calendar.DATE)}"
            itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestAssetCodItmSend).setOnClickListener {
                // Sends the deadline, the typed text, the chosen subtype and only the assets
                // marked selected.
                adapter.actionSendSOSAssetCod?.invoke(deadline,
                    itemView.findViewById<GhtkEditText>(R.id.edtSOSMeRequestAssetCodItmInput).text.toString(),
                    subType,
                    adapter.getAssetCodList()
                )
            }
            itemView.findViewById<RadioGroup>(R.id.rgSosMeRequestInputAssetCodType)
                .setOnCheckedChangeListener { _, checkedId ->
                    when(checkedId) {
                        // Ids are read from the views, so the radio buttons map to subtypes no
                        // matter how the ids are numbered.
                        itemView.findViewById<RadioButton>(R.id.rbSosMeRequestInputAssetCodNew).id -> {
                            subType = SubTypeSOSCod.NEW.value
                        }
                        itemView.findViewById<RadioButton>(R.id.rbSosMeRequestInputAssetCodChange).id -> {
                            subType = SubTypeSOSCod.SWITCH.value
                        }
                        else -> {}
                    }
                }
            itemView.findViewById<GhtkEditText>(R.id.edtSOSMeRequestAssetCodItmInput).requestFocus()

            initView()
        }

        override fun bindData(data: SOSMeRequest?) {
            itemView.findViewById<GhtkEditText>(R.id.edtSOSMeRequestAssetCodItmInput).setText("")
            itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestAssetCodDeadline).text = deadline
        }

        /**
         * Partial rebind from updateDeadline: only the deadline text changes, and the typed
         * comment is kept.
         */
        override fun bindData(data: SOSMeRequest?, payload: Any) {
            if (payload is Pair<*, *>) {
                val (key, value) = payload
                if (key == PAYLOAD_UPDATE_DEADLINE) {
                    deadline = value as String
                    itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestAssetCodDeadline).text = deadline
                }
            }
        }

        private fun initView() {
            // adapterAsset starts non-null, so this only rebuilds it if it has been set to null.
            if (adapter.adapterAsset == null) {
                adapter.adapterAsset = AssetCodAdapter()
            }
            itemView.findViewById<RecyclerView>(R.id.rcSOSMeRequestAssetCodItm).layoutManager =
                GridLayoutManager(itemView.context, 2)
            itemView.findViewById<RecyclerView>(R.id.rcSOSMeRequestAssetCodItm).addItemDecoration(
                ItemDecorationRC(itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                    itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8)))
            itemView.findViewById<RecyclerView>(R.id.rcSOSMeRequestAssetCodItm).adapter =
                adapter.adapterAsset
            itemView.findViewById<GhtkEditText>(R.id.edtSOSMeRequestAssetCodItmInput)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        enableActionSend(s == null || s.isNotEmpty())
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                })

            itemView.findViewById<LinearLayout>(R.id.llSOSMeRequestAssetCodDeadline).setOnClickListener {
                // The chosen date comes back through updateDeadline, not through this holder.
                adapter.openCalendar?.invoke()
            }

        }

        private fun enableActionSend(enable: Boolean) {
            if (enable) {
                if(itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestAssetCodItmSend).isEnabled.not()) {
                    itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestAssetCodItmSend).isEnabled = true
                    itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestAssetCodItmSend)
                        .setBackgroundResource(R.drawable.shape_bg_color_green_corner_5)
                }
            } else {
                if(itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestAssetCodItmSend).isEnabled) {
                    itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestAssetCodItmSend).isEnabled = false
                    itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestAssetCodItmSend)
                        .setBackgroundResource(R.drawable.shape_bg_color_gray_corner_5)
                }
            }
        }
    }

    /**
     * Same layout and send flow as InputVH, plus two CEO-only text views and a different send
     * label.
     */
    class InputCEOVH(parent: ViewGroup, layoutId: Int, adapter: SOSMeAdapter) :
        InputVH(parent, layoutId, adapter) {

        init {
            itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItmSubtitleForCEO).visibility = View.VISIBLE
            itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItmTitleForCEO).visibility = View.VISIBLE
            itemView.findViewById<GhtkTextView>(R.id.tvSOSMeRequestItmSend).text =
                itemView.context.resources.getString(R.string.send_SOS_CEO)
        }

    }

    /**
     * Arguments are the request on top of the stack, the typed text and the attachment URLs.
     */
    var actionSendSOS: ((SOSMeRequest, String, List<String>?) -> Unit)? = null

    /**
     * Arguments are the deadline, the typed text, the subtype value and the selected assets.
     */
    var actionSendSOSAssetCod: ((String, String, String, List<AssetCod>?) -> Unit)? = null

    var onClickItem: ((SOSMeRequest) -> Unit)? = null
    var openGallery: (() -> Unit)? = null
    var openCalendar: (() -> Unit)? = null
    /**
     * Called with true when a form other than id -1 opens, and with false on each back press.
     */
    var requestShowKeyboard: ((Boolean) -> Unit)? = null

    /**
     * Full request tree; every list shown is filtered from it by type or idParent.
     */
    private val totalDataList = mutableListOf<SOSMeRequest>()
    /**
     * Path of opened requests; pushed on every row click and popped on back.
     */
    private var stackNode = Stack<SOSMeRequest>()
    private var state = STATE_PARENT

    private var adapterAsset: AssetCodAdapter? = AssetCodAdapter()
    private var adapterImage: AttachmentFeedbackAdapter? = null


    /**
     * A child list adds one header row before its children, and a form is always exactly header
     * plus form, for example three children give four rows.
     */
    override fun getItemCount(): Int {
        return when (state) {
            STATE_PARENT -> data.size
            STATE_INPUT -> 2
            else -> data.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            state == STATE_INPUT -> {
                if (position != 0) {
                    // Request ids -1 and 49 use the asset COD form, 26 the CEO form
                    when (stackNode.peek().id) {
                        -1, 49 -> TYPE_INPUT_ASSET_COD
                        26 -> TYPE_INPUT_CEO
                        else -> TYPE_INPUT
                    }
                } else {
                    TYPE_HEADER
                }
            }
            // With four top-level requests, position 3 is drawn as TYPE_IMPORTANCE and positions 0
            // to 2 as TYPE_ITEM.
            state == STATE_PARENT && position == itemCount - 1 -> TYPE_IMPORTANCE
            state == STATE_CHILD && position == 0 -> TYPE_HEADER
            else -> TYPE_ITEM
        }
    }

    /**
     * The CEO and plain forms share one layout, and TYPE_IMPORTANCE and TYPE_ITEM share the
     * request row layout.
     */
    override fun getLayoutResourceId(viewType: Int): Int {
        return when (viewType) {
            TYPE_INPUT_CEO, TYPE_INPUT -> R.layout.item_sos_me_request_input
            TYPE_HEADER -> R.layout.item_sos_me_request_header
            TYPE_INPUT_ASSET_COD -> R.layout.item_sos_me_request_input_asset_cod
            else -> R.layout.item_sos_me_request
        }
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GBaseVH<SOSMeRequest, SOSMeAdapter> {
        return when (viewType) {
            TYPE_INPUT_CEO -> InputCEOVH(parent, getLayoutResourceId(viewType), this)
            TYPE_INPUT -> InputVH(parent, getLayoutResourceId(viewType), this)
            TYPE_INPUT_ASSET_COD -> InputAssetCODVH(parent, getLayoutResourceId(viewType), this)
            TYPE_HEADER -> HeaderVH(parent, getLayoutResourceId(viewType), this)
            TYPE_IMPORTANCE -> ImportanceVH(parent, getLayoutResourceId(viewType), this)
            else -> RequestVH(parent, getLayoutResourceId(viewType), this)
        }
    }

    /**
     * Maps an adapter position to its request: in a child list position 0 is the header and
     * position n is child n-1, while in a form only the header has a request.
     */
    override fun getItemPosition(pos: Int): SOSMeRequest? {
        return when {
            state == STATE_INPUT -> if (pos == 0) stackNode.peek() else null
            state == STATE_CHILD -> if (pos == 0) stackNode.peek() else data[pos - 1]
            else -> data[pos]
        }
    }

    /**
     * Replaces the whole tree and shows its top-level entries, but leaves state and stackNode as
     * they are; call resetState to return to the top.
     */
    fun setAllData(newData: List<SOSMeRequest>) {
        totalDataList.clear()
        totalDataList.addAll(newData)
        resetData(getDataParent())
    }

    /**
     * Does nothing until a form holder has created the shared attachment adapter.
     */
    fun insertImage(image: Attachment) {
        adapterImage?.insertItem(image)
    }

    /** The id of the SOS message whose request list this adapter shows. */
    private var idRoot: String? = null

    /**
     * Only stored; no other member of this adapter reads it.
     */
    fun setIdRoot(idRoot: String?) {
        this.idRoot = idRoot
    }

    /** Back to the top level of the request list, with nothing opened. */
    fun resetState() {
        // Clearing the stack matters because the header and the send action both read its top.
        stackNode.clear()
        state = STATE_PARENT
        resetData(getDataParent())
    }

    /** Adds the attachments of the list, in order; other items are skipped. */
    fun insertImageList(images: List<*>) {
        images.filterIsInstance<Attachment>().forEach { adapterImage?.insertItem(it) }
    }

    fun updateDeadline(time: String) {
        // Position 1 is the form row in STATE_INPUT, and the Pair payload routes to
        // InputAssetCODVH's partial bind.
        notifyItemChanged(1, Pair(PAYLOAD_UPDATE_DEADLINE, time))
    }

    fun showAssetCodList(newData: List<AssetCod>) {
        // Fills the asset grid only while it is empty, so a second list is ignored and the user's
        // selections are kept.
        if (adapterAsset?.itemCount == 0) {
            adapterAsset?.resetData(newData)
        }
    }

    /**
     * The popped request is the one whose children or form were on screen.
     */
    fun handleBackPreviousState() {
        if (stackNode.isEmpty()) return
        val pop = stackNode.pop()
        // The popped request is the one shown in the header. A child goes back to a child list:
        // its siblings under idParent, matched as in handleClickItem. A
        // missing id falls back to -1. Anything else returns to the top level.
        if (pop.isChild) {
            state = STATE_CHILD
            val id =
                pop.idParent
                    ?: -1
            // The back-navigation filter does not check type, unlike getDataChildFromParent.
            resetData(totalDataList.filter { it.idParent == id })
        } else {
            state = STATE_PARENT
            resetData(getDataParent())
        }
        requestShowKeyboard?.invoke(false)
    }

    /**
     * Negative positions come from rows no longer bound to the adapter and are ignored.
     */
    fun handleClickItem(pos: Int) {

        if (pos < 0) return

        val item = getItemPosition(pos)
        // Pushed before branching, so both a child list and a form see this request as the stack
        // top.
        stackNode.push(item)

        // Attachments picked for an earlier form are dropped whenever a new request is opened.
        adapterImage?.clearData()
        // A request with children opens a child list; a leaf opens its form.
        if (item == null || item.hasChild) {

            val listChild =
                totalDataList.filter { it.idParent == item?.id }
            state = STATE_CHILD
            resetData(
                listChild
            )
        } else {

            onClickItem?.invoke(item)

            state = STATE_INPUT
            // The data list stays unchanged; getItemCount and getItemViewType now answer from
            // STATE_INPUT, so a full refresh turns the rows into header plus form.
            notifyDataSetChanged()

            // Request id -1 opens the asset COD form without asking for the keyboard.
            if (item.id != -1) {
                requestShowKeyboard?.invoke(true)
            }
        }
    }

    private fun getAssetCodList(): List<AssetCod>? {
        // Only the assets marked selected are sent, and the result is null if adapterAsset is
        // null.
        return adapterAsset?.data?.filter { it.isSelected }
    }

    private fun getDataParent(): List<SOSMeRequest> {
        // The top-level list is every request of type PARENT, in the order setAllData received
        // them.
        return totalDataList.filter { it.type == SOSMeType.PARENT }
    }

    /**
     * Matches CHILD requests whose idParent equals parentId; null parents never match.
     */
    private fun getDataChildFromParent(parentId: Int): List<SOSMeRequest> {
        return totalDataList.filter {
            it.type == SOSMeType.CHILD && it.idParent != null && it.idParent == parentId
        }
    }

}
