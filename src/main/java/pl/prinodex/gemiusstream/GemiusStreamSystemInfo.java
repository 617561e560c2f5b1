/*
 * Extends the base report system info with the extra fields the stream package needs: key
 * category, group, player, additional vector and numeric category ids. getCategoriesStack turns
 * the ids into a new stack of strings in list order, empty when none are set, and the package
 * constructor uses it as its tree-id stack.
 */
package pl.prinodex.gemiusstream;

import java.util.List;
import java.util.Stack;

import pl.prinodex.flexistats.BaseReportSystemInfo;

public class GemiusStreamSystemInfo extends BaseReportSystemInfo {

    private String keyCategory;
    private String group;
    private String player;
    private String additionalVector;
    private List<Integer> categories;

    public String getAdditionalVector() {
        return additionalVector;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    /**
     * Returns a new stack on each call, so later pushes through addTreeId never change the stored
     * list.
     */
    public Stack<String> getCategoriesStack() {
        Stack<String> stackValue = new Stack<>();
        if(categories != null) {
            for(Integer category : categories) {
                stackValue.push(category.toString());
            }
        }

        return stackValue;
    }

    public String getGroup() {
        return group;
    }

    public String getKeyCategory() {
        return keyCategory;
    }

    public String getPlayer() {
        return player;
    }

    public void setAdditionalVector(String additionalVector) {
        this.additionalVector = additionalVector;
    }

    public void setCategories(List<Integer> categories) {
        this.categories = categories;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setKeyCategory(String keyCategory) {
        this.keyCategory = keyCategory;
    }

    public void setPlayer(String player) {
        this.player = player;
    }
}
