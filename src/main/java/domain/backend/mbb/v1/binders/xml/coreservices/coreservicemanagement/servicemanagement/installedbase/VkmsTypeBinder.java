/*
 * Reads one XML element into a VkmsType by pulling events from the shared kXML parser held in the
 * caller's context. parse first checks that the parser sits on the expected start tag. It then
 * walks the direct children, handing each start tag to bind1, which recognises only
 * updateOfAsymmetricKeysOnly and turns its text into a boolean through SimpleTypeBinder. Any other
 * child is skipped whole. The first end tag the loop meets closes the element, and the finished
 * model is both stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VkmsType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a {@link VkmsType} from its XML element.
 * 
 */
public class VkmsTypeBinder implements IModelBinder {

    /**
     * Namespace of the service management child elements.
     */
    protected static final String NS0 = "http://www.vw.com/mbb/serviceManagement";

    /**
     * {@inheritDoc}
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The caller must pass an XmlBindingContext positioned on this element's start tag.
            // Any other context type fails this cast with a ClassCastException, which none of the
            // catch blocks below wrap.
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;

            // With namespace processing on, getName yields local names such as
            // updateOfAsymmetricKeysOnly, which is exactly what bind1 compares against.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            boolean finished = false;
            boolean hasText = false;
            XmlBindingContext iterationBindingContext = null;
            // A single child context is built once and reused for every child. Its namespace stays
            // NS0, and only its name is replaced at each start tag.
            iterationBindingContext = new XmlBindingContext(parser, null, NS0, parser.getName());

            // parse the element
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // initialize model
            VkmsType model = new VkmsType();

            // an empty element still delivers its END_TAG on the next event
            parser.isEmptyElementTag();

            while (!finished) {
                int eventType = parser.next();
                String text;
                text = parser.getText();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    iterationBindingContext.name = parser.getName();
                    String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (xsiType != null) {
                        int typeSeparatorPosition = xsiType.indexOf(':');
                        if (typeSeparatorPosition > -1) {
                            xsiType = xsiType.substring(typeSeparatorPosition + 1);
                        }
                    }

                    VkmsType vkmsTypeModel1 = bind1(model, parser, iterationBindingContext);
                    if (vkmsTypeModel1 != null) {
                        model = vkmsTypeModel1;
                    } else {
                        String _unknownElement = parser.getName();
                        // skipSubTree consumes the unknown child up to its own end tag, so end
                        // tags nested inside it never reach the END_TAG case below and cannot stop
                        // the loop early.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), "Unknown element: " + _unknownElement);
                    }

                    break;
                // Recognised children are consumed by their binder and unknown ones by
                // skipSubTree, so the first END_TAG seen here is this element's own.
                case XmlPullParser.END_TAG:
                    finished = true;
                    break;
                case XmlPullParser.TEXT:
                    hasText = true;
                    break;
                default:
                    break;
                }
            }

            // A closing tag whose namespace or name differs from the caller's expectation throws
            // XmlPullParserException, which is wrapped below.
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            xmlBindingContext.model = model;

            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException ioException) {
            Log.e(this.getClass().getName(), "I/O error while binding", ioException);
            throw new BinderException(ioException.getMessage(), ioException);
        } catch (XmlPullParserException xmlParserException) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", xmlParserException);
            throw new BinderException(xmlParserException.getMessage(), xmlParserException);
        }

    }

    /**
     * Parses the children elements.
     * 
     * @param model
     *            the parent model to update.
     * @param parser
     *            the current parser.
     * @param iterationBindingContext
     *            the current binding context for this iteration.
     * @return the model object that has been updated; or null when the current element is not a known child.
     * @throws BinderException
     *             when any error arise while parsing.
     */
    private VkmsType bind1(final VkmsType model, final KXmlParser parser,
            final XmlBindingContext iterationBindingContext) throws BinderException {
        VkmsType retValue = null;

        // The match is on the local name only and is case-sensitive, so an element named
        // UpdateOfAsymmetricKeysOnly is treated as unknown and skipped by parse.
        if ("updateOfAsymmetricKeysOnly".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _updateOfAsymmetricKeysOnly = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            model.setUpdateOfAsymmetricKeysOnly(Booleans.parseBoolean((String) _updateOfAsymmetricKeysOnly));
        } else {
            return null;
        }

        // The instance passed in is returned, so parse keeps updating one model object across all
        // children. Null is reserved to mean an unrecognised child.
        retValue = model;

        return retValue;
    }

}
