/*
 * Scales the fonts of the given fragment's mWebView through FontManager, once, as soon as this
 * binding object is constructed.
 */
package pl.prinodex.polsatsport.fragment;

import com.leo.font.lib.annotations.Keep;
import com.vn.fa.font.FontManager;

@Keep
public class ArticleFragment$FontBinding {
    public ArticleFragment$FontBinding(ArticleFragment target) {
        bindFonts(target);
    }

    private void bindFonts(ArticleFragment target) {
        FontManager.applyScaleFont(target.mWebView);
    }
}
