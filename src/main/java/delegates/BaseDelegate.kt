package delegates

/**
 * Only ever a parameter type: a BaseDelegate argument (callers pass null) tells EventDispatcher's
 * confirm constructor apart from its other TransactionConfirmContract.ViewModel overloads.
 */
abstract class BaseDelegate
