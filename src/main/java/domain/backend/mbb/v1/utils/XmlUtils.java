package domain.backend.mbb.v1.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.kxml2.kdom.Document;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Utility functions for XML generation/parsing.
 * The class contains methods for easy retrieval of XML pull parsers from either an existing parser instance, or from an InputStream.
 *
 */
public class XmlUtils {

    /** Prefix of the data format identifier */
    public static final String dataFormatPrefix = "application/vnd.vwg.mbb."; //$NON-NLS-1$

    /** Suffix of the data format identifier */
    public static final String dataFormatSuffix = "+xml"; //$NON-NLS-1$
    /** Tag for messages written to the log */
    private static final String LOG_TAG = "XmlUtils"; //$NON-NLS-1$

    /**
     * Converts a Document to a properly encoded String.
     * 
     * @param doc The XML document to convert
     * @return The document encoded as UTF-8
     */
    public static String toString(Document doc) {
        KXmlSerializer serializer = new KXmlSerializer();
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            serializer.setOutput(output, "UTF-8"); //$NON-NLS-1$
            doc.write(serializer);
            serializer.flush();
            return output.toString("UTF-8"); //$NON-NLS-1$
        }
        catch (IOException e) {
            Log.e(LOG_TAG,
                    new StringBuffer().append("Cannot convert ").append(doc).append(" to string").toString(), e); //$NON-NLS-2$ //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Initializes a new XML parser instance from the given input.
     * Detects and respects the input's encoding if the input is an InputStream
     * with a compliant XML header line.
     * Provides support for previously created XML parse objects.
     * 
     * @param in the input data
     * @return the parser for the underlying input, or null if an error occurred
     * @throws XmlPullParserException
     */
    public static KXmlParser getParserFromInput(Object in) throws XmlPullParserException {
        if (in instanceof InputStream) {
            // handling encoding detection for input stream
            InputStream input = new BufferedInputStream((InputStream) in);
            // The mark must cover everything the detection parser reads, and its reader buffers
            // ahead by several kilobytes, so no limit is set: the buffer grows only as far as
            // that read goes.
            input.mark(Integer.MAX_VALUE);
            KXmlParser detectionParser = new KXmlParser();
            detectionParser.setInput(new InputStreamReader(input));
            try {
                // A single next() is enough to process the XML declaration, which is where
                // getInputEncoding() takes its value from.
                detectionParser.next();
            }
            catch (IOException e) {
                Log.e(LOG_TAG, "Error while reading XML encoding header", e); //$NON-NLS-1$
                return null;
            }
            String encoding = detectionParser.getInputEncoding();
            try {
                input.reset();
            }
            catch (IOException e) {
                Log.e(LOG_TAG, "Error while resetting parser input", e); //$NON-NLS-1$
                return null;
            }

            // kXML reports END_DOCUMENT, again on every call, when the input ends inside an
            // element; the binders read until an end tag, so a message cut short is reported as an
            // error instead.
            KXmlParser parser = new KXmlParser() {
                @Override
                public int next() throws XmlPullParserException, IOException {
                    int eventType = super.next();
                    if (eventType == END_DOCUMENT && getDepth() > 0) {
                        throw new XmlPullParserException("Unexpected EOF", this, null);
                    }
                    return eventType;
                }
            };
            if (encoding == null) {
                Log.w(LOG_TAG, "Input XML does not contain encoding header, falling back to system default"); //$NON-NLS-1$
                parser.setInput(new InputStreamReader(input));
            }
            else {
                // When an encoding is known, the raw stream is handed to the parser so it decodes
                // the bytes with that declared encoding.
                parser.setInput(input, encoding);
            }
            return parser;
        }
        else if (in instanceof KXmlParser) {
            // An existing parser is returned as it is, keeping its current position.
            return (KXmlParser) in;
        }
        Log.e(LOG_TAG, "Cannot parse from input object"); //$NON-NLS-1$
        return null;
    }

}
