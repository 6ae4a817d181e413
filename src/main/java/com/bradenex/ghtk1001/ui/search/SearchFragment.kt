/*
 * Runs the search screen: reads the arguments into SearchVM, builds a ViewPager2 of five result
 * pages tied to a TabLayout, and feeds debounced text from the search box into the page on screen.
 * SearchVM carries the shared state: the zone, the query in keySearch, the category, the selected
 * tab, and pageLoadedWithKeySearch, which records which tabs have already searched with the
 * current query. The argument reading has to finish before the pager is built, because each page's
 * Bundle is copied from viewModel at that moment. Later queries reach pages in two ways. Pages
 * already added get searchPost when they are PostListFragment instances. Pages not added yet get
 * fresh arguments instead.
 */
package com.bradenex.ghtk1001.ui.search

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.viewmodel.SearchVM
import com.bradenex.ghtk1001.databinding.FragmentSearch1001Binding
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.data.model.Zone1001
import com.bradenex.ghtk1001.ui.postlist.PostListFragment
import com.bradenex.ghtk1001.ui.searchall.SearchAllFragment
import com.bradenex.ghtk1001.ui.searchcategory.SearchCategoryFragment
import com.bradenex.ghtk1001.ui.searchhashtag.SearchHashtagFragment
import com.bradenex.ghtk1001.ui.searchpeople.SearchPeopleFragment
import com.bradenex.ghtk1001.ui.searchpost.SearchPostFragment
import com.bradenex.ghtk1001.utils.Configure1001
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.listener.DebouncingQueryTextListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.reflect.KClass

class SearchFragment: BaseFragment<SearchVM, FragmentSearch1001Binding>() {

    companion object{
        const val EXTRA_ZONE = "EXTRA_ZONE"
        const val EXTRA_KEY_SEARCH = "EXTRA_KEY_SEARCH"
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"
        const val EXTRA_TAB_SEARCH = "EXTRA_TAB_SEARCH"
    }

    override var clazz: KClass<SearchVM> = SearchVM::class

    override val idLayout: Int = R.layout.fragment_search_1001

    private var searchPagerAdapter: SearchPagerAdapter? = null

    /**
     * Callback for the host, invoked after super.onDestroyView so the view hierarchy is already
     * torn down when it runs.
     */
    var onDestroyFragment: (() -> Unit)? = null

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyFragment?.invoke()
    }

    /**
     * The order matters: the argument reading fills viewModel, the pager copies it into page
     * arguments, and the content group is then shown only if a starting query exists.
     */
    override fun doViewCreated(view: View) {
        getDataFromBundle()
        initSearchPagerAdapter()
        initEdtSearch()
        showContentSearch(!viewModel.keySearch.isNullOrEmpty())
        initEvents()
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so the containsKey guard keeps categoryId null
     * when no category was passed. Other code tests categoryId for null. A null or unknown tab
     * string falls back to ALL.
     */
    private fun getDataFromBundle() {
        viewModel.zone = arguments?.getString(EXTRA_ZONE) ?: Zone1001.SOCIAL.zone
        if (arguments?.containsKey(EXTRA_CATEGORY_ID) == true) {
            viewModel.categoryId = arguments?.getLong(EXTRA_CATEGORY_ID)
        }
        viewModel.categoryName = arguments?.getString(EXTRA_CATEGORY_NAME)
        viewModel.keySearch = arguments?.getString(EXTRA_KEY_SEARCH)

        viewModel.currentTabSearch = when(arguments?.getString(EXTRA_TAB_SEARCH)) {
            TabSearch.POST.value -> TabSearch.POST
            TabSearch.HASHTAG.value -> TabSearch.HASHTAG
            TabSearch.PEOPLE.value -> TabSearch.PEOPLE
            TabSearch.CATEGORY.value -> TabSearch.CATEGORY
            else -> TabSearch.ALL
        }
    }

    private fun initEvents() {
        binding.ivSearch1001Cancel.setOnClickListener {
            back()
        }
    }

    /**
     * setText runs before the text watcher is added, so filling in the initial query from the
     * arguments does not trigger a search by itself.
     */
    private fun initEdtSearch() {
        if(Configure1001.isSocial()){
            binding.edtSearch1001.hint = resources.getString(R.string.hint_search_post)
        } else{
            binding.edtSearch1001.hint = resources.getString(R.string.hint_search_post_new)
        }
        showKeyBroad(binding.edtSearch1001)
        binding.edtSearch1001.requestFocus()
        binding.edtSearch1001.setText(viewModel.keySearch, TextView.BufferType.EDITABLE)
        // Each debounced edit stores the text as the new query, even when it is empty, and hands
        // it on for the page reset and search.
        binding.edtSearch1001.addTextChangedListener(
            DebouncingQueryTextListener(lifecycle) { text->
                viewModel.keySearch = text.toString()
                handleSearchEditTextChange(viewModel.keySearch)
            }
        )
        binding.ivSearch1001Cancel.setOnClickListener {
            hideKeyBoard()
            viewModel.keySearch = null
        }
        // Clearing goes through the same debounced watcher, so keySearch becomes an empty string
        // and the content group hides unless a category is set.
        binding.ivSearch1001CancelEdt.setOnClickListener {
            binding.edtSearch1001.setText("", TextView.BufferType.EDITABLE)
        }
    }

    /**
     * Pages are added in the order All, Post, People, Category, Hashtag, each with the zone and
     * the current query. The Category page also gets EXTRA_HAS_CATEGORY and, when present, the
     * category id and name.
     */
    private fun initSearchPagerAdapter() {
        searchPagerAdapter = SearchPagerAdapter(this)
        searchPagerAdapter?.addFragment(SearchAllFragment().apply { arguments = createBundle(this@SearchFragment.viewModel.keySearch) })
        searchPagerAdapter?.addFragment(SearchPostFragment().apply { arguments = createBundle(this@SearchFragment.viewModel.keySearch) })
        searchPagerAdapter?.addFragment(SearchPeopleFragment().apply { arguments = createBundle(this@SearchFragment.viewModel.keySearch) })
        searchPagerAdapter?.addFragment(SearchCategoryFragment().apply {
            val bundle = createBundle(this@SearchFragment.viewModel.keySearch)
            bundle.putBoolean("EXTRA_HAS_CATEGORY", true)
            this@SearchFragment.viewModel.categoryId?.let{ bundle.putLong(EXTRA_CATEGORY_ID, this@SearchFragment.viewModel.categoryId!!) }
            this@SearchFragment.viewModel.categoryName?.let{ bundle.putString(EXTRA_CATEGORY_NAME, this@SearchFragment.viewModel.categoryName) }
            arguments = bundle
        })
        searchPagerAdapter?.addFragment(SearchHashtagFragment().apply { arguments = createBundle(this@SearchFragment.viewModel.keySearch) })

        // With saving disabled the pager does not restore its page state, and with user input
        // disabled pages change only through the tabs or currentItem.
        binding.vpSearch1001.isSaveEnabled = false
        binding.vpSearch1001.isUserInputEnabled = false
        binding.vpSearch1001.adapter = searchPagerAdapter

        // tabSearchList must be filled here because the tab labels and page-change callbacks below
        // index into it.
        viewModel.getTabList()

        // Tab i takes its label from tabSearchList[i], or ALL if the list is null.
        TabLayoutMediator(binding.tbSearch1001Tab , binding.vpSearch1001) { tab, i ->
            val searchCurrent = viewModel.tabSearchList?.get(i) ?: TabSearch.ALL
            tab.customView = getTabView(searchCurrent)

        }.attach()

        // Each page change records the tab for that position, then either searches that page or
        // refreshes pending page arguments.
        binding.vpSearch1001.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.currentTabSearch = viewModel.tabSearchList?.get(position) ?: TabSearch.ALL
                pagerSelectTabChange()
            }
        })

        viewModel.tabSearchList?.let { tabSearchList ->
            binding.vpSearch1001.currentItem = tabSearchList.indexOfFirst { it == viewModel.currentTabSearch }
        }
        // Recolours the custom tab label on selection changes. Initial colours come from
        // getTabView, which compares against currentTabSearch.
        binding.tbSearch1001Tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    it.findViewById<GhtkTextView>(R.id.tvTabSearch).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    it.findViewById<GhtkTextView>(R.id.tvTabSearch).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.black))
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            } })

        // Keeps one page on each side of the current one alive.
        binding.vpSearch1001.offscreenPageLimit = 1

        // Jumps straight, without animation, to a starting tab other than ALL.
        if(viewModel.currentTabSearch != TabSearch.ALL){
            viewModel.tabSearchList?.let { tabSearchList ->
                val indexTabSelected = tabSearchList.indexOfFirst { it == viewModel.currentTabSearch }
                binding.vpSearch1001.setCurrentItem(indexTabSelected, false)
            }
        }
    }

    /**
     * Each label is a quarter of the screen wide and centred. For example, 1080 px gives 270 px
     * per tab.
     */
    private fun getTabView(tabSearch: TabSearch): View {
        val widthScreen = requireContext().getWidthScreen()
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab_search, null, false)
        if(viewModel.currentTabSearch == tabSearch){
            view.findViewById<GhtkTextView>(R.id.tvTabSearch)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        } else{
            view.findViewById<GhtkTextView>(R.id.tvTabSearch)?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.black))
        }
        view.findViewById<GhtkTextView>(R.id.tvTabSearch).text = tabSearch.value
        val params = view.findViewById<GhtkTextView>(R.id.tvTabSearch).layoutParams as FrameLayout.LayoutParams
        params.width = widthScreen/4
        params.gravity = Gravity.CENTER
        view.findViewById<GhtkTextView>(R.id.tvTabSearch).layoutParams = params
        return view
    }

    /**
     * Shows the clear button only while the box has text, touching visibility only when it
     * actually changes.
     */
    private fun showCancelEditSearch(){
        if(binding.edtSearch1001.text.toString().isEmpty()){
            if(binding.ivSearch1001CancelEdt.visibility != View.GONE){
                binding.ivSearch1001CancelEdt.visibility = View.GONE
            }
        } else{
            if(binding.ivSearch1001CancelEdt.visibility != View.VISIBLE){
                binding.ivSearch1001CancelEdt.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A tab missing from the map counts as not searched. The tab is then marked as searched before
     * the check, so a second visit with the same query does no search. For example, typing "abc"
     * on ALL marks ALL true, switching to POST finds false and calls searchPost("abc"), and
     * switching back to ALL finds true and only refreshes pending arguments.
     */
    private fun pagerSelectTabChange(){
        val isLoadedData = (viewModel.pageLoadedWithKeySearch[viewModel.currentTabSearch]) ?: false
        viewModel.pageLoadedWithKeySearch[viewModel.currentTabSearch] = true

        val fragment =searchPagerAdapter?.getCurrentFragment(binding.vpSearch1001.currentItem)
        if(!isLoadedData && fragment != null && fragment.isAdded){
            (fragment as? PostListFragment)?.searchPost(viewModel.keySearch)
        } else{
            updateBundleFragment(viewModel.keySearch)
        }
    }

    /**
     * A new query resets every recorded tab to false, so each tab searches again the next time it
     * is shown. Only the current page is marked true and searched right away.
     */
    private fun handleSearchEditTextChange(keySearch: String?){
        viewModel.pageLoadedWithKeySearch.keys.forEach {
            viewModel.pageLoadedWithKeySearch[it] = false
        }
        showContentSearch(!keySearch.isNullOrEmpty())
        showCancelEditSearch()
        val fragment =searchPagerAdapter?.getCurrentFragment(binding.vpSearch1001.currentItem)

        if(fragment != null && fragment.isAdded){
            viewModel.pageLoadedWithKeySearch[viewModel.currentTabSearch] = true
            (fragment as? PostListFragment)?.searchPost(viewModel.keySearch)
        } else{
            updateBundleFragment(keySearch)
        }
    }

    /**
     * A category keeps results visible even with an empty query.
     */
    private fun showContentSearch(isShow: Boolean){
        if(isShow || viewModel.categoryId != null){
            if(binding.groupSearch1001Content.visibility != View.VISIBLE){
                binding.groupSearch1001Content.visibility = View.VISIBLE
            }
        } else{
            if(binding.groupSearch1001Content.visibility != View.GONE){
                binding.groupSearch1001Content.visibility = View.GONE
            }
        }
    }

    /**
     * Only fragments not yet added get new arguments. They read these when created, and arguments
     * cannot be replaced on a fragment whose state is already saved. Added pages are reached
     * through searchPost instead.
     */
    private fun updateBundleFragment(keySearch: String?){
        val fragmentList = searchPagerAdapter?.fragmentList
        if (fragmentList.isNullOrEmpty()) {
            return
        }
        fragmentList.forEach {
            if(!it.isAdded) {
                val bundle = createBundle(keySearch)
                if(it is SearchCategoryFragment){
                    bundle.putBoolean("EXTRA_HAS_CATEGORY", true)
                    viewModel.categoryId?.let{ bundle.putLong(EXTRA_CATEGORY_ID, viewModel.categoryId!!) }
                    viewModel.categoryName?.let{ bundle.putString(EXTRA_CATEGORY_NAME, viewModel.categoryName) }
                }
                it.arguments = bundle
            }
        }
    }

    /**
     * Holds the zone and the query. A null query is stored as null under its key.
     */
    private fun createBundle(keySearch: String?): Bundle{
        return Bundle().apply {
            putString(EXTRA_ZONE, viewModel.zone)
            putString(EXTRA_KEY_SEARCH, keySearch)
        }
    }
}
