/*
 * Wraps a two-argument function. Kind 0 casts its result to TransitionTo and throws if the result
 * is anything else. Any other kind calls the function for its effect only and returns Unit.
 */
package app.statemachine

class TransitionAdapter : (Any, Any) -> Any? {

    val kind: Int
    val function: (Any, Any) -> Any?

    constructor(function: (Any, Any) -> Any?, kind: Int) {
        this.kind = kind
        this.function = function
    }

    override fun invoke(param1: Any, param2: Any): Any? {
        return when (kind) {
            0 -> function.invoke(param1, param2) as TransitionTo
            else -> {
                function.invoke(param1, param2)
                Unit
            }
        }
    }
}
