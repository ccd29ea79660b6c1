/*
 * Serves a fixed list of fragments to a ViewPager with optional tab titles, and ignores saved
 * pager state on restore.
 */
package ui.expression;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 *自定义标题
 */
public class TitledFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public TitledFragmentPagerAdapter(FragmentManager fm,List<Fragment> mFragments,List<String> mTitles) {
        super(fm);
        this.fragments = mFragments;
        // Titles are copied into an array once, so later changes to the list are not seen. A null
        // list gives every page an empty title.
        this.titles = mTitles != null ? mTitles.toArray(new String[mTitles.size()]) : null;
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so titles, when given, need at least as many
        // entries.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? "" : titles[position];
    }

    /**
     * 不恢复Fragment的状态
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
