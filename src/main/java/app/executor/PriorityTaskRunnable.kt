package app.executor

class PriorityTaskRunnable : Runnable {
    @JvmField
    val priority: Int

    @JvmField
    val task: Runnable

    // The second argument is not used; this constructor always selects the mode that resets the thread priority.
    constructor(task: Runnable, priority: Int) {
        this.priority = 1
        this.task = task
    }

    constructor(task: Runnable) {
        this.priority = 0
        this.task = task
    }

    /**
     * Mode 0 catches any Exception and passes it to LogHelper.error without rethrowing. Mode 1 lets
     * exceptions reach the calling thread.
     */
    override fun run() {
        if (priority == 0) {
            try {
                task.run()
            } catch (e: Exception) {
                com.kenai.jffi.LogHelper.error("Executor", "Background execution failure.", e)
            }
        } else {
            // Priority 0 is the default thread priority. It applies to whichever pool thread runs
            // this task and stays set after the task ends.
            android.os.Process.setThreadPriority(0)
            task.run()
        }
    }
}
