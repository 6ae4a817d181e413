package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.UserDTO

// Lazy initializer of ChannelDetailVM's member list: starts empty.
internal val channelDetailMemberListInitializer: () -> MutableList<UserDTO> = {
    ArrayList()
}
