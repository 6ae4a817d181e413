/*
 * Shows a round avatar that is either an image or the user's initials. Each setAvatar overload
 * decides which of the two child views is visible. URL loads go through GlideHelper with a shared
 * listener. That listener switches to the image when the bitmap arrives, or rebuilds the initials
 * from the stored key when the load fails. The border width, border colour and initials text size
 * come from XML attributes once, at construction.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.GLayoutAvatarRoundBinding
import com.bradenex.gbusiness.utils.GlideHelper
import java.util.Locale

class AvatarViewV2(
  context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  private var binding: GLayoutAvatarRoundBinding? = null
  /**
   * Kept only so the failure listener can redraw the initials after the image load has already
   * started.
   */
  private var key: String? = null
  private var pathImage: String? = null
  private var border = 0
  private var borderColor = Color.WHITE


  init {
    inflate(context, R.layout.glayout_avatar_round, this)
    binding = GLayoutAvatarRoundBinding.bind(getChildAt(0))
    // Each attribute is applied only when it is present, so the layout's defaults stay in place
    // otherwise. The TypedArray must be recycled after reading, which happens in the last step of
    // init.
    val a = context.obtainStyledAttributes(attrs, R.styleable.AvatarView2, 0, 0)
    binding?.run {
      if (a.hasValue(R.styleable.AvatarView2_avatar_view_text_size)) {
        val size = a.getDimensionPixelSize(
          R.styleable.AvatarView2_avatar_view_text_size, 12
        )
        tvAvatarView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
      }


      if (a.hasValue(R.styleable.AvatarView2_avatar_view_border)) {
        border = a.getDimensionPixelSize(
          R.styleable.AvatarView2_avatar_view_border,
          resources.getDimensionPixelSize(R.dimen.dp_5)
        )
        ivAvatarView.setBorderWidth(border)
      }

      if (a.hasValue(R.styleable.AvatarView2_avatar_view_color_border)) {
        borderColor = a.getColor(
          R.styleable.AvatarView2_avatar_view_color_border, ContextCompat.getColor(
            context, R.color.white
          )
        )
        ivAvatarView.setBorderColor(borderColor)
      }
    }

    a.recycle()
  }

  /**
   * Both callbacks return false, so Glide still delivers the bitmap to the image view or applies
   * its own error handling; the listener only switches which child is visible.
   */
  private val bitmapListener = object : RequestListener<Bitmap> {
    override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Bitmap>,
      isFirstResource: Boolean
    ): Boolean {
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
      showAvatar()
      return false
    }
  }

  fun setAvatar(res: Int) {
    binding?.run {
      tvAvatarView.show(false)
      ivAvatarView.show(true)
      ivAvatarView.setImageResource(res)
    }
  }

  /**
   * The initials are drawn first and stay visible while the image loads, until the listener shows
   * the image. With both values empty, a built-in placeholder drawable is shown.
   */
  fun setAvatar(url: String?, key: String?) {
    setTextName(key)
    binding?.run {
      if (url.isNullOrEmpty() && key.isNullOrEmpty()) {
        tvAvatarView.show(false)
        ivAvatarView.show(true)
        ivAvatarView.setImageResource(R.drawable.unknown_avatar)
      } else {
        pathImage = url
        this@AvatarViewV2.key = key
        if (url.isNullOrEmpty()) {
          setTextName(key)
        } else {
          tvAvatarView.show(true)
          ivAvatarView.show(false)
          GlideHelper.loadAvatar(url, resources.getDimensionPixelSize(R.dimen.dp_50), ivAvatarView, bitmapListener)
        }
      }
    }
  }

  /**
   * Unlike the nullable-key overload, this one shows the image view right away while loading. Its
   * size argument overrides the default 50dp load size.
   */
  fun setAvatar(url: String?, key: String, size: Int? = null) {
    binding?.run {
      if (url.isNullOrEmpty() && key.isEmpty()) {
        tvAvatarView.show(false)
        ivAvatarView.show(true)
        ivAvatarView.setImageResource(R.drawable.unknown_avatar)
      } else {
        pathImage = url
        this@AvatarViewV2.key = key
        if (url.isNullOrEmpty()) {
          setTextName(key)
        } else {
          ivAvatarView.show(true)
          tvAvatarView.show(false)
          GlideHelper.loadAvatar(url, size ?: resources.getDimensionPixelSize(R.dimen.dp_50), ivAvatarView, bitmapListener)
        }
      }
    }
  }


  /**
   * The image is shown without any fallback to initials.
   */
  fun setAvatar(uri: Uri?) {
    pathImage = uri.toString()
    showAvatar()
    binding?.run { ivAvatarView?.setImageURI(uri) }
  }

  private fun showAvatar() {
    binding?.run {
      tvAvatarView.visibility = View.GONE
      ivAvatarView.visibility = View.VISIBLE
    }
  }


  /**
   * The result is at most two letters, upper-cased in the device locale. For example, "John Smith"
   * gives "JS", "Anna" gives "AN", and "A" gives "A". With a trailing space, "John " splits into
   * "John" and "", so only "J" is kept. A null name gives empty text.
   */
  private fun setTextName(fullName: String?) {
    val nameSplit = fullName?.split(" ")
    val firstName = nameSplit?.firstOrNull()
    val lastName = nameSplit?.lastOrNull()
    val textName = StringBuilder()
    nameSplit?.let { names ->
      if (names.size > 1) {
        if (firstName.isNullOrEmpty().not()) textName.append(firstName!![0])
        if (names.size > 1 && lastName.isNullOrEmpty().not()) textName.append(lastName!![0])

      } else {
        if (firstName.isNullOrEmpty().not()) {
          if (firstName!!.length > 1) {
            textName.append(firstName.substring(0..1))
          } else {
            textName.append(firstName[0])
          }
        }
      }
    }
    binding?.run {
      ivAvatarView.show(false)
      tvAvatarView.show(true)
      tvAvatarView.text = "$textName".uppercase(Locale.getDefault())
    }
  }


  /**
   * This is a member extension, so it can only be called from code inside this view.
   */
  fun View.show(value: Boolean) {
    this.visibility = if (value) {
      View.VISIBLE
    } else View.GONE
  }
}
