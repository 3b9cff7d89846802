package app.support

/**
 * Stands only in the signature of one ItemDiffDelegate constructor so that a call with a bare null
 * picks that overload (the payroll company delegate); no instance is ever made.
 */
class DelegateMarker private constructor()
