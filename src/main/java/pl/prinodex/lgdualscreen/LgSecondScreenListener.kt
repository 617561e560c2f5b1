/*
 * Callback for display changes, told whether more than one display exists.
 */
package pl.prinodex.lgdualscreen

interface LgSecondScreenListener {
    fun onSecondScreenStateChanged(isEnabled: Boolean)
}
