package pl.prinodex.polsatsport.data.category;

import java.util.List;

import pl.prinodex.polsatsport.data.BaseData;

/**
 * The category list the server (or the category asset) gives.
 */
public class CategoryData extends BaseData {
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
