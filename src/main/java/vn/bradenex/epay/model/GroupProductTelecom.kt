package vn.bradenex.epay.model

import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom

/**
 * A provider's products that share one group name (e.g. one data package family); selected marks
 * the group shown in the picker.
 */
data class GroupProductTelecom(
    val name: String = "",
    val products: List<ProductInTelecom> = emptyList(),
    var selected: Boolean = false,
) {
    /** Read by the item layout's binding (model.isSelected()). */
    fun isSelected(): Boolean = selected
}
