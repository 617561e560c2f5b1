/*
 * Do-nothing NextMaterialManager that always reports hidden and ignores pause and start requests.
 */
package pl.prinodex.fmcmodule.layouts.nextmaterial.manager;

public class NullNextMaterialManager implements NextMaterialManager {

    @Override
    public boolean isNextMaterialVisible() {
        return false;
    }

    @Override
    public void pauseCounting() {

    }

    @Override
    public void startCounting() {

    }
}
