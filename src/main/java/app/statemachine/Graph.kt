/*
 * Immutable state-machine description: initial state, per-key state definitions and transition
 * listeners.
 */
package app.statemachine

data class Graph(val initialState: Any?,
                 val stateDefinitions: Map<*, *>,
                 val onTransitionListeners: List<*>)
