/*
 * Builds the flat row model for a sectioned side menu, where each of six sections keyed 0 to 5
 * gets a header row followed by its items. Raw items are stored per section in navData.
 * createOnlyItemsWithoutTitles trims notifications and favorites to their visible limits and joins
 * notifications, favorites and categories into one list without headers. Position methods walk the
 * sections in order, counting one header plus the visible items of each, to map an adapter
 * position to a section, a header flag or a flat-list index. After any data change or
 * expand/collapse, the flat list must be rebuilt before positions are queried.
 */
package pl.prinodex.polsatsport.data;

import android.util.Range;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;

//This class handles data for the left sliding menu
public class NavDataProvider {
    public static final int SECTION_INDEX_NOTIFICATION = 0;
    public static final int SECTION_INDEX_START = 1;
    public static final int SECTION_INDEX_FAVORITE = 2;
    public static final int SECTION_INDEX_CATEGORY = 3;
    public static final int SECTION_INDEX_SETTING = 4;
    public static final int SECTION_INDEX_ABOUT = 5;

    /**
     * Visible limits start at these values and grow by EXPAND_THRESHOLD per expand; e.g.
     * notifications show 1, then 6, then 11.
     */
    public static final int FIRST_TOTAL_NOTIFICATION_ITEM_TO_SHOW = 1;
    private int currentNotificationItemsToShow = FIRST_TOTAL_NOTIFICATION_ITEM_TO_SHOW;
    public static final int FIRST_TOTAL_FAVORITE_ITEM_TO_SHOW = 5;
    private int currentFavoriteItemsToShow = FIRST_TOTAL_FAVORITE_ITEM_TO_SHOW;
    public static final int EXPAND_THRESHOLD = 5;

    /**
     * The *ToShow lists below are trimmed copies of these stored lists, rebuilt by
     * createOnlyItemsWithoutTitles.
     */
    private HashMap<Integer, ArrayList<BaseData>> navData = new HashMap<>();// contain alarm notification, favorite, categories
    /**
     * Notifications, then favorites, then categories, with no header rows; indexed through
     * getRelativePosition.
     */
    private ArrayList<BaseData> allItemsToShowWithoutTitles = new ArrayList<>();
    private ArrayList<BaseData> notificationItemsToShow = new ArrayList<>();
    private ArrayList<BaseData> favoriteItemsToShow = new ArrayList<>();
    private ArrayList<BaseData> categtoryItemsToShow = new ArrayList<>();

    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Each section gets an empty list and its title in the same order as the index constants, so
     * titles.get(section) is that section's header; the application context must be available
     * here.
     */
    public NavDataProvider() {
        navData.put(SECTION_INDEX_NOTIFICATION, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.left_menu_header_notifications));
        navData.put(SECTION_INDEX_START, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.left_menu_header_start));
        navData.put(SECTION_INDEX_FAVORITE, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.left_menu_header_favorites));
        navData.put(SECTION_INDEX_CATEGORY, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.left_menu_header_categories));
        navData.put(SECTION_INDEX_SETTING, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.settings));
        navData.put(SECTION_INDEX_ABOUT, new ArrayList<BaseData>());
        titles.add(PolsatApplication.getAppContext().getString(R.string.left_menu_header_about));
    }

    /**
     * Appends to an existing section list; a section number outside 0 to 5 is ignored without
     * error.
     */
    public void addNavData(List<BaseData> items, int section) {
        if (navData.get(section) != null) {
            ArrayList<BaseData> each = navData.get(section);
            each.addAll(items);
            navData.put(section, each);
        }
    }

    /**
     * Clears and refills the same list object, so references obtained earlier from getNavData see
     * the new contents.
     */
    public void setNavData(List<BaseData> items, int section) {
        if (navData.get(section) != null) {
            ArrayList<BaseData> each = navData.get(section);
            each.clear();
            each.addAll(items);
            navData.put(section, each);
        }
    }

    /**
     * Unlike setNavData, stores a fresh list, so a list fetched earlier through getNavData keeps
     * the old categories.
     */
    public void setCategories(List<Category> items) {
        if (navData.get(SECTION_INDEX_CATEGORY) != null) {
            ArrayList<BaseData> each = new ArrayList<>();
            each.addAll(items);
            navData.put(SECTION_INDEX_CATEGORY, each);
        }
    }

    public void setFavorites(List<Category> items) {
        if (navData.get(SECTION_INDEX_FAVORITE) != null) {
            ArrayList<BaseData> each = new ArrayList<>();
            each.addAll(items);
            navData.put(SECTION_INDEX_FAVORITE, each);
        }
    }

    public List<BaseData> getNavData(int section) {
        return navData.get(section);
    }

    /**
     * Position is an adapter position that counts header rows; it is converted to a flat-list
     * index first.
     */
    public BaseData getItem(int position) {
        return allItemsToShowWithoutTitles.get(getRelativePosition(position));
    }

    /**
     * Every section contributes one header row, so six is added to the visible item count.
     */
    public int getItemCount() {
        return allItemsToShowWithoutTitles.size() + getTitles().size();
    }

    public int getTypeOfItem(int position) {
        int relativePosition = getRelativePosition(position);
        BaseData item  = allItemsToShowWithoutTitles.get(relativePosition);
        if (item instanceof AlarmNotification) {
            return 0;//notification
        } else if (item instanceof Category && ((Category) item).isFavorite()) {
            return 1;//favorite
        } else {
            return 2;//each category
        }
    }

    /**
     * Accumulates header plus item rows per section and returns the first section whose running
     * end exceeds position; positions past the end fall back to section 0.
     */
    public int getHeaderSectionIndex(int position) {
        int lastSection = 0;
        for (int i = 0; i < titles.size(); i++) {
            lastSection += getTotalItemsOfSection(i) + 1;
            if (position < lastSection) {
                return i;
            }
        }

        return 0;
    }

    public String getHeaderTitle(int position) {
        int index = getHeaderSectionIndex(position);
        return titles.get(index);
    }

    public ArrayList<String> getTitles() {
        return titles;
    }

    /**
     * Notifications and favorites report their trimmed visible count; other sections report the
     * full stored list.
     */
    public int getTotalItemsOfSection(int section) {
        if (section == SECTION_INDEX_NOTIFICATION)
            return notificationItemsToShow.size();

        if (section == SECTION_INDEX_FAVORITE)
            return favoriteItemsToShow.size();

        return navData.get(section).size();
    }

    public int getTotalSections() {
        return titles.size();
    }

    /**
     * Header positions are 0, then each previous header plus one plus that section's visible
     * items; e.g. with 1 notification, an empty start section and 2 favorites, headers sit at 0, 2
     * and 3.
     */
    public boolean isHeaderSection(int position) {
        int totalSections = getTotalSections();
        int currentPosition = 0;
        for (int i = 0; i < totalSections; i++) {
            if (currentPosition == position) {
                return true;
            }
            currentPosition = currentPosition + 1;
            currentPosition = currentPosition + getTotalItemsOfSection(i);
        }
        return false;
    }

    /**
     * Example: 1 notification, empty start, 2 favorites, 3 categories. For position 4, after
     * sections 0 and 1 lastSection is 3 and lastGlobalPos is 1. Section 2 raises lastSection to 6,
     * and (1 + 4 - 6) + 2 = 1, the first favorite in the flat list.
     */
    public int getRelativePosition(int position) {
        int totalSections = getTotalSections();
        int lastGlobalPos = 0;

        int lastSection = 0;
        for (int i = 0; i < totalSections; i++) {
            lastSection += getTotalItemsOfSection(i) + 1;

            if (position < lastSection)
                return (lastGlobalPos + position - lastSection) + getTotalItemsOfSection(i);
            else {
                lastGlobalPos += getTotalItemsOfSection(i);
            }
        }

        return position - lastSection;
    }

    /**
     * The header sits at 0, so the count of visible notifications is also the position of the last
     * one.
     */
    public int getLastPositionOfNotificationSection() {
        return notificationItemsToShow.size();
    }

    /**
     * The 2 counts the start and favorites headers; e.g. 1 notification and 2 favorites give 5,
     * the last favorite row when the start section is empty.
     */
    public int getLastPositionOfFavoriteSection() {
        return getLastPositionOfNotificationSection() + favoriteItemsToShow.size() + 2;
    }

    /**
     * Copies at most currentNotificationItemsToShow items from the front of the stored list.
     */
    private void loadNotificationItemsToShow() {
        notificationItemsToShow.clear();
        ArrayList<BaseData> notificationItems = navData.get(SECTION_INDEX_NOTIFICATION);
        if (notificationItems.size() > 0) {
            for (int i = 0; i < notificationItems.size(); i++) {
                if (i < currentNotificationItemsToShow)
                    notificationItemsToShow.add(notificationItems.get(i));
            }
        }
    }

    private void loadFavoriteItemsToShow() {
        favoriteItemsToShow.clear();
        ArrayList<BaseData> favItems = navData.get(SECTION_INDEX_FAVORITE);
        if (favItems.size() > 0) {
            for (int i = 0; i < favItems.size(); i++) {
                if (i < currentFavoriteItemsToShow)
                    favoriteItemsToShow.add(favItems.get(i));
            }
        }
    }

    private void loadCategoryItemsToShow() {
        categtoryItemsToShow.clear();
        ArrayList<BaseData> categoryItems = navData.get(SECTION_INDEX_CATEGORY);
        if (categoryItems.size() > 0) {
            for (int i = 0; i < categoryItems.size(); i++) {
                categtoryItemsToShow.add(categoryItems.get(i));
            }
        }
    }

    /**
     * True only on the row of the last visible notification, and only when more than one
     * notification is stored.
     */
    public boolean shouldShowNotificationExpandButton(int position) {
        if (getNavData(SECTION_INDEX_NOTIFICATION).size() > 1
                && position == notificationItemsToShow.size()) {
            return true;
        }
        return false;
    }

    public int totalNotificationItemNotShow() {
        return getNavData(SECTION_INDEX_NOTIFICATION).size() - notificationItemsToShow.size();
    }

    public boolean shouldShowNotificationCollapse(int position) {
        if (getNavData(SECTION_INDEX_NOTIFICATION).size() == notificationItemsToShow.size()) {
            return true;
        }
        return false;
    }

    /**
     * Matches the last visible favorite row by the same header count as
     * getLastPositionOfFavoriteSection, and only when more than five favorites are stored.
     */
    public boolean shouldShowFavoriteExpandButton(int position) {
        if (getNavData(SECTION_INDEX_FAVORITE).size() > FIRST_TOTAL_FAVORITE_ITEM_TO_SHOW
                && position == notificationItemsToShow.size() + favoriteItemsToShow.size() + 2) {
            return true;
        }
        return false;
    }

    public int totalFavoriteItemNotShow() {
        return getNavData(SECTION_INDEX_FAVORITE).size() - favoriteItemsToShow.size();
    }

    public boolean shouldShowFavoriteCollapse(int position) {
        if (getNavData(SECTION_INDEX_FAVORITE).size() == favoriteItemsToShow.size()) {
            return true;
        }
        return false;
    }

    private void expandNotificationSection() {
        currentNotificationItemsToShow += EXPAND_THRESHOLD;
        createOnlyItemsWithoutTitles();
    }

    private Range collapseNotificationSection() {
        currentNotificationItemsToShow = FIRST_TOTAL_NOTIFICATION_ITEM_TO_SHOW;
        createOnlyItemsWithoutTitles();
        return null;
    }

    private void expandFavoriteSection() {
        currentFavoriteItemsToShow += EXPAND_THRESHOLD;
        createOnlyItemsWithoutTitles();
    }

    private Range collapseFavoriteSection() {
        currentFavoriteItemsToShow = FIRST_TOTAL_FAVORITE_ITEM_TO_SHOW;
        createOnlyItemsWithoutTitles();
        return null;
    }

    /**
     * Must run after any change to stored data or limits, because the *ToShow lists and every
     * position method read the trimmed copies rebuilt here.
     */
    public void createOnlyItemsWithoutTitles() {
        loadNotificationItemsToShow();
        loadFavoriteItemsToShow();
        loadCategoryItemsToShow();

        allItemsToShowWithoutTitles.clear();
        allItemsToShowWithoutTitles.addAll(notificationItemsToShow);
        allItemsToShowWithoutTitles.addAll(favoriteItemsToShow);
        allItemsToShowWithoutTitles.addAll(categtoryItemsToShow);

    }

    public void collapseAllSection() {
        currentNotificationItemsToShow = FIRST_TOTAL_NOTIFICATION_ITEM_TO_SHOW;
        currentFavoriteItemsToShow = FIRST_TOTAL_FAVORITE_ITEM_TO_SHOW;
        createOnlyItemsWithoutTitles();
    }

    /**
     * Returns 1 after expanding and 0 after collapsing; e.g. with 12 notifications the limit goes
     * 1, 6, 11, 16, and the next call resets it to 1 since 16 is not below 12.
     */
    public int expandOrCollapseNotificationSectionIfNeed() {
        if (currentNotificationItemsToShow < getNavData(SECTION_INDEX_NOTIFICATION).size()) {
            expandNotificationSection();
            return 1;
        } else {
            collapseNotificationSection();
            return 0;
        }
    }

    /**
     * Same cycle for favorites from a base of 5; with 8 favorites the limit goes 5, 10, then back
     * to 5.
     */
    public int expandOrCollapseFavoriteSectionIfNeed() {
        if (currentFavoriteItemsToShow < getNavData(SECTION_INDEX_FAVORITE).size()) {
            expandFavoriteSection();
            return 1;
        } else {
            collapseFavoriteSection();
            return 0;
        }
    }
}
