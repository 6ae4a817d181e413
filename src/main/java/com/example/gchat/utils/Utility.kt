package com.example.gchat.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Utility {
    companion object {

        /** Parses [json] into T, keeping T's generic type. */
        inline fun <reified T> Gson.fromJsonData(json: String?): T =
            fromJson(json, object : TypeToken<T>() {}.type)

        /**
         * A round badge of [width] x [height] filled with [backgroundColor] that shows [number]
         * centred in [textColor].
         */
        @JvmStatic
        fun getBitmapFromNumber(number: Int, width: Int, height: Int, backgroundColor: Int, textColor: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = backgroundColor
            canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
            paint.color = textColor
            paint.textSize = minOf(width, height) / 2f
            paint.textAlign = Paint.Align.CENTER
            val y = height / 2f - (paint.descent() + paint.ascent()) / 2f
            canvas.drawText(number.toString(), width / 2f, y, paint)
            return bitmap
        }
    }
}
