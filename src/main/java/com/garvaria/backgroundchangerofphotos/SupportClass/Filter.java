package com.garvaria.backgroundchangerofphotos.SupportClass;

/**
 * One preset of the editor's filter list.
 */
public class Filter {
    String name;

    public Filter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
