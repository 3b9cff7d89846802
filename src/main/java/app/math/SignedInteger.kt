package app.math

/** Argument and overflow checks of the checked long arithmetic in AppUtils. */
object SignedInteger {
    /** Throws ArithmeticException naming the operation and its operands when condition is false. */
    @JvmStatic
    fun checkNoOverflow(condition: Boolean, methodName: String, a: Long, b: Long) {
        if (!condition) {
            throw ArithmeticException("overflow: $methodName($a, $b)")
        }
    }

    @JvmStatic
    fun checkNonNegative(x: Int): Int {
        if (x < 0) {
            throw IllegalArgumentException("($x) must be >= 0")
        }
        return x
    }
}
