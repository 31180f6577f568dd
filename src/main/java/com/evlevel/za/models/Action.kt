/*
 * Immutable holder for three strings, an action, its value and its text.
 */
package com.evlevel.za.models

data class Action(
    val Action: String,
    val ActionValue: String,
    val ActionText: String
)
