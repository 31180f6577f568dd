package com.evlevel.za.classes

/**
 * Messages from the page (JsInterface) and the navigation to the main screen.
 */
interface PostMessage {
    fun postMessage(name: PostMessageTypes, value: Any)
}
