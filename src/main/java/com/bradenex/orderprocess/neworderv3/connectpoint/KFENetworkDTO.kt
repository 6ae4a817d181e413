package com.bradenex.orderprocess.neworderv3.connectpoint

/**
 * The KFE network list that XfastRepositoryImpl.getKFEnetwork reads; no caller reads an entry's
 * fields, so an entry maps to a model that carries none.
 */
data class KFENetworkDTO(val kfeNetworks: List<KfeNetWorkDTO?>? = null)

class KfeNetWorkDTO {
    fun toModel() = KfeNetWorkModel()
}

class KfeNetWorkModel

/** The rawdata domain's token answer ("v2/token"). */
data class TokenDTO(val token: String? = null)
