/*
 * Binds a wrapper element whose whole content is read by PredictionNotificationJobTypeBinder and
 * stores the result on a PredictionNotificationJobInternal. Unlike the other binders here, it does
 * not loop over children. After checking the start tag and visiting the attributes, it hands the
 * same element to the nested binder, which reads through to the element's end tag, so the final
 * require finds the parser already there. Number, I/O and XML parse failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.servicetechnikonline.stopredictionnotificationjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobInternal;
import domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
* Binders an XML element to an object instance of type {@link domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobInternal}
*/
public class PredictionNotificationJobInternalBinder implements IModelBinder{
    /**
    * See {@link IModelBinder#parse(BindingContext)}
    */
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext current = (XmlBindingContext) ctx;
            KXmlParser parser = current.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            // ctxInner takes the current element's name, read before the require below, so the
            // nested binder checks the very same start tag.
            XmlBindingContext ctxInner = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/stoPredictionNotificationJob", parser.getName());

            parser.require(XmlPullParser.START_TAG, current.namespace,
            current.name);

            PredictionNotificationJobInternal model = new PredictionNotificationJobInternal();

            // Each attribute index from 0 to getAttributeCount() - 1 is passed to handleAttribute
            // in document order, while the parser is still on the start tag.
            int attributeCount = parser.getAttributeCount();
            for(int i = 0; i < attributeCount; ++i) {
                handleAttribute(parser, model, i);
            }


            // Only the element name predictionNotificationJob is bound; for any other name the
            // parser is still on the start tag, so the require below throws and the call ends in a
            // BinderException.
            if("predictionNotificationJob".equals(current.name)) {
                IModelBinder binder = new PredictionNotificationJobTypeBinder();
                PredictionNotificationJobType nextVal = (PredictionNotificationJobType) binder.parse(ctxInner);


                model.setPredictionNotificationJob(nextVal);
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

    /**
    * Parses an XML attribute into its corresponding field in the model
    *
    * @param parser XML representation of the model to be binded
    * @param model Instance of a {@link domain.backend.mbb.v1.models.servicetechnikonline.stopredictionnotificationjob.PredictionNotificationJobInternal}
    * @param i The current index of the attribute to be processed
    */
    private void handleAttribute(KXmlParser parser, PredictionNotificationJobInternal model, int i) throws XmlPullParserException, IOException {
            String attrName = parser.getAttributeName(i);

    }
}
