/*
 * Shows a chat-style preview of a campaign's messages. Arguments arrive as JSON strings, which are
 * parsed with Gson, and the campaign is handed to PreviewMessengerViewModel.setupData, which
 * builds the bubble list. The fragment then loads the signed-in user's avatar, sets up a vertical
 * RecyclerView and gives the ViewModel's list to PreviewMessengerAdapter. The adapter reads that
 * list at the end of setupViews, so setupData must run first, which it does inside the same block.
 */
package com.bradenex.campaign.ui.preview.previewmess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.FragmentPreviewMessengerBinding
import com.bradenex.campaign.ui.preview.previewmess.productadapter.PreviewMessengerAdapter
import com.bradenex.product.utils.GlideHelper
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.InfoModel
import com.bradenex.utils.RecyclerViewUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.auth.Authenticator

@AndroidEntryPoint(BaseFragment::class)
class PreviewMessengerFragment :
    Hilt_PreviewMessengerFragment<FragmentPreviewMessengerBinding, PreviewMessengerViewModel>() {

    private var previewAdapter = PreviewMessengerAdapter()

    /**
     * Builds a fresh fragment carrying args; callers put JSON strings under the keys "data" and
     * "dataPreview".
     */
    fun newInstance(args: Bundle): PreviewMessengerFragment {
        val fragment = PreviewMessengerFragment()
        fragment.arguments = args
        return fragment
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_messenger
    }

    /**
     * Scoped to this fragment, so the bubble list lives as long as the fragment's ViewModel,
     * across configuration changes.
     */
    override val mViewModel : PreviewMessengerViewModel  by viewModels()

    override fun setupViews(view: View) {
        // With null arguments nothing below runs, so neither the avatar nor the RecyclerView is
        // set up.
        arguments?.let {
            try {
                val data: InfoModel = Gson().fromJson(
                    it.getString("data"),
                    InfoModel::class.java
                )

                val dataPreview: CampaignModel = Gson().fromJson(
                    it.getString("dataPreview"),
                    CampaignModel::class.java
                )

                // If either parse throws, this call is skipped and the adapter later receives
                // whatever list the ViewModel already holds.
                mViewModel.setupData(dataPreview)
            } catch (e: Exception) {
                // Missing or malformed arguments leave the preview empty
            }
            GlideHelper.loadAvatar(
                Authenticator.getAvatar(context),
                dataBinding.imgAvatar
            )
            RecyclerViewUtils.setupVerticalRecyclerView(context, dataBinding.rcvPreview)
            dataBinding.rcvPreview.adapter = previewAdapter
            // With no context the adapter is attached but never given data.
            context?.let { context ->
                previewAdapter.updateData(context, mViewModel.getListTemplate())

            }
        }
    }
}
