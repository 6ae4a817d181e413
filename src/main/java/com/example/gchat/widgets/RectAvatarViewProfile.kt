/*
 * Shows a profile avatar either as a full image loaded through GlideHelper.loadFullAvatar or, when
 * no URL is given, as up to two uppercase initials built from a key. setAvatar chooses the branch
 * and stores the key, which bitmapListener hands to setTextName when the load fails. showAvatar
 * and setTextName each switch which of the two child views is visible, so the latest call or
 * callback decides what is on screen.
 */
package com.example.gchat.widgets

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.gchat.R
import com.example.gchat.extension.show
import com.example.gchat.utils.GlideHelper
import java.util.Locale

class RectAvatarViewProfile : FrameLayout {
    /**
     * Resolved with findViewById on each access, so it is only valid after the constructor has
     * inflated the layout.
     */
    private val ivAvatarView: android.widget.ImageView get() = findViewById(R.id.ivAvatarView)
    private val tvAvatarView: com.bradenex.ui.views.GhtkTextView get() = findViewById(R.id.tvAvatarView)

    private var pathImage: String? = null
    private var key: String? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Inflation must come first because the attribute block below reads tvAvatarView.
        inflate(context, R.layout.layout_avatar_rect_profile, this)
        context.obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0).apply {
            if (hasValue(R.styleable.AvatarView_avatar_view_text_size)) {
                // The pixel value is applied with COMPLEX_UNIT_PX. Without the attribute, the
                // layout's own size stays.
                val textSize = getDimensionPixelSize(R.styleable.AvatarView_avatar_view_text_size, 12)
                tvAvatarView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            recycle()
        }
    }

    fun setAvatar(@DrawableRes res: Int) {
        tvAvatarView.show(false)
        ivAvatarView.show(true)
        ivAvatarView.setImageResource(res)
    }

    fun setAvatar(url: String?, key: String) {
        // The placeholder appears only when the URL and key are both empty. A URL with an empty
        // key still loads.
        if (url.isNullOrEmpty() && key.isEmpty()) {
            tvAvatarView.show(false)
            ivAvatarView.show(true)
            ivAvatarView.setImageResource(R.drawable.unknown_avatar)
        } else {
            pathImage = url
            // Stored so that onLoadFailed can fall back to initials.
            this.key = key
            if (url.isNullOrEmpty()) {
                setTextName(key)
            } else {
                ivAvatarView.show(true)
                tvAvatarView.show(false)
                GlideHelper.loadFullAvatar(
                    url,
                    ivAvatarView,
                    bitmapListener
                )
            }
        }
    }

    fun setAvatar(uri: Uri?) {
        // Unlike the URL path, no Glide listener is involved here, so a URI that fails to load
        // does not switch to initials.
        pathImage = uri.toString()
        showAvatar()
        ivAvatarView.setImageURI(uri)
    }

    private val bitmapListener = object : RequestListener<Bitmap> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            // Returning false lets Glide continue its normal error handling on the target.
            setTextName(key)
            return false
        }

        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // Only visibility changes here. Returning false leaves the bitmap for Glide's target
            // to set.
            showAvatar()
            return false
        }
    }

    private fun showAvatar() {
        tvAvatarView.visibility = View.GONE
        ivAvatarView.visibility = View.VISIBLE
    }

    private fun setTextName(fullName: String?) {
        val listName = fullName?.split(" ")
        val fistName = listName?.firstOrNull()
        val lastName = listName?.lastOrNull()
        val stringBuilder = StringBuilder()

        // Uses the first letters of the first and last words: "anna lee" gives "AL", and "x y z"
        // gives "XZ".
        if (listName != null && listName.size > 1) {
            if (!fistName.isNullOrEmpty()) {
                stringBuilder.append(fistName[0])
            }
            if (listName.size > 1 && !lastName.isNullOrEmpty()) {
                stringBuilder.append(lastName[0])
            }
        } else if (!fistName.isNullOrEmpty()) {
            // A single word keeps its first two characters, so "bob" gives "BO" and "q" gives "Q".
            if (fistName.length > 1)
                stringBuilder.append(fistName.substring(0..1))
            else stringBuilder.append(fistName[0])
        }

        ivAvatarView.show(false)
        tvAvatarView.show(true)
        tvAvatarView.text = stringBuilder.toString().uppercase(Locale.getDefault())
    }
}
