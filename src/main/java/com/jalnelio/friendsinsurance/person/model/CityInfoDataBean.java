/*
 * Plain holder for one city entry: its name, an id path name, its own id, its parent's id and a
 * level number. The accessors do no checks.
 */
package com.jalnelio.friendsinsurance.person.model;

public class CityInfoDataBean {

    private String idPathName;
    private String name;
    private int cityId;
    private int parentId;
    private int levelId;


    public String getIdPathName() {
        return idPathName;
    }

    public void setIdPathName(String idPathName) {
        this.idPathName = idPathName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getId and setId read and write the cityId field, so the accessors expose the property as id,
     * not cityId.
     */
    public int getId() {
        return cityId;
    }

    public void setId(int cityId) {
        this.cityId = cityId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }
}
