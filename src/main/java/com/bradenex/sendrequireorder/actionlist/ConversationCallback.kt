/*
 * Callbacks an implementer supplies to show or hide an input layout, collapse an action and take
 * an updated package.
 */
package com.bradenex.sendrequireorder.actionlist

import com.bradenex.sendrequireorder.model.PackageModel

interface ConversationCallback {
    fun displayInputLayout(isShowing: Boolean)
    fun collapseAction()
    fun updatePackage(pkg: PackageModel)

}
