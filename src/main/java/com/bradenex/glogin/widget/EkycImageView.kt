/*
 * Custom view that shows a titled placeholder for an eKYC image and swaps it for a loaded photo.
 * It inflates its layout through data binding and reads the title, icon and aspect ratio from XML
 * attributes. updateImage hides the placeholder group and loads the picture into imvYkyc with
 * Glide, or shows the placeholder again when given a blank URL. Every method that touches the
 * views returns early until the binding exists.
 */
package com.bradenex.glogin.widget

import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.ViewImageYkycBinding
import com.bradenex.glogin.utils.glideManager
import com.bradenex.ui.views.edittext.BaseCustomViewConstraintLayout

class EkycImageView(context: Context, attrs: AttributeSet?) :
    BaseCustomViewConstraintLayout(context, attrs) {

    private lateinit var binding: ViewImageYkycBinding

    override fun getLayoutRes() = R.layout.view_image_ykyc

    override fun getStyleRes() = R.styleable.EkycView

    override fun initDataFromStyleable(typeArray: TypedArray?) {
        super.initDataFromStyleable(typeArray)

        typeArray ?: return
        // If the base class reads attributes before setLayout has run, this returns and none of
        // the attributes is applied.
        if (!this::binding.isInitialized) return

        typeArray.getString(R.styleable.EkycView_title_ekyc)?.let {
            binding.tvTitle.text = it
        }

        typeArray.getDrawable(R.styleable.EkycView_icon_ekyc)?.let {
            binding.imvIcon.setImageDrawable(it)
        }

        // Zero is the unset default; a ratio of 1.5 becomes the string "1.5", which ConstraintSet
        // reads as width divided by height for frameYkyc.
        val ratio = typeArray.getFloat(R.styleable.EkycView_ratio_ekyc, 0F)
        if (ratio != 0F) {
            val set = ConstraintSet().apply {
                clone(binding.clContent)
                setDimensionRatio(binding.frameYkyc.id, ratio.toString())
            }
            set.applyTo(binding.clContent)
        }
    }

    override fun setLayout() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getLayoutRes(),
            this,
            true
        )
    }

    fun updateImage(url: String) {
        if (!this::binding.isInitialized) return

        if (url.isNotBlank()) {
            binding.llYkyc.visibility = View.GONE
            binding.rlImage.visibility = View.VISIBLE
            context.glideManager(true).load(
                if (url.contains("http")) url else Uri.parse(url)
            )
                .centerCrop()
                .into(binding.imvYkyc)
        } else {
            binding.llYkyc.visibility = View.VISIBLE
            binding.rlImage.visibility = View.GONE
        }
    }

    fun updateImage(uri: Uri) {
        if (!this::binding.isInitialized) return
        binding.llYkyc.visibility = View.GONE
        binding.rlImage.visibility = View.VISIBLE
        context.glideManager(true).load(uri)
            .centerCrop()
            .into(binding.imvYkyc)
    }
}
