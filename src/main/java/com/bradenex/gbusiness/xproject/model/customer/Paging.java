package com.bradenex.gbusiness.xproject.model.customer;

/**
 * The paging block of a customer's list response. A customer starts with an empty one; nothing
 * reads its fields.
 */
public class Paging {
}
