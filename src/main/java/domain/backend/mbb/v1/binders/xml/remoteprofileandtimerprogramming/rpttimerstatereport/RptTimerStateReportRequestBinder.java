package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rpttimerstatereport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.RptTimerStateReportType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rpttimerstatereport.RptTimerStateReportRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for class
 * {@link RptTimerStateReportRequest}
 */
public class RptTimerStateReportRequestBinder implements IModelBinder {

    /**
     * Constructor
     */
    public RptTimerStateReportRequestBinder() {
        super();
    }

    /**
     * Parse the input binding context and return an equivalent object instance of class {@link RptTimerStateReportRequest}.
     *
     * @param bindingContext The input XML binding context
     * @throws domain.backend.mbb.v1.binders.BinderException if the input cannot be bound
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The binding context is expected to be an XML binding context
            final XmlBindingContext xmlContext = (XmlBindingContext) bindingContext;

            final KXmlParser parser = xmlContext.parser;
            // Namespace processing is needed so that require() can compare the namespace URI with
            // xmlContext.namespace.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Each complex element has it's own XML sub context. Here we model
            // the complex element XML context with help of a BindingContext class
            // instance (similar with the methods for dealing with complex elements).
            BindingContext complexXmlContext;
            // The sub context reuses the same parser and this element's name, so the child binder
            // parses this same element and not one of its children.
            complexXmlContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptTimerStateReport", parser.getName());

            // NOTE: this is the element corresponding to this binder. In order to avoid
            // unnecessary readings from the parser, we will avoid calling next().
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            // Model instance returned by this method.
            final RptTimerStateReportRequest model = new RptTimerStateReportRequest();

            // Handle attributes (if any)
            final int attributeCount = parser.getAttributeCount();
            // Attributes of the current start tag are read here, before the child binder moves the
            // parser on.
            for (int i = 0; i < attributeCount; ++i) {
                this.handleAttribute(parser, model, i);
            }

            // Handle element content
            // The child IModelBinder is in charge of moving the parser forward.
            if ("rptTimerStateReport".equals(xmlContext.name)) {
                IModelBinder binder;
                Object childObject;

                binder = new RptTimerStateReportTypeBinder();
                // The child binder consumes this element up to and including its end tag, and the
                // require() below depends on that.
                childObject = binder.parse(complexXmlContext);
                model.setRptTimerStateReport((RptTimerStateReportType) childObject);
            }

            // NOTE: we are always positioned on the END_TAG,
            // so there is no need to move the parser.next().
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            // Update the current XML binding context.
            xmlContext.model = model;

            // Return the model
            return model;
        } catch (NumberFormatException nfe) {
            final String msg = "Error while trying to parse string into a number";

            Log.e(getClass().getName(), msg, nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioex) {
            final String msg = "I/O error while binding";

            Log.e(getClass().getName(), msg, ioex);
            throw new BinderException(ioex.getMessage(), ioex);
        } catch (XmlPullParserException exxx) {
            final String msg = "Failed to parse XML input";
            Log.e(getClass().getName(), msg, exxx);
            throw new BinderException(exxx.getMessage(), exxx);
        }
    }

    /************************* Private Methods  ********************************/
    private void handleAttribute(final KXmlParser parser, final RptTimerStateReportRequest model, final int attributeNo) throws XmlPullParserException, IOException {
        // This element has no mapped attributes, so each name is read and the value is dropped.
        parser.getAttributeName(attributeNo);
    }
}
