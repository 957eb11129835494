/*
 * Turns a sendRealTimeMonitoringDataRequest element into a SendRealTimeMonitoringDataRequest
 * wrapper by delegating the element's body to SendRealTimeMonitoringDataRequestTypeBinder. parse
 * requires the start tag named in the caller's context and visits the attributes. It calls the
 * delegate with a second context that shares the parser, then requires the same element's end tag.
 * The shared parser means the delegate must return on that end tag for the final check to pass.
 * The model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestTypeBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequest;
import domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for a SendRealTimeMonitoringDataRequest model class.
 */
public class SendRealTimeMonitoringDataRequestBinder implements
		IModelBinder {

	/**
	 * Parses the binding context and creates domain object tree.
	 * 
	 * @param bindingContext
	 *            The binding context.
	 * @return The parsed domain object.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {

			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;

			parser.setFeature(
					"http://xmlpull.org/v1/doc/features.html#process-namespaces",
					true);

			// Capturing the name here, before the parser moves, ties the delegate to this same
			// element. The delegate then checks it against this fixed namespace rather than the
			// caller's.
			XmlBindingContext nextContext = new XmlBindingContext(
					parser,
					null,
					"http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest",
					parser.getName());

			parser.require(KXmlParser.START_TAG, context.namespace, context.name);

			SendRealTimeMonitoringDataRequest model = new SendRealTimeMonitoringDataRequest();

			int attCount = parser.getAttributeCount();
			for (int i = 0; i < attCount; i++) {
				handleAttribute(parser, model, i);
			}

			// A different name means no delegation, so the parser is still on the start tag and
			// the end-tag check throws.
			if ("sendRealTimeMonitoringDataRequest".equals(context.name)) 
			{
				IModelBinder binder = new SendRealTimeMonitoringDataRequestTypeBinder();
				Object child = binder.parse(nextContext);

				// A null child is stored unchanged. A child of another type throws an uncaught
				// ClassCastException.
				SendRealTimeMonitoringDataRequestType value = (SendRealTimeMonitoringDataRequestType) child;
				model.setSendRealTimeMonitoringDataRequest(value);
			}

			// Succeeds only when the delegate left the parser on this element's end tag.
			parser.require(KXmlParser.END_TAG, context.namespace, context.name);

			context.model = model;
			return model;

		} catch (NumberFormatException e) {
			// Logs with this class name, then wraps the original exception in BinderException.
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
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
	 * Attribute handler.
	 */
	private void handleAttribute(KXmlParser parser,
	        SendRealTimeMonitoringDataRequest model, int index)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
