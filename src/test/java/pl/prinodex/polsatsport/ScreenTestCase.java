package pl.prinodex.polsatsport;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vn.fa.font.FontManager;

import java.time.Duration;

import org.junit.After;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import pl.prinodex.polsatsport.activity.MainActivity;

/**
 * Screens of the app against the backend replacement: finds the screens and texts a user would
 * see and what a user would tap. Text is measured as on a device (the breaking-news ticker
 * times its scrolling by the width of its text).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public abstract class ScreenTestCase extends BackendTestCase {

    /**
     * Back to the tabs, so that the screens opened let go of what they hold (a video's player
     * would go on into the next test), and back to the normal font size a font dialog may have changed.
     */
    @After
    public void leaveScreens() {
        MainActivity activity = MainActivity.getInstance();
        if (activity != null) {
            activity.clearAllFragmentsExceptTheFirstOne();
            shadowOf(Looper.getMainLooper()).idle();
        }
        Start.closeLaunched();
        FontManager.getDefault().setScale(1f);
    }

    /** A pass of the main looper while waiting lets its clock go on, as a screen's delays need. */
    @Override
    protected void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The resumed screen of that class, once there is one. */
    protected <T extends Fragment> T screen(MainActivity activity, Class<T> type) {
        return until(() -> find(activity.getSupportFragmentManager(), type), () -> "no " + type.getSimpleName() + " shown");
    }

    private <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment fragment : fm.getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed() && fragment.getUserVisibleHint()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The texts the view shows on the screen, its children's included, one a line. */
    protected static String texts(View view) {
        StringBuilder text = new StringBuilder();
        for (String shown : Start.visibleTexts(view)) {
            text.append(shown).append('\n');
        }
        return text.toString();
    }

    /** The texts of every row of the list, as each row shows them when scrolled to; back to the top after. */
    protected static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0, count = adapter == null ? 0 : adapter.getItemCount(); i < count; i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            text.append(holder == null ? "" : texts(holder.itemView));
        }
        if (adapter != null && adapter.getItemCount() > 0) {
            list.scrollToPosition(0);
            settle();
        }
        return text.toString();
    }

    /** Waits until the list's rows show the text; their texts. */
    protected String untilShows(RecyclerView list, String text) {
        return until(() -> rows(list).contains(text) ? rows(list) : null, () -> "\"" + text + "\" not in:\n" + rows(list));
    }

    /** The row at the position, scrolled onto the screen as a user scrolls to it; null when none shows. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.scrollToPosition(position);
            settle();
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder != null) {
            // a list inside a scrolling view: that view scrolls the row into sight
            holder.itemView.requestRectangleOnScreen(new Rect(0, 0, holder.itemView.getWidth(), holder.itemView.getHeight()), true);
            settle();
        }
        return holder;
    }

    /** Lets the main looper lay out and draw what changed. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Taps what shows the text in the list's rows (the row itself when the text takes no taps). */
    protected static void clickRow(RecyclerView list, String text) {
        click(rowShowing(list, text).itemView, text);
    }

    /** The first row of the list that shows the text. */
    protected static RecyclerView.ViewHolder rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder;
            }
        }
        throw new AssertionError("no row shows " + text + " in:\n" + rows(list));
    }

    /** Taps the view on the screen that shows the text, or the nearest one above it that takes taps. */
    protected static void click(View root, String text) {
        View view = find(root, text);
        while (view != root && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return view instanceof TextView && ((TextView) view).getText().toString().contains(text) && !Start.visibleTexts(view).isEmpty() ? view : null;
    }

    /** Scrolls the list to its last row, as a user reaching its end. */
    protected void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
