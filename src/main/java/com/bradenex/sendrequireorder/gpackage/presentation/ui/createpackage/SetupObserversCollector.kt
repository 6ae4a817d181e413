/*
 * Collects mode values from a flow, casts each to ModeAdapter and rebuilds the fragment's package
 * and service adapter lists by removing child adapters and inserting others at fixed positions.
 * The view model's oldModeAdapter is the shared state. It decides whether anything changes and
 * which adapters each branch restores, and it is overwritten only after the rebuild. The outcome
 * is passed on to the wrapped downstream collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import com.bradenex.sendrequireorder.gpackage.data.model.ModeAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Rearranges the package and service adapters when the mode changes.
 * Emits true after a change and null when the mode is the same as before.
 */
@Suppress("UNCHECKED_CAST")
class SetupObserversCollector<T>(
    private val collector: FlowCollector<Boolean?>,
    private val fragment: CreatePackageFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if the flow emits anything other than a
        // ModeAdapter; after it, value is smart-cast for the when below.
        value as ModeAdapter
        // A repeated mode skips all adapter work, so the lists and oldModeAdapter stay as they
        // are.
        if (value == fragment.mViewModel.oldModeAdapter) {
            collector.emit(null)
            return
        }
        when (value) {
            ModeAdapter.OPM -> {
                fragment.mPackageAdapter.removeAdapter(fragment.mPickAddressAdapter)
                // These package adapters are put back only when leaving one of the two XFAST
                // modes, because those branches remove them.
                if (fragment.mViewModel.oldModeAdapter == ModeAdapter.XFAST_POINT
                    || fragment.mViewModel.oldModeAdapter == ModeAdapter.XFAST_NOW
                ) {
                    fragment.mPackageAdapter.addAdapter(
                        0, fragment.mPackageShortAdapter
                    )
                    fragment.mPackageAdapter.addAdapter(
                        1, fragment.mTopDeliverAddressAdapter
                    )
                    // The position is computed after the two inserts above, so the bottom adapter
                    // goes at the package adapter's item count minus one at that moment.
                    fragment.mPackageAdapter.addAdapter(
                        fragment.mPackageAdapter.itemCount - 1,
                        fragment.mPackageShortBottomAdapter
                    )
                }

                fragment.mServiceAdapter.removeAdapter(fragment.mProductAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mXFastNowAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mXFastPointAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mPolicyAdapter)
                // Index 1 requires the service list to already hold at least one entry, or the
                // insert position would be past its end.
                fragment.mServiceAdapter.addAdapter(1, fragment.mOnlyPickMoneyAdapter)
                if (fragment.mViewModel.oldModeAdapter == ModeAdapter.XFAST_POINT) {
                    // The money adapter is restored only when coming from XFAST_POINT, the only
                    // branch that removes it.
                    fragment.mServiceAdapter.addAdapter(2, fragment.mMoneyAdapter)
                }
                fragment.setLog(
                    "",
                    "ft_tracing_create_order_opm",
                    "ft_tracing_create_order_opm"
                )
            }
            ModeAdapter.XFAST_POINT -> {
                // The view model's XFAST_POINT data is initialised before the adapters are
                // swapped.
                fragment.mViewModel.initDataXFastPoint()
                fragment.mPackageAdapter.removeAdapter(fragment.mPackageShortAdapter)
                fragment.mPackageAdapter.removeAdapter(fragment.mPackageShortBottomAdapter)
                fragment.mPackageAdapter.removeAdapter(fragment.mPickAddressAdapter)
                fragment.mPackageAdapter.removeAdapter(fragment.mTopDeliverAddressAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mProductAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mXFastNowAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mOnlyPickMoneyAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mMoneyAdapter)
                fragment.mServiceAdapter.addAdapter(1, fragment.mXFastPointAdapter)
                if (fragment.mViewModel.oldModeAdapter == ModeAdapter.OPM) {
                    // The policy adapter is removed only by the OPM branch, so it is restored at
                    // index 4 only when leaving OPM.
                    fragment.mServiceAdapter.addAdapter(4, fragment.mPolicyAdapter)
                }
            }
            ModeAdapter.XFAST_NOW -> {
                fragment.mPackageAdapter.removeAdapter(fragment.mPackageShortBottomAdapter)
                fragment.mPackageAdapter.removeAdapter(fragment.mPackageShortAdapter)
                fragment.mPackageAdapter.removeAdapter(fragment.mPickAddressAdapter)
                fragment.mPackageAdapter.removeAdapter(fragment.mTopDeliverAddressAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mProductAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mOnlyPickMoneyAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mXFastPointAdapter)
                fragment.mServiceAdapter.addAdapter(1, fragment.mXFastNowAdapter)
                if (fragment.mViewModel.oldModeAdapter == ModeAdapter.XFAST_POINT) {
                    fragment.mServiceAdapter.addAdapter(2, fragment.mMoneyAdapter)
                }
                if (fragment.mViewModel.oldModeAdapter == ModeAdapter.OPM) {
                    fragment.mServiceAdapter.addAdapter(4, fragment.mPolicyAdapter)
                }
            }
            else -> {
                // In every other mode the short and pick address adapters are inserted at the top,
                // whatever the previous mode was.
                fragment.mPackageAdapter.addAdapter(0, fragment.mPackageShortAdapter)
                fragment.mPackageAdapter.addAdapter(1, fragment.mPickAddressAdapter)
                if (fragment.mViewModel.oldModeAdapter == ModeAdapter.XFAST_POINT
                    || fragment.mViewModel.oldModeAdapter == ModeAdapter.XFAST_NOW
                ) {
                    fragment.mPackageAdapter.addAdapter(
                        2, fragment.mTopDeliverAddressAdapter
                    )
                }

                fragment.mServiceAdapter.removeAdapter(fragment.mOnlyPickMoneyAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mXFastNowAdapter)
                fragment.mServiceAdapter.removeAdapter(fragment.mXFastPointAdapter)
                // The product adapter is inserted first in the service list.
                fragment.mServiceAdapter.addAdapter(0, fragment.mProductAdapter)
                if (fragment.mViewModel.oldModeAdapter == ModeAdapter.XFAST_POINT) {
                    fragment.mServiceAdapter.addAdapter(
                        2, fragment.mMoneyAdapter
                    )
                }
                if (fragment.mViewModel.oldModeAdapter == ModeAdapter.OPM) {
                    fragment.mServiceAdapter.addAdapter(
                        4, fragment.mPolicyAdapter
                    )
                }
                // This step comes last so that itemCount already counts every package insert made
                // in this branch.
                fragment.mPackageAdapter.addAdapter(
                    fragment.mPackageAdapter.itemCount - 1
                    , fragment.mPackageShortBottomAdapter
                )
            }
        }
        // This update waits until after the when, because every branch reads the previous mode to
        // decide what to restore.
        fragment.mViewModel.oldModeAdapter = value
        // A true value signals downstream that the adapters were rearranged.
        collector.emit(true)
    }
}
