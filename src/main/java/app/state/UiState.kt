package app.state

/**
 * A state value handed to a screen as a whole. FragmentCollector passes it, for any kind outside
 * its own list, to a [ModelBinder] target.
 */
class UiState
