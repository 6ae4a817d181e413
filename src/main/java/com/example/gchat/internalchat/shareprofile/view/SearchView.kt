/*
 * A search bar that inflates its own layout, reads a hint from XML attributes and reports typed,
 * cleared and cancelled searches to one listener. Kotlin runs the init block before any secondary
 * constructor body, so the binding exists when initLayout configures it. Typed text only reaches
 * the listener after setLifeCycleOwner attaches a debounced watcher tied to that lifecycle.
 */
package com.example.gchat.internalchat.shareprofile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.example.gchat.R
import com.example.gchat.databinding.ItemSearchViewBinding
import com.bradenex.utils.listener.DebouncingQueryTextListener

class SearchView : LinearLayout {
    var onSearchEventListener: OnSearchEventListener? = null
    private var binding: ItemSearchViewBinding? = null
    private var lifecycle : Lifecycle? = null
    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    init {
        binding = ItemSearchViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun initLayout(attrs: AttributeSet?) {
        initConfig(attrs)
        initEvent()
    }

    fun setLifeCycleOwner(lifecycleOwner: Lifecycle) {
        this.lifecycle = lifecycleOwner
        // After each debounced change, the clear icon shows only for non-empty text before the key
        // is forwarded, so "ab" shows it and "" hides it.
        lifecycleOwner.let {lifecycle ->
            binding?.searchEt?.addTextChangedListener(DebouncingQueryTextListener(lifecycle) { searchText ->
                searchText?.let { searchKey ->
                    binding?.clearIv?.visibility = if (searchKey.isNotEmpty()) View.VISIBLE else View.GONE
                    onSearchEventListener?.onSearchKey(searchKey)}
            })
        }
    }

    /**
     * While loading, the spinner replaces the clear icon; afterwards the icon comes back only if
     * the field still holds text.
     */
    fun showLoadingView(isShow : Boolean){
        if(isShow){
            binding?.clearIv?.visibility = View.GONE
            binding?.progressBar?.visibility = View.VISIBLE
        } else{
            if(binding?.searchEt?.text.isNullOrEmpty()){
                binding?.clearIv?.visibility = View.GONE
            } else{
                binding?.clearIv?.visibility = View.VISIBLE
            }
            binding?.progressBar?.visibility = View.GONE
        }
    }

    private fun initEvent(){
        // Clearing reports an empty key to the listener at once, without waiting for the debounce.
        binding?.clearIv?.setOnClickListener {
            binding?.searchEt?.setText("")
            onSearchEventListener?.onSearchKey("")
        }
        lifecycle?.also {
            binding?.searchEt?.addTextChangedListener(DebouncingQueryTextListener(it) { searchText ->
                searchText?.let { searchKey ->
                    binding?.clearIv?.visibility = if (searchKey.isNotEmpty()) View.VISIBLE else View.GONE

                    onSearchEventListener?.onSearchKey(searchKey)}
            })
        }
        // Cancel also empties the field, but reports onCancelSearch instead of an empty key.
        binding?.cancelTv?.setOnClickListener {
            binding?.searchEt?.setText("")
            onSearchEventListener?.onCancelSearch()
        }
    }

    private fun initConfig(attrs: AttributeSet?) {
        // The styled attributes are recycled in finally so they are released even if reading the
        // hint throws.
        val custom = context.theme.obtainStyledAttributes(attrs, R.styleable.SearchView, 0, 0)
        try {
            val hint = custom.getString(R.styleable.SearchView_searchHint)
            binding?.searchEt?.hint = hint
        } finally {
            custom.recycle()
        }
    }

    fun setHint(hint : String){
        binding?.searchEt?.hint = hint
    }

    /**
     * A null keyword empties the field, and the cursor goes to the end, so "shoe" leaves it at
     * position 4.
     */
    fun setText(keyword : String?){
        binding?.searchEt?.setText(keyword ?: "")
        binding?.searchEt?.setSelection(keyword?.length ?: 0)
    }

    fun hideCancelBtn(isHide: Boolean){
        if(isHide){
            binding?.cancelTv?.visibility = View.GONE
        } else{
            binding?.cancelTv?.visibility = View.VISIBLE
        }
    }


    interface OnSearchEventListener{
        fun onSearchKey(keyword : String)
        fun onCancelSearch()
    }
}
