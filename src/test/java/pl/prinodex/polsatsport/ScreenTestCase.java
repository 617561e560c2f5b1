package pl.prinodex.polsatsport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import pl.prinodex.polsatsport.activity.MainActivity;

/**
 * Starts the app at its home screen against the backend replacement, and finds the screens and
 * texts a user would see. Text is measured as on a device (the breaking-news ticker times its
 * scrolling by the width of its text).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ScreenTestCase extends BackendTestCase {

    protected MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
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

    /** The texts the view shows, its children's included, one a line. */
    protected static String texts(View view) {
        StringBuilder text = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** The texts of every row of the list, as each row shows them when scrolled to. */
    @SuppressWarnings("unchecked")
    protected static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            text.append(texts(holder.itemView));
        }
        return text.toString();
    }

    /** Waits until the list's rows show the text; their texts. */
    protected String untilShows(RecyclerView list, String text) {
        return until(() -> rows(list).contains(text) ? rows(list) : null, () -> "\"" + text + "\" not in:\n" + rows(list));
    }

    /** Taps what shows the text in the list's rows (the row itself when the text takes no taps). */
    @SuppressWarnings("unchecked")
    protected static void clickRow(RecyclerView list, String text) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (texts(holder.itemView).contains(text)) {
                click(holder.itemView, text);
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Taps the view in the tree that shows the text, or the nearest one above it that takes taps. */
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
                View found = ((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE ? find(((ViewGroup) view).getChildAt(i), text) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return view instanceof TextView && ((TextView) view).getText().toString().contains(text) ? view : null;
    }

    /** Scrolls the list to its last row, as a user reaching its end. */
    protected void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
