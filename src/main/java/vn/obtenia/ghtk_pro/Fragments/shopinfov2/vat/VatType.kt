/*
 * String constants naming the two VAT customer types.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat

object VatType {
    const val ORGANIZATION = "ORGANIZATION"

    const val INDIVIDUAL = "INDIVIDUAL"
}
