/*
 * Represents a category that carries Gson name mappings, turns itself into Android ContentValues
 * rows, and travels between components as a Parcelable. Subcategories live in two independent
 * fields: a list set by setSubcategories and an id-keyed map built by the setSubCategories
 * overloads. Identity for equals is the numeric id alone. Parceling writes fields in a fixed order
 * that the Parcel constructor reads back in the same order; the subcategory list is not written,
 * so it is null after a round trip.
 */
package pl.prinodex.polsatsport.data.category;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.BaseData;

public class Category extends BaseData implements Parcelable {

    /**
     * Negative id given to the category built by createCategoryAll.
     */
    public static final int CATEGORY_ALL_ID = -1000;
    public static final int CATEGORY_USER_CONTENT = -1001;

    private boolean isFavorite;
    private String url;
    /**
     * Gson reads this from either an "id" or a "category_id" key.
     */
    @SerializedName(value = "id", alternate = "category_id")
    private int id;
    /**
     * Gson reads this from either a "name" or a "category_name" key.
     */
    @SerializedName(value = "name", alternate = "category_name")
    private String name;
    private String img;
    private Category parent_cat;
    private List<Category> subcategories;
    /**
     * Public and filled separately from subcategories; nothing here keeps the two in sync.
     */
    public HashMap<Integer, Category> mapSubcategories;
    private boolean isPromoted;
    private boolean isHighPriority = false;

    /**
     * Leaves id at 0 and every other field at its default.
     */
    public Category(String name, boolean isFavorite) {
        this.name = name;
        this.isFavorite = isFavorite;
    }

    /**
     * Needs the application context from PolsatApplication to be ready, since the display name
     * comes from string resources.
     */
    public static Category createCategoryAll(){
        Category category = new Category();
        category.id = CATEGORY_ALL_ID;
        category.name = PolsatApplication.getAppContext().getString(R.string.all);

        return category;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Category) {
            if (((Category) obj).getId() == this.id) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public HashMap<Integer, Category> getMapSubCategories() {
        return mapSubcategories;
    }

    public String getName() {
        return name;
    }

    public Category getParent_cat() {
        return parent_cat;
    }

    public List<Category> getSubcategories() {
        return subcategories;
    }

    /**
     * Only id and name go into these values, so a row written from them carries no favourite,
     * promoted or priority flags.
     */
    public ContentValues getTagContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("CategoryId", id);
        cv.put("Name", name);
        return cv;
    }

    public ContentValues getTagIsFavoriteContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("CategoryId", id);
        cv.put("Name", name);
        cv.put("IsFavorite", isFavorite);
        return cv;
    }

    public ContentValues getTagIsPromotedContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("CategoryId", id);
        cv.put("Name", name);
        cv.put("IsPromoted", isPromoted);
        cv.put("IsHighPriority", isHighPriority);
        return cv;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isHighPriority() {
        return isHighPriority;
    }

    public boolean isPromoted() {
        return isPromoted;
    }

    public void setHighPriority(boolean highPriority) {
        isHighPriority = highPriority;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_cat(Category parent_cat) {
        this.parent_cat = parent_cat;
    }

    public void setPromoted(boolean promoted) {
        isPromoted = promoted;
    }

    /**
     * Builds a fresh map keyed by id, replacing any earlier map; if two entries share an id the
     * later one wins, so ids 3, 5, 3 leave two entries. A null array throws NullPointerException.
     */
    public void setSubCategories(Category[] categories) {
        mapSubcategories = new HashMap<>();
        for (Category category : categories) {
            mapSubcategories.put(category.id, category);
        }
    }

    /**
     * Same as the array overload, for a list.
     */
    public void setSubCategories(ArrayList<Category> categories) {
        mapSubcategories = new HashMap<>();
        for (Category category : categories) {
            mapSubcategories.put(category.id, category);
        }
    }

    /**
     * Stores the given map itself rather than a copy.
     */
    public void setSubCategories(HashMap<Integer, Category> mapSubcategories) {
        this.mapSubcategories = mapSubcategories;
    }

    public void setSubcategories(List<Category> subcategories) {
        this.subcategories = subcategories;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Category(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.img);
        // writeValue handles this because Category is Parcelable, so the parent's own parent and
        // map are written recursively the same way.
        dest.writeValue(this.parent_cat);
        dest.writeValue(this.mapSubcategories);
        dest.writeByte((byte) (isPromoted ? 1 : 0));
        dest.writeByte((byte) (isHighPriority ? 1 : 0));
    }

    /**
     * Reads fields back in the order writeToParcel wrote them; each boolean comes from a single
     * byte where any non-zero value means true.
     */
    public Category(Parcel in) {
        this.isFavorite = in.readByte() != 0;
        this.id = in.readInt();
        this.name = in.readString();
        this.url = in.readString();
        this.img = in.readString();
        this.parent_cat = (Category) in.readValue(Category.class.getClassLoader());
        // Unchecked cast of the map that readValue rebuilt from writeValue.
        this.mapSubcategories = (HashMap<Integer, Category>) in.readValue(Category.class.getClassLoader());
        this.isPromoted = in.readByte() != 0;
        this.isHighPriority = in.readByte() != 0;
    }

    /**
     * Required by Parcelable so Android can rebuild Category instances and arrays of them.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
