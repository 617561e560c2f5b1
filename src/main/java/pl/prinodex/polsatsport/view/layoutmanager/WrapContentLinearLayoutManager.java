package pl.prinodex.polsatsport.view.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for lists that wrap their content: LinearLayoutManager measures
 * its items itself (auto-measure), so a wrap_content list is as high as they are.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
