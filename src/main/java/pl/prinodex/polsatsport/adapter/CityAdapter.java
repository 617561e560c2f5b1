/*
 * Shows a filterable list of cities in a RecyclerView and highlights the typed text inside each
 * name. addCities loads the full list, and getFilter narrows it by substring. publishResults
 * stores each match's start and end on the City objects, and onBindViewHolder reads them to colour
 * that range. Match positions come from a Knuth-Morris-Pratt search using the table built by next.
 * A tap on a row goes to the ICitySelected listener if one is set.
 */
package pl.prinodex.polsatsport.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.data.local.City;
import pl.prinodex.polsatsport.utils.ColorUtils;

public class CityAdapter
        extends RecyclerView.Adapter<CityAdapter.CityViewHolder>
        implements Filterable {

    private Context                 mContext;
    /**
     * Rows currently displayed; after filtering, this points at the filter's result list.
     */
    private ArrayList<City>         mCities = new ArrayList<>();
    /**
     * Full list that the filter searches and restores; it is assigned from mCities, so it is the
     * same list object, not a copy.
     */
    private ArrayList<City>         mCitiesOri;
    private ICitySelected           mICitySelected;

    public CityAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void addCities(List<City> cities) {
        mCities.clear();
        mCities.addAll(cities);
        mCitiesOri = mCities;
        notifyDataSetChanged();
    }

    public ArrayList<City> getCities() {
        return mCities;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // Runs on Filter's worker thread; a null constraint leaves results.values null,
                // which tells publishResults to show the full list again.
                FilterResults results = new FilterResults();
                ArrayList<City> FilteredArrayNames = new ArrayList<>();
                if (mCitiesOri == null) {
                    mCitiesOri = mCities;
                }
                if (constraint != null) {
                    if (mCitiesOri != null && !mCitiesOri.isEmpty()) {
                        for (City p : mCitiesOri) {
                            // A city passes when its lowercased name contains the constraint text
                            // exactly as given, so an empty constraint keeps every city.
                            if (p.getName().toLowerCase().contains(constraint.toString())) {
                                FilteredArrayNames.add(p);
                            }
                        }
                    }
                    // set the Filtered result to return
                    results.values = FilteredArrayNames;
                }
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Null values mean no filtering: the full list is restored and each start index is
                // set to -1, so no name is highlighted.
                if (results.values == null) {
                    results.values = mCitiesOri;
                    for (City p : mCitiesOri) {
                        p.setmStartIndex(-1);
                    }
                } else {
                    for (City p : (ArrayList<City>) results.values) {
                        // End is start plus the constraint length; e.g. name "Kraków" with
                        // constraint "ra" gives start 1 and end 3, while an empty constraint gives
                        // 0 and 0, an empty range.
                        int mEndIndex = matchString(p.getName(), constraint.toString(), true) + constraint.toString().length();
                        p.setmStartIndex(matchString(p.getName(), constraint.toString(), true));
                        p.setmEndIndex(mEndIndex);
                    }
                }
                mCities = (ArrayList<City>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    // Knuth-Morris-Pratt search: returns the index of the first match of mWord in input, or -1
    private int matchString(CharSequence input, CharSequence mWord, boolean caseInsensitive) {
        char[] word = mWord.toString().toCharArray();
        char[] input1 = input.toString().toCharArray();
        int[] pi = next(word);
        // v walks the input and k walks the pattern; k == -1 means the table sent k before the
        // first pattern character, so both advance and k restarts at 0.
        int v, k;
        k = v = 0;
        while (v <= (input1.length - 1) && k <= (word.length - 1)) {
            if (caseInsensitive) {
                // In case-insensitive mode, two chars count as equal when their one-character
                // strings match ignoring case.
                if (k == -1 || (input1[v] == word[k] || String.valueOf(input1[v]).equalsIgnoreCase(String.valueOf(word[k])))) {
                    v++;
                    k++;
                } else {
                    k = pi[k];
                }

            } else {
                if (k == -1 || input1[v] == word[k]) {
                    v++;
                    k++;
                } else {
                    k = pi[k];
                }
            }
        }

        if (k < word.length) {
            return -1; // nothing is found
        } else {
            // The loop stops once k reaches word.length, leaving v just past the match; e.g. input
            // "abcab" with word "cab" ends with v at 5 and returns 2. An empty word skips the loop
            // and returns 0.
            return v - word.length;
        }

    }

    // Builds the KMP failure table for the pattern
    private static int[] next(char[] pattern) {
        // failure[j] is where k falls back after a mismatch at pattern position j; -1 at position
        // 0 means move on to the next input character.
        int[] failure = new int[pattern.length];
        if (pattern.length == 0) {
            return failure;
        }
        failure[0] = -1;
        // Each step fills failure[pos + 1], so the loop stops when pos reaches the last index; for
        // "cab" the table is -1, 0, 0.
        for (int pos = 0, i = -1; pos != pattern.length - 1; ) {
            if (i == -1 || (pattern[pos] == pattern[i])) {
                pos++;
                i++;
                if (pattern[pos] != pattern[i]) {
                    failure[pos] = i;
                } else {
                    // When the character at the fallback equals the one that just failed, falling
                    // back there would fail too, so the entry takes that position's own fallback
                    // instead.
                    failure[pos] = failure[i];
                }
            } else
                i = failure[i];
        }
        return failure;
    }

    @Override
    public int getItemCount() {
        return mCities.size();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_city, parent, false);
        return new CityViewHolder(view);
    }

    public void setmICitySelected(ICitySelected listener) {
        this.mICitySelected = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        final City city = mCities.get(position);
        SpannableString ss = new SpannableString(city.getName());
        // -1 means no highlight; otherwise the characters from start up to but not including end
        // are drawn in the colour from ColorUtils.getPrimaryColor.
        if (city.getmStartIndex() != -1) {
            ss.setSpan(new ForegroundColorSpan(ColorUtils.getPrimaryColor(mContext)), city.getmStartIndex(), city.getmEndIndex(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvCity.setText(ss);
        } else {
            holder.tvCity.setText(city.getName());
        }
        // The listener is reset on every bind with the row's current City, so a recycled view
        // reports the city it shows now.
        holder.llCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mICitySelected != null) {
                    mICitySelected.onCitySelected(city);
                }
            }
        });
        ViewGroupUtil.scaleUp(holder.itemView,FontManager.getDefault().getScale());

    }

    public class CityViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_city)
        public LinearLayout llCity;

        @BindView(R.id.tv_city)
        public TextView tvCity;

        public CityViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ICitySelected {
        public void onCitySelected(City city);
    }


}
