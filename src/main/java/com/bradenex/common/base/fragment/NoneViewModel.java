/*
 * View model with no state or logic of its own, typed to NoneViewApi.
 */
package com.bradenex.common.base.fragment;

public class NoneViewModel extends BaseViewModelV2<NoneViewApi> {

    public NoneViewModel() {
    }
}
