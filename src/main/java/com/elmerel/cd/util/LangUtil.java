package com.elmerel.cd.util;

/**
 * Small helpers for the language's own types.
 */
public class LangUtil {
    /**
     * True for null and for ""; a string of spaces counts as not empty.
     */
    public static boolean nullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
