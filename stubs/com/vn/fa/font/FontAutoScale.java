// Stand-in for the font-scaling library com.vn.fa.font (not served by any registry): the field
// annotation that FontManager.bind looks for.
package com.vn.fa.font;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view field whose text FontManager.bind scales to the current font scale.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FontAutoScale {
}
