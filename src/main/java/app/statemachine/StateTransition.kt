package app.statemachine

/**
 * What an event does to the state machine: Valid (with the target state and side effect) or
 * Invalid; both keep the state they start from.
 */
sealed class StateTransition {
    abstract val fromState: Any?
}
