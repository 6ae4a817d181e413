/*
 * Displays popular questions in a RecyclerView: each question row shows the answer text, the
 * question text, the first attached image with a count of any extra images, a toggle switch and a
 * summary of the pages it applies to. An optional trailing row lets the user create a new
 * question. The user's pages are parsed once from shared preferences at construction and used to
 * name each question's pages. Switch changes go to OnItemClickListener, which later reports the
 * outcome through a partial-bind payload that ends the switch's loading state. The value given to
 * setTypeFragment before binding decides whether the menu and page views are shown.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.popularquestion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.GQuickQuestionItemBinding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.orderprocess.fragment.CreateOrderNew.adapter.TooltipPopup
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.bradenex.gbusiness.xproject.model.PopularQuestion
import com.bradenex.gbusiness.xproject.model.UrlAttachedInPopularQuestion
import com.bradenex.ui.Utils.Device
import com.bradenex.utils.StringUtils
import com.bradenex.view.SingleClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat

class PopularQuestionAdapter(
    private var listQuestion: MutableList<PopularQuestion>,
    var onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, getItemCount reports one extra position past the questions, and getItemViewType
     * maps that position to the create-question row.
     */
    private var isAddActionCreateNewQuestion = false
    /**
     * Assigned from the parent in each onCreateViewHolder call, so it stays null until the first
     * holder is created.
     */
    private var mContext: Context? = null
    /**
     * Filled once in init. Each question's page count is compared with this list's size to choose
     * between a per-page label and a fixed label.
     */
    private val listPages = mutableListOf<PageDTO>()
    /**
     * Matched against FRAGMENT_TO.LIST_AUTO_FRAGMENT.toString(), which is the constant's name
     * "LIST_AUTO_FRAGMENT".
     */
    var type = ""

    /**
     * Clears and refills the same list object that was passed to the constructor, so the caller's
     * list changes too, and then redraws every row.
     */
    fun refreshData(newList: List<PopularQuestion>) {
        listQuestion.clear()
        listQuestion.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Parses the stored pages JSON into NewPageDTO entries and wraps them as PageDTO. Malformed
     * JSON, or a null result that fails the cast, is caught, and listPages then stays empty.
     */
    init {
        val mUserPages = SharedPrefGChat.getUserSocialPagesV3()
        val mPagesFiltered = mutableListOf<PageDTO>()
        try {
            val pageNewModel = object : TypeToken<java.util.ArrayList<NewPageDTO>>() {}.type
            val listPageNewDTO = Gson().fromJson(
                mUserPages,
                pageNewModel
            ) as java.util.ArrayList<NewPageDTO>
            // Skips the first two parsed entries. For example, 5 entries add indices 2, 3 and 4,
            // giving three pages, while 2 or fewer entries add none.
            for (i in 2 until listPageNewDTO.size) {
                mPagesFiltered.add(PageDTO(listPageNewDTO[i]))
            }
            listPages.addAll(mPagesFiltered)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * For example, 3 questions with the create action enabled give 4 items, and position 3 returns
     * type 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= listQuestion.size) 1 else 0
    }


    /**
     * Type 0 inflates a question row backed by VH. Any other type inflates the create-question
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        return if (viewType == 0) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.g_quick_question_item, parent, false)
            VH(v)
        } else {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.g_item_create_new_question_layout, parent, false)
            CreateQuestionVH(v)
        }
    }

    fun setTypeFragment(type: String) {
        this.type = type
    }

    /**
     * Handles the loading payloads without a full rebind. SHOW_LOADING_VIEW shows the spinner.
     * Either HIDE value hides it, re-enables the switch and sets it from enable_menu. The holder
     * is cast to VH, so payloads must only target question positions.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        if (!payloads.isNullOrEmpty()) {
            val vh = holder as VH
            val quickAnswer = listQuestion[position]
            for (payload in payloads) {
                if (payload is Int) {
                    if (payload == SHOW_LOADING_VIEW) {
                        vh.binding?.loadingViewLsv?.visibility = View.VISIBLE
                    } else if (payload == HIDE_LOADING_VIEW_SUCCESS || payload == HIDE_LOADING_VIEW_ON_FAIL) {
                        vh.binding?.loadingViewLsv?.visibility = View.GONE
                        vh.binding?.switchFollowStatusSb?.setEnabled(true)
                        vh.binding?.switchFollowStatusSb?.setChecked(
                            quickAnswer.enable_menu == 1, false
                        )
                    } else {
                        // Any other Int payload falls through to the default implementation, which
                        // performs a full bind and ends the loop.
                        super.onBindViewHolder(holder, position, payloads)
                        return
                    }
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                    return
                }
            }
        } else {
            // With no payloads, the default implementation delegates to the two-argument
            // onBindViewHolder, which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Question rows rebuild all their views through setData. The create row only gets its click
     * handler, which calls onCreateNewQuestion.
     */
    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val quickAnswer = listQuestion[position]
        if (vh is VH) {
            vh.setData(quickAnswer)
        } else if (vh is CreateQuestionVH) {
            vh.itemView.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    onItemClickListener.onCreateNewQuestion()
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return if (isAddActionCreateNewQuestion) {
            listQuestion.size + 1
        } else listQuestion.size
    }

    /**
     * Returns this so calls can be chained. It does not notify observers, so the count change is
     * not announced on its own.
     */
    fun setAddActionCreateNewQuestion(addActionCreateNewQuestion: Boolean): PopularQuestionAdapter {
        isAddActionCreateNewQuestion = addActionCreateNewQuestion
        return this
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the question and shifts when rows
     * move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var model: PopularQuestion
        /**
         * Null when the view has no data-binding layout, and setData then does nothing.
         */
        var binding: GQuickQuestionItemBinding? = DataBindingUtil.bind(itemView)

        fun setData(mQuickAnswer: PopularQuestion) {
            model = mQuickAnswer
            binding?.let { binding ->
                val adapter = this@PopularQuestionAdapter
                var content = mQuickAnswer.getmContentAnswer()

                // The effect is turned off while the state is set from enable_menu (1 means
                // checked), then turned back on.
                if (mQuickAnswer.enable_menu == 1) {
                    binding.switchFollowStatusSb.setEnableEffect(false)
                    binding.switchFollowStatusSb.setChecked(true, false)
                    binding.switchFollowStatusSb.setEnableEffect(true)
                } else {
                    binding.switchFollowStatusSb.setEnableEffect(false)
                    binding.switchFollowStatusSb.setChecked(false, false)
                    binding.switchFollowStatusSb.setEnableEffect(true)
                }

                // The image container is a 46dp square. In LIST_AUTO_FRAGMENT mode it also gets a
                // 25dp bottom margin and the menu and page views are shown.
                val heightImgReply =
                    Device.convertDpToPixel(46F, itemView.context).toInt()
                if (!StringUtils.isEmpty(adapter.type) && adapter.type == FRAGMENT_TO.LIST_AUTO_FRAGMENT.toString()) {
                    binding.addToMenuChattingLl.visibility = View.VISIBLE
                    binding.rlPages.visibility = View.VISIBLE
                    val parmams = ConstraintLayout.LayoutParams(heightImgReply, heightImgReply)
                    parmams.setMargins(
                        0, 0, 0, Device.convertDpToPixel(25F, itemView.context).toInt()
                    )
                    binding.rlImgReply.layoutParams = parmams
                } else {
                    binding.addToMenuChattingLl.visibility = View.GONE
                    binding.rlPages.visibility = View.GONE
                    val parmams = ConstraintLayout.LayoutParams(heightImgReply, heightImgReply)
                    parmams.setMargins(0, 0, 0, 0)
                    binding.rlImgReply.layoutParams = parmams
                }

                // The change is forwarded only while the switch is enabled. The switch then
                // disables itself and shows the loading view, and stays so until a
                // HIDE_LOADING_VIEW_SUCCESS or HIDE_LOADING_VIEW_ON_FAIL payload or a full bind
                // re-enables it.
                binding.switchFollowStatusSb.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (binding.switchFollowStatusSb.isEnabled) {
                        // layoutPosition is read when the switch changes, not when the row is
                        // bound.
                        adapter.onItemClickListener.onCheck(layoutPosition, isChecked)
                    }
                    binding.switchFollowStatusSb.isEnabled = false
                    binding.loadingViewLsv.visibility = View.VISIBLE
                }
                // Each full bind resets the switch to enabled and hides the spinner, so a recycled
                // view does not keep another row's loading state.
                binding.switchFollowStatusSb.isEnabled = true
                binding.loadingViewLsv.visibility = View.GONE

                // Only the first URL is loaded, and every element must be an
                // UrlAttachedInPopularQuestion for the cast. For example, 3 URLs show the first
                // image with a "+2" overlay.
                if (mQuickAnswer.getmListUrl().size <= 0) {
                    binding.imageRl.visibility = View.GONE
                } else {
                    binding.imageRl.visibility = View.VISIBLE
                    val urlAttached =
                        mQuickAnswer.getmListUrl()[0] as UrlAttachedInPopularQuestion
                    GlideHelper.loadUrl(urlAttached.url, binding.imgReply)

                    if (mQuickAnswer.getmListUrl().size > 1) {
                        binding.viewBlackParent.visibility = View.VISIBLE
                        binding.txtCountImgReply.visibility = View.VISIBLE
                        binding.txtCountImgReply.text = "+" + (mQuickAnswer.getmListUrl().size - 1)
                    } else {
                        binding.viewBlackParent.visibility = View.GONE
                        binding.txtCountImgReply.visibility = View.GONE
                    }

                }

                // An empty answer is shown as empty text, and updateTextHandler runs in both
                // cases.
                if (!StringUtils.isEmpty(content)) {
                    binding.tvName.setText(content)
                    binding.tvName.updateTextHandler()
                } else {
                    binding.tvName.setText("")
                    binding.tvName.updateTextHandler()
                }

                // Tapping the answer text passes the position captured at bind time, while the row
                // click below reads layoutPosition when the tap happens.
                binding.tvName.setOnClickListener {
                    adapter.onItemClickListener.updateQuickAnswer(mQuickAnswer, position)
                }

                // Shows a tooltip with one fixed message anchored to the attention icon.
                binding.imageAttention.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        var arrText = mutableListOf<String>()
                        arrText.add("Những người nhắn tin với bạn sẽ có thể truy cập câu hỏi này trong khi trò chuyện")
                        TooltipPopup.forTarget(binding.imageAttention)
                            .setListText(arrText)
                            .show(1, true)
                    }

                })

                binding.tvQuestion.text = mQuickAnswer.getmContentQuestion()


                // Gán giá trị pages
                mQuickAnswer.pages?.let { pageIds ->
                    if (pageIds.isNotEmpty()) {
                        // Only counts are compared. A question with as many pages as listPages
                        // gets the fixed label and no avatar. Otherwise the first page in
                        // listPages order that the question contains supplies the name and avatar.
                        // For example, 3 ids with a first match named A show "A, +2 pages". With
                        // no match the block is hidden, and null pages leave these views as they
                        // were.
                        val listPageNames = StringBuilder()
                        if (pageIds.size != adapter.listPages.size) {
                            binding.ivPageAvatar.visibility = View.VISIBLE
                            for (page in adapter.listPages) {
                                if (mQuickAnswer.pages?.contains(page.pid) == true) {
                                    listPageNames.append(page.name)
                                    GlideHelper.loadUrl(
                                        page.avatar, binding.ivPageAvatar,
                                        R.drawable.ic_user_2
                                    )
                                    break
                                }
                            }
                            if (!StringUtils.isEmpty(listPageNames)) {
                                val orderCount = mQuickAnswer.pages?.size!! - 1
                                if (orderCount > 0) {
                                    listPageNames.append(", +").append(orderCount).append(" pages")
                                }
                                binding.tvPageName.text = listPageNames.toString()
                                binding.rlPageContent.visibility = View.VISIBLE
                            } else {
                                binding.rlPageContent.visibility = View.GONE
                            }
                        } else {
                            binding.ivPageAvatar.visibility = View.GONE
                            binding.tvPageName.text = "Tất cả"
                            binding.rlPageContent.visibility = View.VISIBLE
                        }
                    } else {
                        binding.rlPageContent.visibility = View.GONE
                    }
                }

                binding.subjectTag.showAddMore(false)

                // The divider shows under every question except the last. For example, with 4
                // questions rows 0 to 2 get it.
                if (layoutPosition < adapter.listQuestion.size - 1) {
                    binding.line.visibility = View.VISIBLE
                } else {
                    binding.line.visibility = View.GONE
                }
                // A whole-row tap opens the question for update with its current position.
                itemView.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View) {
                        onItemClickListener.updateQuickAnswer(mQuickAnswer, layoutPosition)
                    }
                })

            }
        }

    }

    /**
     * Holds no state of its own, because onBindViewHolder attaches its click handler.
     */
    inner class CreateQuestionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Callbacks to the host. onCheck must eventually lead to a HIDE payload or a full bind for
     * that row, or the switch stays disabled.
     */
    interface OnItemClickListener {
        fun updateQuickAnswer(mQuickAnswer: PopularQuestion, position: Int)
        fun onCreateNewQuestion()
        fun onCheck(position: Int, isCheck: Boolean)
        fun showItem(mQuickAnswer: PopularQuestion, position: Int)
        fun showAlert()
    }

    /**
     * Compared with type by constant name, and only LIST_AUTO_FRAGMENT changes the row layout.
     */
    enum class FRAGMENT_TO {
        LIST_AUTO_FRAGMENT,
        BOTTOM_SHEET,
    }

    /**
     * Int payloads for notifyItemChanged(position, payload), read by the three-argument
     * onBindViewHolder.
     */
    companion object {
        const val HIDE_LOADING_VIEW_SUCCESS = 2
        const val HIDE_LOADING_VIEW_ON_FAIL = 3
        const val SHOW_LOADING_VIEW = 1
    }

}
