/*
 * Content logic for a CustomDialog single-choice list. As a CustomViewListener, it receives the
 * inflated custom layout and the dialog in init. The constructors turn the strings into rows, flag
 * the case-insensitive match with selectedValue, and append one blank row that is drawn and
 * treated as the cancel entry. Tapping a choice row makes it the only selected row, reports its
 * text, and closes the dialog 200 ms later. Tapping the cancel row closes it at once. Closing sets
 * the list to null, so clicks arriving later do nothing.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.polsatplayer.components.settings.GuiSettingItem;

public class PlayerDialog implements CustomViewListener {

    public static final String DIALOG_ID = "dialog_with_radio";

    private Context mContext;
    private List<PlayerDialogList> listElements;
    private ListViewAdapter mListViewAdapter;
    private PlayerDialogListener mListenerDialog;
    private GuiSettingItem.Changed mChanged;
    /**
     * Passed back unchanged to PlayerDialogListener with each choice.
     */
    private TYPE mType;
    private Handler handler;


    public PlayerDialog(Context context, List<String> stringList, String selectedValue, PlayerDialogListener listener, TYPE type) {
        this.mContext = context;
        this.listElements = createList(stringList, selectedValue);
        // The trailing row has null text. Both the adapter and the click handler treat position
        // size-1 as cancel, so this row must stay last.
        this.listElements.add(new PlayerDialogList());
        this.mListenerDialog = listener;
        this.mType = type;
    }

    /**
     * This constructor leaves mListenerDialog null, so choices go to the Changed callback instead.
     */
    public PlayerDialog(Context context, List<String> stringList, String selectedValue, GuiSettingItem.Changed changed, TYPE type) {
        this.mContext = context;
        this.listElements = createList(stringList, selectedValue);
        this.listElements.add(new PlayerDialogList());
        this.mChanged = changed;
        this.mType = type;
    }

    private void closeDialog(Dialog dialog) {
        dialog.dismiss();
        // The click handler checks for null, so taps after closing are ignored. The adapter keeps
        // its own reference to the same list.
        listElements = null;

    }

    private List<PlayerDialogList> createList(List<String> stringList, String selectedValue) {
        List<PlayerDialogList> listElements = new ArrayList<>();
        if (stringList != null) {
            for (int i = 0; i < stringList.size(); i++) {
                PlayerDialogList element = new PlayerDialogList();
                element.text = stringList.get(i);
                // With a null selectedValue no row matches. Every matching row is flagged (for
                // example both "HD" and "hd"). A null string in stringList throws here.
                if (element.text.equalsIgnoreCase(selectedValue)) {
                    element.selected = true;
                }
                listElements.add(element);
            }
        }
        return listElements;
    }

    @Override
    public void init(View view, final Dialog dialog) {

        ListView listView = (ListView) view.findViewById(R.id.player_dialog_listview);
        // The adapter shares this list object, so the selected flags changed on click show up
        // after notifyDataSetChanged.
        mListViewAdapter = new ListViewAdapter(listElements);
        listView.setAdapter(mListViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (listElements != null && listElements.size() > 0) {

                    // the last element is the cancel button
                    if (position < listElements.size() - 1) {
                        // All flags are cleared first, the blank row included, leaving exactly one
                        // selected row. Example: rows [A, B, C, blank] have size 4; position 1 is
                        // below 3, so B is selected, while position 3 cancels.
                        for (int i = 0; i < listElements.size(); i++) {
                            listElements.get(i).selected = false;
                        }
                        listElements.get(position).selected = true;
                        mListViewAdapter.notifyDataSetChanged();
                        // PlayerDialogListener takes precedence. Each constructor sets only one of
                        // the two callbacks.
                        if (mListenerDialog != null) {
                            mListenerDialog.clickedPosition(listElements.get(position).text, mType);
                        } else if (mChanged != null) {
                            mChanged.onChanged(listElements.get(position).text);
                        }
                        handler = new Handler();
                        // The close runs 200 ms later on the main thread, after the list has
                        // redrawn with the new check.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                closeDialog(dialog);
                            }
                        }, 200);
                    } else {
                        closeDialog(dialog);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed(DialogInterface dialog) {
        // Back closes the dialog without reporting a choice or clearing the list.
        dialog.dismiss();
    }

    @Override
    public double getRecommendedWidthProportion() {
        // Always 0. This class gives no width proportion.
        return 0;
    }

    public enum TYPE {
        QUALITY,
        SCREEN_SIZE,
        VOICE_OVER,
        CUSTOM
    }

    /**
     * A single row: its text (null for the cancel row) and whether its radio button is checked.
     */
    public class PlayerDialogList {

        private String text;
        private boolean selected = false;

        private PlayerDialogList() {
        }
    }

    public class ViewHolder {
        public RelativeLayout container;
        public TextView titleText;
        public RadioButton radioButton;
        public TextView cancelButton;

        private ViewHolder() {
        }
    }

    public interface PlayerDialogListener {
        void clickedPosition(String text, TYPE type);
    }


    public class ListViewAdapter extends BaseAdapter {

        public List<PlayerDialogList> items;

        public ListViewAdapter(List<PlayerDialogList> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // The count includes the trailing cancel row.
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            final ViewHolder viewHolder;
            View view;
            if (convertView == null) {
                viewHolder = new ViewHolder();

                // Inflated with no parent, so the item root's layout_ attributes are not applied.
                view = LayoutInflater.from(mContext).inflate(R.layout.player_dialog_list_item, null);
                viewHolder.container = (RelativeLayout) view.findViewById(R.id.radio_item_layout);
                viewHolder.titleText = (TextView) view.findViewById(R.id.radio_item_text);
                viewHolder.radioButton = (RadioButton) view.findViewById(R.id.radio_item_radio_button);
                viewHolder.cancelButton = (TextView) view.findViewById(R.id.radio_cancel_button);
                // The container's tag holds its radio button, so the touch listener can reach the
                // button from the touched view.
                viewHolder.container.setTag(viewHolder.radioButton);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // Both branches set both visibilities because recycled row views may come from the
            // other kind of row.
            if (position == items.size() - 1) {
                viewHolder.container.setVisibility(View.GONE);
                viewHolder.cancelButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.container.setVisibility(View.VISIBLE);
                viewHolder.cancelButton.setVisibility(View.GONE);
                viewHolder.container.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // On finger down the radio button is shown pressed. Only ACTION_UP returns
                        // true; every other action returns false.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ((RadioButton)v.getTag()).setPressed(true);
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            return true;
                        }
                        return false;
                    }
                });
            }
            viewHolder.titleText.setText(items.get(position).text);
            // The radio button is checked only for the row flagged selected, so the blank cancel
            // row is never checked.
            viewHolder.radioButton.setChecked(items.get(position).selected);
            return view;
        }
    }
}
