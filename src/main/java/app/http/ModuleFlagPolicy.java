/*
 * Reads one measurement flag or picks a module version source, depending on the mode field, and
 * separately writes an operation request body. a() maps modes 20 to 28 to specific flag reads and
 * gives every other mode its default read. selectModule() treats modes 16 and 17 specially and
 * gives every other mode its default policy. serializeOperation is static and ignores mode.
 */
package app.http;

import android.content.Context;

import com.google.android.gms.internal.measurement.b9_2;
import com.google.android.gms.internal.measurement.cb_2;
import com.google.android.gms.internal.measurement.eb_2;
import com.google.android.gms.internal.measurement.fb_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.y8_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.gms.measurement.internal.b0_2;
import com.google.android.gms.measurement.internal.v_2;

import app.core.Descriptor;
import core.Scheduler;

import app.json.JsonWriter2;
import app.json.writer.ForwardingWriter;

import loader.ModulePolicy;
import loader.ModuleSelection;
import loader.VersionProvider;

import java.util.LinkedHashMap;
import java.util.List;


/**
 * The GMS measurement flag reader, the dynamite module-version policy and an Apollo operation
 * serializer, split out of CacheModule, which held them merged with the cache module. mode selects
 * what a() and selectModule() do.
 */
public final class ModuleFlagPolicy implements ModulePolicy, b0_2 {
    /**
     * Read by both a() and selectModule() and never assigned in this class, so the creator must
     * set it before either is called.
     */
    public int mode;

    /**
     * Writes operationName, variables, an optional query and optional persistedQuery extensions
     * into jsonWriter2. It returns the ForwardingWriter's entries map as it stands after the
     * descriptor has rendered its variables.
     */
    public static final LinkedHashMap serializeOperation(JsonWriter2 jsonWriter2, Descriptor descriptor, Scheduler scheduler, boolean persistedQuery, String queryDocument) {
        // Static read kept so the configuration class is initialised.
        int defaultValue = ServerConfig.DEFAULT_VALUE;

        // Writer calls nest in pairs: this endObject is matched by the final beginObject, so each
        // branch below must leave its own pairs balanced. String literals go to value() and the
        // content after them goes to name().
        jsonWriter2.endObject();
        jsonWriter2.value("operationName");
        jsonWriter2.name(descriptor.name());
        jsonWriter2.value("variables");
        // Variables are rendered through a ForwardingWriter built on jsonWriter2, bracketed by
        // that writer's own endObject and beginObject. scheduler is passed straight to render.
        ForwardingWriter forwardingWriter = new ForwardingWriter(jsonWriter2);
        forwardingWriter.endObject();
        descriptor.render(forwardingWriter, scheduler);
        forwardingWriter.beginObject();
        LinkedHashMap unwrapVariables = forwardingWriter.entries;
        // A null queryDocument leaves out the query field. When it is present, it comes after
        // variables.
        if (queryDocument != null) {
            jsonWriter2.value("query");
            jsonWriter2.name(queryDocument);
        }
        // The two beginObject calls below match the endObject calls for persistedQuery and
        // extensions, in reverse order. version is the literal 1 and sha256Hash is
        // descriptor.id().
        if (persistedQuery) {
            jsonWriter2.value("extensions");
            jsonWriter2.endObject();
            jsonWriter2.value("persistedQuery");
            jsonWriter2.endObject();
            jsonWriter2.value("version").value(1);
            jsonWriter2.value("sha256Hash").name(descriptor.id());
            jsonWriter2.beginObject();
            jsonWriter2.beginObject();
        }
        jsonWriter2.beginObject();

        return unwrapVariables;
    }

    @Override
    public final Object a() {
        // Each case gets a value from a supplier's get() and casts it twice, then reads one flag
        // through a() and unboxes it. A wrong type throws ClassCastException, and a null flag
        // value throws NullPointerException on unboxing.
        switch (this.mode) {
            case 20:
                List flags = v_2.a;
                ((b9_2) (y8_2) z8_2.b.get()).getClass();
                return ((Boolean) b9_2.d.a()).booleanValue();
            case 21:
                List flags2 = v_2.a;
                ((v8_2) (s8_2) t8_2.b.get()).getClass();
                return ((Boolean) v8_2.a.a()).booleanValue();
            case 22:
                List flags3 = v_2.a;
                ((eb_2) (fb_2) cb_2.b.get()).getClass();
                return ((Boolean) eb_2.a.a()).booleanValue();
            case 23:
                List flags4 = v_2.a;
                ((eb_2) (fb_2) cb_2.b.get()).getClass();
                return ((Boolean) eb_2.b.a()).booleanValue();
            // Modes 24 and 25 narrow the Long to int, keeping only its low 32 bits, so 4294967297L
            // becomes 1. Modes 26, 28 and the default return the full Long.
            case 24:
                List flags5 = v_2.a;
                ((j8_2) (g8_2) h8_2.b.get()).getClass();
                return (int) ((Long) j8_2.P.a()).longValue();
            case 25:
                List flags6 = v_2.a;
                ((j8_2) (g8_2) h8_2.b.get()).getClass();
                return (int) ((Long) j8_2.L.a()).longValue();
            case 26:
                List flags7 = v_2.a;
                ((j8_2) (g8_2) h8_2.b.get()).getClass();
                return ((Long) j8_2.W.a()).longValue();
            case 27:
                List flags8 = v_2.a;
                ((k8_2) (l8_2) i8_2.b.get()).getClass();
                return ((Boolean) k8_2.a.a()).booleanValue();
            case 28:
                List flags9 = v_2.a;
                ((j8_2) (g8_2) h8_2.b.get()).getClass();
                return ((Long) j8_2.s.a()).longValue();
            // Any mode not listed reads this flag, including 0 and the selectModule modes 16 and
            // 17.
            default:
                List flags10 = v_2.a;
                ((j8_2) (g8_2) h8_2.b.get()).getClass();
                return ((Long) j8_2.r.a()).longValue();
        }
    }

    @Override
    public final ModuleSelection selectModule(Context context, String name, VersionProvider versions) {
        int choice;
        int currentMode = this.mode;
        int remote;
        switch (currentMode) {
            case 16:
                // Prefer the remote version; fall back to the local one.
                ModuleSelection remoteFirst = new ModuleSelection();
                // A nonzero remote version wins outright and the local version is never queried,
                // so localVersion keeps whatever ModuleSelection starts with.
                int remoteVersion = versions.getRemoteVersion(context, name, true);
                remoteFirst.remoteVersion = remoteVersion;
                if (remoteVersion != 0) {
                    remoteFirst.selection = 1;
                } else {
                    int localVersion = versions.getLocalVersion(context, name);
                    remoteFirst.localVersion = localVersion;
                    // If both versions are 0, selection is never assigned and keeps its initial
                    // value.
                    if (localVersion != 0) {
                        remoteFirst.selection = -1;
                    }
                }
                return remoteFirst;
            case 17:
                // Pick the remote version only when it is newer than the local one.
                ModuleSelection newest = new ModuleSelection();
                int local = versions.getLocalVersion(context, name);
                newest.localVersion = local;
                remote = versions.getRemoteVersion(context, name, true);
                newest.remoteVersion = remote;
                // Both 0 gives selection 0. Otherwise ties go local: local 5 and remote 5 give -1,
                // local 3 and remote 5 give 1, local 4 and remote 0 give -1.
                if (local == 0) {
                    if (remote == 0) {
                        newest.selection = 0;
                        return newest;
                    }
                }
                choice = local >= remote ? -1 : 1;
                newest.selection = choice;
                return newest;
            default:
                // Pick the remote version unless the local one is newer.
                ModuleSelection localFirst = new ModuleSelection();
                int localResult = versions.getLocalVersion(context, name);
                localFirst.localVersion = localResult;
                // The boolean passed to getRemoteVersion is false when a local version exists and
                // true when none does.
                if (localResult != 0) {
                    remote = versions.getRemoteVersion(context, name, false);
                    localFirst.remoteVersion = remote;
                } else {
                    remote = versions.getRemoteVersion(context, name, true);
                    localFirst.remoteVersion = remote;
                }
                // Both 0 gives selection 0. Otherwise ties go remote: local 5 and remote 5 give 1,
                // local 6 and remote 5 give -1, local 0 and remote 2 give 1.
                if (localResult == 0) {
                    if (remote == 0) {
                        localFirst.selection = 0;
                        return localFirst;
                    }
                }
                choice = remote >= localResult ? 1 : -1;
                localFirst.selection = choice;
                return localFirst;
        }
    }
}
