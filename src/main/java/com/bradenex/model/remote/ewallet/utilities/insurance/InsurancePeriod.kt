package com.bradenex.model.remote.ewallet.utilities.insurance

/**
 * A motorcycle insurance term: id is its length in years (sent as the duration), name its label.
 */
data class InsurancePeriod(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false
)
