/*
 * Binds telecom provider items into selectable list rows, loads each logo and forwards row taps to
 * onEzItemListener. The three update methods set selection flags or logos directly on the passed
 * items, which are the same objects the caller holds. Each then gives the adapter a new list copy
 * and redraws every row.
 */
package vn.bradenex.epay.transaction.extension.telecommunicationscharges.internetbill.internetproviderselector

import android.view.View

import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.factory.GlideFactory
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.utilities.ProviderTelecom

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemInternetProviderSelectorBinding

class InternetProviderAdapter : BaseAdapterKt<ProviderTelecom, ItemInternetProviderSelectorBinding>() {

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_internet_provider_selector

    var onEzItemListener: EzItemListener<ProviderTelecom>? = null

    /**
     * Only the value 1 makes bindView set the next-arrow visibility; any other value leaves
     * imgNext as the layout sets it.
     */
    var typeLogo = 0

    override fun bindView(binding: ItemInternetProviderSelectorBinding, item: ProviderTelecom, position: Int) {
        super.bindView(binding, item, position)
        binding.model = item
        binding.lnRoot.setOnClickListener { onEzItemListener?.onEzListener(item) }

        // Only the provider with id 27 opens a sub-list, so only it shows the "next" arrow
        if (typeLogo == 1) {
            if (item.id == 27L) {
                binding.imgNext.visibility = View.VISIBLE
            } else {
                binding.imgNext.visibility = View.GONE
            }
        }

        // A null logoUrl is passed on as an empty string, so the load call is still made.
        GlideFactory.loadImage(item.logoUrl ?: "", binding.imgLogo)
    }

    /**
     * Matches by code; with a null selection the existing isSelected flags are kept, unlike
     * updateProvidersVnpt, which clears them all.
     */
    fun updateProviders(providers: List<ProviderTelecom>, providerTelecom: ProviderTelecom?) {
        if (providerTelecom != null) {
            providers.forEach {
                it.isSelected = it.code == providerTelecom?.code
            }
        }
        setItems(providers.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * Matches by id rather than by code, so two items with equal codes but different ids are not
     * both marked.
     */
    fun updateProvidersVnpt(providers: List<ProviderTelecom>, providerTelecom: ProviderTelecom?) {
        if (providerTelecom != null) {
            providers.forEach {
                it.isSelected = it.id == providerTelecom?.id
            }
        } else {
            providers.forEach {
                it.isSelected = false
            }
        }
        setItems(providers.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * Copies the tapped parent provider's logo onto every item, so the secondary list shows that
     * logo; with a null parent the logos are left unchanged.
     */
    fun updateImageProvidersVnpt(providers: List<ProviderTelecom>, providerTelecom: ProviderTelecom?) {
        if (providerTelecom != null) {
            providers.forEach {
                it.logoUrl = providerTelecom.logoUrl
            }
        }
        setItems(providers.toMutableList())
        notifyDataSetChanged()
    }
}
