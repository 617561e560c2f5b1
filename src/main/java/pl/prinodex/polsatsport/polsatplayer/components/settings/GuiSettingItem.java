/*
 * One row of the settings panel, showing a setting's title and its chosen value in two
 * SecureTextView fields; Changed is the callback through which a choice dialog reports the newly
 * picked value.
 */
package pl.prinodex.polsatsport.polsatplayer.components.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import pl.prinodex.flexigui.utils.SecureTextView;
import pl.prinodex.polsatnews.R;

public class GuiSettingItem extends RelativeLayout {
    private SecureTextView mTitle;
    private SecureTextView mStatus;

    public GuiSettingItem(Context context) {
        super(context);
        init();
    }

    public void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.setting_item, this,false);
        addView(view);
        setViews(view);
    }

    public void setSelected(String name){
        mStatus.setText(name);
    }

    public void setTitle(String name){
        mTitle.setText(name);
    }


    /**
     * Looks the fields up on this layout rather than on the passed view, which works only because
     * init adds the view before calling this.
     */
    public void setViews(View view){
        mTitle = (SecureTextView)findViewById(R.id.setting_item_title);
        mStatus = (SecureTextView)findViewById(R.id.setting_item_status);
    }

    public interface Changed {
        void onChanged(String selected);
    }
}
