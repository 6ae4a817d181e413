package com.bradenex.orderprocess.fragment.moneytransfer;

/**
 * A package of a withdrawal. The money-transfer list keeps a list of them next to its rows; the
 * rows themselves are TransferMoney, so nothing is read from it yet.
 */
public class PackageWithdraw {
}
