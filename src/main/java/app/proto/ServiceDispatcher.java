/*
 * Bundles several unrelated small behaviors in one class and picks among them by the kind number
 * set at construction. Depending on kind it creates KeyFactory or MessageDigest instances, maps
 * enum numbers to one of four protobuf enum types, stores a file descriptor in one of two static
 * holders, or creates an empty set or map. It also wraps named components from a registrar with a
 * MonitoredFactory and turns a settings JSON object into a b_2, with defaults for absent keys.
 * Methods that never read kind behave the same for every instance.
 */
package app.proto;

import com.google.api.MetricDescriptor$MetricKind;
import com.google.api.Property$PropertyType;
import com.google.crypto.tink.shaded.protobuf.e0_2;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.internal.settings.a;
import com.google.firebase.crashlytics.internal.settings.b_2;
import com.google.firebase.crashlytics.internal.settings.e_2;
import com.google.logging.type.LogSeverity;
import com.google.protobuf.Internal;
import com.google.protobuf.r2_2;
import com.google.protobuf.Descriptors;
import com.google.rpc.Code;

import components.ComponentSpec;
import components.RegistrarProcessor;
import construct.ObjectFactory;
import descriptors.FileDescriptorHolder;
import app.dispatch.BlockCipher;
import monitoring.MonitoredFactory;
import security.EngineFactory;
import app.support.CodeUtils;
import tracing.EventCallback;

import io.grpc.p1_2;
import io.grpc.r0_2;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceDispatcher implements r2_2, Internal.EnumLiteMap, e0_2, EngineFactory, EventCallback, e_2, RegistrarProcessor, ObjectFactory, p1_2 {
   /**
    * Selects behavior in the switches below; the default 28 matches no case, so it gets
    * MessageDigest, Code, FileDescriptorHolder and LinkedHashMap.
    */
   public int kind;

   public ServiceDispatcher() {
      this.kind = 28;
   }

   public ServiceDispatcher(int kind) {
      this.kind = kind;
   }

   /**
    * The argument only chooses the kind (11) and is not kept.
    */
   public ServiceDispatcher(CodeUtils owner) {
      this(11);
   }

   public ServiceDispatcher(DispatcherHost host) {
      this(12);
   }

   /**
    * Delegates to the no-argument constructor, so kind is 28.
    */
   public ServiceDispatcher(DefaultDispatcherHost host) {
      this();
   }

   public void a() {
   }

   /**
    * Kind 9 asks for a KeyFactory and every other kind for a MessageDigest; a null provider means
    * the default provider lookup, and an unknown algorithm throws NoSuchAlgorithmException.
    */
   public Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      switch(this.kind) {
      case 9:
         return provider == null?KeyFactory.getInstance(algorithm):KeyFactory.getInstance(algorithm, provider);
      default:
         return provider == null?MessageDigest.getInstance(algorithm):MessageDigest.getInstance(algorithm, provider);
      }
   }

   /**
    * Components keep their order; a component with a name is rebuilt with the same fields but a
    * MonitoredFactory (tag 1, carrying the name and the original component) as its factory, while
    * unnamed ones pass through unchanged.
    */
   public List c(ComponentRegistrar registrar) {
      ArrayList result = new ArrayList();
      Iterator iterator = registrar.getComponents().iterator();

      while(iterator.hasNext()) {
         ComponentSpec component = (ComponentSpec)iterator.next();
         String componentName = component.name;
         if(componentName != null) {
            MonitoredFactory factory = new MonitoredFactory(1, componentName, component);
            ComponentSpec wrapped = new ComponentSpec(componentName, component.providedInterfaces, component.dependencies, component.instantiation, component.type, factory, component.publishedEvents);
            component = wrapped;
         }

         result.add(component);
      }

      return result;
   }

   public String d() {
      return null;
   }

   public boolean e(Object value) {
      return ((r0_2)value).b();
   }

   public int f(Object value) {
      return ((r0_2)value).c();
   }

   /**
    * The kind picks the enum type; forNumber returns null for a number that type does not define.
    */
   public Internal.EnumLite findValueByNumber(int number) {
      switch(this.kind) {
      case 1:
         return MetricDescriptor$MetricKind.forNumber(number);
      case 2:
         return Property$PropertyType.forNumber(number);
      case 22:
         return LogSeverity.forNumber(number);
      default:
         return Code.forNumber(number);
      }
   }

   /**
    * Kind 0 stores the descriptor in HandlerWrapper and any other kind in FileDescriptorHolder,
    * replacing what was there.
    */
   public void g(Descriptors.FileDescriptor fileDescriptor) {
      switch(this.kind) {
      case 0:
         HandlerWrapper.fileDescriptor = fileDescriptor;
         return;
      default:
         FileDescriptorHolder.fileDescriptor = fileDescriptor;
      }
   }

   /**
    * Absent keys fall back to defaults: cache 3600 s, upload rate 10.0 per minute, backoff base
    * 1.2 and backoff step 60 s. "features" must be present, since getJSONObject throws
    * JSONException otherwise.
    */
   public b_2 h(SettingsIdDispatcher timeSource, JSONObject json) throws JSONException {
      json.optInt("settings_version", 0);
      int cacheDuration = json.optInt("cache_duration", 3600);
      double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0D);
      double backoffBase = json.optDouble("on_demand_backoff_base", 1.2D);
      int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
      BlockCipher sessionSettings;
      if(json.has("session")) {
         int maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
         sessionSettings = new BlockCipher(maxEvents, 4, 3);
      } else {
         // A missing "session" object gives the same result as a session without the key: 8
         // events.
         int maxEvents = (new JSONObject()).optInt("max_custom_exception_events", 8);
         sessionSettings = new BlockCipher(maxEvents, 4, 3);
      }

      JSONObject features = json.getJSONObject("features");
      // Reports are collected unless turned off, while ANRs and build IDs are off unless turned
      // on.
      boolean collectReports = features.optBoolean("collect_reports", true);
      boolean collectAnrs = features.optBoolean("collect_anrs", false);
      boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
      a featureFlags = new a(collectReports, collectAnrs, collectBuildIds);
      long expiresAt;
      if(json.has("expires_at")) {
         expiresAt = json.optLong("expires_at");
      } else {
         // getClass() throws NullPointerException for a null timeSource; the clock itself is
         // System.currentTimeMillis.
         timeSource.getClass();
         long durationSeconds = (long)cacheDuration;
         long now = System.currentTimeMillis();
         // The product is taken in long, so large durations do not overflow int: the default 3600
         // gives 3,600,000 ms after now.
         long durationMillis = durationSeconds * 1000L;
         expiresAt = now + durationMillis;
      }

      return new b_2(expiresAt, sessionSettings, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
   }

   public void i(long time, String message) {
   }

   /**
    * Kind 19 gives an insertion-ordered set, kind 20 a sorted map that is safe for concurrent use,
    * and every other kind an insertion-ordered map.
    */
   public Object u() {
      switch(this.kind) {
      case 19:
         return new LinkedHashSet();
      case 20:
         return new ConcurrentSkipListMap();
      default:
         return new LinkedHashMap();
      }
   }
}
