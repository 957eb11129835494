package domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport.POIInOCUBinder;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.POIInOCURequest;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POIInOCU;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML Binder for POIInOCURequest. This binder handles attributes preceeding
 * childs and the childs.
 */
public class POIInOCURequestBinder implements IModelBinder {

    /**
     * Binds the current element into a POIInOCURequest, delegating the POIInOCU content to
     * POIInOCUBinder.
     */
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // The namesapces in the document will be processed with the key
            // values
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces",
                    true);

            // The nested context shares the parser under the poiImport namespace, which is the
            // namespace of the child model.
            XmlBindingContext nestedXmlContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/poiImport", parser.getName());
            // The parser must be on the start tag that matches the context.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            // Bind XML attributes. The attributes are available before
            // the first extension element, so bind it now.
            POIInOCURequest model = new POIInOCURequest();
            // No attribute affects the model.
            for (int i = 0, len = parser.getAttributeCount(); i < len; ++i) {

                handleAttribute(parser, model, i);
            }

            // The match is exact and case-sensitive against "POIInOCU". With any other name no
            // child is bound.
            if ("POIInOCU".equals(xmlContext.name)) {
                // Handle child element
                IModelBinder binder = new POIInOCUBinder();
                // The child binder advances the shared parser.
                Object childModel = binder.parse(nestedXmlContext);
                model.setPOIInOCU((POIInOCU) childModel);
            }

            // Fails unless the parser has reached the matching end tag.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            // The model is stored on the context as well as returned.
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // Each failure is logged, then wrapped in a BinderException.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number",
                    nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (XmlPullParserException xppe) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    /**
     * Handles the attribute of the xmlelement at the given index. The parser
     * reads the name of the attribute; no attribute is bound to the model.
     * 
     * @param parser
     *            The Parser of this element.
     * @param model
     *            The model of this element.
     * @param index
     *            The index of the current attribute.
     * @throws XmlPullParserException
     *             An Error occured while reading values with the XML Pull
     *             Parser.
     * @throws IOException
     *             Throws any IO errors that occur.
     */
    private void handleAttribute(KXmlParser parser, POIInOCURequest model, int index)
            throws XmlPullParserException, IOException {

        // The name is read and then ignored.
        parser.getAttributeName(index);
    }
}
