/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived registers a
 * channel on Android 8.0 and later, then sends the message to one of four show methods by its
 * channel_id. Each show method reads the title, body and image keys, and loadBitmap fetches the
 * image synchronously through Glide. showNotification then posts the notification under one fixed
 * id, and tapping it opens MainActivity. Any exception thrown while a message is handled is
 * printed and the message is dropped.
 */
package com.nf.heyy.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.nf.heyy.MainActivity
import com.nf.heyy.R

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // A data map without channel_id gives null here, which falls to the else branch and
            // the Others channel.
            val channelId = remoteMessage.data["channel_id"]

            // Channels exist only from Android 8.0 (API 26). The channel named by the message is
            // registered before anything is posted on it; any other id registers Others.
            if (VERSION.SDK_INT >= VERSION_CODES.O) {
                // Creating a channel whose id already exists does not make a second one, so
                // registering on every message costs nothing extra.
                val postedChannelId = channelId.takeIf { it in listOf("Discover", "Posts", "Messages") } ?: "Others"
                val notificationChannel = NotificationChannel(postedChannelId, postedChannelId, NotificationManager.IMPORTANCE_HIGH)
                val notificationManager = getSystemService(NotificationManager::class.java) as NotificationManager
                notificationManager.createNotificationChannel(notificationChannel)
            }

            // These cases match the three ids accepted above, so each show method posts on the
            // channel that was just registered.
            when (channelId) {
                "Discover" -> {
                    showDiscoverNotification(remoteMessage)
                }
                "Posts" -> {
                    showPostsNotification(remoteMessage)
                }
                "Messages" -> {
                    showMessagesNotification(remoteMessage)
                }
                else -> {
                    showOthersNotification(remoteMessage)
                }
            }
        } catch (e: Exception) {
            // Nothing is retried: a failing message produces no notification.
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        // The new token is not used.
    }

    /**
     * submit().get() blocks the calling thread until Glide returns the full-size bitmap. Any
     * failure is printed and gives null, so the notification is still posted, just without a large
     * icon.
     */
    fun loadBitmap(url: String?): Bitmap? {
        return try {
            val options = RequestOptions().placeholder(R.color.color_placeholder).centerCrop()
            Glide.with(applicationContext).asBitmap().load(url).apply(options).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The four show methods differ only in the channel id they pass on.
     */
    fun showDiscoverNotification(remoteMessage: RemoteMessage) {
        val channelId = "Discover"
        val title = remoteMessage.data["title"]
        val message = remoteMessage.data["body"]
        val icon = loadBitmap(remoteMessage.data["image"])

        showNotification(channelId, title, message, icon)
    }

    fun showPostsNotification(remoteMessage: RemoteMessage) {
        val channelId = "Posts"
        val title = remoteMessage.data["title"]
        val message = remoteMessage.data["body"]
        val icon = loadBitmap(remoteMessage.data["image"])

        showNotification(channelId, title, message, icon)
    }

    fun showMessagesNotification(remoteMessage: RemoteMessage) {
        val channelId = "Messages"
        val title = remoteMessage.data["title"]
        val message = remoteMessage.data["body"]
        val icon = loadBitmap(remoteMessage.data["image"])

        showNotification(channelId, title, message, icon)
    }

    fun showOthersNotification(remoteMessage: RemoteMessage) {
        val channelId = "Others"
        val title = remoteMessage.data["title"]
        val message = remoteMessage.data["body"]
        val icon = loadBitmap(remoteMessage.data["image"])

        showNotification(channelId, title, message, icon)
    }

    fun showNotification(channelId: String, title: String?, message: String?, icon: Bitmap?) {
        // Every notification uses id 123, so each new one replaces whatever notification is still
        // on screen.
        val notificationId = 123
        val intent = Intent(this, MainActivity::class.java)
        // Request code 0 with the same intent makes all notifications share one PendingIntent.
        // FLAG_IMMUTABLE is required on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
        notificationBuilder.also { Builder ->
            Builder.setContentTitle(title).setSmallIcon(R.drawable.app_logo_notification).setContentText(message).setContentIntent(pendingIntent).setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_HIGH)
            if (icon != null) {
                Builder.setLargeIcon(icon)
            }
        }
        val notificationManagerCompat = NotificationManagerCompat.from(this)

        // Without POST_NOTIFICATIONS granted, the built notification is silently dropped.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        notificationManagerCompat.notify(notificationId, notificationBuilder.build())
    }
}
