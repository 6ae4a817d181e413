/*
 * Binds one action step of a campaign scenario list to its row: a reply editor, tag chips, product
 * and image/video lists, a type spinner and a delay label. The constructor wires listeners once
 * per holder and forwards clicks, keyboard changes and focus changes to callbacks on the owning
 * ActionScenarioAdapter. bindData(data) rebinds everything for the current item, and the payload
 * overload only handles inserting a customer tag into the focused reply. The three lazy child
 * adapters and the text watcher live as long as the holder and are pointed at each new item's
 * lists on every bind. Tag picks, spinner choices and removals write straight back into the bound
 * ActionsModel.
 */
package com.bradenex.campaign.ui.create.adapter.vh

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.ItemActionScenarioBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.create.adapter.ActionScenarioAdapter
import com.bradenex.campaign.ui.create.adapter.ImageVideoMessageAdapter
import com.bradenex.campaign.ui.create.adapter.ProductMessageAdapter
import com.bradenex.campaign.ui.create.adapter.TagsActionAdapter
import com.bradenex.campaign.utils.ScenarioUtils
import com.bradenex.shopservice.data.model.campaign.ActionsModel
import com.bradenex.ui.views.GHTKSpinnerV2
import com.bradenex.ui.views.texthandler.TextHandler
import com.bradenex.utils.KeyboardUtils
import com.bradenex.utils.RecyclerViewUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * adapterProduct supplies every outward callback, root is the view watched for the soft keyboard,
 * and idCampaign decides whether tags start visible: an empty id shows them on the first row's
 * first bind.
 */
class ActionScenarioVH(parent: ViewGroup, layoutId: Int, var adapterProduct: ActionScenarioAdapter, root: View, var idCampaign: String) :
    GBaseVH<ActionsModel, ActionScenarioAdapter>(parent, layoutId, adapterProduct) {
    private var itemBinding: ItemActionScenarioBinding? = null
    /**
     * Set only by the reply field's focus listener, and checked together with isFocused before a
     * tag insert.
     */
    private var isFocusEditText: Boolean = false

    /**
     * Each lazy adapter is created once per holder; each bind replaces its data with the current
     * item's list.
     */
    private val tagsActionAdapter by lazy {
        TagsActionAdapter()
    }

    private val productMessageAdapter by lazy {
        ProductMessageAdapter()
    }

    private val imageVideoMessageAdapter by lazy {
        ImageVideoMessageAdapter()
    }

    /**
     * Added to the reply field once in init; updateData in bindData retargets it at whichever item
     * is bound now.
     */
    private val messageEditTextListener by lazy {
        MessageEditTextListener(this.adapterProduct)
    }

    init {
        itemBinding = DataBindingUtil.bind(itemView)
        itemBinding?.let { binding ->
            binding.txtReply.setShopName(SharedPrefGChat.getAccountActive().shop.name)
            binding.txtReply.setLinkShop(SharedPrefGChat.getAccountActive().shop.share_link)
            // Registered per holder, so every created holder reports keyboard show and hide to
            // onShowBottomAction.
            KeyboardUtils.addKeyboardVisibilityListener(root) { isShowKeyboard ->
                if (isShowKeyboard){
                    this.adapterProduct.onShowBottomAction?.let { it(true) }
                }
                else{
                    this.adapterProduct.onShowBottomAction?.let { it(false) }
                }
            }
            binding.txtReply.addTextChangedListener(messageEditTextListener)
            // Delete reports layoutPosition as is, while the time clicks below pass it through
            // getItemPosition first.
            binding.ivDelete.setOnClickListener {
                this.adapterProduct.onActionDeleteClick?.let { it(layoutPosition) }
            }
            binding.tvTimeAction.setOnClickListener {
                // The label and its icon open the same selector, and both pass tvTimeAction as the
                // second argument.
                this.adapterProduct.onShowSelectTimeAction?.let { it(this.adapterProduct.getItemPosition(layoutPosition), binding.tvTimeAction) }
            }
            binding.ivTimeAction.setOnClickListener {
                this.adapterProduct.onShowSelectTimeAction?.let { it(this.adapterProduct.getItemPosition(layoutPosition), binding.tvTimeAction) }
            }
        }
    }

    /**
     * The dot is accent colored only when the item is non-null and focused; otherwise it is grey.
     */
    fun updateDotActive(data: ActionsModel?) {
        itemBinding?.let { binding ->
            if (data != null && data.isFocused) {
                binding.ivDot.setColorFilter(ContextCompat.getColor(itemView.context, R.color.colorAccent))
            } else
                binding.ivDot.setColorFilter(ContextCompat.getColor(itemView.context, R.color.color_C4C4C4))
        }
    }

    /**
     * Only the customer-tag payload is handled here; every other payload goes to the base class.
     */
    override fun bindData(data: ActionsModel?, payload: Any) {
        itemBinding?.let { binding ->
            if (payload == "PAYLOAD_ONCLICK_CUSTOMER_TAG") {
                if (binding.txtReply.isFocused || isFocusEditText) {
                    var start = -1
                    var end = -1
                    if (binding.txtReply.isFocused || isFocusEditText) {
                        start = binding.txtReply.selectionStart
                        end = binding.txtReply.selectionEnd
                    }
                    // Only the caret start is used for the split; any selected text is kept, not
                    // replaced. Example: "Hello world" with the caret at 6 gives "Hello [key]
                    // world", then finalResult adds " \n " after it.
                    if (start != -1) {
                        val text: CharSequence = binding.txtReply.getText() ?: ""
                        val length: Int = text.length
                        if (start != -1 && end != -1 && length >= start) {
                            val firstPart = text.subSequence(0, start).toString()
                            val lastPart = text.subSequence(start, text.length).toString()
                            // Insert the customer tag key at the cursor position
                            val firstResult = "$firstPart[${TextHandler.getKeyFromType(7)}] "
                            val result = firstResult + lastPart
                            // Trailing whitespace is trimmed, and a space, a newline and a space
                            // are always appended.
                            val finalResult = result.trimEnd() + " " + "\n" + " "
                            if (binding.txtReply.isFocused || isFocusEditText) {
                                binding.txtReply.setText(finalResult)
                                binding.txtReply.setShowIconClose(true)
                                binding.txtReply.updateTextHandler()
                                // The caret lands right after the inserted key and its trailing
                                // space, because firstResult ends there.
                                binding.txtReply.setSelection(firstResult.length)
                                binding.txtReply.requestFocus()
                            }
                        }
                    }
                    // Runs whenever the field counted as focused, even if no text was inserted.
                    adapterProduct.onAddTextChange?.let { it() }
                }
            } else super.bindData(data,payload)

        }
    }
    override fun bindData(data: ActionsModel?) {
        itemBinding?.let {binding ->
            if (data != null && data.isFirstShowTag && layoutPosition == 0) {
                if (idCampaign.isEmpty()) {
                    binding.rvTags.visibility = View.VISIBLE
                } else {
                    binding.rvTags.visibility = View.GONE
                }
                data.isFirstShowTag = false
            } else
            binding.rvTags.visibility = binding.rvTags.visibility
            // Replaced on each bind, so the listener captures the current item. Focus shows the
            // tags and blur hides them. The owner is told only when the stored isFocused actually
            // changes.
            binding.txtReply.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    isFocusEditText = true
                    binding.rvTags.visibility = View.VISIBLE
                } else {
                    isFocusEditText = false
                    binding.rvTags.visibility = View.GONE
                }
                if (data != null && data.isFocused != hasFocus) {
                    data.isFocused = hasFocus
                    adapterProduct.onFocusListener?.let { it(hasFocus, layoutPosition) }
                    updateDotActive(data)
                }
            }
            // Keep the parent from intercepting touches while the reply field is being edited
            binding.txtReply.setOnTouchListener(object : View.OnTouchListener{
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (binding.txtReply.hasFocus()) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        // A scroll event lets the parent intercept again and consumes the event;
                        // other touches return false so the field still handles them.
                        when (event.action and MotionEvent.ACTION_MASK) {
                            MotionEvent.ACTION_SCROLL -> {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                                return true
                            }
                        }
                    }
                    return false
                }

            })

            updateDotActive(data)
            // The first row hides the line above its timeline dot.
            if (layoutPosition == 0) {
                binding.viewTopLineTimeLine.visibility = View.INVISIBLE
            } else binding.viewTopLineTimeLine.visibility = View.VISIBLE

            // Only rows 0 and 1 keep lineSpace visible.
            if (layoutPosition >= 2){
                binding.lineSpace.visibility = View.GONE

            }else{
                binding.lineSpace.visibility = View.VISIBLE
            }

            // updateData runs before setText below, so the watcher already points at this item
            // when setText fires it.
            data?.let { item ->
                messageEditTextListener.updateData(item, layoutPosition, binding.txtReply)
                // A new wrapping row FlexboxLayoutManager is installed on the tag list each bind.
                val layoutManager = FlexboxLayoutManager(itemView.context)
                layoutManager.flexWrap = FlexWrap.WRAP
                layoutManager.flexDirection = FlexDirection.ROW
                binding.rvTags.layoutManager = layoutManager
                // A tag is selected only when its non-empty id equals sample_id as text, e.g.
                // sample_id 12 selects the tag with id "12".
                for (tag in item.tags) {
                    tag.isSelected = !tag.id.isNullOrEmpty() && tag.id.equals(item.sample_id.toString())
                }
                tagsActionAdapter.data = item.tags
                // Picking a tag clears all others, stores its id as sample_id (0 when the id is
                // null), and copies its message into the model and the reply field.
                tagsActionAdapter.onViewClick = { messageModel ->
                    for (tag in item.tags) {
                        tag.isSelected = false
                    }
                    messageModel.isSelected = true
                    item.sample_id =
                        if (messageModel.id != null) messageModel.id!!.toInt() else 0
                    tagsActionAdapter.notifyDataSetChanged()
                    item.message = messageModel.message
                    binding.txtReply.setText(item.message)
                    binding.txtReply.setShowIconClose(true)
                    binding.txtReply.updateTextHandler()
                    adapterProduct.onAddTextChange?.let { it() }
                }
                binding.rvTags.adapter = tagsActionAdapter
                // The model's message is pushed back into the field on every bind.
                binding.txtReply.setText(item.message)
                binding.txtReply.setShowIconClose(true)
                binding.txtReply.updateTextHandler()

                setupProductRv(item)
                setupSpinnerTypeAction(item)
                updateTimeAction(item)

            }
        }

    }

    /**
     * Splits timeInMinute into days, hours and minutes and skips zero parts. Example: 1530 gives
     * 1530/1440 = 1 day, 1530/60 % 24 = 1 hour and 1530 % 60 = 30 minutes, so "1 ngày 1 giờ 30
     * phút". 1440 gives just "1 ngày", and 0 gives the immediate label.
     */
    private fun updateTimeAction(data: ActionsModel) {
        val result = StringBuilder()
        val day:Int = data.timeInMinute / 24 / 60
        val hour:Int = data.timeInMinute / 60 % 24
        val minute:Int = data.timeInMinute % 60

        if (day > 0) {
            result.append(day)
            result.append(" ngày")
        }
        if (hour > 0) {
            if (result.isNotEmpty()) {
                result.append(" ")
            }
            result.append(hour)
            result.append(" giờ")
        }
        if (minute > 0) {
            if (result.isNotEmpty()) {
                result.append(" ")
            }
            result.append(minute)
            result.append(" phút")
        }
        itemBinding?.let {
            if (result.isEmpty()) {
                it.tvTimeAction.text = "Ngay lập tức"
            } else {
                it.tvTimeAction.text = result.toString()
            }
        }
    }

    /**
     * The label and the initial selection are set only when type is at most 6, which keeps the
     * index inside getTypeActions. Any later spinner choice writes its position back into
     * data.type and relabels.
     */
    private fun setupSpinnerTypeAction( data: ActionsModel) {
        itemBinding?.let { binding ->
            if (data.type <= 6) {
                binding.tvTypeAction.text = "từ khi " + ScenarioUtils.getTypeActions()[data.type]
            }
            val timeActionsAdapter = ArrayAdapter(
                itemView.context,
                R.layout.campaign_item_spinner_new, ScenarioUtils.getTypeActions()
            )
            binding.spinnerTypeAction.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    data.type = position
                    binding.tvTypeAction.text = "từ khi " + timeActionsAdapter.getItem(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
            binding.spinnerTypeAction.setSpinnerEventsListener(object : GHTKSpinnerV2.OnSpinnerEventsListener{
                override fun onSpinnerOpened(spinner: Spinner?) {
                    // Turns the arrow from 0 to 90 degrees about its centre in 300 ms. fillAfter
                    // holds it turned until onSpinnerClosed clears the animation.
                    val anim = RotateAnimation(
                        0.0f, 90.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    anim.interpolator = LinearInterpolator()
                    anim.duration = 300
                    anim.repeatCount = 0
                    anim.fillAfter = true
                    binding.ivTypeAction.startAnimation(anim)
                }

                override fun onSpinnerClosed(spinner: Spinner?) {
                    binding.ivTypeAction.clearAnimation()
                }

            })
            binding.spinnerTypeAction.adapter = timeActionsAdapter
            if (data.type <= 6) {
                binding.spinnerTypeAction.setSelection(data.type)
            }
            // Tapping anywhere on the row opens the spinner's dropdown.
            binding.llTypeAction.setOnClickListener {
                binding.spinnerTypeAction.performClick()
            }
        }

    }

    /**
     * Both lists show the item's own mutable lists, so a removal click deletes from the model
     * itself before notifying the child adapter.
     */
    private fun setupProductRv(data: ActionsModel) {
        itemBinding?.let { binding ->
            RecyclerViewUtils.setupVerticalRecyclerView(itemView.context, binding.rvProducts)
            productMessageAdapter.onViewClick = { _, position ->
                data.productModels.removeAt(position)
                productMessageAdapter.notifyItemRemoved(position)
                productMessageAdapter.notifyDataSetChanged()
                binding.rvProducts.requestLayout()
            }
            productMessageAdapter.data = data.productModels
            binding.rvProducts.adapter = productMessageAdapter

            // Images and videos wrap in rows; products use the vertical setup above.
            val layoutManager = FlexboxLayoutManager(itemView.context)
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.flexDirection = FlexDirection.ROW
            binding.rvImageVideo.layoutManager = layoutManager
            imageVideoMessageAdapter.data = data.images
            binding.rvImageVideo.adapter = imageVideoMessageAdapter
            imageVideoMessageAdapter.onViewClick = { _, position ->
                data.images.removeAt(position)
                imageVideoMessageAdapter.notifyItemRemoved(position)
                imageVideoMessageAdapter.notifyDataSetChanged()
                binding.rvImageVideo.requestLayout()
            }

            // Open clicks on an image or video pass the model and its position straight to the
            // owner.
            imageVideoMessageAdapter.onOpenActionClick = { imageModel, position ->
                adapterProduct.onOpenActionClick?.let { it(imageModel, position) }
            }
        }

    }
}
