/*
 * Wraps many unrelated deferred actions in one Runnable so that handlers, executors, views and
 * threads can run them; the int kind picks the branch of run that reads the three untyped Object
 * fields, and each branch gives those fields its own roles. Some branches chain: kind 2 computes a
 * value and posts a new kind-1 task carrying it to a Handler, and kind 16 reposts itself every
 * animation frame until its scroller stops. A caller must pair each kind with objects of the types
 * that branch casts to, because a wrong non-null object fails with ClassCastException when run
 * executes. The two general constructors put their arguments into the fields in different orders.
 */
package tasks;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.g2_2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.f3;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.q2_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.measurement.internal.a1_2;
import com.google.android.gms.measurement.internal.c4_2;
import com.google.android.gms.measurement.internal.d0_2;
import com.google.android.gms.measurement.internal.d1_2;
import com.google.android.gms.measurement.internal.d4_2;
import com.google.android.gms.measurement.internal.g1_2;
import com.google.android.gms.measurement.internal.i0_2;
import com.google.android.gms.measurement.internal.k1_2;
import com.google.android.gms.measurement.internal.n0_2;
import com.google.android.gms.measurement.internal.s2_2;
import com.google.android.gms.measurement.internal.u1_2;
import com.google.android.gms.measurement.internal.u3_2;
import com.google.android.gms.measurement.internal.u_2;
import com.google.android.gms.measurement.internal.w0_2;
import com.google.android.gms.measurement.internal.x0_2;
import com.google.android.gms.measurement.internal.x3_2;
import com.google.android.gms.measurement.internal.z3_2;
import com.google.android.gms.measurement.internal.zziq$zza;
import com.google.android.material.appbar.AppBarLayout;

import badge.AnchoredBadge;

import callbacks.ResultConsumer;

import checks.RangeChecks;

import completion.ResultTask;
import completion.UpdateTask;

import events.EventState;

import font.TypefaceListener;

import fontload.FontLoadRequest;

import io.grpc.ChannelLogger$ChannelLogLevel;
import io.grpc.ConnectivityState;
import io.grpc.internal.u0_2;
import io.grpc.internal.y2_2;
import io.grpc.internal.z0_2;
import io.grpc.s1_2;
import io.grpc.v1_2;
import io.grpc.w1_2;
import io.grpc.y0_2;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import lifecycle.CallbackFragment;
import lifecycle.SupportCallbackFragment;

import logs.EventLog;

import mapping.NameMapper;

import messaging.ImmediateExecutor;
import messaging.LatchReleaser;
import messaging.MessengerClient;
import messaging.MessengerRequest;
import messaging.ReceivedMessage;

import phases.Phase;
import phases.PhaseMachine;

import reports.ReportSendQueue;

import scheduling.ScheduledTask;
import scheduling.TaskSlot;

import scrolling.FlingingBehavior;

import states.State;
import states.StateMachine;

import util.ByteUtil;
import util.Logger2;

import workers.TaskWorker;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch of run that executes, and the other fields are read according to it; any
     * value no case matches, negatives included, goes to the default scheduling branch.
     */
    public int kind;
    /**
     * These are untyped slots whose meaning is fixed per kind; in kind 2, for example, owner is
     * the Handler, target the Callable and argument the consumer.
     */
    public final Object owner;
    public final Object target;
    public final Object argument;

    /**
     * Stores each value in the field of the same role, so a kind-1 task built here with target =
     * consumer and argument = value hands the value straight to the consumer.
     */
    public DispatchTask(int kind, Object owner, Object target, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Unlike the first constructor, the second value goes to argument and the third to owner, so
     * callers using this form must match the fields the chosen branch reads.
     */
    public DispatchTask(Object target, Object prev, Object next, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = prev;
        this.owner = next;
    }

    /**
     * Always builds a kind-18 task, with the queue in owner, the report in target and the
     * completion signal in argument.
     */
    public DispatchTask(final ReportSendQueue reportsSenderWorker, final com.google.firebase.crashlytics.internal.common.a sendData, final UpdateTask retrySignal) {
        this(18, reportsSenderWorker, sendData, retrySignal);
    }


    @Override
    public final void run() {
        // Most branches end with break, and a few return early; both have the same effect because
        // nothing follows the switch.
        switch (this.kind) {
            case 0: {
                TypefaceListener textView = null;

                FontLoadRequest request = (FontLoadRequest) this.target;
                Typeface typeface = (Typeface) this.argument;
                textView = (TypefaceListener) request.listener;
                // A request with no listener is dropped, so the typeface is delivered only when a
                // listener was registered.
                if (textView != null) {
                    textView.onTypefaceReady(typeface);
                }
                break;
            }

            case 1: {
                // Runs on whatever thread executes this task; kind 2 relies on this and posts this
                // kind to a Handler so that the consumer runs on the handler's thread.
                ResultConsumer consumer = ((ResultConsumer) this.target);
                consumer.accept(this.argument);
                break;
            }
            case 2: {
                Object result;
                // Any exception from the callable is swallowed and becomes a null result, so the
                // consumer cannot tell a failure from a callable that returned null.
                try {
                    Callable callable = (Callable) this.target;
                    result = callable.call();
                } catch (Exception e1) {
                    result = null;
                }
                // The reply is wrapped in a new kind-1 task and posted to the Handler held in
                // owner, which moves delivery of the result off the thread that ran the callable.
                final ResultConsumer reply = (ResultConsumer) this.argument;
                ((Handler) (this.owner)).post(new DispatchTask(1, this, reply, result));

                break;
            }
            case 3: {

                final ReceivedMessage intent = (ReceivedMessage) this.argument;
                final Intent target2Intent = intent.intent;

                // The id is looked up under the prefixed key first and then under the plain key,
                // so either form in the intent is accepted.
                String messageId = target2Intent.getStringExtra("google.message_id");
                if (messageId == null) {
                    messageId = target2Intent.getStringExtra("message_id");
                }

                ResultTask th;
                // With no message id there is nothing to send, so an already-completed task takes
                // the place of the send, and the latch listener below is still attached.
                if (TextUtils.isEmpty(messageId)) {
                    th = com.google.android.gms.tasks.Tasks.forResult(null);
                } else {
                    final Bundle data = new Bundle();

                    final Intent target3Intent = intent.intent;
                    // Repeats the same two-key lookup on the same intent, so it gives the id
                    // already found above.
                    String messageId3 = target3Intent.getStringExtra("google.message_id");
                    if (messageId3 == null) {
                        messageId3 = target3Intent.getStringExtra("message_id");
                    }
                    data.putString("google.message_id", messageId3);

                    final Intent target4Intent = intent.intent;
                    // The product id is copied only when the extra is present, so a missing extra
                    // is not written as zero.
                    if (target4Intent.hasExtra("google.product_id")) {
                        final Integer productId = target4Intent.getIntExtra("google.product_id", 0);
                        data.putInt("google.product_id", productId);
                    }

                    final Context target1Context = ((Context) this.target);
                    data.putBoolean("supports_message_handled", true);
                    final MessengerClient service = MessengerClient.getInstance(target1Context);
                    int requestId;
                    // Reading and bumping nextId under the client's monitor gives each concurrent
                    // sender a distinct request id; two callers starting from 7 get 7 and 8.
                    synchronized (service) {
                        requestId = service.nextId++;
                    }
                    th = service.send(new MessengerRequest(requestId, 2, data, 0));
                }

                // The latch held in owner is released by a listener that runs on the completing
                // thread through the immediate executor, so a caller waiting on it proceeds once
                // the send task completes.
                final CountDownLatch latch = (CountDownLatch) this.owner;
                th.addListener(ImmediateExecutor.INSTANCE, new LatchReleaser(latch));

                break;
            }
            case 4: {

                // Catches the callback up with the fragment's current state by calling its methods
                // in a fixed order, one more for each threshold passed; a fragment at state 3
                // triggers c, f and d but not g.
                SupportCallbackFragment fragment = (SupportCallbackFragment) this.owner;
                if (fragment.state > 0) {
                    LifecycleCallback t = (LifecycleCallback) this.target;
                    Bundle savedState = fragment.savedState;
                    // The saved bundle is looked up under the key held in argument, and null is
                    // passed when the fragment has no saved state.
                    t.c(savedState != null ? savedState.getBundle((String) this.argument) : null);
                }
                if (fragment.state >= 2) {
                    ((LifecycleCallback) this.target).f();
                }
                if (fragment.state >= 3) {
                    ((LifecycleCallback) this.target).d();
                }
                if (fragment.state >= 4) {
                    ((LifecycleCallback) this.target).g();
                }
                break;
            }

            case 5: {
                // Mirrors kind 4 step for step for the other fragment class; a change to the
                // thresholds in one branch does not carry over to the other.
                CallbackFragment fragment = (CallbackFragment) this.owner;
                if (fragment.state > 0) {
                    LifecycleCallback t = (LifecycleCallback) this.target;
                    Bundle savedState = fragment.savedState;
                    t.c(savedState != null ? savedState.getBundle((String) this.argument) : null);
                }
                if (fragment.state >= 2) {
                    ((LifecycleCallback) this.target).f();
                }
                if (fragment.state >= 3) {
                    ((LifecycleCallback) this.target).d();
                }
                if (fragment.state >= 4) {
                    ((LifecycleCallback) this.target).g();
                }
                break;
            }
            case 6: {
                // owner carries the referrer object and the package name, and target is the
                // service binding, which may be null when it was never set up.
                x0_2 object = (x0_2) this.owner;
                w0_2 referrer = (w0_2) object.c;
                String packageName = (String) object.b;
                h0_2 referrerService = (h0_2) this.target;
                g1_2 client = referrer.a;
                d1_2 worker = client.s;
                // The worker check and the D call run before the lookup and run again on the same
                // worker afterwards.
                g1_2.i(worker);
                worker.D();
                i0_2 log = client.r;
                if (referrerService != null) {
                    // The package name is sent in a Bundle written to a Parcel, and the reply
                    // Parcel is read back into a Bundle and recycled after reading.
                    Bundle bundle = new Bundle();
                    bundle.putString("package_name", packageName);
                    try {
                        j0_2 service = (j0_2) referrerService;
                        Parcel obtain = service.d();
                        com.google.android.gms.internal.measurement.f0_2.c(obtain, bundle);
                        Parcel obtain2 = service.D(obtain, 1);
                        Bundle bundle2 = (Bundle) com.google.android.gms.internal.measurement.f0_2.a(obtain2, Bundle.CREATOR);
                        obtain2.recycle();
                        // A null reply Bundle and any exception are both only logged, and
                        // execution continues after the try.
                        if (bundle2 == null) {
                            g1_2.i(log);
                            log.i.c("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        g1_2.i(log);
                        log.i.b(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    g1_2.i(log);
                    log.s.c("Attempting to use Install Referrer Service while it is not initialized");
                }
                d1_2 worker2 = referrer.a.s;
                g1_2.i(worker2);
                worker2.D();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 7: {

                k1_2 measurementService = (k1_2) this.target;
                String str = (String) this.argument;
                Bundle bundle2 = (Bundle) this.owner;
                // argument holds the app id and owner holds the parameter bundle, which may be
                // null or empty.
                com.google.android.gms.measurement.internal.j_2 store = measurementService.a.c;
                u3_2.s(store);
                store.D();
                store.H();
                g1_2 client = (g1_2) store.b;
                // Rejects an empty app id before any database work starts.
                RangeChecks.checkNotEmpty(str);
                RangeChecks.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                com.google.android.gms.measurement.internal.t_2 params;
                // A null or empty bundle gives an empty parameter set, and a row with no
                // parameters is still written for the app id.
                if (bundle2 == null || bundle2.isEmpty()) {
                    Bundle bundle3 = new Bundle();
                    params = new com.google.android.gms.measurement.internal.t_2(bundle3);
                } else {
                    // The parameters are filtered in a copy, so the caller's bundle keeps its
                    // original entries.
                    Bundle bundle4 = new Bundle(bundle2);
                    Iterator<String> it = bundle4.keySet().iterator();
                    // Iterator.remove drops entries during the loop without a
                    // ConcurrentModificationException; null keys and keys whose converted value is
                    // null are removed and logged, and the other entries are written back in
                    // converted form.
                    while (it.hasNext()) {
                        String next = it.next();
                        if (next == null) {
                            i0_2 log = client.r;
                            g1_2.i(log);
                            log.i.c("Param name can't be null");
                            it.remove();
                        } else {
                            c4_2 utils = client.y;
                            g1_2.h(utils);
                            Object v = utils.w0(bundle4.get(next), next);
                            if (v == null) {
                                i0_2 log = client.r;
                                g1_2.i(log);
                                log.s.b(client.H.f(next), "Param value can't be null");
                                it.remove();
                            } else {
                                c4_2 utils2 = client.y;
                                g1_2.h(utils2);
                                utils2.W(bundle4, next, v);
                            }
                        }
                    }
                    params = new com.google.android.gms.measurement.internal.t_2(bundle4);
                }
                x3_2 serializer = store.E();
                f3 bundleBuilder = g3_2.E();
                bundleBuilder.d();
                g3_2.B(0L, (g3_2) bundleBuilder.b);
                // Each remaining parameter becomes one entry in the builder; the checkNotNull
                // holds because entries with null values were removed above.
                g2_2 it2 = new g2_2(params);
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    j3_2 paramBuilder = k3_2.F();
                    paramBuilder.g(str2);
                    Object obj = params.a.get(str2);
                    RangeChecks.checkNotNull(obj);
                    serializer.d0(paramBuilder, obj);
                    bundleBuilder.f(paramBuilder);
                }
                // The length of the serialized bytes is logged as the data size before the insert.
                byte[] byteArray = ((g3_2) bundleBuilder.b()).c();
                i0_2 log = store.d();
                log.L.d("Saving default event parameters, appId, data size", store.A().c(str), Integer.valueOf(byteArray.length));
                ContentValues values = new ContentValues();
                values.put("app_id", str);
                values.put("parameters", byteArray);
                try {
                    // A -1 row id and an SQLiteException are both only logged before the branch
                    // returns, so a storage failure never reaches the caller of run.
                    if (store.K().insertWithOnConflict("default_event_params", null, values, 5) == -1) {
                        store.d().i.b(i0_2.H(str), "Failed to insert default event parameters (got -1). appId");
                    }
                    return;
                } catch (SQLiteException e) {
                    i0_2 log2 = (store.d());
                    n0_2 appIdLog = (i0_2.H(str));
                    log2.i.d("Error storing default event parameters. appId", appIdLog, e);
                    return;
                }
            }
            case 8: {

                final k1_2 measurementService = (k1_2) this.owner;
                // owner is the service, target the property and argument the app data; the
                // property's current value picks between the two handling calls, and null takes
                // the first.
                measurementService.a.a0();
                final com.google.android.gms.measurement.internal.e_2 property = (com.google.android.gms.measurement.internal.e_2) this.target;
                Object value = property.c.a();
                final d4_2 appData = (d4_2) this.argument;
                if (value == null) {
                    measurementService.a.p(property, appData);
                } else {
                    measurementService.a.I(property, appData);
                }
                break;
            }
            case 9: {

                k1_2 measurementService = (k1_2) this.owner;
                u_2 event = (u_2) this.target;
                // Campaign events sent by the install referrer are re-logged under a different name
                if ("_cmp".equals(event.a_3)) {
                    com.google.android.gms.measurement.internal.t_2 eventParams = event.b;
                    if (eventParams != null) {
                        BaseBundle paramBundle = eventParams.a;
                        if (paramBundle.size() != 0) {
                            String source = paramBundle.getString("_cis");
                            // Only a campaign event whose "_cis" source is one of these two values
                            // is renamed, and it keeps its other fields; a "_cmp" event from
                            // "referrer API" becomes "_cmpx", while one with any other source is
                            // left as is.
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                measurementService.a.d().H.b(event.toString(), "Event has been filtered ");
                                event = new u_2("_cmpx", event.b, event.c, event.d);
                            }
                        }
                    }
                }
                String eventName = event.a_3;
                final d4_2 appData = (d4_2) this.argument;
                u3_2 manager = measurementService.a;
                a1_2 configs = manager.a_3;
                x3_2 serializer = manager.i;
                u3_2.s(configs);
                String appId = appData.a;
                // The engine path runs only when the app id is non-empty and a config with a
                // nonzero r() exists for it; otherwise the event is logged unchanged at the end of
                // the branch.
                if (!TextUtils.isEmpty(appId)) {
                    q2_2 config = (q2_2) configs.r.getOrDefault(appId, null);
                    if (config != null && config.r() != 0) {
                        String configAppId = appData.a;
                        manager.d().L.b(configAppId, "EES config found for");
                        a1_2 configs2 = manager.a_3;
                        u3_2.s(configs2);
                        w_2 engine = null;
                        if (!TextUtils.isEmpty(configAppId)) {
                            engine = (w_2) configs2.x.c(configAppId);
                        }
                        // When no engine is loaded, the original event is logged and the branch
                        // returns.
                        if (engine == null) {
                            manager.d().L.b(configAppId, "EES not loaded for");
                            measurementService.I(event, appData);
                            return;
                        }
                        boolean applied = false;
                        try {
                            u3_2.s(serializer);
                            // The parameters become a map and the event name goes through
                            // NameMapper, which falls back to the original name when no mapping
                            // exists.
                            HashMap map = x3_2.X(event.b.g(), true);
                            String mappedName = NameMapper.lookup(eventName, u1_2.c, u1_2.a);
                            String name = mappedName == null ? eventName : mappedName;
                            // An engine error leaves applied false, so the original event is
                            // logged just as if the engine had declined it.
                            applied = engine.b(new com.google.android.gms.internal.measurement.c_2(name, map, event.d));
                        } catch (com.google.android.gms.internal.measurement.i0_2 e) {
                            manager.d().i.d("EES error. appId, eventName", appData.b, eventName);
                        }
                        if (!applied) {
                            manager.d().L.b(eventName, "EES was not applied to event");
                            measurementService.I(event, appData);
                            return;
                        }
                        // Compares the engine's current event with its original; only when they
                        // differ is the edited form logged instead of the input.
                        EventState state = engine.c;
                        boolean edited = !((com.google.android.gms.internal.measurement.c_2) state.current)
                                .equals((com.google.android.gms.internal.measurement.c_2) state.original);
                        EventState state2 = engine.c;
                        if (edited) {
                            manager.d().L.b(eventName, "EES edited event");
                            u3_2.s(serializer);
                            measurementService.I(x3_2.R((com.google.android.gms.internal.measurement.c_2) state2.current), appData);
                        } else {
                            measurementService.I(event, appData);
                        }
                        // Events the engine added are logged after the main one, each with the
                        // same app data; one edited event plus two added ones gives three calls to
                        // I.
                        if (!((List) engine.c.added).isEmpty()) {
                            for (com.google.android.gms.internal.measurement.c_2 created : (List<com.google.android.gms.internal.measurement.c_2>) state2.added) {
                                manager.d().L.b(created.a_3, "EES logging created event");
                                u3_2.s(serializer);
                                measurementService.I(x3_2.R(created), appData);
                            }
                        }
                        return;
                    }
                }
                measurementService.I(event, appData);
                break;
            }
            case 10: {

                k1_2 measurementService = (k1_2) this.owner;
                // argument holds the string that is passed to r together with the event.
                measurementService.a.a0();
                measurementService.a.r((u_2) this.target, (String) this.argument);
                break;
            }
            case 11: {
                k1_2 measurementService = (k1_2) this.owner;
                measurementService.a.a0();
                // A null property value sends only the property's b field to y, while a non-null
                // value sends the whole property to t.
                z3_2 property = (z3_2) this.target;
                final Object value = property.a();
                Object argument = this.argument;
                if (value == null) {
                    measurementService.a.y(property.b, (d4_2) argument);
                } else {
                    measurementService.a.t(property, (d4_2) argument);
                }
                break;
            }
            case 12: {

                // target holds the app data and argument the listener that receives the id.
                Object appData = this.target;
                v0_2 listener = (v0_2) this.argument;

                s2_2 serviceClient = (s2_2) this.owner;
                String appInstanceId = null;
                try {
                    // Without analytics storage consent, the cached id is cleared to null in both
                    // places and the branch returns; the finally block still runs, so the listener
                    // gets null.
                    if (!serviceClient.B().P().i(zziq$zza.ANALYTICS_STORAGE)) {
                        serviceClient.d().y.c("Analytics storage consent denied; will not get app instance id");
                        serviceClient.G().X(null);
                        serviceClient.B().r.o(null);
                        return;
                    }
                    final d0_2 service = serviceClient.e;
                    // A missing service also returns early, and the listener again gets null
                    // through the finally block.
                    if (service == null) {
                        serviceClient.d().i.c("Failed to get app instance id");
                        return;
                    }
                    RangeChecks.checkNotNull((d4_2) appData);
                    appInstanceId = service.n((d4_2) appData);
                    // A null id from the service leaves the stored values unchanged, but Y is
                    // still called.
                    if (appInstanceId != null) {
                        serviceClient.G().X(appInstanceId);
                        serviceClient.B().r.o(appInstanceId);
                    }
                    serviceClient.Y();
                } catch (RemoteException remoteException) {
                    serviceClient.d().i.b(remoteException, "Failed to get app instance id");
                } finally {
                    // Reached on every exit, the early returns and a RemoteException included, so
                    // g0 always gets the id obtained so far, which may be null.
                    serviceClient.C().g0(appInstanceId, listener);
                }
                break;
            }

            case 13: {
                // Holding the reference's monitor for the whole lookup lets the notify in the
                // finally block wake a thread waiting on that same reference, and notify needs the
                // monitor to be held.
                AtomicReference atomicStringReference = (AtomicReference) target;
                synchronized (atomicStringReference) {
                    try {
                        s2_2 serviceClient = (s2_2) owner;
                        // When consent is denied, the stored ids and the reference are all set to
                        // null, so the waiting thread wakes to a null value.
                        if (serviceClient.B().P().i(zziq$zza.ANALYTICS_STORAGE)) {
                            d0_2 service = serviceClient.e;
                            // With no service the reference keeps its previous value, yet the
                            // finally block still notifies the waiting thread.
                            if (service == null) {
                                serviceClient.d().i.c("Failed to get app instance id");
                                return;
                            }
                            RangeChecks.checkNotNull((d4_2) argument);
                            ((AtomicReference) target).set(service.n((d4_2) argument));
                            // The id is read back from the reference just set and copied into the
                            // two stored values only when it is non-null.
                            String instanceId = (String) ((AtomicReference) target).get();
                            if (instanceId != null) {
                                ((s2_2) owner).G().X(instanceId);
                                ((s2_2) owner).B().r.o(instanceId);
                            }
                            ((s2_2) owner).Y();
                        } else {
                            ((s2_2) owner).d().y.c("Analytics storage consent denied; will not get app instance id");
                            ((s2_2) owner).G().X(null);
                            ((s2_2) owner).B().r.o(null);
                            ((AtomicReference) target).set(null);
                        }
                    } catch (RemoteException e2) {
                        ((s2_2) owner).d().i.b(e2, "Failed to get app instance id");
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                break;
            }
            case 14: {

                // target holds the app data and argument the default-parameter Bundle sent to the
                // service.
                final Object target14 = this.target;
                s2_2 serviceClient = ((s2_2) this.owner);
                d0_2 service = serviceClient.e;
                // A missing service or a RemoteException is only logged, so the parameters are
                // neither sent nor retried in this branch.
                if (service == null) {
                    serviceClient.d().i.c("Failed to send default event parameters to service");
                    break;
                }
                try {
                    RangeChecks.checkNotNull((d4_2) target14);
                    service.b_3((Bundle) this.argument, (d4_2) target14);
                } catch (RemoteException e) {
                    serviceClient.d().i.b(e, "Failed to send default event parameters to service");
                }
                break;
            }

            case 15: {
                final com.google.android.gms.measurement.internal.g_2 jobHelper = (com.google.android.gms.measurement.internal.g_2) this.target;
                i0_2 log = (i0_2) this.argument;
                final JobParameters jobParameters = (JobParameters) this.owner;
                // Only jobHelper is null-checked; the message is logged before the job parameters
                // are passed to b on the helper's context.
                Objects.requireNonNull(jobHelper);
                log.L.c("AppMeasurementJobService processed last upload request.");
                ((com.google.android.gms.measurement.internal.f3) (Context) jobHelper.b).b(jobParameters);
                break;
            }
            case 16: {

                View child = (View) this.argument;
                // A missing child view or scroller ends the animation without scheduling another
                // frame.
                if (child == null) {
                    break;
                }

                FlingingBehavior behavior = (FlingingBehavior) this.owner;
                if (behavior.scroller == null) {
                    break;
                }

                // While the scroller still reports progress, its current y is applied as the new
                // offset and this same task is reposted for the next animation frame, so one
                // instance drives the whole fling.
                if (behavior.scroller.computeScrollOffset()) {
                    CoordinatorLayout parent = (CoordinatorLayout) this.target;
                    View headerView = child;

                    behavior.applyOffset(parent, headerView, behavior.scroller.getCurrY());
                    child.postOnAnimation(this);
                } else {
                    // Once the scroller finishes, the child is cast to AppBarLayout and the
                    // behavior to its base behavior, so this step needs those exact types.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                    AppBarLayout.BaseBehavior header = (AppBarLayout.BaseBehavior) behavior;
                    AppBarLayout appBarLayout = (AppBarLayout) child;
                    header.G(coordinatorLayout, appBarLayout);
                    // The extra update runs only when the layout's y_3 flag is set.
                    if (appBarLayout.y_3) {
                        appBarLayout.g(appBarLayout.h(AppBarLayout.BaseBehavior.D(coordinatorLayout)));
                    }
                }
                break;
            }

            // owner is the badge, and the anchor view and its FrameLayout come from target and
            // argument.
            case 17:

                ((AnchoredBadge) owner).updateAnchor(
                        (View) this.target, (FrameLayout) this.argument);
                break;

            case 18: {
                // The one-element array serves as the varargs list for String.format, so "%.2f"
                // formats the delay in seconds.
                Object[] firebaseObjects = new Object[1];
                ReportSendQueue firebaseSender = (ReportSendQueue) this.owner;
                com.google.firebase.crashlytics.internal.common.a updateAttachment = (com.google.firebase.crashlytics.internal.common.a) this.target;
                // The report is sent before the delay is computed, and the pending count is then
                // reset to 0.
                firebaseSender.sendReport(updateAttachment, (UpdateTask) this.argument);
                ((AtomicInteger) (firebaseSender.sendState.pendingCount)).set(0);
                // The delay starts at one minute divided by the rate per minute, is multiplied by
                // retryBase raised to retryExponent() and is capped at one hour; a rate of 10 with
                // base 2 and exponent 3 gives 6000 × 8 = 48000 ms, logged as "48.00", and a rate
                // of 0 makes the division infinite, which the cap turns into one hour.
                double totalTime = 60000.0 / firebaseSender.ratePerMinute;
                double timeCoefficient = firebaseSender.retryExponent();
                totalTime = Math.min(1000.0 * 3600.0, Math.pow(firebaseSender.retryBase, timeCoefficient) * totalTime);

                double delay = totalTime;
                firebaseObjects[0] = totalTime / 1000.0d;
                StringBuilder sb = new StringBuilder("Delay for: ");
                sb.append(String.format(Locale.US, "%.2f", firebaseObjects));
                sb.append(" s for report: ");
                String logLine = sb.append(updateAttachment.b).toString();

                // The message is built every time but written only when the tag is loggable at
                // that level.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", logLine, null);
                }
                // Blocks the thread running this task for the computed delay; an interrupt ends
                // the sleep early and is not signalled again.
                try {
                    Thread.sleep((long) delay);
                } catch (InterruptedException e) {
                }
                break;
            }
            // Passes the runnable held in target to the executor held in owner.
            case 19:

                ((w1_2) this.owner).execute((v1_2) this.target);
                break;
            case 20: {

                // target is the pending stream and argument the transport that creates the real
                // stream.
                final u0_2 pendingStream = (u0_2) this.target;
                final io.grpc.internal.j0_2 clientTransportFactory1 = (io.grpc.internal.j0_2) this.argument;

                final io.grpc.q_2 context = pendingStream.k;
                // The stream's context is attached while the transport creates the stream, and the
                // previous context is restored in finally even if creation throws.
                final io.grpc.q_2 previous1Context = context.a();
                final io.grpc.internal.h0_2 realStream;
                try {
                    realStream = clientTransportFactory1.f(pendingStream.j.c, pendingStream.j.b, pendingStream.j.a);
                } finally {
                    context.b(previous1Context);
                }

                synchronized (pendingStream) {
                    // If the real stream was already set, the new one is discarded and f is not
                    // called; the check and the assignment share one lock, so at most one stream
                    // is ever installed.
                    if (pendingStream.d != null) {
                        break;
                    }

                    RangeChecks.checkNotNullNamed(realStream, "stream");
                    final io.grpc.internal.h0_2 current = pendingStream.d;
                    RangeChecks.checkState("realStream already set to %s", current == null, current);
                    pendingStream.d = realStream;
                    pendingStream.i = System.nanoTime();
                }
                // f runs outside the lock, after the stream and its start time have been recorded.
                pendingStream.f();

                break;
            }
            case 21: {

                // Passes the value in argument and the result in target to the callback held by
                // owner.
                final io.grpc.internal.i0_2 callback = ((z0_2) this.owner).a;
                final s1_2 result = (s1_2) this.target;
                callback.b((y0_2) this.argument, result);
                break;
            }
            case 22: {

                final y2_2 y2 = (y2_2) this.owner;
                final io.grpc.internal.f3 channel = y2.b;
                // An update from an object that is no longer the channel's current w is ignored,
                // so a stale one cannot overwrite the picker.
                if (y2 == channel.w) {
                    final ByteUtil picker = (ByteUtil) this.target;
                    channel.x = picker;
                    channel.B.i(picker);
                    final ConnectivityState newState = (ConnectivityState) this.argument;
                    // The picker is installed in every case, but a SHUTDOWN state is neither
                    // logged nor published through q.
                    if (newState != ConnectivityState.SHUTDOWN) {
                        y2.b.K.b(ChannelLogger$ChannelLogLevel.INFO, "Entering {0} state with picker: {1}", newState, picker);
                        y2.b.q.b(newState);
                    }
                }
                break;
            }
            case 23: {
                // The previous state is exited before the new one held in argument is entered, so
                // exit work finishes before the next state's entry begins.
                final StateMachine machine = (StateMachine) this.owner;
                final State previous = (State) this.target;
                final EventLog loga = StateMachine.LOG;
                machine.exitState(previous);
                machine.enterState((State) this.argument);
                break;
            }
            case 24: {

                // Keeps the same exit-then-enter order as kind 23, applied to phases.
                final PhaseMachine machine = (PhaseMachine) this.owner;
                final Phase previous = (Phase) this.target;
                final Logger2 loga2 = PhaseMachine.LOG;
                machine.exitPhase(previous);
                machine.enterPhase((Phase) this.argument);
                break;
            }
            default: {

                // Any kind not matched above schedules the runnable in argument on the worker in
                // owner and stores the returned handle in the slot; DisposableHelper.replace swaps
                // the handle without disposing the old one, and it disposes the new one if the
                // slot was already disposed.
                final TaskSlot slot = (TaskSlot) this.target;
                final ScheduledTask scheduled = ((TaskWorker) this.owner).schedule((Runnable) this.argument);
                Objects.requireNonNull(slot);
                DisposableHelper.replace(slot, scheduled);
                break;
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 19: {
                // Kind 19 appends a suffix to the wrapped runnable's own text, and every other
                // kind uses Object's default.
                return ((Runnable) argument).toString() + "(scheduled in SynchronizationContext)";
            }

            default: {
                return super.toString();
            }
        }
    }


}
