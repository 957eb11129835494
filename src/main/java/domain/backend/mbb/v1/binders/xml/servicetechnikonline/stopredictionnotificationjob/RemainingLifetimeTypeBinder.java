/*
 * Binds a remaining-lifetime element into a RemainingLifetimeType. Its days and percent children
 * are read as long values, and its distance child is bound to a DistanceType by
 * DistanceTypeBinder. After the start-tag check, a pull loop dispatches each child by local name
 * through the shared ctxInner and skips unknown children. The loop stops at the first end tag at
 * this level, which the final require checks against this element.
 * PredictionNotificationJobTypeBinder calls this binder for its remainingLifetime child.
 */
package domain.backend.mbb.v1.binders.xml.servicetechnikonline.stopredictionnotificationjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.DistanceType;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.RemainingLifetimeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
* Binders an XML element to an object instance of type {@link domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.RemainingLifetimeType}
*/
public class RemainingLifetimeTypeBinder implements IModelBinder{
    /**
    * See {@link IModelBinder#parse(BindingContext)}
    */
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext current = (XmlBindingContext) ctx;
            KXmlParser parser = current.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            // The name given here is replaced at each child start tag before ctxInner is passed
            // on.
            XmlBindingContext ctxInner = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/stoPredictionNotificationJob", parser.getName());

            parser.require(XmlPullParser.START_TAG, current.namespace,
            current.name);

            RemainingLifetimeType model = new RemainingLifetimeType();


             parser.isEmptyElementTag();

             boolean bTextElement = false;
             // For an empty element such as <remainingLifetime/>, the first event is its END_TAG,
             // so the loop ends at once and no setter is called.
             for(boolean inside=false; !inside;) {
                 switch(parser.next()){
                    case XmlPullParser.TEXT:
                        bTextElement = true;
                        break;
                    case XmlPullParser.START_TAG:
                        ctxInner.name = parser.getName();
                        String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (xsiType != null) {
                            int pos = xsiType.indexOf(':');
                            if(pos > -1) {
                                xsiType = xsiType.substring(pos + 1);
                            }

                        }

                        // Start handling body items
                        if ("days".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                             String nextVal = (String) binder.parse(ctxInner);

                            // days and percent go through Long.parseLong on the child's text: "30"
                            // yields 30, whereas a missing or non-integer value throws
                            // NumberFormatException, caught below and rethrown as BinderException;
                            // either failure aborts the whole element.
                            model.setDays(Long.parseLong(nextVal));

                        } else if ("distance".equals(parser.getName())) {
                            IModelBinder binder = new DistanceTypeBinder();
                            // DistanceTypeBinder runs its own pull loop over the distance child
                            // and returns only after its require has matched the distance end tag,
                            // so this loop resumes after that child.
                            DistanceType nextVal = (DistanceType) binder.parse(ctxInner);


                            model.setDistance(nextVal);
                        } else if ("percent".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                             String nextVal = (String) binder.parse(ctxInner);

                            model.setPercent(Long.parseLong(nextVal));

                        } else {
                            // Ignore values that we do not know how to process
                            String elementValue = parser.getName();
                            // Skipping keeps the nested end tags of unknown children from being
                            // taken as this element's end.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + elementValue);

                        }

                        break;
                    // This is this element's own end tag as long as every child above was consumed
                    // through its own end tag.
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
