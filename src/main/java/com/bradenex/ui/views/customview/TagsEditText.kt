package com.bradenex.ui.views.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * A text field of tags: the text is a comma separated list, each finished entry (followed by a
 * comma, a picked suggestion or the Done key) is a tag. Each change of the tags is reported to
 * [tagsListener]; [setTags] fills the field without reporting.
 */
open class TagsEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatMultiAutoCompleteTextView(context, attrs, defStyleAttr) {

    interface TagsEditListener {
        fun onTagsChanged(tags: MutableCollection<String>?)
        fun onEditingFinished()
    }

    open class TagsEditListenerAdapter : TagsEditListener {
        override fun onTagsChanged(tags: MutableCollection<String>?) {}
        override fun onEditingFinished() {}
    }

    var tagsListener: TagsEditListener? = null

    private var tags: MutableList<String> = ArrayList()
    private var isSettingTags = false

    init {
        setTokenizer(CommaTokenizer())
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!isSettingTags) updateTags(s?.toString().orEmpty(), false)
            }
        })
        setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                updateTags(text?.toString().orEmpty(), true)
                tagsListener?.onEditingFinished()
            }
            false
        }
    }

    fun getTags(): List<String> = ArrayList(tags)

    fun setTags(tags: Array<out String>) {
        this.tags = tags.map { it.trim() }.filter { it.isNotEmpty() }.distinct().toMutableList()
        isSettingTags = true
        setText(if (this.tags.isEmpty()) "" else this.tags.joinToString(", ", postfix = ", "))
        text?.let { setSelection(it.length) }
        isSettingTags = false
    }

    /** The entries before the last comma are tags; with [all], the entry being typed is one too. */
    private fun updateTags(text: String, all: Boolean) {
        val parts = text.split(",")
        val finished = if (all) parts else parts.dropLast(1)
        val newTags = finished.map { it.trim() }.filter { it.isNotEmpty() }.distinct().toMutableList()
        if (newTags != tags) {
            tags = newTags
            tagsListener?.onTagsChanged(ArrayList(tags))
        }
    }
}
