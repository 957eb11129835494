/*
 * Reads one MQTT-support element into a SupportsMQTTType, starting with the parser on its start
 * tag. It takes its mqttVersion and wireMessageVersion children as strings through
 * SimpleTypeBinder and skips any other child whole. No attributes are read. One child context is
 * reused and renamed per child. The loop ends at the element's own end tag, and the model is
 * returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.SupportsMQTTType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * <p>Binds a supportsMQTTType element: the mqttVersion and wireMessageVersion children.</p>
 */
public class SupportsMQTTTypeBinder implements IModelBinder {

    //~ Methods ------------------------------------------------------------------------------------------------------

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext bindingContext = new XmlBindingContext(parser, null,
                        "http://www.vw.com/mbb/serviceManagement", parser.getName());

            // Precondition: the parser sits on the start tag that the caller's context names.
            // Otherwise require throws and the handler below rewraps the error.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            SupportsMQTTType model = new SupportsMQTTType();

            // Start traversing the data structure to determine how we should parse it.
            boolean isEmpty = parser.isEmptyElementTag();
            boolean isDone = false;
            boolean hasNestedTags = false;
            String elementValue = null;

            // Start looking for sub elements
            while (!isDone) {
                // With a self-closing tag the first event is END_TAG, so neither setter is called
                // and both fields keep the model's initial values.
                int event = parser.next();
                elementValue = parser.getText();

                switch (event) {
                    case KXmlParser.START_TAG:
                        bindingContext.name = parser.getName();

                        String stReturnedTypName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");

                        if (stReturnedTypName != null) {
                            int indx = stReturnedTypName.indexOf(':');

                            if (indx > -1) {
                                stReturnedTypName = stReturnedTypName.substring(indx + 1);
                            }
                        }

                        // Before this call the shared context is renamed to mqttVersion, so the
                        // simple-type binder receives that child's name.
                        if ("mqttVersion".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(bindingContext);
                            // The binder's result is cast to String and a null result is stored as
                            // an empty string. If the child appears twice, the later value wins.
                            model.setMqttVersion((obj == null) ? "" : (String) obj);
                            break;
                        }

                        if ("wireMessageVersion".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object obj = binder.parse(bindingContext);
                            // Same rule as mqttVersion: null becomes an empty string and a
                            // repeated child overwrites the earlier value.
                            model.setWireMessageVersion((obj == null) ? "" : (String) obj);
                            break;
                        }

                        String stUnknownEleStartTagName = parser.getName();
                        // Unknown children are skipped with all their content, leaving the parser
                        // on their end tag so this loop continues correctly.
                        parser.skipSubTree(); // Skip the unknown tag
                        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ")
                                        .append(stUnknownEleStartTagName).toString());

                        break;

                    case KXmlParser.END_TAG:
                        // Only this element's end tag gets here, since children are consumed by
                        // their binder or by the subtree skip.
                        isDone = true;

                        break;

                    case KXmlParser.TEXT:
                        hasNestedTags = true;

                        break;
                }
            }
            // Confirms the parser stopped on the closing tag matching the caller's context.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;

            return model;
        } catch (NumberFormatException ex) {
            // Every handled exception is logged and rethrown as a BinderException with the
            // original message and cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
