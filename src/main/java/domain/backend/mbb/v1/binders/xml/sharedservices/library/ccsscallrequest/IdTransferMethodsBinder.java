/*
 * Reads the text content of one element and converts it to an IdTransferMethods value with
 * IdTransferMethods.fromString, returning that value and also storing it on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.IdTransferMethods;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IdTransferMethodsBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;
			parser.setFeature (KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			IdTransferMethods model = null;
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			if (parser.getName().equals(ctx.name)) {
				// nextText() returns the element's text and moves to its end tag, so the following
				// require can succeed. An empty element passes an empty string to fromString, and
				// an element with child tags makes nextText throw, which is reported as a
				// BinderException.
				model = IdTransferMethods.fromString(parser.nextText());
			}
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = model;
			return model;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
