/*
 * Checks two wrap-content containers. WrapContentViewPager should measure as tall as its tallest
 * page. A RecyclerView using WrapContentLinearLayoutManager should measure as tall as the sum of
 * its rows. Each test fills its container with plain Views whose height comes from
 * setMinimumHeight, attaches it with WRAP_CONTENT height, and measures it with an exact 300 px
 * width and an AT_MOST 1000 px height. That way the result reflects the content rather than the
 * cap.
 */
package pl.prinodex.polsatsport.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.prinodex.polsatsport.view.layoutmanager.WrapContentLinearLayoutManager;
import pl.prinodex.polsatsport.view.widget.WrapContentViewPager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WrapContentTest {

    /**
     * Allows up to 1000 px, so a container that filled the limit instead of wrapping would measure
     * 1000 and fail both checks.
     */
    private static final int AT_MOST_1000 = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);

    /**
     * A View with no content gets its size only from its minimum height, which a plain View
     * reports when its height is measured without a bound.
     */
    private static View block(Activity activity, int height) {
        View view = new View(activity);
        view.setMinimumHeight(height);
        return view;
    }

    @Test
    public void sliderPagerIsAsHighAsItsTallestPage() {
        final Activity activity = Robolectric.setupActivity(Activity.class);
        // The middle page is the tallest, so the expected height comes from neither the first nor
        // the last page.
        final int[] heights = {120, 180, 90};
        WrapContentViewPager pager = new WrapContentViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return heights.length;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = block(activity, heights[position]);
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
        // With a limit of 2 around page 0, all three pages are instantiated as children, so the
        // maximum is taken over every page.
        pager.setOffscreenPageLimit(2);
        activity.setContentView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), AT_MOST_1000);

        // Expects the maximum of 120, 180 and 90, which is 180, not their sum of 390 and not the
        // 1000 cap.
        assertEquals(180, pager.getMeasuredHeight());
    }

    @Test
    public void listIsAsHighAsItsRows() {
        final Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every row is a 70 px block; the empty subclass body exists only because
                // ViewHolder is abstract.
                return new RecyclerView.ViewHolder(block(activity, 70)) {
                };
            }

            // Nothing is bound, because the rows carry no data.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), AT_MOST_1000);

        // Four rows of 70 px each give 280.
        assertEquals(280, list.getMeasuredHeight());
    }
}
