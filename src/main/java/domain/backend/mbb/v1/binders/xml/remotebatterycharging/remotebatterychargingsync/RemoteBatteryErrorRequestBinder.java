/*
 * Binds an element that carries no content into a RemoteBatteryErrorRequest, with no nested binder
 * involved. The parser must start on the element's start tag and its attributes are visited; then
 * the very next tag must be the same element's end tag. The resulting model is returned and
 * written back to the caller's context. Parser, I/O and number errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebatterychargingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebatterychargingsync.RemoteBatteryErrorRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RemoteBatteryErrorRequestBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) bindingContext;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext newContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/remoteBatteryCharging", parser.getName());

			// Precondition: the caller leaves the parser on this element's start tag, matching the
			// namespace and name in its context.
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			RemoteBatteryErrorRequest remoteBatteryErrorRequestModel = new RemoteBatteryErrorRequest();
			int attrsize = parser.getAttributeCount();
			for (int i = 0; i < attrsize; i++) {
				handleAttribute(parser, remoteBatteryErrorRequestModel, i);
			}

			// Advance past the start tag; the element must be empty, so the next tag must be
			// its end tag, otherwise this check throws and becomes a BinderException.
			parser.nextTag();
			// nextTag skips whitespace-only text, so an element holding only spaces or newlines
			// still passes; non-whitespace text makes nextTag throw, and a child element fails
			// this check.
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = remoteBatteryErrorRequestModel;
			return remoteBatteryErrorRequestModel;

		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);

		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

	/**
	 * Reads the attribute name at the given index while the parser is still on the start tag;
	 * nothing is set on the model.
	 */
	private void handleAttribute(KXmlParser parser, RemoteBatteryErrorRequest instance, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
