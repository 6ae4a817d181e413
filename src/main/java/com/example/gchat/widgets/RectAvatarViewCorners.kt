/*
 * Shows an avatar either as an image in a view whose four corner radii are set per call, or, when
 * no image URL is given, as up to two uppercase initials in a text view. setAvatar chooses the
 * branch and stores the key, so that bitmapListener can fall back to initials through setTextName
 * if the Glide load fails. showAvatar and setTextName each switch which of the two child views is
 * visible, so whichever call or load callback runs last decides what is on screen.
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
import com.google.android.material.shape.CornerFamily
import java.util.Locale
import vn.bradenex.gcore.factory.DeviceAppFactory

class RectAvatarViewCorners : FrameLayout {
    /**
     * Looked up with findViewById on every access, so it only resolves after the constructor has
     * inflated the layout.
     */
    private val ivAvatarView: com.google.android.material.imageview.ShapeableImageView get() = findViewById(R.id.ivAvatarView)
    private val tvAvatarView: com.bradenex.ui.views.GhtkTextView get() = findViewById(R.id.tvAvatarView)

    private var pathImage: String? = null
    private var key: String? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Must run before the attribute block below, which reads tvAvatarView from the inflated
        // layout.
        inflate(context, R.layout.layout_avatar_rect_corners, this)

        context.obtainStyledAttributes(attrs, R.styleable.AvatarView, 0, 0).apply {
            if (hasValue(R.styleable.AvatarView_avatar_view_text_size)) {
                // Only read when the attribute is present, so otherwise the layout's own text size
                // stays. The value is already in pixels, hence COMPLEX_UNIT_PX.
                val textSize = getDimensionPixelSize(R.styleable.AvatarView_avatar_view_text_size, 12)
                tvAvatarView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }
            // Releases the TypedArray, which must not be used after this.
            recycle()
        }
    }

    fun setAvatar(@DrawableRes res: Int) {
        tvAvatarView.show(false)
        ivAvatarView.show(true)
        ivAvatarView.setImageResource(res)
    }

    fun setAvatar(url: String?, key: String, topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        // The corner radii are applied before any branch, so the placeholder, image and initials
        // paths all get the same shape.
        ivAvatarView.shapeAppearanceModel = ivAvatarView.shapeAppearanceModel
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, topRight)
            .setTopLeftCorner(CornerFamily.ROUNDED, topLeft)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeft)
            .setBottomRightCorner(CornerFamily.ROUNDED, bottomRight)
            .build()
        // The placeholder drawable is shown only when both values are missing. An empty key with a
        // URL still loads the URL.
        if (url.isNullOrEmpty() && key.isEmpty()) {
            tvAvatarView.show(false)
            ivAvatarView.show(true)
            ivAvatarView.setImageResource(R.drawable.unknown_avatar)
        } else {
            // The key is kept so that a later load failure can still build initials from it.
            pathImage = url
            this.key = key
            if (url.isNullOrEmpty()) {
                setTextName(key)
            } else {
                ivAvatarView.show(true)
                tvAvatarView.show(false)
                GlideHelper.loadAvatar(
                    url,
                    (DeviceAppFactory.getWidthScreen(context) / 2f * 3).toInt(),
                    ivAvatarView,
                    bitmapListener
                )
            }
        }
    }

    fun setAvatar(uri: Uri?) {
        pathImage = uri.toString()
        showAvatar()
        ivAvatarView.setImageURI(uri)
    }

    private val bitmapListener = object : RequestListener<Bitmap> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            // Falls back to initials from the stored key. Returning false lets Glide still pass
            // the failure on to its target.
            setTextName(key)
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Only the visibility changes here. Returning false leaves setting the bitmap to
            // Glide's target.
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

        // With two or more words, the first letters of the first and last words are used: "anna
        // lee" gives "AL". A trailing space splits "ann " into ["ann", ""], so the result is only
        // "A".
        if (listName != null && listName.size > 1) {
            if (!fistName.isNullOrEmpty()) {
                stringBuilder.append(fistName[0])
            }
            if (listName.size > 1 && !lastName.isNullOrEmpty()) {
                stringBuilder.append(lastName[0])
            }
        } else if (!fistName.isNullOrEmpty()) {
            // A single word keeps its first two characters, so "bob" gives "BO". Null or empty
            // input leaves the text empty.
            if (fistName.length > 1) {
                stringBuilder.append(fistName.substring(0..1))
            } else {
                stringBuilder.append(fistName[0])
            }
        }

        ivAvatarView.show(false)
        tvAvatarView.show(true)
        tvAvatarView.text = stringBuilder.toString().uppercase(Locale.getDefault())
    }
}
