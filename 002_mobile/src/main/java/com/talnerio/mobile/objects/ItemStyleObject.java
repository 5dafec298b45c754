/*
 * Carries two style flags, bold and italic, as strings rather than booleans; both are null until
 * set and are returned unchanged.
 */
package com.talnerio.mobile.objects;

public class ItemStyleObject {

    private String bold;
    private String italic;

    public void setBold(String bold) {
        this.bold = bold;
    }

    public String getBold() {
        return bold;
    }

    public void setItalic(String italic) {
        this.italic = italic;
    }

    public String getItalic() {
        return italic;
    }
}
