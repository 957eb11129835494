package domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport.DataAckByRNSBinder;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.DataAckByRNSRequest;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.DataAckByRNS;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML Binder for DataAckByRNSRequest
 * This binder handles attributes preceeding childs and the childs.
 */
public class DataAckByRNSRequestBinder implements IModelBinder {

    /**
     * Binds the current element into a DataAckByRNSRequest. The parser must already stand on the
     * element's start tag, and the context namespace and name must match it, or require throws and
     * the failure is rethrown as a BinderException.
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

            // The nested context reuses the same parser, so the child binder advances the shared
            // stream. It is built before require, from whatever name the parser holds at this
            // point.
            XmlBindingContext nestedXmlContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/poiImport", parser.getName());
            // Checks that the parser stands on the expected start tag before anything is read from
            // it.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            // Bind XML attributes. The attributes are available before
            // the first extension element, so bind it now.
            DataAckByRNSRequest model = new DataAckByRNSRequest();
            // Attribute count is read once. An element with no attributes skips the loop.
            for (int i = 0, len = parser.getAttributeCount(); i < len; ++i) {

                handleAttribute(parser, model, i);
            }

            // The child binder runs only when the context's element name is exactly
            // "dataAckByRNS"; the comparison is case-sensitive. Otherwise the model keeps no
            // child.
            if ("dataAckByRNS".equals(xmlContext.name)) {
                // Handle child element
                IModelBinder binder = new DataAckByRNSBinder();
                // The child binder is handed the nested context, so the child is read under its
                // own namespace.
                Object childModel = binder.parse(nestedXmlContext);
                model.setDataAckByRNS((DataAckByRNS) childModel);
            }

            // Fails unless the parser has reached this element's end tag by now, either through
            // the child binder or because the element is empty.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            // The model is stored on the caller's context as well as returned.
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // Every failure is logged, then wrapped so callers only have to handle
            // BinderException.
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
    private void handleAttribute(KXmlParser parser, DataAckByRNSRequest model, int index)
            throws XmlPullParserException, IOException {

        // The attribute name is read and then discarded, so attributes never change the model.
        parser.getAttributeName(index);
    }
}
