/*
 * Shows a chat-style preview of a campaign. It decodes two JSON strings from the fragment
 * arguments and hands the campaign to the view model, which builds the message bubbles. It then
 * fills the header views and a vertical list. The view model must be set up before the adapter is
 * created, because the adapter takes the view model's template list.
 */
package com.bradenex.campaign.ui.preview.previewightk

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.FragmentPreviewIghtkBinding
import com.bradenex.campaign.ui.create.adapter.PreviewAdapter
import com.bradenex.product.utils.GlideHelper
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.InfoModel
import com.bradenex.utils.RecyclerViewUtils
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.auth.Authenticator

@AndroidEntryPoint(BaseFragment::class)
class PreviewIghtkFragment : Hilt_PreviewIghtkFragment<FragmentPreviewIghtkBinding, PreviewIghtkViewModel>() {
    override val mViewModel: PreviewIghtkViewModel by viewModels()
    private lateinit var previewAdapter: PreviewAdapter

    /**
     * Builds a new fragment that carries the given bundle; setupViews later reads the keys data
     * and dataPreview from it.
     */
    fun newInstance(args: Bundle): PreviewIghtkFragment {
        val fragment = PreviewIghtkFragment()
        fragment.arguments = args
        return fragment
    }

    override fun getLayoutId(): Int = R.layout.fragment_preview_ightk

    override fun setupViews(view: View) {
        arguments?.let {
            // A parse or setup error is caught here, so every view after the failing step is left
            // unfilled.
            try {
                val dataModel: InfoModel = Gson().fromJson(
                    it.getString("data"),
                    InfoModel::class.java)

                val dataPreview: CampaignModel = Gson().fromJson(
                    it.getString("dataPreview"),
                    CampaignModel::class.java)

                mViewModel.setupData(dataPreview)
                // The same avatar from Authenticator is loaded into both the sender and the page
                // avatar views.
                GlideHelper.loadAvatar(Authenticator.getAvatar(context), dataBinding.imgAvatar)
                GlideHelper.loadAvatar(Authenticator.getAvatar(context), dataBinding.imgAvatarPage)

                dataBinding.tvNamePage.text = mViewModel.getNameKH()
                dataBinding.tvName.text = dataModel.name
                RecyclerViewUtils.setupVerticalRecyclerView(context, dataBinding.rcvPreview)
                // The adapter receives the list that setupData has just filled; its last two
                // arguments are empty strings.
                previewAdapter = PreviewAdapter(mViewModel.getListTemplate(), context, "", "")
                dataBinding.rcvPreview.adapter = previewAdapter
            } catch (e: Exception) { }
        }
    }
}
