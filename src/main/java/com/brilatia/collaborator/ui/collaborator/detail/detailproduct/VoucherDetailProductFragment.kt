/*
 * Shows a product detail screen for a product passed as JSON in the fragment arguments, filling
 * its views from the view model's LiveData and flows. setupViews runs in a fixed order: the bundle
 * is parsed and given to the view model's initData before setup reads mViewModel.productModel, and
 * only then are observers and click handlers attached. The product log list is loaded on first
 * setup, on pull-to-refresh, on load-more and once a minute, and each time a copy of the view
 * model's productLogList is submitted to the adapter. A profile click either sends a local
 * broadcast or launches another app, depending on a shared preference flag. A pulsing view
 * animates only between onStart and onStop.
 */
package com.brilatia.collaborator.ui.collaborator.detail.detailproduct

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.ui.collaborator.adapter.ProductActivityAdapter
import com.brilatia.collaborator.utils.formatMoneyWithDots
import com.brilatia.collaborator.utils.throttleFirst
import com.bradenex.collaborator.R
import com.bradenex.collaborator.databinding.FragmentVoucherDetailProductBinding
import com.bradenex.collaborator.databinding.ItemProductDescriptionBinding
import com.bradenex.internal.gui.view.clicks
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class VoucherDetailProductFragment :
    Hilt_VoucherDetailProductFragment<FragmentVoucherDetailProductBinding, VoucherDetailProductViewModel>() {

    companion object {
        fun newInstance(args: Bundle) = VoucherDetailProductFragment().apply {
            arguments = args
        }

        /**
         * 60L * 1000 = 60000 ms, so the periodic log reload in setupEvents runs once a minute.
         */
        private const val TIME_REFRESH_LOG = 60L * 1000
    }

    /**
     * Assigned in setup(), which setupViews calls before setupEvents and setupObservers, so the
     * refresh callbacks find it initialised.
     */
    lateinit var adapter: ProductActivityAdapter

    /**
     * Starts collapsed, with the first two description items shown. It is shared by both view-more
     * buttons, so either one toggles the same state.
     */
    private var isDescriptionExpand = false

    override fun getLayoutId(): Int = R.layout.fragment_voucher_detail_product

    override val mViewModel: VoucherDetailProductViewModel by viewModels()

    override fun setupViews(view: View) {
        // This must run first, because setup() reads mViewModel.productModel, which initData
        // provides.
        getDataFromBundle()
        setup()
        setupObservers()
        setupEvents()
    }

    /**
     * If the arguments, the "product_model_extra" string or the parsed result is null, initData is
     * skipped and nothing else here sets the product.
     */
    private fun getDataFromBundle() {
        arguments?.let {
            val productData = it.getString("product_model_extra")
            val product = productData?.let { data ->
                ServiceUtils.gson.fromJson(data, ProductModel::class.java)
            }
            product?.let { productModel ->
                mViewModel.initData(productModel)
            }
        }
    }

    private fun setupEvents() {
        dataBinding.run {
            ivBack.clicks().onEach {
                back()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            viewGoToProfileGhtk.clicks().onEach {
                if (SharedPrefGChat.isMoShop()) {
                    navigateToGhtkProfile()
                } else {
                    openMoshop()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            layoutRefresh.setOnRefreshListener {
                mViewModel.refreshProductLog {
                    // toList() hands the adapter a new list each time, not the list object the
                    // view model keeps changing.
                    adapter.submitList(mViewModel.productLogList.toList())
                    layoutRefresh.finishRefresh()
                }
            }
            // Load-more calls getProductLog rather than refreshProductLog, then closes the footer
            // spinner instead of the header.
            layoutRefresh.setOnLoadMoreListener {
                mViewModel.getProductLog {
                    adapter.submitList(mViewModel.productLogList.toList())
                    layoutRefresh.finishLoadMore()
                }
            }
            // Reload the product log periodically while the fragment's view is alive
            viewLifecycleOwner.lifecycleScope.launch {
                // The first periodic reload happens one interval after start, because setup() has
                // already loaded the log once. The loop is tied to the view's lifecycleScope, so it
                // stops when the view is destroyed.
                while (isActive) {
                    delay(TIME_REFRESH_LOG)
                    mViewModel.refreshProductLog {
                        adapter.submitList(mViewModel.productLogList.toList())
                    }
                }
            }
        }
    }

    private fun openMoshop() {
        val context = context ?: return
        // getLaunchIntentForPackage returns null when that package is not installed, and in that
        // case the store page is opened instead.
        val launchIntent = context.packageManager.getLaunchIntentForPackage("com.bradenex.xproject")
        if (launchIntent != null) {
            val voucherDealModel = mViewModel.voucherDealModel.value
            // If the deal model has not loaded yet, nothing happens even though the app is
            // installed.
            voucherDealModel?.let { item ->
                launchIntent.action = "open_moshop_show_profile_ghtk"
                launchIntent.putExtra("shopId", item.shopId)
                launchIntent.putExtra("shopCode", item.shopCode)
                // CLEAR_TOP with SINGLE_TOP brings an existing instance of the target activity to
                // the top rather than stacking a new one.
                launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(launchIntent)
            }
        } else {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.bradenex.xproject")
                )
            )
        }
    }

    private fun navigateToGhtkProfile() {
        val voucherDealModel = mViewModel.voucherDealModel.value
        voucherDealModel?.let {
            // A local broadcast reaches only receivers in this process that are registered for
            // "show_profile_ghtk". Nothing is sent while the deal model is null.
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent("show_profile_ghtk").apply {
                    putExtra("shopId", it.shopId)
                    putExtra("shopCode", it.shopCode)
                })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupObservers() {
        dataBinding.run {
            viewLifecycleOwner.lifecycleScope.launch {
                // The collection keeps running until the view's lifecycleScope is cancelled.
                mViewModel.currentTime.collect {
                    tvClock.text = it
                }
            }
            mViewModel.voucherDealModel.observe(viewLifecycleOwner) { product ->
                tvVoucherName.text = product.fullName
                // This takes the last space-separated word of the first tag's name, so a tag named
                // "Sale 20%" is shown as "-20%". When there are no tags, the previous text stays.
                product.tags.firstOrNull()?.name?.split(" ")?.lastOrNull()?.let {
                    tvNegativePercent.text = "-$it"
                }
                tvMoney.text =
                    product.retailPrice.formatMoneyWithDots() + "\u0111"
                tvCost.text = product.cost.formatMoneyWithDots()
                tvViews.text = "${product.views}"
                tvCountBag2.text = "${product.sells}"
                tvHoaHong.text =
                    "Hoa hồng: " + product.properties.firstOrNull { it.name == "reference" }?.value
                product.images.firstOrNull()?.path?.let { GlideHelper.loadUrl(it, imgCover) }
            }
            mViewModel.ghtkShopStatistic.observe(viewLifecycleOwner) {
                // When statistic or totalSatisfied is null, the text is set to null, which a
                // TextView shows as empty.
                tvCountAvtTym.text = it.statistic?.totalSatisfied?.toString()
                tvCountBag.text = "0"
            }
            mViewModel.isEndPage.observe(viewLifecycleOwner) {
                // Once the view model reports the last page, load-more is switched off. A later
                // false value turns it back on.
                layoutRefresh.setEnableLoadMore(!it)
            }
        }
    }

    private fun setup() {
        dataBinding.run {
            layoutRefresh.setRefreshHeader(GhtkRefreshHeader(context))
            adapter = ProductActivityAdapter()
            rvLiveUpdate.layoutManager = LinearLayoutManager(requireContext())
            rvLiveUpdate.isNestedScrollingEnabled = false
            rvLiveUpdate.adapter = adapter
            // OR adds the strike-through flag and keeps any paint flags already set.
            tvCost.paintFlags = tvCost.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            val product = mViewModel.productModel
            // The name is shown at once from productModel, before voucherDealModel emits and the
            // observer sets it again.
            tvVoucherName.text = product.fullName
            mViewModel.refreshProductLog {
                adapter.submitList(mViewModel.productLogList.toList())
            }
            setUpExplainDescription(this)
        }
    }

    private fun setUpExplainDescription(binding: FragmentVoucherDetailProductBinding) {
        val description = mViewModel.productModel.description
        // One view is inflated for each description string, and only indexes 0 and 1 start
        // visible. For example, 5 entries give 2 shown and 3 hidden.
        val viewDescriptions = description.mapIndexed { index, content ->
            ItemProductDescriptionBinding.inflate(layoutInflater).apply {
                tvDescription.text = content
                root.isVisible = index < 2
            }.root
        }
        viewDescriptions.forEach {
            binding.llDecription.addView(it)
        }
        listOf(binding.tvViewMore, binding.imgViewMore).forEach { button ->
            button.clicks().throttleFirst().onEach {
                // The flag is flipped before the label and arrow are updated, so
                // showMoreDescription always gets the new state.
                isDescriptionExpand = !isDescriptionExpand
                showMoreDescription(isDescriptionExpand)
                if (isDescriptionExpand) {
                    viewDescriptions.forEach {
                        it.isVisible = true
                    }
                } else {
                    // Collapsing goes back to the same first-two rule used when the views were
                    // built.
                    viewDescriptions.forEachIndexed { index, view ->
                        view.isVisible = index < 2
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun showMoreDescription(isExpand: Boolean) {
        dataBinding.run {
            if (isExpand) {
                // Turning the arrow 180 degrees makes it point the other way while the list is
                // expanded.
                imgViewMore.rotation = 180f
                tvViewMore.text = "Ẩn bớt"
            } else {
                imgViewMore.rotation = 0f
                tvViewMore.text = "Xem thêm"
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with stopLiveAnimation in onStop, so the pulse runs only while the fragment is
        // visible.
        startLiveAnimation()
    }

    override fun onStop() {
        super.onStop()
        stopLiveAnimation()
    }

    private fun startLiveAnimation() {
        val liveAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.live_animation)
        dataBinding.circleView.let {
            it.isVisible = true
            // An animation already attached to the view is restarted. The newly loaded one is used
            // only when none is attached, although it is still loaded on every call.
            if (it.animation == null) {
                it.startAnimation(liveAnimation)
            } else {
                it.animation.start()
            }
        }
    }

    private fun stopLiveAnimation() {
        dataBinding.circleView.let {
            it.animation?.cancel()
            // Hiding is posted to run after the current message, once the cancel has been handled.
            it.post {
                it.setVisibility(View.INVISIBLE)
            }
        }
    }
}
