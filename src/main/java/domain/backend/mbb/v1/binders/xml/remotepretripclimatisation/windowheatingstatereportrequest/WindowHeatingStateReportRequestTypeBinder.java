/*
 * Binds a windowHeatingStateReportRequest element into a WindowHeatingStateReportRequestType
 * model. The start tag's windowHeatingErrorCode attribute is read as a long. The loop then walks
 * the element's children. A timestamp child is read as text by SimpleTypeBinder and converted by
 * DatatypeHandler. Climatisation settings and the front and rear window heating children are each
 * passed to their own binder from the remoteclima package. All child binders share the parser and
 * one context whose name is reset to each child's tag before each call. Unknown children are
 * skipped and logged, and the loop stops at the element's own end tag.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.windowheatingstatereportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.WindowHeatingFrontBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.WindowHeatingRearBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingFront;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingRear;
import domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class WindowHeatingStateReportRequestTypeBinder implements IModelBinder {

    /**
     * Constructor
     */
    public WindowHeatingStateReportRequestTypeBinder() {
        super();
    }

    /**
     * Binds a windowHeatingStateReportRequestType
     * @return WindowHeatingStateReportRequestType
     */
    @Override
    public Object parse(BindingContext context) throws BinderException {
        XmlBindingContext bindingContext = (XmlBindingContext)context;
        try {
            KXmlParser parser = bindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // nextContext is created once and reused for every child. Its namespace stays fixed,
            // and only its name is updated before each child binder runs.
            BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/windowHeatingStateReportRequest", parser.getName());
            // Fails unless the parser is on the start tag whose namespace and name the caller's
            // context gives.
            parser.require(KXmlParser.START_TAG, bindingContext.namespace, bindingContext.name);
            WindowHeatingStateReportRequestType model = new WindowHeatingStateReportRequestType();
            // Attribute handling runs before any child is read, because the parser still holds the
            // start tag's attributes at this point.
            for (int i = 0; i < parser.getAttributeCount(); i++)
                handleAttribute(parser, model, i);

            parser.isEmptyElementTag();
            boolean done = false;
            boolean tokenFound = false;
            while (!done) {
                // Advances one token. A self-closing report element yields its END_TAG at once,
                // which returns a model with only the attribute set.
                int token = parser.next();
                parser.getText();
                switch (token) {
                    // This is the report element's own end tag. Each child is consumed by its
                    // binder or by skipSubTree before the loop calls next again.
                    case KXmlParser.END_TAG:
                        done = true;
                        break;
                    case KXmlParser.START_TAG:
                    {
                        // Point the shared context at the current child so the child binder checks
                        // and reads this tag.
                        nextContext.name = parser.getName();
                        // Strips any prefix from xsi:type, so for example p:Settings becomes
                        // Settings. Child dispatch below goes by element name.
                        String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (type != null) {
                            int index = type.indexOf(':');
                            if (index > -1)
                            {
                                type = type.substring(index + 1);
                            }
                        }
                        // Children are matched by local name. If the same child appears twice, its
                        // setter is called again with the later value.
                        if ("carCapturedUTCTimestamp".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            // The loop depends on each child binder returning with the parser on
                            // that child's end tag. Otherwise the next END_TAG would be taken as
                            // the parent's.
                            Object child = binder.parse(nextContext);
                            // The child binder's result is cast to String, and
                            // DatatypeHandler.parseDateTime converts that text into the value the
                            // setter takes.
                            model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String)child));
                        } else if ("climatisationSettings".equals(parser.getName())) {
                            IModelBinder binder = new ClimatisationSettingsBinder();
                            Object child = binder.parse(nextContext);
                            model.setClimatisationSettings((ClimatisationSettings)child);
                        } else if ("windowHeatingFront".equals(parser.getName())) {
                            IModelBinder binder = new WindowHeatingFrontBinder();
                            Object child = binder.parse(nextContext);
                            model.setWindowHeatingFront((WindowHeatingFront)child);
                        } else if ("windowHeatingRear".equals(parser.getName())) {
                            IModelBinder binder = new WindowHeatingRearBinder();
                            Object child = binder.parse(nextContext);
                            model.setWindowHeatingRear((WindowHeatingRear)child);
                        } else {
                            String unhandledName = parser.getName();
                            // Unrecognised children are consumed along with all their descendants,
                            // so unexpected content does not break the END_TAG test.
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(unhandledName).toString());
                        }
                    }
                    break;
                case KXmlParser.TEXT:
                    tokenFound = true;
                    break;
                default:
                    break;

                }
            }
            // Confirms the loop ended on the report element's own closing tag.
            parser.require(KXmlParser.END_TAG, bindingContext.namespace, bindingContext.name);
            bindingContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser, WindowHeatingStateReportRequestType model, int n) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(n);
        // Only windowHeatingErrorCode is mapped, and other attribute names are passed over.
        // Long.parseLong turns "17" into 17L. Non-numeric or out-of-range text throws
        // NumberFormatException, which parse logs and wraps.
        if ("windowHeatingErrorCode".equals(name))
        {
            model.setWindowHeatingErrorCode(Long.parseLong(parser.getAttributeValue(n)));
        }
    }
}
