/*
 * An item built only through its four-argument constructor. With no setters, its values stay as
 * given at creation, including the caller-chosen int type.
 */
package com.telvero.android.kumei.bean;

/** 描述：分类右侧列表项 */
public class TypeRightNewBean {

    private String category_id;
    private String name;
    private String pid;
    private int type;

    public TypeRightNewBean(String category_id, String name, String pid, int type) {
        this.category_id = category_id;
        this.name = name;
        this.pid = pid;
        this.type = type;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
