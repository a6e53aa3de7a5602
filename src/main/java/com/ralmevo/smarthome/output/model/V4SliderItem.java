/*
 * Immutable: the constructor sets all three values and only getters follow, so changing a slide
 * means building a new instance.
 */
package com.ralmevo.smarthome.output.model;

/**
 * One slide of the splash slider: a picture, a title and a text.
 */
public class V4SliderItem {
    private final int image;
    private final String mainText;
    private final String subText;

    public V4SliderItem(int image, String mainText, String subText) {
        this.image = image;
        this.mainText = mainText;
        this.subText = subText;
    }

    public int getImage() {
        return image;
    }

    public String getMainText() {
        return mainText;
    }

    public String getSubText() {
        return subText;
    }
}
