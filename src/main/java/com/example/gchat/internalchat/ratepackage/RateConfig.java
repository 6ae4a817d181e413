/*
 * Holds the rate levels and rate reasons from the review options response, and its setters return
 * the same instance so calls can be chained.
 */
package com.example.gchat.internalchat.ratepackage;

import java.util.ArrayList;
import java.util.List;

public class RateConfig {

    private List<RateLevel> mRateLevels;
    private List<RateReason> mRateReasons;

    /**
     * Keeps the given lists themselves rather than copies, so the interactor can fill them after
     * construction and the getters still see the items.
     */
    public RateConfig(List<RateLevel> rateLevels, List<RateReason> rateReasons) {
        mRateLevels = rateLevels;
        mRateReasons = rateReasons;
    }

    /**
     * Empty lists let the presenter filter reasons and levels before any response has arrived.
     */
    public RateConfig() {
        mRateLevels = new ArrayList<>();
        mRateReasons = new ArrayList<>();
    }

    public List<RateLevel> getRateLevels() {
        return mRateLevels;
    }

    public RateConfig setRateLevels(List<RateLevel> rateLevels) {
        mRateLevels = rateLevels;
        return this;
    }

    public List<RateReason> getRateReasons() {
        return mRateReasons;
    }

    public RateConfig setRateReasons(List<RateReason> rateReasons) {
        mRateReasons = rateReasons;
        return this;
    }
}
