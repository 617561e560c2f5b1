/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package pl.prinodex.polsatsport.base;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
