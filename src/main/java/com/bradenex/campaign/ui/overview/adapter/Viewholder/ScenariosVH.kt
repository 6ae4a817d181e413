/*
 * Binds one campaign row. It shows the campaign name and the avatars of the local pages whose ids
 * appear in the campaign's settingModel.pages. Up to four avatars are shown, and a "more" header
 * appears when five or more pages match. A tap reads the row's layoutPosition at that moment, gets
 * the campaign from the adapter and passes it to onViewClick.
 */
package com.bradenex.campaign.ui.overview.adapter.Viewholder

import android.view.View
import android.view.ViewGroup

import com.bradenex.campaign.databinding.ItemNewCampaginBinding
import com.bradenex.campaign.ui.create.GBaseVH
import com.bradenex.campaign.ui.overview.adapter.ScenariosAdapter
import com.bradenex.campaign.utils.ScenarioUtils
import com.bradenex.shopbase.utils.GlideHelper
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ScenariosVH(parent: ViewGroup, layoutId: Int, adapterScenarios: ScenariosAdapter) : GBaseVH<CampaignModel, ScenariosAdapter>(parent, layoutId, adapterScenarios) {

    private val itemBinding: ItemNewCampaginBinding? = ItemNewCampaginBinding.bind(itemView.rootView)

    init {
        itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so the lookup
            // uses the row's current place in the adapter data.
            adapterScenarios.onViewClick?.invoke(adapterScenarios.getItemPosition(layoutPosition))
        }
    }

    override fun bindData(data: CampaignModel?) {
        data?.let {
            itemBinding?.let {binding ->

                binding.tvNameCampaign.text = data.name
                // Avatars are collected in local-page order, not in the order of
                // settingModel.pages, and a page with no avatar adds an empty string.
                val pages = arrayListOf<String>()
                // Any exception in the conversion or matching, including a null entry reaching the
                // !! below, is caught and ignored. The list then keeps only the avatars added
                // before the failure.
                try {
                    // Round-trips the local pages through Gson to get a typed list of NewPageDTO
                    val pageTemp: ArrayList<NewPageDTO?> = Gson().fromJson(Gson().toJson(ScenarioUtils.getListPagesLocal()), object : TypeToken<ArrayList<NewPageDTO?>?>() {}.type)
                    pageTemp.forEach{ pageDTO ->
                        if (data.settingModel.pages.contains(pageDTO!!.id)){
                            pages.add(pageDTO.avatar.orEmpty())
                        }
                    }
                }catch (ex : Exception){}

                // Each slot is shown only when enough pages matched. For example, 3 pages show
                // slots 1 to 3 and hide slot 4 and the "more" header.
                binding.loutGroupPage.ivPage1.visibility = if (pages.isNotEmpty()) View.VISIBLE else View.GONE
                binding.loutGroupPage.ivPage2.visibility = if (pages.size > 1) View.VISIBLE else View.GONE
                binding.loutGroupPage.ivPage3.visibility = if (pages.size > 2) View.VISIBLE else View.GONE
                binding.loutGroupPage.ivPage4.visibility = if (pages.size > 3) View.VISIBLE else View.GONE
                binding.loutGroupPage.rlHeaderMore.visibility = if (pages.size > 4) View.VISIBLE else View.GONE

                // Only indexes 0 to 3 load images; any fifth or later page is shown only through
                // the count text.
                for ((index, url) in pages.withIndex()){
                    when(index){
                        0 -> GlideHelper.loadUrl(url, binding.loutGroupPage.ivPage1)
                        1 -> GlideHelper.loadUrl(url, binding.loutGroupPage.ivPage2)
                        2 -> GlideHelper.loadUrl(url, binding.loutGroupPage.ivPage3)
                        3 -> GlideHelper.loadUrl(url, binding.loutGroupPage.ivPage4)
                    }
                }
                // The count is pages.size minus 4, so 6 matched pages give "+2". This text is set
                // on every bind, even when rlHeaderMore is hidden.
                binding.loutGroupPage.pageCoutTv.text = String.format("+%s", (pages.size - 4).toString())
            }
        }
    }
}
