/*
 * Turns a campaign's actions into a list of chat templates for preview and serves that list, with
 * a fixed display name, to the fragment. Each call to setupData clears its lists and rebuilds the
 * template list in place. getListTemplate returns that same list object, so anything holding it
 * sees its contents change on the next rebuild.
 */
package com.bradenex.campaign.ui.preview.previewightk

import com.bradenex.campaign.ui.preview.IPreviewScenariosRemoteCallback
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
class PreviewIghtkViewModel @Inject constructor(
    private val repository: ICampaignRepository,
    private val chatRepository: IChatRepository
) : BaseViewModel(), IPreviewIghtkLocalCallback, IPreviewScenariosRemoteCallback {
    private var listProduct = ArrayList<ProductDTO>()
    private var listTemplate = ArrayList<TemplateAnswer>()
    private var listImageProduct = ArrayList<String>()
    /**
     * Seven hours in milliseconds (7 × 3,600,000), subtracted from each preview timestamp.
     */
    private val sevenHourInMillis = 25200000
    /**
     * Fixed name returned by getNameKH; setupData never changes it.
     */
    private val nameKH = "Nguyễn Văn Bình"

    override fun getListTemplate(): ArrayList<TemplateAnswer> = listTemplate

    override fun getNameKH(): String = nameKH

    /**
     * Each action adds up to three templates in order: text, then images, then products. An action
     * with none of these adds nothing.
     */
    fun setupData(campaignModel: CampaignModel) {
        listProduct.clear()
        listTemplate.clear()
        listImageProduct.clear()
        for (i in campaignModel.actionsModel.indices) {
            // Read once per action, so all templates of that action share the same base time.
            val calendar = Calendar.getInstance()
            if (campaignModel.actionsModel[i].message.isNotEmpty()) {
                listTemplate.add(TemplateAnswer().apply {
                    quickContent = campaignModel.actionsModel[i].message
                    // The time is now plus the action's delay minus seven hours. For a 30-minute
                    // delay that is now + 1,800,000 − 25,200,000 ms, which is 6.5 hours before
                    // now.
                    time = TimeUtils.convertLongToString(
                        calendar.timeInMillis + campaignModel.actionsModel[i].timeInMinute * 60000 - sevenHourInMillis,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                })
            }
            if (campaignModel.actionsModel[i].images.isNotEmpty()) {
                listTemplate.add(TemplateAnswer().apply {
                    images.addAll(campaignModel.actionsModel[i].images)
                    quickType = CategoryAnswerType.IMAGE_VIDEO
                    // Only the first template of an action carries a time, so the image template
                    // gets one only when the action has no text.
                    if (campaignModel.actionsModel[i].message.isEmpty()) {
                        time = TimeUtils.convertLongToString(
                            calendar.timeInMillis + campaignModel.actionsModel[i].timeInMinute * 60000 - sevenHourInMillis,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    }
                })
            }
            if (campaignModel.actionsModel[i].productModels.isNotEmpty()) {
                // The product list is cast to a mutable list; if it is null, no products are
                // added.
                listTemplate.add(TemplateAnswer().apply {
                    (productList as MutableList<ProductDTO>?)?.addAll(campaignModel.actionsModel[i].productModels)
                    quickType = CategoryAnswerType.PRODUCT

                    // The product template gets a time only when the action has neither text nor
                    // images.
                    if (campaignModel.actionsModel[i].message.isEmpty() && campaignModel.actionsModel[i].images.isEmpty()) {
                        time = TimeUtils.convertLongToString(
                            calendar.timeInMillis + campaignModel.actionsModel[i].timeInMinute * 60000 - sevenHourInMillis,
                            "yyyy-MM-dd HH:mm:ss"
                        ) }
                })
            }
        }
    }
}
