/*
 * Binds a distance element made of numeric unit and value children into a DistanceType. After
 * checking the start tag, it pulls events in a loop. Each child start tag is handed to a
 * SimpleTypeBinder through ctxInner and the returned text is parsed as a long. Unknown children
 * are skipped whole, and the first end tag at this level ends the loop. The final require then
 * checks that this end tag belongs to the element itself. RemainingLifetimeTypeBinder calls this
 * binder for its distance child.
 */
package domain.backend.mbb.v1.binders.xml.servicetechnikonline.stopredictionnotificationjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.DistanceType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
* Binders an XML element to an object instance of type {@link domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.DistanceType}
*/
public class DistanceTypeBinder implements IModelBinder{
    /**
    * See {@link IModelBinder#parse(BindingContext)}
    */
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext current = (XmlBindingContext) ctx;
            KXmlParser parser = current.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            // ctxInner shares this parser and is reused for every child; only its name changes per
            // child.
            XmlBindingContext ctxInner = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/stoPredictionNotificationJob", parser.getName());

            parser.require(XmlPullParser.START_TAG, current.namespace,
            current.name);

            DistanceType model = new DistanceType();


             parser.isEmptyElementTag();

             boolean bTextElement = false;
             // The loop ends on the first END_TAG event it sees, so it relies on each handled
             // child leaving the parser on that child's own end tag; a child left open would make
             // its end tag look like the end of this element.
             for(boolean inside=false; !inside;) {
                 switch(parser.next()){
                    case XmlPullParser.TEXT:
                        bTextElement = true;
                        break;
                    case XmlPullParser.START_TAG:
                        ctxInner.name = parser.getName();
                        String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (xsiType != null) {
                            // Strips a namespace prefix from an xsi:type value, so "ns:Foo"
                            // becomes "Foo"; a value without ':' is kept as it is.
                            int pos = xsiType.indexOf(':');
                            if(pos > -1) {
                                xsiType = xsiType.substring(pos + 1);
                            }

                        }

                        // Start handling body items
                        if ("unit".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                             String nextVal = (String) binder.parse(ctxInner);

                            // Long.parseLong throws NumberFormatException on null or non-integer
                            // text such as "12.5", which the catch below wraps in a
                            // BinderException; "12" sets the unit to 12.
                            model.setUnit(Long.parseLong(nextVal));

                        } else if ("value".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                             String nextVal = (String) binder.parse(ctxInner);

                            model.setValue(Long.parseLong(nextVal));

                        } else {
                            // Ignore values that we do not know how to process
                            String elementValue = parser.getName();
                            // skipSubTree consumes the unknown child up to its own end tag, so its
                            // nested end tags cannot end the loop.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + elementValue);

                        }

                        break;
                    case XmlPullParser.END_TAG:
                        inside = true;

                        break;
                 }
             }

            parser.require(XmlPullParser.END_TAG, current.namespace,
            current.name);

            current.model = model;
            return model;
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
