package com.evlevel.za.enums

/** The stored answer to the "enable biometric login?" dialog (stored as toString()). */
enum class BiometricsEnabled {
    Enabled,
    Skipped
}
