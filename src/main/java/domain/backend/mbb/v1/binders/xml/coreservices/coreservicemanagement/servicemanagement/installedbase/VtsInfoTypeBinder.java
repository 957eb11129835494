/*
 * Reads one XML element into a VtsInfoType that contains two nested complex values. parse checks
 * the start tag, then walks the direct children. bind1 delegates vtsCapabilities to
 * VtsCapabilitiesTypeBinder and vtsVersionInformation to VtsVersionInformationTypeBinder. Both
 * nested binders run on the same parser and the same reused child context, and each leaves the
 * parser on its child's end tag, so this loop can continue with the next sibling. Unknown children
 * are skipped, and the element's own end tag finishes the model, which is stored on the context
 * and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsCapabilitiesType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsVersionInformationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a {@link VtsInfoType} from its XML element.
 * 
 */
public class VtsInfoTypeBinder implements IModelBinder {

    /**
     * Namespace of the service management child elements.
     */
    protected static final String NS0 = "http://www.vw.com/mbb/serviceManagement";

    /**
     * {@inheritDoc}
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The caller must supply an XmlBindingContext on this element's start tag. Nested
            // binders called from bind1 are passed the child context built below rather than this
            // one.
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            boolean finished = false;
            boolean hasText = false;
            XmlBindingContext iterationBindingContext = null;
            // The reused child context is handed to the nested binders. Because its namespace is
            // NS0, each nested binder's require call fails if a child element belongs to another
            // namespace.
            iterationBindingContext = new XmlBindingContext(parser, null, NS0, parser.getName());

            // parse the element
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // initialize model
            VtsInfoType model = new VtsInfoType();

            // an empty element still delivers its END_TAG on the next event
            parser.isEmptyElementTag();

            while (!finished) {
                int eventType = parser.next();
                String text;
                text = parser.getText();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    // The name must be set before bind1 runs, because a nested binder's opening
                    // require compares the current tag against this name.
                    iterationBindingContext.name = parser.getName();
                    String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (xsiType != null) {
                        int typeSeparatorPosition = xsiType.indexOf(':');
                        if (typeSeparatorPosition > -1) {
                            xsiType = xsiType.substring(typeSeparatorPosition + 1);
                        }
                    }

                    // A nested binder also writes its own result into
                    // iterationBindingContext.model. That field is overwritten by each later
                    // child, so only the setter calls in bind1 keep the values.
                    VtsInfoType vtsInfoTypeModel1 = bind1(model, parser, iterationBindingContext);
                    if (vtsInfoTypeModel1 != null) {
                        model = vtsInfoTypeModel1;
                    } else {
                        String _unknownElement = parser.getName();
                        // skipSubTree moves past the unknown child's contents, including any
                        // nested elements, and stops on that child's end tag.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), "Unknown element: " + _unknownElement);
                    }

                    break;
                // Each nested binder ends on its child's end tag, after its closing require check,
                // so the END_TAG reaching this case is this element's own.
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

            // A mismatched closing tag here raises XmlPullParserException, which is logged and
            // wrapped as BinderException below.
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
    private VtsInfoType bind1(final VtsInfoType model, final KXmlParser parser,
            final XmlBindingContext iterationBindingContext) throws BinderException {
        VtsInfoType retValue = null;

        if ("vtsCapabilities".equals(parser.getName())) {
            // A fresh binder is created for each occurrence. The binders shown keep no instance
            // state except a constant, so this costs only an allocation.
            IModelBinder _complexTypeBinder = new VtsCapabilitiesTypeBinder();
            // The cast holds because VtsCapabilitiesTypeBinder.parse returns the
            // VtsCapabilitiesType it built, or throws.
            VtsCapabilitiesType _vtsCapabilities = (VtsCapabilitiesType) _complexTypeBinder
                    .parse(iterationBindingContext);
            model.setVtsCapabilities(_vtsCapabilities);
        } else if ("vtsVersionInformation".equals(parser.getName())) {
            IModelBinder _complexTypeBinder = new VtsVersionInformationTypeBinder();
            VtsVersionInformationType _vtsVersionInformation = (VtsVersionInformationType) _complexTypeBinder
                    .parse(iterationBindingContext);
            // If vtsVersionInformation appears twice, the setter is called again with the second
            // parsed object.
            model.setVtsVersionInformation(_vtsVersionInformation);
        } else {
            return null;
        }

        // Returning the caller's model, rather than null, tells parse that the child was
        // recognised and must not be skipped.
        retValue = model;

        return retValue;
    }

}
