/*
 * Shows a paged, pull-to-refresh list of campaign scenarios, lets the user switch each one on or
 * off, and opens the scenario editor for new or existing items. setupViews starts the first load,
 * wires the click and refresh listeners, registers the ViewModel observers and then builds the
 * adapter. Every load goes through the ViewModel, and the list observer either replaces or appends
 * rows depending on the mIsRefresh flag that loadData sets. A status toggle records its row in
 * posIndex so the success observer can update that same row later.
 */
package com.bradenex.sendrequireorder.script.scenario

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.FragmentScenarioCaimpaignPackageBinding
import com.bradenex.sendrequireorder.campaign.adapter.ScenarioCampaignPackageAdapter
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.script.CreateOrderScriptFragment
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import dagger.hilt.android.AndroidEntryPoint
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

@AndroidEntryPoint(BaseFragment::class)
class ScenarioCampaignPackageFragment : Hilt_ScenarioCampaignPackageFragment<FragmentScenarioCaimpaignPackageBinding, ScenarioCampaignPackageViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance() = ScenarioCampaignPackageFragment()
    }

    private var mAdapter: ScenarioCampaignPackageAdapter? = null
    /**
     * Set by loadData and read by the list observer to choose between replacing the rows and
     * appending a page; it is reset after a refresh result.
     */
    private var mIsRefresh = false
    override val mViewModel: ScenarioCampaignPackageViewModel by viewModels()
    /**
     * Row whose enable request is in flight; -1 until the first toggle.
     */
    var posIndex = -1

    fun loadData(isRefresh: Boolean = false) {
        mIsRefresh = isRefresh
        mViewModel.getListScenario(isRefresh)
    }

    private fun initViews() {
    }

    private fun initListener() {
        dataBinding.backIv.setOnClickListener { back(true) }
        dataBinding.llCreateOrder.setOnClickListener {
            LogUserUtils.setLog(ActionLogModel("view_scenario", "1.1",
                    "Màn danh sách kịch bản tự động", "create_scenario"), it)
            // The count arrives through getActiveScenarioNumber, whose observer decides whether
            // the editor may open.
            mViewModel.getActiveCount()
        }
        dataBinding.srlScenario.setOnRefreshListener {
            mAdapter?.clear()
            loadData(true)
            dataBinding.srlScenario.finishRefresh()
        }
    }

    private fun subscribeObserver() {
        mViewModel.getListScenarioModel().observe(this) {
            // Load-more stays on only for a full page: 20 rows keep it enabled, 15 rows disable
            // it.
            dataBinding.srlScenario.setEnableLoadMore(it.size >= 20)
            it?.let { listScenarioModel ->
                if (mIsRefresh) {
                    dataBinding.srlScenario.finishRefresh()
                    mAdapter?.refreshList(listScenarioModel)
                    mIsRefresh = false
                    // The empty-state text is updated only on refresh results, not on appended
                    // pages.
                    dataBinding.tvNoData.visibility = if (listScenarioModel.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    mAdapter?.addItems(listScenarioModel)
                    dataBinding.srlScenario.finishLoadMore()
                }
            }
        }

        mViewModel.isChangeEnableSuccess().observe(this) {
            if (it) {
                mAdapter?.getItem(posIndex)?.run {
                    // Flips the local flag: null or false becomes true, true becomes false.
                    isEnable = isEnable != true
                }
                mAdapter?.notifyItemChanged(posIndex)
            }
        }

        mViewModel.getActiveScenarioNumber().observe(this) {
            // -1 or five or more active scenarios blocks creation; for example, 4 opens the editor
            // and 5 shows the warning.
            if (it == -1 || it >= 5) {
                showErrorMessage("Thông báo", getString(R.string.warning_scenario_count))
            } else {
                // The callback reloads from the first page when the editor reports back.
                addFragment(CreateOrderScriptFragment.newInstance(null, 0) {
                    loadData(true)
                }, R.id.container_frame_activity)
            }
        }

        mViewModel.showShimmer().observe(this) {
            dataBinding.llShimmer.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupAdapter() {
        dataBinding.srlScenario.setRefreshHeader(GhtkRefreshHeader(context))
        dataBinding.srlScenario.setOnRefreshListener {
            loadData(true)
        }
        dataBinding.srlScenario.setOnLoadMoreListener {
            loadData()
        }
        mAdapter = ScenarioCampaignPackageAdapter(requireContext())
        mAdapter?.let { adapterGroup ->
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            dataBinding.rcvContent.layoutManager = layoutManager
            dataBinding.rcvContent.adapter = adapterGroup
            // Rows without an id are ignored; otherwise the row is remembered and the opposite of
            // its current status is sent.
            adapterGroup.onChangeStatus = { pos, status ->
                adapterGroup.getItem(pos).id?.let {
                    posIndex = pos
                    mViewModel.changeEnableScenario(it, !status)
                }
            }
            adapterGroup.setOnItemClickListener { item: CampaignModel?, pos: Int ->
                if (item != null) {
                    // Type 2 scenarios open in mode 2 only when the shop config enables BBS pick
                    // sessions; all others use the default editor call.
                    if (item.scenarioType == 2 &&
                            SharedPrefOrder.getPackagePolicesConfig(context).getShopsResponse().enableBbsPickSession == true) {
                        addFragment(CreateOrderScriptFragment.newInstance(item, 2) {
                            loadData(true)
                        }, R.id.container_frame_activity)
                    } else
                    addFragment(CreateOrderScriptFragment.newInstance(item) {
                        loadData(true)
                    }, R.id.container_frame_activity)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_scenario_caimpaign_package

    override fun setupViews(view: View) {
        // Runs before the observers are registered; the results are still picked up once
        // subscribeObserver starts observing.
        loadData()
        initViews()
        initListener()
        subscribeObserver()
        setupAdapter()
    }
}
