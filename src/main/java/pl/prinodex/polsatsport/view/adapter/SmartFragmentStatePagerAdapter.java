/*
 * Records in a SparseArray, by position, each page fragment that instantiateItem returns, and
 * removes it in destroyItem. The map therefore lists only fragments that exist now; a page whose
 * fragment was destroyed, with only its saved state kept, returns null until it is instantiated
 * again.
 */
package pl.prinodex.polsatsport.view.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * FragmentStatePagerAdapter that remembers the page fragments it has instantiated, by position, until they are
 * destroyed, so the pages alive now can be reached.
 */
public abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    public SparseArray<Fragment> getRegisteredFragments() {
        // The map is returned as is, not copied, so a caller's changes affect the adapter's
        // tracking.
        return registeredFragments;
    }
}
