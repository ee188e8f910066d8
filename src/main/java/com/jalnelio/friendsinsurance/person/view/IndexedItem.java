/*
 * Holds a display name and the index letter it is grouped under. CityComparator reads only the
 * letter, so two items with the same letter compare as equal.
 */
package com.jalnelio.friendsinsurance.person.view;

public class IndexedItem {
    private String name;
    private String letter;

    public IndexedItem()
    {

    }

    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }
    public String getLetter()
    {
        return letter;
    }
    public void setLetter(String letter)
    {
        this.letter = letter;
    }
}
