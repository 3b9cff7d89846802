/*
 * Groups top-level helpers that JVM callers reach through the AppUtils class: keyboard and web
 * view calls, date formatting, parent-activity lookup, overflow-checked long arithmetic and bitmap
 * sizing. isInstantApp2 shares two top-level cache fields, and publishEvent sends only to handlers
 * set by registerEvents. Both parent-intent helpers go through getParentActivityName, and
 * powerOfTen builds on checkedMultiply.
 */
@file:JvmName("AppUtils")

package app.utils

import com.kenai.jffi.LogHelper
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.databinding.InverseBindingListener
import app.binding2.ViewBindings
import app.events2.EventHandler
import app.math.SignedInteger
import app.ui.util.InputChangedListener
import app.webview.ObservableWebView
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.base.interfaces.FragmentEventHolder
import com.veltero.app.ui.views.InputView
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.google.android.gms.common.api.Api.ApiOptions
import com.google.android.gms.common.api.Api.Client as ApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener as ConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import org.json.JSONObject

/**
 * Subclasses decide how an ApiClient is built from these connection inputs.
 */
abstract class AbstractClientBuilder {
    abstract fun createClient(context: Context, looper: Looper, settings: ClientSettings, options: ApiOptions?, callbacks: ConnectionCallbacks, failedListener: ConnectionFailedListener): ApiClient
}

/**
 * Does nothing when no input method manager is available.
 */
fun View.showKeyboard() { val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }

/**
 * Only ERC20 networks are sent, and posting runs the script on the view's thread.
 */
fun ObservableWebView.postTokenNetwork(network: BalanceNetworkEntity, publicKey: String) {
    if (network.type == ProtocolType.ERC20) post { evaluateJavascript("ethereum.setAddress('$publicKey', '${network.id}')", null) }
}

/**
 * Calendar carries over months and years, and negative days move the date back.
 */
fun Date.addDays(days: Int): Date { val calendar = GregorianCalendar().apply { time = this@addDays }
    calendar.add(Calendar.DAY_OF_YEAR, days); return calendar.time }

var appContext: Context? = null
var isInstantApp: Boolean? = null

// Cached per application context; recomputed when the context changes
@Synchronized fun isInstantApp2(context: Context): Boolean { val appContext2 = context.applicationContext
    // A cache hit needs the identical application context object, not just an equal one.
    if (appContext != null && isInstantApp != null && appContext === appContext2) return isInstantApp!!
    isInstantApp = null; isInstantApp = appContext2.packageManager.isInstantApp
    appContext = appContext2; return isInstantApp!! }

/**
 * The event is serialized to JSON once, or passed as null, and every registered handler gets the
 * same string.
 */
fun FragmentEventHolder.publishEvent(key: String, event: Any? = null) { val value = if (event != null) ViewBindings.getObjectMapper2(fragment).writeValueAsString(event) else null
    events.forEach { it.handleEvent(ViewBindings.getObjectMapper2(fragment), key, value) } }

/**
 * Replaces earlier registrations rather than adding to them.
 */
fun FragmentEventHolder.registerEvents(vararg events: EventHandler) { this.events = events.toList() }

fun InputView.setAttrChangeListener(attrChange: InverseBindingListener) { setOnTextChanged(InputChangedListener(attrChange)) }

/** The wallet-name binding attaches its text listener under this name. */
fun InputView.setListenerString(listener: InverseBindingListener) = setAttrChangeListener(listener)

fun InputView.setTextOrEmpty(value: String?) { setText(value ?: "") }

fun InputView.getText(): String { return value }

fun Date.toDisplayDate(): String? { return format("dd.MM.yyyy") }

/**
 * Today is matched by year and day of year in the default time zone. Other dates fill the s
 * resource, or give null if formatting fails.
 */
fun Date.toDateLabel(): StringResArgs? { val viewDate = GregorianCalendar().apply { time = this@toDateLabel }
    val today = GregorianCalendar()
    if (viewDate.get(Calendar.YEAR) == today.get(Calendar.YEAR) && viewDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) return StringResArgs(R.string.today); val dateString = format("dd.MM.yyyy")
    return if (dateString != null) StringResArgs(R.string.s, dateString) else null }

/**
 * Any exception, such as a bad pattern, yields null, and the stack trace prints only under
 * LogHelper.DEBUG.
 */
fun Date.format(format: String): String? { val locale = Locale.getDefault(); return try { SimpleDateFormat(format, locale).format(this) } catch (e: Exception) { if (LogHelper.DEBUG) e.printStackTrace(); null } }

/**
 * The solana network is addressed on trustwallet and others on window. JSONObject.quote makes
 * network and message JavaScript string literals, so ethereum, ok and 5 give
 * window["ethereum"].sendResponse(5, "ok");
 */
fun WebView.sendWebResponse(network: String, message: String, id: Long) { post { evaluateJavascript("${if (network == "solana") "trustwallet" else "window"}[${JSONObject.quote(network)}].sendResponse($id, ${JSONObject.quote(message)});", null) } }

fun WebView.sendWebError(network: String, message: String, id: Long) { post { evaluateJavascript("${if (network == "solana") "trustwallet" else "window"}[${JSONObject.quote(network)}].sendError($id, ${JSONObject.quote(message)})", null) } }

/**
 * Prefers the platform's parentActivityIntent. A missing manifest entry for this activity becomes
 * IllegalArgumentException.
 */
fun Activity.getParentIntent(): Intent? { val parentIntent = parentActivityIntent; if (parentIntent != null) { return parentIntent }
    val parentActivity = try { getParentActivityName(componentName) } catch (e: PackageManager.NameNotFoundException) { throw IllegalArgumentException(e) }
    if (parentActivity == null) { return null }
    val target = ComponentName(this, parentActivity)
    // A parent without its own parent gets a main-activity intent, and any other parent gets a
    // plain component intent. An unknown parent name is logged and gives null.
    return try { if (getParentActivityName(target) == null) Intent.makeMainActivity(target) else Intent().setComponent(target) } catch (e: PackageManager.NameNotFoundException) {
        Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentActivity' in manifest")
        null
    }
}

/**
 * Skips parentActivityIntent, lets NameNotFoundException propagate, and resolves the parent in the
 * given component's package.
 */
@Throws(PackageManager.NameNotFoundException::class) fun Context.getParentIntent(componentName: ComponentName): Intent? { val parentName = getParentActivityName(componentName)
    if (parentName == null) { return null }
    val target = ComponentName(componentName.packageName, parentName)
    return if (getParentActivityName(target) == null) Intent.makeMainActivity(target) else Intent().setComponent(target) }

// Reads the parent from the manifest attribute, falling back to the support-library meta-data entry
@Throws(PackageManager.NameNotFoundException::class) fun Context.getParentActivityName(componentName: ComponentName): String? { val info = packageManager.getActivityInfo(componentName, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
    val parentActivity = info.parentActivityName
    if (parentActivity != null) { return parentActivity }
    val metaData = info.metaData
    if (metaData == null) { return null }
    var parentActivity2 = metaData.getString("android.support.PARENT_ACTIVITY");
    // A meta-data name starting with a dot gets this context's package name prepended.
    return if (parentActivity2 != null) { if (parentActivity2[0] == '.') { return packageName + parentActivity2 }; parentActivity2 } else null }

fun View.hideKeyboard() { val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0) }

/**
 * Overflow only happens when both operands share a sign and the result's sign differs.
 * Long.MAX_VALUE plus 1 wraps negative and fails.
 */
fun checkedAdd(a: Long, b: Long): Long { val result = a + b
    SignedInteger.checkNoOverflow(((a xor b) < 0) or ((a xor result) >= 0), "checkedAdd", a, b); return result }

/**
 * Overflow needs operands of opposite sign and a result whose sign differs from a, as in
 * Long.MIN_VALUE minus 1.
 */
fun checkedSubtract(a: Long, b: Long): Long { val result = a - b
    SignedInteger.checkNoOverflow(((a xor b) >= 0) or ((a xor result) >= 0), "checkedSubtract", a, b); return result }

// Enough leading zeros/ones in both operands means the product cannot overflow
fun checkedMultiply(a: Long, b: Long): Long { val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) + java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
    return if (leadingZeros > 65) { a * b } else { SignedInteger.checkNoOverflow(leadingZeros >= Long.SIZE_BITS, "checkedMultiply", a, b)
        // A negative a times Long.MIN_VALUE is rejected here. For a = -1 the product wraps to
        // Long.MIN_VALUE, and dividing by a gives b back, which would pass the division test.
        SignedInteger.checkNoOverflow((a >= 0) or (b != Long.MIN_VALUE), "checkedMultiply", a, b); val result = a * b
        SignedInteger.checkNoOverflow(a == 0L || result / a == b, "checkedMultiply", a, b); result } }

// 10 raised to this power by repeated squaring, failing on overflow
fun Int.powerOfTen(): Long { SignedInteger.checkNonNegative(this); var a = 1L; var b = 10L; var t = this
    while (true) { if (t == 0) { return a }; if (t == 1) { return checkedMultiply(a, b) }
        // b is bounds-checked before each squaring so the square cannot overflow unnoticed.
        a = if ((t and 1) != 0) checkedMultiply(a, b) else a; t = t shr 1; if (t > 0) { SignedInteger.checkNoOverflow(-3037000499L <= b && b <= 3037000499L, "checkedPow", b, t.toLong()); b *= b } } }

fun checkNotNull(reference: Any?, errorMessage: String?) { if (reference == null) throw NullPointerException(errorMessage) }

/**
 * The message comes first, and a false expression throws IllegalArgumentException.
 */
fun checkArgument(errorMessage: String?, expression: Boolean) { if (!expression) throw IllegalArgumentException(errorMessage) }

fun Int.checkNonNegative() { if (this < 0) throw IllegalArgumentException() }

/**
 * Falls back to width times height times bytes per pixel when allocationByteCount throws, so a 100
 * by 50 ARGB_8888 bitmap gives 20000. Unknown configs count 4 bytes per pixel.
 */
fun Bitmap.getBitmapSize(): Int { if (isRecycled)
    throw IllegalStateException("Cannot obtain size for recycled bitmap: $this [${width} x $height] + $config")
    return try { allocationByteCount } catch (e: Exception) { width * height * when (config) { Bitmap.Config.ALPHA_8 -> 1; Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2; Bitmap.Config.ARGB_8888 -> 4; Bitmap.Config.RGBA_F16 -> 8; else -> 4 } } }
