package com.example.gchat.data.viewmodel.manageteam

/**
 * Both calls return nothing; outcomes must be read from implementation state.
 */
interface IManageTeam {
    fun getAllTeam()

    /**
     * Đặt hàng xoá team
     */
    fun deleteTeam(teamId: String)
}
