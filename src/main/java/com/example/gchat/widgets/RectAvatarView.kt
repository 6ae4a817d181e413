/*
 * Shows a rectangular avatar as either an image or uppercase initials, switching visibility
 * between an ImageView and a text view in the inflated layout. setAvatar(url, key) stores the key
 * so that a failed Glide load, reported to bitmapListener, can fall back to initials built from
 * it. A successful load only makes the image visible. An optional text-size attribute from the
 * AvatarView styleable sets the initials' size in pixels.
 */
package com.example.gchat.widgets

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.gchat.R
import com.example.gchat.extension.getWidthScreen
import com.example.gchat.extension.show
import com.example.gchat.utils.GlideHelper
import com.bradenex.ui.views.GhtkTextView
import java.util.Locale

class RectAvatarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var pathImage: String? = null
    private var key: String? = null

    init {
        View.inflate(context, R.layout.layout_avatar_rect, this)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AvatarView, 0, 0
        )
        // The text size is applied only when the attribute is set; otherwise the size from the
        // layout stays.
        if (typedArray.hasValue(R.styleable.AvatarView_avatar_view_text_size)) {
            typedArray.getDimensionPixelSize(
                R.styleable.AvatarView_avatar_view_text_size,
                12
            ).also { textSize ->
                findViewById<GhtkTextView>(R.id.tvAvatarView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
        }
        // The typed array must be recycled once it has been read, as Android requires.
        typedArray.recycle()
    }

    fun setAvatar(res: Int) {
        findViewById<GhtkTextView>(R.id.tvAvatarView).show(false)
        findViewById<ImageView>(R.id.ivAvatarView).show(true)
        findViewById<ImageView>(R.id.ivAvatarView).setImageResource(res)
    }

    fun setAvatar(url: String?, key: String) {
        // With neither a URL nor a key there is nothing to show, so a fixed placeholder drawable
        // is used instead.
        if (url.isNullOrEmpty() && key.isEmpty()) {
            findViewById<GhtkTextView>(R.id.tvAvatarView).show(false)
            findViewById<ImageView>(R.id.ivAvatarView).show(true)
            findViewById<ImageView>(R.id.ivAvatarView).setImageResource(R.drawable.unknown_avatar)
            return
        }
        pathImage = url
        // Stored for bitmapListener, which builds initials from it when the image fails to load.
        this.key = key
        if (url.isNullOrEmpty()) {
            setTextName(key)
        } else {
            findViewById<ImageView>(R.id.ivAvatarView).show(true)
            findViewById<GhtkTextView>(R.id.tvAvatarView).show(false)
            GlideHelper.loadAvatar(
                url,
                (context.getWidthScreen() / 2f * 3).toInt(),
                findViewById(R.id.ivAvatarView),
                bitmapListener
            )
        }
    }

    fun setAvatar(uri: Uri?) {
        pathImage = uri.toString()
        showAvatar()
        findViewById<ImageView>(R.id.ivAvatarView).setImageURI(uri)
    }

    private fun showAvatar() {
        findViewById<GhtkTextView>(R.id.tvAvatarView).visibility = View.GONE
        findViewById<ImageView>(R.id.ivAvatarView).visibility = View.VISIBLE
    }

    // Shows initials: first letters of the first and last words, or the first two letters of a single word
    private fun setTextName(fullName: String?) {
        val hoVaTen = fullName?.split(" ")
        var hoOrTen = hoVaTen?.firstOrNull()
        var tenHoQuocGia = hoVaTen?.lastOrNull()
        val name = StringBuilder()
        when {
            // With two or more words, "first middle last" gives "F" + "L"; a trailing space leaves
            // the last part empty, so only the first letter is kept.
            hoVaTen != null && hoVaTen.size > 1 -> {
                if (hoOrTen.isNullOrEmpty().not()) {
                    name.append(hoOrTen!![0])
                }
                if (hoVaTen.size > 1) {
                    if (tenHoQuocGia.isNullOrEmpty().not()) {
                        name.append(tenHoQuocGia!![0])
                    }
                }
            }
            // A single word gives its first two letters, so "word" shows as "WO", or just one
            // letter if the word has only one.
            hoOrTen.isNullOrEmpty().not() -> {
                if (hoOrTen!!.length > 1) {
                    name.append(hoOrTen.substring(0..1))
                } else {
                    name.append(hoOrTen[0])
                }
            }
        }
        findViewById<ImageView>(R.id.ivAvatarView).show(false)
        findViewById<GhtkTextView>(R.id.tvAvatarView).show(true)
        findViewById<GhtkTextView>(R.id.tvAvatarView).text = name.toString().uppercase(Locale.getDefault())
    }

    private val bitmapListener: RequestListener<Bitmap> = object : RequestListener<Bitmap> {
        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            showAvatar()
            // Returning false lets Glide go on to set the bitmap on the target as usual.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            // Falls back to initials from the key that setAvatar stored.
            setTextName(key)
            return false
        }
    }
}
