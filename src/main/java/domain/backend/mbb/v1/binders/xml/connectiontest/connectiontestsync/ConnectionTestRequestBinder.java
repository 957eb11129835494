package domain.backend.mbb.v1.binders.xml.connectiontest.connectiontestsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.connectiontest.connectiontestsync.ConnectionTestRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for {@link domain.backend.mbb.v1.models.connectiontest.connectiontestsync.ConnectionTestRequest}
 *
 */
public class ConnectionTestRequestBinder implements IModelBinder {

    /**
     * Parses the XML and builds the model object from it.
     *
     * @param ctx The current binding context
     * @return The model object that was built from the XML
     * @throws BinderException
     */
    public Object parse(BindingContext ctx) throws BinderException {

        // Each failure is logged and wrapped in a BinderException, so callers handle one exception
        // type.
        try {
            XmlBindingContext xCtx = (XmlBindingContext)ctx;
            KXmlParser xmlParser = xCtx.parser;
            // The context is built only for its constructor and then dropped; no child element is
            // read here.
            xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Create a new binding context
            new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/connectionTest", xmlParser.getName());

            // The parser must sit on the start tag named in the caller's context, or require
            // throws.
            xmlParser.require(XmlPullParser.START_TAG, xCtx.namespace, xCtx.name);

            // Create new model object
            ConnectionTestRequest v_ConnectionTestRequest = new ConnectionTestRequest();

            // Read attributes
            for(int i = 0; i < xmlParser.getAttributeCount(); i++) {
                // Only the attribute name is read, so attributes leave the model empty.
                this.handleAttribute(xmlParser, v_ConnectionTestRequest, i);

            }

            // Skip any content so the parser sits on the matching end tag, including an empty
            // <x/>, which kXML reports as START_TAG first.
            xmlParser.skipSubTree();
            xmlParser.require(XmlPullParser.END_TAG, xCtx.namespace, xCtx.name);

            // Set model in binding context
            xCtx.model = v_ConnectionTestRequest;

            return v_ConnectionTestRequest;

        } catch(NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch(XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser xmlParser, ConnectionTestRequest v_ConnectionTestRequest, int index) throws XmlPullParserException, IOException {

        xmlParser.getAttributeName(index);

    }
}
