/*
 * Shows a fixed set of four introduction panels. Each panel pairs one image URL from
 * listImageFilePath with a caption that is hard-coded for its position. onBindViewHolder passes
 * the row position and the whole list to IntroducePanelVH.bind, which chooses both the image and
 * the caption.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemIntroduceLiveStreamLayoutBinding
import com.bradenex.gbusiness.utils.GlideHelper

class IntroduceLiveStreamFunctionAdapter :
    RecyclerView.Adapter<IntroduceLiveStreamFunctionAdapter.IntroducePanelVH>() {
    /**
     * The indexes line up with the bind cases 0 to 3. If the list is replaced by a shorter one,
     * the panels past its end still get their caption but load no image.
     */
    var listImageFilePath = ArrayList<String>().apply {
        add("https://cache.shop.example/image/show/cdf6a5b6-185a-482a-a707-a87b9453f81d/fabc8d3f-1316-4851-b89a-7193f8d45a57.png?width=350")
        add("https://cache.shop.example/image/show/78d20b13-fd2c-4c04-8f85-e8a1fd32f526/8a266d20-0060-45a8-b465-d07f964b8407.png?width=350")
        add("https://cache.shop.example/image/show/0cb8b247-ae3c-46d7-9441-c40cf9abd602/1115ff1f-7ff1-443c-89ff-dc9b48b5c0c6.png?width=350")
        add("https://cache.shop.example/image/show/f38f3d0f-2b4b-49c7-bf03-0d138b181661/1ff0d7cf-c72d-4ca9-a96c-dccec098325d.png?width=350")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroducePanelVH {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_introduce_live_stream_layout,
            parent,
            false
        )

        // The cast works only because the inflated layout is the one that generates
        // ItemIntroduceLiveStreamLayoutBinding. Inflating any other layout here would throw a
        // ClassCastException.
        return IntroducePanelVH(binding as ItemIntroduceLiveStreamLayoutBinding)
    }

    override fun onBindViewHolder(holder: IntroducePanelVH, position: Int) {
        holder.bind(position, listImageFilePath)
    }

    override fun getItemCount(): Int {
        // The count is fixed at 4 and does not depend on the list size, because bind only has
        // cases for positions 0 to 3.
        return 4
    }

    class IntroducePanelVH(private val itemIntroduceLiveStreamLayoutBinding: ItemIntroduceLiveStreamLayoutBinding) :
        RecyclerView.ViewHolder(itemIntroduceLiveStreamLayoutBinding.root) {

        /**
         * The position is used to pick both the list index and the caption. There is no else
         * branch, so any position above 3 leaves the view as it was.
         */
        fun bind(position: Int, listImageFilePath: ArrayList<String>) {
            when (position) {
                0 -> listImageFilePath.let {
                    // The size check guards the index. For example, with a two-entry list,
                    // positions 2 and 3 skip the image load and only set their text.
                    if (it.size > 0) it[0].apply { GlideHelper.loadUrl(this, itemIntroduceLiveStreamLayoutBinding.imageIntroduceIV) }
                    itemIntroduceLiveStreamLayoutBinding.introduceTextTV.setText("Quản lý và tạo đơn nhanh từ bình luận")
                }

                1 -> listImageFilePath.let {
                    if (it.size > 1) it[1].apply { GlideHelper.loadUrl(this, itemIntroduceLiveStreamLayoutBinding.imageIntroduceIV) }
                    itemIntroduceLiveStreamLayoutBinding.introduceTextTV.setText("Tự động trả lời, in, ẩn và nhận diện sản phẩm từ bình luận")
                }
                2 -> listImageFilePath.let {
                    if (it.size > 2) it[2].apply { GlideHelper.loadUrl(this, itemIntroduceLiveStreamLayoutBinding.imageIntroduceIV) }
                    itemIntroduceLiveStreamLayoutBinding.introduceTextTV.setText("Thống kê hiệu quả livestream")
                }
                3 -> listImageFilePath.let {
                    if (it.size > 3) it[3].apply { GlideHelper.loadUrl(this, itemIntroduceLiveStreamLayoutBinding.imageIntroduceIV) }
                    itemIntroduceLiveStreamLayoutBinding.introduceTextTV.setText("Mời KH Facebook, iGHTK xem livstream qua chats")
                }
            }

        }
    }
}
