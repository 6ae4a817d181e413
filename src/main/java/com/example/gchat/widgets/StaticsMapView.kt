/*
 * Shows a static map image for one coordinate, with either an avatar or a plain location marker
 * over it. The constructor inflates the layout and applies optional XML attributes once: marker
 * sizes, a tint for the marker images and per-corner rounding of the map image. bindData is then
 * called for each location. It picks the marker style, reads a token from one of two preference
 * stores, and passes a URL built from the coordinates, requested size and token to GlideHelper for
 * the map image.
 */
package com.example.gchat.widgets

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.example.gchat.R
import com.example.gchat.extension.show
import com.example.gchat.utils.GlideHelper

import gchat.ghtk.gservice.pref.SharedPrefGChat


import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

class StaticsMapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Each getter calls findViewById on every access, so nothing is cached and the layout must be
     * inflated before any of these are read.
     */
    private val ivStaticsMapView: com.google.android.material.imageview.ShapeableImageView get() = findViewById(R.id.ivStaticsMapView)
    private val ivStaticsMapViewLocationFill: android.widget.ImageView get() = findViewById(R.id.ivStaticsMapViewLocationFill)
    private val ivStaticsMapViewPoint: android.widget.ImageView get() = findViewById(R.id.ivStaticsMapViewPoint)
    private val ivStaticsMapViewUser: com.bradenex.orderprocess.view.AvatarView get() = findViewById(R.id.ivStaticsMapViewUser)
    private var sizeAvatar = 0

    init {
        View.inflate(context, R.layout.layout_statics_map_view, this)
        // The typed array is held until recycle at the end of init, so every attribute read must
        // happen before that call.
        val typeArr =
            getContext().obtainStyledAttributes(attrs, R.styleable.StaticsMapView, 0, 0)

        if (typeArr.hasValue(R.styleable.StaticsMapView_map_view_size_avatar)) {
            // The avatar and the location fill get the same square size, but bindData later
            // overwrites the location fill's width and height.
            sizeAvatar = typeArr.getDimensionPixelSize(
                R.styleable.StaticsMapView_map_view_size_avatar,
                resources.getDimensionPixelSize(R.dimen._40sdp)
            )
            // Reassigning layoutParams, rather than only mutating the object, makes the view
            // request a new layout.
            val lpUserIcon = ivStaticsMapViewUser.layoutParams
            lpUserIcon.width = sizeAvatar
            lpUserIcon.height = sizeAvatar
            ivStaticsMapViewUser.layoutParams = lpUserIcon

            val lpDefaultPoint = ivStaticsMapViewLocationFill.layoutParams
            lpDefaultPoint.width = sizeAvatar
            lpDefaultPoint.height = sizeAvatar
            ivStaticsMapViewLocationFill.layoutParams = lpDefaultPoint
        }

        if (typeArr.hasValue(R.styleable.StaticsMapView_map_view_size_point)) {
            val sizePoint = typeArr.getDimensionPixelSize(
                R.styleable.StaticsMapView_map_view_size_point,
                resources.getDimensionPixelSize(R.dimen._40sdp)
            )
            val lpPoint = ivStaticsMapViewPoint.layoutParams
            lpPoint.width = sizePoint
            lpPoint.height = sizePoint
            ivStaticsMapViewPoint.layoutParams = lpPoint
        }

        if (typeArr.hasValue(R.styleable.StaticsMapView_map_view_color_border_avatar)) {
            val color = typeArr.getColor(
                R.styleable.StaticsMapView_map_view_color_border_avatar,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            // SRC_IN recolours only the opaque pixels, so both icons keep their shapes and take
            // the single colour.
            ivStaticsMapViewLocationFill.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            ivStaticsMapViewPoint.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        // Corner family 0 is rounded. Each corner reads its own attribute and falls back to the
        // overall corner size when that attribute is unset.
        val corner = typeArr.getDimension(R.styleable.StaticsMapView_map_view_corner, 0f)
        // All corners are set first and then each is overridden. For example, a corner of 8px with
        // top_right set to 0 rounds three corners and leaves the top right square.
        ivStaticsMapView.shapeAppearanceModel = ivStaticsMapView.shapeAppearanceModel.toBuilder()
            .setAllCornerSizes(corner)
            .setTopRightCorner(
                0,
                typeArr.getDimension(R.styleable.StaticsMapView_map_view_corner_top_right, corner)
            )
            .setTopLeftCorner(
                0,
                typeArr.getDimension(R.styleable.StaticsMapView_map_view_corner_top_left, corner)
            )
            .setBottomLeftCorner(
                0,
                typeArr.getDimension(R.styleable.StaticsMapView_map_view_corner_bottom_left, corner)
            )
            .setBottomRightCorner(
                0,
                typeArr.getDimension(R.styleable.StaticsMapView_map_view_corner_bottom_right, corner)
            )
            .build()

        typeArr.recycle()
    }

    fun bindData(
        lat: Double,
        lng: Double,
        avatar: String? = null,
        fullName: String? = null,
        width: Int = 800,
        height: Int = 320
    ) {
        // The avatar view is visible only when an avatar string is present.
        ivStaticsMapViewUser.show(!avatar.isNullOrEmpty())
        // The cast throws unless the parent is a RelativeLayout, and the params object is changed
        // in place.
        val lp = ivStaticsMapViewLocationFill.layoutParams as RelativeLayout.LayoutParams
        // With no avatar the marker is a 22x30sdp location icon. With an avatar it becomes a 40sdp
        // square fill, whatever the XML size was.
        if (avatar.isNullOrEmpty()) {
            ivStaticsMapViewLocationFill.setImageResource(R.drawable.ic_internal_share_location_preview)
            lp.width = resources.getDimension(R.dimen._22sdp).toInt()
            lp.height = resources.getDimension(R.dimen._30sdp).toInt()
        } else {
            ivStaticsMapViewLocationFill.setImageResource(R.drawable.internal_ic_map_point_location_fill)
            lp.width = resources.getDimension(R.dimen._40sdp).toInt()
            lp.height = resources.getDimension(R.dimen._40sdp).toInt()
        }
        // Called even when the avatar is hidden, with a fixed name used when fullName is null.
        ivStaticsMapViewUser.setAvatar(avatar, fullName ?: "Acme")
        // SharedPrefGChat.isMoShop() chooses which preference store supplies the token.
        var token = if (SharedPrefGChat.isMoShop()) {
            SharedPrefGChat.getTokenGChat()
        } else {
            GHTKSharePreferences.getGhtkIdToken()
        }
        // Keep only the part after the first space, if there is one.
        val index: Int = token.indexOf(" ") + 1
        // For "Bearer abc", the index is 7 and the token becomes "abc". With no space, the index
        // is 0 and the token is kept whole. For "abc " the index is 4, which is not below the
        // length, so the token stays unchanged, as does an empty token.
        if (index in 0 until token.length) {
            token = token.substring(index)
        }
        // width and height set the requested image size in the query, not the view's size, and
        // default to 800x320.
        val url =
            "https://chat.acme.example/api/gc/v3/address/images?height=${height}&query=${lat},${lng}&width=${width}&access_token=${token}"
        GlideHelper.loadUrl(url, ivStaticsMapView)
    }
}
