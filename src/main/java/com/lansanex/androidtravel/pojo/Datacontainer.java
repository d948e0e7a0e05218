/*
 * Serializable holder of four public string fields, with no behavior.
 */
package com.lansanex.androidtravel.pojo;

import java.io.Serializable;

public class Datacontainer implements Serializable {
    public String name;
    public String address;
    public String email;
    public String id;
}
