/*
 * Binds an XML element to a new SpeedLimitErrorRequest that takes no content from the XML. parse
 * checks that the parser sits on the start tag named by the caller's context, then steps through
 * the attribute indexes with handleAttribute. It then skips every child node up to the matching
 * end tag. The finished model is both stored on the caller's context and returned, and number, I/O
 * or XML failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalertsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalertsync.SpeedLimitErrorRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SpeedLimitErrorRequestBinder implements IModelBinder {
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            // Unpack the binding context
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;

            // The caller shares this parser, so every next() here also moves the caller's
            // position; after parse returns, reading resumes from this element's end tag.
            KXmlParser parser = xmlCtx.parser;

            // Activate the parser's namespace-aware flag
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // Set the default namespace
            String defaultNamespace = "http://www.vw.com/mbb/remoteSpeedAlert";

            // Create a binding context
            String name = parser.getName();
            new XmlBindingContext(parser, null, defaultNamespace,
                name);

            // Check that the parser is on the start element
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

            // Create the model
            SpeedLimitErrorRequest model = new SpeedLimitErrorRequest();

            // Read element attributes first
            int size = parser.getAttributeCount();
            // Indexes run from 0 to count minus 1; with no attributes the body never runs.
            for (int i = 0; i < size; i++) {
                handleAttribute(parser, model, i);
            }

            // Skip any child content until the parser reaches the matching end tag, then check it.
            int depth = 1;
            // Depth counts open elements and starts at 1 for the element itself. For
            // <e><x/><y>t</y></e> it goes 2, 1, 2, 1, 0, and text leaves it unchanged, so the loop
            // stops exactly on e's end tag.
            while (depth > 0) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                } else if (event == XmlPullParser.END_TAG) {
                    depth--;
                }
            }
            // Reached only with the parser on an end tag; this check throws if that tag's
            // namespace or name differ from the context's.
            parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);

            // Store the built model on the binding context
            xmlCtx.model = model;

            return model;
        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            // The original exception stays attached as the cause, so callers see one exception
            // type for every checked failure.
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    private void handleAttribute(KXmlParser parser, SpeedLimitErrorRequest model, int index)
        throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }
}
