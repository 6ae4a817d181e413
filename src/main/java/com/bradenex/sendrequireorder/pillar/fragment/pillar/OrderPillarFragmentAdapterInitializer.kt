/*
 * Builds a new OrderPillarAdapter each time it is invoked, as a factory function.
 */
package com.bradenex.sendrequireorder.pillar.fragment.pillar

internal object OrderPillarFragmentAdapterInitializer : () -> OrderPillarAdapter {
    override fun invoke(): OrderPillarAdapter {
        return OrderPillarAdapter()
    }

}
