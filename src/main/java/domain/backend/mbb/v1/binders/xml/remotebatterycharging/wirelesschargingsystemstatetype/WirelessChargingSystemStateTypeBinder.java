/*
 * Binds a wireless charging system state XML element into a WirelessChargingSystemStateType. Its
 * three optional children (modification reason, modification state and system state) are each read
 * through their own binder. The shared parser starts on this element's start tag. Each child
 * binder consumes its element through its end tag, so the loop stops on this element's own end
 * tag. Unknown children are skipped and logged, and parser or I/O errors are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingsystemstatetype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonTypeBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WirelessChargingSystemStateTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Reused for every child element: it shares the parser, carries this type's namespace,
            // and has its name updated per child. SystemStateTypeBinder, for example, checks the
            // child's start tag against this context's namespace and name.
            BindingContext bindingContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/wirelessChargingSystemStateType", parser.getName());

            // Fails unless the parser sits on a start tag with the namespace and name the caller
            // expects.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            WirelessChargingSystemStateType obj = new WirelessChargingSystemStateType();

            boolean isEmpty = parser.isEmptyElementTag();
            boolean done = false;
            boolean isEmptyElementText = false;
            // An empty <tag/> yields its END_TAG on the first next(), which ends the loop with
            // every field unset; whitespace text between children is not bound.
            while (!done) {
                int event = parser.next();
                String text = parser.getText();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        // Updated before dispatch so the child binder checks against the current
                        // element's name.
                        bindingContext.name = parser.getName();

                        // xsi:type value without its namespace prefix
                        String typeAttribute = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        String elementType = null;
                        if (typeAttribute != null) {
                            // For example, "x:Foo" gives separator 1 and elementType "Foo"; a
                            // value without a colon is kept as it is.
                            int separator = typeAttribute.indexOf(':');
                            if (separator > -1) {
                                elementType = typeAttribute.substring(separator + 1);
                            } else {
                                elementType = typeAttribute;
                            }
                        }

                        String name = parser.getName();

                        // Routing uses the local name only. After the child binder returns,
                        // continue reads the next event, and a repeated element calls its setter
                        // again with the later model.
                        if ("modificationReason".equals(name)) {
                            IModelBinder binder = new ModificationReasonTypeBinder();
                            Object childModel = binder.parse(bindingContext);

                            obj.setModificationReason((ModificationReasonType) childModel);
                            continue;
                        }

                        if ("modificationState".equals(name)) {
                            IModelBinder binder = new ModificationStateTypeBinder();
                            Object childModel = binder.parse(bindingContext);

                            obj.setModificationState((ModificationStateType) childModel);
                            continue;
                        }

                        if ("systemState".equals(name)) {
                            IModelBinder binder = new SystemStateTypeBinder();
                            Object childModel = binder.parse(bindingContext);

                            obj.setSystemState((SystemStateType) childModel);
                            continue;
                        }

                        // skipSubTree consumes the unknown element with all its nested content, so
                        // none of its end tags can end the loop.
                        String elementName = parser.getName();
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elementName);
                        break;

                    // Reached only for this element's own end tag, since every child is fully
                    // consumed above.
                    case XmlPullParser.END_TAG:
                        done = true;
                        break;
                    case XmlPullParser.TEXT:
                        isEmptyElementText = true;
                        break;
                    default:
                        break;
                }
            }
            // Confirms the parser stopped on this element's closing tag before the model is
            // published.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // Stored on the caller's context as well as returned.
            xmlContext.model = obj;
            return obj;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
