/*
 * Binds an element into a RemoteVehicleStatusRequest whose only bound content is telemetric
 * vehicle data. The element itself, not a child, is passed to TelemetricVehicleDataBinder through
 * a second context that keeps the current tag name but uses the rvs namespace. The parser must
 * start on the element's start tag and must finish on its end tag. The result is stored on the
 * caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.remotevehiclestatussync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs.TelemetricVehicleDataBinder;
import domain.backend.mbb.v1.models.remotevehiclestatus.remotevehiclestatussync.RemoteVehicleStatusRequest;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class implements the logic of mapping the XML schema which is defined with
 * the class {@link RemoteVehicleStatusRequest} to an object of this class.
 */
public class RemoteVehicleStatusRequestBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext typedContext = (XmlBindingContext)context;
			KXmlParser parser = typedContext.parser;
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,
					true);

          	// The child context is built before require() so it takes the current tag name.
          	// Children are bound in the rvs namespace, not the caller's.
          	BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/rvs", parser.getName());
			parser.require(XmlPullParser.START_TAG, typedContext.namespace,
					typedContext.name);

            RemoteVehicleStatusRequest model;
          	model = new RemoteVehicleStatusRequest();

            int attCount = parser.getAttributeCount();
			for (int i = 0; i < attCount; ++i) {
				handleAttribute(parser, model, i);
			}

              // The test uses the caller's context name, so only a context named
              // telemetricVehicleData binds anything; for any other name the parser stays on the
              // start tag, and the end-tag require below throws, which surfaces as a
              // BinderException.
              if ("telemetricVehicleData".equals(typedContext.name)) {
                IModelBinder childBinder = new TelemetricVehicleDataBinder();
                // The nested binder starts from this same start tag, so it must consume the whole
                // element and stop on its end tag for the check below to pass.
                Object child = childBinder.parse(childContext);
                model.setTelemetricVehicleData((TelemetricVehicleData) child);
              }
            parser.require(XmlPullParser.END_TAG, typedContext.namespace,
					typedContext.name);
            typedContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            // A NumberFormatException from the nested binder also ends up here, since it runs
            // inside this try.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(),e);
        } catch (XmlPullParserException e) {
           Log.e(getClass().getName(), "Failed to parse XML input", e);
           throw new BinderException(e.getMessage(),e);
        }
    }

    private void handleAttribute(KXmlParser parser, RemoteVehicleStatusRequest model, int i)
			throws XmlPullParserException, IOException {

		String name = parser.getAttributeName(i);

	}
}
