/*
 * A RecyclerView view holder shows a post that carries a donation campaign. It has a data-binding
 * donation panel, an attachment image grid and a vertical list of donation log entries. The init
 * block wires the click listeners once; they read `data` when tapped, so they act on whichever
 * post is bound at that moment. The full bind toggles the grid and the panel, then fills money,
 * status, the "more" group and the log list. The payload bind refreshes only the log list, money
 * and status.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.donate.Donate
import com.example.gchat.data.model.donate.formatVnd
import com.example.gchat.data.model.donate.formatWorkDay
import com.example.gchat.extension.show
import com.example.gchat.widgets.gridview.GridImageView
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.LayoutDonate1001Binding
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.logdonate.LogDonateAdapter
import com.bradenex.ui.views.GhtkTextView
import com.belmerel.fbreaction.TdhReactionLayout

open class PostBaseDonateVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    val callbackMedia: MediaCallback? = null,
    val donateCallback: IDonateCallback? = null,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) : PostBaseVH(view, tdh, callback, mode) {
    /**
     * Created once per holder and reused across binds; its inner adapter is attached to the nested
     * recycler in initLogDonateAdapter.
     */
    private var logDonateAdapter = LogDonateAdapter()

    /**
     * Every use goes through safe calls, so if this stays null the donation views are simply left
     * untouched.
     */
    private var donateBinding: LayoutDonate1001Binding? = null

    init {
        donateBinding =
            DataBindingUtil.bind(itemView.findViewById<View>(R.id.layoutPostDonateItm))
        donateBinding?.apply {
            tvDonate1001ItmSupport?.setOnClickListener {
                data?.let {
                    donateCallback?.openDonate(it)
                }
            }
        }
        donateBinding?.apply {
            tvDonate1001ItmTotalMoneyTitle?.setOnClickListener {
                // Taps do nothing unless the bound post has a donation; a null start value reaches
                // the callback as an empty string.
                if (data?.donate == null) return@setOnClickListener
                donateCallback?.showInfoDescTotalMoney(data?.donate?.start.orEmpty())
            }
        }
        donateBinding?.apply {
            vDonate1001ItmCountDonate?.setOnClickListener {
                if (data?.donate == null) return@setOnClickListener
                // A missing author name is passed as an empty string.
                donateCallback?.openLogDonateList(data?.donate!!, data?.author?.fullname ?: "")
            }
        }
        // A video attachment is played only when it has a url, and a video without one ignores the
        // tap. Any other attachment opens the image viewer with the grid's current image list and
        // the tapped index.
        itemView.findViewById<GridImageView>(R.id.givPostDonateItmImage).onClickItem = { index, attachment ->
                if (attachment.isVideo) {
                    attachment.url?.let {
                        callbackMedia?.playVideo(it)
                    }
                } else {
                    callbackMedia?.openImage(
                        data, data?.author,
                        itemView.findViewById<GridImageView>(R.id.givPostDonateItmImage).controller.imageList,
                        index
                    )
                }
            }
        // Set once here: the grid is made as tall as the screen is wide.
        itemView.findViewById<GridImageView>(R.id.givPostDonateItmImage).layoutParams.height =
            getWidthScreen(itemView.context)
        initLogDonateAdapter()
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        // Anything that is not a Post gets only the base binding.
        if (data !is Post) return
        if (data.attachments.isNullOrEmpty()) {
            itemView.findViewById<FrameLayout>(R.id.flPostDonateItmImage).show(false)
        } else {
            itemView.findViewById<FrameLayout>(R.id.flPostDonateItmImage).show(true)
            itemView.findViewById<GridImageView>(R.id.givPostDonateItmImage)
                .addData(data.attachments)
        }

        // With no donation, both the panel and the remaining-time label are hidden. The early
        // return skips resubmitting the log list.
        if (data.donate == null) {
            donateBinding?.root?.show(false)
            itemView.findViewById<GhtkTextView>(R.id.tvPostDonateItmRemainTime).show(false)
            return
        } else {
            donateBinding?.root?.show(true)
        }

        bindMoney(data.donate)
        bindStatusDonate(data.donate)
        bindActionMore(data.donate)
        // A null log list is submitted as an empty list.
        logDonateAdapter.adapter
            .submitList(data.donate?.logDonateList?.toMutableList() ?: mutableListOf())
    }

    override fun bindData(data: Any, payloads: List<Any>) {
        // Payloads are handled in order. The insert-log payload rebinds the list, money and
        // status; any other payload goes to bindPayloadData.
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_INSERT_LOG_DONATE" -> {
                    if (data is Post) {
                        logDonateAdapter.adapter
                            .submitList(data.donate?.logDonateList?.toMutableList() ?: mutableListOf())
                        bindMoney(data.donate)
                        bindStatusDonate(data.donate)
                    }
                }
                else -> bindPayloadData(data, payload)
            }
        }
    }

    /**
     *  Bind money
     * */
    private fun bindMoney(donate: Donate?) {
        // Null totals show as 0. totalMoney fills the Ghtker field and totalMoneyReal fills the
        // total field.
        donateBinding?.tvDonate1001ItmGhtker?.text = (donate?.totalMoney ?: 0).formatVnd()
        donateBinding?.tvDonate1001ItmTotalMoney?.text = (donate?.totalMoneyReal ?: 0).formatVnd()
        // The work-day group is shown only when isSpecial is true; null or false hides it.
        if (donate?.isSpecial == true) {
            donateBinding?.apply {
                groupDonate1001ItmDonateSalary?.show(true)
            }
            donateBinding?.apply {
                tvDonate1001ItmGhtkerSalary?.text = (donate.workDay ?: 0).formatWorkDay()
            }
            donateBinding?.apply {
                tvDonate1001ItmTotalMoneySalary?.text = (donate.workDayReal ?: 0).formatWorkDay()
            }
        } else {
            donateBinding?.apply {
                groupDonate1001ItmDonateSalary?.show(false)
            }
        }

        // The donation count falls back to 0 when the donation or its total is null.
        donateBinding?.tvDonate1001ItmCountDonate?.text =
            itemView.context.getString(R.string._1001_detail_more_count_donate, donate?.total ?: 0)
    }

    /**
     * Bind status donate
     * */
    private fun bindStatusDonate(donate: Donate?) {
        val remainDay = donate?.getRemainDay() ?: 0
        // Only the value 1 counts as expired, while null or any other value counts as active. With
        // 1, the remaining-time label and support button are hidden and the done group is shown.
        val isExpired = donate?.isExpired == 1
        itemView.findViewById<GhtkTextView>(R.id.tvPostDonateItmRemainTime).show(!isExpired)
        // The text is set even when the label is hidden.
        itemView.findViewById<GhtkTextView>(R.id.tvPostDonateItmRemainTime)?.text =
            itemView.context.getString(R.string._1001_donate_remain_time, remainDay)
        donateBinding?.groupDonate1001ItmDone?.show(isExpired)
        donateBinding?.tvDonate1001ItmSupport?.show(!isExpired)
    }

    /**
     *  Bind log donate
     * */
    private fun initLogDonateAdapter() {
        donateBinding?.rcDonate1001ItmUser?.layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        donateBinding?.rcDonate1001ItmUser?.adapter = logDonateAdapter.adapter
    }

    /**
     *  Action more
     * */
    private fun bindActionMore(donate: Donate?) {
        // The group shows only when the total exceeds 10: a total of 10 hides it and 11 shows it.
        donateBinding?.groupDonate1001ItmCountDonate?.show(
            (donate?.total ?: 0) > 10
        )
    }
}
