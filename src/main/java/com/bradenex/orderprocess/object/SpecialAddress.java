package com.bradenex.orderprocess.object;

/**
 * A building found on a street (the special-address lookup); the re-export screen keeps a list of
 * them while the customer address is picked.
 */
public class SpecialAddress {
}
