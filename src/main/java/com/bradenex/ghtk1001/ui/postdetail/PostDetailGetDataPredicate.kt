/*
 * A predicate over a Post and an optional Author that accepts every pair by always returning true.
 */
package com.bradenex.ghtk1001.ui.postdetail

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Post

internal object PostDetailGetDataPredicate {
    suspend operator fun invoke(t: Post, u: Author?): Boolean= true
}
