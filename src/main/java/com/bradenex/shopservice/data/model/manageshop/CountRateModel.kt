/*
 * Mutable counters for a rating tally, each starting at zero.
 */
package com.bradenex.shopservice.data.model.manageshop

class CountRateModel() {
    var count = 0;
    var satisfied = 0;
    var unsatisfied = 0;
}
