package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlin.jvm.internal.Ref

// True once every requested position has produced a result.
internal fun isAllCustomerParsed(
        totalResult: Ref.IntRef,
        listPosition: List<Int>
): Boolean = totalResult.element == listPosition.size
