/*
 * A ViewPager page-change listener that only logs scroll, selection and scroll-state events under
 * the binding.viewPager tag, without logging positions or states and without changing anything.
 */
package vn.obtenia.ghtk_pro.activities

import android.util.Log
import androidx.viewpager.widget.ViewPager

class MainActivitySetupViewPager1 : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        Log.d("binding.viewPager", "onPageScrolled: ")

    }

    override fun onPageSelected(position: Int) {
        Log.d("binding.viewPager", "onPageSelected: ")
    }

    override fun onPageScrollStateChanged(state: Int) {
        Log.d("binding.viewPager", "onPageScrollStateChanged: ")
    }
}
