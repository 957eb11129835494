/*
 * Reads one XML element into a WakeupType, filling seven string fields from its direct children.
 * parse checks the start tag and then steps through child events. Each child start tag goes to
 * bind1, which matches the child's local name, reads its text through SimpleTypeBinder and stores
 * an empty string whenever that result is null. Children it does not recognise are skipped with
 * their subtrees. The loop stops at the element's own end tag, after which the model is stored on
 * the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.WakeupType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a {@link WakeupType} from its XML element.
 * 
 */
public class WakeupTypeBinder implements IModelBinder {

    /**
     * Namespace of the service management child elements.
     */
    protected static final String NS0 = "http://www.vw.com/mbb/serviceManagement";

    /**
     * {@inheritDoc}
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The caller must pass an XmlBindingContext whose parser sits on this element's start
            // tag; otherwise the cast or the require check below fails.
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            boolean finished = false;
            boolean hasText = false;
            XmlBindingContext iterationBindingContext = null;
            // The child context is created once. Its name is replaced for every child start tag,
            // so the simple binder sees the current child, for example iccid or msisdn.
            iterationBindingContext = new XmlBindingContext(parser, null, NS0, parser.getName());

            // parse the element
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // initialize model
            WakeupType model = new WakeupType();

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

                    // bind1 returns the model unchanged in identity when it recognises one of the
                    // seven child names, and null for anything else.
                    WakeupType wakeupTypeModel1 = bind1(model, parser, iterationBindingContext);
                    if (wakeupTypeModel1 != null) {
                        model = wakeupTypeModel1;
                    } else {
                        String _unknownElement = parser.getName();
                        // After skipSubTree the parser is on the skipped child's end tag, so the
                        // loop resumes with that child's next sibling.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), "Unknown element: " + _unknownElement);
                    }

                    break;
                // The loop needs every child to be consumed through its end tag before it resumes.
                // Under that rule, the END_TAG seen here always closes this element.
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

            // A closing tag that does not match the expected namespace and name throws
            // XmlPullParserException, which the handler below wraps.
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // Besides being returned, the model is left on the caller's context for a parent
            // binder to read.
            xmlBindingContext.model = model;

            return model;
        } catch (NumberFormatException e) {
            // Each listed exception is logged under this class name and rethrown as
            // BinderException, keeping the original as cause. A BinderException raised inside
            // bind1 propagates without being wrapped.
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
    private WakeupType bind1(final WakeupType model, final KXmlParser parser,
            final XmlBindingContext iterationBindingContext) throws BinderException {
        WakeupType retValue = null;

        // Names are matched case-sensitively against local names: iccid, imei, imsi, euiccid and
        // msisdn are lower case, while SMS and DENIEDCALL are upper case.
        if ("iccid".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _iccid = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            // A null result becomes an empty string, so setIccid never receives null from this
            // binder. The same rule holds for every branch below.
            model.setIccid((_iccid == null ? "" : (String) _iccid));
        } else if ("imei".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _imei = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            model.setImei((_imei == null ? "" : (String) _imei));
        } else if ("imsi".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _imsi = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            model.setImsi((_imsi == null ? "" : (String) _imsi));
        } else if ("euiccid".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _euiccid = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            model.setEuiccid((_euiccid == null ? "" : (String) _euiccid));
        } else if ("SMS".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _eSMS = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            model.setSMS((_eSMS == null ? "" : (String) _eSMS));
        } else if ("DENIEDCALL".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _eDENIEDCALL = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            model.setDENIEDCALL((_eDENIEDCALL == null ? "" : (String) _eDENIEDCALL));
        } else if ("msisdn".equals(parser.getName())) {
            SimpleTypeBinder _xsdSimpleTypeBinder = new SimpleTypeBinder();
            Object _msisdn = _xsdSimpleTypeBinder.parse(iterationBindingContext);
            model.setMsisdn((_msisdn == null ? "" : (String) _msisdn));
        } else {
            return null;
        }

        // The same model instance goes back to parse, which keeps accumulating fields on it until
        // the element's end tag.
        retValue = model;

        return retValue;
    }

}
