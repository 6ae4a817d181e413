/*
 * Shows a shop's reminder letter followed by per-year statistics rows in one RecyclerView. After
 * the adapter is set up, initData reads the shop's creation date from the GChat account or the
 * order preferences. It asks the view model for statistics starting from that year and for the
 * lifetime figures. Observers update the rows: remindModel puts the letter in as the only item,
 * remindStatisticalList appends year rows, and remindStatistical swaps one loaded year in as
 * expanded. Tapping a year row either loads its data or expands or collapses it in place.
 */
package com.bradenex.orderprocess.neworderv3.fragment.remindletter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bradenex.base.log.Logger
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.DialogRemindLetterBinding
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.adapter.RemindLetterAdapter
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.IRemind
import com.bradenex.orderprocess.neworderv3.fragment.remindletter.model.RemindStatistical
import com.bradenex.orderprocess.utils.makeStatusBarTransparent
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.DialogUtils

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlin.reflect.KClass

class RemindLetterDialogFragment : BaseFragment<RemindLetterViewModel, DialogRemindLetterBinding>() {
    override var clazz: KClass<RemindLetterViewModel> = RemindLetterViewModel::class
    override val idLayout: Int = R.layout.dialog_remind_letter

    /**
     * Null until setupAdapter runs, so observers reach it through safe calls.
     */
    private var mAdapter: RemindLetterAdapter? = null

    /**
     * The adapter is set up before initData, so results arriving from the view model find an
     * adapter to fill.
     */
    override fun doViewCreated(view: View) {
        activity?.makeStatusBarTransparent()
        setupAdapter()
        initData()
        initListener()
    }

    private fun initListener() {
        binding.icClose.setOnClickListener {
            back()
        }
    }

    private fun initData() {
        context?.let { ctx ->
            var created = ""
            // MoShop accounts take the creation date from the active GChat account, and all others
            // take it from the order shop info.
            if (SharedPrefGChat.isMoShop()) {
                created = SharedPrefGChat.getAccountActive().shop.created_at
            }else{
                val shopInfo = SharedPrefOrder.getShopInfo(ctx)
                created = shopInfo.created
            }

            Logger.d("TEST: Shop created: $created")
            // For example, "2019-05-10 08:00:00" becomes "2019".
            val createYear = DateTimeUtils.convertDateStringToDateString(created,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy")

            // If the year cannot be parsed, the exception is printed and no yearly statistics are
            // requested.
            try {
                viewModel.initDataStatistical(Integer.parseInt(createYear))
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        // Runs even when context is null.
        viewModel.getLifeTime(2022, true)
    }

    override fun subscribeObserver() {
        viewModel.showLoadingProcess.observe(this) {
            if (it) {
                DialogUtils.showProgressDialogNoDim(
                        activity,
                        requireActivity().supportFragmentManager
                )
            } else {
                DialogUtils.dismissProgressDialog()
            }
        }

        viewModel.remindModel.observe(this) {
            // Uses the GChat user's shop name, and for MoShop it falls back to the active
            // account's shop name when that is blank.
            it.shopName = SharedPrefGChat.getUserGChatObj()?.shopName ?: ""
            if(SharedPrefGChat.isMoShop() && it.shopName.isBlank()){
                it.shopName = SharedPrefGChat.getAccountActive().shop.name
            }
            // The refreshed list holds only the letter item.
            val list = mutableListOf<IRemind>(it)
            mAdapter?.refreshList(list)
        }

        viewModel.remindStatistical.observe(this) { statistical ->
            val year = statistical.year
            // Replaces the first row whose year matches with the loaded statistics, marked
            // expanded, and redraws only that row. If no row matches, or the matching row's result
            // is null, nothing is replaced.
            mAdapter?.mItems?.let {
                for (i in it.indices) {
                    val model = it[i]
                    if (model is RemindStatistical) {
                        if (model.year == year) {
                            statistical.remindStatistical?.let { state ->
                                state.isExpand = true
                                it[i] = state

                                mAdapter?.notifyItemChanged(i)
                                return@observe
                            }
                        }
                    }
                }
            }
        }

        viewModel.remindStatisticalList.observe(this) { list ->
            mAdapter?.mItems?.let {
                // Keeps the current rows and appends each non-null year entry, so a letter item
                // plus three years gives four rows.
                val data = mutableListOf<IRemind>()
                data.addAll(it)
                list.forEach { statistical ->
                    statistical.remindStatistical?.let { statistical ->
                        data.add(statistical)
                    }
                }
                mAdapter?.refreshList(data)
            }
        }
    }

    private fun setupAdapter(){
        requireContext().let { ctx ->
            mAdapter = RemindLetterAdapter(ctx).apply {
                // Only RemindStatistical rows react: isForward expands, otherwise the row
                // collapses.
                listener = { isForward, model, position ->
                    if(model is RemindStatistical){
                        if(isForward){
                            val statistical = (model as RemindStatistical)
                            // Fetch statistics only when they have not been loaded yet
                            if (statistical.milestoneYear == null && statistical.statisticalYear == null) {
                                // The loaded data arrives through the remindStatistical observer,
                                // which expands the row.
                                viewModel.getStatistical(statistical.year)
                            } else {
                                statistical.isExpand = true
                                mAdapter?.notifyItemChanged(position)
                            }
                        }else{
                            model.isExpand = false
                            mAdapter?.notifyItemChanged(position)
                        }
                    }
                }
            }
            val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.rcvContent.layoutManager = linearLayoutManager
            binding.rcvContent.adapter = mAdapter
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): RemindLetterDialogFragment {
            return RemindLetterDialogFragment()
        }
    }
}
