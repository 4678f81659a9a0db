/*
 * Runs as a foreground service that checks the clock every second and posts a meal reminder once
 * per window: breakfast from 11:00 to 11:30, dinner from 16:00 to 16:30, supper from 20:00 to
 * 20:30. Three flags, cleared in a ring, stop repeats within a window. Bound clients reach the
 * instance through SchedulerBinder. The ongoing notice is dropped while a client is bound again
 * and restored on unbind. onDestroy tears down the timer, the handler thread and the notice.
 */
package com.lantazo.presentation.ui.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lantazo.R
import com.lantazo.data.manager.IPreferenceManager
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SchedulerService : Service() {
    companion object {
        /**
         * All meal reminders share reminderNotificationId, so each new reminder replaces the
         * previous one; foregroundNotificationId is the foreground notice.
         */
        private val foregroundNotificationId: Int = 1002
        private val reminderNotificationId: Int = 1003
        private val channelId: String = "com.lantazo"
        private val channelId2: String = "com.lantazo"
    }

    /**
     * Each flag is set when its reminder fires and cleared by the next meal's reminder: breakfast
     * clears dinner, dinner clears supper, supper clears breakfast. All start false, so the first
     * window reached after start fires; starting at 16:10 posts dinner within a second.
     */
    private var breakfastShown = false
    private var dinnerShown = false
    private var supperShown = false

    /**
     * The handler is bound to the HandlerThread started in onCreate, and onDestroy clears its
     * queue and quits that looper.
     */
    private var serviceHandler: Handler? = null

    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Each read builds a new notification through createdNotification, whose build result is
     * non-null, so the !! at the call sites holds.
     */
    private val notification: Notification?
        get() {
            return createdNotification
        }

    /**
     * Lets a client bound in the same process call the service directly, for example
     * stopAdvertise.
     */
    inner class SchedulerBinder : Binder() {
        val schedulerService: SchedulerService
            get() {
                return this@SchedulerService
            }
    }

    private val binder: IBinder = SchedulerBinder()

    /**
     * intervalDisposable holds the one-second timer subscription, and clearing it in onDestroy
     * stops the timer.
     */
    private val compositeDisposable = CompositeDisposable()
    private val intervalDisposable = CompositeDisposable()

    @Inject
    lateinit var preferencesManager: IPreferenceManager

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onCreate() {
        // Injection runs before startScheduler, so preferencesManager is set before the first tick
        // reads it.
        AndroidInjection.inject(this)

        // Create and start a background HandlerThread since by default a Service runs in UI Thread
        val handlerThread = HandlerThread("DecideDiets")
        handlerThread.start()

        // The first tick comes one second after subscribe, by which time notificationManager below
        // is normally assigned; if it is still null, the ?. call skips notify.
        startScheduler()

        // Now get the HandlerThread's Looper and use it for our Handler
        serviceHandler = Handler(handlerThread.looper)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, notifications need a channel, so this one is registered under the
            // same id the builders use.
            val name = getString(R.string.app_name)
            val mChannel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW)
            // Register the channel with the system.
            notificationManager?.createNotificationChannel(mChannel)
        }
    }

    /**
     * Each start promotes the service to foreground with the ongoing notice. START_NOT_STICKY
     * means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Tell the user we started.
        startForeground(foregroundNotificationId, notification!!)
        return START_NOT_STICKY
    }

    /**
     * Cancelling the notice, clearing the timer and quitting the handler thread leave nothing to
     * post reminders once the service is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (notificationManager != null) notificationManager!!.cancel(foregroundNotificationId)
        intervalDisposable.clear()
        compositeDisposable.clear()
        serviceHandler?.removeCallbacksAndMessages(null)
        serviceHandler?.looper?.quit()
    }

    /**
     * This runs because onUnbind returns true. When a client binds again, the service leaves the
     * foreground and removes its ongoing notice.
     */
    override fun onRebind(intent: Intent) {
        stopForeground(true)
        super.onRebind(intent)
    }

    /**
     * Returning true makes the system call onRebind on the next bind. Once all clients have
     * unbound, the service goes foreground again.
     */
    override fun onUnbind(intent: Intent): Boolean {
        startForeground(foregroundNotificationId, notification!!)
        return true
    }

    /**
     * Each tick reads local time through Calendar. The 11:00 window matches from 11:00:00 to
     * 11:30:59, so about 1,860 ticks see it, but the flag lets only the first one post.
     */
    private fun startScheduler() {
        intervalDisposable.add(Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe({ aLong ->
                    val calander = Calendar.getInstance()
                    if (calander[Calendar.HOUR_OF_DAY] == 11
                            && calander[Calendar.MINUTE] <= 30 && !breakfastShown) {
                        // If no user is stored, user?.name is null and the text starts with the
                        // word null.
                        notificationManager?.notify(reminderNotificationId, event("${preferencesManager.user?.name}, it’s time to enter breakfast food into LantaZo!"))
                        breakfastShown = true
                        dinnerShown = false
                    } else if (calander[Calendar.HOUR_OF_DAY] == 16 && calander[Calendar.MINUTE] <= 30 && !dinnerShown) {
                        notificationManager?.notify(reminderNotificationId, event("${preferencesManager.user?.name}, it’s time to enter dinner food into LantaZo!"))
                        dinnerShown = true
                        supperShown = false
                    } else if (calander[Calendar.HOUR_OF_DAY] == 20 && calander[Calendar.MINUTE] <= 30 && !supperShown) {
                        notificationManager?.notify(reminderNotificationId, event("${preferencesManager.user?.name}, it’s time to enter supper food into LantaZo!"))
                        supperShown = true
                        breakfastShown = false
                    }
                }, { e -> })
        )
    }

    //<editor-fold desc="Notifications Methods">
    private val createdNotification: Notification?
        get() {
            // Each read rebuilds and re-registers the channel, but registering an existing channel
            // id does not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
                mChannel.description = channelId
                mChannel.enableVibration(true)
                mChannel.vibrationPattern = longArrayOf(0)
                mChannel.lightColor = ContextCompat.getColor(baseContext, R.color.colorMainRed)
                notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager!!.createNotificationChannel(mChannel)
                notificationBuilder = NotificationCompat.Builder(this, channelId)
            } else {
                notificationBuilder = NotificationCompat.Builder(this)
            }
            notificationBuilder!!.setContentTitle("DecideDiets events scheduler")
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                    .setSmallIcon(R.drawable.vector_logo)
                    .setColor(ContextCompat.getColor(baseContext, R.color.colorMainRed))
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setVibrate(longArrayOf(0))
                    .setSound(null)
                    .setColorized(true)
                    .setOngoing(true)
            return notificationBuilder!!.build()
        }

    /**
     * Builds a reminder that shows the given text as both ticker and body. It is auto-cancel
     * instead of ongoing, so the user can dismiss it.
     */
    private fun event(text: String): Notification? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW)
            mChannel.description = channelId
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(0)
            mChannel.lightColor = ContextCompat.getColor(baseContext, R.color.colorLogo)
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager!!.createNotificationChannel(mChannel)
            notificationBuilder = NotificationCompat.Builder(this, channelId)
        } else {
            notificationBuilder = NotificationCompat.Builder(this)
        }
        notificationBuilder!!.setContentTitle("DecideDiets events scheduler")
                .setTicker(text)
                .setContentText(text)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setSmallIcon(R.drawable.vector_logo)
                .setColor(ContextCompat.getColor(baseContext, R.color.colorLogo))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setVibrate(longArrayOf(0))
                .setSound(null)
                .setColorized(true)
                .setAutoCancel(true)
        return notificationBuilder!!.build()
    }
    //</editor-fold>

    fun stopAdvertise() {
        // Cancels the notice, leaves the foreground and stops the service. If clients are still
        // bound, onDestroy and the timer shutdown wait until they unbind.
        if (notificationManager != null) notificationManager!!.cancel(foregroundNotificationId)
        stopForeground(true)
        stopSelf()
    }
}
