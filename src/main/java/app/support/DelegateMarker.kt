package app.support

/**
 * Argument type of the ItemDiffDelegate constructor that serves the payroll company row; a bare
 * null marker picks that constructor.
 */
class DelegateMarker
