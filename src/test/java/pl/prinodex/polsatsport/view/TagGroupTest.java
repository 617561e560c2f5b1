/*
 * Tests TagGroup, which setTags fills with one TextView child per tag in list order. A tap on a
 * child passes that tag's text to the OnTagClickListener, and children too wide for the row move
 * onto a later row. The second test runs measure and layout by hand with a chosen width, so the
 * tag positions can be checked directly.
 */
package pl.prinodex.polsatsport.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagGroupTest {

    @Test
    public void showsTheTagsAndReportsTheTappedOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TagGroup tagGroup = new TagGroup(activity);
        final List<String> clicked = new ArrayList<>();
        // Collects tapped tags in order, so the assertion below checks that exactly one callback
        // came, with the right text.
        tagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(String tag) {
                clicked.add(tag);
            }
        });
        tagGroup.setTags(Arrays.asList("Ekstraklasa", "Legia Warszawa", "Reprezentacja"));

        assertEquals(3, tagGroup.getChildCount());
        // Child index follows list order, so index 1 holds the second tag.
        assertEquals("Legia Warszawa", ((TextView) tagGroup.getChildAt(1)).getText().toString());
        tagGroup.getChildAt(1).performClick();
        assertEquals("[Legia Warszawa]", clicked.toString());
    }

    @Test
    public void tagsThatDoNotFitWrapOntoTheNextRow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TagGroup tagGroup = new TagGroup(activity);
        tagGroup.setTags(Arrays.asList("Ekstraklasa", "Legia Warszawa", "Reprezentacja"));
        View first = tagGroup.getChildAt(0);
        // Measured without limits to get the tag's natural width, which then sets the group's
        // width.
        first.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // room for about one and a half tags per row
        int width = first.getMeasuredWidth() * 3 / 2;
        // Exact width with an unbounded height lets the group grow as tall as its rows need. If
        // the first tag is 200 px wide, the width is 300 px, and the test expects the second tag
        // not to fit in the 100 px left beside it.
        tagGroup.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laying out at the measured height sets the children's positions; getTop and getBottom
        // mean nothing before this.
        tagGroup.layout(0, 0, width, tagGroup.getMeasuredHeight());

        assertEquals(0, first.getTop());
        // The second tag starts at or below the first tag's bottom, so it sits on a later row.
        assertTrue(tagGroup.getChildAt(1).getTop() >= first.getBottom());
        // The measured height reaches the last tag's bottom, so the wrapped rows were counted when
        // the group was measured.
        assertTrue(tagGroup.getMeasuredHeight() >= tagGroup.getChildAt(2).getBottom());
    }
}
