/*
 * Builds and shows the app's modal dialogs: plain alerts and confirmations, a combined settings
 * dialog, a standalone font-size picker, a list picker with a custom title, and a reminder editor
 * for TV program items. The two font-size dialogs share the static Constants.CUR_FONT with their
 * radio listeners. Each dialog seeds it from the stored PREF_FONT_SIZE, previews a change live
 * through ChangeFontSizeListener and the FontManager scale, writes the preference only on OK, and
 * reports the original level back through the listener on cancel. The reminder dialog hands off to
 * setReminder and deleteReminder, which keep the SQLite alarm table, the scheduled local alarm and
 * Gemius analytics in step.
 */
package pl.prinodex.polsatsport.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.vn.fa.font.FontAutoScale;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.TextViewUtil;
import com.vn.fa.font.ViewGroupUtil;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.prefs.PreferencesManager;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.alarmlocal.PolsatAlarmManager;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.AlarmNotification;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.view.dialog.AppUpdateDialog;
import pl.prinodex.polsatsport.view.dialog.CustomWindowDialog;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Stateless holder of static dialog helpers; the only field is the broadcast action constant, and
 * every method needs a UI Context.
 */
public class DialogUtils {

	/**
	 * Local broadcast action sent from the settings dialog when the guide switch is on at OK;
	 * receivers must register for exactly this string.
	 */
	private static final String ACTION_CHANGE_SETTING_GUIDE = "ACTION_CHANGE_SETTING_GUIDE";

	/**
	 * Non-cancelable, so back and outside taps do nothing and the single OK button is the only way
	 * out; its empty listener relies on AlertDialog closing itself after any button click.
	 */
	public static void showAlert(final Context context, int msgTitle, int msgContent) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setTitle(context.getString(msgTitle));
		builder.setMessage(context.getString(msgContent));
		builder.setNegativeButton(context.getString(R.string.ok),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.create().show();
	}

	/**
	 * The OK label goes on the negative slot with okListener and the Cancel label on the positive
	 * slot with cancelListener, so each listener follows its label rather than the slot name; the
	 * dialog cannot be cancelled, so one of the two always runs.
	 */
	public static void showSSLError(Context context, DialogInterface.OnClickListener okListener,
									DialogInterface.OnClickListener cancelListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setTitle(context.getString(R.string.app_name));
		builder.setMessage(context.getString(R.string.msg_ssl_error));
		builder.setNegativeButton(context.getString(R.string.ok), okListener);
		builder.setPositiveButton(context.getString(R.string.cancel), cancelListener);
		builder.create().show();
	}

	/**
	 * Returns the shown dialog so the caller can dismiss it later; titleContent 0 means no title,
	 * while okButton and cancelButton are string resource ids passed straight to the builder; the
	 * cancel button only closes the dialog.
	 */
	public static AlertDialog showConfirmation(final Context context,
											   int titleContent, int msgContent, int okButton, int cancelButton,
											   Runnable okAction) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		if (titleContent != 0)
			builder.setTitle(context.getString(titleContent));
		builder.setMessage(context.getString(msgContent));
		builder.setPositiveButton(okButton, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				okAction.run();
			}
		});
		builder.setNegativeButton(cancelButton, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
		return dialog;
	}

	/**
	 * Same as the other overload, but also runs cancelAction on the negative button; both
	 * Runnables are called without a null check, so callers must pass real ones.
	 */
	public static void showConfirmation(final Context context,
										int titleContent, int msgContent, int okButton, int cancelButton,
										Runnable okAction, Runnable cancelAction) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		if (titleContent != 0)
			builder.setTitle(context.getString(titleContent));
		builder.setMessage(context.getString(msgContent));
		builder.setPositiveButton(okButton, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				okAction.run();
			}
		});
		builder.setNegativeButton(cancelButton, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				cancelAction.run();
			}
		});
		builder.create().show();
	}

	/**
	 * Receives font level 0, 1 or 2 (normal, big, huge), the same encoding stored under
	 * PREF_FONT_SIZE; called both for the live preview and to restore the original level on
	 * cancel.
	 */
	public interface ChangeFontSizeListener {
		void changeFontSize(int fontSize);
	}

	/**
	 * When isGuide is true, the font-size row and the auto-play and guide switches are hidden,
	 * leaving only notifications and cookies; activity is used only to host the cookie preference
	 * UI, and onDismiss runs on cancel, on the cancel button and on OK.
	 */
	public static void showDialogSettings(FragmentActivity activity, final Context context, final boolean isGuide, final ChangeFontSizeListener listener, final Runnable onDismiss){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(R.layout.dialog_notification_setting, null);
		builder.setView(view);
		final AlertDialog dialog = builder.create();
		Button btnCookie = (Button) view.findViewById(R.id.btnCookie);
		Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
		Button btnOk = (Button) view.findViewById(R.id.btnOk);
		final RadioGroup radioGroupNotification = (RadioGroup) view.findViewById(R.id.radio_group_notification);
		final SwitchCompat switchAutoPlay = (SwitchCompat) view.findViewById(R.id.internet_type_setting);
		final SwitchCompat switchShowGuide = (SwitchCompat) view.findViewById(R.id.show_guide_setting);
		LinearLayout layoutChangeFontSize = (LinearLayout) view.findViewById(R.id.layoutChangeFontSize);
		final RadioButton radioAllNotification = (RadioButton) view.findViewById(R.id.all_notification);
		final RadioButton radioImportantNotification = (RadioButton) view.findViewById(R.id.important_notification);
		final RadioButton radioNoneNotification = (RadioButton) view.findViewById(R.id.none_notification);
		TextView tNote = (TextView) view.findViewById(R.id.lblNote);
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tNote.getLayoutParams();
		// Margins are raw pixel values: 45 on tablets, 90 otherwise.
		if (PolsatApplication.getAppContext().isTablet())
			params.setMargins(45, 0, 0, 0);
		else
			params.setMargins(90, 0, 0, 0);
		tNote.setLayoutParams(params);
		// Applies the current global font scale to the whole inflated view before it is shown, so
		// the dialog opens at the size the app already uses.
		ViewGroupUtil.scaleUp(view, FontManager.getDefault().getScale());

		// 0 = off, 1 = all, 2 = important
		int statusPush = PreferencesHelper.getInstance(context).getInt("PREF_NOTIFICATION_ON_OFF", 1);
		// Any stored value other than 0 or 1 falls through to the important option, so an
		// unexpected stored value shows as important.
		if (statusPush == 0) {
			radioGroupNotification.check(R.id.none_notification);
		} else if (statusPush == 1) {
			radioGroupNotification.check(R.id.all_notification);
		} else {
			radioGroupNotification.check(R.id.important_notification);
		}

		// auto play
		final boolean previousAutoPlay = PreferencesHelper.getInstance(context).getBoolean("PREF_AUTO_PLAY_BY_3G_4G", false);
		switchAutoPlay.setChecked(previousAutoPlay);

		// The spotlight PreferencesManager holds a do-not-show-again flag; the switch shows its
		// inverse, so checked means guides will be shown.
		final PreferencesManager spPlayer = new PreferencesManager(context);
		final boolean isShownGuide = spPlayer.isDontShowAgain();
		switchShowGuide.setChecked(!isShownGuide);

		if (isGuide){
			layoutChangeFontSize.setVisibility(View.GONE);
			switchAutoPlay.setVisibility(View.GONE);
			switchShowGuide.setVisibility(View.GONE);
		}

		// originFont is kept for the whole dialog: the cancel paths compare against it to decide
		// whether to revert, and OK uses it to skip writing an unchanged size. Setting CUR_FONT to
		// it here makes the check() further down a no-op for the listener.
		int originFont = PreferencesHelper.getInstance(context).getInt("PREF_FONT_SIZE", 0);
		Constants.CUR_FONT = originFont;

		dialog.setCanceledOnTouchOutside(false);
		final RadioGroup rgFontSize = ((RadioGroup)view.findViewById(R.id.radio_group));
		// The group is cleared before the listener is attached, and the initial check happens
		// after, with CUR_FONT already equal to originFont, so that first check returns early
		// without calling the listener or rescaling.
		rgFontSize.clearCheck();

		// Each branch returns early when the level is unchanged, so repeated events never
		// re-notify or rescale; otherwise it records the level, notifies the listener and sets the
		// scale to 1.0, 1.2 or 1.3 for normal, big or huge.
		rgFontSize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.huge){
					if (Constants.CUR_FONT == 2)
						return;
					Constants.CUR_FONT = 2;
					listener.changeFontSize(2);
					FontManager.getDefault().setScale(1.3f);
				}else if (checkedId == R.id.big){
					if (Constants.CUR_FONT == 1)
						return;
					Constants.CUR_FONT = 1;
					listener.changeFontSize(1);
					FontManager.getDefault().setScale(1.2f);
				}else if (checkedId == R.id.normal){
					if (Constants.CUR_FONT == 0)
						return;
					Constants.CUR_FONT = 0;
					listener.changeFontSize(0);
					FontManager.getDefault().setScale(1.0f);
				}
				// Rescales the dialog's own view so the preview is visible inside the dialog at
				// once, not only in the screen behind it.
				ViewGroupUtil.scaleUp(view, FontManager.getDefault().getScale());
			}
		});
		// Touch outside is disabled, so this runs for back-key cancels; if the checked size
		// differs from originFont the listener gets originFont again. Example: origin 0 and huge
		// selected, so changeFontSize(0) is called.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				if ((rgFontSize.getCheckedRadioButtonId() == R.id.normal && originFont != 0)
						|| (rgFontSize.getCheckedRadioButtonId() == R.id.big && originFont != 1)
						|| (rgFontSize.getCheckedRadioButtonId() == R.id.huge && originFont != 2)){
					listener.changeFontSize(originFont);
				}
				dialog.dismiss();
				onDismiss.run();
			}
		});
		// Selects the stored size; a stored value outside 0..2 leaves no radio checked, and then
		// neither the revert test nor the OK write matches anything.
		switch (originFont) {
			case 0:
				rgFontSize.check(R.id.normal);
				break;
			case 1:
				rgFontSize.check(R.id.big);
				break;
			case 2:
				rgFontSize.check(R.id.huge);
				break;
		}

		// Same revert rule as the cancel listener above, followed by dismissal and onDismiss.
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ((rgFontSize.getCheckedRadioButtonId() == R.id.normal && originFont != 0)
						|| (rgFontSize.getCheckedRadioButtonId() == R.id.big && originFont != 1)
						|| (rgFontSize.getCheckedRadioButtonId() == R.id.huge && originFont != 2)){
					listener.changeFontSize(originFont);
				}
				dialog.dismiss();
				onDismiss.run();
				dialog.dismiss();
			}
		});
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int newStatusPush;
				// Maps the checked radio back to 0 none, 1 all, 2 important, the same encoding
				// used when loading.
				if (radioGroupNotification.getCheckedRadioButtonId() == R.id.none_notification) {
					newStatusPush = 0;
				} else if (radioGroupNotification.getCheckedRadioButtonId() == R.id.all_notification) {
					newStatusPush = 1;
				} else {
					newStatusPush = 2;
				}
				// A server update happens only when the level changed; the preference is written
				// and push registration toggled only after the request succeeds, so a failure
				// leaves the stored level untouched and shows a connection-error toast.
				if (newStatusPush != statusPush) {
					MainActivity.getInstance().showLoadingDialog();
					final int send = newStatusPush;
					DataManager.getInstance().updateSetting(new DataLoaderListener() {
						@Override
						public void onStartLoading(DataLoader loader) {
						}

						@Override
						public void onLoadingCompleted(DataLoader loader, RequestResponse results) {
							PreferencesHelper.getInstance(context).putInt("PREF_NOTIFICATION_ON_OFF", send);
							if (send == 0) {
								PolsatApplication.getAppContext().unregisterPush();
							}else{
								PolsatApplication.getAppContext().registerPush();
							}
							// The listener unsubscribes itself on both success and failure, so it
							// is not called again by later DataManager responses.
							DataManager.getInstance().unsubscribe(this);
							MainActivity.getInstance().hideLoadingDialog();
							dialog.dismiss();
						}

						@Override
						public void onLoadingFailed(DataLoader loader, RequestResponse results) {
							Toast.makeText(context, context.getString(R.string.connection_error), Toast.LENGTH_SHORT).show();
							DataManager.getInstance().unsubscribe(this);
							MainActivity.getInstance().hideLoadingDialog();
						}
					}, newStatusPush);
				}

				// Auto-play on mobile data is written only when the switch differs from its value
				// at open.
				if (switchAutoPlay.isChecked() != previousAutoPlay)
					PreferencesHelper.getInstance(context).putBoolean("PREF_AUTO_PLAY_BY_3G_4G", switchAutoPlay.isChecked());

				// The switch equalling the stored do-not-show flag means the user flipped it,
				// since it opened as the inverse; the new flag stored is again the inverse of the
				// switch.
				if (switchShowGuide.isChecked() == isShownGuide)
					spPlayer.dontShowAgain(!switchShowGuide.isChecked());

				// show guide
				if (switchShowGuide.isChecked()){
					SpotlightView.skipAll = false;
					DataPool.getInstance().resetShowGuide();

					Intent intentChangeSettingGuide = new Intent(ACTION_CHANGE_SETTING_GUIDE);
					LocalBroadcastManager.getInstance(context).sendBroadcast(intentChangeSettingGuide);
				}

				// The font size is persisted only here on OK, and only when it differs from
				// originFont; the cancel paths never write it.
				int checkedFontId = rgFontSize.getCheckedRadioButtonId();
				if (checkedFontId == R.id.huge) {
					if (originFont != 2)
						PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", 2);
				} else if (checkedFontId == R.id.big) {
					if (originFont != 1)
						PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", 1);
				} else if (checkedFontId == R.id.normal) {
					if (originFont != 0)
						PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", 0);
				}

				// The dialog closes and onDismiss runs right away, even while a notification
				// update request is still pending; that request's callback later hides the loading
				// dialog.
				dialog.dismiss();
				onDismiss.run();

				if (newStatusPush == statusPush) {
					dialog.dismiss();
				}
			}
		});
		btnCookie.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A new SDK instance is made on each click; the preference center opens only when
				// domain group data is non-empty, otherwise a try-again toast is shown.
				OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(context);
				if (otPublishersHeadlessSDK.getDomainGroupData().length() > 0){
					otPublishersHeadlessSDK.showPreferenceCenterUI(activity);
				} else {
					Toast.makeText(context, R.string.try_again, Toast.LENGTH_SHORT).show();
				}
			}
		});
		dialog.show();
	}

	/**
	 * Font-size picker alone, with the same live-preview, revert-on-cancel and save-on-OK rules as
	 * the font part of the settings dialog.
	 */
	public static void showFontSizeDialog(final Context context, final ChangeFontSizeListener listener, final Runnable onDismiss){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(R.layout.dialog_select_font_size, null);
		ViewGroupUtil.scaleUp(view, FontManager.getDefault().getScale());
		builder.setView(view);
		final AlertDialog dialog = builder.create();
		// Seeding CUR_FONT with the stored level lets the initial check below pass through the
		// listener without notifying or rescaling.
		int originFont = PreferencesHelper.getInstance(context).getInt("PREF_FONT_SIZE", 0);
		Constants.CUR_FONT = originFont;

		dialog.setCanceledOnTouchOutside(false);
		Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
		Button btnOk = (Button) view.findViewById(R.id.btnOk);
		final RadioGroup rgFontSize = ((RadioGroup)view.findViewById(R.id.radio_group));
		rgFontSize.clearCheck();

		// Same guard logic as in the settings dialog: unchanged level returns early, otherwise
		// notify, set scale 1.0, 1.2 or 1.3 and rescale the view.
		rgFontSize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.huge){
					if (Constants.CUR_FONT == 2)
						return;
					Constants.CUR_FONT = 2;
					listener.changeFontSize(2);
					FontManager.getDefault().setScale(1.3f);
				}else if (checkedId == R.id.big){
					if (Constants.CUR_FONT == 1)
						return;
					Constants.CUR_FONT = 1;
					listener.changeFontSize(1);
					FontManager.getDefault().setScale(1.2f);
				}else if (checkedId == R.id.normal){
					if (Constants.CUR_FONT == 0)
						return;
					Constants.CUR_FONT = 0;
					listener.changeFontSize(0);
					FontManager.getDefault().setScale(1.0f);
				}
				ViewGroupUtil.scaleUp(view, FontManager.getDefault().getScale());
			}
		});

		switch (originFont) {
			case 0:
				rgFontSize.check(R.id.normal);
				break;
			case 1:
				rgFontSize.check(R.id.big);
				break;
			case 2:
				rgFontSize.check(R.id.huge);
				break;
		}

		// Final copy used by the anonymous listeners for the revert and save comparisons.
		final int finalOriginFont = originFont;
		// Back-key cancel; if the checked size differs from the stored one, the listener is told
		// to restore the stored level, and onDismiss still runs.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialogInterface) {
				if ((rgFontSize.getCheckedRadioButtonId() == R.id.normal && finalOriginFont != 0)
						|| (rgFontSize.getCheckedRadioButtonId() == R.id.big && finalOriginFont != 1)
						|| (rgFontSize.getCheckedRadioButtonId() == R.id.huge && finalOriginFont != 2)){
					listener.changeFontSize(finalOriginFont);
				}
				dialog.dismiss();
				onDismiss.run();
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ((rgFontSize.getCheckedRadioButtonId() == R.id.normal && finalOriginFont != 0)
						|| (rgFontSize.getCheckedRadioButtonId() == R.id.big && finalOriginFont != 1)
						|| (rgFontSize.getCheckedRadioButtonId() == R.id.huge && finalOriginFont != 2)){
					listener.changeFontSize(finalOriginFont);
				}
				dialog.dismiss();
				onDismiss.run();
			}
		});
		// Writes PREF_FONT_SIZE only when the checked size differs from the stored one, then
		// closes and runs onDismiss.
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int checkedFontId = rgFontSize.getCheckedRadioButtonId();
				if (checkedFontId == R.id.huge) {
					if (finalOriginFont != 2)
						PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", 2);
				} else if (checkedFontId == R.id.big) {
					if (finalOriginFont != 1)
						PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", 1);
				} else if (checkedFontId == R.id.normal) {
					if (finalOriginFont != 0)
						PreferencesHelper.getInstance(context).putInt("PREF_FONT_SIZE", 0);
				}
				dialog.dismiss();
				onDismiss.run();
			}
		});
		dialog.show();
	}

	/**
	 * Shows items as a single-choice list with a custom scaled title; the builder's list handling
	 * passes the tapped index to listener as which and closes the dialog.
	 */
	public static void showSelectDateDialog(Context context, String title,
											CharSequence[] items,
											DialogInterface.OnClickListener listener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ThemeSelectDateDialog);
		CustomTextView tvTitle = new CustomTextView(context);
		tvTitle.setTypeface(Common.sTypefaceRobotoMedium);
		tvTitle.setTextSize(14);
		// The title gets 25dp left padding converted to pixels and the medium spacing dimension on
		// top, then has its original size scaled by the current font scale.
		tvTitle.setPadding(Utility.convertDpToPixel(context, 25),
				(int) context.getResources().getDimension(R.dimen.spacing_medium), 0, 0);
		tvTitle.setText(title);
		tvTitle.setTextColor(Color.BLACK);
		TextViewUtil.scaleUp(tvTitle, FontManager.getOriginSize(tvTitle), FontManager.getDefault().getScale());
		builder.setCustomTitle(tvTitle);
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(
				context, R.layout.item_select_date_dialog, items) {
			// The annotated field is what FontManager.bind scales when a row is shown.
			public class ViewHolder {
				@FontAutoScale
				public TextView title;
			}

			// A single holder field on the adapter, overwritten on every getView call; it points
			// at the holder for the row being built.
			public ViewHolder holder;

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				LayoutInflater layoutInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Recycled rows reuse the holder stored in the view tag; new rows inflate the
				// layout and store a fresh holder.
				if (convertView == null) {
					convertView = layoutInflater.inflate(R.layout.item_select_date_dialog, null);
					holder = new ViewHolder();
					holder.title = (TextView) convertView.findViewById(R.id.title);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				FontManager.bind(holder);
				holder.title.setText(items[position]);
				return convertView;
			}

		};
		builder.setAdapter(adapter, listener);
		builder.create().show();
	}

	/**
	 * context is cast to Activity, so callers must pass an Activity; the text field holds the
	 * minutes before emission, in steps of 10, at which the reminder fires.
	 */
	public static CustomWindowDialog showSetReminderDialog(final Context context, final ProgramItem item, final String source){
		LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(R.layout.dialog_set_reminder, null);
		final CustomWindowDialog dialog = new CustomWindowDialog((Activity) context, view);
		ViewGroupUtil.scaleUp(view, FontManager.getDefault().getScale());
		Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
		Button btnOk = (Button) view.findViewById(R.id.btnOk);

		ImageButton btnSub = (ImageButton) view.findViewById(R.id.btnSub);
		ImageButton btnPlus = (ImageButton) view.findViewById(R.id.btnPlus);
		ImageButton btnRemove = (ImageButton) view.findViewById(R.id.btnRemove);

		final CustomTextView txtTime = (CustomTextView) view.findViewById(R.id.txtTime);

		// An existing alarm for this program shows the remove button and its stored lead time,
		// zero-padded, so 5 shows as 05.
		AlarmNotification alarmNotification = SqliteManager.getInstance().getDbTblAlarmNotification().getAlarmFromProgramId(item.id);
		if (alarmNotification != null){
			btnRemove.setVisibility(View.VISIBLE);
			int temp = alarmNotification.minuteBefore;
			txtTime.setText((temp < 10 ? "0" : "")+temp);
		}else {
			btnRemove.setVisibility(View.INVISIBLE);
			// With no alarm, the default is 10 minutes when the program starts more than 10
			// minutes from now, otherwise 00.
			long currentDate = DateTimeUtils.getCalendarInstance().getTimeInMillis()+10*60*1000;
			if (currentDate < item.emissionDate)
				txtTime.setText("10");
			else
				txtTime.setText("00");
		}

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The displayed text is parsed back to minutes and saved as a reminder, replacing
				// the shown state with a new alarm row.
				setReminder(item, Integer.parseInt(txtTime.getText().toString()), source);
				dialog.dismiss();
				Toast.makeText(context, R.string.alarm_is_set, Toast.LENGTH_SHORT).show();
			}
		});

		btnSub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int temp = Integer.parseInt(txtTime.getText().toString());
				// Steps down by 10 only while above zero, so from 10 the next press gives 00 and
				// further presses do nothing.
				if (temp > 0){
					temp -= 10;
					txtTime.setText((temp < 10 ? "0" : "")+temp);
				}
			}
		});

		btnPlus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int currentminute = Integer.parseInt(txtTime.getText().toString());

				// Steps up by 10 but accepts the new value only if now plus that many minutes is
				// still before emission. Example: emission 25 minutes away and 20 shown, so 30 is
				// rejected and 20 stays.
				currentminute+=10;
				String s = "onClick: txtTime.getText().toString()" + txtTime.getText().toString();

				long currentDate = DateTimeUtils.getCalendarInstance().getTimeInMillis()+currentminute*60*1000;
				if (currentDate < item.emissionDate) {
					txtTime.setText((currentminute < 10 ? "0" : "")+currentminute);
				}
			}
		});

		btnRemove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deletes the row and its local alarm, then closes and confirms with a toast.
				deleteReminder(item, source);
				dialog.dismiss();
				Toast.makeText(context, R.string.alarm_is_remove, Toast.LENGTH_SHORT).show();
			}
		});
		dialog.show();
		return dialog;
	}

	/**
	 * Stores an already built alarm and schedules it under the database key it gets back; channel
	 * title is passed as null and channelId is narrowed to int.
	 */
	public static void setAlarm(AlarmNotification alarmNotification){
		// Save to db
		long key = SqliteManager.getInstance().getDbTblAlarmNotification().putAlarmNotification(alarmNotification);

		// Set local alarm
		PolsatAlarmManager.addLocalAlarm(key, alarmNotification.timeInMillisAlarm,
				alarmNotification.timeInMillisStart,
				alarmNotification.timeInMillisEnd,
				alarmNotification.shortDesc,
				null,
				(int) alarmNotification.channelId);
	}

	public static void setReminder(ProgramItem item, int minuteBefore, String source){
		// Builds the alarm row from the program: it fires minuteBefore minutes before emission, so
		// 10 gives emissionDate minus 600000 ms; the badge is set only for live items.
		AlarmNotification originalAlarmNotification = new AlarmNotification();
		originalAlarmNotification.shortDesc = item.title;
		originalAlarmNotification.timeInMillisAlarm = item.emissionDate-minuteBefore*60*1000;
		originalAlarmNotification.timeInMillisStart = item.emissionDate;
		originalAlarmNotification.timeInMillisEnd = item.finishTime;
		originalAlarmNotification.badge = item.live?"TRWA":"";
		originalAlarmNotification.actor = "";
		originalAlarmNotification.category = "";
		originalAlarmNotification.programId = item.id;
		originalAlarmNotification.minuteBefore = minuteBefore;
		originalAlarmNotification.channelId = item.channelId;

		// Save to db
		long key = SqliteManager.getInstance().getDbTblAlarmNotification().putAlarmNotification(originalAlarmNotification);

		// Set local alarm
		PolsatAlarmManager.addLocalAlarm(key, originalAlarmNotification.timeInMillisAlarm,
				originalAlarmNotification.timeInMillisStart,
				originalAlarmNotification.timeInMillisEnd,
				item.title,
				item.channel.title,
				item.channelId);

		// send analytics
		GemiusReport.getInstance(PolsatApplication.getAppContext()).audienceExtra(
				PolsatApplication.getAppContext(),
				"Interfejs/Transmisje/Dodanie",  source);
	}

	public static void deleteReminder(ProgramItem item, String source){
		// The row is read before removal so its id is still known to cancel the local alarm; the
		// alarm is cancelled only if a row existed, while the analytics event is sent either way.
		AlarmNotification alarmNotification = SqliteManager.getInstance().getDbTblAlarmNotification().getAlarmFromProgramId(item.id);
		SqliteManager.getInstance().getDbTblAlarmNotification().removeAlarmNotificationByProgramId(item.id);
		if (alarmNotification != null)
			PolsatAlarmManager.removeLocalAlarm(alarmNotification.id);

		GemiusReport.getInstance(PolsatApplication.getAppContext()).audienceExtra(
				PolsatApplication.getAppContext(),
				"Interfejs/Transmisje/Usuni\u0119cie", source);
	}

	/**
	 * Cancelling the update dialog, by back or otherwise, forwards to the activity's own back
	 * handling; the cancel listener is attached after show.
	 */
	public static void showAppUpdateDialog(final Activity activity) {
		Dialog dialog = new AppUpdateDialog(activity);
		dialog.show();
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				activity.onBackPressed();
			}
		});
	}
}
