/*
 * Shows a delivery route on a map inside a dialog. The route object arrives as JSON in the
 * arguments, is decoded in doViewCreated and drawn once with camera animation, then redrawn
 * without animation each time the view model's routeXfastDto emits. When the object has route
 * coordinates, a polyline is drawn with a pick marker at the first point and a driver marker with
 * an avatar at the last point. Otherwise only a pick marker at pickLat/pickLng is drawn. The
 * fragment forwards its lifecycle callbacks to the map view.
 */
package com.example.gchat.internalchat.map

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.gchat.R
import com.example.gchat.databinding.DialogMapDetailBinding
import com.example.gchat.databinding.MarkerViewDriverXfastBinding
import com.example.gchat.databinding.MarkerViewPickXfastBinding
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.utils.DateTimeUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.bradenex.gmap.service.model.location.LatLng
import vn.bradenex.gmap.view.markerview.MarkerView

class MapDetailDialogFragment :
    BaseDialogFragment<MapDetailViewModel, DialogMapDetailBinding>() {

    override var clazz = MapDetailViewModel::class

    override val idLayout = R.layout.dialog_map_detail

    /**
     * Replaced by a new binding on each call to drawMakerPickAddress, and the layout listeners
     * read this field rather than a local.
     */
    private lateinit var markerViewPick: MarkerViewPickXfastBinding

    private lateinit var markerViewDriver: MarkerViewDriverXfastBinding

    override fun doViewCreated(view: View) {
        binding.mapView.apply {
            toggleCompass(false)
            // hide logo map
            hideLogo()
        }

        // The string is the JSON written by newInstance. If it is absent, nothing is drawn and
        // checkCodStatus is not called, but the close button and observer are still set up.
        arguments?.getString(EXTRA_DATA)?.let { data ->
            val routeXfastDto: RouteXfastDto = Gson().fromJson<RouteXfastDto>(
                data,
                object : TypeToken<RouteXfastDto>() {}.type
            )
            // Only this first draw animates the camera; redraws from the observer pass false.
            drawMap(routeXfastDto, true)
            viewModel.checkCodStatus(routeXfastDto)
        }

        initListener()
        subscribeEvent()
    }

    private fun initListener() {
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    private fun subscribeEvent() {
        viewModel.routeXfastDto.observe(this) { routeXfastDto ->
            drawMap(routeXfastDto, false)
        }
    }

    private fun drawMap(routeXfastDto: RouteXfastDto?, isAnimate: Boolean) {
        // The label is the prefix plus pickTime plus dateToDelayPick reformatted from yyyy-MM-dd
        // to dd/MM. With a null object, only the prefix and the conversion result remain.
        var pickTime = "Lấy ${routeXfastDto?.pickTime.orEmpty()} "
        pickTime += DateTimeUtils.convertDateStringToDateString(
            routeXfastDto?.dateToDelayPick,
            "yyyy-MM-dd",
            "dd/MM"
        )
        // Only the first response and its first path are used. A missing step anywhere in this
        // chain sends drawing to the fallback branch.
        routeXfastDto?.mapRouteDto?.ghResponses?.firstOrNull()?.paths?.firstOrNull()?.points?.coordinates?.let { routes ->
            // Coordinates are stored as [longitude, latitude]
            val mLatLng = routes.map { latlst ->
                LatLng(latlst.last(), latlst.first())
            }
            drawPolyLine(mLatLng, isAnimate)
            // The pick marker is drawn without zoom here, so the camera moves only through the
            // polyline padding and the driver marker zoom.
            val listMaker = mutableListOf<MarkerView>().apply {
                add(
                    drawMakerPickAddress(
                        mLatLng.first().latitude,
                        mLatLng.first().longitude,
                        msg = pickTime
                    )
                )
                // The driver marker sits at the route's last coordinate. Its zoom request is
                // issued after the polyline's padding animation.
                add(
                    drawMakerCod(
                        mLatLng.last().latitude,
                        mLatLng.last().longitude,
                        routeXfastDto.codAvatar,
                        isAnimate
                    )
                )
            }

            binding.mapView.addListMarkerView(listMaker, true, false)
        } ?: run {
            // The fallback zooms to the pick point at level 15 only when isAnimate is true, so
            // redraws from the view model keep the current view.
            val listMaker = mutableListOf<MarkerView>().apply {
                // Null coordinates fall back to 0.0, 0.0. The marker is still drawn so that the
                // pick label appears.
                add(
                    drawMakerPickAddress(
                        routeXfastDto?.pickLat?.toDouble() ?: 0.0,
                        routeXfastDto?.pickLng?.toDouble() ?: 0.0,
                        isAnimate,
                        pickTime
                    )
                )
            }
            binding.mapView.addListMarkerView(listMaker, true, false)
        }
    }

    /**
     * Vẽ polyline
     */
    private fun drawPolyLine(
        listLatlng: List<LatLng>, isAnimate: Boolean = false
    ) {
        binding.mapView.apply {
            drawPolyLine(
                listLatlng,
                ContextCompat.getColor(binding.root.context, R.color.colorAccent),
                "sourceId",
                "layerId"
            )
            if (isAnimate)
                // Moves the camera over all route points, using the given padding values, only
                // when animating.
                animateCameraPadding(listLatlng, 150, 250, 150, 150)
        }
    }


    /**
     * Vẽ marker vị trí lấy hàng
     */
    private fun drawMakerPickAddress(
        latitude: Double,
        longitude: Double,
        isZoom: Boolean = false,
        msg: String? = null
    ): MarkerView {
        // A new layout is inflated for every marker. Wrap-content params let it measure to its
        // text.
        markerViewPick =
            MarkerViewPickXfastBinding.inflate(LayoutInflater.from(binding.root.context))
                .apply {
                    root.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    tvPickTime.text = msg
                }
        val latLng = LatLng(latitude, longitude)
        // On each layout pass the view's size is given to addDetal as (-width/2, -height); for
        // example, a 100×60 view gives (-50, -60). The marker is then updated, so offsets follow
        // text changes.
        return MarkerView(latLng, markerViewPick.root).also { markerView ->
            markerViewPick.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                markerView.addDetal(
                    -markerViewPick.root.width / 2,
                    -markerViewPick.root.height
                )
                markerView.update()
            }
            if (isZoom) {
                // The fallback zooms to level 15 on the pick point, while the route path zooms to
                // 13 on the driver.
                binding.mapView.animateCameraZoom(latLng, 15.0)
            }
        }
    }


    /**
     * Vẽ marker driver
     */
    private fun drawMakerCod(
        latitude: Double,
        longitude: Double,
        avatarUrl: String? = null,
        isAnimate: Boolean = false
    ): MarkerView {
        markerViewDriver = MarkerViewDriverXfastBinding.inflate(
            LayoutInflater.from(binding.root.context)
        ).apply {
            circlerGreen.setCircleColor(Color.parseColor("#00904A"))
            // A null URL or a failed load shows ic_cod. Disk caching keeps the decoded resource,
            // and dontAnimate skips the fade-in.
            Glide.with(binding.root.context)
                .load(avatarUrl)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.ic_cod)
                        .dontAnimate()
                        .error(R.drawable.ic_cod)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .into(imgAvtDriver)
            val mAnimation: Animation =
                AnimationUtils.loadAnimation(binding.root.context, R.anim.live_animation)
            // A freshly inflated view normally has no animation yet, so the first branch starts
            // live_animation. The second branch restarts one that is already attached.
            if (circlerGreen.animation == null) {
                circlerGreen.startAnimation(mAnimation)
            } else {
                circlerGreen.animation.start()
            }
            root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val latLng = LatLng(latitude, longitude)
        // The x offset centres on the avatar frame, and y lifts by the root height minus half the
        // frame. For example, a root height of 120 and a frame of 60×60 give (-30, -90).
        return MarkerView(latLng, markerViewDriver.root).also { markerView ->
            markerViewDriver.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                markerView.addDetal(
                    -markerViewDriver.flAvt.width / 2,
                    -markerViewDriver.root.height + markerViewDriver.flAvt.height / 2
                )
                markerView.update()
            }
            if (isAnimate) {
                binding.mapView.animateCameraZoom(latLng, 13.0)
            }
        }
    }

    //region map view
    override fun onStart() {
        super.onStart()
        // The map view is started, resumed and stopped in step with the fragment.
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is destroyed with the fragment's view, not in onDestroy, because the binding
        // belongs to the view.
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }
    //endregion

    override fun setWidth(): Float {
        return 1f
    }

    override fun setHeight(): Float {
        return 1f
    }

    companion object {

        const val EXTRA_DATA = "EXTRA_DATA"

        @JvmStatic
        fun newInstance(routeXfastDto: RouteXfastDto) = MapDetailDialogFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_DATA, Gson().toJson(routeXfastDto))
            }
        }
    }
}
