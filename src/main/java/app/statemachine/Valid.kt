/*
 * A StateTransition recording the source state, event, target state and optional side effect.
 */
package app.statemachine

data class Valid(override val fromState: Any?,
                 val event: Any?,
                 val toState: Any,
                 val sideEffect: Any?): StateTransition()
