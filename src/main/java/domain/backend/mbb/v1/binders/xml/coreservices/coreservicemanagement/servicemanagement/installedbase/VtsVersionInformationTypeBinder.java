/*
 * Reads one XML element into a VtsVersionInformationType holding a hardware and a software version
 * string. parse verifies the start tag, then loops over child events, handing each child start tag
 * to bind1. bind1 reads HardwareVersion or SoftwareVersion through SimpleTypeBinder and replaces a
 * null result with an empty string. Other children are skipped with their subtrees. The element's
 * own end tag ends the loop, and the model is placed on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsVersionInformationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a {@link VtsVersionInformationType} from its XML element.
 * 
 */
public class VtsVersionInformationTypeBinder implements IModelBinder {

    /**
     * Namespace of the service management child elements.
     */
    protected static final String NS0 = "http://www.vw.com/mbb/serviceManagement";

    /**
     * {@inheritDoc}
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The context must be an XmlBindingContext on this element's start tag. This class is
            // also used as a nested binder, in which case the context is the parent's reused child
            // context with namespace NS0.
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            boolean finished = false;
            boolean hasText = false;
            XmlBindingContext iterationBindingContext = null;
            // A single child context serves every child. Only its name changes per start tag, and
            // its namespace stays NS0.
            iterationBindingContext = new XmlBindingContext(parser, null, NS0, parser.getName());

            // parse the element
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // initialize model
            VtsVersionInformationType model = new VtsVersionInformationType();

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

                    // bind1 returns the model it was given when the child is HardwareVersion or
                    // SoftwareVersion, and null otherwise.
                    VtsVersionInformationType vtsVersionInformationTypeModel1 = bind1(model, parser,
                            iterationBindingContext);
                    if (vtsVersionInformationTypeModel1 != null) {
                        model = vtsVersionInformationTypeModel1;
                    } else {
                        String _unknownElement = parser.getName();
                        // The unknown child is consumed through its end tag, so any end tags
                        // nested within it cannot be mistaken for this element's end.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), "Unknown element: " + _unknownElement);
                    }

                    break;
                // Both version children are read in full by the simple binder, and unknown ones by
                // skipSubTree, before the loop continues, so this END_TAG is the element's own.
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

            // This checks that the closing tag carries the namespace and name the caller expected.
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // When this binder runs nested, this writes into the parent's shared child context,
            // and the parent's next child overwrites it.
            xmlBindingContext.model = model;

            return model;
        } catch (NumberFormatException e) {
            // Number, I/O and XML parse failures are each logged and rethrown as BinderException
            // with the original as cause.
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
    private VtsVersionInformationType bind1(final VtsVersionInformationType model, final KXmlParser parser,
            final XmlBindingContext iterationBindingContext) throws BinderException {
        VtsVersionInformationType retValue = null;

        // These names start with a capital letter and are compared case-sensitively, so a child
        // named hardwareVersion is unrecognised and skipped, leaving the hardware version unset.
        if ("HardwareVersion".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _hardwareVersion = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            // A null result from the simple binder is stored as an empty string, so this binder
            // never passes null to setHardwareVersion.
            model.setHardwareVersion((_hardwareVersion == null ? "" : (String) _hardwareVersion));
        } else if ("SoftwareVersion".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _softwareVersion = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            // The same null-to-empty rule applies to the software version. For example, if the
            // simple binder yields null for a SoftwareVersion child, the model receives an empty
            // string.
            model.setSoftwareVersion((_softwareVersion == null ? "" : (String) _softwareVersion));
        } else {
            return null;
        }

        // The returned object is the caller's model itself; null is returned only from the else
        // branch, for unrecognised children.
        retValue = model;

        return retValue;
    }

}
