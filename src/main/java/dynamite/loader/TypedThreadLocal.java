/*
 * A ThreadLocal whose per-thread initial value depends on type. Type 0 gives a boxed zero Long and
 * types 1–5 a new Cipher from createCipher. Type 6 gives a SecureRandom, type 7 a UTC ISO-style
 * date formatter, and any other type a non-lenient GMT HTTP-style date formatter. Each thread gets
 * its own Cipher or SimpleDateFormat instance, since neither class is thread-safe.
 */
package dynamite.loader;

import com.google.crypto.tink.subtle.EngineFactory;

import okhttp3.internal.Util;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import javax.crypto.Cipher;

public final class TypedThreadLocal extends ThreadLocal {
    public final int type;

    public TypedThreadLocal(int type) {
        this.type = type;
    }

    @Override
    public final Object initialValue() {
        switch (this.type) {
            case 0:
                return 0L;
            case 1:
                // createCipher switches on the same type; types 1–4 have their own cases, and type
                // 5 reaches its default, "AES/CTR/NOPADDING".
                return createCipher();
            case 2:
                return createCipher();
            case 3:
                return createCipher();
            case 4:
                return createCipher();
            case 5:
                return createCipher();
            case 6:
                Random secureRandom = new SecureRandom();
                // Drawing one value right away makes the generator seed itself when the value is
                // created, not on the thread's first real use.
                secureRandom.nextLong();
                return secureRandom;
            case 7:
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                GregorianCalendar gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
                // A Gregorian change date of Long.MIN_VALUE makes the calendar proleptic
                // Gregorian, so dates before 1582 are not read with Julian rules.
                gregorianCalendar.setGregorianChange(new Date(Long.MIN_VALUE));
                simpleDateFormat.setCalendar(gregorianCalendar);
                return simpleDateFormat;
            default:
                DateFormat simpleDateFormat2 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them into the next month.
                simpleDateFormat2.setLenient(false);
                simpleDateFormat2.setTimeZone(Util.UTC);
                return simpleDateFormat2;
        }
    }

    /**
     * Each call returns a new, uninitialized Cipher. Any GeneralSecurityException from the lookup
     * is rethrown as an unchecked IllegalStateException. Types without a case of their own, such
     * as 5, use the default transformation.
     */
    public final Cipher createCipher() {
        switch (this.type) {
            case 1:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 2:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 3:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 4:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            default:
                try {
                    return (Cipher) EngineFactory.CIPHER.getInstance("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
