/*
 * Screen type that adds nothing to IBaseScreenV2.
 */
package com.bradenex.common.base.fragment;

public interface NoneViewApi extends IBaseScreenV2 {
}
