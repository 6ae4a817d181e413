/*
 * Contract for saving selected members to a team and getting its member list.
 */
package com.example.gchat.data.viewmodel.addmembertoteam

import com.example.gchat.internalchat.internalchatmodels.UserDTO

interface IAddToTeam {
    fun updateTeam(onResult: (members: List<UserDTO>) -> Unit)

}
