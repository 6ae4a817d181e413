/*
 * Shows one affiliate product or voucher with its details, bonus policy, sales statistics,
 * generated sales link and an activity log that reloads itself, and lets the user buy, share, open
 * a QR screen or contact support. setupViews runs four steps in a fixed order: parse arguments
 * into the view model, fill static views from mViewModel.productModel, wire click flows, then
 * observe view model flows and LiveData. Click handlers call the view model or send intents and
 * local broadcasts. Results come back through observed LiveData; for example, affiliateInfoModel
 * leads to buyVoucherAppShop. Many handlers also drop focus from the sales-link field, and a live
 * indicator animates only between onStart and onStop.
 */
package com.brilatia.collaborator.ui.collaborator.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatia.collaborator.data.model.domain.CollaboratorQrModel
import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.data.model.domain.SelectTimeModel
import com.brilatia.collaborator.ui.collaborator.adapter.DealActivityAdapter
import com.brilatia.collaborator.ui.collaborator.detail.detailproduct.VoucherDetailProductFragment
import com.brilatia.collaborator.ui.collaborator.qr.CollaboratorQrFragment
import com.brilatia.collaborator.utils.convertNumberMoneyProductStatistic
import com.brilatia.collaborator.utils.convertToBitmap
import com.brilatia.collaborator.utils.detectClickFromTouch
import com.brilatia.collaborator.utils.formatMoneyWithComma
import com.brilatia.collaborator.utils.saveToStorage
import com.brilatia.collaborator.utils.throttleFirst
import com.bradenex.collaborator.R
import com.bradenex.collaborator.databinding.FragmentDetailVoucherBinding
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
import kotlinx.coroutines.flow.transformLatest
import com.bradenex.shopbase.base.BaseFragment

/**
 * Hilt injection entry point; the view model below is obtained through viewModels() and is scoped
 * to this fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class VoucherDetailFragment : Hilt_VoucherDetailFragment<FragmentDetailVoucherBinding, VoucherDetailViewModel>() {

    /**
     * Assigned in setup(); the refresh, load-more and periodic log callbacks all submit to it, so
     * none of them may run before setup.
     */
    lateinit var adapter: DealActivityAdapter
    override val mViewModel: VoucherDetailViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_detail_voucher

    /**
     * Order matters: arguments must reach the view model before setup reads productModel, and
     * setup must create the adapter before events and observers use it.
     */
    override fun setupViews(view: View) {
        getDataFromBundle()
        setup()
        setupEvents()
        setupObservers()
    }

    /**
     * Both extras are Gson JSON strings. initData runs only when both decode to non-null, so a
     * missing extra skips it and setup reads productModel without it.
     */
    private fun getDataFromBundle() {
        arguments?.let {
            val productModel = it.getString("product_model_extra")?.let { stringProductModel ->
                ServiceUtils.gson.fromJson(stringProductModel, ProductModel::class.java)
            }

            val selectTimeModel = it.getString("time_filter_model_extra")?.let { stringSelectTimeModel ->
                ServiceUtils.gson.fromJson(stringSelectTimeModel, SelectTimeModel::class.java)
            }
            if (productModel != null && selectTimeModel != null) {
                mViewModel.initData(productModel, selectTimeModel)
            }
        }
    }

    /**
     * setup events
     */
    private fun setupEvents() {
        with(dataBinding) {
            // In MoShop mode this opens the shop app directly. Otherwise it requests affiliate
            // info, whose result reaches the affiliateInfoModel observer and from there
            // buyVoucherAppShop.
            tvBuy.clicks().throttleFirst().onEach {
                if (SharedPrefGChat.isMoShop()) {
                    openAppShop()
                } else {
                    mViewModel.getAffiliateInfo()
                }
                clearFocusTvLinkBanHang()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            ivBack.clicks().throttleFirst().onEach {
                back()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Support chat: the whole root view is rendered to a bitmap and saved. transformLatest
            // keeps only the latest click's work, and a null saved URI means the chat is not
            // opened.
            llCskh.clicks()
                .throttleFirst()
                .transformLatest {
                    emit(root.convertToBitmap().saveToStorage(requireContext()))
                }
                .onEach {
                    it?.let { openChatCSKH(it) }
                    clearFocusTvLinkBanHang()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Only type 0 products open the product detail screen, which matches setup showing the
            // arrow only for type 0.
            clDetailProduct.clicks().throttleFirst().onEach {
                if (mViewModel.productModel.type == 0) {
                    val args =
                        Bundle().apply { putString("product_model_extra", ServiceUtils.gson.toJson(mViewModel.productModel)) }
                    showFragment(VoucherDetailProductFragment.newInstance(args))
                    clearFocusTvLinkBanHang()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            tvShare.clicks().throttleFirst().onEach {
                // Sharing does nothing until genCodeModel holds a link; the link goes out as plain
                // text through the system chooser.
                val link = mViewModel.genCodeModel.value?.link ?: return@onEach
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND

                    putExtra(Intent.EXTRA_TEXT, link.toString())

                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
                clearFocusTvLinkBanHang()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // In MoShop mode tapping the link does nothing here; otherwise it makes the same
            // affiliate info request as the buy button.
            tvLinkBanHang.clicks().throttleFirst(500).onEach {
                if (SharedPrefGChat.isMoShop().not()) {
                    mViewModel.getAffiliateInfo()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Pull-to-refresh reloads both the log and the statistics. finishRefresh is called
            // only in the log callback, so the spinner stops when the log reload ends, whether or
            // not the statistics have returned.
            layoutRefresh.setOnRefreshListener {
                mViewModel.refreshAffiliateLog {
                    // toList() hands the adapter a fresh copy instead of the view model's own list
                    // instance.
                    adapter.submitList(mViewModel.affiliateLogList.toList())
                    layoutRefresh.finishRefresh()
                }
                mViewModel.getProductStatistic()
            }

            // This loop runs in the view's lifecycleScope. It reloads the
            // activity log every TIME_REFRESH_LOG until that scope is cancelled.
            viewLifecycleOwner.lifecycleScope.launch {
                while (isActive) {
                    // Because the delay comes first, the first automatic reload happens 120000 ms,
                    // or two minutes, after the views are set up, and then every two minutes.
                    delay(TIME_REFRESH_LOG)
                    mViewModel.refreshAffiliateLog {
                        adapter.submitList(mViewModel.affiliateLogList.toList())
                    }
                }
            }

            // Reset focus tvLinkBanHang when touch other view
            listOf(root, imgVoucher, clMain, layoutNestedScroll).forEach {
                it.setOnClickListener {
                    clearFocusTvLinkBanHang()
                }
            }

            // detectClickFromTouch turns touches on these views into click events, so touching the
            // list or the scroll area also clears the link focus.
            rvActivity.detectClickFromTouch().throttleFirst().onEach {
                clearFocusTvLinkBanHang()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            layoutNestedScroll.detectClickFromTouch().throttleFirst().onEach {
                clearFocusTvLinkBanHang()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The QR screen opens only once a sales link exists; see navigateToQrFragment.
            imgQrCode.clicks().throttleFirst(500).onEach {
                navigateToQrFragment()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Builds the QR model from the link, a store name and the voucher name. In MoShop mode the
     * store name comes from the active account's shop, otherwise from the GChat user, falling back
     * to an empty string. With no link yet, nothing is shown.
     */
    private fun navigateToQrFragment() {
        val linkConvert = mViewModel.genCodeModel.value?.link
        val nameStore =
            if (SharedPrefGChat.isMoShop()) SharedPrefGChat.getAccountActive().shop.name
            else SharedPrefGChat.getUserGChatObj()?.shopName ?: ""
        val nameVoucher = mViewModel.productModel.fullName ?: ""
        linkConvert?.let {
            showFragment(
                CollaboratorQrFragment.newInstance(
                    collaboratorQrModel = CollaboratorQrModel(linkConvert, nameStore, nameVoucher)
                )
            )
        }
    }

    /**
     * The isFocused check avoids calling clearFocus on a view that has no focus.
     */
    fun clearFocusTvLinkBanHang() {
        if (dataBinding.tvLinkBanHang.isFocused) dataBinding.tvLinkBanHang.clearFocus()
    }

    /**
     * If the shop app is installed, its launch intent is reused with extras asking it to show
     * voucher payment for this ref ID. CLEAR_TOP with SINGLE_TOP brings a running instance forward
     * instead of stacking a new one. Otherwise a store listing opens with ACTION_VIEW, and a
     * detached fragment with no context does nothing.
     */
    private fun openAppShop() {
        context?.let { ctx ->
            ctx.packageManager.getLaunchIntentForPackage("vn.obtenia.ghtk_pro")
                ?.apply {
                    putExtra("ACTION_SHOP", "SHOW_VOUCHER_PAYMENT")
                    putExtra("REF_ID", mViewModel.getRefId())
                    flags =
                        (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(this)
                }
                ?: run {
                    val intent =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.SolriVia.EComShop"),
                        )
                    startActivity(intent)
                }
        }
    }

    /**
     * Shows the progress dialog for 1000 ms and broadcasts inside the process. The action string
     * depends on isShopType, and the extras carry the screenshot URI and a preset greeting.
     */
    private fun openChatCSKH(uriScreenShot: String) {
        showLoadingOneShot(1000)
        val actionService =
            if (SharedPrefGChat.isShopType()) "ACTION_SHOW_CHAT_CSKH" else "show_chat_cskh_from_ctv"
        val intent = Intent(actionService).apply {
            putExtra("uriImage", uriScreenShot)
            putExtra("messageChat", "Xin chào! Tôi cần trợ giúp.")
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    /**
     * A single shared Runnable that hides the progress dialog; every call to hideLoadingOneShot
     * posts this same instance.
     */
    var runnableShowProcess: Runnable =
        Runnable { this.showProgressDialog(false) }
    var mHandler = Handler(Looper.getMainLooper())
    /**
     * Shows the dialog and schedules it to hide after time ms; with 1000 it closes about one
     * second later.
     */
    fun showLoadingOneShot(time: Long) {
        this.showProgressDialog(true)
        hideLoadingOneShot(time)
    }

    fun hideLoadingOneShot(time: Long) {
        mHandler.postDelayed(runnableShowProcess, time)
    }

    private fun setupObservers() {
        with(dataBinding) {
            // These flow collectors run in the view lifecycle scope, so they stop when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                mViewModel.currentTime.collect {
                    this@with.tvClock.text = it
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // When isEndPage is true, the load-more listener is removed and load-more is
                // disabled. When it is false, the listener is installed again; it appends the next
                // page through getAffiliateLog and ends the load-more animation in the callback.
                mViewModel.isEndPage.collect {
                    if (it) {
                        layoutRefresh.setOnLoadMoreListener(null)
                        layoutRefresh.setEnableLoadMore(false)
                    } else {
                        layoutRefresh.setEnableLoadMore(true)
                        layoutRefresh.setOnLoadMoreListener {
                            mViewModel.getAffiliateLog {
                                adapter.submitList(mViewModel.affiliateLogList.toList())
                                layoutRefresh.finishLoadMore()
                            }
                        }
                    }
                }
            }

            // Each line joins a count with an amount formatted by
            // convertNumberMoneyProductStatistic.
            mViewModel.productStatisticModel.observe(viewLifecycleOwner) { productStatistic ->
                this@with.tvInteraction.text =
                    "${productStatistic.totalInteraction} lượt / ${productStatistic.totalInteractionProfit.convertNumberMoneyProductStatistic()}"
                this@with.tvSale.text =
                    "${productStatistic.totalOrder} SP / ${productStatistic.totalOrderProfit.convertNumberMoneyProductStatistic()}"
                this@with.tvRevenue.text =
                    "${productStatistic.profit.convertNumberMoneyProductStatistic()}"
            }

            // Parsed as legacy HTML so the label is black while the link keeps the view's own text
            // color.
            mViewModel.genCodeModel.observe(viewLifecycleOwner) { genCodeModel ->
                this@with.tvLinkBanHang.text = HtmlCompat.fromHtml(
                    "<font color='#000000'>Link bán hàng:</font> ${genCodeModel.link}",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }

            // An empty policies list gives null, which leaves both texts empty.
            mViewModel.affiliatePolicyModel.observe(viewLifecycleOwner) { affiliatePolicyModel ->
                this@with.tvTuongTac.text = affiliatePolicyModel.policies.firstOrNull()
                this@with.tvMoneyToWallet.text = affiliatePolicyModel.policies.firstOrNull()
            }

            mViewModel.affiliateInfoModel.observe(viewLifecycleOwner) {
                // Buying proceeds only when the product, its type and its voucher code are all
                // present and non-empty; the check above is what makes the two non-null assertions
                // hold.
                it.product?.let {
                    if (it.type.isNullOrEmpty() || it.voucherCode.isNullOrEmpty()) return@let
                    buyVoucherAppShop(it.type!!, it.voucherCode!!)
                }
            }
        }
    }

    private fun setup() {
        with(dataBinding) {
            // The interaction row starts hidden; nothing in this fragment shows it again.
            tvTuongTac.visibility = View.GONE
            imgTuongTac.visibility = View.GONE
            rvActivity.layoutManager = LinearLayoutManager(requireContext())
            adapter = DealActivityAdapter()
            rvActivity.adapter = adapter
            layoutRefresh.setRefreshHeader(GhtkRefreshHeader(context))
            val productModel = mViewModel.productModel
            tvVoucher.text = productModel.fullName
            tvDescription.text = productModel.description.firstOrNull()
            // The fixed per-shop bonus uses refMoney formatted with comma separators.
            tvBonus.text = "Thưởng ${productModel.refMoney.formatMoneyWithComma()}đ/ shop"
            productModel.productImages.firstOrNull()?.let {
                GlideHelper.loadUrl(it, imgVoucher)
            }
            // The arrow marks the product card as clickable, which is true only for type 0; see
            // the clDetailProduct handler.
            imvArrowProduct.visibility =
                if (productModel.type == 0) View.VISIBLE else View.GONE
            updatePolicy(productModel)
            // First log load; after this the list is refreshed by pull-to-refresh, load-more and
            // the two-minute loop.
            mViewModel.refreshAffiliateLog {
                adapter.submitList(mViewModel.affiliateLogList.toList())
            }
        }
    }

    private fun updatePolicy(productModel: ProductModel) {
        with(dataBinding) {
            // The percent-bonus and message views start hidden, so only type 2 shows them.
            hidePolicyMessage()
            // Type 2 shows the percentage bonus and affiliate message and hides the fixed bonus.
            // Type 3 hides the fixed bonus and shows neither. Every other type shows only the
            // fixed per-shop bonus.
            when (productModel.type) {
                2 -> {
                    tvBonusPercent.text =
                        "Thưởng lên đến ${productModel.refMoneyPercent}%/ giao dịch"
                    hidePolicyMessage(hide = false)
                    imgBonus.visibility = View.GONE
                    tvBonus.visibility = View.GONE
                }
                3 -> {
                    imgBonus.visibility = View.GONE
                    tvBonus.visibility = View.GONE
                }
                else -> {
                    imgBonus.visibility = View.VISIBLE
                    tvBonus.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun hidePolicyMessage(hide: Boolean = true) {
        with(dataBinding) {
            imgBonusPercent.visibility = if (hide) View.GONE else View.VISIBLE
            tvBonusPercent.visibility = if (hide) View.GONE else View.VISIBLE
            imgMessageAffiliate.visibility = if (hide) View.GONE else View.VISIBLE
            tvMessageAffiliate.visibility = if (hide) View.GONE else View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // The live indicator runs only while the fragment is started and pauses in onStop.
        startLiveAnimation()
    }

    override fun onStop() {
        super.onStop()
        stopLiveAnimation()
    }

    /**
     * Sends a local BUY_VOUCHER broadcast. For type "VOUCHER" only AFFILIATE_TYPE and REF_ID are
     * set; any other type also carries the code as UTILITY_TYPE.
     */
    private fun buyVoucherAppShop(type: String, code: String) {
        val refId = mViewModel.getRefId()
        val intent = Intent("BUY_VOUCHER").apply {
            putExtra("AFFILIATE_TYPE", type)
            if (type != "VOUCHER")
                putExtra("UTILITY_TYPE", code)
            putExtra("REF_ID", refId)
        }
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun startLiveAnimation() {
        val scaleAnimation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.live_animation)
        dataBinding.imgLive.visibility = View.VISIBLE
        // An animation that is already attached is restarted rather than replaced with a newly
        // loaded one.
        if (dataBinding.imgLive.animation == null) {
            dataBinding.imgLive.startAnimation(scaleAnimation)
        } else {
            dataBinding.imgLive.animation.start()
        }
    }

    private fun stopLiveAnimation() {
        if (dataBinding.imgLive.animation != null) {
            dataBinding.imgLive.animation.cancel()
        }
        // The view is set INVISIBLE, which keeps its layout space, in a posted task that runs
        // after the cancel.
        dataBinding.imgLive.post {
            dataBinding.imgLive.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * Interval for the automatic log reload in milliseconds: 120000 ms is two minutes.
         */
        private const val TIME_REFRESH_LOG = 120000L

        /**
         * The caller must put both the product_model_extra and time_filter_model_extra JSON
         * strings in args, or getDataFromBundle skips initData.
         */
        fun newInstance(args: Bundle): VoucherDetailFragment {
            return VoucherDetailFragment().apply {
                arguments = args
            }
        }
    }
}
