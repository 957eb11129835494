/*
 * Binds an XML element to a TriggerBreakdownCallJobType with a pull loop over its children. The
 * caller passes an XmlBindingContext positioned on the element's start tag. parse checks that tag,
 * reads children until the element's own end tag, and leaves the parser on that end tag. A
 * dataMode child goes to DataModeTypeBinder through a second context that carries a fixed
 * namespace and the child's name, and every other child is skipped. XML and I/O failures reach the
 * caller as BinderException, and the model is both returned and stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.breakdowncall.triggerbreakdowncalljob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.DataModeType;
import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for {@link domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType}
 *
 */
public class TriggerBreakdownCallJobTypeBinder implements IModelBinder {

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
            XmlBindingContext v_token_xCtx = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/triggerBreakdownCallJob", xmlParser.getName());

            // Fails with XmlPullParserException, turned into BinderException below, unless the
            // parser sits on a start tag that matches the caller's namespace and name.
            xmlParser.require(XmlPullParser.START_TAG, xCtx.namespace, xCtx.name);

            // Create new model object
            TriggerBreakdownCallJobType v_TriggerBreakdownCallJobType = new TriggerBreakdownCallJobType();

            // Read attributes
            for(int i = 0; i < xmlParser.getAttributeCount(); i++) {
                this.handleAttribute(xmlParser, v_TriggerBreakdownCallJobType, i);

            }

            // Skip all whitespace and parse single element content
            xmlParser.isEmptyElementTag();
            // Stays false until an END_TAG is read. For an empty element the first next() already
            // returns it, and each child branch below consumes its child through the child's own
            // end tag, so the first END_TAG seen is this element's.
            boolean v_TriggerBreakdownCallJobType_endReached = false;
            boolean v_TriggerBreakdownCallJobType_simpleTypeContentReached = false;

            while(!v_TriggerBreakdownCallJobType_endReached) {
                // Read next element
                int v_TriggerBreakdownCallJobType_elementType = xmlParser.next();
                xmlParser.getText();

                switch(v_TriggerBreakdownCallJobType_elementType) {
                case XmlPullParser.START_TAG:
                    // Points the shared child context at the tag just reached, so the child
                    // binder's start and end checks use this child's name.
                    v_token_xCtx.name = xmlParser.getName();

                    // Handle anyType
                    String v_TriggerBreakdownCallJobType_typeAttribute = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if(v_TriggerBreakdownCallJobType_typeAttribute != null) {
                        // Strips any prefix from an xsi:type value, so "ns:Foo" becomes "Foo";
                        // with no colon, indexOf returns -1 and the value is kept as is.
                        int v_TriggerBreakdownCallJobType_typeColon = v_TriggerBreakdownCallJobType_typeAttribute.indexOf(':');
                        if(v_TriggerBreakdownCallJobType_typeColon > -1) {
                            v_TriggerBreakdownCallJobType_typeAttribute = v_TriggerBreakdownCallJobType_typeAttribute.substring(v_TriggerBreakdownCallJobType_typeColon + 1);
                        }
                    }


                    // Parse child elements
                    if(xmlParser.getName().equals("dataMode")) {
                        // DataModeTypeBinder reads the text and stops on dataMode's end tag. It
                        // checks the child against the fixed namespace in the child context, so a
                        // dataMode in another namespace makes the whole bind fail.
                        IModelBinder v_TriggerBreakdownCallJobType_binder =
                            new DataModeTypeBinder();
                        Object v_TriggerBreakdownCallJobType_elementModel = v_TriggerBreakdownCallJobType_binder.parse(v_token_xCtx);
                        v_TriggerBreakdownCallJobType.setDataMode((DataModeType)v_TriggerBreakdownCallJobType_elementModel);
                    } else {
                        // Skip unknown element and log message
                        String v_TriggerBreakdownCallJobType_unknownElement = xmlParser.getName();
                        // skipSubTree moves from this start tag to its matching end tag, which
                        // keeps the loop's end detection at this element's level.
                        xmlParser.skipSubTree();
                        Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(v_TriggerBreakdownCallJobType_unknownElement).toString());
                    }

                    break;
                case XmlPullParser.END_TAG:
                    v_TriggerBreakdownCallJobType_endReached = true;
                    break;
                case XmlPullParser.TEXT:
                    v_TriggerBreakdownCallJobType_simpleTypeContentReached = true;
                    break;
                }
            }

            // Confirms that the END_TAG which ended the loop matches the caller's namespace and
            // name.
            xmlParser.require(XmlPullParser.END_TAG, xCtx.namespace, xCtx.name);

            // Set model in binding context
            xCtx.model = v_TriggerBreakdownCallJobType;

            return v_TriggerBreakdownCallJobType;

        } catch(NumberFormatException e) {
            // Each catch logs the error and rethrows it as BinderException with the original as
            // cause, so callers handle a single exception type.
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
     * Reads only the attribute's name and sets nothing on the model, so attributes do not change
     * the result.
     */
    private void handleAttribute(KXmlParser xmlParser, TriggerBreakdownCallJobType v_TriggerBreakdownCallJobType, int index) throws XmlPullParserException, IOException {

        xmlParser.getAttributeName(index);

    }
}
