/*
 * Packs several unrelated roles into one class, chosen by typeTag, with payload, flag and extra
 * changing meaning per role. Under the numeric-kind constructor, payload is a lock guarding a
 * listener queue kept in extra, and flag marks a flush in progress. The creator-map role picks an
 * ObjectConstructor for a type token: enum containers first, then a filter-checked no-args
 * constructor, then default collection or map constructors, then Unsafe-based creation or a
 * failing constructor. The key role does ECNR signing and verifying, where init must run before l
 * or o and flag records the mode.
 */
package app.core;

import com.google.android.gms.measurement.internal.i3_2;
import com.google.common.util.concurrent.Service;
import com.google.gson.ReflectionAccessFilter;

import app.ui.theme.EcAlgorithms;
import app.ui.theme.EcConstants;
import app.ui.theme.EcPoint;

import io.grpc.internal.j5_2;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.Future;

import keyparams.AsymmetricKeyParameter;
import keyparams.EcDomainParameters;
import keyparams.EcKeyParameters;
import keyparams.EcPrivateKeyParameters;
import keyparams.EcPublicKeyParameters;
import keyparams.ParametersWithRandom;

import org.bouncycastle.crypto.CryptoServicePurpose;

import agreement.X448Agreement;

import app.binding.callback.Task;
import app.binding.callback.TaskListener;
import layout.LayoutRegistry;
import checks.RangeChecks;
import cipher.CipherUtil;
import keygen.EcKeyPairGenerator;
import construct.AccessChecker;
import construct.EnumSetConstructor;
import construct.FailingConstructor;
import construct.ObjectConstructor;
import reflection.ReflectionHelper;
import records.RecordHelper;
import invoke.ReflectiveConstructor;
import containers.QueueOrMapConstructor;
import containers.SetOrMapConstructor;
import containers.SortedContainerConstructor;
import types.TypeToken;
import access.AccessFilters;
import fields.FieldInfo;
import fields.FieldPrinter;
import fields.FieldVisitor;

public class InstanceFactory implements FieldVisitor, j5_2, org.bouncycastle.crypto.p_2 {
   // selects which role the constructor set up; the other fields are read according to it
   public int typeTag;
   /**
    * Role-dependent: a lock, the owner, a service state, the creator map, a StringBuilder, an EC
    * key, a Runnable or a plain value.
    */
   public Object payload;
   /**
    * Role-dependent: flush running, signing mode, Unsafe allowed, first field pending, or
    * first-run done.
    */
   public boolean flag;
   /**
    * Role-dependent: the listener queue, item set, package string, failure cause, filter list,
    * field printer, random source or producer.
    */
   public Object extra;

   /**
    * Kind 8 leaves payload null, so flushListeners, setFuture and addListener, which synchronize
    * on payload, need any other kind or they throw NullPointerException.
    */
   public InstanceFactory(int kind) {
      this.typeTag = kind;
      switch (this.typeTag) {
         case 8:
            break;
         default:
            this.payload = new Object();
      }
   }

   public InstanceFactory(IndexedOwner owner, Set sings, boolean tag) {
      this.typeTag = 0;
      this.payload = owner;
      this.extra = sings;
      this.flag = tag;
   }

   /**
    * The int argument is ignored; it only makes a separate overload.
    */
   public InstanceFactory(IndexedOwner owner, Set sings, boolean tag, int i) {
      this(owner, sings, tag);
      this.typeTag = 0;
   }

   /**
    * The package string is fixed; only the account name and flag vary.
    */
   public InstanceFactory(String accountName, boolean installedPackage) {
      this.typeTag = 1;
      this.extra = "com.google.android.gms";
      this.payload = accountName;
      this.flag = installedPackage;
   }

   /**
    * Delegates with no failure, so a FAILED state is rejected by the second check.
    */
   public InstanceFactory(Service.State state) {
      this(state, false, (Throwable)null);
      this.typeTag = 3;
   }

   /**
    * Two rules: shutdownWhenDone only with STARTING, and a failure exactly when the state is
    * FAILED; e.g. (FAILED, false, null) fails the second check, (RUNNING, true, null) fails the
    * first.
    */
   public InstanceFactory(Service.State state, boolean shutdownWhenDone, Throwable failure) {
      this.typeTag = 3;
      RangeChecks.requireArgument("shutdownWhenStartupFinishes can only be set if state is STARTING. Got %s instead.", !shutdownWhenDone || state == Service.State.STARTING, state);
      RangeChecks.checkArgument(failure != null == (state == Service.State.FAILED), "A failure cause should be set if and only if the state is failed.  Got %s and %s instead.", state, failure);
      this.payload = state;
      this.flag = shutdownWhenDone;
      this.extra = failure;
   }

   public InstanceFactory(Object value) {
      this.typeTag = 7;
      this.payload = value;
   }

   /**
    * useUnsafe decides the last fallback in createAdapter; filters feed its access checks.
    */
   public InstanceFactory(HashMap creators, boolean useUnsafe, ArrayList filters) {
      this.typeTag = 5;
      this.payload = creators;
      this.flag = useUnsafe;
      this.extra = filters;
   }

   /**
    * flag starts true so the first visitField writes no separator.
    */
   public InstanceFactory(FieldPrinter printer, StringBuilder builder) {
      this.typeTag = 4;
      this.extra = printer;
      this.payload = builder;
      this.flag = true;
   }

   /**
    * flag stays false until next runs onFirst.
    */
   public InstanceFactory(com.google.firebase.crashlytics.internal.common.j_2 producer, Runnable onFirst) {
      this.typeTag = 6;
      this.extra = producer;
      this.flag = false;
      this.payload = onFirst;
   }

   /**
    * The int argument is ignored; it only makes a separate overload.
    */
   public InstanceFactory(com.google.firebase.crashlytics.internal.common.j_2 producer, Runnable onFirst, int i) {
      this(producer, onFirst);
      this.typeTag = 6;
   }

   /**
    * Interfaces are checked first because their modifiers also carry the abstract bit; a concrete
    * class yields null.
    */
   public static String checkInstantiable(Class rawType) {
      int modifiers = rawType.getModifiers();
      if (Modifier.isInterface(modifiers)) {
         return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(rawType.getName());
      } else {
         return Modifier.isAbstract(modifiers) ? "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: ".concat(rawType.getName()) : null;
      }
   }

   /**
    * Drains listeners one at a time, calling each outside the lock so a listener may add more
    * without deadlock.
    */
   public final void flushListeners(Task task) {
      synchronized(this.payload) {
         // No queue yet, or another call is already draining, so this call leaves the work to it.
         if ((Queue)this.extra == null || this.flag) {
            return;
         }

         this.flag = true;
      }

      while(true) {
         TaskListener listener;
         synchronized(this.payload) {
            listener = (TaskListener)((Queue)this.extra).poll();
            // Clearing flag under the same lock as the empty poll lets the next flush start a new
            // drain.
            if (listener == null) {
               this.flag = false;
               return;
            }
         }

         listener.onComplete(task);
      }
   }

   /**
    * Stores the future only while no flush is running.
    */
   public final void setFuture(Future future) {
      synchronized(this.payload) {
         if (!this.flag) {
            this.extra = future;
         }
      }
   }

   @Override
   public final void visitField(int i, FieldInfo info) {
      if (this.flag) {
         this.flag = false;
      } else {
         ((StringBuilder)this.payload).append(", ");
      }

      ((StringBuilder)this.payload).append(i);
   }

   @Override
   public final BigInteger getOrder() {
      // Group order n from the key set by init; payload must already hold EC key parameters.
      return ((EcKeyParameters)this.payload).parameters.n;
   }

   @Override
   public final void init(boolean forEncryption, org.bouncycastle.crypto.h_2 list) {
      this.flag = forEncryption;
      EcKeyParameters key;
      if (forEncryption) {
         if (list instanceof ParametersWithRandom) {
            ParametersWithRandom params = (ParametersWithRandom)list;
            this.extra = params.random;
            list = params.parameters;
         } else {
            this.extra = org.bouncycastle.crypto.o_2.b();
         }

         key = (EcPrivateKeyParameters)list;
      } else {
         key = (EcPublicKeyParameters)list;
      }

      this.payload = key;
      io.netty.handler.ssl.p_2.F("ECNR", (EcKeyParameters)this.payload, forEncryption);
      org.bouncycastle.crypto.o_2.a();
   }

   // chooses how instances of the given type get constructed
   public final ObjectConstructor createAdapter(TypeToken token) {
      Type type = token.getType();
      Class rawType = token.getRawType();
      LayoutRegistry.verifyCast(((Map)this.payload).get(type));
      LayoutRegistry.verifyCast(((Map)this.payload).get(rawType));
      ObjectConstructor adapter;
      // These two get constructors built from the full generic type, before any no-args
      // constructor is tried.
      if (EnumSet.class.isAssignableFrom(rawType)) {
         adapter = new EnumSetConstructor(type);
      } else if (rawType == EnumMap.class) {
         adapter = new X448Agreement(type, 19);
      } else {
         adapter = null;
      }

      if (adapter != null) {
         return adapter;
      } else {
         // One filter result governs every reflective path below.
         ReflectionAccessFilter.FilterResult filterResult = AccessFilters.getFilterResult((List)this.extra);
         // Abstract classes skip the no-args path and go on to container or failure handling.
         if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor constructor = null;

            // A missing no-args constructor is not an error; control falls through to the
            // container and Unsafe cases.
            try {
               constructor = rawType.getDeclaredConstructor();
            } catch (NoSuchMethodException noSuchMethod) {
            }

            if (constructor != null) {
               // Unless fully allowed, fail when the constructor is inaccessible, or when all
               // reflection is blocked and it isn't public; the failure is returned as a
               // constructor carrying the message, not thrown here.
               if (filterResult != ReflectionAccessFilter.FilterResult.ALLOW && (!AccessChecker.INSTANCE.canAccess((Object)null, constructor) || filterResult == ReflectionAccessFilter.FilterResult.BLOCK_ALL && !Modifier.isPublic(constructor.getModifiers()))) {
                  String message = LayoutRegistry.concat("Unable to invoke no-args constructor of ", rawType, "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.");
                  com.google.firebase.crashlytics.internal.common.z_2 failing = new com.google.firebase.crashlytics.internal.common.z_2(0);
                  failing.a_3 = message;
                  adapter = failing;
                  return adapter;
               }

               // Only ALLOW forces accessibility; a setAccessible exception becomes a constructor
               // carrying its detail.
               if (filterResult == ReflectionAccessFilter.FilterResult.ALLOW) {
                  RecordHelper recordHelper = ReflectionHelper.RECORD_HELPER;
                  String exceptionDetail = null;

                  try {
                     constructor.setAccessible(true);
                  } catch (Exception exception) {
                     exceptionDetail = "Failed making constructor '" + ReflectionHelper.constructorToString(constructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + exception.getMessage();
                  }

                  if (exceptionDetail != null) {
                     adapter = new com.google.common.base.c0_2(exceptionDetail, 2);
                     return adapter;
                  }
               }

               adapter = new ReflectiveConstructor(constructor, 18);
               return adapter;
            }
         }

         // SortedSet is tested before Set because every SortedSet is a Set; lists and other
         // collections take the last branch.
         if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
               adapter = new SortedContainerConstructor(19);
            } else if (Set.class.isAssignableFrom(rawType)) {
               adapter = new SetOrMapConstructor(19);
            } else if (Queue.class.isAssignableFrom(rawType)) {
               adapter = new QueueOrMapConstructor(20);
            } else {
               adapter = new SortedContainerConstructor(20);
            }

            return adapter;
         } else if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap comes first since it is also a ConcurrentMap and a SortedMap.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
               adapter = new SetOrMapConstructor(20);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
               adapter = new QueueOrMapConstructor(21);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
               adapter = new SortedContainerConstructor(21);
            } else if (type instanceof ParameterizedType && !String.class.isAssignableFrom(TypeToken.get(((ParameterizedType)type).getActualTypeArguments()[0]).getRawType())) {
               adapter = new SetOrMapConstructor(21);
            } else {
               adapter = new QueueOrMapConstructor(22);
            }

            return adapter;
         } else {
            // Non-container interfaces and abstract classes end here with an explanation.
            String message = checkInstantiable(rawType);
            if (message != null) {
               adapter = new FailingConstructor(message, 1);
               return adapter;
            } else if (filterResult != ReflectionAccessFilter.FilterResult.ALLOW) {
               adapter = new FailingConstructor(LayoutRegistry.concat("Unable to create instance of ", rawType, "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection."), 2);
               return adapter;
            } else {
               // Here flag is useUnsafe; only then is the Unsafe route via i3_2 taken instead of a
               // failure.
               if (this.flag) {
                  adapter = new i3_2(24, this, rawType);
               } else {
                  adapter = new FailingConstructor(LayoutRegistry.concat("Unable to create instance of ", rawType, "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."), 0);
               }

               return adapter;
            }
         }
      }
   }

   @Override
   public final BigInteger[] l(byte[] message) {
      if (!this.flag) {
         throw new IllegalStateException("not initialised for signing");
      } else {
         BigInteger n = this.getOrder();
         BigInteger e = new BigInteger(1, message);
         EcPrivateKeyParameters k = (EcPrivateKeyParameters)this.payload;
         // Signing rejects e ≥ n outright, so e needs no reduction.
         if (e.compareTo(n) >= 0) {
            throw new org.bouncycastle.crypto.q_2("input too large for ECNR key");
         } else {
            com.google.zxing.oned.k_2 kp;
            BigInteger r;
            do {
               EcKeyPairGenerator kpairGenerator = new EcKeyPairGenerator();
               EcDomainParameters parameters = k.parameters;
               SecureRandom random = (SecureRandom)this.extra;
               int bitLength = parameters.n.bitLength();
               kpairGenerator.random = org.bouncycastle.crypto.o_2.c(random);
               kpairGenerator.parameters = parameters;
               CipherUtil.bitsOfSecurityFor(parameters.curve);
               CryptoServicePurpose purpose = CryptoServicePurpose.AGREEMENT;
               if ((Object)parameters instanceof CryptoServicePurpose) {
                  throw new IllegalArgumentException("params should not be CryptoServicePurpose");
               }

               ((org.bouncycastle.crypto.l_2)org.bouncycastle.crypto.o_2.e.get()).getClass();
               kp = kpairGenerator.generateKeyPair();
               EcPoint point = ((EcPublicKeyParameters)(AsymmetricKeyParameter)kp.b).q;
               point.checkNormalized();
               r = point.x.toBigInteger().add(e).mod(n);
            } while(r.equals(EcConstants.ZERO));

            // BigInteger.mod never returns a negative value, so s lies in [0, n).
            BigInteger s = ((EcPrivateKeyParameters)(AsymmetricKeyParameter)kp.c).d.subtract(r.multiply(k.d)).mod(n);
            return new BigInteger[]{r, s};
         }
      }
   }

   /**
    * The queue is created lazily under the lock; ArrayDeque keeps FIFO order for flushListeners.
    */
   public final void addListener(TaskListener listener) {
      synchronized(this.payload) {
         if ((Queue)this.extra == null) {
            this.extra = new ArrayDeque<>();
         }

         ((Queue)this.extra).add(listener);
      }
   }

   @Override
   public final InputStream next() {
      // onFirst runs only on the first call; later calls just poll.
      if (!this.flag) {
         ((Runnable)this.payload).run();
         this.flag = true;
      }

      return (InputStream)((io.grpc.internal.l_2)((com.google.firebase.crashlytics.internal.common.j_2)this.extra).c).c.poll();
   }

   @Override
   public final boolean o(BigInteger r, BigInteger s, byte[] message) {
      if (this.flag) {
         throw new IllegalStateException("not initialised for verifying");
      } else {
         EcPublicKeyParameters k = (EcPublicKeyParameters)this.payload;
         BigInteger n = k.parameters.n;
         int nBitLength = n.bitLength();
         BigInteger e = new BigInteger(1, message);
         // This checks only bit length, so e may still be n or more, hence e.mod(n) below.
         if (e.bitLength() > nBitLength) {
            throw new org.bouncycastle.crypto.q_2("input too large for ECNR key.");
         } else {
            EcDomainParameters pK = k.parameters;
            BigInteger n1 = pK.n;
            BigInteger t = null;
            if (r.compareTo(EcConstants.ONE) >= 0 && r.compareTo(n1) < 0 && s.compareTo(EcConstants.ZERO) >= 0 && s.compareTo(n1) < 0) {
               EcPoint point = EcAlgorithms.sumOfTwoMultiplies(pK.g, s, k.q, r).normalize();
               // An infinite point or out-of-range r or s leaves t null, so the result is false.
               if (!point.isInfinity()) {
                  point.checkNormalized();
                  t = r.subtract(point.x.toBigInteger()).mod(n1);
               }
            }

            boolean valid = t != null && t.equals(e.mod(n));
            return valid;
         }
      }
   }

   @Override
   public String toString() {
      // Only the creator-map role prints its map.
      switch(this.typeTag) {
         case 5:
            return ((Map)this.payload).toString();
         default:
            return super.toString();
      }
   }

   /**
    * Copies the role-0 fields; for other roles the casts can throw ClassCastException.
    */
   public final FactoryBuilder toBuilder() {
      FactoryBuilder result = new FactoryBuilder();
      result.owner = (IndexedOwner)this.payload;
      result.items = (Set)this.extra;
      result.enabled = this.flag;
      return result;
   }
}
