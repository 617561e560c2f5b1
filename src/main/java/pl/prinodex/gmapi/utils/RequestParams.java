/*
 * Wraps a mutable string-keyed map of request parameters with put, get and a text dump; subclasses
 * inherit the map and add no storage of their own here. getRequestParams returns the live map, so
 * changes made through it show up in this object.
 */
package pl.prinodex.gmapi.utils;

import java.util.HashMap;
import java.util.Map;

public abstract class RequestParams
{

    private Map<String, Object> mRequestParams = new HashMap<>();

    public void put( String key, Object val )
    {
        mRequestParams.put( key, val );
    }

    public Map<String, Object> getRequestParams()
    {
        return mRequestParams;
    }

    public Object get( String key )
    {
        return mRequestParams.get( key );
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        for( Map.Entry<String, Object> entry : mRequestParams.entrySet() )
        {
            // No separator comes between key and value text, so an entry a=1 prints as "key: aval:
            // 1" followed by a newline; entries come in HashMap order.
            String log = "key: " + entry.getKey() + "val: " + String.valueOf( entry.getValue() ) + "\n";
            builder.append( log );
        }

        // The size line is added after all entries, for example ", params size: 2".
        String log = ", params size: " + mRequestParams.keySet().size();

        builder.append( log );

        return builder.toString();
    }
}
