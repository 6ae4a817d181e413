/*
 * Lays out a grid view that holds four uploaded square pictures at the device width its controller
 * reports, and checks that every child cell ends within the grid's bounds. Measuring with an exact
 * width and an unspecified height lets the view choose its own height, and the cell bottoms are
 * then compared against that height.
 */
package com.example.gchat.widgets.gridview

import android.app.Activity
import android.view.View
import com.example.gchat.data.model.Attachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridImageViewTest {

    @Test
    fun fourSquarePicturesStayInsideTheGrid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = GridImageView(activity, Robolectric.buildAttributeSet().build())
        // four square pictures of a post, already uploaded: the 2x2 grid
        val pictures = (1..4).map {
            // The url is empty; width, height, mime type and isUploadFinish are what describe each
            // picture here.
            Attachment(id = "$it", url = "", mime = "image/jpeg", width = 600, height = 600).apply { isUploadFinish = true }
        }

        view.addData(pictures)
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.controller.widthDevice, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Laid out at the measured size so the children get their final positions before their
        // bounds are read.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // One child cell per picture.
        assertEquals(4, view.childCount)
        for (i in 0 until view.childCount) {
            val cell = view.getChildAt(i)
            assertTrue("cell $i ends at ${cell.right}, past the grid's width ${view.width}", cell.right <= view.width)
            assertTrue("cell $i ends at ${cell.bottom}, past the grid's height ${view.height}", cell.bottom <= view.height)
        }
    }
}
