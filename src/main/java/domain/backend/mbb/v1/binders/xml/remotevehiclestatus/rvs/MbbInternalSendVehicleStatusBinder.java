/*
 * Produces an MbbInternalSendVehicleStatus whose SendVehicleStatus comes from the same element the
 * parser is on, not from a child. When the context names sendVehicleStatus,
 * SendVehicleStatusBinder is given a context for that element in the rvs namespace and consumes it
 * from start tag to end tag. This binder then only checks that the parser stopped on that end tag
 * and stores the wrapper in the context.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.MbbInternalSendVehicleStatus;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.SendVehicleStatus;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class implements the logic of mapping the XML schema which is defined with
 * the class {@link MbbInternalSendVehicleStatus} to an object of this class.
 */
public class MbbInternalSendVehicleStatusBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext typedContext = (XmlBindingContext)context;
			KXmlParser parser = typedContext.parser;
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,
					true);

          	// The child context is created before require(), so it carries the current tag name
          	// and the rvs namespace.
          	BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/rvs", parser.getName());
			parser.require(XmlPullParser.START_TAG, typedContext.namespace,
					typedContext.name);

            MbbInternalSendVehicleStatus model;
          	model = new MbbInternalSendVehicleStatus();

            int attCount = parser.getAttributeCount();
			for (int i = 0; i < attCount; ++i) {
				handleAttribute(parser, model, i);
			}

              // For any other context name, null included, the parser is still on the start tag
              // after this block, so the end-tag require() below throws and the call ends in a
              // BinderException; for sendVehicleStatus the element must also be in the rvs
              // namespace, or the inner binder's require() fails.
              if ("sendVehicleStatus".equals(typedContext.name)) {
                IModelBinder childBinder = new SendVehicleStatusBinder();
                Object child = childBinder.parse(childContext);
                model.setSendVehicleStatus((SendVehicleStatus) child);
              }
            // Passes because the inner binder returns with the parser on this element's end tag;
            // the wrapper itself reads no text or children.
            parser.require(XmlPullParser.END_TAG, typedContext.namespace,
					typedContext.name);
            typedContext.model = model;
            return model;
        } catch (NumberFormatException nfe) {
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

    private void handleAttribute(KXmlParser parser, MbbInternalSendVehicleStatus model, int i)
			throws XmlPullParserException, IOException {

		String name = parser.getAttributeName(i);

	}
}
