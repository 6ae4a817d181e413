/*
 * Shows who reacted to a post, with one tab per reaction type and a horizontally paged list that
 * holds one user list per tab. newInstance packs the reactions as JSON into the arguments. On view
 * creation they are read back into the view model, an aggregate entry is put first, initData is
 * called and the tabs are built. Scrolling the pager posts the visible page index, which selects
 * the matching tab and the view model's current list. Selecting a tab scrolls the pager to the
 * same position. Tapping a user fetches that user and broadcasts the profile within the app.
 */
package com.bradenex.ghtk1001.ui.reactions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.Reaction
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.ReactionsNewsViewModel
import com.bradenex.ghtk1001.databinding.FragmentReactionsNewsBinding
import com.bradenex.ghtk1001.ui.reactions.adapter.ReactionUserAdapter
import com.bradenex.ghtk1001.utils.Configure1001
import com.bradenex.ui.views.GhtkTextView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.reflect.KClass

/**
 * The view model type comes from clazz and the layout from idLayout, both supplied to
 * BaseFragment.
 */
class ListReactionsNewsFragment :
    BaseFragment<ReactionsNewsViewModel, FragmentReactionsNewsBinding>() {

    companion object {
        const val EXTRA_REACTION = "EXTRA_REACTION"
        const val EXTRA_POST_ID = "EXTRA_POST_ID"
        const val EXTRA_TOTAL_REACTION = "EXTRA_TOTAL_REACTION"
        /**
         * Reactions travel as a JSON string and are decoded with a TypeToken in getDataFromBundle.
         * total becomes the count on the leading tab, and postId may be null.
         */
        fun newInstance(
            postId: String?,
            total: Int,
            reactionList: List<Reaction>
        ) =
            ListReactionsNewsFragment().apply {
                arguments = bundleOf(
                    EXTRA_REACTION to Gson().toJson(reactionList),
                    EXTRA_POST_ID to postId,
                    EXTRA_TOTAL_REACTION to total
                )
            }
    }

    override var clazz: KClass<ReactionsNewsViewModel> = ReactionsNewsViewModel::class

    override val idLayout: Int = R.layout.fragment_reactions_news

    /**
     * Assigned in initReactionUser; until then the scroll listener falls back to -1.
     */
    private var layoutManager: LinearLayoutManager? = null

    private val reactionUserAdapter by lazy {
        ReactionUserAdapter()
    }

    // Keeps the view model's current page index in sync with the visible page
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // -1 also means no item is visible. TabLayout.getTabAt returns null for -1, and the
            // range check in the observer skips it, so nothing changes.
            val index = layoutManager
                ?.findFirstVisibleItemPosition() ?: -1
            viewModel.currentReactionUserIndex.postValue(index)
        }
    }

    override fun doViewCreated(view: View) {
        showProgressDialog()
        getDataFromBundle()
        // With three pages, index 2 selects the third tab and sets reactionUserList[2] as current.
        // An index of 5 or -1 leaves the current list untouched.
        viewModel.currentReactionUserIndex.observe(this) { it ->
            binding.tabLayoutReactionNews.getTabAt(it)?.select()
            val itemCount = viewModel.reactionUserList.value?.size ?: 0
            if (it in 0 until itemCount) {
                viewModel.currentReactionUserList =
                    viewModel.reactionUserList.value?.get(it)
            }

        }
        // This dismisses the progress dialog shown at view creation, and every delivery replaces
        // the adapter's whole data set.
        viewModel.reactionUserList.observe(this) {
            dismissProgressDialog()
            reactionUserAdapter.setData(it)
            reactionUserAdapter.notifyDataSetChanged()
        }
        // Loaded items go into the page at the current index, or page 0 if no index has been
        // posted yet.
        viewModel.loadMoreCurrentList.observe(this) {
            reactionUserAdapter.loadMoreCurrentReactionUserList(
                viewModel.currentReactionUserIndex.value ?: 0,
                it.first,
                it.second
            )
        }

        binding.ivReactionsNewsClose.setOnClickListener {
            back()
        }
        initReactionUser()
    }

    private fun initReactionUser() {
        reactionUserAdapter.setOnClickItem {
            // A null item is looked up with an empty id. The user's remote form is sent as JSON
            // through LocalBroadcastManager, so only receivers inside this process get it.
            viewModel.getUserFromId(it?.id ?: "") {
                val intent = Intent("show_profile_1001")
                intent.putExtra("infor1001", Gson().toJson(GMappers.convertUserDtoInternalModelToUseDtoRemote(it)))
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            }
        }
        layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        binding.rcReactionNewsUser.layoutManager = layoutManager
        // Snapping settles on one full page per fling, so the first visible position is the
        // current page index.
        PagerSnapHelper().attachToRecyclerView(binding.rcReactionNewsUser)
        binding.rcReactionNewsUser.adapter = reactionUserAdapter
        binding.rcReactionNewsUser.addOnScrollListener(onScrollListener)
        // The adapter's load-more request reaches the view model only while enableLoadMore allows
        // it.
        reactionUserAdapter.setActionLoadMore {
            if (viewModel.enableLoadMore())
                viewModel.loadMoreCurrentData()
        }
    }

    private fun getDataFromBundle() {
        viewModel.postId = arguments?.getString(EXTRA_POST_ID)
        // A TypeToken is needed because the List element type is erased at runtime.
        val listType = object : TypeToken<List<Reaction>>() {}.type
        val reactionList =
            Gson().fromJson<List<Reaction>>(arguments?.getString(EXTRA_REACTION), listType)
        // Clearing first keeps a recreated view from stacking entries. The aggregate entry takes
        // index 0, so tab i shows reactionList[i].
        viewModel.reactionList.apply {
            clear()
            // Leading "all" tab holding the total reaction count
            add(Reaction().apply {
                name = "Tất cả"
                count = arguments?.getInt(EXTRA_TOTAL_REACTION) ?: 0
            })
            addAll(reactionList)
        }
        viewModel.initData()
        setupTabView()
    }

    private fun setupTabView(){
        // Existing tabs are removed so a rebuild does not duplicate them.
        binding.tabLayoutReactionNews.removeAllTabs()
        for (reaction in viewModel.reactionList) {
            val tab = binding.tabLayoutReactionNews.newTab()
            val tabView = createTabView(reaction)
            tab.customView = tabView
            binding.tabLayoutReactionNews.addTab(tab)
        }
        binding.tabLayoutReactionNews.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Jumps without animation, and the scroll listener then posts the new index
                    // back to the view model.
                    binding.rcReactionNewsUser.scrollToPosition(tab.position)
                    tab.customView?.findViewById<GhtkTextView>(R.id.gtvTabReactionNewsContent)?.run {
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorPrimary
                            )
                        )
                    }
                }
            }

            // A deselected tab's label goes back to medium gray.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView?.findViewById<GhtkTextView>(R.id.gtvTabReactionNewsContent)?.run {
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.mediumGray
                            )
                        )
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
    /**
     * Inflated with no parent, and TabLayout attaches it as the tab's custom view. The aggregate
     * tab is recognised by its name literal, shows the name and count, and hides its icon. It
     * starts in the primary colour because TabLayout selects the first added tab. Other tabs show
     * their icon and the count alone, so a count of 12 reads "12".
     */
    private fun createTabView(reaction: Reaction): View {
        val view =
            LayoutInflater.from(requireContext())
                .inflate(
                    R.layout.item_tab_layout_reaction_news,
                    null,
                    false)
        view.findViewById<ImageView>(R.id.ivTabReactionNewsIcon)
            .setImageResource(reaction.getIconResource(Configure1001.isSocial()))
        if (reaction.name == "Tất cả") {
            view.findViewById<GhtkTextView>(R.id.gtvTabReactionNewsContent)?.run {
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                )
            }
            view.findViewById<GhtkTextView>(R.id.gtvTabReactionNewsContent).text =
                reaction.name + " " + reaction.count.toString()

            view.findViewById<ImageView>(R.id.ivTabReactionNewsIcon).visibility = View.GONE
        } else {
            view.findViewById<ImageView>(R.id.ivTabReactionNewsIcon).visibility = View.VISIBLE
            view.findViewById<GhtkTextView>(R.id.gtvTabReactionNewsContent).text =
                reaction.count.toString()
        }
        return view
    }

}
