/*
 * Binds an element to a StartConnectionTestJob that takes no data from the XML. After checking the
 * start tag, it walks the element's content with a pull loop, skips every child element and logs
 * its name. It stops at the element's own end tag, which it then verifies. The new, empty model is
 * returned and stored in the caller's context, and failures surface as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.connectiontest.startconnectiontestjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for {@link domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob}
 *
 */
public class StartConnectionTestJobBinder implements IModelBinder {

    /**
     * Parses the XML and builds the model object from it.
     *
     * @param ctx The current binding context
     * @return The model object that was built from the XML
     * @throws BinderException
     */
    public Object parse(BindingContext ctx) throws BinderException {

        try {
            XmlBindingContext xCtx = (XmlBindingContext)ctx;
            KXmlParser xmlParser = xCtx.parser;
            xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Create a new binding context for the child elements
            XmlBindingContext v_token_xCtx = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/startConnectionTestJob", xmlParser.getName());

            // Fails unless the parser is on a start tag that matches the caller's namespace and
            // name. When called from MbbInternalStartConnectionTestJobBinder, that namespace is
            // the child context's fixed one.
            xmlParser.require(XmlPullParser.START_TAG, xCtx.namespace, xCtx.name);

            // Create new model object
            StartConnectionTestJob v_StartConnectionTestJob = new StartConnectionTestJob();

            // Read attributes
            for(int i = 0; i < xmlParser.getAttributeCount(); i++) {
                this.handleAttribute(xmlParser, v_StartConnectionTestJob, i);

            }

            // Skip all whitespace and parse single element content
            xmlParser.isEmptyElementTag();
            // The loop ends at the first END_TAG it reads. An empty element gives END_TAG on the
            // first next(), and each child is skipped through its own end tag, so that first
            // END_TAG belongs to this element.
            boolean v_StartConnectionTestJob_endReached = false;
            boolean v_StartConnectionTestJob_simpleTypeContentReached = false;

            while(!v_StartConnectionTestJob_endReached) {
                // Read next element
                int v_StartConnectionTestJob_elementType = xmlParser.next();
                xmlParser.getText();

                switch(v_StartConnectionTestJob_elementType) {
                case XmlPullParser.START_TAG:
                    v_token_xCtx.name = xmlParser.getName();

                    // Handle anyType
                    String v_StartConnectionTestJob_typeAttribute = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if(v_StartConnectionTestJob_typeAttribute != null) {
                        // Strips a prefix from an xsi:type value, so "ns:Foo" becomes "Foo"; with
                        // no colon, the value is kept.
                        int v_StartConnectionTestJob_typeColon = v_StartConnectionTestJob_typeAttribute.indexOf(':');
                        if(v_StartConnectionTestJob_typeColon > -1) {
                            v_StartConnectionTestJob_typeAttribute = v_StartConnectionTestJob_typeAttribute.substring(v_StartConnectionTestJob_typeColon + 1);
                        }
                    }


                        // Skip unknown element and log message
                        String v_StartConnectionTestJob_unknownElement = xmlParser.getName();
                        // Every child element takes this path. skipSubTree advances from the
                        // child's start tag to its matching end tag, so nested content never ends
                        // the loop early.
                        xmlParser.skipSubTree();
                        Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(v_StartConnectionTestJob_unknownElement).toString());

                    break;
                case XmlPullParser.END_TAG:
                    v_StartConnectionTestJob_endReached = true;
                    break;
                case XmlPullParser.TEXT:
                    v_StartConnectionTestJob_simpleTypeContentReached = true;
                    break;
                }
            }

            // Checks that the closing END_TAG carries the caller's namespace and name.
            xmlParser.require(XmlPullParser.END_TAG, xCtx.namespace, xCtx.name);

            // Set model in binding context
            xCtx.model = v_StartConnectionTestJob;

            return v_StartConnectionTestJob;

        } catch(NumberFormatException e) {
            // Each catch logs the error and rethrows it as BinderException with the original as
            // cause.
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

    /**
     * Only reads the attribute's name; the model is left unchanged.
     */
    private void handleAttribute(KXmlParser xmlParser, StartConnectionTestJob v_StartConnectionTestJob, int index) throws XmlPullParserException, IOException {

        xmlParser.getAttributeName(index);

    }
}
