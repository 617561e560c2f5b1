/*
 * Wraps gui_settings, a settings panel rooted in a RelativeLayout. Only the close button and the
 * linear layout container are required. bind stores the quality, screen size, subtitle and
 * voice-over rows and their texts as found, so any of these can be null. As in the other bindings,
 * inflate creates the tree and delegates to bind, which performs all lookups once and hands them
 * to the private constructor.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.flexigui.utils.SecureTextView;
import pl.prinodex.polsatnews.R;

public final class GuiSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @Nullable
  public final RelativeLayout quality;

  @Nullable
  public final SecureTextView qualityText;

  @Nullable
  public final RelativeLayout screenSize;

  @Nullable
  public final SecureTextView screenSizeText;

  @Nullable
  public final SecureTextView screenSizeTitle;

  /**
   * Not looked up by ID. It is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout settingsAll;

  @NonNull
  public final ImageButton settingsCloseBtn;

  @NonNull
  public final LinearLayout settingsLinearLayout;

  @Nullable
  public final SecureTextView subtitleOnOff;

  @Nullable
  public final RelativeLayout subtitleSize;

  @Nullable
  public final SecureTextView subtitleSizeText;

  @Nullable
  public final RelativeLayout subtitles;

  @Nullable
  public final RelativeLayout voiceOver;

  @Nullable
  public final SecureTextView voiceOverOnOff;

  /**
   * Private, so instances come only from bind, after both required views were found.
   */
  private GuiSettingsBinding(@NonNull RelativeLayout rootView, @Nullable RelativeLayout quality,
      @Nullable SecureTextView qualityText, @Nullable RelativeLayout screenSize,
      @Nullable SecureTextView screenSizeText, @Nullable SecureTextView screenSizeTitle,
      @NonNull RelativeLayout settingsAll, @NonNull ImageButton settingsCloseBtn,
      @NonNull LinearLayout settingsLinearLayout, @Nullable SecureTextView subtitleOnOff,
      @Nullable RelativeLayout subtitleSize, @Nullable SecureTextView subtitleSizeText,
      @Nullable RelativeLayout subtitles, @Nullable RelativeLayout voiceOver,
      @Nullable SecureTextView voiceOverOnOff) {
    this.rootView = rootView;
    this.quality = quality;
    this.qualityText = qualityText;
    this.screenSize = screenSize;
    this.screenSizeText = screenSizeText;
    this.screenSizeTitle = screenSizeTitle;
    this.settingsAll = settingsAll;
    this.settingsCloseBtn = settingsCloseBtn;
    this.settingsLinearLayout = settingsLinearLayout;
    this.subtitleOnOff = subtitleOnOff;
    this.subtitleSize = subtitleSize;
    this.subtitleSizeText = subtitleSizeText;
    this.subtitles = subtitles;
    this.voiceOver = voiceOver;
    this.voiceOverOnOff = voiceOverOnOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without parent-derived layout
   * params.
   */
  @NonNull
  public static GuiSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then used to add the root.
   */
  @NonNull
  public static GuiSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater use parent only to build layout params. Attaching is done on the
    // next lines, before bind.
    View root = inflater.inflate(R.layout.gui_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws only for settings_CloseBtn or settings_LinearLayout, checked in that order. Every other
   * lookup may return null without failing. A tree holding just those two views under a
   * RelativeLayout root yields a binding whose eleven optional fields are null.
   */
  @NonNull
  public static GuiSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID, which is reported by resource name.
    int id;
    missingId: {
      // Optional lookups ahead of the first required check still run. Their results are dropped if
      // a required view turns out missing.
      RelativeLayout quality = rootView.findViewById(R.id.quality);

      SecureTextView qualityText = rootView.findViewById(R.id.qualityText);

      RelativeLayout screenSize = rootView.findViewById(R.id.screenSize);

      SecureTextView screenSizeText = rootView.findViewById(R.id.screenSizeText);

      SecureTextView screenSizeTitle = rootView.findViewById(R.id.screenSizeTitle);

      // The cast throws ClassCastException if the root is not a RelativeLayout, before the
      // required checks run.
      RelativeLayout settingsAll = (RelativeLayout) rootView;

      ImageButton settingsCloseBtn = rootView.findViewById(R.id.settings_CloseBtn);
      if (settingsCloseBtn == null) {
        id = R.id.settings_CloseBtn;
        break missingId;
      }

      LinearLayout settingsLinearLayout = rootView.findViewById(R.id.settings_LinearLayout);
      if (settingsLinearLayout == null) {
        id = R.id.settings_LinearLayout;
        break missingId;
      }

      SecureTextView subtitleOnOff = rootView.findViewById(R.id.subtitleOnOff);

      RelativeLayout subtitleSize = rootView.findViewById(R.id.subtitleSize);

      SecureTextView subtitleSizeText = rootView.findViewById(R.id.subtitleSizeText);

      RelativeLayout subtitles = rootView.findViewById(R.id.subtitles);

      RelativeLayout voiceOver = rootView.findViewById(R.id.voiceOver);

      SecureTextView voiceOverOnOff = rootView.findViewById(R.id.voiceOverOnOff);

      return new GuiSettingsBinding((RelativeLayout) rootView, quality, qualityText, screenSize,
          screenSizeText, screenSizeTitle, settingsAll, settingsCloseBtn, settingsLinearLayout,
          subtitleOnOff, subtitleSize, subtitleSizeText, subtitles, voiceOver, voiceOverOnOff);
    }
    // Reached only through a break, with id set to one of the two required views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
