/*
 * Single-method callback for back presses; BaseActivity keeps one registered instance.
 */
package pl.prinodex.polsatsport.base;

public interface BackPressObserver
{
    public boolean onBackPressed();
}
