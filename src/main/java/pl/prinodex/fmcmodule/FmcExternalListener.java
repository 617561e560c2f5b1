/*
 * Callback contract that passes a GuiDef to external code on next and reco events.
 */
package pl.prinodex.fmcmodule;

import pl.prinodex.flexidataadapter.media.uiobjects.GuiDef;

public interface FmcExternalListener {
    void onNext(GuiDef guiDef);
    void onReco(GuiDef guiDef);
}
