package pl.prinodex.polsatsport.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import pl.prinodex.polsatnews.databinding.DialogAppUpdateBinding;

/**
 * Tells the user that this version is too old (dialog_app_update). "Update now" opens the app's
 * store page; the dialog stays until it is cancelled, and its cancel listener decides what then.
 */
public class AppUpdateDialog extends Dialog {

    public AppUpdateDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogAppUpdateBinding binding = DialogAppUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivApplication.setImageDrawable(getContext().getApplicationInfo().loadIcon(getContext().getPackageManager()));
        binding.tvUpdateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStore();
            }
        });
    }

    /**
     * The store app's page of this app, or the store's web page where no store app is installed.
     */
    private void openStore() {
        String packageName = getContext().getPackageName();
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
