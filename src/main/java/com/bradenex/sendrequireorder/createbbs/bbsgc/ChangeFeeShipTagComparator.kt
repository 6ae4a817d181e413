/*
 * Treats two policies as equivalent, returning true, when isTagChange finds no difference between
 * their tags.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import com.bradenex.sendrequireorder.createbbs.bbs.utils.isTagChange
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel

internal val changeFeeShipTagComparator = { old: PolicyModel, new: PolicyModel ->
    old.tags.isTagChange(new.tags).not()
}
