/*
 * Static network settings: a logging level of NONE, which for OkHttp's HttpLoggingInterceptor
 * means no logs, and a list holding the single Long 42161.
 */
package app.networkconfig;

import java.util.List;
import kotlin.collections.CollectionsKt;


import okhttp3.logging.HttpLoggingInterceptor;

public abstract class ApiConfig {

    public static final HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;

    public static final List chainIds = CollectionsKt.listOf(42161L);
}
