package com.elmerel.cd.model;

/**
 * The libraries the program can show, one object each, compared with ==. The id prefixes the
 * library's image keys.
 */
public enum Library {
    /**
     * Several libraries share ENCYCLOPEDIA content, so the content source alone does not identify
     * a library.
     */
    EB("eb", ContentSourceType.ENCYCLOPEDIA),
    EBI("ebi", ContentSourceType.STUDENT),
    EBK("ebk", ContentSourceType.ELEMENTARY),
    STANDARD("standard", ContentSourceType.ENCYCLOPEDIA),
    CONCISE("concise", ContentSourceType.ENCYCLOPEDIA),
    READY_REF("readyref", ContentSourceType.ENCYCLOPEDIA),
    OSCARS("oscars", ContentSourceType.ENCYCLOPEDIA),
    OLYMPICS("olympics", ContentSourceType.ENCYCLOPEDIA);

    /**
     * The id must match the prefix of the library's image keys, or their lookups find nothing.
     */
    private Library(String id, ContentSourceType contentSource) {
        _id = id;
        _contentSource = contentSource;
    }

    public String getId() {
        return _id;
    }

    public ContentSourceType getContentSource() {
        return _contentSource;
    }

    private final String _id;
    private final ContentSourceType _contentSource;
}
