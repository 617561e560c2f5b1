/*
 * Shows one upcoming item from a GuiDef: title, category, an image sized to the item's aspect
 * ratio and a countdown label. Tapping anywhere on the view, or calling passToNext, asks the
 * listener to move on, while the close button asks it to close; with no listener set these do
 * nothing and the counter text is not updated.
 */
package pl.prinodex.fmcmodule.layouts.nextmaterial.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.prinodex.flexidataadapter.media.uiobjects.GuiDef;
import pl.prinodex.fmcmodule.R;

public class NextMaterialDetailsLayout extends RelativeLayout implements View.OnClickListener {

    private ImageButton closeButton;
    private SimpleDraweeView nextImage;
    private TextView counter;
    private TextView title;
    private TextView category;
    private GuiDef media;
    private NextMaterialDetailsLayoutListener nextMaterialDetailsLayoutListener;

    public NextMaterialDetailsLayout(Context context, GuiDef media) {
        super(context);
        this.media = media;
        // With a null media nothing is inflated, so the view stays empty and its child view fields
        // stay null.
        if (this.media != null) {
            init();
        }
    }

    public NextMaterialDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NextMaterialDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.next_material_layout, this, false);

        setViews(view);

        addView(view);

        // Clicks on the close button are handled by its own listener, so only taps elsewhere reach
        // onClick below and pass to the next item.
        setOnClickListener(this);
    }

    // --- init methods: --- //

    private void setViews(View view) {
        nextImage = view.findViewById(R.id.next_material_background);
        counter = view.findViewById(R.id.next_material_counter);
        closeButton = view.findViewById(R.id.next_material_close);
        title = view.findViewById(R.id.next_material_title);
        category = view.findViewById(R.id.next_material_category);

        title.setText(media.getTitle());
        category.setText(media.getCategory());
        // Width over height as floats, e.g. 1920 by 1080 gives about 1.78, which the drawee view
        // uses to derive its height from its width.
        float imageRatio = ((float) media.getWidth()) * 1.0f / ((float) media.getHeight());
        nextImage.setAspectRatio(imageRatio);
        nextImage.setImageURI(media.getImageUrl());
        closeButton.setOnClickListener(onCloseButtonListener);
    }

    // --- close button listener: --- //

    private View.OnClickListener onCloseButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (nextMaterialDetailsLayoutListener != null) {
                nextMaterialDetailsLayoutListener.onCloseClick();
            }
        }
    };

    //  ---------------------  PUBLIC METHODS: -------------------------

    public void clearCounterText() {
        counter.setText("");
    }

    public void setCounterText(long millisUntilFinished) {
        if (nextMaterialDetailsLayoutListener != null) {
            // Whole seconds by integer division, e.g. 9500 ms becomes "9" followed by the
            // localized seconds string; nothing is written while no listener is set.
            counter.setText(String.format("%s %s", String.valueOf(millisUntilFinished / 1000), counter.getContext().getString(R.string.seconds)));
        }
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        if (nextMaterialDetailsLayoutListener != null) {
            nextMaterialDetailsLayoutListener.passToNext();
        }
    }

    /**
     * Lets the manager trigger the same move-on path as a tap when its countdown ends.
     */
    public void passToNext() {
        if (nextMaterialDetailsLayoutListener != null) {
            nextMaterialDetailsLayoutListener.passToNext();
        }
    }

    public void setNextMaterialDetailsLayoutListener(NextMaterialDetailsLayoutListener nextMaterialDetailsLayoutListener) {
        this.nextMaterialDetailsLayoutListener = nextMaterialDetailsLayoutListener;
    }

    public interface NextMaterialDetailsLayoutListener {
        void passToNext();

        void onCloseClick();
    }
}
