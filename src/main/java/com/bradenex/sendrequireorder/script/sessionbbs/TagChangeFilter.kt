/*
 * Treats two policies as the same when isTagChange, called on the old tags with the new tags,
 * reports false, returning the negation of that check.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import com.bradenex.sendrequireorder.createbbs.bbs.utils.isTagChange
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

internal object TagChangeFilter : (PolicyModel, PolicyModel) -> Boolean {

    override fun invoke(
        oldPolicy: PolicyModel,
        newPolicy: PolicyModel
    ): Boolean {
        return !oldPolicy.tags.isTagChange(newPolicy.tags)
    }

}
