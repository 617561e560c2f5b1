/*
 * A button that opens or closes the second-screen activity when clicked. Each constructor
 * registers the button as its own click listener. A click does something only on API 26 or newer,
 * when the button sits in an Activity and the second screen is enabled.
 */
package pl.prinodex.polsatsport.dualscreen;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.prinodex.lgdualscreen.LgDualScreenBaseButton;
import pl.prinodex.lgdualscreen.LgDualScreenUtils;

public class PolsatDualScreenButton extends LgDualScreenBaseButton implements View.OnClickListener {

    public PolsatDualScreenButton(@NotNull Context context) {
        super(context);
        setOnClickListener(this);
    }

    public PolsatDualScreenButton(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnClickListener(this);
    }

    public PolsatDualScreenButton(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // launch2ndScreenDefault and finishSecondScreen need API 26, so on older devices a click
        // does nothing.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }

        // The cast and the second-screen check below need an Activity, so a click from any other
        // Context type is ignored.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        LgDualScreenUtils lgDualScreenUtils = LgDualScreenUtils.INSTANCE;
        Activity activity = (Activity) getContext();
        if (lgDualScreenUtils.isSecondScreenEnabled(activity)) {
            // SecondScreenActivity sets dual-screen mode true in onResume and false in onPause, so
            // this toggles. It launches the activity when it is not showing. Otherwise it posts
            // Finish2ndScreenEvent, which that activity handles by finishing.
            if (!lgDualScreenUtils.isDualScreenModeEnabled()) {
                PolsatDualScreenHelper.launch2ndScreenDefault(activity);
            } else {
                PolsatDualScreenHelper.finishSecondScreen();
            }
        }
    }
}
