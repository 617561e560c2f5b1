/*
 * Wraps a public array of categories that callers read and write directly.
 */
package pl.prinodex.polsatsport.data.category;

import pl.prinodex.polsatsport.data.BaseData;

public class Favourite extends BaseData {

    public Category[] favorites;

}
