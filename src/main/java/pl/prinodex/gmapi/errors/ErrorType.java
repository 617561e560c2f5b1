/*
 * Error categories, each carrying a display string in typeStr.
 */
package pl.prinodex.gmapi.errors;

public enum ErrorType {
    PRE_PLAY("PrePlay"),
    OTHER("Other");

    public String typeStr;

    ErrorType(String typeStr)
    {
        this.typeStr = typeStr;
    }
}
