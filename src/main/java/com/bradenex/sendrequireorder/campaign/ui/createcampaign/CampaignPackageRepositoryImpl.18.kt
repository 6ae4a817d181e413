package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import gchat.ghtk.gservice.pref.SharedPrefGChat

class CampaignPackageRepositoryImpl(
) : CampaignPackageRepository {

    // Prefixes the path with the fulfilment API root for MoShop, otherwise with the v1 API root.
    private fun String.toShopUrl(): String {
        // A null flag counts as not MoShop, so "orders" becomes "api/v1/orders".
        return if (SharedPrefGChat.isMoShop() == true) {
            "api/fulfilment/fancy/${this}"
        } else {
            "api/v1/${this}"
        }
    }
}
