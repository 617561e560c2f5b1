/*
 * Callback for changes to the dual screen mode flag set through LgDualScreenUtils.
 */
package pl.prinodex.lgdualscreen

interface LgDualScreenModeListener {
    fun onDualScreenModeStateChanged(state: Boolean)
}
