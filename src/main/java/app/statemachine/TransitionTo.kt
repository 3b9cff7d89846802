/*
 * Target state of a transition, plus an optional side effect that may be null.
 */
package app.statemachine

data class TransitionTo(val toState: Any, val sideEffect: Any?)
