/*
 * Shows one zoomable image per string in the list as a pager page. Each page view is inflated on
 * demand, added to the container and returned as its own key, which is why isViewFromObject
 * compares identity. The touch callbacks are copied into each page when it is created, so they
 * should be set before pages are instantiated.
 */
package com.example.gchat.internalchat.DeatilConversation.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewpager.widget.PagerAdapter
import com.example.gchat.R
import com.example.gchat.widgets.ZoomImageView
import gcall.ghtk.vn.GlideHelper

class ImageAdapterMess(
    private val mContext: Context,
    private val listImage: List<String>
) : PagerAdapter() {

    override fun getCount(): Int {
        return listImage.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(mContext)
        val view =
            layoutInflater.inflate(R.layout.internal_item_image_mess, container, false)
        view.layoutParams =
            WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )

        val image_iv = view.findViewById<ZoomImageView>(R.id.image_iv)
        image_iv.onStartTouchListener = onStartTouchListener
        image_iv.onStopTouchListener = onStopTouchListener
        var urlImg = listImage[position]
        // Only the first "gs" in the URL becomes "cache".
        if (urlImg.contains("gs")) {
            urlImg = urlImg.replaceFirst("gs".toRegex(), "cache")
        }
        GlideHelper.loadUrl(
            urlImg, image_iv,
            R.drawable.internal_ic_placeholder
        )
        container.addView(view)
        return view
    }

    /**
     * Each of these callbacks is handed to every ZoomImageView created after it is assigned.
     */
    var onStartTouchListener: (() -> Unit)? = null
    var onStopTouchListener: (() -> Unit)? = null

}
