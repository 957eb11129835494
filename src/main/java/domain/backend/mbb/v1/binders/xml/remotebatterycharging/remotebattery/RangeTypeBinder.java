/*
 * Builds a RangeType from an XML element whose children are an engine type and a numeric range. It
 * loops over the direct children. An engineType child is delegated to EngineTypeBinder and its
 * result is cast to EngineType. A range child is read through SimpleTypeBinder and converted with
 * Long.parseLong. Both use one shared child context whose name is updated per child. Unknown
 * children are skipped whole and logged. The loop ends on this element's END_TAG, and number, XML
 * and I/O failures all surface as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.EngineType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.RangeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
  * A binder implementation for the model RangeType.
  */
public class RangeTypeBinder implements IModelBinder {

    public RangeTypeBinder() {
    }

    /**
     * Precondition: the parser is on this element's START_TAG with the context's namespace and
     * name. Postcondition: it is on the matching END_TAG, and the RangeType is both returned and
     * stored in the context's model.
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext bindingContext = (XmlBindingContext) context;
            KXmlParser parser = bindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // This context is handed to each sub-binder in turn. It shares this parser and carries
            // a fixed namespace, and only its name is reassigned per child element.
            BindingContext nextContext = new XmlBindingContext(parser,
                                                               null,
                                                               "http://www.vw.com/mbb/remoteBattery",
                                                               parser.getName());
            parser.require(XmlPullParser.START_TAG,
                           bindingContext.namespace,
                           bindingContext.name);
            RangeType object = new RangeType();
            int eventType;
            parser.isEmptyElementTag();
            boolean done = false;
            boolean isFirstTextFragment = false;
            // Each child binder, and skipSubTree, leave the parser on that child's END_TAG, so the
            // next END_TAG seen here always belongs to this element.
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
                        // The first matching name wins through break. A repeated child is bound
                        // again and replaces the earlier value.
                        if ("engineType".equals(parser.getName())) {
                            IModelBinder binder = new EngineTypeBinder();
                            Object value = binder.parse(nextContext);
                            object.setEngineType((EngineType) value);
                            break;
                        }
                        if ("range".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(nextContext);
                            // Long.parseLong accepts only an optional sign and decimal digits. For
                            // example, "350" becomes 350L, while "35.5", " 350" or a value above
                            // Long.MAX_VALUE throw NumberFormatException, which the catch below
                            // turns into BinderException.
                            object.setRange(Long.parseLong((String) value));
                            break;
                        }
                        // Unmatched children are skipped together with their whole subtree so that
                        // their end tags do not stop the loop.
                        String unknownName = parser.getName();
                        parser.skipSubTree();
                        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownName).toString());
                        break;
                    }
                    // An empty element like <x/> reaches this case on the first next(), and a
                    // RangeType with no setter called is returned.
                    case XmlPullParser.END_TAG:
                        done = true;
                        break;
                    case XmlPullParser.TEXT:
                        isFirstTextFragment = true;
                        break;
                }
            }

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
