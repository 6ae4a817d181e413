/*
 * Builds a printable label view for a package: up to four special-tag icons picked from its tag
 * ids, a QR code of the order string, and the cart alias and order text. Tags are chosen in three
 * passes (capped package tags, product tags, leftover package tags). They are then put into a
 * fixed order, may gain KHONG_DAM_LEN, and get BBS prepended for big-size or truck packages. A
 * single tag goes into the header icon and name; otherwise each tag becomes a row in listTag.
 */
package vn.obtenia.ghtk_pro.Views.Labels

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bradenex.glogin.utils.makeGone
import com.bradenex.glogin.utils.makeVisible
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.ui.views.GhtkTextView

import vn.obtenia.ghtk_pro.Objects.SpecialTagType
import vn.obtenia.ghtk_pro.R

class DefaultLabel2 (val context: Context?) {
    companion object {
        @JvmStatic
        fun getInstance(mContext: Context): DefaultLabel2 {
            return DefaultLabel2(mContext)
        }
    }

    fun getView(pkg: Package): View? {
        // A null context yields no view, so callers must handle a null result.
        context ?: return null

        val view = LayoutInflater.from(context).inflate(R.layout.label_default_type_2, null)

        val icTag = view.findViewById<ImageView>(R.id.icTag)
        val qrCode = view.findViewById<ImageView>(R.id.qrCode)
        val tvTagName = view.findViewById<GhtkTextView>(R.id.tvTagName)
        val tvCartAlias = view.findViewById<GhtkTextView>(R.id.tvCartAlias)
        val tvOrder = view.findViewById<GhtkTextView>(R.id.tvOrder)
        val iconTruck = view.findViewById<ImageView>(R.id.iconTruck)
        val listTag = view.findViewById<LinearLayout>(R.id.listTag)

        // Hidden by default; only the single-tag branch shows the name again, and it shows the
        // truck icon only for BBS.
        tvTagName.makeGone()
        iconTruck.makeGone()
        // Big-size or truck packages get one slot fewer because BBS is prepended for them below.
        val maxTag = if (pkg.isBigsize || pkg.isTransportByTruck) 3 else 4
        val finalListTag = mutableListOf<SpecialTagType>()
        val packageTag = listOf(SpecialTagType.THUC_PHAM, SpecialTagType.HANG_DE_VO, SpecialTagType.HANG_NGUYEN_HOP, SpecialTagType.HANG_NHO, SpecialTagType.THU_TIN)
        val productTag = listOf(SpecialTagType.HANG_XEP_DUNG_CHIEU, SpecialTagType.HANG_KHONG_XEP_CHONG)

        // At most two package tags first, then product tags, then remaining package tags up to maxTag
        for (item in packageTag.indices){
            // A tag counts as present when pkg.tags holds the string form of its id.
            if (pkg.tags.contains(packageTag[item].id.toString())  && finalListTag.size < 2){
                finalListTag.add(packageTag[item])
            }
        }

        for (item in productTag.indices){
            if (pkg.tags.contains(productTag[item].id.toString()) && finalListTag.size < maxTag){
                finalListTag.add(productTag[item])
            }
        }

        // Example: a normal package with THUC_PHAM, HANG_DE_VO, HANG_NHO and HANG_XEP_DUNG_CHIEU
        // gets the first two here, then the product tag, then HANG_NHO as the fourth.
        if (finalListTag.size < maxTag){
            for (item in packageTag.indices){
                if (pkg.tags.contains(packageTag[item].id.toString()) && !finalListTag.contains(packageTag[item]) && finalListTag.size < maxTag){
                    finalListTag.add(packageTag[item])
                }
            }
        }


        // Reorders by packageTag then productTag, so the example above ends as THUC_PHAM,
        // HANG_DE_VO, HANG_NHO, HANG_XEP_DUNG_CHIEU.
        val listTagSort = mutableListOf<SpecialTagType>()

        for (item in packageTag + productTag){
            if (finalListTag.contains(item)){
                listTagSort.add(item)
            }
        }

        // KHONG_DAM_LEN is added for fragile or food tags only while a slot is left under maxTag,
        // so a full list drops it.
        if ((listTagSort.contains(SpecialTagType.HANG_DE_VO) || listTagSort.contains(SpecialTagType.THUC_PHAM)) && listTagSort.size < maxTag){
            listTagSort.add(SpecialTagType.KHONG_DAM_LEN)
        }

        // BBS takes the slot held back by maxTag 3, keeping the total at four or fewer.
        if (pkg.isBigsize || pkg.isTransportByTruck){
            listTagSort.add(0, SpecialTagType.BBS)
        }

        // An empty list falls to the else branch and leaves listTag with no rows.
        if (listTagSort.size == 1){
            icTag.setImageResource(listTagSort[0].resource)
            tvTagName.makeVisible()
            // BBS reads "BBS hàng to" for big-size packages and "Express" otherwise; the icon
            // below is a truck or a bike depending on isTransportByTruck.
            tvTagName.text = if (listTagSort[0].id == SpecialTagType.BBS.id){
                iconTruck.makeVisible()
                "${if (pkg.isBigsize)  "BBS hàng to" else "Express" } | "
            }else{
                iconTruck.makeGone()
                listTagSort[0].key
            }
            iconTruck.setImageResource(if (pkg.isTransportByTruck) (R.drawable.ic_black_truck) else (R.drawable.ic_bike))

        }else{
            // Clears any children the layout itself places in listTag before rows are added.
            listTag.removeAllViews()

            listTagSort.forEachIndexed { index, item ->
                val view = LayoutInflater.from(context).inflate(R.layout.item_special_tag_print, listTag, false)
                val icon = view.findViewById<ImageView>(R.id.icon)
                val tvTagName = view.findViewById<GhtkTextView>(R.id.tv_tag_name)
                val line = view.findViewById<View>(R.id.line)
                val iconTruck = view.findViewById<ImageView>(R.id.icon_truck)
                icon.setImageResource(item.resource)

                tvTagName.text = if (item.id == SpecialTagType.BBS.id) {
                    iconTruck.makeVisible()
                    "${if (pkg.isBigsize)  "BBS hàng to" else "Express" } | "
                }  else {
                    iconTruck.makeGone()
                    item.key
                }

                iconTruck.setImageResource(if (pkg.isTransportByTruck) (R.drawable.ic_black_truck) else (R.drawable.ic_bike))

                // Divider lines separate rows, so only the last row hides its line.
                if (index == listTagSort.size - 1){
                    line.makeGone()
                }else{
                    line.makeVisible()
                }

                listTag.addView(view)
            }
        }
        // A null bitmap from a failed encode leaves qrCode untouched.
        val barcode = pkg.order.encodeAsBitmapQR(450)

        barcode?.let {
            qrCode.setImageBitmap(it)
        }

        tvCartAlias.text = pkg.deliver_cart_alias
        tvOrder.text = pkg.order

        return view
    }
}
