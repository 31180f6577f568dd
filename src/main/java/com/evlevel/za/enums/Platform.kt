/*
 * Two fixed values distinguish the platforms, with no behaviour attached.
 */
package com.evlevel.za.enums

enum class Platform {
    Vuvuzela,
    Synapse;
}
