/*
 * Lists TV providers in a selectable list built on BaseAdapterKt. Each update method marks or
 * rewrites the given ProviderTelecom objects in place. It then replaces items with a new list
 * holding those same objects and redraws every row. Row taps go to onEzItemListener, and typeLogo
 * decides whether bindView sets the arrow image's visibility.
 */
package vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill.tvproviderselector

import android.view.View

import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.factory.GlideFactory
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemTvProviderSelectorBinding

class TVProviderAdapter: BaseAdapterKt<ProviderTelecom, ItemTvProviderSelectorBinding>() {
    //1: vnpt, else: others provider
    var typeLogo = 0

    var onEzItemListener: EzItemListener<ProviderTelecom>? = null

    override fun getLayoutRes(viewType: Int) = R.layout.item_tv_provider_selector

    override fun bindView(binding: ItemTvProviderSelectorBinding, item: ProviderTelecom, position: Int) {
        super.bindView(binding, item, position)
        binding.model = item

        binding.lnRoot.setOnClickListener {
            onEzItemListener?.onEzListener(item)
        }

        // Only in mode 1 does this set imgNext: visible for the provider with id 21, gone for all
        // others. In other modes its visibility is left as the layout or an earlier bind set it.
        if (typeLogo == 1){

            when (item.id) {
                21L -> {
                    binding.imgNext.visibility = View.VISIBLE

                }
                else -> {
                    binding.imgNext.visibility = View.GONE
                }
            }
        }
        // A null logo URL is passed to Glide as an empty string.
        GlideFactory.loadImage(item.logoUrl ?: "", binding.imgLogo)


    }

    fun updateProviders(providers: List<ProviderTelecom>, providerTelecom: ProviderTelecom?) {
        providers.forEach {
            // Selection matches by code, so with a null selection only providers whose code is
            // null are marked.
            it.isSelected = it.code == providerTelecom?.code
        }
        items = providers.toMutableList()
        notifyDataSetChanged()
    }

    fun updateProvidersVnpt(providers: List<ProviderTelecom>, providerTelecom: ProviderTelecom?) {
        // Matches by id here instead, and a null selection clears every provider's flag.
        if (providerTelecom != null){
            providers.forEach {
                it.isSelected = it.id == providerTelecom.id
            }
        } else {
            for (item in providers) item.isSelected = false

        }
        items = providers.toMutableList()
        notifyDataSetChanged()
    }

    fun updateImageProvidersVnpt(providers: List<ProviderTelecom>, providerTelecom: ProviderTelecom?) {
        if (providerTelecom != null){
            // Copies the selected provider's logo onto every provider, so all rows show the same
            // image. With a null selection the logos are kept and the list is only refreshed.
            providers.forEach {
                it.logoUrl = providerTelecom.logoUrl
            }
        }
        items = providers.toMutableList()
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_LARGE = 1
    }

}
