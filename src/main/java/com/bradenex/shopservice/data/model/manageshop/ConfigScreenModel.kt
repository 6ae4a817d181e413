/*
 * Holds on/off screen flags, all defaulting to true, and turns differences between two instances
 * into change-category codes.
 */
package com.bradenex.shopservice.data.model.manageshop

data class ConfigScreenModel(
    var packageView: Boolean = true,
    var notificationAll: Boolean = true,
    var shopInfo: Boolean = true,
    var ticketAll: Boolean = true,
    var social1001All: Boolean = true,
    var walletAll: Boolean = true,
    var rateAll: Boolean = true,
    var packageCreate: Boolean = true,
    var referralProgramAll: Boolean = true,
    var reportAll: Boolean = true,
    var isSelectListOrder: Boolean = true,
    var eVatAll: Boolean = true,
    var chatAll: Boolean = true,
    var moneyFlowAll: Boolean = true,
    var warehouseFulfillment: Boolean = true,
    var businessEfficiencyAll: Boolean = true,
    var warehouseView: Boolean = true
) {
    /**
     * Category codes put into the list returned by getListChangedConfig.
     */
    companion object {
        const val CHANGED_TAB = 1
        const val CHANGED_SHOP_INFO = 2
        const val CHANGED_OPERATOR = 3
    }
    /**
     * Compares only reportAll, notificationAll and businessEfficiencyAll with dataCompare, in that
     * order, adding one code for each flag that differs. Codes are not deduplicated: if reportAll
     * and notificationAll both differ and businessEfficiencyAll matches, the result is [3, 3].
     * Equal flags give an empty list, and this method never adds CHANGED_TAB.
     */
    fun getListChangedConfig(dataCompare : ConfigScreenModel) : MutableList<Int> {
        val listConfigChanged = mutableListOf<Int>()
        if(this.reportAll != dataCompare.reportAll){
            listConfigChanged.add(CHANGED_OPERATOR)
        }
        if(this.notificationAll !=dataCompare.notificationAll){
            listConfigChanged.add(CHANGED_OPERATOR)
        }
        if(this.businessEfficiencyAll != dataCompare.businessEfficiencyAll){
            listConfigChanged.add(CHANGED_SHOP_INFO)
        }
        return listConfigChanged
    }

}
