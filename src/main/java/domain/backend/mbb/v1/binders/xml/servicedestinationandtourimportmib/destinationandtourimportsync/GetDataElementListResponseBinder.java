package domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.dataelementlist.DataElementResponseTypeBinder;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataElementResponseType;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.GetDataElementListResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML Binder for GetDataElementListResponse. This binder handles attributes
 * preceeding childs and the childs.
 */
public class GetDataElementListResponseBinder implements IModelBinder {

    /**
     * Binds the current element into a GetDataElementListResponse, delegating its content to
     * DataElementResponseTypeBinder.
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

            // The nested context shares this parser under the getDataElementListResponse
            // namespace. The element name is taken from the parser before the start tag is
            // checked.
            XmlBindingContext nestedXmlContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/getDataElementListResponse", parser.getName());
            // Throws unless the parser is on the expected start tag.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            // Bind XML attributes. The attributes are available before
            // the first extension element, so bind it now.
            GetDataElementListResponse model = new GetDataElementListResponse();
            // Attributes are visited but never bound to the model.
            for (int i = 0, len = parser.getAttributeCount(); i < len; ++i) {

                handleAttribute(parser, model, i);
            }

            // The child is bound only when the context name is exactly
            // "getDataElementListResponse". With any other name the setter is never called.
            if ("getDataElementListResponse".equals(xmlContext.name)) {
                // Handle child element
                IModelBinder binder = new DataElementResponseTypeBinder();
                // The child binder consumes tokens from the shared parser. It must leave the
                // parser where the end check that follows can succeed.
                Object childModel = binder.parse(nestedXmlContext);
                model.setGetDataElementListResponse((DataElementResponseType) childModel);
            }

            // Verifies that the parser finished on this element's end tag.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            // The model is stored on the context as well as returned.
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // Each failure is logged, then wrapped in a BinderException so callers see one
            // exception type.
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
    private void handleAttribute(KXmlParser parser, GetDataElementListResponse model, int index)
            throws XmlPullParserException, IOException {

        // The attribute name is read and discarded.
        parser.getAttributeName(index);
    }
}
