package com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectdatetime

/**
 * What the date-and-time picker of a post-office hand-over asks of its view model: nothing yet;
 * SelectDateTimeViewModel is its one implementation.
 */
interface ISelectDateTime
