/*
 * Turns a sendMultiRealTimeMonitoringDataRequest element into a
 * SendMultiRealTimeMonitoringDataRequest wrapper, with
 * SendMultiRealTimeMonitoringDataRequestTypeBinder reading the element body. parse confirms the
 * start tag against the caller's context and visits each attribute index. It then gives the
 * delegate a second context over the same parser and afterwards requires this element's end tag.
 * The wrapper and the delegate work on one element, so the order matters: the delegate must finish
 * with the parser on that end tag. The model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestTypeBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendMultiRealTimeMonitoringDataRequest;
import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for a SendMultiRealTimeMonitoringDataRequest model class.
 */
public class SendMultiRealTimeMonitoringDataRequestBinder implements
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

			// The name is read before the start-tag check, while the parser is on this element.
			// The delegate therefore validates the same element, but against this fixed namespace
			// instead of the caller's.
			XmlBindingContext nextContext = new XmlBindingContext(
					parser,
					null,
					"http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest",
					parser.getName());

			parser.require(KXmlParser.START_TAG, context.namespace, context.name);

			SendMultiRealTimeMonitoringDataRequest model = new SendMultiRealTimeMonitoringDataRequest();

			int attCount = parser.getAttributeCount();
			for (int i = 0; i < attCount; i++) {
				handleAttribute(parser, model, i);
			}

			// If the caller's name differs, nothing advances the parser past the start tag, and
			// the end-tag check below throws XmlPullParserException.
			if ("sendMultiRealTimeMonitoringDataRequest".equals(context.name)) 
			{
				IModelBinder binder = new SendMultiRealTimeMonitoringDataRequestTypeBinder();
				Object child = binder.parse(nextContext);

				// A null child passes the cast and is stored. A wrongly typed one raises an
				// uncaught ClassCastException.
				SendMultiRealTimeMonitoringDataRequestType value = (SendMultiRealTimeMonitoringDataRequestType) child;
				model.setSendMultiRealTimeMonitoringDataRequest(value);
			}

			// This fails unless the delegate returned positioned on this element's own end tag.
			parser.require(KXmlParser.END_TAG, context.namespace, context.name);

			context.model = model;
			return model;

		} catch (NumberFormatException e) {
			// Logs under this class name and rethrows as BinderException with the original cause.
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
	        SendMultiRealTimeMonitoringDataRequest model, int index)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
