package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * The type Item news notification binding.
 */
public final class ItemNewsNotificationBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout as root; getRoot returns this one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Im dual screen.
     */
    @NonNull
    public final AppCompatImageView imDualScreen;

    /**
     * The Root.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * The Txt actor.
     */
    @NonNull
    public final CustomTextView txtActor;

    /**
     * The Txt content.
     */
    @NonNull
    public final CustomTextView txtContent;

    /**
     * The Txt time.
     */
    @NonNull
    public final CustomTextView txtTime;

    private ItemNewsNotificationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imDualScreen,
            @NonNull LinearLayout root, @NonNull CustomTextView txtActor, @NonNull CustomTextView txtContent,
            @NonNull CustomTextView txtTime) {
        this.rootView = rootView;
        this.imDualScreen = imDualScreen;
        this.root = root;
        this.txtActor = txtActor;
        this.txtContent = txtContent;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item news notification binding.
     *
     * @param inflater the inflater
     * @return the item news notification binding
     */
    @NonNull
    public static ItemNewsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item news notification binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item news notification binding
     */
    @NonNull
    public static ItemNewsNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToParent false even when attaching, so the parent
        // still supplies layout params and the view is added by hand below.
        View root = inflater.inflate(R.layout.item_news_notification, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item news notification binding.
     *
     * @param rootView the root view
     * @return the item news notification binding
     */
    @NonNull
    public static ItemNewsNotificationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id always holds the id of the latest lookup, so breaking out names the first required
        // view that came back null, in the order checked here.
        missingId: {
            id = R.id.im_dual_screen;
            AppCompatImageView imDualScreen = rootView.findViewById(id);
            if (imDualScreen == null) {
                break missingId;
            }

            // The root itself is exposed as root; the cast throws ClassCastException if the
            // layout's top element is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.txtActor;
            CustomTextView txtActor = rootView.findViewById(id);
            if (txtActor == null) {
                break missingId;
            }

            id = R.id.txtContent;
            CustomTextView txtContent = rootView.findViewById(id);
            if (txtContent == null) {
                break missingId;
            }

            id = R.id.txtTime;
            CustomTextView txtTime = rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            return new ItemNewsNotificationBinding((LinearLayout) rootView, imDualScreen, root, txtActor, txtContent,
                    txtTime);
        }
        // getResourceName turns the numeric id into its "package:id/name" form so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
