/*
 * Shows an overview dashboard of campaign scenarios for a set of pages, driven entirely by
 * OverviewScenariosViewModel. setupViews asks the view model for page data and campaign and time
 * data, wires the click handlers, the pull-to-refresh list and the page filter, and then initData
 * subscribes to the view model's LiveData streams. Each stream fills one area: the interaction
 * chart, the visit, order and repurchase counters with their deltas and percentages, the
 * paid-range list, the scenario list, the date or hour toggle and the loading spinners. Opening
 * CampaignActivity goes through launcher, so a matching result code reloads the scenario list.
 */
package com.bradenex.campaign.ui.overview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.bradenex.campaign.R
import com.bradenex.campaign.activity.CampaignActivity
import com.bradenex.campaign.databinding.FragmentOverviewScenarioBinding
import com.bradenex.campaign.ui.campaign.adapter.ListPageFilterAdapter
import com.bradenex.campaign.ui.detailcampaign.adapter.PaidRangeAdapter
import com.bradenex.campaign.ui.overview.adapter.ScenariosAdapter
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.shopservice.data.model.employee.PageDTO
import com.bradenex.smartrefresh.layout.header.GhtkRefreshHeader
import com.bradenex.utils.ActivityUtils
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.RecyclerUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * The generated Hilt_OverviewScenariosFragment base class takes BaseFragment as its parent, which
 * is why the class extends the generated name and still gets the data binding and mViewModel
 * contract of BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class OverviewScenariosFragment :
    Hilt_OverviewScenariosFragment<FragmentOverviewScenarioBinding, OverviewScenariosViewModel>() {
    // Reload the scenarios when the campaign screen returns one of its result codes
    var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only the three listed codes reload the list. Any other code, including a cancelled
            // result, leaves the shown scenarios as they are.
            when (it.resultCode) {
                1001,
                1000,
                1002,
                -> {
                    mViewModel.getListScenarios()
                }
            }
        }

    companion object {
        /**
         * The bundle is stored as the fragment's arguments, so it survives the fragment being
         * recreated.
         */
        fun newInstance(args: Bundle): OverviewScenariosFragment {
            val fragment = OverviewScenariosFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One adapter instance is shared by both scenario observers. Each emission swaps its data and
     * click handler instead of building a new adapter.
     */
    private val scenariosAdapter: ScenariosAdapter by lazy {
        ScenariosAdapter()
    }
    /**
     * Stays null until setupRcv runs, so callers use a safe call.
     */
    private var paidRangeAdapter: PaidRangeAdapter? = null
    /**
     * Scoped to this fragment by viewModels(), and exposed to BaseFragment through the mViewModel
     * override.
     */
    private val viewModel: OverviewScenariosViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_overview_scenario
    }

    /**
     * The load requests fire before initData registers its observers. This still works because
     * LiveData hands its latest value to an observer when it subscribes.
     */
    override fun setupViews(view: View) {
        mViewModel.getPageData()
        mViewModel.getListCampaignAndTime()
        setupRippleDot()
        dataBinding.btnClose.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // true selects the date mode and false the hour mode. The getDateData observer recolours
        // both labels to match.
        dataBinding.tvDate.setOnClickListener {
            mViewModel.updateDate(true)
        }
        dataBinding.tvHour.setOnClickListener {
            mViewModel.updateDate(false)
        }
        // Unlike a scenario click, this bundle carries no "data" JSON, so CampaignActivity starts
        // with an empty form for a new campaign.
        dataBinding.flAddCampaign.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("FROM", CampaignActivity.CLASSNAME.CREATE_CAMPAIGN)
            ActivityUtils.startActivityForResult(
                requireContext(),
                CampaignActivity::class.java,
                bundle,
                launcher
            )
        }
        setupRcv()
        setupFilterPage()
        initData()
    }

    /**
     * Clearing the animation before starting it again keeps repeated calls from stacking. This
     * runs at setup and again on every overview emission, so the live label shows the HH:mm of the
     * latest data. It is skipped when the fragment has no context.
     */
    fun setupRippleDot() {
        context?.let {
            val animation = AnimationUtils.loadAnimation(context, R.anim.ripple_animation)
            dataBinding.circleRippleDot.clearAnimation()
            dataBinding.circleRippleDot.startAnimation(animation)
            dataBinding.txtLiveTime.text =
                "Live (${DateTimeUtils.getHHmmFormatString(Calendar.getInstance())})"
        }
    }

    /**
     * Makes the indicator visible before spinning it, so it can be shown from the GONE state that
     * hideRotate leaves.
     */
    private fun rotate(v: View) {
        v.visibility = View.VISIBLE
        // This spins 0 to 360 degrees around the view's centre, once per 1000 ms, repeating until
        // hideRotate clears it.
        val rotate = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 1000
        rotate.repeatCount = RotateAnimation.INFINITE
        rotate.interpolator = LinearInterpolator()
        rotate.repeatMode = Animation.RESTART
        v.startAnimation(rotate)
    }

    /**
     * GONE removes the indicator from layout, and clearing the animation stops the infinite
     * repeat.
     */
    private fun hideRotate(v: View) {
        v.visibility = View.GONE
        v.clearAnimation()
    }

    /**
     * Mirrors the spinner's adapter and is re-read from the spinner on each click, so it stays
     * null until the first click on a non-empty page list.
     */
    private var adapterInteract: ListPageFilterAdapter? = null

    private fun setupFilterPage() {
        dataBinding.spnInteract.setViewAnChor(dataBinding.viewAuthorInteract)
        dataBinding.spnInteract.setOnClickListener {
            // Clicking while the page list is empty does nothing. The first click with pages
            // builds the adapter and routes item picks to updateSelectPage, and later clicks only
            // reload its data.
            if (mViewModel.getListPage().isNotEmpty()) {
                adapterInteract =
                    dataBinding.spnInteract.adapter as ListPageFilterAdapter?
                if (adapterInteract == null) {
                    adapterInteract =
                        ListPageFilterAdapter(
                            context, mViewModel.getListPage(), true
                        )
                    dataBinding.spnInteract.setAdapter(adapterInteract)
                    adapterInteract!!.setOnItemClickListener { pageDTO, position ->
                        mViewModel.updateSelectPage(pageDTO, position)
                    }
                } else {
                    adapterInteract!!.setData(mViewModel.getListPage())
                    adapterInteract!!.notifyDataSetChanged()
                }
            }
        }
        dataBinding.spnInteract.setOnNothingSelectedListener {
            val sizeCache = mViewModel.getListPidCache().size
            val size = mViewModel.getListPid().size
            // Reloads interaction time only when the selected pids differ from the cached set. For
            // example, cache [a,b] and current [a,c] have the same size, but [a,c] lacks b, so it
            // reloads. Current [b,a] counts as unchanged, so order is ignored.
            if (sizeCache != size || (!mViewModel.getListPid().containsAll(mViewModel.getListPidCache()))) {
                mViewModel.getInteractionTime()
            }
        }
    }

    /**
     * Builds the filter label from the selected pids.
     */
    fun updateSelectPage(pId: List<String>, listPageAll: List<PageDTO>) {
        // One fewer pid than entries in listPageAll counts as everything selected. For example, 4
        // pids with 5 entries shows the all label.
        if (pId.size + 1 == listPageAll.size)
            dataBinding.spnInteract.text = "Tất cả"
        else if (pId.size == 1) {
            // A single pid shows that page's name, or an empty label if no page has that pid.
            val name = listPageAll.find { it.pid == pId[0] }?.name ?: ""
            dataBinding.spnInteract.text = name
        } else
            dataBinding.spnInteract.text = "${pId.size} pages"
    }

    private fun setupRcv() {
        dataBinding.refreshLayout.setRefreshHeader(GhtkRefreshHeader(context))
        // A pull reloads campaigns and time. The spinner stops only when the overview observer
        // calls finishRefresh.
        dataBinding.refreshLayout.setOnRefreshListener {
            mViewModel.getListCampaignAndTime()
        }
        RecyclerUtils.setupVerticalRecyclerView(context, dataBinding.rcvRate)
        // Starts empty. The overview observer fills it through updateData.
        paidRangeAdapter = PaidRangeAdapter(ArrayList())
        dataBinding.rcvRate.adapter = paidRangeAdapter
    }

    fun initData() {
        // Each overview emission first ends any pull-to-refresh and restarts the live indicator,
        // then rewrites every dashboard field from the one model.
        mViewModel.getOverviewScenarios().observe(viewLifecycleOwner, Observer {
            dataBinding.refreshLayout.finishRefresh()
            setupRippleDot()

            dataBinding.chartCampaign.setData(it.listInteract)


            dataBinding.tvVisit.text = it.relationModel.visitShop.toString()
            dataBinding.tvValueVisit.text =
                "Lần đầu: ${it.relationModel.newVisitShop} KH" + " | " + "Quay lại: ${it.relationModel.backVisitShop} KH"

            dataBinding.tvDealOrder.text = it.relationModel.createOrder.toString()
            dataBinding.tvValueDealOrder.text =
                "Lần đầu: ${it.relationModel.newCreateOrder} KH" + " | " + "Quay lại: ${it.relationModel.backCreateOrder} KH"

            dataBinding.tvRepurchase.text = it.relationModel.repurchase.toString()

            // The fraction is shown as an absolute percentage with one decimal, and Locale.US
            // forces a dot separator. For example, -0.125 becomes "12.5%". The sign is dropped
            // here, while the delta fields below keep it.
            dataBinding.tvPercentDealOrder.text =
                String.format(Locale.US, "%.1f", kotlin.math.abs(it.relationModel.createOrderPercent) * 100)+"%"
            dataBinding.tvPercentBack.text =
                String.format(Locale.US, "%.1f", kotlin.math.abs(it.relationModel.repurchasePercent) * 100)+"%"

            // Both a missing spending model and an empty list show the placeholder in place of the
            // paid-range list.
            if (it.spendingModel != null) {
                if (it.spendingModel!!.list.isNotEmpty()) {
                    dataBinding.rcvRate.visibility = View.VISIBLE
                    dataBinding.tvNoneRate.visibility = View.GONE
                    paidRangeAdapter?.updateData(it.spendingModel!!.list)
                } else {
                    dataBinding.rcvRate.visibility = View.GONE
                    dataBinding.tvNoneRate.visibility = View.VISIBLE
                }
            } else {
                dataBinding.rcvRate.visibility = View.GONE
                dataBinding.tvNoneRate.visibility = View.VISIBLE
            }

            // The scenario list is also written by the listScenarios observer, so whichever stream
            // emits last decides what is shown. The layout manager is set again on every emission.
            if (!it.listCampaign.isNullOrEmpty()) {
                dataBinding.rcvScenarios.visibility = View.VISIBLE
                dataBinding.tvNoneScenarios.visibility = View.GONE
                RecyclerUtils.setupVerticalRecyclerView(context, dataBinding.rcvScenarios)
                scenariosAdapter.data = it.listCampaign
                // Tapping a scenario sends it to CampaignActivity as Gson JSON under "data".
                // Returning through launcher can then reload the list.
                scenariosAdapter.onViewClick = { item ->
                    val bundle = Bundle()
                    bundle.putString("data", Gson().toJson(item))
                    bundle.putSerializable("FROM", CampaignActivity.CLASSNAME.CREATE_CAMPAIGN)
                    ActivityUtils.startActivityForResult(
                        requireContext(),
                        CampaignActivity::class.java,
                        bundle,
                        launcher
                    )
                }
                dataBinding.rcvScenarios.adapter = scenariosAdapter
            } else {
                dataBinding.rcvScenarios.visibility = View.GONE
                dataBinding.tvNoneScenarios.visibility = View.VISIBLE
            }

            val relationModel = it.relationModel
            // Zero and positive deltas get an explicit "+", while negatives already carry their
            // minus sign. For example, 0 shows "+0" and -3 shows "-3". The same rule applies to
            // the next two deltas.
            if (relationModel.visitDelta >= 0) {
                dataBinding.tvVisitDelta.text = "+${relationModel.visitDelta}"
            } else {
                dataBinding.tvVisitDelta.text = "${relationModel.visitDelta}"
            }

            if (relationModel.createOrderDelta >= 0) {
                dataBinding.tvDealOrderDelta.text = "+${relationModel.createOrderDelta}"
            } else {
                dataBinding.tvDealOrderDelta.text = "${relationModel.createOrderDelta}"
            }

            if (relationModel.repurchaseDelta >= 0) {
                dataBinding.tvRepurchaseDelta.text = "+${relationModel.repurchaseDelta}"
            } else {
                dataBinding.tvRepurchaseDelta.text = "${relationModel.repurchaseDelta}"
            }

        })

        // This stream is refilled by getListScenarios after a matching CampaignActivity result. It
        // renders the list the same way as the overview observer.
        mViewModel.listScenarios().observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                dataBinding.rcvScenarios.visibility = View.VISIBLE
                dataBinding.tvNoneScenarios.visibility = View.GONE
                RecyclerUtils.setupVerticalRecyclerView(context, dataBinding.rcvScenarios)
                scenariosAdapter.data = it
                scenariosAdapter.onViewClick = { item ->
                    val bundle = Bundle()
                    bundle.putString("data", Gson().toJson(item))
                    bundle.putSerializable("FROM", CampaignActivity.CLASSNAME.CREATE_CAMPAIGN)
                    ActivityUtils.startActivityForResult(
                        requireContext(),
                        CampaignActivity::class.java,
                        bundle,
                        launcher
                    )
                }
                dataBinding.rcvScenarios.adapter = scenariosAdapter
            } else {
                dataBinding.rcvScenarios.visibility = View.GONE
                dataBinding.tvNoneScenarios.visibility = View.VISIBLE
            }
        })

        mViewModel.getRelationCacheData().observe(viewLifecycleOwner, Observer {

        })

        // true highlights the date label in the primary colour with the hour label in black, and
        // false swaps the two colours.
        mViewModel.getDateData().observe(viewLifecycleOwner, Observer {
            if (it) {
                dataBinding.tvDate.setTextColor(
                    ContextCompat.getColor(
                        dataBinding.tvDate.context,
                        R.color.colorPrimary
                    )
                )
                dataBinding.tvHour.setTextColor(
                    ContextCompat.getColor(
                        dataBinding.tvHour.context,
                        R.color.colorBlack
                    )
                )
            } else {
                dataBinding.tvDate.setTextColor(
                    ContextCompat.getColor(
                        dataBinding.tvDate.context,
                        R.color.colorBlack
                    )
                )
                dataBinding.tvHour.setTextColor(
                    ContextCompat.getColor(
                        dataBinding.tvHour.context,
                        R.color.colorPrimary
                    )
                )
            }
        })

        // Interaction-time results replace the data of the same chart that the overview emission
        // also fills.
        mViewModel.getTimeInteract().observe(viewLifecycleOwner, Observer {
            dataBinding.chartCampaign.setData(it)
        })

        // A change in the selected pids relabels the spinner and redraws the adapter rows so they
        // reflect the new selection.
        mViewModel.getListPidData().observe(viewLifecycleOwner, Observer {
            updateSelectPage(mViewModel.getListPid(), mViewModel.getListPage())
            adapterInteract?.notifyDataSetChanged()
        })
        // The chart is set to INVISIBLE rather than GONE, so it keeps its space and the layout
        // does not jump while the indicator spins.
        mViewModel.showLoadingTimeInteract().observe(viewLifecycleOwner, Observer {
            if (it) {
                rotate(dataBinding.imvLoadingChart)
                dataBinding.chartCampaign.visibility = View.INVISIBLE
            } else {
                hideRotate(dataBinding.imvLoadingChart)
                dataBinding.chartCampaign.visibility = View.VISIBLE
            }
        })
        // The five indicator and section pairs switch together. Each hidden section stays
        // INVISIBLE, so it keeps its space.
        mViewModel.showLoadingEffect().observe(viewLifecycleOwner, Observer {
            if (it) {
                rotate(dataBinding.imvLoadingVisit)
                dataBinding.rlVisit.visibility = View.INVISIBLE
                rotate(dataBinding.imvLoadingDeal)
                dataBinding.rlDeal.visibility = View.INVISIBLE
                rotate(dataBinding.imvLoadingBack)
                dataBinding.rlBack.visibility = View.INVISIBLE
                rotate(dataBinding.imvLoadingValueDeal)
                dataBinding.llDealOrder.visibility = View.INVISIBLE
                rotate(dataBinding.imvLoadingValueBack)
                dataBinding.llPercentBack.visibility = View.INVISIBLE
            } else {
                hideRotate(dataBinding.imvLoadingVisit)
                dataBinding.rlVisit.visibility = View.VISIBLE
                hideRotate(dataBinding.imvLoadingDeal)
                dataBinding.rlDeal.visibility = View.VISIBLE
                hideRotate(dataBinding.imvLoadingBack)
                dataBinding.rlBack.visibility = View.VISIBLE
                hideRotate(dataBinding.imvLoadingValueDeal)
                dataBinding.llDealOrder.visibility = View.VISIBLE
                hideRotate(dataBinding.imvLoadingValueBack)
                dataBinding.llPercentBack.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Satisfies BaseFragment's abstract view model by returning the fragment-scoped viewModels()
     * instance.
     */
    override val mViewModel: OverviewScenariosViewModel
        get() = viewModel
}
