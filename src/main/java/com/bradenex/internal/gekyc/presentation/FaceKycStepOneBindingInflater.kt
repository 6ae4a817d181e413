/*
 * A singleton function object that inflates the step-one fragment's view binding from a
 * LayoutInflater.
 */
package com.bradenex.internal.gekyc.presentation

import android.view.LayoutInflater

import com.bradenex.internal.gekyc.databinding.GekycFaceKycStepOneFragmentBinding

internal object FaceKycStepOneBindingInflater :
    (LayoutInflater) -> GekycFaceKycStepOneFragmentBinding {
    override fun invoke(inflater: LayoutInflater) = GekycFaceKycStepOneFragmentBinding.inflate(inflater)
}
