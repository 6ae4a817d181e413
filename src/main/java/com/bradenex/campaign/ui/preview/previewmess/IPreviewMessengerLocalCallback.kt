/*
 * Lets a caller read the preview's chat bubble list from local state.
 */
package com.bradenex.campaign.ui.preview.previewmess

import com.bradenex.shopservice.data.model.campaign.TemplateAnswer

interface IPreviewMessengerLocalCallback {
    fun getListTemplate(): ArrayList<TemplateAnswer>
}
