/*
 * Holds an image reference, a name and a description for one entry; the constructor sets all
 * three, and each setter returns this for chaining.
 */
package com.belvalin.entity;

public class EmploymentBean {
    /**
     * A boxed Integer, so it may be null, and unboxing a null from getImage into an int throws
     * NullPointerException.
     */
    private Integer image;
    private String name;
    private String describe;

    public Integer getImage() {
        return image;
    }

    public EmploymentBean setImage(Integer image) {
        this.image = image;
        return this;
    }

    public String getName() {
        return name;
    }

    public EmploymentBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescribe() {
        return describe;
    }

    public EmploymentBean setDescribe(String describe) {
        this.describe = describe;
        return this;
    }

    public EmploymentBean(Integer image, String name, String describe) {
        this.image = image;
        this.name = name;
        this.describe = describe;
    }
}
