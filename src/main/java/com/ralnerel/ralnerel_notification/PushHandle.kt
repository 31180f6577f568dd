package com.ralnerel.ralnerel_notification

import android.Manifest
import android.content.Context
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData

import com.ralnerel.ralnerel_notification.enums.PushType
import com.ralnerel.ralnerel_notification.models.PushNotification
import com.ralnerel.ralnerel_notification.models.SegmentedPushResponse
import com.ralnerel.ralnerel_notification.models.inbox.NotificationEvent
import com.ralnerel.ralnerel_notification.network.ApiRepo
import com.ralnerel.ralnerel_notification.network.ApiRoute
import com.ralnerel.ralnerel_notification.objects.Preferences
import com.ralnerel.ralnerel_notification.ui.dialogs.PushNotificationDialog
import com.ralnerel.ralnerel_notification.utils.InboxRequestData
import com.ralnerel.ralnerel_notification.utils.InboxRequestDataObject
import com.ralnerel.ralnerel_notification.utils.NotificationUtils
import com.ralnerel.ralnerel_notification.utils.Utils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.OnClosedCallback
import com.microsoft.signalr.TransportEnum

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.HashMap
import java.util.Locale
import java.util.Random

class PushHandle {

    companion object {
        /**
         * Companion fields are shared by every PushHandle instance.
         */
        var refreshContent = MutableLiveData(false)
        var pushAppId: String = ""
        var linkClickListener: PushNotificationDialog.OnOpenLinkClickListener? = null
        private var signalRConnection: HubConnection? = null
    }

    private var isFirstOpenPref: SharedPreferences? = null

    private var callBackIntent: Intent? = null

    fun init(
        context: AppCompatActivity,
        appId: String,
        onOpenLinkClickListener: PushNotificationDialog.OnOpenLinkClickListener,
        activeColour: MutableLiveData<String> = MutableLiveData("#439539"),
        itHasHuawei: Boolean = true,
        callIntent: Intent? = null
    ) {
        callBackIntent = callIntent

        // Get push app id
        pushAppId = appId

        // Get colour value
        NotificationData.colourChange = activeColour

        // Get the Open link interface method
        linkClickListener = onOpenLinkClickListener

        // Get the current context from the pushHandle
        GetCurrentContext.context = context

        // Init firebase
        FirebaseApp.initializeApp(context)

        // Both services start disabled, so neither registers until a branch below enables exactly
        // one. If no branch matches (no Google services, and Huawei missing or itHasHuawei false),
        // both stay off and pushServiceTypeEnabled is left unchanged.
        HmsMessaging.getInstance(context).isAutoInitEnabled = false
        FirebaseMessaging.getInstance().isAutoInitEnabled = false

        isFirstOpenPref = Preferences.customPreference(context, "first_open")

        // App has both GMS and HMS
        if (Utils().isGooglePlayServicesAvailable(context) && Utils().isHuaweiMobileServicesAvailable(context)) {
            // Turn off push service Huawei
            HmsMessaging.getInstance(context).isAutoInitEnabled = false

            // Turn on Firebase push service
            FirebaseMessaging.getInstance().isAutoInitEnabled = true

            NotificationData.pushServiceTypeEnabled = PushType.FIREBASE_MESSAGING_SERVICE
            getToken()
        } else if (Utils().isGooglePlayServicesAvailable(context) && !Utils().isHuaweiMobileServicesAvailable(context)) { //App has google services only
            // Turn off push service Huawei
            HmsMessaging.getInstance(context).isAutoInitEnabled = false

            // Turn on Firebase push service
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
            NotificationData.pushServiceTypeEnabled = PushType.FIREBASE_MESSAGING_SERVICE
            getToken()
        } else if (!Utils().isGooglePlayServicesAvailable(context) && Utils().isHuaweiMobileServicesAvailable(context)  && itHasHuawei) { //App has huawei services only
            // Turn off push service Google
            FirebaseMessaging.getInstance().isAutoInitEnabled = false

            // Turn on push service Huawei
            HmsMessaging.getInstance(context).isAutoInitEnabled = true
            NotificationData.pushServiceTypeEnabled = PushType.HMS_MESSAGING_SERVICE

            // Huawei subscribes to its topic directly. Firebase topics are registered through the
            // backend API in initSignalR.
            HmsMessaging.getInstance(context).subscribe("Ralnerel_Promos")
        }

    }
    /*
      * Use to set the inbox request data, load the inbox and return the unread counter
      * */
    fun initInboxNotification(
        context: AppCompatActivity,
        inboxRequestDataObject: InboxRequestDataObject
    ): MutableLiveData<Int> {

        GetCurrentContext.context = context
        InboxRequestData().setInboxRequestData(inboxRequestDataObject)

        getInboxNotification()

        // Filled asynchronously by getInboxNotification, so the first value observed may predate
        // the fetch.
        return InboxRequestData.inboxCounter
    }

    /*Use to initialise SignalR connection and received notification response from service*/
    fun initSignalR(context: AppCompatActivity, callIntent: Intent){

        callBackIntent = callIntent

        GetCurrentContext.context = context

        // Subscribe to firebase channel
        if (NotificationData.pushServiceTypeEnabled == PushType.FIREBASE_MESSAGING_SERVICE) {

            // Subscription topics for a player
            val playerChannel =
                "ralnerel_${InboxRequestData.regionCode.toString().lowercase(Locale.ROOT)}_player_${InboxRequestData.playerId}_${InboxRequestData.cultureCode?.lowercase(Locale.ROOT)}_all"

            // Subscription topics for all players
            val allPlayerChannel =
                "ralnerel_${InboxRequestData.regionCode.toString().lowercase(Locale.ROOT)}_android_${InboxRequestData.cultureCode?.lowercase(Locale.ROOT)}_all"

            // The per-player topic needs a player id, so it is only registered when logged in. The
            // all-players topic is always registered.
            if (InboxRequestData.isLoggedIn) subscribeToTopic(playerChannel)

            subscribeToTopic(allPlayerChannel)

        }

        // The connection of an earlier call is stopped, so only one receives the messages.
        signalRConnection?.stop()

        // Negotiation is skipped, which SignalR supports only over WebSockets, so the transport is
        // pinned to WEBSOCKETS.
        val hubConnection = HubConnectionBuilder.create(InboxRequestData.signalRUrl)
            .withAccessTokenProvider(Single.defer {
                // defer reads the token each time the provider is subscribed, so a token changed
                // through updateInboxRequestDataObject is picked up. The "Bearer " prefix is
                // stripped and the raw token is handed over.
                return@defer Single.just(
                    InboxRequestData.accessToken.toString().replace("Bearer ", "")
                )
            })
            .shouldSkipNegotiate(true)
            .withTransport(TransportEnum.WEBSOCKETS)
            .build()
        signalRConnection = hubConnection

        // Connecting runs on the IO scheduler so the caller's thread is not blocked.
        hubConnection.start().subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver, OnClosedCallback {

                override fun onSubscribe(d: Disposable) {
                }

                override fun onComplete() {
                    if (hubConnection.connectionState == HubConnectionState.CONNECTED) {
                        // JoinGroup is sent only once the connection reports CONNECTED.
                        hubConnection.invoke("JoinGroup")
                    }
                    hubConnection.onClosed(this)
                }

                override fun onError(e: Throwable) {
                }

                override fun invoke(error: java.lang.Exception?) {}
            })

        hubConnection.on(
            "NotificationPanelMessage",
            { inboxNotificationResponse: NotificationEvent ->
                if (inboxNotificationResponse.messageLanguage.equals(
                        InboxRequestData.cultureCode,
                        ignoreCase = true
                    )
                ) {

                    callBackIntent?.putExtra("fromInboxNotification", true)
                    val bodyData = inboxNotificationResponse.messageBody
                    val body = HtmlCompat.fromHtml(bodyData, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // callBackIntent must have been set by init, initSignalR or
                    // handleDataScoreEventMessage, or this throws. With request code 0 and
                    // FLAG_UPDATE_CURRENT, each new notification replaces the extras of the shared
                    // PendingIntent. FLAG_IMMUTABLE is required from Android 12.
                    val pendingIntent = PendingIntent.getActivity(GetCurrentContext.context, 0, callBackIntent!!, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    val builder = NotificationCompat.Builder(
                            GetCurrentContext.context!!,
                            GetCurrentContext.context!!.packageName
                        )
                            .setSmallIcon(R.drawable.ic_notification) // Use your own notification icon
                            .setContentTitle(inboxNotificationResponse.messageHeader)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)

                    val notificationManager = NotificationManagerCompat.from(
                            GetCurrentContext.context!!
                        )

                    // Check if the permission is granted
                    val context = GetCurrentContext.context!!
                    val permission = Manifest.permission.POST_NOTIFICATIONS

                    // Without the permission, the permission is requested (request code 123) and
                    // this message is not posted. The request needs an Activity, which
                    // GetCurrentContext.context holds because it is set from an AppCompatActivity.
                    if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        // Show your UI for requesting notification permission
                        ActivityCompat.requestPermissions(GetCurrentContext.context!!, arrayOf(permission), 123)

                    } else  notificationManager.notify(inboxNotificationResponse.notificationId.toInt(), builder.build())


                    // The unread count rises for every matching message, before the duplicate
                    // check below; a count not yet fetched counts as 0.
                    val inboxCount: Int = InboxRequestData.inboxCounter.value ?: 0
                    InboxRequestData.inboxCounter.postValue(inboxCount + 1)

                    // The list is read and changed on the main thread, where the inbox reads it.
                    Handler(Looper.getMainLooper()).post {
                        // True only when the list has loaded and holds no event equal (==) to the
                        // incoming one.
                        val isNewMessageNotInList =
                            (InboxRequestData.inboxNotificationResponse.value != null
                                                && InboxRequestData.inboxNotificationResponse.value!!.notifications != null
                                                && !InboxRequestData.inboxNotificationResponse.value!!.notifications!!.any {
                                        it == inboxNotificationResponse
                                    })

                        if (isNewMessageNotInList){
                            //Added new message into list
                            InboxRequestData.inboxNotificationResponse.value!!.notifications!!.add(
                                0,
                                inboxNotificationResponse
                            )
                            // Re-posting the same list object tells observers the contents changed.
                            InboxRequestData.inboxNotificationResponse.postValue(InboxRequestData.inboxNotificationResponse.value)
                        }
                    }
                } },
            NotificationEvent::class.java
        )


    }

    /*Use to subscribe or unsubscribe the score update topic of an event*/
    fun initScoreEventSignalR(isSubscribe: Boolean, eventId: String){

        // Subscribe to firebase channel
        if (NotificationData.pushServiceTypeEnabled == PushType.FIREBASE_MESSAGING_SERVICE) {

            // Score update topic for the event
            val scoreEventTopic =
                "ralnerel_event_scoreupdate_${InboxRequestData.cultureCode?.lowercase(Locale.ROOT)}_$eventId"

            // Unsubscribes whenever subscribing is not requested or the player is logged out.
            if (InboxRequestData.isLoggedIn && isSubscribe) subscribeToTopic(scoreEventTopic)
            else unSubscribeToTopic(scoreEventTopic)

        }
    }

    /*
      * Use to get the unread inbox notification count from the backend by culture code and page
      * */
    private fun getInboxNotification(){

        val apiCall = ApiRoute.GetInboxNotification(0, 10, "${InboxRequestData.cultureCode}")

        ApiRepo(apiCall.baseUrl).apiCall(
                ApiRepo(apiCall.baseUrl).apiService
                    .getInboxNotification(apiCall.headers, apiCall.queryString)
            ) { body, _, _, _ ->
            if (body != null) {
                /*Received Inbox Notification Data*/
                    InboxRequestData.inboxCounter.postValue(body.unreadNotificationsCount)

            }
        }

    }



    /*
      * Use to update inbox request data with related of header and query parameters
      * */
    fun updateInboxRequestDataObject(inboxRequestDataObject: InboxRequestDataObject) {

        InboxRequestData().setInboxRequestData(inboxRequestDataObject)

        // Posting null clears the count until the new fetch completes.
        InboxRequestData.inboxCounter.postValue(null)

        getInboxNotification()

        // Signals observers to reload with the updated request data.
        refreshContent.postValue(true)

    }

    fun storeRegIdInPref(token: String) {
        val pref =
            GetCurrentContext.context?.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE)
        // Requires GetCurrentContext.context to be set first, or this throws.
        val editor = pref!!.edit()
        editor.putString("regId", token)
        editor.apply()
    }

    /**
     * Handle the media push notification
     * @param remoteMessage The remote message data received from the push service  */
    fun handlePushMessage(remoteMessage: MyRemoteMessage) {
        try {
            // Only pushes with a notification block are handled; data-only messages are dropped
            // here.
            if (remoteMessage.notification != null) {

                // Check for data payload
                if (remoteMessage.data.isNotEmpty()) {
                    // Build a JSON-like string from the data payload
                    var segData: SegmentedPushResponse? = null
                    val dataFormat = HashMap<String, String>()
                    try {
                        for ((dataKey, dataValue) in remoteMessage.data) {
                            val key = "\"$dataKey\""
                            var value = dataValue
                            if (!value.startsWith("[")) {
                                // Wraps every value in double quotes except those starting with
                                // "[", which stay as raw JSON arrays. For example {eventId=42,
                                // ids=[1,2]} becomes {"eventId"="42", "ids"=[1,2]}.
                                value = value.replace(value, "\"$value\"")
                            }
                            dataFormat[key] = value
                        }
                        // HashMap.toString() joins pairs with "=", not ":". Gson's lenient reader
                        // accepts "=" as a name separator, so this string parses as a JSON object.
                        Gson().fromJson(dataFormat.toString(), ScoreEventResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // An "eventId" key marks a score-update push. Any other data push is treated
                    // as a generic message, and only one carrying "messageLanguage" is parsed as
                    // segmented data. A parse failure leaves segData null.
                    if (remoteMessage.data.containsKey("eventId")){
                        try {
                            val gsonData = Gson().fromJson(dataFormat.toString(), ScoreEventResponse::class.java)
                            handleDataScoreEventMessage(notificationMessage = remoteMessage.notification!!, scoreEventResponseData = gsonData)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }else {
                        val data: Map<String, String> = remoteMessage.data
                        if (remoteMessage.data.containsKey("messageLanguage")) {
                            segData = try {
                                Gson().fromJson(
                                    dataFormat.toString(),
                                    SegmentedPushResponse::class.java
                                )
                            } catch (e: java.lang.Exception) {
                                null
                            }
                        }
                        // A missing component stays null and a missing url is empty.
                        handleDataMessage(remoteMessage.notification!!, data["component"],
                            data["url"] ?: "", segData)
                    }
                } else {
                    // With no data payload no ScoreEventResponse is passed, so the intent's
                    // "eventId" extra becomes the string "null".
                    handleDataScoreEventMessage(notificationMessage = remoteMessage.notification!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /*
     * Handle push data on app is open
     * */
    private fun handleDataMessage(notificationMessage: PushNotification, component: String? = null, url: String = "",
                                  segmentedPushData : SegmentedPushResponse? = null) {
        try {
            // Get the push title
            val title = notificationMessage.title
            // Get the push message
            val message = notificationMessage.body
            // Get the push image
            val imageUrl = notificationMessage.imageUrl?.toString()

            // Create an dialog object
            if (!NotificationUtils.isAppIsInBackground(GetCurrentContext.context!!)) {
                NotificationUtils().inAppPushNotificationDialog(GetCurrentContext.context!!, title, message, imageUrl, url, component, segmentedPushData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //if the app is in the background do nothing
    }

    /*
     * Handle score event push data on app is open
     * */
    private fun handleDataScoreEventMessage(notificationMessage: PushNotification, scoreEventResponseData : ScoreEventResponse? = null) {
        try {
            //callback intent
            callBackIntent = Intent(GetCurrentContext.context!!, GetCurrentContext.context!!::class.java)
            callBackIntent?.putExtra("fromEventNotification", true)
            callBackIntent?.putExtra("eventId", scoreEventResponseData?.eventId.toString())
            val bodyData = notificationMessage.body.toString()
            val body = HtmlCompat.fromHtml(bodyData, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val pendingIntent = PendingIntent.getActivity(GetCurrentContext.context, 0, callBackIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val builder = NotificationCompat.Builder(
                    GetCurrentContext.context!!,
                    GetCurrentContext.context!!.packageName
                )
                    .setSmallIcon(R.drawable.ic_notification) // Use your own notification icon
                    .setContentTitle(notificationMessage.title)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
            val notificationManager = NotificationManagerCompat.from(
                    GetCurrentContext.context!!
                )
            // Check if the permission is granted
            val context = GetCurrentContext.context!!
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // Show your UI for requesting notification permission
                ActivityCompat.requestPermissions(GetCurrentContext.context!!, arrayOf(permission), 123)
            } else {
                // A random id keeps score notifications from replacing each other.
                notificationManager.notify(Random().nextInt(), builder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //if the app is in the background do nothing
    }

    /*
     * Use to subscribe to subscribe topics
     * */
    private fun subscribeToTopic(topic: String) {

        val apiCall = ApiRoute.SubscriptionTopics(arrayListOf(topic))

        ApiRepo(apiCall.baseUrl).apiCall(
            ApiRepo(apiCall.baseUrl).apiService.subscribeToTopics(apiCall.headers, apiCall.body!!)
        ) { _, _, _, _ -> }

    }

    /*
     * Use to unsubscribe to subscribe topics
     * */
    private fun unSubscribeToTopic(topic: String) {

        val apiCall = ApiRoute.SubscriptionTopics(arrayListOf(topic))

        ApiRepo(apiCall.baseUrl).apiCall(
            ApiRepo(apiCall.baseUrl).apiService.unSubscribeToTopics(apiCall.headers, apiCall.body!!)
        ) { body, _, _, _ -> body?.let { Log.d("EventScore", it.toString()) } }

    }


    /* Use to turn off push immediately for Huawei devices */
    fun turnOffHmsPush(context: Context): Unit {

        if (NotificationData.pushServiceTypeEnabled == PushType.HMS_MESSAGING_SERVICE) {

            HmsMessaging.getInstance(context).turnOffPush()

        } else if (NotificationData.pushServiceTypeEnabled == PushType.FIREBASE_MESSAGING_SERVICE){

            // For Firebase, "off" deletes the token, which stops delivery until a new token is
            // requested.
            FirebaseMessaging.getInstance().deleteToken()
        }

    }

    /* Use to turn on push immediately for Huawei devices */
    fun turnOnHmsPush(context: Context): Unit {

        if (NotificationData.pushServiceTypeEnabled == PushType.HMS_MESSAGING_SERVICE) {

            HmsMessaging.getInstance(context).turnOnPush()

        } else if (NotificationData.pushServiceTypeEnabled == PushType.FIREBASE_MESSAGING_SERVICE) {

            FirebaseMessaging.getInstance().token
        }
    }

    /**
     * Request the device push token; the token arrives asynchronously
     */
    fun getToken(): String? {

        // Any other push type requests no token.
        when (NotificationData.pushServiceTypeEnabled) {

            PushType.HMS_MESSAGING_SERVICE -> {
                getHuaweiTokenAsync()
            }

            PushType.FIREBASE_MESSAGING_SERVICE -> {
                getFirebaseToken()
            }

            else -> {}
        }
        // Always null; tokens arrive asynchronously.
        return null
    }

    /**
     * Get the firebase push token
     * @return The push token if available
     */
    private fun getFirebaseToken(): String? {
        var firebaseToken: String? = null
        // The listener fires after this method has returned, so the token is delivered through
        // InboxRequestData.firebaseToken, not the return value.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@OnCompleteListener
            }
            // Get the new FCM token
            val token = task.result
            firebaseToken = token
            InboxRequestData.firebaseToken = token
        }).addOnFailureListener { exception -> exception.printStackTrace() }

        return firebaseToken
    }

    /**
     * Get the device push token Asynchronously
     * @return the token if it was already fetched
     */
    private fun getHuaweiTokenAsync(): String? {
        var appToken: String? = null
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    appToken = HmsInstanceId.getInstance(GetCurrentContext.context!!).getToken(pushAppId, "HCM")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        thread.start()

        return appToken
    }

}
