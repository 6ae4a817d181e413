/*
 * Compares two policy models by their tags alone, returning true when isTagChange finds no
 * difference between old and new tags.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import com.bradenex.sendrequireorder.createbbs.bbs.utils.isTagChange
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

private object TagUnchanged : Function2<PolicyModel, PolicyModel, Boolean> {
    override operator fun invoke(
        old: PolicyModel,
        new: PolicyModel
    ): Boolean {
        return old.tags.isTagChange(new.tags).not()
    }
}
