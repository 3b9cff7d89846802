/*
 * Runs one deferred action chosen by the opcode fixed at construction, handing argOne and argTwo
 * to that branch. It is a plain Runnable, so whichever executor, handler or thread runs it decides
 * where the work happens. No state is kept between runs: each branch works only on its two
 * arguments and the objects they reach. The two branches that change shared collections or
 * providers (16 and 17) take the object's lock first.
 */
package app.binding.callback

import android.app.job.JobParameters
import android.content.Context
import android.database.SQLException
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.b2_2
import androidx.fragment.app.j_2
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import bridge.WebViewScripts
import com.veltero.app.ui.fragment.web.pager.ChangeChainEventData
import com.veltero.app.ui.views.focusable.FocusableGroupView
import com.veltero.app.ui.views.focusable.FocusableView
import com.veltero.wallet.app.R
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import completion.FutureHolder
import components.DeferredProvider
import components.LazyValueSet
import fonts.TypefaceListener
import inject.ProviderHandler
import inject.ValueProvider
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import numbers.NumberParsing
import org.web3j.protocol.core.filters.Filter
import org.web3j.protocol.core.methods.response.EthFilter
import org.web3j.utils.Async
import policy.PolicyViolation
import policy.StrictModeSettings
import sender.ReportSendQueue
import tasks.TaskResultSource
import transport.TransportClient
import transport.TransportRegistry
import views.ViewTreeUtils
import web.JsResultCallback

/**
 * The opcode fixes what argOne and argTwo must be, and a mismatch throws ClassCastException. Any
 * opcode without its own branch, including 4, 18 and 22, falls through to the CompletableFuture
 * case.
 *
 * The opcodes of TaskDispatcher that R8 merged in from library internals (fragment, lifecycle,
 * Room, profile installer, datatransport, Firebase Messaging, fonts, web3j filters, StrictMode):
 * their members are private or absent in the real libraries, so this file stays out of the build.
 */
class TaskDispatcherInternals(val opcode: Int, val argOne: Any?, val argTwo: Any?) : Runnable {

    /**
     * The command goes second and the executor first, the order in which opcode 9 casts them.
     */
    constructor(command: Runnable, executor: TransactionExecutor) : this(9, executor, command)

    override fun run() {
        when (this.opcode) {
            0 -> {
                val executor = this.argOne as SequentialExecutor
                val task = this.argTwo as Runnable
                // scheduleNext runs whether or not the task throws. Any exception from the task
                // still propagates after that.
                try {
                    task.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            1 -> {
                val prompt = this.argOne as androidx.biometric.o_2
                val result = this.argTwo as androidx.biometric.s_2
                val viewModel = prompt.a
                // b is created on first use, so Z is never called on a null b.
                if (viewModel.b == null) {
                    viewModel.b = androidx.biometric.w_2()
                }
                viewModel.b.Z(result)
            }
            2 -> {
                val listener = this.argOne as TypefaceListener
                val typeface = this.argTwo as Typeface
                listener.onTypefaceReady(typeface)
            }
            3 -> {
                val transitionInfo = this.argOne as j_2
                val operation = this.argTwo as b2_2
                transitionInfo.a()
                // 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
                // for the tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed")
                }
            }
            5 -> {
                val str = (this.argOne as String)
                val violation = (this.argTwo as PolicyViolation)
                val defaultPolicy = StrictModeSettings.defaultPolicy
                val str2 = "Policy violation with PENALTY_DEATH in " + str
                Log.e("FragmentStrictMode", str2, violation)
                // Throwing from run() passes the violation to whatever thread runs this task,
                // after it has been logged at error level.
                throw violation
            }
            6 -> {
                DispatchQueue.a((this.argOne as DispatchQueue), (this.argTwo as Runnable))
            }
            7 -> {
                (this.argOne as ProfileInstallerInitializer)
                val context = this.argTwo as Context
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    val mainLooper = Looper.getMainLooper()
                    androidx.profileinstaller.h_2.a(mainLooper)
                } else {
                    Handler(Looper.getMainLooper())
                }

                val max = Math.max(1000, 1)
                // Random delay between 5000 and 5999 ms
                val nextInt = Random().nextInt(max) + 5000
                handler.postDelayed(
                    ContextRunnable(context, 2),
                    nextInt.toLong()
                )
            }
            8 -> {
                val multiInstanceInvalidationClient =
                    (this.argOne as MultiInstanceInvalidationClient)
                val array = this.argTwo as Array<String>
                `MultiInstanceInvalidationClient$callback$1`.d(multiInstanceInvalidationClient, array)
            }
            9 -> {
                val command = (this.argTwo as Runnable)
                val executor = (this.argOne as TransactionExecutor)
                TransactionExecutor.a(command, executor)
            }
            11 -> {
                val focusedView = (this.argOne as FocusableView)
                val parent = (this.argTwo as FocusableGroupView)
                val INSTANCE = FocusableView.DEFAULT_VIEW_VALUE
                // The scroll view is looked for among the group's descendants. If there is none,
                // nothing scrolls.
                val f10: NestedScrollView? = ViewTreeUtils.descendantsOf(parent).let { focusedView2 ->
                    FocusableView.findNestedScrollView(focusedView2)
                }
                if (f10 != null) {

                    // This converts the focused view's top into the scroll view's coordinates by
                    // adding the top of each ancestor until the scroll view is reached. Example: a
                    // view at top 40 inside a container at top 300 inside the scroll view scrolls
                    // to y 340.
                    var focusedTop = focusedView.top
                    var parent: ViewParent? = (focusedView.parent)
                    var view: View?
                    while (parent != null && parent != f10) {
                        view = parent as View
                        focusedTop += view.top
                        parent = parent.parent
                    }
                    f10.scrollTo(0, focusedTop)

                }
            }
            12 -> {
                val jobInfoSchedulerService = (this.argOne as JobInfoSchedulerService)
                val jobParameters = (this.argTwo as JobParameters)
                val serviceFlag = JobInfoSchedulerService.a_3
                // Passing false to jobFinished tells the job scheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
            13 -> {
                val dialogInterface = this.argOne as com.google.android.material.datepicker.z_2
                val obj2 = this.argTwo as String
                val textInputLayout = dialogInterface.a
                val context = textInputLayout.context
                // The error text has three lines: the generic message, the expected format and an
                // example date formatted with c. The spaces in the last two are replaced by
                // non-breaking spaces (0xa0), so neither wraps in the middle.
                textInputLayout.setError(
                    context.getString(
                        R.string.mtrl_picker_invalid_format
                    ) + "\n" + String.format(
                        context.getString(
                            R.string.mtrl_picker_invalid_format_use
                        ), obj2.replace(' ', 0xa0.toChar())
                    ) + "\n" + String.format(
                        context.getString(
                            R.string.mtrl_picker_invalid_format_example
                        ),
                        dialogInterface.c.format(Date(com.google.android.material.datepicker.c0_2.d().timeInMillis)).replace(
                            ' ',
                            0xa0.toChar()
                        )
                    ))
                dialogInterface.s.error
                dialogInterface.r.a()
            }
            14 -> {
                val aggregate = this.argOne as com.google.common.util.concurrent.e0_2
                val inputs = this.argTwo as com.google.common.collect.a0_2
                val sentinel = com.google.common.util.concurrent.e0_2.M
                aggregate.M(inputs)
            }
            15 -> {
                val nameSupplier = this.argOne as com.google.common.base.j0_2
                val runnable = this.argTwo as Runnable
                // Example: a thread named "pool-1" runs the runnable under the supplier's name. It
                // gets "pool-1" back afterwards even if the runnable throws, but only when the
                // rename succeeded.
                val currentThread = Thread.currentThread()
                val name = currentThread.name
                val newName = nameSupplier.get() as String
                var z: Boolean
                z = try {
                    currentThread.setName(newName)
                    true
                } catch (unused: SecurityException) {
                    /*
                    A SecurityException means trying to call currentThread.setName()
                    isn't allowed. In that case, ignore - there's no point in setting
                    a custom name, but we can still cleanly execute the requested
                    Runnable and restore the name back to the right thing after.
                     */
                    false
                }
                try {
                    runnable.run()
                } finally {
                    if (z) {
                        try {
                            currentThread.setName(name)
                        } catch (unused: SecurityException) {
                        }
                    }
                }
            }
            16 -> {
                val provider = this.argOne as DeferredProvider
                val valueProvider = this.argTwo as ValueProvider
                // A provider can be supplied once only: any delegate other than EMPTY means
                // provide() has already happened.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                var handler: ProviderHandler?
                synchronized(provider) {
                    handler = provider.pendingHandler
                    provider.pendingHandler = null
                    provider.delegate = valueProvider
                }
                handler!!.handle(valueProvider)
            }
            17 -> {
                val valueSet = this.argOne as LazyValueSet
                val valueProvider = this.argTwo as ValueProvider
                synchronized(valueSet) {
                    // While values is still null, the provider is queued unresolved. Once values
                    // exists, get() is called at once and its value added.
                    if (valueSet.values == null) {
                        valueSet.pendingProviders.add(valueProvider)
                    } else {
                        valueSet.values.add(valueProvider.get())
                    }
                }
            }
            19 -> {
                val factory = this.argOne as com.google.firebase.concurrent.a
                val runnable = this.argTwo as Runnable
                // Both the thread priority and the StrictMode policy are set on the running thread
                // and are not restored, so they remain after the runnable returns.
                android.os.Process.setThreadPriority(factory.c)
                val threadPolicy = factory.d
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            20 -> {
                val callable = this.argOne as Callable<*>
                val holder = this.argTwo as FutureHolder
                try {
                    // The call's result goes to F and an Exception it throws goes to G. An Error
                    // is not caught and propagates from run().
                    val call = callable.call()
                    val delegateFuture = holder.future as com.google.firebase.concurrent.h_2
                    val r = com.google.firebase.concurrent.h_2.r
                    delegateFuture.F(call)
                } catch (e: Exception) {
                    val delegateFuture = holder.future as com.google.firebase.concurrent.h_2
                    val r = com.google.firebase.concurrent.h_2.r
                    delegateFuture.G(e)
                }
            }
            21 -> {
                val queue = this.argOne as ReportSendQueue
                val countDownLatch = this.argTwo as CountDownLatch
                try {
                    val obj2 = queue.transport
                    // The upload is requested for the transport's context raised to HIGHEST
                    // priority.
                    val priority = Priority.HIGHEST
                    if (obj2 is TransportClient) {
                        val withPriority = obj2.transportContext.withPriority(priority)

                        val registry = TransportRegistry.getInstance()
                        registry.uploader.upload(withPriority, 1)
                    } else {
                        val concat = "TRuntime." + "ForcedSender"
                        // 5 is Log.WARN, so the mismatch is logged only when warnings are enabled
                        // for that tag.
                        if (Log.isLoggable(concat, 5)) {


                            val obj22 = String.format(
                                "Expected instance of `TransportImpl`, got `%s`.",
                                obj2
                            )
                            Log.w(concat, obj22)
                        }
                    }
                } catch (e: SQLException) {}
                // The latch is counted down after a successful upload request, after the
                // wrong-type warning, and after a caught SQLException, so a thread waiting on it
                // is released in each of those cases.
                countDownLatch.countDown()
            }
            23 -> {
                val firebaseMessaging = this.argOne as FirebaseMessaging
                val taskSource = this.argTwo as TaskResultSource

                val sharedInstance = FirebaseMessaging.k_3

                try {
                    // The task source gets either the call's result or the Exception it throws,
                    // never both.
                    taskSource.setResult(firebaseMessaging.a())
                } catch (e2: Exception) {
                    taskSource.setException(e2)
                }
            }
            24 -> {
                val helper = this.argOne as com.google.firebase.messaging.p_2
                val k = this.argTwo as TaskResultSource
                try {
                    // The same pattern as opcode 23: either the result of h() or its Exception
                    // completes k.
                    k.setResult(helper.h())
                } catch (th3: Exception) {
                    k.setException(th3)
                }
            }
            25 -> {
                val holder = (this.argOne as jnr.unixsocket.a)
                val bVar = (this.argTwo as com.journeyapps.barcodescanner.b_2)
                (holder.b as com.journeyapps.barcodescanner.l_2).i(bVar)
            }
            26 -> {
                Filter.a((this.argOne as Filter<*>), (this.argTwo as EthFilter))
            }
            else -> {
                val f7 = (this.argOne as CompletableFuture<Any?>)
                val f8 = (this.argTwo as Callable<Any?>)
                // Any opcode without its own branch reaches here, so argOne must be a
                // CompletableFuture and argTwo a Callable.
                Async.b(f7, f8)
            }
        }
    }
}
