/*
 * Carries the string and drawable resource ids that DialogExplainService resolves; a null icon
 * means the default image.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popupexplainservice

import com.bradenex.sendrequireorder.R

data class ExplainServiceModel(
    val title: Int,
    val icon: Int? = null,
    val content: Int = R.string.config_des_hang_nho
)
