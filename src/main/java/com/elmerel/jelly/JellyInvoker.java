package com.elmerel.jelly;

import java.net.URL;

import org.apache.commons.jelly.JellyContext;
import org.apache.commons.jelly.JellyException;
import org.apache.commons.jelly.XMLOutput;

/**
 * Runs a Jelly script in a given context, discarding its output.
 */
public class JellyInvoker {
    public void processScript(URL url, JellyContext context) throws JellyException {
        // The dummy output discards whatever the script writes; only its effects on the context
        // remain.
        context.runScript(url, XMLOutput.createDummyXMLOutput());
    }
}
