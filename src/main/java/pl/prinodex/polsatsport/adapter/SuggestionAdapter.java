/*
 * Keeps a list of tag names that match what the user types in the main activity's search field,
 * and shows each name as one text row. The constructor hooks a watcher onto the search view's text
 * box. Every edit runs a fresh SQLite tag search, replaces the list's contents and tells the list
 * view to redraw. The list given to the constructor is the one that is cleared and refilled, so
 * its owner sees the same contents.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import pl.prinodex.polsatnews.databinding.ItemSuggestionBinding;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.database.SqliteManager;

/**
 * The search suggestions, one text a row; a tap searches for it. The adapter fills its list itself
 * while the query is typed in the home screen's search field: the names of the stored tags that
 * hold the text.
 */
public class SuggestionAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<String> mSuggestions;

    public SuggestionAdapter(Context context, List<String> suggestions) {
        mContext = context;
        mSuggestions = suggestions;
        // The watcher is hooked only when the context is the main activity and its search view
        // exists; in any other case the list keeps what the caller gave it.
        if (context instanceof MainActivity && ((MainActivity) context).searchView != null) {
            TextView searchText = ((MainActivity) context).searchView.findViewById(androidx.appcompat.R.id.search_src_text);
            searchText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateSuggestions(s.toString());
                }
            });
        }
    }

    private void updateSuggestions(String query) {
        mSuggestions.clear();
        // A blank query, such as three spaces, trims to empty, so the list stays cleared and no
        // search runs.
        if (!TextUtils.isEmpty(query.trim())) {
            for (Category tag : SqliteManager.getInstance().getTableTag().querySearchTags(query.trim())) {
                mSuggestions.add(tag.getName());
            }
        }
        // The redraw runs on every edit, including when the list was just emptied.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSuggestions.size();
    }

    @Override
    public Object getItem(int position) {
        return mSuggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again instead of being inflated anew.
        ItemSuggestionBinding binding = convertView == null
                ? ItemSuggestionBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : ItemSuggestionBinding.bind(convertView);
        binding.text.setText(mSuggestions.get(position));
        return binding.getRoot();
    }
}
