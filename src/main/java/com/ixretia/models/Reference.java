/*
 * Triple of a description, a ReferenceType and a value, used by Customer. All three are nullable
 * and set independently, with no check that the value matches the type.
 */
package com.ixretia.models;

public class Reference {
    private String description;
    private ReferenceType type;
    private String value;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ReferenceType getType() {
        return type;
    }

    public void setType(ReferenceType type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
