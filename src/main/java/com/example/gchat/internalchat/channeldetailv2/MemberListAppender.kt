/*
 * Hands each received list of members to the fragment's member adapter through addData.
 */
package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.internalchat.internalchatmodels.UserDTO

internal class MemberListAppender(
    private val fragment: ChannelDetailFragmentV2,
) : (List<UserDTO>) -> Unit {
    override fun invoke(listMemberDTO: List<UserDTO>) {
        fragment.memberAdapter.addData(listMemberDTO)
    }
}
