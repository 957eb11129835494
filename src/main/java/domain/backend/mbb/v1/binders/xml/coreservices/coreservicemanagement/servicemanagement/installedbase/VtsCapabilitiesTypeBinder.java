/*
 * Reads one XML element into a VtsCapabilitiesType, filling five boolean capability flags from its
 * direct children. parse verifies that the parser is on the expected start tag, then loops over
 * child events. Each child start tag goes to bind1, which matches the child's local name, reads
 * its text through SimpleTypeBinder and converts it with Booleans.parseBoolean. Children bind1
 * does not know are skipped with their whole subtree. The loop ends at the element's own end tag,
 * and the model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsCapabilitiesType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a {@link VtsCapabilitiesType} from its XML element.
 * 
 */
public class VtsCapabilitiesTypeBinder implements IModelBinder {

    /**
     * Namespace of the service management child elements.
     */
    protected static final String NS0 = "http://www.vw.com/mbb/serviceManagement";

    /**
     * {@inheritDoc}
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The context must be an XmlBindingContext whose parser currently sits on this
            // element's start tag, since the require call below checks exactly that.
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            boolean finished = false;
            boolean hasText = false;
            XmlBindingContext iterationBindingContext = null;
            // The name captured here is replaced at each child start tag before bind1 runs, so the
            // simple binder always receives the child's own local name.
            iterationBindingContext = new XmlBindingContext(parser, null, NS0, parser.getName());

            // parse the element
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // initialize model
            VtsCapabilitiesType model = new VtsCapabilitiesType();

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

                    // bind1 either returns the same model it was given, now updated, or null when
                    // the child name matches none of the five flags.
                    VtsCapabilitiesType vtsCapabilitiesTypeModel1 = bind1(model, parser, iterationBindingContext);
                    if (vtsCapabilitiesTypeModel1 != null) {
                        model = vtsCapabilitiesTypeModel1;
                    } else {
                        String _unknownElement = parser.getName();
                        // Skipping leaves the parser on the unknown child's end tag, so the next
                        // call to next moves on to the following sibling or to this element's end
                        // tag.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), "Unknown element: " + _unknownElement);
                    }

                    break;
                // Ending here is correct only because every child, known or unknown, has already
                // been consumed through its matching end tag before the loop resumes.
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

            // This confirms that the end tag that stopped the loop closes the element the caller
            // asked for.
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // Storing the model on the caller's context lets a parent binder read the result from
            // the context as well as from the return value.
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
    private VtsCapabilitiesType bind1(final VtsCapabilitiesType model, final KXmlParser parser,
            final XmlBindingContext iterationBindingContext) throws BinderException {
        VtsCapabilitiesType retValue = null;

        // Each branch compares the local name case-sensitively, so a child named supportsDwa
        // matches none of them and is skipped by parse, leaving the DWA flag untouched.
        if ("supportsBackupBattery".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _supportsBackupBattery = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            // The simple binder's result is cast to String before conversion; how that text maps
            // to true or false is decided by Booleans.parseBoolean.
            model.setSupportsBackupBattery(Booleans.parseBoolean((String) _supportsBackupBattery));
        } else if ("supportsDoorLock".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _supportsDoorLock = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            model.setSupportsDoorLock(Booleans.parseBoolean((String) _supportsDoorLock));
        } else if ("supportsDWA".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _supportsDWA = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            // If a flag appears twice, the setter is simply called again for the second
            // occurrence, in document order.
            model.setSupportsDWA(Booleans.parseBoolean((String) _supportsDWA));
        } else if ("supportsShockSensor".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _supportsShockSensor = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            model.setSupportsShockSensor(Booleans.parseBoolean((String) _supportsShockSensor));
        } else if ("supportsSpeedDegradation".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _supportsSpeedDegradation = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            model.setSupportsSpeedDegradation(Booleans.parseBoolean((String) _supportsSpeedDegradation));
        } else {
            return null;
        }

        // The caller's own model instance comes back, never a copy, which is what lets parse treat
        // a non-null result as the same object.
        retValue = model;

        return retValue;
    }

}
