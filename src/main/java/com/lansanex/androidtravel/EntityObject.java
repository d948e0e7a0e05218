package com.lansanex.androidtravel;

/**
 * One study destination: its name and the drawable id of its flag.
 */
public class EntityObject {

    private String country;
    private int drawable;

    /**
     * Both values are kept exactly as passed; nothing here checks or copies them.
     */
    public EntityObject(String country, int drawable) {
        this.country = country;
        this.drawable = drawable;
    }

    public String getCountry() {
        return country;
    }

    public int getDrawable() {
        return drawable;
    }
}
