/*
 * Plain holder that Gson fills from the routers/models answer: the outer list maps to the JSON key
 * "menu", and each Menu maps to an object with "model" and "visible". A key missing from the JSON
 * leaves its field null, so readers must handle null lists.
 */
package com.ralmevo.smarthome.output.model;

import java.util.ArrayList;

/**
 * Router models and the menus each shows.
 */
public class RouterModelWrapper {
    private ArrayList<Menu> menu;

    public ArrayList<Menu> getMenu() {
        return menu;
    }

    public void setMenu(ArrayList<Menu> menu) {
        this.menu = menu;
    }

    /** One router model and the menu entries visible for it. */
    public static class Menu {
        private String model;
        private ArrayList<String> visible;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public ArrayList<String> getVisible() {
            return visible;
        }

        public void setVisible(ArrayList<String> visible) {
            this.visible = visible;
        }

    }
}
