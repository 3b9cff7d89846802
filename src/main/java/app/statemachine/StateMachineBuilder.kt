/*
 * Accumulates state-machine configuration into one GraphDefinition. Handlers are stored under
 * their EventCondition, wrapped as kind-0 TransitionAdapters, so they must return TransitionTo.
 * Listeners are appended as kind-1 adapters, whose results are discarded. The companion helpers
 * build TransitionTo values, with a null side effect unless one is given.
 */
package app.statemachine

import app.pager.EnterHandler
import states.NextState

class StateMachineBuilder {

    val definition: GraphDefinition  = GraphDefinition()

    companion object {
        @JvmStatic
        fun transitionTo(builder: StateMachineBuilder, state: Any): TransitionTo {
            return TransitionTo(state, null)
        }

        @JvmStatic
        fun transitionToWithSideEffect(builder: StateMachineBuilder, state: Any, target: NextState): TransitionTo {
            return TransitionTo(state, target)
        }
    }

    fun addTransitionHandler(condition: EventCondition, function: (Any, Any) -> Any?) {
        definition.stateDefinitions[condition] = TransitionAdapter(function, 0)
    }

    fun addListener(handler: EnterHandler) {
        definition.onTransitionListeners.add(TransitionAdapter(handler, 1))
    }
}
