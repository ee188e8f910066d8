/*
 * Orders IndexedItem objects by their letter field alone, placing "@" ahead of every other letter
 * and "#" after every other letter. A null letter on the left item throws NullPointerException.
 */
package com.jalnelio.friendsinsurance.person.view;

import java.util.Comparator;

@SuppressWarnings("rawtypes")
public class CityComparator implements Comparator {
    public int compareItems(IndexedItem city1, IndexedItem city2)
    {
        if(city1.getLetter().equals(city2.getLetter()))
        {
            return 0;
        }
        // These special cases run before natural string order. For example, "@" against "A" gives
        // -1 and "#" against "A" gives 1, whatever their character codes.
        if(city1.getLetter().equals("@") || city2.getLetter().equals("#"))
        {
            return -1;
        }
        if(city1.getLetter().equals("#") || city2.getLetter().equals("@"))
        {
            return 1;
        }
        return city1.getLetter().compareTo(city2.getLetter());
    }

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object lhs, Object rhs)
    {
        // An argument that is not an IndexedItem throws ClassCastException here.
        return compareItems((IndexedItem) lhs, (IndexedItem) rhs);
    }

}
