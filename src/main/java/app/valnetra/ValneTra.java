package app.valnetra;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ValneTra {
  public static ValneTraTracer tracer;
  static {
    Throwable error = null;
    ValneTraTracer instance;

    Level level = Level.WARNING;
    Class<?> clazz = null;
    try {
      clazz = Class.forName("io.valnetra.impl.SecretValneTraImpl$ValneTraImpl");
    } catch (ClassNotFoundException e) {
      // A missing implementation class is expected, so it is logged at FINE. Any other failure is
      // logged at WARNING.
      level = Level.FINE;
      error = e;
    } catch (Throwable t) {
      error = t;
    }

    instance = null;
    if (clazz != null) {
      try {
        // asSubclass throws if the loaded class is not a ValneTraTracer. The catch below then
        // leads to the fallback tracer.
        instance = clazz.asSubclass(ValneTraTracer.class).getConstructor(LongBitSet.class)
            .newInstance(ValneTraTracer.defaultBitSet);
      } catch (Throwable t) {
        error = t;
      }
    }

    // tracer is never null after initialization: any failure leaves the plain ValneTraTracer.
    if (instance != null) {
      tracer = instance;
    } else {
      tracer = new ValneTraTracer();
    }

    if (error != null) {
      Logger logger = Logger.getLogger(ValneTra.class.getName());
      logger.log(level, "Error during ValneTra.<clinit>", error);
    }
  }

  /**
   * Each of these methods only dereferences tracer and has no other effect.
   */
  public static void a() {
    tracer.getClass();
  }

  public static void b() {
    tracer.getClass();
  }

  public static void c() {
    tracer.getClass();
  }

  public static void d() {
    tracer.getClass();
  }

  public static void e() {
    tracer.getClass();
  }

  public static void f() {
    tracer.getClass();
  }

  public static void g() {
    tracer.getClass();
  }
}
