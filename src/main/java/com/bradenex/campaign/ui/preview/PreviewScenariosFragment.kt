/*
 * Shows a two-page preview of a campaign: it reads campaign JSON from its arguments and builds a
 * ViewPager2 whose tabs carry custom icons that swap on selection. setupViews starts the shop-info
 * request and parses the arguments. initData then observes the view model's two LiveData, and each
 * success or error emission calls initViewPager. That call rebuilds the adapter and positionType,
 * then initTabLayout wires the tabs. positionType must be filled before initTabLayout, because the
 * mediator and the listener look up every position in it and skip unmapped ones. Swiping is turned
 * off, so only the tabs change pages.
 */
package com.bradenex.campaign.ui.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bradenex.campaign.R
import com.bradenex.campaign.databinding.FragmentPreviewScenariosBinding
import com.bradenex.campaign.databinding.ItemTabPreviewChatBinding
import com.bradenex.campaign.ui.preview.previewightk.PreviewIghtkFragment
import com.bradenex.campaign.ui.preview.previewmess.PreviewMessengerFragment
import com.bradenex.shopbase.base.BaseFragment
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.InfoModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PreviewScenariosFragment : Hilt_PreviewScenariosFragment<FragmentPreviewScenariosBinding, PreviewScenariosViewModel>() {

    companion object {
        /**
         * setupViews later reads the "data" key of args as CampaignModel JSON.
         */
        fun newInstance(args: Bundle): PreviewScenariosFragment {
            val fragment = PreviewScenariosFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A new adapter is created on every initViewPager call.
     */
    private var adapter: ViewPagerAdapter? = null
    /**
     * The mediator and the listener are kept so the next rebuild can detach or remove them;
     * otherwise repeated emissions would stack them.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Maps a tab position to its TAB. Positions missing from it get no custom icon handling.
     */
    private val positionType = HashMap<Int, TAB>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_scenarios
    }

    private val viewModel: PreviewScenariosViewModel by viewModels()

    /**
     * Both pages get the same bundle, where "data" holds the shop info JSON and "dataPreview"
     * holds the campaign JSON. This "data" key means something different from this fragment's own
     * argument.
     */
    fun initViewPager(infoData: InfoModel, campaignModel: CampaignModel) {
        adapter = ViewPagerAdapter(requireActivity())
        val bundle = Bundle()
        bundle.putString("data", Gson().toJson(infoData))
        bundle.putString("dataPreview", Gson().toJson(campaignModel))
        adapter!!.addFragment(PreviewIghtkFragment().newInstance(bundle))
        // Cleared before refilling so no entries survive from an earlier rebuild.
        positionType.clear()
        positionType[0] = TAB.TAB_IGHTK
        adapter?.addFragment(
            PreviewMessengerFragment().newInstance(bundle)
        )

        positionType[1] = TAB.TAB_CHAT_FB

        // The adapter must be set before initTabLayout, because TabLayoutMediator.attach throws if
        // the ViewPager2 has no adapter.
        dataBinding.minichatViewPager.adapter = adapter
        initTabLayout()

    }


    fun initTabLayout() {
        // Detaches the previous mediator so it stops following the replaced adapter.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(dataBinding.tabLayout,
            dataBinding.minichatViewPager,
            true) { tab, position ->
            val view = LayoutInflater.from(context).inflate(R.layout.item_tab_preview_chat, null)
            // If binding fails or the position is unmapped, the tab keeps no custom view, and the
            // listener then returns early for it.
            val binding = DataBindingUtil.bind<ItemTabPreviewChatBinding>(view) ?: return@TabLayoutMediator
            val tabType = positionType[position] ?: return@TabLayoutMediator
            // The initial icons assume position 0 starts selected: the first tab shows its
            // coloured icon and the second its gray one.
            when (tabType) {
                TAB.TAB_IGHTK -> {
                    binding.ivTabMiniChatIcon.visibility = View.VISIBLE
                    binding.ivTabMiniChatIcon.setImageResource(R.drawable.internal_ic_icon_chats)
                }
                TAB.TAB_CHAT_FB -> {

                    binding.ivTabMiniChatIcon.visibility = View.VISIBLE
                    binding.ivTabMiniChatIcon.setImageResource(R.drawable.ic_messager_gray)
                }
                else -> {}
            }
            tab.customView = view
        }
        tabMediator?.attach()

        // Removes the old listener before adding a new one so each event updates the icons only
        // once.
        tabSelectedListener?.let { dataBinding.tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                if(position==2){
                  return
                }
                val customView = tab.customView ?: return
                // Binding a view that is already bound returns its existing binding, so this
                // reaches the icon inflated by the mediator.
                val binding = DataBindingUtil.bind<ItemTabPreviewChatBinding>(customView) ?: return
                val tabType = positionType[position] ?: return
                when (tabType) {
                    TAB.TAB_IGHTK -> {
                        binding.ivTabMiniChatIcon.setImageResource(R.drawable.internal_ic_icon_chats)
                    }
                    TAB.TAB_CHAT_FB -> {
                        binding.ivTabMiniChatIcon.setImageResource(R.drawable.ic_message_new)
                    }
                    else -> {}
                }

            }

            // Switches the tab to its gray variant. Together with onTabSelected, this leaves only
            // the current tab showing a coloured icon.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position
                val customView = tab.customView ?: return
                val binding = DataBindingUtil.bind<ItemTabPreviewChatBinding>(customView) ?: return
                val tabType = positionType[position] ?: return
                when (tabType) {
                    TAB.TAB_IGHTK -> {

                        binding.ivTabMiniChatIcon.setImageResource(R.drawable.internal_ic_icon_chats_gray)
                    }
                    TAB.TAB_CHAT_FB -> {
                        binding.ivTabMiniChatIcon.setImageResource(R.drawable.ic_messager_gray)
                    }
                    else -> {}
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                val position = tab.position
                val tabType = positionType[position] ?: return
                when (tabType) {
                    TAB.TAB_IGHTK -> {
                    }
                    TAB.TAB_CHAT_FB -> {
                    }
                    else -> {}
                }
            }

        }
        dataBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener!!)
    }

    /**
     * The request starts before the observers attach. LiveData hands the latest value to a new
     * observer, so a response that arrives early is still delivered.
     */
    override fun setupViews(view: View) {
        viewModel.getInfoShop()
        dataBinding.imgBack.setOnClickListener { activity?.onBackPressed() }
        dataBinding.tvName.text = viewModel.getNameKH()
        try {
            // A missing argument makes fromJson return null, which fails the non-null type. That
            // exception, or one from bad JSON, is swallowed and initData is skipped, so no pager
            // is built.
            val array: CampaignModel = Gson().fromJson(arguments?.getString("data"), CampaignModel::class.java)
            initData(array)

        }catch (e:Exception){

        }
        // The pager does not save or restore page state; its pages come only from the adapter
        // built in initViewPager.
        dataBinding.minichatViewPager.isSaveEnabled = false
        dataBinding.minichatViewPager.isUserInputEnabled =
            false
    }

    fun initData(array:CampaignModel){
        // Each emission rebuilds the whole pager. On success this observer runs first, and the
        // error observer then receives false and does nothing.
        viewModel.getInfoData().observe(viewLifecycleOwner){
            initViewPager(it,array)
        }
        viewModel.errorData().observe(viewLifecycleOwner){
            // On failure the pages still appear, but they are built with an empty InfoModel.
            if(it) initViewPager(InfoModel(),array)
        }
    }

    override val mViewModel: PreviewScenariosViewModel
        get() = viewModel

    /**
     * Holds fragments that were created ahead of time, and createFragment returns the stored
     * instance instead of making a new one. List order is tab order.
     */
    class ViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        private val mFragmentList = ArrayList<Fragment>()

        fun addFragment(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        fun getFragmentList(): List<Fragment> {
            return mFragmentList
        }
    }
    /**
     * Values stored in positionType to choose each tab's icons.
     */
    enum class TAB {
        TAB_IGHTK,
        TAB_CHAT_FB,
    }
}
