/*
 * Binds the prediction notification job element into a PredictionNotificationJobType. After
 * checking the start tag and visiting the attributes, a pull loop dispatches each child by its
 * local name. The text children criticality, eventId, picId, txtId and vin go through
 * SimpleTypeBinder. The remainingLifetime child goes to RemainingLifetimeTypeBinder, which in turn
 * uses DistanceTypeBinder, and unrecognised children are skipped. All nested binders share one
 * parser through ctxInner, so each must leave it on its child's end tag before this loop reads on.
 */
package domain.backend.mbb.v1.binders.xml.servicetechnikonline.stopredictionnotificationjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.RemainingLifetimeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
* Binders an XML element to an object instance of type {@link domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType}
*/
public class PredictionNotificationJobTypeBinder implements IModelBinder{
    /**
    * See {@link IModelBinder#parse(BindingContext)}
    */
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext current = (XmlBindingContext) ctx;
            KXmlParser parser = current.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            // ctxInner is reused for every child; its name is overwritten at each child start tag
            // so the nested binder's start-tag check matches that child.
            XmlBindingContext ctxInner = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/stoPredictionNotificationJob", parser.getName());

            parser.require(XmlPullParser.START_TAG, current.namespace,
            current.name);

            PredictionNotificationJobType model = new PredictionNotificationJobType();

            int attributeCount = parser.getAttributeCount();
            for(int i = 0; i < attributeCount; ++i) {
                handleAttribute(parser, model, i);
            }


             parser.isEmptyElementTag();

             boolean bTextElement = false;
             // Children may come in any order and may repeat; a repeated child calls its setter
             // again. The first END_TAG at this level is this element's own end tag, which stops
             // the loop; for an empty element that is the very first event.
             for(boolean inside=false; !inside;) {
                 switch(parser.next()){
                    // Text between children, including whitespace between tags, is consumed here
                    // without touching the model.
                    case XmlPullParser.TEXT:
                        bTextElement = true;
                        break;
                    case XmlPullParser.START_TAG:
                        ctxInner.name = parser.getName();
                        // getAttributeValue takes a namespace URI and a local name here, which
                        // matches because namespace processing was switched on above.
                        String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (xsiType != null) {
                            int pos = xsiType.indexOf(':');
                            if(pos > -1) {
                                xsiType = xsiType.substring(pos + 1);
                            }

                        }

                        // Start handling body items
                        if ("criticality".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                             String nextVal = (String) binder.parse(ctxInner);

                            // criticality must be an integer string: "3" gives 3, while a missing
                            // value or "abc" raises NumberFormatException, reported as a
                            // BinderException.
                            model.setCriticality(Long.parseLong(nextVal));

                        } else if ("eventId".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                             String nextVal = (String) binder.parse(ctxInner);

                            // A null result from the text binder is stored as an empty string, so
                            // the string fields never receive null from this path.
                            if (nextVal == null) {
                                nextVal = "";
                            }
                            model.setEventId(nextVal);

                        } else if ("picId".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                             String nextVal = (String) binder.parse(ctxInner);

                            if (nextVal == null) {
                                nextVal = "";
                            }
                            model.setPicId(nextVal);

                        } else if ("remainingLifetime".equals(parser.getName())) {
                            IModelBinder binder = new RemainingLifetimeTypeBinder();
                            // The nested binder reads the whole remainingLifetime subtree,
                            // including its days, distance and percent children, and stops on its
                            // end tag.
                            RemainingLifetimeType nextVal = (RemainingLifetimeType) binder.parse(ctxInner);


                            model.setRemainingLifetime(nextVal);
                        } else if ("txtId".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                             String nextVal = (String) binder.parse(ctxInner);

                            if (nextVal == null) {
                                nextVal = "";
                            }
                            model.setTxtId(nextVal);

                        } else if ("vin".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                             String nextVal = (String) binder.parse(ctxInner);

                            if (nextVal == null) {
                                nextVal = "";
                            }
                            model.setVin(nextVal);

                        } else {
                            // Ignore values that we do not know how to process
                            String elementValue = parser.getName();
                            // skipSubTree moves to the unknown child's own end tag, so nothing
                            // inside it is seen by this loop.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + elementValue);

                        }

                        break;
                    case XmlPullParser.END_TAG:
                        inside = true;

                        break;
                 }
             }

            // If the loop stopped on an end tag that is not this element's, for example because a
            // child was left open, this check throws and the call fails with a BinderException.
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

    /**
    * Parses an XML attribute into its corresponding field in the model
    *
    * @param parser XML representation of the model to be binded
    * @param model Instance of a {@link domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType}
    * @param i The current index of the attribute to be processed
    */
    private void handleAttribute(KXmlParser parser, PredictionNotificationJobType model, int i) throws XmlPullParserException, IOException {
            String attrName = parser.getAttributeName(i);

    }
}
