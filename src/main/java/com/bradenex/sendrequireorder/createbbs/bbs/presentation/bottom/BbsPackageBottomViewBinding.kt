/*
 * Extension on the package view model that takes the bottom view and a lifecycle owner. Its body
 * makes no calls.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.bottom

import androidx.lifecycle.LifecycleOwner

import com.bradenex.sendrequireorder.createbbs.bbs.CreatePackageBbsViewModel

fun CreatePackageBbsViewModel.bindView(view: BbsPackageBottomView, lifecycle: LifecycleOwner){
}
