/*
 * Static helpers shared by the player GUIs. They turn a percentage of screen width into a margin,
 * format times as percentages of a duration, pick a volume icon from the music stream level, and
 * show the confirmation dialog that gates opening an advert link.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import pl.prinodex.flexigui.utils.HumanReadable;
import pl.prinodex.flexigui.utils.Measures;
import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.polsatplayer.components.CustomDialog;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;

public class GuiUtils {

    public static int screenPercentMargin(int value, int margin) {
        int maxWidth = Screen.getScreenWidth();
        // Converts percent to pixels: value 50 on a 1080 px screen gives 540, passed to
        // Measures.intelligentMargin with half the margin and the full width as limit.
        int width = (int) (value * maxWidth / 100.0F);

        return Measures.intelligentMargin(width, margin / 2, maxWidth);
    }

    public static int screenPercentMarginForContext(Context context, int value, int margin) {
        // With no context it falls back to the Screen-based width.
        if (context == null)
            return screenPercentMargin(value, margin);

        int maxWidth = ScreenUtils.getScreenWidth(context);
        int width = (int) (value * maxWidth / 100.0F);

        return Measures.intelligentMargin(width, margin / 2, maxWidth);
    }

    public static String formatSignedTimeDelta(int percent, int defaultPercent, long duration) {
        int delta = percent - defaultPercent;
        // Computed in long, then cast to int: percent 60 against default 50 over 120000 ms gives
        // delta 10 and 12000 ms, shown as "+" plus 12 seconds; a zero or negative delta gets no
        // plus.
        int timeMillis = (int) (duration * delta / 100);
        String timeString = (delta > 0 ? "+" : "") + HumanReadable.secondsToMinutesSeconds(timeMillis / 1000);
        return timeString;
    }

    public static String formatPercentTime(int percent, long duration) {
        // Percent of the duration in milliseconds: 25 percent of 90000 gives 22500.
        return HumanReadable.millisToHoursMinutesSeconds((int) (duration * percent / 100));
    }

    public static void updateVolumeIcon(ImageButton imageView, Context context) {
        AudioManager mAudioManager;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int curentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (imageView != null) {
            // Zero shows mute, below half the maximum one bar, otherwise two: with maximum 15,
            // level 7 is under 7.5 and gets one bar, level 8 gets two.
            if(curentVolume <=0){
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.player_volume_mute));
            }else if (curentVolume < maxVolume * 0.5){
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.player_volume_1bar));
            }else{
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.player_volume_2bars));
            }

        }
    }

    public static void showAdvertWarningDialog(final Context context, final View.OnClickListener listener) {
        final CustomDialog dialog = new CustomDialog();
        dialog.setTitle(context.getString(R.string.warning));
        dialog.setMessage(context.getString(R.string.player_advert_dialog_text));
        dialog.setView(R.layout.dialog_gray);

        dialog.setCancelable(true);
        dialog.setPositiveButtonText(context.getString(R.string.ok));
        dialog.setNegativeButtonText(context.getString(R.string.cancel));
        // Confirm dismisses the dialog and then runs the caller's listener; cancel or back only
        // dismiss, so the listener runs solely on confirmation.
        dialog.setPositiveButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onClick(v);
            }
        });
        dialog.setNegativeButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The cast means callers must pass a FragmentActivity context.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "dialog");

    }

}
