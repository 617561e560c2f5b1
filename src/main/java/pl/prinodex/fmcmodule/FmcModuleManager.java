/*
 * Exposes the module's next-material manager to outside callers.
 */
package pl.prinodex.fmcmodule;

import pl.prinodex.fmcmodule.layouts.nextmaterial.manager.NextMaterialManager;

public interface FmcModuleManager {
    NextMaterialManager getNextMaterialManager();
}
