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

import pl.prinodex.polsatsport.view.widget.CustomTextView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectionGridLayoutFontTest {

    @After
    public void resetScale() {
        FontManager.getDefault().setScale(1f);
    }

    @Test
    public void titleFollowsTheFontSizeFromItsOriginalSize() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SelectionGridLayout layout = new SelectionGridLayout(activity);
        CustomTextView title = (CustomTextView) layout.mTvCurrent;
        float original = title.getTextSize();

        FontManager.getDefault().setScale(1.3f);
        layout.notifyTextSizeChanged();
        assertEquals(original * 1.3f, title.getTextSize(), 0.01f);

        // going back does not compound: the original size comes back
        FontManager.getDefault().setScale(1f);
        layout.notifyTextSizeChanged();
        assertEquals(original, title.getTextSize(), 0.01f);
    }
}
