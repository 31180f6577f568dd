package com.ralnerel.ralnerel_notification

/**
 * The data payload of a score-update push; only eventId is read.
 */
class ScoreEventResponse(
    val eventId: Any? = null
)
