/*
 * Describes the call carried in an Api object: its name, details, parameters and paging values,
 * all stored exactly as set.
 */
package pl.prinodex.polsatsport.data.softnet;

import java.util.Map;

public class Method {

    private String details;

    private String name;

    /**
     * Paging values are kept as text, so callers must parse total_items before doing arithmetic;
     * nothing here checks that these values are numeric.
     */
    private String next_page;

    /**
     * Parameter values are typed Object, so each caller casts them to the type it expects.
     */
    private Map<String, Object> parameters;

    private String previous_page;

    private String total_items;

    public String getDetails() {
        return details;
    }

    public String getName() {
        return name;
    }

    public String getNext_page() {
        return next_page;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    public String getPrevious_page() {
        return previous_page;
    }

    public String getTotal_items() {
        return total_items;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext_page(String next_page) {
        this.next_page = next_page;
    }

    public void setParameters(Map<String, Object> parameters) {
        this.parameters = parameters;
    }

    public void setPrevious_page(String previous_page) {
        this.previous_page = previous_page;
    }

    public void setTotal_items(String total_items) {
        this.total_items = total_items;
    }
}
