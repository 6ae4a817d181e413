/*
 * Declares the two reads the preview screen makes from its view model.
 */
package com.bradenex.campaign.ui.preview.previewightk

import com.bradenex.shopservice.data.model.campaign.TemplateAnswer

interface IPreviewIghtkLocalCallback {
    fun getListTemplate(): ArrayList<TemplateAnswer>
    fun getNameKH(): String
}
