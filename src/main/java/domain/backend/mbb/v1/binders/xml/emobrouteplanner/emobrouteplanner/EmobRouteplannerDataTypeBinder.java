/*
 * Binds a route planner data element into an EmobRouteplannerDataType by sending each known child
 * element to its own binder. After the start tag is required, the loop pulls events. Start tags
 * named "acceptablePaymentMethods", "acceptablePowerTypes", "compatiblePlugTypes" or
 * "installedBattery" are parsed by the matching nested binder, and the result is passed to the
 * matching setter. Any other child is skipped with a debug log. One child context, renamed at each
 * start tag, carries the parser and this binder's fixed namespace into every nested binder. The
 * first end tag ends the loop, and a require confirms that it closes this element.
 */
package domain.backend.mbb.v1.binders.xml.emobrouteplanner.emobrouteplanner;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.AcceptablePaymentMethodsType;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.AcceptablePowerTypesType;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.CompatiblePlugTypesType;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.EmobRouteplannerDataType;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.InstalledBatteryType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class EmobRouteplannerDataTypeBinder implements IModelBinder {
    
	public Object parse(BindingContext context) throws BinderException {
        try {
        	XmlBindingContext xmlContext = (XmlBindingContext) context;
        	KXmlParser xpp = xmlContext.parser;
            xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One context is shared by all four nested binders. Each child overwrites its name
			// before being parsed.
			BindingContext childContext = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/emobRouteplanner", xpp.getName());
        	xpp.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            EmobRouteplannerDataType model = new EmobRouteplannerDataType();
            // For "<x/>" the loop sees END_TAG first and exits, leaving every setter uncalled.
            boolean empty = xpp.isEmptyElementTag(), foundText = false;
            String text = null;
            boolean done = false;
            do {
                int type = xpp.next();
                text = xpp.getText();
                switch (type) {
                    case KXmlParser.START_TAG:
                        // Set before dispatch because each nested binder requires a start tag with
                        // the name held in the context.
                        childContext.name = xpp.getName();
                        String attributeType = xpp.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (attributeType != null) {
                            // strip the namespace prefix of xsi:type
                            int index = attributeType.indexOf(':');
                            if (index > -1) {
                                // For "xsi:type" equal to "a:b", the colon is at index 1 and the
                                // result is "b".
                                attributeType = attributeType.substring(index + 1);
                            }
                        }
                        
                        // Children may arrive in any order. A repeated child calls its setter
                        // again, so the later value is the one set last. A missing child never
                        // reaches its setter.
                        if ("acceptablePaymentMethods".equals(xpp.getName())) 
                        {
                            IModelBinder binder = new AcceptablePaymentMethodsTypeBinder();
                            Object value = binder.parse(childContext);
                            // The cast matches the model type that
                            // AcceptablePaymentMethodsTypeBinder returns from parse.
                            model.setAcceptablePaymentMethods((AcceptablePaymentMethodsType) value);
                            
                        } else if ("acceptablePowerTypes".equals(xpp.getName())) 
                        {
                            IModelBinder binder = new AcceptablePowerTypesTypeBinder();
                            Object value = binder.parse(childContext);
                            model.setAcceptablePowerTypes((AcceptablePowerTypesType) value);
                            
                        } else if ("compatiblePlugTypes".equals(xpp.getName())) 
                        {
                            IModelBinder binder = new CompatiblePlugTypesTypeBinder();
                            Object value = binder.parse(childContext);
                            model.setCompatiblePlugTypes((CompatiblePlugTypesType) value);
                            
                        } else if ("installedBattery".equals(xpp.getName())) 
                        {
                            // The parse call gets the same shared context, so the nested binder
                            // sees "installedBattery" as the expected name.
                            IModelBinder binder = new InstalledBatteryTypeBinder();
                            Object value = binder.parse(childContext);
                            model.setInstalledBattery((InstalledBatteryType) value);
                            
                        } else {
                        	String unknownElement = xpp.getName();
                        	// The whole unknown subtree is consumed, so its inner tags never reach
                        	// this loop.
                        	xpp.skipSubTree();
                        	Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownElement).toString());
                        }
                        
                        break;
                    
                    case KXmlParser.END_TAG:
                        // The first end tag reached at this level ends the loop. The require after
                        // it checks that it closes this element.
                        done = true;
                        break;
                    
                    case KXmlParser.TEXT:
                        // Text between children only sets the flag and is not stored on the model.
                        foundText = true;
                        break;
                    
                    default:
                        break;
                }
            } while (!done);
            xpp.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException nfe)	{
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException eio) {
            Log.e(getClass().getName(), "I/O error while binding", eio);
            throw new BinderException(eio.getMessage(), eio);
        } catch (XmlPullParserException eppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", eppe);
            throw new BinderException(eppe.getMessage(), eppe);
        }
    }

}
