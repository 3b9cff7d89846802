package textinput

/**
 * Marks the text-input helpers of NavigatorSupport (setAllCaps, filterInputs, applyTransformation,
 * applyKeyListener, setEnabled, wrapInputConnection); callers reach them on NavigatorSupport
 * itself, so the type declares none of them.
 */
interface TextInputHelper
