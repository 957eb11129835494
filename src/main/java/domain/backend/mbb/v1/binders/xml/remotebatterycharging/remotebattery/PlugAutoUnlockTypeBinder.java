/*
 * Builds a PlugAutoUnlockType from an XML element that has four boolean child elements. It loops
 * over the element's direct children and hands each recognised child to a SimpleTypeBinder through
 * one shared child context. The string it gets back goes to Booleans.parseBoolean and then to the
 * matching setter. Unrecognised children are skipped with their whole subtree and logged. The loop
 * stops at the first END_TAG it meets, which is this element's own, because every child is
 * consumed up to its own end tag. Failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugAutoUnlockType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
  * A binder implementation for the model PlugAutoUnlockType.
  */
public class PlugAutoUnlockTypeBinder implements IModelBinder {

    public PlugAutoUnlockTypeBinder() {
    }

    /**
     * Requires the parser to be on this element's START_TAG, matching the context's namespace and
     * name. Returns with the parser on the matching END_TAG and the built object also stored in
     * the context's model.
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext bindingContext = (XmlBindingContext) context;
            KXmlParser parser = bindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // One child context is shared by every sub-binder. It reuses this parser and a fixed
            // namespace, and only its name field is overwritten for each child, so the name must
            // be set before each sub-binder call. Its first name is read before require runs, from
            // whatever tag the parser is on.
            BindingContext nextContext = new XmlBindingContext(parser,
                                                               null,
                                                               "http://www.vw.com/mbb/remoteBattery",
                                                               parser.getName());
            parser.require(XmlPullParser.START_TAG,
                           bindingContext.namespace,
                           bindingContext.name);
            PlugAutoUnlockType object = new PlugAutoUnlockType();
            int eventType;
            parser.isEmptyElementTag();
            boolean done = false;
            boolean isFirstTextFragment = false;
            // Only direct children reach this switch, because each sub-binder and skipSubTree
            // leave the parser on the child's END_TAG. TEXT events and all other events leave the
            // model unchanged.
            while (!done) {
                eventType = parser.next();
                String text = parser.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG: {
                        nextContext.name = parser.getName();
                        String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                                               "type");
                        if (type != null) {
                            int pos = type.indexOf(':');
                            if (pos > -1) {
                                type = type.substring(pos + 1);
                            }
                        }
                        // Names are compared exactly and the first match ends the switch through
                        // break. If a child appears twice, it is bound twice and the later value
                        // overwrites the earlier one. The sub-binder's result is cast to String
                        // before Booleans.parseBoolean sees it.
                        if ("isAcOnceActive".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(nextContext);
                            object.setIsAcOnceActive(Booleans.parseBoolean((String) value));
                            break;
                        }
                        if ("isAcPermanentActive".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(nextContext);
                            object.setIsAcPermanentActive(Booleans.parseBoolean((String) value));
                            break;
                        }
                        if ("isDcOnceActive".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(nextContext);
                            object.setIsDcOnceActive(Booleans.parseBoolean((String) value));
                            break;
                        }
                        if ("isDcPermanentActive".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(nextContext);
                            object.setIsDcPermanentActive(Booleans.parseBoolean((String) value));
                            break;
                        }
                        // A child matched by none of the names above is consumed by skipSubTree,
                        // end tag included, before it is logged. This keeps nested end tags from
                        // ending the loop early.
                        String unknownName = parser.getName();
                        parser.skipSubTree();
                        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownName).toString());
                        break;
                    }
                    // Since children are fully consumed, this END_TAG closes the element being
                    // bound. An empty element such as <x/> reaches it on the first next() and
                    // yields an object whose setters were never called.
                    case XmlPullParser.END_TAG:
                        done = true;
                        break;
                    case XmlPullParser.TEXT:
                        isFirstTextFragment = true;
                        break;
                }
            }

            // Confirms that the loop stopped on this element's own end tag; a different name or
            // namespace throws XmlPullParserException.
            parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
            bindingContext.model = object;
            return object;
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
