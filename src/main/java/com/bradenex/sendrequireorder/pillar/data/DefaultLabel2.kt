/*
 * Builds the printable label view for one package: it inflates a layout, picks which
 * special-handling tags to show, and fills in a QR code, the cart alias and the order text.
 * getView selects tags in passes over two fixed groups, reorders them group by group, may append
 * KHONG_DAM_LEN and prepend BBS, then renders either a single-tag header or a row of tag items.
 */
package com.bradenex.sendrequireorder.pillar.data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.ui.views.GhtkTextView

class DefaultLabel2(val context: Context?) {
    companion object {
        /**
         * Each call creates a new DefaultLabel2; nothing is cached.
         */
        @JvmStatic
        fun getInstance(mContext: Context): DefaultLabel2 {
            return DefaultLabel2(mContext)
        }
    }

    /**
     * Returns null when context is null; otherwise returns the filled view, which is inflated
     * without a parent.
     */
    fun getView(pkg: Package): View? {
        context?.let {
            val view = LayoutInflater.from(it).inflate(R.layout.pillar_label_default_type_2, null)
            val icTag = view.findViewById<ImageView>(R.id.icTag)
            val qrCode = view.findViewById<ImageView>(R.id.qrCode)
            val tvTagName = view.findViewById<GhtkTextView>(R.id.tvTagName)
            val tvCartAlias = view.findViewById<GhtkTextView>(R.id.tvCartAlias)
            val tvOrder = view.findViewById<GhtkTextView>(R.id.tvOrder)
            val iconTruck = view.findViewById<ImageView>(R.id.iconTruck)
            val listTag = view.findViewById<LinearLayout>(R.id.listTag)

            // Both start hidden, and only the single-tag branch below can show them again.
            tvTagName.makeGone()
            iconTruck.makeGone()

            // Because BBS is prepended after selection, the shown list holds at most four tags
            // either way, and KHONG_DAM_LEN also counts within this limit.
            val limit = if (pkg.isBigsize) 3 else 4
            val itemTagFinal = mutableListOf<SpecialTagType>()
            val group1 = arrayListOf(
                SpecialTagType.THUC_PHAM,
                SpecialTagType.HANG_DE_VO,
                SpecialTagType.HANG_NGUYEN_HOP,
                SpecialTagType.HANG_NHO,
                SpecialTagType.THU_TIN
            )
            val group2 = arrayListOf(
                SpecialTagType.HANG_XEP_DUNG_CHIEU,
                SpecialTagType.HANG_KHONG_XEP_CHONG
            )
            // The first pass takes at most two group1 tags, in group order, whose id text pkg.tags
            // contains.
            for (i3 in group1.indices) {
                val currentGroup = group1[i3]
                if (pkg.tags.contains(currentGroup.id.toString()) && itemTagFinal.size < 2) {
                    itemTagFinal.add(currentGroup)
                }
            }

            // Group2 tags then fill up to the limit, so they rank ahead of any third group1 tag.
            for (i3 in group2.indices) {
                val currentGroup = group2[i3]
                if (pkg.tags.contains(currentGroup.id.toString()) && itemTagFinal.size < limit) {
                    itemTagFinal.add(currentGroup)
                }
            }

            if (itemTagFinal.size < limit) {
                // Nếu vẫn chưa đủ => ở group 1, add tag vào cho đủ
                for (i3 in group1.indices) {
                    val currentGroup = group1[i3]
                    if (pkg.tags.contains(currentGroup.id.toString()) && !itemTagFinal.contains(
                            currentGroup
                        ) && itemTagFinal.size < limit
                    ) {
                        itemTagFinal.add(currentGroup)
                    }
                }
            }

            // The list is rebuilt as group1 before group2. Example: a package that is not big has
            // THUC_PHAM, HANG_DE_VO, HANG_NHO and both group2 tags; the passes pick THUC_PHAM and
            // HANG_DE_VO, then both group2 tags (size 4), so HANG_NHO is dropped.
            val itemTagToShow = mutableListOf<SpecialTagType>()
            for (i3 in group1) {
                if (itemTagFinal.contains(i3)) {
                    itemTagToShow.add(i3)
                }
            }
            for (i3 in group2) {
                if (itemTagFinal.contains(i3)) {
                    itemTagToShow.add(i3)
                }
            }

            // KHONG_DAM_LEN is added only when a slot is free; in the example above the list is
            // already full.
            if ((itemTagToShow.contains(SpecialTagType.HANG_DE_VO) || itemTagToShow.contains(
                    SpecialTagType.THUC_PHAM
                )) && itemTagToShow.size < limit) {
                itemTagToShow.add(SpecialTagType.KHONG_DAM_LEN)
            }

            if (pkg.isBigsize) {
                itemTagToShow.add(0, SpecialTagType.BBS)
            }

            // A single tag uses the header views; any other count, zero included, goes to listTag,
            // and zero leaves listTag empty with the header hidden.
            if (itemTagToShow.size == 1) {
                icTag.setImageResource(itemTagToShow.get(0).resource)
                tvTagName.makeVisible()
                if (itemTagToShow.get(0).id == SpecialTagType.BBS.id) {
                    iconTruck.makeVisible()
                    tvTagName.text = itemTagToShow.get(0).key + " | "
                } else {
                    iconTruck.makeGone()
                    tvTagName.text = itemTagToShow.get(0).key
                }
            } else {
                listTag.removeAllViews()
                for ((i, itemTag) in itemTagToShow.withIndex()) {
                    val v: View = LayoutInflater.from(it).inflate(R.layout.item_special_tag_print_pillar, listTag, false)
                    var ic = v.findViewById<ImageView>(R.id.icon)
                    var tv = v.findViewById<GhtkTextView>(R.id.tvTagName)
                    val line = v.findViewById<View>(R.id.line)
                    val icTruck = v.findViewById<ImageView>(R.id.iconTruck)
                    ic.setImageResource(itemTag.resource)
                    // BBS items show the truck icon and a trailing separator after the key.
                    if (itemTag.id == SpecialTagType.BBS.id) {
                        icTruck.makeVisible()
                        tv.text = itemTag.key + " | "
                    } else {
                        icTruck.makeGone()
                        tv.text = itemTag.key
                    }

                    if (i == itemTagToShow.size - 1) {
                        line.makeGone()
                    } else {
                        line.makeVisible()
                    }
                    listTag.addView(v)
                }
            }
            val order = pkg.order
            // If QR encoding fails, this returns null and the QR view is left unset.
            val bitmap = order.encodeAsBitmapQR(450)
            bitmap?.let {
                qrCode.setImageBitmap(it)
            }

            tvCartAlias.text = pkg.deliver_cart_alias
            tvOrder.text = pkg.order
            return view
        }
        return null
    }
}
