/*
 * Shows one day's fulfilment report in a dialog fragment. newInstance stores an id and a date as
 * arguments. setupViews copies the id into the view model, puts the formatted date into the title
 * and into mContent, starts loadData, and then builds the adapter and the observer. The observer
 * fills two rows of package counters and the product list from listHistoryLiveData. Tapping a
 * product opens its detail screen. The CSKH button fetches a GChat incognito channel and
 * broadcasts its id with mContent as the message.
 */
package com.bradenex.product.ui.home.detailreport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.product.R
import com.bradenex.product.databinding.DetailReportDayFragmentBinding
import com.bradenex.product.ui.activity.ContainerProductActivity
import com.bradenex.shopservice.data.model.product.ProductReportDayModel
import com.bradenex.utils.DateTimeUtils

import com.bradenex.shopbase.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.EComRequestResult
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.thread.OnCompleted
import gchat.ghtk.gservice.utils.JSONUtils

import io.reactivex.Single

import okhttp3.ResponseBody

import org.json.JSONArray

import retrofit2.Response

@AndroidEntryPoint(BaseDialogFragment::class)
class DetailsReportDayFragment :
    Hilt_DetailsReportDayFragment<DetailReportDayFragmentBinding, DetailsReportDayViewModel>() {
    /**
     * Scoped to this fragment; getMViewModel hands this same instance to the base class.
     */
    private val viewModel: DetailsReportDayViewModel by viewModels()
    /**
     * Created in initView; the observer dereferences it with !!, so initView must run before any
     * data arrives.
     */
    var adapter: ProductReportDayAdapter? = null
    /**
     * Used as the chat message when no arguments are set; setupViews replaces it with a
     * date-specific header.
     */
    var mContent: String = "Báo cáo fullfilment"
    override fun getLayoutId(): Int {
        return R.layout.detail_report_day_fragment
    }

    override fun setupViews(view: View) {
        // getString with a default returns "" when EXTRA_ID is absent, so idReport is then set to
        // the empty string rather than left unchanged.
        arguments?.let { it1 ->
            it1.getString(EXTRA_ID, "")
                ?.let { it2 -> viewModel.idReport = it2 }
        }
        arguments?.let { it1 ->
            val result = DateTimeUtils.convertLongToString(
                (it1.getLong(EXTRA_DATE, 0L)), "dd/MM/yyyy"
            )
            (dataBinding as DetailReportDayFragmentBinding).textTitle.text =
                "Báo cáo ngày $result"
            // Ends in a colon and a newline so the message opens with a header line.
            mContent = "Báo cáo fullfilment $result: \n"
        }
        // loadData runs before the observer is registered; LiveData hands its latest value to a
        // new observer, so an early result still reaches the views.
        viewModel.loadData()
        initView()
        setupObserver()
    }

    private fun initView() {
        adapter = ProductReportDayAdapter(
            listOf(),
            object : ProductReportDayAdapter.OnItemEventListener {
                override fun onClickItem(position: Int, productModel: ProductReportDayModel) {
                    val data = Bundle()
                    data.putSerializable(
                        "FROM",
                        ContainerProductActivity.CLASSNAME.PRODUCT_DETAIL_ID
                    )
                    // The product id travels next to the FROM value, which selects the product
                    // detail entry of the container activity.
                    data.putSerializable("PRODUCT_ID", productModel.id)
                    val intent =
                        Intent(activity as Context, ContainerProductActivity::class.java)
                    intent.putExtras(data)
                    startActivity(intent)
                }
            }
        )
        (dataBinding as DetailReportDayFragmentBinding).btnClose.setOnClickListener {
            this.dismiss()
        }
        (dataBinding as DetailReportDayFragmentBinding).btnCskh.setOnClickListener {
            openChatCSKH()
        }
        (dataBinding as DetailReportDayFragmentBinding).listProduct.setAdapter(adapter)
    }

    private fun setupObserver() {
        // Observed with the fragment as lifecycle owner. Row 1 shows new-package counts and row 2
        // shows return counts, each with the suffix " ĐH", except return_broken_product, which is
        // shown as a bare number.
        viewModel.listHistoryLiveData
            .observe(this) {
                (dataBinding as DetailReportDayFragmentBinding).textRow1Col1Index.text =
                    "${it.new_packages_total} ĐH"
                (dataBinding as DetailReportDayFragmentBinding).textRow1Col2Index.text =
                    "${it.new_packages_packed} ĐH"
                (dataBinding as DetailReportDayFragmentBinding).textRow1Col3Index.text =
                    "${it.new_packages_delay_empty} ĐH"
                (dataBinding as DetailReportDayFragmentBinding).textRow1Col4Index.text =
                    "${it.new_packages_delay_other} ĐH"

                (dataBinding as DetailReportDayFragmentBinding).textRow2Col1Index.text =
                    "${it.return_packages_total} ĐH"
                (dataBinding as DetailReportDayFragmentBinding).textRow2Col2Index.text =
                    "${it.return_packages_processed} ĐH"
                (dataBinding as DetailReportDayFragmentBinding).textRow2Col3Index.text =
                    "${it.return_packages_available} ĐH"
                (dataBinding as DetailReportDayFragmentBinding).textRow2Col4Index.text =
                    "${it.return_broken_product}"
                adapter!!.updateData(it.listProduct)
            }
    }

    override fun getMViewModel(): DetailsReportDayViewModel {
        return viewModel
    }

    private fun openChatCSKH() {
        // Proceeds only when a GChat user exists and has a non-empty shop id; otherwise the button
        // does nothing.
        if (SharedPrefGChat.getUserGChatObj() != null && !TextUtils.isEmpty(
                SharedPrefGChat.getUserGChatObj().getmShopID()
            )
        ) {
            val tokenShopId = SharedPrefGChat.getUserGChatObj().getmShopID()
            val params: MutableMap<String, String> = HashMap()
            // A shop id of 123 gives src = "shop_cskh_shop_123/v3".
            params["src"] = "shop_cskh_shop_" + tokenShopId + "/v3"
            val listChannelCall: Single<Response<ResponseBody>> =
                ServiceBuilderV2.getServiceGChat().getChannelIncognito(params)
            // The request is passed to the worker thread manager, and the result comes back
            // through onFinish or onError.
            GchatApplicationContext.getInstance().workerThreadManager.doOnWorkerThreadWithCallback(
                listChannelCall,
                object : OnCompleted<EComRequestResult> {
                    override fun onFinish(eComRequestResult: EComRequestResult) {
                        if (eComRequestResult.success) {
                            val dataJSONArray: JSONArray =
                                JSONUtils.getJSONArrayFromJSON("data", eComRequestResult.jsonObject)
                            // An empty data array leaves the screen unchanged; otherwise only the
                            // first element's channel_id is used.
                            if (dataJSONArray.length() > 0) {
                                // Skipped when the fragment has no context by the time the
                                // response arrives.
                                context?.let {
                                    val channelId: String? = JSONUtils.getStringFromJSON(
                                        "channel_id",
                                        JSONUtils.getJSONObjectInJSONArrayAtIndex(0, dataJSONArray)
                                    )
                                    val intent1 =
                                        Intent()
                                    // Sent through LocalBroadcastManager, so only receivers
                                    // registered locally for SHOW_CHAT_CSKH in this app get the
                                    // channel id and message.
                                    intent1.action = "SHOW_CHAT_CSKH"
                                    intent1.putExtra(
                                        "channel_id",
                                        channelId
                                    )
                                    intent1.putExtra(
                                        "message",
                                        mContent
                                    )
                                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent1);
                                }
                            }
                        }
                    }

                    // A failed request has no visible effect.
                    override fun onError(errorMessage: String?) {}
                })
        }
    }

    override fun setWidth(): Float {
        return 1F
    }

    override fun setHeight(): Float {
        return 1F
    }

    companion object {
        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_DATE = "EXTRA_DATE"

        /**
         * The keys written here are the same ones setupViews reads, and arguments are restored
         * with the fragment when it is recreated.
         */
        fun newInstance(id: String, date: Long): DetailsReportDayFragment {
            return DetailsReportDayFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ID, id)
                    putLong(EXTRA_DATE, date)
                }
            }
        }
    }
}
