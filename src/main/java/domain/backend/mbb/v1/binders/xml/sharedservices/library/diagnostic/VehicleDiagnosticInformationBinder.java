/*
 * Builds a VehicleDiagnosticInformation by walking the children of one XML element and dispatching
 * each one by its local name. serviceKeyData and serviceKeyDataState go to their own binders,
 * timestamp goes through SimpleTypeBinder and then DatatypeHandler.parseDateTime, and any other
 * child is skipped and logged. All of these binders share one parser. Each child binder receives
 * nextContext, renamed to that child's name, and must leave the parser on the child's end tag, so
 * the loop here only ever ends on its own element's end tag. Number-format, I/O and XML errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyDataState;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The VehicleDiagnosticInformationBinder class parses a XML input stream and creates
 * VehicleDiagnosticInformation model objects from the extracted information.
 */
public class VehicleDiagnosticInformationBinder implements IModelBinder {

    /**
     * Parses the binding context input and creates a VehicleDiagnosticInformation model
     * object from the extracted information.
     *
     * @param bindingContext The binding context instance provides the input stream and keeps
     *                       information about the state of the binder.
     * @return A VehicleDiagnosticInformation model object. A call to Object.getClass()
     *         returns the class VehicleDiagnosticInformation.
     * @throws BinderException Thrown when an error occurs parsing the binding context input.
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            int eventType;
            ServiceKeyDataBinder serviceKeyDataBinder;
            ServiceKeyDataStateBinder serviceKeyDataStateBinder;
            SimpleTypeBinder simpleTypeBinder;
            // Created before require, while the parser is still on this element's start tag, so
            // its name begins as this element's name.
            XmlBindingContext nextContext = new XmlBindingContext(parser, null,
                "http://www.vw.com/mbb/diagnostic", parser.getName());
            // Requires the start tag of the element named in the caller's context; the wrong event
            // or name throws XmlPullParserException.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            VehicleDiagnosticInformation model = new VehicleDiagnosticInformation();
            boolean isEmptyElementTag = parser.isEmptyElementTag();
            boolean done = false;
            boolean hasText = false;
            // Children may come in any order. Each START_TAG is handled in full before the next
            // event is read, and the first END_TAG reached ends the loop.
            while (!done) {
                eventType = parser.next();
                String elementText = parser.getText();

                switch (eventType) {
                    case XmlPullParser.END_TAG:
                        done = true;
                        break;

                    case XmlPullParser.START_TAG:
                        // The child binder checks its start tag against this name, so the name
                        // must be set before that binder is called.
                        nextContext.name = parser.getName();
                        String value = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        String type = (value == null) ? null : value;
                        // Removes a namespace prefix from xsi:type, so "x:Info" becomes "Info"; a
                        // missing or unprefixed value passes through unchanged.
                        if ((type != null) && (type.indexOf(':') > -1)) {
                            type = type.substring(type.indexOf(':') + 1);
                        }

                        // Local names are compared case-sensitively. If serviceKeyData appears a
                        // second time, it is parsed again and the new result is passed to the same
                        // setter.
                        if ("serviceKeyData".equals(parser.getName())) {
                            serviceKeyDataBinder = new ServiceKeyDataBinder();
                            Object value2 = serviceKeyDataBinder.parse(nextContext);
                            model.setServiceKeyData((ServiceKeyData) value2);

                        } else if ("serviceKeyDataState".equals(parser.getName())) {
                            serviceKeyDataStateBinder = new ServiceKeyDataStateBinder();
                            Object value2 = serviceKeyDataStateBinder.parse(nextContext);
                            model.setServiceKeyDataState((ServiceKeyDataState) value2);

                        } else if ("timestamp".equals(parser.getName())) {
                            // A new binder is created for each matching child. The value it
                            // returns is cast to String before DatatypeHandler.parseDateTime
                            // converts it.
                            simpleTypeBinder = new SimpleTypeBinder();
                            Object value2 = simpleTypeBinder.parse(nextContext);
                            model.setTimestamp(DatatypeHandler.parseDateTime((String) value2));

                        } else {
                            String elementName = parser.getName();
                            // Unrecognised children are discarded whole, including anything nested
                            // inside them, and only their name is logged at debug level.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
                        }
                        break;

                    case XmlPullParser.TEXT:
                        hasText = true;
                        break;
                }
            }

            // Checks that the loop ended on this element's own closing tag and not on some other
            // end tag.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
            // The model is stored on the context as well as returned, so the caller can read it
            // from either place.
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            String msg = "Error while trying to parse string into a number";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {
            String msg = "I/O error while binding";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);

        } catch (XmlPullParserException e) {
            String msg = "Failed to parse XML input";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
