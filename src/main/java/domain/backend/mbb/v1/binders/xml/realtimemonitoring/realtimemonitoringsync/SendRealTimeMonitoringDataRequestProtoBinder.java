/*
 * Turns an element that carries no content into an empty SendRealTimeMonitoringDataRequestProto.
 * parse confirms the parser is on the start tag named in the caller's context and hands each
 * attribute index to handleAttribute. It then requires the following tag to close the same
 * element. The model is stored on the caller's context and returned, and parser errors leave as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.SendRealTimeMonitoringDataRequestProto;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for a SendRealTimeMonitoringDataRequestProto model class.
 */
public class SendRealTimeMonitoringDataRequestProtoBinder implements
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

			// Passing any other BindingContext subtype throws ClassCastException, which none of
			// the catches below handle.
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;

			parser.setFeature(
					"http://xmlpull.org/v1/doc/features.html#process-namespaces",
					true);

			new XmlBindingContext(
					parser,
					null,
					"http://www.vw.com/mbb/sendRealTimeMonitoringDataRequestProto",
					parser.getName());

			// Null namespace or name fields in the context turn off those parts of the check. A
			// mismatch becomes BinderException below.
			parser.require(KXmlParser.START_TAG, context.namespace, context.name);

			SendRealTimeMonitoringDataRequestProto model = new SendRealTimeMonitoringDataRequestProto();

			int attCount = parser.getAttributeCount();
			for (int i = 0; i < attCount; i++) {
				handleAttribute(parser, model, i);
			}

			// Move the parser from the start tag to this element's end tag.
			parser.nextTag();
			// nextTag skips whitespace-only text. A child element leaves it on a start tag that
			// fails this check, and non-whitespace text makes nextTag itself throw.
			parser.require(KXmlParser.END_TAG, context.namespace, context.name);

			// The result is readable from the caller's context as well as from the return value.
			context.model = model;
			return model;

		} catch (NumberFormatException e) {
			// Logs and rethrows as BinderException with the original cause.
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
	        SendRealTimeMonitoringDataRequestProto model, int index)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
