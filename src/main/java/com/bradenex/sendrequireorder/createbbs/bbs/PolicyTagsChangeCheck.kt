/*
 * Treats two policies as equivalent when isTagChange finds no difference between their tags;
 * fields other than tags are not compared.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import com.bradenex.sendrequireorder.createbbs.bbs.utils.isTagChange
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

internal object PolicyTagsChangeCheck : Function2<PolicyModel,PolicyModel,Boolean> {
    override fun invoke(old: PolicyModel, new: PolicyModel): Boolean {
        return !old.tags.isTagChange(new.tags)
    }
}
