/*
 * Maps the text of a single element to a RoamingStatus through RoamingStatus.fromString, failing
 * with BinderException when the parser is not on a matching start tag or the element contains
 * child tags.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.RoamingStatus;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RoamingStatusBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;
			parser.setFeature (KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			RoamingStatus model = null;
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			if (parser.getName().equals(ctx.name)) {
				model = RoamingStatus.fromString(parser.nextText());
			}
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			// Whatever fromString returns for the text is kept on the context and returned, and
			// the caller gets the parser back positioned on this element's end tag.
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
