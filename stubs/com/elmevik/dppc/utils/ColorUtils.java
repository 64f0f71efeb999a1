// Replacement for the core library's colour helper: & colour codes become § codes.
package com.elmevik.dppc.utils;

public class ColorUtils {
    public static String applyColor(String text) {
        return text.replaceAll("&([0-9a-fk-orA-FK-OR])", "§$1");
    }
}
