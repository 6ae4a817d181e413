/*
 * Shows a full-screen dialog with the shop's referral link, its referral counters and a paged list
 * of registered shops, all fed by the view model's LiveData. On view creation it wires the
 * listeners, attaches the adapter, sets the view model's channel id from the stored shop info,
 * calls reloadData and stamps a live time. The observers then fill the text fields and apply each
 * load status to the adapter and the refresh layout. Copy and share read the current link value,
 * so they act only after the link LiveData has been set.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.detailslinkreferral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.DetailLinkReferralFragmentBinding
import com.bradenex.orderprocess.fragment.ordermanager.`object`.StatusLoadData
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.DateTimeUtils
import gchat.ghtk.gservice.utils.Utils
import kotlin.reflect.KClass

class DetailsLinkReferralDialogFragment :
    BaseDialogFragment<DetailsLinkReferralViewModel, DetailLinkReferralFragmentBinding>() {
    override val idLayout =
        R.layout.detail_link_referral_fragment
    override var clazz: KClass<DetailsLinkReferralViewModel> = DetailsLinkReferralViewModel::class

    var eventRegisterShopAdapter: EventRegisterShopAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance(): DetailsLinkReferralDialogFragment {
            return DetailsLinkReferralDialogFragment()
        }
    }

    override fun setHeight(): Float {
        return 1f
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart; the dialog!! throws if the fragment has no dialog, while a
        // null window or attributes just skips the animation.
        dialog!!.window?.attributes?.windowAnimations =
            R.style.DialogAnimationRightTo
    }

    override fun doViewCreated(view: View) {
        // Runs first so the animation field is loaded before updateLive, at the end of this
        // method, restarts it.
        setupEvent()
        //init adapter
        eventRegisterShopAdapter = context?.let { EventRegisterShopAdapter(it) }
        binding!!.rcvEvent.adapter = eventRegisterShopAdapter
        // Assigned before reloadData; for example a shop id of 42 gives "shop_invite_shop_42".
        viewModel.channel_id = "shop_invite_shop_" + SharedPrefOrder.getShopInfo(context).id
        viewModel.reloadData()
        updateLive()
    }

    override fun subscribeObserver() {
        // These four observers use the fragment as owner, while the status observer below uses
        // viewLifecycleOwner.
        viewModel.linkReferralLiveData.observe(this, Observer {
            binding!!.textTitle.text = it.url
        })
        viewModel.shopRegisterLiveData.observe(this, Observer {
            binding!!.textRow1Col4Index.text = "${Utils.formatMoney(it.commission)} đ"
            binding!!.textRow1Col2Index.text = "${it.shop_register} Shop"
            binding!!.textRow1Col3Index.text = "${it.shop_active} Shop"
        })
        viewModel.countSeenLiveData.observe(this, Observer {
            binding!!.textRow1Col1Index.text = it.counter.toString()
        })
        viewModel.statusLoadmore.observe(this, Observer {
            binding!!.smartRefresh.setEnableLoadMore(it)
        })
        viewModel.statusLoadDataLiveData.observe(viewLifecycleOwner, Observer {
            // On a finished load more, the adapter takes the whole list but only the new range is
            // notified; indexStart 20 with sizeUpdated 10 refreshes rows 20 to 29.
            if (it.status == StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_FINISH) {
                eventRegisterShopAdapter!!.mItems = it.listData
                eventRegisterShopAdapter!!.notifyItemRangeInserted(it.indexStart, it.sizeUpdated)
                updateNotifyData(it.listData.size)
                binding!!.smartRefresh.finishLoadMore()
            } else if (it.status == StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_ERROR) {
                updateNotifyData(it.listData.size)
                binding!!.smartRefresh.finishLoadMore()
            } else if (it.status == StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_FINISH) {
                updateLive()
                eventRegisterShopAdapter!!.mItems = it.listData
                eventRegisterShopAdapter!!.notifyDataSetChanged()
                updateNotifyData(it.listData.size)
                binding!!.smartRefresh.finishRefresh()
            } else if (it.status == StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_ERROR) {
                updateNotifyData(it.listData.size)
                eventRegisterShopAdapter!!.notifyDataSetChanged()
                binding!!.smartRefresh.finishRefresh()
            } else if (it.status == StatusLoadData.STATUS_LOAD_DATA.NOTIFY_DATA_SET_CHANGED) {
                eventRegisterShopAdapter!!.notifyDataSetChanged()
                binding!!.smartRefresh.finishRefresh()
            }
        })
    }

    var animation: Animation? = null

    /**
     * A size of zero or less shows the no-data text, any positive size hides it.
     */
    fun updateNotifyData(size: Int) {
        if (size <= 0) {
            binding!!.textNoData.visibility = View.VISIBLE
        } else {
            binding!!.textNoData.visibility = View.GONE
        }
    }

    private fun setupEvent() {
        // Kept in a field so updateLive can restart the same animation.
        animation = AnimationUtils.loadAnimation(context, R.anim.ripple_animation)
        binding!!.fragmentListNotificationRipleDot.startAnimation(
            animation
        )
        binding!!.smartRefresh.setRefreshHeader(GhtkRefreshHeader(context))
        binding!!.btnClose.setOnClickListener {
            this.dismiss()
        }
        binding!!.smartRefresh.setOnRefreshListener {
            viewModel.reloadData()
        }
        binding!!.smartRefresh.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        binding!!.btnCopy.setOnClickListener {
            // With no link value yet the click does nothing; a null or empty url shows the reload
            // message instead.
            val linkReferralData = viewModel.linkReferralLiveData.value
            if (linkReferralData != null) {
                if (!linkReferralData.url.isNullOrEmpty()) {
                    val clipboard =
                        requireActivity()
                            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Link giới thiệu", linkReferralData.url)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(context, "Đã copy link giới thiệu", Toast.LENGTH_SHORT).show()
                } else {
                    showErrorMessage("Vui lòng tải lại dữ liệu")
                }
            }
        }
        binding!!.btnShare.setOnClickListener {
            val linkReferralData = viewModel.linkReferralLiveData.value
            if (linkReferralData != null) {
                if (!linkReferralData.url.isNullOrEmpty()) {
                    // Sends the url as plain text through a chooser, so the user picks the target
                    // app.
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, linkReferralData.url)
                    startActivity(Intent.createChooser(sendIntent, "Chia sẻ link giới thiệu qua:"))
                } else {
                    showErrorMessage("Vui lòng tải lại dữ liệu")
                }
            }
        }
    }

    /**
     * Called at view creation and after every successful reload, so the "Live" text shows the time
     * of the last good load.
     */
    fun updateLive() {
        if (animation != null) {
            binding!!.fragmentListNotificationRipleDot.startAnimation(
                animation
            )
        }
        binding!!.textUpdateLineMoney.text = "Live - ${DateTimeUtils.getCurrentTime()}"
    }
}
