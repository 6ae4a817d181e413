/*
 * Holds a list of packages together with a separate count value.
 */
package com.bradenex.orderprocess.fragment.listorder

import com.bradenex.orderprocess.`object`.Package

class ListPackageInfo {

    var count: Int = 0
    var list: List<Package> = ArrayList()
}
