package pl.prinodex.flexigui.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuiHelpers {


    /**
     * @return list with available aspect ratios
     */
    public static List<ASPECT> getAspects(){
        // This order also sets the order of getAspectsString and the search order of getAspect.
        return Arrays.asList(ASPECT.A4X3,ASPECT.A16X9,ASPECT.A18X9);
    }

    /**
     * @return list with available ratio names
     */
    public static List<String> getAspectsString(){
        List<String> aspectsString = new ArrayList<>();
        for(ASPECT aspect : GuiHelpers.getAspects()){
            aspectsString.add(aspect.getName());
        }
        return aspectsString;
    }



    /**
     * @param name name of required aspect
     * @return if found aspect with given name - return it, other way return default ratio 16x9
     */
    public static ASPECT getAspect(String name){
        // The match ignores case, so "16X9" finds A16X9. A null or unknown name falls back to
        // A16X9.
        for(ASPECT aspect : getAspects()){
            if(aspect.getName().equalsIgnoreCase(name)){
                return aspect;
            }
        }
        return ASPECT.A16X9;
    }

}
