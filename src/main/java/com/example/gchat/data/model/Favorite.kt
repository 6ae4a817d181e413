/*
 * Holds a favorite entry's id, draft flag, favorite flag and priority as nullable Ints, copied
 * from the constructor arguments in init.
 */
package com.example.gchat.data.model

class Favorite(id: Int? = null, isDraft: Int? = null, isFav: Int? = null, priority:Int? = null) {
    var id: Int? = null
    var isDraft: Int? = null
    var isFav: Int? = null
    var priority:Int? = null
    init {
        this.id = id
        this.isDraft = isDraft
        this.isFav = isFav
        this.priority = priority
    }
}
