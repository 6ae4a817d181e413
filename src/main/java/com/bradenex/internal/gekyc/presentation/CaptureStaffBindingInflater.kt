/*
 * A singleton function object that inflates GekycFragmentCaptureStaffBinding from a
 * LayoutInflater, so it can be passed wherever a (LayoutInflater) -> binding factory is expected.
 */
package com.bradenex.internal.gekyc.presentation

import android.view.LayoutInflater

import com.bradenex.internal.gekyc.databinding.GekycFragmentCaptureStaffBinding

/**
 * Convenience definition to create binding for CaptureStaffFragment
 */
internal object CaptureStaffBindingInflater : (LayoutInflater) -> GekycFragmentCaptureStaffBinding {
    override fun invoke(inflater: LayoutInflater): GekycFragmentCaptureStaffBinding {
        return GekycFragmentCaptureStaffBinding.inflate(inflater)
    }
}
