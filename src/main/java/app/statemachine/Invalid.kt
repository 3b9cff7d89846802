/*
 * A StateTransition holding only the source state and event, with no target state.
 */
package app.statemachine

data class Invalid(override val fromState: Any?,
                   val event: Any?): StateTransition()
