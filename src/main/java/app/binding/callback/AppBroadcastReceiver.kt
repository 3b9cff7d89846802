/*
 * Routes each broadcast to one of several behaviours chosen by kind, with target holding the
 * object that behaviour needs, cast afresh on every receive, so a kind paired with the wrong
 * target type throws ClassCastException. Kind 0 refreshes a Refreshable, kind 1 logs and may
 * schedule work on a g1_2, kind 2 starts a messaging sync once and then unregisters itself, kind 3
 * reacts to battery broadcasts, and any other kind emits connectivity states into a
 * NetworkStateObserver flow. A kind 2 receiver only hears connectivity broadcasts after
 * registerConnectivityReceiver has been called.
 */
package app.binding.callback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import app.ui.util.DeferredViewActionInternals
import com.google.android.gms.internal.measurement.ja_2
import com.google.android.gms.measurement.internal.g1_2
import com.google.android.gms.measurement.internal.k3_2
import com.google.android.gms.measurement.internal.v_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.y_2
import connectivity.ConnectedState
import connectivity.DisconnectedState
import network.NetworkStateObserver
import power.ChargingMonitor

class AppBroadcastReceiver(var target: Any?, var kind: Int) : BroadcastReceiver() {
    /**
     * The third argument is dropped, so this behaves exactly like the two-argument constructor.
     */
    constructor(target: Any?, kind: Int, ignored: Int) : this(target, kind)

    constructor(monitor: ChargingMonitor) : this(monitor, 3)

    override fun onReceive(context: Context?, intent: Intent?) {
        when (this.kind) {
            0 -> {
                (this.target as Refreshable).refresh()
            }
            1 -> {
                // A null intent, a null action and an unknown action each only write a log message
                // and do nothing else.
                if (intent == null) {
                    val monitor = (this.target as g1_2).r
                    g1_2.i(monitor)
                    monitor.s.c("App receiver called with null intent")
                } else {
                    when (val action = intent.action) {
                        null -> {
                            val monitor = (this.target as g1_2).r
                            g1_2.i(monitor)
                            monitor.s.c("App receiver called with null action")
                        }
                        else ->
                            when (action) {
                                "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                                    val service = this.target as g1_2
                                    ja_2.a()
                                    // Scheduling happens only when this check returns true;
                                    // otherwise the broadcast is dropped without a log entry.
                                    if (service.i.P(null, v_2.D0)) {
                                        val monitor = service.r
                                        g1_2.i(monitor)
                                        monitor.L.c("App receiver notified triggers are available")
                                        val scheduler = service.s
                                        g1_2.i(scheduler)
                                        scheduler.M(k3_2(service, 1))
                                    }
                                }
                                else -> {
                                    val monitor = (this.target as g1_2).r
                                    g1_2.i(monitor)
                                    monitor.s.c("App receiver called with unknown action")
                                }
                            }
                    }
                }
            }
            2 -> {
                val syncTask = this.target as y_2?
                if (syncTask != null && syncTask.a()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    FirebaseMessaging.b(this.target as y_2, 0L)
                    (this.target as y_2).c.b.unregisterReceiver(this)
                    this.target = null
                }
                return
            }
            3 -> {
                // A null intent throws NullPointerException here, and actions other than battery
                // changes are ignored.
                if ("android.intent.action.BATTERY_CHANGED" == intent!!.action) {
                    val monitor = this.target as ChargingMonitor
                    // The plugged extra defaults to -1 when absent, so the flag is true for a
                    // missing or zero value and false for, say, plugged = 2; the handler runs the
                    // action off the receiver call.
                    monitor.handler.post(DeferredViewActionInternals(intent.getIntExtra("plugged", -1) <= 0, 3, this))
                    return
                }
                return
            }
            else -> {
                val extras = intent!!.extras
                // Broadcasts without extras emit nothing, and a missing noConnectivity key reads
                // as false, which emits ConnectedState.
                if (extras != null) {
                    val z = !extras.getBoolean("noConnectivity")
                    val flow = (this.target as NetworkStateObserver).flow
                    val obj: Any
                    if (z) {
                        obj = ConnectedState.INSTANCE
                    } else {
                        obj = DisconnectedState.INSTANCE
                    }
                    flow.emit(obj)
                    return
                }
                return
            }
        }
    }

    /**
     * Registers on the same context that kind 2 later unregisters from, so target must still be a
     * non-null y_2 when this is called.
     */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (this.target as y_2).c.b.registerReceiver(this, intentFilter)
    }
}
