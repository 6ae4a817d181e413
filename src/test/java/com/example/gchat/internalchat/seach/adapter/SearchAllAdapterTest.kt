package com.example.gchat.internalchat.seach.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemSearchAllBinding
import com.example.gchat.internalchat.seach.model.SearchAll
import com.example.gchat.internalchat.seach.model.SearchType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A row of the search-everything list: a found message shows when it was sent and in which chat. */
@RunWith(RobolectricTestRunner::class)
class SearchAllAdapterTest {

    private fun searchRow(): InternalItemSearchAllBinding {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = LayoutInflater.from(activity).inflate(R.layout.internal_item_search_all, FrameLayout(activity), false)
        return DataBindingUtil.bind(view)!!
    }

    @Test
    fun aFoundMessageShowsItsTimeAndChat() {
        val binding = searchRow()
        val row = SearchAllAdapter.SearchVH(binding, SearchAllAdapter.SearchHighlightText())

        // a message result as the search builds it: no account status, the time and the chat's name below
        row.bindData(
            SearchAll(
                id = "m1",
                title = "Lan",
                subtitle = SpannableStringBuilder("Hẹn mai giao"),
                type = SearchType.MESSAGE,
                bottomLeft = "10:30",
                bottomRight = "Nhóm giao hàng"
            ), 0
        )

        assertEquals(View.VISIBLE, binding.tvSearchAllItmLastBottom.visibility)
        assertEquals("10:30, Nhóm giao hàng", binding.tvSearchAllItmLastBottom.text.toString())
    }
}
