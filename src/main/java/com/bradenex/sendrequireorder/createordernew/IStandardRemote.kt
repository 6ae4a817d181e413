/*
 * Declares an interface with no members, usable only as a type.
 */
package com.bradenex.sendrequireorder.createordernew

interface IStandardRemote
