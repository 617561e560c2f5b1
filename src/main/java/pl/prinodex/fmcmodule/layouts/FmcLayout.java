/*
 * Contract shared by module views: receive action, external and event listeners, and recompute
 * layout parameters from the current size.
 */
package pl.prinodex.fmcmodule.layouts;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.fmcmodule.FmcExternalListener;

public interface FmcLayout {
    void moduleActionListener(CustomModule.ModuleActionListener listener);
    void fmcExternalListener(FmcExternalListener listener);
    void customEventListener(CustomModule.CustomEventListener listener);
    void refreshParams();
}
