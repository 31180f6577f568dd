package com.ralnerel.ralnerel_notification

import androidx.lifecycle.MutableLiveData
import com.ralnerel.ralnerel_notification.enums.PushType

/**
 * Push settings shared by the library: the brand colour and the push service chosen by
 * PushHandle.init (null while none is enabled).
 */
object NotificationData {
    var colourChange: MutableLiveData<String> = MutableLiveData("#439539")
    var pushServiceTypeEnabled: PushType? = null
}
