/*
 * Control surface for a next-material countdown: visibility query, pause and resume.
 */
package pl.prinodex.fmcmodule.layouts.nextmaterial.manager;

public interface NextMaterialManager {

    boolean isNextMaterialVisible();

    void pauseCounting();

    void startCounting();
}
