/*
 * Holds a list of categories in the favorites field, exposed through a plain getter and setter.
 */
package pl.prinodex.polsatsport.data.category;

import java.util.List;

public class MostPopularData {
    private List<Category> favorites;

    public List<Category> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<Category> favorites) {
        this.favorites = favorites;
    }
}
