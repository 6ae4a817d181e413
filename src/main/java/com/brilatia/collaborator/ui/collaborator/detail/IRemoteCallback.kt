/*
 * Five no-argument requests whose results are not returned to callers.
 */
package com.brilatia.collaborator.ui.collaborator.detail

interface IRemoteCallback {
    fun getGenCode()
    fun getProductStatistic()
    fun getAffiliateInfo()
    fun getPolicy()
    fun getRefreshStatistic()
}
