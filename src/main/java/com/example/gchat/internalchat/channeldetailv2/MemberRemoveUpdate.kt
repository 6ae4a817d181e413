/*
 * Updates the screen after the member at index is removed. It lowers the cached member count,
 * drops that row from memberList, refreshes the count label and description, and then tells the
 * adapter which row went away.
 */
package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.R

internal class MemberRemoveUpdate(
    private val fragment: ChannelDetailFragmentV2,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // If channelInfo or its count is null, the count becomes 0. For example, 10 becomes 9 and
        // the label then reads "+6".
        fragment.viewModel.channelInfo?.countMember =
            (fragment.viewModel.channelInfo?.countMember?.minus(1)) ?: 0
        var countMember = fragment.viewModel.channelInfo?.countMember ?: 0
        // Members beyond the three shown in the preview
        countMember -= 3
        // index must still be valid in memberList or removeAt throws. Removing the row before
        // notifyItemRemoved keeps the adapter's size in step with the list.
        fragment.viewModel.memberList.removeAt(index)
        fragment.binding.tvChannelDetailCountMember.text = "+$countMember"
        fragment.binding.vChannelDetailOnline.updateFirstContent(
            String.format(
                fragment.getString(R.string.group_des),
                countMember,
            ),
        )
        fragment.memberAdapter.notifyItemRemoved(index)
    }
}
