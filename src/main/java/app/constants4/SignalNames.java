/*
 * Maps each listed OpenBSD signal constant from jnr-constants to the text of its identifier, so a
 * Signal can be turned into a printable name. The static initializer fills a local EnumMap and
 * then assigns it to names, so the field is set once with the complete table. names.get returns
 * null for a constant not put here.
 */
package app.constants4;

import jnr.constants.platform.openbsd.Signal;

public abstract class SignalNames {
    public static final java.util.EnumMap<Signal, String> names;
    static {
        java.util.EnumMap<Signal, String> temp = new java.util.EnumMap<Signal, String>(Signal.class);
        temp.put(Signal.SIGHUP, "SIGHUP");
        temp.put(Signal.SIGINT, "SIGINT");
        temp.put(Signal.SIGQUIT, "SIGQUIT");
        temp.put(Signal.SIGILL, "SIGILL");
        temp.put(Signal.SIGTRAP, "SIGTRAP");
        temp.put(Signal.SIGABRT, "SIGABRT");
        // SIGIOT is its own key beside SIGABRT, so each keeps its own name string.
        temp.put(Signal.SIGIOT, "SIGIOT");
        temp.put(Signal.SIGBUS, "SIGBUS");
        temp.put(Signal.SIGFPE, "SIGFPE");
        temp.put(Signal.SIGKILL, "SIGKILL");
        temp.put(Signal.SIGUSR1, "SIGUSR1");
        temp.put(Signal.SIGSEGV, "SIGSEGV");
        temp.put(Signal.SIGUSR2, "SIGUSR2");
        temp.put(Signal.SIGPIPE, "SIGPIPE");
        temp.put(Signal.SIGALRM, "SIGALRM");
        temp.put(Signal.SIGTERM, "SIGTERM");
        temp.put(Signal.SIGCHLD, "SIGCHLD");
        temp.put(Signal.SIGCONT, "SIGCONT");
        temp.put(Signal.SIGSTOP, "SIGSTOP");
        temp.put(Signal.SIGTSTP, "SIGTSTP");
        temp.put(Signal.SIGTTIN, "SIGTTIN");
        temp.put(Signal.SIGTTOU, "SIGTTOU");
        temp.put(Signal.SIGURG, "SIGURG");
        temp.put(Signal.SIGXCPU, "SIGXCPU");
        temp.put(Signal.SIGXFSZ, "SIGXFSZ");
        temp.put(Signal.SIGVTALRM, "SIGVTALRM");
        temp.put(Signal.SIGPROF, "SIGPROF");
        temp.put(Signal.SIGWINCH, "SIGWINCH");
        temp.put(Signal.SIGIO, "SIGIO");
        temp.put(Signal.SIGSYS, "SIGSYS");
        // NSIG is a key like the signals above, so iterating names also yields it.
        temp.put(Signal.NSIG, "NSIG");
        names = temp;
    }
}
