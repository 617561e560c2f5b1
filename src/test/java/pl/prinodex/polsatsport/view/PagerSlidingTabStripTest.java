/*
 * Robolectric tests for PagerSlidingTabStrip bound to a ViewPager. They check that it builds one
 * tab per adapter title, that tapping a tab moves the pager and reaches the page-change listener,
 * and that a badge number survives tab creation and hides at zero. setUpTabs must run at the start
 * of each test, before any use of pager or tabStrip. It builds the activity, a four-page adapter
 * and a vertical layout holding the strip and the pager. The tests then call setViewPager, after
 * which the strip holds the tabs.
 */
package pl.prinodex.polsatsport.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagerSlidingTabStripTest {

    /**
     * Four titles, so the strip should hold four tabs; index 2, "Program TV", is the tab tapped
     * below.
     */
    private static final String[] TITLES = {"Wiadomości", "Wideo", "Program TV", "Tygodnik"};

    private ViewPager pager;
    private PagerSlidingTabStrip tabStrip;

    /**
     * Reassigns both fields on every call, so each test gets fresh views and no state leaks
     * between tests.
     */
    private void setUpTabs() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        pager = new ViewPager(activity);
        // Minimal adapter whose pages are empty Views. Each page object is the View itself, which
        // is why isViewFromObject compares by identity and destroyItem casts back to View.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        tabStrip = new PagerSlidingTabStrip(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(tabStrip);
        root.addView(pager);
        // Setting the content view attaches the strip and the pager to the activity's window
        // before any test touches them.
        activity.setContentView(root);
    }

    /**
     * Reads a tab's label through the R.id.title view inside that tab, so every tab child must
     * contain such a view.
     */
    private TextView title(int tab) {
        return tabStrip.getTabsContainer().getChildAt(tab).findViewById(R.id.title);
    }

    @Test
    public void showsThePagerTitlesAndATabClickOpensItsPage() {
        setUpTabs();
        final List<Integer> selected = new ArrayList<>();
        tabStrip.setViewPager(pager);
        // Records every position the strip forwards, so "[2]" below means exactly one selection
        // event, for page 2.
        tabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });

        assertEquals(4, tabStrip.getTabsContainer().getChildCount());
        assertEquals("Program TV", title(2).getText().toString());

        tabStrip.getTabsContainer().getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("[2]", selected.toString());
        // The selected title is drawn at full alpha and the others at 0.7; the zero delta makes
        // these exact checks.
        assertEquals(1f, title(2).getAlpha(), 0f);
        assertEquals(0.7f, title(0).getAlpha(), 0f);
    }

    @Test
    public void badgeShowsANumberAboveZeroAndOutlivesARebuild() {
        setUpTabs();
        // The badge is set before setViewPager, while the tabs do not exist yet, so the assertions
        // show the number is kept and applied once the tabs are built.
        tabStrip.setBadgeNumberForTab(0, 5);
        tabStrip.setViewPager(pager);
        // The badge is found by its "badge" tag, not by an id.
        TextView badge = tabStrip.getTabsContainer().getChildAt(0).findViewWithTag("badge");
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());

        tabStrip.setBadgeNumberForTab(0, 0);
        // The same badge view turns GONE after the number is set to zero, so the badge is updated
        // in place rather than replaced.
        assertEquals(View.GONE, badge.getVisibility());
    }
}
