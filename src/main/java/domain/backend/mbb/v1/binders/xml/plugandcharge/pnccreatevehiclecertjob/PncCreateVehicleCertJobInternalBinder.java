/*
 * Binds a certificate job wrapper element into PncCreateVehicleCertJobInternal. With the parser on
 * the element's start tag, attributes are visited first. When the context names
 * pncCreateVehicleCertJob, the same start tag is passed to PncCreateVehicleCertJobTypeBinder,
 * which reads the element through its end tag, and its result is set on the model. The end tag is
 * then checked, and the model is returned and stored on the context. Local XML, I/O and number
 * failures are logged and rethrown as BinderException, while a BinderException from the sub-binder
 * passes through unchanged.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pnccreatevehiclecertjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncCreateVehicleCertJobInternalBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true); // namespaces
            // The inner context shares the parser and names the tag the parser is on. The
            // sub-binder's require therefore checks this same start tag in the job schema's
            // namespace.
            BindingContext innerContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/pncCreateVehicleCertJob", parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            PncCreateVehicleCertJobInternal model = new PncCreateVehicleCertJobInternal();
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, model, i);
            }
            String name = xmlContext.name;
            // The test is on the requested name, not on a child tag. No tag is read before the
            // hand-off, so the sub-binder consumes the whole element.
            if ("pncCreateVehicleCertJob".equals(name)) {
                IModelBinder subBinder = new PncCreateVehicleCertJobTypeBinder();
                PncCreateVehicleCertJobType property = (PncCreateVehicleCertJobType) subBinder
                        .parse(innerContext);
                model.setPncCreateVehicleCertJob(property);
            }
            // This passes only when the sub-binder stopped on the element's end tag in the
            // caller's namespace.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            xmlContext.model = model;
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

    private void handleAttribute(KXmlParser parser, PncCreateVehicleCertJobInternal model,
            int i) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(i);
    }

}
