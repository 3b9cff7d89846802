package io.grpc.netty.shaded.io.grpc.netty

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.fasterxml.jackson.core.JsonProcessingException
import com.veltero.app.ui.activity.base.interfaces.ActivityOperationsHolder
import com.veltero.app.ui.activity.base.interfaces.FragmentPlaceHolder
import kotlin.reflect.KClass
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.veltero.app.utils.ClickableStringResArgs
import com.veltero.app.utils.StringArgs
import com.veltero.app.utils.StringQuantityArgs
import com.veltero.app.utils.StringResArgs

/**
 * The app's own text binding adapters, string-argument resolving and list helpers (not part of grpc: R8 merged them into this
 * package).
 */
object AppHelpers {

    /** Sets the text a StringResArgs or StringQuantityArgs resolves to; null clears it. */
    @JvmStatic
    fun setTextFromArgs(view: TextView, args: StringArgs?) {
        view.text = args?.let { resolveText(view.context, it) }
    }

    /**
     * The text a StringResArgs (format arguments, a nested StringArgs resolved to its own text) or
     * StringQuantityArgs (plural count) stands for.
     */
    @JvmStatic
    fun resolveText(context: Context, args: StringArgs): String = when (args) {
        is StringResArgs -> context.getString(
            args.stringRes, *args.args.map { if (it is StringArgs) resolveText(context, it) else it }.toTypedArray()
        )
        is StringQuantityArgs -> context.resources.getQuantityString(args.pluralsRes, args.value, args.value)
        else -> args.toString()
    }

    /** 0 is what the generated bindings pass while their data is still null; it clears the text. */
    @JvmStatic
    fun setTextRes(view: TextView, @StringRes textRes: Int) {
        if (textRes == 0) {
            view.text = null
        } else {
            view.setText(textRes)
        }
    }

    /** The text is read as HTML, so formatted string resources keep their markup. */
    @JvmStatic
    fun setHtmlText(view: TextView, text: String?) {
        view.text = text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    /** Shows the string with its link text clickable; a click runs the action with the view's context. */
    @JvmStatic
    fun setClickableText(view: TextView, args: ClickableStringResArgs?) {
        if (args == null) {
            view.text = null
            return
        }
        val context = view.context
        val text = context.getString(args.stringRes)
        val link = context.getString(args.textLinkRes)
        val spannable = SpannableString(text)
        val start = text.indexOf(link)
        if (start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    args.action(widget.context)
                }
            }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        view.text = spannable
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /** 0 is what the generated bindings pass while their data is still null; the color is kept. */
    @JvmStatic
    fun setTextColorRes(view: TextView, @ColorRes color: Int) {
        if (color != 0) {
            view.setTextColor(ContextCompat.getColor(view.context, color))
        }
    }

    /** Returns a new list with items added at index, or at the end when index is null. */
    @JvmStatic
    fun <T> mergeTokens(list: List<T>?, items: List<T>, index: Int?): List<T> {
        val merged = list.orEmpty().toMutableList()
        if (index == null) {
            merged.addAll(items)
        } else {
            merged.addAll(index, items)
        }
        return merged
    }

    /**
     * The typed amount as a plain number: a comma counts as the decimal dot, only the first dot stays,
     * other characters and leading zeros go, and a leading dot gets a 0. The cursor keeps its place
     * in the text before it.
     */
    @JvmStatic
    fun formatAmountInput(selection: Int, text: String): Pair<String, Int> {
        val formatted = cleanAmount(text)
        val cursor = cleanAmount(text.substring(0, selection.coerceIn(0, text.length))).length
        return formatted to cursor.coerceAtMost(formatted.length)
    }

    private fun cleanAmount(text: String): String {
        val result = StringBuilder()
        for (ch in text) {
            val c = if (ch == ',') '.' else ch
            if (c.isDigit() || (c == '.' && !result.contains('.'))) result.append(c)
        }
        while (result.length > 1 && result[0] == '0' && result[1] != '.') result.deleteCharAt(0)
        if (result.startsWith(".")) result.insert(0, '0')
        return result.toString()
    }

    /**
     * Sets graphId on the activity's placeholder nav host, starting at startDestination when given;
     * the activity's extras, with the JSON "DATA_VALUE" changeActivity put there, reach the start destination.
     */
    @JvmStatic
    fun setGraph(holder: FragmentPlaceHolder, graphId: Int, startDestination: Int?) {
        val navController = Navigation.findNavController(holder.activityContext, holder.fragmentPlaceHolder)
        val graph = navController.navInflater.inflate(graphId)
        startDestination?.let { graph.setStartDestination(it) }
        navController.setGraph(graph, holder.activityContext.intent?.extras)
    }

    /**
     * Sets graphId on the nav host placeholder; data reaches the start destination as JSON under
     * "DATA_VALUE", the key getExtraValue reads.
     */
    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun setGraphWithValue(holder: FragmentPlaceHolder, graphId: Int, placeholder: Int, startDestination: Int?, data: Any?) {
        val navController = Navigation.findNavController(holder.activityContext, placeholder)
        val graph = navController.navInflater.inflate(graphId)
        startDestination?.let { graph.setStartDestination(it) }
        navController.setGraph(graph, data?.let { bundleOf("DATA_VALUE" to holder.objectMapper.writeValueAsString(it)) })
    }

    /**
     * Starts activity with the extras the new activity reads back: "NAV_GRAPH",
     * "EXTRA_START_DESTINATION" and the JSON "DATA_VALUE"; flag is added to the intent flags.
     */
    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun changeActivity(holder: ActivityOperationsHolder, activity: KClass<*>, navGraph: Int?, startDestination: Int?, data: Any?, flag: Int?) {
        val intent = Intent(holder.activityContext, activity.java)
        navGraph?.let { intent.putExtra("NAV_GRAPH", it) }
        startDestination?.let { intent.putExtra("EXTRA_START_DESTINATION", it) }
        data?.let { intent.putExtra("DATA_VALUE", holder.objectMapper.writeValueAsString(it)) }
        flag?.let { intent.addFlags(it) }
        holder.activityContext.startActivity(intent)
    }
}
