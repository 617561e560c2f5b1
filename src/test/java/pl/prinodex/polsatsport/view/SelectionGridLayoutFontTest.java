/*
 * Checks that SelectionGridLayout's title scales from its starting size when the font size setting
 * changes, and that going back to size 0 restores that exact size. FontManager's default scale is
 * global, so resetScale sets it back to normal after the test, keeping later tests unaffected.
 */
package pl.prinodex.polsatsport.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.vn.fa.font.FontManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.prinodex.polsatsport.font.FontHelper;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectionGridLayoutFontTest {

    @After
    public void resetScale() {
        FontManager.getDefault().setScale(FontHelper.SCALE_NORMAL);
    }

    @Test
    public void titleFollowsTheFontSizeFromItsOriginalSize() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SelectionGridLayout layout = new SelectionGridLayout(activity);
        // Reads the mTvCurrent field directly; the cast requires it to be a CustomTextView.
        CustomTextView title = (CustomTextView) layout.mTvCurrent;
        // The base size is taken before any scaling; both assertions are measured against it.
        float original = title.getTextSize();

        // the settings' largest size; screens call notifyTextSizeChanged on the FontChangeEvent
        FontHelper.changeFontSize(activity, 2);
        layout.notifyTextSizeChanged();
        // Setting index 2 must give exactly 1.3 times the base size: a 30 px title becomes 39 px,
        // within 0.01.
        assertEquals(original * 1.3f, title.getTextSize(), 0.01f);

        // going back does not compound: the original size comes back
        FontHelper.changeFontSize(activity, 0);
        layout.notifyTextSizeChanged();
        assertEquals(original, title.getTextSize(), 0.01f);
    }
}
