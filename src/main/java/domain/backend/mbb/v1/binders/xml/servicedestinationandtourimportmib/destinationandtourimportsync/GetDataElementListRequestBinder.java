package domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML Binder for GetDataElementListRequest. This binder handles attributes
 * preceeding childs.
 */
public class GetDataElementListRequestBinder implements IModelBinder {

    /**
     * Binds the current element into a GetDataElementListRequest. This type has no child, so only
     * attributes are visited.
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

            // This context is constructed and then dropped, because the element has no child to
            // bind.
            new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/destinationAndTourImportSync", parser.getName());

            // The parser must stand on the start tag that matches the context namespace and name.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            // Bind XML attributes. The attributes are available before
            // the first extension element, so bind it now.
            GetDataElementListRequest model = new GetDataElementListRequest();
            // Loops over the attributes, if any. Each one is visited but never stored.
            for (int i = 0, len = parser.getAttributeCount(); i < len; ++i) {

                handleAttribute(parser, model, i);
            }

            // Advance the parser from the start tag to the matching end tag.
            parser.nextTag();
            parser.require(KXmlParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            // The model is stored on the context as well as returned.
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // Each exception type is logged with its own message, then wrapped in a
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
    private void handleAttribute(KXmlParser parser, GetDataElementListRequest model, int index)
            throws XmlPullParserException, IOException {

        // The value is ignored, so the model stays unchanged.
        parser.getAttributeName(index);
    }
}
