package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsettimerjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobInternal;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for class
 * {@link RptSetTimerJobInternal}
 */
public class RptSetTimerJobInternalBinder implements IModelBinder {

    /**
     * Constructor
     */
    public RptSetTimerJobInternalBinder() {
        super();
    }

    /**
     * Parse the input binding context and return an equivalent object instance of class {@link RptSetTimerJobInternal}.
     *
     * @param bindingContext The input XML binding context
     * @throws domain.backend.mbb.v1.binders.BinderException if the input cannot be bound
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The binding context is expected to be an XML binding context
            final XmlBindingContext xmlContext = (XmlBindingContext) bindingContext;

            final KXmlParser parser = xmlContext.parser;
            // Namespace processing is switched on before any lookup, so that require() and the
            // xsi:type lookup match on namespace URI plus local name rather than on prefixed
            // names.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Each complex element has it's own XML sub context. Here we model
            // the complex element XML context with help of a BindingContext class
            // instance (similar with the methods for dealing with complex elements).
            BindingContext complexXmlContext;
            // The sub context reuses the same parser and takes the current tag name, so the child
            // binder is handed the very start tag this binder is positioned on.
            complexXmlContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptSetTimerJob", parser.getName());

            // NOTE: this is the element corresponding to this binder. In order to avoid
            // unnecessary readings from the parser, we will avoid calling next().
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            // Model instance returned by this method.
            final RptSetTimerJobInternal model = new RptSetTimerJobInternal();

            // Handle attributes (if any)
            final int attributeCount = parser.getAttributeCount();
            // Attribute indexes run from 0 to count minus 1 and refer to the current start tag, so
            // this loop has to run before the parser moves on.
            for (int i = 0; i < attributeCount; ++i) {
                this.handleAttribute(parser, model, i);
            }

            // Handle element content
            // The child IModelBinder is in charge of moving the parser forward.
            if ("rptSetTimerJob".equals(xmlContext.name)) {
                IModelBinder binder;
                Object childObject;

                binder = new RptSetTimerJobTypeBinder();
                // The child binder reads the same element from its start tag through to its end
                // tag, so after this call the parser sits on the end tag that require() checks
                // below.
                childObject = binder.parse(complexXmlContext);
                model.setRptSetTimerJob((RptSetTimerJobType) childObject);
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
            // Every failure is wrapped in a BinderException whose message is taken from the cause,
            // so callers only ever have to handle a single exception type.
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
    private void handleAttribute(final KXmlParser parser, final RptSetTimerJobInternal model, final int attributeNo) throws XmlPullParserException, IOException {
        // This element has no attributes to map, so each attribute name is read and then ignored.
        parser.getAttributeName(attributeNo);
    }
}
