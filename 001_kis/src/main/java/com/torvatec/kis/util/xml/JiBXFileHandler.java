package com.torvatec.kis.util.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.IOUtils;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;

/**
 * Thin wrapper around a JiBX binding factory for writing and reading whole XML documents to and
 * from files.
 */
public class JiBXFileHandler {

    private IBindingFactory mBfact;

    /**
     * Handles writing / reading on behalf of another class.
     *
     * @param pBfact Binding factory used for binding of output and input stream.
     */
    public JiBXFileHandler(IBindingFactory pBfact) {
        this.mBfact = pBfact;
    }

    /**
     * Write data into a file. Produces an indented document.
     *
     * @param pData Data which shall be written
     * @param pFile File to write to.
     * @throws Exception On Error.
     */
    public void write(Object pData, File pFile) throws Exception {
        IMarshallingContext mctx = mBfact.createMarshallingContext();
        // Two spaces per nesting level in the written XML.
        mctx.setIndent(2);

        FileOutputStream out = null;
        try {
            // Truncates any existing file; callers that append must read old content before
            // calling this.
            out = new FileOutputStream(pFile);
            // The null argument leaves the standalone flag out of the XML declaration.
            mctx.marshalDocument(pData, "UTF-8", null, out);
        } finally {
            // Closes quietly so a close failure never hides a marshalling exception.
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Reads a file and converts its data into a java object.
     *
     * @param pFile File to read.
     * @return The parsed java Object.
     * @throws Exception On error.
     */
    public Object parse(File pFile) throws Exception {
        FileInputStream in = null;
        try {
            IUnmarshallingContext uctx = mBfact.createUnmarshallingContext();
            in = new FileInputStream(pFile);
            // The null argument lets the parser work out the encoding from the document itself.
            return uctx.unmarshalDocument(in, null);
        } finally {
            IOUtils.closeQuietly(in);
        }
    }

    /**
     * @return A string with the current time [HH:mm:ss].
     */
    public static String getTimeString() {
        Date d = new Date();
        // A new formatter per call, because SimpleDateFormat is not thread-safe; uses the default
        // time zone.
        DateFormat timeformat = new SimpleDateFormat("HH:mm:ss");
        return timeformat.format(d);
    }

    /**
     * @return A string with the current date [yyyy-MM-dd].
     */
    public static String getDateString() {
        Date d = new Date();
        DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        return dateformat.format(d);
    }

    /**
     * @return A string with the current user name.
     */
    public static String getUserString() {
        String author = System.getProperty("user.name");
        // The property can be absent, so a fixed fallback keeps the header author non-null.
        if (author == null) {
            return "unknown";
        }
        return author;
    }
}
