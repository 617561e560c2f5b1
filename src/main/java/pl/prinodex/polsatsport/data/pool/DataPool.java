/*
 * Keeps one process-wide store of app data: the category tree, lookup maps over the top-level
 * categories, the remote configuration, auth data, and shared RecyclerView pools. On first use the
 * singleton restores configuration, categories and the last config-update time from stored
 * preferences, parsing the JSON strings with Gson. setAllCategories is the single place where the
 * id and name maps are rebuilt, so lookups by id or name only see categories passed through it.
 * Reporting getters fall back to fixed defaults when the configuration lacks the needed values.
 */
package pl.prinodex.polsatsport.data.pool;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.wooplr.spotlight.prefs.PreferencesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.category.CategoryData;
import pl.prinodex.polsatsport.data.config.Auth;
import pl.prinodex.polsatsport.data.config.Configuration;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.utils.Utility;

public class DataPool {

    /**
     * Created on the first getInstance call with no locking, and that first call also does the
     * preference reads in the constructor.
     */
    private static DataPool _instance;
    private List<Category> allCategories = new ArrayList<Category>();
    /**
     * Filled only by setAllCategories from the top-level list, so subcategories cannot be found by
     * id here; findCategoryWithId searches the whole tree instead.
     */
    private Hashtable<Integer, Category> mapTeamById = new Hashtable<>();
    /**
     * Keys are trimmed, lower-cased category names, so lookups must normalise names in the same
     * way.
     */
    private Hashtable<String, Category> mapTeamByName = new Hashtable<>();
    /**
     * Each pool is shared by every list of one kind, so their views can reuse each other's view
     * holders.
     */
    private RecyclerView.RecycledViewPool recyclerViewPoolTVProgram = new RecyclerView.RecycledViewPool();
    private RecyclerView.RecycledViewPool recyclerViewPoolLive = new RecyclerView.RecycledViewPool();
    private RecyclerView.RecycledViewPool recyclerViewPoolResult = new RecyclerView.RecycledViewPool();
    private RecyclerView.RecycledViewPool recyclerViewPoolTable = new RecyclerView.RecycledViewPool();
    private Configuration configuration;
    private Auth mAuth;
    /**
     * Stays 0 when no update time has ever been stored.
     */
    private long lastUpdateConfigTimeMillis;
    public PreferencesManager spotlightManager;
    //CoachMark
    public boolean isShowGuideVideo = false;
    public boolean isShowGuideArticle = false;
    public boolean isShowGuideLeftMenu = false;
    public boolean isShowGuideNews = false;
    public boolean isShowGuideResult = false;
    public boolean isShowGuideLive = false;
    public boolean isShowGuideTVProgram = false;

    public void resetShowGuide() {
        isShowGuideArticle = false;
        isShowGuideVideo = false;
        isShowGuideLeftMenu = false;
        isShowGuideNews = false;
        isShowGuideResult = false;
        isShowGuideLive = false;
        isShowGuideTVProgram = false;
    }

    private DataPool() {
        // The configuration loads first, and it is used only by the reporting getters, not by the
        // category loading that follows.
        loadConfigurationFromPreference();
        loadCategoryFromPreference();
        loadLastUpdateConfigTimemillis();

    }

    public static DataPool getInstance() {
        if (_instance == null) {
            _instance = new DataPool();
        }
        return _instance;
    }

    private void loadCategoryFromPreference() {
        String strCategoryList = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getString("PREF_CATEGORY", null);
        if (strCategoryList != null) {
            // The stored value is the JSON of a CategoryData; the categories are set only if the
            // parsed object and its list are non-null.
            CategoryData listCategory = new Gson().fromJson(strCategoryList, CategoryData.class);
            if (listCategory != null && listCategory.getCategories() != null)
                setAllCategories(listCategory.getCategories());
        }
    }

    private void loadConfigurationFromPreference() {
        String configApp = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getString("PREF_CONFIG_APP", null);
        if (configApp != null) {
            configuration = new Gson().fromJson(configApp, Configuration.class);
            // The TV icon map is derived data, not part of the JSON, so it must be rebuilt after
            // every deserialization.
            configuration.generateTvIconMap();
        }
    }

    private void loadLastUpdateConfigTimemillis() {
        lastUpdateConfigTimeMillis = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_CONFIG_LAST_UPDATE", 0L);
    }


    public Category findCategoryWithId(int cid) {
        return findCategoryWithId(allCategories, cid);
    }

    /**
     * Depth-first search in which a category is checked before its subcategories, and the first
     * match wins. For example, with a top level [A(id 1, children [B(id 5)]), C(id 5)], searching
     * 5 returns B, because A's subtree is searched before C. It returns null for a null list or
     * when nothing matches.
     */
    public Category findCategoryWithId(List<Category> listChild, int cid) {
        if (listChild != null) {
            for (Category category : listChild) {
                if (category.getId() == cid) {
                    return category;
                } else if (category.getSubcategories() != null) {
                    Category cateChild = findCategoryWithId(category.getSubcategories(), cid);
                    if (cateChild != null) {
                        return cateChild;
                    }
                }
            }
        }
        return null;
    }

    public List<Category> getAllCategories() {
        return allCategories;
    }

    public String getAudienceId() {
        // Used whenever the configuration is missing, or its audience or Android account value is
        // null.
        String audience = "GEMIUS_AUDIENCE_ID_PLACEHOLDER";
        if (configuration != null && configuration.getReporting().getAudience() != null && configuration.getReporting().getAudience().getAndroidAccount() != null) {
            audience = configuration.getReporting().getAudience().getAndroidAccount();
        }
        return audience;
    }

    public Auth getAuth() {
        return mAuth;
    }

    public Category getCategoryById(int id) {
        return mapTeamById.get(id);
    }

    public Category getCategoryByName(String name) {
        // Rewrites the abbreviated name to the full one so that it matches the stored key. name
        // must be non-null, because trim is called on it.
        if ("Irlandia P\u0142n.".equals(name)) {
            name = "Irlandia P\u00f3\u0142nocna";
        }

        return mapTeamByName.get(name.trim().toLowerCase());
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Caches every resolved value, including whatever the lookup returns for a missing drawable,
     * so each category id is resolved at most once per process.
     */
    public final static HashMap<Integer, Integer> MAP_CATEID_RESID = new HashMap<>();

    public int getFlagResIdFromCateId(int cateId) {
        // Drawable names are "f" followed by the id, for example category 12 looks up "f12".
        String res = "f" + cateId;
        int resId = 0;
        if (MAP_CATEID_RESID.containsKey(cateId)) {
            resId = MAP_CATEID_RESID.get(cateId);
        } else {
            resId = Utility.getResIdDrawable(res);
            MAP_CATEID_RESID.put(cateId, resId);
        }
        return resId;
    }

    public String getHitCollectorHost() {

        String host = "https://gapl.hit.gemius.pl";
        if (configuration != null && configuration.getReporting().getAudience() != null && configuration.getReporting().getAudience().getService() != null) {
            host = configuration.getReporting().getAudience().getService();
        }
        return host;
    }

    public long getLastUpdateConfigTimeMillis() {
        return lastUpdateConfigTimeMillis;
    }

    public RecyclerView.RecycledViewPool getRecyclerViewPoolLive() {
        return recyclerViewPoolLive;
    }

    public RecyclerView.RecycledViewPool getRecyclerViewPoolResult() {
        return recyclerViewPoolResult;
    }

    public RecyclerView.RecycledViewPool getRecyclerViewPoolTVProgram() {
        return recyclerViewPoolTVProgram;
    }

    public RecyclerView.RecycledViewPool getRecyclerViewPoolTable() {
        return recyclerViewPoolTable;
    }

    public boolean isCategoryLoaded() {
        // Also false after setAllCategories with an empty list? No: setAllCategories always
        // appends the upload entry, so the list is never empty afterwards.
        return allCategories != null && !allCategories.isEmpty();
    }


    public void setAllCategories(List<Category> pAllCategories) {
        mapTeamById.clear();
        mapTeamByName.clear();
        // The caller's list is kept by reference and changed in place, because the upload entry is
        // appended to it; the list must therefore be modifiable.
        allCategories = pAllCategories;

        //For show result Upload.
        Category uploadCategory = new Category();
        uploadCategory.setId(Category.CATEGORY_USER_CONTENT);
        uploadCategory.setName(PolsatApplication.getAppContext().getString(R.string.my_content_upload_title));
        allCategories.add(uploadCategory);
        // Null entries are skipped, and each non-null entry needs a non-null name. When two
        // entries share an id or a normalised name, the later one overwrites the earlier in that
        // map.
        for (Category category : allCategories) {
            if (category != null) {
                mapTeamById.put(category.getId(), category);
                mapTeamByName.put(category.getName().trim().toLowerCase(), category);
            }
        }
    }

    public void setAuth(Auth mAuth) {
        this.mAuth = mAuth;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
        // Rebuilds the derived icon map at once, so configuration must be non-null.
        configuration.generateTvIconMap();
    }

    public void setLastUpdateConfigTimeMillis(long lastUpdateConfigTimeMillis) {
        this.lastUpdateConfigTimeMillis = lastUpdateConfigTimeMillis;
    }
}
