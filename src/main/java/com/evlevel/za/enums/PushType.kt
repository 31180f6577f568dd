/*
 * Names the two push services a device can receive messages through.
 */
package com.evlevel.za.enums

enum class PushType {
    FIREBASE_MESSAGING_SERVICE,
    HMS_MESSAGING_SERVICE
}
