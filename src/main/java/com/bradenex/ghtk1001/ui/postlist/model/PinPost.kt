/*
 * Holds a mutable count that starts at zero and is stored apart from the nullable Post list.
 */
package com.bradenex.ghtk1001.ui.postlist.model

import com.example.gchat.data.model.Post

class PinPost {
    var count: Int = 0
    var data: ArrayList<Post>? = null
}
