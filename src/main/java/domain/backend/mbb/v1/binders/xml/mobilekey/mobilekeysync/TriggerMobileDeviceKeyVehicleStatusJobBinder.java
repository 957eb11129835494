/*
 * Wraps a TriggerMobileDeviceKeyVehicleStatusJob element as a model: the parser must be on the
 * start tag the caller names, TriggerMobileDeviceKeyVehicleStatusJobTypeBinder then parses the
 * element through a child context over the same parser, and the parser must finally be on the
 * matching end tag. The child binder is responsible for advancing the shared parser to that
 * closing tag. The model is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.TriggerMobileDeviceKeyVehicleStatusJob;
import domain.backend.mbb.v1.models.mobilekey.triggermobiledevicekeyvehiclestatusjob.TriggerMobileDeviceKeyVehicleStatusJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TriggerMobileDeviceKeyVehicleStatusJobBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            String namespace = "http://www.vw.com/mbb/triggerMobileDeviceKeyVehicleStatusJob";
            String name = parser.getName();

            XmlBindingContext subContext = new XmlBindingContext(parser, null, namespace, name);
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            TriggerMobileDeviceKeyVehicleStatusJob model = new TriggerMobileDeviceKeyVehicleStatusJob();

            for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
                handleAttribute(parser, model, i);
            }
            // Delegation happens only when the caller expects exactly this name; otherwise the
            // parser stays on the start tag and the end-tag check below throws.
            if ("triggerMobileDeviceKeyVehicleStatus".equals(xmlContext.name)) {
                IModelBinder triggermobiledevicekeyvehiclestatusjobBinder = new TriggerMobileDeviceKeyVehicleStatusJobTypeBinder();
                TriggerMobileDeviceKeyVehicleStatusJobType subModel = (TriggerMobileDeviceKeyVehicleStatusJobType) triggermobiledevicekeyvehiclestatusjobBinder.parse(subContext);
                model.setTriggerMobileDeviceKeyVehicleStatus(subModel);
            }
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // Writing the model into the caller's context lets a caller that keeps only the
            // context read the result.
            xmlContext.model = model;

            return model;

        } catch (NumberFormatException e) {
            // Errors are logged with this class's name as tag and wrapped in BinderException,
            // keeping message and cause; only these three exception types are converted.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Called once per attribute index while the parser is still on the start tag.
     */
    private void handleAttribute(KXmlParser parser, TriggerMobileDeviceKeyVehicleStatusJob model, int i)
            throws XmlPullParserException, IOException {

        // Attributes are read but not bound to the model
        parser.getAttributeName(i);
    }
}
