/*
 * Caches the views of one settings row so the settings list's adapter can bind a title, a state
 * text, a forward arrow, a selection mark and a divider without looking them up again.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.prinodex.polsatnews.R;

public class MainItemViewHolder extends RecyclerView.ViewHolder {

    public View mMainView;
    public TextView mTitleTextView;
    public TextView mStateTextView;
    public ImageView mNextArrow;
    public ImageView mSelectedSign;
    public View mDivider;

    /**
     * Each lookup runs once per inflated row; the adapter later attaches its click listener and
     * the item tag to mMainView.
     */
    public MainItemViewHolder(View itemView) {
        super(itemView);
        mMainView = itemView.findViewById(R.id.player_settings_item_content);
        mTitleTextView = itemView.findViewById(R.id.player_settings_item_title);
        mStateTextView = itemView.findViewById(R.id.player_settings_item_state);
        mNextArrow = itemView.findViewById(R.id.player_settings_item_next_arrow);
        mSelectedSign = itemView.findViewById(R.id.player_settings_item_selected_sign);
        mDivider = itemView.findViewById(R.id.player_settings_item_divider);
    }
}
