package vn.bradenex.epay.transaction.extension.phone

import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom

/**
 * Sorts items by the order of ProductInTelecom, ascending.
 */
private class ProductOrderComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Each item is cast, so a non-ProductInTelecom element throws ClassCastException.
        val f = (first as ProductInTelecom).order
        val s = (second as ProductInTelecom).order
        // compareValues sorts a null order before any value.
        return compareValues(f, s)
    }
}
