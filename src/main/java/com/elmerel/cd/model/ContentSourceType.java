package com.elmerel.cd.model;

/**
 * The kinds of content a library is built from. A type's name is also the PRODUCTTIPS column that
 * flags the tips for it.
 */
public enum ContentSourceType {
    ENCYCLOPEDIA("ENCYCLOPEDIA"),
    STUDENT("STUDENT"),
    ELEMENTARY("ELEMENTARY");

    /**
     * Changing a constant's string changes the PRODUCTTIPS column it refers to.
     */
    private ContentSourceType(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    private final String _name;
}
