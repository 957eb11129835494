package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for model class ExtAuthRequest.
 */
public class ExtAuthRequestBinder implements IModelBinder {

    /**
     * parse the XML input.
     *
     * @param context
     *         current binding context
     * @return object graph
     * @throws BinderException
     */
    public Object parse(BindingContext context) throws BinderException {

        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            String namespace = "http://www.vw.com/mbb/rolesAndRights2";
            // The child context is built before the start-tag check, so it takes the current
            // element's name and the rolesAndRights2 namespace, with a null model.
            XmlBindingContext childContext = new XmlBindingContext(parser, null, namespace,
                parser.getName());
            // The parser must sit on the start tag of the element named in the incoming context,
            // or this throws and is rethrown as BinderException.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            ExtAuthRequest model = new ExtAuthRequest();
            // bind all attributes
            int count = parser.getAttributeCount();
            // Each attribute is read by index, from zero up to the count. With no attributes the
            // loop does not run.
            for (int i = 0; i < count; i++) {
                handleAttribute(parser, model, i);
            }

            // The parser moves on from the start tag, so any child content makes the end-tag check
            // throw. Only an element with no children passes.
            parser.nextTag();
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // The model is stored on the caller's context as well as returned, so a caller can
            // read it from either.
            xmlContext.model = model;
            return model;

        } catch (NumberFormatException e) {
            // could happen on parsing long, int
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // All three failure kinds are logged and rethrown as BinderException with the same
            // message and cause, so callers handle one exception type.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * parse and bind attributes.
     *
     * @param parser
     *         xml parser
     * @param o
     *         model object
     * @param index
     *         index
     * @throws XmlPullParserException
     *         error
     * @throws IOException
     *         error
     */
    private void handleAttribute(KXmlParser parser, ExtAuthRequest o, int index) throws
        XmlPullParserException, IOException {

        // Only the attribute name is read. No value reaches the model, so attributes never change
        // it.
        String element = parser.getAttributeName(index);
    }
}
