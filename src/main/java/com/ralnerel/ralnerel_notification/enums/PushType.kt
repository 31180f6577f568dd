/*
 * Names the push service in use, either Firebase or HMS.
 */
package com.ralnerel.ralnerel_notification.enums

enum class PushType {
    FIREBASE_MESSAGING_SERVICE,
    HMS_MESSAGING_SERVICE
}
