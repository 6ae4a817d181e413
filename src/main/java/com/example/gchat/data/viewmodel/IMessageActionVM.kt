/*
 * A marker interface: implementing it adds no methods or state.
 */
package com.example.gchat.data.viewmodel

interface IMessageActionVM
