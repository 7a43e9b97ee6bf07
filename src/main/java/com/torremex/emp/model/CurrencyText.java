/*
 * An immutable code and label pair. toString returns the label, so an ArrayAdapter listing these
 * shows the text, not the code.
 */
package com.torremex.emp.model;

/**
 * A pickable option: its code and the text shown for it.
 */
public class CurrencyText {
    private String type;
    private String text;

    public CurrencyText(String type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
