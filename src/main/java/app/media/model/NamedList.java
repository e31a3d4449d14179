/*
 * Pairs a name with a list of tag strings; the list reference is stored as given.
 */
package app.media.model;

import java.util.ArrayList;

public class NamedList {
    public String name;
    public ArrayList<String> tags;
    public NamedList(String name, ArrayList<String> tags){
        this.name = name;
        this.tags = tags;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getName() {
        return name;
    }


}
