/*
 * Holds a single non-null boolean named hasFlag.
 */
package com.evlevel.za.models

data class PillarDescription(
    val hasFlag: Boolean
)
