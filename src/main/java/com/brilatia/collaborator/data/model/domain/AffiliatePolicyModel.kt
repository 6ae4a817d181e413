/*
 * Wraps a mutable list of policy strings that starts empty when none is given.
 */
package com.brilatia.collaborator.data.model.domain

data class AffiliatePolicyModel(
    val policies: ArrayList<String> = arrayListOf(),
)
