package vn.bradenex.epay.active.model;

/**
 * One promotion of the wallet's promotion list. No caller reads its fields.
 */
public class PromotionInfo {
}
