/*
 * Turns a campaign's actions into the ordered chat bubbles shown by the messenger preview.
 * setupData walks each action and appends up to three TemplateAnswer entries to one shared list,
 * which getListTemplate hands straight to the fragment's adapter. Each timed bubble's time is the
 * current clock plus the action's delay in minutes, shifted back seven hours.
 */
package com.bradenex.campaign.ui.preview.previewmess

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.bradenex.shopservice.data.model.campaign.TemplateAnswer
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO
import com.bradenex.shopservice.data.repository.ICampaignRepository
import com.bradenex.shopservice.data.repository.IChatRepository
import com.bradenex.utils.TimeUtils
import java.util.Calendar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PreviewMessengerViewModel @Inject constructor(
    private val repository: ICampaignRepository,
    private val chatRepository: IChatRepository
) :
    BaseViewModel(),
    IPreviewMessengerRemoteCallback, IPreviewMessengerLocalCallback {

    /**
     * Returned by reference from getListTemplate; setupData clears and refills this same object
     * rather than replacing it.
     */
    private var listTemplate = ArrayList<TemplateAnswer>()
    private var listImageProduct = ArrayList<String>()
    private var listProduct = ArrayList<ProductDTO>()
    /**
     * Equals 25,200,000 ms and is subtracted from every computed bubble time.
     */
    private val sevenHourInMillis = 7 * 60 * 60 * 1000
    fun setupData(campaignModel: CampaignModel) {
        listProduct.clear()
        listTemplate.clear()
        listImageProduct.clear()
        // Per action, bubbles go in the order text, images, products, and only the first one
        // created carries a time, so each action shows one timestamp.
        for (i in 0 until campaignModel.actionsModel.size) {
            val gregorianCalendar = Calendar.getInstance()

            if (campaignModel.actionsModel[i].message.isNotEmpty()) {
                val answer = TemplateAnswer()
                answer.quickContent = campaignModel.actionsModel[i].message
                // Example: timeInMinute 30 adds 1,800,000 ms, then 25,200,000 ms comes off, so the
                // stamp is now minus 6.5 hours, formatted as yyyy-MM-dd HH:mm:ss.
                answer.time = TimeUtils.convertLongToString(
                    gregorianCalendar.timeInMillis + campaignModel.actionsModel[i].timeInMinute * 60 * 1000 - sevenHourInMillis,
                    "yyyy-MM-dd HH:mm:ss"
                )
                listTemplate.add(answer)
            }
            if (campaignModel.actionsModel[i].images.isNotEmpty()) {
                val answer = TemplateAnswer()
                answer.images.addAll(campaignModel.actionsModel[i].images)
                answer.quickType = CategoryAnswerType.IMAGE_VIDEO

                // Timed only when there was no text bubble, so the action's time stays on its
                // first bubble.
                if (campaignModel.actionsModel[i].message.isEmpty()) {
                    answer.time = TimeUtils.convertLongToString(
                        gregorianCalendar.timeInMillis + campaignModel.actionsModel[i].timeInMinute * 60 * 1000 - sevenHourInMillis,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }
                listTemplate.add(answer)

            }
            if (campaignModel.actionsModel[i].productModels.isNotEmpty()) {
                // If productList is null the safe call skips the copy and the product bubble holds
                // no products.
                val answer = TemplateAnswer()
                (answer.productList as MutableList<ProductDTO>?)?.addAll(campaignModel.actionsModel[i].productModels)
                answer.quickType = CategoryAnswerType.PRODUCT

                if (campaignModel.actionsModel[i].message.isEmpty() && campaignModel.actionsModel[i].images.isEmpty()) {
                    answer.time = TimeUtils.convertLongToString(
                        gregorianCalendar.timeInMillis + campaignModel.actionsModel[i].timeInMinute * 60 * 1000 - sevenHourInMillis,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                }
                listTemplate.add(answer)

            }

        }
    }

    /**
     * Hands out the live list, not a copy.
     */
    override fun getListTemplate(): ArrayList<TemplateAnswer> {
        return listTemplate
    }
}
