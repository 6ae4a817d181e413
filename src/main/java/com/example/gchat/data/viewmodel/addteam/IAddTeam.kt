/*
 * Contract for creating a named team and getting the created Team.
 */
package com.example.gchat.data.viewmodel.addteam

import com.example.gchat.internalchat.internalchatmodels.Team

interface IAddTeam {
    fun createNewTeam(name: String, onResult: (team: Team) -> Unit)
}
